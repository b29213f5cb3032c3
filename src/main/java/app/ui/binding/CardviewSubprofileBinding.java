/*
 * Gives typed access to the views of one sub-profile card: three layouts, a default icon, a large
 * and a small media image, and name, URL and expiry-date texts. The inflate overloads build the
 * tree from the layout resource and hand it to bind. bind checks nine child IDs in the order of
 * the constructor parameters. It stops at the first absent one and throws a NullPointerException
 * naming it. Only when every lookup succeeds does bind cast the root to LinearLayout and build the
 * binding, so a returned binding never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rampant.car.smart.player.R;

/**
 * A view binding for the Layout named cardview_subprofile.xml
 */
public final class CardviewSubprofileBinding implements ViewBinding {

    /**
     * Root of the tree, returned by getRoot; bind sets it by casting the supplied view to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView defaultIcon;

    @NonNull
    public final LinearLayout linearBottom;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final LinearLayout mainPlusLayout;

    @NonNull
    public final ImageView mediaImage;

    /**
     * Resolved from media_image_s, an ID separate from media_image; both must be present and both
     * must be ImageViews.
     */
    @NonNull
    public final ImageView mediaImageSmall;

    @NonNull
    public final TextView expireDateText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView urlText;

    /**
     * @param rootView        The root view of this binding, which includes all other views.
     * @param defaultIcon     {@link R.id#iv_default}
     * @param linearBottom    {@link R.id#linear_bottom}
     * @param mainLayout      {@link R.id#ll_main}
     * @param mainPlusLayout  {@link R.id#ll_main_plus}
     * @param mediaImage      {@link R.id#media_image}
     * @param mediaImageSmall {@link R.id#media_image_s}
     * @param expireDateText  {@link R.id#text_expire_date}
     * @param nameText        {@link R.id#text_name}
     * @param urlText         {@link R.id#text_url}
     */
    private CardviewSubprofileBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView defaultIcon,
        @NonNull LinearLayout linearBottom,
        @NonNull LinearLayout mainLayout,
        @NonNull LinearLayout mainPlusLayout,
        @NonNull ImageView mediaImage,
        @NonNull ImageView mediaImageSmall,
        @NonNull TextView expireDateText,
        @NonNull TextView nameText,
        @NonNull TextView urlText
    ) {
        this.rootView = rootView;
        this.defaultIcon = defaultIcon;
        this.linearBottom = linearBottom;
        this.mainLayout = mainLayout;
        this.mainPlusLayout = mainPlusLayout;
        this.mediaImage = mediaImage;
        this.mediaImageSmall = mediaImageSmall;
        this.expireDateText = expireDateText;
        this.nameText = nameText;
        this.urlText = urlText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardviewSubprofileBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the caller has to place getRoot() in a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardviewSubprofileBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // With attachToRoot false, the parent only supplies layout params; attaching, if
        // requested, happens in the next step.
        final View root = inflater.inflate(R.layout.cardview_subprofile, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent; parent is dereferenced here, so it must
            // be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardviewSubprofileBinding bind(@NonNull View root) {
        // id is declared outside the labeled block so the failure path after the block can still
        // read which lookup failed.
        int id;
        missingId:
        {
            // The lookups run in a fixed order, and the first absent ID ends the search; if
            // iv_default and text_url were both missing, only iv_default would be reported.
            id = R.id.iv_default;
            final ImageView defaultIcon = root.findViewById(id);
            if (defaultIcon == null) {
                break missingId;
            }

            id = R.id.linear_bottom;
            final LinearLayout linearBottom = root.findViewById(id);
            if (linearBottom == null) {
                break missingId;
            }

            id = R.id.ll_main;
            final LinearLayout mainLayout = root.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.ll_main_plus;
            final LinearLayout mainPlusLayout = root.findViewById(id);
            if (mainPlusLayout == null) {
                break missingId;
            }

            id = R.id.media_image;
            final ImageView mediaImage = root.findViewById(id);
            if (mediaImage == null) {
                break missingId;
            }

            id = R.id.media_image_s;
            final ImageView mediaImageSmall = root.findViewById(id);
            if (mediaImageSmall == null) {
                break missingId;
            }

            id = R.id.text_expire_date;
            // findViewById returns a generic type, so a view under this ID that is not a TextView
            // fails with ClassCastException at this assignment rather than with the missing-ID
            // message.
            final TextView expireDateText = root.findViewById(id);
            if (expireDateText == null) {
                break missingId;
            }

            id = R.id.text_name;
            final TextView nameText = root.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.text_url;
            final TextView urlText = root.findViewById(id);
            if (urlText == null) {
                break missingId;
            }

            // The root is cast only here, after all nine lookups; a root of another type passes
            // every findViewById call and then throws ClassCastException.
            return new CardviewSubprofileBinding((LinearLayout) root, defaultIcon, linearBottom, mainLayout, mainPlusLayout, mediaImage, mediaImageSmall, expireDateText, nameText, urlText);
        }
        final String missingId = root.getResources().getResourceName(id);
        // Throwing here means callers never get a binding with absent fields, and the message
        // carries the resource name of the failed ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
