// Stand-in for the media player library's DataSpec: describes the data a transfer reads. No caller
// reads a member of it.
package com.google.android.exoplayer2.upstream;

public final class DataSpec {
}
