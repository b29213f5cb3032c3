/*
 * Gives callers typed fields for one device card: two TextViews with name and type ids and an
 * ImageView with the id ivSelected, inside a ConstraintLayout root. inflate builds cardview_device
 * and passes the root to bind. bind finds the three children, throws with the first missing id,
 * and otherwise casts the root and constructs the binding.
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

import com.rampant.car.smart.player.R;

public final class DeviceCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final TextView deviceType;
    @NonNull
    public final ImageView ivSelected;

    private DeviceCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView deviceName, @NonNull TextView deviceType, @NonNull ImageView ivSelected) {
        this.rootView = rootView;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.ivSelected = ivSelected;
    }

    /**
     * Three nested checks in the order name, type, ivSelected. The first null ends the chain with
     * id still set to that view's id.
     */
    @NonNull
    public static DeviceCardBinding bind(@NonNull View rootView) {
        int id = R.id.device_name;
        TextView deviceName = rootView.findViewById(id);
        if (deviceName != null) {
            id = R.id.device_type;
            TextView deviceType = rootView.findViewById(id);
            if (deviceType != null) {
                id = R.id.ivSelected;
                ImageView ivSelected = rootView.findViewById(id);
                if (ivSelected != null) {
                    // The cast runs after all three lookups succeed, so a root that is not a
                    // ConstraintLayout fails here with ClassCastException.
                    return new DeviceCardBinding((ConstraintLayout) rootView, deviceName, deviceType, ivSelected);
                }
            }
        }
        // Example: if only device_type is missing, device_name was found, id equals
        // R.id.device_type, and ivSelected is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DeviceCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DeviceCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean isAttachedToRoot) {
        // false keeps the card's own root as the returned view. viewGroup must be non-null when
        // isAttachedToRoot is true.
        View root = layoutInflater.inflate(R.layout.cardview_device, viewGroup, false);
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
