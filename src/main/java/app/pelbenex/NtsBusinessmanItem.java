/*
 * Immutable record of eleven nullable strings, read from and written to a structured format
 * through kotlinx.serialization. Decoding goes through NtsBusinessmanItemSerializer.deserialize,
 * which collects each element it reads and sets one bit per element in seenFields. It then calls
 * the marker constructor, which keeps a value only when its bit is set and otherwise stores null.
 * Encoding goes through write, which opens a structure and delegates to writeSelf. equals,
 * hashCode and toString each cover all eleven fields, and Companion.serializer exposes the single
 * serializer instance.
 */
package app.pelbenex;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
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

import kotlinx.serialization.Serializable;






import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class NtsBusinessmanItem {
    /**
     * Static handle whose serializer() is how callers obtain the shared serializer for this type.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * The fields are stored under snake_case keys registered in the serializer's descriptor, for
     * example businessNumber as b_no and rbfTaxTypeCode as rbf_tax_type_cd. The descriptor's index
     * order differs from the order the fields are declared here.
     */
    private final String businessNumber;
    private final String businessStatus;
    private final String businessStatusCode;
    private final String endDate;
    private final String invoiceApplyDate;
    private final String rbfTaxType;
    private final String rbfTaxTypeCode;
    private final String taxType;
    private final String taxTypeChangeDate;
    private final String taxTypeCode;
    private final String utccYn;

    // each bit of seenFields marks a field present in the decoded input; absent fields stay null
    public NtsBusinessmanItem(final int seenFields, final String businessNumber, final String businessStatus,
            final String businessStatusCode, final String taxType, final String taxTypeCode, final String endDate,
            final String utccYn, final String taxTypeChangeDate, final String invoiceApplyDate,
            final String rbfTaxType, final String rbfTaxTypeCode, final SerializationConstructorMarker marker) {
        // The parameters and bits follow descriptor index order, with index n mapped to bit 1 <<
        // n. businessNumber is bit 1 (index 0) and rbfTaxTypeCode is bit 1024 (index 10). For
        // example, seenFields 5 (1 | 4) keeps businessNumber and businessStatusCode and nulls the
        // other nine, even if non-null values were passed for them. The trailing marker only gives
        // this constructor a distinct signature and is never read.
        if ((seenFields & 1) == 0) {
            this.businessNumber = null;
        } else {
            this.businessNumber = businessNumber;
        }
        if ((seenFields & 2) == 0) {
            this.businessStatus = null;
        } else {
            this.businessStatus = businessStatus;
        }
        if ((seenFields & 4) == 0) {
            this.businessStatusCode = null;
        } else {
            this.businessStatusCode = businessStatusCode;
        }
        if ((seenFields & 8) == 0) {
            this.taxType = null;
        } else {
            this.taxType = taxType;
        }
        if ((seenFields & 16) == 0) {
            this.taxTypeCode = null;
        } else {
            this.taxTypeCode = taxTypeCode;
        }
        if ((seenFields & 32) == 0) {
            this.endDate = null;
        } else {
            this.endDate = endDate;
        }
        if ((seenFields & 64) == 0) {
            this.utccYn = null;
        } else {
            this.utccYn = utccYn;
        }
        if ((seenFields & 128) == 0) {
            this.taxTypeChangeDate = null;
        } else {
            this.taxTypeChangeDate = taxTypeChangeDate;
        }
        if ((seenFields & 256) == 0) {
            this.invoiceApplyDate = null;
        } else {
            this.invoiceApplyDate = invoiceApplyDate;
        }
        if ((seenFields & 512) == 0) {
            this.rbfTaxType = null;
        } else {
            this.rbfTaxType = rbfTaxType;
        }
        // 1024 is the highest bit used, so the mask for all eleven fields is 2047, the value
        // deserialize passes in sequential mode.
        if ((seenFields & 1024) == 0) {
            this.rbfTaxTypeCode = null;
        } else {
            this.rbfTaxTypeCode = rbfTaxTypeCode;
        }
    }

    // writes only fields that are non-null or that the format wants written even at their default
    public static final void writeSelf(final NtsBusinessmanItem self, final CompositeEncoder output,
            final SerialDescriptor serialDesc) {
        // Element indexes 0 to 10 here must stay aligned with the addElement order in the
        // serializer's static block and with the seenFields bits, or values are written under the
        // wrong key. For example, an item with only businessNumber set writes just b_no, unless
        // the format asks for defaults, in which case the null fields are written as explicit
        // nulls.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.businessNumber != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.businessNumber);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.businessStatus != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.businessStatus);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.businessStatusCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.businessStatusCode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.taxType != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.taxType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.taxTypeCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.taxTypeCode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.endDate != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.endDate);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.utccYn != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.utccYn);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.taxTypeChangeDate != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.taxTypeChangeDate);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.invoiceApplyDate != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.invoiceApplyDate);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.rbfTaxType != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.rbfTaxType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.rbfTaxTypeCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, self.rbfTaxTypeCode);
        }
    }

    /**
     * Each getter returns the stored value. null means either that the key was absent from the
     * input or that it held an explicit null; after decoding, the two cases cannot be told apart.
     */
    public final String getBusinessNumber() {
        return businessNumber;
    }

    public final String getBusinessStatus() {
        return businessStatus;
    }

    public final String getBusinessStatusCode() {
        return businessStatusCode;
    }

    public final String getEndDate() {
        return endDate;
    }

    public final String getInvoiceApplyDate() {
        return invoiceApplyDate;
    }

    /**
     * Compares all eleven fields in descriptor order and stops at the first difference; because
     * the class is final, the instanceof test cannot admit subclasses.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NtsBusinessmanItem)) {
            return false;
        }
        final NtsBusinessmanItem item = (NtsBusinessmanItem) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two items
        // decoded from identical input compare equal.
        if (!Intrinsics.areEqual(businessNumber, item.businessNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(businessStatus, item.businessStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(businessStatusCode, item.businessStatusCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(taxType, item.taxType)) {
            return false;
        }
        if (!Intrinsics.areEqual(taxTypeCode, item.taxTypeCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(endDate, item.endDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(utccYn, item.utccYn)) {
            return false;
        }
        if (!Intrinsics.areEqual(taxTypeChangeDate, item.taxTypeChangeDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(invoiceApplyDate, item.invoiceApplyDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(rbfTaxType, item.rbfTaxType)) {
            return false;
        }
        if (!Intrinsics.areEqual(rbfTaxTypeCode, item.rbfTaxTypeCode)) {
            return false;
        }
        return true;
    }

    public final String getRbfTaxType() {
        return rbfTaxType;
    }

    public final String getRbfTaxTypeCode() {
        return rbfTaxTypeCode;
    }

    public final String getTaxType() {
        return taxType;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same fields that equals compares, with null contributing
        // 0, which keeps it consistent with equals. An item with every field null hashes to 0,
        // since each step only multiplies 0 by 31.
        int result = (businessNumber == null ? 0 : businessNumber.hashCode()) * 31;
        result = (result + (businessStatus == null ? 0 : businessStatus.hashCode())) * 31;
        result = (result + (businessStatusCode == null ? 0 : businessStatusCode.hashCode())) * 31;
        result = (result + (taxType == null ? 0 : taxType.hashCode())) * 31;
        result = (result + (taxTypeCode == null ? 0 : taxTypeCode.hashCode())) * 31;
        result = (result + (endDate == null ? 0 : endDate.hashCode())) * 31;
        result = (result + (utccYn == null ? 0 : utccYn.hashCode())) * 31;
        result = (result + (taxTypeChangeDate == null ? 0 : taxTypeChangeDate.hashCode())) * 31;
        result = (result + (invoiceApplyDate == null ? 0 : invoiceApplyDate.hashCode())) * 31;
        result = (result + (rbfTaxType == null ? 0 : rbfTaxType.hashCode())) * 31;
        return result + (rbfTaxTypeCode != null ? rbfTaxTypeCode.hashCode() : 0);
    }

    public final String getTaxTypeChangeDate() {
        return taxTypeChangeDate;
    }

    public final String getTaxTypeCode() {
        return taxTypeCode;
    }

    public final String getUtccYn() {
        return utccYn;
    }

    @Override
    public String toString() {
        // Fields appear in descriptor order, and null values print as the text null.
        return "NtsBusinessmanItem(businessNumber=" + businessNumber + ", businessStatus=" + businessStatus
                + ", businessStatusCode=" + businessStatusCode + ", taxType=" + taxType + ", taxTypeCode="
                + taxTypeCode + ", endDate=" + endDate + ", utccYn=" + utccYn + ", taxTypeChangeDate="
                + taxTypeChangeDate + ", invoiceApplyDate=" + invoiceApplyDate + ", rbfTaxType=" + rbfTaxType
                + ", rbfTaxTypeCode=" + rbfTaxTypeCode + ")";
    }

    /**
     * Singleton serializer that describes the eleven elements to formats and converts between that
     * structure and NtsBusinessmanItem; decoding and encoding both use the one static descriptor.
     */
    public static final class NtsBusinessmanItemSerializer implements GeneratedSerializer {
        public static final NtsBusinessmanItemSerializer INSTANCE = new NtsBusinessmanItemSerializer();
        private static final SerialDescriptor descriptor;
        public static final int STABILITY;
        static {
            // The serial name given here, not this class's own name, identifies the type to
            // formats. The element count 11 must match both the number of addElement calls and the
            // length of the childSerializers array.
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.datago.NtsBusinessmanItem", NtsBusinessmanItemSerializer.INSTANCE, 11);
            // Each true flag marks its element optional, so decoding accepts input that lacks any
            // of these keys and leaves the matching field null.
            pluginGeneratedSerialDescriptor.addElement("b_no", true);
            pluginGeneratedSerialDescriptor.addElement("b_stt", true);
            pluginGeneratedSerialDescriptor.addElement("b_stt_cd", true);
            pluginGeneratedSerialDescriptor.addElement("tax_type", true);
            pluginGeneratedSerialDescriptor.addElement("tax_type_cd", true);
            pluginGeneratedSerialDescriptor.addElement("end_dt", true);
            pluginGeneratedSerialDescriptor.addElement("utcc_yn", true);
            pluginGeneratedSerialDescriptor.addElement("tax_type_change_dt", true);
            pluginGeneratedSerialDescriptor.addElement("invoice_apply_dt", true);
            pluginGeneratedSerialDescriptor.addElement("rbf_tax_type", true);
            pluginGeneratedSerialDescriptor.addElement("rbf_tax_type_cd", true);
            descriptor = pluginGeneratedSerialDescriptor;
            STABILITY = 8;
        }

        private NtsBusinessmanItemSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return NtsBusinessmanItemSerializer.descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One nullable string serializer per element, in index order; the array must stay the
            // same length and order as the descriptor.
            return new KSerializer[] { BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer) };
        }

        @Override
        public void serialize(final Encoder encoder, final Object value) {
            // The unchecked cast makes any value that is not an NtsBusinessmanItem fail with
            // ClassCastException before anything is written.
            this.write(encoder, (NtsBusinessmanItem)value);
        }

        @Override
        public final NtsBusinessmanItem deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor serialDesc = NtsBusinessmanItem.NtsBusinessmanItemSerializer.descriptor;
            // The composite decoder opened here is closed by endStructure after both branches.
            final CompositeDecoder input = decoder.beginStructure(serialDesc);
            // businessNumber is preset here while every other local gets a value in both branches,
            // so all of them are definitely assigned before the constructor call.
            String businessNumber = null;
            String businessStatus;
            String businessStatusCode;
            String taxType;
            String taxTypeCode;
            String endDate;
            String utccYn;
            String taxTypeChangeDate;
            String invoiceApplyDate;
            String rbfTaxType;
            String rbfTaxTypeCode;
            int seenFields;
            if (input.decodeSequentially()) {
                // the format supplies every element in declaration order
                final StringSerializer stringSerializer = StringSerializer.INSTANCE;
                businessNumber = (String)input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                businessStatus = (String)input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                businessStatusCode = (String)input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
                taxType = (String)input.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
                taxTypeCode = (String)input.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
                endDate = (String)input.decodeNullableSerializableElement(serialDesc, 5, stringSerializer, null);
                utccYn = (String)input.decodeNullableSerializableElement(serialDesc, 6, stringSerializer, null);
                taxTypeChangeDate = (String)input.decodeNullableSerializableElement(serialDesc, 7, stringSerializer, null);
                invoiceApplyDate = (String)input.decodeNullableSerializableElement(serialDesc, 8, stringSerializer, null);
                rbfTaxType = (String)input.decodeNullableSerializableElement(serialDesc, 9, stringSerializer, null);
                rbfTaxTypeCode = (String)input.decodeNullableSerializableElement(serialDesc, 10, stringSerializer, null);
                // 2047 is binary 11111111111, marking all eleven fields present so that the
                // constructor keeps every decoded value, nulls included.
                seenFields = 2047;
            }
            else {
                // In this branch, elements may arrive in any order or not at all. Each one starts
                // as null so that an absent element stays null, and seenFields starts at 0.
                rbfTaxType = null;
                invoiceApplyDate = null;
                taxTypeChangeDate = null;
                endDate = null;
                rbfTaxTypeCode = null;
                utccYn = null;
                taxTypeCode = null;
                taxType = null;
                businessStatusCode = null;
                businessStatus = null;
                seenFields = 0;
                boolean reading = true;
                while (reading) {
                    // decodeElementIndex returns the descriptor index of the next element, or -1
                    // once no elements remain.
                    final int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        default: {
                            // Any index other than 0 to 10 or -1 aborts decoding with
                            // UnknownFieldException, and endStructure is never reached.
                            throw new UnknownFieldException(index);
                        }
                        case 10: {
                            // The current value is passed as the previous value, so a repeated key
                            // decodes again over the earlier one; OR-ing the bit is idempotent, so
                            // a duplicate leaves seenFields unchanged.
                            rbfTaxTypeCode = (String)input.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, rbfTaxTypeCode);
                            seenFields |= 1024;
                            break;
                        }
                        case 9: {
                            rbfTaxType = (String)input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, rbfTaxType);
                            seenFields |= 512;
                            break;
                        }
                        case 8: {
                            invoiceApplyDate = (String)input.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, invoiceApplyDate);
                            seenFields |= 256;
                            break;
                        }
                        case 7: {
                            taxTypeChangeDate = (String)input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, taxTypeChangeDate);
                            seenFields |= 128;
                            break;
                        }
                        case 6: {
                            utccYn = (String)input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, utccYn);
                            seenFields |= 64;
                            break;
                        }
                        case 5: {
                            endDate = (String)input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, endDate);
                            seenFields |= 32;
                            break;
                        }
                        case 4: {
                            taxTypeCode = (String)input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, taxTypeCode);
                            seenFields |= 16;
                            break;
                        }
                        case 3: {
                            taxType = (String)input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, taxType);
                            seenFields |= 8;
                            break;
                        }
                        case 2: {
                            businessStatusCode = (String)input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, businessStatusCode);
                            seenFields |= 4;
                            break;
                        }
                        case 1: {
                            businessStatus = (String)input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, businessStatus);
                            seenFields |= 2;
                            break;
                        }
                        case 0: {
                            businessNumber = (String)input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, businessNumber);
                            seenFields |= 1;
                            break;
                        }
                        case -1: {
                            // For example, input holding only b_no and tax_type yields indexes 0
                            // and 3 and then -1, so the loop ends with seenFields 1 | 8 = 9 and
                            // the other nine fields null.
                            reading = false;
                            break;
                        }
                    }
                }
            }
            // Closing the structure pairs with beginStructure and lets the format finish reading
            // this object.
            input.endStructure(serialDesc);
            // The null marker fills the constructor's last slot; that constructor applies the
            // masking by seenFields.
            return new NtsBusinessmanItem(seenFields, businessNumber, businessStatus, businessStatusCode, taxType, taxTypeCode, endDate, utccYn, taxTypeChangeDate, invoiceApplyDate, rbfTaxType, rbfTaxTypeCode, null);
        }

        /**
         * Encoding path: the structure is opened on the shared descriptor, writeSelf emits the
         * fields, and the structure is closed, so that every element write falls between begin and
         * end.
         */
        public final void write(final Encoder encoder, final NtsBusinessmanItem ntsBusinessmanItem) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // A null encoder or item throws here, before any structure is opened.
            Intrinsics.checkNotNullParameter(ntsBusinessmanItem, "value");
            final SerialDescriptor serialDesc = NtsBusinessmanItem.NtsBusinessmanItemSerializer.descriptor;
            final CompositeEncoder output = encoder.beginStructure(serialDesc);
            NtsBusinessmanItem.writeSelf(ntsBusinessmanItem, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    /**
     * Holds the static serializer() accessor for this type.
     */
    public static final class Companion
    {
        private Companion() {
        }

        public final KSerializer serializer() {
            return NtsBusinessmanItemSerializer.INSTANCE;
        }

        /**
         * This constructor only delegates to the private one, which lets the outer class create
         * its single Companion by passing null.
         */
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
