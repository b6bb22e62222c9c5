/*
 * Holds one category entry as two strings, read from and written to the keys PDNC_idx and
 * PDNC_category with kotlinx.serialization. Decoding goes through Serializer.deserialize. It
 * records in a bit mask which keys appeared and hands that mask to the mask-taking constructor,
 * where each missing key becomes an empty string. Encoding goes from Serializer.serialize into
 * writeSelf, which leaves out any field still equal to that empty default unless the encoder asks
 * for defaults, so a round trip restores the same values. Companion.serializer() hands out the
 * single Serializer instance.
 */
package dto;

import kotlinx.serialization.KSerializer;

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

@kotlinx.serialization.Serializable
public final class GuideEsimCategoriesResponse {
    /**
     * Element 0, key PDNC_idx; it is the empty string when the key is absent from the input.
     */
    private final String categoryIdx;
    /**
     * Element 1, key PDNC_category; it has the same empty-string default as categoryIdx.
     */
    private final String categoryName;

    @Override
    public int hashCode() {
        // Computes 31 times the categoryIdx hash plus the categoryName hash, which keeps it
        // consistent with equals, since equals compares the same two fields.
        return ((this.categoryIdx.hashCode() * 31) + this.categoryName.hashCode());
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuideEsimCategoriesResponse)) {
            return false;
        }
        GuideEsimCategoriesResponse o = (GuideEsimCategoriesResponse) other;
        // Intrinsics.areEqual is a null-tolerant equals, so the fields are compared by content
        // rather than by identity.
        if (Intrinsics.areEqual(this.categoryIdx, o.categoryIdx) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.categoryName, o.categoryName) == false) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Produces text such as GuideEsimCategoriesResponse(categoryIdx=3, categoryName=Setup).
        return "GuideEsimCategoriesResponse(categoryIdx=" + this.categoryIdx + ", categoryName="
                + this.categoryName + ')';
    }

    public final String getCategoryIdx() {
        return this.categoryIdx;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    /**
     * Writes each element only when the encoder wants defaults or the value differs from the
     * empty-string default. With a default Json configuration, categoryIdx "" and categoryName "A"
     * yield only the PDNC_category key, and decoding that text gives back "" through the
     * constructor. Element indices 0 and 1 must match the order of the addElement calls.
     */
    public static final void writeSelf(
            GuideEsimCategoriesResponse self,
            CompositeEncoder output,
            SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || Intrinsics.areEqual(self.categoryIdx, "") == false) {
            output.encodeStringElement(serialDesc, 0, self.categoryIdx);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || Intrinsics.areEqual(self.categoryName, "") == false) {
            output.encodeStringElement(serialDesc, 1, self.categoryName);
        }
    }

    /**
     * Decoding constructor: bit 1 of seen1 means PDNC_idx was read and bit 2 means PDNC_category
     * was read, and each clear bit replaces its argument with the empty string. For seen1 = 2,
     * categoryIdx becomes "" whatever was passed, and categoryName keeps its argument. The marker
     * parameter only sets this signature apart and is not read.
     */
    public GuideEsimCategoriesResponse(final int seen1,
            String categoryIdx,
            String categoryName,
            SerializationConstructorMarker serializationConstructorMarker) {
        super();
        if ((seen1 & 1) == 0) {
            categoryIdx = "";
        }

        if ((seen1 & 2) == 0) {
            categoryName = "";
        }


        this.categoryIdx = categoryIdx;
        this.categoryName = categoryName;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final GuideEsimCategoriesResponse.Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int size;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Both elements use StringSerializer, listed in element-index order.
            KSerializer[] serializers = new KSerializer[2];
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            this.serialize(encoder, (GuideEsimCategoriesResponse) value);
        }

        static {
            // The instance has to exist before the descriptor, because the descriptor is built
            // around it. The serial name and the element count of 2 fix what the format sees.
            Serializer instance = new Serializer();
            INSTANCE = instance;
            size = 8;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "sjw.core.monkeysphone.ui.screen.guide.esim.data.dto.GuideEsimCategoriesResponse",
                    instance,
                    2
            );
            // The true flag marks each element optional, so input that lacks a key is accepted and
            // the constructor fills in the default.
            pluginDescriptor.addElement("PDNC_idx", true);
            pluginDescriptor.addElement("PDNC_category", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final GuideEsimCategoriesResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String categoryIdx$serializationconstructormarker = null;
            String categoryName$serializationconstructormarker = null;
            int seen;
            // When the format promises every element in order, both are read directly and seen
            // becomes 3, with both bits set.
            if (input.decodeSequentially()) {
                categoryIdx$serializationconstructormarker = input.decodeStringElement(serialDesc, 0);
                categoryName$serializationconstructormarker = input.decodeStringElement(serialDesc, 1);
                seen = 3;
            } else {
                boolean decoding = true;
                seen = 0;

                while (decoding) {
                    // Index -1 ends the loop. Indices 0 and 1 store the string and set their bit,
                    // so a repeated key keeps the last value. Any other index throws
                    // UnknownFieldException.
                    int updiv = input.decodeElementIndex(serialDesc);
                    switch (updiv) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            categoryIdx$serializationconstructormarker = input.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            categoryName$serializationconstructormarker = input.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(updiv);
                    }
                }
            }

            // endStructure pairs with the earlier beginStructure and runs only after the last
            // element has been read.
            input.endStructure(serialDesc);
            // Passes the seen mask so the constructor can replace unread fields. A local is still
            // null only when its bit is clear, so no null reaches a field through this path.
            return new GuideEsimCategoriesResponse(
                    seen,
                    categoryIdx$serializationconstructormarker,
                    categoryName$serializationconstructormarker,
                    null
            );
        }

        public final void serialize(Encoder encoder, GuideEsimCategoriesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            // Encoding mirrors decoding: it opens the structure, lets writeSelf emit the elements,
            // then closes it.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            GuideEsimCategoriesResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        /**
         * Private, so the static INSTANCE stays the only Serializer.
         */
        private Serializer() {
        }
    }

    /**
     * Static entry point; its serializer() returns Serializer.INSTANCE, for use with a format's
     * encode and decode calls.
     */
    public static final GuideEsimCategoriesResponse.Companion Companion = new GuideEsimCategoriesResponse.Companion(null);

    public static final class Companion {
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        private Companion() {
        }

        /**
         * Public constructor taking a marker it never reads; it is used only to create the
         * Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
