/*
 * Holds one promotion as four strings and carries its own kotlinx.serialization serializer for the
 * elements promotionIdx, telcomIdx, title and content. Decoding runs through
 * MobileAllPromotionSerializer.deserialize. It reads the elements into locals, records each one it
 * finds in a bit mask, and hands both to the mask-taking constructor. Encoding runs through
 * serialize, which opens a structure, lets writeSelf emit the elements and then closes it. The
 * descriptor built in the serializer's static block fixes the element names and the indexes 0 to 3
 * that both directions rely on, and Companion.serializer returns the single serializer instance.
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
public final class MobileAllPromotion {
    /**
     * Static access point for the serializer; the argument passed to the companion constructor is
     * only a marker and is given as null.
     */
    public static final MobileAllPromotionCompanion Companion = new MobileAllPromotionCompanion(null);
    private final String content;
    private final String promotionIdx;
    private final String telcomIdx;
    private final String title;

    // Bit n of seenFields tells whether element n was decoded; missing elements fall back to "".
    public MobileAllPromotion(int seenFields, String promotionIdx, String telcomIdx, String title, String content, SerializationConstructorMarker serializationConstructorMarker) {
        // Worked example: seenFields 12 has bits 4 and 8 set, so promotionIdx and telcomIdx become
        // "" while title and content keep the decoded strings; 15 keeps all four and 0 leaves all
        // four empty.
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
    public static final void writeSelf(MobileAllPromotion self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Example: when the format does not encode defaults, an object with promotionIdx "" and
        // title "A" skips index 0 and writes index 2. The indexes passed here must match the
        // addElement order in the serializer's descriptor.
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

    public final String getTitle() {
        return this.title;
    }

    /**
     * Constructor for building a promotion in code; each argument is checked non-null and stored
     * as given, with no fallback to "".
     */
    public MobileAllPromotion(String promotionIdx, String telcomIdx, String title, String content) {
        Intrinsics.checkNotNullParameter(promotionIdx, "promotionIdx");
        Intrinsics.checkNotNullParameter(telcomIdx, "telcomIdx");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.promotionIdx = promotionIdx;
        this.telcomIdx = telcomIdx;
        this.title = title;
        this.content = content;
    }

    /**
     * Compares all four strings in declaration order and returns at the first mismatch; hashCode
     * uses the same four fields, so equal objects hash alike.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MobileAllPromotion)) {
            return false;
        }
        MobileAllPromotion mobileAllPromotion = (MobileAllPromotion) o;
        if (!Intrinsics.areEqual(this.promotionIdx, mobileAllPromotion.promotionIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telcomIdx, mobileAllPromotion.telcomIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, mobileAllPromotion.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, mobileAllPromotion.content)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the four string hashes with multiplier 31 in field order; for example all four fields
     * "" give 0, because an empty string hashes to 0.
     */
    public int hashCode() {
        return (((((this.promotionIdx.hashCode() * 31) + this.telcomIdx.hashCode()) * 31) + this.title.hashCode()) * 31) + this.content.hashCode();
    }

    public String toString() {
        return "MobileAllPromotion(promotionIdx=" + this.promotionIdx + ", telcomIdx=" + this.telcomIdx + ", title=" + this.title + ", content=" + this.content + ")";
    }

    /**
     * Stateless serializer; the private constructor leaves INSTANCE as its only object, and both
     * directions share its descriptor.
     */
    public static final class MobileAllPromotionSerializer implements GeneratedSerializer {
        public static final int $stable = 8;
        /**
         * INSTANCE is assigned before the static block below runs, because static initializers run
         * in textual order; the descriptor is built with a reference to it, which would otherwise
         * be null.
         */
        public static final MobileAllPromotionSerializer INSTANCE = new MobileAllPromotionSerializer();
        private static final SerialDescriptor descriptor;

        private MobileAllPromotionSerializer() {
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
            // Element indexes follow the addElement order: 0 promotionIdx, 1 telcomIdx, 2 title, 3
            // content. The true flag marks each element optional, so input that lacks one is
            // accepted and the constructor fills in "".
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("MobileAllPromotion", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("promotionIdx", true);
            pluginGeneratedSerialDescriptor.addElement("telcomIdx", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("content", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // One StringSerializer per element, listed in descriptor order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for callers that hold the serializer through the untyped interface; a value
            // of another type fails this cast with ClassCastException.
            serialize(encoder, (MobileAllPromotion) value);
        }

        @Override
        public MobileAllPromotion deserialize(Decoder decoder) {
            String str;
            String str2;
            String str3;
            String str4;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            // A decoder that reports sequential decoding supplies every element in index order, so
            // all four are read directly and the mask is fixed at 15 (bits 1, 2, 4 and 8).
            if (compositeDecoder.decodeSequentially()) {
                String o = compositeDecoder.decodeStringElement(descriptor2, 0);
                String o2 = compositeDecoder.decodeStringElement(descriptor2, 1);
                String o3 = compositeDecoder.decodeStringElement(descriptor2, 2);
                str = compositeDecoder.decodeStringElement(descriptor2, 3);
                // The locals are crossed over: str2 holds promotionIdx, str4 telcomIdx, str3 title
                // and str content. This matches the argument order of the constructor call at the
                // end.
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
                    // Here elements may arrive in any order. -1 ends the loop, each index 0 to 3
                    // stores its string and sets its bit, and any other index throws
                    // UnknownFieldException. A repeated element overwrites the earlier value and
                    // sets the same bit again.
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
            // Closes the structure that beginStructure opened. Elements that were never seen are
            // still null at this point; their bits are clear, so the constructor replaces them
            // with "".
            compositeDecoder.endStructure(descriptor2);
            return new MobileAllPromotion(i, str2, str4, str3, str, null);
        }

        /**
         * Typed encode path that mirrors deserialize: it opens a structure for the descriptor,
         * lets writeSelf decide which elements to write, then closes the structure.
         */
        public void serialize(Encoder encoder, MobileAllPromotion value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            MobileAllPromotion.writeSelf(value, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }
    }

    /**
     * Holder for the static serializer accessor; the public constructor ignores its marker
     * argument and delegates to the private one.
     */
    public static final class MobileAllPromotionCompanion {
        private MobileAllPromotionCompanion() {
        }

        public MobileAllPromotionCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return MobileAllPromotionSerializer.INSTANCE;
        }
    }
}
