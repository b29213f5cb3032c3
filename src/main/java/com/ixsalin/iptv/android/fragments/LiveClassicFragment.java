/*
 * Resolves where a URL's chain of HTTP redirects ends. It takes one hop at a time with automatic
 * following turned off, so each Location header is read and resolved by the code itself.
 */
package com.ixsalin.iptv.android.fragments;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class LiveClassicFragment extends Fragment {
    private static final int MAX_REDIRECTS = 10;

    /**
     * Follows the HTTP redirects of url and returns where they end. A URL that can't be reached is
     * returned as it was given.
     */
    public static URL getFinalURL(URL url) {
        // At most ten hops; after the tenth redirect the last URL is returned even if it still
        // redirects.
        for (int i = 0; i < MAX_REDIRECTS; i++) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) url.openConnection();
                connection.setInstanceFollowRedirects(false);
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                int code = connection.getResponseCode();
                String location = connection.getHeaderField("Location");
                // Any non-3xx code, or a 3xx without a Location header, ends the chain at the
                // current URL.
                if (code < 300 || code >= 400 || location == null) return url;
                url = new URL(url, location);
            } catch (IOException | ClassCastException e) {
                return url;
            } finally {
                if (connection != null) connection.disconnect();
            }
        }
        return url;
    }
}
