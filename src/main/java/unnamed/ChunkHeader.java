/*
 * Reads an 8-byte chunk header through the caller's scratch buffer. The first 4 bytes are the
 * type, read with readInt. The next 4 are a little-endian unsigned length, kept in a long so it
 * never turns negative.
 */
package unnamed;

import java.io.IOException;

/**
 * Defines an object stored at the start of a chunk.
 */
public final class ChunkHeader
{
    public final int type;
    public final long length;
    public ChunkHeader(int type, long length) {this.type = type;
        this.length = length;}

    public static ChunkHeader read(ExtractorInput reader, ParsableByteArray scratch) throws IOException
    {
        reader.readFully(scratch.data, 0, 8);
        scratch.setPosition(0);
        int type = scratch.readInt();
        long length = scratch.readLittleEndianUnsignedInt();
        return new ChunkHeader(type, length);
    }
}
