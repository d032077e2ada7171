// Stand-in for the media player library's parsable byte array (renamed into package unnamed), as a
// reader of text bytes: data[position..limit) is what is left to read.
package unnamed;

public final class CharReader {

    public byte[] data = new byte[0];
    public int position;
    public int limit;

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
}
