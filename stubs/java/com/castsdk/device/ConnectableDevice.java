// Stand-in for the cast SDK's device (the SDK is not served, and no TV can be had here): a device
// on this machine. It asks for the pairing it is set to ask for (none by default), takes the PIN it
// is set to expect, and offers one media player that keeps what it was asked to play.
package com.castsdk.device;

import com.castsdk.service.DeviceService;
import com.castsdk.service.capability.MediaPlayer;
import com.castsdk.service.command.ServiceCommandError;

import java.util.ArrayList;
import java.util.List;

public class ConnectableDevice {
    private final String id;
    private final String ipAddress;
    private final String friendlyName;
    private final String serviceNames;
    private final List<ConnectableDeviceListener> listeners = new ArrayList<>();
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final DeviceService service = new DeviceService();
    private boolean connected;
    /** The pairing this device asks for on connect, as a TV's settings would decide. */
    public DeviceService.PairingType pairingType = DeviceService.PairingType.NONE;
    /** The PIN shown on the TV, that PIN_CODE and MIXED pairing expect. */
    public String pairingKey = "";

    public ConnectableDevice(String id, String ipAddress, String friendlyName, String serviceNames) {
        this.id = id;
        this.ipAddress = ipAddress;
        this.friendlyName = friendlyName;
        this.serviceNames = serviceNames;
    }

    public String getId() {
        return id;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getConnectedServiceNames() {
        return serviceNames;
    }

    public boolean isConnected() {
        return connected;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    public void connect() {
        if (connected) {
            ready();
        } else if (pairingType == DeviceService.PairingType.NONE) {
            ready();
        } else {
            for (ConnectableDeviceListener l : new ArrayList<>(listeners)) {
                l.onPairingRequired(this, service, pairingType);
            }
        }
    }

    /** The user accepts the connection on the TV (FIRST_SCREEN pairing). */
    public void acceptPairing() {
        ready();
    }

    public void sendPairingKey(String key) {
        if (pairingKey.equals(key)) {
            ready();
        } else {
            for (ConnectableDeviceListener l : new ArrayList<>(listeners)) {
                l.onConnectionFailed(this, new ServiceCommandError("Pairing key rejected"));
            }
        }
    }

    public void disconnect() {
        connected = false;
        for (ConnectableDeviceListener l : new ArrayList<>(listeners)) {
            l.onDeviceDisconnected(this);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getCapability(Class<T> capability) {
        return capability == MediaPlayer.class ? (T) mediaPlayer : null;
    }

    private void ready() {
        connected = true;
        for (ConnectableDeviceListener l : new ArrayList<>(listeners)) {
            l.onDeviceReady(this);
        }
    }

    @Override
    public String toString() {
        return friendlyName + " (" + ipAddress + ")";
    }
}
