/*
 * Holds the response to a bank-account check and converts it to and from any kotlinx.serialization
 * format. It carries an optional error code, optional VerifyBankAccountData, a message and a
 * success flag. The nested serializer decodes the four elements by index and records each read in
 * a bit mask. The marker constructor accepts the result only when all four bits are set. The data
 * element is handled by VerifyBankAccountData's own serializer, so that nested object keeps its
 * empty-string defaults. Encoding goes through writeValue, which wraps the static write in a
 * structure and emits every element, nulls included.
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

/**
 * Immutable. Element indices here are 0 errorCode, 1 data, 2 message, 3 success, which differs
 * from PerformanceSummaryResponse's order, so index-based code must follow this class's own
 * descriptor.
 */
@Serializable
public final class VerifyBankAccountResponse {

    private final String errorCode;
    private final VerifyBankAccountData data;
    private final String message;
    private final boolean success;
    public static final VerifyBankAccountResponseCompanion Companion =
            new VerifyBankAccountResponseCompanion((DefaultConstructorMarker)null);

    /**
     * Stateless singleton built in the static block and handed out by the companion.
     */
    public static final class VerifyBankAccountResponseSerializer implements GeneratedSerializer {
        public static final VerifyBankAccountResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int FLAGS_SIZE;

        private VerifyBankAccountResponseSerializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array order must match the descriptor indices. errorCode and data are wrapped with
            // getNullable so an explicit null is accepted; message and success are not.
            return new KSerializer[]{(KSerializer)BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)VerifyBankAccountData.VerifyBankAccountDataSerializer.INSTANCE), (KSerializer)StringSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE};
        }

        @Override
        public final VerifyBankAccountResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            int seen;
            String message;
            boolean success;
            String errorCode;
            VerifyBankAccountData data;
            // In sequential mode the four elements are read in index order and seen is set to 15
            // (binary 1111), marking all present.
            if (composite.decodeSequentially()) {
                errorCode = (String)composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, (Object)null);
                data = (VerifyBankAccountData)composite.decodeNullableSerializableElement(desc, 1, VerifyBankAccountData.VerifyBankAccountDataSerializer.INSTANCE, (Object)null);
                message = composite.decodeStringElement(desc, 2);
                success = composite.decodeBooleanElement(desc, 3);
                seen = 15;
            } else {
                // Starting values are used only if the matching bit ends up set; otherwise the
                // constructor throws.
                errorCode = null;
                data = null;
                message = null;
                success = false;
                seen = 0;
                boolean reading = true;

                while(reading) {
                    // -1 ends the loop; any index above 3 throws UnknownFieldException.
                    int index = composite.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        throw new UnknownFieldException(index);
                                    }

                                    success = composite.decodeBooleanElement(desc, 3);
                                    // success is element 3 and sets bit 8. If the input has no
                                    // success key the flag stays false here, but bit 8 is missing
                                    // and the constructor throws.
                                    seen |= 8;
                                } else {
                                    message = composite.decodeStringElement(desc, 2);
                                    seen |= 4;
                                }
                            } else {
                                // The data read so far is passed as the previous value, as the
                                // decoder API allows for a repeated key.
                                data = (VerifyBankAccountData)composite.decodeNullableSerializableElement(desc, 1, VerifyBankAccountData.VerifyBankAccountDataSerializer.INSTANCE, data);
                                seen |= 2;
                            }
                        } else {
                            errorCode = (String)composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, errorCode);
                            seen |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            }

            // Closes the structure before the constructor checks which elements were seen.
            composite.endStructure(desc);
            return new VerifyBankAccountResponse(seen, errorCode, data, message, success, (SerializationConstructorMarker)null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts the argument, so any other type throws ClassCastException.
            this.writeValue(encoder, (VerifyBankAccountResponse)obj);
        }

        public final void writeValue(Encoder encoder, VerifyBankAccountResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            VerifyBankAccountResponse.write(value, composite, desc);
            composite.endStructure(desc);
        }

        static {
            VerifyBankAccountResponseSerializer instance = new VerifyBankAccountResponseSerializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.VerifyBankAccountResponse", instance, 4);
            // false makes every element required, so errorCode and data must be present even when
            // their value is null.
            generated.addElement("errorCode", false);
            generated.addElement("data", false);
            generated.addElement("message", false);
            generated.addElement("success", false);
            descriptor = (SerialDescriptor)generated;
            FLAGS_SIZE = 8;
        }
    }

    public static final class VerifyBankAccountResponseCompanion {
        private VerifyBankAccountResponseCompanion() {
        }

        public final KSerializer serializer() {
            return (KSerializer)VerifyBankAccountResponse.VerifyBankAccountResponseSerializer.INSTANCE;
        }

        public VerifyBankAccountResponseCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Used by the serializer; seen holds one bit per field that was read.
    public VerifyBankAccountResponse(int seen, String errorCode, VerifyBankAccountData data, String message, boolean success, SerializationConstructorMarker marker) {
        // With only errorCode, data and message present, seen is 1|2|4 = 7, which fails the check
        // against 15 and raises a missing-field exception.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, VerifyBankAccountResponse.VerifyBankAccountResponseSerializer.INSTANCE.getDescriptor());
        }

        this.errorCode = errorCode;
        this.data = data;
        this.message = message;
        this.success = success;
    }

    /**
     * Every element is written in index order with no default skipping; null errorCode and data
     * are encoded as nulls.
     */
    public static final void write(VerifyBankAccountResponse self, CompositeEncoder output, SerialDescriptor desc) {
        output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, self.errorCode);
        output.encodeNullableSerializableElement(desc, 1, VerifyBankAccountData.VerifyBankAccountDataSerializer.INSTANCE, self.data);
        output.encodeStringElement(desc, 2, self.message);
        output.encodeBooleanElement(desc, 3, self.success);
    }

    public final VerifyBankAccountData getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise fields are compared in declaration order and
        // the first mismatch returns false.
        if (this != other) {
            if (other instanceof VerifyBankAccountResponse) {
                VerifyBankAccountResponse that = (VerifyBankAccountResponse)other;
                if (!Intrinsics.areEqual(this.errorCode, that.errorCode)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.data, that.data)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.message, that.message)) {
                    return false;
                }

                if (this.success != that.success) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Null errorCode and data contribute 0. Example with both null, message "" and success
        // true: ((0*31+0)*31+0)*31 + 1231 = 1231.
        int errorHash;
        String errorCode = this.errorCode;
        if (errorCode == null) {
            errorHash = 0;
        } else {
            errorHash = errorCode.hashCode();
        }

        VerifyBankAccountData data = this.data;
        int dataHash = 0;
        if (data != null) {
            dataHash = data.hashCode();
        }

        return (((errorHash * 31 + dataHash) * 31 + this.message.hashCode()) * 31 + Boolean.hashCode(this.success));
    }

    @Override
    public String toString() {
        return "VerifyBankAccountResponse(errorCode=" + this.errorCode + ", data=" + this.data + ", message=" + this.message + ", success=" + this.success + ")";
    }
}
