/*
 * Holds one question-and-answer record as an immutable value and converts it to and from a keyed
 * serialized form through kotlinx.serialization. Decoding runs through the nested serializer's
 * deserialize, which reads elements into locals and records each one it saw as a bit in a mask. It
 * hands that mask to the marker constructor, so absent elements fall back to 0 or the empty
 * string. Encoding runs from serializeValue into writeSelf, which skips any element still at its
 * default unless the encoder asks for defaults. The mask bit order, the descriptor's element order
 * and the element indices used in both directions must stay aligned.
 */
package obvavia.qna;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * An instance decoded by the serializer has no null field, and hashCode relies on that because it
 * calls hashCode on each string without a null check; equals and hashCode both cover all ten
 * fields.
 */
@Serializable
public final class QnaItemResponse {
    /**
     * Element 0, key EQ_idx; 0 when the key is absent.
     */
    private final int idx;

    /**
     * Element 1, key EQ_m_idx; 0 when absent.
     */
    private final int userIdx;

    /**
     * Element 2, key EQ_writer; empty string when absent, as for every string field below.
     */
    private final String writer;

    /**
     * Element 3, key EQ_title.
     */
    private final String title;

    /**
     * Element 4, key EQ_state.
     */
    private final String answerState;

    /**
     * Element 5, key EQ_content.
     */
    private final String content;

    /**
     * Element 6, key EQ_regdate, kept as text without parsing.
     */
    private final String createdAt;

    /**
     * Element 7, key EQ_manager.
     */
    private final String managerName;

    /**
     * Element 8, key EQ_comment.
     */
    private final String answer;

    /**
     * Element 9, key EQ_done_regdate, kept as text without parsing.
     */
    private final String answerCreatedAt;

    public static final Companion Companion;

    /**
     * Bit n of seen0 is set when element n was read, from bit 0 (value 1) for idx up to bit 9
     * (value 512) for answerCreatedAt. A clear bit makes the matching argument ignored and stores
     * the default instead. For example, seen0 = 5 (1 | 4) keeps idx and writer from the arguments,
     * sets userIdx to 0 and sets title through answerCreatedAt to the empty string. The marker
     * parameter is not read.
     */
    public QnaItemResponse(int seen0, int idx, int userIdx, String writer, String title, String answerState, String content, String createdAt, String managerName, String answer, String answerCreatedAt, SerializationConstructorMarker marker) {
        if ((seen0 & 1) == 0) {
            this.idx = 0;
        } else {
            this.idx = idx;
        }

        if ((seen0 & 2) == 0) {
            this.userIdx = 0;
        } else {
            this.userIdx = userIdx;
        }

        // String elements default to the empty string, not null, so getters return non-null text
        // for missing keys.
        if ((seen0 & 4) == 0) {
            this.writer = "";
        } else {
            this.writer = writer;
        }

        if ((seen0 & 8) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }

        if ((seen0 & 16) == 0) {
            this.answerState = "";
        } else {
            this.answerState = answerState;
        }

        if ((seen0 & 32) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }

        if ((seen0 & 64) == 0) {
            this.createdAt = "";
        } else {
            this.createdAt = createdAt;
        }

        if ((seen0 & 128) == 0) {
            this.managerName = "";
        } else {
            this.managerName = managerName;
        }

        if ((seen0 & 256) == 0) {
            this.answer = "";
        } else {
            this.answer = answer;
        }

        if ((seen0 & 512) == 0) {
            this.answerCreatedAt = "";
        } else {
            this.answerCreatedAt = answerCreatedAt;
        }

    }

    /**
     * Writes an element when its value differs from its default, or when
     * shouldEncodeElementDefault returns true for it under the encoder's configuration. With
     * defaults off, an item with idx 7 and all other fields at their defaults writes only EQ_idx.
     * Deserialize reads that back into an equal item, because the missing elements take the same
     * defaults.
     */
    public static final void writeSelf(QnaItemResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.idx != 0) {
            output.encodeIntElement(serialDesc, 0, self.idx);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.userIdx != 0) {
            output.encodeIntElement(serialDesc, 1, self.userIdx);
        }

