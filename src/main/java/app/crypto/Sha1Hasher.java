/*
 * Turns a string into the lowercase hex SHA-1 digest of its UTF-8 bytes. A stateless singleton
 * holds the static sha1Hex, which does all the work. If anything fails, sha1Hex returns the input
 * unchanged instead of a digest.
 */
package app.crypto;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.StringCompanionObject;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

import kotlin.text.Charsets;

public final class Sha1Hasher {

    public static final Sha1Hasher INSTANCE = new Sha1Hasher();

    private Sha1Hasher() {
    }

    /**
     * SHA-1로 해시화
     * @param plainText 평문(String)
     * @return SHA-1으로 해시화된 값 또는 Exception 시 평문
     */
    public static final String sha1Hex(String plainText) {
        Intrinsics.checkNotNullParameter(plainText, "plainText");
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            Charset charset = Charsets.UTF_8;
            // UTF-8 is fixed so the same text always yields the same bytes, and so the same
            // digest, whatever the platform default charset is.
            byte[] plainTextBytes = plainText.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(plainTextBytes, "getBytes(...)");

            md.update(plainTextBytes);
            byte[] digest = md.digest();

            StringBuffer sb = new StringBuffer();
            for (byte byteChar: digest) {
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                // Masking with 255 turns the signed byte into 0..255, so the hex is never
                // sign-extended and always has two digits. For example, byte -1 becomes 255 and
                // prints as ff, and byte 10 prints as 0a, so the 20-byte digest yields 40
                // characters.
                String hex = String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(byteChar & 255)}, 1));
                Intrinsics.checkNotNullExpressionValue(hex, "format(...)");
                sb.append(hex);
            }
            String businessId = sb.toString();
            Intrinsics.checkNotNullExpressionValue(businessId, "toString(...)");
            return businessId;
        } catch (Exception exception) {
            exception.printStackTrace();
            return plainText;
        }
    }
}
