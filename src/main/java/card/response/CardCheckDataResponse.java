/*
 * Carries one required string, type, which is decoded from and encoded to the DCD_type key through
 * kotlinx.serialization. Unlike the other responses in this package, its element is not optional.
 * The marker constructor checks the seen mask and throws a missing-field exception when the key
 * never appeared. Serializer.deserialize fills the value and mask, encodeValue wraps writeSelf in
 * one structure, and instances serve as the items of CardCheckDataListResponse's list.
 */
package card.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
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

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class CardCheckDataResponse {
    public static final Companion Companion = new Companion(null);

    private final String type;

    // the single field is required, so a missing bit in seen is an error
    public CardCheckDataResponse(int seen, String type, SerializationConstructorMarker serializationConstructorMarker) {
        // seen = 0 means DCD_type was absent. throwMissingFieldException reports the missing
        // element using this descriptor, so construction stops before type is assigned.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.type = type;
    }

    public static final void writeSelf(CardCheckDataResponse cardCheckDataResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Written unconditionally, because a required element has no default that could be
        // skipped.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, cardCheckDataResponse.type);
    }

    public final String getType() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardCheckDataResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, ((CardCheckDataResponse) obj).type)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the type string alone, consistent with equals; type is dereferenced, so it must be
     * non-null.
     */
    public int hashCode() {
        return this.type.hashCode();
    }

    public String toString() {
        return "CardCheckDataResponse(type=" + this.type + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.card.CardCheckDataResponse", serializer, 1);
            // false marks DCD_type as required, and the constructor enforces that through the seen
            // mask.
            pluginGeneratedSerialDescriptor.addElement("DCD_type", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (CardCheckDataResponse) obj);
        }

        @Override
        public final CardCheckDataResponse deserialize(Decoder decoder) {
            String type;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // In sequential mode the single element is read directly and marked as seen.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                type = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                seen = 1;
            } else {
                String decodedType = null;
                boolean decoding = true;
                int seenElements = 0;
                while (decoding) {
                    // Any index other than 0 or the -1 end marker raises UnknownFieldException; a
                    // repeated DCD_type overwrites the earlier value.
                    int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        decodedType = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        seenElements = 1;
                    }
                }
                type = decodedType;
                seen = seenElements;
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // If the loop ended without meeting index 0, seen is still 0 and this constructor
            // throws.
            return new CardCheckDataResponse(seen, type, null);
        }

        public final void encodeValue(Encoder encoder, CardCheckDataResponse cardCheckDataResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(cardCheckDataResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            CardCheckDataResponse.writeSelf(cardCheckDataResponse, compositeEncoderBeginStructure, serialDescriptor);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<CardCheckDataResponse> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
