/*
 * Wraps one required string, bearerKey, for kotlinx.serialization. The value is stored under a
 * wire key that differs from the property name. The nested singleton serializer decodes it into a
 * local, tracks its presence in a bitmask and builds the object through a constructor that throws
 * when the bit is missing. Encoding writes that single element through the static write helper.
 * The companion returns the same singleton to callers.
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
public final class AssurantTokenResponse {
    public static final AssurantTokenResponseCompanion Companion = new AssurantTokenResponseCompanion(null);
    /**
     * Element 0; filled only through the marker constructor once decoding has confirmed the key
     * was present.
     */
    private final String bearerKey;

    public static final class AssurantTokenResponseSerializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final AssurantTokenResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            AssurantTokenResponseSerializer assurantTokenResponseSerializer = new AssurantTokenResponseSerializer();
            INSTANCE = assurantTokenResponseSerializer;
            // One element is declared; its index, 0, is the one deserialize and write use.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.mcare.AssurantTokenResponse", assurantTokenResponseSerializer, 1);
            // The encoded key is BrarerKey, not the property name, so payloads must use that exact
            // spelling. Required, with no default.
            pluginGeneratedSerialDescriptor.addElement("BrarerKey", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private AssurantTokenResponseSerializer() {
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
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts and forwards to the typed serialize; passing another type raises
            // ClassCastException.
            serialize(encoder, (AssurantTokenResponse) value);
        }

        @Override
        public final AssurantTokenResponse deserialize(Decoder decoder) {
            String bearerKey;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // When the format guarantees declared order, element 0 is read straight away and the
            // bitmask is taken as complete.
            boolean sequential = input.decodeSequentially();
            int seen = 1;
            if (sequential) {
                bearerKey = input.decodeStringElement(desc, 0);
            } else {
                String decoded = null;
                int reading = 1;
                seen = 0;
                // Loops over the keys the decoder reports. Several occurrences of BrarerKey leave
                // the last one in decoded; an object with no keys exits with seen still 0.
                while (reading != 0) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = 0;
                    } else {
                        if (index != 0) {
                            // Any index other than 0 is rejected, because the descriptor has only
                            // one element.
                            throw new UnknownFieldException(index);
                        }
                        decoded = input.decodeStringElement(desc, 0);
                        // Sets bit 0 to show the token arrived; the constructor checks this bit.
                        seen |= 1;
                    }
                }
                bearerKey = decoded;
            }
            input.endStructure(desc);
            // With seen = 1 the token is stored; with seen = 0 the constructor throws
            // MissingFieldException naming BrarerKey.
            return new AssurantTokenResponse(seen, bearerKey, null);
        }

        public final void serialize(Encoder encoder, AssurantTokenResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            AssurantTokenResponse.write(value, output, desc);
            output.endStructure(desc);
        }
    }

    /**
     * Emits element 0 under the BrarerKey name. It relies on the caller to begin and end the
     * structure around it.
     */
    public static final void write(AssurantTokenResponse assurantTokenResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, assurantTokenResponse.bearerKey);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssurantTokenResponse)) {
            return false;
        }
        AssurantTokenResponse assurantTokenResponse = (AssurantTokenResponse) obj;
        // areEqual compares with equals and tolerates null, so equality depends only on the token
        // text.
        if (Intrinsics.areEqual(this.bearerKey, assurantTokenResponse.bearerKey)) {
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
        // Prints the property name bearerKey together with the full token value.
        return "AssurantTokenResponse(bearerKey=" + this.bearerKey + ")";
    }

    public AssurantTokenResponse(int seen, String bearerKey, SerializationConstructorMarker serializationConstructorMarker) {
        // Only bit 0 matters: seen = 1 or 3 passes, seen = 0 or 2 fails.
        if (1 == (seen & 1)) {
            this.bearerKey = bearerKey;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AssurantTokenResponseSerializer.INSTANCE.getDescriptor());
            // Never reached, because the call above always throws; it only closes the branch for
            // the final-field assignment check.
            throw null;
        }
    }

    /**
     * Stateless holder whose serializer() returns the shared singleton; the marker constructor
     * simply delegates to the private one.
     */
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
