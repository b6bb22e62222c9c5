/*
 * Holds one record of 23 elements, 22 strings and one list of strings, together with a
 * kotlinx.serialization GeneratedSerializer that gives each element an index from 0 to 22 and a
 * bit in a seen-mask. Decoding reads elements either sequentially or by key and records which
 * indices arrived. It then passes the values and the mask to the mask-checking constructor, which
 * rejects any missing required element and fills defaults for the seven optional ones. Encoding
 * walks the same index order through writeSelf and skips optional fields that still hold their
 * defaults. Equality, hashing and toString cover every stored field, while getDalmelinType
 * combines the two raw type fields through PlanTypeMapper.
 */
package app.talrero;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import app.api3.PlanTypeMapper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ValvoriaValdaroResponse {
    /**
     * Single Companion instance; its serializer() returns
     * ValvoriaValdaroResponseSerializer.INSTANCE.
     */
    public static final ValvoriaValdaroResponseCompanion Companion = new ValvoriaValdaroResponseCompanion(null);
    /**
     * Same value as the nested serializer's VERSION field.
     */
    public static final int SERIAL_VERSION = 8;
    /**
     * Indexed by element position. Only slot 15, the list of strings for planTag, needs a
     * non-primitive serializer, so the other 22 slots are null and those elements are coded
     * directly as strings.
     */
    private static final KSerializer[] childSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, null, null, null};
    /**
     * Holds element 4, serial name "P_plan_price"; the "P_basic_price" key is element 22 and lands
     * in discountChoice.
     */
    private final String basicPrice;
    /**
     * Element 22, serial name "P_basic_price"; required.
     */
    private final String discountChoice;
    private final String lteAmount;
    private final String lteSubAmount;
    /**
     * Element 21, "P_plan_price_choice25"; optional and nullable, null when absent.
     */
    private final String monthChoice;
    private final String order;
    private final String pgidx;
    private final String pidx;
    /**
     * Element 15, "P_plan_tag"; a required list of strings decoded through childSerializers[15].
     */
    private final List planTag;
    private final String smsAmount;
    private final String smsSubAmount;
    /**
     * Element 16, "P_special_situation"; required.
     */
    private final String specialSituation;
    private final String telAmount;
    private final String telSubAmount;
    private final String tdOpenSubsidy;
    private final String tdOpenSubsidyNew;
    /**
     * Element 18, "TD_open_subsidy_sec"; optional and nullable.
     */
    private final String tdOpenSubsidySec;
    /**
     * Element 20, "P_plan_price_choice25_result"; optional and nullable, null when absent.
     */
    private final String totalChoice;
    /**
     * Element 1, "PG_name"; optional.
     */
    private final String dalmelinGroupName;
    /**
     * Element 12, "P_info"; optional.
     */
    private final String dalmelinInfo;
    /**
     * Element 13, "P_type"; no getter exposes it alone, only through getDalmelinType.
     */
    private final String dalmelinTypeV1;
    /**
     * Element 14, "PT_type"; read together with dalmelinTypeV1 by getDalmelinType.
     */
    private final String dalmelinTypeV2;
    /**
     * Element 3, serial name "P_plan_name".
     */
    private final String valdaroName;

    /**
     * Deserialization constructor. seenMask has bit 1<<i set for each element index i that was
     * decoded, and the trailing marker argument is ignored.
     */
    public ValvoriaValdaroResponse(int seenMask, String pgidx, String dalmelinGroupName, String pidx, String valdaroName, String basicPrice, String order, String lteAmount, String lteSubAmount, String telAmount, String telSubAmount, String smsAmount, String smsSubAmount, String dalmelinInfo, String dalmelinTypeV1, String dalmelinTypeV2, List planTag, String specialSituation, String tdOpenSubsidy, String tdOpenSubsidySec, String tdOpenSubsidyNew, String totalChoice, String monthChoice, String discountChoice, SerializationConstructorMarker serializationConstructorMarker) {
        // 4952061 is all bits 0 to 22 (8388607) minus the seven optional bits 2, 4096, 8192,
        // 16384, 262144, 1048576 and 2097152, so all 16 required elements must have been seen.
        // Example: a mask lacking bit 4 (P_plan_price) fails this test and throws a missing-field
        // exception built from the mask and the descriptor.
        if (4952061 != (seenMask & 4952061)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 4952061, ValvoriaValdaroResponseSerializer.INSTANCE.getDescriptor());
        }
        // Required fields are copied as given; the check above guarantees each one was decoded,
        // and decoded strings and lists are non-null.
        this.pgidx = pgidx;
        // dalmelinGroupName, dalmelinInfo, dalmelinTypeV1 and dalmelinTypeV2 are optional and become "" when
        // absent, so they are never null.
        if ((seenMask & 2) == 0) {
            this.dalmelinGroupName = "";
        } else {
            this.dalmelinGroupName = dalmelinGroupName;
        }
        this.pidx = pidx;
        this.valdaroName = valdaroName;
        this.basicPrice = basicPrice;
        this.order = order;
        this.lteAmount = lteAmount;
        this.lteSubAmount = lteSubAmount;
        this.telAmount = telAmount;
        this.telSubAmount = telSubAmount;
        this.smsAmount = smsAmount;
        this.smsSubAmount = smsSubAmount;
        if ((seenMask & 4096) == 0) {
            this.dalmelinInfo = "";
        } else {
            this.dalmelinInfo = dalmelinInfo;
        }
        if ((seenMask & 8192) == 0) {
            this.dalmelinTypeV1 = "";
        } else {
            this.dalmelinTypeV1 = dalmelinTypeV1;
        }
        if ((seenMask & 16384) == 0) {
            this.dalmelinTypeV2 = "";
        } else {
            this.dalmelinTypeV2 = dalmelinTypeV2;
        }
        this.planTag = planTag;
        this.specialSituation = specialSituation;
        this.tdOpenSubsidy = tdOpenSubsidy;
        // Unlike the "" defaults above, these three optional elements default to null. A present
        // element that was explicitly null also stores null, so the bit alone does not mean a
        // value exists.
        if ((262144 & seenMask) == 0) {
            this.tdOpenSubsidySec = null;
        } else {
            this.tdOpenSubsidySec = tdOpenSubsidySec;
        }
        this.tdOpenSubsidyNew = tdOpenSubsidyNew;
        if ((1048576 & seenMask) == 0) {
            this.totalChoice = null;
        } else {
            this.totalChoice = totalChoice;
        }
        if ((seenMask & 2097152) == 0) {
            this.monthChoice = null;
        } else {
            this.monthChoice = monthChoice;
        }
        // Required, so copied without a mask test.
        this.discountChoice = discountChoice;
    }

    /**
     * Returns the same static array, not a copy; the nested serializer takes slot 15 from it when
     * building its full child list.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes elements strictly in index order 0 to 22, matching the descriptor. Required elements
     * are written unconditionally; optional ones only when they differ from their constructor
     * default or when the encoder asks for defaults to be written.
     */
    public static final void writeSelf(ValvoriaValdaroResponse valvoriaValdaroResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArr = childSerializers;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, valvoriaValdaroResponse.pgidx);
        // Skipping an empty dalmelinGroupName loses nothing, because decoding an absent PG_name
        // gives "" again through the constructor; this default and the constructor's must stay
        // equal. Example: with default encoder settings, dalmelinGroupName "" produces no PG_name
        // element at all.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(valvoriaValdaroResponse.dalmelinGroupName, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, valvoriaValdaroResponse.dalmelinGroupName);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 2, valvoriaValdaroResponse.pidx);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, valvoriaValdaroResponse.valdaroName);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, valvoriaValdaroResponse.basicPrice);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, valvoriaValdaroResponse.order);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, valvoriaValdaroResponse.lteAmount);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, valvoriaValdaroResponse.lteSubAmount);
        compositeEncoder.encodeStringElement(serialDescriptor, 8, valvoriaValdaroResponse.telAmount);
        compositeEncoder.encodeStringElement(serialDescriptor, 9, valvoriaValdaroResponse.telSubAmount);
        compositeEncoder.encodeStringElement(serialDescriptor, 10, valvoriaValdaroResponse.smsAmount);
        compositeEncoder.encodeStringElement(serialDescriptor, 11, valvoriaValdaroResponse.smsSubAmount);
        // Same default-skip rule as element 1, applied to P_info here and to P_type and PT_type
        // below.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || !Intrinsics.areEqual(valvoriaValdaroResponse.dalmelinInfo, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 12, valvoriaValdaroResponse.dalmelinInfo);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || !Intrinsics.areEqual(valvoriaValdaroResponse.dalmelinTypeV1, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 13, valvoriaValdaroResponse.dalmelinTypeV1);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || !Intrinsics.areEqual(valvoriaValdaroResponse.dalmelinTypeV2, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 14, valvoriaValdaroResponse.dalmelinTypeV2);
        }
        // planTag uses the list serializer from slot 15, since a List cannot go through
        // encodeStringElement.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 15, kSerializerArr[15], valvoriaValdaroResponse.planTag);
        compositeEncoder.encodeStringElement(serialDescriptor, 16, valvoriaValdaroResponse.specialSituation);
        compositeEncoder.encodeStringElement(serialDescriptor, 17, valvoriaValdaroResponse.tdOpenSubsidy);
        // Nullable optional elements are skipped when null, mirroring the constructor's null
        // default; when shouldEncodeElementDefault is true, a null is written explicitly through
        // the string serializer's nullable path.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || valvoriaValdaroResponse.tdOpenSubsidySec != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, valvoriaValdaroResponse.tdOpenSubsidySec);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 19, valvoriaValdaroResponse.tdOpenSubsidyNew);
        // Same null-skip rule for totalChoice (element 20), then monthChoice (element 21).
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 20) || valvoriaValdaroResponse.totalChoice != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, valvoriaValdaroResponse.totalChoice);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 21) || valvoriaValdaroResponse.monthChoice != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, valvoriaValdaroResponse.monthChoice);
        }
        // discountChoice is written under "P_basic_price", the last of the 23 elements.
        compositeEncoder.encodeStringElement(serialDescriptor, 22, valvoriaValdaroResponse.discountChoice);
    }

    public final String getPgidx() {
        return this.pgidx;
    }

    public final String getValdaroName() {
        return this.valdaroName;
    }

    public final String getBasicPrice() {
        return this.basicPrice;
    }

    public final String getOrder() {
        return this.order;
    }

    public final String getLteAmount() {
        return this.lteAmount;
    }

    public final String getLteSubAmount() {
        return this.lteSubAmount;
    }

    public final String getTelAmount() {
        return this.telAmount;
    }

    public final String getTelSubAmount() {
        return this.telSubAmount;
    }

    public final String getSmsAmount() {
        return this.smsAmount;
    }

    public final String getSmsSubAmount() {
        return this.smsSubAmount;
    }

    /**
     * Returns "" rather than null when P_info was absent.
     */
    public final String getDalmelinInfo() {
        return this.dalmelinInfo;
    }

    /**
     * The decoded list of strings; it is never null for a deserialized instance because P_plan_tag
     * is required.
     */
    public final List getPlanTag() {
        return this.planTag;
    }

    public final String getSpecialSituation() {
        return this.specialSituation;
    }

    public final String getTdOpenSubsidy() {
        return this.tdOpenSubsidy;
    }

    /**
     * May return null, either because TD_open_subsidy_sec was absent or because it was explicitly
     * null.
     */
    public final String getTdOpenSubsidySec() {
        return this.tdOpenSubsidySec;
    }

    public final String getTdOpenSubsidyNew() {
        return this.tdOpenSubsidyNew;
    }

    /**
     * May return null when P_plan_price_choice25_result was absent or null.
     */
    public final String getTotalChoice() {
        return this.totalChoice;
    }

    /**
     * May return null when P_plan_price_choice25 was absent or null.
     */
    public final String getMonthChoice() {
        return this.monthChoice;
    }

    public final String getDiscountChoice() {
        return this.discountChoice;
    }

    /**
     * Returns "" rather than null when PG_name was absent.
     */
    public final String getDalmelinGroupName() {
        return this.dalmelinGroupName;
    }

    public final String getPidx() {
        return this.pidx;
    }

    /**
     * Computed on every call rather than stored. Both arguments are non-null because an absent
     * P_type or PT_type becomes "", and PlanTypeMapper.resolve receives V1 first, then V2.
     */
    public final String getDalmelinType() {
        return PlanTypeMapper.resolve(this.dalmelinTypeV1, this.dalmelinTypeV2);
    }

    /**
     * Prints the two raw type fields rather than the getDalmelinType result; absent nullable
     * fields appear as the text null through string concatenation.
     */
    public String toString() {
        String pgidx = this.pgidx;
        String dalmelinGroupName = this.dalmelinGroupName;
        String pidx = this.pidx;
        String valdaroName = this.valdaroName;
        String basicPrice = this.basicPrice;
        String order = this.order;
        String lteAmount = this.lteAmount;
        String lteSubAmount = this.lteSubAmount;
        String telAmount = this.telAmount;
        String telSubAmount = this.telSubAmount;
        String smsAmount = this.smsAmount;
        String smsSubAmount = this.smsSubAmount;
        String dalmelinInfo = this.dalmelinInfo;
        String dalmelinTypeV1 = this.dalmelinTypeV1;
        String dalmelinTypeV2 = this.dalmelinTypeV2;
        List planTag = this.planTag;
        String specialSituation = this.specialSituation;
        String tdOpenSubsidy = this.tdOpenSubsidy;
        String tdOpenSubsidySec = this.tdOpenSubsidySec;
        String tdOpenSubsidyNew = this.tdOpenSubsidyNew;
        String totalChoice = this.totalChoice;
        String monthChoice = this.monthChoice;
        String discountChoice = this.discountChoice;
        return "ValvoriaValdaroResponse(pgidx=" + pgidx + ", dalmelinGroupName=" + dalmelinGroupName + ", pidx=" + pidx + ", valdaroName=" + valdaroName + ", basicPrice=" + basicPrice + ", order=" + order + ", lteAmount=" + lteAmount + ", lteSubAmount=" + lteSubAmount + ", telAmount=" + telAmount + ", telSubAmount=" + telSubAmount + ", smsAmount=" + smsAmount + ", smsSubAmount=" + smsSubAmount + ", dalmelinInfo=" + dalmelinInfo + ", dalmelinTypeV1=" + dalmelinTypeV1 + ", dalmelinTypeV2=" + dalmelinTypeV2 + ", planTag=" + planTag + ", specialSituation=" + specialSituation + ", tdOpenSubsidy=" + tdOpenSubsidy + ", tdOpenSubsidySec=" + tdOpenSubsidySec + ", tdOpenSubsidyNew=" + tdOpenSubsidyNew + ", totalChoice=" + totalChoice + ", monthChoice=" + monthChoice + ", discountChoice=" + discountChoice + ")";
    }

    public int hashCode() {
        // Uses the usual 31-multiplier fold over the same 23 fields that equals compares, in
        // constructor order, so equal objects hash equally; int overflow simply wraps around.
        int result = (((((((((((((((((this.pgidx.hashCode() * 31 + this.dalmelinGroupName.hashCode()) * 31 + this.pidx.hashCode()) * 31 + this.valdaroName.hashCode()) * 31 + this.basicPrice.hashCode()) * 31 + this.order.hashCode()) * 31 + this.lteAmount.hashCode()) * 31 + this.lteSubAmount.hashCode()) * 31 + this.telAmount.hashCode()) * 31 + this.telSubAmount.hashCode()) * 31 + this.smsAmount.hashCode()) * 31 + this.smsSubAmount.hashCode()) * 31 + this.dalmelinInfo.hashCode()) * 31 + this.dalmelinTypeV1.hashCode()) * 31 + this.dalmelinTypeV2.hashCode()) * 31 + this.planTag.hashCode()) * 31 + this.specialSituation.hashCode()) * 31 + this.tdOpenSubsidy.hashCode()) * 31;
        // Only the three nullable fields are null-checked, each adding 0 when null; every other
        // field is set from a required decoded element or a "" default, so hashCode() is called on
        // it directly.
        result = ((result + (this.tdOpenSubsidySec == null ? 0 : this.tdOpenSubsidySec.hashCode())) * 31 + this.tdOpenSubsidyNew.hashCode()) * 31;
        result = (result + (this.totalChoice == null ? 0 : this.totalChoice.hashCode())) * 31;
        return (result + (this.monthChoice != null ? this.monthChoice.hashCode() : 0)) * 31 + this.discountChoice.hashCode();
    }

    /**
     * Compares dalmelinTypeV1 and dalmelinTypeV2 separately, not the combined getDalmelinType result, so
     * two objects that resolve to the same type can still be unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(obj instanceof ValvoriaValdaroResponse)) {
            return false;
        }
        ValvoriaValdaroResponse valvoriaValdaroResponse = (ValvoriaValdaroResponse) obj;
        // Intrinsics.areEqual is a null-safe equals, so nullable fields match when both are null;
        // planTag is compared with List.equals, element by element in order.
        if (!Intrinsics.areEqual(this.pgidx, valvoriaValdaroResponse.pgidx) || !Intrinsics.areEqual(this.dalmelinGroupName, valvoriaValdaroResponse.dalmelinGroupName) || !Intrinsics.areEqual(this.pidx, valvoriaValdaroResponse.pidx) || !Intrinsics.areEqual(this.valdaroName, valvoriaValdaroResponse.valdaroName) || !Intrinsics.areEqual(this.basicPrice, valvoriaValdaroResponse.basicPrice) || !Intrinsics.areEqual(this.order, valvoriaValdaroResponse.order) || !Intrinsics.areEqual(this.lteAmount, valvoriaValdaroResponse.lteAmount) || !Intrinsics.areEqual(this.lteSubAmount, valvoriaValdaroResponse.lteSubAmount) || !Intrinsics.areEqual(this.telAmount, valvoriaValdaroResponse.telAmount) || !Intrinsics.areEqual(this.telSubAmount, valvoriaValdaroResponse.telSubAmount) || !Intrinsics.areEqual(this.smsAmount, valvoriaValdaroResponse.smsAmount) || !Intrinsics.areEqual(this.smsSubAmount, valvoriaValdaroResponse.smsSubAmount) || !Intrinsics.areEqual(this.dalmelinInfo, valvoriaValdaroResponse.dalmelinInfo) || !Intrinsics.areEqual(this.dalmelinTypeV1, valvoriaValdaroResponse.dalmelinTypeV1) || !Intrinsics.areEqual(this.dalmelinTypeV2, valvoriaValdaroResponse.dalmelinTypeV2) || !Intrinsics.areEqual(this.planTag, valvoriaValdaroResponse.planTag) || !Intrinsics.areEqual(this.specialSituation, valvoriaValdaroResponse.specialSituation) || !Intrinsics.areEqual(this.tdOpenSubsidy, valvoriaValdaroResponse.tdOpenSubsidy) || !Intrinsics.areEqual(this.tdOpenSubsidySec, valvoriaValdaroResponse.tdOpenSubsidySec) || !Intrinsics.areEqual(this.tdOpenSubsidyNew, valvoriaValdaroResponse.tdOpenSubsidyNew) || !Intrinsics.areEqual(this.totalChoice, valvoriaValdaroResponse.totalChoice) || !Intrinsics.areEqual(this.monthChoice, valvoriaValdaroResponse.monthChoice) || !Intrinsics.areEqual(this.discountChoice, valvoriaValdaroResponse.discountChoice)) {
            return false;
        }
        return true;
    }

    /**
     * Singleton serializer owning the descriptor. Descriptor indices, constructor mask bits,
     * writeSelf indices and deserialize cases all use the same 0 to 22 numbering, so adding or
     * reordering an element means changing all four together.
     */
    public static final class ValvoriaValdaroResponseSerializer implements GeneratedSerializer {
        public static final ValvoriaValdaroResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int VERSION;

        private ValvoriaValdaroResponseSerializer() {
        }

        /**
         * The class has no type parameters, so the library's default result is returned.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            ValvoriaValdaroResponseSerializer valvoriaValdaroResponseSerializer = new ValvoriaValdaroResponseSerializer();
            INSTANCE = valvoriaValdaroResponseSerializer;
            // Declares 23 elements; each addElement call's position is that element's index.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.valdaro.ValvoriaValdaroResponse", valvoriaValdaroResponseSerializer, 23);
            // The boolean is isOptional: the seven entries passed true are exactly the bits left
            // out of the required mask 4952061.
            pluginGeneratedSerialDescriptor.addElement("pg_idx", false);
            pluginGeneratedSerialDescriptor.addElement("PG_name", true);
            pluginGeneratedSerialDescriptor.addElement("P_idx", false);
            pluginGeneratedSerialDescriptor.addElement("P_plan_name", false);
            pluginGeneratedSerialDescriptor.addElement("P_plan_price", false);
            pluginGeneratedSerialDescriptor.addElement("P_order", false);
            pluginGeneratedSerialDescriptor.addElement("P_lte", false);
            pluginGeneratedSerialDescriptor.addElement("P_lte_sub", false);
            pluginGeneratedSerialDescriptor.addElement("P_tel", false);
            pluginGeneratedSerialDescriptor.addElement("P_tel_sub", false);
            pluginGeneratedSerialDescriptor.addElement("P_sms", false);
            pluginGeneratedSerialDescriptor.addElement("P_sms_sub", false);
            pluginGeneratedSerialDescriptor.addElement("P_info", true);
            pluginGeneratedSerialDescriptor.addElement("P_type", true);
            pluginGeneratedSerialDescriptor.addElement("PT_type", true);
            // Index 15, the only element whose value is not a string.
            pluginGeneratedSerialDescriptor.addElement("P_plan_tag", false);
            pluginGeneratedSerialDescriptor.addElement("P_special_situation", false);
            pluginGeneratedSerialDescriptor.addElement("TD_open_subsidy", false);
            pluginGeneratedSerialDescriptor.addElement("TD_open_subsidy_sec", true);
            pluginGeneratedSerialDescriptor.addElement("TD_open_subsidy_new", false);
            pluginGeneratedSerialDescriptor.addElement("P_plan_price_choice25_result", true);
            pluginGeneratedSerialDescriptor.addElement("P_plan_price_choice25", true);
            pluginGeneratedSerialDescriptor.addElement("P_basic_price", false);
            descriptor = pluginGeneratedSerialDescriptor;
            VERSION = 8;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Supplies one serializer per index: plain strings, the list serializer at 15, and
         * nullable string wrappers at 18, 20 and 21, which let those three elements carry null.
         */
        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = ValvoriaValdaroResponse.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, childSerializers[15], stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (ValvoriaValdaroResponse) value);
        }

        /**
         * Decodes each element into a local and records in mask which indices arrived. It then
         * closes the structure and lets the constructor validate the mask and apply defaults.
         */
        @Override // kotlinx.serialization.DeserializationStrategy
        public final ValvoriaValdaroResponse deserialize(Decoder decoder) {
            String pgidx;
            String dalmelinGroupName;
            String pidx;
            String valdaroName;
            String basicPrice;
            String order;
            String lteAmount;
            String lteSubAmount;
            String telAmount;
            String telSubAmount;
            String smsAmount;
            String smsSubAmount;
            String dalmelinInfo;
            String dalmelinTypeV1;
            String dalmelinTypeV2;
            List planTag;
            String specialSituation;
            String tdOpenSubsidy;
            String tdOpenSubsidySec;
            String tdOpenSubsidyNew;
            String totalChoice;
            String monthChoice;
            String discountChoice;
            // Bit 1<<i is set once element i has been decoded.
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = ValvoriaValdaroResponse.childSerializers;
            // Sequential mode is for formats that promise every element in index order, so all 23
            // are read and mask becomes 8388607 (all 23 bits); optional defaults never apply on
            // this path.
            if (beginStructure.decodeSequentially()) {
                pgidx = beginStructure.decodeStringElement(descriptor2, 0);
                dalmelinGroupName = beginStructure.decodeStringElement(descriptor2, 1);
                pidx = beginStructure.decodeStringElement(descriptor2, 2);
                valdaroName = beginStructure.decodeStringElement(descriptor2, 3);
                basicPrice = beginStructure.decodeStringElement(descriptor2, 4);
                order = beginStructure.decodeStringElement(descriptor2, 5);
                lteAmount = beginStructure.decodeStringElement(descriptor2, 6);
                lteSubAmount = beginStructure.decodeStringElement(descriptor2, 7);
                telAmount = beginStructure.decodeStringElement(descriptor2, 8);
                telSubAmount = beginStructure.decodeStringElement(descriptor2, 9);
                smsAmount = beginStructure.decodeStringElement(descriptor2, 10);
                smsSubAmount = beginStructure.decodeStringElement(descriptor2, 11);
                dalmelinInfo = beginStructure.decodeStringElement(descriptor2, 12);
                dalmelinTypeV1 = beginStructure.decodeStringElement(descriptor2, 13);
                dalmelinTypeV2 = beginStructure.decodeStringElement(descriptor2, 14);
                // A null previous value means a fresh list is decoded.
                planTag = (List) beginStructure.decodeSerializableElement(descriptor2, 15, kSerializerArr[15], null);
                specialSituation = beginStructure.decodeStringElement(descriptor2, 16);
                tdOpenSubsidy = beginStructure.decodeStringElement(descriptor2, 17);
                tdOpenSubsidySec = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 18, StringSerializer.INSTANCE, null);
                tdOpenSubsidyNew = beginStructure.decodeStringElement(descriptor2, 19);
                totalChoice = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 20, StringSerializer.INSTANCE, null);
                monthChoice = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 21, StringSerializer.INSTANCE, null);
                discountChoice = beginStructure.decodeStringElement(descriptor2, 22);
                mask = 8388607;
            } else {
                // Locals start null. A required one still null at the end is caught by the
                // constructor's mask check, not here.
                pgidx = null;
                dalmelinGroupName = null;
                pidx = null;
                valdaroName = null;
                basicPrice = null;
                order = null;
                lteAmount = null;
                lteSubAmount = null;
                telAmount = null;
                telSubAmount = null;
                smsAmount = null;
                smsSubAmount = null;
                dalmelinInfo = null;
                dalmelinTypeV1 = null;
                dalmelinTypeV2 = null;
                planTag = null;
                specialSituation = null;
                tdOpenSubsidy = null;
                tdOpenSubsidySec = null;
                tdOpenSubsidyNew = null;
                totalChoice = null;
                monthChoice = null;
                discountChoice = null;
                mask = 0;
                boolean readingElements = true;
                // Keyed mode: elements may arrive in any order or be missing, and
                // decodeElementIndex returns -1 once the structure has no more elements.
                while (readingElements) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        case -1:
                            readingElements = false;
                            break;
                        case 0:
                            pgidx = beginStructure.decodeStringElement(descriptor2, 0);
                            // Example: input carrying only the 16 required keys ends with mask
                            // 4952061, which passes the check, and the constructor fills the seven
                            // optional fields with "" or null.
                            mask |= 1;
                            break;
                        case 1:
                            dalmelinGroupName = beginStructure.decodeStringElement(descriptor2, 1);
                            mask |= 2;
                            break;
                        case 2:
                            pidx = beginStructure.decodeStringElement(descriptor2, 2);
                            mask |= 4;
                            break;
                        case 3:
                            valdaroName = beginStructure.decodeStringElement(descriptor2, 3);
                            mask |= 8;
                            break;
                        case 4:
                            basicPrice = beginStructure.decodeStringElement(descriptor2, 4);
                            mask |= 16;
                            break;
                        case 5:
                            order = beginStructure.decodeStringElement(descriptor2, 5);
                            mask |= 32;
                            break;
                        case 6:
                            lteAmount = beginStructure.decodeStringElement(descriptor2, 6);
                            mask |= 64;
                            break;
                        case 7:
                            lteSubAmount = beginStructure.decodeStringElement(descriptor2, 7);
                            mask |= 128;
                            break;
                        case 8:
                            telAmount = beginStructure.decodeStringElement(descriptor2, 8);
                            mask |= 256;
                            break;
                        case 9:
                            telSubAmount = beginStructure.decodeStringElement(descriptor2, 9);
                            mask |= 512;
                            break;
                        case 10:
                            smsAmount = beginStructure.decodeStringElement(descriptor2, 10);
                            mask |= 1024;
                            break;
                        case 11:
                            smsSubAmount = beginStructure.decodeStringElement(descriptor2, 11);
                            mask |= 2048;
                            break;
                        case 12:
                            dalmelinInfo = beginStructure.decodeStringElement(descriptor2, 12);
                            mask |= 4096;
                            break;
                        case 13:
                            dalmelinTypeV1 = beginStructure.decodeStringElement(descriptor2, 13);
                            mask |= 8192;
                            break;
                        case 14:
                            dalmelinTypeV2 = beginStructure.decodeStringElement(descriptor2, 14);
                            mask |= 16384;
                            break;
                        case 15:
                            // The list decoded so far is passed as the previous value, so a
                            // repeated P_plan_tag element reaches the list serializer together
                            // with the earlier result.
                            planTag = (List) beginStructure.decodeSerializableElement(descriptor2, 15, kSerializerArr[15], planTag);
                            mask |= 32768;
                            break;
                        case 16:
                            specialSituation = beginStructure.decodeStringElement(descriptor2, 16);
                            mask |= 65536;
                            break;
                        case 17:
                            tdOpenSubsidy = beginStructure.decodeStringElement(descriptor2, 17);
                            mask |= 131072;
                            break;
                        case 18:
                            // An explicit null still sets bit 262144, so the stored null comes
                            // from the input rather than from the absent-element default.
                            tdOpenSubsidySec = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 18, StringSerializer.INSTANCE, tdOpenSubsidySec);
                            mask |= 262144;
                            break;
                        case 19:
                            tdOpenSubsidyNew = beginStructure.decodeStringElement(descriptor2, 19);
                            mask |= 524288;
                            break;
                        case 20:
                            totalChoice = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 20, StringSerializer.INSTANCE, totalChoice);
                            mask |= 1048576;
                            break;
                        case 21:
                            monthChoice = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 21, StringSerializer.INSTANCE, monthChoice);
                            mask |= 2097152;
                            break;
                        case 22:
                            discountChoice = beginStructure.decodeStringElement(descriptor2, 22);
                            mask |= 4194304;
                            break;
                        // Any index outside -1 to 22 aborts decoding with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // The structure is closed before construction, so any missing-field exception is
            // thrown after the decoder has finished this object.
            beginStructure.endStructure(descriptor2);
            // The trailing null fills the ignored SerializationConstructorMarker.
            return new ValvoriaValdaroResponse(mask, pgidx, dalmelinGroupName, pidx, valdaroName, basicPrice, order, lteAmount, lteSubAmount, telAmount, telSubAmount, smsAmount, smsSubAmount, dalmelinInfo, dalmelinTypeV1, dalmelinTypeV2, planTag, specialSituation, tdOpenSubsidy, tdOpenSubsidySec, tdOpenSubsidyNew, totalChoice, monthChoice, discountChoice, null);
        }

        /**
         * Called by serialize; brackets writeSelf between beginStructure and endStructure, and
         * throws if either argument is null.
         */
        public final void encodeValue(Encoder encoder, ValvoriaValdaroResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            ValvoriaValdaroResponse.writeSelf(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    /**
     * Holds the accessor callers use to obtain the serializer.
     */
    public static final class ValvoriaValdaroResponseCompanion {
        private ValvoriaValdaroResponseCompanion() {
        }

        public final KSerializer serializer() {
            return ValvoriaValdaroResponseSerializer.INSTANCE;
        }

        /**
         * Takes an ignored marker and delegates to the private constructor; the static Companion
         * field is created by passing null.
         */
        public ValvoriaValdaroResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
