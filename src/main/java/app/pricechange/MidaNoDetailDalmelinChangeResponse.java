/*
 * Holds one row of a price change as ten string properties and converts it to and from
 * kotlinx.serialization formats under the serial keys listed in the descriptor. Reading goes
 * through Serializer.deserialize, which records each key it reads as a bit in a mask and passes
 * that mask to the marker constructor. The constructor rejects input that lacks any of the first
 * five keys and fills any absent key among the last five with an empty string. Writing goes
 * through Serializer.write, which opens a structure and calls write$Self, and write$Self skips
 * optional properties that still hold their empty default. Element indices 0 to 9 match mask bits
 * 1 through 512 in every method, so the descriptor order, the bit values and the constructor
 * checks must change together.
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
 * Instances are immutable after construction, and equality and hashing cover all ten properties.
 */
@Serializable
public final class MidaNoDetailDalmelinChangeResponse {

    /**
     * Singleton companion whose serializer() returns Serializer.INSTANCE, the serializer a format
     * looks up for this type.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Every field is final and set once in the constructor. On the deserialization path an absent
     * optional key becomes an empty string, so no field is left null there.
     */
    private final String beforeGongsi;
    private final String beforeMnp;
    private final String beforeNew;
    private final String changeGongsi;
    private final String changeMnp;
    private final String changeNew;
    private final String firstGongsiDate;
    private final String valdaroIdx;
    private final String valdaroName;
    private final String valdaroOrder;

    /**
     * Called by deserialize, with seen holding one bit per element index that was read;
     * deserialize passes null for the marker parameter.
     */
    public MidaNoDetailDalmelinChangeResponse(
            int seen,
            String valdaroIdx,
            String valdaroName,
            String valdaroOrder,
            String changeGongsi,
            String beforeGongsi,
            String changeMnp,
            String beforeMnp,
            String changeNew,
            String beforeNew,
            String firstGongsiDate,
            SerializationConstructorMarker serializationConstructorMarker
    ) {
        // the first five properties are required
        if (31 != (seen & 31)) {
            // For example, input carrying only keys 0 to 3 gives seen = 15, and 15 & 31 = 15,
            // which is not 31, so this throws. The mask, the required mask 31 and the descriptor
            // are passed to build the missing-field exception.
            PluginExceptionsKt.throwMissingFieldException(seen, 31, MidaNoDetailDalmelinChangeResponse.Serializer.INSTANCE.getDescriptor());
        }

        this.valdaroIdx = valdaroIdx;
        this.valdaroName = valdaroName;
        this.valdaroOrder = valdaroOrder;
        this.changeGongsi = changeGongsi;
        this.beforeGongsi = beforeGongsi;
        // Bit 32 is element 5. When that key was absent, deserialize passes null here and the
        // empty-string default replaces it; bits 64, 128, 256 and 512 repeat the pattern for
        // elements 6 to 9.
        if ((seen & 32) == 0) {
            this.changeMnp = "";
        } else {
            this.changeMnp = changeMnp;
        }

        if ((seen & 64) == 0) {
            this.beforeMnp = "";
        } else {
            this.beforeMnp = beforeMnp;
        }

        if ((seen & 128) == 0) {
            this.changeNew = "";
        } else {
            this.changeNew = changeNew;
        }

        if ((seen & 256) == 0) {
            this.beforeNew = "";
        } else {
            this.beforeNew = beforeNew;
        }

        if ((seen & 512) == 0) {
            this.firstGongsiDate = "";
        } else {
            this.firstGongsiDate = firstGongsiDate;
        }

    }

