/*
 * Starts the app: it requests the config URL saved in preferences, and the answer is decoded and
 * stored by handleConfigResponse before the login screen opens. If the request fails, a status
 * message shows, and the app goes on to the login only when a config saved on an earlier run
 * exists. Without such a config the splash stays on screen.
 */
package com.ixsalin.iptv.android.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.ixsalin.iptv.android.MyApplication;
import com.ixsalin.iptv.android.models.RemoteConfigModel;
import com.rampant.car.smart.player.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import app.network.callback.ApiCallback;
import app.network.task.HttpRequest;
import app.utils.AppUtils;
import okhttp3.RequestBody;

// The launcher: loads the remote config from the config service, then opens the login screen.
public class SplashActivity extends AppCompatActivity {
    private static final String TAG = "SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before onError can look up the status text view.
        setContentView(R.layout.activity_splash);
        String url = MyApplication.getInstance().getPrefManager().getConfigUrl();
        new HttpRequest(this, 11111, url, null, new ApiCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                // The login opens here; the config itself is saved in onResponse.
                openLogin();
            }

            @Override
            public void onResponse(String response) {
                handleConfigResponse(response, SplashActivity.this);
            }

            @Override
            public void onError(String message, int code) {
                AppUtils.log(TAG, "config not loaded: " + message);
                ((TextView) findViewById(R.id.text_splash_status)).setText(R.string.splash_config_failed);
                // With no config from an earlier run, the splash stays on screen and shows the
                // failure text.
                if (MyApplication.getRemoteConfig() != null) {
                    openLogin();
                }
            }

            @Override
            public HashMap<String, String> getHeaders() {
                // No extra headers and no request body are sent.
                return null;
            }

            @Override
            public RequestBody getRequestBody() {
                return null;
            }

            @Override
            public void onStreamResponse(InputStream inputStream) {
            }
        }).execute();
    }

    private void openLogin() {
        startActivity(new Intent(this, CustomLoginActivity.class));
        // Finishing keeps Back on the login screen from returning to the splash.
        finish();
    }

    // Decodes the config service's answer (enc_level Base64 layers, as XstreamAutoLoginFragment decodes it),
    // parses it and saves it, so that MyApplication.getRemoteConfig() returns it. An answer that can't be
    // parsed leaves the saved config as it was.
    public static void handleConfigResponse(String response, Context context) {
        // The config already saved decides how many Base64 layers to remove from the new answer.
        RemoteConfigModel current = MyApplication.getRemoteConfig();
        // A null answer becomes empty. trim drops surrounding whitespace and line breaks, which
        // would otherwise end up in the text being decoded.
        String s = response == null ? "" : response.trim();
        try {
            if (current != null && current.getEnc_level() >= 0) {
                // The text is decoded exactly enc_level times: 2 decodes twice, and 0 parses the
                // answer as it came.
                for (long i = 0; i < current.getEnc_level(); i++) {
                    s = new String(Base64.decode(s, Base64.DEFAULT), StandardCharsets.UTF_8).trim();
                }
            } else {
                // No config yet: the layers are peeled until the JSON object shows.
                while (!s.isEmpty() && !s.startsWith("{")) {
                    s = new String(Base64.decode(s, Base64.DEFAULT), StandardCharsets.UTF_8).trim();
                }
            }
            // Gson returns null for empty input, so an empty answer saves nothing.
            RemoteConfigModel model = new Gson().fromJson(s, RemoteConfigModel.class);
            if (model != null) {
                // The model is serialised again, so only the fields RemoteConfigModel declares are
                // stored.
                MyApplication.getInstance().getPrefManager().setRemoteConfigJson(new Gson().toJson(model));
            }
        } catch (Exception e) {
            // Any failure, such as bad Base64 or malformed JSON, is only logged, and the
            // previously saved config remains.
            AppUtils.log(TAG, "config not parsed: " + e);
        }
    }
}
