package com.castsdk.event;

import com.castsdk.device.ConnectableDevice;

/** Posted on EventBus to ask for a connection to a device (isConnected true) or to tell one is made. */
public class ConnectionDeviceEvent {
    /**
     * Both fields are final, so an event never changes after it is posted.
     */
    private final ConnectableDevice connectableDevice;
    private final boolean isConnected;

    public ConnectionDeviceEvent(ConnectableDevice connectableDevice, boolean isConnected) {
        this.connectableDevice = connectableDevice;
        this.isConnected = isConnected;
    }

    public ConnectableDevice getConnectableDevice() {
        return connectableDevice;
    }

    public boolean isConnected() {
        return isConnected;
    }
}
