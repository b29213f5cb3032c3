package com.ixsalin.iptv.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Receives the answer to a USB (OTG) drive permission request.
 */
public class OTGReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // String.valueOf turns a missing action into "null" instead of throwing.
        Log.d("OTGReceiver", String.valueOf(intent.getAction()));
    }
}
