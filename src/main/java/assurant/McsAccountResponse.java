/*
 * Holds a response with a required success flag and message, plus an optional McsAccountData
 * payload and error code, and converts it to and from kotlinx.serialization formats.
 * Serializer.deserialize records which of the four elements arrived as bits in a mask and passes
 * that mask to the marker constructor. The constructor rejects input that lacks either required
 * element and sets absent optional ones to null. Serializer.serialize opens a structure and
 * delegates to writeSelf. Both directions share the static descriptor, whose element indices 0 to
 * 3 must match the constructor's bits, writeSelf and childSerializers.
 */
package assurant;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class McsAccountResponse {

    /**
     * Singleton companion whose serializer() returns Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    private final boolean success;
    private final String message;
    private final McsAccountData data;
    private final String errorCode;

    /**
     * seen has one bit per element in descriptor order: 1 for success, 2 for message, 4 for data
     * and 8 for errorCode; marker only selects this overload and is passed as null.
     */
    public McsAccountResponse(int seen, boolean success, String message, McsAccountData data, String errorCode, SerializationConstructorMarker marker) {
        // bits 0 and 1 (success, message) are required
        if (3 != (seen & 3)) {
            // Example: input holding only success gives seen = 1, so seen & 3 is 1, not 3, and a
            // missing-field exception built from the descriptor is thrown before any field is set.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.success = success;
        this.message = message;
        // When an optional element's bit is clear, the field is null whatever the argument holds,
        // so an absent element and an explicit null end up the same.
        if ((seen & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
        if ((seen & 8) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = errorCode;
        }
    }

    /**
     * Elements 0 and 1 are always written. Data and errorCode are written only when non-null or
     * when the encoder asks for defaults, so a response with both null normally encodes as just
     * two elements.
     */
    public static final void writeSelf(McsAccountResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeBooleanElement(serialDesc, 0, self.success);
        output.encodeStringElement(serialDesc, 1, self.message);
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, McsAccountData.McsAccountDataSerializer.INSTANCE, self.data);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.errorCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.errorCode);
        }
    }

    public final McsAccountData getData() {
        return this.data;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof McsAccountResponse)) {
            return false;
        }
        McsAccountResponse that = (McsAccountResponse) other;
        if (this.success != that.success) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two responses that both lack data and
        // errorCode can still match.
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, that.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in element order as ((h(success)*31 + h(message))*31 + h(data))*31 +
        // h(errorCode); a null optional field adds 0, and message is hashed without a null check.
        int result = (Boolean.hashCode(this.success) * 31 + this.message.hashCode()) * 31;
        result = (result + (this.data == null ? 0 : this.data.hashCode())) * 31;
        return result + (this.errorCode != null ? this.errorCode.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "McsAccountResponse(success=" + this.success + ", message=" + this.message + ", data=" + this.data + ", errorCode=" + this.errorCode + ")";
    }

    /**
     * Stateless singleton that plugs this class into the serialization framework; its descriptor
     * is built once in the static block.
     */
    public static final class Serializer implements GeneratedSerializer<McsAccountResponse> {

        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final McsAccountResponse deserialize(Decoder decoder) {
            boolean success;
            String message;
            McsAccountData data;
            String errorCode;
            int seen;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // decodeSequentially is true only when the format promises every element in index
            // order, so all four are read directly and seen is set to 15, all four bits.
            if (input.decodeSequentially()) {
                success = input.decodeBooleanElement(serialDescriptor, 0);
                message = input.decodeStringElement(serialDescriptor, 1);
                data = (McsAccountData) input.decodeNullableSerializableElement(serialDescriptor, 2, McsAccountData.McsAccountDataSerializer.INSTANCE, null);
                errorCode = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
                seen = 15;
            } else {
                message = null;
                data = null;
                errorCode = null;
                success = false;
                seen = 0;
                boolean decoding = true;
                while (decoding) {
                    // Otherwise the decoder reports element indices in input order: -1 ends the
                    // loop, and any index outside 0 to 3 raises UnknownFieldException.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        throw new UnknownFieldException(index);
                                    }
                                    // The current errorCode is passed as the previous value, so a
                                    // repeated key is decoded with the earlier value in hand; each
                                    // hit ORs that element's bit into seen.
                                    errorCode = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, errorCode);
                                    seen |= 8;
                                } else {
                                    data = (McsAccountData) input.decodeNullableSerializableElement(serialDescriptor, 2, McsAccountData.McsAccountDataSerializer.INSTANCE, data);
                                    seen |= 4;
                                }
                            } else {
                                message = input.decodeStringElement(serialDescriptor, 1);
                                seen |= 2;
                            }
                        } else {
                            success = input.decodeBooleanElement(serialDescriptor, 0);
                            seen |= 1;
                        }
                    } else {
                        decoding = false;
                    }
                }
            }
            input.endStructure(serialDescriptor);
            return new McsAccountResponse(seen, success, message, data, errorCode, (SerializationConstructorMarker) null);
        }

        @Override
        public final void serialize(Encoder encoder, McsAccountResponse value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            McsAccountResponse.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        static {
            // The order of addElement calls fixes the indices used everywhere else; the second
            // argument marks an element optional, so only success and message are required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.McsAccountResponse", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("success", false);
            pluginGeneratedSerialDescriptor.addElement("message", false);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            pluginGeneratedSerialDescriptor.addElement("errorCode", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element in index order; the two optional ones are wrapped as
            // nullable to match the nullable encode and decode calls.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(McsAccountData.McsAccountDataSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<McsAccountResponse> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
