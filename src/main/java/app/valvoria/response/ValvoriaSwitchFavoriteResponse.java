/*
 * Holds two required string properties, result and message, serialized under keys of the same
 * names. Deserialization tracks the keys it reads in a two-bit mask, and the constructor throws
 * unless both bits are set, so input lacking either key never produces an object. Encoding always
 * writes both strings in index order between beginStructure and endStructure on the shared
 * descriptor.
 */
package app.valvoria.response;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ValvoriaSwitchFavoriteResponse {
    /**
     * Shared companion whose serializer() returns the singleton serializer instance.
     */
    public static final ValvoriaSwitchFavoriteResponseCompanion Companion = new ValvoriaSwitchFavoriteResponseCompanion(null);

    private final String result;
    private final String message;

    public final static class ValvoriaSwitchFavoriteResponseCompanion {

        private ValvoriaSwitchFavoriteResponseCompanion() {
        }

        public KSerializer serializer() {
            return ValvoriaSwitchFavoriteResponseSerializer.INSTANCE;
        }

        public ValvoriaSwitchFavoriteResponseCompanion(DefaultConstructorMarker defaultconstructormarker) {
            this();
        }
    }

    /**
     * Bits 1 and 2 mark result and message, and mask 3 makes both required. For example, seen = 1
     * (result only) gives 1 & 3 = 1, which is not 3, so it throws a missing-field exception built
     * from the descriptor. The marker is not read.
     */
    public ValvoriaSwitchFavoriteResponse(int seen, String result, String message, SerializationConstructorMarker marker) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ValvoriaSwitchFavoriteResponseSerializer.INSTANCE.getDescriptor());
        }

        this.result = result;
        this.message = message;

    }

    public final String getResult() {
        return this.result;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Compares result first, then message; areEqual treats two nulls as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValvoriaSwitchFavoriteResponse)) {
            return false;
        } else {
            ValvoriaSwitchFavoriteResponse that = (ValvoriaSwitchFavoriteResponse)other;
            if (!Intrinsics.areEqual(this.result, that.result)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.message, that.message);
            }
        }
    }

    /**
     * The hash of result times 31 plus the hash of message, covering the same two fields that
     * equals compares.
     */
    public int hashCode() {
        int hash = this.result.hashCode();
        return hash * 31 + this.message.hashCode();
    }

    public String toString() {
        return "ValvoriaSwitchFavoriteResponse(result=" + this.result + ", message=" + this.message + ")";
    }

    public final static class ValvoriaSwitchFavoriteResponseSerializer implements GeneratedSerializer {
        public static final ValvoriaSwitchFavoriteResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int sizeHint = 8;

        private ValvoriaSwitchFavoriteResponseSerializer() {
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Both elements are strings, so the same StringSerializer fills both slots.
         */
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer};
        }

        /**
         * The cast fails with ClassCastException for a value of another type before anything is
         * written.
         */
        public void serialize(Encoder encoder, Object obj) {
            writeValue(encoder, (ValvoriaSwitchFavoriteResponse) obj);
        }

        public final ValvoriaSwitchFavoriteResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor desc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);

            String result;
            String message;
            int index;
            int bits;
            // Sequential mode delivers both elements in order, so both are read directly and the
            // mask is set to 3.
            if (compositeDecoder.decodeSequentially()) {
                result = compositeDecoder.decodeStringElement(desc, 0);
                message = compositeDecoder.decodeStringElement(desc, 1);
                bits = 3;
            } else {
                result = null;
                message = null;
                // index accumulates the presence mask here: 1 for result and 2 for message.
                index = 0;

                boolean done = true;

                while(done) {
                    // A result of -1 ends the structure; 0 and 1 are the only valid indexes, and a
                    // repeated key overwrites the earlier value.
                    int i = compositeDecoder.decodeElementIndex(desc);
                    switch (i) {
                        case -1:
                            done = false;
                            break;

                        case 0: {
                            result = compositeDecoder.decodeStringElement(desc, 0);
                            index |=1;
                        }
                        break;

                        case 1: {
                            message = compositeDecoder.decodeStringElement(desc, 1);
                            index |=2;
                        }
                        break;

                        default:
                            // Any other index aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(i);
                    }
                }

                // Copying the loop's mask into bits lets both branches share the single
                // endStructure and constructor call below.
                bits = index;
            }

            // endStructure runs on both paths before construction, which keeps the decoder's
            // nesting balanced.
            compositeDecoder.endStructure(desc);
            return new ValvoriaSwitchFavoriteResponse(bits, result, message, (SerializationConstructorMarker)null);
        }

        /**
         * Opens the structure with the shared descriptor, lets write emit both elements, then
         * closes it.
         */
        public final void writeValue(Encoder encoder, ValvoriaSwitchFavoriteResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor desc = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            ValvoriaSwitchFavoriteResponse.write(value, compositeEncoder, desc);
            compositeEncoder.endStructure(desc);
        }

        static {
            // The singleton is created before the descriptor so the descriptor can refer to it.
            ValvoriaSwitchFavoriteResponseSerializer switchFavoriteResponseSerializer = new ValvoriaSwitchFavoriteResponseSerializer();
            INSTANCE = switchFavoriteResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.renewaldanmal.ValvoriaSwitchFavoriteResponse", (GeneratedSerializer<?>)switchFavoriteResponseSerializer, 2);
            // Index 0 is result and index 1 is message; both flags are false, so neither is
            // optional, matching mask 3.
            pluginGeneratedSerialDescriptor.addElement("result", false);
            pluginGeneratedSerialDescriptor.addElement("message", false);
            descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Writes both strings unconditionally, result first, since neither has a default to omit.
     */
    public static final void write(ValvoriaSwitchFavoriteResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.result);
        output.encodeStringElement(serialDesc, 1, self.message);
    }
}
