/*
 * Holds one immutable record of nine nullable strings and converts it to and from
 * kotlinx.serialization formats. Decoding runs through the nested serializer's deserialize. It
 * reads elements by index into locals, sets one bit per element it sees in an int mask, and hands
 * the mask and values to the marker constructor. Encoding runs from encodeValue into
 * write$Self$app_productOnline, which writes only non-null properties unless the format asks for
 * defaults. The descriptor's element order fixes each property's index and mask bit, so the
 * descriptor, deserialize, the constructor and write$Self must change together.
 * Companion.serializer() is how callers reach the shared serializer.
 */
package assurant;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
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
import kotlinx.serialization.KSerializer;

@Serializable
public final class EnrollmentStatusItemResponse {

    /**
     * Fields are declared alphabetically, but their serial indexes follow the descriptor order.
     * For example, completeStatus is index 8 (mask bit 256) and tempCertNumber is index 0 (bit 1).
     * Each field ends up null when its key is missing from the input or is given as null.
     */
    private final String completeStatus;

    private final String conStatus;

    private final String customerName;

    private final String customerPhoneNumber;

    private final String enrollStartAt;

    private final String idVerificationStatus;

    private final String pgPaymentStatus;

    private final String pgTokenStatus;

    private final String tempCertNumber;

    /**
     * The companion holds no state; serializer() always returns the same singleton, so a lookup
     * never builds a new serializer or descriptor.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<EnrollmentStatusItemResponse> serializer() {
            return EnrollmentStatusItemResponseSerializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton built once in the static block. Its one descriptor is shared by
     * deserialize, encodeValue and write$Self, so they agree on the index of each property.
     */
    public static final class EnrollmentStatusItemResponseSerializer implements GeneratedSerializer {

        public static final EnrollmentStatusItemResponseSerializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int fieldMask;

