/*
 * Wraps the top-level reply for this guide as a single list of section objects, serialized under
 * the serial name LIST. The nested Serializer decodes that one element with a list serializer,
 * built in the static initializer from the section type's serializer. The marker constructor
 * rejects input in which the element never appeared. To encode, Serializer.write brackets
 * writeSelf between beginStructure and endStructure. The static $childSerializers array is read by
 * writeSelf, childSerializers and deserialize, so all three use the same list serializer.
 */
package guidebook.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class GuidebookBugaServiceJoinResponse {

    /**
     * Element index 0, serial name LIST; each entry is handled by the section type's own
     * serializer.
     */
    private final List<GuidebookBugaServiceJoinSectionResponse> list;

    public final List<GuidebookBugaServiceJoinSectionResponse> getList() {
        return this.list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuidebookBugaServiceJoinResponse)) {
            return false;
        }
        GuidebookBugaServiceJoinResponse that = (GuidebookBugaServiceJoinResponse) other;
        if (!Intrinsics.areEqual(this.list, that.list)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // List.hashCode combines the elements' hash codes in order, which keeps it consistent with
        // equals.
        return this.list.hashCode();
    }

    public String toString() {
        return "GuidebookBugaServiceJoinResponse(list=" + this.list + ")";
    }

    public static final void writeSelf(GuidebookBugaServiceJoinResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Encodes the whole list through the list serializer at index 0 instead of writing
        // sections one by one here.
        output.encodeSerializableElement(serialDesc, 0, $childSerializers[0], self.list);
    }

    public GuidebookBugaServiceJoinResponse(int seen1, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // the list field is required
        if (1 != (seen1 & 1)) {
            // If LIST never appears, seen1 stays 0, and 0 & 1 = 0 differs from 1, so construction
            // throws here.
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.list = list;
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Holds one serializer per element index and is filled by the static block at the end of the
     * class.
     */
    private static final KSerializer[] $childSerializers;

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;

        static {
            // A single non-optional element named LIST at index 0; the serial name is a qualified
            // name outside this package.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.guidebook.GuidebookBugaServiceJoinResponse", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("LIST", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Returns the shared entry instead of building a new list serializer.
            return new KSerializer[]{GuidebookBugaServiceJoinResponse.$childSerializers[0]};
        }

        @Override
        public final GuidebookBugaServiceJoinResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = GuidebookBugaServiceJoinResponse.$childSerializers;
            // Starts at 1 because the sequential path always decodes the single element. The loop
            // path resets it to 0 and sets the bit only when index 0 arrives.
            int seen1 = 1;
            List list;
            if (input.decodeSequentially()) {
                list = (List) input.decodeSerializableElement(desc, 0, serializers[0], null);
            } else {
                list = null;
                int decoding = 1;
                seen1 = 0;
                while (decoding != 0) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        decoding = 0;
                    } else if (index == 0) {
                        // Passes the list decoded so far, or null the first time, as the previous
                        // value.
                        list = (List) input.decodeSerializableElement(desc, 0, serializers[0], list);
                        seen1 |= 1;
                    } else {
                        // Any index other than 0 or -1 has no matching element, so decoding fails.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // Passes the mask on, so the constructor decides whether LIST was missing.
            return new GuidebookBugaServiceJoinResponse(seen1, list, null);
        }

        public final void write(Encoder encoder, GuidebookBugaServiceJoinResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            GuidebookBugaServiceJoinResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            write(encoder, (GuidebookBugaServiceJoinResponse) obj);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the singleton serializer, so callers share one descriptor and one
         * child-serializer table.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        KSerializer[] serializers = new KSerializer[1];
        // Wraps GuidebookBugaServiceJoinSectionResponse.Serializer.INSTANCE so that each list
        // entry decodes as a section. The result is stored at index 0, where writeSelf,
        // childSerializers and deserialize read it.
        serializers[0] = new ArrayListSerializer(GuidebookBugaServiceJoinSectionResponse.Serializer.INSTANCE);
        $childSerializers = serializers;
    }
}
