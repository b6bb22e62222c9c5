/*
 * Holds the four string fields of a promotion-add reply and converts them to and from any
 * kotlinx.serialization format. Decoding runs through Serializer.deserialize, which reads elements
 * into locals and sets one bit of a seen mask per element it meets. It then passes values and mask
 * to the marker constructor, which fills absent elements with defaults: null for idx and dcplIdx,
 * and the empty string for discount and promotionResult. Encoding runs through
 * Serializer.encodeValue, which opens a structure, lets writeSelf emit the elements and then
 * closes it. Companion.serializer returns the single Serializer instance that both paths share.
 */
package card.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class CardAddPromotionResponse {
    public static final Companion Companion = new Companion(null);

    /**
     * Element 0, read and written under the serial name DCPL_dcp_idx; it is nullable and is null
     * when the key is absent from the input.
     */
    private final String idx;

    /**
     * Element 1, serial name DCPL_promotion_discount; an absent key becomes the empty string.
     */
    private final String discount;

    /**
     * Element 2, serial name DCPL_idx; nullable, null when absent.
     */
    private final String dcplIdx;

    /**
     * Element 3, serial name DCPL_promotion_result; an absent key becomes the empty string.
     */
    private final String promotionResult;

    // each bit of seen marks a field that was present in the decoded input
    public CardAddPromotionResponse(int seen, String idx, String discount, String dcplIdx, String promotionResult, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 1, 2, 4 and 8 map to elements 0 to 3 in descriptor order. For example, seen = 5
        // (bits 1 and 4) keeps idx and dcplIdx from the arguments and sets discount and
        // promotionResult to empty strings, whatever was passed for them.
        if ((seen & 1) == 0) {
            this.idx = null;
        } else {
            this.idx = idx;
        }
        if ((seen & 2) == 0) {
            this.discount = "";
        } else {
            this.discount = discount;
        }
        if ((seen & 4) == 0) {
            this.dcplIdx = null;
        } else {
            this.dcplIdx = dcplIdx;
        }
        if ((seen & 8) == 0) {
            this.promotionResult = "";
        } else {
            this.promotionResult = promotionResult;
        }
    }

    /**
     * Writes the elements in index order to an encoder that is already inside the structure, since
     * encodeValue opens and closes it around this call. An element is skipped only when it equals
     * its constructor default and shouldEncodeElementDefault returns false. So an instance built
     * only from defaults may encode as an empty object and decode back to an equal one.
     */
    public static final void writeSelf(CardAddPromotionResponse cardAddPromotionResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || cardAddPromotionResponse.idx != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, cardAddPromotionResponse.idx);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(cardAddPromotionResponse.discount, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, cardAddPromotionResponse.discount);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || cardAddPromotionResponse.dcplIdx != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, cardAddPromotionResponse.dcplIdx);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(cardAddPromotionResponse.promotionResult, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, cardAddPromotionResponse.promotionResult);
        }
    }

    public final String getDiscount() {
        return this.discount;
    }

    public final String getIdx() {
        return this.idx;
    }

    public final String getPromotionResult() {
        return this.promotionResult;
    }

    /**
     * Compares all four fields with null-tolerant equality, the same fields that hashCode
     * combines, so equal objects hash alike.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardAddPromotionResponse)) {
            return false;
        }
        CardAddPromotionResponse cardAddPromotionResponse = (CardAddPromotionResponse) obj;
        if (!Intrinsics.areEqual(this.idx, cardAddPromotionResponse.idx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discount, cardAddPromotionResponse.discount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dcplIdx, cardAddPromotionResponse.dcplIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotionResult, cardAddPromotionResponse.promotionResult)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in element order as ((h(idx)*31 + h(discount))*31 + h(dcplIdx))*31 +
     * h(promotionResult), with a null idx or dcplIdx counting as 0. Discount and promotionResult
     * are dereferenced directly, so they must be non-null here.
     */
    public int hashCode() {
        String idx = this.idx;
        int hash = (((idx == null ? 0 : idx.hashCode()) * 31) + this.discount.hashCode()) * 31;
        String dcplIdx = this.dcplIdx;
        return ((hash + (dcplIdx != null ? dcplIdx.hashCode() : 0)) * 31) + this.promotionResult.hashCode();
    }

    public String toString() {
        return "CardAddPromotionResponse(idx=" + this.idx + ", discount=" + this.discount + ", dcplIdx=" + this.dcplIdx + ", promotionResult=" + this.promotionResult + ")";
    }

    /**
     * Singleton that converts instances; its descriptor lists the elements in the same order that
     * the seen bits and the writeSelf indexes use.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The element count of 4 must agree with the addElement calls below. The true flag
            // marks every element optional, which is why absent keys are accepted and defaulted
            // rather than rejected.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.card.CardAddPromotionResponse", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("DCPL_dcp_idx", true);
            pluginGeneratedSerialDescriptor.addElement("DCPL_promotion_discount", true);
            pluginGeneratedSerialDescriptor.addElement("DCPL_idx", true);
            pluginGeneratedSerialDescriptor.addElement("DCPL_promotion_result", true);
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
         * Per-element serializers in index order: a nullable string for elements 0 and 2 and a
         * plain string for 1 and 3, matching how deserialize reads each element.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (CardAddPromotionResponse) obj);
        }

        @Override
        public final CardAddPromotionResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // All reads between beginStructure and endStructure belong to this one object, and
            // endStructure must come after the last element is read.
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            String idx = null;
            String discount;
            String dcplIdx;
            String promotionResult;
            int seen;
            // When the format promises every element in order, each is read once by index and seen
            // becomes 15 (all four bits), so no defaults apply.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                idx = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                discount = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                dcplIdx = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                promotionResult = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                seen = 15;
            } else {
                boolean decoding = true;
                promotionResult = null;
                dcplIdx = null;
                discount = null;
                seen = 0;
                while (decoding) {
                    // decodeElementIndex returns -1 at the end of the object. Elements may arrive
                    // in any order or not at all, and any index outside 0 to 3 raises
                    // UnknownFieldException.
                    int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        // The current idx is passed as the previous value, so a repeated key is
                        // decoded again with the earlier value handed to the decoder.
                        idx = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, idx);
                        seen |= 1;
                    } else if (index == 1) {
                        discount = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        dcplIdx = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, dcplIdx);
                        seen |= 4;
                    } else {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        promotionResult = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                    }
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // Locals for elements that were never seen are still null here; the constructor
            // replaces them with defaults according to the seen mask.
            return new CardAddPromotionResponse(seen, idx, discount, dcplIdx, promotionResult, null);
        }

        /**
         * Checks both arguments for null, then wraps writeSelf in a single structure described by
         * this descriptor's element names.
         */
        public final void encodeValue(Encoder encoder, CardAddPromotionResponse cardAddPromotionResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(cardAddPromotionResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            CardAddPromotionResponse.writeSelf(cardAddPromotionResponse, compositeEncoderBeginStructure, serialDescriptor);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }
    }

    /**
     * Gives access to the serializer; the static Companion field is built through the constructor
     * that takes a DefaultConstructorMarker.
     */
    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<CardAddPromotionResponse> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
