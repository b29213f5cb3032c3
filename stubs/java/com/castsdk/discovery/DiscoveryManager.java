// Stand-in for the cast SDK's discovery manager (the SDK is not served, and no network to search
// here): a search finds one stand-in device on this machine and reports it on the main thread.
package com.castsdk.discovery;

import android.os.Handler;
import android.os.Looper;

import com.castsdk.device.ConnectableDevice;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryManager {
    private final List<DiscoveryManagerListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ConnectableDevice device;

    public void addListener(DiscoveryManagerListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (device == null) device = new ConnectableDevice("127.0.0.1", "127.0.0.1", "Stand-in TV", "DLNA");
        handler.post(() -> {
            for (DiscoveryManagerListener l : new ArrayList<>(listeners)) {
                l.onDeviceAdded(this, device);
            }
        });
    }
}
