// Stand-in for the media player library's SubtitleDecoderException: a subtitle that can't be decoded.
package com.google.android.exoplayer2.text;

import com.google.android.exoplayer2.decoder.DecoderException;

public class SubtitleDecoderException extends DecoderException {

    public SubtitleDecoderException(String message) {
        super(message);
    }
}
