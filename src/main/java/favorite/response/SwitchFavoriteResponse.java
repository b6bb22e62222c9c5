/*
 * Models a reply carrying two required strings, result and message, for kotlinx.serialization. The
 * nested Serializer decodes into locals and a two-bit presence mask, then calls the bitmask
 * constructor. That constructor throws unless both bits are set. writeSelf always writes both,
 * because neither has a default. Companion.serializer() gives the shared Serializer.
 */
package favorite.response;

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
public final class SwitchFavoriteResponse {
    /**
     * Static entry point whose serializer() returns Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Element 0, required; set only when decoding found it.
     */
    private final String result;
    /**
     * Element 1, required; set only when decoding found it.
     */
    private final String message;

    /**
     * Stateless singleton; INSTANCE is assigned before the descriptor that refers back to it is
     * built.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stable = 8;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The element count 2 must match the two addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.favorite.SwitchFavoriteResponse", serializer, 2);
            // The false flag makes both keys required, so input lacking either fails in the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("result", false);
            pluginGeneratedSerialDescriptor.addElement("message", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override 
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Serializer order must match descriptor indices: result at 0, message at 1.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serializeValue(encoder, (SwitchFavoriteResponse) obj);
        }

        @Override
        public SwitchFavoriteResponse deserialize(Decoder decoder) {
            String str;
            String str2;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Sequential mode delivers both elements in order, so both are read and the mask is 3
            // (1 | 2).
            if (beginStructure.decodeSequentially()) {
                // Element 0 is read into a temporary first so that the reads stay in index order.
                String decodeStringElement = beginStructure.decodeStringElement(descriptor2, 0);
                str2 = beginStructure.decodeStringElement(descriptor2, 1);
                str = decodeStringElement;
                i = 3;
            } else {
                String str3 = null;
                String str4 = null;
                boolean z = true;
                int i2 = 0;
                // Reads indices until -1. Index 0 fills result and sets bit 1, index 1 fills
                // message and sets bit 2, and any other index throws UnknownFieldException. A
                // repeated key keeps its last value.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str4 = beginStructure.decodeStringElement(descriptor2, 0);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        str3 = beginStructure.decodeStringElement(descriptor2, 1);
                        i2 |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // Moves the loop locals into the shared result variables; a key that never
                // appeared leaves null with its bit clear.
                str2 = str3;
                int i3 = i2;
                str = str4;
                i = i3;
            }
            // Closes the structure only after all elements have been read.
            beginStructure.endStructure(descriptor2);
            return new SwitchFavoriteResponse(i, str, str2, (SerializationConstructorMarker) null);
        }

        /**
         * Wraps writeSelf between beginStructure and endStructure on the given encoder.
         */
        public final void serializeValue(Encoder encoder, SwitchFavoriteResponse switchFavoriteResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(switchFavoriteResponse, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            SwitchFavoriteResponse.writeSelf(switchFavoriteResponse, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // i is the bitmask of the elements that were present in the input; both are required
    public SwitchFavoriteResponse(int i, String str, String str2, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: input with only result gives i = 1, and 1 & 3 = 1 ≠ 3, so it throws. The mask
        // and descriptor are passed along so the exception can name the absent keys.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.result = str;
        this.message = str2;
    }

    /**
     * Writes both elements unconditionally in index order; there are no defaults to skip.
     */
    public static final void writeSelf(SwitchFavoriteResponse switchFavoriteResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, switchFavoriteResponse.result);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, switchFavoriteResponse.message);
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getResult() {
        return this.result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchFavoriteResponse)) {
            return false;
        }
        SwitchFavoriteResponse switchFavoriteResponse = (SwitchFavoriteResponse) obj;
        // Equality requires both result and message to match, compared with a null-tolerant check.
        if (!Intrinsics.areEqual((Object) this.result, (Object) switchFavoriteResponse.result)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.message, (Object) switchFavoriteResponse.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with multiplier 31, result first, matching the field order
        // equals uses.
        return (this.result.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SwitchFavoriteResponse(result=");
        sb.append(this.result);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(')');
        return sb.toString();
    }
}
