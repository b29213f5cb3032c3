/*
 * Holds the four child views of the dialog_app_list layout, found once by id, together with its
 * FrameLayout root. inflate builds the layout and passes its root to bind. bind looks up btn_ok,
 * header_simple_recording, rv_appsdialog and views in that order and throws on the first one that
 * is absent. The btn_ok id is read from the imported R class, while the layout and the other three
 * ids are written with the fully qualified R class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import com.fof.android.vlcplayer.R;

public final class DialogAppListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView headerSimpleRecording;

  @NonNull
  public final VerticalGridView rvAppsDialog;

  @NonNull
  public final View views;

  private DialogAppListBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView headerSimpleRecording, @NonNull VerticalGridView rvAppsDialog,
      @NonNull View views) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.headerSimpleRecording = headerSimpleRecording;
    this.rvAppsDialog = rvAppsDialog;
    this.views = views;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below does any attaching, so the returned root is the dialog's
    // FrameLayout, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(com.rampant.car.smart.player.R.layout.dialog_app_list, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // btn_ok is resolved through the imported R class; if it is absent, id keeps this value and
      // the error names it.
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.header_simple_recording;
      TextView headerSimpleRecording = rootView.findViewById(id);
      if (headerSimpleRecording == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.rv_appsdialog;
      VerticalGridView rvAppsDialog = rootView.findViewById(id);
      if (rvAppsDialog == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.views;
      View views = rootView.findViewById(id);
      if (views == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails on this cast with
      // ClassCastException, after all four lookups have passed.
      return new DialogAppListBinding((FrameLayout) rootView, btnOk, headerSimpleRecording,
          rvAppsDialog, views);
    }
    // Only a break reaches this point, so id is the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
