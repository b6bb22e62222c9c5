/*
 * Holds two required strings, result and message, and converts them to and from
 * kotlinx.serialization formats under the keys "result" and "message". The nested Serializer's
 * descriptor fixes result as element 0 and message as element 1; deserialize reads those two slots
 * into locals plus a two-bit mask and hands them to the mask-checking constructor, which throws if
 * either key was missing. serialize wraps write$Self, which always writes both strings, between
 * beginStructure and endStructure. equals, hashCode and toString all cover both fields.
 */
package mcare.response;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class SaveBizNoResponse {
    /**
     * Gives Java callers SaveBizNoResponse.Companion.serializer(), which returns the single shared
     * Serializer instance.
     */
    public static final Companion Companion = new Companion(null);

    private final String message;
    private final String result;

    public final String getResult() {
        return this.result;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SaveBizNoResponse)) {
            return false;
        }
        final SaveBizNoResponse saveBizNoResponse = (SaveBizNoResponse) object;
        if (!Intrinsics.areEqual(this.result, saveBizNoResponse.result)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.message, saveBizNoResponse.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines result times 31 with message; for result "a" (hash 97) and message "b" (hash
        // 98) the result is 97*31 + 98 = 3105.
        int resultHashCode = this.result.hashCode() * 31;
        int messageHashCode = this.message.hashCode();
        return messageHashCode + resultHashCode;
    }

    @Override
    public String toString() {
        return "SaveBizNoResponse(result=" + this.result + ", message=" + this.message + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<SaveBizNoResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<SaveBizNoResponse> {
        public static final Serializer INSTANCE = new Serializer();
        public static final int FIELD_COUNT = 8;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            // Two elements, both registered with false, so absence of either key is an error
            // rather than a default.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.mcare.SaveBizNoResponse", INSTANCE, 2);
            pluginDescriptor.addElement("result", false);
            pluginDescriptor.addElement("message", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot order must match the descriptor: result at 0, message at 1.
            KSerializer[] arr = new KSerializer[2];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            arr[0] = stringSerializer;
            arr[1] = stringSerializer;
            return arr;
        }

        @Override
        public final SaveBizNoResponse deserialize(Decoder decoder) {
            String result;
            String message;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // In sequential mode both elements are read in order and the mask is set to 3, bits 0
            // and 1.
            if (input.decodeSequentially()) {
                result = input.decodeStringElement(desc, 0);
                message = input.decodeStringElement(desc, 1);
                seen = 3;
            } else {
                // Locals start as null with an empty mask, so a key that never arrives leaves its
                // bit clear for the constructor check to catch.
                boolean decoding = true;
                result = null;
                message = null;
                seen = 0;
                while (decoding) {
                    // Index 0 fills result and sets bit 1, index 1 fills message and sets bit 2;
                    // input with only "result" ends with seen = 1, and the constructor then throws
                    // because 1 & 3 is not 3.
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        result = input.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        message = input.decodeStringElement(desc, 1);
                        seen |= 2;
                    } else {
                        // Any index other than -1, 0 or 1 aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The null marker selects the mask-checking constructor below.
            return new SaveBizNoResponse(seen, result, message, null);
        }

        @Override
        public final void serialize(Encoder encoder, SaveBizNoResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            SaveBizNoResponse.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * Both elements are written every time, in index order, because neither has a default to skip.
     */
    public static final void write$Self(SaveBizNoResponse saveBizNoResponse, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, saveBizNoResponse.result);
        output.encodeStringElement(serialDesc, 1, saveBizNoResponse.message);
    }

    // Each bit of seen marks a decoded field; both are required.
    public SaveBizNoResponse(int seen, String result, String message, SerializationConstructorMarker serializationConstructorMarker) {
        // Only the two low bits matter; throwMissingFieldException compares seen against 3 to
        // report which key was absent.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.result = result;
        this.message = message;
    }
}
