/*
 * Maps one FAQ entry, an integer index plus nullable question and answer text, to and from a
 * kotlinx.serialization format under the keys FQ_idx, FQ_question and FQ_answer.
 * Serializer.deserialize collects the field values and a presence mask, then passes both to the
 * mask-taking constructor, so any absent key falls back to 0 or null. Serializer.serialize opens a
 * structure and hands the fields to write$Self$monkey_v012_fin. The Companion exposes the single
 * Serializer, and equals, hashCode and toString cover all three fields.
 */
package faq;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class FaqContentResponse {
    public static final Companion Companion = new Companion(null);
    private final String answer;
    private final int id;
    private final String question;

    /**
     * Writes each field at its descriptor index. A field holding its default (id 0, text null) is
     * skipped unless the encoder asks for defaults, so an entry decoded without a key is written
     * back without it.
     */
    public static final void write$Self$monkey_v012_fin(FaqContentResponse faqContentResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || faqContentResponse.id != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 0, faqContentResponse.id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || faqContentResponse.question != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, faqContentResponse.question);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || faqContentResponse.answer != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, faqContentResponse.answer);
        }
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final int getId() {
        return this.id;
    }

    public final String getQuestion() {
        return this.question;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqContentResponse)) {
            return false;
        }
        FaqContentResponse faqContentResponse = (FaqContentResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two entries that both lack a question
        // still compare equal when their id and answer match.
        if (this.id != faqContentResponse.id || !Intrinsics.areEqual(this.question, faqContentResponse.question) || !Intrinsics.areEqual(this.answer, faqContentResponse.answer)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int questionHash;
        int idPart = this.id * 31;
        String question = this.question;
        int answerHash = 0;
        if (question == null) {
            questionHash = 0;
        } else {
            questionHash = question.hashCode();
        }
        // Uses the usual 31 multiplier, with a null text adding 0. For id 1 with both texts null,
        // the result is (1*31 + 0)*31 + 0 = 961.
        int combined = (idPart + questionHash) * 31;
        String answer = this.answer;
        if (answer != null) {
            answerHash = answer.hashCode();
        }
        return combined + answerHash;
    }

    @Override
    public String toString() {
        return "FaqContentResponse(id=" + this.id + ", question=" + this.question + ", answer=" + this.answer + ')';
    }

    // seen is a bit mask of the fields present in the input
    public FaqContentResponse(int seen, int id, String question, String answer, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 marks id, bit 2 question and bit 4 answer, and a cleared bit gives the default
        // instead of the argument. For input holding only FQ_idx and FQ_answer the mask is 5, so
        // question stays null whatever value was passed.
        if ((seen & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.question = null;
        } else {
            this.question = question;
        }
        if ((seen & 4) == 0) {
            this.answer = null;
        } else {
            this.answer = answer;
        }
    }

    /**
     * Singleton that describes and converts the entry. Its descriptor adds the three elements in
     * the order that gives them indices 0, 1 and 2, and both write$Self$monkey_v012_fin and
     * deserialize rely on that order.
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;

        private static final SerialDescriptor DESCRIPTOR;

        public static final int STABILITY;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.faq.FaqContentResponse", serializer, 3);
            // The true flag marks each element optional, which is why decoding never reports a
            // missing field for this type.
            pluginGeneratedSerialDescriptor.addElement("FQ_idx", true);
            pluginGeneratedSerialDescriptor.addElement("FQ_question", true);
            pluginGeneratedSerialDescriptor.addElement("FQ_answer", true);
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
            // The order must match the element indices: an int for FQ_idx, then nullable strings
            // for question and answer.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public final FaqContentResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = DESCRIPTOR;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Object answer;
            Object question;
            int id;
            int seen;
            // In sequential mode the decoder supplies every element in index order, so all three
            // are read directly and the mask is set to 7, all bits.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                question = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                answer = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                seen = 7;
            } else {
                answer = null;
                boolean reading = true;
                seen = 0;
                id = 0;
                question = null;
                while (reading) {
                    // Otherwise the decoder returns element indices in input order until -1 marks
                    // the end. Each read sets its bit, and a key that appears twice overwrites the
                    // local with the later value.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        question = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, question);
                        seen |= 2;
                    } else if (index == 2) {
                        answer = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, answer);
                        seen |= 4;
                    } else {
                        // An index outside 0 to 2 has no field here, so decoding fails instead of
                        // dropping the element.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure opened by beginStructure, after all reads and before
            // construction.
            compositeDecoder.endStructure(serialDescriptor);
            // The casts are needed because the nullable reads return Object; the constructor then
            // applies the mask.
            return new FaqContentResponse(seen, id, (String) question, (String) answer, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FaqContentResponse) value);
        }

        public final void serialize(Encoder encoder, FaqContentResponse faqContentResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(faqContentResponse, "value");
            SerialDescriptor serialDescriptor = DESCRIPTOR;
            // Fields must be written between beginStructure and endStructure on the same
            // descriptor.
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            FaqContentResponse.write$Self$monkey_v012_fin(faqContentResponse, compositeEncoder, serialDescriptor);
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
         * Takes a marker only so it can reach the private constructor; the static Companion field
         * is built with a null marker.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
