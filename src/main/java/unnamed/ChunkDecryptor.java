package unnamed;

import Decoder.CEStreamExhausted;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PushbackInputStream;

/**
 * Decodes Base64 text chunk by chunk: each chunk of up to four characters (line breaks skipped)
 * gives up to three bytes; '=' pads the last one.
 */
public class ChunkDecryptor {

    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

    /** Decodes the next chunk of {@code length} characters; throws when the input has run out. */
    public void decryptChunk(PushbackInputStream input, OutputStream output, int length) throws IOException {
        int bits = 0;
        int count = 0;
        for (int read = 0; read < length; ) {
            int c = input.read();
            if (c == -1) {
                if (read == 0) {
                    throw new CEStreamExhausted();
                }
                break;
            }
            if (c == '\n' || c == '\r') {
                continue;
            }
            read++;
            int value = ALPHABET.indexOf(c);
            if (value >= 0) {
                bits = bits << 6 | value;
                count++;
            }
        }
        // count characters carry count * 6 bits: 4 give 3 bytes, 3 give 2, 2 give 1
        int bytes = count * 6 / 8;
        bits >>= count * 6 - bytes * 8;
        for (int i = bytes - 1; i >= 0; i--) {
            output.write(bits >> (8 * i) & 0xFF);
        }
    }
}
