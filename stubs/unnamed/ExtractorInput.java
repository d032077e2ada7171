// Stand-in for the media player library's extractor input (renamed into package unnamed): reads
// the bytes of a media stream.
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class ExtractorInput {

    private final InputStream input;

    public ExtractorInput(InputStream input) {
        this.input = input;
    }

    /** Reads exactly {@code length} bytes into {@code target}; EOFException if the stream ends first. */
    public void readFully(byte[] target, int offset, int length) throws IOException {
        while (length > 0) {
            int read = input.read(target, offset, length);
            if (read < 0) {
                throw new EOFException();
            }
            offset += read;
            length -= read;
        }
    }
}
