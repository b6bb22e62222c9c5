package app.crypto;

import static org.junit.Assert.assertArrayEquals;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * AesCrypto encrypts what the app uploads; the server decrypts it with plain AES, the key being the
 * UTF-8 key text zero-filled to 32 bytes. Each case is decrypted here with the JDK's own cipher.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AesCryptoTest {
    private static final String IV = "0123456789abcdef";
    private static final String KEY = "short-key";

    private static byte[] encrypt(byte[] plain, CipherMode mode) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> AesCrypto.INSTANCE.encryptBytesAsync(plain, IV, KEY, mode, continuation));
    }

    private static byte[] decrypt(byte[] cipherText, String transformation) throws Exception {
        byte[] key = Arrays.copyOf(KEY.getBytes(StandardCharsets.UTF_8), 32);
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher.doFinal(cipherText);
    }

    private static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        new Random(size).nextBytes(bytes);
        return bytes;
    }

    @Test
    public void cbcRoundTripsAcrossTheStreamingBufferBoundaries() throws Exception {
        // 8192 is the read buffer: exactly one full buffer, a full buffer plus a tail, and a short input.
        for (int size : new int[]{5, 8192, 8192 + 100, 3 * 8192}) {
            byte[] plain = randomBytes(size);
            assertArrayEquals("size " + size, plain, decrypt(encrypt(plain, CipherMode.CBCPKCS7Padding), "AES/CBC/PKCS5Padding"));
        }
    }

    @Test
    public void ctrRoundTrips() throws Exception {
        byte[] plain = randomBytes(8192 + 7);
        assertArrayEquals(plain, decrypt(encrypt(plain, CipherMode.CTRNoPadding), "AES/CTR/NoPadding"));
    }
}
