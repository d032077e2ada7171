// Stand-in for the media player library's StyledPlayerView, which cannot be had here: a frame
// that holds the player it shows and whether its playback controls are used. It draws nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class StyledPlayerView extends FrameLayout {
    private Player player;
    private boolean useController = true;

    public StyledPlayerView(Context context) {
        super(context);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }
}
