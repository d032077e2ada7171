// Stand-in for the media player library's TrackGroupArray: the type Player returns for the current
// track groups. No caller reads a member of it.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
