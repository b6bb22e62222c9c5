/*
 * Carries a single optional string, read from and written to the key SCD_detail_img_path through
 * kotlinx.serialization. Its serializer singleton decodes the one element either directly or by
 * index and sets bit 0 when the key is seen. The marker-taking constructor then stores either the
 * value or an empty-string default. write$Self leaves the key out when it holds that default,
 * unless the format asks for defaults. The image response wraps this serializer in a list
 * serializer.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class BannerTelecomChoiceImageItem {
    public static final Companion Companion = new Companion(null);

    /**
     * Set only by the marker-taking constructor, which stores an empty string whenever the key is
     * absent.
     */
    private final String detailImage;

    public static final class BannerTelecomChoiceImageItemSerializer implements GeneratedSerializer<BannerTelecomChoiceImageItem> {
        public static final BannerTelecomChoiceImageItemSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            BannerTelecomChoiceImageItemSerializer bannerTelecomChoiceImageItemSerializer = new BannerTelecomChoiceImageItemSerializer();
            INSTANCE = bannerTelecomChoiceImageItemSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.banner.BannerTelecomChoiceImageItem", bannerTelecomChoiceImageItemSerializer, 1);
            // Passing true makes the only element optional, so no input is rejected for a missing
            // field.
            pluginGeneratedSerialDescriptor.addElement("SCD_detail_img_path", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        private BannerTelecomChoiceImageItemSerializer() {
        }

        public final void encodeValue(Encoder encoder, BannerTelecomChoiceImageItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output$kotlinx_serialization_core = encoder.beginStructure(descriptor2);
            BannerTelecomChoiceImageItem.write$Self(value, output$kotlinx_serialization_core, descriptor2);
            output$kotlinx_serialization_core.endStructure(descriptor2);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public BannerTelecomChoiceImageItem deserialize(Decoder decoder) {
            String string;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            // Sequential mode reads element 0 directly and records it as present.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                string = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                i = 1;
            } else {
                boolean z = true;
                i = 0;
                String string2 = null;
                // In keyed mode, any index other than 0 or -1 throws, and a repeated key
                // overwrites the earlier value. If no key arrives at all, i stays 0.
                while (z) {
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                    if (iDecodeElementIndex == -1) {
                        z = false;
                    } else {
                        if (iDecodeElementIndex != 0) {
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        string2 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                        // A plain assignment is enough here because there is only one bit.
                        i = 1;
                    }
                }
                string = string2;
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // An empty structure reaches this call with i = 0 and a null string, which the
            // constructor replaces with an empty string.
            return new BannerTelecomChoiceImageItem(i, string, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, BannerTelecomChoiceImageItem value) {
            encodeValue(encoder, value);
        }
    }

    // Bit 0 of i is set when the image path was present in the input.
    public BannerTelecomChoiceImageItem(int i, String str, SerializationConstructorMarker serializationConstructorMarker) {
        // There is no missing-field check here: with i = 0 the null argument is discarded and the
        // field becomes empty.
        if ((i & 1) == 0) {
            this.detailImage = "";
        } else {
            this.detailImage = str;
        }
    }

    public static final void write$Self(BannerTelecomChoiceImageItem self, CompositeEncoder output$kotlinx_serialization_core, SerialDescriptor serialDesc) {
        // For example, an empty detailImage with defaults not encoded writes nothing at all. The
        // resulting empty structure decodes back to an equal item.
        if (output$kotlinx_serialization_core.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.detailImage, "")) {
            output$kotlinx_serialization_core.encodeStringElement(serialDesc, 0, self.detailImage);
        }
    }

    public final String getDetailImage() {
        return this.detailImage;
    }

    public String toString() {
        return "BannerTelecomChoiceImageItem(detailImage=" + this.detailImage + ")";
    }

    public int hashCode() {
        // Both hashCode and equals depend on detailImage alone.
        return this.detailImage.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerTelecomChoiceImageItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.detailImage, ((BannerTelecomChoiceImageItem) other).detailImage);
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<BannerTelecomChoiceImageItem> serializer() {
            return BannerTelecomChoiceImageItemSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
