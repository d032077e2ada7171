// Stand-in for the media player library's SubtitleDecoder (renamed into package unnamed).
package unnamed;

public interface SubtitleDecoder {

    /** Tells the decoder the current playback position. */
    void setPositionUs(long positionUs);
}
