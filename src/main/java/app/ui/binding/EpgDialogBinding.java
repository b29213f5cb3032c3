package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fof.android.vlcplayer.R;

/**
 * Binding for the dialog_epg layout; bind() demands all four widgets or throws.
 */
public final class EpgDialogBinding implements ViewBinding {
    /**
     * The view this EpgDialogBinding is bound to
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * EpgDialog widgets
     */
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView okButton;
    @NonNull
    public final EditText epgUrlInput;
    @NonNull
    public final TextView headerText;

    /**
     * Constructor
     */
    private EpgDialogBinding(
	@NonNull FrameLayout rootView,
	@NonNull TextView cancelButton,
	@NonNull TextView okButton,
	@NonNull EditText epgUrlInput,
	@NonNull TextView headerText
    ) {
	this.rootView = rootView;
	this.cancelButton = cancelButton;
	this.okButton = okButton;
	this.epgUrlInput = epgUrlInput;
	this.headerText = headerText;
    }

    /**
     * @return rootView
     */
    @Override
    @NonNull
    public FrameLayout getRoot() { return this.rootView; }

    /**
     * Binds rootView to an instance of this class
     * @param view  rootView
     * @return  an instance of the class that is bound to rootView
     */
    @NonNull
    public static EpgDialogBinding bind(@NonNull View view) {
	// id always holds the last ID looked up, so when a lookup returns null the exception names
	// exactly that missing view.
	int id;
        id = R.id.btn_cancel;
	TextView cancelButton = view.findViewById(id);
	if (cancelButton != null) {
            id = R.id.btn_ok;
	    TextView okButton = view.findViewById(id);
	    if (okButton != null) {
		// This ID comes from the other R class, unlike its neighbours; the lookup only succeeds if
		// the inflated layout uses that value.
		id = com.rampant.car.smart.player.R.id.et_epg_url;
		EditText epgUrlInput = view.findViewById(id);
		if (epgUrlInput != null) {
		    id = R.id.text_header;
		    TextView headerText = view.findViewById(id);
		    // The root cast happens only after every widget is found, so a missing widget is
		    // reported before a wrong root type is.
		    if (headerText != null)
			return new EpgDialogBinding((FrameLayout) view, cancelButton, okButton, epgUrlInput, headerText);
		}
	    }
	}
	// Reached only when some lookup returned null; the nesting stops at the first missing widget,
	// so later ones go unchecked.
	throw new NullPointerException(
	    "Missing required view with ID: " + view.getResources().getResourceName(id)
        );
    }

    /**
     * Creates a new instance of this class
     * @param inflater  the inflater
     * @return  a new instance of this class
     */
    @NonNull
    public static EpgDialogBinding inflate(@NonNull LayoutInflater inflater) {
	return inflate(inflater, null, false);
    }

    /**
     * Creates and initializes a new instance of this class
     * @param inflater  the inflater
     * @param parent the parent viewgroup
     * @param attachToParent    whether the view will be attached to the parent viewgroup or not
     * @return a new and initialized instance of this class
     */
    @NonNull
    public static EpgDialogBinding inflate(
	    @NonNull LayoutInflater inflater,
	    @Nullable ViewGroup parent,
	    boolean attachToParent
    ) {
	// The layout comes from the other R class while most IDs in bind() come from this file's R
	// import; both must match the same inflated views.
	View root =
	    inflater.inflate(com.rampant.car.smart.player.R.layout.dialog_epg, parent, false);
	// parent must be non-null when attachToParent is true, or addView throws NullPointerException.
	if (attachToParent)
	    parent.addView(root);
	return EpgDialogBinding.bind(root);
    }

}
