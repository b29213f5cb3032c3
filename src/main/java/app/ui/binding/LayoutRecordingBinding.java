/*
 * Binds the layoutrecording layout, whose root is itself the recording LinearLayout and holds a
 * VerticalGridView and three TextViews. inflate builds the tree and passes its root to bind. bind
 * casts the root, finds the four children in order, and then either builds the binding or throws a
 * NullPointerException naming the first ID not found. bind keeps the ID about to be checked in a
 * single variable rather than assigning it in else branches.
 */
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

public final class LayoutRecordingBinding implements ViewBinding {
    @NonNull
    public final TextView freeLabel;
    /**
     * freeLabel and howMuchText are found under txtfreelable and txthowmuch; the IDs keep their
     * own spelling, which bind must use as is.
     */
    @NonNull
    public final TextView howMuchText;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final LinearLayout recordingLayout;
    @NonNull
    public final VerticalGridView recyclerView;
    /**
     * The root is a LinearLayout, so getRoot here returns LinearLayout rather than FrameLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * recordingLayout receives the same object as the root, so recordingLayout and getRoot return
     * one view.
     */
    private LayoutRecordingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout recordingLayout, @NonNull VerticalGridView recyclerView, @NonNull TextView noDataText, @NonNull TextView freeLabel, @NonNull TextView howMuchText) {
        this.rootView = rootView;
        this.recordingLayout = recordingLayout;
        this.recyclerView = recyclerView;
        this.noDataText = noDataText;
        this.freeLabel = freeLabel;
        this.howMuchText = howMuchText;
    }

    @NonNull
    public static LayoutRecordingBinding bind(@NonNull View view) {
        // The cast happens before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException even when every child is present.
        LinearLayout recordingLayout = (LinearLayout) view;
        // The id is set just before each lookup, so on failure id already names the view that was
        // not found.
        int id = R.id.recyclerView;
        VerticalGridView recyclerView = view.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.text_no_data;
            TextView noDataText = view.findViewById(R.id.text_no_data);
            if (noDataText != null) {
                id = R.id.txtfreelable;
                TextView freeLabel = view.findViewById(R.id.txtfreelable);
                if (freeLabel != null) {
                    id = R.id.txthowmuch;
                    TextView howMuchText = view.findViewById(R.id.txthowmuch);
                    if (howMuchText != null) {
                        // Example: recyclerView, text_no_data and txtfreelable are found but
                        // txthowmuch is missing. id was last set to txthowmuch, the if fails,
                        // control falls out of all three enclosing blocks, and the exception names
                        // txthowmuch.
                        return new LayoutRecordingBinding(recordingLayout, recordingLayout, recyclerView, noDataText, freeLabel, howMuchText);
                    }
                }
            }
        }
        // Reached with id holding the first missing id; later views are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutRecordingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutRecordingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.layoutrecording, viewGroup, false);
        // attachToParent true needs a non-null viewGroup or addView throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
