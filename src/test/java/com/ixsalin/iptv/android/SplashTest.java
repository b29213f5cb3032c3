/*
 * Checks the splash flow against the local HTTP server: a launch should fetch the remote config
 * and land on the login screen, and handleConfigResponse should peel the Base64 layers a config's
 * enc_level names, saving the result and keeping the saved config when an answer does not decode.
 */
package com.ixsalin.iptv.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Base64;

import com.ixsalin.iptv.android.activities.CustomLoginActivity;
import com.ixsalin.iptv.android.activities.SplashActivity;
import com.ixsalin.iptv.android.models.RemoteConfigModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launcherLoadsConfigFromServiceAndOpensLogin() throws Exception {
        // The checks below compare against this server's own address, which its data files get in
        // place of {base}.
        StubServer server = AppLauncher.startServer();
        try {
            Activity shown = AppLauncher.launch(3000);
            assertTrue(shown instanceof CustomLoginActivity);
            RemoteConfigModel config = MyApplication.getRemoteConfig();
            assertEquals(server.baseUrl() + "/main_config", config.getMain_config_url());
            assertEquals(server.baseUrl() + "/panel", config.getDnsArray().get(0).getUrl());
        } finally {
            // Stopped in finally so the port is released even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void handleConfigResponseDecodesLayersAndKeepsConfigOnGarbage() {
        String json = "{\"enc_level\":2,\"main_config_url\":\"http://127.0.0.1:1/main\","
                + "\"app_dns\":[{\"dns_title\":\"A\",\"url\":\"http://127.0.0.1:1/a\"}]}";
        // Two Base64 layers, to match the "enc_level":2 inside the JSON, as the server's config
        // endpoint encodes it.
        String encoded = encode(encode(json));

        SplashActivity.handleConfigResponse("not a config", RuntimeEnvironment.getApplication());
        // Text that decodes to no config saves nothing, so with none saved before, the getter
        // still gives null.
        assertNull(MyApplication.getRemoteConfig());

        SplashActivity.handleConfigResponse(encoded, RuntimeEnvironment.getApplication());
        RemoteConfigModel config = MyApplication.getRemoteConfig();
        assertEquals(2, config.getEnc_level());
        assertEquals("A", config.getDnsArray().get(0).getDnsTitle());

        // With a config saved, its enc_level says how many layers the next answer has.
        SplashActivity.handleConfigResponse(encode(encode(json.replace("/main", "/next"))), RuntimeEnvironment.getApplication());
        assertEquals("http://127.0.0.1:1/next", MyApplication.getRemoteConfig().getMain_config_url());
        // Dropping the first three characters breaks the outer Base64 layer, so the "/next" config
        // must stay saved.
        SplashActivity.handleConfigResponse(encoded.substring(3), RuntimeEnvironment.getApplication());
        assertEquals("http://127.0.0.1:1/next", MyApplication.getRemoteConfig().getMain_config_url());
        SplashActivity.handleConfigResponse(encode(encode(json)), RuntimeEnvironment.getApplication());
        assertEquals("http://127.0.0.1:1/main", MyApplication.getRemoteConfig().getMain_config_url());
    }

    /**
     * NO_WRAP keeps each layer free of line breaks.
     */
    private static String encode(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
