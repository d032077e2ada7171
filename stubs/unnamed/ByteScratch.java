// Stand-in for the media player library's parsable byte array (renamed into package unnamed), as a
// scratch buffer that binary values are read from.
package unnamed;

public final class ByteScratch {

    public final byte[] buffer;
    private int position;

    public ByteScratch(int size) {
        buffer = new byte[size];
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** Reads a big-endian int. */
    public int readInt() {
        int value = (buffer[position] & 0xFF) << 24 | (buffer[position + 1] & 0xFF) << 16
                | (buffer[position + 2] & 0xFF) << 8 | (buffer[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    /** Reads a little-endian unsigned 32-bit value. */
    public long readLittleEndianUnsignedInt() {
        long value = (buffer[position] & 0xFFL) | (buffer[position + 1] & 0xFFL) << 8
                | (buffer[position + 2] & 0xFFL) << 16 | (buffer[position + 3] & 0xFFL) << 24;
        position += 4;
        return value;
    }
}
