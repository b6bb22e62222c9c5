/*
 * Holds one record of eighteen nullable properties (seven strings, two Integer counts, seven Long
 * amounts and two more strings) and converts it to and from any kotlinx.serialization format.
 * Decoding goes through the nested serializer's deserialize, which gathers the values into locals
 * plus a presence bit mask and hands both to the mask constructor. Encoding goes through
 * serialize, which opens a structure and delegates to the static write. The descriptor,
 * childSerializers, write, deserialize and the constructor bits all share one element order, from
 * settlementYm at index 0 to paymentEligibleYn at index 17, so an index, its bit (1 shl index) and
 * every list position must change together. Every property defaults to null.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Instances are immutable: every field is final and only getters are exposed, so a decoded record
 * stays as it was built.
 */
@Serializable
public final class CommissionSummaryCommissionResponse {
    /**
     * Static access point whose serializer() returns the single serializer instance; it holds no
     * other state.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Fields are listed alphabetically, but the serial order is the one set in the descriptor, so
     * bankAccountName here is element index 4 and presence bit 0x10, not the first element.
     */
    private final String bankAccountName;
    private final String bankAccountNo;
    private final String bankName;
    private final String bizNo;
    private final String branchName;
    /**
     * Counts and amounts are boxed so that null can hold a value that was absent or explicitly
     * null; nothing in this class does arithmetic on them.
     */
    private final Integer cancelCount;
    private final Long carryOverAmtNext;
    private final Long carryOverAmtPrior;
    private final Long clawbackAmt;
    private final String invoiceStatus;
    private final Long netCommissionAmt;
    private final Long paymentAmt;
    private final String paymentEligibleYn;
    private final String performanceYm;
    private final Integer salesCount;
    private final Long settleAmt;
    private final String settlementYm;
    private final Long vatAmt;

    // Each set bit in seenFields marks a property that was present in the decoded input.
    public CommissionSummaryCommissionResponse(int seenFields, String settlementYm, String performanceYm, String bizNo, String branchName, String bankAccountName, String bankName, String bankAccountNo, Integer salesCount, Integer cancelCount, Long netCommissionAmt, Long carryOverAmtPrior, Long carryOverAmtNext, Long clawbackAmt, Long settleAmt, Long vatAmt, Long paymentAmt, String invoiceStatus, String paymentEligibleYn, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit n belongs to descriptor index n, so 0x10 is bankAccountName (index 4) and 0x20000 is
        // paymentEligibleYn (index 17). With seenFields = 0x5 only settlementYm and bizNo keep
        // their arguments, and every other property becomes null even if a non-null argument was
        // passed.
        if ((seenFields & 1) == 0) {
            // An absent key and an explicit null both end as null here, because the default is
            // also null; after construction the two cases cannot be told apart.
            this.settlementYm = null;
        } else {
            this.settlementYm = settlementYm;
        }
        if ((seenFields & 2) == 0) {
            this.performanceYm = null;
        } else {
            this.performanceYm = performanceYm;
        }
        if ((seenFields & 4) == 0) {
            this.bizNo = null;
        } else {
            this.bizNo = bizNo;
        }
        if ((seenFields & 8) == 0) {
            this.branchName = null;
        } else {
            this.branchName = branchName;
        }
        if ((seenFields & 0x10) == 0) {
            this.bankAccountName = null;
        } else {
            this.bankAccountName = bankAccountName;
        }
        if ((seenFields & 0x20) == 0) {
            this.bankName = null;
        } else {
            this.bankName = bankName;
        }
        if ((seenFields & 0x40) == 0) {
            this.bankAccountNo = null;
        } else {
            this.bankAccountNo = bankAccountNo;
        }
        // Bit 0x80 is index 7, the first Integer count; 0x100 is cancelCount at index 8.
        if ((seenFields & 0x80) == 0) {
            this.salesCount = null;
        } else {
            this.salesCount = salesCount;
        }
        if ((seenFields & 0x100) == 0) {
            this.cancelCount = null;
        } else {
            this.cancelCount = cancelCount;
        }
        // From 0x200 (index 9) through 0x8000 (index 15) the properties are Long amounts.
        if ((seenFields & 0x200) == 0) {
            this.netCommissionAmt = null;
        } else {
            this.netCommissionAmt = netCommissionAmt;
        }
        if ((seenFields & 0x400) == 0) {
            this.carryOverAmtPrior = null;
        } else {
            this.carryOverAmtPrior = carryOverAmtPrior;
        }
        if ((seenFields & 0x800) == 0) {
            this.carryOverAmtNext = null;
        } else {
            this.carryOverAmtNext = carryOverAmtNext;
        }
        if ((seenFields & 0x1000) == 0) {
            this.clawbackAmt = null;
        } else {
            this.clawbackAmt = clawbackAmt;
        }
        if ((seenFields & 0x2000) == 0) {
            this.settleAmt = null;
        } else {
            this.settleAmt = settleAmt;
        }
        if ((seenFields & 0x4000) == 0) {
            this.vatAmt = null;
        } else {
            this.vatAmt = vatAmt;
        }
        if ((seenFields & 0x8000) == 0) {
            this.paymentAmt = null;
        } else {
            this.paymentAmt = paymentAmt;
        }
        // The two highest bits, 0x10000 and 0x20000, are bits 16 and 17; all eighteen bits
        // together make 0x3FFFF, the value sequential decoding sets.
        if ((seenFields & 0x10000) == 0) {
            this.invoiceStatus = null;
        } else {
            this.invoiceStatus = invoiceStatus;
        }
        if ((seenFields & 0x20000) == 0) {
            this.paymentEligibleYn = null;
        } else {
            this.paymentEligibleYn = paymentEligibleYn;
        }
    }

