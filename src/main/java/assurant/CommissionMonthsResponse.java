/*
 * Top-level response envelope: a required success flag and message, plus optional
 * CommissionMonthsData and errorCode, together with its serializer. Decoding collects elements
 * into locals and a four-bit presence mask. The mask constructor throws if either required bit is
 * missing, before it assigns any field. Encoding always writes success and message, and writes
 * data and errorCode only when they are non-null or the format asks for defaults. data is handed
 * to CommissionMonthsDataSerializer, which passes each month entry on to
 * CommissionMonthResponseSerializer.
 */
package assurant;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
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

@kotlinx.serialization.Serializable
public final class CommissionMonthsResponse {
    public static final Companion Companion = new Companion(null);
    private final CommissionMonthsData data;
    /**
     * errorCode and data are null whenever they are absent from input. message cannot be null
     * after decoding, because it is required and is read with decodeStringElement.
     */
    private final String errorCode;
    private final String message;
    private final boolean success;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<CommissionMonthsResponse> serializer() {
            return CommissionMonthsResponseSerializer.INSTANCE;
        }
    }

    public CommissionMonthsResponse(int i, boolean success, String message, CommissionMonthsData data, String errorCode, SerializationConstructorMarker serializationConstructorMarker) {
        // success and message (bits 0 and 1) are required
        if (3 != (i & 3)) {
            // Compares i with the required mask 3 and uses the descriptor to name the absent
            // elements. For example, i = 1 (only success present) reports message as missing, and
            // no object is built.
            PluginExceptionsKt.throwMissingFieldException(i, 3, CommissionMonthsResponseSerializer.INSTANCE.getDescriptor());
        }
        this.success = success;
        this.message = message;
        // Example: input with success, message and errorCode gives i = 11 (1 + 2 + 8). Bit 4 is
        // clear, so data is null; bit 8 is set, so errorCode is kept.
        if ((i & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
        if ((i & 8) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = errorCode;
        }
    }

    public static final void write$Self$app_release(CommissionMonthsResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // success and message have no presence check: they are always written as primitive
        // elements, which matches their required status in the descriptor.
        output.encodeBooleanElement(serialDesc, 0, self.success);
        output.encodeStringElement(serialDesc, 1, self.message);
        // Delegates to CommissionMonthsDataSerializer, which applies its own omission rules to
        // months and paging inside the nested structure.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, CommissionMonthsData.CommissionMonthsDataSerializer.INSTANCE, self.data);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.errorCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.errorCode);
        }
    }

    public final CommissionMonthsData getData() {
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
        if (!(other instanceof CommissionMonthsResponse)) {
            return false;
        }
        CommissionMonthsResponse commissionMonthsResponse = (CommissionMonthsResponse) other;
        // success is a primitive and is compared directly; the other three fields use null-aware
        // equality.
        if (this.success != commissionMonthsResponse.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, commissionMonthsResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, commissionMonthsResponse.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorCode, commissionMonthsResponse.errorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // message is hashed without a null check because it is required. Boolean.hashCode gives
        // 1231 for true and 1237 for false, so a true response starts from (1231 * 31 + message
        // hash) * 31.
        int hashCode = ((Boolean.hashCode(this.success) * 31) + this.message.hashCode()) * 31;
        CommissionMonthsData commissionMonthsData = this.data;
        int hashCode2 = (hashCode + (commissionMonthsData == null ? 0 : commissionMonthsData.hashCode())) * 31;
        String code = this.errorCode;
        return hashCode2 + (code != null ? code.hashCode() : 0);
    }

    @Override
    public String toString() {
        boolean currentSuccess = this.success;
        String currentMessage = this.message;
        CommissionMonthsData commissionMonthsData = this.data;
        String code = this.errorCode;
        // Prints null data or errorCode as the text null; the nested data prints through its own
        // toString.
        return "CommissionMonthsResponse(success=" + currentSuccess + ", message=" + currentMessage + ", data=" + commissionMonthsData + ", errorCode=" + code + ")";
    }

    public static final class CommissionMonthsResponseSerializer implements GeneratedSerializer {
        public static final CommissionMonthsResponseSerializer INSTANCE = new CommissionMonthsResponseSerializer();
        private static final SerialDescriptor descriptor;
        public static final int bitMask;

        static {
            // success and message are added with the optional flag false, which makes them
            // required and corresponds to the mask 3 check in the constructor. data and errorCode
            // are optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.CommissionMonthsResponse", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("success", false);
            pluginGeneratedSerialDescriptor.addElement("message", false);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            pluginGeneratedSerialDescriptor.addElement("errorCode", true);
            descriptor = pluginGeneratedSerialDescriptor;
            bitMask = 8;
        }

        private CommissionMonthsResponseSerializer() {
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
            // Element order is boolean, string, nullable data, nullable string, matching
            // descriptor indices 0 to 3.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(CommissionMonthsData.CommissionMonthsDataSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed one; a value of any other class
            // fails the cast.
            serialize(encoder, (CommissionMonthsResponse) value);
        }

        @Override
        public final CommissionMonthsResponse deserialize(Decoder decoder) {
            String errorCode;
            String message;
            CommissionMonthsData data;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // i starts at 0 and success at false. If input has message but no success, bit 0 stays
            // clear and the constructor throws rather than quietly using false.
            int i = 0;
            boolean success = false;
            if (compositeDecoder.decodeSequentially()) {
                // Sequential mode reads all four elements in index order into temporaries, copies
                // them to the outer locals, and sets the mask to 15.
                boolean decodedSuccess = compositeDecoder.decodeBooleanElement(serialDesc, 0);
                String decodedMessage = compositeDecoder.decodeStringElement(serialDesc, 1);
                CommissionMonthsData decodedData = (CommissionMonthsData) compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, CommissionMonthsData.CommissionMonthsDataSerializer.INSTANCE, null);
                errorCode = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);
                data = decodedData;
                message = decodedMessage;
                success = decodedSuccess;
                i = 15;
            } else {
                String decodedErrorCode = null;
                boolean reading = true;
                String decodedMessage = null;
                CommissionMonthsData decodedData = null;
                // Unordered mode ORs bit 1, 2, 4 or 8 for indices 0 to 3 as each one arrives, and
                // -1 ends the loop.
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        success = compositeDecoder.decodeBooleanElement(serialDesc, 0);
                        i |= 1;
                    } else if (index == 1) {
                        decodedMessage = compositeDecoder.decodeStringElement(serialDesc, 1);
                        i |= 2;
                    } else if (index == 2) {
                        decodedData = (CommissionMonthsData) compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, CommissionMonthsData.CommissionMonthsDataSerializer.INSTANCE, decodedData);
                        i |= 4;
                    } else {
                        if (index != 3) {
                            // Any index above 3 throws UnknownFieldException instead of being
                            // ignored.
                            throw new UnknownFieldException(index);
                        }
                        decodedErrorCode = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, decodedErrorCode);
                        i |= 8;
                    }
                }
                data = decodedData;
                message = decodedMessage;
                errorCode = decodedErrorCode;
            }
            compositeDecoder.endStructure(serialDesc);
            // The required-field check happens inside this constructor call, after endStructure
            // has already run.
            return new CommissionMonthsResponse(i, success, message, data, errorCode, (SerializationConstructorMarker) null);
        }

        /**
         * Rejects a null encoder or value through checkNotNullParameter before opening the
         * structure.
         */
        public final void serialize(Encoder encoder, CommissionMonthsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            CommissionMonthsResponse.write$Self$app_release(value, compositeEncoder, serialDesc);
            compositeEncoder.endStructure(serialDesc);
        }
    }
}
