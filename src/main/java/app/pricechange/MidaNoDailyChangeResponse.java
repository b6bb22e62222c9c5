/*
 * Holds a record of 23 string values and converts it to and from kotlinx.serialization formats
 * through the nested serializer. Decoding runs through
 * MidaNoDailyChangeResponseSerializer.deserialize, which collects element values and a bitmask of
 * the element indexes it saw, then calls the marker constructor; that constructor checks the mask
 * and fills in defaults for indexes 7 and 8. Encoding runs through encode, which wraps writeFields
 * between beginStructure and endStructure. The descriptor built in the serializer's static block
 * fixes the key and index of every element. writeFields, deserialize, childSerializers and the
 * constructor's mask must all follow that same index order.
 */
package app.pricechange;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Immutable value type: every field is final and set once in the constructor, and equals, hashCode
 * and toString cover the same 23 fields in declaration order.
 */
@Serializable
public final class MidaNoDailyChangeResponse {

    /**
     * Single companion instance, created with a null marker; its serializer() hands out the shared
     * serializer INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Fields follow serial index order 0 to 22. The descriptor gives each one a wire key that
     * often differs from the Java name, for example tkIdx to MCH_tk_idx, deviceChangePrice to
     * MCH_gongsiPrice and valdaro to P_plan_name.
     */
    private final String tkIdx;
    private final String psName;
    private final String modelName;
    private final String chulgoPrice;
    private final String chulgoPrePrice;
    private final String deviceChangePrice;
    private final String deviceChangePrePrice;
    /**
     * Index 7, key MCH_gongsiPrice_mnp; optional, and set to "600000" when absent from the input.
     */
    private final String changeNumPrice;
    /**
     * Index 8, key MCH_gongsiPricePrv_mnp; optional, and set to "500000" when absent from the
     * input.
     */
    private final String changeNumPrePrice;
    private final String joinPrice;
    private final String joinPrePrice;
    private final String valdaro;
    private final String mdIdx;
    private final String psIdx;
    private final String newRelease;
    private final String preReservation;
    private final String chulgoDown;
    private final String gongsiUp;
    private final String gongsiDown;
    private final String gongsiCheckable;
    private final String gongsiNotCheckable;
    /**
     * Indexes 21 (MCH_idx) and 22 (isDelete) close the element list, and both are required.
     */
    private final String idx;
    private final String isDelete;

    /**
     * Called by deserialize with seen0 holding bit 1 << i for each element index i that was read;
     * arguments for unread elements arrive as null. A missing required element throws a
     * missing-field exception naming the descriptor, so no partly built instance escapes. The
     * marker argument only sets this signature apart and is passed null.
     */
    public MidaNoDailyChangeResponse(int seen0, String tkIdx, String psName, String modelName, String chulgoPrice,
            String chulgoPrePrice, String deviceChangePrice, String deviceChangePrePrice, String changeNumPrice,
            String changeNumPrePrice, String joinPrice, String joinPrePrice, String valdaro, String mdIdx,
            String psIdx, String newRelease, String preReservation, String chulgoDown, String gongsiUp,
            String gongsiDown, String gongsiCheckable, String gongsiNotCheckable, String idx, String isDelete,
            SerializationConstructorMarker serializationConstructorMarker) {
        // every field except 7 and 8 is required
        if (8388223 != (seen0 & 8388223)) {
            // Worked mask: all 23 bits make 8388607, and 8388607 - 128 - 256 = 8388223, so only
            // bits 7 and 8 may be clear. If joinPrice (bit 512) was never read, seen0 & 8388223
            // lacks 512 and no longer equals the mask, so the throw happens before any field is
            // assigned.
            PluginExceptionsKt.throwMissingFieldException(seen0, 8388223,
                    MidaNoDailyChangeResponse.MidaNoDailyChangeResponseSerializer.INSTANCE.getDescriptor());
        }

        this.tkIdx = tkIdx;
        this.psName = psName;
        this.modelName = modelName;
        this.chulgoPrice = chulgoPrice;
        this.chulgoPrePrice = chulgoPrePrice;
        this.deviceChangePrice = deviceChangePrice;
        this.deviceChangePrePrice = deviceChangePrePrice;
        // Bit 128 clear means index 7 was not in the input, so "600000" replaces the null
        // argument. writeFields omits exactly this value, so an omitted key decodes back to the
        // same string.
        this.changeNumPrice = (seen0 & 128) == 0 ? "600000" : changeNumPrice;
        // Same rule for index 8, using bit 256 and the default "500000".
        this.changeNumPrePrice = (seen0 & 256) == 0 ? "500000" : changeNumPrePrice;
        this.joinPrice = joinPrice;
        this.joinPrePrice = joinPrePrice;
        this.valdaro = valdaro;
        this.mdIdx = mdIdx;
        this.psIdx = psIdx;
        this.newRelease = newRelease;
        this.preReservation = preReservation;
        this.chulgoDown = chulgoDown;
        this.gongsiUp = gongsiUp;
        this.gongsiDown = gongsiDown;
        this.gongsiCheckable = gongsiCheckable;
        this.gongsiNotCheckable = gongsiNotCheckable;
        this.idx = idx;
        this.isDelete = isDelete;
    }

