/*
 * Pairs a code with a bank name, both required strings, and maps them to the wire keys CODE and
 * CODE_NM. The nested serializer reads the two elements in either fixed or key-driven order. It
 * collects each element in a local and sets one bit per element, then the marker constructor
 * accepts the result only when both bits are present. Writing emits CODE then CODE_NM, and equals,
 * hashCode and toString all cover both fields in that order.
 */
package mcare.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class BankDataResponse {
    public static final BankDataResponseCompanion Companion = new BankDataResponseCompanion(null);
    /**
     * Value of the CODE_NM element, index 1.
     */
    private final String bankName;
    /**
     * Value of the CODE element, index 0.
     */
    private final String code;

    public static final class BankDataResponseSerializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final BankDataResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            BankDataResponseSerializer bankDataResponseSerializer = new BankDataResponseSerializer();
            INSTANCE = bankDataResponseSerializer;
            // Two elements are declared; their addElement order fixes CODE at index 0 and CODE_NM
            // at index 1.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.mcare.BankDataResponse", bankDataResponseSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("CODE", false);
            pluginGeneratedSerialDescriptor.addElement("CODE_NM", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private BankDataResponseSerializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The same string serializer serves both elements, in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (BankDataResponse) value);
        }

        @Override
        public final BankDataResponse deserialize(Decoder decoder) {
            int seen;
            String bankName;
            String code;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            String decodedCode = null;
            // In the sequential case both elements are read in index order, so the mask is set
            // straight to 3, meaning both bit 0 and bit 1.
            if (input.decodeSequentially()) {
                // Index 0 is CODE, so this value becomes code, not bankName.
                String codeValue = input.decodeStringElement(desc, 0);
                bankName = input.decodeStringElement(desc, 1);
                code = codeValue;
                seen = 3;
            } else {
                String decodedBankName = null;
                seen = 0;
                boolean reading = true;
                // Elements may arrive in any order. Each index sets its own bit, and a repeated
                // key overwrites the earlier value.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedCode = input.decodeStringElement(desc, 0);
                        // Bit 0 marks CODE as seen.
                        seen |= 1;
                    } else {
                        if (index != 1) {
                            // Indexes beyond 1 do not exist in the descriptor and abort decoding.
                            throw new UnknownFieldException(index);
                        }
                        decodedBankName = input.decodeStringElement(desc, 1);
                        // Bit 1 marks CODE_NM as seen; for example, input with only CODE leaves
                        // seen at 1.
                        seen |= 2;
                    }
                }
                bankName = decodedBankName;
                code = decodedCode;
            }
            input.endStructure(desc);
            // Argument order is seen, code, bankName, matching the constructor parameters rather
            // than the local read order.
            return new BankDataResponse(seen, code, bankName, null);
        }

        public final void serialize(Encoder encoder, BankDataResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            BankDataResponse.write(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final void write(BankDataResponse bankDataResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Writes CODE first and CODE_NM second, in index order, between the caller's
        // beginStructure and endStructure.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, bankDataResponse.code);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, bankDataResponse.bankName);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankDataResponse)) {
            return false;
        }
        BankDataResponse bankDataResponse = (BankDataResponse) obj;
        // Both fields must match, and each comparison tolerates null; one difference is enough to
        // return false.
        if (!Intrinsics.areEqual(this.code, bankDataResponse.code) || !Intrinsics.areEqual(this.bankName, bankDataResponse.bankName)) {
            return false;
        }
        return true;
    }

    public final String getBankName() {
        return this.bankName;
    }

    public final String getCode() {
        return this.code;
    }

    public int hashCode() {
        // Combines the two hashes with multiplier 31; for code "A" (65) and bankName "B" (66) it
        // gives 65 * 31 + 66 = 2081.
        return (this.code.hashCode() * 31) + this.bankName.hashCode();
    }

    public String toString() {
        return "BankDataResponse(code=" + this.code + ", bankName=" + this.bankName + ")";
    }

    /**
     * Presence-checking constructor used by deserialize. Its parameters follow field order, code
     * then bankName.
     */
    public BankDataResponse(int seen, String code, String bankName, SerializationConstructorMarker serializationConstructorMarker) {
        // Both bits are required. With seen = 1, 1 & 3 is 1, not 3, so the object is rejected with
        // MissingFieldException naming CODE_NM.
        if (3 == (seen & 3)) {
            this.code = code;
            this.bankName = bankName;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 3, BankDataResponseSerializer.INSTANCE.getDescriptor());
        // Unreachable after the always-throwing call; it only completes the branch so the final
        // fields cannot stay unassigned on a normal return.
        throw null;
    }

    /**
     * Stateless companion that returns the shared serializer singleton.
     */
    public static final class BankDataResponseCompanion {
        private BankDataResponseCompanion() {
        }

        public final KSerializer serializer() {
            return BankDataResponseSerializer.INSTANCE;
        }

        public BankDataResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
