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

import java.util.ArrayList;

/** Lists cast devices, one cardview_device row each; a click on a row reports its device. */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {

    private final Context context;
    private final ArrayList<ConnectableDevice> devices;
    private OnDeviceClicked onDeviceClicked;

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
        holder.binding.deviceName.setText(device.getFriendlyName());
        holder.binding.deviceType.setText(device.getConnectedServiceNames());
        holder.binding.ivSelect.setVisibility(device == Util.mCurrentDevice ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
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

    static class DeviceViewHolder extends RecyclerView.ViewHolder {
        final DeviceCardBinding binding;

        DeviceViewHolder(DeviceCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