    /**
     * Writes the five required properties by index without any check. Each optional property is
     * written only if the encoder asks for defaults or the value differs from "". For example,
     * changeMnp equal to "" is left out by an encoder that skips defaults, and reading that output
     * back restores "" through the constructor's bit 32 check, so the round trip keeps the value.
     */
    public static final void write$Self(MidaNoDetailDalmelinChangeResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.valdaroIdx);
        output.encodeStringElement(serialDesc, 1, self.valdaroName);
        output.encodeStringElement(serialDesc, 2, self.valdaroOrder);
        output.encodeStringElement(serialDesc, 3, self.changeGongsi);
        output.encodeStringElement(serialDesc, 4, self.beforeGongsi);
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.changeMnp, "")) {
            output.encodeStringElement(serialDesc, 5, self.changeMnp);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(self.beforeMnp, "")) {
            output.encodeStringElement(serialDesc, 6, self.beforeMnp);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(self.changeNew, "")) {
            output.encodeStringElement(serialDesc, 7, self.changeNew);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(self.beforeNew, "")) {
            output.encodeStringElement(serialDesc, 8, self.beforeNew);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 9) || !Intrinsics.areEqual(self.firstGongsiDate, "")) {
            output.encodeStringElement(serialDesc, 9, self.firstGongsiDate);
        }

    }

    public final String getBeforeGongsi() {
        return this.beforeGongsi;
    }

    public final String getBeforeMnp() {
        return this.beforeMnp;
    }

    public final String getBeforeNew() {
        return this.beforeNew;
    }

    public final String getChangeGongsi() {
        return this.changeGongsi;
    }

    public final String getChangeMnp() {
        return this.changeMnp;
    }

    public final String getChangeNew() {
        return this.changeNew;
    }

    public final String getFirstGongsiDate() {
        return this.firstGongsiDate;
    }

    public final String getValdaroIdx() {
        return this.valdaroIdx;
    }

    public final String getValdaroName() {
        return this.valdaroName;
    }

    public final String getValdaroOrder() {
        return this.valdaroOrder;
    }

    /**
     * Stateless singleton that owns the descriptor and converts this class in both directions.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final MidaNoDetailDalmelinChangeResponse.Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int flagCount = 8;

        static {
            // INSTANCE is assigned in this first static block because the next block passes
            // INSTANCE to the descriptor. Static blocks run in text order, so swapping them would
            // hand the descriptor null.
            MidaNoDetailDalmelinChangeResponse.Serializer instance = new MidaNoDetailDalmelinChangeResponse.Serializer();
            INSTANCE = instance;
        }

        static {
            // Adds ten elements, one per property, and the boolean marks an element optional to
            // match the constructor: indices 0 to 4 are required and 5 to 9 may be absent. This
            // element order fixes the indices used by write$Self and deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.supportpricechange.MidaNoDetailDalmelinChangeResponse", INSTANCE, 10);
            pluginGeneratedSerialDescriptor.addElement("P_idx", false);
            pluginGeneratedSerialDescriptor.addElement("P_plan_name", false);
            pluginGeneratedSerialDescriptor.addElement("P_order", false);
            pluginGeneratedSerialDescriptor.addElement("GH_open_subsidy", false);
            pluginGeneratedSerialDescriptor.addElement("GH_open_subsidy_prv", false);
            pluginGeneratedSerialDescriptor.addElement("GH_open_subsidy_mnp", true);
            pluginGeneratedSerialDescriptor.addElement("GH_open_subsidy_prv_mnp", true);
            pluginGeneratedSerialDescriptor.addElement("GH_open_subsidy_new", true);
            pluginGeneratedSerialDescriptor.addElement("GH_open_subsidy_prv_new", true);
            pluginGeneratedSerialDescriptor.addElement("GH_gongsi_date", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {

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
            // One StringSerializer per element, in element order, since every property is a
            // string.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value, so any other type fails with ClassCastException before
            // anything is written.
            this.write(encoder, (MidaNoDetailDalmelinChangeResponse) value);
        }

        @Override
        public final MidaNoDetailDalmelinChangeResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descId = descriptor;
            CompositeDecoder cd = decoder.beginStructure(descId);
            // each bit marks a property read from the input
            int seen = 0;
            String valdaroIdx;
            String valdaroName;
            String valdaroOrder;
            String changeGongsi;
            String beforeGongsi;
            String changeMnp;
            String beforeMnp;
            String changeNew;
            String beforeNew;
            String firstGongsiDate;
            // When the decoder reports that it supplies every element in order, all ten are read
            // by index. seen then becomes 1023, which has all ten bits set, so every constructor
            // check passes.
            if (cd.decodeSequentially()) {
                valdaroIdx = cd.decodeStringElement(descId, 0);
                valdaroName = cd.decodeStringElement(descId, 1);
                valdaroOrder = cd.decodeStringElement(descId, 2);
                changeGongsi = cd.decodeStringElement(descId, 3);
                beforeGongsi = cd.decodeStringElement(descId, 4);
                changeMnp = cd.decodeStringElement(descId, 5);
                beforeMnp = cd.decodeStringElement(descId, 6);
                changeNew = cd.decodeStringElement(descId, 7);
                beforeNew = cd.decodeStringElement(descId, 8);
                firstGongsiDate = cd.decodeStringElement(descId, 9);
                seen = 1023;
            } else {
                // Each property starts as null so that one never read stays null. The constructor
                // then turns an absent optional key into "" and throws on an absent required key.
                valdaroIdx = null;
                valdaroName = null;
                valdaroOrder = null;
                changeGongsi = null;
                beforeGongsi = null;
                changeMnp = null;
                beforeMnp = null;
                changeNew = null;
                beforeNew = null;
                firstGongsiDate = null;
                boolean decoding = true;
                while (decoding) {
                    // Returns the index of the next key in the order the input holds them, or -1
                    // (CompositeDecoder.DECODE_DONE) when the structure has no more elements.
                    int index = cd.decodeElementIndex(descId);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // A repeated key overwrites the earlier value, and OR-ing the same bit
                            // again leaves seen unchanged.
                            valdaroIdx = cd.decodeStringElement(descId, 0);
                            seen |= 1;
                            break;
                        case 1:
                            valdaroName = cd.decodeStringElement(descId, 1);
                            seen |= 2;
                            break;
                        case 2:
                            valdaroOrder = cd.decodeStringElement(descId, 2);
                            seen |= 4;
                            break;
                        case 3:
                            changeGongsi = cd.decodeStringElement(descId, 3);
                            seen |= 8;
                            break;
                        case 4:
                            beforeGongsi = cd.decodeStringElement(descId, 4);
                            seen |= 16;
                            break;
                        case 5:
                            changeMnp = cd.decodeStringElement(descId, 5);
                            seen |= 32;
                            break;
                        case 6:
                            beforeMnp = cd.decodeStringElement(descId, 6);
                            seen |= 64;
                            break;
                        case 7:
                            changeNew = cd.decodeStringElement(descId, 7);
                            seen |= 128;
                            break;
                        case 8:
                            beforeNew = cd.decodeStringElement(descId, 8);
                            seen |= 256;
                            break;
                        case 9:
                            firstGongsiDate = cd.decodeStringElement(descId, 9);
                            seen |= 512;
                            break;
                        default:
                            // An index outside 0 to 9 stops decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so the whole input is consumed even
            // when the constructor then throws for a missing required key.
            cd.endStructure(descId);
            return new MidaNoDetailDalmelinChangeResponse(seen, valdaroIdx, valdaroName, valdaroOrder, changeGongsi, beforeGongsi, changeMnp, beforeMnp, changeNew, beforeNew, firstGongsiDate, null);
        }

        /**
         * Checks that both arguments are non-null, then places write$Self between beginStructure
         * and endStructure on the same descriptor so the format opens and closes the object around
         * the elements.
         */
        public final void write(Encoder encoder, MidaNoDetailDalmelinChangeResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            MidaNoDetailDalmelinChangeResponse.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return MidaNoDetailDalmelinChangeResponse.Serializer.INSTANCE;
        }

        /**
         * The outer class passes null for the marker to this public constructor to build its
         * static field, while the no-argument constructor stays private.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

    }

    /**
     * Compares the ten properties with the null-safe Intrinsics.areEqual and returns false at the
     * first difference. Any other type, including null, gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MidaNoDetailDalmelinChangeResponse)) {
            return false;
        } else {
            MidaNoDetailDalmelinChangeResponse that = (MidaNoDetailDalmelinChangeResponse) other;
            if (!Intrinsics.areEqual(this.valdaroIdx, that.valdaroIdx)) {
                return false;
            } else if (!Intrinsics.areEqual(this.valdaroName, that.valdaroName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.valdaroOrder, that.valdaroOrder)) {
                return false;
            } else if (!Intrinsics.areEqual(this.changeGongsi, that.changeGongsi)) {
                return false;
            } else if (!Intrinsics.areEqual(this.beforeGongsi, that.beforeGongsi)) {
                return false;
            } else if (!Intrinsics.areEqual(this.changeMnp, that.changeMnp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.beforeMnp, that.beforeMnp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.changeNew, that.changeNew)) {
                return false;
            } else if (!Intrinsics.areEqual(this.beforeNew, that.beforeNew)) {
                return false;
            } else if (!Intrinsics.areEqual(this.firstGongsiDate, that.firstGongsiDate)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds each property's hash with the multiplier 31, in the same order equals compares
        // them, so equal instances get equal hashes. With two properties a and b this is
        // a.hashCode() * 31 + b.hashCode(), and the pattern extends across all ten. It calls
        // hashCode directly, and deserialization never leaves a property null.
        int result = ((((((((this.valdaroIdx.hashCode() * 31 + this.valdaroName.hashCode()) * 31 + this.valdaroOrder.hashCode()) * 31 + this.changeGongsi.hashCode()) * 31 + this.beforeGongsi.hashCode()) * 31 + this.changeMnp.hashCode()) * 31 + this.beforeMnp.hashCode()) * 31 + this.changeNew.hashCode()) * 31 + this.beforeNew.hashCode()) * 31 + this.firstGongsiDate.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The labels are the Java field names, not serial keys such as P_idx, so this text does
        // not match the serialized form.
        return "MidaNoDetailDalmelinChangeResponse(valdaroIdx=" + this.valdaroIdx + ", valdaroName=" + this.valdaroName + ", valdaroOrder=" + this.valdaroOrder + ", changeGongsi=" + this.changeGongsi + ", beforeGongsi=" + this.beforeGongsi + ", changeMnp=" + this.changeMnp + ", beforeMnp=" + this.beforeMnp + ", changeNew=" + this.changeNew + ", beforeNew=" + this.beforeNew + ", firstGongsiDate=" + this.firstGongsiDate + ")";
    }

}
