// Stand-in for the media player library's scheduler Requirements: the conditions a download needs.
// No caller reads a member of it.
package com.google.android.exoplayer2.scheduler;

public final class Requirements {
}
