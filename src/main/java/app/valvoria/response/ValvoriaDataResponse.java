package app.valvoria.response;

import A6.KSerializer;
import A6.Serializable;

import B6.BuiltinSerializersKt;

import C6.SerialDescriptor;

import D6.CompositeDecoder;
import D6.CompositeEncoder;
import D6.Decoder;
import D6.Encoder;

import E6.ArrayListSerializer;
import E6.GeneratedSerializer;
import E6.PluginExceptionsKt;
import E6.PluginGeneratedSerialDescriptor;
import E6.SerializationConstructorMarker;
import E6.StringSerializer;

import e6.DefaultConstructorMarker;
import e6.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Device and plan entry. Thirteen keys are required; "P_plan_name" defaults to an empty string,
 * and the two price-choice keys default to null.
 */
@Serializable
public final class ValvoriaDataResponse {

    public static final ValvoriaDataResponseCompanion Companion = new ValvoriaDataResponseCompanion(null);
    public static final int stableFlag = 8;

    /**
     * Index-aligned with the descriptor: only slots 7 and 8, the string lists, need a shared
     * serializer object; null slots use plain string serializers.
     */
    private static final KSerializer[] childSerializers = new KSerializer[]{
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            new ArrayListSerializer(StringSerializer.a),
            new ArrayListSerializer(StringSerializer.a),
            null,
            null,
            null,
            null,
            null,
            null
    };

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    private final String eventYN;
    private final String mdIdx;
    private final String mdModel;
    private final String mdReleasePrice;
    private final String psIdx;
    private final String psName;
    private final String pPlanName;
    private final List<String> psDeviceTag;
    private final List<String> psKeyword;
    private final String mdSpecialSituation;
    private final String tdOpenSubsidy;
    private final String tdOpenSubsidySec;
    private final String tdOpenSubsidyNew;
    private final String pPlanPriceChoice25;
    private final String pPlanPriceChoiceResult;

