package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fof.android.vlcplayer.R;

/**
 * The binding class for the dialog_watch_rewarded_video view.
 */
public final class RewardedVideoDialogBinding implements ViewBinding {
    /**
     * The view this RewardedVideoDialogBinding is bound to
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * RewardedVideoDialog widgets
     */
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView watchButton;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView reward;

    /**
     * Constructor
     */
    private RewardedVideoDialogBinding(
	@NonNull FrameLayout rootView,
	@NonNull TextView cancelButton,
	@NonNull TextView watchButton,
	@NonNull TextView headerText,
	@NonNull TextView reward
    ) {
	this.rootView = rootView;
	this.cancelButton = cancelButton;
	this.watchButton = watchButton;
	this.headerText = headerText;
	this.reward = reward;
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
    public static RewardedVideoDialogBinding bind(@NonNull View view) {
	// id tracks the most recent lookup, so the thrown message names the first widget that was
	// missing, in the order cancel, watch, header, reward.
	int id;
        id = R.id.btn_cancel;
	TextView cancelButton = view.findViewById(id);
	if (cancelButton != null) {
            // btn_watch and text_reward resolve through the other R class, while btn_cancel and
            // text_header use the imported one; the layout must carry all four.
            id = com.rampant.car.smart.player.R.id.btn_watch;
	    TextView watchButton = view.findViewById(id);
	    if (watchButton != null) {
		id = R.id.text_header;
		TextView headerText = view.findViewById(id);
		if (headerText != null) {
		    id = com.rampant.car.smart.player.R.id.text_reward;
		    TextView reward = view.findViewById(id);
		    // Only when all four lookups succeed is the root cast to FrameLayout; any other root
		    // type then throws ClassCastException.
		    if (reward != null) {
			return new RewardedVideoDialogBinding(
			    (FrameLayout) view,
			    cancelButton,
			    watchButton,
			    headerText,
			    reward
			);
		    }
		}
	    }
	}
	// Falls through here from any failed lookup; getResourceName may itself throw if the ID is
	// unknown to the view's resources.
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
    public static RewardedVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static RewardedVideoDialogBinding inflate(
	    @NonNull LayoutInflater inflater,
	    @Nullable ViewGroup parent,
	    boolean attachToParent
    ) {
	// Inflated without attaching, so the returned view is the layout root that bind() expects
	// rather than the parent.
	View root =
	    inflater.inflate(com.rampant.car.smart.player.R.layout.dialog_watch_rewarded_video, parent, false);
	// With attachToParent true and a null parent, addView throws NullPointerException.
	if (attachToParent)
	    parent.addView(root);
	return RewardedVideoDialogBinding.bind(root);
    }

}
