// Stand-in for the cast SDK's media player capability (the SDK is not served): a device's player
// that keeps the media it was last asked to play and the session it opened for it.
package com.castsdk.service.capability;

import com.castsdk.core.MediaInfo;
import com.castsdk.service.capability.listeners.ResponseListener;
import com.castsdk.service.sessions.LaunchSession;

public class MediaPlayer {
    private MediaInfo mediaInfo;
    private LaunchSession session;

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public LaunchSession getSession() {
        return session;
    }

    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        this.mediaInfo = mediaInfo;
        session = new LaunchSession();
        if (listener != null) listener.onSuccess(new MediaLaunchObject(session));
    }

    public interface LaunchListener extends ResponseListener<MediaLaunchObject> {
    }

    public static class MediaLaunchObject {
        public LaunchSession launchSession;

        public MediaLaunchObject(LaunchSession launchSession) {
            this.launchSession = launchSession;
        }
    }
}
