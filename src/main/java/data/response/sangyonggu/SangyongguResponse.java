/*
 * Holds one record with three int and four string fields, which kotlinx.serialization reads and
 * writes under the wire keys t_idx, t_macro, t_m_idx, regdate, t_sort, result and message. The
 * nested serializer decodes into locals while building a bitmask of the keys that arrived. It then
 * hands the values and mask to the marker constructor, which gives each absent field its default:
 * -1 for ints, an empty string for text and "N" for result. Encoding goes through writeSelf, which
 * skips fields still equal to those defaults unless the encoder asks for them.
 */
package data.response.sangyonggu;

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
public final class SangyongguResponse {
    /**
     * Static entry point through which callers obtain the serializer; it is created with a null
     * marker, which only routes to the private constructor.
     */
    public static final SangyongguResponseCompanion Companion = new SangyongguResponseCompanion(null);
    private final int idx;
    private final String content;
    private final int memberIdx;
    private final String createdAt;
    private final int sortOrder;
    private final String result;
    private final String message;

    /**
     * Single stateless serializer whose descriptor is shared by deserialize, write and writeSelf.
     * Element indices 0 to 6 must stay aligned across the descriptor, childSerializers, the decode
     * switch and the mask bits.
     */
    public static final class SangyongguResponseSerializer implements GeneratedSerializer {
        public static final SangyongguResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int SERIAL_SIZE = 8;

        static {
            SangyongguResponseSerializer sangyongguResponseSerializer = new SangyongguResponseSerializer();
            INSTANCE = sangyongguResponseSerializer;
            // The element count passed here must equal the number of addElement calls below, and
            // each call's position is the index used when decoding and encoding.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.sangyonggu.SangyongguResponse", sangyongguResponseSerializer, 7);
            // Passing true marks every key optional, so input may omit any of them and the
            // constructor fills in the default instead of decoding failing.
            pluginGeneratedSerialDescriptor.addElement("t_idx", true);
            pluginGeneratedSerialDescriptor.addElement("t_macro", true);
            pluginGeneratedSerialDescriptor.addElement("t_m_idx", true);
            pluginGeneratedSerialDescriptor.addElement("regdate", true);
            pluginGeneratedSerialDescriptor.addElement("t_sort", true);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private SangyongguResponseSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Order matches element indices: ints at 0, 2 and 4, strings at 1, 3, 5 and 6.
         */
        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, stringSerializer, intSerializer, stringSerializer, intSerializer, stringSerializer, stringSerializer};
        }

