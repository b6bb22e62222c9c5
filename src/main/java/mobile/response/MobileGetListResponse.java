/*
 * Holds one row of nine strings and converts it to and from any kotlinx.serialization format. The
 * nested serializer's descriptor names the elements ds_idx through ds_regdate, and each maps to a
 * differently named field. deserialize sets one mask bit per element it reads; the marker
 * constructor then requires all nine bits. write$Self writes the nine strings in index order, so
 * encoded and decoded layouts match. The same serializer is reused as the element serializer when
 * a list of these rows is read.
 */
package mobile.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class MobileGetListResponse {
    public static final MobileGetListResponseCompanion Companion = new MobileGetListResponseCompanion(null);
    /**
     * Field declaration order differs from serial order; the descriptor indices, idx at 0 through
     * regdate at 8, govern encoding, equality and hashing.
     */
    private final String data1;
    private final String data2;
    private final String data3;
    private final String data4;
    private final String dataImg;
    private final String dataImgPath;
    private final String idx;
    private final String mIdx;
    private final String regdate;

    /**
     * Singleton serializer whose methods all share one static descriptor of nine elements.
     */
    public static final class MobileGetListResponseSerializer implements GeneratedSerializer {
        public static final MobileGetListResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stable = 8;

        static {
            MobileGetListResponseSerializer mobileGetListResponseSerializer = new MobileGetListResponseSerializer();
            INSTANCE = mobileGetListResponseSerializer;
            // The 9 passed here must equal the number of addElement calls below, because each call
            // claims the next index.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.ui.screen.load.mobile.response.MobileGetListResponse", mobileGetListResponseSerializer, 9);
            // Input must use the ds_ names: ds_idx fills idx, ds_m_idx fills mIdx, ds_data_1 to
            // ds_data_4 fill data1 to data4, ds_data_img fills dataImg, ds_data_img_path fills
            // dataImgPath and ds_regdate fills regdate; false marks every one as required.
            pluginGeneratedSerialDescriptor.addElement("ds_idx", false);
            pluginGeneratedSerialDescriptor.addElement("ds_m_idx", false);
            pluginGeneratedSerialDescriptor.addElement("ds_data_1", false);
            pluginGeneratedSerialDescriptor.addElement("ds_data_2", false);
            pluginGeneratedSerialDescriptor.addElement("ds_data_3", false);
            pluginGeneratedSerialDescriptor.addElement("ds_data_4", false);
            pluginGeneratedSerialDescriptor.addElement("ds_data_img", false);
            pluginGeneratedSerialDescriptor.addElement("ds_data_img_path", false);
            pluginGeneratedSerialDescriptor.addElement("ds_regdate", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private MobileGetListResponseSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Uses the interface default because the class takes no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts without checking; any other type throws ClassCastException.
            serializeValue(encoder, (MobileGetListResponse) obj);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Nine StringSerializers, one per element in index order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public MobileGetListResponse deserialize(Decoder decoder) {
            int seen;
            String idx;
            String mIdx;
            String data1;
            String data2;
            String data3;
            String data4;
            String dataImg;
            String dataImgPath;
            String regdate;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            // Sequential mode delivers all elements in index order, so each is read directly and
            // seen becomes 511, binary 1 1111 1111, bits 0 through 8.
            if (compositeDecoder.decodeSequentially()) {
                idx = compositeDecoder.decodeStringElement(desc, 0);
                mIdx = compositeDecoder.decodeStringElement(desc, 1);
                data1 = compositeDecoder.decodeStringElement(desc, 2);
                data2 = compositeDecoder.decodeStringElement(desc, 3);
                data3 = compositeDecoder.decodeStringElement(desc, 4);
                data4 = compositeDecoder.decodeStringElement(desc, 5);
                dataImg = compositeDecoder.decodeStringElement(desc, 6);
                dataImgPath = compositeDecoder.decodeStringElement(desc, 7);
                regdate = compositeDecoder.decodeStringElement(desc, 8);
                seen = 511;
            } else {
                // Every field starts null; any that the input leaves out stays null until the
                // constructor rejects the incomplete mask.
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
                // Each bit of seen marks one field that was read.
                seen = 0;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(desc);
                    // Each case sets bit 1 << index, so index 5 (ds_data_4) sets 32 and index 8
                    // (ds_regdate) sets 256; a repeated element overwrites the earlier value and
                    // sets the same bit again.
                    switch (index) {
                        // -1 means the structure has no more elements.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            idx = compositeDecoder.decodeStringElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            mIdx = compositeDecoder.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            data1 = compositeDecoder.decodeStringElement(desc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            data2 = compositeDecoder.decodeStringElement(desc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            data3 = compositeDecoder.decodeStringElement(desc, 4);
                            seen |= 16;
                            break;
                        case 5:
                            data4 = compositeDecoder.decodeStringElement(desc, 5);
                            seen |= 32;
                            break;
                        case 6:
                            dataImg = compositeDecoder.decodeStringElement(desc, 6);
                            seen |= 64;
                            break;
                        case 7:
                            dataImgPath = compositeDecoder.decodeStringElement(desc, 7);
                            seen |= 128;
                            break;
                        case 8:
                            regdate = compositeDecoder.decodeStringElement(desc, 8);
                            seen |= 256;
                            break;
                        default:
                            // An index outside 0 to 8 stops decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closing the structure before construction means a missing-field error is raised only
            // after the whole input has been read.
            compositeDecoder.endStructure(desc);
            // Arguments follow index order, matching the constructor's parameter list.
            return new MobileGetListResponse(seen, idx, mIdx, data1, data2, data3, data4, dataImg, dataImgPath, regdate, null);
        }

        /**
         * Null-checks its arguments, then brackets write$Self with beginStructure and
         * endStructure.
         */
        public final void serializeValue(Encoder encoder, MobileGetListResponse mobileGetListResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(mobileGetListResponse, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            MobileGetListResponse.write$Self(mobileGetListResponse, compositeEncoder, desc);
            compositeEncoder.endStructure(desc);
        }
    }

    /**
     * Called by deserialize with the read mask; the marker argument is unused. Example: every
     * element except ds_regdate gives seen = 255, and 255 & 511 = 255, not 511, so it throws.
     */
    public MobileGetListResponse(int seen, String idx, String mIdx, String data1, String data2, String data3, String data4, String dataImg, String dataImgPath, String regdate, SerializationConstructorMarker serializationConstructorMarker) {
        // All nine fields are required.
        if (511 != (seen & 511)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 511, MobileGetListResponseSerializer.INSTANCE.getDescriptor());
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

    public static void write$Self(MobileGetListResponse mobileGetListResponse, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Writes all nine strings in index order, so a sequential decoder maps each back to the
        // same field.
        output.encodeStringElement(serialDesc, 0, mobileGetListResponse.idx);
        output.encodeStringElement(serialDesc, 1, mobileGetListResponse.mIdx);
        output.encodeStringElement(serialDesc, 2, mobileGetListResponse.data1);
        output.encodeStringElement(serialDesc, 3, mobileGetListResponse.data2);
        output.encodeStringElement(serialDesc, 4, mobileGetListResponse.data3);
        output.encodeStringElement(serialDesc, 5, mobileGetListResponse.data4);
        output.encodeStringElement(serialDesc, 6, mobileGetListResponse.dataImg);
        output.encodeStringElement(serialDesc, 7, mobileGetListResponse.dataImgPath);
        output.encodeStringElement(serialDesc, 8, mobileGetListResponse.regdate);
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

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileGetListResponse)) {
            return false;
        }
        MobileGetListResponse mobileGetListResponse = (MobileGetListResponse) obj;
        // Compares fields in serial order with null-safe Intrinsics.areEqual and stops at the
        // first mismatch.
        return Intrinsics.areEqual(this.idx, mobileGetListResponse.idx) && Intrinsics.areEqual(this.mIdx, mobileGetListResponse.mIdx) && Intrinsics.areEqual(this.data1, mobileGetListResponse.data1) && Intrinsics.areEqual(this.data2, mobileGetListResponse.data2) && Intrinsics.areEqual(this.data3, mobileGetListResponse.data3) && Intrinsics.areEqual(this.data4, mobileGetListResponse.data4) && Intrinsics.areEqual(this.dataImg, mobileGetListResponse.dataImg) && Intrinsics.areEqual(this.dataImgPath, mobileGetListResponse.dataImgPath) && Intrinsics.areEqual(this.regdate, mobileGetListResponse.regdate);
    }

    public int hashCode() {
        // Folds the nine field hashes left to right, multiplying by 31 each step with int overflow
        // wrapping; each hashCode is called directly, so no field may be null.
        return (((((((((((((((this.idx.hashCode() * 31) + this.mIdx.hashCode()) * 31) + this.data1.hashCode()) * 31) + this.data2.hashCode()) * 31) + this.data3.hashCode()) * 31) + this.data4.hashCode()) * 31) + this.dataImg.hashCode()) * 31) + this.dataImgPath.hashCode()) * 31) + this.regdate.hashCode();
    }

    public String toString() {
        // Uses field names rather than the ds_ serial names.
        return "MobileGetListResponse(idx=" + this.idx + ", mIdx=" + this.mIdx + ", data1=" + this.data1 + ", data2=" + this.data2 + ", data3=" + this.data3 + ", data4=" + this.data4 + ", dataImg=" + this.dataImg + ", dataImgPath=" + this.dataImgPath + ", regdate=" + this.regdate + ')';
    }

    public static final class MobileGetListResponseCompanion {
        private MobileGetListResponseCompanion() {
        }

        public final KSerializer serializer() {
            // Returns the shared singleton, which MobileGetListsResponse also uses as its list
            // element serializer.
            return MobileGetListResponseSerializer.INSTANCE;
        }

        public MobileGetListResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
