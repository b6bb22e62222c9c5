/*
 * Carries one data record of fifteen elements, thirteen strings and two string lists, and the
 * kotlinx.serialization logic that reads and writes it. The descriptor lists the wire keys in
 * index order and marks three optional: P_plan_name, which defaults to an empty string, and the
 * two price-choice keys, which default to null. Deserialize gathers values into locals and sets
 * one bit per index in a mask. The special constructor checks the required bits and fills in
 * defaults for clear optional bits. writeSelf mirrors this, skipping an optional element that
 * holds its default unless the encoder asks for defaults.
 */
package app.valvoria.response;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ValvoriaDataResponse {

    /**
     * Static entry point whose serializer() returns the one shared ValvoriaDataResponseSerializer
     * instance.
     */
    public static final ValvoriaDataResponseCompanion Companion = new ValvoriaDataResponseCompanion(null);
    public static final int stableFlag = 8;

    /**
     * Indexed like the descriptor: only slots 7 and 8, the two string lists, need a dedicated
     * serializer; the null slots are strings, which the encoder and decoder handle with their own
     * string calls and never look up here.
     */
    private static final KSerializer[] childSerializers = new KSerializer[]{
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            new ArrayListSerializer(StringSerializer.INSTANCE),
            new ArrayListSerializer(StringSerializer.INSTANCE),
            null,
            null,
            null,
            null,
            null,
            null
    };

    /**
     * Exposes the same array to the nested serializer so reading and writing share one pair of
     * list serializers.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Required strings read from the keys in the descriptor below, e.g. eventYN from eventYN and
     * mdIdx from MD_idx.
     */
    private final String eventYN;
    private final String mdIdx;
    private final String mdModel;
    private final String mdReleasePrice;
    private final String psIdx;
    private final String psName;
    /**
     * Optional on the wire; an absent P_plan_name leaves this as the empty string rather than
     * null.
     */
    private final String pPlanName;
    /**
     * Required lists, decoded and encoded through the ArrayListSerializer slots of
     * childSerializers rather than string calls.
     */
    private final List<String> psDeviceTag;
    private final List<String> psKeyword;
    private final String mdSpecialSituation;
    private final String tdOpenSubsidy;
    private final String tdOpenSubsidySec;
    private final String tdOpenSubsidyNew;
    /**
     * The two price-choice fields are the only nullable ones: they stay null when their keys are
     * absent and may also be decoded as an explicit null.
     */
    private final String pPlanPriceChoice25;
    private final String pPlanPriceChoiceResult;

    public static final void writeSelf(ValvoriaDataResponse self, CompositeEncoder encoder, SerialDescriptor serialDesc) {
        // Elements are written in descriptor index order 0 to 14, and each required one is written
        // unconditionally.
        KSerializer[] kSerializers = childSerializers;
        encoder.encodeStringElement(serialDesc, 0, self.eventYN);
        encoder.encodeStringElement(serialDesc, 1, self.mdIdx);
        encoder.encodeStringElement(serialDesc, 2, self.mdModel);
        encoder.encodeStringElement(serialDesc, 3, self.mdReleasePrice);
        encoder.encodeStringElement(serialDesc, 4, self.psIdx);
        encoder.encodeStringElement(serialDesc, 5, self.psName);

        // Omitted only when it equals its empty default and the encoder does not ask for defaults;
        // reading it back then restores the same empty value through the constructor.
        if (encoder.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(self.pPlanName, "")) {
            encoder.encodeStringElement(serialDesc, 6, self.pPlanName);
        }

        // Both lists are always written, through the list serializers in childSerializers slots 7
        // and 8.
        encoder.encodeSerializableElement(serialDesc, 7, kSerializers[7], self.psDeviceTag);
        encoder.encodeSerializableElement(serialDesc, 8, kSerializers[8], self.psKeyword);
        encoder.encodeStringElement(serialDesc, 9, self.mdSpecialSituation);
        encoder.encodeStringElement(serialDesc, 10, self.tdOpenSubsidy);
        encoder.encodeStringElement(serialDesc, 11, self.tdOpenSubsidySec);
        encoder.encodeStringElement(serialDesc, 12, self.tdOpenSubsidyNew);

        // A null price choice counts as its default and is skipped unless defaults are requested;
        // a non-null value is always written, through the nullable path.
        if (encoder.shouldEncodeElementDefault(serialDesc, 13) || self.pPlanPriceChoice25 != null) {
            encoder.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, self.pPlanPriceChoice25);
        }

        if (encoder.shouldEncodeElementDefault(serialDesc, 14) || self.pPlanPriceChoiceResult != null) {
            encoder.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, self.pPlanPriceChoiceResult);
        }
    }

    /**
     * Construction path used by deserialize: seen1 has bit i set when element i was read, and the
     * trailing marker is unused beyond telling this constructor apart.
     */
    public ValvoriaDataResponse(
            int seen1,
            String eventYN,
            String mdIdx,
            String mdModel,
            String mdReleasePrice,
            String psIdx,
            String psName,
            String pPlanName,
            List<String> psDeviceTag,
            List<String> psKeyword,
            String mdSpecialSituation,
            String tdOpenSubsidy,
            String tdOpenSubsidySec,
            String tdOpenSubsidyNew,
            String pPlanPriceChoice25,
            String pPlanPriceChoiceResult,
            SerializationConstructorMarker serializationConstructorMarker
    ) {
        // 0x1FBF = 8127 has bits 0 to 12 set except bit 6, that is, every element except the three
        // optional ones. Example: a record with every key except P_plan_name and the two price
        // choices gives seen1 = 0x1FBF and passes; dropping MD_model too clears bit 2, giving
        // 0x1FBB, so the missing-field error is thrown.
        if ((seen1 & 0x1FBF) != 8127) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 8127, ValvoriaDataResponseSerializer.INSTANCE.getDescriptor());
        }
        this.eventYN = eventYN;
        this.mdIdx = mdIdx;
        this.mdModel = mdModel;
        this.mdReleasePrice = mdReleasePrice;
        this.psIdx = psIdx;
        this.psName = psName;
        // Bit 6 is P_plan_name; when it is clear the decoded local is still null and the empty
        // default replaces it.
        this.pPlanName = (seen1 & 0x40) == 0 ? "" : pPlanName;
        this.psDeviceTag = psDeviceTag;
        this.psKeyword = psKeyword;
        this.mdSpecialSituation = mdSpecialSituation;
        this.tdOpenSubsidy = tdOpenSubsidy;
        this.tdOpenSubsidySec = tdOpenSubsidySec;
        this.tdOpenSubsidyNew = tdOpenSubsidyNew;
        // Bits 13 and 14 (0x2000, 0x4000) are the two price-choice keys; a clear bit gives null, a
        // set bit keeps the decoded value, which may itself be null.
        if ((seen1 & 0x2000) == 0) {
            this.pPlanPriceChoice25 = null;
        } else {
            this.pPlanPriceChoice25 = pPlanPriceChoice25;
        }
        if ((seen1 & 0x4000) == 0) {
            this.pPlanPriceChoiceResult = null;
        } else {
            this.pPlanPriceChoiceResult = pPlanPriceChoiceResult;
        }
    }

    public final String getEventYN() {
        return this.eventYN;
    }

    public final String getMdIdx() {
        return this.mdIdx;
    }

    public final String getMdModel() {
        return this.mdModel;
    }

    public final String getMdReleasePrice() {
        return this.mdReleasePrice;
    }

    public final String getPsIdx() {
        return this.psIdx;
    }

    public final String getPsName() {
        return this.psName;
    }

    public final String getPPlanName() {
        return this.pPlanName;
    }

    public final String getMdSpecialSituation() {
        return this.mdSpecialSituation;
    }

    public final String getTdOpenSubsidy() {
        return this.tdOpenSubsidy;
    }

    public final String getTdOpenSubsidySec() {
        return this.tdOpenSubsidySec;
    }

    public final String getTdOpenSubsidyNew() {
        return this.tdOpenSubsidyNew;
    }

    public final String getPPlanPriceChoice25() {
        return this.pPlanPriceChoice25;
    }

    public final String getPPlanPriceChoiceResult() {
        return this.pPlanPriceChoiceResult;
    }

    public final List<String> getPsDeviceTag() {
        return this.psDeviceTag;
    }

    public final List<String> getPsKeyword() {
        return this.psKeyword;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValvoriaDataResponse)) return false;
        ValvoriaDataResponse that = (ValvoriaDataResponse) other;
        // Compares all fifteen fields; Intrinsics.areEqual copes with the nullable price-choice
        // fields, and the lists compare through their own equals.
        return Intrinsics.areEqual(eventYN, that.eventYN)
                && Intrinsics.areEqual(mdIdx, that.mdIdx)
                && Intrinsics.areEqual(mdModel, that.mdModel)
                && Intrinsics.areEqual(mdReleasePrice, that.mdReleasePrice)
                && Intrinsics.areEqual(psIdx, that.psIdx)
                && Intrinsics.areEqual(psName, that.psName)
                && Intrinsics.areEqual(pPlanName, that.pPlanName)
                && Intrinsics.areEqual(psDeviceTag, that.psDeviceTag)
                && Intrinsics.areEqual(psKeyword, that.psKeyword)
                && Intrinsics.areEqual(mdSpecialSituation, that.mdSpecialSituation)
                && Intrinsics.areEqual(tdOpenSubsidy, that.tdOpenSubsidy)
                && Intrinsics.areEqual(tdOpenSubsidySec, that.tdOpenSubsidySec)
                && Intrinsics.areEqual(tdOpenSubsidyNew, that.tdOpenSubsidyNew)
                && Intrinsics.areEqual(pPlanPriceChoice25, that.pPlanPriceChoice25)
                && Intrinsics.areEqual(this.pPlanPriceChoiceResult, that.pPlanPriceChoiceResult);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; the thirteen non-null fields
        // call hashCode directly, while the two nullable ones contribute 0 when null.
        int result = eventYN.hashCode();
        result = result * 31 + mdIdx.hashCode();
        result = result * 31 + mdModel.hashCode();
        result = result * 31 + mdReleasePrice.hashCode();
        result = result * 31 + psIdx.hashCode();
        result = result * 31 + psName.hashCode();
        result = result * 31 + pPlanName.hashCode();
        result = result * 31 + this.psDeviceTag.hashCode();
        result = result * 31 + this.psKeyword.hashCode();
        result = result * 31 + mdSpecialSituation.hashCode();
        result = result * 31 + tdOpenSubsidy.hashCode();
        result = result * 31 + tdOpenSubsidySec.hashCode();
        result = result * 31 + tdOpenSubsidyNew.hashCode();
        String field = this.pPlanPriceChoice25;
        result = result * 31 + (field == null ? 0 : field.hashCode());
        field = this.pPlanPriceChoiceResult;
        result = result * 31 + (field == null ? 0 : field.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists print through their own toString and null price choices appear as the word null.
        return "ValvoriaDataResponse(" +
                "eventYN=" + eventYN + ", " +
                "mdIdx=" + mdIdx + ", " +
                "mdModel=" + mdModel + ", " +
                "mdReleasePrice=" + this.mdReleasePrice + ", " +
                "psIdx=" + this.psIdx + ", " +
                "psName=" + psName + ", " +
                "pPlanName=" + pPlanName + ", " +
                "psDeviceTag=" + this.psDeviceTag + ", " +
                "psKeyword=" + this.psKeyword + ", " +
                "mdSpecialSituation=" + mdSpecialSituation + ", " +
                "tdOpenSubsidy=" + tdOpenSubsidy + ", " +
                "tdOpenSubsidySec=" + tdOpenSubsidySec + ", " +
                "tdOpenSubsidyNew=" + tdOpenSubsidyNew + ", " +
                "pPlanPriceChoice25=" + this.pPlanPriceChoice25 + ", " +
                "pPlanPriceChoiceResult=" + this.pPlanPriceChoiceResult + ")";
    }

    public static final class ValvoriaDataResponseSerializer implements GeneratedSerializer {

        public static final ValvoriaDataResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stableFlag = 8;

        static {
            ValvoriaDataResponseSerializer serializer = new ValvoriaDataResponseSerializer();
            INSTANCE = serializer;
            // Element count 15 must match the addElement calls; each call's position is the index
            // used for the mask bit, the switch case in deserialize and the slot in writeSelf.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.renewaldanmal.ValvoriaDataResponse", serializer, 15);
            pluginDescriptor.addElement("eventYN", false);
            pluginDescriptor.addElement("MD_idx", false);
            pluginDescriptor.addElement("MD_model", false);
            pluginDescriptor.addElement("MD_release_price", false);
            pluginDescriptor.addElement("PS_idx", false);
            pluginDescriptor.addElement("PS_name", false);
            // true marks P_plan_name optional, which is why bit 6 is left out of the required
            // mask.
            pluginDescriptor.addElement("P_plan_name", true);
            pluginDescriptor.addElement("PS_device_tag", false);
            pluginDescriptor.addElement("PS_keyword", false);
            pluginDescriptor.addElement("MD_special_situation", false);
            pluginDescriptor.addElement("TD_open_subsidy", false);
            pluginDescriptor.addElement("TD_open_subsidy_sec", false);
            pluginDescriptor.addElement("TD_open_subsidy_new", false);
            // These two keys are optional as well, matching bits 13 and 14 being absent from
            // 0x1FBF; element 14's key differs from its field name.
            pluginDescriptor.addElement("P_plan_price_choice25", true);
            pluginDescriptor.addElement("P_plan_price_choice25_result", true);
            descriptor = pluginDescriptor;
        }

        private ValvoriaDataResponseSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Reports per-element serializers in descriptor order: plain strings, the shared list
            // serializers at 7 and 8, and nullable string serializers at 13 and 14 so the format
            // knows those two accept null.
            KSerializer[] kSerializers = ValvoriaDataResponse.getChildSerializers();
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    kSerializers[7],
                    kSerializers[8],
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value first; an object of another type fails with
            // ClassCastException before anything is written.
            serializeValue(encoder, (ValvoriaDataResponse) value);
        }

        @Override
        public ValvoriaDataResponse deserialize(Decoder decoder) {
            String eventYn;
            String mdIdx;
            String mdModel;
            String mdReleasePrice;
            String psIdx;
            String psName;
            String pPlanName;
            List<String> psDeviceTag;
            List<String> psKeyword;
            String mdSpecialSituation;
            String tdOpenSubsidy;
            String tdOpenSubsidySec;
            String tdOpenSubsidyNew;
            String pPlanPriceChoice25;
            String pPlanPriceChoiceResult;
            int seen;
            // Fails fast on a null decoder before the structure is begun.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            KSerializer[] childSerializers = ValvoriaDataResponse.getChildSerializers();
            boolean doDecode = true;

            // In-order formats read all fifteen elements by position, optional ones included, so
            // seen becomes 0x7FFF, all fifteen bits, and the constructor applies no defaults.
            if (composite.decodeSequentially()) {
                eventYn = composite.decodeStringElement(desc, 0);
                mdIdx = composite.decodeStringElement(desc, 1);
                mdModel = composite.decodeStringElement(desc, 2);
                mdReleasePrice = composite.decodeStringElement(desc, 3);
                psIdx = composite.decodeStringElement(desc, 4);
                psName = composite.decodeStringElement(desc, 5);
                pPlanName = composite.decodeStringElement(desc, 6);
                // Each list is read once in this path, so no previous value is passed.
                psDeviceTag = (List<String>) composite.decodeSerializableElement(desc, 7, childSerializers[7], null);
                psKeyword = (List<String>) composite.decodeSerializableElement(desc, 8, childSerializers[8], null);
                mdSpecialSituation = composite.decodeStringElement(desc, 9);
                tdOpenSubsidy = composite.decodeStringElement(desc, 10);
                tdOpenSubsidySec = composite.decodeStringElement(desc, 11);
                tdOpenSubsidyNew = composite.decodeStringElement(desc, 12);
                // The price choices go through the nullable path, so an explicit null in the input
                // decodes to null here.
                pPlanPriceChoice25 = (String) composite.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, null);
                pPlanPriceChoiceResult = (String) composite.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, null);
                seen = 0x7FFF;
            } else {
                // In the keyed path every local starts at null and seen at 0, so any key that
                // never arrives leaves its bit clear for the constructor to check or default.
                eventYn = null;
                mdIdx = null;
                mdModel = null;
                mdReleasePrice = null;
                psIdx = null;
                psName = null;
                pPlanName = null;
                psDeviceTag = null;
                psKeyword = null;
                mdSpecialSituation = null;
                tdOpenSubsidy = null;
                tdOpenSubsidySec = null;
                tdOpenSubsidyNew = null;
                pPlanPriceChoice25 = null;
                pPlanPriceChoiceResult = null;
                seen = 0;
                while (doDecode) {
                    int index = composite.decodeElementIndex(desc);
                    switch (index) {
                        // -1 means the decoder has run out of elements and ends the loop.
                        case -1:
                            doDecode = false;
                            break;
                        case 0:
                            eventYn = composite.decodeStringElement(desc, 0);
                            seen |= 0x1;
                            break;
                        case 1:
                            mdIdx = composite.decodeStringElement(desc, 1);
                            seen |= 0x2;
                            break;
                        case 2:
                            mdModel = composite.decodeStringElement(desc, 2);
                            seen |= 0x4;
                            break;
                        case 3:
                            mdReleasePrice = composite.decodeStringElement(desc, 3);
                            seen |= 0x8;
                            break;
                        case 4:
                            psIdx = composite.decodeStringElement(desc, 4);
                            seen |= 0x10;
                            break;
                        case 5:
                            psName = composite.decodeStringElement(desc, 5);
                            seen |= 0x20;
                            break;
                        case 6:
                            // Setting 0x40 tells the constructor to keep this decoded name instead
                            // of the empty default.
                            pPlanName = composite.decodeStringElement(desc, 6);
                            seen |= 0x40;
                            break;
                        case 7:
                            // The list decoded so far is passed as the previous value, letting the
                            // list serializer merge with it if the key repeats.
                            psDeviceTag = (List<String>) composite.decodeSerializableElement(desc, 7, childSerializers[7], psDeviceTag);
                            seen |= 0x80;
                            break;
                        case 8:
                            psKeyword = (List<String>) composite.decodeSerializableElement(desc, 8, childSerializers[8], psKeyword);
                            seen |= 0x100;
                            break;
                        case 9:
                            mdSpecialSituation = composite.decodeStringElement(desc, 9);
                            seen |= 0x200;
                            break;
                        case 10:
                            tdOpenSubsidy = composite.decodeStringElement(desc, 10);
                            seen |= 0x400;
                            break;
                        case 11:
                            tdOpenSubsidySec = composite.decodeStringElement(desc, 11);
                            seen |= 0x800;
                            break;
                        case 12:
                            tdOpenSubsidyNew = composite.decodeStringElement(desc, 12);
                            seen |= 0x1000;
                            break;
                        case 13:
                            // An explicit null still sets bit 13, so the constructor keeps it as
                            // decoded instead of treating the key as absent; the field ends up
                            // null either way.
                            pPlanPriceChoice25 = (String) composite.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, pPlanPriceChoice25);
                            seen |= 0x2000;
                            break;
                        case 14:
                            pPlanPriceChoiceResult = (String) composite.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, pPlanPriceChoiceResult);
                            seen |= 0x4000;
                            break;
                        default:
                            // Any index outside 0 to 14 aborts the decode.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before the constructor validates the mask, so the decoder
            // has consumed the object even when construction then throws.
            composite.endStructure(desc);
            // Example: input with all required keys plus P_plan_price_choice25 ends with seen =
            // 0x1FBF | 0x2000 = 0x3FBF; the required check passes, pPlanName becomes the empty
            // default and pPlanPriceChoiceResult null.
            return new ValvoriaDataResponse(
                    seen,
                    eventYn,
                    mdIdx,
                    mdModel,
                    mdReleasePrice,
                    psIdx,
                    psName,
                    pPlanName,
                    psDeviceTag,
                    psKeyword,
                    mdSpecialSituation,
                    tdOpenSubsidy,
                    tdOpenSubsidySec,
                    tdOpenSubsidyNew,
                    pPlanPriceChoice25,
                    pPlanPriceChoiceResult,
                    null
            );
        }

        /**
         * Checks both arguments for null, then wraps writeSelf in beginStructure and endStructure
         * on the same descriptor that deserialize reads with.
         */
        public void serializeValue(Encoder encoder, ValvoriaDataResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            ValvoriaDataResponse.writeSelf(value, composite, desc);
            composite.endStructure(desc);
        }
    }

    public static final class ValvoriaDataResponseCompanion {
        private ValvoriaDataResponseCompanion() {
        }

        public KSerializer serializer() {
            // Returns the single shared instance, so every caller works with the same descriptor.
            return ValvoriaDataResponseSerializer.INSTANCE;
        }

        public ValvoriaDataResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
