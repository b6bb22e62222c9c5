package crypto.cmac;

import java.util.Arrays;

/**
 * Utility functions for CMAC computation on 16-byte blocks.
 */
public abstract class CmacUtils {

    /**
     * Pad an input to the block size: a single 0x80 byte follows the input, the rest is filled with zero bytes.
     * The input must be smaller than a block, so x must have less than 16 bytes.
     *
     * @param x x byte array to pad
     * @return padded byte array
     */
    public static byte[] pad(byte[] x) {
        // Rejects full blocks because there must be room for the 0x80 marker byte; an empty input
        // becomes 0x80 followed by fifteen zero bytes.
        if (x.length >= 16) throw new IllegalArgumentException("x must be smaller than a block.");
        byte[] padded = Arrays.copyOf(x, 16);
        // copyOf already zero-filled the tail, so only the marker byte is written, directly after
        // the last input byte.
        padded[x.length] = (byte)0x80;
        return padded;
    }

    /**
     * Doubling operation: shifts the block left by one bit and, if the top bit was set,
     * XORs the last byte with 0x87.
     *
     * @param value value to double.
     * @return doubled value.
     */
    public static byte[] doubleBlock(byte[] value) {
        if (value.length != 16) throw new IllegalArgumentException("value must be a block.");
        byte[] doubled = new byte[16];
        for(int i = 0; i < 16; i++) {
            // Java sign-extends bytes, so the mask drops any bit shifted in from the sign; the
            // carry comes from the next byte's top bit.
            doubled[i] = (byte)((value[i] << 1) & 0xfe);
            if(i < 16 - 1)
                doubled[i] |= (byte)((value[i+1] >> 7) & 1);
        }
        // (value[0] >> 7) is -1 when the top bit is set, so masking with 0x87 yields 0x87 or 0.
        doubled[16-1] ^= ((value[0] >> 7) & 0x87);
        return doubled;
    }
}
