/*
 * Gives callers typed fields for a profile item layout: an ImageView, a LabelButtonView and a
 * TextView inside a ConstraintLayout root that also serves as the container field. inflate builds
 * layout_profile_items and passes the root to bind. bind casts the root first, then finds the
 * three children by id, throwing with the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixsalin.iptv.android.views.lableview.lib.LabelButtonView;
import com.rampant.car.smart.player.R;

public final class ProfileItemsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Assigned from the root cast, so container and getRoot always return the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView ivProductImage;
    /**
     * Typed as LabelButtonView, so the view under label_view must be that class or a subclass.
     */
    @NonNull
    public final LabelButtonView labelView;
    @NonNull
    public final TextView txtApplied;

    private ProfileItemsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ImageView ivProductImage, @NonNull LabelButtonView labelView, @NonNull TextView txtApplied) {
        this.rootView = rootView;
        this.container = container;
        this.ivProductImage = ivProductImage;
        this.labelView = labelView;
        this.txtApplied = txtApplied;
    }

    @NonNull
    public static ProfileItemsBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup. A root of the wrong type throws ClassCastException
        // before any id is checked, unlike missing children, which throw NullPointerException
        // below.
        ConstraintLayout container = (ConstraintLayout) rootView;
        int id = R.id.iv_product_image;
        ImageView ivProductImage = rootView.findViewById(id);
        if (ivProductImage != null) {
            id = R.id.label_view;
            LabelButtonView labelView = rootView.findViewById(id);
            if (labelView != null) {
                id = R.id.txt_applied;
                TextView txtApplied = rootView.findViewById(id);
                if (txtApplied != null) {
                    // container is passed twice, filling both the private root and the public
                    // container field.
                    return new ProfileItemsBinding(container, container, ivProductImage, labelView, txtApplied);
                }
            }
        }
        // Example: if txt_applied is absent, both earlier lookups have succeeded and id still
        // equals R.id.txt_applied for this message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProfileItemsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ProfileItemsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean isAttachedToRoot) {
        // false keeps the item's own root as the returned view. viewGroup must be non-null when
        // isAttachedToRoot is true.
        View root = layoutInflater.inflate(R.layout.layout_profile_items, viewGroup, false);
        if (isAttachedToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
