/*
 * Maps one object with five string keys onto an immutable value holding idx, telecoms, title,
 * imageUrl and order, and back again through kotlinx.serialization. The nested serializer
 * singleton owns a descriptor whose element indices 0 to 4 tie each wire key to a field.
 * deserialize reads those elements into locals, records which ones arrived in a bit mask, and
 * hands both to the marker constructor, which rejects any object missing a key. Encoding runs the
 * other way: write opens a structure, writeSelf emits the five strings in index order, and write
 * closes it.
 */
package guidebook.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class GuidebookAppUsageItemResponse {

    /**
     * The fields are declared in alphabetical order, which differs from the wire order; the
     * descriptor's element indices, not this order, decide how fields are read and written.
     */
    private final String idx;

    private final String imageUrl;

    private final String order;

    private final String telecoms;

    private final String title;

    public static final class GuidebookAppUsageItemResponseSerializer implements GeneratedSerializer<GuidebookAppUsageItemResponse> {

        /**
         * The static block below passes this instance to the descriptor, so this field must stay
         * declared above that block or the descriptor would receive null.
         */
        public static final GuidebookAppUsageItemResponseSerializer serializer = new GuidebookAppUsageItemResponseSerializer();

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

        private GuidebookAppUsageItemResponseSerializer() {
        }

        static {
            // The element count of 5 must match the addElement calls and the width of the presence
            // mask, where 31 is five set bits; the false flag marks each element as not optional.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor(
                "sjw.core.monkeysphone.data.response.guidebook.GuidebookAppUsageItemResponse",
                GuidebookAppUsageItemResponseSerializer.serializer,
                5
            );
            // Element index follows call order: PAUG_idx is 0 (idx), PAUG_tk_etong is 1
            // (telecoms), PAUG_item is 2 (title), PAUG_guide_img_path is 3 (imageUrl) and
            // PAUG_item_order is 4 (order); deserialize and writeSelf rely on these indices.
            $serialDesc.addElement("PAUG_idx", false);
            $serialDesc.addElement("PAUG_tk_etong", false);
            $serialDesc.addElement("PAUG_item", false);
            $serialDesc.addElement("PAUG_guide_img_path", false);
            $serialDesc.addElement("PAUG_item_order", false);
            descriptor = $serialDesc;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot i serializes element i, in the descriptor's index order; all five elements are
            // strings, so the one StringSerializer instance fills every slot.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
            };
        }

        @Override
        public final GuidebookAppUsageItemResponse deserialize(Decoder decoder) {

            SerialDescriptor desc = descriptor;

            // All element reads must happen between this call and the endStructure call below.
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);

            String idx = null;
            String telecoms = null;
            String title = null;
            String imageUrl = null;
            String order = null;

            // Bit 2^i is set once element i has been read; 31 (binary 11111) means all five
            // arrived.
            int field = 0;
            // Sequential decoding reads every field in declaration order.
            if (compositeDecoder.decodeSequentially()) {

                idx = compositeDecoder.decodeStringElement(desc, 0);
                telecoms = compositeDecoder.decodeStringElement(desc, 1);
                title = compositeDecoder.decodeStringElement(desc, 2);
                imageUrl = compositeDecoder.decodeStringElement(desc, 3);
                order = compositeDecoder.decodeStringElement(desc, 4);
                // Sequential mode reads all five elements with no index lookups, so the mask is
                // set to the full 31 at once.
                field = 31;
            }
            else {
                boolean run = true;
                while (run) {
                    // Returns the next present element's index, or -1 when the object ends, so
                    // keys may arrive in any order.
                    int n2 = compositeDecoder.decodeElementIndex(desc);
                    switch (n2) {
                        case -1: {
                            run = false;
                            break;
                        }
                        case 0: {
                            // A repeated key sets an already-set bit again, and its later value
                            // replaces the earlier one.
                            field |= 1;
                            idx = compositeDecoder.decodeStringElement(desc, 0);
                            break;
                        }
                        case 1: {
                            field |= 2;
                            telecoms = compositeDecoder.decodeStringElement(desc, 1);
                            break;
                        }
                        case 2: {
                            field |= 4;
                            title = compositeDecoder.decodeStringElement(desc, 2);
                            break;
                        }
                        case 3: {
                            field |= 8;
                            imageUrl = compositeDecoder.decodeStringElement(desc, 3);
                            break;
                        }
                        case 4: {
                            field |= 0x10;
                            order = compositeDecoder.decodeStringElement(desc, 4);
                            break;
                        }
                        default: {
                            // Any index outside -1 to 4 aborts decoding with an
                            // UnknownFieldException carrying that index.
                            throw new UnknownFieldException(n2);
                        }
                    }
                }
            }

            compositeDecoder.endStructure(desc);

            // The null marker only selects this constructor; the mask check inside it decides
            // whether decoding succeeds.
            return new GuidebookAppUsageItemResponse(field, idx, telecoms, title, imageUrl, order, null);
        }

        @Override
        public void serialize(Encoder encoder, GuidebookAppUsageItemResponse object) {
            write(encoder, (GuidebookAppUsageItemResponse) object);
        }

        public final void write(Encoder encoder, GuidebookAppUsageItemResponse value) {

            SerialDescriptor desc = descriptor;

            CompositeEncoder output = encoder.beginStructure(desc);

            // writeSelf must run between beginStructure and endStructure, writing all five
            // elements into the open structure.
            GuidebookAppUsageItemResponse.writeSelf(value, output, desc);

            output.endStructure(desc);
        }
    }

    /**
     * The mask test runs before any field is set, so a failed check never yields a half-built
     * object. Example: if PAUG_guide_img_path is absent, the mask is 23 (binary 10111), and 23 &
     * 31 = 23, not 31, so throwMissingFieldException is called with 23, 31 and the descriptor.
     */
    public GuidebookAppUsageItemResponse(int n, String idx, String telecoms, String title, String imageUrl, String order, SerializationConstructorMarker serializationConstructorMarker) {
        // Every field is required; the mask holds one bit per decoded field.
        if (31 != (n & 31)) {
            PluginExceptionsKt.throwMissingFieldException(n, 31, GuidebookAppUsageItemResponseSerializer.serializer.getDescriptor());
        }
        this.idx = idx;
        this.telecoms = telecoms;
        this.title = title;
        this.imageUrl = imageUrl;
        this.order = order;
    }

    /**
     * Emits the fields in element index order 0 to 4, matching the descriptor. It is static, so
     * write can call it with an encoder that is already open.
     */
    public static final void writeSelf(GuidebookAppUsageItemResponse value, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, value.idx);
        output.encodeStringElement(serialDesc, 1, value.telecoms);
        output.encodeStringElement(serialDesc, 2, value.title);
        output.encodeStringElement(serialDesc, 3, value.imageUrl);
        output.encodeStringElement(serialDesc, 4, value.order);
    }

    public final String getIdx() {
        return this.idx;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getOrder() {
        return this.order;
    }

    public final String getTelecoms() {
        return this.telecoms;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Compares all five fields in element order with the null-tolerant Intrinsics.areEqual. The
     * same reference returns true, and any other type returns false.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GuidebookAppUsageItemResponse)) {
            return false;
        }
        GuidebookAppUsageItemResponse guidebookAppUsageItemResponse = (GuidebookAppUsageItemResponse) object;
        if (!Intrinsics.areEqual(this.idx, guidebookAppUsageItemResponse.idx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telecoms, guidebookAppUsageItemResponse.telecoms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, guidebookAppUsageItemResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, guidebookAppUsageItemResponse.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, guidebookAppUsageItemResponse.order)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the five field hashes with multiplier 31, in the same order equals uses, so equal
     * objects hash equally. Field hashes a to e give (((a*31+b)*31+c)*31+d)*31+e, and int overflow
     * wraps.
     */
    public int hashCode() {
        return ((((((0 * 31) + this.idx.hashCode()) * 31 + this.telecoms.hashCode()) * 31 + this.title.hashCode()) * 31 + this.imageUrl.hashCode()) * 31) + this.order.hashCode();
    }

    public String toString() {
        return "GuidebookAppUsageItemResponse(idx=" + this.idx + ", telecoms=" + this.telecoms + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", order=" + this.order + ")";
    }

    /**
     * Holds no state; its serializer() returns the serializer singleton, so callers can reach it
     * through the static Companion field.
     */
    public static final class GuidebookAppUsageItemResponseCompanion {

        private GuidebookAppUsageItemResponseCompanion() {
        }

        public GuidebookAppUsageItemResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return GuidebookAppUsageItemResponseSerializer.serializer;
        }
    }

    public static final GuidebookAppUsageItemResponseCompanion Companion = new GuidebookAppUsageItemResponseCompanion(null);
}
