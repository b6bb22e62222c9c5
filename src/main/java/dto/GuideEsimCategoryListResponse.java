/*
 * Wraps the list of category entries found under the key LIST, for use with kotlinx.serialization.
 * The list travels as an array, and its items go through GuideEsimCategoriesResponse's serializer.
 * That serializer is held in the shared $childSerializers array, which writeSelf, deserialize and
 * childSerializers all read. Decoding records whether LIST appeared, and the constructor falls
 * back to an empty list when it did not. Encoding leaves the key out when the list equals an empty
 * list, unless the encoder asks for defaults.
 */
package dto;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@kotlinx.serialization.Serializable
public final class GuideEsimCategoryListResponse {
    /**
     * Element 0, key LIST; holds GuideEsimCategoriesResponse items and is an empty list when the
     * key is missing.
     */
    private final List categories;
    public static final int size = 8;

    @Override
    public int hashCode() {
        // Delegates to the list's own hashCode, consistent with equals on the same single field.
        return this.categories.hashCode();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuideEsimCategoryListResponse)) {
            return false;
        }
        GuideEsimCategoryListResponse o = (GuideEsimCategoryListResponse) other;
        // List equality compares elements in order, so two responses holding equal entries in the
        // same order are equal.
        if (Intrinsics.areEqual(this.categories, o.categories) == false) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "GuideEsimCategoryListResponse(categories=" + this.categories + ')';
    }

    public final List getCategories() {
        return this.categories;
    }

    /**
     * Returns the shared array itself, not a copy, so writing into it would change the serializer
     * that every encode and decode of this type uses.
     */
    public static final KSerializer[] getSerializers() {
        return $childSerializers;
    }

    public static final void writeSelf(
            GuideEsimCategoryListResponse self,
            CompositeEncoder output,
            SerialDescriptor serialDesc) {
        KSerializer[] serializers = $childSerializers;
        // Any empty list equals emptyList(), so an empty ArrayList is also left out. A list with
        // even one entry is always written, as an array under LIST.
        if (output.shouldEncodeElementDefault(serialDesc, 0)
                || Intrinsics.areEqual(self.categories, CollectionsKt.emptyList()) == false) {
            output.encodeSerializableElement(serialDesc, 0, serializers[0], self.categories);
        }
    }

    /**
     * Decoding constructor: bit 1 of seen1 means LIST was read. When that bit is clear, the passed
     * list is replaced with emptyList(), so seen1 = 0 yields an empty list even if csm was given.
     */
    public GuideEsimCategoryListResponse(final int seen1,
            List csm,
            SerializationConstructorMarker serializationConstructorMarker) {
        super();
        if ((seen1 & 1) == 0) {
            csm = CollectionsKt.emptyList();
        }


        this.categories = csm;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final GuideEsimCategoryListResponse.Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int size;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Reuses the element of the shared array rather than creating a second list
            // serializer.
            return new KSerializer[]{GuideEsimCategoryListResponse.getSerializers()[0]};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (GuideEsimCategoryListResponse) value);
        }

        static {
            Serializer instance = new Serializer();
            INSTANCE = instance;
            size = 8;
            // Descriptor with one element, built around the new instance.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "sjw.core.monkeysphone.ui.screen.guide.esim.data.dto.GuideEsimCategoryListResponse",
                    instance,
                    1
            );
            // The true flag marks LIST optional, which lets input without the key decode into an
            // empty list.
            pluginDescriptor.addElement("LIST", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final GuideEsimCategoryListResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = GuideEsimCategoryListResponse.getSerializers();
            List categories$serializationconstructormarker = null;
            int seen;
            // Sequential mode reads LIST once, with no previous value, and sets seen to 1.
            if (input.decodeSequentially()) {
                categories$serializationconstructormarker = (List) input.decodeSerializableElement(
                        serialDesc, 0, serializers[0], null
                );
                seen = 1;
            } else {
                boolean decoding = true;
                seen = 0;

                while (decoding) {
                    int updiv = input.decodeElementIndex(serialDesc);
                    switch (updiv) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // For a repeated LIST key, the decoder gets the list read so far as
                            // its previous value; whether it merges or replaces that list is up to
                            // the format.
                            categories$serializationconstructormarker = (List) input.decodeSerializableElement(
                                    serialDesc, 0, serializers[0], categories$serializationconstructormarker
                            );
                            seen |= 1;
                            break;
                        // Only index 0 exists; anything other than -1 and 0 throws
                        // UnknownFieldException.
                        default:
                            throw new UnknownFieldException(updiv);
                    }
                }
            }

            input.endStructure(serialDesc);
            // A null local occurs only with bit 1 clear, and in that case the constructor
            // substitutes the empty list.
            return new GuideEsimCategoryListResponse(
                    seen,
                    categories$serializationconstructormarker,
                    null
            );
        }

        /**
         * Opens the structure, lets writeSelf decide whether LIST is written, then closes it.
         */
        public final void serialize(Encoder encoder, GuideEsimCategoryListResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            GuideEsimCategoryListResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        private Serializer() {
        }
    }

    public static final GuideEsimCategoryListResponse.Companion Companion = new GuideEsimCategoryListResponse.Companion(null);
    /**
     * Set during static initialization, after Companion. Building it touches
     * GuideEsimCategoriesResponse.Serializer.INSTANCE, which initializes that serializer first.
     */
    private static final KSerializer[] $childSerializers = new KSerializer[]{
            new ArrayListSerializer(GuideEsimCategoriesResponse.Serializer.INSTANCE)
    };

    public static final class Companion {
        /**
         * Entry point returning the single Serializer instance.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
