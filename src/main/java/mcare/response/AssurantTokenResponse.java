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
 * Holds one required token string read from the key "BrarerKey"; the Java field name differs from
 * the wire key.
 */
@Serializable
public final class AssurantTokenResponse {
    public static final AssurantTokenResponseCompanion Companion = new AssurantTokenResponseCompanion(null);
    private final String bearerKey;

    public static final class AssurantTokenResponseSerializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final AssurantTokenResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            AssurantTokenResponseSerializer assurantTokenResponseSerializer = new AssurantTokenResponseSerializer();
            INSTANCE = assurantTokenResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.mcare.AssurantTokenResponse", assurantTokenResponseSerializer, 1);
            // The wire key is spelled "BrarerKey"; renaming it breaks decoding of existing
            // responses.
            pluginGeneratedSerialDescriptor.m("BrarerKey", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private AssurantTokenResponseSerializer() {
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
            serialize(encoder, (AssurantTokenResponse) value);
        }

        @Override
        public final AssurantTokenResponse deserialize(Decoder decoder) {
            String bearerKey;
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.c(desc);
            // A true result means fields arrive in index order, so the single field is read
            // directly and counted as seen.
            boolean sequential = input.A();
            int seen = 1;
            if (sequential) {
                bearerKey = input.o(desc, 0);
            } else {
                String decoded = null;
                int reading = 1;
                // The mask starts empty and gains bit 0 only when the key is actually read.
                seen = 0;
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
                        seen |= 1;
                    }
                }
                bearerKey = decoded;
            }
            // The structure must be closed before the object is built.
            input.b(desc);
            return new AssurantTokenResponse(seen, bearerKey, null);
        }

        public final void serialize(Encoder encoder, AssurantTokenResponse value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.c(desc);
            AssurantTokenResponse.write(value, output, desc);
            output.b(desc);
        }
    }

    public static final void write(AssurantTokenResponse assurantTokenResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.A(serialDescriptor, 0, assurantTokenResponse.bearerKey);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssurantTokenResponse)) {
            return false;
        }
        AssurantTokenResponse assurantTokenResponse = (AssurantTokenResponse) obj;
        if (Intrinsics.a(this.bearerKey, assurantTokenResponse.bearerKey)) {
            return true;
        }
        return false;
    }

    public final String getBearerKey() {
        return this.bearerKey;
    }

    public int hashCode() {
        return this.bearerKey.hashCode();
    }

    public String toString() {
        return "AssurantTokenResponse(bearerKey=" + this.bearerKey + ")";
    }

    /**
     * Requires bit 0 in seen; otherwise the missing-field error is thrown.
     */
    public AssurantTokenResponse(int seen, String bearerKey, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 == (seen & 1)) {
            this.bearerKey = bearerKey;
        } else {
            PluginExceptionsKt.b(seen, 1, AssurantTokenResponseSerializer.INSTANCE.getDescriptor());
            // Unreachable after the always-throwing call; keeps the final field definitely
            // assigned.
            throw null;
        }
    }

    public static final class AssurantTokenResponseCompanion {
        private AssurantTokenResponseCompanion() {
        }

        public final KSerializer serializer() {
            return AssurantTokenResponseSerializer.INSTANCE;
        }

        public AssurantTokenResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
