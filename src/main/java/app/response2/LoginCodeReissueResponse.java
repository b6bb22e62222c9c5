/*
 * Holds the two-string reply of a login-code reissue request and carries the kotlinx.serialization
 * serializer for it. Decoding goes through Serializer.deserialize, which records the fields it has
 * read in a bit mask and hands that mask to the constructor. The constructor throws when either
 * field is absent. Encoding goes through Serializer.serialize, which opens a structure and lets
 * writeSelf write both fields at indices 0 and 1. The isSuccess field is read and written under
 * the serial name "result".
 */
package app.response2;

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
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class LoginCodeReissueResponse {
    public static final Companion Companion = new Companion();
    /**
     * Holds the text of the "result" element. isSuccess() returns this String as is, with no
     * conversion to a boolean.
     */
    private final String isSuccess;
    private final String message;

    /**
     * In seen, bit 1 stands for result and bit 2 for message. If only result was read, seen is 1,
     * and 1 & 3 is 1, not 3, so throwMissingFieldException reports the missing field using the
     * descriptor.
     */
    public LoginCodeReissueResponse(int seen, String isSuccess2, String message2) {
        // Both fields are required.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.isSuccess = isSuccess2;
        this.message = message2;
    }

    /**
     * Writes both elements unconditionally, in descriptor order 0 then 1, with no skipping of
     * default values.
     */
    public static final void writeSelf(LoginCodeReissueResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.isSuccess);
        output.encodeStringElement(serialDesc, 1, self.message);
    }

    public final String getMessage() {
        return this.message;
    }

    public final String isSuccess() {
        return this.isSuccess;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginCodeReissueResponse)) {
            return false;
        }
        LoginCodeReissueResponse loginCodeReissueResponse = (LoginCodeReissueResponse) other;
        if (!Intrinsics.areEqual(this.isSuccess, loginCodeReissueResponse.isSuccess)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, loginCodeReissueResponse.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two field hashes as 31 * hash(isSuccess) + hash(message), covering the same
        // two fields that equals compares.
        return (this.isSuccess.hashCode() * 31) + this.message.hashCode();
    }

    public String toString() {
        return "LoginCodeReissueResponse(isSuccess=" + this.isSuccess + ", message=" + this.message + ")";
    }

    /**
     * serializer() returns the shared Serializer.INSTANCE for this class.
     */
    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer. Its descriptor lists two required elements, result at index 0 and
     * message at index 1, and deserialize and writeSelf both use those indices.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stability;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The last argument, 2, is the element count and must match the two addElement calls
            // below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.login.LoginCodeReissueResponse", serializer, 2);
            // false marks the element as not optional, so a missing key ends in the constructor's
            // missing-field exception.
            pluginGeneratedSerialDescriptor.addElement("result", false);
            pluginGeneratedSerialDescriptor.addElement("message", false);
            descriptor = pluginGeneratedSerialDescriptor;
            stability = 8;
        }

        // Serial descriptor of the response.
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        // One string serializer per field.
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This untyped entry point casts the value and delegates to the typed overload. A
            // value of another type throws ClassCastException.
            LoginCodeReissueResponse loginCodeReissueResponse = (LoginCodeReissueResponse) value;
            serialize(encoder, loginCodeReissueResponse);
        }

        @Override
        public final LoginCodeReissueResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            String message;
            String result;
            int seenMask;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            String result2 = null;
            // In sequential mode the elements arrive in descriptor order, so both are read
            // directly and the mask is set to 3 without any checks.
            if (input.decodeSequentially()) {
                result = input.decodeStringElement(descriptor2, 0);
                message = input.decodeStringElement(descriptor2, 1);
                seenMask = 3;
            } else {
                String message2 = null;
                int loopMask = 0;
                boolean reading = true;
                while (reading) {
                    // decodeElementIndex gives the next element's index, or -1 when the structure
                    // ends. A key that appears twice simply overwrites the earlier value.
                    int index = input.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        result2 = input.decodeStringElement(descriptor2, 0);
                        loopMask |= 1;
                    } else if (index != 1) {
                        // Any index other than -1, 0 or 1 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        message2 = input.decodeStringElement(descriptor2, 1);
                        loopMask |= 2;
                    }
                }
                result = result2;
                message = message2;
                // When both keys appeared, the mask built in the loop is 1 | 2 = 3, and this is
                // the value the constructor checks.
                seenMask = loopMask;
            }
            // The structure is closed after all reads and before the object is built, so a missing
            // field is reported only after the input has been consumed.
            input.endStructure(descriptor2);
            return new LoginCodeReissueResponse(seenMask, result, message);
        }

        public final void serialize(Encoder encoder, LoginCodeReissueResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            // The same descriptor opens and closes the structure around writeSelf.
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            writeSelf(value, output, descriptor2);
            output.endStructure(descriptor2);
        }
    }
}
