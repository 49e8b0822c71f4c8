/*
 * Extends the JzvdStd player with the two usual view constructors and a getter for the playback
 * position.
 */
package com.ralveza.app.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The course detail player.
 */
public class JZVideoPlayerDetail extends JzvdStd {

    public JZVideoPlayerDetail(Context context) {
        super(context);
    }

    public JZVideoPlayerDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Playback position in ms; 0 while nothing is playing or paused.
     */
    public long getPosition() {
        return getCurrentPositionWhenPlaying();
    }
}
