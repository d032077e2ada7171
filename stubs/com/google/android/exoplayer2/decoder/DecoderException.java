// Stand-in for the media player library's DecoderException: a decoder's failure.
package com.google.android.exoplayer2.decoder;

public class DecoderException extends Exception {

    public DecoderException(String message) {
        super(message);
    }
}
