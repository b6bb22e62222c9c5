/*
 * Holds a two-string reply, result and message, both required, together with its
 * kotlinx.serialization serializer. Serializer.deserialize gathers the fields and a bitmask of
 * which ones arrived. The mask-taking constructor then rejects the object unless both bits are
 * set. Serializer.serialize writes both fields through write$Self$app_release with no default
 * skipping, and the Companion hands out the single Serializer instance; element index 0 is result
 * and index 1 is message.
 */
package app.dto;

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
public final class SignupResponse {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final String result;
    private final String message;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignupResponse)) {
            return false;
        }
        SignupResponse signupResponse = (SignupResponse) obj;
        // The objects are equal only when result and message both match under null-tolerant
        // equality.
        if (!Intrinsics.areEqual((Object) this.result, (Object) signupResponse.result) || !Intrinsics.areEqual((Object) this.message, (Object) signupResponse.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with the 31 multiplier, over the same fields equals
        // compares.
        return (this.result.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        // Logs show result under the label isSuccess, with a prefix other than this class's name.
        return "ObvaviaSignupResponse(isSuccess=" + this.result + ", message=" + this.message + ")";
    }

    public static final void write$Self$app_release(SignupResponse $self, CompositeEncoder output, SerialDescriptor serialDesc) {
        CompositeEncoder compositeEncoder = output;
        SerialDescriptor serialDescriptor = serialDesc;
        // Both elements are written every time, because neither has a default to compare against.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, $self.result);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, $self.message);
    }

    // Used by the serializer; both fields are required.
    public SignupResponse(int seen0, String result, String message, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: seen0 = 1 gives 1 & 3 = 1, which is not 3, so the missing-field exception is
        // thrown against this descriptor. Only a mask with both low bits set gets past.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.result = result;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getResult() {
        return this.result;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<SignupResponse> serializer() {
            return SignupResponse.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<SignupResponse> {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int flags;

        static {
            Serializer instance = new Serializer();
            // INSTANCE is set first because the descriptor below is built around this same
            // instance.
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.obvavia.signup.ObvaviaSignupResponse", instance, 2);
            // false marks the element required in the descriptor, in line with the constructor's
            // check that both bits are present.
            pluginDescriptor.addElement("result", false);
            pluginDescriptor.addElement("message", false);
            descriptor = pluginDescriptor;
            flags = 8;
        }

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Position 0 serves result and position 1 serves message, matching the element
            // indices.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public SignupResponse deserialize(Decoder decoder) {
            int seen1;
            String message;
            String result;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Sequential formats deliver both elements in index order, so the mask is set to 3
            // without a loop.
            if (beginStructure.decodeSequentially()) {
                String decodedResult = beginStructure.decodeStringElement(descriptor2, 0);
                message = beginStructure.decodeStringElement(descriptor2, 1);
                seen1 = 3;
                result = decodedResult;
            } else {
                String decodedResult = null;
                String decodedMessage = null;
                boolean readingElements = true;
                // One bit is gathered per element read: 1 for result, 2 for message.
                int seenMask = 0;
                while (readingElements) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    // -1 ends the structure. A repeated index overwrites the earlier value and
                    // sets the same bit again.
                    if (decodeElementIndex == -1) {
                        readingElements = false;
                    } else if (decodeElementIndex == 0) {
                        decodedResult = beginStructure.decodeStringElement(descriptor2, 0);
                        seenMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedMessage = beginStructure.decodeStringElement(descriptor2, 1);
                        seenMask |= 2;
                    } else {
                        // Indices other than 0 and 1 abort decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                seen1 = seenMask;
                message = decodedMessage;
                result = decodedResult;
            }
            beginStructure.endStructure(descriptor2);
            // A missing element reaches the constructor as null with its bit clear, where the mask
            // check rejects it.
            return new SignupResponse(seen1, result, message, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, SignupResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            SignupResponse.write$Self$app_release(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }
}
