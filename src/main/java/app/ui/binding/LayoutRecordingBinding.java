package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import com.rampant.car.smart.player.R;

/**
 * Binds the recording list layout; its root LinearLayout also serves as recordingLayout.
 */
public final class LayoutRecordingBinding implements ViewBinding {
    @NonNull
    public final TextView freeLabel;
    @NonNull
    public final TextView howMuchText;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final LinearLayout recordingLayout;
    @NonNull
    public final VerticalGridView recyclerView;
    @NonNull
    private final LinearLayout rootView;

    /**
     * linearLayout2 receives the same object as the root, so recordingLayout and getRoot return
     * one view.
     */
    private LayoutRecordingBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull VerticalGridView verticalGridView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.recordingLayout = linearLayout2;
        this.recyclerView = verticalGridView;
        this.noDataText = textView;
        this.freeLabel = textView2;
        this.howMuchText = textView3;
    }

    @NonNull
    public static LayoutRecordingBinding bind(@NonNull View view) {
        // Cast up front, so a root of another type throws ClassCastException before any lookup
        // runs.
        LinearLayout linearLayout = (LinearLayout) view;
        // The id is set just before each lookup, so on failure i2 already names the view that was
        // not found.
        int i2 = R.id.recyclerView;
        VerticalGridView verticalGridView = (VerticalGridView) view.findViewById(R.id.recyclerView);
        if (verticalGridView != null) {
            i2 = R.id.text_no_data;
            TextView textView = (TextView) view.findViewById(R.id.text_no_data);
            if (textView != null) {
                i2 = R.id.txtfreelable;
                TextView textView2 = (TextView) view.findViewById(R.id.txtfreelable);
                if (textView2 != null) {
                    i2 = R.id.txthowmuch;
                    TextView textView3 = (TextView) view.findViewById(R.id.txthowmuch);
                    if (textView3 != null) {
                        // The root is passed twice because recordingLayout refers to the root
                        // itself, not a child.
                        return new LayoutRecordingBinding(linearLayout, linearLayout, verticalGridView, textView, textView2, textView3);
                    }
                }
            }
        }
        // Reached with i2 holding the first missing id; later views are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static LayoutRecordingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutRecordingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching so bind receives the LinearLayout root itself.
        View inflate = layoutInflater.inflate(R.layout.layoutrecording, viewGroup, false);
        // z true needs a non-null viewGroup or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
