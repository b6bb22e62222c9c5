/*
 * Holds one record of eight optional values, six strings and two Long amounts, and converts it to
 * and from kotlinx.serialization formats. Serializer.deserialize reads whatever elements appear
 * and ORs one bit per element into a mask. It then passes the values and the mask to the marker
 * constructor, which keeps each value whose bit is set. Serializer.serialize delegates to
 * writeSelf, which omits null elements unless the encoder asks for defaults. The static descriptor
 * defines element indices 0 to 7, which the constructor bits, writeSelf, deserialize and
 * childSerializers all rely on; these follow the constructor's parameter order, not the order in
 * which the fields are declared.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Immutable: every field is final, may be null, and is assigned only by the constructor.
 */
@Serializable
public final class PerformanceCertificate {

    /**
     * Singleton companion whose serializer() hands out Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Fields are declared alphabetically, but their element indices come from the descriptor:
     * salesDate 0, customerName 1, customerPhoneNo 2, certificateStatus 3, salesCommissionAmt 4,
     * cancellationDate 5, clawbackCommissionAmount 6, commissionStatus 7.
     */
    private final String cancellationDate;
    private final String certificateStatus;
    private final Long clawbackCommissionAmount;
    private final String commissionStatus;
    private final String customerName;
    private final String customerPhoneNo;
    private final Long salesCommissionAmt;
    private final String salesDate;

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<PerformanceCertificate> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The bit for element i is 1 << i, from 1 for salesDate up to 128 for commissionStatus.
     * Example: input with only salesDate and salesCommissionAmt gives seen = 1 | 16 = 17, so those
     * two are kept and the other six become null. No required-field check is made, so seen = 0 is
     * accepted.
     */
    public PerformanceCertificate(int seen, String salesDate, String customerName, String customerPhoneNo, String certificateStatus, Long salesCommissionAmt, String cancellationDate, Long clawbackCommissionAmount, String commissionStatus, SerializationConstructorMarker marker) {
        // every field is optional; a missing one stays null
        if ((seen & 1) == 0) {
            this.salesDate = null;
        } else {
            this.salesDate = salesDate;
        }
        if ((seen & 2) == 0) {
            this.customerName = null;
        } else {
            this.customerName = customerName;
        }
        if ((seen & 4) == 0) {
            this.customerPhoneNo = null;
        } else {
            this.customerPhoneNo = customerPhoneNo;
        }
        if ((seen & 8) == 0) {
            this.certificateStatus = null;
        } else {
            this.certificateStatus = certificateStatus;
        }
        // Bit 16 guards salesCommissionAmt, index 4; the amounts are boxed Long, so an absent
        // amount is null rather than 0.
        if ((seen & 16) == 0) {
            this.salesCommissionAmt = null;
        } else {
            this.salesCommissionAmt = salesCommissionAmt;
        }
        if ((seen & 32) == 0) {
            this.cancellationDate = null;
        } else {
            this.cancellationDate = cancellationDate;
        }
        if ((seen & 64) == 0) {
            this.clawbackCommissionAmount = null;
        } else {
            this.clawbackCommissionAmount = clawbackCommissionAmount;
        }
        if ((seen & 128) == 0) {
            this.commissionStatus = null;
        } else {
            this.commissionStatus = commissionStatus;
        }
    }

