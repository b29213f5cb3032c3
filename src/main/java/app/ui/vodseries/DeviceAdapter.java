/*
 * Feeds a RecyclerView from a device list the caller owns, with no copy taken. Each bind attaches
 * one shared connection listener to its device, and that listener rebinds every row when any such
 * device becomes ready, disconnects or fails to connect. The check mark compares each device by
 * identity with the static Util.mCurrentDevice, so it shows whatever object that field holds at
 * bind time. A click reports the device at the holder's current position through the listener
 * given to setOnDeviceClickedListener.
 */
package app.ui.vodseries;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DeviceCardBinding;

import com.castsdk.core.Util;
import com.castsdk.device.ConnectableDevice;
import com.castsdk.device.ConnectableDeviceListener;
import com.castsdk.service.DeviceService;
import com.castsdk.service.command.ServiceCommandError;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists cast devices, one cardview_device row each, the connected one (Util.mCurrentDevice) marked; a
 * click on a row reports its device.
 */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {

    private final Context context;
    private final ArrayList<ConnectableDevice> devices;
    /**
     * Null until setOnDeviceClickedListener is called; clicks before that are ignored.
     */
    private OnDeviceClicked onDeviceClicked;
    // Binds the rows again when a listed device connects, fails or drops, so the mark follows the
    // connected device (the rows are bound after the callbacks, once Util.mCurrentDevice is set).
    private final ConnectableDeviceListener connectionListener = new ConnectableDeviceListener() {
        @Override
        public void onDeviceReady(ConnectableDevice device) {
            notifyDataSetChanged();
        }

        @Override
        public void onDeviceDisconnected(ConnectableDevice device) {
            notifyDataSetChanged();
        }

        // Pairing requests and capability changes leave the mark as it is, so these rows are not
        // rebound.
        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {
        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
            notifyDataSetChanged();
        }
    };

    public DeviceAdapter(Context context, int type, ArrayList<ConnectableDevice> devices) {
        this.context = context;
        this.devices = devices;
    }

    public void setOnDeviceClickedListener(OnDeviceClicked onDeviceClicked) {
        this.onDeviceClicked = onDeviceClicked;
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceViewHolder(DeviceCardBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        ConnectableDevice device = devices.get(position);
        // Attached again on every bind, so a device that scrolls into view later also reports its
        // connection changes to this adapter.
        device.addListener(connectionListener);
        holder.binding.deviceName.setText(device.getFriendlyName());
        holder.binding.deviceType.setText(device.getConnectedServiceNames());
        // Reference equality: a different ConnectableDevice object for the same physical device is
        // not marked.
        holder.binding.ivSelected.setVisibility(device == Util.mCurrentDevice ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // Read at click time rather than captured from position, so the right device is
            // reported after inserts or removals; NO_POSITION during a removal is skipped.
            int pos = holder.getBindingAdapterPosition();
            if (onDeviceClicked != null && pos != RecyclerView.NO_POSITION) {
                onDeviceClicked.onDeviceClicked(devices.get(pos), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public interface OnDeviceClicked {
        void onDeviceClicked(ConnectableDevice device, int position);
    }

    /**
     * Keeps the generated binding, so binding a row reaches deviceName, deviceType and ivSelected
     * without view lookups.
     */
    static class DeviceViewHolder extends RecyclerView.ViewHolder {
        final DeviceCardBinding binding;

        DeviceViewHolder(DeviceCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
