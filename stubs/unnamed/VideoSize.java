// Stand-in for a media player library type renamed into package unnamed: the size of the video being played, as
// com.google.android.exoplayer2.Player returns it. No caller reads a member of it.
package unnamed;

public final class VideoSize {
}
