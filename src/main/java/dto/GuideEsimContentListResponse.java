/*
 * Wraps the list of guide content entries kept under the key LIST, for kotlinx.serialization. Each
 * item goes through GuideEsimContentsResponse's serializer, wrapped in an ArrayListSerializer.
 * That wrapper is stored once in $childSerializers and shared by writeSelf, deserialize and
 * childSerializers. A missing LIST key decodes to an empty list through the mask-taking
 * constructor. An empty list is omitted on encoding unless the encoder asks for defaults, so both
 * cases round-trip to the same empty value.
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
public final class GuideEsimContentListResponse {
    /**
     * Element 0, key LIST; holds GuideEsimContentsResponse items and defaults to an empty list.
     */
    private final List contents;
    public static final int size = 8;

    @Override
    public int hashCode() {
        // Uses the list's hashCode, which depends on each entry's hashCode in order, consistent
        // with equals.
        return this.contents.hashCode();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuideEsimContentListResponse)) {
            return false;
        }
        GuideEsimContentListResponse o = (GuideEsimContentListResponse) other;
        // Equal when both lists hold equal content entries in the same order.
        if (Intrinsics.areEqual(this.contents, o.contents) == false) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "GuideEsimContentListResponse(contents=" + this.contents + ')';
    }

    public final List getContents() {
        return this.contents;
    }

    public static final KSerializer[] getSerializers() {
        // Hands out the shared array, not a copy; replacing its element would change how every
        // instance of this type is encoded and decoded.
        return $childSerializers;
    }

    public static final void writeSelf(
            GuideEsimContentListResponse self,
            CompositeEncoder output,
            SerialDescriptor serialDesc) {
        KSerializer[] serializers = $childSerializers;
        // The comparison is by list content, so any empty list counts as the default and is
        // skipped, while a list of two entries is always written as a two-item array.
        if (output.shouldEncodeElementDefault(serialDesc, 0)
                || Intrinsics.areEqual(self.contents, CollectionsKt.emptyList()) == false) {
            output.encodeSerializableElement(serialDesc, 0, serializers[0], self.contents);
        }
    }

    /**
     * Decoding constructor: when bit 1 of seen1 is clear, csm is ignored and emptyList() is stored
     * instead. For example, seen1 = 1 keeps the decoded list, and seen1 = 0 gives an empty one.
     */
    public GuideEsimContentListResponse(final int seen1,
            List csm,
            SerializationConstructorMarker serializationConstructorMarker) {
        super();
        if ((seen1 & 1) == 0) {
            csm = CollectionsKt.emptyList();
        }


        this.contents = csm;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final GuideEsimContentListResponse.Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int size;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Returns the same list serializer held in the shared array, wrapped in a new
            // one-element array.
            return new KSerializer[]{GuideEsimContentListResponse.getSerializers()[0]};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (GuideEsimContentListResponse) value);
        }

        static {
            Serializer instance = new Serializer();
            INSTANCE = instance;
            size = 8;
            // Descriptor with one element, built around the new instance so the format can reach
            // back to it.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "sjw.core.monkeysphone.ui.screen.guide.esim.data.dto.GuideEsimContentListResponse",
                    instance,
                    1
            );
            // The true flag lets input omit LIST; the constructor then supplies the empty list.
            pluginDescriptor.addElement("LIST", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final GuideEsimContentListResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = GuideEsimContentListResponse.getSerializers();
            List contents$serializationconstructormarker = null;
            int seen;
            // In sequential mode LIST is read exactly once, with no previous value, and seen
            // becomes 1.
            if (input.decodeSequentially()) {
                contents$serializationconstructormarker = (List) input.decodeSerializableElement(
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
                            // The list read so far is passed as the previous value, so a format
                            // that supports merging can combine repeated LIST keys.
                            contents$serializationconstructormarker = (List) input.decodeSerializableElement(
                                    serialDesc, 0, serializers[0], contents$serializationconstructormarker
                            );
                            seen |= 1;
                            break;
                        default:
                            // Any index other than -1 or 0 throws UnknownFieldException.
                            throw new UnknownFieldException(updiv);
                    }
                }
            }

            input.endStructure(serialDesc);
            // The seen mask guarantees that a null local is never stored, because bit 1 is clear
            // whenever the local is still null.
            return new GuideEsimContentListResponse(
                    seen,
                    contents$serializationconstructormarker,
                    null
            );
        }

        /**
         * Opens the structure, delegates the LIST decision to writeSelf, then closes it.
         */
        public final void serialize(Encoder encoder, GuideEsimContentListResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            GuideEsimContentListResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        private Serializer() {
        }
    }

    public static final GuideEsimContentListResponse.Companion Companion = new GuideEsimContentListResponse.Companion(null);
    /**
     * Created during static initialization after Companion; building it first initializes
     * GuideEsimContentsResponse.Serializer so that INSTANCE is available.
     */
    private static final KSerializer[] $childSerializers = new KSerializer[]{
            new ArrayListSerializer(GuideEsimContentsResponse.Serializer.INSTANCE)
    };

    public static final class Companion {
        /**
         * Returns the single Serializer, the entry point for encoding or decoding this type.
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
