// Stand-in: the video view of a private player SDK, which is not served. An empty FrameLayout; it plays nothing.
package com.purple.player.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PurpleVideoView extends FrameLayout {

    public PurpleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