    /**
     * Each element is written only when non-null or when the encoder asks for defaults. If
     * defaults are not requested, a record holding just customerName encodes as a single element
     * at index 1, and an all-null record as an empty structure.
     */
    public static final void writeSelf(PerformanceCertificate self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.salesDate != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.salesDate);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.customerName != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.customerName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.customerPhoneNo != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.customerPhoneNo);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.certificateStatus != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.certificateStatus);
        }
        // Amounts go through LongSerializer, so the format receives them as integers, not strings.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.salesCommissionAmt != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, self.salesCommissionAmt);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.cancellationDate != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.cancellationDate);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.clawbackCommissionAmount != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, self.clawbackCommissionAmount);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.commissionStatus != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.commissionStatus);
        }
    }

    public final String getSalesDate() {
        return this.salesDate;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getCustomerPhoneNo() {
        return this.customerPhoneNo;
    }

    public final String getCertificateStatus() {
        return this.certificateStatus;
    }

    public final Long getSalesCommissionAmt() {
        return this.salesCommissionAmt;
    }

    public final String getCancellationDate() {
        return this.cancellationDate;
    }

    public final Long getClawbackCommissionAmount() {
        return this.clawbackCommissionAmount;
    }

    public final String getCommissionStatus() {
        return this.commissionStatus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PerformanceCertificate)) {
            return false;
        }
        PerformanceCertificate that = (PerformanceCertificate) other;
        // Fields are compared in element order with Intrinsics.areEqual, which treats two nulls as
        // equal; the Long amounts compare by value through Long.equals.
        if (!Intrinsics.areEqual(this.salesDate, that.salesDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerName, that.customerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerPhoneNo, that.customerPhoneNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.certificateStatus, that.certificateStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.salesCommissionAmt, that.salesCommissionAmt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancellationDate, that.cancellationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clawbackCommissionAmount, that.clawbackCommissionAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commissionStatus, that.commissionStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the eight fields in element order. Each step multiplies the running total by 31
        // before the next field's hash is added, and null counts as 0. Example: a record holding
        // only commissionStatus "A" hashes to 65. One holding only salesDate "A" hashes to 65
        // multiplied by 31 seven times, wrapping on int overflow.
        int result = (this.salesDate == null ? 0 : this.salesDate.hashCode()) * 31;
        result = (result + (this.customerName == null ? 0 : this.customerName.hashCode())) * 31;
        result = (result + (this.customerPhoneNo == null ? 0 : this.customerPhoneNo.hashCode())) * 31;
        result = (result + (this.certificateStatus == null ? 0 : this.certificateStatus.hashCode())) * 31;
        result = (result + (this.salesCommissionAmt == null ? 0 : this.salesCommissionAmt.hashCode())) * 31;
        result = (result + (this.cancellationDate == null ? 0 : this.cancellationDate.hashCode())) * 31;
        result = (result + (this.clawbackCommissionAmount == null ? 0 : this.clawbackCommissionAmount.hashCode())) * 31;
        return result + (this.commissionStatus != null ? this.commissionStatus.hashCode() : 0);
    }

    /**
     * Stateless singleton implementing the framework's serializer contract for this class; its
     * descriptor is built once in the static block.
     */
    public static final class Serializer implements GeneratedSerializer<PerformanceCertificate> {

        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private Serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final PerformanceCertificate deserialize(Decoder decoder) {
            String salesDate;
            String customerName;
            String customerPhoneNo;
            String certificateStatus;
            Long salesCommissionAmt;
            String cancellationDate;
            Long clawbackCommissionAmount;
            String commissionStatus;
            int seen;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // When the format guarantees every element in index order, each is read once and seen
            // is set to 255, all eight bits.
            if (input.decodeSequentially()) {
                // The two serializer instances are held in locals and reused for the repeated
                // element types.
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                salesDate = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                customerName = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                customerPhoneNo = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                certificateStatus = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                salesCommissionAmt = (Long) input.decodeNullableSerializableElement(serialDescriptor, 4, longSerializer, null);
                cancellationDate = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                clawbackCommissionAmount = (Long) input.decodeNullableSerializableElement(serialDescriptor, 6, longSerializer, null);
                commissionStatus = (String) input.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
                seen = 255;
            } else {
                // Otherwise every value starts as null and seen as 0, so an element the decoder
                // never reports stays null with its bit clear.
                boolean decoding = true;
                seen = 0;
                salesDate = null;
                customerName = null;
                customerPhoneNo = null;
                certificateStatus = null;
                salesCommissionAmt = null;
                cancellationDate = null;
                clawbackCommissionAmount = null;
                commissionStatus = null;
                while (decoding) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    // The decoder returns the next element's index in input order. -1 ends the
                    // loop. Indices 0 to 7 decode that element, passing its current value as the
                    // previous one, and set its bit. Any other index throws UnknownFieldException.
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            salesDate = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, salesDate);
                            seen |= 1;
                            break;
                        case 1:
                            customerName = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, customerName);
                            seen |= 2;
                            break;
                        case 2:
                            customerPhoneNo = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, customerPhoneNo);
                            seen |= 4;
                            break;
                        case 3:
                            certificateStatus = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, certificateStatus);
                            seen |= 8;
                            break;
                        case 4:
                            salesCommissionAmt = (Long) input.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, salesCommissionAmt);
                            seen |= 16;
                            break;
                        case 5:
                            cancellationDate = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, cancellationDate);
                            seen |= 32;
                            break;
                        case 6:
                            clawbackCommissionAmount = (Long) input.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, clawbackCommissionAmount);
                            seen |= 64;
                            break;
                        case 7:
                            commissionStatus = (String) input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, commissionStatus);
                            seen |= 128;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // The marker argument is null; it only selects this constructor overload.
            return new PerformanceCertificate(seen, salesDate, customerName, customerPhoneNo, certificateStatus, salesCommissionAmt, cancellationDate, clawbackCommissionAmount, commissionStatus, (SerializationConstructorMarker) null);
        }

        /**
         * Opens a structure, writes every element through writeSelf and closes it, mirroring
         * deserialize.
         */
        @Override
        public final void serialize(Encoder encoder, PerformanceCertificate value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            PerformanceCertificate.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        static {
            // The element count of 8 and the order of the addElement calls define indices 0 to 7;
            // true marks every element optional, which is why the constructor has no missing-field
            // check.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.PerformanceCertificate", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("salesDate", true);
            pluginGeneratedSerialDescriptor.addElement("customerName", true);
            pluginGeneratedSerialDescriptor.addElement("customerPhoneNo", true);
            pluginGeneratedSerialDescriptor.addElement("certificateStatus", true);
            pluginGeneratedSerialDescriptor.addElement("salesCommissionAmt", true);
            pluginGeneratedSerialDescriptor.addElement("cancellationDate", true);
            pluginGeneratedSerialDescriptor.addElement("clawbackCommissionAmount", true);
            pluginGeneratedSerialDescriptor.addElement("commissionStatus", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Every child serializer is nullable and listed in index order, with the Long
            // serializer at indices 4 and 6 and the String serializer at the other six.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }
    }

    @Override
    public String toString() {
        // Lists fields in element order rather than declaration order, printing absent ones as
        // null.
        return "PerformanceCertificate(salesDate=" + this.salesDate + ", customerName=" + this.customerName + ", customerPhoneNo=" + this.customerPhoneNo + ", certificateStatus=" + this.certificateStatus + ", salesCommissionAmt=" + this.salesCommissionAmt + ", cancellationDate=" + this.cancellationDate + ", clawbackCommissionAmount=" + this.clawbackCommissionAmount + ", commissionStatus=" + this.commissionStatus + ")";
    }
}
