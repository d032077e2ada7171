// Stand-in for the media player library's PlaybackException: the error a player reports.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
}
