/*
 * Binds the device dialog card layout to typed fields. inflate builds the tree, and bind finds an
 * image view, a linear layout and three text views by id under a FrameLayout root, then returns
 * them as final fields. A missing view stops binding with an exception naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rampant.car.smart.player.R;

public final class DeviceDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogDeviceType;

  @NonNull
  public final LinearLayout dialogLinear;

  @NonNull
  public final TextView tvConnectedStatus;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvModelNo;

  private DeviceDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView dialogDeviceType,
      @NonNull LinearLayout dialogLinear, @NonNull TextView tvConnectedStatus,
      @NonNull TextView tvDeviceName, @NonNull TextView tvModelNo) {
    this.rootView = rootView;
    this.dialogDeviceType = dialogDeviceType;
    this.dialogLinear = dialogLinear;
    this.tvConnectedStatus = tvConnectedStatus;
    this.tvDeviceName = tvDeviceName;
    this.tvModelNo = tvModelNo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is then called on it; the parent
   * also supplies layout params during inflation.
   */
  @NonNull
  public static DeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cardview_device_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if that view is missing.
    int id;
    // Here id is set before each lookup rather than only on failure, so at any break it already
    // holds the id that came back null. With dialog_linear missing, the lookups stop there and
    // tv_connected_status is never searched.
    missingId: {
      id = R.id.dialog_device_type;
      ImageView dialogDeviceType = rootView.findViewById(id);
      if (dialogDeviceType == null) {
        break missingId;
      }

      id = R.id.dialog_linear;
      LinearLayout dialogLinear = rootView.findViewById(id);
      if (dialogLinear == null) {
        break missingId;
      }

      id = R.id.tv_connected_status;
      TextView tvConnectedStatus = rootView.findViewById(id);
      if (tvConnectedStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_model_no;
      TextView tvModelNo = rootView.findViewById(id);
      if (tvModelNo == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout's root is another type.
      return new DeviceDialogBinding((FrameLayout) rootView, dialogDeviceType, dialogLinear,
          tvConnectedStatus, tvDeviceName, tvModelNo);
    }
    // Reached only through a break, when id names a view that findViewById did not find under the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
