// Stand-in for the media player library's MediaMetadata: the type Player returns for the current
// item's metadata. No caller reads a member of it.
package com.google.android.exoplayer2;

public final class MediaMetadata {
}
