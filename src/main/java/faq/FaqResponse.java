/*
 * Maps the FAQ list reply to and from a kotlinx.serialization format: a required result string and
 * a required list of FaqContentResponse entries, under the keys result and LIST.
 * Serializer.deserialize gathers both values with a presence mask, and the mask-taking constructor
 * rejects input that lacks either key. Serializer.serialize writes both through
 * write$Self$monkey_v012_fin. Each list entry is converted by FaqContentResponse.Serializer,
 * through one ArrayListSerializer held in CHILD_SERIALIZERS and shared by encoding, decoding and
 * childSerializers.
 */
package faq;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class FaqResponse {
    public static final Companion Companion = new Companion(null);

    public static final int STABILITY;

    private static final KSerializer[] CHILD_SERIALIZERS;

    private final String result;

    private final List list;

    static {
        STABILITY = 8;
        // Slot 0 is null because result is read and written with the string-element calls. Slot 1
        // wraps each list item in FaqContentResponse's serializer.
        CHILD_SERIALIZERS = new KSerializer[]{null, new ArrayListSerializer(FaqContentResponse.Serializer.INSTANCE)};
    }

    public static final KSerializer[] getChildSerializers$cp() {
        return CHILD_SERIALIZERS;
    }

    public static final void write$Self$monkey_v012_fin(FaqResponse faqResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] serializers = CHILD_SERIALIZERS;
        // Both fields are always written with no default check, since neither has a default and
        // both are required on input.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, faqResponse.result);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, serializers[1], faqResponse.list);
    }

    public final List getList() {
        return this.list;
    }

    public final String getResult() {
        return this.result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqResponse)) {
            return false;
        }
        FaqResponse faqResponse = (FaqResponse) obj;
        // List equality follows the List contract: the same entries in the same order, compared
        // with FaqContentResponse.equals.
        if (!Intrinsics.areEqual(this.result, faqResponse.result) || !Intrinsics.areEqual(this.list, faqResponse.list)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null. For example, result
        // "a" (hash 97) with an empty list (hash 1) gives 97*31 + 1 = 3008.
        return (this.result.hashCode() * 31) + this.list.hashCode();
    }

    @Override
    public String toString() {
        return "FaqResponse(result=" + this.result + ", list=" + this.list + ')';
    }

    // seen is a bit mask of the fields present in the input; both are required
    public FaqResponse(int seen, String result, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 3 needs both bit 1 (result) and bit 2 (LIST). Input carrying only result gives mask
        // 1, so 3 != 1, and the call reports LIST as missing, using the descriptor's element
        // names, before any field is assigned.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.result = result;
        this.list = list;
    }

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;

        private static final SerialDescriptor DESCRIPTOR;

        public static final int STABILITY;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.faq.FaqResponse", serializer, 2);
            // The false flag marks each element required, which is what the mask check in the
            // constructor enforces.
            pluginGeneratedSerialDescriptor.addElement("result", false);
            pluginGeneratedSerialDescriptor.addElement("LIST", false);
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
            // Reuses slot 1 of CHILD_SERIALIZERS, so the same list serializer instance serves
            // every path.
            return new KSerializer[]{StringSerializer.INSTANCE, FaqResponse.getChildSerializers$cp()[1]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public final FaqResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = DESCRIPTOR;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = FaqResponse.getChildSerializers$cp();
            String result;
            List list;
            int seen;
            // Sequential decoders supply both elements in order, so the mask is set to 3 without
            // tracking.
            if (compositeDecoder.decodeSequentially()) {
                result = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], null);
                seen = 3;
            } else {
                list = null;
                boolean reading = true;
                seen = 0;
                result = null;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        result = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        // Passes the current list as the previous value if LIST repeats; whatever
                        // the serializer returns replaces the local.
                        list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializers[1], list);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // result and list may still be null here; the constructor's mask check throws before
            // they are stored if either key was absent.
            return new FaqResponse(seen, result, list, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FaqResponse) value);
        }

        public final void serialize(Encoder encoder, FaqResponse faqResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(faqResponse, "value");
            SerialDescriptor serialDescriptor = DESCRIPTOR;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            FaqResponse.write$Self$monkey_v012_fin(faqResponse, compositeEncoder, serialDescriptor);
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
