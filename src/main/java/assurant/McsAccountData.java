/*
 * Holds five nullable strings: a bank account name, bank name, bank code, account number and
 * bizNo. It converts them to and from kotlinx.serialization formats. The nested serializer's
 * deserialize reads elements by index, records each one seen as a mask bit, and passes the mask
 * and values to the marker constructor, which sets every unseen property to null. Encoding goes
 * from encodeValue to write$Self$app_productOnline, which leaves out null properties unless the
 * format asks for defaults. The descriptor order sets each property's index and bit, so those four
 * places must stay in step.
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
public final class McsAccountData {

    /**
     * Fields are declared alphabetically, but serial indexes follow the descriptor. For example,
     * bankAccountNo is index 3 (mask bit 8) and bankName is index 1 (bit 2).
     */
    private final String bankAccountName;

    private final String bankAccountNo;

    private final String bankCode;

    private final String bankName;

    private final String bizNo;

    /**
     * The companion holds no state; serializer() always returns the shared singleton.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<McsAccountData> serializer() {
            return McsAccountDataSerializer.INSTANCE;
        }
    }

    /**
     * A stateless singleton whose one descriptor gives the five properties indexes 0 to 4, shared
     * by the decode and encode paths.
     */
    public static final class McsAccountDataSerializer implements GeneratedSerializer {

        public static final McsAccountDataSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int fieldMask;

        static {
            McsAccountDataSerializer mcsAccountDataSerializer = new McsAccountDataSerializer();
            INSTANCE = mcsAccountDataSerializer;
            fieldMask = 8;
            // The count 5 must equal the number of addElement calls. Every element is flagged
            // optional (true), so no key is required and an empty object decodes to all nulls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.McsAccountData", mcsAccountDataSerializer, 5);
            pluginGeneratedSerialDescriptor.addElement("bankAccountName", true);
            pluginGeneratedSerialDescriptor.addElement("bankName", true);
            pluginGeneratedSerialDescriptor.addElement("bankCode", true);
            pluginGeneratedSerialDescriptor.addElement("bankAccountNo", true);
            pluginGeneratedSerialDescriptor.addElement("bizNo", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private McsAccountDataSerializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // The unchecked cast throws ClassCastException for any other type before output
            // starts.
            encodeValue(encoder, (McsAccountData) value);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Five nullable string serializers, one per descriptor index, so an explicit null
            // decodes to null just like a missing key.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final McsAccountData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
            String str = null;
            String str2;
            String str3;
            String str4;
            String str5;
            int i;
            // In sequential mode all five elements arrive in order, so the mask is set to 31
            // (binary 11111, bits 0 to 4).
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                str2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                str3 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                str4 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                str5 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                i = 31;
            } else {
                // Otherwise the loop pulls indexes in whatever order the format gives them until
                // -1 marks the end. The mask starts at 0, so only elements that actually appear
                // survive construction.
                str2 = null;
                str3 = null;
                str4 = null;
                str5 = null;
                boolean z = true;
                i = 0;
                while (z) {
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
                    if (iDecodeElementIndex == -1) {
                        z = false;
                    } else if (iDecodeElementIndex == 0) {
                        // The earlier value is passed as the previous value. A repeated key
                        // decodes again and sets the same bit, so the mask does not change.
                        str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str);
                        i |= 1;
                    } else if (iDecodeElementIndex == 1) {
                        str2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str2);
                        i |= 2;
                    } else if (iDecodeElementIndex == 2) {
                        str3 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, str3);
                        i |= 4;
                    } else if (iDecodeElementIndex == 3) {
                        str4 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, str4);
                        i |= 8;
                    } else {
                        // Any index outside 0..4 throws UnknownFieldException.
                        if (iDecodeElementIndex != 4) {
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        str5 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, str5);
                        i |= 16;
                    }
                }
            }
            // This must close the structure before construction, so the decoder finishes reading
            // the object first.
            compositeDecoderBeginStructure.endStructure(descriptor);
            // Example: input holding only bankName and bankAccountNo gives mask 2 | 8 = 10. Those
            // two are kept and the other three become null.
            return new McsAccountData(i, str, str2, str3, str4, str5, (SerializationConstructorMarker) null);
        }

        /**
         * Throws NullPointerException for a null encoder or value. It then opens the structure,
         * delegates to write$Self and closes it, in that order.
         */
        public final void encodeValue(Encoder encoder, McsAccountData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor);
            McsAccountData.write$Self$app_productOnline(value, compositeEncoderBeginStructure, descriptor);
            compositeEncoderBeginStructure.endStructure(descriptor);
        }
    }

    /**
     * The getters return stored values as they are; each may be null.
     */
    public final String getBankAccountName() {
        return this.bankAccountName;
    }

    public final String getBankAccountNo() {
        return this.bankAccountNo;
    }

    public final String getBankCode() {
        return this.bankCode;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getBizNo() {
        return this.bizNo;
    }

    // Each bit of i tells whether the matching property was present in the input; absent ones stay null
    public McsAccountData(int i, String str, String str2, String str3, String str4, String str5, SerializationConstructorMarker serializationConstructorMarker) {
        // Each property is taken from its argument only when its bit is set; otherwise it is null
        // even if the argument is non-null. For example, mask 16 keeps only bizNo.
        if ((i & 1) == 0) {
            this.bankAccountName = null;
        } else {
            this.bankAccountName = str;
        }
        if ((i & 2) == 0) {
            this.bankName = null;
        } else {
            this.bankName = str2;
        }
        if ((i & 4) == 0) {
            this.bankCode = null;
        } else {
            this.bankCode = str3;
        }
        if ((i & 8) == 0) {
            this.bankAccountNo = null;
        } else {
            this.bankAccountNo = str4;
        }
        if ((i & 16) == 0) {
            this.bizNo = null;
        } else {
            this.bizNo = str5;
        }
    }

    /**
     * Writes properties at their descriptor indexes and skips null ones unless
     * shouldEncodeElementDefault says otherwise. A skipped key decodes back to null, so a round
     * trip gives an equal object.
     */
    public static final void write$Self$app_productOnline(McsAccountData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.bankAccountName != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.bankAccountName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.bankName != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.bankName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.bankCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.bankCode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.bankAccountNo != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.bankAccountNo);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.bizNo != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.bizNo);
        }
    }

    /**
     * Value equality across all five properties, with two nulls treated as equal.
     */
    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof McsAccountData)) {
            return false;
        }
        McsAccountData mcsAccountData = (McsAccountData) other;
        return Intrinsics.areEqual(this.bankAccountName, mcsAccountData.bankAccountName) && Intrinsics.areEqual(this.bankName, mcsAccountData.bankName) && Intrinsics.areEqual(this.bankCode, mcsAccountData.bankCode) && Intrinsics.areEqual(this.bankAccountNo, mcsAccountData.bankAccountNo) && Intrinsics.areEqual(this.bizNo, mcsAccountData.bizNo);
    }

    /**
     * Folds the five properties in descriptor order with multiplier 31, counting null as 0,
     * consistent with equals. An instance with every property null hashes to 0.
     */
    @Override // java.lang.Object
    public int hashCode() {
        String str = this.bankAccountName;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.bankName;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.bankCode;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.bankAccountNo;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.bizNo;
        return iHashCode4 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        String str = this.bankAccountName;
        String str2 = this.bankName;
        String str3 = this.bankCode;
        String str4 = this.bankAccountNo;
        String str5 = this.bizNo;
        return "McsAccountData(bankAccountName=" + str + ", bankName=" + str2 + ", bankCode=" + str3 + ", bankAccountNo=" + str4
                + ", bizNo=" + str5 + ")";
    }
}
