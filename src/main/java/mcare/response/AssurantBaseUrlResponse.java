/*
 * Holds one required string, baseUrl, and converts it to and from any kotlinx.serialization format
 * through a nested singleton serializer. Decoding collects the value in a local and records which
 * elements arrived in a bitmask. It then passes both to the marker constructor, which rejects the
 * object if the bit for baseUrl is absent. Encoding goes the other way through the static write
 * method, between beginStructure and endStructure. The companion hands out the same serializer
 * instance.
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
public final class AssurantBaseUrlResponse {
    public static final AssurantBaseUrlResponseCompanion Companion = new AssurantBaseUrlResponseCompanion(null);
    /**
     * Element 0 of the descriptor; it is assigned only by the marker constructor, after the
     * presence check passes.
     */
    private final String baseUrl;

    public static final class AssurantBaseUrlResponseSerializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final AssurantBaseUrlResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            AssurantBaseUrlResponseSerializer assurantBaseUrlResponseSerializer = new AssurantBaseUrlResponseSerializer();
            INSTANCE = assurantBaseUrlResponseSerializer;
            // The descriptor declares exactly one element under the serial name given here. The
            // indexes used in deserialize and write follow the order of the addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.mcare.AssurantBaseUrlResponse", assurantBaseUrlResponseSerializer, 1);
            // false marks the element as required, so input without a baseUrl key fails instead of
            // falling back to a default.
            pluginGeneratedSerialDescriptor.addElement("baseUrl", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private AssurantBaseUrlResponseSerializer() {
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
            // One child serializer per element, in descriptor order; index 0 is a plain string.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload below; a value of any
            // other type fails the cast with ClassCastException.
            serialize(encoder, (AssurantBaseUrlResponse) value);
        }

        @Override
        public final AssurantBaseUrlResponse deserialize(Decoder decoder) {
            String baseUrl;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Formats that promise every element in declared order let the decoder read index 0
            // directly and skip the index loop.
            boolean sequential = input.decodeSequentially();
            // On the sequential path the element is always read, so the presence mask starts with
            // bit 0 already set.
            int seen = 1;
            if (sequential) {
                baseUrl = input.decodeStringElement(desc, 0);
            } else {
                String decoded = null;
                int reading = 1;
                seen = 0;
                // Reads keys until the end of the structure. A repeated key overwrites decoded and
                // leaves the mask unchanged, so the last value wins.
                while (reading != 0) {
                    int index = input.decodeElementIndex(desc);
                    // -1 is CompositeDecoder.DECODE_DONE, the end-of-structure signal.
                    if (index == -1) {
                        reading = 0;
                    } else {
                        if (index != 0) {
                            // Only index 0 exists, so any other index stops decoding with an
                            // exception.
                            throw new UnknownFieldException(index);
                        }
                        decoded = input.decodeStringElement(desc, 0);
                        seen |= 1;
                    }
                }
                baseUrl = decoded;
            }
            // Closes the structure before construction, so a missing field is reported only after
            // the input for this object has been consumed.
            input.endStructure(desc);
            // Passing seen = 0, which is what an empty object produces, makes the constructor
            // throw MissingFieldException for baseUrl.
            return new AssurantBaseUrlResponse(seen, baseUrl, null);
        }

        public final void serialize(Encoder encoder, AssurantBaseUrlResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            AssurantBaseUrlResponse.write(value, output, desc);
            output.endStructure(desc);
        }
    }

    /**
     * Static, so the serializer can reach the private field. It writes element 0 only; the caller
     * must open the structure before calling and close it afterwards.
     */
    public static final void write(AssurantBaseUrlResponse assurantBaseUrlResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, assurantBaseUrlResponse.baseUrl);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssurantBaseUrlResponse)) {
            return false;
        }
        AssurantBaseUrlResponse assurantBaseUrlResponse = (AssurantBaseUrlResponse) obj;
        if (Intrinsics.areEqual(this.baseUrl, assurantBaseUrlResponse.baseUrl)) {
            return true;
        }
        return false;
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public int hashCode() {
        // Uses the string's own hash, which stays consistent with equals; for example, baseUrl "a"
        // gives 97.
        return this.baseUrl.hashCode();
    }

    public String toString() {
        return "AssurantBaseUrlResponse(baseUrl=" + this.baseUrl + ")";
    }

    /**
     * Presence-checking constructor used by deserialize; seen is the bitmask of decoded elements.
     */
    public AssurantBaseUrlResponse(int seen, String baseUrl, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 == (seen & 1)) {
            this.baseUrl = baseUrl;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AssurantBaseUrlResponseSerializer.INSTANCE.getDescriptor());
            // The call above always throws, so this line never runs. It only ends the branch, so
            // the final field cannot be left unassigned on a normal return.
            throw null;
        }
    }

    /**
     * Holds no state. The marker-taking constructor only forwards to the private one, which lets
     * the static Companion field be built.
     */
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
