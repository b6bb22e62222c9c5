/*
 * Models a response holding a result string, a message string and a nested
 * StandardHalbuYakjungResponse, and carries its own kotlinx.serialization serializer for the keys
 * result, message and DATA. Decoding goes through the serializer's deserialize, which records in a
 * bit mask which keys appeared and hands that mask to the synthetic constructor so that absent
 * keys get defaults. Encoding goes through serializeValue, which opens the structure, lets
 * writeSelf emit each element and then closes it. writeSelf leaves out any element equal to its
 * default unless the encoder asks for defaults, so an omitted key decodes back to the same value.
 */
package app.data.response;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class StandardHalbuYakjungDataResponse {
    /**
     * Static entry point; its serializer() returns the single serializer instance declared below.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The synthetic constructor never leaves this unset: an absent DATA key yields a default-built
     * response object.
     */
    private final StandardHalbuYakjungResponse data;
    private final String message;
    /**
     * Set to "N" when the key is absent from decoded input.
     */
    private final String result;

    /**
     * Stateless serializer shared through INSTANCE; the private constructor keeps it a singleton.
     */
    public static final class StandardHalbuYakjungDataResponseSerializer implements GeneratedSerializer {
        public static final StandardHalbuYakjungDataResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stableValue;

        static {
            StandardHalbuYakjungDataResponseSerializer standardHalbuYakjungDataResponseSerializer = new StandardHalbuYakjungDataResponseSerializer();
            INSTANCE = standardHalbuYakjungDataResponseSerializer;
            // Declares three elements whose indices 0, 1 and 2 must match childSerializers,
            // deserialize and writeSelf. Each is added as optional, so input without it still
            // decodes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.standardhalbuyakjung.StandardHalbuYakjungDataResponse", standardHalbuYakjungDataResponseSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("DATA", true);
            descriptor = pluginGeneratedSerialDescriptor;
            stableValue = 8;
        }

        private StandardHalbuYakjungDataResponseSerializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers in index order: two strings, then the nested response
            // serializer.
            KSerializer stringKSerializer = StringSerializer.INSTANCE;
            KSerializer dataSerializer = StandardHalbuYakjungResponse.Serializer.INSTANCE;
            return new KSerializer[]{stringKSerializer, stringKSerializer, dataSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            // The cast runs before serializeValue, so a value of another type fails with
            // ClassCastException before anything is written.
            serializeValue(encoder, (StandardHalbuYakjungDataResponse) object);
        }

        @Override
        public final StandardHalbuYakjungDataResponse deserialize(Decoder decoder) {
            String result;
            String message;
            StandardHalbuYakjungResponse data;
            int presentMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Sequential decoding reads all three elements by position, so every bit is set (7 = 1
            // | 2 | 4).
            if (compositeDecoder.decodeSequentially()) {
                result = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                message = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                data = (StandardHalbuYakjungResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, StandardHalbuYakjungResponse.Serializer.INSTANCE, null);
                presentMask = 7;
            } else {
                result = null;
                message = null;
                data = null;
                presentMask = 0;
                boolean decoding = true;
                while (decoding) {
                    // Index -1 means the structure has no more elements; each other index picks a
                    // property and sets its bit. Example: input with only message gives mask 2, so
                    // the constructor fills result with "N" and data with the default.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        result = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        presentMask |= 1;
                    } else if (index == 1) {
                        message = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        presentMask |= 2;
                    } else {
                        if (index != 2) {
                            // An index beyond the three declared elements is rejected rather than
                            // skipped.
                            throw new UnknownFieldException(index);
                        }
                        // Passes the value from an earlier DATA key, if any, as the previous value
                        // for this decode.
                        data = (StandardHalbuYakjungResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, StandardHalbuYakjungResponse.Serializer.INSTANCE, data);
                        presentMask |= 4;
                    }
                }
            }
            // endStructure must pair with beginStructure before the object is returned.
            compositeDecoder.endStructure(serialDescriptor);
            return new StandardHalbuYakjungDataResponse(presentMask, result, message, data, null);
        }

        /**
         * beginStructure, writeSelf and endStructure must run in this order so that the elements
         * land inside one encoded structure.
         */
        public final void serializeValue(Encoder encoder, StandardHalbuYakjungDataResponse standardHalbuYakjungDataResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(standardHalbuYakjungDataResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            StandardHalbuYakjungDataResponse.writeSelf(standardHalbuYakjungDataResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    // Each bit of presentMask marks a decoded property; missing ones take their defaults.
    public StandardHalbuYakjungDataResponse(int presentMask, String result, String message, StandardHalbuYakjungResponse data, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 covers result and bit 2 covers message; a cleared bit discards the passed
        // argument, which deserialize leaves null in that case.
        this.result = (presentMask & 1) == 0 ? "N" : result;
        this.message = (presentMask & 2) == 0 ? "" : message;
        if ((presentMask & 4) == 0) {
            // With bit 4 unset, this builds a fresh default response, the same value writeSelf
            // compares against before omitting DATA.
            this.data = new StandardHalbuYakjungResponse(null, null, null, null, null, 31, null);
        } else {
            this.data = data;
        }
    }

    /**
     * Writes the elements in index order. Each one is skipped when it equals the constructor
     * default and shouldEncodeElementDefault returns false.
     */
    public static final void writeSelf(StandardHalbuYakjungDataResponse standardHalbuYakjungDataResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Example: result "N" with defaults not requested writes nothing for index 0, and decoding
        // then restores "N".
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(standardHalbuYakjungDataResponse.result, "N")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, standardHalbuYakjungDataResponse.result);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(standardHalbuYakjungDataResponse.message, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, standardHalbuYakjungDataResponse.message);
        }
        // A new default instance is built on every call for the comparison, so omission depends on
        // StandardHalbuYakjungResponse's equals.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(standardHalbuYakjungDataResponse.data, new StandardHalbuYakjungResponse(null, null, null, null, null, 31, null))) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, StandardHalbuYakjungResponse.Serializer.INSTANCE, standardHalbuYakjungDataResponse.data);
        }
    }

    public final String getMessage() {
        return this.message;
    }

    public final StandardHalbuYakjungResponse getData() {
        return this.data;
    }

    public final String getResult() {
        return this.result;
    }

    /**
     * Compares result, message and data in that order with null-safe equality, returning false at
     * the first difference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandardHalbuYakjungDataResponse)) {
            return false;
        }
        StandardHalbuYakjungDataResponse standardHalbuYakjungDataResponse = (StandardHalbuYakjungDataResponse) obj;
        if (!Intrinsics.areEqual(this.result, standardHalbuYakjungDataResponse.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, standardHalbuYakjungDataResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, standardHalbuYakjungDataResponse.data)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the three hashes with multiplier 31 in the same order as equals, so equal
        // objects hash alike; each field must be non-null here.
        return (this.result.hashCode() * 31 + this.message.hashCode()) * 31 + this.data.hashCode();
    }

    public String toString() {
        // The labels differ from the field names: result, message and data print as isSuccess,
        // resultMessage and standardHalbuYakjung.
        return "StandardHalbuYakjungDataResponse(isSuccess=" + this.result + ", resultMessage=" + this.message + ", standardHalbuYakjung=" + this.data + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return StandardHalbuYakjungDataResponseSerializer.INSTANCE;
        }

        /**
         * Constructor with a marker argument; it only forwards to the private constructor and is
         * used by the static Companion field.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
