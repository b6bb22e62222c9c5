/*
 * Wraps a device availability reply: a boolean success flag, an optional nested
 * DeviceAvailabilityData, a message string and an optional error code, with a
 * kotlinx.serialization serializer for the whole. Encoding goes through writeSelf, which writes
 * the flag, then the nested object through DeviceAvailabilityData's serializer, then the message,
 * then the error code. The nested object and the error code use nullable element calls, so they
 * may be null. Decoding records which of the four elements arrived in a bit mask. The marker
 * constructor rejects any mask with a bit missing, so data and errorCode may hold null but must
 * still appear in the input. The Companion returns the single serializer instance.
 */
package assurant;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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
import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class DeviceAvailabilityResponse{
    /**
     * Created at class initialization; serializer() returns the shared serializer instance.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    private final boolean success;
    private final DeviceAvailabilityData data;
    private final String message;
    private final String errorCode;

    /**
     * The mask bits map to success (1), data (2), message (4) and errorCode (8); only 15 passes
     * the check.
     */
    public DeviceAvailabilityResponse(int seen1, boolean success, DeviceAvailabilityData data, String message, String errorCode, SerializationConstructorMarker serializationConstructorMarker) {
        // All four fields are required, even the nullable ones
        if (15 != (seen1 & 0xf)) {
            // For example, input with no errorCode element yields a mask of 7, and this throws
            // naming errorCode, even though the field itself accepts null.
            PluginExceptionsKt.throwMissingFieldException(seen1, 15, DeviceAvailabilityResponseSerializer.INSTANCE.getDescriptor());
        }
        this.success = success;
        this.data = data;
        this.message = message;
        this.errorCode = errorCode;
    }

    /**
     * Element indexes 0 to 3 match the addElement order in the descriptor. data is written through
     * DeviceAvailabilityData's serializer, so its four strings are written as a nested structure
     * by that class's writeSelf.
     */
    public static final void writeSelf(DeviceAvailabilityResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeBooleanElement(serialDesc, 0, self.success);
        output.encodeNullableSerializableElement(serialDesc, 1, DeviceAvailabilityData.DeviceAvailabilityDataSerializer.INSTANCE, self.data);
        // message goes through the non-null string call, unlike errorCode below, so the two differ
        // in what a null would do during encoding.
        output.encodeStringElement(serialDesc, 2, self.message);
        output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.errorCode);
    }

    public final DeviceAvailabilityData getData() {
        return data;
    }

    public final boolean getSuccess() {
        return success;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceAvailabilityResponse)) {
            return false;
        }
        DeviceAvailabilityResponse that = (DeviceAvailabilityResponse) other;
        // success is a primitive and is compared with !=; the other three fields go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (success != that.success) {
            return false;
        }
        if (!Intrinsics.areEqual(data, that.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, that.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorCode, that.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts the 31-multiplier chain from the flag; for success = true, Boolean.hashCode gives
        // 1231, so result is 1231 * 31 = 38161.
        int result = Boolean.hashCode(success) * 31;
        DeviceAvailabilityData data = this.data;
        // A null data adds 0 before the next multiply; message is dereferenced directly, so this
        // relies on it being non-null.
        int withMessage = ((result + (data == null ? 0 : data.hashCode())) * 31 + message.hashCode()) * 31;
        String errorCode = this.errorCode;
        // A null errorCode contributes 0 as the last term, so two responses that differ only in a
        // null or non-null errorCode usually hash differently.
        return withMessage + (errorCode != null ? errorCode.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DeviceAvailabilityResponse(success=" + success + ", data=" + data + ", message=" + message + ", errorCode=" + errorCode + ")";
    }

    /**
     * Stateless singleton; the descriptor in its static block is what both serialize and
     * deserialize pass to the encoder and decoder.
     */
    public final static class DeviceAvailabilityResponseSerializer implements GeneratedSerializer<DeviceAvailabilityResponse>{
        private static final SerialDescriptor descriptor;
        public static final DeviceAvailabilityResponse.DeviceAvailabilityResponseSerializer INSTANCE;
        public static final int bitMask = 8;
        private DeviceAvailabilityResponseSerializer(){}
        static {
            INSTANCE = new DeviceAvailabilityResponse.DeviceAvailabilityResponseSerializer();
            // The descriptor has four elements, and each is registered with false (not optional),
            // which matches the all-bits check in the constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.DeviceAvailabilityResponse", (GeneratedSerializer)INSTANCE, 4);
            pluginDescriptor.addElement("success", false);
            pluginDescriptor.addElement("data", false);
            pluginDescriptor.addElement("message", false);
            pluginDescriptor.addElement("errorCode", false);
            descriptor = (SerialDescriptor)pluginDescriptor;
        }
        @NotNull
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @NotNull
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @NotNull
        @Override
        public KSerializer[] childSerializers() {
            // The data and errorCode serializers are wrapped with getNullable so the element list
            // reports them as nullable, while success and message keep plain serializers; the
            // array order matches the element indexes.
            KSerializer dataSerializer = BuiltinSerializersKt.getNullable((KSerializer)DeviceAvailabilityData.DeviceAvailabilityDataSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableStringSerializer = BuiltinSerializersKt.getNullable((KSerializer)stringSerializer);
            return new KSerializer[]{(KSerializer)BooleanSerializer.INSTANCE, dataSerializer, (KSerializer)stringSerializer, nullableStringSerializer};
        }

        @NotNull
        @Override
        public DeviceAvailabilityResponse deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = (SerialDescriptor)descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            boolean success;
            String message;
            String errorCode;
            DeviceAvailabilityData data;
            int seen;
            if (composite.decodeSequentially()) {
                success = composite.decodeBooleanElement(desc, 0);
                // Nothing has been decoded yet, so the previous-value argument is null.
                data = (DeviceAvailabilityData)composite.decodeNullableSerializableElement(desc, 1, (DeserializationStrategy)DeviceAvailabilityData.DeviceAvailabilityDataSerializer.INSTANCE, (Object)null);
                message = composite.decodeStringElement(desc, 2);
                errorCode = (String)composite.decodeNullableSerializableElement(desc, 3, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);

                // In sequential mode every element has been read in order, so the mask is set to
                // 15 directly.
                seen = 15;
            } else {
                // success defaults to false and the rest to null until their elements are read;
                // the mask, not these placeholders, decides whether construction succeeds.
                success = false;
                message = null;
                errorCode = null;
                data = null;
                seen = 0;

                boolean reading = true;
                while(reading) {
                    int index = composite.decodeElementIndex(desc);
                    switch(index) {
                        // -1 ends the element loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            success = composite.decodeBooleanElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // The data read so far is passed as the previous value of the nullable
                            // decode call, so if the element appears again, the decoder receives
                            // the earlier result.
                            data = (DeviceAvailabilityData)composite.decodeNullableSerializableElement(desc, 1, (DeserializationStrategy)DeviceAvailabilityData.DeviceAvailabilityDataSerializer.INSTANCE, data);
                            seen |= 2;
                            break;
                        case 2:
                            message = composite.decodeStringElement(desc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            errorCode = (String)composite.decodeNullableSerializableElement(desc, 3, (DeserializationStrategy)StringSerializer.INSTANCE, errorCode);
                            // Each case ORs in 1 << index; input with success, message and
                            // errorCode but no data ends with seen = 13 (binary 1101) and fails in
                            // the constructor.
                            seen |= 8;
                            break;
                        default:
                            // Any index beyond 3 has no matching field and aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed first and the object built afterwards, so any missing-field
            // error arises after the decoder has finished reading.
            composite.endStructure(desc);
            return new DeviceAvailabilityResponse(seen, success, data, message, errorCode, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(@NotNull Encoder encoder, @NotNull DeviceAvailabilityResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = (SerialDescriptor)descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            // All element writing is left to writeSelf, so the element order and nullability are
            // defined in one place.
            DeviceAvailabilityResponse.writeSelf(value, composite, desc);
            composite.endStructure(desc);
        }

    }
    /**
     * Holder for serializer(), which returns the serializer singleton cast to KSerializer.
     */
    public static final class Companion{
        private Companion() {
        }

        @NotNull
        public final KSerializer<DeviceAvailabilityResponse> serializer() {
            return (KSerializer)DeviceAvailabilityResponse.DeviceAvailabilityResponseSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
