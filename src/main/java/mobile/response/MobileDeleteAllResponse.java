/*
 * Holds a reply made of two strings, result and message, and converts it to and from any
 * kotlinx.serialization format. The nested serializer keeps one shared descriptor that puts result
 * at element 0 and message at element 1. deserialize reads those elements into locals and passes
 * them, with a bitmask of what it saw, to the marker constructor, which throws if either is
 * missing. serializeValue opens a structure and lets write$Self emit both strings in index order.
 * The companion's serializer() is how callers obtain the singleton serializer.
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
public final class MobileDeleteAllResponse {
    /**
     * Built through the marker-taking constructor, which only chains to the private one; it exists
     * so callers can reach serializer().
     */
    public static final MobileDeleteAllResponseCompanion Companion = new MobileDeleteAllResponseCompanion(null);
    private final String message;
    private final String result;

    /**
     * Singleton serializer; every method reads the same static descriptor, so element indices
     * agree between reading and writing.
     */
    public static final class MobileDeleteAllResponseSerializer implements GeneratedSerializer {
        public static final MobileDeleteAllResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stable = 8;

        static {
            MobileDeleteAllResponseSerializer mobileDeleteAllResponseSerializer = new MobileDeleteAllResponseSerializer();
            INSTANCE = mobileDeleteAllResponseSerializer;
            // The order of the addElement calls below fixes index 0 = result and 1 = message,
            // which deserialize, write$Self and childSerializers all depend on; the false flag
            // marks each element as not optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.ui.screen.load.mobile.response.MobileDeleteAllResponse", mobileDeleteAllResponseSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("result", false);
            pluginGeneratedSerialDescriptor.addElement("message", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private MobileDeleteAllResponseSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Defers to the interface default; this class takes no type parameters.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Unchecked cast: an argument of any other type throws ClassCastException here.
            serializeValue(encoder, (MobileDeleteAllResponse) obj);
        }

        @Override
        public MobileDeleteAllResponse deserialize(Decoder decoder) {
            int seen;
            String message;
            String result;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            // In sequential mode the decoder hands over elements in index order with none skipped,
            // so both are read directly and the mask is set to 3 (bits 0 and 1) without tracking.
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
                    // decodeElementIndex returns -1 when the structure has no more elements; any
                    // index other than 0 or 1 stops decoding with UnknownFieldException.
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
            // endStructure runs before construction, so a missing-field error is raised only after
            // the whole input structure has been consumed.
            compositeDecoder.endStructure(desc);
            // Example: input holding only result leaves seen at 1; the constructor computes 1 & 3
            // = 1, which is not 3, and throws.
            return new MobileDeleteAllResponse(seen, result, message, null);
        }

        /**
         * Both arguments are null-checked first; this method opens and closes the structure while
         * write$Self fills in its contents.
         */
        public final void serializeValue(Encoder encoder, MobileDeleteAllResponse mobileDeleteAllResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(mobileDeleteAllResponse, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            MobileDeleteAllResponse.write$Self(mobileDeleteAllResponse, compositeEncoder, desc);
            compositeEncoder.endStructure(desc);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer per element, in descriptor index order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }
    }

    /**
     * Called by deserialize with the bitmask of fields read; the marker argument is never read.
     */
    public MobileDeleteAllResponse(int seen, String result, String message, SerializationConstructorMarker serializationConstructorMarker) {
        // Both fields are required.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, MobileDeleteAllResponseSerializer.INSTANCE.getDescriptor());
        }
        this.result = result;
        this.message = message;
    }

    public static void write$Self(MobileDeleteAllResponse mobileDeleteAllResponse, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Writes result, then message, matching indices 0 and 1, so a sequential decoder reads
        // them back in the same order.
        output.encodeStringElement(serialDesc, 0, mobileDeleteAllResponse.result);
        output.encodeStringElement(serialDesc, 1, mobileDeleteAllResponse.message);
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
        if (!(obj instanceof MobileDeleteAllResponse)) {
            return false;
        }
        MobileDeleteAllResponse mobileDeleteAllResponse = (MobileDeleteAllResponse) obj;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        return Intrinsics.areEqual(this.result, mobileDeleteAllResponse.result) && Intrinsics.areEqual(this.message, mobileDeleteAllResponse.message);
    }

    public int hashCode() {
        // Calls hashCode on both fields directly, so it relies on both strings being non-null.
        return (this.result.hashCode() * 31) + this.message.hashCode();
    }

    public String toString() {
        return "MobileDeleteAllResponse(result=" + this.result + ", message=" + this.message + ')';
    }

    public static final class MobileDeleteAllResponseCompanion {
        private MobileDeleteAllResponseCompanion() {
        }

        /**
         * Returns the shared singleton rather than creating a new serializer.
         */
        public final KSerializer serializer() {
            return MobileDeleteAllResponseSerializer.INSTANCE;
        }

        public MobileDeleteAllResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
