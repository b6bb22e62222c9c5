/*
 * Holds the three string fields of a detailed promotion-add reply for kotlinx.serialization.
 * deserialize gathers elements into locals with a three-bit seen mask. The marker constructor then
 * fills whatever is absent: null for promotionResult, and the empty string for promotionDiscount
 * and dcpIdx. writeSelf, called by encodeValue between beginStructure and endStructure, writes
 * each element unless it still equals that default and the format omits defaults. Element order is
 * promotionResult, promotionDiscount, dcpIdx, and the seen bits, descriptor, childSerializers and
 * writeSelf indexes all follow it.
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
public final class CardDetailAddPromotionResponse {
    public static final Companion Companion = new Companion(null);

    /**
     * Element 2, serial name DCPL_dcp_idx; it is the empty string when the key is absent.
     */
    private final String dcpIdx;

    /**
     * Element 1, serial name DCPL_promotion_discount; it is the empty string when the key is
     * absent.
     */
    private final String promotionDiscount;

    /**
     * Element 0, serial name DCPL_promotion_result; nullable, null when absent.
     */
    private final String promotionResult;

    // each bit of seen marks a field that was present in the decoded input
    public CardDetailAddPromotionResponse(int seen, String promotionResult, String promotionDiscount, String dcpIdx, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 is element 0, bit 2 is element 1 and bit 4 is element 2. For example, seen = 6
        // keeps the discount and index but sets promotionResult to null even if a value was
        // passed.
        this.promotionResult = (seen & 1) == 0 ? null : promotionResult;
        if ((seen & 2) == 0) {
            this.promotionDiscount = "";
        } else {
            this.promotionDiscount = promotionDiscount;
        }
        if ((seen & 4) == 0) {
            this.dcpIdx = "";
        } else {
            this.dcpIdx = dcpIdx;
        }
    }

    /**
     * Writes elements in index order into a structure that encodeValue has already opened. Each
     * element is skipped only when it equals its default and shouldEncodeElementDefault returns
     * false.
     */
    public static final void writeSelf(CardDetailAddPromotionResponse cardDetailAddPromotionResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Null is the only default for promotionResult, so any non-null value is written,
        // including the empty string.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || cardDetailAddPromotionResponse.promotionResult != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, cardDetailAddPromotionResponse.promotionResult);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(cardDetailAddPromotionResponse.promotionDiscount, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, cardDetailAddPromotionResponse.promotionDiscount);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(cardDetailAddPromotionResponse.dcpIdx, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, cardDetailAddPromotionResponse.dcpIdx);
        }
    }

    public final String getDcpIdx() {
        return this.dcpIdx;
    }

    public final String getPromotionDiscount() {
        return this.promotionDiscount;
    }

    public final String getPromotionResult() {
        return this.promotionResult;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardDetailAddPromotionResponse)) {
            return false;
        }
        CardDetailAddPromotionResponse cardDetailAddPromotionResponse = (CardDetailAddPromotionResponse) obj;
        if (!Intrinsics.areEqual(this.promotionResult, cardDetailAddPromotionResponse.promotionResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotionDiscount, cardDetailAddPromotionResponse.promotionDiscount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dcpIdx, cardDetailAddPromotionResponse.dcpIdx)) {
            return false;
        }
        return true;
    }

    /**
     * Computes (h(promotionResult)*31 + h(promotionDiscount))*31 + h(dcpIdx), where a null
     * promotionResult counts as 0. The other two fields are dereferenced, so they must be
     * non-null.
     */
    public int hashCode() {
        String promotionResult = this.promotionResult;
        return ((((promotionResult == null ? 0 : promotionResult.hashCode()) * 31) + this.promotionDiscount.hashCode()) * 31) + this.dcpIdx.hashCode();
    }

    public String toString() {
        return "CardDetailAddPromotionResponse(promotionResult=" + this.promotionResult + ", promotionDiscount=" + this.promotionDiscount + ", dcpIdx=" + this.dcpIdx + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The count of 3 must match the three addElement calls, each of which is registered as
            // optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.card.CardDetailAddPromotionResponse", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("DCPL_promotion_result", true);
            pluginGeneratedSerialDescriptor.addElement("DCPL_promotion_discount", true);
            pluginGeneratedSerialDescriptor.addElement("DCPL_dcp_idx", true);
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

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // A nullable string for element 0 and plain strings for elements 1 and 2, matching the
            // decode calls in deserialize.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (CardDetailAddPromotionResponse) obj);
        }

        @Override
        public final CardDetailAddPromotionResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            String promotionResult = null;
            String promotionDiscount;
            String dcpIdx;
            int seen;
            // Sequential mode reads all three elements in order and sets seen to 7, so no defaults
            // apply.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                promotionResult = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                promotionDiscount = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                dcpIdx = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                seen = 7;
            } else {
                promotionDiscount = null;
                dcpIdx = null;
                boolean decoding = true;
                seen = 0;
                while (decoding) {
                    // Reads elements until -1 in whatever order the format yields them; an index
                    // above 2 raises UnknownFieldException.
                    int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        promotionResult = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, promotionResult);
                        seen |= 1;
                    } else if (index == 1) {
                        promotionDiscount = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        dcpIdx = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                    }
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // Locals for unseen elements are still null; the constructor swaps them for defaults
            // according to seen.
            return new CardDetailAddPromotionResponse(seen, promotionResult, promotionDiscount, dcpIdx, null);
        }

        /**
         * Checks both arguments for null and brackets writeSelf with beginStructure and
         * endStructure on this descriptor.
         */
        public final void encodeValue(Encoder encoder, CardDetailAddPromotionResponse cardDetailAddPromotionResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(cardDetailAddPromotionResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            CardDetailAddPromotionResponse.writeSelf(cardDetailAddPromotionResponse, compositeEncoderBeginStructure, serialDescriptor);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<CardDetailAddPromotionResponse> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
