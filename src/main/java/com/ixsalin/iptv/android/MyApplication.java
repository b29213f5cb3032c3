package com.ixsalin.iptv.android;

import android.app.Application;
import android.content.Context;

import com.castsdk.device.ConnectableDevice;
import com.google.gson.Gson;
import com.ixsalin.iptv.android.models.RemoteConfigModel;

import app.utils.PrefManager;

import java.util.List;

public class MyApplication extends Application {
    private static MyApplication instance;
    private PrefManager prefManager;
    // The cast devices found by the last search (CastActivity shares its list here).
    public List<ConnectableDevice> castDeviceList;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance and getAppContext return null or throw until this has run.
        instance = this;
        prefManager = new PrefManager(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public PrefManager getPrefManager() {
        return prefManager;
    }

    // The remote config that SplashActivity.handleConfigResponse saved, or null before the first load.
    public static RemoteConfigModel getRemoteConfig() {
        String json = instance.prefManager.getRemoteConfigJson();
        // The stored JSON is parsed again on every call, so each caller gets a new object.
        return json == null ? null : new Gson().fromJson(json, RemoteConfigModel.class);
    }
}
