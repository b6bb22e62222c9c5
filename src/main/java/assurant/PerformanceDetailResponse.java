/*
 * An immutable value holding a success flag, a message, an optional detail payload and an optional
 * error code, with a kotlinx.serialization serializer that reads and writes it as a four-element
 * structure. Serializer.deserialize collects the elements in either sequential or indexed order
 * and records each one it reads as a bit in a mask. It then passes the mask to the synthetic
 * constructor, which rejects input lacking any of the four elements. Writing goes through
 * serialize, which opens a structure, delegates to the static write method and closes it.
 * Companion.serializer returns the single Serializer instance.
 */
package assurant;

import kotlinx.serialization.DeserializationStrategy;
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 성과 상세 내역 조회 모델입니다.
 */
@Serializable
public final class PerformanceDetailResponse {

    private final boolean success;

    private final String message;

    private final PerformanceDetailData data;

    private final String errorCode;

    @Nullable
    public final PerformanceDetailData getData() {
        return this.data;
    }

    @Nullable
    public final String getErrorCode() {
        return this.errorCode;
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    @NotNull
    public String toString() {
        boolean success = this.success;
        String message = this.message;
        PerformanceDetailData data = this.data;
        String errorCode = this.errorCode;
        return "PerformanceDetailResponse(success=" + success + ", message=" + message + ", data=" + data + ", errorCode=" + errorCode + ")";
    }

    /**
     * Folds the four fields in declaration order with multiplier 31, using 0 for a null data or
     * errorCode. It covers the same fields as equals, so equal objects get equal hashes. Example:
     * success=true, message="", data and errorCode null gives 1231, then (1231*31+0)*31=1182991,
     * then (1182991+0)*31=36672721, plus 0, which returns 36672721.
     */
    public int hashCode() {
        int pow = 0;
        int result = Boolean.hashCode(this.success);
        result = (result * 31 + this.message.hashCode()) * 31;
        pow = this.data == null ? 0 : this.data.hashCode();
        result = (result + pow) * 31;
        pow = this.errorCode != null ? this.errorCode.hashCode() : 0;
        return result + pow;
    }

    /**
     * Compares the fields in the same order hashCode folds them. Intrinsics.areEqual tolerates
     * null on either side, and the data comparison relies on PerformanceDetailData.equals.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PerformanceDetailResponse)) {
            return false;
        } else {
            PerformanceDetailResponse that = (PerformanceDetailResponse)other;
            if (this.success != that.success) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.errorCode, that.errorCode);
            }
        }
    }

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    /**
     * Synthetic constructor used only by deserialize; the last argument is not read. Bit i of seen
     * is set when element i was read, and all four elements are required, so the mask must contain
     * 15 (bits 0 to 3). Example: input without an errorCode key yields seen=7, and because 7&15 is
     * not 15 a missing-field exception naming this descriptor is thrown. An explicit "errorCode":
     * null sets bit 8 and passes.
     */
    public PerformanceDetailResponse(int seen, boolean success, @NotNull String message, PerformanceDetailData data, @Nullable String errorCode, SerializationConstructorMarker serializationConstructorMarker) {
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, Serializer.INSTANCE.getDescriptor());
        }

