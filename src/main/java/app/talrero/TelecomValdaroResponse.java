/*
 * Describes one entry of seventeen elements, sixteen strings plus a list of strings, and converts
 * it to and from kotlinx.serialization formats. Serializer.deserialize fills locals either in
 * fixed order or by key, setting one bit per element in seenFields, then passes everything to the
 * marker constructor. That constructor requires elements 0..11 and 16, and fills the four optional
 * elements 12..15 when they are absent. writeSelf mirrors this by skipping an optional element
 * that still equals "" unless the encoder asks for defaults, so such entries decode back to the
 * same value. The static childSerializers array is shared by encoding, decoding and
 * childSerializers(). getDalmelinType combines the two raw type fields through PlanTypeMapper.map.
 */
package app.talrero;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import app.api3.PlanTypeMapper;

import java.util.List;

@Serializable
public final class TelecomValdaroResponse {
    public static final Companion Companion = new Companion(null);
    public static final int SERIAL_VERSION = 8;
    /**
     * Slots line up with element indices. Null slots belong to string elements, which are read and
     * written with the dedicated string calls rather than through this array. Slot 10 holds the
     * list serializer for planTag.
     */
    private static final KSerializer[] childSerializers = {null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, null, null};
    /**
     * Filled from element 3, whose key is "P_plan_price".
     */
    private final String basicPrice;
    /**
     * Filled from element 16, whose key is "P_basic_price", not from the price element at index 3.
     */
    private final String discountChoice;
    private final String lteAmount;
    private final String lteSubAmount;
    private final String pgidx;
    private final String pidx;
    /**
     * Element 10, a list of strings decoded by the ArrayListSerializer held in
     * childSerializers[10].
     */
    private final List planTag;
    private final String smsAmount;
    private final String smsSubAmount;
    private final String specialSituation;
    private final String telAmount;
    private final String telSubAmount;
    /**
     * Fields for optional elements 12..15. After construction each holds either the decoded string
     * or "", never the null left by a missing key.
     */
    private final String dalmelinGroupName;
    private final String dalmelinInfo;
    /**
     * Filled from element 2, whose key is "P_plan_name".
     */
    private final String valdaroName;
    private final String dalmelinTypeV1;
    private final String dalmelinTypeV2;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int SERIAL_VERSION = 8;

