package galsario;

import java.util.List;
import java.util.Objects;

/**
 * A handset's spec answer (valvoria.ValvoriaSpecResponse mapped by DtoMappersKt.toServerConfig): the result code,
 * the spec itself (null when the server sent none), the colour pictures, the option numbers and the error message.
 */
public final class ValvoriaSpec {
    /** Compose stability flag of this type, read as {@code $stable} by the states that hold it. */
    public static final int VERSION = 8;

    private final String result;
    private final PhoneSpec phoneSpec;
    private final List<PhoneImage> phoneImages;
    private final List optionNums;
    private final String errorMessage;

    public ValvoriaSpec(String result, PhoneSpec phoneSpec, List phoneImages, List optionNums, String errorMessage) {
        this.result = result;
        this.phoneSpec = phoneSpec;
        this.phoneImages = phoneImages;
        this.optionNums = optionNums;
        this.errorMessage = errorMessage;
    }

    public final String getResult() {
        return this.result;
    }

    public final PhoneSpec getPhoneSpec() {
        return this.phoneSpec;
    }

    public final List<PhoneImage> getPhoneImages() {
        return this.phoneImages;
    }

    public final List getOptionNums() {
        return this.optionNums;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValvoriaSpec)) return false;
        ValvoriaSpec that = (ValvoriaSpec) other;
        return Objects.equals(result, that.result) && Objects.equals(phoneSpec, that.phoneSpec)
                && Objects.equals(phoneImages, that.phoneImages) && Objects.equals(optionNums, that.optionNums)
                && Objects.equals(errorMessage, that.errorMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(result, phoneSpec, phoneImages, optionNums, errorMessage);
    }

    @Override
    public String toString() {
        return "ValvoriaSpec(result=" + result + ", phoneSpec=" + phoneSpec + ", phoneImages=" + phoneImages
                + ", optionNums=" + optionNums + ", errorMessage=" + errorMessage + ")";
    }
}
