/*
 * Represents one section: a telecomName and telecomIdx pair read from the tk_etong and tk_idx
 * keys, plus a guides list of item objects under PAUG_guides. The nested serializer reads the
 * three elements into locals, tracking them in a three-bit mask, and the marker constructor
 * rejects the object unless all three arrived. The guides element goes through a list serializer
 * stored in slot 2 of the class's static child serializer array, while the two strings use
 * StringSerializer directly. Encoding opens a structure, writes elements 0 to 2 through writeSelf,
 * and then closes it.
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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class GuidebookAppUsageSectionResponse {

    public static final int $stable = 8;

    /**
     * The static block fills only slot 2; slots 0 and 1 stay null and are not read by this class,
     * since the string elements use StringSerializer.INSTANCE instead.
     */
    private static final KSerializer[] $childSerializers;

    /**
     * The declaration order here differs from the wire order; the descriptor's element indices
     * decide how fields are read and written.
     */
    private final List guides;

    private final String telecomIdx;

    private final String telecomName;

    public static final class GuidebookAppUsageSectionResponseSerializer implements GeneratedSerializer<GuidebookAppUsageSectionResponse> {

        public static final GuidebookAppUsageSectionResponseSerializer serializer = new GuidebookAppUsageSectionResponseSerializer();

        public static final int $stable = 8;

        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private GuidebookAppUsageSectionResponseSerializer() {
        }

        static {
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor(
                "sjw.core.monkeysphone.data.response.guidebook.GuidebookAppUsageSectionResponse",
                GuidebookAppUsageSectionResponseSerializer.serializer,
                3
            );
            // Element index follows call order: tk_etong is 0 (telecomName), tk_idx is 1
            // (telecomIdx) and PAUG_guides is 2 (guides).
            $serialDesc.addElement("tk_etong", false);
            $serialDesc.addElement("tk_idx", false);
            $serialDesc.addElement("PAUG_guides", false);
            descriptor = $serialDesc;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The index order must match the descriptor: two string serializers come first, then
            // the list serializer taken from slot 2 of the shared array.
            return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                GuidebookAppUsageSectionResponse.getChildSerializers()[2],
            };
        }

        @Override
        public final GuidebookAppUsageSectionResponse deserialize(Decoder decoder) {

            SerialDescriptor desc = descriptor;

            CompositeDecoder input = decoder.beginStructure(desc);

            String telecomName = null;
            String telecomIdx = null;
            List guides = null;

            KSerializer[] $childSerializers = GuidebookAppUsageSectionResponse.getChildSerializers();

            // Bit 1 marks telecomName, bit 2 marks telecomIdx and bit 4 marks guides; a value of 7
            // means all three arrived.
            int n = 0;
            // Sequential decoding reads every field in declaration order.
            if (input.decodeSequentially()) {
                telecomName = input.decodeStringElement(desc, 0);
                telecomIdx = input.decodeStringElement(desc, 1);
                // No earlier list exists in sequential mode, so the previous value passed is null.
                guides = (List) input.decodeSerializableElement(desc, 2, $childSerializers[2], null);
                n = 7;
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
                            n |= 1;
                            telecomName = input.decodeStringElement(desc, 0);
                            break;
                        }
                        case 1: {
                            n |= 2;
                            telecomIdx = input.decodeStringElement(desc, 1);
                            break;
                        }
                        case 2: {
                            n |= 4;
                            // If the PAUG_guides key repeats, the list already read is handed to
                            // the list serializer as its previous value.
                            guides = (List) input.decodeSerializableElement(desc, 2, $childSerializers[2], guides);
                            break;
                        }
                        default: {
                            // Any index other than -1 to 2 throws an UnknownFieldException.
                            throw new UnknownFieldException(n2);
                        }
                    }
                }
            }

            input.endStructure(desc);

            // Example: input with tk_etong and PAUG_guides but no tk_idx gives n = 1 | 4 = 5, and
            // because 5 & 7 is not 7, the constructor throws.
            return new GuidebookAppUsageSectionResponse(n, telecomName, telecomIdx, guides, null);
        }

        @Override
        public void serialize(Encoder encoder, GuidebookAppUsageSectionResponse object) {
            write(encoder, (GuidebookAppUsageSectionResponse) object);
        }

        public final void write(Encoder encoder, GuidebookAppUsageSectionResponse value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            GuidebookAppUsageSectionResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    /**
     * The assignments follow the check, so an instance returned by deserialize has all three
     * elements read from the input.
     */
    public GuidebookAppUsageSectionResponse(int n, String telecomName, String telecomIdx, List guides, SerializationConstructorMarker serializationConstructorMarker) {
        // Every field is required; the mask holds one bit per decoded field.
        if (7 != (n & 7)) PluginExceptionsKt.throwMissingFieldException(n, 7, GuidebookAppUsageSectionResponseSerializer.serializer.getDescriptor());
        this.telecomName = telecomName;
        this.telecomIdx = telecomIdx;
        this.guides = guides;
    }

    public static KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Writes the two strings as elements 0 and 1, then writes guides through the slot-2 list
     * serializer, which encodes each item with the item serializer.
     */
    public static final void writeSelf(GuidebookAppUsageSectionResponse sfotToMe, CompositeEncoder composite_encoder, SerialDescriptor serialDescriptor) {

        KSerializer[] $childSerializers = GuidebookAppUsageSectionResponse.$childSerializers;

        composite_encoder.encodeStringElement(serialDescriptor, 0, sfotToMe.telecomName);
        composite_encoder.encodeStringElement(serialDescriptor, 1, sfotToMe.telecomIdx);

        composite_encoder.encodeSerializableElement(serialDescriptor, 2, $childSerializers[2], sfotToMe.guides);
    }

    public final List getGuides() {
        return this.guides;
    }

    public final String getTelecomIdx() {
        return this.telecomIdx;
    }

    public final String getTelecomName() {
        return this.telecomName;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GuidebookAppUsageSectionResponse)) {
            return false;
        }
        GuidebookAppUsageSectionResponse guidebookAppUsageSectionResponse = (GuidebookAppUsageSectionResponse) object;
        if (!Intrinsics.areEqual(this.telecomName, guidebookAppUsageSectionResponse.telecomName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telecomIdx, guidebookAppUsageSectionResponse.telecomIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guides, guidebookAppUsageSectionResponse.guides)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines telecomName, telecomIdx and guides with multiplier 31, in the same order equals
        // uses: hashes a, b and c give (a*31+b)*31+c.
        return ((((0 * 31) + this.telecomName.hashCode()) * 31 + this.telecomIdx.hashCode()) * 31) + this.guides.hashCode();
    }

    public String toString() {
        return "GuidebookAppUsageSectionResponse(telecomName=" + this.telecomName + ", telecomIdx=" + this.telecomIdx + ", guides=" + this.guides + ")";
    }

    static {
        // Wraps the item serializer singleton in a list serializer at index 2, matching the
        // element index of guides.
        KSerializer[] kSerializerArr = new KSerializer[3];
        kSerializerArr[2] = new ArrayListSerializer(GuidebookAppUsageItemResponse.GuidebookAppUsageItemResponseSerializer.serializer);
        $childSerializers = kSerializerArr;
    }

    public static final class GuidebookAppUsageSectionResponseCompanion {

        private GuidebookAppUsageSectionResponseCompanion() {
        }

        public GuidebookAppUsageSectionResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same singleton that the list serializer of GuidebookAppUsageResponse uses
         * for each section.
         */
        public final KSerializer serializer() {
            return GuidebookAppUsageSectionResponseSerializer.serializer;
        }
    }

    public static final GuidebookAppUsageSectionResponseCompanion Companion = new GuidebookAppUsageSectionResponseCompanion(null);
}