        private Serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The cast throws ClassCastException if obj is of any other type.
            encodeValue(encoder, (TelecomValdaroResponse) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Takes the list serializer from the static array, so the descriptor walk and the
            // actual decode use the same instance. Every other slot is StringSerializer.
            KSerializer kSerializer = TelecomValdaroResponse.childSerializers[10];
            StringSerializer stringSerialzier = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerialzier, stringSerialzier, stringSerialzier, stringSerialzier, stringSerialzier, stringSerialzier, stringSerialzier, stringSerialzier, stringSerialzier, stringSerialzier, kSerializer, stringSerialzier, stringSerialzier, stringSerialzier, stringSerialzier, stringSerialzier, stringSerialzier};
        }

        public void encodeValue(Encoder encoder, TelecomValdaroResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // Opening and closing the structure here is required, because writeSelf emits the
            // elements only.
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            TelecomValdaroResponse.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public TelecomValdaroResponse deserialize(Decoder decoder) {
            String pgidx;
            String pidx;
            String valdaroName;
            String basicPrice;
            String lteAmount;
            String lteSubAmount;
            String telAmount;
            String telSubAmount;
            String smsAmount;
            String smsSubAmount;
            String specialSituation;
            String dalmelinGroupName;
            String dalmelinTypeV1;
            String dalmelinTypeV2;
            String dalmelinInfo;
            String discountChoice;
            List planTag;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Local alias for the static array; deserialize reads only index 10 from it.
            KSerializer[] serializers = TelecomValdaroResponse.childSerializers;
            // In sequential mode every element, the optional ones included, is read in index
            // order. seenFields then becomes 131071, which is all seventeen bits (2^17 - 1), so
            // none of the "" fallbacks apply.
            if (compositeDecoder.decodeSequentially()) {
                pgidx = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                pidx = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                valdaroName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                basicPrice = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                lteAmount = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                lteSubAmount = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                telAmount = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                telSubAmount = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                smsAmount = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                smsSubAmount = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                // A null previous value means the list is decoded from scratch.
                planTag = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 10, serializers[10], null);
                specialSituation = compositeDecoder.decodeStringElement(serialDescriptor, 11);
                dalmelinGroupName = compositeDecoder.decodeStringElement(serialDescriptor, 12);
                dalmelinTypeV1 = compositeDecoder.decodeStringElement(serialDescriptor, 13);
                dalmelinTypeV2 = compositeDecoder.decodeStringElement(serialDescriptor, 14);
                dalmelinInfo = compositeDecoder.decodeStringElement(serialDescriptor, 15);
                discountChoice = compositeDecoder.decodeStringElement(serialDescriptor, 16);
                seenFields = 131071;
            } else {
                // All locals start null and the mask starts at 0. Any element the input lacks
                // keeps its null and its clear bit until the constructor checks them.
                pgidx = null;
                pidx = null;
                valdaroName = null;
                basicPrice = null;
                lteAmount = null;
                lteSubAmount = null;
                telAmount = null;
                telSubAmount = null;
                smsAmount = null;
                smsSubAmount = null;
                specialSituation = null;
                dalmelinGroupName = null;
                dalmelinTypeV1 = null;
                dalmelinTypeV2 = null;
                dalmelinInfo = null;
                discountChoice = null;
                planTag = null;
                seenFields = 0;
                boolean readMore = true;
                while (readMore) {
                    // The decoder maps each key to its element index through the descriptor, and
                    // -1 ends the loop.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            readMore = false;
                            break;
                        case 0:
                            pgidx = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            pidx = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            valdaroName = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            seenFields |= 4;
                            break;
                        case 3:
                            basicPrice = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                            seenFields |= 8;
                            break;
                        case 4:
                            lteAmount = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                            seenFields |= 16;
                            break;
                        case 5:
                            lteSubAmount = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                            seenFields |= 32;
                            break;
                        case 6:
                            telAmount = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                            seenFields |= 64;
                            break;
                        case 7:
                            telSubAmount = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                            seenFields |= 128;
                            break;
                        case 8:
                            smsAmount = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                            seenFields |= 256;
                            break;
                        case 9:
                            smsSubAmount = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                            seenFields |= 512;
                            break;
                        case 10:
                            // The list read so far is handed over as the previous value, which
                            // matters only if the "P_plan_tag" key appears more than once.
                            planTag = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 10, serializers[10], planTag);
                            seenFields |= 1024;
                            break;
                        case 11:
                            specialSituation = compositeDecoder.decodeStringElement(serialDescriptor, 11);
                            seenFields |= 2048;
                            break;
                        case 12:
                            dalmelinGroupName = compositeDecoder.decodeStringElement(serialDescriptor, 12);
                            seenFields |= 4096;
                            break;
                        case 13:
                            dalmelinTypeV1 = compositeDecoder.decodeStringElement(serialDescriptor, 13);
                            seenFields |= 8192;
                            break;
                        case 14:
                            dalmelinTypeV2 = compositeDecoder.decodeStringElement(serialDescriptor, 14);
                            seenFields |= 16384;
                            break;
                        case 15:
                            dalmelinInfo = compositeDecoder.decodeStringElement(serialDescriptor, 15);
                            seenFields |= 32768;
                            break;
                        case 16:
                            discountChoice = compositeDecoder.decodeStringElement(serialDescriptor, 16);
                            // Bit 16 is required even though it follows the optional block, which
                            // is why the constructor's mask is not one contiguous range.
                            seenFields |= 65536;
                            break;
                        default:
                            // An index above 16 comes from a decoder whose element mapping differs
                            // from this descriptor.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The trailing null is the SerializationConstructorMarker argument, which only selects
            // this constructor.
            return new TelecomValdaroResponse(seenFields, pgidx, pidx, valdaroName, basicPrice, lteAmount, lteSubAmount, telAmount, telSubAmount, smsAmount, smsSubAmount, planTag, specialSituation, dalmelinGroupName, dalmelinTypeV1, dalmelinTypeV2, dalmelinInfo, discountChoice, null);
        }

        static {
            // Seventeen elements are declared, and the order of the addElement calls fixes the
            // indices 0..16 used throughout deserialize and writeSelf. Reordering these calls
            // would shift every index.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.valdaro.TelecomValdaroResponse", INSTANCE, 17);
            pluginGeneratedSerialDescriptor.addElement("pg_idx", false);
            pluginGeneratedSerialDescriptor.addElement("P_idx", false);
            pluginGeneratedSerialDescriptor.addElement("P_plan_name", false);
            pluginGeneratedSerialDescriptor.addElement("P_plan_price", false);
            pluginGeneratedSerialDescriptor.addElement("P_lte", false);
            pluginGeneratedSerialDescriptor.addElement("P_lte_sub", false);
            pluginGeneratedSerialDescriptor.addElement("P_tel", false);
            pluginGeneratedSerialDescriptor.addElement("P_tel_sub", false);
            pluginGeneratedSerialDescriptor.addElement("P_sms", false);
            pluginGeneratedSerialDescriptor.addElement("P_sms_sub", false);
            pluginGeneratedSerialDescriptor.addElement("P_plan_tag", false);
            pluginGeneratedSerialDescriptor.addElement("P_special_situation", false);
            // The true flag marks elements 12..15 as optional, matching the bits left out of the
            // constructor's required mask and the "" fallbacks.
            pluginGeneratedSerialDescriptor.addElement("PG_name", true);
            pluginGeneratedSerialDescriptor.addElement("P_type", true);
            pluginGeneratedSerialDescriptor.addElement("PT_type", true);
            pluginGeneratedSerialDescriptor.addElement("P_info", true);
            pluginGeneratedSerialDescriptor.addElement("P_basic_price", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // seenFields holds one bit per element read; the optional elements 12..15 default to "".
    public TelecomValdaroResponse(int seenFields, String pgidx, String pidx, String valdaroName, String basicPrice, String lteAmount, String lteSubAmount, String telAmount, String telSubAmount, String smsAmount, String smsSubAmount, List planTag, String specialSituation, String dalmelinGroupName, String dalmelinTypeV1, String dalmelinTypeV2, String dalmelinInfo, String discountChoice, SerializationConstructorMarker serializationConstructorMarker) {
        // 69631 is 4095 (bits 0..11) plus 65536 (bit 16). Input without "P_info" gives 131071 -
        // 32768 = 98303, and 98303 & 69631 = 69631, so it passes and dalmelinInfo becomes "".
        // Input without "P_idx" gives 131069, which masks to 69629, so throwMissingFieldException
        // reports the missing element.
        if (69631 != (seenFields & 69631)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 69631, Serializer.INSTANCE.getDescriptor());
        }
        this.pgidx = pgidx;
        this.pidx = pidx;
        this.valdaroName = valdaroName;
        this.basicPrice = basicPrice;
        this.lteAmount = lteAmount;
        this.lteSubAmount = lteSubAmount;
        this.telAmount = telAmount;
        this.telSubAmount = telSubAmount;
        this.smsAmount = smsAmount;
        this.smsSubAmount = smsSubAmount;
        this.planTag = planTag;
        this.specialSituation = specialSituation;
        // The test is on the mask, not on null, so an element present in the input is kept exactly
        // as decoded.
        if ((seenFields & 4096) == 0) {
            this.dalmelinGroupName = "";
        } else {
            this.dalmelinGroupName = dalmelinGroupName;
        }
        if ((seenFields & 8192) == 0) {
            this.dalmelinTypeV1 = "";
        } else {
            this.dalmelinTypeV1 = dalmelinTypeV1;
        }
        if ((seenFields & 16384) == 0) {
            this.dalmelinTypeV2 = "";
        } else {
            this.dalmelinTypeV2 = dalmelinTypeV2;
        }
        if ((32768 & seenFields) == 0) {
            this.dalmelinInfo = "";
        } else {
            this.dalmelinInfo = dalmelinInfo;
        }
        // discountChoice needs no fallback because its bit 16 is already enforced by the mask
        // check above.
        this.discountChoice = discountChoice;
    }

    /**
     * Returns the same array instance that writeSelf and deserialize index into.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Elements 0..11 and 16 are written on every call. Each optional element is written only when
     * shouldEncodeElementDefault allows it or when its value differs from "".
     */
    public static final void writeSelf(TelecomValdaroResponse self, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, self.pgidx);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, self.pidx);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, self.valdaroName);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, self.basicPrice);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, self.lteAmount);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, self.lteSubAmount);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, self.telAmount);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, self.telSubAmount);
        compositeEncoder.encodeStringElement(serialDescriptor, 8, self.smsAmount);
        compositeEncoder.encodeStringElement(serialDescriptor, 9, self.smsSubAmount);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 10, childSerializers[10], self.planTag);
        compositeEncoder.encodeStringElement(serialDescriptor, 11, self.specialSituation);
        // When defaults are not requested, a group name of "" is omitted. Decoding later restores
        // "" through the constructor, so the value survives the round trip.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || !Intrinsics.areEqual(self.dalmelinGroupName, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 12, self.dalmelinGroupName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || !Intrinsics.areEqual(self.dalmelinTypeV1, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 13, self.dalmelinTypeV1);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || !Intrinsics.areEqual(self.dalmelinTypeV2, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 14, self.dalmelinTypeV2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || !Intrinsics.areEqual(self.dalmelinInfo, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 15, self.dalmelinInfo);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 16, self.discountChoice);
    }

    public final String getBasicPrice() {
        return this.basicPrice;
    }

    public final String getDiscountChoice() {
        return this.discountChoice;
    }

    public final String getLteAmount() {
        return this.lteAmount;
    }

    public final String getLteSubAmount() {
        return this.lteSubAmount;
    }

    public final String getPgidx() {
        return this.pgidx;
    }

    public final String getPidx() {
        return this.pidx;
    }

    public final List getPlanTag() {
        return this.planTag;
    }

    /**
     * No field holds this value: each call passes both raw type strings to PlanTypeMapper.map and
     * returns its result.
     */
    public final String getDalmelinType() {
        return PlanTypeMapper.map(this.dalmelinTypeV1, this.dalmelinTypeV2);
    }

    public final String getSmsAmount() {
        return this.smsAmount;
    }

    public final String getSmsSubAmount() {
        return this.smsSubAmount;
    }

    public final String getSpecialSituation() {
        return this.specialSituation;
    }

    public final String getTelAmount() {
        return this.telAmount;
    }

    public final String getTelSubAmount() {
        return this.telSubAmount;
    }

    public final String getDalmelinGroupName() {
        return this.dalmelinGroupName;
    }

    public final String getDalmelinInfo() {
        return this.dalmelinInfo;
    }

    public final String getValdaroName() {
        return this.valdaroName;
    }

    /**
     * Compares all 17 fields, including both raw type fields and planTag by list equality. Two
     * entries that getDalmelinType reports as the same type can still be unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TelecomValdaroResponse)) {
            return false;
        }
        TelecomValdaroResponse telecomValdaroResponse = (TelecomValdaroResponse) other;
        if (!Intrinsics.areEqual(this.pgidx, telecomValdaroResponse.pgidx) || !Intrinsics.areEqual(this.pidx, telecomValdaroResponse.pidx) || !Intrinsics.areEqual(this.valdaroName, telecomValdaroResponse.valdaroName) || !Intrinsics.areEqual(this.basicPrice, telecomValdaroResponse.basicPrice) || !Intrinsics.areEqual(this.lteAmount, telecomValdaroResponse.lteAmount) || !Intrinsics.areEqual(this.lteSubAmount, telecomValdaroResponse.lteSubAmount) || !Intrinsics.areEqual(this.telAmount, telecomValdaroResponse.telAmount) || !Intrinsics.areEqual(this.telSubAmount, telecomValdaroResponse.telSubAmount) || !Intrinsics.areEqual(this.smsAmount, telecomValdaroResponse.smsAmount) || !Intrinsics.areEqual(this.smsSubAmount, telecomValdaroResponse.smsSubAmount) || !Intrinsics.areEqual(this.planTag, telecomValdaroResponse.planTag) || !Intrinsics.areEqual(this.specialSituation, telecomValdaroResponse.specialSituation) || !Intrinsics.areEqual(this.dalmelinGroupName, telecomValdaroResponse.dalmelinGroupName) || !Intrinsics.areEqual(this.dalmelinTypeV1, telecomValdaroResponse.dalmelinTypeV1) || !Intrinsics.areEqual(this.dalmelinTypeV2, telecomValdaroResponse.dalmelinTypeV2) || !Intrinsics.areEqual(this.dalmelinInfo, telecomValdaroResponse.dalmelinInfo) || !Intrinsics.areEqual(this.discountChoice, telecomValdaroResponse.discountChoice)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds every field in the same order as equals, multiplying the running value by 31
        // before each addition. planTag contributes through the List's own hashCode.
        return (((((((((((((((((((((((((((((((this.pgidx.hashCode() * 31) + this.pidx.hashCode()) * 31) + this.valdaroName.hashCode()) * 31) + this.basicPrice.hashCode()) * 31) + this.lteAmount.hashCode()) * 31) + this.lteSubAmount.hashCode()) * 31) + this.telAmount.hashCode()) * 31) + this.telSubAmount.hashCode()) * 31) + this.smsAmount.hashCode()) * 31) + this.smsSubAmount.hashCode()) * 31) + this.planTag.hashCode()) * 31) + this.specialSituation.hashCode()) * 31) + this.dalmelinGroupName.hashCode()) * 31) + this.dalmelinTypeV1.hashCode()) * 31) + this.dalmelinTypeV2.hashCode()) * 31) + this.dalmelinInfo.hashCode()) * 31) + this.discountChoice.hashCode();
    }

    /**
     * Copies the fields into locals, then appends name=value pairs in element order. planTag
     * prints through the List's own toString.
     */
    public String toString() {
        String pgidx = this.pgidx;
        String pidx = this.pidx;
        String valdaroName = this.valdaroName;
        String basicPrice = this.basicPrice;
        String lteAmount = this.lteAmount;
        String lteSubAmount = this.lteSubAmount;
        String telAmount = this.telAmount;
        String telSubAmount = this.telSubAmount;
        String smsAmount = this.smsAmount;
        String smsSubAmount = this.smsSubAmount;
        List planTag = this.planTag;
        String specialSituation = this.specialSituation;
        String dalmelinGroupName = this.dalmelinGroupName;
        String dalmelinTypeV1 = this.dalmelinTypeV1;
        String dalmelinTypeV2 = this.dalmelinTypeV2;
        String dalmelinInfo = this.dalmelinInfo;
        String discountChoice = this.discountChoice;
        StringBuilder sb = new StringBuilder("TelecomValdaroResponse(pgidx=");
        sb.append(pgidx);
        sb.append(", pidx=");
        sb.append(pidx);
        sb.append(", valdaroName=");
        sb.append(valdaroName);
        sb.append(", basicPrice=");
        sb.append(basicPrice);
        sb.append(", lteAmount=");
        sb.append(lteAmount);
        sb.append(", lteSubAmount=");
        sb.append(lteSubAmount);
        sb.append(", telAmount=");
        sb.append(telAmount);
        sb.append(", telSubAmount=");
        sb.append(telSubAmount);
        sb.append(", smsAmount=");
        sb.append(smsAmount);
        sb.append(", smsSubAmount=");
        sb.append(smsSubAmount);
        sb.append(", planTag=");
        sb.append(planTag);
        sb.append(", specialSituation=");
        sb.append(specialSituation);
        sb.append(", dalmelinGroupName=");
        sb.append(dalmelinGroupName);
        sb.append(", dalmelinTypeV1=");
        sb.append(dalmelinTypeV1);
        sb.append(", dalmelinTypeV2=");
        sb.append(dalmelinTypeV2);
        sb.append(", dalmelinInfo=");
        sb.append(dalmelinInfo);
        sb.append(", discountChoice=");
        sb.append(discountChoice);
        sb.append(")");
        return sb.toString();
    }
}
