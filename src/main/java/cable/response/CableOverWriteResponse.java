/*
 * Carries one record of nine required string values and converts it to and from
 * kotlinx.serialization formats. Decoding goes through Serializer.deserialize, which reads
 * elements either in fixed order or by index and tracks which ones were seen in a bitmask. It then
 * hands everything to the marker constructor, which rejects the record unless all nine bits are
 * set. Encoding runs from Serializer.encodeValue to writeSelf, which emits the fields in the same
 * index order the descriptor declares. Companion.serializer exposes the single Serializer
 * instance, and equals, hashCode and toString each cover all nine fields.
 */
package cable.response;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Immutable value object: every field is final, and each field's wire name and element index come
 * from the descriptor built in Serializer's static block.
 */
@Serializable
public final class CableOverWriteResponse {

    public static final Companion Companion = new Companion(null);

    /**
     * Element 0, serialized under the name cb_idx and required on input.
     */
    private final String idx;

    /**
     * Element 1, serialized as cb_m_idx and required.
     */
    private final String mIdx;

    /**
     * Element 2, serialized as cb_data_1 and required.
     */
    private final String data1;

    /**
     * Element 3, serialized as cb_data_2 and required.
     */
    private final String data2;

    /**
     * Element 4, serialized as cb_data_3 and required.
     */
    private final String data3;

    /**
     * Element 5, serialized as cb_data_4 and required.
     */
    private final String data4;

    /**
     * Element 6, serialized as cb_data_img and required.
     */
    private final String dataImg;

    /**
     * Element 7, serialized as cb_data_img_path and required.
     */
    private final String dataImgPath;

    /**
     * Element 8, serialized as cb_regdate and required.
     */
    private final String regdate;

