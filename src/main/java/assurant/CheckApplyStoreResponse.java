/*
 * Wraps a success flag, an optional CheckApplyStoreData record, a message and an optional error
 * code, and serializes them with the same generated pattern. The descriptor fixes indices success
 * 0, data 1, message 2 and errorCode 3; deserialize tracks the elements it has seen in a 4-bit
 * mask, and the marker constructor requires all four bits. The data element is read and written
 * through CheckApplyStoreData's serializer wrapped as nullable, so decoding a response recurses
 * into that record's own completeness check. Only success and data have getters; message and
 * errorCode appear only in equals, hashCode, toString and serialization.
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
public final class CheckApplyStoreResponse {
    /**
     * Exposes the single serializer through Companion.serializer().
     */
    public static final CheckApplyStoreResponseCompanion Companion = new CheckApplyStoreResponseCompanion(null);
    /**
     * May be null; when present it is a full record that passed its own seven-element check.
     */
    private final CheckApplyStoreData data;
    private final String errorCode;
    private final String message;
    private final boolean success;

    public static final class CheckApplyStoreResponseSerializer implements GeneratedSerializer<CheckApplyStoreResponse> {
        public static final CheckApplyStoreResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private CheckApplyStoreResponseSerializer() {
        }

        static {
            CheckApplyStoreResponseSerializer checkApplyStoreResponseSerializer = new CheckApplyStoreResponseSerializer();
            INSTANCE = checkApplyStoreResponseSerializer;
            // Four elements; the order of the addElement calls sets the indices that deserialize
            // and write use.
            PluginGeneratedSerialDescriptor descVar = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.CheckApplyStoreResponse", checkApplyStoreResponseSerializer, 4);
            descVar.addElement("success", false);
            descVar.addElement("data", false);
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
            // Per index: a Boolean for 0, the nullable record serializer for 1, a non-null string
            // for 2 and a nullable string for 3.
            return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(CheckApplyStoreData.CheckApplyStoreDataSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override // DeserializationStrategy
        public final CheckApplyStoreResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            boolean zDecodeBooleanElement = false;
            String string = null;
            String string2 = null;
            CheckApplyStoreData checkApplyStoreData = null;
            boolean booleanElement = true;
            // Bit k marks element k as seen; all four together give 15.
            int i = 0;
            // Formats that decode sequentially deliver every element in declaration order
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                zDecodeBooleanElement = compositeDecoderBeginStructure.decodeBooleanElement(descriptor2, 0);
                // Decoding element 1 runs CheckApplyStoreData's deserializer, so a nested record
                // missing a field fails the whole response.
                checkApplyStoreData = (CheckApplyStoreData) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, CheckApplyStoreData.CheckApplyStoreDataSerializer.INSTANCE, null);
                string = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                string2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, null);
                i = 15;
            } else {
                // For example, success, data and message present but errorCode absent gives i =
                // 1|2|4 = 7, and 7 & 15 != 15 makes the constructor throw; an explicit null
                // errorCode sets bit 8 and passes.
                while (booleanElement) {
                    int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                    if (elementIndex == -1) {
                        booleanElement = false;
                    } else if (elementIndex == 0) {
                        zDecodeBooleanElement = compositeDecoderBeginStructure.decodeBooleanElement(descriptor2, 0);
                        i |= 1;
                    } else if (elementIndex == 1) {
                        // The nested record read so far is passed as the previous value.
                        checkApplyStoreData = (CheckApplyStoreData) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, CheckApplyStoreData.CheckApplyStoreDataSerializer.INSTANCE, checkApplyStoreData);
                        i |= 2;
                    } else if (elementIndex == 2) {
                        string = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                        i |= 4;
                    } else {
                        if (elementIndex != 3) {
                            // Any index above 3 aborts the decode.
                            throw new UnknownFieldException(elementIndex);
                        }
                        string2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, string2);
                        i |= 8;
                    }
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            return new CheckApplyStoreResponse(i, zDecodeBooleanElement, checkApplyStoreData, string, string2, null);
        }

        @Override // SerializationStrategy
        public final void serialize(Encoder encoder, CheckApplyStoreResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            CheckApplyStoreResponse.write(value, compositeEncoderBeginStructure, descriptor2);
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }
    }

    /**
     * Receives the mask first, then the values in index order.
     */
    public CheckApplyStoreResponse(int i, boolean z8, CheckApplyStoreData checkApplyStoreData, String str, String str2, SerializationConstructorMarker serializationConstructorMarker) {
        // All four elements are required
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, CheckApplyStoreResponseSerializer.INSTANCE.getDescriptor());
        }
        this.success = z8;
        this.data = checkApplyStoreData;
        this.message = str;
        this.errorCode = str2;
    }

    /**
     * Writes the four elements in index order; data is handed to the nested serializer, which
     * writes its own seven elements inside this structure.
     */
    public static final void write(CheckApplyStoreResponse checkApplyStoreResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, checkApplyStoreResponse.success);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, CheckApplyStoreData.CheckApplyStoreDataSerializer.INSTANCE, checkApplyStoreResponse.data);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, checkApplyStoreResponse.message);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, checkApplyStoreResponse.errorCode);
    }

    public final CheckApplyStoreData getData() {
        return this.data;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckApplyStoreResponse)) {
            return false;
        }
        CheckApplyStoreResponse checkApplyStoreResponse = (CheckApplyStoreResponse) other;
        // success is a primitive and is compared directly; data is compared through
        // CheckApplyStoreData.equals by way of areEqual.
        if (this.success != checkApplyStoreResponse.success || !Intrinsics.areEqual(this.data, checkApplyStoreResponse.data) || !Intrinsics.areEqual(this.message, checkApplyStoreResponse.message)) {
            return false;
        }
        String str = this.errorCode;
        String str2 = checkApplyStoreResponse.errorCode;
        // For errorCode, two nulls are equal, a single null is unequal, and otherwise string
        // equality decides, the same result areEqual would give.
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
        // A 31-based hash in index order; Boolean.hashCode gives 1231 for true and 1237 for false,
        // and a null data or errorCode contributes 0.
        int iHashCode = Boolean.hashCode(this.success) * 31;
        CheckApplyStoreData checkApplyStoreData = this.data;
        int iT = ((iHashCode + (checkApplyStoreData == null ? 0 : checkApplyStoreData.hashCode())) * 31 + this.message.hashCode()) * 31;
        String str = this.errorCode;
        return iT + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        boolean z8 = this.success;
        CheckApplyStoreData checkApplyStoreData = this.data;
        String str = this.message;
        return "CheckApplyStoreResponse(success=" + z8 + ", data=" + checkApplyStoreData + ", message=" + str + ", errorCode=" + this.errorCode + ")";
    }

    public static final class CheckApplyStoreResponseCompanion {
        private CheckApplyStoreResponseCompanion() {
        }

        public final KSerializer serializer() {
            return CheckApplyStoreResponseSerializer.INSTANCE;
        }

        /**
         * Only delegates to the private constructor; the marker is ignored.
         */
        public CheckApplyStoreResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
