/*
 * Holds one promotion record as four strings, serialized under the names PA_idx, PA_tk_idx,
 * PA_title and PA_content while the Java fields are promotionIdx, telcomIdx, title and content.
 * Decoding goes through the nested serializer, which fills a bit mask and passes it with the
 * values to the mask-taking constructor. Encoding goes from serialize to writeSelf between
 * beginStructure and endStructure. The only constructor is the decoding one, so instances here
 * come from deserialization; the getters expose the four values and Companion.serializer returns
 * the shared serializer.
 */
package unnamed;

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
public final class MobileAllPromotionResponse {
    /**
     * Static access point for the serializer; the marker argument given to the companion
     * constructor is null.
     */
    public static final MobileAllPromotionResponseCompanion Companion = new MobileAllPromotionResponseCompanion(null);
    private final String content;
    private final String promotionIdx;
    private final String telcomIdx;
    private final String title;

    // Bit n of seenFields tells whether element n was decoded; missing elements fall back to "".
    public MobileAllPromotionResponse(int seenFields, String promotionIdx, String telcomIdx, String title, String content, SerializationConstructorMarker serializationConstructorMarker) {
        // Worked example: input carrying only PA_idx and PA_content gives seenFields 1 | 8 = 9, so
        // telcomIdx and title become "" even though the decoded locals for them were null.
        if ((seenFields & 1) == 0) {
            this.promotionIdx = "";
        } else {
            this.promotionIdx = promotionIdx;
        }
        if ((seenFields & 2) == 0) {
            this.telcomIdx = "";
        } else {
            this.telcomIdx = telcomIdx;
        }
        if ((seenFields & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seenFields & 8) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
    }

    // Elements still holding their default are written only when the format asks for defaults.
    public static final void writeSelf(MobileAllPromotionResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Index n here is the element whose serialized name was added n-th in the descriptor, so
        // index 1 writes telcomIdx under PA_tk_idx. With defaults off, a record with all four
        // values "" writes an empty structure.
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
    }

    public final String getContent() {
        return this.content;
    }

    public final String getPromotionIdx() {
        return this.promotionIdx;
    }

    /**
     * Returns the value decoded from PA_tk_idx, or "" when that element was absent.
     */
    public final String getTelcomIdx() {
        return this.telcomIdx;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Field-by-field comparison over all four strings, returning false at the first difference; it
     * matches hashCode, which mixes the same fields.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MobileAllPromotionResponse)) {
            return false;
        }
        MobileAllPromotionResponse mobileAllPromotionResponse = (MobileAllPromotionResponse) o;
        if (!Intrinsics.areEqual(this.promotionIdx, mobileAllPromotionResponse.promotionIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telcomIdx, mobileAllPromotionResponse.telcomIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, mobileAllPromotionResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, mobileAllPromotionResponse.content)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the 31-multiplier fold over the four string hashes in declaration order; four empty
     * strings hash to 0.
     */
    public int hashCode() {
        return (((((this.promotionIdx.hashCode() * 31) + this.telcomIdx.hashCode()) * 31) + this.title.hashCode()) * 31) + this.content.hashCode();
    }

    public String toString() {
        return "MobileAllPromotionResponse(promotionIdx=" + this.promotionIdx + ", telcomIdx=" + this.telcomIdx + ", title=" + this.title + ", content=" + this.content + ")";
    }

    /**
     * Single stateless serializer reached through INSTANCE; the private constructor prevents other
     * instances.
     */
    public static final class MobileAllPromotionResponseSerializer implements GeneratedSerializer {
        public static final int $stable = 8;
        /**
         * Declared before the static block so that it is non-null when passed to the descriptor
         * there.
         */
        public static final MobileAllPromotionResponseSerializer INSTANCE = new MobileAllPromotionResponseSerializer();
        private static final SerialDescriptor descriptor;

        private MobileAllPromotionResponseSerializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Element index follows the addElement order: 0 PA_idx, 1 PA_tk_idx, 2 PA_title, 3
            // PA_content. Each is marked optional, so a missing key is not an error and decoding
            // leaves its bit clear.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("MobileAllPromotionResponse", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("PA_idx", true);
            pluginGeneratedSerialDescriptor.addElement("PA_tk_idx", true);
            pluginGeneratedSerialDescriptor.addElement("PA_title", true);
            pluginGeneratedSerialDescriptor.addElement("PA_content", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // All four elements are strings, so the same StringSerializer is listed four times in
            // index order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point from the interface; a value that is not a
            // MobileAllPromotionResponse fails the cast.
            serialize(encoder, (MobileAllPromotionResponse) value);
        }

        @Override
        public MobileAllPromotionResponse deserialize(Decoder decoder) {
            String str;
            String str2;
            String str3;
            String str4;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            // A sequential decoder delivers every element in index order, so no index loop is
            // needed and the mask is 15, with all four bits set.
            if (compositeDecoder.decodeSequentially()) {
                String o = compositeDecoder.decodeStringElement(descriptor2, 0);
                String o2 = compositeDecoder.decodeStringElement(descriptor2, 1);
                String o3 = compositeDecoder.decodeStringElement(descriptor2, 2);
                str = compositeDecoder.decodeStringElement(descriptor2, 3);
                // str2 receives index 0, str4 index 1, str3 index 2 and str index 3, which is the
                // argument order used in the constructor call below.
                str2 = o;
                str3 = o3;
                str4 = o2;
                i = 15;
            } else {
                boolean z = true;
                int i2 = 0;
                str4 = null;
                str3 = null;
                str2 = null;
                str = null;
                while (z) {
                    // Reads element indexes until -1. Each index 0 to 3 decodes its string and ORs
                    // in its bit, and any other index throws UnknownFieldException. For example,
                    // PA_title followed by PA_idx yields mask 4 | 1 = 5.
                    int p = compositeDecoder.decodeElementIndex(descriptor2);
                    if (p == -1) {
                        z = false;
                    } else if (p == 0) {
                        str2 = compositeDecoder.decodeStringElement(descriptor2, 0);
                        i2 |= 1;
                    } else if (p == 1) {
                        str4 = compositeDecoder.decodeStringElement(descriptor2, 1);
                        i2 |= 2;
                    } else if (p == 2) {
                        str3 = compositeDecoder.decodeStringElement(descriptor2, 2);
                        i2 |= 4;
                    } else if (p != 3) {
                        throw new UnknownFieldException(p);
                    } else {
                        str = compositeDecoder.decodeStringElement(descriptor2, 3);
                        i2 |= 8;
                    }
                }
                i = i2;
            }
            // Structure is closed before the object is built; unread elements still hold null, and
            // the constructor maps them to "" through their clear bits.
            compositeDecoder.endStructure(descriptor2);
            return new MobileAllPromotionResponse(i, str2, str4, str3, str, null);
        }

        /**
         * Typed encode path: null checks on both arguments, then beginStructure, writeSelf and
         * endStructure on the same descriptor.
         */
        public void serialize(Encoder encoder, MobileAllPromotionResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            MobileAllPromotionResponse.writeSelf(value, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }
    }

    /**
     * Holds the static serializer accessor; the public constructor ignores its marker and calls
     * the private one.
     */
    public static final class MobileAllPromotionResponseCompanion {
        private MobileAllPromotionResponseCompanion() {
        }

        public MobileAllPromotionResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return MobileAllPromotionResponseSerializer.INSTANCE;
        }
    }
}