    /**
     * Writes every field as a string element at the index that matches its descriptor position,
     * from 0 for idx to 8 for regdate. Changing an index here without changing the addElement
     * order in Serializer's static block would write a value under the wrong name. The caller must
     * already have opened the structure, as encodeValue does.
     */
    public static final void writeSelf(CableOverWriteResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.idx);
        output.encodeStringElement(serialDesc, 1, self.mIdx);
        output.encodeStringElement(serialDesc, 2, self.data1);
        output.encodeStringElement(serialDesc, 3, self.data2);
        output.encodeStringElement(serialDesc, 4, self.data3);
        output.encodeStringElement(serialDesc, 5, self.data4);
        output.encodeStringElement(serialDesc, 6, self.dataImg);
        output.encodeStringElement(serialDesc, 7, self.dataImgPath);
        output.encodeStringElement(serialDesc, 8, self.regdate);
    }

    public final String getData1() {
        return this.data1;
    }

    public final String getData2() {
        return this.data2;
    }

    public final String getData3() {
        return this.data3;
    }

    public final String getData4() {
        return this.data4;
    }

    public final String getDataImg() {
        return this.dataImg;
    }

    public final String getDataImgPath() {
        return this.dataImgPath;
    }

    public final String getIdx() {
        return this.idx;
    }

    public final String getMIdx() {
        return this.mIdx;
    }

    public final String getRegdate() {
        return this.regdate;
    }

    /**
     * Compares the nine fields in declaration order and returns false at the first difference.
     * Intrinsics.areEqual treats two nulls as equal and does not throw on a null field.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CableOverWriteResponse)) {
            return false;
        }
        CableOverWriteResponse cableOverWriteResponse = (CableOverWriteResponse) other;
        if (!Intrinsics.areEqual(this.idx, cableOverWriteResponse.idx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mIdx, cableOverWriteResponse.mIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data1, cableOverWriteResponse.data1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data2, cableOverWriteResponse.data2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data3, cableOverWriteResponse.data3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data4, cableOverWriteResponse.data4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataImg, cableOverWriteResponse.dataImg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataImgPath, cableOverWriteResponse.dataImgPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regdate, cableOverWriteResponse.regdate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the nine field hashes with multiplier 31 in declaration order, giving h0*31^8 +
        // h1*31^7 + ... + h8 with int overflow wrapping; for example, hashes 1 and 2 for the first
        // two fields give 1*31+2 = 33 before the next multiply. Each field is dereferenced
        // directly, so every field must be non-null here. Equal objects have equal fields, so they
        // also get equal hashes.
        return (((((((((((((((this.idx.hashCode() * 31) + this.mIdx.hashCode()) * 31) + this.data1.hashCode()) * 31) + this.data2.hashCode()) * 31) + this.data3.hashCode()) * 31) + this.data4.hashCode()) * 31) + this.dataImg.hashCode()) * 31) + this.dataImgPath.hashCode()) * 31) + this.regdate.hashCode();
    }

    @Override
    public String toString() {
        String str = this.idx;
        String str2 = this.mIdx;
        String str3 = this.data1;
        String str4 = this.data2;
        String str5 = this.data3;
        String str6 = this.data4;
        String str7 = this.dataImg;
        String str8 = this.dataImgPath;
        String str9 = this.regdate;
        // Prints the Java property names rather than the wire names, in the form
        // CableOverWriteResponse(idx=..., mIdx=..., ..., regdate=...).
        return "CableOverWriteResponse(idx=" + str + ", mIdx=" + str2 + ", data1=" + str3 + ", data2=" + str4 + ", data3=" + str5 + ", data4=" + str6 + ", dataImg=" + str7 + ", dataImgPath=" + str8 + ", regdate=" + str9 + ")";
    }

    /**
     * Singleton serializer for this class. INSTANCE is declared before the static block, so static
     * initialization creates it before the block passes it to the descriptor.
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        /**
         * Highest element index, 8, which is one less than the nine declared elements.
         */
        public static final int lastIndex;

        private Serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Defers to the interface default, because this class has no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * One StringSerializer per element, indices 0 to 8, with the same shared instance in every
         * slot because all nine fields are strings.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast fails with ClassCastException for any value that is not a
            // CableOverWriteResponse, before any encoding starts.
            encodeValue(encoder, (CableOverWriteResponse) value);
        }

        /**
         * Missing elements are not detected in this method; the constructor detects them after
         * endStructure.
         */
        @Override
        public final CableOverWriteResponse deserialize(Decoder decoder) {
            String idx;
            String mIdx;
            String data1;
            String data2;
            String data3;
            String data4;
            String dataImg;
            String dataImgPath;
            String regdate;
            // Bit i is set once element i has been read: idx sets 1, mIdx sets 2, and so on up to
            // 256 for regdate.
            int seen = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode the nine elements are read in index order without asking the
            // decoder for indices, so all bits are marked at once: 511 = 1+2+4+...+256.
            if (compositeDecoder.decodeSequentially()) {
                idx = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                mIdx = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                data1 = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                data2 = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                data3 = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                data4 = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                dataImg = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                dataImgPath = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                regdate = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                seen = 511;
            } else {
                // Locals start as null, so any element absent from the input stays null and its
                // bit stays clear for the constructor to catch.
                idx = null;
                mIdx = null;
                data1 = null;
                data2 = null;
                data3 = null;
                data4 = null;
                dataImg = null;
                dataImgPath = null;
                regdate = null;
                boolean reading = true;
                while (reading) {
                    // decodeElementIndex returns the next element's descriptor position, or -1
                    // (CompositeDecoder.DECODE_DONE) when the structure has no more elements,
                    // which ends the loop. Elements may arrive in any order, and a repeated
                    // element overwrites the earlier value.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            idx = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            // Example: input with only cb_idx and cb_regdate leaves seen = 1 | 256
                            // = 257, and since 257 & 511 is not 511, construction fails.
                            seen |= 1;
                            break;
                        case 1:
                            mIdx = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            data1 = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            data2 = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            data3 = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            data4 = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            dataImg = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            dataImgPath = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                            seen |= 128;
                            break;
                        case 8:
                            regdate = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                            seen |= 256;
                            break;
                        // Any index outside 0..8 is rejected here instead of being skipped.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so the decoder has consumed the whole
            // object even when the constructor then throws.
            compositeDecoder.endStructure(serialDescriptor);
            return new CableOverWriteResponse(seen, idx, mIdx, data1, data2, data3, data4, dataImg, dataImgPath, regdate, null);
        }

        /**
         * Checks both arguments for null, opens the structure, lets writeSelf emit the nine
         * elements, then closes the structure. writeSelf relies on this begin/end pair being
         * around it.
         */
        public final void encodeValue(Encoder encoder, CableOverWriteResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            CableOverWriteResponse.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        static {
            // Registers the nine wire names in index order, each with false as its optional flag,
            // so every element is required. This order defines the indices used by writeSelf,
            // deserialize and childSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.ui.screen.load.cable.response.CableOverWriteResponse", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("cb_idx", false);
            pluginGeneratedSerialDescriptor.addElement("cb_m_idx", false);
            pluginGeneratedSerialDescriptor.addElement("cb_data_1", false);
            pluginGeneratedSerialDescriptor.addElement("cb_data_2", false);
            pluginGeneratedSerialDescriptor.addElement("cb_data_3", false);
            pluginGeneratedSerialDescriptor.addElement("cb_data_4", false);
            pluginGeneratedSerialDescriptor.addElement("cb_data_img", false);
            pluginGeneratedSerialDescriptor.addElement("cb_data_img_path", false);
            pluginGeneratedSerialDescriptor.addElement("cb_regdate", false);
            descriptor = pluginGeneratedSerialDescriptor;
            lastIndex = 8;
        }
    }

    /**
     * Static holder for serializer(), the lookup point for this class's KSerializer.
     */
    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            // Returns the shared Serializer.INSTANCE rather than a new serializer.
            return Serializer.INSTANCE;
        }

        /**
         * Delegates to the private constructor and does not read the marker argument.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Constructor called by deserialize. The mask test ignores any bits above the nine low ones,
     * and the marker argument is not read.
     */
    public CableOverWriteResponse(int seen, String idx, String mIdx, String data1, String data2, String data3, String data4, String dataImg, String dataImgPath, String regdate, SerializationConstructorMarker serializationConstructorMarker) {
        // If any of the nine bits is missing, seen, the expected mask and the descriptor are
        // passed to PluginExceptionsKt.throwMissingFieldException before any field is assigned.
        if (511 != (seen & 511)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 511, Serializer.INSTANCE.getDescriptor());
        }
        // Values are stored without null checks. deserialize reaches this point only after the
        // mask check has passed for values it read with decodeStringElement.
        this.idx = idx;
        this.mIdx = mIdx;
        this.data1 = data1;
        this.data2 = data2;
        this.data3 = data3;
        this.data4 = data4;
        this.dataImg = dataImg;
        this.dataImgPath = dataImgPath;
        this.regdate = regdate;
    }
}