    /**
     * Plain accessors that return the stored strings without conversion.
     */
    public final String getChangeNumPrePrice() { return this.changeNumPrePrice; }

    public final String getChangeNumPrice() { return this.changeNumPrice; }

    public final String getChulgoDown() { return this.chulgoDown; }

    public final String getChulgoPrePrice() { return this.chulgoPrePrice; }

    public final String getChulgoPrice() { return this.chulgoPrice; }

    public final String getDeviceChangePrePrice() { return this.deviceChangePrePrice; }

    public final String getDeviceChangePrice() { return this.deviceChangePrice; }

    public final String getGongsiCheckable() { return this.gongsiCheckable; }

    public final String getGongsiDown() { return this.gongsiDown; }

    public final String getGongsiNotCheckable() { return this.gongsiNotCheckable; }

    public final String getGongsiUp() { return this.gongsiUp; }

    public final String getIdx() { return this.idx; }

    public final String getJoinPrePrice() { return this.joinPrePrice; }

    public final String getJoinPrice() { return this.joinPrice; }

    public final String getMdIdx() { return this.mdIdx; }

    public final String getModelName() { return this.modelName; }

    public final String getNewRelease() { return this.newRelease; }

    public final String getPreReservation() { return this.preReservation; }

    public final String getPsIdx() { return this.psIdx; }

    public final String getPsName() { return this.psName; }

    public final String getTkIdx() { return this.tkIdx; }

    public final String getValdaro() { return this.valdaro; }

    public final String getIsDelete() { return this.isDelete; }

