// Stand-in: the VLC player view of the vlcplayer module, which is not served. An empty FrameLayout; it plays nothing.
package com.fof.android.vlcplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VLCPlayer extends FrameLayout {

    public VLCPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
