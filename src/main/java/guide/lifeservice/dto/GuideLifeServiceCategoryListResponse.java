/*
 * Wraps a list of category entries and converts it to and from one serial element through
 * kotlinx.serialization. A shared static array holds the list serializer, which hands each entry
 * to the category entry's serializer singleton. Both encodeValue and deserialize take the element
 * serializer from that array. Decoding records in a bit mask whether the list element arrived, and
 * the mask-taking constructor substitutes an empty list when it did not. Encoding omits an empty
 * list unless the encoder asks for defaults, so an empty list survives a round trip either way.
 */
package guide.lifeservice.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

// 생활정보 카테고리 list
@Serializable
public final class GuideLifeServiceCategoryListResponse {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private static final KSerializer[] childSerializers;
    /**
     * After deserialization this holds either the decoded list or an empty list.
     */
    private final List categories;

    static {
        $stable = 8;
        // Built once when the class loads. Slot 0 is the only slot, and its list serializer
        // decides how every entry of categories is encoded and decoded.
        childSerializers = new KSerializer[]{
                new ArrayListSerializer(GuideLifeServiceCategoriesResponse.CategoriesResponseSerializer.INSTANCE)};
    }

    // seen holds one bit per element that was present in the input; a missing list becomes empty
    public GuideLifeServiceCategoryListResponse(int seen, List categories,
            SerializationConstructorMarker serializationConstructorMarker) {
        // Bit value 1 marks element 0. Input without the list element leaves seen at 0, so
        // categories becomes an empty list rather than the null the decoder passes.
        if ((seen & 1) == 0) {
            this.categories = CollectionsKt.emptyList();
        } else {
            this.categories = categories;
        }
    }

    /**
     * Returns the shared static array itself, not a copy.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    // The list is only written when it is not empty or the encoder asks for defaults
    public static final void encodeValue(GuideLifeServiceCategoryListResponse self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        KSerializer[] localSerializable = GuideLifeServiceCategoryListResponse.childSerializers;
        // List equality compares elements, so any empty List implementation counts as the default
        // and is skipped here. A list with at least one entry is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 0)
                || !Intrinsics.areEqual(self.categories, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, localSerializable[0], self.categories);
        }
    }

    public final List getCategories() {
        return categories;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GuideLifeServiceCategoryListResponse)) {
            return false;
        }
        GuideLifeServiceCategoryListResponse other = (GuideLifeServiceCategoryListResponse) o;
        if (!Intrinsics.areEqual(categories, other.categories)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the list's own hash, which requires categories to be non-null.
        return categories.hashCode();
    }

    @Override
    public String toString() {
        return "GuideLifeServiceCategoryListResponse(categories=" + categories + ")";
    }

    public static final class CategoryListResponseSerializer implements GeneratedSerializer {
        public static final CategoryListResponseSerializer INSTANCE = new CategoryListResponseSerializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "sjw.core.monkeysphone.ui.screen.guide.lifeservice.data.dto.GuideLifeServiceCategoryListResponse",
                    INSTANCE, 1);
            // The one optional element sits at index 0. That index ties the descriptor to bit 1 of
            // position and to slot 0 of the child serializer array.
            serialDesc.addElement("LIST", true);
            descriptor = serialDesc;
            $stable = 8;
        }

        private CategoryListResponseSerializer() {}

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
            // Wraps the shared serializer in a fresh one-element array on each call.
            return new KSerializer[]{GuideLifeServiceCategoryListResponse.getChildSerializers()[0]};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GuideLifeServiceCategoryListResponse) value);
        }

        @Override
        public final GuideLifeServiceCategoryListResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);

            KSerializer[] localSerializable = GuideLifeServiceCategoryListResponse.getChildSerializers();

            int position = 0;
            List localCategoryData;

            // A sequential decoder delivers the single element directly, so position always ends
            // as 1.
            if (input.decodeSequentially()) {
                localCategoryData = (List) input.decodeSerializableElement(serialDesc, 0, localSerializable[0], null);
                position |= 1;
            } else {
                // Otherwise indices are read until -1. Index 0 decodes the list and passes along
                // the value read so far as the previous value. Any other index throws
                // UnknownFieldException.
                localCategoryData = null;
                boolean isInputDecoding = true;
                while (isInputDecoding) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1: // no more elements
                            isInputDecoding = false;
                            break;
                        case 0:
                            position |= 1;
                            localCategoryData = (List) input.decodeSerializableElement(serialDesc, 0,
                                    localSerializable[0], localCategoryData);
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(serialDesc);
            // If the input had no list element, position is still 0 and the constructor ignores
            // the null local, using an empty list instead.
            return new GuideLifeServiceCategoryListResponse(position, localCategoryData, null);
        }

        /**
         * Rejects null arguments, then writes through encodeValue between beginStructure and
         * endStructure.
         */
        public final void serialize(Encoder encoder, GuideLifeServiceCategoryListResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            GuideLifeServiceCategoryListResponse.encodeValue(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        private Companion() {}

        public final KSerializer serializer() {
            return CategoryListResponseSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
