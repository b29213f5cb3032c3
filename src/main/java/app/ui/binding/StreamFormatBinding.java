/*
 * Binds a small card made of a FrameLayout root, a LinearLayout and a TextView. inflate builds the
 * card and passes the root to bind. bind finds both children by ID or throws with the missing ID's
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rampant.car.smart.player.R;

public final class StreamFormatBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout sfLinear;

    @NonNull
    public final TextView sfText;

    private StreamFormatBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout sfLinear,
            @NonNull TextView sfText) {
        this.rootView = rootView;
        this.sfLinear = sfLinear;
        this.sfText = sfText;
    }

    @NonNull
    public static StreamFormatBinding bind(@NonNull View rootView) {
        // The lookups run in order and id is reassigned before each one. A missing sf_linear
        // reports sf_linear, and a missing sf_text reports sf_text.
        int id = R.id.sf_linear;
        LinearLayout sfLinear = rootView.findViewById(id);
        if (sfLinear != null) {
            id = R.id.sf_text;
            TextView sfText = rootView.findViewById(id);
            if (sfText != null) {
                // The root is cast to FrameLayout only after both children are found. Any other
                // root type throws ClassCastException instead of the missing-view exception.
                return new StreamFormatBinding((FrameLayout) rootView, sfLinear, sfText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static StreamFormatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StreamFormatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached and adds the root to parent only when asked. With attachToParent
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.cardview_stream_format, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
