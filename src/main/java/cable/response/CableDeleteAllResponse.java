/*
 * Carries a reply made of two strings, result and message, and converts it to and from any
 * kotlinx.serialization format. The nested Serializer describes two required string elements:
 * index 0 is named result and index 1 is named message. Its decode path records which indices it
 * read in a bit mask, and the constructor rejects the object unless both bits are set. Encoding
 * opens a structure, lets the static write emit both strings in index order, then closes it.
 * Companion hands out the single Serializer instance.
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
public final class CableDeleteAllResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Declared before result, but the descriptor places it at index 1, and that index order, not
     * field order, decides how the value is read and written.
     */
    private final String message;
    private final String result;

    public static final class Serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Built once in the static block and shared by getDescriptor, deserialize and write, so
         * indices 0 and 1 mean the same fields on every path.
         */
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.ui.screen.load.cable.response.CableDeleteAllResponse", INSTANCE, 2);
            // The false flag marks each element as required, which matches the constructor check
            // that both mask bits are set.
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final CableDeleteAllResponse deserialize(Decoder decoder) {
            String result;
            String message;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // If the decoder promises every element in index order, both strings are read directly
            // and the mask is set to 3 (bits 0 and 1) with no per-field tracking.
            if (compositeDecoder.decodeSequentially()) {
                result = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                message = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seenMask = 3;
            } else {
                int loopMask = 0;
                result = null;
                message = null;
                boolean decoding = true;
                // Otherwise elements may arrive in any order or not at all. Each index read sets
                // its bit, a repeated index overwrites the earlier value, and -1 ends the loop.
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
                        // An index above 1 does not match the descriptor, so decoding stops with
                        // an exception.
                        throw new UnknownFieldException(index);
                    }
                }
                seenMask = loopMask;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // For input holding only result, seenMask is 1 here, and the constructor throws a
            // missing-field exception built from the descriptor.
            return new CableDeleteAllResponse(seenMask, result, message, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts without checking, so an argument of another type fails with ClassCastException
            // before anything is written.
            write(encoder, (CableDeleteAllResponse) obj);
        }

        public final void write(Encoder encoder, CableDeleteAllResponse cableDeleteAllResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(cableDeleteAllResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Field output lives in the static write, so this method only has to pair
            // beginStructure with endStructure around it.
            CableDeleteAllResponse.write(cableDeleteAllResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    // Each bit of seenMask marks a field that was present in the decoded input.
    public CableDeleteAllResponse(int seenMask, String result, String message, SerializationConstructorMarker serializationConstructorMarker) {
        // Only the two low bits matter. For seenMask 2, 2 & 3 = 2, which is not 3, so the
        // exception is thrown before any field is assigned.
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
     * Writes result at index 0 and message at index 1. The caller must already have opened a
     * structure for the same descriptor.
     */
    public static final void write(CableDeleteAllResponse cableDeleteAllResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, cableDeleteAllResponse.result);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, cableDeleteAllResponse.message);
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
        if (!(obj instanceof CableDeleteAllResponse)) {
            return false;
        }
        CableDeleteAllResponse cableDeleteAllResponse = (CableDeleteAllResponse) obj;
        if (!Intrinsics.areEqual(this.result, cableDeleteAllResponse.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, cableDeleteAllResponse.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both fields directly, relying on the constructor having received both
        // strings. The value is result.hashCode() * 31 + message.hashCode().
        return (this.result.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "CableDeleteAllResponse(result=" + this.result + ", message=" + this.message + ")";
    }
}
