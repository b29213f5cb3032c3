/*
 * Binds the thirteen child views of the fragment_login_portal_fragment layout to final fields
 * under a FrameLayout root. inflate creates the layout and hands its root to bind. bind searches
 * the ids one by one and returns a filled instance only when every search succeeds. The first id
 * that is not found stops the search and is named in a NullPointerException, so callers can rely
 * on every field being non-null. The search order also decides which view the error names when
 * several are missing.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.rampant.car.smart.player.R;

public final class FragmentLoginPortalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnRefreshDns;

  @NonNull
  public final TextView btnXstreamLogin;

  @NonNull
  public final TextView btnXstreamShowPlaylist;

  /**
   * Four TextInputEditText fields follow; bind checks them in the order name, password, url,
   * username, which is the order that decides the error when more than one is absent.
   */
  @NonNull
  public final TextInputEditText etXstreamName;

  @NonNull
  public final TextInputEditText etXstreamPassword;

  @NonNull
  public final TextInputEditText etXstreamUrl;

  @NonNull
  public final TextInputEditText etXstreamUsername;

  @NonNull
  public final LinearLayout llDefaultProfileSelection;

  @NonNull
  public final LinearLayout llTopScroll;

  @NonNull
  public final ProgressBar progressXstream;

  @NonNull
  public final LinearLayout sfLinear;

  @NonNull
  public final TextView txtHeaderTitle;

  @NonNull
  public final TextView txtRemember;

  /**
   * The constructor is private and only stores references; every check happens in bind before it
   * is called.
   */
  private FragmentLoginPortalBinding(@NonNull FrameLayout rootView, @NonNull TextView btnRefreshDns,
      @NonNull TextView btnXstreamLogin, @NonNull TextView btnXstreamShowPlaylist,
      @NonNull TextInputEditText etXstreamName, @NonNull TextInputEditText etXstreamPassword,
      @NonNull TextInputEditText etXstreamUrl, @NonNull TextInputEditText etXstreamUsername,
      @NonNull LinearLayout llDefaultProfileSelection, @NonNull LinearLayout llTopScroll,
      @NonNull ProgressBar progressXstream, @NonNull LinearLayout sfLinear,
      @NonNull TextView txtHeaderTitle, @NonNull TextView txtRemember) {
    this.rootView = rootView;
    this.btnRefreshDns = btnRefreshDns;
    this.btnXstreamLogin = btnXstreamLogin;
    this.btnXstreamShowPlaylist = btnXstreamShowPlaylist;
    this.etXstreamName = etXstreamName;
    this.etXstreamPassword = etXstreamPassword;
    this.etXstreamUrl = etXstreamUrl;
    this.etXstreamUsername = etXstreamUsername;
    this.llDefaultProfileSelection = llDefaultProfileSelection;
    this.llTopScroll = llTopScroll;
    this.progressXstream = progressXstream;
    this.sfLinear = sfLinear;
    this.txtHeaderTitle = txtHeaderTitle;
    this.txtRemember = txtRemember;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPortalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the form's root is returned detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned root is the FrameLayout of this layout; a
    // non-null parent only lends layout params here.
    View root = inflater.inflate(R.layout.fragment_login_portal_fragment, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPortalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before findViewById, so after a break id names the failing view;
      // if btnRefreshDns and btn_xstream_login are found but btn_xstream_show_playlist is not, id
      // ends as R.id.btn_xstream_show_playlist.
      id = R.id.btnRefreshDns;
      TextView btnRefreshDns = rootView.findViewById(id);
      if (btnRefreshDns == null) {
        break missingId;
      }

      id = R.id.btn_xstream_login;
      TextView btnXstreamLogin = rootView.findViewById(id);
      if (btnXstreamLogin == null) {
        break missingId;
      }

      id = R.id.btn_xstream_show_playlist;
      TextView btnXstreamShowPlaylist = rootView.findViewById(id);
      if (btnXstreamShowPlaylist == null) {
        break missingId;
      }

      id = R.id.et_xstream_name;
      TextInputEditText etXstreamName = rootView.findViewById(id);
      if (etXstreamName == null) {
        break missingId;
      }

      id = R.id.et_xstream_password;
      TextInputEditText etXstreamPassword = rootView.findViewById(id);
      if (etXstreamPassword == null) {
        break missingId;
      }

      id = R.id.et_xstream_url;
      TextInputEditText etXstreamUrl = rootView.findViewById(id);
      if (etXstreamUrl == null) {
        break missingId;
      }

      id = R.id.et_xstream_username;
      TextInputEditText etXstreamUsername = rootView.findViewById(id);
      if (etXstreamUsername == null) {
        break missingId;
      }

      id = R.id.ll_default_profile_selection;
      LinearLayout llDefaultProfileSelection = rootView.findViewById(id);
      if (llDefaultProfileSelection == null) {
        break missingId;
      }

      id = R.id.ll_top_scroll;
      LinearLayout llTopScroll = rootView.findViewById(id);
      if (llTopScroll == null) {
        break missingId;
      }

      id = R.id.progress_xstream;
      ProgressBar progressXstream = rootView.findViewById(id);
      if (progressXstream == null) {
        break missingId;
      }

      id = R.id.sf_linear;
      LinearLayout sfLinear = rootView.findViewById(id);
      if (sfLinear == null) {
        break missingId;
      }

      id = R.id.txt_header_title;
      TextView txtHeaderTitle = rootView.findViewById(id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      id = R.id.txt_remember;
      TextView txtRemember = rootView.findViewById(id);
      if (txtRemember == null) {
        break missingId;
      }

      // All thirteen lookups have passed; the cast requires the root to be a FrameLayout, and any
      // other type throws ClassCastException.
      return new FragmentLoginPortalBinding((FrameLayout) rootView, btnRefreshDns, btnXstreamLogin,
          btnXstreamShowPlaylist, etXstreamName, etXstreamPassword, etXstreamUrl,
          etXstreamUsername, llDefaultProfileSelection, llTopScroll, progressXstream, sfLinear,
          txtHeaderTitle, txtRemember);
    }
    // getResourceName converts the numeric id kept by the failed step into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
