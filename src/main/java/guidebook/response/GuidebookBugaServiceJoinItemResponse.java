/*
 * Holds one guide entry as an immutable value that kotlinx.serialization reads and writes under
 * the serial names PSJG_idx, PSJG_tk_etong, PSJG_item, PSJG_guide_img_path and PSJG_item_order. To
 * decode, the nested Serializer collects each element into a local and records it in a bitmask. It
 * then hands both to the marker constructor, which throws a missing-field exception unless all
 * five bits are set. To encode, Serializer.write opens a structure and calls writeSelf, which
 * emits the five elements in descriptor index order. The descriptor's element order ties
 * writeSelf, deserialize and childSerializers together, so the three must change in step.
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
public final class GuidebookBugaServiceJoinItemResponse {

    /**
     * Element index 0, serial name PSJG_idx, decoded as an int; it is the first value folded into
     * hashCode.
     */
    private final int idx;

    /**
     * Element index 1, serial name PSJG_tk_etong.
     */
    private final String telecoms;

    /**
     * Element index 2, serial name PSJG_item.
     */
    private final String title;

    /**
     * Element index 3, serial name PSJG_guide_img_path.
     */
    private final String imageUrl;

    /**
     * Element index 4, serial name PSJG_item_order, kept as a String, so compareTo on it is
     * lexicographic and "10" sorts before "9".
     */
    private final String order;

    public final int getIdx() {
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
     * Compares all five fields in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal, so the string checks themselves never throw.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuidebookBugaServiceJoinItemResponse)) {
            return false;
        }
        GuidebookBugaServiceJoinItemResponse that = (GuidebookBugaServiceJoinItemResponse) other;
        if (this.idx != that.idx) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telecoms, that.telecoms)) {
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

    /**
     * Folds the fields with the multiply-by-31 step, starting from idx. With idx 2 and string
     * hashes h1 to h4 the result is (((2*31+h1)*31+h2)*31+h3)*31+h4, wrapping silently on int
     * overflow. It uses the same fields as equals, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        int result = this.idx;
        result = (result * 31) + this.telecoms.hashCode();
        result = (result * 31) + this.title.hashCode();
        result = (result * 31) + this.imageUrl.hashCode();
        result = (result * 31) + this.order.hashCode();
        return result;
    }

    public String toString() {
        return "GuidebookBugaServiceJoinItemResponse(idx=" + this.idx + ", telecoms=" + this.telecoms + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", order=" + this.order + ")";
    }

    /**
     * Writes every element unconditionally, in index order 0 to 4, with the indices the descriptor
     * assigned. No element is marked optional, so nothing is skipped for default values.
     * Serializer.write calls this between beginStructure and endStructure.
     */
    public static final void writeSelf(GuidebookBugaServiceJoinItemResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.idx);
        output.encodeStringElement(serialDesc, 1, self.telecoms);
        output.encodeStringElement(serialDesc, 2, self.title);
        output.encodeStringElement(serialDesc, 3, self.imageUrl);
        output.encodeStringElement(serialDesc, 4, self.order);
    }

    /**
     * Called by Serializer.deserialize. seen1 has bit n set when element index n was decoded. The
     * SerializationConstructorMarker parameter keeps this signature apart from an ordinary
     * constructor.
     */
    public GuidebookBugaServiceJoinItemResponse(int seen1, int pSJG_idx, String pSJG_tk_etong, String pSJG_item, String pSJG_guide_img_path, String pSJG_item_order, SerializationConstructorMarker serializationConstructorMarker) {
        // all five fields are required
        if (31 != (seen1 & 31)) {
            // Example: input lacking PSJG_item gives seen1 = 1|2|8|16 = 27, and 27 & 31 = 27
            // differs from 31, so this throws and names the absent element through the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen1, 31, Serializer.INSTANCE.getDescriptor());
        }
        // Fields are assigned only after the mask check passes, so the null and zero placeholders
        // that deserialize uses for absent elements never reach an object.
        this.idx = pSJG_idx;
        this.telecoms = pSJG_tk_etong;
        this.title = pSJG_item;
        this.imageUrl = pSJG_guide_img_path;
        this.order = pSJG_item_order;
    }

    /**
     * Static holder whose serializer() returns Serializer.INSTANCE. It is built through the
     * DefaultConstructorMarker overload because its no-argument constructor is private.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Singleton KSerializer for this class; it owns the descriptor and does all element-level
     * reading and writing.
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;

        static {
            // Declares five non-optional elements, and the order of the addElement calls fixes the
            // indices 0 to 4 used everywhere else. The serial name is a qualified name outside
            // this package. Passing INSTANCE lets the descriptor take element serializers from
            // childSerializers.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.guidebook.GuidebookBugaServiceJoinItemResponse", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("PSJG_idx", false);
            pluginGeneratedSerialDescriptor.addElement("PSJG_tk_etong", false);
            pluginGeneratedSerialDescriptor.addElement("PSJG_item", false);
            pluginGeneratedSerialDescriptor.addElement("PSJG_guide_img_path", false);
            pluginGeneratedSerialDescriptor.addElement("PSJG_item_order", false);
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

        /**
         * Returns element serializers in descriptor index order: an int serializer for index 0 and
         * one shared StringSerializer for the four strings.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final GuidebookBugaServiceJoinItemResponse deserialize(Decoder decoder) {
            String order;
            String imageUrl;
            String title;
            String telecoms;
            int idx;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // A decoder that answers true promises every element in index order, so the else
            // branch reads them directly. Otherwise elements are pulled by index until the decoder
            // reports the end.
            if (!input.decodeSequentially()) {
                order = null;
                imageUrl = null;
                title = null;
                telecoms = null;
                idx = 0;
                i = 0;
                int decoding = 1;
                // Each pass asks for the next element index: -1 ends the loop, 0 to 4 store the
                // value and set that element's bit, and any other index throws. A repeated key
                // overwrites the earlier value and sets the same bit again, which leaves the mask
                // unchanged.
                while (decoding != 0) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            decoding = 0;
                            break;
                        case 0:
                            idx = input.decodeIntElement(desc, 0);
                            i |= 1;
                            break;
                        case 1:
                            telecoms = input.decodeStringElement(desc, 1);
                            i |= 2;
                            break;
                        case 2:
                            title = input.decodeStringElement(desc, 2);
                            i |= 4;
                            break;
                        case 3:
                            imageUrl = input.decodeStringElement(desc, 3);
                            i |= 8;
                            break;
                        case 4:
                            order = input.decodeStringElement(desc, 4);
                            i |= 16;
                            break;
                        default:
                            // An index outside 0 to 4 cannot be matched to a field, so decoding
                            // fails here instead of dropping the value.
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                int idx2 = input.decodeIntElement(desc, 0);
                String telecoms2 = input.decodeStringElement(desc, 1);
                String title2 = input.decodeStringElement(desc, 2);
                String imageUrl2 = input.decodeStringElement(desc, 3);
                String order2 = input.decodeStringElement(desc, 4);
                order = order2;
                imageUrl = imageUrl2;
                title = title2;
                telecoms = telecoms2;
                idx = idx2;
                // The sequential branch read all five elements, so the mask is 1+2+4+8+16 = 31,
                // which passes the constructor's check.
                i = 31;
            }
            // Closes the structure opened by beginStructure, after the last element read and
            // before construction.
            input.endStructure(desc);
            // Missing-field checking is left to the constructor, which receives the raw mask.
            return new GuidebookBugaServiceJoinItemResponse(i, idx, telecoms, title, imageUrl, order, null);
        }

        /**
         * Null-checks both arguments, opens a structure on the encoder, delegates the element
         * writes to writeSelf, then closes the structure.
         */
        public final void write(Encoder encoder, GuidebookBugaServiceJoinItemResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            GuidebookBugaServiceJoinItemResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point used by the library; a value of another type fails the cast with
            // ClassCastException.
            write(encoder, (GuidebookBugaServiceJoinItemResponse) obj);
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
