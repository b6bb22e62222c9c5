/*
 * Wraps the discount lookup result: a required result string, an optional message, and an optional
 * nested PreReservationDiscountDataResponse under "data". Its Serializer follows the same pattern
 * as the nested type's: decode gathers elements and a seen-fields bitmask, and the serialization
 * constructor checks it. Bit 1 (result) is mandatory, so input without "result" throws a
 * missing-field exception instead of yielding an object. The "data" element is read and written
 * through the nested type's Serializer.INSTANCE.
 */
package reservation;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PreReservationDiscountResponse {
    public static final Companion Companion = new Companion(null);
    private final PreReservationDiscountDataResponse data;
    private final String message;
    private final String result;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int fieldCount = 8;

        static {
            Serializer instance = new Serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.reservation.PreReservationDiscountResponse", instance, 3);
            // The false argument makes "result" the only required element, while "message" and
            // "data" are optional.
            serialDescriptor.addElement("result", false);
            serialDescriptor.addElement("message", true);
            serialDescriptor.addElement("data", true);
            descriptor = serialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // result uses the plain non-null String serializer, and the others are wrapped to
            // accept null. The nested serializer reads the PSA_* keys inside the "data" object.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(PreReservationDiscountDataResponse.Serializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.write(encoder, ((PreReservationDiscountResponse)value));
        }

        @Override
        public final PreReservationDiscountResponse deserialize(Decoder decoder) {
            String result;
            String message;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // data is held as Object because the element decoder returns Object; it is cast only
            // when the response is constructed.
            Object data = null;
            if(input.decodeSequentially()) {
                // decodeStringElement yields a non-null string, so on this path result is always
                // set and the mask becomes 7.
                result = input.decodeStringElement(serialDesc, 0);
                message = (String)input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                data = input.decodeNullableSerializableElement(serialDesc, 2, PreReservationDiscountDataResponse.Serializer.INSTANCE, null);
                seenFields = 7;
            }
            else {
                int decodedFields = 0;
                String decodedResult = null;
                message = null;
                boolean reading = true;
                while(reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    // -1 marks the end of the structure
                    if(index != 0xFFFFFFFF) {
                        // Index 0 (result) is handled in the else branch below, and indices 1 and
                        // 2 in the switch.
                        if(index != 0) {
                            switch(index) {
                                case 1: {
                                    message = (String)input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, message);
                                    decodedFields |= 2;
                                    break;
                                }
                                case 2: {
                                    // A repeated "data" key is decoded again and the later value
                                    // is kept.
                                    data = input.decodeNullableSerializableElement(serialDesc, 2, PreReservationDiscountDataResponse.Serializer.INSTANCE, data);
                                    decodedFields |= 4;
                                    break;
                                }
                                default: {
                                    throw new UnknownFieldException(index);
                                }
                            }
                        }
                        else {
                            // Reading result sets bit 1, which the constructor requires.
                            decodedResult = input.decodeStringElement(serialDesc, 0);
                            decodedFields |= 1;
                        }
                    }
                    else {
                        reading = false;
                    }
                }
                // If "result" never appeared, decodedResult stays null and bit 1 stays clear, so
                // the constructor throws before storing that null.
                result = decodedResult;
                seenFields = decodedFields;
            }
            input.endStructure(serialDesc);
            return new PreReservationDiscountResponse(seenFields, result, message, ((PreReservationDiscountDataResponse)data), null);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return Serializer.descriptor;
        }

        public void write(Encoder encoder, PreReservationDiscountResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            PreReservationDiscountResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public PreReservationDiscountResponse(int seenFields, String result, String message, PreReservationDiscountDataResponse data, SerializationConstructorMarker serializationConstructorMarker) {
        // With input holding only "message", the mask is 2; 2 & 1 = 0, which is not 1, so a
        // missing-field exception naming the required element is thrown.
        if(1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Serializer.INSTANCE.getDescriptor());
        }
        // No bit check is needed here, because reaching this line means bit 1 was set.
        this.result = result;
        if((seenFields & 2) == 0) {
            this.message = null;
        }
        else {
            this.message = message;
        }
        if((seenFields & 4) == 0) {
            this.data = null;
        }
        else {
            this.data = data;
        }
    }

    public static final void writeSelf(PreReservationDiscountResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // result is always written; message and data are written only when non-null or when the
        // encoder asks for defaults.
        output.encodeStringElement(serialDesc, 0, self.result);
        if(output.shouldEncodeElementDefault(serialDesc, 1) || self.message != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.message);
        }
        if(output.shouldEncodeElementDefault(serialDesc, 2) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, PreReservationDiscountDataResponse.Serializer.INSTANCE, self.data);
        }
    }

    /**
     * Null when "data" was absent or null in the input.
     */
    public final PreReservationDiscountDataResponse getData() {
        return this.data;
    }

    public final String getResult() {
        return this.result;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PreReservationDiscountResponse)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.result, ((PreReservationDiscountResponse)other).result)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.message, ((PreReservationDiscountResponse)other).message)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((PreReservationDiscountResponse)other).data) ? true : false;
    }

    @Override
    public int hashCode() {
        // result is hashed without a null check, relying on construction having required it; with
        // result "a" and both others null, the hash is (97*31 + 0)*31 + 0 = 93217.
        int resultHash = this.result.hashCode();
        String message = this.message;
        int dataHash = 0;
        int partialHash = (resultHash * 0x1F + (message == null ? 0 : message.hashCode())) * 0x1F;
        PreReservationDiscountDataResponse data = this.data;
        if(data != null) {
            dataHash = data.hashCode();
        }
        return partialHash + dataHash;
    }

    @Override
    public String toString() {
        return "PreReservationDiscountResponse(result=" + this.result + ", message=" + this.message + ", data=" + this.data + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Every call returns the same shared Serializer instance.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        /**
         * The marker argument is ignored; the static Companion field passes null here.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
