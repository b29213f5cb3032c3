// Stand-in for the cast SDK's launch session (the SDK is not served): what a device is playing,
// until the app closes it.
package com.castsdk.service.sessions;

import com.castsdk.service.capability.listeners.ResponseListener;

public class LaunchSession {
    private boolean closed;

    public boolean isClosed() {
        return closed;
    }

    public void close(ResponseListener<Object> listener) {
        closed = true;
        if (listener != null) listener.onSuccess(null);
    }
}
