package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.NoSuchAlgorithmException;

@RunWith(RobolectricTestRunner.class)
public class AesCipherTest {

    @Test
    public void hiddenCipherNameStopsEncryptionAtTheCipherLookup() throws Exception {
        NoSuchAlgorithmException error = assertThrows(NoSuchAlgorithmException.class,
                () -> AesCipher.getInstance().encrypt("{\"a\":1}", "UTF-8"));
        assertEquals("Null or empty transformation", error.getMessage());
        // the ad SDK's encrypt is this cipher: no ciphertext
        assertNull(AdConfigFlags.encrypt("{\"a\":1}"));
        // decryption stops at the hidden charset name of the key
        assertNull(AesCipher.getInstance().decryptWithKey("eyJhIjoxfQ==", "UTF-8", "key", "iv"));
    }
}
