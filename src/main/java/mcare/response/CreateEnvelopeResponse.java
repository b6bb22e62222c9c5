/*
 * Models a response holding one required string, url, for kotlinx.serialization. Its nested
 * singleton serializer decodes that element into a local and sets a presence bit. The marker
 * constructor then either stores the string or throws MissingFieldException. Encoding calls the
 * static write helper inside a structure opened and closed by serialize, and the companion returns
 * the singleton.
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
public final class CreateEnvelopeResponse {
    public static final CreateEnvelopeResponseCompanion Companion = new CreateEnvelopeResponseCompanion(null);
    /**
     * Element 0; assigned only when the constructor sees bit 0 set.
     */
    private final String url;

    public static final class CreateEnvelopeResponseSerializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final CreateEnvelopeResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            CreateEnvelopeResponseSerializer createEnvelopeResponseSerializer = new CreateEnvelopeResponseSerializer();
            INSTANCE = createEnvelopeResponseSerializer;
            // One element is declared, so decoding and encoding use index 0 alone.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.mcare.CreateEnvelopeResponse", createEnvelopeResponseSerializer, 1);
            // Required: the key url must be present in the input, or decoding fails.
            pluginGeneratedSerialDescriptor.addElement("url", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private CreateEnvelopeResponseSerializer() {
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
            // A single string serializer, matching the single element.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Typed dispatch; non-matching objects fail the cast.
            serialize(encoder, (CreateEnvelopeResponse) value);
        }

        @Override
        public final CreateEnvelopeResponse deserialize(Decoder decoder) {
            int seen;
            String url;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int reading = 1;
            String decoded = null;
            // Sequential decoding reads element 0 unconditionally and marks it present with seen =
            // 1.
            if (input.decodeSequentially()) {
                url = input.decodeStringElement(desc, 0);
                seen = 1;
            } else {
                int mask = 0;
                // Pulls element indexes until -1, the end of the structure. A repeated url key
                // overwrites decoded, so the last value is kept.
                while (reading != 0) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = 0;
                    } else {
                        if (index != 0) {
                            // No element other than index 0 exists, so any other index is
                            // rejected.
                            throw new UnknownFieldException(index);
                        }
                        decoded = input.decodeStringElement(desc, 0);
                        // Bit 0 notes that url arrived; the constructor depends on it.
                        mask |= 1;
                    }
                }
                url = decoded;
                seen = mask;
            }
            input.endStructure(desc);
            // The null marker selects the checking constructor, which throws if mask is 0.
            return new CreateEnvelopeResponse(seen, url, null);
        }

        public final void serialize(Encoder encoder, CreateEnvelopeResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            CreateEnvelopeResponse.write(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final void write(CreateEnvelopeResponse createEnvelopeResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Emits element 0 under the key url; the structure is opened and closed by the caller.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, createEnvelopeResponse.url);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateEnvelopeResponse)) {
            return false;
        }
        // Equality rests only on the url string, compared without failing on null.
        if (Intrinsics.areEqual(this.url, ((CreateEnvelopeResponse) obj).url)) {
            return true;
        }
        return false;
    }

    public final String getUrl() {
        return this.url;
    }

    public int hashCode() {
        // Delegates to the string's hash, so equal objects hash alike; "a" gives 97.
        return this.url.hashCode();
    }

    public String toString() {
        // Renders the property name and full value, for example url=x inside parentheses after the
        // class name.
        return "CreateEnvelopeResponse(url=" + this.url + ")";
    }

    public CreateEnvelopeResponse(int seen, String url, SerializationConstructorMarker serializationConstructorMarker) {
        // Accepts any seen with bit 0 set; seen = 0 goes to the missing-field error.
        if (1 == (seen & 1)) {
            this.url = url;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CreateEnvelopeResponseSerializer.INSTANCE.getDescriptor());
            // Never reached, because the call above throws; it only terminates the branch so the
            // final field is not left unassigned.
            throw null;
        }
    }

    /**
     * Holds no state; serializer() returns the shared singleton.
     */
    public static final class CreateEnvelopeResponseCompanion {
        private CreateEnvelopeResponseCompanion() {
        }

        public final KSerializer serializer() {
            return CreateEnvelopeResponseSerializer.INSTANCE;
        }

        public CreateEnvelopeResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
