/*
 * Holds a decoded response whose one property is a list of section objects, and carries its own
 * kotlinx.serialization serializer. Decoding goes through Serializer.deserialize, which reads the
 * element named LIST and records in a bit mask whether it was present. It then hands both to the
 * mask-taking constructor, which rejects a missing list. Encoding goes through
 * Serializer.serialize, which opens a structure, lets write$Self emit that one element and closes
 * it again. Both directions read the static $childSerializers array, so each section is handled by
 * GuidebookMCareSectionResponse's serializer.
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
public final class GuidebookMCareResponse {

    private final List<GuidebookMCareSectionResponse> list;

    public final List<GuidebookMCareSectionResponse> getList() {
        return this.list;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuidebookMCareResponse)) {
            return false;
        }
        GuidebookMCareResponse that = (GuidebookMCareResponse) other;
        // Intrinsics.areEqual counts two null lists as equal and otherwise defers to List.equals,
        // so two responses match when their sections match element by element, in order.
        return Intrinsics.areEqual(list, that.list);
    }

    public int hashCode() {
        return list.hashCode();
    }

    public String toString() {
        return "GuidebookMCareResponse(list=" + list + ')';
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Slot 0 pairs with descriptor element 0 and reads or writes the list as an ArrayList of
     * sections. write$Self, childSerializers and deserialize all index into this same array.
     */
    private static final KSerializer[] $childSerializers = { new ArrayListSerializer(GuidebookMCareSectionResponse.Serializer.INSTANCE) };
    public static final int $stable = 8;

    public static final void write$Self(GuidebookMCareResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, $childSerializers[0], self.list);
    }

    /**
     * Bit 0 of seen1 stands for the list element. A value of 1 passes; 0, as when the input had no
     * LIST key, makes throwMissingFieldException report the element before the field is assigned.
     */
    public GuidebookMCareResponse(int seen1, List list, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.list = list;
    }

    public static final class Serializer implements GeneratedSerializer<GuidebookMCareResponse> {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        private Serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns a fresh array on each call, so a caller that writes into it cannot alter the
            // shared static entry.
            return new KSerializer[] { $childSerializers[0] };
        }

        @Override
        public final GuidebookMCareResponse deserialize(Decoder decoder) {
            List list;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            KSerializer[] $childSerializers = GuidebookMCareResponse.$childSerializers;
            // In sequential mode the decoder supplies elements in descriptor order, so the single
            // element is read directly and marked seen without asking for indices.
            if (compositeDecoder.decodeSequentially()) {
                list = (List) compositeDecoder.decodeSerializableElement(descriptor2, 0, $childSerializers[0], null);
                seen = 1;
            } else {
                list = null;
                boolean listRead = false;
                int index = 0;
                boolean reading = true;
                while (reading) {
                    // -1 signals that the structure has no more elements and 0 is the list. Any
                    // other index has no matching element and ends decoding with
                    // UnknownFieldException.
                    index = compositeDecoder.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            listRead = true;
                            // The value read so far is passed back as the previous value, so a
                            // repeated LIST key is decoded with the earlier list in hand.
                            list = (List) compositeDecoder.decodeSerializableElement(descriptor2, 0, $childSerializers[0], list);
                            continue;
                        }
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                // Worked case: input with the key gives seen 1. Input without it leaves list null
                // and seen 0, which the constructor turns into a missing-field error.
                seen = listRead ? 1 : 0;
            }
            compositeDecoder.endStructure(descriptor2);
            return new GuidebookMCareResponse(seen, list, null);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, GuidebookMCareResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            GuidebookMCareResponse.write$Self(value, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // The descriptor declares exactly one element, matching the single index used in
            // encoding and decoding.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.guidebook.GuidebookMCareResponse", INSTANCE, 1);
            // LIST is the key used in the encoded form. The false flag marks it required, which is
            // why a missing key fails instead of defaulting.
            pluginGeneratedSerialDescriptor.addElement("LIST", false);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<GuidebookMCareResponse> serializer() {
            return GuidebookMCareResponse.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
