/*
 * Maps one card record to and from kotlinx.serialization formats. The record has nine required
 * string elements: two index strings, a type, five image paths and a PDF path.
 * Serializer.deserialize reads the elements, sets one bit per element found, and passes the
 * nine-bit mask to the mask-taking constructor. That constructor rejects the record unless every
 * bit is set. Serializer.write opens a structure, has write$Self emit all nine strings in serial
 * order, and closes it. WholeCardListResponse decodes lists of these records with this serializer.
 */
package card.response;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

/**
 * Immutable record of nine strings; equality, hash and text form cover all nine.
 */
@Serializable
public final class WholeCardDataResponse {

    /**
     * Serial index 0, under the key "AC_idx".
     */
    private final String acIdx;
    /**
     * Serial index 1, under the key "tk_idx".
     */
    private final String tkIdx;
    /**
     * Serial index 2, under the key "AC_type".
     */
    private final String acType;
    /**
     * Serial indices 3 to 7 hold the image paths, under the keys "AC_img_path1" to "AC_img_path5".
     */
    private final String acImgPath1;
    private final String acImgPath2;
    private final String acImgPath3;
    private final String acImgPath4;
    private final String acImgPath5;
    /**
     * Serial index 8, under the key "AC_pdf_path".
     */
    private final String acPdfPath;

    public static final Companion Companion = new Companion(null);

    // All nine fields are required; a missing one fails the decoding.
    public WholeCardDataResponse(final int n, final String acIdx, final String tkIdx, final String acType, final String acImgPath1, final String acImgPath2, final String acImgPath3, final String acImgPath4, final String acImgPath5, final String acPdfPath, final SerializationConstructorMarker serializationConstructorMarker) {
        // 511 is 0x1FF, all nine low bits. For example, input without "AC_pdf_path" leaves bit
        // 0x100 clear, so n & 0x1FF is 255, and throwMissingFieldException reports the missing
        // element using the descriptor.
        if (511 != (n & 0x1FF)) {
            PluginExceptionsKt.throwMissingFieldException(n, 511, Serializer.INSTANCE.getDescriptor());
        }
        // Values are stored as given. No field has a default, so only a complete mask gets this
        // far.
        this.acIdx = acIdx;
        this.tkIdx = tkIdx;
        this.acType = acType;
        this.acImgPath1 = acImgPath1;
        this.acImgPath2 = acImgPath2;
        this.acImgPath3 = acImgPath3;
        this.acImgPath4 = acImgPath4;
        this.acImgPath5 = acImgPath5;
        this.acPdfPath = acPdfPath;
    }

    /**
     * Returns the decoded "AC_img_path1" value.
     */
    public final String getAcImgPath1() {
        return this.acImgPath1;
    }

    /**
     * Returns the decoded "AC_img_path2" value.
     */
    public final String getAcImgPath2() {
        return this.acImgPath2;
    }

    /**
     * Returns the decoded "AC_img_path3" value.
     */
    public final String getAcImgPath3() {
        return this.acImgPath3;
    }

    /**
     * Returns the decoded "AC_img_path4" value.
     */
    public final String getAcImgPath4() {
        return this.acImgPath4;
    }

    /**
     * Returns the decoded "AC_img_path5" value.
     */
    public final String getAcImgPath5() {
        return this.acImgPath5;
    }

    /**
     * Returns the decoded "AC_pdf_path" value.
     */
    public final String getAcPdfPath() {
        return this.acPdfPath;
    }

