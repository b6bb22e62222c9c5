/*
 * Models a two-string reply, result and message, and lets kotlinx.serialization read and write it
 * in any supported format. The nested Serializer declares both strings as required elements,
 * result at index 0 and message at index 1. Deserialization tracks the indices it has seen in a
 * bit mask that the constructor checks before assigning fields. Serialization opens a structure,
 * delegates the two string writes to the static write, and closes the structure. Companion returns
 * the one shared Serializer.
 */
package cable.response;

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

@Serializable
public final class CableDeleteResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Field order here differs from the descriptor, where message is element 1. The descriptor
     * indices are what the read and write paths use.
     */
    private final String message;
    private final String result;

    public static final class Serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Assigned once in the static block; every path reads it, so element numbering stays
         * consistent between decoding and encoding.
         */
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            // Two elements follow, each added with false so it counts as required, which the
            // constructor enforces through the mask value 3.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.ui.screen.load.cable.response.CableDeleteResponse", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("result", false);
            pluginGeneratedSerialDescriptor.addElement("message", false);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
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
            // Element serializers in index order; both are the library string serializer.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final CableDeleteResponse deserialize(Decoder decoder) {
            String result;
            String message;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Sequential decoding reads index 0 then index 1 with no lookups and treats both as
            // present, so the mask is fixed at 3.
            if (compositeDecoder.decodeSequentially()) {
                result = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                message = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seenMask = 3;
            } else {
                int loopMask = 0;
                result = null;
                message = null;
                boolean decoding = true;
                // In the general case the decoder names each next index. A field seen twice keeps
                // its last value, and -1 signals the end of the structure.
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        result = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        loopMask |= 1;
                    } else if (index == 1) {
                        message = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        loopMask |= 2;
                    } else {
                        // Indices other than 0, 1 and -1 have no matching field, so an exception
                        // ends decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                seenMask = loopMask;
            }
            // Closes the structure opened above before the object is built, keeping begin and end
            // calls paired on every decode that gets this far.
            compositeDecoder.endStructure(serialDescriptor);
            // With only message in the input, seenMask is 2, and the constructor throws instead of
            // returning an object with a null result.
            return new CableDeleteResponse(seenMask, result, message, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            write(encoder, (CableDeleteResponse) obj);
        }

        public final void write(Encoder encoder, CableDeleteResponse cableDeleteResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // Both arguments are null-checked up front, so a null value fails before a structure
            // is opened.
            Intrinsics.checkNotNullParameter(cableDeleteResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            CableDeleteResponse.write(cableDeleteResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    // Each bit of seenMask marks a field that was present in the decoded input.
    public CableDeleteResponse(int seenMask, String result, String message, SerializationConstructorMarker serializationConstructorMarker) {
        // Checks the low two bits. For seenMask 1, 1 & 3 = 1, which differs from 3, so the
        // missing-field exception fires and no field is assigned.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.result = result;
        this.message = message;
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

    /**
     * Emits result at index 0 and message at index 1. It expects a structure already begun for
     * this descriptor, as the Serializer write provides.
     */
    public static final void write(CableDeleteResponse cableDeleteResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, cableDeleteResponse.result);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, cableDeleteResponse.message);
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
        if (!(obj instanceof CableDeleteResponse)) {
            return false;
        }
        CableDeleteResponse cableDeleteResponse = (CableDeleteResponse) obj;
        if (!Intrinsics.areEqual(this.result, cableDeleteResponse.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, cableDeleteResponse.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses both fields without a null check, which holds because construction requires both
        // strings. The value is result.hashCode() * 31 + message.hashCode().
        return (this.result.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "CableDeleteResponse(result=" + this.result + ", message=" + this.message + ")";
    }
}
