/*
 * Holds one record of eight required values and converts it to and from kotlinx.serialization
 * formats under the keys MP_idx through MP_end_date. The nested Serializer builds one static
 * descriptor whose element indices 0 to 7 fix the order idx, order, title, content, imgPath,
 * regiDate, startDate, endDate, and childSerializers, deserialize and write$Self all index by that
 * same order. Decoding gathers each value together with a bit in an int mask and passes both to
 * the mask-checking constructor, which throws if any key was absent. Encoding goes through
 * serialize, which opens the structure, lets write$Self emit all eight elements and then closes
 * it.
 */
package mcare.response;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * All fields are final and are set once in the mask-checking constructor, so an instance does not
 * change after decoding.
 */
@Serializable
public final class McarePolicyResponse {
    /**
     * Gives Java callers McarePolicyResponse.Companion.serializer(), which returns the single
     * shared Serializer instance.
     */
    public static final Companion Companion = new Companion(null);

    private final String content;
    private final String endDate;
    /**
     * Element 0 of the descriptor, read and written as an int; it is the first field compared in
     * equals and the start of the hash chain.
     */
    private final int idx;
    private final String imgPath;
    private final int order;
    private final String regiDate;
    private final String startDate;
    private final String title;

    public final int getIdx() {
        return this.idx;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getImgPath() {
        return this.imgPath;
    }

    public final String getRegiDate() {
        return this.regiDate;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof McarePolicyResponse)) {
            return false;
        }
        final McarePolicyResponse mcarePolicyResponse = (McarePolicyResponse) object;
        // The two int fields are compared first because they are cheap; the six strings follow
        // through Intrinsics.areEqual, which also accepts two nulls as equal.
        if (this.idx != mcarePolicyResponse.idx) {
            return false;
        }
        if (this.order != mcarePolicyResponse.order) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, mcarePolicyResponse.title)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.content, mcarePolicyResponse.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imgPath, mcarePolicyResponse.imgPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regiDate, mcarePolicyResponse.regiDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startDate, mcarePolicyResponse.startDate)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.endDate, mcarePolicyResponse.endDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 chain over the same eight fields that equals compares, so
        // equal objects hash alike; for idx 1 and order 2 this line gives (1*31+2)*31 = 1023, and
        // int overflow later in the chain simply wraps.
        int idxHashCode = ((idx * 31) + order) * 31;
        int titleHashCode = (idxHashCode + title.hashCode()) * 31;
        int contentHashCode = (titleHashCode + content.hashCode()) * 31;
        int imgPathHashCode = (contentHashCode + imgPath.hashCode()) * 31;
        int regiDateHashCode = (imgPathHashCode + regiDate.hashCode()) * 31;
        int startDateHashCode = (regiDateHashCode + startDate.hashCode()) * 31;
        return startDateHashCode + endDate.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field in full, including content, in declaration order of the descriptor.
        return "McarePolicyResponse(idx=" + this.idx + ", order=" + this.order + ", title=" + this.title + ", content=" + this.content + ", imgPath=" + this.imgPath + ", regiDate=" + this.regiDate + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<McarePolicyResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton; its only state is the static descriptor built once when the class
     * initialises.
     */
    public static final class Serializer implements GeneratedSerializer<McarePolicyResponse> {
        public static final Serializer INSTANCE = new Serializer();
        public static final int FIELD_COUNT = 8;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            // Passing INSTANCE ties the descriptor back to this serializer, and 8 is the element
            // count; the order of the addElement calls assigns indices 0 to 7, and false marks
            // each key as required so a missing one is an error.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.mcare.McarePolicyResponse", INSTANCE, 8);
            pluginDescriptor.addElement("MP_idx", false);
            pluginDescriptor.addElement("MP_order", false);
            pluginDescriptor.addElement("MP_title", false);
            pluginDescriptor.addElement("MP_content", false);
            pluginDescriptor.addElement("MP_img_path", false);
            pluginDescriptor.addElement("MP_regi_date", false);
            pluginDescriptor.addElement("MP_start_date", false);
            pluginDescriptor.addElement("MP_end_date", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot i must hold the serializer for descriptor element i: two ints first, then six
            // strings.
            KSerializer[] arr = new KSerializer[8];
            arr[0] = IntSerializer.INSTANCE;
            arr[1] = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            arr[2] = stringSerializer;
            arr[3] = stringSerializer;
            arr[4] = stringSerializer;
            arr[5] = stringSerializer;
            arr[6] = stringSerializer;
            arr[7] = stringSerializer;
            return arr;
        }

        @Override
        public final McarePolicyResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            // The CompositeDecoder returned here reads this object's elements and must be closed
            // with endStructure after the last one.
            CompositeDecoder input = decoder.beginStructure(desc);
            int seen = 0;
            int idx;
            int order;
            String title;
            String content;
            String imgPath;
            String regiDate;
            String startDate;
            String endDate;
            // When the format promises all elements in descriptor order, each is read directly and
            // the mask becomes 255, that is bits 0 to 7 all set.
            if (input.decodeSequentially()) {
                idx = input.decodeIntElement(desc, 0);
                order = input.decodeIntElement(desc, 1);
                title = input.decodeStringElement(desc, 2);
                content = input.decodeStringElement(desc, 3);
                imgPath = input.decodeStringElement(desc, 4);
                regiDate = input.decodeStringElement(desc, 5);
                startDate = input.decodeStringElement(desc, 6);
                endDate = input.decodeStringElement(desc, 7);
                seen = 255;
            } else {
                // Otherwise keys may arrive in any order or be absent, so locals start at null or
                // 0 and only the mask records what was really read.
                endDate = null;
                startDate = null;
                regiDate = null;
                content = null;
                imgPath = null;
                title = null;
                idx = 0;
                order = 0;
                boolean decoding = true;
                while (decoding) {
                    // Each index from the decoder selects one element and sets bit 1 shifted by
                    // that index; for input holding only MP_idx and MP_title the loop ends with
                    // seen = 1 | 4 = 5, and a repeated key just overwrites the earlier value.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            idx = input.decodeIntElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            order = input.decodeIntElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            title = input.decodeStringElement(desc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            content = input.decodeStringElement(desc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            imgPath = input.decodeStringElement(desc, 4);
                            seen |= 0x10;
                            break;
                        case 5:
                            regiDate = input.decodeStringElement(desc, 5);
                            seen |= 0x20;
                            break;
                        case 6:
                            startDate = input.decodeStringElement(desc, 6);
                            seen |= 0x40;
                            break;
                        case 7:
                            endDate = input.decodeStringElement(desc, 7);
                            seen |= 0x80;
                            break;
                        // Any index other than -1 or 0 to 7 aborts decoding with
                        // UnknownFieldException carrying that index.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The null marker selects the mask-checking constructor; with seen = 5 from the
            // example above, the check fails and a missing-field exception is thrown instead of
            // building an object.
            return new McarePolicyResponse(seen, idx, order, title, content, imgPath, regiDate, startDate, endDate, null);
        }

        @Override
        public final void serialize(Encoder encoder, McarePolicyResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Element writing is delegated so the same per-field code serves any encoder between
            // beginStructure and endStructure.
            McarePolicyResponse.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * Writes all eight elements unconditionally and in index order, since every element is
     * required; the descriptor passed in must be this class's so the indices line up.
     */
    public static final void write$Self(McarePolicyResponse mcarePolicyResponse, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, mcarePolicyResponse.idx);
        output.encodeIntElement(serialDesc, 1, mcarePolicyResponse.order);
        output.encodeStringElement(serialDesc, 2, mcarePolicyResponse.title);
        output.encodeStringElement(serialDesc, 3, mcarePolicyResponse.content);
        output.encodeStringElement(serialDesc, 4, mcarePolicyResponse.imgPath);
        output.encodeStringElement(serialDesc, 5, mcarePolicyResponse.regiDate);
        output.encodeStringElement(serialDesc, 6, mcarePolicyResponse.startDate);
        output.encodeStringElement(serialDesc, 7, mcarePolicyResponse.endDate);
    }

    // Each bit of seen marks a decoded field; all eight are required.
    public McarePolicyResponse(int seen, int idx, int order, String title, String content, String imgPath, String regiDate, String startDate, String endDate, SerializationConstructorMarker serializationConstructorMarker) {
        // Masking with 255 keeps only the eight field bits, so higher bits are ignored;
        // throwMissingFieldException compares seen against 255 to name the absent keys.
        if (255 != (seen & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, Serializer.INSTANCE.getDescriptor());
        }
        this.idx = idx;
        this.order = order;
        this.title = title;
        this.content = content;
        this.imgPath = imgPath;
        this.regiDate = regiDate;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
