/*
 * Holds one promotion entry as an immutable value of five fields and carries its own
 * kotlinx.serialization codec. Serializer.deserialize reads the elements into locals while
 * building a bitmask of which ones were present, then passes the values and the mask to the
 * mask-taking constructor, which gives each absent field its default (empty string or 0). Encoding
 * runs the other way: writeValue opens a structure, writeSelf emits each field only when it
 * differs from its default or the encoder asks for defaults, and writeValue closes the structure.
 * Companion.serializer hands out the single Serializer instance.
 */
package app.insurance3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class InsurancePromotionResponse {
    /**
     * Built once with the marker constructor; Java callers reach the serializer through this
     * static field instead of a Kotlin companion lookup.
     */
    public static final Companion Companion = new Companion(null);
    private final String idx;
    private final String insIdx;
    private final int promotionPrice;
    private final String promotionMonth;
    private final String pIdx;

    /**
     * Bit n of i (1, 2, 4, 8, 16) says whether element n was decoded, and a clear bit makes the
     * field take its default, so the argument passed for that slot is ignored. For example, i = 5
     * (binary 00101) keeps idx and promotionPrice and sets insIdx, promotionMonth and pIdx to
     * empty strings. No presence check is made, so any mask, including 0, yields an object. The
     * marker argument only gives this constructor a distinct signature and is never read.
     */
    public InsurancePromotionResponse(int i, String idx, String insIdx, int promotionPrice, String promotionMonth, String pIdx, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.idx = "";
        } else {
            this.idx = idx;
        }
        if ((i & 2) == 0) {
            this.insIdx = "";
        } else {
            this.insIdx = insIdx;
        }
        if ((i & 4) == 0) {
            this.promotionPrice = 0;
        } else {
            this.promotionPrice = promotionPrice;
        }
        if ((i & 8) == 0) {
            this.promotionMonth = "";
        } else {
            this.promotionMonth = promotionMonth;
        }
        if ((i & 16) == 0) {
            this.pIdx = "";
        } else {
            this.pIdx = pIdx;
        }
    }

    /**
     * Must run between beginStructure and endStructure on the same descriptor, which writeValue
     * arranges. Elements are written in index order 0 to 4, and each is skipped when it holds its
     * default and shouldEncodeElementDefault returns false for its index. An all-default object
     * can therefore encode as an empty structure, which deserialize turns back into the same
     * values because every element is optional.
     */
    public static final void writeSelf(InsurancePromotionResponse insurancePromotionResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(insurancePromotionResponse.idx, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, insurancePromotionResponse.idx);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(insurancePromotionResponse.insIdx, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, insurancePromotionResponse.insIdx);
        }
        // promotionPrice is a primitive, so it is compared with != 0 instead of
        // Intrinsics.areEqual; a price of exactly 0 is left out unless defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || insurancePromotionResponse.promotionPrice != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 2, insurancePromotionResponse.promotionPrice);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(insurancePromotionResponse.promotionMonth, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, insurancePromotionResponse.promotionMonth);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(insurancePromotionResponse.pIdx, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 4, insurancePromotionResponse.pIdx);
        }
    }

    public final String getIdx() {
        return this.idx;
    }

    public final String getInsIdx() {
        return this.insIdx;
    }

    public final String getPIdx() {
        return this.pIdx;
    }

    public final String getPromotionMonth() {
        return this.promotionMonth;
    }

    public final int getPromotionPrice() {
        return this.promotionPrice;
    }

    /**
     * Compares the same five fields that hashCode mixes, so equal objects always hash alike;
     * String fields use Intrinsics.areEqual, which also accepts nulls.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsurancePromotionResponse)) {
            return false;
        }
        InsurancePromotionResponse other = (InsurancePromotionResponse) obj;
        return Intrinsics.areEqual(this.idx, other.idx)
                && Intrinsics.areEqual(this.insIdx, other.insIdx)
                && this.promotionPrice == other.promotionPrice
                && Intrinsics.areEqual(this.promotionMonth, other.promotionMonth)
                && Intrinsics.areEqual(this.pIdx, other.pIdx);
    }

    @Override
    public int hashCode() {
        // Starts from idx and folds in each later field as result * 31 + fieldHash, in declaration
        // order. The int overflow this can cause simply wraps and is harmless for hashing.
        int result = this.idx.hashCode();
        result = result * 31 + this.insIdx.hashCode();
        result = result * 31 + this.promotionPrice;
        result = result * 31 + this.promotionMonth.hashCode();
        return result * 31 + this.pIdx.hashCode();
    }

    @Override
    public String toString() {
        return "InsurancePromotionResponse(idx=" + this.idx + ", insIdx=" + this.insIdx + ", promotionPrice=" + this.promotionPrice
                + ", promotionMonth=" + this.promotionMonth + ", pIdx=" + this.pIdx + ")";
    }

    /**
     * A stateless singleton: every field read goes through the shared static descriptor, so
     * INSTANCE can be used from any number of encoders and decoders at once.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Element indexes in this descriptor are the contract tying together writeSelf,
         * childSerializers and both branches of deserialize; reordering the addElement calls
         * without changing all four would put values in the wrong fields.
         */
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private Serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.insurance.InsurancePromotionResponse", INSTANCE, 5);
            // Each element is added with optional = true, which is why the constructor only fills
            // defaults and never throws for a missing key. The wire keys differ from the Java
            // field names, so renaming a field leaves the format unchanged.
            pluginGeneratedSerialDescriptor.addElement("INSP_idx", true);
            pluginGeneratedSerialDescriptor.addElement("INSP_ins_idx", true);
            pluginGeneratedSerialDescriptor.addElement("INSP_promo_price", true);
            pluginGeneratedSerialDescriptor.addElement("INSP_promo_month", true);
            pluginGeneratedSerialDescriptor.addElement("INSP_p_idx", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Returns one serializer per element in descriptor order: string, string, int, string,
         * string. The format uses this array to inspect element types, so it has to stay aligned
         * with the addElement calls.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer};
        }

        /**
         * The mask built here decides which fields keep decoded values and which fall back to
         * defaults in the constructor. endStructure has to come after all elements are consumed
         * and before the object is returned.
         */
        @Override
        public final InsurancePromotionResponse deserialize(Decoder decoder) {
            String idx;
            String insIdx;
            int promotionPrice;
            String promotionMonth;
            String pIdx;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // When the format reports sequential decoding, it promises every element in index
            // order, so all five are read directly and no key lookup is needed.
            if (compositeDecoder.decodeSequentially()) {
                String decodedIdx = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                String decodedInsIdx = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                int decodedPromotionPrice = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                String decodedPromotionMonth = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                String decodedPIdx = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                // 31 is binary 11111, one bit for each of the five elements, so the constructor
                // keeps every decoded value.
                i = 31;
                idx = decodedIdx;
                promotionMonth = decodedPromotionMonth;
                insIdx = decodedInsIdx;
                promotionPrice = decodedPromotionPrice;
                pIdx = decodedPIdx;
            } else {
                // Null or 0 placeholders cover elements the input never supplies; their mask bit
                // stays clear, so the constructor replaces these placeholders with defaults.
                String readIdx = null;
                boolean reading = true;
                String readInsIdx = null;
                String readPromotionMonth = null;
                String readPIdx = null;
                int readMask = 0;
                int readPromotionPrice = 0;
                while (reading) {
                    // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once the
                    // structure has no more elements, which ends the loop. If a key repeats, the
                    // later value overwrites the earlier one and its bit simply stays set. For
                    // example, input with only INSP_idx and INSP_promo_price leaves readMask = 1 |
                    // 4 = 5.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readIdx = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        readMask |= 1;
                    } else if (index == 1) {
                        readInsIdx = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        readMask |= 2;
                    } else if (index == 2) {
                        readPromotionPrice = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                        readMask |= 4;
                    } else if (index == 3) {
                        readPromotionMonth = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        readMask |= 8;
                    } else {
                        // Any index other than 0 through 4 raises UnknownFieldException, so adding
                        // an element to the descriptor also needs a branch here.
                        if (index != 4) {
                            throw new UnknownFieldException(index);
                        }
                        readPIdx = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        readMask |= 16;
                    }
                }
                // The locals are copied into the shared variables that both branches fill, so the
                // single constructor call below serves the sequential and the keyed path alike.
                String insIdxValue = readInsIdx;
                idx = readIdx;
                i = readMask;
                promotionMonth = readPromotionMonth;
                insIdx = insIdxValue;
                int promotionPriceValue = readPromotionPrice;
                pIdx = readPIdx;
                promotionPrice = promotionPriceValue;
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new InsurancePromotionResponse(i, idx, insIdx, promotionPrice, promotionMonth, pIdx, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            writeValue(encoder, (InsurancePromotionResponse) obj);
        }

        /**
         * Rejects a null encoder or value before opening the structure, then delegates the
         * per-element decisions to writeSelf.
         */
        public final void writeValue(Encoder encoder, InsurancePromotionResponse insurancePromotionResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(insurancePromotionResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            InsurancePromotionResponse.writeSelf(insurancePromotionResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Always returns the same Serializer.INSTANCE, never a new serializer.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
