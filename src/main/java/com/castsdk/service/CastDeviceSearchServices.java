/*
 * A bound service that owns a single DiscoveryManager. A screen binds, gets the service through
 * LocalBinder.getService, sets its listener and then calls onStartSearch to begin discovery.
 */
package com.castsdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.castsdk.discovery.DiscoveryManager;
import com.castsdk.discovery.DiscoveryManagerListener;

/** Searches for cast devices and reports them to the listener of the bound screen. */
public class CastDeviceSearchServices extends Service {
    private final IBinder binder = new LocalBinder();
    private final DiscoveryManager discoveryManager = new DiscoveryManager();
    private DiscoveryManagerListener searchListener;

    public class LocalBinder extends Binder {
        public CastDeviceSearchServices getService() {
            return CastDeviceSearchServices.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Only one listener is attached at a time: the previous one is removed before the new one is
     * added, and passing null just detaches.
     */
    public void setCastDeviceSearchListener(DiscoveryManagerListener listener) {
        if (searchListener != null) discoveryManager.removeListener(searchListener);
        searchListener = listener;
        if (listener != null) discoveryManager.addListener(listener);
    }

    public void onStartSearch() {
        discoveryManager.start();
    }
}
