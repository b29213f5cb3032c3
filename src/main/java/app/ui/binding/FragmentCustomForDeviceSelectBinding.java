/*
 * Holds the views of the fragment_custom_fordeviceselect layout, whose root is a
 * ParallaxLinearLayout. inflate builds the layout and passes its root to bind. bind looks up two
 * buttons, two LinearLayout sections and a text view, checking them in order and throwing on the
 * first one that is absent. The root itself is exposed twice, through getRoot and through
 * parallaxContainer. The btn_cancel and btn_ok ids come from the imported R class; the layout and
 * the remaining ids use the fully qualified R class.
 */
package app.ui.binding;

import agency.tango.materialintroscreen.parallax.ParallaxLinearLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fof.android.vlcplayer.R;

public final class FragmentCustomForDeviceSelectBinding implements ViewBinding {
  @NonNull
  private final ParallaxLinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * Not found by id; bind sets it to the root view cast to ParallaxLinearLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ParallaxLinearLayout parallaxContainer;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llTv;

  @NonNull
  public final TextView textIns;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private FragmentCustomForDeviceSelectBinding(@NonNull ParallaxLinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk,
      @NonNull ParallaxLinearLayout parallaxContainer, @NonNull LinearLayout llMobile,
      @NonNull LinearLayout llTv, @NonNull TextView textIns) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.parallaxContainer = parallaxContainer;
    this.llMobile = llMobile;
    this.llTv = llTv;
    this.textIns = textIns;
  }

  @Override
  @NonNull
  public ParallaxLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomForDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomForDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned root is the ParallaxLinearLayout and not the parent;
    // attaching happens only through addView below.
    View root = inflater.inflate(
        com.rampant.car.smart.player.R.layout.fragment_custom_fordeviceselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomForDeviceSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // btn_cancel and btn_ok are read from the imported R class; a missing one leaves its id in
      // id for the error message.
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // The cast runs after the two buttons are found but before ll_mobile; a root of another type
      // throws ClassCastException here, so the later ids are never checked.
      ParallaxLinearLayout parallaxContainer = (ParallaxLinearLayout) rootView;

      id = com.rampant.car.smart.player.R.id.ll_mobile;
      LinearLayout llMobile = rootView.findViewById(id);
      if (llMobile == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.ll_tv;
      LinearLayout llTv = rootView.findViewById(id);
      if (llTv == null) {
        break missingId;
      }

      id = com.rampant.car.smart.player.R.id.text_ins;
      TextView textIns = rootView.findViewById(id);
      if (textIns == null) {
        break missingId;
      }

      // The same root is cast a second time for the rootView field, so rootView and
      // parallaxContainer end up referring to one object.
      return new FragmentCustomForDeviceSelectBinding((ParallaxLinearLayout) rootView, btnCancel,
          btnOk, parallaxContainer, llMobile, llTv, textIns);
    }
    // Reached only by a break; id is then the first absent view, named through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
