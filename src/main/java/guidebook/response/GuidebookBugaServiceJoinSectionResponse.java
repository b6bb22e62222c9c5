/*
 * Models one section of the reply as two strings with serial names tk_etong and tk_idx, plus a
 * list of GuidebookBugaServiceJoinItemResponse entries named PSJG_guides. The nested Serializer
 * reads the strings directly and reads the list through a list serializer kept in the static
 * $childSerializers array. It tracks decoded elements in a three-bit mask and passes the mask to
 * the marker constructor, which throws unless all three bits are set. writeSelf emits the elements
 * in descriptor index order and is called by Serializer.write inside one structure.
 * GuidebookBugaServiceJoinResponse uses this class's Serializer for each entry of its list.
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
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class GuidebookBugaServiceJoinSectionResponse {

    /**
     * Element index 0, serial name tk_etong.
     */
    private final String telecomName;

    /**
     * Element index 1, serial name tk_idx, kept as a String.
     */
    private final String telecomIdx;

    /**
     * Element index 2, serial name PSJG_guides; each entry is read by the item class's serializer.
     */
    private final List<GuidebookBugaServiceJoinItemResponse> guides;

    public final List<GuidebookBugaServiceJoinItemResponse> getGuides() {
        return this.guides;
    }

    public final String getTelecomIdx() {
        return this.telecomIdx;
    }

    public final String getTelecomName() {
        return this.telecomName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuidebookBugaServiceJoinSectionResponse)) {
            return false;
        }
        GuidebookBugaServiceJoinSectionResponse that = (GuidebookBugaServiceJoinSectionResponse) other;
        if (!Intrinsics.areEqual(this.telecomName, that.telecomName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telecomIdx, that.telecomIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guides, that.guides)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from telecomName's hash and folds in telecomIdx and guides with the
        // multiply-by-31 step, using the same fields as equals.
        int result = this.telecomName.hashCode();
        result = (result * 31) + this.telecomIdx.hashCode();
        result = (result * 31) + this.guides.hashCode();
        return result;
    }

    public String toString() {
        return "GuidebookBugaServiceJoinSectionResponse(telecomName=" + this.telecomName + ", telecomIdx=" + this.telecomIdx + ", guides=" + this.guides + ")";
    }

    public static final void writeSelf(GuidebookBugaServiceJoinSectionResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Only slot 2 of this array is filled. The two strings are written with
        // encodeStringElement and never look up slots 0 or 1.
        KSerializer[] serializers = $childSerializers;
        output.encodeStringElement(serialDesc, 0, self.telecomName);
        output.encodeStringElement(serialDesc, 1, self.telecomIdx);
        // Sends the list through the list serializer, so each item is encoded by the item class's
        // Serializer, whose write calls that class's writeSelf.
        output.encodeSerializableElement(serialDesc, 2, serializers[2], self.guides);
    }

    public GuidebookBugaServiceJoinSectionResponse(int seen1, String telecomName, String telecomIdx, List guides, SerializationConstructorMarker serializationConstructorMarker) {
        // all three fields are required
        if (7 != (seen1 & 7)) {
            // Example: input with tk_etong and PSJG_guides but no tk_idx yields seen1 = 1|4 = 5,
            // and 5 & 7 = 5 differs from 7, so this throws.
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, Serializer.INSTANCE.getDescriptor());
        }
        // Assignment follows the mask check, so null placeholders from deserialize never reach a
        // field.
        this.telecomName = telecomName;
        this.telecomIdx = telecomIdx;
        this.guides = guides;
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Per-index serializer table; only index 2 is set, by the static block at the end of the
     * class.
     */
    private static final KSerializer[] $childSerializers;

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Three non-optional elements. The order of the addElement calls fixes index 0 as
            // tk_etong, 1 as tk_idx and 2 as PSJG_guides, and writeSelf and deserialize must match
            // these indices.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.guidebook.GuidebookBugaServiceJoinSectionResponse", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("tk_etong", false);
            pluginGeneratedSerialDescriptor.addElement("tk_idx", false);
            pluginGeneratedSerialDescriptor.addElement("PSJG_guides", false);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Element serializers in index order: StringSerializer for the two strings and the
            // shared list serializer for index 2.
            return new KSerializer[]{stringSerializer, stringSerializer, GuidebookBugaServiceJoinSectionResponse.$childSerializers[2]};
        }

        @Override
        public final GuidebookBugaServiceJoinSectionResponse deserialize(Decoder decoder) {
            String telecomName;
            String telecomIdx;
            List guides;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = GuidebookBugaServiceJoinSectionResponse.$childSerializers;
            // In sequential mode all three elements arrive in order, so the mask is set straight
            // to 7.
            if (input.decodeSequentially()) {
                telecomName = input.decodeStringElement(desc, 0);
                telecomIdx = input.decodeStringElement(desc, 1);
                guides = (List) input.decodeSerializableElement(desc, 2, serializers[2], null);
                i = 7;
            } else {
                String name = null;
                List guideList = null;
                String idx = null;
                int decoding = 1;
                int seen1 = 0;
                // Each decoded index sets its bit: 1, 2 or 4. An absent element keeps its null
                // placeholder, but the constructor's mask check rejects it before it reaches a
                // field.
                while (decoding != 0) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        decoding = 0;
                    } else if (index == 0) {
                        name = input.decodeStringElement(desc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        idx = input.decodeStringElement(desc, 1);
                        seen1 |= 2;
                    } else if (index == 2) {
                        // Passes the list decoded so far, null on first sight, as the previous
                        // value.
                        guideList = (List) input.decodeSerializableElement(desc, 2, serializers[2], guideList);
                        seen1 |= 4;
                    } else {
                        // Indices other than 0, 1, 2 or -1 fail decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                telecomName = name;
                telecomIdx = idx;
                guides = guideList;
                i = seen1;
            }
            // Closes the structure after the last element is read and before construction.
            input.endStructure(desc);
            return new GuidebookBugaServiceJoinSectionResponse(i, telecomName, telecomIdx, guides, null);
        }

        public final void write(Encoder encoder, GuidebookBugaServiceJoinSectionResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            GuidebookBugaServiceJoinSectionResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            write(encoder, (GuidebookBugaServiceJoinSectionResponse) obj);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the singleton serializer that the parent response's list serializer also wraps.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        KSerializer[] serializers = new KSerializer[3];
        // Wraps the item class's serializer, so element 2 decodes as a list of
        // GuidebookBugaServiceJoinItemResponse values.
        serializers[2] = new ArrayListSerializer(GuidebookBugaServiceJoinItemResponse.Serializer.INSTANCE);
        $childSerializers = serializers;
    }
}