    /**
     * Compares all 23 fields with the null-tolerant Intrinsics.areEqual and stops at the first
     * mismatch. Objects of any other class are never equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MidaNoDailyChangeResponse)) {
            return false;
        } else {
            MidaNoDailyChangeResponse that = (MidaNoDailyChangeResponse)other;
            if (!Intrinsics.areEqual(this.tkIdx, that.tkIdx)) {
                return false;
            } else if (!Intrinsics.areEqual(this.psName, that.psName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.modelName, that.modelName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.chulgoPrice, that.chulgoPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.chulgoPrePrice, that.chulgoPrePrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deviceChangePrice, that.deviceChangePrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.deviceChangePrePrice, that.deviceChangePrePrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.changeNumPrice, that.changeNumPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.changeNumPrePrice, that.changeNumPrePrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.joinPrice, that.joinPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.joinPrePrice, that.joinPrePrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.valdaro, that.valdaro)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mdIdx, that.mdIdx)) {
                return false;
            } else if (!Intrinsics.areEqual(this.psIdx, that.psIdx)) {
                return false;
            } else if (!Intrinsics.areEqual(this.newRelease, that.newRelease)) {
                return false;
            } else if (!Intrinsics.areEqual(this.preReservation, that.preReservation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.chulgoDown, that.chulgoDown)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gongsiUp, that.gongsiUp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gongsiDown, that.gongsiDown)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gongsiCheckable, that.gongsiCheckable)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gongsiNotCheckable, that.gongsiNotCheckable)) {
                return false;
            } else if (!Intrinsics.areEqual(this.idx, that.idx)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.isDelete, that.isDelete);
            }
        }
    }

    /**
     * Folds the field hashes in the same order as equals, using multiplier 31, so equal instances
     * give equal hashes. Each field is dereferenced, so all must be non-null. deserialize ensures
     * this because decodeStringElement yields strings, a missing required element fails the mask
     * check, and indexes 7 and 8 get defaults.
     */
    @Override
    public int hashCode() {
        int result = this.tkIdx.hashCode();
        result = result * 31 + this.psName.hashCode();
        result = result * 31 + this.modelName.hashCode();
        result = result * 31 + this.chulgoPrice.hashCode();
        result = result * 31 + this.chulgoPrePrice.hashCode();
        result = result * 31 + this.deviceChangePrice.hashCode();
        result = result * 31 + this.deviceChangePrePrice.hashCode();
        result = result * 31 + this.changeNumPrice.hashCode();
        result = result * 31 + this.changeNumPrePrice.hashCode();
        result = result * 31 + this.joinPrice.hashCode();
        result = result * 31 + this.joinPrePrice.hashCode();
        result = result * 31 + this.valdaro.hashCode();
        result = result * 31 + this.mdIdx.hashCode();
        result = result * 31 + this.psIdx.hashCode();
        result = result * 31 + this.newRelease.hashCode();
        result = result * 31 + this.preReservation.hashCode();
        result = result * 31 + this.chulgoDown.hashCode();
        result = result * 31 + this.gongsiUp.hashCode();
        result = result * 31 + this.gongsiDown.hashCode();
        result = result * 31 + this.gongsiCheckable.hashCode();
        result = result * 31 + this.gongsiNotCheckable.hashCode();
        result = result * 31 + this.idx.hashCode();
        return result * 31 + this.isDelete.hashCode();
    }

    /**
     * Lists every field as name=value in declaration order; the leading label is a fixed literal,
     * not read from the class.
     */
    @Override
    public String toString() {
        return "MidaNoDailyChangeReponse(tkIdx=" + this.tkIdx + ", psName=" + this.psName + ", modelName=" + this.modelName + ", chulgoPrice=" + this.chulgoPrice + ", chulgoPrePrice=" + this.chulgoPrePrice + ", deviceChangePrice=" + this.deviceChangePrice + ", deviceChangePrePrice=" + this.deviceChangePrePrice + ", changeNumPrice=" + this.changeNumPrice + ", changeNumPrePrice=" + this.changeNumPrePrice + ", joinPrice=" + this.joinPrice + ", joinPrePrice=" + this.joinPrePrice + ", valdaro=" + this.valdaro + ", mdIdx=" + this.mdIdx + ", psIdx=" + this.psIdx + ", newRelease=" + this.newRelease + ", preReservation=" + this.preReservation + ", chulgoDown=" + this.chulgoDown + ", gongsiUp=" + this.gongsiUp + ", gongsiDown=" + this.gongsiDown + ", gongsiCheckable=" + this.gongsiCheckable + ", gongsiNotCheckable=" + this.gongsiNotCheckable + ", idx=" + this.idx + ", isDelete=" + this.isDelete + ")";
    }

