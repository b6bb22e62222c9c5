/*
 * Models one question-and-answer entry: an int idx and four strings for writer, title, answer
 * state and creation time, read from the keys EQ_idx, EQ_writer, EQ_title, EQ_state and
 * EQ_regdate. Every element is optional. Deserialization builds a five-bit presence mask, and the
 * marker constructor puts in 0 or an empty string for each clear bit, so partial input never fails
 * for a missing key. writeSelf does the reverse and leaves out values equal to those defaults
 * unless the format asks for defaults. Other response types in this package nest this class and
 * reuse its serializer singleton.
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

@Serializable
public final class ObvaviaQnAItemResponse {

    /**
     * Companion whose serializer() is how callers and the nesting response types get the shared
     * serializer.
     */
    public static final ObvaviaQnAItemResponseCompanion Companion = new ObvaviaQnAItemResponseCompanion(null);

    public static final class ObvaviaQnAItemResponseCompanion {

        private ObvaviaQnAItemResponseCompanion() {
        }

        public final KSerializer serializer() {
            return ObvaviaQnAItemResponseSerializer.INSTANCE;
        }

        public ObvaviaQnAItemResponseCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Element index 0, mapped to the EQ_idx key; 0 when absent from the input.
     */
    private final int idx;

    /**
     * Element index 1, from EQ_writer; an empty string when absent.
     */
    private final java.lang.String writer;

    /**
     * Element index 2, from EQ_title; an empty string when absent.
     */
    private final java.lang.String title;

    /**
     * Element index 3, read from the EQ_state key despite the field name; an empty string when
     * absent.
     */
    private final java.lang.String answerState;

    /**
     * Element index 4, read from the EQ_regdate key; kept as the raw string from the input and
     * never parsed here.
     */
    private final java.lang.String createdAt;

    /**
     * Singleton serializer shared by this class and by the response types that embed items,
     * directly or through a list serializer.
     */
    public static final class ObvaviaQnAItemResponseSerializer implements GeneratedSerializer {
        public static final ObvaviaQnAItemResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STABILITY;

        private ObvaviaQnAItemResponseSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Positions line up with descriptor indices: one int serializer for idx, then four
            // string serializers in field order.
            return new KSerializer[]{
                    IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE};
        }

        @Override
        public final ObvaviaQnAItemResponse deserialize(Decoder decoder) {
            int mask;
            int idx;
            java.lang.String writer;
            java.lang.String title;
            java.lang.String answerState;
            java.lang.String createdAt;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder c = decoder.beginStructure(descriptor2);
            // In the ordered path all five elements are read in index order, and mask 31 (binary
            // 11111) marks each one as present.
            if (c.decodeSequentially()) {
                idx = c.decodeIntElement(descriptor2, 0);
                writer = c.decodeStringElement(descriptor2, 1);
                title = c.decodeStringElement(descriptor2, 2);
                answerState = c.decodeStringElement(descriptor2, 3);
                createdAt = c.decodeStringElement(descriptor2, 4);
                mask = 31;
            } else {
                // each decoded element sets its bit in the mask
                idx = 0;
                writer = null;
                title = null;
                answerState = null;
                createdAt = null;
                mask = 0;
                boolean z = true;
                while (z) {
                    // Each index read selects one element, and the same bit layout (1, 2, 4, 8,
                    // 16) is what the constructor tests.
                    int index = c.decodeElementIndex(descriptor2);
                    switch (index) {
                        // Index -1 means the decoder has no more elements and ends the loop.
                        case -1:
                            z = false;
                            break;
                        case 0:
                            idx = c.decodeIntElement(descriptor2, 0);
                            mask |= 1;
                            break;
                        case 1:
                            writer = c.decodeStringElement(descriptor2, 1);
                            mask |= 2;
                            break;
                        case 2:
                            title = c.decodeStringElement(descriptor2, 2);
                            mask |= 4;
                            break;
                        case 3:
                            answerState = c.decodeStringElement(descriptor2, 3);
                            mask |= 8;
                            break;
                        case 4:
                            createdAt = c.decodeStringElement(descriptor2, 4);
                            mask |= 16;
                            break;
                        default:
                            // Keys not declared in the descriptor arrive as indices outside 0 to 4
                            // and fail here with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure before the instance is created, so a format error at the end is
            // raised before construction.
            c.endStructure(descriptor2);
            return new ObvaviaQnAItemResponse(
                    mask,
                    idx,
                    writer,
                    title,
                    answerState,
                    createdAt,
                    null
            );
        }

        public final void encode(Encoder encoder,
                                 ObvaviaQnAItemResponse obvaviaQnAItemResponse
        ) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(descriptor2);
            // writeSelf decides element by element what to write; this method only opens and
            // closes the structure around it.
            ObvaviaQnAItemResponse.writeSelf(
                    obvaviaQnAItemResponse,
                    c,
                    descriptor2);
            c.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encode(encoder, (ObvaviaQnAItemResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            ObvaviaQnAItemResponseSerializer instance = new ObvaviaQnAItemResponseSerializer();
            INSTANCE = instance;
            // Declares five elements. Their order fixes the indices used by childSerializers,
            // deserialize, the constructor and writeSelf, so reordering any one of them means
            // changing all four.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "sjw.core.monkeysphone.data.response.obvavia.qna.ObvaviaQnAItemResponse",
                    instance,
                    5);
            // The true flag marks the element optional, so a missing key is allowed and the
            // constructor's default applies.
            pluginDescriptor.addElement(
                    "EQ_idx",
                    true);
            pluginDescriptor.addElement(
                    "EQ_writer",
                    true);
            pluginDescriptor.addElement(
                    "EQ_title",
                    true);
            pluginDescriptor.addElement(
                    "EQ_state",
                    true);
            pluginDescriptor.addElement(
                    "EQ_regdate",
                    true);
            descriptor = pluginDescriptor;
            STABILITY = 8;
        }
    }

    public final int getIdx() {
        return this.idx;
    }

    public final java.lang.String getWriter() {
        return this.writer;
    }

    public final java.lang.String getTitle() {
        return this.title;
    }

    public final java.lang.String getAnswerState() {
        return this.answerState;
    }

    public final java.lang.String getCreatedAt() {
        return this.createdAt;
    }

    /**
     * Each bit of i selects between the decoded value and the default. For example, mask 5 (binary
     * 00101) keeps idx and title from the input and sets writer, answerState and createdAt to
     * empty strings.
     */
    public ObvaviaQnAItemResponse(int i, int i2, java.lang.String str, java.lang.String str2, java.lang.String str3, java.lang.String str4, SerializationConstructorMarker serializationConstructorMarker) {
        // elements missing from the input keep their defaults
        if ((i & 1) != 0) {
            this.idx = i2;
        } else {
            this.idx = 0;
        }
        if ((i & 2) != 0) {
            this.writer = str;
        } else {
            this.writer = "";
        }
        if ((i & 4) != 0) {
            this.title = str2;
        } else {
            this.title = "";
        }
        if ((i & 8) != 0) {
            this.answerState = str3;
        } else {
            this.answerState = "";
        }
        if ((i & 16) != 0) {
            this.createdAt = str4;
        } else {
            this.createdAt = "";
        }
    }

    public static final void writeSelf(
            ObvaviaQnAItemResponse obvaviaQnAItemResponse, CompositeEncoder output, SerialDescriptor serialDesc) {
        // An element equal to its default is skipped unless the format requests defaults, so idx 0
        // is omitted but still reads back as 0, because the constructor restores it.
        if (output.shouldEncodeElementDefault(
                serialDesc,
                0) || obvaviaQnAItemResponse.idx != 0) {
            output.encodeIntElement(
                    serialDesc,
                    0,
                    obvaviaQnAItemResponse.idx);
        }
        // The string elements compare by content against the empty string. A null field would
        // count as non-default here and be passed to encodeStringElement.
        if (output.shouldEncodeElementDefault(
                serialDesc,
                1) || !"".equals(obvaviaQnAItemResponse.writer)) {
            output.encodeStringElement(
                    serialDesc,
                    1,
                    obvaviaQnAItemResponse.writer);
        }
        if (output.shouldEncodeElementDefault(
                serialDesc,
                2) || !"".equals(obvaviaQnAItemResponse.title)) {
            output.encodeStringElement(
                    serialDesc,
                    2,
                    obvaviaQnAItemResponse.title);
        }
        if (output.shouldEncodeElementDefault(
                serialDesc,
                3) || !"".equals(obvaviaQnAItemResponse.answerState)) {
            output.encodeStringElement(
                    serialDesc,
                    3,
                    obvaviaQnAItemResponse.answerState);
        }
        if (output.shouldEncodeElementDefault(
                serialDesc,
                4) || !"".equals(obvaviaQnAItemResponse.createdAt)) {
            output.encodeStringElement(
                    serialDesc,
                    4,
                    obvaviaQnAItemResponse.createdAt);
        }
    }

    @Override
    public boolean equals(
            java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObvaviaQnAItemResponse)) {
            return false;
        }
        ObvaviaQnAItemResponse obvaviaQnAItemResponse = (ObvaviaQnAItemResponse) obj;
        // idx is compared first as a primitive, then the four strings with null-safe equality, and
        // the first mismatch returns false.
        if (this.idx != obvaviaQnAItemResponse.idx) {
            return false;
        }
        if (!Intrinsics.areEqual(this.writer, obvaviaQnAItemResponse.writer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, obvaviaQnAItemResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answerState, obvaviaQnAItemResponse.answerState)) {
            return false;
        }
        if (Intrinsics.areEqual(this.createdAt, obvaviaQnAItemResponse.createdAt)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the five fields with multiplier 31 in declaration order. For example, idx 2 with
        // four empty strings gives 2 * 31^4, which is 1847042, because an empty string hashes to
        // 0.
        return (((((((this.idx * 31) + this.writer.hashCode()) * 31) + this.title.hashCode()) * 31) + this.answerState.hashCode()) * 31) + this.createdAt.hashCode();
    }

    @Override
    public java.lang.String toString() {
        return "ObvaviaQnAItemResponse(idx=" + this.idx + ", writer=" + this.writer + ", title=" + this.title + ", answerState=" + this.answerState + ", createdAt=" + this.createdAt + ")";
    }
}
