/*
 * Models a summary record with ten optional fields and carries its own kotlinx.serialization
 * serializer: two year-month strings, a business number, a branch name, two integer counts and
 * four long amounts. Decoding reads the elements into locals and records in a bitmask which
 * element indices arrived. It then hands the values and the mask to the marker constructor, which
 * keeps only the flagged values and nulls the rest. Encoding goes from the serializer's write
 * through beginStructure to writeSelf and then endStructure, and null fields are left out unless
 * the encoder asks for defaults. The Companion gives callers and the library the single serializer
 * instance.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Element index follows field order, settlementYm = 0 through clawbackAmt = 9. The descriptor,
 * childSerializers, deserialize, the mask bits and writeSelf all rely on that numbering, so a
 * field added or moved must be changed in every one of them at once.
 */
@Serializable
public final class PerformanceSummaryResponse2 {
    /**
     * Every field is nullable, and null means the element was absent from the input, was sent as
     * null, or had its mask bit clear.
     */
    private final String settlementYm;

    private final String performanceYm;

    private final String bizNo;

    private final String branchName;

    private final Integer salesCount;

    private final Integer cancelCount;

    private final Long settleAmt;

    private final Long vatAmt;

    private final Long paymentAmt;

    private final Long clawbackAmt;

    /**
     * Single companion instance. Its serializer() is how callers get
     * PerformanceSummarySerializer.INSTANCE.
     */
    public static final PerformanceSummaryCompanion Companion = new PerformanceSummaryCompanion(null);

    /**
     * Stateless singleton serializer whose descriptor is built once in the static block, so every
     * encode and decode shares the same element table.
     */
    public static final class PerformanceSummarySerializer implements GeneratedSerializer {

        public static final PerformanceSummarySerializer INSTANCE = new PerformanceSummarySerializer();

        private static final SerialDescriptor descriptor;

        public static final int fieldCount = 8;

        static {
            // The last argument, 10, is the element count. Each addElement call takes the next
            // index in call order. Passing true marks the element optional, so input missing any
            // field still decodes instead of failing.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.PerformanceSummaryPerformanceResponse", INSTANCE, 10);
            pluginGeneratedSerialDescriptor.addElement("settlementYm", true);
            pluginGeneratedSerialDescriptor.addElement("performanceYm", true);
            pluginGeneratedSerialDescriptor.addElement("bizNo", true);
            pluginGeneratedSerialDescriptor.addElement("branchName", true);
            pluginGeneratedSerialDescriptor.addElement("salesCount", true);
            pluginGeneratedSerialDescriptor.addElement("cancelCount", true);
            pluginGeneratedSerialDescriptor.addElement("settleAmt", true);
            pluginGeneratedSerialDescriptor.addElement("vatAmt", true);
            pluginGeneratedSerialDescriptor.addElement("paymentAmt", true);
            pluginGeneratedSerialDescriptor.addElement("clawbackAmt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private PerformanceSummarySerializer() {
        }

        /**
         * Casts the untyped value and delegates to write. Passing an object of any other type
         * fails here with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            write(encoder, (PerformanceSummaryResponse2) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class declares no type parameters, so the interface's default is used unchanged.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Returns one serializer per element in index order: four nullable strings, two nullable
         * ints, then four nullable longs. The types must line up with the ones deserialize and
         * writeSelf pass for the same indices.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;

            KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullable4 = BuiltinSerializersKt.getNullable(stringSerializer);

            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer nullable5 = BuiltinSerializersKt.getNullable(intSerializer);
            KSerializer nullable6 = BuiltinSerializersKt.getNullable(intSerializer);

            LongSerializer longSerializer = LongSerializer.INSTANCE;

            KSerializer nullable7 = BuiltinSerializersKt.getNullable(longSerializer);
            KSerializer nullable8 = BuiltinSerializersKt.getNullable(longSerializer);
            KSerializer nullable9 = BuiltinSerializersKt.getNullable(longSerializer);

            return new KSerializer[]{
                    nullable,
                    nullable2,
                    nullable3,
                    nullable4,
                    nullable5,
                    nullable6,
                    nullable7,
                    nullable8,
                    nullable9,
                    BuiltinSerializersKt.getNullable(longSerializer)
            };
        }

        /**
         * Opens the structure, fills ten locals by one of two paths, closes the structure and
         * builds the object with the presence mask in i.
         */
        @Override
        public final PerformanceSummaryResponse2 deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // A decoder returns true here only when it promises every element in index order. Then
            // each index is read once directly, with no index lookup.
            boolean decodeSequentially = compositeDecoder.decodeSequentially();
            String settlementYm = null;
            String performanceYm = null;
            String bizNo = null;
            String branchName = null;
            Integer salesCount = null;
            Integer cancelCount = null;
            Long settleAmt = null;
            Long vatAmt = null;
            Long paymentAmt = null;
            Long clawbackAmt = null;
            boolean reading = true;
            int i = 0;
            int index;
            if (decodeSequentially) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                settlementYm = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                performanceYm = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                bizNo = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                branchName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);

