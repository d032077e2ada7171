// Stand-in for the media player library's Cue: one piece of subtitle text to show.
package com.google.android.exoplayer2.text;

public final class Cue {

    /** A cue with no text: ends the cue before it. */
    public static final Cue EMPTY = new Cue("");

    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }
}
