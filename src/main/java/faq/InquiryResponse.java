/*
 * Maps an inquiry reply to and from a kotlinx.serialization format, carrying two required strings,
 * result and message. Serializer.deserialize reads them with a presence mask, and the mask-taking
 * constructor throws when either key is absent. Serializer.serialize writes both through
 * write$Self$monkey_v012_fin, result first and then message. The Companion hands out the single
 * Serializer, and equals, hashCode and toString use both fields.
 */
package faq;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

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

@Serializable
public final class InquiryResponse {
    public static final Companion Companion = new Companion(null);
    private final String message;
    private final String result;

    public static final void write$Self$monkey_v012_fin(InquiryResponse inquiryResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Both strings are written unconditionally at indices 0 and 1, matching the descriptor's
        // element order.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, inquiryResponse.result);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, inquiryResponse.message);
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getResult() {
        return this.result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InquiryResponse)) {
            return false;
        }
        InquiryResponse inquiryResponse = (InquiryResponse) obj;
        // The comparison is null-safe, though decoded instances always hold both strings because
        // the constructor rejects a missing key.
        if (!Intrinsics.areEqual(this.result, inquiryResponse.result) || !Intrinsics.areEqual(this.message, inquiryResponse.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, result "a" (hash 97) and message "b" (hash 98) give 97*31 + 98 = 3105.
        return (this.result.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "InquiryResponse(result=" + this.result + ", message=" + this.message + ')';
    }

    // seen is a bit mask of the fields present in the input; both are required
    public InquiryResponse(int seen, String result, String message, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 is result and bit 2 is message. A reply with only message yields mask 2, so 3 != 2
        // and the missing-field exception names result.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.result = result;
        this.message = message;
    }

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;

        private static final SerialDescriptor DESCRIPTOR;

        public static final int STABILITY;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.faq.InquiryResponse", serializer, 2);
            // The false flag marks both keys required, which the constructor's mask check
            // enforces.
            pluginGeneratedSerialDescriptor.addElement("result", false);
            pluginGeneratedSerialDescriptor.addElement("message", false);
            DESCRIPTOR = pluginGeneratedSerialDescriptor;
            STABILITY = 8;
        }

        private Serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer per element in index order; neither is wrapped as nullable,
            // since both values are required strings.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public final InquiryResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = DESCRIPTOR;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String message;
            String result;
            int seen;
            // Sequential decoders hand over both elements in order, so the mask is 3 directly.
            if (compositeDecoder.decodeSequentially()) {
                result = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                message = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seen = 3;
            } else {
                boolean reading = true;
                message = null;
                seen = 0;
                result = null;
                while (reading) {
                    // -1 ends the loop; each known index sets its bit, and a repeated key
                    // overwrites the earlier string.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        result = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        message = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else {
                        // Any index past 1 has no field here, so decoding stops with an error.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The locals start as null, so a missing key reaches the constructor as null with its
            // bit clear, and the mask check throws there.
            return new InquiryResponse(seen, result, message, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (InquiryResponse) value);
        }

        public final void serialize(Encoder encoder, InquiryResponse inquiryResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // These checks throw for a null argument before any structure is opened on the
            // encoder.
            Intrinsics.checkNotNullParameter(inquiryResponse, "value");
            SerialDescriptor serialDescriptor = DESCRIPTOR;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            InquiryResponse.write$Self$monkey_v012_fin(inquiryResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        /**
         * Takes a marker only so it can reach the private constructor used for the static
         * Companion field.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
