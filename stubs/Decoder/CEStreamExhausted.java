// Stand-in for Decoder.CEStreamExhausted of the Base64 decoder library the app carried: thrown by
// a chunk decoder when its input has run out.
package Decoder;

import java.io.IOException;

public class CEStreamExhausted extends IOException {
}
