// Stand-in for the media player library's C: the constants the project's player classes read.
package com.google.android.exoplayer2;

public final class C {

    /** Marks a sample that is a key frame (a sync sample). */
    public static final int BUFFER_FLAG_KEY_FRAME = 1;

    /** Marks the last sample of a track. */
    public static final int BUFFER_FLAG_LAST_SAMPLE = 1 << 29;

    /** An index that is not set. */
    public static final int INDEX_UNSET = -1;

    private C() {
    }
}
