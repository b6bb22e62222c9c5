/*
 * Holds ten string fields of a customer record and lets kotlinx.serialization read and write them,
 * with no element required. The serializer's descriptor fixes element indices 0 to 9, from
 * tempCertNumber to duplicateProductSalesDate. Deserialize records each decoded index as a bit in
 * a mask, and the bitmask constructor uses that mask to choose between the decoded value and a
 * default. The first eight elements are non-null strings with an empty-string default; the last
 * two are nullable and default to null. write$Self mirrors these defaults by skipping any element
 * still at its default unless the encoder asks for defaults, so a record holding only defaults
 * writes an object with no keys.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class CustomerInfoData {
    private final String ci;
    private final String dateOfBirth;
    /**
     * duplicateProductSalesDate and duplicateYn are the only fields whose default is null; every
     * other field falls back to the empty string when absent.
     */
    private final String duplicateProductSalesDate;
    private final String duplicateYn;
    private final String emailAddress;
    private final String firstName;
    private final String gender;
    private final String lastName;
    private final String sessionKey;
    private final String tempCertNumber;

    /**
     * Single companion instance whose serializer() returns the shared CustomerInfoDataSerializer
     * singleton.
     */
    public static final CustomerInfoDataCompanion Companion = new CustomerInfoDataCompanion(null);

    public static final class CustomerInfoDataSerializer implements GeneratedSerializer<CustomerInfoData> {
        public static final int $stable = 8;
        /**
         * Must be initialised before the static block below, which passes this reference into the
         * descriptor; Java runs static initialisers top to bottom.
         */
        public static final CustomerInfoDataSerializer INSTANCE = new CustomerInfoDataSerializer();
        private static final SerialDescriptor descriptor;

        private CustomerInfoDataSerializer() {
        }

        static {
            // Ten elements, all marked optional (true), so no key is required in the input. The
            // addElement order makes tempCertNumber index 0 and duplicateProductSalesDate index 9,
            // and every bit value in deserialize and the constructor follows this order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.CustomerInfoData", INSTANCE, 10);
            pluginGeneratedSerialDescriptor.addElement("tempCertNumber", true);
            pluginGeneratedSerialDescriptor.addElement("ci", true);
            pluginGeneratedSerialDescriptor.addElement("firstName", true);
            pluginGeneratedSerialDescriptor.addElement("lastName", true);
            pluginGeneratedSerialDescriptor.addElement("dateOfBirth", true);
            pluginGeneratedSerialDescriptor.addElement("gender", true);
            pluginGeneratedSerialDescriptor.addElement("emailAddress", true);
            pluginGeneratedSerialDescriptor.addElement("sessionKey", true);
            pluginGeneratedSerialDescriptor.addElement("duplicateYn", true);
            pluginGeneratedSerialDescriptor.addElement("duplicateProductSalesDate", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * The class has no type parameters, so this delegates to the interface's default
         * implementation.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Decodes into locals whose names do not match the fields and are shuffled before
         * construction. The final mapping is: strO to tempCertNumber, str7 to ci, str8 to
         * firstName, str2 to lastName, str3 to dateOfBirth, str4 to gender, str5 to emailAddress,
         * str6 to sessionKey, str to duplicateYn, str9 to duplicateProductSalesDate. Editing one
         * branch without the other breaks that mapping.
         */
        @Override
        public CustomerInfoData deserialize(Decoder decoder) {
            int i6;
            String str;
            String str2;
            String str3;
            String str4;
            String str5;
            String str6;
            String str7;
            String str8;
            String str9;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderC2 = decoder.beginStructure(descriptor2);
            String strO = null;
            // Sequential mode reads all ten elements in index order. Indices 0 to 7 use
            // decodeStringElement, giving non-null strings, and indices 8 and 9 go through the
            // string serializer as nullable elements.
            if (compositeDecoderC2.decodeSequentially()) {
                String strO2 = compositeDecoderC2.decodeStringElement(descriptor2, 0);
                String strO3 = compositeDecoderC2.decodeStringElement(descriptor2, 1);
                String strO4 = compositeDecoderC2.decodeStringElement(descriptor2, 2);
                String strO5 = compositeDecoderC2.decodeStringElement(descriptor2, 3);
                String strO6 = compositeDecoderC2.decodeStringElement(descriptor2, 4);
                String strO7 = compositeDecoderC2.decodeStringElement(descriptor2, 5);
                String strO8 = compositeDecoderC2.decodeStringElement(descriptor2, 6);
                String strO9 = compositeDecoderC2.decodeStringElement(descriptor2, 7);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                str = (String) compositeDecoderC2.decodeNullableSerializableElement(descriptor2, 8, stringSerializer, null);
                str2 = strO5;
                str3 = strO6;
                str4 = strO7;
                str5 = strO8;
                str6 = strO9;
                str9 = (String) compositeDecoderC2.decodeNullableSerializableElement(descriptor2, 9, stringSerializer, null);
                str8 = strO4;
                str7 = strO3;
                strO = strO2;
                // 1023 is 2 to the power of 10 minus 1, which sets every bit from 0 to 9. The
                // constructor therefore keeps each decoded value and applies no defaults.
                i6 = 1023;
            } else {
                // Incremental mode: the mask starts at 0 and gains 1 << n for each index n the
                // decoder reports, so keys may arrive in any order or be missing.
                boolean zI = true;
                int iP = 0;
                str7 = null;
                str8 = null;
                String str10 = null;
                String str12 = null;
                String str14 = null;
                String str15 = null;
                String str16 = null;
                String str17 = null;
                String str18 = null;
                while (zI) {
                    int iPp = compositeDecoderC2.decodeElementIndex(descriptor2);
                    switch (iPp) {
                        // -1 marks the end of the object and stops the loop.
                        case -1:
                            zI = false;
                            break;
                        case 0:
                            strO = compositeDecoderC2.decodeStringElement(descriptor2, 0);
                            iP |= 1;
                            break;
                        case 1:
                            str7 = compositeDecoderC2.decodeStringElement(descriptor2, 1);
                            iP |= 2;
                            break;
                        case 2:
                            str8 = compositeDecoderC2.decodeStringElement(descriptor2, 2);
                            iP |= 4;
                            break;
                        case 3:
                            str14 = compositeDecoderC2.decodeStringElement(descriptor2, 3);
                            iP |= 8;
                            break;
                        case 4:
                            str15 = compositeDecoderC2.decodeStringElement(descriptor2, 4);
                            iP |= 16;
                            break;
                        case 5:
                            str16 = compositeDecoderC2.decodeStringElement(descriptor2, 5);
                            iP |= 32;
                            break;
                        case 6:
                            str17 = compositeDecoderC2.decodeStringElement(descriptor2, 6);
                            iP |= 64;
                            break;
                        case 7:
                            str18 = compositeDecoderC2.decodeStringElement(descriptor2, 7);
                            iP |= 128;
                            break;
                        case 8:
                            // For the two nullable elements the current value is passed as the old
                            // value, and a repeated key overwrites the variable. An explicit null
                            // in the input still sets bit 256, so the field ends up null because
                            // of its value, not its default.
                            str12 = (String) compositeDecoderC2.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, str12);
                            iP |= 256;
                            break;
                        case 9:
                            str10 = (String) compositeDecoderC2.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, str10);
                            iP |= 512;
                            break;
                        // Any index outside 0 to 9 raises UnknownFieldException and abandons the
                        // object.
                        default:
                            throw new UnknownFieldException(iPp);
                    }
                }
                // Copies the loop locals into the variables the sequential branch fills, so the
                // single constructor call below serves both paths.
                i6 = iP;
                str = str12;
                str2 = str14;
                str3 = str15;
                str4 = str16;
                str5 = str17;
                str6 = str18;
                str9 = str10;
            }
            compositeDecoderC2.endStructure(descriptor2);
            // Example: input holding only firstName and gender yields mask 4 | 32 = 36. The
            // constructor keeps those two values, gives the other six strings the empty-string
            // default, and sets both duplicate fields to null.
            return new CustomerInfoData(i6, strO, str7, str8, str2, str3, str4, str5, str6, str, str9, null);
        }

        /**
         * Opens the structure, lets write$Self emit the elements and closes it again, so element
         * order follows the descriptor.
         */
        @Override
        public void serialize(Encoder encoder, CustomerInfoData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderC2 = encoder.beginStructure(descriptor2);
            CustomerInfoData.write$Self(value, compositeEncoderC2, descriptor2);
            compositeEncoderC2.endStructure(descriptor2);
        }

        /**
         * Index-ordered serializers: eight plain string serializers for indices 0 to 7 and
         * nullable wrappers for 8 and 9, matching the decode calls in deserialize.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }
    }

    public static final class CustomerInfoDataCompanion {

        private CustomerInfoDataCompanion() {
        }

        public CustomerInfoDataCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<CustomerInfoData> serializer() {
            return CustomerInfoDataSerializer.INSTANCE;
        }
    }

    public final String getTempCertNumber() {
        return this.tempCertNumber;
    }

    public final String getCi() {
        return this.ci;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getEmailAddress() {
        return this.emailAddress;
    }

    public final String getSessionKey() {
        return this.sessionKey;
    }

    public final String getDuplicateYn() {
        return this.duplicateYn;
    }

    public final String getDuplicateProductSalesDate() {
        return this.duplicateProductSalesDate;
    }

    // Absent string fields default to "", absent duplicate fields to null
    public CustomerInfoData(int i6, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, SerializationConstructorMarker serializationConstructorMarker) {
        // Each block tests one mask bit in descriptor order, from 1 for tempCertNumber up to 512
        // for duplicateProductSalesDate. No bit is required, so this constructor has no
        // missing-field check and accepts a mask of 0, which yields an all-default record.
        if ((i6 & 1) == 0) {
            this.tempCertNumber = "";
        } else {
            this.tempCertNumber = str;
        }
        if ((i6 & 2) == 0) {
            this.ci = "";
        } else {
            this.ci = str2;
        }
        if ((i6 & 4) == 0) {
            this.firstName = "";
        } else {
            this.firstName = str3;
        }
        if ((i6 & 8) == 0) {
            this.lastName = "";
        } else {
            this.lastName = str4;
        }
        if ((i6 & 16) == 0) {
            this.dateOfBirth = "";
        } else {
            this.dateOfBirth = str5;
        }
        if ((i6 & 32) == 0) {
            this.gender = "";
        } else {
            this.gender = str6;
        }
        if ((i6 & 64) == 0) {
            this.emailAddress = "";
        } else {
            this.emailAddress = str7;
        }
        if ((i6 & 128) == 0) {
            this.sessionKey = "";
        } else {
            this.sessionKey = str8;
        }
        // Bit 256 governs duplicateYn and bit 512 governs duplicateProductSalesDate; unlike the
        // string fields above, both fall back to null.
        if ((i6 & 256) == 0) {
            this.duplicateYn = null;
        } else {
            this.duplicateYn = str9;
        }
        if ((i6 & 512) == 0) {
            this.duplicateProductSalesDate = null;
        } else {
            this.duplicateProductSalesDate = str10;
        }
    }

    /**
     * The identity check short-circuits first. Otherwise all ten fields are compared with
     * Intrinsics.areEqual, which tolerates nulls, so two records with null duplicate fields and
     * matching strings are equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof CustomerInfoData) && Intrinsics.areEqual(this.tempCertNumber, ((CustomerInfoData) other).tempCertNumber) && Intrinsics.areEqual(this.ci, ((CustomerInfoData) other).ci) && Intrinsics.areEqual(this.firstName, ((CustomerInfoData) other).firstName) && Intrinsics.areEqual(this.lastName, ((CustomerInfoData) other).lastName) && Intrinsics.areEqual(this.dateOfBirth, ((CustomerInfoData) other).dateOfBirth) && Intrinsics.areEqual(this.gender, ((CustomerInfoData) other).gender) && Intrinsics.areEqual(this.emailAddress, ((CustomerInfoData) other).emailAddress) && Intrinsics.areEqual(this.sessionKey, ((CustomerInfoData) other).sessionKey) && Intrinsics.areEqual(this.duplicateYn, ((CustomerInfoData) other).duplicateYn) && Intrinsics.areEqual(this.duplicateProductSalesDate, ((CustomerInfoData) other).duplicateProductSalesDate);
        }
        return true;
    }

    /**
     * Uses a multiply-by-31 chain over the fields in descriptor order. The first eight are
     * dereferenced directly and so must be non-null, while the two duplicate fields each add 0
     * when null.
     */
    public int hashCode() {
        int iHashCode = ((((((((((((((this.tempCertNumber.hashCode() * 31) + this.ci.hashCode()) * 31) + this.firstName.hashCode()) * 31) + this.lastName.hashCode()) * 31) + this.dateOfBirth.hashCode()) * 31) + this.gender.hashCode()) * 31) + this.emailAddress.hashCode()) * 31) + this.sessionKey.hashCode()) * 31;
        String str = this.duplicateYn;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.duplicateProductSalesDate;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    /**
     * Prints every stored value in descriptor order, including sessionKey and ci, and shows the
     * text null for absent duplicate fields.
     */
    public String toString() {
        return "CustomerInfoData(tempCertNumber=" + this.tempCertNumber + ", ci=" + this.ci + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", dateOfBirth=" + this.dateOfBirth + ", gender=" + this.gender + ", emailAddress=" + this.emailAddress + ", sessionKey=" + this.sessionKey + ", duplicateYn=" + this.duplicateYn + ", duplicateProductSalesDate=" + this.duplicateProductSalesDate + ")";
    }

    /**
     * Emits each element only when it differs from the constructor's default or when
     * shouldEncodeElementDefault returns true for its index. An omitted element therefore decodes
     * back to the same default, and the record stays equal across a write and read.
     */
    public static final void write$Self(CustomerInfoData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // String fields are compared with the empty-string default using Intrinsics.areEqual, so a
        // field holding that default is left out of the output by default.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.tempCertNumber, "")) {
            output.encodeStringElement(serialDesc, 0, self.tempCertNumber);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.ci, "")) {
            output.encodeStringElement(serialDesc, 1, self.ci);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.firstName, "")) {
            output.encodeStringElement(serialDesc, 2, self.firstName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.lastName, "")) {
            output.encodeStringElement(serialDesc, 3, self.lastName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.dateOfBirth, "")) {
            output.encodeStringElement(serialDesc, 4, self.dateOfBirth);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.gender, "")) {
            output.encodeStringElement(serialDesc, 5, self.gender);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(self.emailAddress, "")) {
            output.encodeStringElement(serialDesc, 6, self.emailAddress);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(self.sessionKey, "")) {
            output.encodeStringElement(serialDesc, 7, self.sessionKey);
        }
        // The nullable elements are checked against null rather than the empty string, matching
        // their null default in the constructor.
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.duplicateYn != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.duplicateYn);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.duplicateProductSalesDate != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.duplicateProductSalesDate);
        }
    }
}
