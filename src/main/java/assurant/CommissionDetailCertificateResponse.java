/*
 * Models one certificate row of a commission detail: sale and cancellation dates, customer name
 * and phone, certificate and commission status, and sale and clawback commission amounts as
 * nullable Longs. Every property is optional. Decoding runs through the nested serializer's
 * deserialize, which records each element it reads in a bitmask and passes that mask to the seen1
 * constructor, so any element not read becomes null. Encoding runs through encodeValue, which
 * opens a structure and hands it to writeSelf to write the elements in index order. The descriptor
 * built in the serializer's static block fixes the names and indices 0 to 7 shared by writeSelf,
 * deserialize and childSerializers, so all three must change together.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final /* data */ class CommissionDetailCertificateResponse {

    /**
     * Shared entry point whose serializer() hands a format the single serializer instance; the
     * null argument only selects the marker constructor below.
     */
    public static final CertificateResponseCompanion Companion = new CertificateResponseCompanion(null);

    /**
     * Declaration order here matches descriptor indices 0 to 7, and every property can be null
     * after decoding.
     */
    private final String salesDate;
    private final String customerName;
    private final String customerPhoneNo;
    private final String certificateStatus;
    /**
     * Both amounts are boxed Longs so a missing amount stays null instead of reading as zero.
     */
    private final Long salesCommissionAmt;
    private final String cancellationDate;
    private final Long clawbackCommissionAmount;
    private final String commissionStatus;

    // Each bit of seen1 marks a property present in the input; absent ones stay null.
    public CommissionDetailCertificateResponse(
        int seen1,
        String salesDate,
        String customerName,
        String customerPhoneNo,
        String certificateStatus,
        Long salesCommissionAmt,
        String cancellationDate,
        Long clawbackCommissionAmount,
        String commissionStatus,
        SerializationConstructorMarker serializationConstructorMarker
    ) {
        // Bit 1 stands for index 0, and each later check doubles the mask, so index n uses bit 1
        // << n, up to 128 for commissionStatus. A clear bit discards the passed argument. For
        // example, seen1 = 5 (1 + 4) keeps salesDate and customerPhoneNo and nulls the other six.
        if ((seen1 & 1) == 0) {
            this.salesDate = null;
        } else {
            this.salesDate = salesDate;
        }
        if ((seen1 & 2) == 0) {
            this.customerName = null;
        } else {
            this.customerName = customerName;
        }
        if ((seen1 & 4) == 0) {
            this.customerPhoneNo = null;
        } else {
            this.customerPhoneNo = customerPhoneNo;
        }
        if ((seen1 & 8) == 0) {
            this.certificateStatus = null;
        } else {
            this.certificateStatus = certificateStatus;
        }
        if ((seen1 & 16) == 0) {
            this.salesCommissionAmt = null;
        } else {
            this.salesCommissionAmt = salesCommissionAmt;
        }
        if ((seen1 & 32) == 0) {
            this.cancellationDate = null;
        } else {
            this.cancellationDate = cancellationDate;
        }
        if ((seen1 & 64) == 0) {
            this.clawbackCommissionAmount = null;
        } else {
            this.clawbackCommissionAmount = clawbackCommissionAmount;
        }
        if ((seen1 & 128) == 0) {
            this.commissionStatus = null;
        } else {
            this.commissionStatus = commissionStatus;
        }
    }

    public static final class CertificateResponseCompanion {
        private CertificateResponseCompanion() {}

        public final KSerializer<CommissionDetailCertificateResponse> serializer() {
            return CommissionDetailCertificateResponse.CommissionDetailCertificateResponseSerializer.INSTANCE;
        }

        public CertificateResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Writes each property at its descriptor index. An element is left out only when its value is
     * null and shouldEncodeElementDefault returns false for that index, so nulls are dropped
     * unless the format is set to encode defaults. Because an absent element decodes back to null,
     * skipping it loses nothing on a round trip. The caller must already have opened a structure
     * for serialDesc, as encodeValue does.
     */
    public static final void writeSelf(CommissionDetailCertificateResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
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
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.salesCommissionAmt != null) {
            // Indices 4 and 6 use LongSerializer and all others use StringSerializer; each must
            // match the entry at the same index in childSerializers and deserialize.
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

    /**
     * Stateless singleton, reached through INSTANCE; its private constructor keeps it the only
     * instance.
     */
    public static final class CommissionDetailCertificateResponseSerializer implements GeneratedSerializer {
        public static final CommissionDetailCertificateResponseSerializer INSTANCE;

        private static final SerialDescriptor descriptor;
        /**
         * Equals the eight elements added to the descriptor in the static block.
         */
        public static final int fieldCount = 8;

        private CommissionDetailCertificateResponseSerializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One nullable serializer per element in index order: Strings at 0 to 3, 5 and 7,
            // Longs at 4 and 6. Formats read element types from this array, so it must stay
            // aligned with writeSelf and deserialize.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // A value that is not this type fails the cast with ClassCastException before anything
            // is written.
            encodeValue(encoder, (CommissionDetailCertificateResponse) obj);
        }

        @Override
        public final CommissionDetailCertificateResponse deserialize(Decoder decoder) {
            int i;
            Long l3;
            String str;
            String str2;
            String str3;
            Long l4;
            String str4;
            String str5;
            String str6;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // Opens the structure that endStructure closes at the end; every element read must
            // happen between the two calls.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String str7 = null;
            // In sequential mode the decoder supplies every element in index order with no
            // indices, so each of the eight is read once. The mask becomes 255 (bits 0 to 7 all
            // set), so the constructor keeps every decoded value, including any that decoded to
            // null.
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String str8 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                String str9 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                String str10 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                String str11 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                Long l6 = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, longSerializer, null);
                String str12 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                Long l7 = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, longSerializer, null);
                str = str8;
                str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
                str6 = str12;
                i = 255;
                l3 = l6;
                l4 = l7;
                str4 = str10;
                str5 = str9;
                str3 = str11;
            } else {
                // Otherwise elements arrive tagged with their index in any order, and the loop
                // runs until decodeElementIndex returns -1. Elements that never arrive keep their
                // bit clear and become null in the constructor.
                Long l8 = null;
                Long l9 = null;
                str2 = null;
                str3 = null;
                str4 = null;
                String str13 = null;
                String str14 = null;
                boolean z = true;
                i = 0;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            z = false;
                            continue;
                        case 0:
                            // The previously read value is passed as the old value, so a repeated
                            // key is decoded again and the newly read string is kept, while the
                            // bit stays set.
                            str7 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str7);
                            // Each case ORs in its own bit. For example, input holding only
                            // salesDate and commissionStatus ends with i = 1 | 128 = 129.
                            i |= 1;
                            continue;
                        case 1:
                            str13 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str13);
                            i |= 2;
                            continue;
                        case 2:
                            str4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str4);
                            i |= 4;
                            continue;
                        case 3:
                            str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str3);
                            i |= 8;
                            continue;
                        case 4:
                            l8 = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, l8);
                            i |= 16;
                            continue;
                        case 5:
                            str14 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str14);
                            i |= 32;
                            continue;
                        case 6:
                            l9 = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, l9);
                            i |= 64;
                            continue;
                        case 7:
                            str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, str2);
                            i |= 128;
                            continue;
                        // An index the descriptor does not define stops decoding with
                        // UnknownFieldException instead of being skipped.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // Moves the loop's locals into the shared variables read by the constructor call
                // below.
                str = str7;
                str5 = str13;
                str6 = str14;
                l3 = l8;
                l4 = l9;
            }
            // Closes the structure only after all elements are read, so the decoder can finish
            // consuming the object.
            beginStructure.endStructure(serialDescriptor);
            // Arguments follow the constructor's order: str is salesDate, str5 customerName, str4
            // customerPhoneNo, str3 certificateStatus, l3 salesCommissionAmt, str6
            // cancellationDate, l4 clawbackCommissionAmount and str2 commissionStatus.
            return new CommissionDetailCertificateResponse(i, str, str5, str4, str3, l3, str6, l4, str2, null);
        }

        public final void encodeValue(Encoder encoder, CommissionDetailCertificateResponse commissionDetailCertificateResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // Fails on a null encoder or value before any output is started.
            Intrinsics.checkNotNullParameter(commissionDetailCertificateResponse, "value");
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor);
            CommissionDetailCertificateResponse.writeSelf(commissionDetailCertificateResponse, compositeEncoderBeginStructure, descriptor);
            compositeEncoderBeginStructure.endStructure(descriptor);
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor receives the serializer itself.
            CommissionDetailCertificateResponseSerializer commissionDetailCertificateResponseSerializer = new CommissionDetailCertificateResponseSerializer();
            INSTANCE = commissionDetailCertificateResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.CommissionDetailCertificateResponse", commissionDetailCertificateResponseSerializer, 8);
            // The order of addElement calls sets indices 0 to 7. Passing true marks each element
            // optional, which matches the constructor giving null to any element that was not
            // read.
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
    }

    /**
     * The getters return stored values unchanged, so each can return null when its element was
     * absent or null in the input.
     */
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
    public boolean equals(Object obj) {
        // Same reference returns true at once. Otherwise all eight properties are compared with
        // Intrinsics.areEqual, which counts two nulls as equal.
        if (this != obj) {
            if (obj instanceof CommissionDetailCertificateResponse) {
                CommissionDetailCertificateResponse commissionDetailCertificateResponse = (CommissionDetailCertificateResponse) obj;
                if (Intrinsics.areEqual(this.salesDate, commissionDetailCertificateResponse.salesDate) && Intrinsics.areEqual(this.customerName, commissionDetailCertificateResponse.customerName) && Intrinsics.areEqual(this.customerPhoneNo, commissionDetailCertificateResponse.customerPhoneNo) && Intrinsics.areEqual(this.certificateStatus, commissionDetailCertificateResponse.certificateStatus) && Intrinsics.areEqual(this.salesCommissionAmt, commissionDetailCertificateResponse.salesCommissionAmt) && Intrinsics.areEqual(this.cancellationDate, commissionDetailCertificateResponse.cancellationDate) && Intrinsics.areEqual(this.clawbackCommissionAmount, commissionDetailCertificateResponse.clawbackCommissionAmount) && Intrinsics.areEqual(this.commissionStatus, commissionDetailCertificateResponse.commissionStatus)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.salesDate;
        // Null properties contribute 0. Hashes are folded in declaration order with multiplier 31,
        // giving h0 * 31^7 + ... + h7, so an instance with all properties null hashes to 0.
        int iHashCode = 0;
        int iHashCode2 = str == null ? 0 : str.hashCode();
        String str2 = this.customerName;
        int iHashCode3 = str2 == null ? 0 : str2.hashCode();
        String str3 = this.customerPhoneNo;
        int iHashCode4 = str3 == null ? 0 : str3.hashCode();
        String str4 = this.certificateStatus;
        int iHashCode5 = str4 == null ? 0 : str4.hashCode();
        Long l = this.salesCommissionAmt;
        int iHashCode6 = l == null ? 0 : l.hashCode();
        String str5 = this.cancellationDate;
        int iHashCode7 = str5 == null ? 0 : str5.hashCode();
        Long l2 = this.clawbackCommissionAmount;
        int iHashCode8 = l2 == null ? 0 : l2.hashCode();
        String str6 = this.commissionStatus;
        // commissionStatus reuses iHashCode, which starts at 0 and therefore stays 0 when the
        // status is null.
        if (str6 != null) {
            iHashCode = str6.hashCode();
        }
        return (((((((((((((iHashCode2 * 31) + iHashCode3) * 31) + iHashCode4) * 31) + iHashCode5) * 31) + iHashCode6) * 31) + iHashCode7) * 31) + iHashCode8) * 31) + iHashCode;
    }

    @Override
    public String toString() {
        String str = this.salesDate;
        String str2 = this.customerName;
        String str3 = this.customerPhoneNo;
        String str4 = this.certificateStatus;
        Long l = this.salesCommissionAmt;
        String str5 = this.cancellationDate;
        Long l2 = this.clawbackCommissionAmount;
        String str6 = this.commissionStatus;
        // Lists all eight properties in declaration order, and null values print as the text null.
        return "CommissionDetailCertificateResponse(salesDate=" + str + ", customerName=" + str2 + ", customerPhoneNo=" + str3 + ", certificateStatus=" + str4 + ", salesCommissionAmt=" + l + ", cancellationDate=" + str5 + ", clawbackCommissionAmount=" + l2 + ", commissionStatus=" + str6 + ")";
    }
}
