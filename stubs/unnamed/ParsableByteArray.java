// Stand-in for the media player library's parsable byte array (renamed into package unnamed):
// data[position..limit) is what is left to read, as text bytes or as binary values.
package unnamed;

public final class ParsableByteArray {

    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray() {
        data = new byte[0];
    }

    /** A scratch buffer of {@code size} bytes, all of them readable. */
    public ParsableByteArray(int size) {
        data = new byte[size];
        limit = size;
    }

    public int remaining() {
        return limit - position;
    }

    /** Reads one byte, unsigned. */
    public int read() {
        return data[position++] & 0xFF;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** Reads a big-endian int. */
    public int readInt() {
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    /** Reads a little-endian unsigned 32-bit value. */
    public long readLittleEndianUnsignedInt() {
        long value = (data[position] & 0xFFL) | (data[position + 1] & 0xFFL) << 8
                | (data[position + 2] & 0xFFL) << 16 | (data[position + 3] & 0xFFL) << 24;
        position += 4;
        return value;
    }
}
