/*
 * Models one detail entry with nineteen serial elements: eighteen strings and an optional list of
 * ValvoriaEventResponse entries. Serializer.deserialize reads elements in whatever order the
 * decoder reports them and ORs one bit per element index into a mask. The constructor receives
 * that mask, throws if any required bit is clear, and fills absent optional fields with their
 * defaults. Serializer.serialize hands the instance to the static write method, which emits
 * elements in index order and skips optional ones still holding their default unless the encoder
 * asks for defaults. The descriptor, both serializer arrays, the mask bits and the constructor
 * checks all share one index numbering, so adding or reordering an element means changing each of
 * them together.
 */
package app.valvoria.response;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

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

import app.plan4.DeviceType;
import app.api3.PlanTypeMapper;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ValvoriaDetailDataResponse {
    public static final int BIT_COUNT = 8;
    public static final Companion Companion = new Companion(null);
    /**
     * Only slot 17 holds a serializer: the list of ValvoriaEventResponse. The other slots stay null
     * because those elements use the built-in string serializer directly.
     */
    private static final KSerializer[] $childSerializers;

    /**
     * Field declaration order differs from descriptor order; for example, mdIsHalbuMonth48 is
     * index 11 and mdPriceType is index 16. The constructor, deserialize, write, equals and
     * hashCode all follow descriptor index, not this order.
     */
    private final String mdIdx;

    private final String mdIsHalbuMonth48;

    private final String mdModel;

    private final String mdPriceType;

    private final String mdReleasePrice;

    /**
     * Index 3 ("MD_type"), optional. It holds "" when the key is absent and is never null when
     * built by the deserializer.
     */
    private final String mdType;

    /**
     * Index 5 ("MD_type_change"), optional, defaulting to "".
     */
    private final String mdType2;

    private final String mkIdx;

    private final String mkName;

    private final String psIdx;

    private final String psName;

    private final String pDefaultPlanIdx;

    /**
     * Index 4 ("PT_type"), optional, defaulting to "".
     */
    private final String ptType;

    private final String mdReservat;

    private final String chChulgoDate;

    /**
     * Index 14 is required yet nullable: the key must be present, but its value may be null. This
     * field can therefore hold null even though its bit is set.
     */
    private final String icName;

    /**
     * Read from the "PS_dual_number" key at index 15.
     */
    private final String psObraZo;

    /**
     * Index 17 ("matching_events"), optional and nullable. It is null both when the key is absent
     * and when the key is present with a null value.
     */
    private final List events;

    /**
     * Index 18 ("MD_trans_support"), optional and nullable, defaulting to null.
     */
    private final String mdDraraVia;

    /**
     * Bit k of i is set when descriptor element k was decoded. A payload missing only "PT_type"
     * gives i = 524287 - 16 = 524271, which passes the required check and leaves ptType as "". A
     * payload missing "MK_name" clears bit 7 (128), so i & 131015 falls short of 131015 and the
     * missing-field error is thrown.
     */
    public ValvoriaDetailDataResponse(int i, String mdIdx, String mdModel, String mdReleasePrice, String mdType, String ptType, String mdType2, String mkIdx, String mkName, String psIdx, String psName, String pDefaultPlanIdx, String mdIsHalbuMonth48, String mdReservat, String chChulgoDate, String icName, String psObraZo, String mdPriceType, List events, String mdDraraVia, SerializationConstructorMarker serializationConstructorMarker) {
        // fields 0-2 and 6-16 are required
        if (131015 != (i & 131015)) {
            // throwMissingFieldException uses the mask and the descriptor to name every absent
            // required element and then throws; it never returns, so no field gets assigned.
            PluginExceptionsKt.throwMissingFieldException(i, 131015, Serializer.INSTANCE.getDescriptor());
        }
        this.mdIdx = mdIdx;
        this.mdModel = mdModel;
        this.mdReleasePrice = mdReleasePrice;
        // Optional strings fall back to "", the same value write compares against before omitting
        // them, so an omitted element decodes back to the value it had.
        if ((i & 8) == 0) {
            this.mdType = "";
        } else {
            this.mdType = mdType;
        }
        if ((i & 16) == 0) {
            this.ptType = "";
        } else {
            this.ptType = ptType;
        }
        if ((i & 32) == 0) {
            this.mdType2 = "";
        } else {
            this.mdType2 = mdType2;
        }
        // Required elements are copied without a bit test, because the check above has already
        // shown that each one was decoded.
        this.mkIdx = mkIdx;
        this.mkName = mkName;
        this.psIdx = psIdx;
        this.psName = psName;
        this.pDefaultPlanIdx = pDefaultPlanIdx;
        this.mdIsHalbuMonth48 = mdIsHalbuMonth48;
        this.mdReservat = mdReservat;
        this.chChulgoDate = chChulgoDate;
        this.icName = icName;
        this.psObraZo = psObraZo;
        this.mdPriceType = mdPriceType;
        // Bits 17 (131072) and 18 (262144) lie outside the required mask, so their absence is
        // allowed and leaves the field null.
        if ((i & 131072) == 0) {
            this.events = null;
        } else {
            this.events = events;
        }
        if ((i & 262144) == 0) {
            this.mdDraraVia = null;
        } else {
            this.mdDraraVia = mdDraraVia;
        }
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

    public final String getMdType2() {
        return this.mdType2;
    }

    public final String getPsName() {
        return this.psName;
    }

    public final String getMdIsHalbuMonth48() {
        return this.mdIsHalbuMonth48;
    }

    public final String getPDefaultPlanIdx() {
        return this.pDefaultPlanIdx;
    }

    public final String getPsObraZo() {
        return this.psObraZo;
    }

    public final String getMdReservat() {
        return this.mdReservat;
    }

    public final String getMkIdx() {
        return this.mkIdx;
    }

    public final String getMkName() {
        return this.mkName;
    }

    public final String getPsIdx() {
        return this.psIdx;
    }

    /**
     * Delegates to PlanTypeMapper with the two optional type strings. When built by the
     * deserializer, both are "" rather than null if their keys were absent.
     */
    public final String getTypeLabel() {
        return PlanTypeMapper.map(this.mdType, this.ptType);
    }

    /**
     * Uses only its argument and reads no field of this instance. A null argument fails the
     * parameter check, and a null result from DeviceType.fromCode makes
     * checkNotNullExpressionValue throw a NullPointerException instead of returning null.
     */
    public final DeviceType getModelGroup2(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        DeviceType deviceType = DeviceType.fromCode(type);
        Intrinsics.checkNotNullExpressionValue(deviceType, "getModelGroup(...)");
        return deviceType;
    }

    /**
     * Single shared instance reached through Companion.serializer(); getDescriptor, deserialize
     * and serialize all work against the one descriptor built in the static block.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ValvoriaDetailDataResponse) obj);
        }

        static {
            // INSTANCE is assigned first because the descriptor is constructed with a reference to
            // this serializer.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The count 19 must equal the number of addElement calls below; each call's position
            // becomes its element index and its bit in the mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.renewaldanmal.ValvoriaDetailDataResponse", serializer, 19);
            pluginGeneratedSerialDescriptor.addElement("MD_idx", false);
            pluginGeneratedSerialDescriptor.addElement("MD_model", false);
            pluginGeneratedSerialDescriptor.addElement("MD_release_price", false);
            // A true second argument marks an element optional. Here that applies to indices 3, 4,
            // 5, 17 and 18, exactly the bits left out of the constructor's required mask.
            pluginGeneratedSerialDescriptor.addElement("MD_type", true);
            pluginGeneratedSerialDescriptor.addElement("PT_type", true);
            pluginGeneratedSerialDescriptor.addElement("MD_type_change", true);
            pluginGeneratedSerialDescriptor.addElement("MK_idx", false);
            pluginGeneratedSerialDescriptor.addElement("MK_name", false);
            pluginGeneratedSerialDescriptor.addElement("PS_idx", false);
            pluginGeneratedSerialDescriptor.addElement("PS_name", false);
            pluginGeneratedSerialDescriptor.addElement("p_defaultPlan_idx", false);
            pluginGeneratedSerialDescriptor.addElement("MD_isHalbuMonth48", false);
            pluginGeneratedSerialDescriptor.addElement("MD_reservat", false);
            pluginGeneratedSerialDescriptor.addElement("CH_chulgo_date", false);
            pluginGeneratedSerialDescriptor.addElement("IC_name", false);
            pluginGeneratedSerialDescriptor.addElement("PS_dual_number", false);
            pluginGeneratedSerialDescriptor.addElement("MD_price_type", false);
            pluginGeneratedSerialDescriptor.addElement("matching_events", true);
            pluginGeneratedSerialDescriptor.addElement("MD_trans_support", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Slot 17 is taken from the class's static array, so the list serializer object is
            // shared with deserialize and write.
            KSerializer[] childSerializers = ValvoriaDetailDataResponse.childSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Positions must line up with descriptor indices. Index 14 (icName), 17 (events) and
            // 18 (mdDraraVia) are wrapped as nullable; all the rest are plain strings.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(childSerializers[17]), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public ValvoriaDetailDataResponse deserialize(Decoder decoder) {
            // Collects one bit per decoded element index and becomes the constructor's first
            // argument.
            int mask;
            String mdIdx;
            String mdModel;
            String mdReleasePrice;
            String mdType;
            String ptType;
            String mdType2;
            String mkIdx;
            String mkName;
            String psIdx;
            String psName;
            String pDefaultPlanIdx;
            String mdIsHalbuMonth48;
            String mdReservat;
            String chChulgoDate;
            String icName;
            String psObraZo;
            String mdPriceType;
            List events;
            String mdDraraVia;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = ValvoriaDetailDataResponse.childSerializers();
            // In sequential mode every element, optional ones included, is read once in index
            // order. The mask is therefore 524287, all nineteen bits set, and no default ever
            // applies.
            if (compositeDecoder.decodeSequentially()) {
                mdIdx = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                mdModel = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                mdReleasePrice = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                mdType = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                ptType = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                mdType2 = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                mkIdx = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                mkName = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                psIdx = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                psName = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                pDefaultPlanIdx = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                mdIsHalbuMonth48 = compositeDecoder.decodeStringElement(serialDescriptor, 11);
                mdReservat = compositeDecoder.decodeStringElement(serialDescriptor, 12);
                chChulgoDate = compositeDecoder.decodeStringElement(serialDescriptor, 13);
                // Nullable string elements go through decodeNullableSerializableElement, because
                // decodeStringElement cannot yield null.
                icName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, null);
                psObraZo = compositeDecoder.decodeStringElement(serialDescriptor, 15);
                mdPriceType = compositeDecoder.decodeStringElement(serialDescriptor, 16);
                events = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, childSerializers[17], null);
                mdDraraVia = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, null);
                mask = 524287;
            } else {
                // Each local starts as null so that an element the decoder never reports reaches
                // the constructor as null. There its clear bit either triggers the missing-field
                // error or is replaced by the default.
                mdIdx = null;
                mdModel = null;
                mdReleasePrice = null;
                mdType = null;
                ptType = null;
                mdType2 = null;
                mkIdx = null;
                mkName = null;
                psIdx = null;
                psName = null;
                pDefaultPlanIdx = null;
                mdIsHalbuMonth48 = null;
                mdReservat = null;
                chChulgoDate = null;
                icName = null;
                psObraZo = null;
                mdPriceType = null;
                events = null;
                mdDraraVia = null;
                mask = 0;
                boolean decoding = true;
                while (decoding) {
                    // Elements may arrive in any order and as any subset; -1
                    // (CompositeDecoder.DECODE_DONE) ends the loop.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            mdIdx = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            mdModel = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            mdReleasePrice = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            mdType = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            ptType = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                            mask |= 16;
                            break;
                        case 5:
                            mdType2 = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                            mask |= 32;
                            break;
                        case 6:
                            mkIdx = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                            mask |= 64;
                            break;
                        case 7:
                            mkName = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                            mask |= 128;
                            break;
                        case 8:
                            psIdx = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                            mask |= 256;
                            break;
                        case 9:
                            psName = compositeDecoder.decodeStringElement(serialDescriptor, 9);
                            mask |= 512;
                            break;
                        case 10:
                            pDefaultPlanIdx = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                            mask |= 1024;
                            break;
                        case 11:
                            mdIsHalbuMonth48 = compositeDecoder.decodeStringElement(serialDescriptor, 11);
                            mask |= 2048;
                            break;
                        case 12:
                            mdReservat = compositeDecoder.decodeStringElement(serialDescriptor, 12);
                            mask |= 4096;
                            break;
                        case 13:
                            chChulgoDate = compositeDecoder.decodeStringElement(serialDescriptor, 13);
                            mask |= 8192;
                            break;
                        case 14:
                            // The value decoded so far is passed as the previous value, so a
                            // repeated key decodes with the earlier result as its starting point.
                            // The bit is set even when the decoded value is null, which is how a
                            // present-but-null icName passes the required check.
                            icName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, icName);
                            mask |= 16384;
                            break;
                        case 15:
                            psObraZo = compositeDecoder.decodeStringElement(serialDescriptor, 15);
                            mask |= 32768;
                            break;
                        case 16:
                            mdPriceType = compositeDecoder.decodeStringElement(serialDescriptor, 16);
                            mask |= 65536;
                            break;
                        case 17:
                            // A present key with a null value still sets bit 17; the constructor
                            // then stores that null, which matches the absent default.
                            events = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, childSerializers[17], events);
                            mask |= 131072;
                            break;
                        case 18:
                            mdDraraVia = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, mdDraraVia);
                            mask |= 262144;
                            break;
                        default:
                            // Indices outside 0 to 18 match no descriptor element and abort
                            // decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so required-field errors are raised
            // only after all input for this object has been consumed.
            compositeDecoder.endStructure(serialDescriptor);
            return new ValvoriaDetailDataResponse(mask, mdIdx, mdModel, mdReleasePrice, mdType, ptType, mdType2, mkIdx, mkName, psIdx, psName, pDefaultPlanIdx, mdIsHalbuMonth48, mdReservat, chChulgoDate, icName, psObraZo, mdPriceType, events, mdDraraVia, (SerializationConstructorMarker) null);
        }

        public final void serialize(Encoder encoder, ValvoriaDetailDataResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // A null encoder or value fails at these checks before any structure is opened.
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ValvoriaDetailDataResponse.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public final String getChChulgoDate() {
        return this.chChulgoDate;
    }

    public final List getEvents() {
        return this.events;
    }

    public final String getIcName() {
        return this.icName;
    }

    public final String getMdPriceType() {
        return this.mdPriceType;
    }

    public final String getMdSpecialSituation() {
        return this.mdDraraVia;
    }

    /** md_drara_via under its own name (the linked device load passes it on). */
    public final String getMdDraraVia() {
        return getMdSpecialSituation();
    }

    /**
     * Compares all nineteen fields with Intrinsics.areEqual, which treats two nulls as equal. An
     * absent optional key and a present null value therefore yield equal instances.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValvoriaDetailDataResponse)) {
            return false;
        }
        ValvoriaDetailDataResponse valvoriaDetailDataResponse = (ValvoriaDetailDataResponse) other;
        if (Intrinsics.areEqual(this.mdIdx, valvoriaDetailDataResponse.mdIdx) && Intrinsics.areEqual(this.mdModel, valvoriaDetailDataResponse.mdModel) && Intrinsics.areEqual(this.mdReleasePrice, valvoriaDetailDataResponse.mdReleasePrice) && Intrinsics.areEqual(this.mdType, valvoriaDetailDataResponse.mdType) && Intrinsics.areEqual(this.ptType, valvoriaDetailDataResponse.ptType) && Intrinsics.areEqual(this.mdType2, valvoriaDetailDataResponse.mdType2) && Intrinsics.areEqual(this.mkIdx, valvoriaDetailDataResponse.mkIdx) && Intrinsics.areEqual(this.mkName, valvoriaDetailDataResponse.mkName) && Intrinsics.areEqual(this.psIdx, valvoriaDetailDataResponse.psIdx) && Intrinsics.areEqual(this.psName, valvoriaDetailDataResponse.psName) && Intrinsics.areEqual(this.pDefaultPlanIdx, valvoriaDetailDataResponse.pDefaultPlanIdx) && Intrinsics.areEqual(this.mdIsHalbuMonth48, valvoriaDetailDataResponse.mdIsHalbuMonth48) && Intrinsics.areEqual(this.mdReservat, valvoriaDetailDataResponse.mdReservat) && Intrinsics.areEqual(this.chChulgoDate, valvoriaDetailDataResponse.chChulgoDate) && Intrinsics.areEqual(this.icName, valvoriaDetailDataResponse.icName) && Intrinsics.areEqual(this.psObraZo, valvoriaDetailDataResponse.psObraZo) && Intrinsics.areEqual(this.mdPriceType, valvoriaDetailDataResponse.mdPriceType) && Intrinsics.areEqual(this.events, valvoriaDetailDataResponse.events) && Intrinsics.areEqual(this.mdDraraVia, valvoriaDetailDataResponse.mdDraraVia)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds fields in descriptor order with the usual multiplier 31, over the same fields
        // equals compares, so equal instances hash alike. The required strings and the three
        // optional strings are dereferenced directly, because the deserializer always leaves them
        // non-null.
        int iHashCode = ((((((((((((((((((((((((((this.mdIdx.hashCode() * 31) + this.mdModel.hashCode()) * 31) + this.mdReleasePrice.hashCode()) * 31) + this.mdType.hashCode()) * 31) + this.ptType.hashCode()) * 31) + this.mdType2.hashCode()) * 31) + this.mkIdx.hashCode()) * 31) + this.mkName.hashCode()) * 31) + this.psIdx.hashCode()) * 31) + this.psName.hashCode()) * 31) + this.pDefaultPlanIdx.hashCode()) * 31) + this.mdIsHalbuMonth48.hashCode()) * 31) + this.mdReservat.hashCode()) * 31) + this.chChulgoDate.hashCode()) * 31;
        String icName = this.icName;
        // icName, events and mdDraraVia may be null, so each contributes 0 in that case
        // instead of being dereferenced.
        int iHashCode2 = (((((iHashCode + (icName == null ? 0 : icName.hashCode())) * 31) + this.psObraZo.hashCode()) * 31) + this.mdPriceType.hashCode()) * 31;
        List events = this.events;
        int iHashCode3 = (iHashCode2 + (events == null ? 0 : events.hashCode())) * 31;
        String mdDraraVia = this.mdDraraVia;
        return iHashCode3 + (mdDraraVia != null ? mdDraraVia.hashCode() : 0);
    }

    /**
     * Lists every field in descriptor order; null values print as "null".
     */
    @Override
    public String toString() {
        String mdIdx = this.mdIdx;
        String mdModel = this.mdModel;
        String mdReleasePrice = this.mdReleasePrice;
        String mdType = this.mdType;
        String ptType = this.ptType;
        String mdType2 = this.mdType2;
        String mkIdx = this.mkIdx;
        String mkName = this.mkName;
        String psIdx = this.psIdx;
        String psName = this.psName;
        String pDefaultPlanIdx = this.pDefaultPlanIdx;
        String mdIsHalbuMonth48 = this.mdIsHalbuMonth48;
        String mdReservat = this.mdReservat;
        String chChulgoDate = this.chChulgoDate;
        String icName = this.icName;
        String psObraZo = this.psObraZo;
        String mdPriceType = this.mdPriceType;
        List events = this.events;
        String mdDraraVia = this.mdDraraVia;
        return "ValvoriaDetailDataResponse(mdIdx=" + mdIdx + ", mdModel=" + mdModel + ", mdReleasePrice=" + mdReleasePrice
                + ", mdType=" + mdType + ", ptType=" + ptType + ", mdType2=" + mdType2 + ", mkIdx=" + mkIdx
                + ", mkName=" + mkName + ", psIdx=" + psIdx + ", psName=" + psName + ", pDefaultPlanIdx="
                + pDefaultPlanIdx + ", mdIsHalbuMonth48=" + mdIsHalbuMonth48 + ", mdreserVat=" + mdReservat
                + ", chChulgoData=" + chChulgoDate + ", icName=" + icName + ", psObraZo=" + psObraZo
                + ", mdPriceType=" + mdPriceType + ", events=" + events + ", mdDraraVia=" + mdDraraVia + ")";
    }

    static {
        // The array length must stay nineteen because childSerializers(), deserialize and write
        // index it by descriptor position.
        $childSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(ValvoriaEventResponse.ValvoriaEventResponseSerializer.INSTANCE), null};
    }

    public static final KSerializer[] childSerializers() {
        return $childSerializers;
    }

    /**
     * Required elements are written unconditionally in index order. Optional ones are written only
     * if the encoder asks for defaults or the value differs from the constructor's default: "" for
     * indices 3 to 5, null for 17 and 18. Index 14 is always written, even when null, because it
     * is required.
     */
    public static final void write(ValvoriaDetailDataResponse valvoriaDetailDataResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] childSerializers = $childSerializers;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, valvoriaDetailDataResponse.mdIdx);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, valvoriaDetailDataResponse.mdModel);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, valvoriaDetailDataResponse.mdReleasePrice);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(valvoriaDetailDataResponse.mdType, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, valvoriaDetailDataResponse.mdType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(valvoriaDetailDataResponse.ptType, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 4, valvoriaDetailDataResponse.ptType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(valvoriaDetailDataResponse.mdType2, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 5, valvoriaDetailDataResponse.mdType2);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 6, valvoriaDetailDataResponse.mkIdx);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, valvoriaDetailDataResponse.mkName);
        compositeEncoder.encodeStringElement(serialDescriptor, 8, valvoriaDetailDataResponse.psIdx);
        compositeEncoder.encodeStringElement(serialDescriptor, 9, valvoriaDetailDataResponse.psName);
        compositeEncoder.encodeStringElement(serialDescriptor, 10, valvoriaDetailDataResponse.pDefaultPlanIdx);
        compositeEncoder.encodeStringElement(serialDescriptor, 11, valvoriaDetailDataResponse.mdIsHalbuMonth48);
        compositeEncoder.encodeStringElement(serialDescriptor, 12, valvoriaDetailDataResponse.mdReservat);
        compositeEncoder.encodeStringElement(serialDescriptor, 13, valvoriaDetailDataResponse.chChulgoDate);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, valvoriaDetailDataResponse.icName);
        compositeEncoder.encodeStringElement(serialDescriptor, 15, valvoriaDetailDataResponse.psObraZo);
        compositeEncoder.encodeStringElement(serialDescriptor, 16, valvoriaDetailDataResponse.mdPriceType);
        // With events null and an encoder that skips defaults, "matching_events" is left out
        // entirely. Decoding that output leaves bit 17 clear and restores null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || valvoriaDetailDataResponse.events != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, childSerializers[17], valvoriaDetailDataResponse.events);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || valvoriaDetailDataResponse.mdDraraVia != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, valvoriaDetailDataResponse.mdDraraVia);
        }
    }
}
