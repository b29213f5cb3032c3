/*
 * Wraps the activity_recording layout, whose FrameLayout root holds one required child,
 * fragment_container. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up the child and, if it is absent, throws a NullPointerException naming the missing
 * ID. The binding exposes the child as a field and the root through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rampant.car.smart.player.R;

public final class ActivityRecordingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    private final FrameLayout rootView;

    private ActivityRecordingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static ActivityRecordingBinding bind(@NonNull View view) {
        // The cast on the next step requires view itself to be a FrameLayout, or a
        // ClassCastException is thrown before any binding exists.
        FrameLayout fragmentContainer = view.findViewById(R.id.fragment_container);
        if (fragmentContainer != null) {
            return new ActivityRecordingBinding((FrameLayout) view, fragmentContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.fragment_container)));
    }

    @NonNull
    public static ActivityRecordingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityRecordingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Not attached during inflation so bind gets the root; attachToParent decides attaching below, and
        // requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.activity_recording, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
