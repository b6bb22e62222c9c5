/*
 * Models one insurance product with sixteen fields, one of which is a list of
 * InsurancePromotionResponse entries, and serializes it with kotlinx.serialization.
 * Deserialization collects values together with a presence bitmask, and the constructor then
 * requires every required element's bit and fills defaults for the five optional ones (order,
 * detailContent, category, pIdx, promotions). writeSelf always writes the required elements and
 * writes an optional one only when it differs from its default or the encoder asks for defaults.
 * The promotions list is handled by an ArrayListSerializer over the promotion type's Serializer,
 * which sits in the static $childSerializers array shared by writeSelf, childSerializers and
 * deserialize.
 */
package app.insurance3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class InsuranceResponse {
    /**
     * Built once with the marker constructor; gives Java callers static access to serializer().
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final String category;
    private final String chulgoLessPrice;
    private final String chulgoLessRangeType;
    private final String chulgoMorePrice;
    private final String chulgoMoreRangeType;
    private final String content;
    private final String detailContent;
    private final String idx;
    private final int order;
    private final int price;
    private final String pIdx;
    private final String simpleContent;
    private final String standard;
    private final String title;
    private final String type;
    /**
     * Holds InsurancePromotionResponse elements as declared by the serializer at index 15 of
     * $childSerializers. The raw List type puts no element type on it at compile time.
     */
    private final List promotions;

    /**
     * Only index 15 needs a serializer object, because every other element is read and written
     * with direct primitive or string calls, so those slots stay null. writeSelf and deserialize
     * both read index 15 from this array, so the list is encoded and decoded by the same
     * ArrayListSerializer instance.
     */
    private static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(InsurancePromotionResponse.Serializer.INSTANCE)};

    /**
     * Bit n of i marks element n as decoded: 1 for idx, 2 for order, and so on up to 32768 for
     * promotions. The argument values for optional elements are used only when their bit is set;
     * required arguments are stored as given once the check below passes.
     */
    public InsuranceResponse(int i, String idx, int order, String title, String type, int price, String content, String detailContent, String category, String simpleContent, String standard, String chulgoMorePrice, String chulgoMoreRangeType, String chulgoLessPrice, String chulgoLessRangeType, String pIdx, List promotions, SerializationConstructorMarker serializationConstructorMarker) {
        // 16189 is the sum of the bits for the eleven required elements: 1 + 4 + 8 + 16 + 32 + 256
        // + 512 + 1024 + 2048 + 4096 + 8192, meaning indexes 0, 2-5 and 8-13. If input lacks
        // INS_title, bit 4 is clear, so i & 16189 differs from 16189 and
        // throwMissingFieldException raises an exception built from the mask and the descriptor.
        // The optional bits 2, 64, 128, 16384 and 32768 never take part in this test.
        if (16189 != (i & 16189)) {
            PluginExceptionsKt.throwMissingFieldException(i, 16189, Serializer.INSTANCE.getDescriptor());
        }
        this.idx = idx;
        // order is optional with default 0, so an input without INS_order is indistinguishable
        // from one carrying 0.
        if ((i & 2) == 0) {
            this.order = 0;
        } else {
            this.order = order;
        }
        // Required values are stored without any default because the mask check above already
        // guarantees they were decoded.
        this.title = title;
        this.type = type;
        this.price = price;
        this.content = content;
        // detailContent is the only nullable field, and its default is null rather than an empty
        // string, unlike category and pIdx.
        if ((i & 64) == 0) {
            this.detailContent = null;
        } else {
            this.detailContent = detailContent;
        }
        if ((i & 128) == 0) {
            this.category = "";
        } else {
            this.category = category;
        }
        this.simpleContent = simpleContent;
        this.standard = standard;
        this.chulgoMorePrice = chulgoMorePrice;
        this.chulgoMoreRangeType = chulgoMoreRangeType;
        this.chulgoLessPrice = chulgoLessPrice;
        this.chulgoLessRangeType = chulgoLessRangeType;
        if ((i & 16384) == 0) {
            this.pIdx = "";
        } else {
            this.pIdx = pIdx;
        }
        // When bit 32768 is clear, the list comes from CollectionsKt.emptyList(). writeSelf compares
        // against that same call, so an object built this way writes no "promotion" key unless k
        // reports true for index 15.
        if ((32768 & i) == 0) {
            this.promotions = CollectionsKt.emptyList();
        } else {
            this.promotions = promotions;
        }
    }

    /**
     * Exposes the same static array that writeSelf and deserialize use, so childSerializers()
     * draws the list serializer from it and does not build a new one.
     */
    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Must be called between beginStructure and endStructure, as writeValue does. Element order on
     * the wire follows the index order 0 to 15 written here.
     */
    public static final void writeSelf(InsuranceResponse insuranceResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] serializers = $childSerializers;
        // Required elements are written unconditionally, because their constructor check means a
        // decoded object always has them and omitting them would make re-decoding fail.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, insuranceResponse.idx);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || insuranceResponse.order != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 1, insuranceResponse.order);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 2, insuranceResponse.title);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, insuranceResponse.type);
        compositeEncoder.encodeIntElement(serialDescriptor, 4, insuranceResponse.price);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, insuranceResponse.content);
        // Goes through the nullable String serializer, so when the encoder asks for defaults, an
        // explicit null is written for element 6.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || insuranceResponse.detailContent != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, insuranceResponse.detailContent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(insuranceResponse.category, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 7, insuranceResponse.category);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 8, insuranceResponse.simpleContent);
        compositeEncoder.encodeStringElement(serialDescriptor, 9, insuranceResponse.standard);
        compositeEncoder.encodeStringElement(serialDescriptor, 10, insuranceResponse.chulgoMorePrice);
        compositeEncoder.encodeStringElement(serialDescriptor, 11, insuranceResponse.chulgoMoreRangeType);
        compositeEncoder.encodeStringElement(serialDescriptor, 12, insuranceResponse.chulgoLessPrice);
        compositeEncoder.encodeStringElement(serialDescriptor, 13, insuranceResponse.chulgoLessRangeType);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || !Intrinsics.areEqual(insuranceResponse.pIdx, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 14, insuranceResponse.pIdx);
        }
        // Intrinsics.areEqual calls the list's own equals, and an empty decoded list equals
        // emptyList() under List equality, so an input of [] is also left out on re-encoding.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || !Intrinsics.areEqual(insuranceResponse.promotions, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 15, serializers[15], insuranceResponse.promotions);
        }
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getChulgoLessPrice() {
        return this.chulgoLessPrice;
    }

    public final String getChulgoLessRangeType() {
        return this.chulgoLessRangeType;
    }

    public final String getChulgoMorePrice() {
        return this.chulgoMorePrice;
    }

    public final String getChulgoMoreRangeType() {
        return this.chulgoMoreRangeType;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDetailContent() {
        return this.detailContent;
    }

    public final String getIdx() {
        return this.idx;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getPIdx() {
        return this.pIdx;
    }

    public final List getPromotions() {
        return this.promotions;
    }

    public final int getPrice() {
        return this.price;
    }

    public final String getSimpleContent() {
        return this.simpleContent;
    }

    public final String getStandard() {
        return this.standard;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsuranceResponse)) {
            return false;
        }
        InsuranceResponse other = (InsuranceResponse) obj;
        // Compares all sixteen fields; promotions is compared by List equality, which checks the
        // entries pairwise with InsurancePromotionResponse.equals.
        return Intrinsics.areEqual(this.idx, other.idx)
                && this.order == other.order
                && Intrinsics.areEqual(this.title, other.title)
                && Intrinsics.areEqual(this.type, other.type)
                && this.price == other.price
                && Intrinsics.areEqual(this.content, other.content)
                && Intrinsics.areEqual(this.detailContent, other.detailContent)
                && Intrinsics.areEqual(this.category, other.category)
                && Intrinsics.areEqual(this.simpleContent, other.simpleContent)
                && Intrinsics.areEqual(this.standard, other.standard)
                && Intrinsics.areEqual(this.chulgoMorePrice, other.chulgoMorePrice)
                && Intrinsics.areEqual(this.chulgoMoreRangeType, other.chulgoMoreRangeType)
                && Intrinsics.areEqual(this.chulgoLessPrice, other.chulgoLessPrice)
                && Intrinsics.areEqual(this.chulgoLessRangeType, other.chulgoLessRangeType)
                && Intrinsics.areEqual(this.pIdx, other.pIdx)
                && Intrinsics.areEqual(this.promotions, other.promotions);
    }

    @Override
    public int hashCode() {
        // Folds the sixteen fields in declaration order as result * 31 + fieldHash, the same
        // fields equals checks.
        int result = this.idx.hashCode();
        result = result * 31 + this.order;
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.price;
        result = result * 31 + this.content.hashCode();
        // Only detailContent can be null, so only it is guarded here; a null contributes 0.
        result = result * 31 + (this.detailContent == null ? 0 : this.detailContent.hashCode());
        result = result * 31 + this.category.hashCode();
        result = result * 31 + this.simpleContent.hashCode();
        result = result * 31 + this.standard.hashCode();
        result = result * 31 + this.chulgoMorePrice.hashCode();
        result = result * 31 + this.chulgoMoreRangeType.hashCode();
        result = result * 31 + this.chulgoLessPrice.hashCode();
        result = result * 31 + this.chulgoLessRangeType.hashCode();
        result = result * 31 + this.pIdx.hashCode();
        return result * 31 + this.promotions.hashCode();
    }

    @Override
    public String toString() {
        return "InsuranceResponse(idx=" + this.idx + ", order=" + this.order + ", title=" + this.title + ", type=" + this.type
                + ", price=" + this.price + ", content=" + this.content + ", detailContent=" + this.detailContent
                + ", category=" + this.category + ", simpleContent=" + this.simpleContent + ", standard=" + this.standard
                + ", chulgoMorePrice=" + this.chulgoMorePrice + ", chulgoMoreRangeType=" + this.chulgoMoreRangeType
                + ", chulgoLessPrice=" + this.chulgoLessPrice + ", chulgoLessRangeType=" + this.chulgoLessRangeType
                + ", pIdx=" + this.pIdx + ", promotions=" + this.promotions + ")";
    }

    /**
     * Stateless singleton sharing one static descriptor; deserialize and writeValue keep all their
     * state in locals.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private Serializer() {
        }

        static {
            // Sixteen elements; the boolean on each addElement marks it optional, and the five
            // marked true match the bits left out of 16189 in the constructor check. The index of
            // each call must line up with writeSelf, deserialize and childSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.insurance.InsuranceResponse", INSTANCE, 16);
            pluginGeneratedSerialDescriptor.addElement("INS_idx", false);
            pluginGeneratedSerialDescriptor.addElement("INS_order", true);
            pluginGeneratedSerialDescriptor.addElement("INS_title", false);
            pluginGeneratedSerialDescriptor.addElement("INS_type", false);
            pluginGeneratedSerialDescriptor.addElement("INS_price", false);
            pluginGeneratedSerialDescriptor.addElement("INS_content", false);
            pluginGeneratedSerialDescriptor.addElement("INS_content_detail", true);
            pluginGeneratedSerialDescriptor.addElement("INS_category", true);
            pluginGeneratedSerialDescriptor.addElement("INS_simple_content", false);
            pluginGeneratedSerialDescriptor.addElement("INS_product_standard", false);
            pluginGeneratedSerialDescriptor.addElement("INS_more", false);
            pluginGeneratedSerialDescriptor.addElement("INS_more_val", false);
            pluginGeneratedSerialDescriptor.addElement("INS_less", false);
            pluginGeneratedSerialDescriptor.addElement("INS_less_val", false);
            pluginGeneratedSerialDescriptor.addElement("INS_pIdx", true);
            pluginGeneratedSerialDescriptor.addElement("promotion", true);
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
         * Lists the element serializers in index order so the format can see element types; index
         * 6 is wrapped with getNullable to match the nullable detailContent, and index 15 reuses
         * the shared list serializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableStringSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer promotionsSerializer = childSerializers[15];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, intSerializer, stringSerializer, stringSerializer, intSerializer, stringSerializer, nullableStringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, promotionsSerializer};
        }

        /**
         * The mask built here is handed to the constructor, which throws if a required element
         * never arrived; endStructure runs before that call, so the exception comes after the
         * input has been consumed.
         */
        @Override
        public final InsuranceResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = getChildSerializers();
            String idx;
            int order;
            String title;
            String type;
            int price;
            String content;
            String detailContent;
            String category;
            String simpleContent;
            String standard;
            String chulgoMorePrice;
            String chulgoMoreRangeType;
            String chulgoLessPrice;
            String chulgoLessRangeType;
            String pIdx;
            List promotions;
            int i;
            // On the sequential path the format supplies all sixteen elements in order, so each is
            // read directly.
            if (compositeDecoder.decodeSequentially()) {
                idx = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                order = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                title = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                type = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                price = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                content = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                detailContent = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, null);
                category = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                simpleContent = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                standard = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                chulgoMorePrice = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                chulgoMoreRangeType = compositeDecoder.decodeStringElement(serialDescriptor, 11);
                chulgoLessPrice = compositeDecoder.decodeStringElement(serialDescriptor, 12);
                chulgoLessRangeType = compositeDecoder.decodeStringElement(serialDescriptor, 13);
                pIdx = compositeDecoder.decodeStringElement(serialDescriptor, 14);
                promotions = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 15, childSerializers[15], null);
                // 65535 sets all sixteen bits, so the required check passes and no defaults are
                // applied.
                i = 65535;
            } else {
                // Placeholders for elements that may never appear; required ones left null here
                // are caught by the constructor's mask check, and optional ones are replaced by
                // defaults.
                idx = null;
                title = null;
                type = null;
                content = null;
                detailContent = null;
                category = null;
                simpleContent = null;
                standard = null;
                chulgoMorePrice = null;
                chulgoMoreRangeType = null;
                chulgoLessPrice = null;
                chulgoLessRangeType = null;
                pIdx = null;
                promotions = null;
                i = 0;
                order = 0;
                price = 0;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            idx = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            i |= 1;
                            break;
                        case 1:
                            order = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                            i |= 2;
                            break;
                        case 2:
                            title = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            i |= 4;
                            break;
                        case 3:
                            type = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                            i |= 8;
                            break;
                        case 4:
                            price = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                            i |= 16;
                            break;
                        case 5:
                            content = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                            i |= 32;
                            break;
                        case 6:
                            // The value read so far is passed as the previous value, so a repeated
                            // INS_content_detail key hands the earlier string to the decoder; the
                            // bit is set even when the decoded value is null.
                            detailContent = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, detailContent);
                            i |= 64;
                            break;
                        case 7:
                            category = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                            i |= 128;
                            break;
                        case 8:
                            simpleContent = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                            i |= 256;
                            break;
                        case 9:
                            standard = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                            i |= 512;
                            break;
                        case 10:
                            chulgoMorePrice = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                            i |= 1024;
                            break;
                        case 11:
                            chulgoMoreRangeType = compositeDecoder.decodeStringElement(serialDescriptor, 11);
                            i |= 2048;
                            break;
                        case 12:
                            chulgoLessPrice = compositeDecoder.decodeStringElement(serialDescriptor, 12);
                            i |= 4096;
                            break;
                        case 13:
                            chulgoLessRangeType = compositeDecoder.decodeStringElement(serialDescriptor, 13);
                            i |= 8192;
                            break;
                        case 14:
                            pIdx = compositeDecoder.decodeStringElement(serialDescriptor, 14);
                            i |= 16384;
                            break;
                        case 15:
                            // Passes the list read so far as the previous value, so a repeated
                            // promotion key gives the list deserializer the earlier result to work
                            // from.
                            promotions = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 15, childSerializers[15], promotions);
                            i |= 32768;
                            break;
                        // Any index outside 0 through 15 raises UnknownFieldException, so a new
                        // element in the descriptor needs its own case here.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new InsuranceResponse(i, idx, order, title, type, price, content, detailContent, category, simpleContent, standard, chulgoMorePrice, chulgoMoreRangeType, chulgoLessPrice, chulgoLessRangeType, pIdx, promotions, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            writeValue(encoder, (InsuranceResponse) obj);
        }

        /**
         * Rejects a null encoder or value, opens the structure, lets writeSelf decide which
         * elements to write, and closes it again.
         */
        public final void writeValue(Encoder encoder, InsuranceResponse insuranceResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(insuranceResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            InsuranceResponse.writeSelf(insuranceResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the single Serializer.INSTANCE on every call.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /** The insurance's code (its idx), as the mobile detail screen's store step reads it (ProductCallback). */
    public final String getCode() {
        return getIdx();
    }
}
