package unnamed;

import Decoder.CEStreamExhausted;

import android.util.Base64;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PushbackInputStream;

/**
 * Decodes Base64 text chunk by chunk, line breaks skipped.
 */
public class ChunkDecryptor {

    /** Decodes the next chunk of up to {@code length} characters; throws when the input has run out. */
    public void decryptChunk(PushbackInputStream input, OutputStream output, int length) throws IOException {
        StringBuilder chunk = new StringBuilder();
        for (int c; chunk.length() < length && (c = input.read()) != -1; ) {
            if (c != '\n' && c != '\r') {
                chunk.append((char) c);
            }
        }
        if (chunk.length() == 0) {
            throw new CEStreamExhausted();
        }
        output.write(Base64.decode(chunk.toString(), Base64.DEFAULT));
    }
}
