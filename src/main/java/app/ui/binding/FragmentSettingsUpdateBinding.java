/*
 * Binds the fragment_settings_update layout: a FrameLayout root holding a LinearLayout and four
 * TextViews. inflate builds the tree from the layout and passes its root to bind. bind finds the
 * five children in a fixed order and builds the binding, or throws a NullPointerException naming
 * the first ID it could not find. Children are then reached through the public fields, and the
 * root through getRoot.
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

public final class FragmentSettingsUpdateBinding implements ViewBinding {
    @NonNull
    public final TextView backButton;
    @NonNull
    public final TextView currentVersionText;
    @NonNull
    public final TextView msgText;
    /**
     * The same FrameLayout bind was given; getRoot returns it.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout updateLayout;
    @NonNull
    public final TextView updateButton;

    /**
     * currentVersionText, msgText, backButton and updateButton are all TextViews, so their order
     * here must match the call in bind exactly. A swap still compiles but binds the wrong view to
     * a field.
     */
    private FragmentSettingsUpdateBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout updateLayout, @NonNull TextView currentVersionText, @NonNull TextView msgText, @NonNull TextView backButton, @NonNull TextView updateButton) {
        this.rootView = rootView;
        this.updateLayout = updateLayout;
        this.currentVersionText = currentVersionText;
        this.msgText = msgText;
        this.backButton = backButton;
        this.updateButton = updateButton;
    }

    @NonNull
    public static FragmentSettingsUpdateBinding bind(@NonNull View view) {
        int id;
        LinearLayout updateLayout = view.findViewById(R.id.ll_update);
        if (updateLayout != null) {
            TextView currentVersionText = view.findViewById(R.id.text_current_version);
            if (currentVersionText != null) {
                TextView msgText = view.findViewById(R.id.text_msg);
                if (msgText != null) {
                    // Field names do not follow the IDs: backButton is found under tv_btn_back and
                    // updateButton under tv_btn_update.
                    TextView backButton = view.findViewById(R.id.tv_btn_back);
                    if (backButton != null) {
                        TextView updateButton = view.findViewById(R.id.tv_btn_update);
                        if (updateButton != null) {
                            return new FragmentSettingsUpdateBinding((FrameLayout) view, updateLayout, currentVersionText, msgText, backButton, updateButton);
                        }
                        id = R.id.tv_btn_update;
                    } else {
                        id = R.id.tv_btn_back;
                    }
                } else {
                    // Example: ll_update and text_current_version are found but text_msg is
                    // absent. id is set here, the two tv_btn_ lookups never run, and the exception
                    // names text_msg.
                    id = R.id.text_msg;
                }
            } else {
                id = R.id.text_current_version;
            }
        } else {
            id = R.id.ll_update;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentSettingsUpdateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentSettingsUpdateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_settings_update, viewGroup, false);
        // A null viewGroup with attachToParent true throws NullPointerException at addView.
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
