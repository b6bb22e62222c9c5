/*
 * Carries a success flag, a message and an optional error code, serialized with the same generated
 * pattern as the other response types but without a nested record. The descriptor fixes indices
 * success 0, message 1 and errorCode 2. deserialize collects the elements into locals with a 3-bit
 * seen mask, the marker constructor requires all three bits, and serialize delegates to the static
 * write. All three values have getters.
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
public final class VerifyStoreIdentityResponse {
    /**
     * Exposes the single serializer through Companion.serializer().
     */
    public static final VerifyStoreIdentityResponseCompanion Companion = new VerifyStoreIdentityResponseCompanion(null);
    private final String errorCode;
    private final String message;
    private final boolean success;

    public static final class VerifyStoreIdentityResponseSerializer implements GeneratedSerializer<VerifyStoreIdentityResponse> {
        public static final VerifyStoreIdentityResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private VerifyStoreIdentityResponseSerializer() {
        }

        static {
            // The serializer is created once and published as INSTANCE before the descriptor that
            // refers to it is finished.
            VerifyStoreIdentityResponseSerializer verifyStoreIdentityResponseSerializer = new VerifyStoreIdentityResponseSerializer();
            INSTANCE = verifyStoreIdentityResponseSerializer;
            // Three elements; the order of the addElement calls sets their indices.
            PluginGeneratedSerialDescriptor descVar = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.VerifyStoreIdentityResponse", verifyStoreIdentityResponseSerializer, 3);
            descVar.addElement("success", false);
            descVar.addElement("message", false);
            descVar.addElement("errorCode", false);
            descriptor = descVar;
        }

        @Override // GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializerDoubleColonINSTANCE = StringSerializer.INSTANCE;
            // A Boolean for 0, a non-null string for 1 and a nullable string for 2.
            return new KSerializer[]{BooleanSerializer.INSTANCE, stringSerializerDoubleColonINSTANCE, BuiltinSerializersKt.getNullable(stringSerializerDoubleColonINSTANCE)};
        }

        @Override // DeserializationStrategy
        public final VerifyStoreIdentityResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            String str = null;
            boolean zDecodeBooleanElement = false;
            String string2 = null;
            boolean booleanElement = true;
            // Bit k marks element k as seen; all three together give 7.
            int i = 0;
            // Formats that decode sequentially deliver every element in declaration order
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                zDecodeBooleanElement = compositeDecoderBeginStructure.decodeBooleanElement(descriptor2, 0);
                str = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                string2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, null);
                i = 7;
            } else {
                while (booleanElement) {
                    int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                    // Index -1 ends the loop; for example, success and message alone give i = 3,
                    // and 3 & 7 != 7, so the constructor throws even though errorCode is nullable.
                    if (elementIndex != -1) {
                        if (elementIndex == 0) {
                            zDecodeBooleanElement = compositeDecoderBeginStructure.decodeBooleanElement(descriptor2, 0);
                            i |= 1;
                        } else if (elementIndex == 1) {
                            str = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                            i |= 2;
                        } else {
                            if (elementIndex != 2) {
                                // Any index above 2 aborts the decode.
                                throw new UnknownFieldException(elementIndex);
                            }
                            string2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, string2);
                            i |= 4;
                        }
                    } else {
                        booleanElement = false;
                    }
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            return new VerifyStoreIdentityResponse(i, zDecodeBooleanElement, str, string2, null);
        }

        @Override // SerializationStrategy
        public final void serialize(Encoder encoder, VerifyStoreIdentityResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            VerifyStoreIdentityResponse.write(value, compositeEncoderBeginStructure, descriptor2);
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }
    }

    /**
     * Receives the seen mask and then the values in index order.
     */
    public VerifyStoreIdentityResponse(int i, boolean z8, String str, String str2, SerializationConstructorMarker serializationConstructorMarker) {
        // All three elements are required
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, VerifyStoreIdentityResponseSerializer.INSTANCE.getDescriptor());
        }
        this.success = z8;
        this.message = str;
        this.errorCode = str2;
    }

    /**
     * Writes success, message and errorCode in index order; only errorCode uses the nullable path.
     */
    public static final void write(VerifyStoreIdentityResponse verifyStoreIdentityResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, verifyStoreIdentityResponse.success);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, verifyStoreIdentityResponse.message);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, verifyStoreIdentityResponse.errorCode);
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
        if (!(other instanceof VerifyStoreIdentityResponse)) {
            return false;
        }
        VerifyStoreIdentityResponse verifyStoreIdentityResponse = (VerifyStoreIdentityResponse) other;
        // Checks the cheap primitive first, then the message, then errorCode, with null matching
        // only null.
        if (this.success != verifyStoreIdentityResponse.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, verifyStoreIdentityResponse.message)) {
            return false;
        }
        String str = this.errorCode;
        String str2 = verifyStoreIdentityResponse.errorCode;
        if (str == null) {
            if (str2 == null) {
                return true;
            }
        } else if (str2 != null) {
            return Intrinsics.areEqual(str, str2);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, success true, message "a" and errorCode null give (97 + 1231*31)*31 + 0 =
        // 38258*31 = 1185998.
        int iHashCode = (this.message.hashCode() + (Boolean.hashCode(this.success) * 31)) * 31;
        String str = this.errorCode;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        boolean z8 = this.success;
        String str = this.message;
        return "VerifyStoreIdentityResponse(success=" + z8 + ", message=" + str + ", errorCode=" + this.errorCode + ")";
    }

    public static final class VerifyStoreIdentityResponseCompanion {
        private VerifyStoreIdentityResponseCompanion() {
        }

        public final KSerializer serializer() {
            return VerifyStoreIdentityResponseSerializer.INSTANCE;
        }

        public VerifyStoreIdentityResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
