/*
 * Holds one category entry of three strings and converts it to and from a serial form through
 * kotlinx.serialization. When decoding, the serializer reads the three elements, either in order
 * or by index, and records in a bit mask which of them arrived. It passes that mask to the
 * mask-taking constructor, which fills any absent element with an empty string. When encoding,
 * serialize opens a structure, lets encodeValue write every element that is not an empty string
 * (or all of them if the encoder wants defaults), and then closes the structure. Callers reach the
 * single serializer instance through Companion.serializer().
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

// 생활정보 카테고리 Response
@Serializable
public final class GuideLifeServiceCategoriesResponse {
    /**
     * Single Companion instance through which callers obtain the serializer. It is built through
     * the marker constructor because the no-argument one is private.
     */
    public static final Companion Companion = new Companion(null);
    private final String categoryIdx;
    private final String categoryName;
    private final String categoryImg;

    // seen holds one bit per element that was present in the input; missing elements get their default
    public GuideLifeServiceCategoriesResponse(int seen, String categoryIdx, String categoryName, String categoryImg,
            SerializationConstructorMarker serializationConstructorMarker) {
        // Bit value 1 stands for element 0, 2 for element 1 and 4 for element 2. With seen = 5
        // (first and third elements present), categoryIdx and categoryImg take the passed strings
        // and categoryName falls back to "".
        if ((seen & 1) == 0) {
            this.categoryIdx = "";
        } else {
            this.categoryIdx = categoryIdx;
        }
        if ((seen & 2) == 0) {
            this.categoryName = "";
        } else {
            this.categoryName = categoryName;
        }
        if ((seen & 4) == 0) {
            this.categoryImg = "";
        } else {
            this.categoryImg = categoryImg;
        }
    }

    // Elements still holding their default value are only written when the encoder asks for defaults
    public static final void encodeValue(GuideLifeServiceCategoriesResponse self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        // Example: categoryIdx "7", categoryName "" and categoryImg "a.png", with an encoder that
        // skips defaults. Only elements 0 and 2 are written. Decoding that output leaves bit 2
        // clear and restores the empty categoryName, so the round trip gives an equal object.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.categoryIdx, "")) {
            output.encodeStringElement(serialDesc, 0, self.categoryIdx);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.categoryName, "")) {
            output.encodeStringElement(serialDesc, 1, self.categoryName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.categoryImg, "")) {
            output.encodeStringElement(serialDesc, 2, self.categoryImg);
        }
    }

    public final String getCategoryIdx() {
        return categoryIdx;
    }

    public final String getCategoryImg() {
        return categoryImg;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    /**
     * Two instances are equal only when all three strings are equal pairwise, in field order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GuideLifeServiceCategoriesResponse)) {
            return false;
        }
        GuideLifeServiceCategoriesResponse other = (GuideLifeServiceCategoriesResponse) o;
        if (!Intrinsics.areEqual(categoryIdx, other.categoryIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(categoryName, other.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(categoryImg, other.categoryImg)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the three string hashes with multiplier 31 in field order, so equal objects hash
     * alike. It calls hashCode on each field directly, so all three must be non-null; the
     * deserializing path ensures that.
     */
    @Override
    public int hashCode() {
        return (categoryIdx.hashCode() * 31 + categoryName.hashCode()) * 31 + categoryImg.hashCode();
    }

    @Override
    public String toString() {
        return "GuideLifeServiceCategoriesResponse(categoryIdx=" + categoryIdx + ", categoryName=" + categoryName
                + ", categoryImg=" + categoryImg + ")";
    }

    /**
     * KotlinX Serialization generated serializer.
     */
    public static final class CategoriesResponseSerializer implements GeneratedSerializer {
        public static final CategoriesResponseSerializer INSTANCE = new CategoriesResponseSerializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // Built once when the class loads. The element count of 3 and the order of the
            // addElement calls fix indices 0, 1 and 2, which encodeValue, deserialize and the
            // constructor's bit mask all rely on. The true flag marks each element optional, so
            // input may omit it.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "sjw.core.monkeysphone.ui.screen.guide.lifeservice.data.dto.GuideLifeServiceCategoriesResponse",
                    INSTANCE, 3);
            serialDesc.addElement("DG_idx", true);
            serialDesc.addElement("DG_category", true);
            serialDesc.addElement("DG_img_path", true);
            descriptor = serialDesc;
            $stable = 8;
        }

        private CategoriesResponseSerializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Returns a new array on each call, holding the string serializer for each of the three
         * elements in descriptor order.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            return serializers;
        }

        /**
         * Bridge for the untyped interface; a value of another class fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GuideLifeServiceCategoriesResponse) value);
        }

        @Override
        public final GuideLifeServiceCategoriesResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);

            int position = 0;
            String localIdx;
            String localName;
            String localImg;

            // A sequential decoder delivers every element in descriptor order, so all three are
            // read without asking for indices and position always ends as 7.
            if (input.decodeSequentially()) {
                localIdx = input.decodeStringElement(serialDesc, 0);
                position |= 1;

                localName = input.decodeStringElement(serialDesc, 1);
                position |= 2;

                localImg = input.decodeStringElement(serialDesc, 2);
                position |= 4;
            } else {
                // Otherwise the decoder names elements by index, in any order and possibly with
                // some left out. Only the elements that arrive set their bit, and a repeated index
                // overwrites the earlier string.
                localIdx = null;
                localName = null;
                localImg = null;
                boolean isInputDecoding = true;
                while (isInputDecoding) {
                    // Index -1 ends the loop and 0 to 2 each decode one string. Any other index
                    // throws UnknownFieldException, so the loop stops only at the end marker or by
                    // throwing.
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
                            localName = input.decodeStringElement(serialDesc, 1);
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

            // The structure is closed before the object is built. The null marker only selects the
            // mask-taking constructor.
            input.endStructure(serialDesc);
            return new GuideLifeServiceCategoriesResponse(position, localIdx, localName, localImg, null);
        }

        /**
         * Rejects null arguments before any structure is begun, then writes through encodeValue
         * between beginStructure and endStructure.
         */
        public final void serialize(Encoder encoder, GuideLifeServiceCategoriesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            GuideLifeServiceCategoriesResponse.encodeValue(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        private Companion() {}

        public final KSerializer serializer() {
            return CategoriesResponseSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
