package app.crypto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Sha1HasherTest {
    @Test
    public void hashesPasswordAsLowerHexSha1() {
        // The login sends the password as SHA-1 hex.
        assertEquals("a94a8fe5ccb19ba61c4c0873d391e987982fbbd3", Sha1Hasher.sha1Hex("test"));
    }
}