    /**
     * Writes elements by index in descriptor order. The caller must already have opened the
     * structure and must close it afterwards, as encode does. Required elements are always
     * written; 7 and 8 are skipped when they hold their defaults, unless the format asks for
     * defaults.
     */
    public static final void writeFields(MidaNoDailyChangeResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.tkIdx);
        output.encodeStringElement(serialDesc, 1, self.psName);
        output.encodeStringElement(serialDesc, 2, self.modelName);
        output.encodeStringElement(serialDesc, 3, self.chulgoPrice);
        output.encodeStringElement(serialDesc, 4, self.chulgoPrePrice);
        output.encodeStringElement(serialDesc, 5, self.deviceChangePrice);
        output.encodeStringElement(serialDesc, 6, self.deviceChangePrePrice);
        // Example: if changeNumPrice is "600000" and the format does not encode defaults,
        // MCH_gongsiPrice_mnp is not written. Decoding then leaves bit 128 clear, and the
        // constructor restores "600000". Any other value, such as "550000", is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(self.changeNumPrice, "600000")) {
            output.encodeStringElement(serialDesc, 7, self.changeNumPrice);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(self.changeNumPrePrice, "500000")) {
            output.encodeStringElement(serialDesc, 8, self.changeNumPrePrice);
        }
        output.encodeStringElement(serialDesc, 9, self.joinPrice);
        output.encodeStringElement(serialDesc, 10, self.joinPrePrice);
        output.encodeStringElement(serialDesc, 11, self.valdaro);
        output.encodeStringElement(serialDesc, 12, self.mdIdx);
        output.encodeStringElement(serialDesc, 13, self.psIdx);
        output.encodeStringElement(serialDesc, 14, self.newRelease);
        output.encodeStringElement(serialDesc, 15, self.preReservation);
        output.encodeStringElement(serialDesc, 16, self.chulgoDown);
        output.encodeStringElement(serialDesc, 17, self.gongsiUp);
        output.encodeStringElement(serialDesc, 18, self.gongsiDown);
        output.encodeStringElement(serialDesc, 19, self.gongsiCheckable);
        output.encodeStringElement(serialDesc, 20, self.gongsiNotCheckable);
        output.encodeStringElement(serialDesc, 21, self.idx);
        output.encodeStringElement(serialDesc, 22, self.isDelete);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared singleton, so every caller uses the same descriptor and element
         * order.
         */
        public final KSerializer serializer() {
            return MidaNoDailyChangeResponse.MidaNoDailyChangeResponseSerializer.INSTANCE;
        }

        /**
         * Used by the static Companion initializer with a null marker; it only delegates to the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Stateless singleton that maps between this class and a format's encoder or decoder. INSTANCE
     * and descriptor are assigned once in the static block, and the constructor is private, so
     * INSTANCE is the only instance.
     */
    public static final class MidaNoDailyChangeResponseSerializer implements GeneratedSerializer {
        public static final MidaNoDailyChangeResponse.MidaNoDailyChangeResponseSerializer INSTANCE;
        /**
         * Holds the 23 element keys and which of them are optional. It is shared by deserialize,
         * encode and the constructor's missing-field error.
         */
        private static final SerialDescriptor descriptor;
        public static final int VERSION = 8;

        private MidaNoDailyChangeResponseSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The type takes no type parameters, so the interface's default implementation is used.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * One StringSerializer per element: 23 entries in index order, matching the descriptor's
         * element count.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        /**
         * Untyped entry point; passing any other type fails with ClassCastException at the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            this.encode(encoder, (MidaNoDailyChangeResponse)value);
        }

        /**
         * Reads the elements into locals and records each seen index as a bit. All validation and
         * defaulting is left to the marker constructor.
         */
        @Override
        public final MidaNoDailyChangeResponse deserialize(Decoder decoder) {
            int seen = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String tkIdx = null;
            String psName = null;
            String modelName = null;
            String chulgoPrice = null;
            String chulgoPrePrice = null;
            String deviceChangePrice = null;
            String deviceChangePrePrice = null;
            String changeNumPrice = null;
            String changeNumPrePrice = null;
            String joinPrice = null;
            String joinPrePrice = null;
            String valdaro = null;
            String mdIdx = null;
            String psIdx = null;
            String newRelease = null;
            String preReservation = null;
            String chulgoDown = null;
            String gongsiUp = null;
            String gongsiDown = null;
            String gongsiCheckable = null;
            String gongsiNotCheckable = null;
            String idx = null;
            String isDelete = null;
            // Sequential mode: the decoder supplies every element in index order, so all 23 are
            // read without asking for indexes.
            if (input.decodeSequentially()) {
                tkIdx = input.decodeStringElement(serialDesc, 0);
                psName = input.decodeStringElement(serialDesc, 1);
                modelName = input.decodeStringElement(serialDesc, 2);
                chulgoPrice = input.decodeStringElement(serialDesc, 3);
                chulgoPrePrice = input.decodeStringElement(serialDesc, 4);
                deviceChangePrice = input.decodeStringElement(serialDesc, 5);
                deviceChangePrePrice = input.decodeStringElement(serialDesc, 6);
                changeNumPrice = input.decodeStringElement(serialDesc, 7);
                changeNumPrePrice = input.decodeStringElement(serialDesc, 8);
                joinPrice = input.decodeStringElement(serialDesc, 9);
                joinPrePrice = input.decodeStringElement(serialDesc, 10);
                valdaro = input.decodeStringElement(serialDesc, 11);
                mdIdx = input.decodeStringElement(serialDesc, 12);
                psIdx = input.decodeStringElement(serialDesc, 13);
                newRelease = input.decodeStringElement(serialDesc, 14);
                preReservation = input.decodeStringElement(serialDesc, 15);
                chulgoDown = input.decodeStringElement(serialDesc, 16);
                gongsiUp = input.decodeStringElement(serialDesc, 17);
                gongsiDown = input.decodeStringElement(serialDesc, 18);
                gongsiCheckable = input.decodeStringElement(serialDesc, 19);
                gongsiNotCheckable = input.decodeStringElement(serialDesc, 20);
                idx = input.decodeStringElement(serialDesc, 21);
                isDelete = input.decodeStringElement(serialDesc, 22);
                // 8388607 is 2^23 - 1, all 23 bits set, so the constructor treats every element as
                // present and applies no defaults.
                seen = 8388607;
            } else {
                // Keyed mode: the decoder reports which element comes next until it returns -1,
                // CompositeDecoder.DECODE_DONE.
                boolean running = true;

                while(running) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch(index) {
                        case -1:
                            running = false;
                            break;
                        // Each case sets bit 1 << index; for example, index 3 sets 8 and index 22
                        // sets 4194304. A repeated key overwrites the earlier value, and its bit
                        // stays set.
                        case 0:
                            tkIdx = input.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            psName = input.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            modelName = input.decodeStringElement(serialDesc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            chulgoPrice = input.decodeStringElement(serialDesc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            chulgoPrePrice = input.decodeStringElement(serialDesc, 4);
                            seen |= 16;
                            break;
                        case 5:
                            deviceChangePrice = input.decodeStringElement(serialDesc, 5);
                            seen |= 32;
                            break;
                        case 6:
                            deviceChangePrePrice = input.decodeStringElement(serialDesc, 6);
                            seen |= 64;
                            break;
                        case 7:
                            changeNumPrice = input.decodeStringElement(serialDesc, 7);
                            seen |= 128;
                            break;
                        case 8:
                            changeNumPrePrice = input.decodeStringElement(serialDesc, 8);
                            seen |= 256;
                            break;
                        case 9:
                            joinPrice = input.decodeStringElement(serialDesc, 9);
                            seen |= 512;
                            break;
                        case 10:
                            joinPrePrice = input.decodeStringElement(serialDesc, 10);
                            seen |= 1024;
                            break;
                        case 11:
                            valdaro = input.decodeStringElement(serialDesc, 11);
                            seen |= 2048;
                            break;
                        case 12:
                            mdIdx = input.decodeStringElement(serialDesc, 12);
                            seen |= 4096;
                            break;
                        case 13:
                            psIdx = input.decodeStringElement(serialDesc, 13);
                            seen |= 8192;
                            break;
                        case 14:
                            newRelease = input.decodeStringElement(serialDesc, 14);
                            seen |= 16384;
                            break;
                        case 15:
                            preReservation = input.decodeStringElement(serialDesc, 15);
                            seen |= 32768;
                            break;
                        case 16:
                            chulgoDown = input.decodeStringElement(serialDesc, 16);
                            seen |= 65536;
                            break;
                        case 17:
                            gongsiUp = input.decodeStringElement(serialDesc, 17);
                            seen |= 131072;
                            break;
                        case 18:
                            gongsiDown = input.decodeStringElement(serialDesc, 18);
                            seen |= 262144;
                            break;
                        case 19:
                            gongsiCheckable = input.decodeStringElement(serialDesc, 19);
                            seen |= 524288;
                            break;
                        case 20:
                            gongsiNotCheckable = input.decodeStringElement(serialDesc, 20);
                            seen |= 1048576;
                            break;
                        case 21:
                            idx = input.decodeStringElement(serialDesc, 21);
                            seen |= 2097152;
                            break;
                        case 22:
                            isDelete = input.decodeStringElement(serialDesc, 22);
                            seen |= 4194304;
                            break;
                        // An index outside 0..22 stops decoding with UnknownFieldException, which
                        // carries that index.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before construction, so a missing-field error is raised only
            // after the whole input object has been consumed.
            input.endStructure(serialDesc);
            return new MidaNoDailyChangeResponse(seen, tkIdx, psName, modelName, chulgoPrice, chulgoPrePrice, deviceChangePrice, deviceChangePrePrice, changeNumPrice, changeNumPrePrice, joinPrice, joinPrePrice, valdaro, mdIdx, psIdx, newRelease, preReservation, chulgoDown, gongsiUp, gongsiDown, gongsiCheckable, gongsiNotCheckable, idx, isDelete, null);
        }

        /**
         * Rejects a null encoder or value, then opens the structure, delegates to writeFields and
         * closes it. beginStructure and endStructure must pair around the element writes.
         */
        public final void encode(Encoder encoder, MidaNoDailyChangeResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            MidaNoDailyChangeResponse.writeFields(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        static {
            // The singleton is created first because the descriptor is given the serializer
            // instance when it is built.
            MidaNoDailyChangeResponse.MidaNoDailyChangeResponseSerializer serializer = new MidaNoDailyChangeResponse.MidaNoDailyChangeResponseSerializer();
            INSTANCE = serializer;
            // The element count, 23, must equal the number of addElement calls below and the
            // length of the childSerializers array.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.supportpricechange.MidaNoDailyChangeReponse", serializer, 23);
            // Keys are added in index order: the position of each addElement call is the index
            // used by writeFields and deserialize, and the boolean marks the element optional.
            generatedDescriptor.addElement("MCH_tk_idx", false);
            generatedDescriptor.addElement("PS_name", false);
            generatedDescriptor.addElement("MD_model", false);
            generatedDescriptor.addElement("MCH_chulgoPrice", false);
            generatedDescriptor.addElement("MCH_chulgoPricePrv", false);
            generatedDescriptor.addElement("MCH_gongsiPrice", false);
            generatedDescriptor.addElement("MCH_gongsiPricePrv", false);
            // Only elements 7 and 8 are optional, which matches the constructor's mask and its two
            // defaults.
            generatedDescriptor.addElement("MCH_gongsiPrice_mnp", true);
            generatedDescriptor.addElement("MCH_gongsiPricePrv_mnp", true);
            generatedDescriptor.addElement("MCH_gongsiPrice_new", false);
            generatedDescriptor.addElement("MCH_gongsiPricePrv_new", false);
            generatedDescriptor.addElement("P_plan_name", false);
            generatedDescriptor.addElement("MCH_md_idx", false);
            generatedDescriptor.addElement("ps_idx", false);
            generatedDescriptor.addElement("MCH_new", false);
            generatedDescriptor.addElement("MCH_reservation", false);
            generatedDescriptor.addElement("MCH_chulgoDown", false);
            generatedDescriptor.addElement("MCH_gongsiUp", false);
            generatedDescriptor.addElement("MCH_gongsiDown", false);
            generatedDescriptor.addElement("MCH_checkable", false);
            generatedDescriptor.addElement("MCH_none", false);
            generatedDescriptor.addElement("MCH_idx", false);
            generatedDescriptor.addElement("isDelete", false);
            descriptor = generatedDescriptor;
        }
    }
}
