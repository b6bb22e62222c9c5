/*
 * Models the top-level envelope of a commission detail reply: a required success flag and message,
 * an optional CommissionDetailData payload and an optional error code. Decoding checks that both
 * required elements were read and throws a missing-field exception if not, while data and
 * errorCode default to null. Encoding always writes success and message through primitive element
 * calls, and writes the two optional elements only when non-null or when the format encodes
 * defaults. The payload is decoded through CommissionDetailData's serializer, so its certificates
 * arrive as row objects.
 */
package assurant;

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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final /* data */ class CommissionDetailResponse {

    public static final ResponseCompanion Companion = new ResponseCompanion(null);

    private final boolean success;
    private final String message;
    private final CommissionDetailData data;
    private final String errorCode;

    // Each bit of seen1 marks a property present in the input; success and message are required.
    public CommissionDetailResponse(
        int seen1,
        boolean success,
        String message,
        CommissionDetailData data,
        String errorCode,
        SerializationConstructorMarker serializationConstructorMarker
    ) {
        // Mask 3 covers bits 0 (success) and 1 (message), and both must be set. For example, seen1
        // = 13 (1 + 4 + 8) gives 13 & 3 = 1, so decoding throws because message was not read. The
        // descriptor is passed so the exception can name the missing element.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, CommissionDetailResponseSerializer.INSTANCE.getDescriptor());
        }
        // The required values are assigned without a bit check because the check above has already
        // thrown if either was absent.
        this.success = success;
        this.message = message;
        if ((seen1 & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
        if ((seen1 & 8) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = errorCode;
        }
    }

    public static final class ResponseCompanion {
        private ResponseCompanion() {}

        public final KSerializer<CommissionDetailResponse> serializer() {
            return CommissionDetailResponse.CommissionDetailResponseSerializer.INSTANCE;
        }

        public ResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final void writeSelf(CommissionDetailResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Success and message are written unconditionally with no default check, since they have
        // no default to fall back on.
        output.encodeBooleanElement(serialDesc, 0, self.success);
        output.encodeStringElement(serialDesc, 1, self.message);
        // The payload and error code are left out when null unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, CommissionDetailData.CommissionDetailDataSerializer.INSTANCE, self.data);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.errorCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.errorCode);
        }
    }

    public static final class CommissionDetailResponseSerializer implements GeneratedSerializer {
        public static final CommissionDetailResponseSerializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int fieldCount = 8;

        private CommissionDetailResponseSerializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Success and message use non-nullable serializers, while data and errorCode are
            // wrapped as nullable, matching writeSelf.
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(CommissionDetailData.CommissionDetailDataSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (CommissionDetailResponse) obj);
        }

        @Override
        public final CommissionDetailResponse deserialize(Decoder decoder) {
            int i;
            boolean z;
            String str;
            CommissionDetailData commissionDetailData2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String string = null;
            // In sequential mode all four elements are read in order, and mask 15 sets every bit,
            // so the required-field check passes.
            if (beginStructure.decodeSequentially()) {
                boolean zDecodeBooleanElement = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                String strDecodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 1);
                CommissionDetailData commissionDetailData = (CommissionDetailData) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, CommissionDetailData.CommissionDetailDataSerializer.INSTANCE, null);
                string = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
                str = strDecodeStringElement;
                commissionDetailData2 = commissionDetailData;
                i = 15;
                z = zDecodeBooleanElement;
            } else {
                CommissionDetailData commissionDetailData3 = null;
                int i2 = 0;
                String strDecodeStringElement2 = null;
                // false is only a placeholder. If success never arrives, bit 0 stays clear and the
                // constructor throws, so the placeholder is never stored.
                boolean z2 = false;
                boolean z3 = true;
                while (z3) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            z2 = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                            i2 |= 1;
                        } else if (decodeElementIndex == 1) {
                            // decodeStringElement yields a non-null string, which hashCode later
                            // depends on when it hashes message directly.
                            strDecodeStringElement2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                            i2 |= 2;
                        } else if (decodeElementIndex == 2) {
                            commissionDetailData3 = (CommissionDetailData) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, CommissionDetailData.CommissionDetailDataSerializer.INSTANCE, commissionDetailData3);
                            i2 |= 4;
                        } else {
                            if (decodeElementIndex != 3) {
                                // Any index other than 0 to 3 stops decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            string = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, string);
                            i2 |= 8;
                        }
                    } else {
                        z3 = false;
                    }
                }
                i = i2;
                commissionDetailData2 = commissionDetailData3;
                str = strDecodeStringElement2;
                z = z2;
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask goes to the constructor, which throws if success or message was not read.
            return new CommissionDetailResponse(i, z, str, commissionDetailData2, string, null);
        }

        public final void encodeValue(Encoder encoder, CommissionDetailResponse commissionDetailResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(commissionDetailResponse, "value");
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor);
            CommissionDetailResponse.writeSelf(commissionDetailResponse, compositeEncoderBeginStructure, descriptor);
            compositeEncoderBeginStructure.endStructure(descriptor);
        }

        static {
            CommissionDetailResponseSerializer commissionDetailResponseSerializer = new CommissionDetailResponseSerializer();
            INSTANCE = commissionDetailResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.CommissionDetailResponse", commissionDetailResponseSerializer, 4);
            // false marks success and message as required, matching mask 3 in the constructor,
            // while data and errorCode are marked optional.
            pluginGeneratedSerialDescriptor.addElement("success", false);
            pluginGeneratedSerialDescriptor.addElement("message", false);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            pluginGeneratedSerialDescriptor.addElement("errorCode", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * The getters return stored values unchanged; data and errorCode can be null.
     */
    public final boolean getSuccess() {
        return this.success;
    }

    public final String getMessage() {
        return this.message;
    }

    public final CommissionDetailData getData() {
        return this.data;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommissionDetailResponse) {
                CommissionDetailResponse commissionDetailResponse = (CommissionDetailResponse) obj;
                // Compares success by value and the other three with Intrinsics.areEqual, which
                // counts two nulls as equal.
                if (this.success == commissionDetailResponse.success && Intrinsics.areEqual(this.message, commissionDetailResponse.message) && Intrinsics.areEqual(this.data, commissionDetailResponse.data) && Intrinsics.areEqual(this.errorCode, commissionDetailResponse.errorCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. message is hashed without a
        // null check, while data and errorCode contribute 0 when null.
        int iHashCode = ((Boolean.hashCode(this.success) * 31) + this.message.hashCode()) * 31;
        CommissionDetailData commissionDetailData = this.data;
        int iHashCode2 = (iHashCode + (commissionDetailData == null ? 0 : commissionDetailData.hashCode())) * 31;
        String str = this.errorCode;
        return iHashCode2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        boolean z = this.success;
        String str = this.message;
        CommissionDetailData commissionDetailData = this.data;
        String str2 = this.errorCode;
        // Prints all four properties in declaration order, with a nested payload printed through
        // its own toString.
        return "CommissionDetailResponse(success=" + z + ", message=" + str + ", data=" + commissionDetailData + ", errorCode=" + str2 + ")";
    }
}
