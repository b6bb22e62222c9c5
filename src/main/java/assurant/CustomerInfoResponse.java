/*
 * Holds a response made of a success flag, an optional CustomerInfoData payload, a message and an
 * optional error code, and lets kotlinx.serialization read and write it. Its descriptor orders the
 * elements success, data, message, errorCode. Message therefore sits at index 2, and the
 * required-field mask is 5 (bits 0 and 2). Deserialize collects a presence bitmask, and the
 * bitmask constructor checks the two required bits and nulls absent optional fields. write$Self
 * writes the elements back in descriptor order, skipping null optional fields unless defaults are
 * requested, and the nested payload passes through CustomerInfoData's own serializer in both
 * directions.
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
public final class CustomerInfoResponse {

    /**
     * Single companion instance whose serializer() returns the shared
     * CustomerInfoResponseSerializer.
     */
    public static final CustomerInfoResponseCompanion Companion = new CustomerInfoResponseCompanion(null);
    /**
     * Null when the data key is absent or given as an explicit null; write$Self omits it while
     * null unless defaults are requested.
     */
    private final CustomerInfoData data;
    private final String errorCode;
    private final String message;
    private final boolean success;

    public static final class CustomerInfoResponseSerializer implements GeneratedSerializer<CustomerInfoResponse> {
        public static final int $stable = 8;
        /**
         * Initialised ahead of the static block, which hands this reference to the descriptor.
         */
        public static final CustomerInfoResponseSerializer INSTANCE = new CustomerInfoResponseSerializer();
        private static final SerialDescriptor descriptor;

        private CustomerInfoResponseSerializer() {
        }

        static {
            // Index order is success 0, data 1, message 2, errorCode 3. Only success and message
            // are marked required (false), and the constructor's mask of 5 depends on exactly this
            // order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.CustomerInfoResponse", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("success", false);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            pluginGeneratedSerialDescriptor.addElement("message", false);
            pluginGeneratedSerialDescriptor.addElement("errorCode", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Collects the four values and a presence mask i6. A nested data object is decoded by the
         * CustomerInfoData serializer, which accepts any subset of its own keys.
         */
        @Override
        public CustomerInfoResponse deserialize(Decoder decoder) {
            String str;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderC2 = decoder.beginStructure(descriptor2);
            String str2 = null;
            boolean zK = false;
            Object objG = null;
            String strO = null;
            int i6 = 0;
            // Sequential mode reads all four elements in index order and sets mask 15, so every
            // field counts as present.
            if (compositeDecoderC2.decodeSequentially()) {
                zK = compositeDecoderC2.decodeBooleanElement(descriptor2, 0);
                objG = compositeDecoderC2.decodeNullableSerializableElement(descriptor2, 1, CustomerInfoData.CustomerInfoDataSerializer.INSTANCE, null);
                strO = compositeDecoderC2.decodeStringElement(descriptor2, 2);
                str = (String) compositeDecoderC2.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, null);
                i6 = 15;
            } else {
                boolean zI = true;
                while (zI) {
                    // -1 ends the loop; each other index n sets bit 1 << n in i6.
                    int iPp = compositeDecoderC2.decodeElementIndex(descriptor2);
                    if (iPp != -1) {
                        if (iPp == 0) {
                            zK = compositeDecoderC2.decodeBooleanElement(descriptor2, 0);
                            i6 |= 1;
                        } else if (iPp == 1) {
                            // The current payload is passed as the old value; a repeated data key
                            // replaces what the variable holds.
                            objG = compositeDecoderC2.decodeNullableSerializableElement(descriptor2, 1, CustomerInfoData.CustomerInfoDataSerializer.INSTANCE, objG);
                            i6 |= 2;
                        } else if (iPp == 2) {
                            strO = compositeDecoderC2.decodeStringElement(descriptor2, 2);
                            i6 |= 4;
                        } else {
                            // Indices outside 0 to 3 raise UnknownFieldException.
                            if (iPp != 3) {
                                throw new UnknownFieldException(iPp);
                            }
                            str2 = (String) compositeDecoderC2.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str2);
                            i6 |= 8;
                        }
                    } else {
                        zI = false;
                    }
                }
                // Moves the loop's errorCode local into the variable the sequential branch sets,
                // so one constructor call serves both paths.
                str = str2;
            }
            compositeDecoderC2.endStructure(descriptor2);
            // Example: success and data present but message missing gives mask 3. Since 3 & 5 = 1,
            // the constructor throws even though data decoded without error.
            return new CustomerInfoResponse(i6, zK, (CustomerInfoData) objG, strO, str, null);
        }

        /**
         * Brackets write$Self with beginStructure and endStructure, so the output follows
         * descriptor order.
         */
        @Override
        public void serialize(Encoder encoder, CustomerInfoResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderC2 = encoder.beginStructure(descriptor2);
            CustomerInfoResponse.write$Self(value, compositeEncoderC2, descriptor2);
            compositeEncoderC2.endStructure(descriptor2);
        }

        /**
         * Serializers in descriptor index order; data and errorCode are nullable wrappers, and
         * message at index 2 uses the plain string serializer.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<?> kSerializerU = BuiltinSerializersKt.getNullable(CustomerInfoData.CustomerInfoDataSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BooleanSerializer.INSTANCE, kSerializerU, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }
    }

    public static final class CustomerInfoResponseCompanion {

        private CustomerInfoResponseCompanion() {
        }

        public CustomerInfoResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<CustomerInfoResponse> serializer() {
            return CustomerInfoResponseSerializer.INSTANCE;
        }
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final CustomerInfoData getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public CustomerInfoResponse(int i6, boolean z6, CustomerInfoData customerInfoData, String str, String str2, SerializationConstructorMarker serializationConstructorMarker) {
        // success and message are required
        if (5 != (i6 & 5)) {
            // 5 covers bit 0 (success) and bit 2 (message). A mask of 13 (success, message and
            // errorCode) passes because 13 & 5 = 5, while a mask of 3 fails and throws with the
            // mask and the descriptor.
            PluginExceptionsKt.throwMissingFieldException(i6, 5, CustomerInfoResponseSerializer.INSTANCE.getDescriptor());
        }
        this.success = z6;
        // Bit 2 of the mask is 2, which here guards data. When it is clear the field is null
        // whatever was passed.
        if ((i6 & 2) == 0) {
            this.data = null;
        } else {
            this.data = customerInfoData;
        }
        this.message = str;
        if ((i6 & 8) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = str2;
        }
    }

    /**
     * Identity first, then type, then success, data, message and errorCode in descriptor order;
     * Intrinsics.areEqual handles the nullable data and errorCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerInfoResponse)) {
            return false;
        }
        CustomerInfoResponse customerInfoResponse = (CustomerInfoResponse) obj;
        if (this.success != customerInfoResponse.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, customerInfoResponse.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, customerInfoResponse.message)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorCode, customerInfoResponse.errorCode);
    }

    /**
     * Mixes the fields with a multiply-by-31 chain in descriptor order. Data and errorCode add 0
     * when null, and message is dereferenced directly, so it is taken as non-null.
     */
    public int hashCode() {
        int iHashCode = Boolean.hashCode(this.success) * 31;
        CustomerInfoData customerInfoData = this.data;
        int iHashCode2 = (((iHashCode + (customerInfoData == null ? 0 : customerInfoData.hashCode())) * 31) + this.message.hashCode()) * 31;
        String str = this.errorCode;
        return iHashCode2 + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        return "CustomerInfoResponse(success=" + this.success + ", data=" + this.data + ", message=" + this.message + ", errorCode=" + this.errorCode + ")";
    }

    /**
     * Success and message are written every time; data and errorCode are written only when
     * non-null or when shouldEncodeElementDefault returns true for their index. Writing message at
     * index 2, between data and errorCode, keeps the output in descriptor order.
     */
    public static final void write$Self(CustomerInfoResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeBooleanElement(serialDesc, 0, self.success);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, CustomerInfoData.CustomerInfoDataSerializer.INSTANCE, self.data);
        }
        output.encodeStringElement(serialDesc, 2, self.message);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.errorCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.errorCode);
        }
    }
}
