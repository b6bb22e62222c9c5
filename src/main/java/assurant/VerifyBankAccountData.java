/*
 * Holds three bank-account strings (bank code, account name, account number) and converts them to
 * and from any kotlinx.serialization format. Every element is optional and defaults to the empty
 * string. The nested serializer decodes elements by index into locals while recording in a bit
 * mask which ones arrived. The marker constructor then replaces any absent one with an empty
 * string, so no field is null after decoding. Encoding goes through writeValue and the static
 * write, which leaves out empty values unless the format asks for defaults.
 * VerifyBankAccountResponse reads its data element through this serializer.
 */
package assurant;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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

/**
 * Immutable; all three fields are non-null strings after decoding, which hashCode relies on when
 * it calls hashCode on each one directly.
 */
@Serializable
public final class VerifyBankAccountData {

    private final String accountBankCode;
    private final String accountName;
    private final String accountNo;

    public static final VerifyBankAccountData.VerifyBankAccountDataCompanion Companion = new VerifyBankAccountData.VerifyBankAccountDataCompanion((DefaultConstructorMarker)null);

    /**
     * Stateless singleton created in the static block and returned by the companion's
     * serializer().
     */
    public static final class VerifyBankAccountDataSerializer implements GeneratedSerializer {
        public static final VerifyBankAccountData.VerifyBankAccountDataSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int FLAGS_SIZE;

        private VerifyBankAccountDataSerializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // All three elements share the one string serializer, in index order: 0 bank code, 1
            // name, 2 number.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final VerifyBankAccountData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            int seen;
            String accountNo;
            String accountName;
            String accountBankCode;
            // In sequential mode every element is read in order and seen is set to 7 (binary 111),
            // marking all three as present.
            if (composite.decodeSequentially()) {
                accountBankCode = composite.decodeStringElement(desc, 0);
                accountName = composite.decodeStringElement(desc, 1);
                accountNo = composite.decodeStringElement(desc, 2);
                seen = 7;
            } else {
                // These start as null. The constructor turns each one whose bit is still clear
                // into an empty string, so a null never reaches a field.
                accountBankCode = null;
                accountName = null;
                accountNo = null;
                seen = 0;
                boolean reading = true;

                while(reading) {
                    // -1 ends the loop; an index above 2 throws UnknownFieldException.
                    int index = composite.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    throw new UnknownFieldException(index);
                                }

                                accountNo = composite.decodeStringElement(desc, 2);
                                // accountNo is element 2 and sets bit 4. Input with only the bank
                                // code and number ends with seen = 1|4 = 5.
                                seen |= 4;
                            } else {
                                accountName = composite.decodeStringElement(desc, 1);
                                seen |= 2;
                            }
                        } else {
                            accountBankCode = composite.decodeStringElement(desc, 0);
                            seen |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            }

            // Closes the structure before construction so the decoder finishes reading the object.
            composite.endStructure(desc);
            return new VerifyBankAccountData(seen, accountBankCode, accountName, accountNo, (SerializationConstructorMarker)null);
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
            this.writeValue(encoder, (VerifyBankAccountData)obj);
        }

        public final void writeValue(Encoder encoder, VerifyBankAccountData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            VerifyBankAccountData.write(value, composite, desc);
            composite.endStructure(desc);
        }

        static {
            VerifyBankAccountDataSerializer instance = new VerifyBankAccountDataSerializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.VerifyBankAccountData", instance, 3);
            // true marks each element optional. The input may omit it without a missing-field
            // error, which pairs with the empty-string defaults in the constructor.
            generated.addElement("accountBankCode", true);
            generated.addElement("accountName", true);
            generated.addElement("accountNo", true);
            descriptor = (SerialDescriptor)generated;
            FLAGS_SIZE = 8;
        }
    }

    public static final class VerifyBankAccountDataCompanion {
        private VerifyBankAccountDataCompanion() {
        }

        public final KSerializer serializer() {
            return (KSerializer)VerifyBankAccountData.VerifyBankAccountDataSerializer.INSTANCE;
        }

        public VerifyBankAccountDataCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Used by the serializer; fields whose bit is missing in seen default to "".
    public VerifyBankAccountData(int seen, String accountBankCode, String accountName, String accountNo, SerializationConstructorMarker marker) {
        String value = accountBankCode;
        if ((seen & 1) == 0) {
            value = "";
        }

        this.accountBankCode = value;
        value = accountName;
        // With seen 5, bit 2 is clear, so accountName becomes "" while the other two keep their
        // decoded values.
        if ((seen & 2) == 0) {
            value = "";
        }

        this.accountName = value;
        String number = accountNo;
        if ((seen & 4) == 0) {
            number = "";
        }

        this.accountNo = number;
    }

    /**
     * An element is skipped only when it equals "" and shouldEncodeElementDefault returns false
     * for it. An empty field therefore round-trips by being absent and returning as "" from the
     * constructor.
     */
    public static final void write(VerifyBankAccountData self, CompositeEncoder output, SerialDescriptor desc) {
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(self.accountBankCode, "")) {
            output.encodeStringElement(desc, 0, self.accountBankCode);
        }

        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(self.accountName, "")) {
            output.encodeStringElement(desc, 1, self.accountName);
        }

        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(self.accountNo, "")) {
            output.encodeStringElement(desc, 2, self.accountNo);
        }

    }

    public final String getAccountBankCode() {
        return this.accountBankCode;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final String getAccountNo() {
        return this.accountNo;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise the three strings are compared in order and the
        // first difference returns false.
        if (this != other) {
            if (other instanceof VerifyBankAccountData) {
                VerifyBankAccountData that = (VerifyBankAccountData)other;
                if (!Intrinsics.areEqual(this.accountBankCode, that.accountBankCode)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.accountName, that.accountName)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.accountNo, that.accountNo)) {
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
        // Standard 31-based combination. Example: all three fields "" gives (0*31+0)*31+0 = 0.
        return (this.accountBankCode.hashCode() * 31 + this.accountName.hashCode()) * 31 + this.accountNo.hashCode();
    }

    @Override
    public String toString() {
        return "VerifyBankAccountData(accountBankCode=" + this.accountBankCode + ", accountName=" + this.accountName + ", accountNo=" + this.accountNo + ")";
    }
}
