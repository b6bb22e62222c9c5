/*
 * Holds one month entry with three optional string fields and the kotlinx.serialization serializer
 * that reads and writes it. CommissionMonthResponseSerializer.deserialize reads elements into
 * locals and records which ones appeared in a presence mask. It then passes that mask to the mask
 * constructor, so any absent field becomes null. serialize opens a structure and hands off to
 * write$Self$app_release, which leaves out a null field unless the format asks for defaults. The
 * Companion returns the single serializer instance, which CommissionMonthsData also uses for the
 * elements of its months list.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class CommissionMonthResponse {
    /**
     * Created once when the class loads; callers get the serializer through
     * Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Each of the three fields may be null: null is what an absent key decodes to, and a null
     * field is omitted again on encode.
     */
    private final String performanceYm;
    private final String settlementYm;
    private final String status;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the singleton, so every caller shares one descriptor and one set of element
         * indices.
         */
        public final KSerializer<CommissionMonthResponse> serializer() {
            return CommissionMonthResponseSerializer.INSTANCE;
        }
    }

    // Bit n of i is set when field n was present in the input.
    public CommissionMonthResponse(int i, String settlementYm, String performanceYm, String status, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: input that contains only status gives i = 4, so this check and the next one see
        // 0 and store null, and only status keeps its decoded value.
        if ((i & 1) == 0) {
            this.settlementYm = null;
        } else {
            this.settlementYm = settlementYm;
        }
        if ((i & 2) == 0) {
            this.performanceYm = null;
        } else {
            this.performanceYm = performanceYm;
        }
        if ((i & 4) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
    }

    /**
     * Writes elements in descriptor index order 0, 1, 2 and must run between beginStructure and
     * endStructure, as serialize does. An element is written when it is non-null or when
     * shouldEncodeElementDefault asks for defaults. Otherwise it is left out of the output, and
     * decoding it later gives null again through the presence mask.
     */
    public static final void write$Self$app_release(CommissionMonthResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.settlementYm != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.settlementYm);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.performanceYm != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.performanceYm);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.status);
        }
    }

    public final String getPerformanceYm() {
        return this.performanceYm;
    }

    public final String getSettlementYm() {
        return this.settlementYm;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommissionMonthResponse)) {
            return false;
        }
        // All three fields use null-aware equality, so two instances that have nulls in the same
        // places compare equal.
        CommissionMonthResponse commissionMonthResponse = (CommissionMonthResponse) other;
        if (!Intrinsics.areEqual(this.settlementYm, commissionMonthResponse.settlementYm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.performanceYm, commissionMonthResponse.performanceYm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, commissionMonthResponse.status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String settlement = this.settlementYm;
        // Computes ((h(settlementYm) * 31) + h(performanceYm)) * 31 + h(status), counting null as
        // 0. An instance with all fields null hashes to 0, which matches equals treating such
        // instances as equal.
        int hashCode = (0 + (settlement == null ? 0 : settlement.hashCode())) * 31;
        String performance = this.performanceYm;
        int hashCode2 = (hashCode + (performance == null ? 0 : performance.hashCode())) * 31;
        String currentStatus = this.status;
        return hashCode2 + (currentStatus != null ? currentStatus.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CommissionMonthResponse(settlementYm=" + this.settlementYm + ", performanceYm=" + this.performanceYm + ", status=" + this.status + ")";
    }

    /**
     * Stateless singleton: its descriptor is built once in the static block and shared by every
     * encode and decode.
     */
    public static final class CommissionMonthResponseSerializer implements GeneratedSerializer {
        public static final CommissionMonthResponseSerializer INSTANCE = new CommissionMonthResponseSerializer();
        private static final SerialDescriptor descriptor;
        public static final int bitMask;

        static {
            // Element indices are fixed here as 0 settlementYm, 1 performanceYm and 2 status, and
            // write$Self$app_release and deserialize rely on the same numbers. The true flag marks
            // each element optional, which is why a missing key does not fail decoding.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.CommissionMonthResponse", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("settlementYm", true);
            pluginGeneratedSerialDescriptor.addElement("performanceYm", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            descriptor = pluginGeneratedSerialDescriptor;
            bitMask = 8;
        }

        private CommissionMonthResponseSerializer() {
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
            // One nullable string serializer per element, in the same index order as the
            // descriptor.
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed one; a value of any other class
            // fails the cast with ClassCastException.
            serialize(encoder, (CommissionMonthResponse) value);
        }

        @Override
        public final CommissionMonthResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            String settlementYm = null;
            String performanceYm;
            String status;
            int i;
            // In sequential mode the format supplies every element in index order, so all three
            // are read directly and the mask is set to 7 (bits 0, 1 and 2).
            if (compositeDecoder.decodeSequentially()) {
                settlementYm = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                performanceYm = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                status = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                i = 7;
            } else {
                // Otherwise elements arrive in any order until decodeElementIndex returns -1, and
                // each one ORs its bit into i. Input with keys status and then settlementYm moves
                // i from 0 to 4 and then to 5.
                boolean reading = true;
                performanceYm = null;
                status = null;
                i = 0;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // If a key appears twice, the later read replaces the variable and the bit
                        // stays set.
                        settlementYm = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, settlementYm);
                        i |= 1;
                    } else if (index == 1) {
                        performanceYm = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, performanceYm);
                        i |= 2;
                    } else {
                        if (index != 2) {
                            // Any index other than 0, 1 or 2 throws UnknownFieldException instead
                            // of being skipped.
                            throw new UnknownFieldException(index);
                        }
                        status = (String) compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, status);
                        i |= 4;
                    }
                }
            }
            compositeDecoder.endStructure(serialDesc);
            // The mask decides which locals the constructor keeps; the null marker argument only
            // selects the mask constructor.
            return new CommissionMonthResponse(i, settlementYm, performanceYm, status, (SerializationConstructorMarker) null);
        }

        public final void serialize(Encoder encoder, CommissionMonthResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            CommissionMonthResponse.write$Self$app_release(value, compositeEncoder, serialDesc);
            compositeEncoder.endStructure(serialDesc);
        }
    }
}
