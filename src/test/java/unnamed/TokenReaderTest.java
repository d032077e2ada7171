/*
 * Reads CSS tokens one by one, skipping whitespace and comments. An underscore, hyphen and digits
 * stay inside one selector token. The unclosed comment swallows the rest of the input, so the
 * trailing brace and word are never returned and null follows the last token.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class TokenReaderTest {

    @Test
    public void returnsTokensSkippingWhiteSpaceAndComments() {
        TokenReader reader = new TokenReader();
        byte[] css = " /* a note */\tcolor:#ff0 /**/.a_b-1{\n/* unclosed } color".getBytes(StandardCharsets.UTF_8);
        reader.input.data = css;
        // The reader is given a raw byte array and an explicit limit, which bounds how far it
        // reads.
        reader.input.limit = css.length;

        String[] expected = {"color", ":", "#ff0", ".a_b-1", "{"};
        for (String token : expected) {
            assertEquals(token, TokenReader.nextValue(reader.input, reader.builder));
        }
        assertNull(TokenReader.nextValue(reader.input, reader.builder));
    }
}
