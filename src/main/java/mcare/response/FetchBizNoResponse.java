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
 * Holds one required string read from the wire key "Bizno".
 */
@Serializable
public final class FetchBizNoResponse {
    public static final FetchBizNoResponseCompanion Companion = new FetchBizNoResponseCompanion(null);
    private final String bizNo;

    public static final class FetchBizNoResponseSerializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final FetchBizNoResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            FetchBizNoResponseSerializer fetchBizNoResponseSerializer = new FetchBizNoResponseSerializer();
            INSTANCE = fetchBizNoResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.mcare.FetchBizNoResponse", fetchBizNoResponseSerializer, 1);
            // The key is case-sensitive as written; "bizNo" in the input would be treated as an
            // unknown field.
            pluginGeneratedSerialDescriptor.m("Bizno", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private FetchBizNoResponseSerializer() {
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
            return new KSerializer[]{StringSerializer.a};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FetchBizNoResponse) value);
        }

        @Override
        public final FetchBizNoResponse deserialize(Decoder decoder) {
            int seen;
            String bizNo;
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.c(desc);
            int reading = 1;
            String decoded = null;
            // A true result means fields arrive in index order, so the single field is read
            // directly and counted as seen.
            if (input.A()) {
                bizNo = input.o(desc, 0);
                seen = 1;
            } else {
                // The mask gains bit 0 only when "Bizno" is actually read.
                int mask = 0;
                while (reading != 0) {
                    int index = input.p(desc);
                    if (index == -1) {
                        reading = 0;
                    } else {
                        if (index != 0) {
                            // Only index 0 exists; any other index is rejected.
                            throw new UnknownFieldException(index);
                        }
                        decoded = input.o(desc, 0);
                        mask |= 1;
                    }
                }
                bizNo = decoded;
                seen = mask;
            }
            // The structure must be closed before the object is built.
            input.b(desc);
            return new FetchBizNoResponse(seen, bizNo, null);
        }

        public final void serialize(Encoder encoder, FetchBizNoResponse value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.c(desc);
            FetchBizNoResponse.write(value, output, desc);
            output.b(desc);
        }
    }

    public static final void write(FetchBizNoResponse fetchBizNoResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.A(serialDescriptor, 0, fetchBizNoResponse.bizNo);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchBizNoResponse)) {
            return false;
        }
        if (Intrinsics.a(this.bizNo, ((FetchBizNoResponse) obj).bizNo)) {
            return true;
        }
        return false;
    }

    public final String getBizNo() {
        return this.bizNo;
    }

    public int hashCode() {
        return this.bizNo.hashCode();
    }

    public String toString() {
        return "FetchBizNoResponse(bizNo=" + this.bizNo + ")";
    }

    /**
     * Requires bit 0 in seen; otherwise the missing-field error is thrown.
     */
    public FetchBizNoResponse(int seen, String bizNo, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 == (seen & 1)) {
            this.bizNo = bizNo;
        } else {
            PluginExceptionsKt.b(seen, 1, FetchBizNoResponseSerializer.INSTANCE.getDescriptor());
            // Unreachable after the always-throwing call; keeps the final field definitely
            // assigned.
            throw null;
        }
    }

    public static final class FetchBizNoResponseCompanion {
        private FetchBizNoResponseCompanion() {
        }

        public final KSerializer serializer() {
            return FetchBizNoResponseSerializer.INSTANCE;
        }

        public FetchBizNoResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
