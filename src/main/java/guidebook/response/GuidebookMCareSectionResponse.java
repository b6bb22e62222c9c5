/*
 * Models one section of the guide response as a single list of guide items, and bundles the
 * kotlinx.serialization serializer that reads and writes it. Serializer.deserialize looks for the
 * element named MCARE_guides and notes in bit 0 of a mask whether it appeared. It then passes both
 * to the mask constructor, which throws when that bit is clear. Encoding opens a structure, lets
 * write$Self emit element 0 and closes it. Each item inside the list goes to
 * GuidebookMCareItemResponse's serializer through the shared $childSerializers array.
 */
package guidebook.response;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class GuidebookMCareSectionResponse {

    private final List<GuidebookMCareItemResponse> guides;

    public final List<GuidebookMCareItemResponse> getGuides() {
        return this.guides;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuidebookMCareSectionResponse)) {
            return false;
        }
        GuidebookMCareSectionResponse that = (GuidebookMCareSectionResponse) other;
        // Equality rests on the guide lists alone. areEqual counts two null lists as equal and
        // otherwise compares them item by item, in order.
        return Intrinsics.areEqual(guides, that.guides);
    }

    public int hashCode() {
        // Consistent with equals: two sections with equal lists give the same hash, because this
        // is the list's own hash.
        return guides.hashCode();
    }

    public String toString() {
        return "GuidebookMCareSectionResponse(guides=" + guides + ')';
    }

    public static final Companion Companion = new Companion(null);
    /**
     * There is one serializer per descriptor element, and index 0 here must stay aligned with the
     * single element added in the static block.
     */
    private static final KSerializer[] $childSerializers = { new ArrayListSerializer(GuidebookMCareItemResponse.GuidebookMCareItemResponseSerializer.INSTANCE) };
    public static final int $stable = 8;

    public static final void write$Self(GuidebookMCareSectionResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, $childSerializers[0], self.guides);
    }

    /**
     * The parameter named list becomes the guides field. Example: seen1 of 1 means MCARE_guides
     * was read and the value is kept; seen1 of 0 throws a missing-field exception for it.
     */
    public GuidebookMCareSectionResponse(int seen1, List list, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.guides = list;
    }

    public static final class Serializer implements GeneratedSerializer<GuidebookMCareSectionResponse> {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        private Serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] { $childSerializers[0] };
        }

        @Override
        public final GuidebookMCareSectionResponse deserialize(Decoder decoder) {
            List guides;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            KSerializer[] $childSerializers = GuidebookMCareSectionResponse.$childSerializers;
            // In sequential mode the decoder supplies elements in declaration order, so element 0
            // is read at once and counted as seen.
            if (compositeDecoder.decodeSequentially()) {
                guides = (List) compositeDecoder.decodeSerializableElement(descriptor2, 0, $childSerializers[0], null);
                seen = 1;
            } else {
                guides = null;
                boolean guidesRead = false;
                int index = 0;
                boolean reading = true;
                while (reading) {
                    // The loop runs until the decoder returns -1 for the end of the structure.
                    // Index 0 decodes the guides, and any index outside the descriptor is
                    // rejected.
                    index = compositeDecoder.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            guidesRead = true;
                            // The current guides are passed as the previous value, so a repeated
                            // key is decoded with the earlier list in hand.
                            guides = (List) compositeDecoder.decodeSerializableElement(descriptor2, 0, $childSerializers[0], guides);
                            continue;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                // Trace: input lacking the key never reaches case 0. guidesRead stays false, seen
                // is 0 and guides stays null, so the constructor then throws.
                seen = guidesRead ? 1 : 0;
            }
            compositeDecoder.endStructure(descriptor2);
            return new GuidebookMCareSectionResponse(seen, guides, null);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Puts write$Self between beginStructure and endStructure so the single element is emitted
         * inside its own structure. Both arguments must be non-null.
         */
        public final void serialize(Encoder encoder, GuidebookMCareSectionResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            GuidebookMCareSectionResponse.write$Self(value, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.guidebook.GuidebookMCareSectionResponse", INSTANCE, 1);
            // The element's serial name MCARE_guides is the input key. false marks it required,
            // which is what makes the mask check in the constructor reachable.
            pluginGeneratedSerialDescriptor.addElement("MCARE_guides", false);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<GuidebookMCareSectionResponse> serializer() {
            return GuidebookMCareSectionResponse.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
