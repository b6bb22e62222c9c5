/*
 * Represents one list entry made of nine strings and converts it through kotlinx.serialization.
 * The nested Serializer's descriptor maps each field to an element key, from cb_idx at index 0
 * through cb_regdate at index 8, and all nine are required. Decoding reads elements either in
 * fixed index order or as the decoder reports them, sets one mask bit per index, and passes the
 * mask with all nine values to the constructor, which throws unless all nine bits are set.
 * Encoding goes through the static write, which emits the nine strings in index order inside the
 * structure the Serializer opens.
 */
package cable.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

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

@Serializable
public final class CableGetListResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Field declaration order does not follow element order: idx is element 0 and data1 is element
     * 2. A new field needs its index kept in step across the descriptor, deserialize, the
     * constructor and write.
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

    public static final class Serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Shared by every read and write path; element indices into it are written as fixed
         * numbers throughout this class.
         */
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.ui.screen.load.cable.response.CableGetListResponse", INSTANCE, 9);
            // Keys are added in index order 0 to 8, each with false so it is required. Changing
            // this order changes which field each index in deserialize and write refers to.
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
            $stable = 8;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Nine string serializers, one per element in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final CableGetListResponse deserialize(Decoder decoder) {
            String mIdx;
            boolean decoding;
            String data1;
            String dataImgPath;
            String data3;
            String data4;
            String dataImg;
            String data2;
            String idx;
            String regdate;
            // Gathers one bit per decoded element, bit i for element index i, and is checked by
            // the constructor.
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // When the format guarantees in-order elements, indices 0 to 8 are decoded one after
            // another, and the mask is set to 511, all nine low bits, without tracking.
            if (compositeDecoder.decodeSequentially()) {
                String decodedIdx = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                String decodedMIdx = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                String decodedData1 = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                String decodedData2 = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                String decodedData3 = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                String decodedData4 = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                String decodedDataImg = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                String decodedDataImgPath = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                // The reads above happen strictly by index. These assignments only move the
                // results into the variables shared with the other branch, so their order does not
                // matter.
                idx = decodedIdx;
                regdate = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                data3 = decodedData3;
                data4 = decodedData4;
                dataImg = decodedDataImg;
                dataImgPath = decodedDataImgPath;
                data1 = decodedData1;
                seenMask = 511;
                mIdx = decodedMIdx;
                data2 = decodedData2;
            } else {
                // Some fields are collected directly into the shared variables and others into
                // loop locals that are copied after the loop. Either way, each one stays null if
                // its key never arrives.
                decoding = true;
                mIdx = null;
                data1 = null;
                dataImgPath = null;
                String loopIdx = null;
                String loopData2 = null;
                String loopData3 = null;
                String loopData4 = null;
                String loopDataImg = null;
                String loopRegdate = null;
                int loopMask = 0;
                while (decoding) {
                    // The decoder returns the next element's index, or -1 at the end. A key seen
                    // twice overwrites its earlier value and sets the same bit again.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            continue;
                        case 0:
                            // Each case sets bit 1 << index, so index 0 sets 1 and index 8 sets
                            // 256.
                            loopIdx = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            loopMask |= 1;
                            continue;
                        case 1:
                            mIdx = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            loopMask |= 2;
                            continue;
                        case 2:
                            data1 = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            loopMask |= 4;
                            continue;
                        case 3:
                            loopData2 = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                            loopMask |= 8;
                            continue;
                        case 4:
                            loopData3 = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                            loopMask |= 16;
                            continue;
                        case 5:
                            loopData4 = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                            loopMask |= 32;
                            continue;
                        case 6:
                            loopDataImg = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                            loopMask |= 64;
                            continue;
                        case 7:
                            dataImgPath = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                            loopMask |= 128;
                            continue;
                        case 8:
                            loopRegdate = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                            loopMask |= 256;
                            continue;
                        default:
                            // An index outside 0 to 8 has no field, so decoding aborts with an
                            // exception.
                            throw new UnknownFieldException(index);
                    }
                }
                // Copies the loop locals into the shared variables so the single constructor call
                // below sees values from either branch.
                data3 = loopData3;
                data4 = loopData4;
                seenMask = loopMask;
                regdate = loopRegdate;
                dataImg = loopDataImg;
                data2 = loopData2;
                idx = loopIdx;
            }
            // Ends the structure before construction, so begin and end stay paired on every decode
            // that reaches here.
            compositeDecoder.endStructure(serialDescriptor);
            // Argument order follows element order, not field declaration order.
            return new CableGetListResponse(seenMask, idx, mIdx, data1, data2, data3, data4, dataImg, dataImgPath, regdate, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The value is cast unchecked, so a different type fails with ClassCastException.
            write(encoder, (CableGetListResponse) obj);
        }

        public final void write(Encoder encoder, CableGetListResponse cableGetListResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(cableGetListResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // The static write does the field output; this method supplies the beginStructure and
            // endStructure pair around it.
            CableGetListResponse.write(cableGetListResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    // Each bit of seenMask marks a field that was present in the decoded input.
    public CableGetListResponse(int seenMask, String idx, String mIdx, String data1, String data2, String data3, String data4, String dataImg, String dataImgPath, String regdate, SerializationConstructorMarker serializationConstructorMarker) {
        // 511 is binary 111111111, one bit per element. If cb_regdate is absent, seenMask is 255,
        // and 255 & 511 = 255, so the missing-field exception is thrown before any field is set.
        if (511 != (seenMask & 511)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 511, Serializer.INSTANCE.getDescriptor());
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

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Writes all nine strings unconditionally in index order 0 to 8. The structure for this
     * descriptor must already be open.
     */
    public static final void write(CableGetListResponse cableGetListResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, cableGetListResponse.idx);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, cableGetListResponse.mIdx);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, cableGetListResponse.data1);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, cableGetListResponse.data2);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, cableGetListResponse.data3);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, cableGetListResponse.data4);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, cableGetListResponse.dataImg);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, cableGetListResponse.dataImgPath);
        compositeEncoder.encodeStringElement(serialDescriptor, 8, cableGetListResponse.regdate);
    }

    /**
     * The getters return the stored strings as decoded; none of them applies a default.
     */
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CableGetListResponse)) {
            return false;
        }
        CableGetListResponse cableGetListResponse = (CableGetListResponse) obj;
        // Compares fields in element order and returns false at the first mismatch.
        if (!Intrinsics.areEqual(this.idx, cableGetListResponse.idx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mIdx, cableGetListResponse.mIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data1, cableGetListResponse.data1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data2, cableGetListResponse.data2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data3, cableGetListResponse.data3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data4, cableGetListResponse.data4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataImg, cableGetListResponse.dataImg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataImgPath, cableGetListResponse.dataImgPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regdate, cableGetListResponse.regdate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the nine fields in element order, multiplying the running value by 31 before each
        // addition, with int overflow wrapping as Java arithmetic does. Every field is used
        // without a null check, relying on the constructor's all-bits requirement.
        return (((((((((((((((this.idx.hashCode() * 31) + this.mIdx.hashCode()) * 31) + this.data1.hashCode()) * 31) + this.data2.hashCode()) * 31) + this.data3.hashCode()) * 31) + this.data4.hashCode()) * 31) + this.dataImg.hashCode()) * 31) + this.dataImgPath.hashCode()) * 31) + this.regdate.hashCode();
    }

    @Override
    public String toString() {
        // Lists fields in element order using the Java field names, not the serialized keys.
        return "CableGetListResponse(idx=" + this.idx + ", mIdx=" + this.mIdx + ", data1=" + this.data1 + ", data2=" + this.data2 + ", data3=" + this.data3 + ", data4=" + this.data4 + ", dataImg=" + this.dataImg + ", dataImgPath=" + this.dataImgPath + ", regdate=" + this.regdate + ")";
    }
}
