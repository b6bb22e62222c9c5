/*
 * Pairs each of the two AES cipher modes with its transformation string in algorithm/mode/padding
 * form, which getAlgorithm returns unchanged.
 */
package app.crypto;

public enum CipherMode {

    CTRNoPadding("AES/CTR/NoPadding"),
    CBCPKCS7Padding("AES/CBC/PKCS7Padding");

    private final String algorithm;

    private CipherMode(String algorithm) {
        this.algorithm = algorithm;
    }

    public final String getAlgorithm() {
        return this.algorithm;
    }
}
