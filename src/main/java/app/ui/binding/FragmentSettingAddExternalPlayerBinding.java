package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import com.rampant.car.smart.player.R;

/**
 * Binds the external player settings layout; the empty-state container, progress bar, grid and
 * no-player text must all exist under a FrameLayout root.
 */
public final class FragmentSettingAddExternalPlayerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout linearNoExternalPlayerAdded;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final VerticalGridView recyclerExternalPlayer;
    @NonNull
    public final TextView textNoPlayerFound;

    /**
     * Each parameter has a different view type, so a reordering here fails to compile rather than
     * binding the wrong view.
     */
    private FragmentSettingAddExternalPlayerBinding(@NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar, @NonNull VerticalGridView verticalGridView, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.linearNoExternalPlayerAdded = linearLayout;
        this.progressBar = progressBar;
        this.recyclerExternalPlayer = verticalGridView;
        this.textNoPlayerFound = textView;
    }

    @NonNull
    public static FragmentSettingAddExternalPlayerBinding bind(@NonNull View view) {
        // Receives the id of the first view not found, used only for the exception message.
        int i2;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linear_no_external_player_added);
        if (linearLayout != null) {
            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            if (progressBar != null) {
                VerticalGridView verticalGridView = (VerticalGridView) view.findViewById(R.id.recycler_external_player);
                if (verticalGridView != null) {
                    TextView textView = (TextView) view.findViewById(R.id.text_no_player_found);
                    if (textView != null) {
                        // The FrameLayout cast on the root throws ClassCastException if the layout
                        // root changes type.
                        return new FragmentSettingAddExternalPlayerBinding((FrameLayout) view, linearLayout, progressBar, verticalGridView, textView);
                    }
                    i2 = R.id.text_no_player_found;
                } else {
                    i2 = R.id.recycler_external_player;
                }
            } else {
                i2 = R.id.progressBar;
            }
        } else {
            i2 = R.id.linear_no_external_player_added;
        }
        // Only the first missing view in lookup order is named in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @NonNull
    public static FragmentSettingAddExternalPlayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentSettingAddExternalPlayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching so the returned view is the layout root that bind expects.
        View inflate = layoutInflater.inflate(R.layout.fragment_setting_add_external_player, viewGroup, false);
        // Requires a non-null viewGroup when z is true; addView would otherwise throw.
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
