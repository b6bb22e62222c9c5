/*
 * Models a reply envelope: a required success flag and message, plus an optional
 * EnrollmentStatusData payload and error code, converted to and from kotlinx.serialization
 * formats. The nested serializer decodes elements into locals while building a presence mask. The
 * marker constructor then rejects input that lacks success or message and sets each missing
 * optional part to null. Encoding always writes the two required elements, and writes data and
 * errorCode only when they are non-null or the format wants defaults. The data element is handled
 * by EnrollmentStatusData's own serializer, nested inside this structure.
 */
package assurant;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.KSerializer;

@Serializable
public final class EnrollmentStatusResponse {

    /**
     * This is the nested payload. It is null both when the key is absent and when the input gives
     * an explicit null.
     */
    private final EnrollmentStatusData data;

    private final String errorCode;

    private final String message;
    /**
     * Required and primitive, so it can never be null; it has no optional default.
     */
    private final boolean success;

    /**
     * The companion holds no state; serializer() always returns the same singleton serializer.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<EnrollmentStatusResponse> serializer() {
            return EnrollmentStatusResponseSerializer.INSTANCE;
        }
    }

    public static final class EnrollmentStatusResponseSerializer implements GeneratedSerializer {

        public static final EnrollmentStatusResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int fieldMask;

        static {
            EnrollmentStatusResponseSerializer enrollmentStatusResponseSerializer = new EnrollmentStatusResponseSerializer();
            INSTANCE = enrollmentStatusResponseSerializer;
            fieldMask = 8;
            // Four elements. Success and message are added with optional=false, which makes them
            // required; data and errorCode are optional. Index positions here must match
            // deserialize, the constructor and write$Self.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.EnrollmentStatusResponse", enrollmentStatusResponseSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("success", false);
            pluginGeneratedSerialDescriptor.addElement("message", false);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            pluginGeneratedSerialDescriptor.addElement("errorCode", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private EnrollmentStatusResponseSerializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (EnrollmentStatusResponse) value);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            // The order must match the descriptor: a plain boolean and a plain string for the
            // required elements, and nullable wrappers for the two optional ones.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(EnrollmentStatusData.EnrollmentStatusDataSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final EnrollmentStatusResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
            boolean zDecodeBooleanElement;
            String str;
            EnrollmentStatusData enrollmentStatusData;
            String str2;
            int i2;
            // Sequential mode reads all four elements in order and sets the mask to 15 (bits 0 to
            // 3).
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                zDecodeBooleanElement = compositeDecoderBeginStructure.decodeBooleanElement(descriptor, 0);
                str = compositeDecoderBeginStructure.decodeStringElement(descriptor, 1);
                enrollmentStatusData = (EnrollmentStatusData) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 2, EnrollmentStatusData.EnrollmentStatusDataSerializer.INSTANCE, null);
                str2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
                i2 = 15;
            } else {
                boolean z = true;
                // These defaults are only placeholders. If success or message never arrives, its
                // bit stays clear and the constructor throws before the placeholder is stored.
                zDecodeBooleanElement = false;
                str = null;
                enrollmentStatusData = null;
                str2 = null;
                i2 = 0;
                while (z) {
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
                    if (iDecodeElementIndex == -1) {
                        z = false;
                    } else if (iDecodeElementIndex == 0) {
                        zDecodeBooleanElement = compositeDecoderBeginStructure.decodeBooleanElement(descriptor, 0);
                        i2 |= 1;
                    } else if (iDecodeElementIndex == 1) {
                        str = compositeDecoderBeginStructure.decodeStringElement(descriptor, 1);
                        i2 |= 2;
                    } else if (iDecodeElementIndex == 2) {
                        // The earlier data object is passed as the previous value, so a repeated
                        // data key decodes against it and sets bit 4 again.
                        enrollmentStatusData = (EnrollmentStatusData) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 2, EnrollmentStatusData.EnrollmentStatusDataSerializer.INSTANCE, enrollmentStatusData);
                        i2 |= 4;
                    } else {
                        // Any index other than 0..3 throws UnknownFieldException.
                        if (iDecodeElementIndex != 3) {
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        str2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, str2);
                        i2 |= 8;
                    }
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor);
            // Example: input with only success and message gives mask 3. That passes the required
            // check and leaves data and errorCode null.
            return new EnrollmentStatusResponse(i2, zDecodeBooleanElement, str, enrollmentStatusData, str2, (SerializationConstructorMarker) null);
        }

        /**
         * Checks both arguments for null, then wraps write$Self between beginStructure and
         * endStructure on the same descriptor.
         */
        public final void encodeValue(Encoder encoder, EnrollmentStatusResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor);
            EnrollmentStatusResponse.write$Self$app_productOnline(value, compositeEncoderBeginStructure, descriptor);
            compositeEncoderBeginStructure.endStructure(descriptor);
        }
    }

    /**
     * data and errorCode may be null; message is a string taken from a required element.
     */
    public final EnrollmentStatusData getData() {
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

    // Bits 0 and 1 (success, message) are required; the others default to null when absent
    public EnrollmentStatusResponse(int i, boolean z, String str, EnrollmentStatusData enrollmentStatusData, String str2, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 0 and 1 make 3. For example, mask 5 (success and data, no message) fails here, and
        // the library throws a missing-field exception built from the mask, the required mask 3
        // and the descriptor.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, EnrollmentStatusResponseSerializer.INSTANCE.getDescriptor());
        }
        this.success = z;
        this.message = str;
        if ((i & 4) == 0) {
            this.data = null;
        } else {
            this.data = enrollmentStatusData;
        }
        if ((i & 8) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = str2;
        }
    }

    /**
     * Success and message are always written, which matches their required status on decode. The
     * optional parts are skipped when null, unless the format asks for defaults.
     */
    public static final void write$Self$app_productOnline(EnrollmentStatusResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeBooleanElement(serialDesc, 0, self.success);
        output.encodeStringElement(serialDesc, 1, self.message);
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, EnrollmentStatusData.EnrollmentStatusDataSerializer.INSTANCE, self.data);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.errorCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.errorCode);
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnrollmentStatusResponse)) {
            return false;
        }
        EnrollmentStatusResponse enrollmentStatusResponse = (EnrollmentStatusResponse) other;
        // Compares success as a primitive first, then message, data and errorCode with null-aware
        // equality.
        return this.success == enrollmentStatusResponse.success && Intrinsics.areEqual(this.message, enrollmentStatusResponse.message) && Intrinsics.areEqual(this.data, enrollmentStatusResponse.data) && Intrinsics.areEqual(this.errorCode, enrollmentStatusResponse.errorCode);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // message is hashed without a null guard because decodeStringElement supplies a non-null
        // string for this required element. data and errorCode count as 0 when null.
        int iHashCode = (Boolean.hashCode(this.success) * 31 + this.message.hashCode()) * 31;
        EnrollmentStatusData enrollmentStatusData = this.data;
        int iHashCode2 = (iHashCode + (enrollmentStatusData == null ? 0 : enrollmentStatusData.hashCode())) * 31;
        String str = this.errorCode;
        return iHashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        // data is printed through its own toString, so its format nests inside this one.
        return "EnrollmentStatusResponse(success=" + this.success + ", message=" + this.message + ", data=" + this.data + ", errorCode=" + this.errorCode + ")";
    }
}
