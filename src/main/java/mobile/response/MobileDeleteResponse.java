/*
 * Holds a two-string reply, result and message, and converts it to and from any
 * kotlinx.serialization format. The nested singleton serializer builds one descriptor with result
 * at index 0 and message at index 1. deserialize collects both strings and a bitmask of which were
 * present, then the marker constructor rejects input lacking either one. serializeValue brackets
 * write$Self, which writes both strings in index order. Callers get the serializer through the
 * companion's serializer().
 */
package mobile.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class MobileDeleteResponse {
    /**
     * Created via the marker constructor, which simply delegates to the private no-argument one.
     */
    public static final MobileDeleteResponseCompanion Companion = new MobileDeleteResponseCompanion(null);
    private final String message;
    private final String result;

    /**
     * Every method shares the single static descriptor, keeping indices consistent across reading
     * and writing.
     */
    public static final class MobileDeleteResponseSerializer implements GeneratedSerializer {
        public static final MobileDeleteResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stable = 8;

        static {
            MobileDeleteResponseSerializer mobileDeleteResponseSerializer = new MobileDeleteResponseSerializer();
            INSTANCE = mobileDeleteResponseSerializer;
            // Two elements are added below; their call order sets result to index 0 and message to
            // index 1, and false marks each as required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.ui.screen.load.mobile.response.MobileDeleteResponse", mobileDeleteResponseSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("result", false);
            pluginGeneratedSerialDescriptor.addElement("message", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private MobileDeleteResponseSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Uses the interface default, since the class has no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The cast throws ClassCastException if obj is not a MobileDeleteResponse.
            serializeValue(encoder, (MobileDeleteResponse) obj);
        }

        @Override
        public MobileDeleteResponse deserialize(Decoder decoder) {
            int seen;
            String message;
            String result;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            // Sequential mode guarantees every element arrives in index order, so both are read
            // straight through and seen is set to 3 without bookkeeping.
            if (compositeDecoder.decodeSequentially()) {
                String decodedResult = compositeDecoder.decodeStringElement(desc, 0);
                message = compositeDecoder.decodeStringElement(desc, 1);
                result = decodedResult;
                seen = 3;
            } else {
                String decodedMessage = null;
                String decodedResult = null;
                boolean reading = true;
                // Each bit of seen marks one field that was read.
                seen = 0;
                while (reading) {
                    // -1 signals the end of the structure; an index outside 0 and 1 throws
                    // UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedResult = compositeDecoder.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        decodedMessage = compositeDecoder.decodeStringElement(desc, 1);
                        seen |= 2;
                    }
                }
                message = decodedMessage;
                result = decodedResult;
            }
            // The structure is closed before the constructor checks the mask, so the input is
            // fully consumed even when a field turns out to be missing.
            compositeDecoder.endStructure(desc);
            // Example: input with message only gives seen = 2; 2 & 3 = 2, not 3, so the
            // constructor throws.
            return new MobileDeleteResponse(seen, result, message, null);
        }

        /**
         * Null-checks both arguments, then wraps write$Self between beginStructure and
         * endStructure.
         */
        public final void serializeValue(Encoder encoder, MobileDeleteResponse mobileDeleteResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(mobileDeleteResponse, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            MobileDeleteResponse.write$Self(mobileDeleteResponse, compositeEncoder, desc);
            compositeEncoder.endStructure(desc);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer per element, listed in index order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }
    }

    /**
     * Reached from deserialize with the mask of fields read; the marker argument is not used in
     * the body.
     */
    public MobileDeleteResponse(int seen, String result, String message, SerializationConstructorMarker serializationConstructorMarker) {
        // Both fields are required.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, MobileDeleteResponseSerializer.INSTANCE.getDescriptor());
        }
        this.result = result;
        this.message = message;
    }

    public static void write$Self(MobileDeleteResponse mobileDeleteResponse, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Result is written before message, matching their indices so a sequential reader sees
        // them in the same order.
        output.encodeStringElement(serialDesc, 0, mobileDeleteResponse.result);
        output.encodeStringElement(serialDesc, 1, mobileDeleteResponse.message);
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getResult() {
        return this.result;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileDeleteResponse)) {
            return false;
        }
        MobileDeleteResponse mobileDeleteResponse = (MobileDeleteResponse) obj;
        // Intrinsics.areEqual is a null-safe equals comparison.
        return Intrinsics.areEqual(this.result, mobileDeleteResponse.result) && Intrinsics.areEqual(this.message, mobileDeleteResponse.message);
    }

    public int hashCode() {
        // Calls hashCode on each field directly, so both strings must be non-null.
        return (this.result.hashCode() * 31) + this.message.hashCode();
    }

    public String toString() {
        return "MobileDeleteResponse(result=" + this.result + ", message=" + this.message + ')';
    }

    public static final class MobileDeleteResponseCompanion {
        private MobileDeleteResponseCompanion() {
        }

        public final KSerializer serializer() {
            // Always hands back the one shared serializer instance.
            return MobileDeleteResponseSerializer.INSTANCE;
        }

        public MobileDeleteResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
