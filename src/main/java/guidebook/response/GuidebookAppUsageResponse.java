/*
 * Wraps the top-level payload, whose single LIST key holds an array of section objects. Each
 * section is decoded by the serializer of GuidebookAppUsageSectionResponse, and each section in
 * turn holds item objects. The class's static block builds a shared child serializer array, an
 * ArrayListSerializer around the section serializer, and deserialize, childSerializers and
 * writeSelf all index into it. deserialize decodes the one element and records it in a one-bit
 * mask, and the marker constructor refuses a payload without LIST. write wraps writeSelf between
 * beginStructure and endStructure.
 */
package guidebook.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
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

@Serializable
public final class GuidebookAppUsageResponse {

    public static final int stable = 8;

    /**
     * This array is filled in the static block at the end of the class; slot 0 holds the list
     * serializer used both to read and to write LIST.
     */
    private static final KSerializer[] $childSerializers;

    private final List list;

    public static final class GuidebookAppUsageResponseSerializer implements GeneratedSerializer<GuidebookAppUsageResponse> {

        public static final GuidebookAppUsageResponseSerializer serializer = new GuidebookAppUsageResponseSerializer();

        public static final int stable = 8;

        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private GuidebookAppUsageResponseSerializer() {
        }

        static {
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor(
                "sjw.core.monkeysphone.data.response.guidebook.GuidebookAppUsageResponse",
                GuidebookAppUsageResponseSerializer.serializer,
                1
            );
            // LIST is element 0; with only one element, the full mask is 1.
            $serialDesc.addElement("LIST", false);
            descriptor = $serialDesc;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] $childSerializers = GuidebookAppUsageResponse.$childSerializers;
            return new KSerializer[]{$childSerializers[0]};
        }

        @Override
        public final GuidebookAppUsageResponse deserialize(Decoder decoder) {

            SerialDescriptor desc = descriptor;

            CompositeDecoder input = decoder.beginStructure(desc);

            List list = null;

            // Calling into the outer class triggers its static block, so slot 0 is set before it
            // is used.
            KSerializer[] $childSerializers = GuidebookAppUsageResponse.getChildSerializers();

            int field = 0;
            // Sequential decoding reads every field in declaration order.
            if (input.decodeSequentially()) {
                // Sequential mode has no earlier value, so null is passed as the previous list.
                list = (List) input.decodeSerializableElement(desc, 0, $childSerializers[0], null);
                field = 1;
            } else {
                boolean run = true;
                while (run) {
                    int n2 = input.decodeElementIndex(desc);
                    switch (n2) {
                        case -1: {
                            run = false;
                            break;
                        }
                        case 0: {
                            field |= 1;
                            // If the LIST key repeats, any list already read is passed to the list
                            // serializer as the previous value.
                            list = (List) input.decodeSerializableElement(desc, 0, $childSerializers[0], list);
                            break;
                        }
                        default: {
                            // Only index 0 exists, so any index other than -1 and 0 throws.
                            throw new UnknownFieldException(n2);
                        }
                    }
                }
            }

            input.endStructure(desc);

            // If the LIST key never appeared, field is still 0, and the constructor rejects it.
            return new GuidebookAppUsageResponse(field, list, null);
        }

        @Override
        public void serialize(Encoder encoder, GuidebookAppUsageResponse object) {
            write(encoder, (GuidebookAppUsageResponse) object);
        }

        public final void write(Encoder encoder, GuidebookAppUsageResponse value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            GuidebookAppUsageResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    /**
     * Bit 1 stands for LIST. For a mask of 0, 0 & 1 = 0, so throwMissingFieldException(0, 1,
     * descriptor) runs before list is assigned.
     */
    public GuidebookAppUsageResponse(int n, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // The list field is required.
        if (1 != (n & 1)) {
            PluginExceptionsKt.throwMissingFieldException(n, 1, GuidebookAppUsageResponseSerializer.serializer.getDescriptor());
        }
        this.list = list;
    }

    /**
     * Returns the shared array itself, not a copy; deserialize reads it through this method.
     */
    public static KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Writes list as element 0 through the same list serializer, which encodes each section with
     * the section serializer.
     */
    public static final void writeSelf(GuidebookAppUsageResponse seft, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, $childSerializers[0], seft.list);
    }

    public final List getList() {
        return this.list;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GuidebookAppUsageResponse)) {
            return false;
        }
        GuidebookAppUsageResponse guidebookAppUsageResponse = (GuidebookAppUsageResponse) object;
        if (!Intrinsics.areEqual(this.list, guidebookAppUsageResponse.list)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Delegates to list.hashCode(), so the result follows the list's element-wise hash of its
        // sections.
        return 0 * 31 + this.list.hashCode();
    }

    public String toString() {
        return "GuidebookAppUsageResponse(list=" + this.list + ")";
    }

    static {
        // Runs after $childSerializers is declared and before Companion is created; reading the
        // section serializer singleton here initializes that class first.
        KSerializer[] kSerializerArr = new KSerializer[1];
        kSerializerArr[0] = new ArrayListSerializer(GuidebookAppUsageSectionResponse.GuidebookAppUsageSectionResponseSerializer.serializer);
        $childSerializers = kSerializerArr;
    }

    public static final class GuidebookAppUsageResponseCompanion {

        private GuidebookAppUsageResponseCompanion() {
        }

        public GuidebookAppUsageResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same singleton that deserialize and write belong to.
         */
        public final KSerializer serializer() {
            return GuidebookAppUsageResponseSerializer.serializer;
        }
    }

    public static final GuidebookAppUsageResponseCompanion Companion = new GuidebookAppUsageResponseCompanion(null);
}
