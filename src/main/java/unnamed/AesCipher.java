/*
 * Encrypts and decrypts strings with a symmetric cipher whose key encoding, algorithm and
 * transformation come from Strings.getString lookups. encryptWithKey returns the ciphertext as
 * single-line Base64 text. decryptWithKey first feeds the input through ChunkDecryptor in
 * 72-character lines to rebuild the ciphertext bytes, then runs the cipher over them. getInstance
 * lazily creates one shared instance that later calls reuse.
 */
package unnamed;

import Decoder.CEStreamExhausted;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PushbackInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import lombok.val;

public class AesCipher {

    public static AesCipher instance;

    public static AesCipher getInstance() {
        if (instance == null) {
            instance = new AesCipher();
        }
        return instance;
    }

    /**
     * Same as encryptWithKey, but the key and IV come from Strings.getString lookups instead of
     * the caller.
     */
    public String encrypt(String value, String charset) throws Exception {
        return encryptWithKey(value, charset, Strings.getString(""), Strings.getString(""));
    }

    /**
     * Any exception, including a bad key, IV or padding, is caught below and turned into a null
     * return, so callers must check for null rather than catch.
     */
    public String decryptWithKey(String value, String charset, String key, String iv) throws Exception {
        try {
            byte[] raw = key.getBytes(Strings.getString(""));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, Strings.getString(""));
            Cipher cipher = Cipher.getInstance(Strings.getString(""));
            // The IV uses the platform default charset, while the key bytes above use the
            // looked-up charset.
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));

            val decryptor = new ChunkDecryptor();
            byte[] data = new byte[value.length()];
            // This deprecated String.getBytes overload keeps only the low eight bits of each char,
            // so the input is expected to be single-byte text.
            value.getBytes(0, value.length(), data, 0);

            val input = new ByteArrayInputStream(data);
            val output = new ByteArrayOutputStream();
            val transferer = new PushbackInputStream(input);

            // With step 4, i runs 4, 8, …, 68 through the first branch (17 chunks of 4) and then
            // reaches 72 exactly (one more chunk of 4). That gives 18 chunks per 72-character
            // line; the last branch would only handle a step that does not divide 72.
            int step = 4;
            // Lines of 72 characters are decoded until the input runs out
            decoding:
            while (true) {
                for (int i = 0; i < 72; ) {
                    try {
                        i += step;
                        if (i < 72) {
                            decryptor.decryptChunk(transferer, output, step);
                            continue;
                        }
                        if (i == 72) {
                            decryptor.decryptChunk(transferer, output, 4);
                            break;
                        }
                        decryptor.decryptChunk(transferer, output, 72 - (i - step));
                    } catch (CEStreamExhausted e) {
                        // The only way out of the outer loop is ChunkDecryptor signalling that the
                        // stream is exhausted.
                        break decoding;
                    }
                }
            }

            byte[] data0 = output.toByteArray();
            // doFinal handles padding removal for the whole buffer, so all chunks must already be
            // collected in output.
            byte[] original = cipher.doFinal(data0);
            return new String(original, charset);

        } catch (Exception e) {
            return null;
        }
    }


    public String encryptWithKey(String value,
                                 String charset,
                                 String key,
                                 String iv) throws Exception {
        Cipher cipher = Cipher.getInstance(Strings.getString(""));
        byte[] raw = key.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, Strings.getString(""));
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);
        byte[] encrypted = cipher.doFinal(value.getBytes(charset));
        // NO_WRAP keeps the Base64 on one line.
        return new String(Base64.encode(encrypted, Base64.NO_WRAP), charset).trim();
    }

}