        static {
            EnrollmentStatusItemResponseSerializer enrollmentStatusItemResponseSerializer = new EnrollmentStatusItemResponseSerializer();
            INSTANCE = enrollmentStatusItemResponseSerializer;
            fieldMask = 8;
            // The element count 9 must equal the number of addElement calls that follow. The
            // position of each call becomes the index used in deserialize and write$Self, and the
            // true flag marks the element optional, so a missing key leaves the property null
            // instead of failing the decode.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.EnrollmentStatusItemResponse", enrollmentStatusItemResponseSerializer, 9);
            pluginGeneratedSerialDescriptor.addElement("tempCertNumber", true);
            pluginGeneratedSerialDescriptor.addElement("enrollStartAt", true);
            pluginGeneratedSerialDescriptor.addElement("customerPhoneNumber", true);
            pluginGeneratedSerialDescriptor.addElement("customerName", true);
            pluginGeneratedSerialDescriptor.addElement("idVerificationStatus", true);
            pluginGeneratedSerialDescriptor.addElement("pgTokenStatus", true);
            pluginGeneratedSerialDescriptor.addElement("pgPaymentStatus", true);
            pluginGeneratedSerialDescriptor.addElement("conStatus", true);
            pluginGeneratedSerialDescriptor.addElement("completeStatus", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private EnrollmentStatusItemResponseSerializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so this defers to the interface's default
            // implementation.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // The unchecked cast means a value of any other type throws ClassCastException before
            // anything is written.
            encodeValue(encoder, (EnrollmentStatusItemResponse) value);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // There is one nullable string serializer per element, in descriptor order (index 0 to
            // 8), so an explicit null in the input decodes cleanly to null, just like a missing
            // key.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final EnrollmentStatusItemResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String str = null;
            String str2;
            String str3;
            String str4;
            String str5;
            String str6;
            String str7;
            String str8;
            String str9;
            int i;
            // In sequential mode the format promises every element in index order, so all nine are
            // read straight through. The mask becomes 511 (binary 111111111, bits 0 to 8), which
            // marks every property present.
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
                str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
                str5 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
                str6 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
                str7 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, stringSerializer, null);
                str8 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, stringSerializer, null);
                str9 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, stringSerializer, null);
                i = 511;
            } else {
                // Otherwise elements may come in any order or be left out. The loop asks for the
                // next index until the decoder returns -1 for the end of the structure. The mask
                // starts at 0, so only elements actually seen are kept.
                str2 = null;
                str3 = null;
                str4 = null;
                str5 = null;
                str6 = null;
                str7 = null;
                str8 = null;
                str9 = null;
                i = 0;
                boolean z = true;
                while (z) {
                    int iDecodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    switch (iDecodeElementIndex) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            // The current local is passed as the previous value. If a key appears
                            // twice, it is decoded again and sets the same bit, and OR-ing leaves
                            // the mask unchanged.
                            str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                            i |= 1;
                            break;
                        case 1:
                            str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str2);
                            i |= 2;
                            break;
                        case 2:
                            str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str3);
                            i |= 4;
                            break;
                        case 3:
                            str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str4);
                            i |= 8;
                            break;
                        case 4:
                            str5 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, str5);
                            i |= 16;
                            break;
                        case 5:
                            str6 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, str6);
                            i |= 32;
                            break;
                        case 6:
                            str7 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, str7);
                            i |= 64;
                            break;
                        case 7:
                            str8 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, str8);
                            i |= 128;
                            break;
                        case 8:
                            str9 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, str9);
                            i |= 256;
                            break;
                        default:
                            // An index outside 0..8 is rejected with UnknownFieldException rather
                            // than dropped.
                            throw new UnknownFieldException(iDecodeElementIndex);
                    }
                }
            }
            // This closes the structure opened above. It must come after all element reads and
            // before construction, so the decoder has finished consuming the object.
            beginStructure.endStructure(descriptor2);
            // Worked example: input holding only tempCertNumber and customerName gives mask 1 | 8
            // = 9. The constructor then keeps str and str4 and sets the other seven properties to
            // null.
            return new EnrollmentStatusItemResponse(i, str, str2, str3, str4, str5, str6, str7, str8, str9, (SerializationConstructorMarker) null);
        }

        /**
         * The null checks throw NullPointerException for a null encoder or value. Then the
         * structure is opened, the class writes its own elements, and the structure is closed in
         * that order.
         */
        public final void encodeValue(Encoder encoder, EnrollmentStatusItemResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            EnrollmentStatusItemResponse.write$Self$app_productOnline(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }

    /**
     * The getters return stored values unchanged; any of the nine may be null, so callers must
     * handle absence.
     */
    public final String getCompleteStatus() {
        return this.completeStatus;
    }

    public final String getConStatus() {
        return this.conStatus;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getCustomerPhoneNumber() {
        return this.customerPhoneNumber;
    }

    public final String getEnrollStartAt() {
        return this.enrollStartAt;
    }

    public final String getIdVerificationStatus() {
        return this.idVerificationStatus;
    }

    public final String getPgPaymentStatus() {
        return this.pgPaymentStatus;
    }

    public final String getPgTokenStatus() {
        return this.pgTokenStatus;
    }

    public final String getTempCertNumber() {
        return this.tempCertNumber;
    }

    // Each bit of i tells whether the matching property was present in the input; absent ones stay null
    public EnrollmentStatusItemResponse(int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, SerializationConstructorMarker serializationConstructorMarker) {
        // The mask, not the argument, decides each property. If a bit is clear, the matching
        // argument is discarded even when it is non-null. Bits follow descriptor order, not field
        // declaration order.
        if ((i & 1) == 0) {
            this.tempCertNumber = null;
        } else {
            this.tempCertNumber = str;
        }
        if ((i & 2) == 0) {
            this.enrollStartAt = null;
        } else {
            this.enrollStartAt = str2;
        }
        if ((i & 4) == 0) {
            this.customerPhoneNumber = null;
        } else {
            this.customerPhoneNumber = str3;
        }
        if ((i & 8) == 0) {
            this.customerName = null;
        } else {
            this.customerName = str4;
        }
        if ((i & 16) == 0) {
            this.idVerificationStatus = null;
        } else {
            this.idVerificationStatus = str5;
        }
        if ((i & 32) == 0) {
            this.pgTokenStatus = null;
        } else {
            this.pgTokenStatus = str6;
        }
        if ((i & 64) == 0) {
            this.pgPaymentStatus = null;
        } else {
            this.pgPaymentStatus = str7;
        }
        if ((i & 128) == 0) {
            this.conStatus = null;
        } else {
            this.conStatus = str8;
        }
        if ((i & 256) == 0) {
            this.completeStatus = null;
        } else {
            this.completeStatus = str9;
        }
    }

    /**
     * Writes each property at its descriptor index. A null property is skipped unless
     * shouldEncodeElementDefault asks for defaults, so plain output leaves out null keys. A
     * skipped key decodes back to null, so a round trip still gives an equal object.
     */
    public static final void write$Self$app_productOnline(EnrollmentStatusItemResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.tempCertNumber != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.tempCertNumber);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.enrollStartAt != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.enrollStartAt);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.customerPhoneNumber != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.customerPhoneNumber);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.customerName != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.customerName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.idVerificationStatus != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.idVerificationStatus);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.pgTokenStatus != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.pgTokenStatus);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.pgPaymentStatus != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.pgPaymentStatus);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.conStatus != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.conStatus);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.completeStatus != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.completeStatus);
        }
    }

    /**
     * Value equality over all nine properties. Intrinsics.areEqual treats two nulls as equal and
     * calls String.equals otherwise.
     */
    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnrollmentStatusItemResponse)) {
            return false;
        }
        EnrollmentStatusItemResponse enrollmentStatusItemResponse = (EnrollmentStatusItemResponse) other;
        return Intrinsics.areEqual(this.tempCertNumber, enrollmentStatusItemResponse.tempCertNumber) && Intrinsics.areEqual(this.enrollStartAt, enrollmentStatusItemResponse.enrollStartAt) && Intrinsics.areEqual(this.customerPhoneNumber, enrollmentStatusItemResponse.customerPhoneNumber) && Intrinsics.areEqual(this.customerName, enrollmentStatusItemResponse.customerName) && Intrinsics.areEqual(this.idVerificationStatus, enrollmentStatusItemResponse.idVerificationStatus) && Intrinsics.areEqual(this.pgTokenStatus, enrollmentStatusItemResponse.pgTokenStatus) && Intrinsics.areEqual(this.pgPaymentStatus, enrollmentStatusItemResponse.pgPaymentStatus) && Intrinsics.areEqual(this.conStatus, enrollmentStatusItemResponse.conStatus) && Intrinsics.areEqual(this.completeStatus, enrollmentStatusItemResponse.completeStatus);
    }

    /**
     * Folds the properties in descriptor order with multiplier 31, counting null as 0. This
     * matches equals. For example, an instance with every property null hashes to 0.
     */
    @Override // java.lang.Object
    public int hashCode() {
        String str = this.tempCertNumber;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.enrollStartAt;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.customerPhoneNumber;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.customerName;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.idVerificationStatus;
        int iHashCode5 = (iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.pgTokenStatus;
        int iHashCode6 = (iHashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.pgPaymentStatus;
        int iHashCode7 = (iHashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.conStatus;
        int iHashCode8 = (iHashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.completeStatus;
        return iHashCode8 + (str9 != null ? str9.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        String str = this.tempCertNumber;
        String str2 = this.enrollStartAt;
        String str3 = this.customerPhoneNumber;
        String str4 = this.customerName;
        String str5 = this.idVerificationStatus;
        String str6 = this.pgTokenStatus;
        String str7 = this.pgPaymentStatus;
        String str8 = this.conStatus;
        String str9 = this.completeStatus;
        return "EnrollmentStatusItemResponse(tempCertNumber=" + str + ", enrollStartAt=" + str2 + ", customerPhoneNumber="
                + str3 + ", customerName=" + str4 + ", idVerificationStatus=" + str5 + ", pgTokenStatus=" + str6
                + ", pgPaymentStatus=" + str7 + ", conStatus=" + str8 + ", completeStatus=" + str9 + ")";
    }
}
