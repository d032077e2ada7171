/*
 * Checks that ChunkHeader.read takes consecutive eight-byte headers from one stream through a
 * shared scratch buffer: the first four bytes become a big-endian type and the next four an
 * unsigned little-endian length. It throws EOFException when fewer than eight bytes remain.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.EOFException;

import org.junit.Test;

public class ChunkHeaderTest {

    @Test
    public void readsTypeAndLengthOfEachEightByteHeader() throws Exception {
        // Lengths: 0x10, 0x02, 0, 0 reads as 0x210, and four -1 bytes read as 0xFFFFFFFF rather
        // than -1. The single trailing byte is too short for a third header.
        byte[] bytes = {'d', 'a', 't', 'a', 0x10, 0x02, 0, 0, 'R', 'I', 'F', 'F', -1, -1, -1, -1, 1};
        ExtractorInput reader = new ExtractorInput(new ByteArrayInputStream(bytes));
        ParsableByteArray scratch = new ParsableByteArray(8);

        ChunkHeader data = ChunkHeader.read(reader, scratch);
        assertEquals(0x64617461, data.type);
        assertEquals(0x210, data.length);
        ChunkHeader riff = ChunkHeader.read(reader, scratch);
        assertEquals(0x52494646, riff.type);
        assertEquals(0xFFFFFFFFL, riff.length);
        assertThrows(EOFException.class, () -> ChunkHeader.read(reader, scratch));
    }
}