        this.success = success;
        this.message = message;
        this.data = data;
        this.errorCode = errorCode;
    }

    /**
     * Writes all four elements in descriptor index order with no default check, because every
     * element is required and omitting one would make the output unreadable by deserialize.
     * Elements 2 and 3 use the nullable-element call, so a null data or errorCode is handed to the
     * encoder rather than skipped.
     */
    public static final void write(PerformanceDetailResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeBooleanElement(serialDesc, 0, self.success);
        output.encodeStringElement(serialDesc, 1, self.message);
        output.encodeNullableSerializableElement(serialDesc, 2, (KSerializer)PerformanceDetailData.Serializer.INSTANCE, self.data);
        output.encodeNullableSerializableElement(serialDesc, 3, (KSerializer)StringSerializer.INSTANCE, self.errorCode);
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final KSerializer serializer() {
            return (KSerializer)PerformanceDetailResponse.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Stateless singleton serializer; INSTANCE is the only instance, and Companion.serializer
     * hands it out.
     */
    public static final class Serializer implements GeneratedSerializer {

        @NotNull
        public static final Serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        public static final int $stable;

        @Override
        @NotNull
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface's default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            INSTANCE = new Serializer();
            // The descriptor declares exactly four elements. The names given to addElement are the
            // keys in the encoded form, so renaming one changes what is read and written.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.PerformanceDetailResponse", (GeneratedSerializer)INSTANCE, 4);
            // Passing false marks each element as not optional; this is why the constructor
            // demands all four bits.
            generatedDescriptor.addElement("success", false);
            generatedDescriptor.addElement("message", false);
            generatedDescriptor.addElement("data", false);
            generatedDescriptor.addElement("errorCode", false);
            descriptor = (SerialDescriptor)generatedDescriptor;
            $stable = 8;
        }

        private Serializer() {
        }

        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The order must match the descriptor indices 0 to 3. Data and errorCode are wrapped as
         * nullable so null values are accepted; errorCodeSerializer is the same StringSerializer
         * used for message.
         */
        @NotNull
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            PerformanceDetailData.Serializer dataSerializer = PerformanceDetailData.Serializer.INSTANCE;
            StringSerializer errorCodeSerializer = stringSerializer;
            return new KSerializer[]{(KSerializer)BooleanSerializer.INSTANCE, (KSerializer)stringSerializer, BuiltinSerializersKt.getNullable((KSerializer)dataSerializer), BuiltinSerializersKt.getNullable((KSerializer)errorCodeSerializer)};
        }

        @NotNull
        public final PerformanceDetailResponse deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean success;
            String message;
            PerformanceDetailData data;
            String errorCode;
            int seen;
            // In sequential mode the format delivers every element in index order, so each is read
            // directly and the mask is set to 15 without checking.
            if (input.decodeSequentially()) {
                success = input.decodeBooleanElement(desc, 0);
                message = input.decodeStringElement(desc, 1);
                data = (PerformanceDetailData)input.decodeNullableSerializableElement(desc, 2, (DeserializationStrategy)PerformanceDetailData.Serializer.INSTANCE, (Object)null);
                errorCode = (String)input.decodeNullableSerializableElement(desc, 3, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
                seen = 15;
            } else {
                // These are only placeholders until the loop fills them; an element that never
                // arrives is caught by the constructor's mask check, not here.
                success = false;
                message = null;
                data = null;
                errorCode = null;
                seen = 0;
                boolean reading = true;

                while(reading) {
                    int index = input.decodeElementIndex(desc);
                    switch(index) {
                    // An index of -1 means the structure has no more elements.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        success = input.decodeBooleanElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        message = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The value read so far is passed as the previous value, so a repeated key
                        // is decoded with the earlier result available to the decoder.
                        data = (PerformanceDetailData)input.decodeNullableSerializableElement(desc, 2, PerformanceDetailData.Serializer.INSTANCE, data);
                        seen |= 4;
                        break;
                    case 3:
                        KSerializer stringSerializer = (KSerializer)StringSerializer.INSTANCE;
                        errorCode = (String)input.decodeNullableSerializableElement(desc, 3, stringSerializer, errorCode);
                        seen |= 8;
                        break;
                    default:
                        // Any index outside 0 to 3 is rejected.
                        throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before the object is built, so a mask failure happens only
            // after the input has been fully consumed.
            input.endStructure(desc);
            return new PerformanceDetailResponse(seen, success, message, data, errorCode, (SerializationConstructorMarker)null);
        }

        /**
         * Untyped bridge for the KSerializer interface; a value of any other type fails with
         * ClassCastException on the cast.
         */
        public void serialize(@NotNull Encoder encoder, Object value) {
            this.serialize(encoder, (PerformanceDetailResponse)value);
        }

        public final void serialize(@NotNull Encoder encoder, @NotNull PerformanceDetailResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            PerformanceDetailResponse.write(value, output, desc);
            output.endStructure(desc);
        }
    }
}
