/*
 * Wraps a list of BannerTelecomChoiceDetailItem values together with two strings: a required
 * result and an optional message. Its nested serializer reads the three keys either in order or by
 * index and collects a presence bit for each key. It passes the bits to the marker-taking
 * constructor, which demands result and LIST and falls back to an empty message when that key is
 * absent. The list goes through an ArrayListSerializer built around the item serializer singleton;
 * that serializer is kept in a static array that decoding, encoding and childSerializers() all
 * share. write$Self leaves out an empty message unless the format asks for defaults.
 */
package banner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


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
public final class BannerTelecomChoiceDetailResponse {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Holds the decoded items in the order the list serializer produced them, and getList returns
     * this same reference.
     */
    private final List<BannerTelecomChoiceDetailItem> list;

    /**
     * resultMessage (element 1) and isSuccess (element 0) have no getters; they are used only in
     * encoding, toString, equals and hashCode.
     */
    private final String resultMessage;

    private final String isSuccess;
    /**
     * Indexed like the descriptor. Slots 0 and 1 are null because the string elements use
     * StringSerializer directly, and slot 2 holds the list serializer. The array is built when the
     * class initializes, which loads the item serializer singleton first.
     */
    private static final KSerializer[] $childSerializers = {null, null, new ArrayListSerializer(BannerTelecomChoiceDetailItem.BannerTelecomChoiceDetailItemSerializer.INSTANCE)};

    public static final class BannerTelecomChoiceDetailResponseSerializer implements GeneratedSerializer<BannerTelecomChoiceDetailResponse> {
        public static final BannerTelecomChoiceDetailResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            BannerTelecomChoiceDetailResponseSerializer bannerTelecomChoiceDetailResponseSerializer = new BannerTelecomChoiceDetailResponseSerializer();
            INSTANCE = bannerTelecomChoiceDetailResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.banner.BannerTelecomChoiceDetailResponse", bannerTelecomChoiceDetailResponseSerializer, 3);
            // Passing true for message marks it optional, which matches the empty-string default
            // in the constructor; result and LIST are required.
            pluginGeneratedSerialDescriptor.addElement("result", false);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("LIST", false);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        private BannerTelecomChoiceDetailResponseSerializer() {
        }

        public final void encodeValue(Encoder encoder, BannerTelecomChoiceDetailResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output$kotlinx_serialization_core = encoder.beginStructure(descriptor2);
            BannerTelecomChoiceDetailResponse.write$Self(value, output$kotlinx_serialization_core, descriptor2);
            output$kotlinx_serialization_core.endStructure(descriptor2);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Only slot 2 of the static array holds a serializer, so the string slots are filled
            // in here.
            KSerializer kSerializer = BannerTelecomChoiceDetailResponse.$childSerializers[2];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, kSerializer};
        }

        @Override
        public BannerTelecomChoiceDetailResponse deserialize(Decoder decoder) {
            String string;
            String string2;
            List list;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = BannerTelecomChoiceDetailResponse.$childSerializers;
            // In sequential mode all three elements arrive in index order, so the mask is 7, the
            // bits 1, 2 and 4 combined.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                String string4 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                string2 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                // null is passed as the previous value because no list has been read yet.
                list = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 2, kSerializerArr[2], null);
                string = string4;
                i = 7;
            } else {
                boolean z = true;
                i = 0;
                String string5 = null;
                List list2 = null;
                String string6 = null;
                // In keyed mode the loop runs until decodeElementIndex gives -1, and any index
                // other than 0, 1 or 2 throws UnknownFieldException.
                while (z) {
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                    if (iDecodeElementIndex == -1) {
                        z = false;
                    } else if (iDecodeElementIndex == 0) {
                        string5 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                        i |= 1;
                    } else if (iDecodeElementIndex == 1) {
                        i |= 2;
                        string6 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                    } else {
                        if (iDecodeElementIndex != 2) {
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        // The list already read for this index is passed back to the decoder as
                        // the previous value if LIST appears again.
                        list2 = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 2, kSerializerArr[2], list2);
                        i |= 4;
                    }
                }
                string = string5;
                string2 = string6;
                list = list2;
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // For example, input with result and LIST but no message gives i = 5; the constructor
            // accepts it and sets the message to an empty string.
            return new BannerTelecomChoiceDetailResponse(i, string, string2, list, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, BannerTelecomChoiceDetailResponse value) {
            encodeValue(encoder, value);
        }
    }

    // Each set bit of i marks a field that was present in the input; fields 0 and 2 are required.
    public BannerTelecomChoiceDetailResponse(int i, String str, String str2, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 5 checks only bits 0 and 2. With i = 6 (message and LIST present, result absent), 6
        // & 5 = 4, so the missing-field error is thrown.
        if (5 != (i & 5)) {
            PluginExceptionsKt.throwMissingFieldException(i, 5, BannerTelecomChoiceDetailResponseSerializer.INSTANCE.getDescriptor());
        }
        this.isSuccess = str;
        // A clear bit 1 means message was absent, so the empty-string default replaces the null
        // local.
        if ((i & 2) == 0) {
            this.resultMessage = "";
        } else {
            this.resultMessage = str2;
        }
        this.list = list;
    }

    /**
     * result and LIST are written every time, and kSerializerArr[2] writes each item through the
     * item serializer.
     */
    public static final void write$Self(BannerTelecomChoiceDetailResponse self, CompositeEncoder output$kotlinx_serialization_core, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = $childSerializers;
        output$kotlinx_serialization_core.encodeStringElement(serialDesc, 0, self.isSuccess);
        // Skips message when it equals the empty default and the format does not ask for defaults.
        // Decoding that output restores the same empty value, so a round trip keeps equality.
        if (output$kotlinx_serialization_core.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.resultMessage, "")) {
            output$kotlinx_serialization_core.encodeStringElement(serialDesc, 1, self.resultMessage);
        }
        output$kotlinx_serialization_core.encodeSerializableElement(serialDesc, 2, kSerializerArr[2], self.list);
    }

    public final List<BannerTelecomChoiceDetailItem> getList() {
        return this.list;
    }

    public String toString() {
        return "BannerTelecomChoiceDetailResponse(isSuccess=" + this.isSuccess + ", resultMessage=" + this.resultMessage + ", list=" + this.list + ")";
    }

    public int hashCode() {
        // Hashes the three fields with the multiplier 31, in the order equals compares them; the
        // list's hash comes from its elements.
        return (((this.isSuccess.hashCode() * 31) + this.resultMessage.hashCode()) * 31) + this.list.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerTelecomChoiceDetailResponse)) {
            return false;
        }
        BannerTelecomChoiceDetailResponse bannerTelecomChoiceDetailResponse = (BannerTelecomChoiceDetailResponse) other;
        return Intrinsics.areEqual(this.isSuccess, bannerTelecomChoiceDetailResponse.isSuccess) && Intrinsics.areEqual(this.resultMessage, bannerTelecomChoiceDetailResponse.resultMessage) && Intrinsics.areEqual(this.list, bannerTelecomChoiceDetailResponse.list);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the singleton whose descriptor also labels the missing-field errors thrown by
         * the constructor.
         */
        public final KSerializer<BannerTelecomChoiceDetailResponse> serializer() {
            return BannerTelecomChoiceDetailResponseSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