    /**
     * Writes all nine strings without checking for defaults, since none exist. Indices 0 to 8 must
     * match the descriptor's element order.
     */
    public static final void write$Self(final WholeCardDataResponse wholeCardDataResponse, final CompositeEncoder compositeEncoder, final SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, wholeCardDataResponse.acIdx);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, wholeCardDataResponse.tkIdx);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, wholeCardDataResponse.acType);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, wholeCardDataResponse.acImgPath1);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, wholeCardDataResponse.acImgPath2);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, wholeCardDataResponse.acImgPath3);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, wholeCardDataResponse.acImgPath4);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, wholeCardDataResponse.acImgPath5);
        compositeEncoder.encodeStringElement(serialDescriptor, 8, wholeCardDataResponse.acPdfPath);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WholeCardDataResponse)) {
            return false;
        }
        final WholeCardDataResponse wholeCardDataResponse = (WholeCardDataResponse)o;
        // Compares the nine fields in serial order with null-aware areEqual; the first mismatch
        // ends the check.
        return Intrinsics.areEqual(this.acIdx, wholeCardDataResponse.acIdx) && Intrinsics.areEqual(this.tkIdx, wholeCardDataResponse.tkIdx) && Intrinsics.areEqual(this.acType, wholeCardDataResponse.acType) && Intrinsics.areEqual(this.acImgPath1, wholeCardDataResponse.acImgPath1) && Intrinsics.areEqual(this.acImgPath2, wholeCardDataResponse.acImgPath2) && Intrinsics.areEqual(this.acImgPath3, wholeCardDataResponse.acImgPath3) && Intrinsics.areEqual(this.acImgPath4, wholeCardDataResponse.acImgPath4) && Intrinsics.areEqual(this.acImgPath5, wholeCardDataResponse.acImgPath5) && Intrinsics.areEqual(this.acPdfPath, wholeCardDataResponse.acPdfPath);
    }

    @Override
    public int hashCode() {
        // Folds the nine field hashes in serial order with the 31 multiplier, matching the fields
        // that equals compares.
        return (((((((this.acIdx.hashCode() * 31 + this.tkIdx.hashCode()) * 31 + this.acType.hashCode()) * 31 + this.acImgPath1.hashCode()) * 31 + this.acImgPath2.hashCode()) * 31 + this.acImgPath3.hashCode()) * 31 + this.acImgPath4.hashCode()) * 31 + this.acImgPath5.hashCode()) * 31 + this.acPdfPath.hashCode();
    }

    @Override
    public String toString() {
        final String acIdx = this.acIdx;
        final String tkIdx = this.tkIdx;
        final String acType = this.acType;
        final String acImgPath1 = this.acImgPath1;
        final String acImgPath2 = this.acImgPath2;
        final String acImgPath3 = this.acImgPath3;
        final String acImgPath4 = this.acImgPath4;
        final String acImgPath5 = this.acImgPath5;
        // Lists all nine fields by their property names, not by their serial keys.
        return "WholeCardDataResponse(acIdx=" + acIdx + ", tkIdx=" + tkIdx + ", acType=" + acType + ", acImgPath1=" + acImgPath1 + ", acImgPath2=" + acImgPath2 + ", acImgPath3=" + acImgPath3 + ", acImgPath4=" + acImgPath4 + ", acImgPath5=" + acImgPath5 + ", acPdfPath=" + this.acPdfPath + ")";
    }

    /**
     * Static entry point that callers use to get the serializer for this class.
     */
    public static final class Companion
    {
        private Companion() {
        }

        /**
         * Always returns the same Serializer singleton.
         */
        public final KSerializer serializer() {
            return WholeCardDataResponse.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Stateless singleton serializer. The descriptor is built once in the static block.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The nine elements are marked required (false). The order of the addElement calls
            // fixes the indices used in decoding, in write$Self and in the presence bits.
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.card.WholeCardDataResponse", Serializer.INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("AC_idx", false);
            pluginGeneratedSerialDescriptor.addElement("tk_idx", false);
            pluginGeneratedSerialDescriptor.addElement("AC_type", false);
            pluginGeneratedSerialDescriptor.addElement("AC_img_path1", false);
            pluginGeneratedSerialDescriptor.addElement("AC_img_path2", false);
            pluginGeneratedSerialDescriptor.addElement("AC_img_path3", false);
            pluginGeneratedSerialDescriptor.addElement("AC_img_path4", false);
            pluginGeneratedSerialDescriptor.addElement("AC_img_path5", false);
            pluginGeneratedSerialDescriptor.addElement("AC_pdf_path", false);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        private Serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One StringSerializer per element, in the same order as the descriptor.
            return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE };
        }

        @Override
        public final WholeCardDataResponse deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter((Object)decoder, "decoder");
            final SerialDescriptor serialDescriptor = (SerialDescriptor)this.getDescriptor();
            // Every beginStructure is matched by the endStructure call after both decoding
            // branches.
            final CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String acImgPath5 = null;
            String acImgPath4 = null;
            String acImgPath3 = null;
            String acImgPath2 = null;
            String acImgPath1 = null;
            String acType = null;
            String tkIdx = null;
            String acIdx = null;
            int n = 0;
            String acPdfPath = null;
            // In the usual mode the decoder reports element indices in whatever order the input
            // holds them. The else branch reads all nine in declaration order.
            if (!compositeDecoder.decodeSequentially()) {
                boolean decoding = true;
                while (decoding) {
                    // An index of -1 ends the loop. Any index above 8 throws
                    // UnknownFieldException.
                    final int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            decoding = false;
                            break;
                        }
                        case 0: {
                            // Each case stores its string and sets bit 1 << index. For example,
                            // index 4 sets 0x10.
                            acIdx = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            n |= 0x1;
                            break;
                        }
                        case 1: {
                            tkIdx = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            n |= 0x2;
                            break;
                        }
                        case 2: {
                            acType = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            n |= 0x4;
                            break;
                        }
                        case 3: {
                            acImgPath1 = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                            n |= 0x8;
                            break;
                        }
                        case 4: {
                            acImgPath2 = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                            n |= 0x10;
                            break;
                        }
                        case 5: {
                            acImgPath3 = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                            n |= 0x20;
                            break;
                        }
                        case 6: {
                            acImgPath4 = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                            n |= 0x40;
                            break;
                        }
                        case 7: {
                            acImgPath5 = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                            n |= 0x80;
                            break;
                        }
                        case 8: {
                            acPdfPath = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                            // Bit 256 is 0x100, the ninth and highest bit in the 511 mask.
                            n |= 256;
                            break;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            else {
                acIdx = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                tkIdx = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                acType = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                acImgPath1 = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                acImgPath2 = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                acImgPath3 = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                acImgPath4 = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                acImgPath5 = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                acPdfPath = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                // Sequential mode reads every element, so the mask is set to 511 and the
                // constructor's check always passes.
                n = 511;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Elements the input lacked are still null here. The constructor throws before storing
            // them when any bit is missing.
            return new WholeCardDataResponse(n, acIdx, tkIdx, acType, acImgPath1, acImgPath2, acImgPath3, acImgPath4, acImgPath5, acPdfPath, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // Casts without checking first, so a value of another type fails with
            // ClassCastException.
            this.write(encoder, (WholeCardDataResponse)o);
        }

        public final void write(final Encoder encoder, final WholeCardDataResponse wholeCardDataResponse) {
            // Both arguments are checked, and a null fails before anything is written.
            Intrinsics.checkNotNullParameter((Object)encoder, "encoder");
            Intrinsics.checkNotNullParameter(wholeCardDataResponse, "value");
            final SerialDescriptor serialDescriptor = (SerialDescriptor)this.getDescriptor();
            final CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Element writing goes through the shared write$Self, between the structure's begin
            // and end calls.
            write$Self(wholeCardDataResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
