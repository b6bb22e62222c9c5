/*
 * Models a response with a result string, a message string and a list of
 * StandardHalbuYakjungResponse items, plus its generated kotlinx.serialization serializer for the
 * keys result, message and LIST. deserialize records which keys appeared in a bit mask and passes
 * it to the synthetic constructor. That constructor rejects input without LIST and gives the two
 * strings defaults. serializeValue wraps writeSelf between beginStructure and endStructure. The
 * list's serializer lives in a static childSerializers array, built once when the class
 * initializes, and both the serializer and writeSelf read it.
 */
package app.data.response;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;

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
public final class StandardHalbuYakjungListResponse {
    /**
     * Gives access to the serializer singleton through serializer().
     */
    public static final Companion Companion = new Companion(null);
    public static final int stableValue;
    /**
     * Per-index element serializers; only the list slot is filled.
     */
    private static final KSerializer[] childSerializers;
    private final String message;
    private final String result;
    /**
     * Required when decoding; unlike the two strings, it has no default value.
     */
    private final List standards;

    public static final class StandardHalbuYakjungListResponseSerializer implements GeneratedSerializer {
        public static final StandardHalbuYakjungListResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stableValue;

        static {
            StandardHalbuYakjungListResponseSerializer standardHalbuYakjungListResponseSerializer = new StandardHalbuYakjungListResponseSerializer();
            INSTANCE = standardHalbuYakjungListResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.standardhalbuyakjung.StandardHalbuYakjungListResponse", standardHalbuYakjungListResponseSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            // LIST is added as not optional, which matches the required bit 4 checked in the
            // constructor; result and message are optional.
            pluginGeneratedSerialDescriptor.addElement("LIST", false);
            descriptor = pluginGeneratedSerialDescriptor;
            stableValue = 8;
        }

        private StandardHalbuYakjungListResponseSerializer() {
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
            // Reuses the list serializer from the outer class's static array, so encoding and
            // decoding share one instance; the null string slots of that array are not used here.
            KSerializer kSerializer = StandardHalbuYakjungListResponse.getChildSerializers()[2];
            KSerializer stringKSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringKSerializer, stringKSerializer, kSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            serializeValue(encoder, (StandardHalbuYakjungListResponse) object);
        }

        @Override
        public final StandardHalbuYakjungListResponse deserialize(Decoder decoder) {
            String result;
            String message;
            List standards;
            int presentMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Fetched once before decoding, so both branches pass the same list serializer.
            KSerializer[] childSerializers = StandardHalbuYakjungListResponse.getChildSerializers();
            // Sequential mode decodes all three elements by position and marks them all present
            // (mask 7).
            if (compositeDecoder.decodeSequentially()) {
                result = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                message = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                standards = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, childSerializers[2], null);
                presentMask = 7;
            } else {
                result = null;
                message = null;
                standards = null;
                presentMask = 0;
                boolean decoding = true;
                while (decoding) {
                    // The loop ends on index -1, and unknown indices throw. Example: input with
                    // message and LIST but no result gives mask 2 | 4 = 6, so result becomes "N".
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
                            throw new UnknownFieldException(index);
                        }
                        // Passes any list decoded for an earlier LIST key as the previous value.
                        standards = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, childSerializers[2], standards);
                        presentMask |= 4;
                    }
                }
            }
            // endStructure runs before construction, so a missing LIST is reported only after the
            // whole structure has been read.
            compositeDecoder.endStructure(serialDescriptor);
            // If LIST never appeared, standards is still null here, and the constructor throws
            // instead of keeping it.
            return new StandardHalbuYakjungListResponse(presentMask, result, message, standards, null);
        }

        /**
         * Elements must be written between beginStructure and endStructure, in that order.
         */
        public final void serializeValue(Encoder encoder, StandardHalbuYakjungListResponse standardHalbuYakjungListResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(standardHalbuYakjungListResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            StandardHalbuYakjungListResponse.writeSelf(standardHalbuYakjungListResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    static {
        // Runs once at class load; the array lookups in deserialize, childSerializers and
        // writeSelf depend on it.
        stableValue = 8;
        KSerializer dataSerializer = StandardHalbuYakjungResponse.Serializer.INSTANCE;
        // Only index 2 needs an entry: a list serializer wrapping each element's serializer. The
        // string fields use StringSerializer.INSTANCE directly.
        childSerializers = new KSerializer[]{null, null, new ArrayListSerializer(dataSerializer)};
    }

    // Each bit of presentMask marks a decoded property; the list (bit 4) is required.
    public StandardHalbuYakjungListResponse(int presentMask, String result, String message, List standards, SerializationConstructorMarker serializationConstructorMarker) {
        // If bit 4 is unset, PluginExceptionsKt.throwMissingFieldException is given the mask, the required bits (4) and the descriptor to
        // report the missing LIST.
        if ((presentMask & 4) != 4) {
            // Example: mask 3 (only result and message) gives 3 & 4 = 0, so this throws and no
            // object is built; mask 6 passes.
            PluginExceptionsKt.throwMissingFieldException(presentMask, 4, StandardHalbuYakjungListResponseSerializer.INSTANCE.getDescriptor());
        }
        this.result = (presentMask & 1) == 0 ? "N" : result;
        this.message = (presentMask & 2) == 0 ? "" : message;
        // The reference is stored directly; the check above guarantees that LIST was decoded.
        this.standards = standards;
    }

    /**
     * Returns the shared static array, indexed like the descriptor's elements.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * result and message are skipped when they equal "N" and "" unless the encoder wants defaults.
     */
    public static final void writeSelf(StandardHalbuYakjungListResponse standardHalbuYakjungListResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArr = childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(standardHalbuYakjungListResponse.result, "N")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, standardHalbuYakjungListResponse.result);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(standardHalbuYakjungListResponse.message, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, standardHalbuYakjungListResponse.message);
        }
        // The list is always written, since the descriptor marks LIST as required and the
        // constructor fails on input without it.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], standardHalbuYakjungListResponse.standards);
    }

    public final String getMessage() {
        return this.message;
    }

    public final List getStandards() {
        return this.standards;
    }

    public final String getResult() {
        return this.result;
    }

    /**
     * Null-safe comparison field by field; list equality follows List.equals, so both the elements
     * and their order count.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandardHalbuYakjungListResponse)) {
            return false;
        }
        StandardHalbuYakjungListResponse standardHalbuYakjungListResponse = (StandardHalbuYakjungListResponse) obj;
        if (!Intrinsics.areEqual(this.result, standardHalbuYakjungListResponse.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, standardHalbuYakjungListResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.standards, standardHalbuYakjungListResponse.standards)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses multiplier 31 over result, message and then the list's hash, in the same order as
        // equals.
        return (this.result.hashCode() * 31 + this.message.hashCode()) * 31 + this.standards.hashCode();
    }

    public String toString() {
        // Prints result and message under the labels isSuccess and resultMessage.
        return "StandardHalbuYakjungListResponse(isSuccess=" + this.result + ", resultMessage=" + this.message + ", standards=" + this.standards + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return StandardHalbuYakjungListResponseSerializer.INSTANCE;
        }

        /**
         * Marker constructor used by the static Companion field; it only calls the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
