/*
 * Holds four string values for a device availability record (a SKU number, an MSRP and
 * effective-from and effective-to dates) and converts them to and from any kotlinx.serialization
 * format. The nested serializer builds one shared descriptor with four required elements. Its
 * serialize method opens a structure, lets writeSelf write the four strings in index order, and
 * closes the structure. Its deserialize method reads the elements either in sequence or by index
 * and records each one that arrives as a bit in a mask. It passes that mask to the marker
 * constructor, which throws unless all four bits are set. The Companion returns the single
 * serializer instance.
 */
package assurant;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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
import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class DeviceAvailabilityData{

    /**
     * Created when the class initializes; its serializer() returns the same shared serializer
     * instance on every call.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    private final String skuNumber;
    private final String msrp;
    private final String effectiveFromDate;
    private final String effectiveToDate;

    /**
     * deserialize calls this with a mask of the elements it decoded: bit 0 is skuNumber, bit 1
     * msrp, bit 2 effectiveFromDate and bit 3 effectiveToDate, so 15 (binary 1111) means every
     * element arrived.
     */
    public DeviceAvailabilityData(int seen1, String skuNumber, String msrp, String effectiveFromDate, String effectiveToDate, SerializationConstructorMarker serializationConstructorMarker) {
        // All four fields are required
        if (15 != (seen1 & 0xf)) {
            // For example, a mask of 11 (binary 1011) lacks bit 2, so the exception names
            // effectiveFromDate as missing, using the element names in the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, DeviceAvailabilityDataSerializer.INSTANCE.getDescriptor());
        }
        // Assignment happens only after the mask check, so no instance is built from partial
        // input.
        this.skuNumber = skuNumber;
        this.msrp = msrp;
        this.effectiveFromDate = effectiveFromDate;
        this.effectiveToDate = effectiveToDate;
    }

    /**
     * Writes every field as a string element at the index under which the descriptor registered
     * its name; changing an index here without changing the matching addElement order would label
     * values under the wrong names. No field has a default, so none is skipped.
     */
    public static final void writeSelf(DeviceAvailabilityData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.skuNumber);
        output.encodeStringElement(serialDesc, 1, self.msrp);
        output.encodeStringElement(serialDesc, 2, self.effectiveFromDate);
        output.encodeStringElement(serialDesc, 3, self.effectiveToDate);
    }

    public final String getEffectiveFromDate() {
        return effectiveFromDate;
    }

    public final String getEffectiveToDate() {
        return effectiveToDate;
    }

    public final String getMsrp() {
        return msrp;
    }

    public final String getSkuNumber() {
        return skuNumber;
    }

    /**
     * Compares the four fields in declaration order with Intrinsics.areEqual, which accepts nulls,
     * and returns false at the first field that differs.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceAvailabilityData)) {
            return false;
        }
        DeviceAvailabilityData that = (DeviceAvailabilityData) other;
        if (!Intrinsics.areEqual(skuNumber, that.skuNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(msrp, that.msrp)) {
            return false;
        }
        if (!Intrinsics.areEqual(effectiveFromDate, that.effectiveFromDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(effectiveToDate, that.effectiveToDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four field hashes with the multiplier 31, in the same order equals uses; it
        // calls hashCode on each field directly, so each must be non-null, as decodeStringElement
        // results are.
        return ((skuNumber.hashCode() * 31 + msrp.hashCode()) * 31 + effectiveFromDate.hashCode()) * 31 + effectiveToDate.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceAvailabilityData(skuNumber=" + skuNumber + ", msp=" + msrp + ", effectiveFromDate=" + effectiveFromDate
                + ", effectiveToDate=" + effectiveToDate + ")";
    }

    /**
     * Stateless singleton serializer; all its methods share the one descriptor built in the static
     * block.
     */
    public static final class DeviceAvailabilityDataSerializer implements GeneratedSerializer<DeviceAvailabilityData>{

        private static final SerialDescriptor descriptor;
        public static final DeviceAvailabilityData.DeviceAvailabilityDataSerializer INSTANCE;
        public static final int bitMask = 8;
        private DeviceAvailabilityDataSerializer() {
        }

        static {
            INSTANCE = new DeviceAvailabilityDataSerializer();
            // Built once with a count of 4; each addElement with false marks that element as not
            // optional, which is why the constructor requires all four mask bits.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.DeviceAvailabilityData", (GeneratedSerializer)INSTANCE, 4);
            pluginDescriptor.addElement("skuNumber", false);
            pluginDescriptor.addElement("msrp", false);
            pluginDescriptor.addElement("effectiveFromDate", false);
            pluginDescriptor.addElement("effectiveToDate", false);
            descriptor = (SerialDescriptor)pluginDescriptor;
        }

        @NotNull
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @NotNull
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @NotNull
        @Override
        public KSerializer[] childSerializers() {
            // Returns one StringSerializer per element, listed in the same index order as the
            // descriptor.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer};
        }

        @NotNull
        @Override
        public DeviceAvailabilityData deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = (SerialDescriptor)descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            String skuNumber;
            String msrp;
            String effectiveFromDate;
            String effectiveToDate;
            int seen;
            // When the decoder reports sequential decoding, it supplies every element in index
            // order, so the four values are read directly and the mask is set to 15 without any
            // per-element tracking.
            if (composite.decodeSequentially()) {
                skuNumber = composite.decodeStringElement(desc, 0);
                msrp = composite.decodeStringElement(desc, 1);
                effectiveFromDate = composite.decodeStringElement(desc, 2);
                effectiveToDate = composite.decodeStringElement(desc, 3);
                seen = 15;
            } else {
                skuNumber = null;
                msrp = null;
                effectiveFromDate = null;
                effectiveToDate = null;
                // Otherwise the values start as null and the mask as 0, and decodeElementIndex
                // reports each element as it appears in the input, in any order.
                seen = 0;

                boolean reading = true;
                while(reading) {
                    int index = composite.decodeElementIndex(desc);
                    switch(index) {
                        // -1 is the library's end-of-structure signal, which ends the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            skuNumber = composite.decodeStringElement(desc, 0);
                            // Each case sets the bit 1 << index; input holding only skuNumber and
                            // msrp ends with seen = 3, and the constructor then throws.
                            seen |= 1;
                            break;
                        case 1:
                            msrp = composite.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            effectiveFromDate = composite.decodeStringElement(desc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            effectiveToDate = composite.decodeStringElement(desc, 3);
                            seen |= 8;
                            break;
                        default:
                            // An index outside 0 to 3 has no field to go to, so decoding stops
                            // with the library's UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before the object is built, so the decoder finishes the
            // structure even when the constructor later throws for missing fields.
            composite.endStructure(desc);
            return new DeviceAvailabilityData(seen, skuNumber, msrp, effectiveFromDate, effectiveToDate, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull DeviceAvailabilityData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = (SerialDescriptor)descriptor;
            // Mirrors deserialize: it opens a structure with the shared descriptor, lets writeSelf
            // emit the elements, then closes the structure.
            CompositeEncoder composite = encoder.beginStructure(desc);
            DeviceAvailabilityData.writeSelf(value, composite, desc);
            composite.endStructure(desc);
        }

    }
    /**
     * Holder for the static serializer() accessor; its marker constructor only delegates to the
     * private one.
     */
    public static final class Companion{
        private Companion() {
        }

        @NotNull
        public final KSerializer<DeviceAvailabilityData> serializer() {
            return (KSerializer)DeviceAvailabilityData.DeviceAvailabilityDataSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
