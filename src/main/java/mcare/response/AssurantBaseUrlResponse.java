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
 * Holds one required "baseUrl" string; decoding fails if the key is absent.
 */
@Serializable
public final class AssurantBaseUrlResponse {
    public static final AssurantBaseUrlResponseCompanion Companion = new AssurantBaseUrlResponseCompanion(null);
    private final String baseUrl;

    public static final class AssurantBaseUrlResponseSerializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final AssurantBaseUrlResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            AssurantBaseUrlResponseSerializer assurantBaseUrlResponseSerializer = new AssurantBaseUrlResponseSerializer();
            INSTANCE = assurantBaseUrlResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.mcare.AssurantBaseUrlResponse", assurantBaseUrlResponseSerializer, 1);
            // Marked non-optional, so the constructor demands bit 0 of the seen mask.
            pluginGeneratedSerialDescriptor.m("baseUrl", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private AssurantBaseUrlResponseSerializer() {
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
            serialize(encoder, (AssurantBaseUrlResponse) value);
        }

        @Override
        public final AssurantBaseUrlResponse deserialize(Decoder decoder) {
            String baseUrl;
            Intrinsics.e(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.c(desc);
            // A true result means fields arrive in index order, so the single field is read
            // directly and counted as seen.
            boolean sequential = input.A();
            int seen = 1;
            if (sequential) {
                baseUrl = input.o(desc, 0);
            } else {
                String decoded = null;
                int reading = 1;
                // In the keyed path the mask starts empty and gains bit 0 only when "baseUrl" is
                // actually read.
                seen = 0;
                while (reading != 0) {
                    int index = input.p(desc);
                    // -1 signals the end of the object's fields.
                    if (index == -1) {
                        reading = 0;
                    } else {
                        if (index != 0) {
                            // Only index 0 exists; any other index means the descriptor and the
                            // input disagree.
                            throw new UnknownFieldException(index);
                        }
                        decoded = input.o(desc, 0);
                        seen |= 1;
                    }
                }
                baseUrl = decoded;
            }
            // The structure must be closed before the object is built, even when a field was
            // skipped.
            input.b(desc);
            return new AssurantBaseUrlResponse(seen, baseUrl, null);
        }

        public final void serialize(Encoder encoder, AssurantBaseUrlResponse value) {
            Intrinsics.e(encoder, "encoder");
            Intrinsics.e(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.c(desc);
            AssurantBaseUrlResponse.write(value, output, desc);
            output.b(desc);
        }
    }

    public static final void write(AssurantBaseUrlResponse assurantBaseUrlResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.A(serialDescriptor, 0, assurantBaseUrlResponse.baseUrl);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssurantBaseUrlResponse)) {
            return false;
        }
        AssurantBaseUrlResponse assurantBaseUrlResponse = (AssurantBaseUrlResponse) obj;
        if (Intrinsics.a(this.baseUrl, assurantBaseUrlResponse.baseUrl)) {
            return true;
        }
        return false;
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public int hashCode() {
        return this.baseUrl.hashCode();
    }

    public String toString() {
        return "AssurantBaseUrlResponse(baseUrl=" + this.baseUrl + ")";
    }

    /**
     * Bit 0 of seen must be set; for example seen 0 reports the missing field and never returns
     * normally.
     */
    public AssurantBaseUrlResponse(int seen, String baseUrl, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 == (seen & 1)) {
            this.baseUrl = baseUrl;
        } else {
            PluginExceptionsKt.b(seen, 1, AssurantBaseUrlResponseSerializer.INSTANCE.getDescriptor());
            // Unreachable, since the call above always throws, but it satisfies definite
            // assignment of the final field.
            throw null;
        }
    }

    public static final class AssurantBaseUrlResponseCompanion {
        private AssurantBaseUrlResponseCompanion() {
        }

        public final KSerializer serializer() {
            return AssurantBaseUrlResponseSerializer.INSTANCE;
        }

        public AssurantBaseUrlResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
