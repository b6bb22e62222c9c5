/*
 * Holds one entry of six string values that are read from and written to a serial form through
 * kotlinx.serialization. The nested serializer singleton owns a descriptor that names six keys,
 * all of them required. Its deserialize method reads the keys either in declared order or by index
 * as the decoder reports them, and records each key it sees as one bit. It then hands the bits and
 * the values to the marker-taking constructor, which rejects input with any key missing. Encoding
 * runs the other way through write$Self, which writes all six values under the same indices, and
 * the companion hands out the serializer singleton.
 */
package banner;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class BannerTelecomChoiceDetailItem {
    /**
     * Built through the marker-taking constructor with a null marker; calling serializer() on it
     * is how callers obtain the serializer singleton below.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Only the marker-taking constructor sets these fields, and nothing reassigns them. Each maps
     * to a fixed descriptor index: title 0, bannerImage 1, blueTitle 2, pinkTitle 3,
     * isBlueTitleHaveAnimation 4, isPinkTitleHaveAnimation 5.
     */
    private final String bannerImage;

    private final String blueTitle;

    private final String isBlueTitleHaveAnimation;

    private final String isPinkTitleHaveAnimation;

    private final String pinkTitle;

    private final String title;

    /**
     * Converts between instances and the six-key structure without holding any per-call state; the
     * private constructor leaves INSTANCE as the only object.
     */
    public static final class BannerTelecomChoiceDetailItemSerializer implements GeneratedSerializer<BannerTelecomChoiceDetailItem> {
        public static final BannerTelecomChoiceDetailItemSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the interface's default answer is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // The instance is created first because the descriptor constructor takes it as an
            // argument.
            BannerTelecomChoiceDetailItemSerializer bannerTelecomChoiceDetailItemSerializer = new BannerTelecomChoiceDetailItemSerializer();
            INSTANCE = bannerTelecomChoiceDetailItemSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.banner.BannerTelecomChoiceDetailItem", bannerTelecomChoiceDetailItemSerializer, 6);
            // The order of these calls fixes the indices that deserialize and write$Self use, from
            // BMP_title at 0 to BMP_pink_YN at 5. Passing false marks each element as not
            // optional, which is why the constructor demands all six bits.
            pluginGeneratedSerialDescriptor.addElement("BMP_title", false);
            pluginGeneratedSerialDescriptor.addElement("BMP_banner_img_path", false);
            pluginGeneratedSerialDescriptor.addElement("BMP_blue_text", false);
            pluginGeneratedSerialDescriptor.addElement("BMP_pink_text", false);
            pluginGeneratedSerialDescriptor.addElement("BMP_blue_YN", false);
            pluginGeneratedSerialDescriptor.addElement("BMP_pink_YN", false);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        private BannerTelecomChoiceDetailItemSerializer() {
        }

        /**
         * Opens a structure for the descriptor, lets write$Self emit the elements, then closes it;
         * the close must follow the writes so the format can finish the object.
         */
        public final void encodeValue(Encoder encoder, BannerTelecomChoiceDetailItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output$kotlinx_serialization_core = encoder.beginStructure(descriptor2);
            BannerTelecomChoiceDetailItem.write$Self(value, output$kotlinx_serialization_core, descriptor2);
            output$kotlinx_serialization_core.endStructure(descriptor2);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Gives one string serializer per element, in descriptor index order, and the same
            // instance fills all six slots.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public BannerTelecomChoiceDetailItem deserialize(Decoder decoder) {
            String string;
            String string2;
            String string3;
            String string4;
            String string5;
            String string6;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            // When the decoder promises every element in index order, the values are read straight
            // by index and the presence mask is fixed at 63, meaning all six bits are set.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                String string9 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                String string10 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                String string11 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                String string12 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
                string4 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 4);
                string5 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 5);
                // Moves the values into the shared locals so that one constructor call below
                // serves both branches.
                string3 = string12;
                string = string9;
                string2 = string10;
                string6 = string11;
                i = 63;
            } else {
                String string13 = null;
                String string14 = null;
                String string15 = null;
                String string16 = null;
                String string17 = null;
                String string18 = null;
                int i2 = 0;
                boolean z = true;
                // In keyed mode, keys may arrive in any order. decodeElementIndex returns the
                // index of the next element, or -1 when the structure ends. Each case stores its
                // value and sets its own bit; for example, index 4 sets 16. An index outside 0..5
                // throws UnknownFieldException, and a key seen twice overwrites the earlier value.
                while (z) {
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                    switch (iDecodeElementIndex) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            string13 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                            i2 |= 1;
                            break;
                        case 1:
                            string14 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                            i2 |= 2;
                            break;
                        case 2:
                            string15 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                            i2 |= 4;
                            break;
                        case 3:
                            string16 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
                            i2 |= 8;
                            break;
                        case 4:
                            string18 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 4);
                            i2 |= 16;
                            break;
                        case 5:
                            string17 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 5);
                            i2 |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(iDecodeElementIndex);
                    }
                }
                // A key that never arrived leaves its local null and its bit clear, and the
                // constructor turns that into a missing-field error.
                string = string13;
                string2 = string14;
                string3 = string16;
                string4 = string18;
                string5 = string17;
                string6 = string15;
                i = i2;
            }
            // endStructure is reached only when decoding succeeds, because an exception thrown in
            // either branch skips it.
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // The argument order maps the locals back to fields: string6 holds element 2
            // (blueTitle), string3 element 3, string4 element 4 and string5 element 5.
            return new BannerTelecomChoiceDetailItem(i, string, string2, string6, string3, string4, string5, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, BannerTelecomChoiceDetailItem value) {
            encodeValue(encoder, value);
        }
    }

    // Each set bit of i marks a field that was present in the input; all six are required.
    public BannerTelecomChoiceDetailItem(int i, String str, String str2, String str3, String str4, String str5, String str6, SerializationConstructorMarker serializationConstructorMarker) {
        // For example, input without BMP_pink_YN gives i = 31, and 31 & 63 = 31, which is not 63,
        // so throwMissingFieldException reports the absent element using the descriptor. Bits
        // above 63 are masked off and never checked.
        if (63 != (i & 63)) {
            PluginExceptionsKt.throwMissingFieldException(i, 63, BannerTelecomChoiceDetailItemSerializer.INSTANCE.getDescriptor());
        }
        this.title = str;
        this.bannerImage = str2;
        this.blueTitle = str3;
        this.pinkTitle = str4;
        this.isBlueTitleHaveAnimation = str5;
        this.isPinkTitleHaveAnimation = str6;
    }

    /**
     * Writes all six elements every time, by descriptor index, because none has a default to skip.
     * The caller must already have begun the structure, as encodeValue does.
     */
    public static final void write$Self(BannerTelecomChoiceDetailItem self, CompositeEncoder output$kotlinx_serialization_core, SerialDescriptor serialDesc) {
        output$kotlinx_serialization_core.encodeStringElement(serialDesc, 0, self.title);
        output$kotlinx_serialization_core.encodeStringElement(serialDesc, 1, self.bannerImage);
        output$kotlinx_serialization_core.encodeStringElement(serialDesc, 2, self.blueTitle);
        output$kotlinx_serialization_core.encodeStringElement(serialDesc, 3, self.pinkTitle);
        output$kotlinx_serialization_core.encodeStringElement(serialDesc, 4, self.isBlueTitleHaveAnimation);
        output$kotlinx_serialization_core.encodeStringElement(serialDesc, 5, self.isPinkTitleHaveAnimation);
    }

    public final String getBannerImage() {
        return this.bannerImage;
    }

    public final String getBlueTitle() {
        return this.blueTitle;
    }

    public final String getPinkTitle() {
        return this.pinkTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getIsBlueTitleHaveAnimation() {
        return this.isBlueTitleHaveAnimation;
    }

    public final String getIsPinkTitleHaveAnimation() {
        return this.isPinkTitleHaveAnimation;
    }

    @Override
    public String toString() {
        // Lists the fields in descriptor order under their Java names rather than their serial
        // keys.
        return "BannerTelecomChoiceDetailItem(title=" + this.title + ", bannerImage=" + this.bannerImage + ", blueTitle=" + this.blueTitle + ", pinkTitle=" + this.pinkTitle + ", isBlueTitleHaveAnimation=" + this.isBlueTitleHaveAnimation + ", isPinkTitleHaveAnimation=" + this.isPinkTitleHaveAnimation + ")";
    }

    @Override
    public int hashCode() {
        // Combines the six field hashes with the multiplier 31, in the same order that equals
        // compares them, so equal objects hash alike. It calls hashCode on each field directly, so
        // every field must be non-null.
        return (((((((((this.title.hashCode() * 31) + this.bannerImage.hashCode()) * 31) + this.blueTitle.hashCode()) * 31) + this.pinkTitle.hashCode()) * 31) + this.isBlueTitleHaveAnimation.hashCode()) * 31) + this.isPinkTitleHaveAnimation.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerTelecomChoiceDetailItem)) {
            return false;
        }
        BannerTelecomChoiceDetailItem bannerTelecomChoiceDetailItem = (BannerTelecomChoiceDetailItem) other;
        // Compares the fields pair by pair with a null-tolerant equality and stops at the first
        // difference.
        return Intrinsics.areEqual(this.title, bannerTelecomChoiceDetailItem.title) && Intrinsics.areEqual(this.bannerImage, bannerTelecomChoiceDetailItem.bannerImage) && Intrinsics.areEqual(this.blueTitle, bannerTelecomChoiceDetailItem.blueTitle) && Intrinsics.areEqual(this.pinkTitle, bannerTelecomChoiceDetailItem.pinkTitle) && Intrinsics.areEqual(this.isBlueTitleHaveAnimation, bannerTelecomChoiceDetailItem.isBlueTitleHaveAnimation) && Intrinsics.areEqual(this.isPinkTitleHaveAnimation, bannerTelecomChoiceDetailItem.isPinkTitleHaveAnimation);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared singleton, which is the same instance the detail response wraps in
         * its list serializer.
         */
        public final KSerializer<BannerTelecomChoiceDetailItem> serializer() {
            return BannerTelecomChoiceDetailItemSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
