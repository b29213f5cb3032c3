package com.ixsalin.iptv.android.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.models.RemoteConfigModel;

public class LoginPortalFragment extends Fragment {

    // The default-profile feature (a profile the app logs in to on open) is turned on by the remote config.
    public static boolean isDefaultProfileEnabled(Context context) {
        // The context is not read; the flag comes only from the saved remote config.
        return isDefaultProfileEnabled(MyApplication.getRemoteConfig());
    }

    public static boolean isDefaultProfileEnabled(RemoteConfigModel remoteConfig) {
        // When no config is loaded, the feature counts as off.
        return remoteConfig != null && remoteConfig.isIs_default_profile_on();
    }
}
