/*
 * Binds the share-screen settings fragment layout, whose FrameLayout root holds an update row,
 * version and message texts, back and share-screen text buttons, and a notes text. Either inflate
 * overload funnels into bind, which requires all six children, looked up in the order the fields
 * are declared, before any binding object exists. Callers keep the binding to reach those views
 * and use getRoot for the view they attach.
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

public final class ShareScreenSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView textCurrentVersion;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView tvBtnBack;

  @NonNull
  public final TextView tvBtnShareScreen;

  @NonNull
  public final TextView tvNotes;

  /**
   * Stores the already-checked views; nothing here validates them again.
   */
  private ShareScreenSettingsFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llUpdate,
                                             @NonNull TextView textCurrentVersion, @NonNull TextView textMsg,
                                             @NonNull TextView tvBtnBack, @NonNull TextView tvBtnShareScreen,
                                             @NonNull TextView tvNotes) {
    this.rootView = rootView;
    this.llUpdate = llUpdate;
    this.textCurrentVersion = textCurrentVersion;
    this.textMsg = textMsg;
    this.tvBtnBack = tvBtnBack;
    this.tvBtnShareScreen = tvBtnShareScreen;
    this.tvNotes = tvNotes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareScreenSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareScreenSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this returns the layout root for bind; the parent, when given, only
    // shapes its layout params here.
    View root = inflater.inflate(R.layout.fragment_settings_share_screen, parent, false);
    if (attachToParent) {
      // If attachToParent is true, the parent must not be null; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout missing only tv_notes passes the first five checks, then breaks with id set
   * to tv_notes, the sixth and last lookup.
   */
  @NonNull
  public static ShareScreenSettingsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_update;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.text_current_version;
      TextView textCurrentVersion = rootView.findViewById(id);
      if (textCurrentVersion == null) {
        break missingId;
      }

      id = R.id.text_msg;
      TextView textMsg = rootView.findViewById(id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.tv_btn_back;
      TextView tvBtnBack = rootView.findViewById(id);
      if (tvBtnBack == null) {
        break missingId;
      }

      id = R.id.tv_btn_share_screen;
      TextView tvBtnShareScreen = rootView.findViewById(id);
      if (tvBtnShareScreen == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = rootView.findViewById(id);
      if (tvNotes == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise.
      return new ShareScreenSettingsFragmentBinding((FrameLayout) rootView, llUpdate,
          textCurrentVersion, textMsg, tvBtnBack, tvBtnShareScreen, tvNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
