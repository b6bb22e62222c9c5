/*
 * Holds one model record read through kotlinx.serialization and writes it back under the same
 * serial keys. The nested serializer reads each of the 21 keyed elements. It records which
 * elements arrived in an int bit mask, then passes the values and the mask to the marker
 * constructor. That constructor rejects input missing any required element and fills defaults for
 * the five optional ones. Encoding runs encodeValue into writeSelf, which leaves out optional
 * elements that still hold their defaults. getModelType works out a value on each call from two
 * stored type fields instead of storing it, and the companion hands out the single serializer
 * instance.
 */
package valvoria;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.api3.PlanTypeMapper;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ValvoriaModelResponse {
    /**
     * Callers reach the serializer through Companion.serializer(); it is built with a null marker
     * argument because the companion's no-argument constructor is private.
     */
    public static final ValvoriaModelResponseCompanion Companion = new ValvoriaModelResponseCompanion(null);
    /**
     * Fields follow the descriptor's element order: order is element 0 under key PS_order, and
     * obraZo is element 20 under key PS_dual_number. Element i owns bit 1 << i in the seen mask
     * used by the constructor and the deserializer.
     */
    private final String order;
    private final String idx;
    private final String modelName;
    /**
     * modelTypeV1, modelTypeV2 and modelType2 (keys MD_type, PT_type, MD_type_change) are optional
     * and default to the empty string, so the constructor never leaves them null.
     */
    private final String modelTypeV1;
    private final String modelTypeV2;
    private final String modelType2;
    private final String modelPriceType;
    private final String chulgoPrice;
    private final String isHalbuMonth48;
    private final String reservatType;
    private final String defaultValdaroIdx;
    private final String phoneSpecIdx;
    private final String phoneSpecName;
    private final String makerIdx;
    private final String makerName;
    private final String recentChulgoChangeDate;
    private final String specReleaseDate;
    private final String modelReleaseDate;
    /**
     * bohumBasicCategory (IC_name) and keyword (PS_keyword) are the only nullable fields: they
     * default to null when absent, and their element serializers are wrapped to accept null.
     */
    private final String bohumBasicCategory;
    private final String keyword;
    /**
     * Read from key PS_dual_number; it is required even though it is declared last.
     */
    private final String obraZo;

    /**
     * Used by the deserializer only. Elements that were not read arrive as null, and seen tells
     * which arguments hold decoded values; the trailing marker argument is passed as null.
     */
    public ValvoriaModelResponse(int seen, String order, String idx, String modelName, String modelTypeV1, String modelTypeV2, String modelType2, String modelPriceType, String chulgoPrice, String isHalbuMonth48, String reservatType, String defaultValdaroIdx, String phoneSpecIdx, String phoneSpecName, String makerIdx, String makerName, String recentChulgoChangeDate, String specReleaseDate, String modelReleaseDate, String bohumBasicCategory, String keyword, String obraZo, SerializationConstructorMarker serializationConstructorMarker) {
        // Each bit of seen marks a field present in the input; all required fields must be set.
        if (1310663 != (seen & 1310663)) {
            // Gets both masks and the descriptor so the exception can report which keys are
            // missing, based on the bits that differ.
            PluginExceptionsKt.throwMissingFieldException(seen, 1310663, ValvoriaModelResponseSerializer.INSTANCE.getDescriptor());
        }
        // Required values are stored as passed; once the mask check has passed, each of them was
        // decoded.
        this.order = order;
        this.idx = idx;
        this.modelName = modelName;
        // Bit 8 is element 3 (MD_type). When it is absent the field gets the same empty string
        // that writeSelf treats as the default when deciding whether to leave it out.
        if ((seen & 8) == 0) {
            this.modelTypeV1 = "";
        } else {
            this.modelTypeV1 = modelTypeV1;
        }
        if ((seen & 16) == 0) {
            this.modelTypeV2 = "";
        } else {
            this.modelTypeV2 = modelTypeV2;
        }
        if ((seen & 32) == 0) {
            this.modelType2 = "";
        } else {
            this.modelType2 = modelType2;
        }
        this.modelPriceType = modelPriceType;
        this.chulgoPrice = chulgoPrice;
        this.isHalbuMonth48 = isHalbuMonth48;
        this.reservatType = reservatType;
        this.defaultValdaroIdx = defaultValdaroIdx;
        this.phoneSpecIdx = phoneSpecIdx;
        this.phoneSpecName = phoneSpecName;
        this.makerIdx = makerIdx;
        this.makerName = makerName;
        this.recentChulgoChangeDate = recentChulgoChangeDate;
        this.specReleaseDate = specReleaseDate;
        this.modelReleaseDate = modelReleaseDate;
        // Bit 262144 is element 18 (IC_name). Absent gives null, and a present element can also
        // decode to null because it is read with a nullable serializer.
        if ((262144 & seen) == 0) {
            this.bohumBasicCategory = null;
        } else {
            this.bohumBasicCategory = bohumBasicCategory;
        }
        // Bit 524288 is element 19 (PS_keyword), which follows the same null rules as the category
        // above.
        if ((seen & 524288) == 0) {
            this.keyword = null;
        } else {
            this.keyword = keyword;
        }
        this.obraZo = obraZo;
    }

    /**
     * Writes elements by index in descriptor order. The caller must open the structure with this
     * descriptor and close it afterwards, as encodeValue does. Required elements are written every
     * time, whatever their value.
     */
    public static final void writeSelf(ValvoriaModelResponse valvoriaModelResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, valvoriaModelResponse.order);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, valvoriaModelResponse.idx);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, valvoriaModelResponse.modelName);
        // An optional element is left out when it equals its default, the empty string here,
        // unless the encoder's shouldEncodeElementDefault asks for defaults. For example,
        // modelTypeV1 "" is normally omitted but written when defaults are requested, while "A" is
        // always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(valvoriaModelResponse.modelTypeV1, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, valvoriaModelResponse.modelTypeV1);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(valvoriaModelResponse.modelTypeV2, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 4, valvoriaModelResponse.modelTypeV2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(valvoriaModelResponse.modelType2, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 5, valvoriaModelResponse.modelType2);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 6, valvoriaModelResponse.modelPriceType);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, valvoriaModelResponse.chulgoPrice);
        compositeEncoder.encodeStringElement(serialDescriptor, 8, valvoriaModelResponse.isHalbuMonth48);
        compositeEncoder.encodeStringElement(serialDescriptor, 9, valvoriaModelResponse.reservatType);
        compositeEncoder.encodeStringElement(serialDescriptor, 10, valvoriaModelResponse.defaultValdaroIdx);
        compositeEncoder.encodeStringElement(serialDescriptor, 11, valvoriaModelResponse.phoneSpecIdx);
        compositeEncoder.encodeStringElement(serialDescriptor, 12, valvoriaModelResponse.phoneSpecName);
        compositeEncoder.encodeStringElement(serialDescriptor, 13, valvoriaModelResponse.makerIdx);
        compositeEncoder.encodeStringElement(serialDescriptor, 14, valvoriaModelResponse.makerName);
        compositeEncoder.encodeStringElement(serialDescriptor, 15, valvoriaModelResponse.recentChulgoChangeDate);
        compositeEncoder.encodeStringElement(serialDescriptor, 16, valvoriaModelResponse.specReleaseDate);
        compositeEncoder.encodeStringElement(serialDescriptor, 17, valvoriaModelResponse.modelReleaseDate);
        // Nullable elements go through encodeNullableSerializableElement with StringSerializer, so
        // a null value can still be written when defaults are forced. A non-null value is always
        // written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || valvoriaModelResponse.bohumBasicCategory != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, valvoriaModelResponse.bohumBasicCategory);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 19) || valvoriaModelResponse.keyword != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, valvoriaModelResponse.keyword);
        }
        // Written last under index 20 to match its position in the descriptor.
        compositeEncoder.encodeStringElement(serialDescriptor, 20, valvoriaModelResponse.obraZo);
    }

    public final String getBohumBasicCategory() {
        return this.bohumBasicCategory;
    }

    public final String getChulgoPrice() {
        return this.chulgoPrice;
    }

    public final String getDefaultValdaroIdx() {
        return this.defaultValdaroIdx;
    }

    public final String getObraZo() {
        return this.obraZo;
    }

    public final String getIdx() {
        return this.idx;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final String getMakerIdx() {
        return this.makerIdx;
    }

    public final String getMakerName() {
        return this.makerName;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public final String getModelPriceType() {
        return this.modelPriceType;
    }

    public final String getModelReleaseDate() {
        return this.modelReleaseDate;
    }

    // Model type derived from both raw type fields.
    public final String getModelType() {
        // Computed on each call and not stored, so equals, hashCode, toString and both
        // serialization directions never include it; modelType2 takes no part in it.
        return PlanTypeMapper.mapModelType(this.modelTypeV1, this.modelTypeV2);
    }

    public final String getModelType2() {
        return this.modelType2;
    }

    public final String getOrder() {
        return this.order;
    }

    public final String getPhoneSpecIdx() {
        return this.phoneSpecIdx;
    }

    public final String getPhoneSpecName() {
        return this.phoneSpecName;
    }

    public final String getRecentChulgoChangeDate() {
        return this.recentChulgoChangeDate;
    }

    public final String getReservatType() {
        return this.reservatType;
    }

    public final String getSpecReleaseDate() {
        return this.specReleaseDate;
    }

    public final String getIsHalbuMonth48() {
        return this.isHalbuMonth48;
    }

    /**
     * Compares all 21 stored fields with Intrinsics.areEqual, which treats two nulls as equal, so
     * two records that both lack a keyword can still match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValvoriaModelResponse)) {
            return false;
        }
        ValvoriaModelResponse that = (ValvoriaModelResponse) other;
        if (!Intrinsics.areEqual(this.order, that.order)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idx, that.idx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelName, that.modelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelTypeV1, that.modelTypeV1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelTypeV2, that.modelTypeV2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelType2, that.modelType2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelPriceType, that.modelPriceType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chulgoPrice, that.chulgoPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isHalbuMonth48, that.isHalbuMonth48)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reservatType, that.reservatType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultValdaroIdx, that.defaultValdaroIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneSpecIdx, that.phoneSpecIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneSpecName, that.phoneSpecName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.makerIdx, that.makerIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.makerName, that.makerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recentChulgoChangeDate, that.recentChulgoChangeDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specReleaseDate, that.specReleaseDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelReleaseDate, that.modelReleaseDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bohumBasicCategory, that.bohumBasicCategory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyword, that.keyword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.obraZo, that.obraZo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds h = h * 31 + field hash over the fields in declaration order, with int overflow
        // wrapping. The 18 non-nullable fields up to modelReleaseDate are hashed directly here.
        int result = ((((((((((((((((((((((((((((((((((this.order.hashCode() * 31) + this.idx.hashCode()) * 31) + this.modelName.hashCode()) * 31) + this.modelTypeV1.hashCode()) * 31) + this.modelTypeV2.hashCode()) * 31) + this.modelType2.hashCode()) * 31) + this.modelPriceType.hashCode()) * 31) + this.chulgoPrice.hashCode()) * 31) + this.isHalbuMonth48.hashCode()) * 31) + this.reservatType.hashCode()) * 31) + this.defaultValdaroIdx.hashCode()) * 31) + this.phoneSpecIdx.hashCode()) * 31) + this.phoneSpecName.hashCode()) * 31) + this.makerIdx.hashCode()) * 31) + this.makerName.hashCode()) * 31) + this.recentChulgoChangeDate.hashCode()) * 31) + this.specReleaseDate.hashCode()) * 31) + this.modelReleaseDate.hashCode()) * 31;
        String category = this.bohumBasicCategory;
        // A null category or keyword contributes 0, which keeps hashCode consistent with equals
        // treating nulls as equal.
        int categoryHash = category == null ? 0 : category.hashCode();
        String keywordValue = this.keyword;
        // Finishes the chain with keyword and then obraZo, so the field order matches equals and
        // the declarations.
        return ((((result + categoryHash) * 31) + (keywordValue != null ? keywordValue.hashCode() : 0)) * 31) + this.obraZo.hashCode();
    }

    @Override
    public String toString() {
        // Prints the property names rather than the serial keys, and null values appear as "null".
        return "ValvoriaModelResponse(order=" + this.order + ", idx=" + this.idx + ", modelName=" + this.modelName
                + ", modelTypeV1=" + this.modelTypeV1 + ", modelTypeV2=" + this.modelTypeV2 + ", modelType2="
                + this.modelType2 + ", modelPriceType=" + this.modelPriceType + ", chulgoPrice=" + this.chulgoPrice
                + ", isHalbuMonth48=" + this.isHalbuMonth48 + ", reservatType=" + this.reservatType
                + ", defaultValdaroIdx=" + this.defaultValdaroIdx + ", phoneSpecIdx=" + this.phoneSpecIdx
                + ", phoneSpecName=" + this.phoneSpecName + ", makerIdx=" + this.makerIdx + ", makerName="
                + this.makerName + ", recentChulgoChangeDate=" + this.recentChulgoChangeDate + ", specReleaseDate="
                + this.specReleaseDate + ", modelReleaseDate=" + this.modelReleaseDate + ", bohumBasicCategory="
                + this.bohumBasicCategory + ", keyword=" + this.keyword + ", obraZo=" + this.obraZo + ")";
    }

    /**
     * Singleton serializer. The descriptor fixes the 21 serial keys in index order along with
     * their optional flags, childSerializers supplies one serializer per element in that same
     * order, and deserialize and encodeValue are the entry points for reading and writing.
     */
    public static final class ValvoriaModelResponseSerializer implements GeneratedSerializer {
        public static final ValvoriaModelResponseSerializer INSTANCE = new ValvoriaModelResponseSerializer();
        private static final SerialDescriptor descriptor;
        public static final int typeSize;

        static {
            // INSTANCE is already assigned at this point because its field initializer comes
            // before this static block in textual order. The 21 is the element count that the
            // masks 1310663 and 2097151 are based on.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.valvoria.ValvoriaModelResponse", INSTANCE, 21);
            // Each addElement call fixes the next index, and its boolean marks the element
            // optional. The true flags at indexes 3, 4, 5, 18 and 19 are exactly the bits missing
            // from the required mask 1310663, so reordering these lines would shift every index
            // and bit.
            pluginGeneratedSerialDescriptor.addElement("PS_order", false);
            pluginGeneratedSerialDescriptor.addElement("MD_idx", false);
            pluginGeneratedSerialDescriptor.addElement("MD_model", false);
            pluginGeneratedSerialDescriptor.addElement("MD_type", true);
            pluginGeneratedSerialDescriptor.addElement("PT_type", true);
            pluginGeneratedSerialDescriptor.addElement("MD_type_change", true);
            pluginGeneratedSerialDescriptor.addElement("MD_price_type", false);
            pluginGeneratedSerialDescriptor.addElement("MD_release_price", false);
            pluginGeneratedSerialDescriptor.addElement("MD_isHalbuMonth48", false);
            pluginGeneratedSerialDescriptor.addElement("MD_reservat", false);
            pluginGeneratedSerialDescriptor.addElement("p_defaultPlan_idx", false);
            pluginGeneratedSerialDescriptor.addElement("PS_idx", false);
            pluginGeneratedSerialDescriptor.addElement("PS_name", false);
            pluginGeneratedSerialDescriptor.addElement("MK_idx", false);
            pluginGeneratedSerialDescriptor.addElement("MK_name", false);
            pluginGeneratedSerialDescriptor.addElement("CH_chulgo_date", false);
            pluginGeneratedSerialDescriptor.addElement("PS_release_date", false);
            pluginGeneratedSerialDescriptor.addElement("MD_release_date", false);
            // IC_name and PS_keyword are the optional elements that are also nullable.
            pluginGeneratedSerialDescriptor.addElement("IC_name", true);
            pluginGeneratedSerialDescriptor.addElement("PS_keyword", true);
            pluginGeneratedSerialDescriptor.addElement("PS_dual_number", false);
            descriptor = pluginGeneratedSerialDescriptor;
            typeSize = 8;
        }

        private ValvoriaModelResponseSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface's default implementation is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One entry per element in index order; only indexes 18 and 19 are wrapped with
            // getNullable, which matches the nullable bohumBasicCategory and keyword fields.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts without checking, so passing any other type throws ClassCastException before
            // encoding starts.
            encodeValue(encoder, (ValvoriaModelResponse) obj);
        }

        @Override
        public final ValvoriaModelResponse deserialize(Decoder decoder) {
            String order;
            String idx;
            String modelName;
            String modelTypeV1;
            String modelTypeV2;
            String modelType2;
            String modelPriceType;
            String chulgoPrice;
            String isHalbuMonth48;
            String reservatType;
            String defaultValdaroIdx;
            String phoneSpecIdx;
            String phoneSpecName;
            String makerIdx;
            String makerName;
            String recentChulgoChangeDate;
            String specReleaseDate;
            String modelReleaseDate;
            String bohumBasicCategory;
            String keyword;
            String obraZo;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // Opens the structure for this descriptor; endStructure below must close it on both
            // decoding paths.
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // decodeSequentially is true only when the decoder supplies every element in index
            // order. In that case all 21 are read one after another and seen becomes 2097151 (2^21
            // − 1, every bit), so the constructor applies no defaults.
            if (composite.decodeSequentially()) {
                order = composite.decodeStringElement(serialDescriptor, 0);
                idx = composite.decodeStringElement(serialDescriptor, 1);
                modelName = composite.decodeStringElement(serialDescriptor, 2);
                modelTypeV1 = composite.decodeStringElement(serialDescriptor, 3);
                modelTypeV2 = composite.decodeStringElement(serialDescriptor, 4);
                modelType2 = composite.decodeStringElement(serialDescriptor, 5);
                modelPriceType = composite.decodeStringElement(serialDescriptor, 6);
                chulgoPrice = composite.decodeStringElement(serialDescriptor, 7);
                isHalbuMonth48 = composite.decodeStringElement(serialDescriptor, 8);
                reservatType = composite.decodeStringElement(serialDescriptor, 9);
                defaultValdaroIdx = composite.decodeStringElement(serialDescriptor, 10);
                phoneSpecIdx = composite.decodeStringElement(serialDescriptor, 11);
                phoneSpecName = composite.decodeStringElement(serialDescriptor, 12);
                makerIdx = composite.decodeStringElement(serialDescriptor, 13);
                makerName = composite.decodeStringElement(serialDescriptor, 14);
                recentChulgoChangeDate = composite.decodeStringElement(serialDescriptor, 15);
                specReleaseDate = composite.decodeStringElement(serialDescriptor, 16);
                modelReleaseDate = composite.decodeStringElement(serialDescriptor, 17);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The previous-value argument is null because nothing has been read for this
                // element yet.
                bohumBasicCategory = (String) composite.decodeNullableSerializableElement(serialDescriptor, 18, stringSerializer, null);
                keyword = (String) composite.decodeNullableSerializableElement(serialDescriptor, 19, stringSerializer, null);
                obraZo = composite.decodeStringElement(serialDescriptor, 20);
                seen = 2097151;
            } else {
                // Locals start as null, so any element the input never mentions reaches the
                // constructor as null. There it is either replaced by its default or reported as
                // missing through the mask.
                boolean reading = true;
                seen = 0;
                order = null;
                idx = null;
                modelName = null;
                modelTypeV1 = null;
                modelTypeV2 = null;
                modelType2 = null;
                modelPriceType = null;
                chulgoPrice = null;
                isHalbuMonth48 = null;
                reservatType = null;
                defaultValdaroIdx = null;
                phoneSpecIdx = null;
                phoneSpecName = null;
                makerIdx = null;
                makerName = null;
                recentChulgoChangeDate = null;
                specReleaseDate = null;
                modelReleaseDate = null;
                bohumBasicCategory = null;
                keyword = null;
                obraZo = null;
                // decodeElementIndex returns the index of the next key in whatever order the input
                // holds, so keys may arrive out of order.
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 marks the end of the structure. Any index outside 0–20 falls through
                        // to default and throws.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            order = composite.decodeStringElement(serialDescriptor, 0);
                            // Each case sets bit 1 << index. After PS_order and MD_idx, for
                            // example, seen is 1 | 2 = 3. A repeated key overwrites the earlier
                            // value and sets the same bit again.
                            seen |= 1;
                            break;
                        case 1:
                            idx = composite.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            modelName = composite.decodeStringElement(serialDescriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            modelTypeV1 = composite.decodeStringElement(serialDescriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            modelTypeV2 = composite.decodeStringElement(serialDescriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            modelType2 = composite.decodeStringElement(serialDescriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            modelPriceType = composite.decodeStringElement(serialDescriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            chulgoPrice = composite.decodeStringElement(serialDescriptor, 7);
                            seen |= 128;
                            break;
                        case 8:
                            isHalbuMonth48 = composite.decodeStringElement(serialDescriptor, 8);
                            seen |= 256;
                            break;
                        case 9:
                            reservatType = composite.decodeStringElement(serialDescriptor, 9);
                            seen |= 512;
                            break;
                        case 10:
                            defaultValdaroIdx = composite.decodeStringElement(serialDescriptor, 10);
                            seen |= 1024;
                            break;
                        case 11:
                            phoneSpecIdx = composite.decodeStringElement(serialDescriptor, 11);
                            seen |= 2048;
                            break;
                        case 12:
                            phoneSpecName = composite.decodeStringElement(serialDescriptor, 12);
                            seen |= 4096;
                            break;
                        case 13:
                            makerIdx = composite.decodeStringElement(serialDescriptor, 13);
                            seen |= 8192;
                            break;
                        case 14:
                            makerName = composite.decodeStringElement(serialDescriptor, 14);
                            seen |= 16384;
                            break;
                        case 15:
                            recentChulgoChangeDate = composite.decodeStringElement(serialDescriptor, 15);
                            seen |= 32768;
                            break;
                        case 16:
                            specReleaseDate = composite.decodeStringElement(serialDescriptor, 16);
                            seen |= 65536;
                            break;
                        case 17:
                            modelReleaseDate = composite.decodeStringElement(serialDescriptor, 17);
                            seen |= 131072;
                            break;
                        case 18:
                            // The value read so far is passed as the previous value. A repeated
                            // IC_name still ends with the latest string, or with null.
                            bohumBasicCategory = (String) composite.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, bohumBasicCategory);
                            seen |= 262144;
                            break;
                        case 19:
                            keyword = (String) composite.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, keyword);
                            seen |= 524288;
                            break;
                        case 20:
                            obraZo = composite.decodeStringElement(serialDescriptor, 20);
                            seen |= 1048576;
                            break;
                        default:
                            // The exception carries the unexpected index.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure before construction, so a missing-field exception from the
            // constructor is raised only after the whole input structure has been consumed.
            composite.endStructure(serialDescriptor);
            // The constructor checks the mask, fills defaults and receives null for its marker
            // parameter.
            return new ValvoriaModelResponse(seen, order, idx, modelName, modelTypeV1, modelTypeV2, modelType2, modelPriceType, chulgoPrice, isHalbuMonth48, reservatType, defaultValdaroIdx, phoneSpecIdx, phoneSpecName, makerIdx, makerName, recentChulgoChangeDate, specReleaseDate, modelReleaseDate, bohumBasicCategory, keyword, obraZo, null);
        }

        /**
         * Checks both arguments for null, then brackets writeSelf between beginStructure and
         * endStructure using this class's descriptor.
         */
        public final void encodeValue(Encoder encoder, ValvoriaModelResponse valvoriaModelResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(valvoriaModelResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            ValvoriaModelResponse.writeSelf(valvoriaModelResponse, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class ValvoriaModelResponseCompanion {
        private ValvoriaModelResponseCompanion() {
        }

        /**
         * Only the Companion field uses this constructor; it delegates to the private no-argument
         * one.
         */
        public ValvoriaModelResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared singleton, the same instance that ValvoriaModelsResponse wraps for
         * its LIST element.
         */
        public final KSerializer serializer() {
            return ValvoriaModelResponseSerializer.INSTANCE;
        }
    }
}
