package mcare.response;

import A6.KSerializer;
import A6.Serializable;
import C6.SerialDescriptor;
import D6.CompositeDecoder;
import D6.CompositeEncoder;
import D6.Decoder;
import D6.Encoder;
import E6.GeneratedSerializer;
import E6.PluginExceptionsKt;
import E6.PluginGeneratedSerialDescriptor;
import E6.SerializationConstructorMarker;
import E6.StringSerializer;
import e6.DefaultConstructorMarker;
import e6.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Bank entry with two required string keys, "CODE" at index 0 and "CODE_NM" at index 1.
 */
@Serializable
public final class BankDataResponse {
    public static final BankDataResponseCompanion Companion = new BankDataResponseCompanion(null);
    private final String bankName;
    private final String code;

    public static final class BankDataResponseSerializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final BankDataResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            BankDataResponseSerializer bankDataResponseSerializer = new BankDataResponseSerializer();
            INSTANCE = bankDataResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.mcare.BankDataResponse", bankDataResponseSerializer, 2);
            // Index order here fixes the bit positions: "CODE" is bit 1 and "CODE_NM" is bit 2 of
            // the seen mask.
            pluginGeneratedSerialDescriptor.m("CODE", false);
            pluginGeneratedSerialDescriptor.m("CODE_NM", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private BankDataResponseSerializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.a(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.a;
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
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.c(desc);
            String decodedCode = null;
            // A true result means fields arrive in order, so both are read and the mask is set to
            // 3 (bits 1 and 2).
            if (input.A()) {
                String codeValue = input.o(desc, 0);
                bankName = input.o(desc, 1);
                code = codeValue;
                seen = 3;
            } else {
                String decodedBankName = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.p(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedCode = input.o(desc, 0);
                        seen |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        decodedBankName = input.o(desc, 1);
                        seen |= 2;
                    }
                }
                bankName = decodedBankName;
                code = decodedCode;
            }
            // The structure must be closed before the object is built.
            input.b(desc);
            return new BankDataResponse(seen, code, bankName, null);
        }

        public final void serialize(Encoder encoder, BankDataResponse value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.c(desc);
            BankDataResponse.write(value, output, desc);
            output.b(desc);
        }
    }

    public static final void write(BankDataResponse bankDataResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Writes in descriptor order: code first, then bank name.
        compositeEncoder.A(serialDescriptor, 0, bankDataResponse.code);
        compositeEncoder.A(serialDescriptor, 1, bankDataResponse.bankName);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankDataResponse)) {
            return false;
        }
        BankDataResponse bankDataResponse = (BankDataResponse) obj;
        if (!Intrinsics.a(this.code, bankDataResponse.code) || !Intrinsics.a(this.bankName, bankDataResponse.bankName)) {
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
        // Standard 31-multiplier combination; both fields are non-null once constructed.
        return (this.code.hashCode() * 31) + this.bankName.hashCode();
    }

    public String toString() {
        return "BankDataResponse(code=" + this.code + ", bankName=" + this.bankName + ")";
    }

    public BankDataResponse(int seen, String code, String bankName, SerializationConstructorMarker serializationConstructorMarker) {
        // Both bits are required; seen 1 (only "CODE") or 2 (only "CODE_NM") reports the missing
        // field and throws.
        if (3 == (seen & 3)) {
            this.code = code;
            this.bankName = bankName;
            return;
        }
        PluginExceptionsKt.b(seen, 3, BankDataResponseSerializer.INSTANCE.getDescriptor());
        // Unreachable after the always-throwing call; keeps the final fields definitely assigned.
        throw null;
    }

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
