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

/**
 * Binds the settings update layout; all five child views and the FrameLayout root are required.
 */
public final class FragmentSettingsUpdateBinding implements ViewBinding {
    @NonNull
    public final TextView backButton;
    @NonNull
    public final TextView currentVersionText;
    @NonNull
    public final TextView msgText;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout updateLayout;
    @NonNull
    public final TextView updateButton;

    /**
     * The four TextView parameters share a type; their order must match bind or fields silently
     * swap views.
     */
    private FragmentSettingsUpdateBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = frameLayout;
        this.updateLayout = linearLayout;
        this.currentVersionText = textView;
        this.msgText = textView2;
        this.backButton = textView3;
        this.updateButton = textView4;
    }

    @NonNull
    public static FragmentSettingsUpdateBinding bind(@NonNull View view) {
        // Set only when a lookup fails, naming the view reported in the exception.
        int i2;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_update);
        if (linearLayout != null) {
            TextView textView = (TextView) view.findViewById(R.id.text_current_version);
            if (textView != null) {
                TextView textView2 = (TextView) view.findViewById(R.id.text_msg);
                if (textView2 != null) {
                    TextView textView3 = (TextView) view.findViewById(R.id.tv_btn_back);
                    if (textView3 != null) {
                        TextView textView4 = (TextView) view.findViewById(R.id.tv_btn_update);
                        if (textView4 != null) {
                            // The root is cast to FrameLayout; a different root type throws
                            // ClassCastException.
                            return new FragmentSettingsUpdateBinding((FrameLayout) view, linearLayout, textView, textView2, textView3, textView4);
                        }
                        i2 = R.id.tv_btn_update;
                    } else {
                        i2 = R.id.tv_btn_back;
                    }
                } else {
                    i2 = R.id.text_msg;
                }
            } else {
                i2 = R.id.text_current_version;
            }
        } else {
            i2 = R.id.ll_update;
        }
        // Reports the first missing view only, not every absent one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static FragmentSettingsUpdateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentSettingsUpdateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToParent is false so bind receives the inflated root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_settings_update, viewGroup, false);
        // A null viewGroup with z true throws NullPointerException at addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
