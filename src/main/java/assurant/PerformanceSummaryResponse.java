/*
 * Holds a decoded response made of a success flag, a message, optional performance-summary data
 * and an optional error code, and converts it to and from any kotlinx.serialization format.
 * Decoding runs through the nested serializer's deserialize. It reads elements by index into
 * locals, records which ones arrived in a bit mask, and passes both to the marker constructor,
 * which rejects the result unless all four bits are set. Encoding runs through writeValue, which
 * opens a structure and lets the static write emit the four elements in index order. The
 * descriptor built in the static block fixes the names and indices that childSerializers,
 * deserialize and write must all agree on.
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
 * Immutable; every field is set once by the marker constructor. message is never null after a
 * successful decode, because index 1 is read as a non-nullable string and its absence makes the
 * constructor throw.
 */
@Serializable
public final class PerformanceSummaryResponse {

    private final PerformanceSummaryData data;
    private final String errorCode;
    private final String message;
    private final boolean success;
    /**
     * Exposes serializer(), which hands out the one shared serializer instance.
     */
    public static final PerformanceSummaryResponse.PerformanceSummaryResponseCompanion Companion =
            new PerformanceSummaryResponse.PerformanceSummaryResponseCompanion((DefaultConstructorMarker)null);

    /**
     * Stateless singleton; its INSTANCE is created in the static block and returned by the
     * companion.
     */
    public static final class PerformanceSummaryResponseSerializer implements GeneratedSerializer {
        public static final PerformanceSummaryResponse.PerformanceSummaryResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int FLAGS_SIZE;

        private PerformanceSummaryResponseSerializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element order must match the descriptor: index 0 boolean, 1 string, 2 nullable data,
            // 3 nullable string. getNullable lets data and errorCode be read or written as an
            // explicit null.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{(KSerializer)BooleanSerializer.INSTANCE, (KSerializer)stringSerializer, (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)PerformanceSummaryData.Serializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable((KSerializer)stringSerializer)};
        }