    // Writes a property only when it is non-null or the format asks for default values.
    public static final void write(CommissionSummaryCommissionResponse commissionSummaryCommissionResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Element indices passed here must match the descriptor's addElement order. A null
        // property is skipped when the encoder declines defaults, so a record whose only non-null
        // value is bizNo writes just one element in that case.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || commissionSummaryCommissionResponse.settlementYm != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, commissionSummaryCommissionResponse.settlementYm);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || commissionSummaryCommissionResponse.performanceYm != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, commissionSummaryCommissionResponse.performanceYm);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || commissionSummaryCommissionResponse.bizNo != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, commissionSummaryCommissionResponse.bizNo);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || commissionSummaryCommissionResponse.branchName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, commissionSummaryCommissionResponse.branchName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || commissionSummaryCommissionResponse.bankAccountName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, commissionSummaryCommissionResponse.bankAccountName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || commissionSummaryCommissionResponse.bankName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, commissionSummaryCommissionResponse.bankName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || commissionSummaryCommissionResponse.bankAccountNo != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, commissionSummaryCommissionResponse.bankAccountNo);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || commissionSummaryCommissionResponse.salesCount != null) {
            // Counts use IntSerializer and amounts from index 9 use LongSerializer; each must
            // match the boxed type that deserialize casts the decoded value to.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, commissionSummaryCommissionResponse.salesCount);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || commissionSummaryCommissionResponse.cancelCount != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, commissionSummaryCommissionResponse.cancelCount);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || commissionSummaryCommissionResponse.netCommissionAmt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, commissionSummaryCommissionResponse.netCommissionAmt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || commissionSummaryCommissionResponse.carryOverAmtPrior != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, commissionSummaryCommissionResponse.carryOverAmtPrior);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || commissionSummaryCommissionResponse.carryOverAmtNext != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, commissionSummaryCommissionResponse.carryOverAmtNext);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || commissionSummaryCommissionResponse.clawbackAmt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, LongSerializer.INSTANCE, commissionSummaryCommissionResponse.clawbackAmt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || commissionSummaryCommissionResponse.settleAmt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, LongSerializer.INSTANCE, commissionSummaryCommissionResponse.settleAmt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || commissionSummaryCommissionResponse.vatAmt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, LongSerializer.INSTANCE, commissionSummaryCommissionResponse.vatAmt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || commissionSummaryCommissionResponse.paymentAmt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, LongSerializer.INSTANCE, commissionSummaryCommissionResponse.paymentAmt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || commissionSummaryCommissionResponse.invoiceStatus != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, commissionSummaryCommissionResponse.invoiceStatus);
        }
        // The last element uses the inverted test with an early return. The effect is the same as
        // the blocks above, but any element added after index 17 has to be written before this
        // return or it would be skipped whenever paymentEligibleYn is null.
        if (!compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) && commissionSummaryCommissionResponse.paymentEligibleYn == null) {
            return;
        }
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, commissionSummaryCommissionResponse.paymentEligibleYn);
    }

    /**
     * Each getter returns the stored value as is, null included; there are no setters.
     */
    public final String getBankAccountName() {
        return this.bankAccountName;
    }

    public final String getBankAccountNo() {
        return this.bankAccountNo;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getBizNo() {
        return this.bizNo;
    }

    public final String getBranchName() {
        return this.branchName;
    }

    /**
     * Value equality over all eighteen properties in descriptor order. Intrinsics.areEqual is
     * null-safe, so two nulls match and boxed Integer and Long values compare by value rather than
     * by reference; the method returns false at the first difference.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommissionSummaryCommissionResponse)) {
            return false;
        }
        CommissionSummaryCommissionResponse that = (CommissionSummaryCommissionResponse) other;
        if (!Intrinsics.areEqual(this.settlementYm, that.settlementYm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.performanceYm, that.performanceYm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bizNo, that.bizNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchName, that.branchName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankAccountName, that.bankAccountName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankName, that.bankName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankAccountNo, that.bankAccountNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.salesCount, that.salesCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelCount, that.cancelCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.netCommissionAmt, that.netCommissionAmt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carryOverAmtPrior, that.carryOverAmtPrior)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carryOverAmtNext, that.carryOverAmtNext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clawbackAmt, that.clawbackAmt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settleAmt, that.settleAmt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vatAmt, that.vatAmt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentAmt, that.paymentAmt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invoiceStatus, that.invoiceStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentEligibleYn, that.paymentEligibleYn)) {
            return false;
        }
        return true;
    }

    public final Integer getCancelCount() {
        return this.cancelCount;
    }

    public final Long getCarryOverAmtNext() {
        return this.carryOverAmtNext;
    }

    public final Long getCarryOverAmtPrior() {
        return this.carryOverAmtPrior;
    }

    /**
     * Folds every property with the multiply-by-31 scheme in the same order as equals, so equal
     * records always give equal hashes; a null property contributes 0.
     */
    @Override
    public int hashCode() {
        // Example: if every property is null the result stays 0 throughout; if only
        // paymentEligibleYn is set, the result is exactly that string's hash, because every
        // earlier term was 0 and the last term is added without a further multiply.
        int result = this.settlementYm == null ? 0 : this.settlementYm.hashCode();
        result = result * 31 + (this.performanceYm == null ? 0 : this.performanceYm.hashCode());
        result = result * 31 + (this.bizNo == null ? 0 : this.bizNo.hashCode());
        result = result * 31 + (this.branchName == null ? 0 : this.branchName.hashCode());
        result = result * 31 + (this.bankAccountName == null ? 0 : this.bankAccountName.hashCode());
        result = result * 31 + (this.bankName == null ? 0 : this.bankName.hashCode());
        result = result * 31 + (this.bankAccountNo == null ? 0 : this.bankAccountNo.hashCode());
        result = result * 31 + (this.salesCount == null ? 0 : this.salesCount.hashCode());
        result = result * 31 + (this.cancelCount == null ? 0 : this.cancelCount.hashCode());
        result = result * 31 + (this.netCommissionAmt == null ? 0 : this.netCommissionAmt.hashCode());
        result = result * 31 + (this.carryOverAmtPrior == null ? 0 : this.carryOverAmtPrior.hashCode());
        result = result * 31 + (this.carryOverAmtNext == null ? 0 : this.carryOverAmtNext.hashCode());
        result = result * 31 + (this.clawbackAmt == null ? 0 : this.clawbackAmt.hashCode());
        result = result * 31 + (this.settleAmt == null ? 0 : this.settleAmt.hashCode());
        result = result * 31 + (this.vatAmt == null ? 0 : this.vatAmt.hashCode());
        result = result * 31 + (this.paymentAmt == null ? 0 : this.paymentAmt.hashCode());
        result = result * 31 + (this.invoiceStatus == null ? 0 : this.invoiceStatus.hashCode());
        return result * 31 + (this.paymentEligibleYn == null ? 0 : this.paymentEligibleYn.hashCode());
    }

    public final Long getClawbackAmt() {
        return this.clawbackAmt;
    }

    public final String getInvoiceStatus() {
        return this.invoiceStatus;
    }

    public final Long getNetCommissionAmt() {
        return this.netCommissionAmt;
    }

    public final Long getPaymentAmt() {
        return this.paymentAmt;
    }

    public final String getPaymentEligibleYn() {
        return this.paymentEligibleYn;
    }

    public final String getPerformanceYm() {
        return this.performanceYm;
    }

    public final Integer getSalesCount() {
        return this.salesCount;
    }

    public final Long getSettleAmt() {
        return this.settleAmt;
    }

    public final String getSettlementYm() {
        return this.settlementYm;
    }

    public final Long getVatAmt() {
        return this.vatAmt;
    }

    /**
     * Lists every property in descriptor order, with null printed as the word null; the bank name,
     * account name and account number appear as stored.
     */
    @Override
    public String toString() {
        String settlementYm = this.settlementYm;
        String performanceYm = this.performanceYm;
        String bizNo = this.bizNo;
        String branchName = this.branchName;
        String bankAccountName = this.bankAccountName;
        String bankName = this.bankName;
        String bankAccountNo = this.bankAccountNo;
        Integer salesCount = this.salesCount;
        Integer cancelCount = this.cancelCount;
        Long netCommissionAmt = this.netCommissionAmt;
        Long carryOverAmtPrior = this.carryOverAmtPrior;
        Long carryOverAmtNext = this.carryOverAmtNext;
        Long clawbackAmt = this.clawbackAmt;
        Long settleAmt = this.settleAmt;
        Long vatAmt = this.vatAmt;
        Long paymentAmt = this.paymentAmt;
        String invoiceStatus = this.invoiceStatus;
        String paymentEligibleYn = this.paymentEligibleYn;
        return "CommissionSummaryCommissionResponse(settlementYm=" + settlementYm + ", performanceYm=" + performanceYm + ", bizNo=" + bizNo + ", branchName=" + branchName + ", bankAccountName=" + bankAccountName + ", bankName=" + bankName + ", bankAccountNo=" + bankAccountNo + ", salesCount=" + salesCount + ", cancelCount=" + cancelCount + ", netCommissionAmt=" + netCommissionAmt + ", carryOverAmtPrior=" + carryOverAmtPrior + ", carryOverAmtNext=" + carryOverAmtNext + ", clawbackAmt=" + clawbackAmt + ", settleAmt=" + settleAmt + ", vatAmt=" + vatAmt + ", paymentAmt=" + paymentAmt + ", invoiceStatus=" + invoiceStatus + ", paymentEligibleYn=" + paymentEligibleYn + ")";
    }


    /**
     * Stateless singleton that maps the outer class to and from a format through one shared
     * descriptor; the private constructor leaves INSTANCE as the only instance.
     */
    public static final class CommissionSummaryCommissionResponseSerializer implements GeneratedSerializer {
        public static final CommissionSummaryCommissionResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STABILITY;

        static {
            // The instance is created first because the descriptor constructor takes it as the
            // owning serializer.
            CommissionSummaryCommissionResponseSerializer commissionSummaryCommissionResponseSerializer = new CommissionSummaryCommissionResponseSerializer();
            INSTANCE = commissionSummaryCommissionResponseSerializer;
            // The 18 passed here is the element count and has to equal the number of addElement
            // calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.CommissionSummaryCommissionResponse", commissionSummaryCommissionResponseSerializer, 18);
            // The true flag marks each element optional, so a decoder accepts input that omits it.
            // The call order fixes the indices 0 to 17 used by write, deserialize,
            // childSerializers and the constructor bits.
            pluginGeneratedSerialDescriptor.addElement("settlementYm", true);
            pluginGeneratedSerialDescriptor.addElement("performanceYm", true);
            pluginGeneratedSerialDescriptor.addElement("bizNo", true);
            pluginGeneratedSerialDescriptor.addElement("branchName", true);
            pluginGeneratedSerialDescriptor.addElement("bankAccountName", true);
            pluginGeneratedSerialDescriptor.addElement("bankName", true);
            pluginGeneratedSerialDescriptor.addElement("bankAccountNo", true);
            pluginGeneratedSerialDescriptor.addElement("salesCount", true);
            pluginGeneratedSerialDescriptor.addElement("cancelCount", true);
            pluginGeneratedSerialDescriptor.addElement("netCommissionAmt", true);
            pluginGeneratedSerialDescriptor.addElement("carryOverAmtPrior", true);
            pluginGeneratedSerialDescriptor.addElement("carryOverAmtNext", true);
            pluginGeneratedSerialDescriptor.addElement("clawbackAmt", true);
            pluginGeneratedSerialDescriptor.addElement("settleAmt", true);
            pluginGeneratedSerialDescriptor.addElement("vatAmt", true);
            pluginGeneratedSerialDescriptor.addElement("paymentAmt", true);
            pluginGeneratedSerialDescriptor.addElement("invoiceStatus", true);
            pluginGeneratedSerialDescriptor.addElement("paymentEligibleYn", true);
            // The descriptor is published only after all eighteen elements are added, so
            // getDescriptor never hands out a partial one.
            descriptor = pluginGeneratedSerialDescriptor;
            STABILITY = 8;
        }


        private CommissionSummaryCommissionResponseSerializer() {
        }


        @Override
        public final SerialDescriptor getDescriptor() {
            // Formats read element names and optional flags from this shared descriptor.
            return descriptor;
        }


        /**
         * The class has no type parameters; this delegates to the interface's default
         * implementation.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * One serializer per element, in index order, each wrapped as nullable because every
         * property accepts null: indices 0 to 6 are String, 7 and 8 Int, 9 to 15 Long, and 16 and
         * 17 String.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        /**
         * Reads one structure and builds the record through the mask constructor; a property
         * missing from the input keeps its bit clear and so becomes null.
         */
        @Override
        public final CommissionSummaryCommissionResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeBeginStructure = decoder.beginStructure(serialDescriptor);
            // Each local starts null; in the loop below the current local is passed as the
            // previous value to its element decoder.
            String settlementYm = null;
            String performanceYm = null;
            String bizNo = null;
            String branchName = null;
            String bankAccountName = null;
            String bankName = null;
            String bankAccountNo = null;
            Integer salesCount = null;
            Integer cancelCount = null;
            Long netCommissionAmt = null;
            Long carryOverAmtPrior = null;
            Long carryOverAmtNext = null;
            Long clawbackAmt = null;
            Long settleAmt = null;
            Long vatAmt = null;
            Long paymentAmt = null;
            String invoiceStatus = null;
            String paymentEligibleYn = null;
            int bitMask0 = 0;
            // When the decoder offers sequential mode it supplies every element in index order
            // without an index stream, so all eighteen are read one after another.
            if (compositeBeginStructure.decodeSequentially()) {
                settlementYm = (String) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                performanceYm = (String) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                bizNo = (String) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
                branchName = (String) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
                bankAccountName = (String) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
                bankName = (String) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, null);
                bankAccountNo = (String) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, null);
                salesCount = (Integer) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, null);
                cancelCount = (Integer) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, null);
                netCommissionAmt = (Long) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, null);
                carryOverAmtPrior = (Long) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, null);
                carryOverAmtNext = (Long) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, null);
                clawbackAmt = (Long) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 12, LongSerializer.INSTANCE, null);
                settleAmt = (Long) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 13, LongSerializer.INSTANCE, null);
                vatAmt = (Long) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 14, LongSerializer.INSTANCE, null);
                paymentAmt = (Long) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 15, LongSerializer.INSTANCE, null);
                invoiceStatus = (String) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, null);
                paymentEligibleYn = (String) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, null);
                // 262143 is 0x3FFFF, the low eighteen bits, marking every property as seen.
                bitMask0 = 262143;
            } else {
                boolean decoding = true;
                // Otherwise the decoder reports element indices one at a time in any order, and
                // the loop ends on -1, the value CompositeDecoder returns at the end of the
                // structure.
                while (decoding) {
                    int index = compositeBeginStructure.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // If a key occurs twice, the second decode receives the earlier value
                            // and its result replaces it, so the last occurrence is kept.
                            settlementYm = (String) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, settlementYm);
                            // Each case ORs in 1 shl index; for example case 5 adds 32 and case 17
                            // adds 131072.
                            bitMask0 |= 1;
                            break;
                        case 1:
                            performanceYm = (String) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, performanceYm);
                            bitMask0 |= 2;
                            break;
                        case 2:
                            bizNo = (String) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, bizNo);
                            bitMask0 |= 4;
                            break;
                        case 3:
                            branchName = (String) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, branchName);
                            bitMask0 |= 8;
                            break;
                        case 4:
                            bankAccountName = (String) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, bankAccountName);
                            bitMask0 |= 16;
                            break;
                        case 5:
                            bankName = (String) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, bankName);
                            bitMask0 |= 32;
                            break;
                        case 6:
                            bankAccountNo = (String) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, bankAccountNo);
                            bitMask0 |= 64;
                            break;
                        case 7:
                            salesCount = (Integer) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, salesCount);
                            bitMask0 |= 128;
                            break;
                        case 8:
                            cancelCount = (Integer) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, cancelCount);
                            bitMask0 |= 256;
                            break;
                        case 9:
                            netCommissionAmt = (Long) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, netCommissionAmt);
                            bitMask0 |= 512;
                            break;
                        case 10:
                            carryOverAmtPrior = (Long) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, carryOverAmtPrior);
                            bitMask0 |= 1024;
                            break;
                        case 11:
                            carryOverAmtNext = (Long) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, carryOverAmtNext);
                            bitMask0 |= 2048;
                            break;
                        case 12:
                            clawbackAmt = (Long) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 12, LongSerializer.INSTANCE, clawbackAmt);
                            bitMask0 |= 4096;
                            break;
                        case 13:
                            settleAmt = (Long) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 13, LongSerializer.INSTANCE, settleAmt);
                            bitMask0 |= 8192;
                            break;
                        case 14:
                            vatAmt = (Long) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 14, LongSerializer.INSTANCE, vatAmt);
                            bitMask0 |= 16384;
                            break;
                        case 15:
                            paymentAmt = (Long) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 15, LongSerializer.INSTANCE, paymentAmt);
                            bitMask0 |= 32768;
                            break;
                        case 16:
                            invoiceStatus = (String) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, invoiceStatus);
                            bitMask0 |= 65536;
                            break;
                        case 17:
                            paymentEligibleYn = (String) compositeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, paymentEligibleYn);
                            bitMask0 |= 131072;
                            break;
                        // Any index outside 0 to 17 throws UnknownFieldException; which keys the
                        // format drops before they reach this switch depends on the decoder.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure runs after the last element and before the object is built, so the
            // decoder finishes the structure even when some elements were absent.
            compositeBeginStructure.endStructure(serialDescriptor);
            // The null marker argument only selects the mask constructor over others with a
            // similar signature.
            return new CommissionSummaryCommissionResponse(bitMask0, settlementYm, performanceYm, bizNo, branchName, bankAccountName, bankName, bankAccountNo, salesCount, cancelCount, netCommissionAmt, carryOverAmtPrior, carryOverAmtNext, clawbackAmt, settleAmt, vatAmt, paymentAmt, invoiceStatus, paymentEligibleYn, (SerializationConstructorMarker) null);
        }


        /**
         * Untyped entry from KSerializer: a value of another type fails the cast with
         * ClassCastException, and a null reaches the typed overload's not-null check.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CommissionSummaryCommissionResponse) value);
        }

        /**
         * Opens the structure, writes the elements through the outer class's static write, then
         * closes it; the begin and end calls must surround write.
         */
        public final void serialize(Encoder encoder, CommissionSummaryCommissionResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // A null record is rejected with an exception before any output is written.
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            CommissionSummaryCommissionResponse.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }


    public static final class Companion {
        private Companion() {
        }

        /**
         * Only forwards to the private constructor; the outer class creates the sole Companion by
         * passing null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return CommissionSummaryCommissionResponseSerializer.INSTANCE;
        }
    }
}
