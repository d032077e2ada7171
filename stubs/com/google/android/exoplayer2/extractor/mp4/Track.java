// Stand-in for the media player library's MP4 Track: the track a sample table belongs to. No
// caller reads a member of it.
package com.google.android.exoplayer2.extractor.mp4;

public final class Track {
}