        // Intrinsics.areEqual compares with equals, so a non-empty writer is written and an empty
        // one is left out.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.writer, "")) {
            output.encodeStringElement(serialDesc, 2, self.writer);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.title, "")) {
            output.encodeStringElement(serialDesc, 3, self.title);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.answerState, "")) {
            output.encodeStringElement(serialDesc, 4, self.answerState);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.content, "")) {
            output.encodeStringElement(serialDesc, 5, self.content);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(self.createdAt, "")) {
            output.encodeStringElement(serialDesc, 6, self.createdAt);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(self.managerName, "")) {
            output.encodeStringElement(serialDesc, 7, self.managerName);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(self.answer, "")) {
            output.encodeStringElement(serialDesc, 8, self.answer);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 9) || !Intrinsics.areEqual(self.answerCreatedAt, "")) {
            output.encodeStringElement(serialDesc, 9, self.answerCreatedAt);
        }

    }

    public final String getAnswer() {
        return this.answer;
    }

    public final String getAnswerCreatedAt() {
        return this.answerCreatedAt;
    }

    public final String getAnswerState() {
        return this.answerState;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final int getIdx() {
        return this.idx;
    }

    public final String getManagerName() {
        return this.managerName;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getUserIdx() {
        return this.userIdx;
    }

    public final String getWriter() {
        return this.writer;
    }

    /**
     * Gives callers the shared serializer through serializer(); the outer class creates the one
     * Companion in its static initializer.
     */
    public static final class Companion {

        private Companion() {}

        public final KSerializer serializer() {
            return QnaItemResponseSerializer.INSTANCE;
        }

        /**
         * Called by the outer class's static initializer; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Lists all ten fields by property name in declaration order.
     */
    public String toString() {
        return "ObvaviaUserQnaItemResponse(idx=" + this.idx + ", userIdx=" + this.userIdx + ", writer=" + this.writer + ", title=" + this.title + ", answerState=" + this.answerState + ", content=" + this.content + ", createdAt=" + this.createdAt + ", managerName=" + this.managerName + ", answer=" + this.answer + ", answerCreatedAt=" + this.answerCreatedAt + ')';
    }

    /**
     * Folds the fields in declaration order with multiplier 31, starting from idx; int overflow
     * wraps silently, which does not matter for a hash. A null string field, possible only through
     * the constructor with a set bit and a null argument, makes this throw NullPointerException.
     */
    public int hashCode() {
        int result = this.idx;
        result = result * 31 + this.userIdx;
        result = result * 31 + this.writer.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.answerState.hashCode();
        result = result * 31 + this.content.hashCode();
        result = result * 31 + this.createdAt.hashCode();
        result = result * 31 + this.managerName.hashCode();
        result = result * 31 + this.answer.hashCode();
        result = result * 31 + this.answerCreatedAt.hashCode();
        return result;
    }

    /**
     * Compares the two ints first, then each string with null-tolerant equality, and returns false
     * at the first difference. It stays consistent with hashCode because both use the same ten
     * fields.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QnaItemResponse)) {
            return false;
        } else {
            QnaItemResponse that = (QnaItemResponse)other;
            if (this.idx != that.idx) {
                return false;
            } else if (this.userIdx != that.userIdx) {
                return false;
            } else if (!Intrinsics.areEqual(this.writer, that.writer)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.answerState, that.answerState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, that.content)) {
                return false;
            } else if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.managerName, that.managerName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.answer, that.answer)) {
                return false;
            } else if (!Intrinsics.areEqual(this.answerCreatedAt, that.answerCreatedAt)) {
                return false;
            } else {
                return true;
            }
        }
    }

    static {
        Companion = new Companion((DefaultConstructorMarker)null);
    }

    /**
     * Stateless singleton that maps QnaItemResponse to ten optional elements described by
     * descriptor.
     */
    public static final class QnaItemResponseSerializer implements GeneratedSerializer {

        public static final QnaItemResponseSerializer INSTANCE;

        /**
         * Built once in the static initializer. Element index i here matches the index passed to
         * every encode and decode call and bit i of the presence mask.
         */
        private static final SerialDescriptor descriptor;

        public static final int stability;

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Order must match the descriptor: two int serializers for idx and userIdx, then eight
         * string serializers.
         */
        public final KSerializer[] childSerializers() {
            var stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        /**
         * Untyped entry point required by the serializer interface; an item that is not a
         * QnaItemResponse fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object item) {
            QnaItemResponse value = (QnaItemResponse) item;
            this.serializeValue(encoder, value);
        }

        /**
         * Reads elements into locals and collects in flagSet which ones were seen, then builds the
         * instance through the marker constructor.
         */
        public final QnaItemResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = QnaItemResponseSerializer.descriptor;
            CompositeDecoder output = decoder.beginStructure(descriptor2);
            // When the decoder reports sequential decoding, all ten elements are read in index
            // order. flagSet becomes 1023, which sets every bit from 0 to 9, so no default is
            // applied.
            boolean isAllRequired = output.decodeSequentially();
            int flagSet = 0;
            int idx = 0;
            int userIdx = 0;
            String writer = null;
            String title = null;
            String answerState = null;
            String content = null;
            String createdAt = null;
            String managerName = null;
            String answer = null;
            String answerCreatedAt = null;

            if (isAllRequired) {
                idx = output.decodeIntElement(descriptor2, 0);
                userIdx = output.decodeIntElement(descriptor2, 1);
                writer = output.decodeStringElement(descriptor2, 2);
                title = output.decodeStringElement(descriptor2, 3);
                answerState = output.decodeStringElement(descriptor2, 4);
                content = output.decodeStringElement(descriptor2, 5);
                createdAt = output.decodeStringElement(descriptor2, 6);
                managerName = output.decodeStringElement(descriptor2, 7);
                answer = output.decodeStringElement(descriptor2, 8);
                answerCreatedAt = output.decodeStringElement(descriptor2, 9);
                flagSet = 1023;
            } else {
                boolean decoding = true;
                // Otherwise the decoder supplies indices in any order until -1 marks the end. Each
                // case stores its value and sets its bit, so a repeated key overwrites the earlier
                // value.
                while (decoding) {
                    int index = output.decodeElementIndex(descriptor2);
                    switch(index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            idx = output.decodeIntElement(descriptor2, 0);
                            flagSet |= 1;
                            break;
                        case 1:
                            userIdx = output.decodeIntElement(descriptor2, 1);
                            flagSet |= 2;
                            break;
                        case 2:
                            writer = output.decodeStringElement(descriptor2, 2);
                            flagSet |= 4;
                            break;
                        case 3:
                            title = output.decodeStringElement(descriptor2, 3);
                            flagSet |= 8;
                            break;
                        case 4:
                            answerState = output.decodeStringElement(descriptor2, 4);
                            flagSet |= 16;
                            break;
                        case 5:
                            content = output.decodeStringElement(descriptor2, 5);
                            flagSet |= 32;
                            break;
                        case 6:
                            createdAt = output.decodeStringElement(descriptor2, 6);
                            flagSet |= 64;
                            break;
                        case 7:
                            managerName = output.decodeStringElement(descriptor2, 7);
                            flagSet |= 128;
                            break;
                        case 8:
                            answer = output.decodeStringElement(descriptor2, 8);
                            flagSet |= 256;
                            break;
                        case 9:
                            answerCreatedAt = output.decodeStringElement(descriptor2, 9);
                            flagSet |= 512;
                            break;
                        // An index outside 0 to 9 raises UnknownFieldException; whether unknown
                        // keys reach this point depends on the decoder's settings.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // endStructure must follow the last read so the decoder can close the structure before
            // the instance is built.
            output.endStructure(descriptor2);
            return new QnaItemResponse(flagSet, idx, userIdx, writer, title, answerState, content, createdAt, managerName, answer, answerCreatedAt, null);
        }

        /**
         * Wraps writeSelf between beginStructure and endStructure on the same descriptor. A null
         * encoder or value fails at once with the Kotlin null check.
         */
        public final void serializeValue(Encoder encoder, QnaItemResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = QnaItemResponseSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            QnaItemResponse.writeSelf(value, output, descriptor2);
            output.endStructure(descriptor2);
        }

        private QnaItemResponseSerializer() {}

        static {
            QnaItemResponseSerializer instance = new QnaItemResponseSerializer();
            INSTANCE = instance;
            // Element names are the keys on the wire, so the answer field travels as EQ_comment
            // and answerCreatedAt as EQ_done_regdate. The true flag marks each element optional,
            // which lets decoding succeed when a key is missing. The count of 10 must equal the
            // number of addElement calls.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.obvavia.qna.ObvaviaUserQnaItemResponse", instance, 10);
            serialDescriptor.addElement("EQ_idx", true);
            serialDescriptor.addElement("EQ_m_idx", true);
            serialDescriptor.addElement("EQ_writer", true);
            serialDescriptor.addElement("EQ_title", true);
            serialDescriptor.addElement("EQ_state", true);
            serialDescriptor.addElement("EQ_content", true);
            serialDescriptor.addElement("EQ_regdate", true);
            serialDescriptor.addElement("EQ_manager", true);
            serialDescriptor.addElement("EQ_comment", true);
            serialDescriptor.addElement("EQ_done_regdate", true);
            descriptor = (SerialDescriptor)serialDescriptor;
            stability = 8;
        }
    }
}
