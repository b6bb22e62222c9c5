/*
 * Holds one record of nine strings and converts it to and from a structured format through
 * kotlinx.serialization. The nested Serializer singleton owns a descriptor that ties each field to
 * a fixed element index, from 0 for ds_idx to 8 for ds_regdate, and every read and write uses
 * those indexes. Decoding collects the values into locals, along with a bit mask of which indexes
 * arrived. It then hands both to the mask-checking constructor, which rejects the record unless
 * all nine bits are set. Encoding runs serialize, then writeValue, then write$Self, which emits
 * the nine strings in index order, and equals, hashCode and toString cover all nine fields.
 */
package mobile.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class MobileOverWriteResponse {
    /**
     * Gives static access to the serializer, so callers get Serializer.INSTANCE through
     * Companion.serializer() instead of building one.
     */
    public static final Companion Companion = new Companion(null);
    private final String data1;
    private final String data2;
    private final String data3;
    private final String data4;
    private final String dataImg;
    private final String dataImgPath;
    private final String idx;
    private final String mIdx;
    private final String regdate;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only delegates to the private constructor; the marker argument is ignored, and the
         * Companion field above passes null for it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<MobileOverWriteResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MobileOverWriteResponse)) {
            return false;
        }
        MobileOverWriteResponse that = (MobileOverWriteResponse) other;
        // Compares every field with null-tolerant equality, so two records are equal only when all
        // nine strings match; records sharing an idx but differing in regdate are not equal.
        return Intrinsics.areEqual(this.idx, that.idx) && Intrinsics.areEqual(this.mIdx,
                that.mIdx) && Intrinsics.areEqual(this.data1, that.data1) && Intrinsics.areEqual(this.data2, that.data2) && Intrinsics.areEqual(this.data3, that.data3) && Intrinsics.areEqual(this.data4, that.data4) && Intrinsics.areEqual(this.dataImg, that.dataImg) && Intrinsics.areEqual(this.dataImgPath, that.dataImgPath) && Intrinsics.areEqual(this.regdate, that.regdate);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, so equal records always
        // give equal hashes; for two fields a and b this would be a.hashCode() * 31 +
        // b.hashCode(), and here that step repeats across all nine.
        return (((((((((((((((this.idx.hashCode() * 31) + this.mIdx.hashCode()) * 31) + this.data1.hashCode()) * 31) + this.data2.hashCode()) * 31) + this.data3.hashCode()) * 31) + this.data4.hashCode()) * 31) + this.dataImg.hashCode()) * 31) + this.dataImgPath.hashCode()) * 31) + this.regdate.hashCode();
    }

    @Override
    public String toString() {
        return "MobileOverWriteResponse(idx=" + this.idx + ", mIdx=" + this.mIdx + ", data1=" + this.data1 + ", data2=" + this.data2 + ", data3=" + this.data3 + ", data4=" + this.data4 + ", dataImg=" + this.dataImg + ", dataImgPath=" + this.dataImgPath + ", regdate=" + this.regdate + ')';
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

    public final String getRegdate() {
        return this.regdate;
    }

    public static final class Serializer implements GeneratedSerializer<MobileOverWriteResponse> {
        /**
         * The single shared instance; Companion.serializer() returns it, and the constructor's
         * missing-field check reads its descriptor.
         */
        public static final Serializer INSTANCE;
        /**
         * Highest element index in the descriptor, one less than the nine elements added below.
         */
        public static final int lastIndex;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            // The instance is created before the descriptor because the descriptor takes it as its
            // owning serializer.
            Serializer instance = new Serializer();
            INSTANCE = instance;
            // Nine is the element count, so the addElement calls below must match it, and their
            // order fixes the index of each key that deserialize, childSerializers and write$Self
            // all assume.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.ui.screen.load.mobile.response.MobileOverWriteResponse", instance, 9);
            // The false argument marks the element as not optional, so input lacking any of these
            // keys cannot produce a record.
            serialDesc.addElement("ds_idx", false);
            serialDesc.addElement("ds_m_idx", false);
            serialDesc.addElement("ds_data_1", false);
            serialDesc.addElement("ds_data_2", false);
            serialDesc.addElement("ds_data_3", false);
            serialDesc.addElement("ds_data_4", false);
            serialDesc.addElement("ds_data_img", false);
            serialDesc.addElement("ds_data_img_path", false);
            serialDesc.addElement("ds_regdate", false);
            descriptor = serialDesc;
            lastIndex = 8;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Uses the default behaviour because this class has no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One String serializer per element, in descriptor index order; a new field needs an
            // entry here at the matching position.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public MobileOverWriteResponse deserialize(Decoder decoder) {
            int seen;
            Decoder input = decoder;
            Intrinsics.checkNotNullParameter(input, "decoder");
            SerialDescriptor desc = descriptor;
            // All element reads go through this composite decoder, and the structure is closed
            // with endStructure only after every element is read, before the record is built.
            CompositeDecoder compositeDecoder = input.beginStructure(desc);
            String idx = null;
            String mIdx = null;
            String data1 = null;
            String data2 = null;
            String data3 = null;
            String data4 = null;
            String dataImg = null;
            String dataImgPath = null;
            String regdate = null;
            // Bit k is set when element k is read; for example, reading only ds_idx (bit 0) and
            // ds_regdate (bit 8) leaves 1 | 256 = 257.
            int seenMask = 0;
            // A decoder that reports sequential decoding supplies every element in index order, so
            // the nine fields are read directly and the mask is set to all bits without tracking
            // each one.
            if (compositeDecoder.decodeSequentially()) {
                // 511 is nine one-bits, 2^9 - 1, one bit per element index.
                int allSeen = 511;
                String decodedIdx = compositeDecoder.decodeStringElement(desc, 0);
                String decodedMIdx = compositeDecoder.decodeStringElement(desc, 1);
                String decodedData1 = compositeDecoder.decodeStringElement(desc, 2);
                String decodedData2 = compositeDecoder.decodeStringElement(desc, 3);
                String decodedData3 = compositeDecoder.decodeStringElement(desc, 4);
                String decodedData4 = compositeDecoder.decodeStringElement(desc, 5);
                String decodedDataImg = compositeDecoder.decodeStringElement(desc, 6);
                String decodedDataImgPath = compositeDecoder.decodeStringElement(desc, 7);
                String decodedRegdate = compositeDecoder.decodeStringElement(desc, 8);
                idx = decodedIdx;
                mIdx = decodedMIdx;
                data1 = decodedData1;
                data2 = decodedData2;
                data3 = decodedData3;
                data4 = decodedData4;
                dataImg = decodedDataImg;
                dataImgPath = decodedDataImgPath;
                regdate = decodedRegdate;
                seen = allSeen;
            } else {
                boolean reading = true;
                while (reading) {
                    // The decoder returns the next element's index in whatever order the input
                    // holds them, and -1 means no elements remain.
                    int index = compositeDecoder.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        // If a key appears twice, the later value replaces the earlier one and the
                        // bit simply stays set.
                        case 0:
                            idx = compositeDecoder.decodeStringElement(desc, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            mIdx = compositeDecoder.decodeStringElement(desc, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            data1 = compositeDecoder.decodeStringElement(desc, 2);
                            seenMask |= 4;
                            break;
                        case 3:
                            data2 = compositeDecoder.decodeStringElement(desc, 3);
                            seenMask |= 8;
                            break;
                        case 4:
                            data3 = compositeDecoder.decodeStringElement(desc, 4);
                            seenMask |= 16;
                            break;
                        case 5:
                            data4 = compositeDecoder.decodeStringElement(desc, 5);
                            seenMask |= 32;
                            break;
                        case 6:
                            dataImg = compositeDecoder.decodeStringElement(desc, 6);
                            seenMask |= 64;
                            break;
                        case 7:
                            dataImgPath = compositeDecoder.decodeStringElement(desc, 7);
                            seenMask |= 128;
                            break;
                        case 8:
                            regdate = compositeDecoder.decodeStringElement(desc, 8);
                            seenMask |= 256;
                            break;
                        default:
                            // An index outside 0 to 8 matches no descriptor element, so decoding
                            // stops with an error instead of dropping the value.
                            throw new UnknownFieldException(index);
                    }
                }
                // A partial mask is not rejected here; the constructor checks it and throws for
                // the missing keys.
                seen = seenMask;
            }
            compositeDecoder.endStructure(desc);
            // Passing the mask lets the constructor report which keys were absent when it throws.
            MobileOverWriteResponse it = new MobileOverWriteResponse(seen, idx, mIdx, data1, data2, data3, data4, dataImg, dataImgPath, regdate, (SerializationConstructorMarker) null);
            return it;
        }

        @Override
        public void serialize(Encoder encoder, MobileOverWriteResponse obj) {
            Encoder output = encoder;
            // Delegates to writeValue, which opens and closes the structure around the field
            // writes.
            writeValue(output, (MobileOverWriteResponse) obj);
        }

        public final void writeValue(Encoder encoder, MobileOverWriteResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            // write$Self only writes elements, and the begin and end calls here frame them, so any
            // other call to write$Self must be wrapped the same way.
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            MobileOverWriteResponse.write$Self(value, compositeEncoder, desc);
            compositeEncoder.endStructure(desc);
        }
    }

    /**
     * Writes the fields in descriptor index order, and the key emitted for each value comes from
     * its index, so swapping two indexes here would swap their keys in the output.
     */
    public static final void write$Self(MobileOverWriteResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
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

    /**
     * deserialize builds records through this constructor. With the mask 257 from the example
     * above, 257 & 511 is 257, not 511, so it throws before any field is set.
     */
    public MobileOverWriteResponse(int seen1, String idx, String mIdx, String data1, String data2, String data3, String data4, String dataImg, String dataImgPath, String regdate, SerializationConstructorMarker serializationConstructorMarker) {
        // 511 is the bit mask of all nine required fields
        if (511 != (seen1 & 511)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 511, MobileOverWriteResponse.Serializer.INSTANCE.getDescriptor());
        }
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
