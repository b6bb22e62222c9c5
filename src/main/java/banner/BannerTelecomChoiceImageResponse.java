/*
 * Describes a response made of four strings and a list of BannerTelecomChoiceImageItem values,
 * mapped to six keys through kotlinx.serialization. The nested serializer decodes the keys either
 * in order or by index and builds a six-bit presence mask. The marker-taking constructor requires
 * result, BMP_title and BMP_detail_type. When message or SCD_detail_link is absent it stores an
 * empty string, and when SCD_detail_imgs is absent it stores an empty list. write$Self mirrors
 * this by leaving those three out when they equal their defaults, unless the format asks for
 * defaults; the list goes through an ArrayListSerializer over the image item serializer, kept in a
 * static array that both directions use.
 */
package banner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class BannerTelecomChoiceImageResponse {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Holds an empty list rather than null when SCD_detail_imgs is absent, and getDetailImages
     * returns the stored reference.
     */
    private final List<BannerTelecomChoiceImageItem> detailImages;

    private final String link;

    private final String resultMessage;

    private final String title;

    private final String type;

    /**
     * isSuccess (element 0) and resultMessage (element 1) have no getters; they appear only in
     * encoding, toString, equals and hashCode.
     */
    private final String isSuccess;
    /**
     * The slots follow descriptor indices: the five string slots are null, and only slot 5 holds
     * the list serializer.
     */
    private static final KSerializer[] $childSerializers = {null, null, null, null, null, new ArrayListSerializer(BannerTelecomChoiceImageItem.BannerTelecomChoiceImageItemSerializer.INSTANCE)};

    public static final class BannerTelecomChoiceImageResponseSerializer implements GeneratedSerializer<BannerTelecomChoiceImageResponse> {
        public static final BannerTelecomChoiceImageResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            BannerTelecomChoiceImageResponseSerializer bannerTelecomChoiceImageResponseSerializer = new BannerTelecomChoiceImageResponseSerializer();
            INSTANCE = bannerTelecomChoiceImageResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.banner.BannerTelecomChoiceImageResponse", bannerTelecomChoiceImageResponseSerializer, 6);
            // This index order is the contract for every other method: 0 result, 1 message, 2
            // BMP_title, 3 BMP_detail_type, 4 SCD_detail_link, 5 SCD_detail_imgs. Passing true
            // marks the three optional elements.
            pluginGeneratedSerialDescriptor.addElement("result", false);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("BMP_title", false);
            pluginGeneratedSerialDescriptor.addElement("BMP_detail_type", false);
            pluginGeneratedSerialDescriptor.addElement("SCD_detail_link", true);
            pluginGeneratedSerialDescriptor.addElement("SCD_detail_imgs", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        private BannerTelecomChoiceImageResponseSerializer() {
        }

        public final void encodeValue(Encoder encoder, BannerTelecomChoiceImageResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output$kotlinx_serialization_core = encoder.beginStructure(descriptor2);
            BannerTelecomChoiceImageResponse.write$Self(value, output$kotlinx_serialization_core, descriptor2);
            output$kotlinx_serialization_core.endStructure(descriptor2);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer kSerializer = BannerTelecomChoiceImageResponse.$childSerializers[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Returns string serializers for indices 0 to 4, with the list serializer from slot 5
            // last.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, kSerializer};
        }

        @Override
        public BannerTelecomChoiceImageResponse deserialize(Decoder decoder) {
            String string;
            String string2;
            String string3;
            String string4;
            String string5;
            List list;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = BannerTelecomChoiceImageResponse.$childSerializers;
            // Sequential mode reads all six elements in order and sets the mask to 63, so the
            // constructor applies no default.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                String string6 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                String string7 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                String string8 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                String string9 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
                String string10 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 4);
                // The locals are reassigned so that one constructor call serves both branches; its
                // argument order shows where each value goes.
                string3 = string10;
                string5 = string9;
                string4 = string7;
                list = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 5, kSerializerArr[5], null);
                string2 = string6;
                string = string8;
                i = 63;
            } else {
                String string11 = null;
                String string12 = null;
                String string13 = null;
                String string14 = null;
                List list2 = null;
                String string15 = null;
                int i2 = 0;
                boolean z = true;
                // In keyed mode, -1 ends the loop, and indices 0 to 5 store a value and set bit 1
                // << index, so index 4 sets 16. Any other index throws UnknownFieldException.
                while (z) {
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                    switch (iDecodeElementIndex) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            string11 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                            i2 |= 1;
                            break;
                        case 1:
                            string12 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                            i2 |= 2;
                            break;
                        case 2:
                            string13 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                            i2 |= 4;
                            break;
                        case 3:
                            string14 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
                            i2 |= 8;
                            break;
                        case 4:
                            string15 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 4);
                            i2 |= 16;
                            break;
                        case 5:
                            // The list already read is passed back as the previous value if
                            // SCD_detail_imgs repeats.
                            list2 = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 5, kSerializerArr[5], list2);
                            i2 |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(iDecodeElementIndex);
                    }
                }
                string = string13;
                string2 = string11;
                string3 = string15;
                string4 = string12;
                string5 = string14;
                list = list2;
                i = i2;
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // Arguments follow field order: string2 is element 0, string4 element 1, string
            // element 2, string5 element 3, string3 element 4, and the list comes last.
            return new BannerTelecomChoiceImageResponse(i, string2, string4, string, string5, string3, list, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, BannerTelecomChoiceImageResponse value) {
            encodeValue(encoder, value);
        }
    }

    // Each set bit of i marks a field that was present in the input; fields 0, 2 and 3 are required.
    public BannerTelecomChoiceImageResponse(int i, String str, String str2, String str3, String str4, String str5, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // 13 combines bits 0, 2 and 3. Input with only result, BMP_title and BMP_detail_type gives
        // i = 13, which passes. Without BMP_detail_type, i = 5 and 5 & 13 = 5, which is not 13, so
        // the missing-field error is raised with the descriptor.
        if (13 != (i & 13)) {
            PluginExceptionsKt.throwMissingFieldException(i, 13, BannerTelecomChoiceImageResponseSerializer.INSTANCE.getDescriptor());
        }
        this.isSuccess = str;
        // Each optional field is chosen by its presence bit rather than by a null check on the
        // value: bit 2 for message, 16 for link and 32 for the list.
        if ((i & 2) == 0) {
            this.resultMessage = "";
        } else {
            this.resultMessage = str2;
        }
        this.title = str3;
        this.type = str4;
        if ((i & 16) == 0) {
            this.link = "";
        } else {
            this.link = str5;
        }
        if ((i & 32) == 0) {
            // When the key is absent the field gets the library's empty list, and write$Self
            // compares against an empty list to spot this default.
            this.detailImages = CollectionsKt.emptyList();
        } else {
            this.detailImages = list;
        }
    }

    public static final void write$Self(BannerTelecomChoiceImageResponse self, CompositeEncoder output$kotlinx_serialization_core, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = $childSerializers;
        // Required elements 0, 2 and 3 are written every time.
        output$kotlinx_serialization_core.encodeStringElement(serialDesc, 0, self.isSuccess);
        if (output$kotlinx_serialization_core.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.resultMessage, "")) {
            output$kotlinx_serialization_core.encodeStringElement(serialDesc, 1, self.resultMessage);
        }
        output$kotlinx_serialization_core.encodeStringElement(serialDesc, 2, self.title);
        output$kotlinx_serialization_core.encodeStringElement(serialDesc, 3, self.type);
        // Omits SCD_detail_link when it is empty and the format does not ask for defaults;
        // decoding that output restores the empty string.
        if (output$kotlinx_serialization_core.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.link, "")) {
            output$kotlinx_serialization_core.encodeStringElement(serialDesc, 4, self.link);
        }
        // Returns early, omitting SCD_detail_imgs, only when defaults are not requested and the
        // list is empty. Any empty list counts, because list equality compares contents.
        if (!output$kotlinx_serialization_core.shouldEncodeElementDefault(serialDesc, 5) && Intrinsics.areEqual(self.detailImages, CollectionsKt.emptyList())) {
            return;
        }
        output$kotlinx_serialization_core.encodeSerializableElement(serialDesc, 5, kSerializerArr[5], self.detailImages);
    }

    public final List<BannerTelecomChoiceImageItem> getDetailImages() {
        return this.detailImages;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public String toString() {
        return "BannerTelecomChoiceImageResponse(isSuccess=" + this.isSuccess + ", resultMessage=" + this.resultMessage + ", title=" + this.title + ", type=" + this.type + ", link=" + this.link + ", detailImages=" + this.detailImages + ")";
    }

    public int hashCode() {
        // Hashes the six fields with the multiplier 31, in the order equals compares them, so
        // equal responses hash alike.
        return (((((((((this.isSuccess.hashCode() * 31) + this.resultMessage.hashCode()) * 31) + this.title.hashCode()) * 31) + this.type.hashCode()) * 31) + this.link.hashCode()) * 31) + this.detailImages.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerTelecomChoiceImageResponse)) {
            return false;
        }
        BannerTelecomChoiceImageResponse bannerTelecomChoiceImageResponse = (BannerTelecomChoiceImageResponse) other;
        return Intrinsics.areEqual(this.isSuccess, bannerTelecomChoiceImageResponse.isSuccess) && Intrinsics.areEqual(this.resultMessage, bannerTelecomChoiceImageResponse.resultMessage) && Intrinsics.areEqual(this.title, bannerTelecomChoiceImageResponse.title) && Intrinsics.areEqual(this.type, bannerTelecomChoiceImageResponse.type) && Intrinsics.areEqual(this.link, bannerTelecomChoiceImageResponse.link) && Intrinsics.areEqual(this.detailImages, bannerTelecomChoiceImageResponse.detailImages);
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<BannerTelecomChoiceImageResponse> serializer() {
            // Returns the singleton whose descriptor also names the fields in missing-field errors
            // from the constructor.
            return BannerTelecomChoiceImageResponseSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
