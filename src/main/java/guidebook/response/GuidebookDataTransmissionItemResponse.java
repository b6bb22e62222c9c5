/*
 * Holds one entry of the data-transmission guide as an immutable value that kotlinx.serialization
 * maps to six serial names: PTG_idx, PTG_type, PTG_typeImg_path, PTG_item, PTG_guideImg_path and
 * PTG_item_order. The nested Serializer decodes the elements into locals and records each one in a
 * six-bit mask. It then calls the marker constructor, which throws a missing-field exception
 * unless the mask equals 63. To encode, Serializer.write opens a structure and calls writeSelf to
 * emit all six elements in index order. The descriptor's element order binds writeSelf,
 * childSerializers and deserialize, so adding or moving a field means changing all three and the
 * constructor's mask.
 */
package guidebook.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class GuidebookDataTransmissionItemResponse {

    /**
     * Element index 0, serial name PTG_idx, decoded as an int.
     */
    private final int idx;

    /**
     * Element index 1, serial name PTG_type.
     */
    private final String type;

    /**
     * Element index 2, filled from PTG_typeImg_path rather than from a name matching this field.
     */
    private final String contentImageUrl;

    /**
     * Element index 3, serial name PTG_item.
     */
    private final String title;

    /**
     * Element index 4, filled from PTG_guideImg_path. It is distinct from contentImageUrl, which
     * comes from PTG_typeImg_path.
     */
    private final String imageUrl;

    /**
     * Element index 5, serial name PTG_item_order, kept as a String, so compareTo on it is
     * lexicographic and "10" sorts before "9".
     */
    private final String order;

    public final String getContentImageUrl() {
        return this.contentImageUrl;
    }

    public final int getIdx() {
        return this.idx;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getOrder() {
        return this.order;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuidebookDataTransmissionItemResponse)) {
            return false;
        }
        GuidebookDataTransmissionItemResponse that = (GuidebookDataTransmissionItemResponse) other;
        if (this.idx != that.idx) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentImageUrl, that.contentImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, that.order)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from idx and folds in each string's hash in field order with the multiply-by-31
        // step. For example, idx 1 and a type hashing to 5 give 1*31+5 = 36 before contentImageUrl
        // is added; int overflow wraps silently.
        int result = this.idx;
        result = (result * 31) + this.type.hashCode();
        result = (result * 31) + this.contentImageUrl.hashCode();
        result = (result * 31) + this.title.hashCode();
        result = (result * 31) + this.imageUrl.hashCode();
        result = (result * 31) + this.order.hashCode();
        return result;
    }

    public String toString() {
        return "GuidebookDataTransmissionItemResponse(idx=" + this.idx + ", type=" + this.type + ", contentImageUrl=" + this.contentImageUrl + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", order=" + this.order + ")";
    }

    /**
     * Emits indices 0 to 5 unconditionally. The index passed with each value must match the
     * descriptor, or a decoder would assign the value to the wrong field.
     */
    public static final void writeSelf(GuidebookDataTransmissionItemResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.idx);
        output.encodeStringElement(serialDesc, 1, self.type);
        output.encodeStringElement(serialDesc, 2, self.contentImageUrl);
        output.encodeStringElement(serialDesc, 3, self.title);
        output.encodeStringElement(serialDesc, 4, self.imageUrl);
        output.encodeStringElement(serialDesc, 5, self.order);
    }

    /**
     * Called by Serializer.deserialize. seen1 has bit n set when element index n was decoded. The
     * parameter names follow the serial names, so pTG_typeImg_path becomes contentImageUrl and
     * pTG_guideImg_path becomes imageUrl.
     */
    public GuidebookDataTransmissionItemResponse(int seen1, int pTG_idx, String pTG_type, String pTG_typeImg_path, String pTG_item, String pTG_guideImg_path, String pTG_item_order, SerializationConstructorMarker serializationConstructorMarker) {
        // all six fields are required
        if (63 != (seen1 & 63)) {
            // Example: input without PTG_item_order gives seen1 = 1+2+4+8+16 = 31, and 31 & 63 =
            // 31 differs from 63, so this throws with the descriptor naming the element.
            PluginExceptionsKt.throwMissingFieldException(seen1, 63, Serializer.INSTANCE.getDescriptor());
        }
        // Assignment happens only after the mask check, so the placeholder nulls from deserialize
        // never reach a field.
        this.idx = pTG_idx;
        this.type = pTG_type;
        this.contentImageUrl = pTG_typeImg_path;
        this.title = pTG_item;
        this.imageUrl = pTG_guideImg_path;
        this.order = pTG_item_order;
    }

    /**
     * Static holder whose serializer() returns Serializer.INSTANCE; it is built through the
     * DefaultConstructorMarker overload because its plain constructor is private.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Six non-optional elements, and the order of the addElement calls fixes the indices 0
            // to 5 used by writeSelf and deserialize. INSTANCE is passed so that the descriptor
            // can take element serializers from childSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.guidebook.GuidebookDataTransmissionItemResponse", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("PTG_idx", false);
            pluginGeneratedSerialDescriptor.addElement("PTG_type", false);
            pluginGeneratedSerialDescriptor.addElement("PTG_typeImg_path", false);
            pluginGeneratedSerialDescriptor.addElement("PTG_item", false);
            pluginGeneratedSerialDescriptor.addElement("PTG_guideImg_path", false);
            pluginGeneratedSerialDescriptor.addElement("PTG_item_order", false);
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
            // An int serializer for index 0, followed by one shared StringSerializer for indices 1
            // to 5, in descriptor order.
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final GuidebookDataTransmissionItemResponse deserialize(Decoder decoder) {
            int idx;
            String type;
            String contentImageUrl;
            String title;
            String imageUrl;
            String order;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // A decoder that does not decode sequentially may give elements by index in any order,
            // so the loop path tracks what it saw. The else branch relies on the in-order promise
            // and reads all six directly.
            if (!input.decodeSequentially()) {
                boolean decoding = true;
                idx = 0;
                type = null;
                contentImageUrl = null;
                title = null;
                imageUrl = null;
                order = null;
                int seen1 = 0;
                // Each case ends with continue, which returns to the while test; case -1 clears
                // decoding first, so the loop exits. A repeated index overwrites the earlier value
                // and leaves the mask unchanged.
                while (decoding) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            decoding = false;
                            continue;
                        case 0:
                            idx = input.decodeIntElement(desc, 0);
                            seen1 |= 1;
                            continue;
                        case 1:
                            type = input.decodeStringElement(desc, 1);
                            seen1 |= 2;
                            continue;
                        case 2:
                            contentImageUrl = input.decodeStringElement(desc, 2);
                            seen1 |= 4;
                            continue;
                        case 3:
                            title = input.decodeStringElement(desc, 3);
                            seen1 |= 8;
                            continue;
                        case 4:
                            imageUrl = input.decodeStringElement(desc, 4);
                            seen1 |= 16;
                            continue;
                        case 5:
                            order = input.decodeStringElement(desc, 5);
                            seen1 |= 32;
                            continue;
                        default:
                            // An index outside 0 to 5 has no field, so decoding stops here.
                            throw new UnknownFieldException(index);
                    }
                }
                i = seen1;
            } else {
                int idx2 = input.decodeIntElement(desc, 0);
                String type2 = input.decodeStringElement(desc, 1);
                String contentImageUrl2 = input.decodeStringElement(desc, 2);
                String title2 = input.decodeStringElement(desc, 3);
                String imageUrl2 = input.decodeStringElement(desc, 4);
                String order2 = input.decodeStringElement(desc, 5);
                type = type2;
                contentImageUrl = contentImageUrl2;
                title = title2;
                imageUrl = imageUrl2;
                order = order2;
                idx = idx2;
                // All six elements were read, so the mask is 1+2+4+8+16+32 = 63, exactly what the
                // constructor requires.
                i = 63;
            }
            // Closes the structure after the last element and before construction.
            input.endStructure(desc);
            return new GuidebookDataTransmissionItemResponse(i, idx, type, contentImageUrl, title, imageUrl, order, null);
        }

        /**
         * Null-checks both arguments, then writes the value as one structure through writeSelf.
         */
        public final void write(Encoder encoder, GuidebookDataTransmissionItemResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            GuidebookDataTransmissionItemResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped library entry point; a value of another type fails the cast with
            // ClassCastException.
            write(encoder, (GuidebookDataTransmissionItemResponse) obj);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