    /**
     * Field order here must follow descriptor indexes. Optional fields are skipped when they equal
     * their default, unless the format asks for defaults to be encoded.
     */
    public static final void writeSelf(ValvoriaDataResponse self, CompositeEncoder encoder, SerialDescriptor serialDesc) {
        KSerializer[] kSerializers = childSerializers;
        encoder.A(serialDesc, 0, self.eventYN);
        encoder.A(serialDesc, 1, self.mdIdx);
        encoder.A(serialDesc, 2, self.mdModel);
        encoder.A(serialDesc, 3, self.mdReleasePrice);
        encoder.A(serialDesc, 4, self.psIdx);
        encoder.A(serialDesc, 5, self.psName);

        // An empty plan name is left out of the output, since decoding restores "" when the key is
        // absent.
        if (encoder.k(serialDesc, 6) || !Intrinsics.a(self.pPlanName, "")) {
            encoder.A(serialDesc, 6, self.pPlanName);
        }

        encoder.r(serialDesc, 7, kSerializers[7], self.psDeviceTag);
        encoder.r(serialDesc, 8, kSerializers[8], self.psKeyword);
        encoder.A(serialDesc, 9, self.mdSpecialSituation);
        encoder.A(serialDesc, 10, self.tdOpenSubsidy);
        encoder.A(serialDesc, 11, self.tdOpenSubsidySec);
        encoder.A(serialDesc, 12, self.tdOpenSubsidyNew);

        // A null value is omitted; when written, it goes through the nullable encoder path, so an
        // explicit null is allowed.
        if (encoder.k(serialDesc, 13) || self.pPlanPriceChoice25 != null) {
            encoder.e(serialDesc, 13, StringSerializer.a, self.pPlanPriceChoice25);
        }

        if (encoder.k(serialDesc, 14) || self.pPlanPriceChoiceResult != null) {
            encoder.e(serialDesc, 14, StringSerializer.a, self.pPlanPriceChoiceResult);
        }
    }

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
        // 0x1FBF is 8127: bits 0 to 12 except bit 6. The optional fields 6, 13 and 14 are
        // excluded, so their absence does not throw.
        if ((seen1 & 0x1FBF) != 8127) {
            PluginExceptionsKt.b(seen1, 8127, ValvoriaDataResponseSerializer.INSTANCE.getDescriptor());
        }
        this.eventYN = eventYN;
        this.mdIdx = mdIdx;
        this.mdModel = mdModel;
        this.mdReleasePrice = mdReleasePrice;
        this.psIdx = psIdx;
        this.psName = psName;
        // Bit 6 (0x40) clear means "P_plan_name" was missing, so the default "" is used instead of
        // the null the decoder passed.
        this.pPlanName = (seen1 & 0x40) == 0 ? "" : pPlanName;
        this.psDeviceTag = psDeviceTag;
        this.psKeyword = psKeyword;
        this.mdSpecialSituation = mdSpecialSituation;
        this.tdOpenSubsidy = tdOpenSubsidy;
        this.tdOpenSubsidySec = tdOpenSubsidySec;
        this.tdOpenSubsidyNew = tdOpenSubsidyNew;
        // Bits 13 (0x2000) and 14 (0x4000) decide between the received value, which may itself be
        // null, and the null default.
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
        return Intrinsics.a(eventYN, that.eventYN)
                && Intrinsics.a(mdIdx, that.mdIdx)
                && Intrinsics.a(mdModel, that.mdModel)
                && Intrinsics.a(mdReleasePrice, that.mdReleasePrice)
                && Intrinsics.a(psIdx, that.psIdx)
                && Intrinsics.a(psName, that.psName)
                && Intrinsics.a(pPlanName, that.pPlanName)
                && Intrinsics.a(psDeviceTag, that.psDeviceTag)
                && Intrinsics.a(psKeyword, that.psKeyword)
                && Intrinsics.a(mdSpecialSituation, that.mdSpecialSituation)
                && Intrinsics.a(tdOpenSubsidy, that.tdOpenSubsidy)
                && Intrinsics.a(tdOpenSubsidySec, that.tdOpenSubsidySec)
                && Intrinsics.a(tdOpenSubsidyNew, that.tdOpenSubsidyNew)
                && Intrinsics.a(pPlanPriceChoice25, that.pPlanPriceChoice25)
                && Intrinsics.a(this.pPlanPriceChoiceResult, that.pPlanPriceChoiceResult);
    }

    @Override
    public int hashCode() {
        // The last two fields are nullable and hash to 0 when absent; all others are non-null once
        // the constructor's mask check passes.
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
            // Fifteen elements; the true flags mark indexes 6, 13 and 14 as optional, matching the
            // bits left out of the constructor's mask.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.renewaldanmal.ValvoriaDataResponse", serializer, 15);
            pluginDescriptor.m("eventYN", false);
            pluginDescriptor.m("MD_idx", false);
            pluginDescriptor.m("MD_model", false);
            pluginDescriptor.m("MD_release_price", false);
            pluginDescriptor.m("PS_idx", false);
            pluginDescriptor.m("PS_name", false);
            pluginDescriptor.m("P_plan_name", true);
            pluginDescriptor.m("PS_device_tag", false);
            pluginDescriptor.m("PS_keyword", false);
            pluginDescriptor.m("MD_special_situation", false);
            pluginDescriptor.m("TD_open_subsidy", false);
            pluginDescriptor.m("TD_open_subsidy_sec", false);
            pluginDescriptor.m("TD_open_subsidy_new", false);
            pluginDescriptor.m("P_plan_price_choice25", true);
            // The wire key carries a "_result" suffix that the field name does not.
            pluginDescriptor.m("P_plan_price_choice25_result", true);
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
            return GeneratedSerializer.DefaultImpls.a(this);
        }

        /**
         * Slots 13 and 14 are nullable string serializers, so JSON null is accepted for those two
         * keys only.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] kSerializers = ValvoriaDataResponse.getChildSerializers();
            return new KSerializer[]{
                    StringSerializer.a,
                    StringSerializer.a,
                    StringSerializer.a,
                    StringSerializer.a,
                    StringSerializer.a,
                    StringSerializer.a,
                    StringSerializer.a,
                    kSerializers[7],
                    kSerializers[8],
                    StringSerializer.a,
                    StringSerializer.a,
                    StringSerializer.a,
                    StringSerializer.a,
                    BuiltinSerializersKt.u(StringSerializer.a),
                    BuiltinSerializersKt.u(StringSerializer.a)
            };
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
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
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.c(desc);
            KSerializer[] childSerializers = ValvoriaDataResponse.getChildSerializers();
            boolean doDecode = true;

            // Sequential mode assumes every element is present, so seen is set to 0x7FFF (all 15
            // bits), and the optional defaults in the constructor never apply.
            if (composite.A()) {
                eventYn = composite.o(desc, 0);
                mdIdx = composite.o(desc, 1);
                mdModel = composite.o(desc, 2);
                mdReleasePrice = composite.o(desc, 3);
                psIdx = composite.o(desc, 4);
                psName = composite.o(desc, 5);
                pPlanName = composite.o(desc, 6);
                // A null previous value means there is nothing to merge into on this single pass.
                psDeviceTag = (List<String>) composite.l(desc, 7, childSerializers[7], null);
                psKeyword = (List<String>) composite.l(desc, 8, childSerializers[8], null);
                mdSpecialSituation = composite.o(desc, 9);
                tdOpenSubsidy = composite.o(desc, 10);
                tdOpenSubsidySec = composite.o(desc, 11);
                tdOpenSubsidyNew = composite.o(desc, 12);
                pPlanPriceChoice25 = (String) composite.G(desc, 13, StringSerializer.a, null);
                pPlanPriceChoiceResult = (String) composite.G(desc, 14, StringSerializer.a, null);
                seen = 0x7FFF;
            } else {
                // Start every slot at null; anything still null for a required field is rejected
                // through the seen mask.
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
                // Each case sets the bit 1 << index; for example, case 9 sets 0x200. Keep the bits
                // in step with the constructor's mask.
                while (doDecode) {
                    int index = composite.p(desc);
                    switch (index) {
                        case -1:
                            doDecode = false;
                            break;
                        case 0:
                            eventYn = composite.o(desc, 0);
                            seen |= 0x1;
                            break;
                        case 1:
                            mdIdx = composite.o(desc, 1);
                            seen |= 0x2;
                            break;
                        case 2:
                            mdModel = composite.o(desc, 2);
                            seen |= 0x4;
                            break;
                        case 3:
                            mdReleasePrice = composite.o(desc, 3);
                            seen |= 0x8;
                            break;
                        case 4:
                            psIdx = composite.o(desc, 4);
                            seen |= 0x10;
                            break;
                        case 5:
                            psName = composite.o(desc, 5);
                            seen |= 0x20;
                            break;
                        case 6:
                            pPlanName = composite.o(desc, 6);
                            seen |= 0x40;
                            break;
                        case 7:
                            // A repeated key passes the earlier list so the serializer can merge
                            // or replace it.
                            psDeviceTag = (List<String>) composite.l(desc, 7, childSerializers[7], psDeviceTag);
                            seen |= 0x80;
                            break;
                        case 8:
                            psKeyword = (List<String>) composite.l(desc, 8, childSerializers[8], psKeyword);
                            seen |= 0x100;
                            break;
                        case 9:
                            mdSpecialSituation = composite.o(desc, 9);
                            seen |= 0x200;
                            break;
                        case 10:
                            tdOpenSubsidy = composite.o(desc, 10);
                            seen |= 0x400;
                            break;
                        case 11:
                            tdOpenSubsidySec = composite.o(desc, 11);
                            seen |= 0x800;
                            break;
                        case 12:
                            tdOpenSubsidyNew = composite.o(desc, 12);
                            seen |= 0x1000;
                            break;
                        case 13:
                            // Decoded through the nullable path, so a JSON null sets the bit and
                            // stores null, the same as the default.
                            pPlanPriceChoice25 = (String) composite.G(desc, 13, StringSerializer.a, pPlanPriceChoice25);
                            seen |= 0x2000;
                            break;
                        case 14:
                            pPlanPriceChoiceResult = (String) composite.G(desc, 14, StringSerializer.a, pPlanPriceChoiceResult);
                            seen |= 0x4000;
                            break;
                        default:
                            // Indexes outside 0 to 14 stop decoding instead of being ignored.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // End the structure before building the object so the decoder state is consistent even
            // if construction then throws.
            composite.b(desc);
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

        public void serializeValue(Encoder encoder, ValvoriaDataResponse value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.c(desc);
            ValvoriaDataResponse.writeSelf(value, composite, desc);
            composite.b(desc);
        }
    }

    public static final class ValvoriaDataResponseCompanion {
        private ValvoriaDataResponseCompanion() {
        }

        public KSerializer serializer() {
            return ValvoriaDataResponseSerializer.INSTANCE;
        }

        public ValvoriaDataResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
