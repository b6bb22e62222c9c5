/*
 * Holds one day value that kotlinx.serialization reads and writes as a structure with a single
 * string element named "chGhDate". The nested serializer owns the descriptor. Its deserialize
 * reads the element into a presence mask and a string and passes both to the mask-checking
 * constructor. Its serialize opens a structure and hands off to writeSelf, which writes element 0.
 * The companion's serializer() returns the same singleton, so every caller shares one descriptor,
 * and equality, hashing and text form depend on day alone.
 */
package app.pricechange;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ChangedDayResponse {
    public static final ChangedDayResponseCompanion Companion = new ChangedDayResponseCompanion(null);
    private final String day;

    /**
     * Singleton serializer; the static block assigns INSTANCE first because the descriptor is
     * built with the serializer itself as an argument.
     */
    public static final class ChangedDayResponseSerializer implements GeneratedSerializer {
        public static final ChangedDayResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor$delegate;
        public static final int stableSize = 8;

        static {
            ChangedDayResponseSerializer changedDayResponseSerializer = new ChangedDayResponseSerializer();
            INSTANCE = changedDayResponseSerializer;
            // The descriptor declares exactly one element, so index 0 is the only valid element
            // index in deserialize and writeSelf.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.supportpricechange.ChangedDayResponse", changedDayResponseSerializer, 1);
            // false marks the element as required, so input without it fails at the constructor's
            // mask check instead of leaving day unset.
            pluginGeneratedSerialDescriptor.addElement("chGhDate", false);
            descriptor$delegate = pluginGeneratedSerialDescriptor;
        }

        private ChangedDayResponseSerializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor$delegate;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Array order follows descriptor indices: slot 0 is the string serializer for
            // chGhDate.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The cast means any object other than a ChangedDayResponse fails here with
            // ClassCastException.
            writeValue(encoder, (ChangedDayResponse) obj);
        }

        @Override
        public ChangedDayResponse deserialize(Decoder decoder) {
            int i;
            String string;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // In sequential mode the format supplies every element in index order, so element 0 is
            // read directly and the mask is set to 1 (all present) without a loop.
            if (compositeDecoder.decodeSequentially()) {
                string = compositeDecoder.decodeStringElement(descriptor, 0);
                i = 1;
            } else {
                boolean z = true;
                int i2 = 0;
                String str2 = null;
                // Otherwise the decoder reports element indices one at a time until -1 marks the
                // end, and each index seen sets its bit in the mask; a repeated chGhDate just
                // overwrites str2.
                while (z) {
                    int p = compositeDecoder.decodeElementIndex(descriptor);
                    if (p == -1) {
                        z = false;
                    } else if (p == 0) {
                        str2 = compositeDecoder.decodeStringElement(descriptor, 0);
                        i2 |= 1;
                    } else {
                        // Any index other than 0 is unknown to this descriptor and aborts
                        // decoding.
                        throw new UnknownFieldException(p);
                    }
                }
                i = i2;
                string = str2;
            }
            // endStructure must come after the last element read so the decoder can close the
            // enclosing object before the instance is built.
            compositeDecoder.endStructure(descriptor);
            // If chGhDate never appeared, i is still 0 and the constructor throws a missing-field
            // exception.
            return new ChangedDayResponse(i, string, null);
        }

        /**
         * Encoding entry point: checks both arguments for null, then wraps writeSelf between
         * beginStructure and endStructure on the same descriptor.
         */
        public final void writeValue(Encoder encoder, ChangedDayResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = INSTANCE.getDescriptor();
            CompositeEncoder encoderC = encoder.beginStructure(descriptor);
            ChangedDayResponse.writeSelf(value, encoderC, descriptor);
            encoderC.endStructure(descriptor);
        }
    }

    public static final class ChangedDayResponseCompanion {
        private ChangedDayResponseCompanion() {
        }

        public ChangedDayResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return ChangedDayResponseSerializer.INSTANCE;
        }
    }

    /**
     * Writes the single element at index 0, and must run inside a structure the caller has already
     * opened.
     */
    public static final void writeSelf(ChangedDayResponse changedDayResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, changedDayResponse.day);
    }

    public final String getDay() {
        return this.day;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangedDayResponse)) {
            return false;
        }
        ChangedDayResponse changedDayResponse = (ChangedDayResponse) obj;
        if (!Intrinsics.areEqual(this.day, changedDayResponse.day)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.day.hashCode();
    }

    public String toString() {
        return "ChangedDayResponse(day=" + this.day + ")";
    }

    /**
     * i is the bitmask of elements seen while decoding. Example: i = 1 passes because 1 & 1 == 1,
     * while i = 0 gives 0 != 1 and throws, naming the descriptor's missing element before day is
     * assigned.
     */
    public ChangedDayResponse(int i, String str, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, ChangedDayResponseSerializer.INSTANCE.getDescriptor());
        }
        this.day = str;
    }
}