                IntSerializer intSerializer = IntSerializer.INSTANCE;
                salesCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, null);
                cancelCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, intSerializer, null);

                LongSerializer longSerializer = LongSerializer.INSTANCE;
                settleAmt = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, longSerializer, null);
                vatAmt = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, longSerializer, null);
                paymentAmt = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, longSerializer, null);

                clawbackAmt = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, longSerializer, null);
                // 1023 is binary 1111111111, bits 0 through 9 all set, so the constructor keeps
                // all ten decoded values, including any that came back null.
                i = 1023;
            } else {
                // Each pass asks the decoder which element comes next. The loop ends only on -1,
                // which means no more elements, and any index outside 0 to 9 throws.
                while (reading) {

                    index = compositeDecoder.decodeElementIndex(serialDescriptor);

                    switch (index) {
                        case -1:
                            reading = false;
                            break;

                        case 0:
                            // The current local is passed as the previous value, so if the same
                            // key appears twice it is decoded again and the later value replaces
                            // the earlier one.
                            settlementYm = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, settlementYm);
                            // Element n sets bit 1 << n. For example, input carrying only bizNo
                            // (index 2) and salesCount (index 4) leaves i = 4 | 16 = 20.
                            i = i | 1;
                            break;

                        case 1:
                            String decodedPerformanceYm = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, performanceYm);
                            i = i | 2;
                            performanceYm = decodedPerformanceYm;
                            break;

                        case 2:
                            bizNo = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, bizNo);
                            i = i | 4;
                            break;

                        case 3:
                            String decodedBranchName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, branchName);
                            i = i | 8;
                            branchName = decodedBranchName;
                            break;

                        case 4:
                            salesCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, salesCount);
                            i = i | 16;
                            break;

                        case 5:
                            Integer decodedCancelCount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, cancelCount);
                            i = i | 32;
                            cancelCount = decodedCancelCount;
                            break;

                        case 6:
                            Long decodedSettleAmt = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, settleAmt);
                            i = i | 64;
                            settleAmt = decodedSettleAmt;
                            break;

                        case 7:
                            vatAmt = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, vatAmt);
                            i = i | 128;
                            break;

                        case 8:
                            Long decodedPaymentAmt = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, paymentAmt);
                            i = i | 256;
                            paymentAmt = decodedPaymentAmt;
                            break;

                        case 9:
                            Long decodedClawbackAmt = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, clawbackAmt);
                            i = i | 512;
                            clawbackAmt = decodedClawbackAmt;
                            break;

                        default:
                            // Reached when the decoder reports an index the descriptor does not
                            // define, which aborts the whole decode.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // endStructure must follow the last element read and come before construction, so the
            // decoder can finish the enclosing structure before the caller moves on.
            compositeDecoder.endStructure(serialDescriptor);
            // The null marker only selects this constructor overload. The mask decides which of
            // the arguments are kept.
            return new PerformanceSummaryResponse2(i, settlementYm, performanceYm, bizNo, branchName, salesCount, cancelCount, settleAmt, vatAmt, paymentAmt, clawbackAmt, null);
        }

        /**
         * Rejects a null encoder or value. It then wraps writeSelf between beginStructure and
         * endStructure on the same descriptor, so nested output is opened and closed in step.
         */
        public final void write(Encoder encoder, PerformanceSummaryResponse2 performanceSummaryResponse2) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(performanceSummaryResponse2, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            PerformanceSummaryResponse2.writeSelf(performanceSummaryResponse2, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    /**
     * Each field takes its argument only when its mask bit is set and is null otherwise. With mask
     * 20 only bizNo and salesCount survive, and with mask 0 every field is null whatever values
     * are passed. A direct caller must therefore set the bit for each value it wants stored.
     */
    public PerformanceSummaryResponse2(int i, String settlementYm, String performanceYm, String bizNo, String branchName, Integer salesCount, Integer cancelCount, Long settleAmt, Long vatAmt, Long paymentAmt, Long clawbackAmt, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 (index 0) guards settlementYm. Each later check doubles the bit, up to 512 for
        // clawbackAmt at index 9.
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
            this.bizNo = null;
        } else {
            this.bizNo = bizNo;
        }
        if ((i & 8) == 0) {
            this.branchName = null;
        } else {
            this.branchName = branchName;
        }
        if ((i & 16) == 0) {
            this.salesCount = null;
        } else {
            this.salesCount = salesCount;
        }
        if ((i & 32) == 0) {
            this.cancelCount = null;
        } else {
            this.cancelCount = cancelCount;
        }
        if ((i & 64) == 0) {
            this.settleAmt = null;
        } else {
            this.settleAmt = settleAmt;
        }
        if ((i & 128) == 0) {
            this.vatAmt = null;
        } else {
            this.vatAmt = vatAmt;
        }
        if ((i & 256) == 0) {
            this.paymentAmt = null;
        } else {
            this.paymentAmt = paymentAmt;
        }
        if ((i & 512) == 0) {
            this.clawbackAmt = null;
        } else {
            this.clawbackAmt = clawbackAmt;
        }
    }

    /**
     * Writes the elements in index order. An element is skipped when it is null and the encoder
     * does not ask for default values. Since every default is null, output holds only the fields
     * that have values. Decoding that output sets only those bits, which rebuilds an equal object.
     */
    public static final void writeSelf(PerformanceSummaryResponse2 performanceSummaryResponse2, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // shouldEncodeElementDefault lets the encoder's configuration force nulls to be written,
        // for example as explicit null entries, instead of leaving them out.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || performanceSummaryResponse2.settlementYm != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, performanceSummaryResponse2.settlementYm);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || performanceSummaryResponse2.performanceYm != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, performanceSummaryResponse2.performanceYm);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || performanceSummaryResponse2.bizNo != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, performanceSummaryResponse2.bizNo);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || performanceSummaryResponse2.branchName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, performanceSummaryResponse2.branchName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || performanceSummaryResponse2.salesCount != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, performanceSummaryResponse2.salesCount);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || performanceSummaryResponse2.cancelCount != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, performanceSummaryResponse2.cancelCount);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || performanceSummaryResponse2.settleAmt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, performanceSummaryResponse2.settleAmt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || performanceSummaryResponse2.vatAmt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, performanceSummaryResponse2.vatAmt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || performanceSummaryResponse2.paymentAmt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, performanceSummaryResponse2.paymentAmt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || performanceSummaryResponse2.clawbackAmt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, performanceSummaryResponse2.clawbackAmt);
        }
    }

    /**
     * Each getter returns the stored value as is, which may be null for the reasons given on the
     * fields.
     */
    public final String getSettlementYm() {
        return settlementYm;
    }

    public final String getPerformanceYm() {
        return performanceYm;
    }

    public final String getBizNo() {
        return bizNo;
    }

    public final String getBranchName() {
        return branchName;
    }

    public final Integer getSalesCount() {
        return salesCount;
    }

    public final Integer getCancelCount() {
        return cancelCount;
    }

    public final Long getSettleAmt() {
        return settleAmt;
    }

    public final Long getVatAmt() {
        return vatAmt;
    }
    public final Long getPaymentAmt() {
        return paymentAmt;
    }

    public final Long getClawbackAmt() {
        return clawbackAmt;
    }

    /**
     * Lists all ten fields in index order, and StringBuilder.append prints a null field as the
     * text null.
     */
    @Override
    public String toString() {
        String settlementYm = this.settlementYm;
        String performanceYm = this.performanceYm;
        String bizNo = this.bizNo;
        String branchName = this.branchName;
        Integer salesCount = this.salesCount;

        // The printed name is PerformanceSummaryPerformanceResponse rather than the Java class
        // name, which matters when searching logs for these records.
        StringBuilder sb = new StringBuilder("PerformanceSummaryPerformanceResponse(settlementYm=");
        sb.append(settlementYm);
        sb.append(", performanceYm=");
        sb.append(performanceYm);
        sb.append(", bizNo=");
        sb.append(bizNo);
        sb.append(", branchName=");
        sb.append(branchName);
        sb.append(", salesCount=");
        sb.append(salesCount);
        Integer cancelCount = this.cancelCount;

        sb.append(", cancelCount=");
        sb.append(cancelCount);
        sb.append(", settleAmt=");
        Long settleAmt = this.settleAmt;

        sb.append(settleAmt);
        sb.append(", vatAmt=");
        Long vatAmt = this.vatAmt;

        sb.append(vatAmt);
        sb.append(", paymentAmt=");
        Long paymentAmt = this.paymentAmt;

        sb.append(paymentAmt);
        sb.append(", clawbackAmt=");
        Long clawbackAmt = this.clawbackAmt;
        sb.append(clawbackAmt);
        sb.append(")");

        return sb.toString();
    }

    /**
     * Folds the ten fields in index order with base 31, and a null field contributes 0. For
     * example, an instance with every field null hashes to 0, because each step is (0 + 0) * 31.
     */
    @Override
    public int hashCode() {
        String settlementYm = this.settlementYm;
        // The running value is multiplied by 31 after each field except the last, so the final
        // field is added without a multiply.
        int result1 = (settlementYm == null ? 0 : settlementYm.hashCode()) * 31;
        String performanceYm = this.performanceYm;
        int result2 = (result1 + (performanceYm == null ? 0 : performanceYm.hashCode())) * 31;
        String bizNo = this.bizNo;
        int result3 = (result2 + (bizNo == null ? 0 : bizNo.hashCode())) * 31;
        String branchName = this.branchName;
        int result4 = (result3 + (branchName == null ? 0 : branchName.hashCode())) * 31;
        Integer salesCount = this.salesCount;
        int result5 = (result4 + (salesCount == null ? 0 : salesCount.hashCode())) * 31;
        Integer cancelCount = this.cancelCount;
        int result6 = (result5 + (cancelCount == null ? 0 : cancelCount.hashCode())) * 31;
        Long settleAmt = this.settleAmt;
        int result7 = (result6 + (settleAmt == null ? 0 : settleAmt.hashCode())) * 31;
        Long vatAmt = this.vatAmt;
        int result8 = (result7 + (vatAmt == null ? 0 : vatAmt.hashCode())) * 31;
        Long paymentAmt = this.paymentAmt;
        int result9 = (result8 + (paymentAmt == null ? 0 : paymentAmt.hashCode())) * 31;
        Long clawbackAmt = this.clawbackAmt;
        return result9 + (clawbackAmt == null ? 0 : clawbackAmt.hashCode());
    }

    /**
     * Compares all ten fields in index order and returns false at the first mismatch, so equal
     * objects always get the same hashCode above.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PerformanceSummaryResponse2)) {
            return false;
        }
        PerformanceSummaryResponse2 performanceSummaryResponse2 = (PerformanceSummaryResponse2) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Boxed Integer
        // and Long values are therefore compared by value, not by identity.
        if (!Intrinsics.areEqual(this.settlementYm, performanceSummaryResponse2.settlementYm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.performanceYm, performanceSummaryResponse2.performanceYm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bizNo, performanceSummaryResponse2.bizNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchName, performanceSummaryResponse2.branchName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.salesCount, performanceSummaryResponse2.salesCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelCount, performanceSummaryResponse2.cancelCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settleAmt, performanceSummaryResponse2.settleAmt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vatAmt, performanceSummaryResponse2.vatAmt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentAmt, performanceSummaryResponse2.paymentAmt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clawbackAmt, performanceSummaryResponse2.clawbackAmt)) {
            return false;
        }

        return true;
    }

    /**
     * Holds no state. It only gives access to the serializer singleton.
     */
    public static final class PerformanceSummaryCompanion {

        private PerformanceSummaryCompanion() {
        }

        /**
         * Returns the same shared instance on every call, so callers must not rely on a fresh
         * serializer.
         */
        public final KSerializer serializer() {
            return PerformanceSummarySerializer.INSTANCE;
        }

        /**
         * The marker argument only tells this constructor apart from the private one. The static
         * field passes null here, and the call then delegates to the no-argument constructor.
         */
        public PerformanceSummaryCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