        /**
         * Either reads all seven elements in fixed order, or loops over keys in whatever order the
         * decoder reports them, recording each seen key as one bit in mask.
         */
        @Override
        public final SangyongguResponse deserialize(Decoder decoder) {
            int idx;
            String content;
            int memberIdx;
            String createdAt;
            int sortOrder;
            String result;
            String message;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Sequential mode is offered by decoders that deliver every element in index order, so
            // all seven are read without key lookup.
            if (compositeDecoder.decodeSequentially()) {
                idx = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                content = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                memberIdx = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                createdAt = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                sortOrder = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                result = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                message = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                // 127 is binary 1111111, bits 0 through 6, meaning all seven fields were present
                // and no defaults apply.
                mask = 127;
            } else {
                // Placeholders only: any field whose bit stays clear is replaced by its real
                // default in the constructor, so these nulls and zeros never reach the object.
                message = null;
                result = null;
                createdAt = null;
                content = null;
                idx = 0;
                sortOrder = 0;
                memberIdx = 0;
                mask = 0;
                boolean decoding = true;
                while (decoding) {
                    // Yields the descriptor index of the next key present in the input, in the
                    // order the input has them.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 signals the end of the structure and stops the loop.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            idx = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                            // Each case sets bit 2^index. For example, input holding only t_idx=5
                            // and result=Y ends with mask 1|32 = 33, giving idx 5 and result Y
                            // while the other five fields take their defaults.
                            mask |= 1;
                            break;
                        case 1:
                            content = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            memberIdx = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            createdAt = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            sortOrder = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                            mask |= 16;
                            break;
                        case 5:
                            result = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                            mask |= 32;
                            break;
                        case 6:
                            message = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                            mask |= 64;
                            break;
                        // An index outside 0 to 6 cannot be mapped to a field, so decoding fails
                        // with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure follows the last element read so the decoder can close the object
            // before the instance is built.
            compositeDecoder.endStructure(serialDescriptor);
            return new SangyongguResponse(mask, idx, content, memberIdx, createdAt, sortOrder, result, message, null);
        }

        /**
         * Encodes a value by opening the structure, letting writeSelf emit the fields, and closing
         * it; both arguments are null-checked first.
         */
        public final void write(Encoder encoder, SangyongguResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            SangyongguResponse.writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            write(encoder, (SangyongguResponse) obj);
        }
    }

    public static final class SangyongguResponseCompanion {
        private SangyongguResponseCompanion() {
        }

        /**
         * Always returns the same singleton, so every caller shares one descriptor.
         */
        public final KSerializer serializer() {
            return SangyongguResponseSerializer.INSTANCE;
        }

        public SangyongguResponseCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Deserialization constructor in which bit n of mask says whether element n was read, and each
     * clear bit selects that field's default instead of the passed value. The trailing marker is
     * never read and only distinguishes this signature. Every set bit comes with a decoded string
     * and every clear bit gets a literal, so all four string fields end up non-null, which
     * hashCode relies on.
     */
    public SangyongguResponse(int mask, int idx, String content, int memberIdx, String createdAt, int sortOrder, String result, String message, SerializationConstructorMarker serializationConstructorMarker) {
        if ((mask & 1) == 0) {
            this.idx = -1;
        } else {
            this.idx = idx;
        }
        if ((mask & 2) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        if ((mask & 4) == 0) {
            this.memberIdx = -1;
        } else {
            this.memberIdx = memberIdx;
        }
        if ((mask & 8) == 0) {
            this.createdAt = "";
        } else {
            this.createdAt = createdAt;
        }
        if ((mask & 16) == 0) {
            this.sortOrder = -1;
        } else {
            this.sortOrder = sortOrder;
        }
        // Unlike the empty-string defaults, a missing result key becomes "N", and writeSelf uses
        // the same "N" to decide omission.
        if ((mask & 32) == 0) {
            this.result = "N";
        } else {
            this.result = result;
        }
        if ((mask & 64) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
    }

    /**
     * Writes each element only when the encoder wants defaults written or the field differs from
     * its default. The defaults here must match those in the constructor, otherwise an omitted
     * field would decode to a different value than was encoded.
     */
    public static final void writeSelf(SangyongguResponse self, CompositeEncoder compositeOutput, SerialDescriptor serialDesc) {
        // For example, idx -1 is skipped under default settings and comes back as -1 on decode,
        // while idx 0 is written because it differs from -1.
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 0) || self.idx != -1) {
            compositeOutput.encodeIntElement(serialDesc, 0, self.idx);
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.content, "")) {
            compositeOutput.encodeStringElement(serialDesc, 1, self.content);
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 2) || self.memberIdx != -1) {
            compositeOutput.encodeIntElement(serialDesc, 2, self.memberIdx);
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.createdAt, "")) {
            compositeOutput.encodeStringElement(serialDesc, 3, self.createdAt);
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 4) || self.sortOrder != -1) {
            compositeOutput.encodeIntElement(serialDesc, 4, self.sortOrder);
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.result, "N")) {
            compositeOutput.encodeStringElement(serialDesc, 5, self.result);
        }
        if (compositeOutput.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(self.message, "")) {
            compositeOutput.encodeStringElement(serialDesc, 6, self.message);
        }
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

    public final int getMemberIdx() {
        return this.memberIdx;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Compares all seven fields in descriptor order; strings use Kotlin equality, which also
     * treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SangyongguResponse)) {
            return false;
        }
        SangyongguResponse that = (SangyongguResponse) other;
        if (this.idx != that.idx) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, that.content)) {
            return false;
        }
        if (this.memberIdx != that.memberIdx) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
            return false;
        }
        if (this.sortOrder != that.sortOrder) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, that.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    public final String getResult() {
        return this.result;
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }

    /**
     * Folds the same seven fields that equals compares with multiplier 31, so equal objects hash
     * equally. The string hashCode calls need non-null fields, which holds for deserialized
     * instances.
     */
    @Override
    public int hashCode() {
        return (((((this.idx * 31 + this.content.hashCode()) * 31 + this.memberIdx) * 31 + this.createdAt.hashCode()) * 31 + this.sortOrder) * 31 + this.result.hashCode()) * 31
                + this.message.hashCode();
    }

    @Override
    public String toString() {
        // Lists fields by their Java field names, not their wire keys.
        return "SangyongguResponse(idx=" + this.idx + ", content=" + this.content + ", memberIdx=" + this.memberIdx + ", createdAt=" + this.createdAt
                + ", sortOrder=" + this.sortOrder + ", result=" + this.result + ", message=" + this.message + ")";
    }
}
