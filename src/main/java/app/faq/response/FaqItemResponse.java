/*
 * Holds one FAQ entry made of five strings (id, question, answer, content type, image URL) and
 * converts it to and from kotlinx.serialization formats. The nested serializer's descriptor maps
 * these fields, in that order, to the required wire names EF_order, EF_question, EF_answer,
 * EF_type and EF_img_path. Decoding runs through deserialize, which gathers the elements plus a
 * bitmask of the ones it saw and hands both to the marker constructor. That constructor throws
 * unless all five bits are set. Encoding runs through serialize, which opens a structure, lets
 * writeSelf emit the five elements by index, and then closes it.
 */
package app.faq.response;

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
public final class FaqItemResponse {
    /**
     * Gives callers serializer(), which returns the shared FaqItemSerializer instance, so they can
     * get it without naming the nested class.
     */
    public static final FaqItemCompanion Companion = new FaqItemCompanion(null);

    private final String answer;

    private final String contentType;

    private final String imageUrl;

    private final String question;

    /**
     * Filled from the wire element named EF_order, which is index 0 in the descriptor.
     */
    private final String id;

    public static final class FaqItemCompanion {
        private FaqItemCompanion() {
        }

        public FaqItemCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return FaqItemSerializer.INSTANCE;
        }
    }

    /**
     * Used only by deserialize. i is a bitmask where bit n is set when element n was decoded, and
     * 31 (binary 11111) means all five were seen. For example, if only id, question and answer
     * arrive, i is 1|2|4 = 7, and 7 & 31 = 7 is not 31, so the constructor throws before any field
     * is assigned.
     */
    public FaqItemResponse(int i, String id, String question, String answer, String contentType, String imageUrl, SerializationConstructorMarker serializationConstructorMarker) {
        if (31 != (i & 31)) {
            // Reports the absent fields using the element names from the descriptor, so the error
            // names the wire keys such as EF_answer rather than the Java field names.
            PluginExceptionsKt.throwMissingFieldException(i, 31, FaqItemSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.question = question;
        this.answer = answer;
        this.contentType = contentType;
        this.imageUrl = imageUrl;
    }

    /**
     * The indices 0 to 4 must match the order in which the descriptor adds its elements. Every
     * element is written unconditionally because none of them is declared optional.
     */
    public static final void writeSelf(FaqItemResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.id);
        output.encodeStringElement(serialDesc, 1, self.question);
        output.encodeStringElement(serialDesc, 2, self.answer);
        output.encodeStringElement(serialDesc, 3, self.contentType);
        output.encodeStringElement(serialDesc, 4, self.imageUrl);
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getQuestion() {
        return this.question;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FaqItemResponse)) {
            return false;
        }
        FaqItemResponse other = (FaqItemResponse) o;
        // Intrinsics.areEqual tolerates nulls on either side and otherwise delegates to equals,
        // comparing the same five fields that hashCode uses.
        if (!Intrinsics.areEqual(this.id, other.id) || !Intrinsics.areEqual(this.question, other.question) || !Intrinsics.areEqual(this.answer, other.answer) || !Intrinsics.areEqual(this.contentType, other.contentType) || !Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the five field hashes with the usual multiplier of 31, in the same field order
        // as equals, so equal objects always produce equal hashes.
        return (((((((this.id.hashCode() * 31) + this.question.hashCode()) * 31) + this.answer.hashCode()) * 31) + this.contentType.hashCode()) * 31) + this.imageUrl.hashCode();
    }

    @Override
    public String toString() {
        return "ObvaviaFaqItemResponse(id=" + this.id + ", question=" + this.question + ", answer=" + this.answer + ", contentType=" + this.contentType + ", imageUrl=" + this.imageUrl + ")";
    }

    public static final class FaqItemSerializer implements GeneratedSerializer {
        public static final FaqItemSerializer INSTANCE = new FaqItemSerializer();
        private static final SerialDescriptor descriptor;
        public static final int stable = 8;

        static {
            // Declares five elements. The order of the addElement calls fixes indices 0 to 4 for
            // both encoding and decoding, and passing false marks each element as required.
            PluginGeneratedSerialDescriptor plugin_generated_serial_descriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.obvavia.faq.ObvaviaFaqItemResponse", INSTANCE, 5);
            plugin_generated_serial_descriptor.addElement("EF_order", false);
            plugin_generated_serial_descriptor.addElement("EF_question", false);
            plugin_generated_serial_descriptor.addElement("EF_answer", false);
            plugin_generated_serial_descriptor.addElement("EF_type", false);
            plugin_generated_serial_descriptor.addElement("EF_img_path", false);
            descriptor = plugin_generated_serial_descriptor;
        }

        private FaqItemSerializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Supplies one String serializer per element, in descriptor order. Formats use these
            // to learn the element types.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * An untyped bridge for the KSerializer interface. A value that is not a FaqItemResponse
         * fails at the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object p0) {
            serialize(encoder, (FaqItemResponse) p0);
        }

        @Override
        public final FaqItemResponse deserialize(Decoder decoder) {
            String id;
            String question;
            String answer;
            String contentType;
            String imageUrl;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serial_desc = descriptor;
            CompositeDecoder composite_dec = decoder.beginStructure(serial_desc);
            // Formats that promise every element in descriptor order let the code read all five
            // elements directly, so the mask is set to 31 without being tracked.
            if (composite_dec.decodeSequentially()) {
                id = composite_dec.decodeStringElement(serial_desc, 0);
                question = composite_dec.decodeStringElement(serial_desc, 1);
                answer = composite_dec.decodeStringElement(serial_desc, 2);
                contentType = composite_dec.decodeStringElement(serial_desc, 3);
                imageUrl = composite_dec.decodeStringElement(serial_desc, 4);
                i = 31;
            } else {
                // Otherwise the decoder reports the next element index in whatever order the input
                // has. Each case stores the value and sets that element's bit.
                boolean decoding = true;
                int flag_idx = 0;
                id = null;
                question = null;
                answer = null;
                contentType = null;
                imageUrl = null;
                while (decoding) {
                    int index_idx = composite_dec.decodeElementIndex(serial_desc);
                    switch (index_idx) {
                        // -1 is CompositeDecoder.DECODE_DONE, which means the structure has no
                        // more elements.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            id = composite_dec.decodeStringElement(serial_desc, 0);
                            flag_idx |= 1;
                            break;
                        case 1:
                            question = composite_dec.decodeStringElement(serial_desc, 1);
                            flag_idx |= 2;
                            break;
                        case 2:
                            answer = composite_dec.decodeStringElement(serial_desc, 2);
                            flag_idx |= 4;
                            break;
                        case 3:
                            contentType = composite_dec.decodeStringElement(serial_desc, 3);
                            flag_idx |= 8;
                            break;
                        case 4:
                            imageUrl = composite_dec.decodeStringElement(serial_desc, 4);
                            flag_idx |= 16;
                            break;
                        // Any index outside 0 to 4 aborts decoding rather than being skipped.
                        default:
                            throw new UnknownFieldException(index_idx);
                    }
                }
                i = flag_idx;
            }
            // The structure is closed before the object is built. Fields that never arrived are
            // still null at this point, and the constructor's mask check rejects them.
            composite_dec.endStructure(serial_desc);
            return new FaqItemResponse(i, id, question, answer, contentType, imageUrl, null);
        }

        /**
         * Fails fast on a null encoder or value. writeSelf then does the per-field work between
         * beginStructure and endStructure.
         */
        public final void serialize(Encoder encoder, FaqItemResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serial_desc = descriptor;
            CompositeEncoder composite_enc = encoder.beginStructure(serial_desc);
            FaqItemResponse.writeSelf(value, composite_enc, serial_desc);
            composite_enc.endStructure(serial_desc);
        }
    }
}
