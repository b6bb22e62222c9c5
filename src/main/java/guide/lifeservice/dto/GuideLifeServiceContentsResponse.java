/*
 * Holds one content entry of three strings and converts it to and from a serial form through
 * kotlinx.serialization. The serializer decodes the elements either sequentially or by index and
 * records each arrival as a bit in a mask. The mask-taking constructor then fills every absent
 * element with an empty string. Encoding opens a structure, lets encodeValue write each element
 * that is not an empty string (or every element if the encoder wants defaults), and closes the
 * structure. Companion.serializer() gives the one serializer instance, whose descriptor fixes
 * element 0 as contentIdx, 1 as contentTitle and 2 as contentImg.
 */
package guide.lifeservice.dto;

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

// 생활정보 상세 컨텐츠
@Serializable
public final class GuideLifeServiceContentsResponse {
    /**
     * The one Companion instance, created through the marker constructor since the no-argument one
     * is private.
     */
    public static final Companion Companion = new Companion(null);
    private final String contentIdx;
    private final String contentTitle;
    private final String contentImg;

    // seen holds one bit per element that was present in the input; missing elements get their default
    public GuideLifeServiceContentsResponse(int seen, String contentIdx, String contentTitle, String contentImg,
            SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 1, 2 and 4 stand for elements 0, 1 and 2. For example, seen = 3 (only the first two
        // present) keeps contentIdx and contentTitle and sets contentImg to "".
        if ((seen & 1) == 0) {
            this.contentIdx = "";
        } else {
            this.contentIdx = contentIdx;
        }
        if ((seen & 2) == 0) {
            this.contentTitle = "";
        } else {
            this.contentTitle = contentTitle;
        }
        if ((seen & 4) == 0) {
            this.contentImg = "";
        } else {
            this.contentImg = contentImg;
        }
    }

    // Elements still holding their default value are only written when the encoder asks for defaults
    public static final void encodeValue(GuideLifeServiceContentsResponse self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        // Example: contentIdx "", contentTitle "Tips" and contentImg "" with an encoder that skips
        // defaults. Only element 1 is written. Decoding that output yields seen = 2 and restores
        // both empty strings, giving an equal object.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.contentIdx, "")) {
            output.encodeStringElement(serialDesc, 0, self.contentIdx);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.contentTitle, "")) {
            output.encodeStringElement(serialDesc, 1, self.contentTitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.contentImg, "")) {
            output.encodeStringElement(serialDesc, 2, self.contentImg);
        }
    }

    public final String getContentIdx() {
        return contentIdx;
    }

    public final String getContentImg() {
        return contentImg;
    }

    public final String getContentTitle() {
        return contentTitle;
    }

    /**
     * Instances are equal only when all three strings match pairwise.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GuideLifeServiceContentsResponse)) {
            return false;
        }
        GuideLifeServiceContentsResponse other = (GuideLifeServiceContentsResponse) o;
        if (!Intrinsics.areEqual(contentIdx, other.contentIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(contentTitle, other.contentTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(contentImg, other.contentImg)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the three string hashes with multiplier 31 in field order. Each field's hashCode is
     * called directly, so none may be null; the decoding path guarantees this.
     */
    @Override
    public int hashCode() {
        return (contentIdx.hashCode() * 31 + contentTitle.hashCode()) * 31 + contentImg.hashCode();
    }

    @Override
    public String toString() {
        return "GuideLifeServiceContentsResponse(contentIdx=" + contentIdx + ", contentTitle=" + contentTitle
                + ", contentImg=" + contentImg + ")";
    }

    public static final class ContentsResponseSerializer implements GeneratedSerializer {
        public static final ContentsResponseSerializer INSTANCE = new ContentsResponseSerializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // Built once when the class loads. The count 3 and the order of the addElement calls
            // set the indices 0 to 2 shared by encodeValue, deserialize and the constructor's
            // mask. The true flag makes each element optional in the input.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "sjw.core.monkeysphone.ui.screen.guide.lifeservice.data.dto.GuideLifeServiceContentsResponse",
                    INSTANCE, 3);
            serialDesc.addElement("DG_idx", true);
            serialDesc.addElement("DG_category", true);
            serialDesc.addElement("DG_img_path", true);
            descriptor = serialDesc;
            $stable = 8;
        }

        private ContentsResponseSerializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // A new array each call, with the string serializer for all three elements in
            // descriptor order.
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            return serializers;
        }

        /**
         * Untyped bridge; passing another class fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GuideLifeServiceContentsResponse) value);
        }

        @Override
        public final GuideLifeServiceContentsResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);

            int position = 0;
            String localIdx;
            String localTitle;
            String localImg;

            // A sequential decoder supplies all elements in descriptor order, so the three are
            // read directly and position always ends as 7.
            if (input.decodeSequentially()) {
                localIdx = input.decodeStringElement(serialDesc, 0);
                position |= 1;

                localTitle = input.decodeStringElement(serialDesc, 1);
                position |= 2;

                localImg = input.decodeStringElement(serialDesc, 2);
                position |= 4;
            } else {
                // Otherwise elements arrive by index in any order and may be missing. Only those
                // that arrive set their bit, and a repeated index replaces the earlier string.
                localIdx = null;
                localTitle = null;
                localImg = null;
                boolean isInputDecoding = true;
                while (isInputDecoding) {
                    // -1 ends the loop and 0 to 2 each decode one string. Any other index throws
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1: // no more elements
                            isInputDecoding = false;
                            break;
                        case 0:
                            position |= 1;
                            localIdx = input.decodeStringElement(serialDesc, 0);
                            break;
                        case 1:
                            position |= 2;
                            localTitle = input.decodeStringElement(serialDesc, 1);
                            break;
                        case 2:
                            position |= 4;
                            localImg = input.decodeStringElement(serialDesc, 2);
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before the object is built. The null marker only picks the
            // mask-taking constructor.
            input.endStructure(serialDesc);
            return new GuideLifeServiceContentsResponse(position, localIdx, localTitle, localImg, null);
        }

        /**
         * Null arguments are rejected before any structure opens, then encodeValue writes between
         * beginStructure and endStructure.
         */
        public final void serialize(Encoder encoder, GuideLifeServiceContentsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            GuideLifeServiceContentsResponse.encodeValue(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        private Companion() {}

        public final KSerializer serializer() {
            return ContentsResponseSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
