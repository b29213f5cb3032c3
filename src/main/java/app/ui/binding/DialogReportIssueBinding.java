/*
 * Gives typed access to the views of a report-issue dialog: cancel and OK texts, description and
 * email inputs, a header text, a layout and two further text views. inflate builds the tree from
 * the layout resource and passes it to bind. bind resolves eight child IDs in order. It throws a
 * NullPointerException naming the first absent one, then casts the root to FrameLayout. The two
 * button IDs come from the imported R class, while the layout and the other six IDs come from a
 * fully qualified R class. Every one of these IDs must therefore be present in the tree built from
 * that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fof.android.vlcplayer.R;

/**
 * A view binding for the Layout named dialog_reportissue.xml
 */
public final class DialogReportIssueBinding implements ViewBinding {

    /**
     * Root of the tree, returned by getRoot and set by casting the view given to bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView okButton;

    /**
     * Typed EditText, so the view under et_des must be an EditText or a subclass; the same rule
     * holds for emailEdit.
     */
    @NonNull
    public final EditText descriptionEdit;

    @NonNull
    public final EditText emailEdit;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final LinearLayout sfLayout;

    @NonNull
    public final TextView rememberText;

    @NonNull
    public final TextView reqNameText;

    /**
     * @param rootView        The root view of this binding, which includes all other views.
     * @param cancelButton    {@link R.id#btn_cancel}
     * @param okButton        {@link R.id#btn_ok}
     * @param descriptionEdit {@link com.rampant.car.smart.player.R.id#et_des}
     * @param emailEdit       {@link com.rampant.car.smart.player.R.id#et_email}
     * @param headerText      {@link com.rampant.car.smart.player.R.id#header_simple_recording}
     * @param sfLayout        {@link com.rampant.car.smart.player.R.id#sf_linear}
     * @param rememberText    {@link com.rampant.car.smart.player.R.id#txt_remember}
     * @param reqNameText     {@link com.rampant.car.smart.player.R.id#txtreq_name}
     */
    private DialogReportIssueBinding(
        @NonNull FrameLayout rootView,
        @NonNull TextView cancelButton,
        @NonNull TextView okButton,
        @NonNull EditText descriptionEdit,
        @NonNull EditText emailEdit,
        @NonNull TextView headerText,
        @NonNull LinearLayout sfLayout,
        @NonNull TextView rememberText,
        @NonNull TextView reqNameText
    ) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.descriptionEdit = descriptionEdit;
        this.emailEdit = emailEdit;
        this.headerText = headerText;
        this.sfLayout = sfLayout;
        this.rememberText = rememberText;
        this.reqNameText = reqNameText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params; the caller adds getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReportIssueBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The layout resource comes from the fully qualified R class, not from the imported one.
        final View root = inflater.inflate(com.rampant.car.smart.player.R.layout.dialog_reportissue, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReportIssueBinding bind(@NonNull View root) {
        int id;
        // If a lookup comes back null, control jumps past the block with id still holding that
        // lookup's ID, which the message below turns into a name.
        missingId:
        {
            // The cancel and OK lookups use IDs from the imported R class, and both views are
            // typed as TextView.
            id = R.id.btn_cancel;
            final TextView cancelButton = root.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            final TextView okButton = root.findViewById(id);
            if (okButton == null) {
                break missingId;
            }

            // From here on, all six IDs come from the fully qualified R class; if btn_ok is
            // missing, the lookups in this run are never reached.
            id = com.rampant.car.smart.player.R.id.et_des;
            final EditText descriptionEdit = root.findViewById(id);
            if (descriptionEdit == null) {
                break missingId;
            }

            id = com.rampant.car.smart.player.R.id.et_email;
            final EditText emailEdit = root.findViewById(id);
            if (emailEdit == null) {
                break missingId;
            }

            id = com.rampant.car.smart.player.R.id.header_simple_recording;
            final TextView headerText = root.findViewById(id);
            if (headerText == null) {
                break missingId;
            }

            id = com.rampant.car.smart.player.R.id.sf_linear;
            final LinearLayout sfLayout = root.findViewById(id);
            if (sfLayout == null) {
                break missingId;
            }

            id = com.rampant.car.smart.player.R.id.txt_remember;
            final TextView rememberText = root.findViewById(id);
            if (rememberText == null) {
                break missingId;
            }

            id = com.rampant.car.smart.player.R.id.txtreq_name;
            final TextView reqNameText = root.findViewById(id);
            if (reqNameText == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all eight lookups succeed; any other root
            // type throws ClassCastException here.
            return new DialogReportIssueBinding((FrameLayout) root, cancelButton, okButton, descriptionEdit, emailEdit, headerText, sfLayout, rememberText, reqNameText);
        }
        // getResourceName resolves id through the root's Resources, so the message carries the
        // full name of whichever ID, from either R class, was missing.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
