/*
 * Immutable kotlinx.serialization model for a promotion detail record with five string fields,
 * stored as elements named PA_idx, PA_tk_idx, PA_title, PA_content and PA_img_path. The nested
 * Serializer decodes elements into local variables while recording in a bit mask which ones were
 * present. It then passes the mask to the synthetic constructor, which fills absent fields with
 * empty strings. Encoding goes through writeSelf, which leaves out empty-string fields unless the
 * format asks for defaults, so an omitted element and an empty value decode to the same object.
 * equals, hashCode and toString use all five fields.
 */
package data.response.promotion;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class MobilePromotionDetailResponse {

    /**
     * Fields map to element indices 0 to 4 in declaration order, with presence bits 1, 2, 4, 8 and
     * 16.
     */
    private final String promotionIdx;

    private final String telcomIdx;

    private final String title;

    private final String content;

    private final String imgPath;

    /**
     * The deserializer passes $seen as a presence mask, where bit i set means element i was
     * decoded. Example: if only PA_title and PA_img_path were present, the mask is 4 | 16 = 20, so
     * title and imgPath keep their decoded values and the other three become empty strings.
     */
    public MobilePromotionDetailResponse(int $seen, String promotionIdx, String telcomIdx, String title, String content, String imgPath, SerializationConstructorMarker $serializationConstructorMarker) {
        if (($seen & 1) == 0) {
            this.promotionIdx = "";
        } else {
            this.promotionIdx = promotionIdx;
        }
        if (($seen & 2) == 0) {
            this.telcomIdx = "";
        } else {
            this.telcomIdx = telcomIdx;
        }
        if (($seen & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if (($seen & 8) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        if (($seen & 16) == 0) {
            this.imgPath = "";
        } else {
            this.imgPath = imgPath;
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared Serializer singleton, the entry point for serializing and
         * deserializing this type.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final String getPromotionIdx() {
        return promotionIdx;
    }

    public final String getTelcomIdx() {
        return telcomIdx;
    }

    public final String getTitle() {
        return title;
    }

    public final String getContent() {
        return content;
    }

    public final String getImgPath() {
        return imgPath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MobilePromotionDetailResponse)) {
            return false;
        }
        MobilePromotionDetailResponse that = (MobilePromotionDetailResponse) other;
        // Compares fields in declaration order and returns false at the first difference.
        if (!Intrinsics.areEqual(this.promotionIdx, that.promotionIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telcomIdx, that.telcomIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, that.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imgPath, that.imgPath)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier chain over the five fields in declaration order. It calls
        // hashCode on each field directly, which is fine for objects built by the deserializer,
        // since every field is either a decoded string or an empty default.
        return (((((((this.promotionIdx.hashCode() * 31) + this.telcomIdx.hashCode()) * 31) + this.title.hashCode()) * 31) + this.content.hashCode()) * 31) + this.imgPath.hashCode();
    }

    @Override
    public String toString() {
        return "MobilePromotionDetailResponse(promotionIdx=" + this.promotionIdx + ", telcomIdx=" + this.telcomIdx + ", title=" + this.title + ", content=" + this.content + ", imgPath=" + this.imgPath + ")";
    }

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();

        public static final int $stable;

        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private Serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * One StringSerializer per element, in index order 0 to 4.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge from the untyped interface; a value of any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (MobilePromotionDetailResponse) value);
        }

        @Override
        public final MobilePromotionDetailResponse deserialize(Decoder decoder) {
            String promotionIdx;
            String telcomIdx;
            String title;
            String content;
            String imgPath;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor2);
            // Sequential mode: the format promises every element in index order, so each is read
            // directly and the mask is set to 31, which has all five bits set.
            if (decoder2.decodeSequentially()) {
                promotionIdx = decoder2.decodeStringElement(descriptor2, 0);
                telcomIdx = decoder2.decodeStringElement(descriptor2, 1);
                title = decoder2.decodeStringElement(descriptor2, 2);
                content = decoder2.decodeStringElement(descriptor2, 3);
                imgPath = decoder2.decodeStringElement(descriptor2, 4);
                seen = 31;
            } else {
                // Unordered mode: starts with no values and an empty mask, then reads elements in
                // whatever order the format reports them.
                promotionIdx = null;
                content = null;
                imgPath = null;
                title = null;
                telcomIdx = null;
                seen = 0;
                int i = 1;
                while (i != 0) {
                    int n = decoder2.decodeElementIndex(descriptor2);
                    switch (n) {
                        // -1 marks the end of the structure and stops the loop.
                        case -1:
                            i = 0;
                            break;
                        case 0:
                            promotionIdx = decoder2.decodeStringElement(descriptor2, 0);
                            seen |= 1;
                            break;
                        case 1:
                            telcomIdx = decoder2.decodeStringElement(descriptor2, 1);
                            seen |= 2;
                            break;
                        case 2:
                            title = decoder2.decodeStringElement(descriptor2, 2);
                            seen |= 4;
                            break;
                        case 3:
                            content = decoder2.decodeStringElement(descriptor2, 3);
                            seen |= 8;
                            break;
                        case 4:
                            imgPath = decoder2.decodeStringElement(descriptor2, 4);
                            seen |= 16;
                            break;
                        default:
                            // Any index outside 0 to 4 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(n);
                    }
                }
            }
            // Finishes the structure before construction. Locals still null for absent elements
            // are replaced with empty strings by the constructor, because their mask bits are
            // clear.
            decoder2.endStructure(descriptor2);
            return new MobilePromotionDetailResponse(seen, promotionIdx, telcomIdx, title, content, imgPath, null);
        }

        public final void serialize(Encoder encoder, MobilePromotionDetailResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder encoder2 = encoder.beginStructure(descriptor2);
            // Writing each field, including skipping defaults, is delegated to writeSelf between
            // beginStructure and endStructure.
            MobilePromotionDetailResponse.writeSelf(value, encoder2, descriptor2);
            encoder2.endStructure(descriptor2);
        }

        static {
            // The order of these five elements sets the indices that deserialize and writeSelf
            // use; reordering them changes which field each index fills.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.promotion.MobilePromotionDetailResponse", INSTANCE, 5);
            // true marks each element optional, which is why a missing key decodes to an empty
            // string instead of failing.
            pluginGeneratedSerialDescriptor.addElement("PA_idx", true);
            pluginGeneratedSerialDescriptor.addElement("PA_tk_idx", true);
            pluginGeneratedSerialDescriptor.addElement("PA_title", true);
            pluginGeneratedSerialDescriptor.addElement("PA_content", true);
            pluginGeneratedSerialDescriptor.addElement("PA_img_path", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }
    }

    /**
     * Writes an element when the format asks for defaults or the value is not empty. Example: with
     * defaults not requested and an empty title, element 2 is left out; decoding the result leaves
     * bit 4 clear, so title comes back empty.
     */
    public static final void writeSelf(MobilePromotionDetailResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.promotionIdx, "")) {
            output.encodeStringElement(serialDesc, 0, self.promotionIdx);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.telcomIdx, "")) {
            output.encodeStringElement(serialDesc, 1, self.telcomIdx);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.title, "")) {
            output.encodeStringElement(serialDesc, 2, self.title);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.content, "")) {
            output.encodeStringElement(serialDesc, 3, self.content);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.imgPath, "")) {
            output.encodeStringElement(serialDesc, 4, self.imgPath);
        }
    }
}
