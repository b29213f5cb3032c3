/*
 * Binds the fragment_setting_add_external_player layout, a FrameLayout root with four required
 * children: a LinearLayout, a ProgressBar, a VerticalGridView and a TextView. inflate builds the
 * tree and passes the root to bind. bind finds the children in a fixed order and either returns
 * the binding or throws a NullPointerException naming the first missing ID. The fields give direct
 * access to those views, and getRoot returns the FrameLayout itself.
 */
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

public final class FragmentSettingAddExternalPlayerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout linearNoExternalPlayerAdded;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Held as a VerticalGridView from the androidx leanback library. The layout must declare that
     * class or a subclass, since the result of findViewById is cast to it.
     */
    @NonNull
    public final VerticalGridView recyclerExternalPlayer;
    @NonNull
    public final TextView textNoPlayerFound;

    private FragmentSettingAddExternalPlayerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout linearNoExternalPlayerAdded, @NonNull ProgressBar progressBar, @NonNull VerticalGridView recyclerExternalPlayer, @NonNull TextView textNoPlayerFound) {
        this.rootView = rootView;
        this.linearNoExternalPlayerAdded = linearNoExternalPlayerAdded;
        this.progressBar = progressBar;
        this.recyclerExternalPlayer = recyclerExternalPlayer;
        this.textNoPlayerFound = textNoPlayerFound;
    }

    @NonNull
    public static FragmentSettingAddExternalPlayerBinding bind(@NonNull View view) {
        int id;
        LinearLayout linearNoExternalPlayerAdded = view.findViewById(R.id.linear_no_external_player_added);
        if (linearNoExternalPlayerAdded != null) {
            // progressBar is the one camelCase ID here and must match the layout exactly. The
            // lookup order follows the IDs alphabetically: linear_, progressBar, recycler_, text_.
            ProgressBar progressBar = view.findViewById(R.id.progressBar);
            if (progressBar != null) {
                VerticalGridView recyclerExternalPlayer = view.findViewById(R.id.recycler_external_player);
                if (recyclerExternalPlayer != null) {
                    TextView textNoPlayerFound = view.findViewById(R.id.text_no_player_found);
                    if (textNoPlayerFound != null) {
                        return new FragmentSettingAddExternalPlayerBinding((FrameLayout) view, linearNoExternalPlayerAdded, progressBar, recyclerExternalPlayer, textNoPlayerFound);
                    }
                    id = R.id.text_no_player_found;
                } else {
                    // Example: linear_no_external_player_added and progressBar are found but
                    // recycler_external_player is absent. id takes this value,
                    // text_no_player_found is never looked up, and the message names
                    // recycler_external_player.
                    id = R.id.recycler_external_player;
                }
            } else {
                id = R.id.progressBar;
            }
        } else {
            id = R.id.linear_no_external_player_added;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentSettingAddExternalPlayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentSettingAddExternalPlayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_setting_add_external_player, viewGroup, false);
        // Requires a non-null viewGroup when attachToParent is true; addView would otherwise throw.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the view bind was given, already cast to FrameLayout.
        return this.rootView;
    }
}