        @Override
        public final PerformanceSummaryResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            int seen;
            String errorCode;
            String message;
            PerformanceSummaryData data;
            boolean success;
            // When the format guarantees elements in declaration order, all four are read by fixed
            // index and seen is set straight to 15 (binary 1111), marking every field as present.
            if (composite.decodeSequentially()) {
                success = composite.decodeBooleanElement(desc, 0);
                message = composite.decodeStringElement(desc, 1);
                data = (PerformanceSummaryData)composite.decodeNullableSerializableElement(desc, 2, PerformanceSummaryData.Serializer.INSTANCE, (Object)null);
                errorCode = (String)composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, (Object)null);
                seen = 15;
            } else {
                // Locals start as null or false. A field that never arrives keeps this value, but
                // its bit stays clear, so the constructor throws instead of using it.
                errorCode = null;
                message = null;
                data = null;
                success = false;
                seen = 0;
                boolean reading = true;

                while(reading) {
                    // -1 is the decoder's end-of-structure marker and ends the loop; any index
                    // past 3 throws UnknownFieldException.
                    int index = composite.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        throw new UnknownFieldException(index);
                                    }

                                    // The errorCode read so far is passed as the previous value,
                                    // as the decoder API allows when a key repeats.
                                    errorCode = (String)composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, errorCode);
                                    // Bit n of seen stands for element n, so errorCode at index 3
                                    // sets 8. Input holding only success and message ends with
                                    // seen = 1|2 = 3.
                                    seen |= 8;
                                } else {
                                    data = (PerformanceSummaryData)composite.decodeNullableSerializableElement(desc, 2, PerformanceSummaryData.Serializer.INSTANCE, data);
                                    seen |= 4;
                                }
                            } else {
                                message = composite.decodeStringElement(desc, 1);
                                seen |= 2;
                            }
                        } else {
                            success = composite.decodeBooleanElement(desc, 0);
                            seen |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            }

            // endStructure must come after the last element is read so the decoder can finish the
            // object before construction.
            composite.endStructure(desc);
            // Construction is where missing elements are detected, not the loop above.
            return new PerformanceSummaryResponse(seen, success, message, data, errorCode, (SerializationConstructorMarker)null);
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
            this.writeValue(encoder, (PerformanceSummaryResponse)obj);
        }

        public final void writeValue(Encoder encoder, PerformanceSummaryResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            // write only emits the elements; writeValue owns opening and closing the structure
            // around it.
            PerformanceSummaryResponse.write(value, composite, desc);
            composite.endStructure(desc);
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor is given
            // the serializer itself.
            PerformanceSummaryResponseSerializer instance = new PerformanceSummaryResponseSerializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.PerformanceSummaryResponse", instance, 4);
            // false marks each element as required. Even data and errorCode, though nullable, must
            // appear in the input, possibly as null.
            generated.addElement("success", false);
            generated.addElement("message", false);
            generated.addElement("data", false);
            generated.addElement("errorCode", false);
            descriptor = (SerialDescriptor)generated;
            FLAGS_SIZE = 8;
        }
    }

    public static final class PerformanceSummaryResponseCompanion {
        private PerformanceSummaryResponseCompanion() {
        }

        public final KSerializer serializer() {
            return (KSerializer)PerformanceSummaryResponse.PerformanceSummaryResponseSerializer.INSTANCE;
        }

        public PerformanceSummaryResponseCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Used by the serializer; seen holds one bit per field that was read.
    public PerformanceSummaryResponse(int seen, boolean success, String message, PerformanceSummaryData data, String errorCode, SerializationConstructorMarker marker) {
        // 15 requires all four bits. If errorCode is missing, seen is 7 and 7 & 15 is 7, so
        // throwMissingFieldException is called with the descriptor to name what is absent.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, PerformanceSummaryResponse.PerformanceSummaryResponseSerializer.INSTANCE.getDescriptor());
        }

        this.success = success;
        this.message = message;
        this.data = data;
        this.errorCode = errorCode;
    }

    /**
     * Writes all four elements unconditionally and in index order, nulls included; no element is
     * optional, so nothing is skipped as a default.
     */
    public static final void write(PerformanceSummaryResponse self, CompositeEncoder output, SerialDescriptor desc) {
        output.encodeBooleanElement(desc, 0, self.success);
        output.encodeStringElement(desc, 1, self.message);
        output.encodeNullableSerializableElement(desc, 2, PerformanceSummaryData.Serializer.INSTANCE, self.data);
        output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, self.errorCode);
    }

    public final PerformanceSummaryData getData() {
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
        // Identity returns true at once; otherwise fields are compared in declaration order and
        // the first difference returns false.
        if (this != other) {
            if (other instanceof PerformanceSummaryResponse) {
                PerformanceSummaryResponse that = (PerformanceSummaryResponse)other;
                if (this.success != that.success) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.message, that.message)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.data, that.data)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.errorCode, that.errorCode)) {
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
        // Example with success false (hash 1237), message "" (hash 0), and data and errorCode
        // null: (1237*31+0)*31 = 1188757, then *31 = 36851467, plus 0 gives 36851467. A null data
        // or errorCode adds 0.
        int result = (Boolean.hashCode(this.success) * 31 + this.message.hashCode()) * 31;
        PerformanceSummaryData data = this.data;
        int errorHash = 0;
        int dataHash;
        if (data == null) {
            dataHash = 0;
        } else {
            dataHash = data.hashCode();
        }

        result = (result + dataHash) * 31;
        String errorCode = this.errorCode;
        if (errorCode != null) {
            errorHash = errorCode.hashCode();
        }

        return result + errorHash;
    }

    @Override
    public String toString() {
        return "PerformanceSummaryResponse(success=" + this.success + ", message=" + this.message + ", data=" + this.data + ", errorCode=" + this.errorCode + ")";
    }
}
