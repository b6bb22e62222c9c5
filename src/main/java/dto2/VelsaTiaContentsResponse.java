/*
 * Holds one content entry of five string fields, mapped by kotlinx.serialization to the optional
 * keys "ui_idx", "ui_title", "ui_content", "ui_img_path" and "ui_isOneImg", at element indices 0
 * to 4. Callers reach the serializer through Companion.serializer() or through the list wrapper
 * that nests it. deserialize sets one mask bit per field it reads (1, 2, 4, 8, 16), and the mask
 * constructor replaces each missing field with "". writeSelf writes a field only when it differs
 * from "" or the format asks for defaults, so omitted and empty fields read back the same. All
 * five fields stay strings; none is parsed or checked here.
 */
package dto2;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class VelsaTiaContentsResponse {
    /**
     * Element 0, key "ui_idx"; kept as text, with "" when absent.
     */
    private final String contentIdx;
    private final String contentTitle;
    /**
     * Element 2, key "ui_content", despite the field name.
     */
    private final String contentDetail;
    /**
     * Element 3, key "ui_img_path".
     */
    private final String contentImg;
    /**
     * Element 4, key "ui_isOneImg"; stored as a string rather than a boolean.
     */
    private final String contentIsOneImg;

    /**
     * Stateless singleton built in the static block; every call shares its INSTANCE and
     * five-element descriptor.
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        public static final int index = 8;

        private Serializer() {
        }

        static {
            INSTANCE = new Serializer();
            // Declares five elements, so valid element indices are 0 to 4, in the order of the
            // addElement calls below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.ui.screen.guide.print.data.dto.VelsaTiaContentsResponse", INSTANCE, 5);
            // Each true flag marks its key optional, so any subset of the five keys may be missing
            // from the input.
            serialDescriptor.addElement("ui_idx", true);
            serialDescriptor.addElement("ui_title", true);
            serialDescriptor.addElement("ui_content", true);
            serialDescriptor.addElement("ui_img_path", true);
            serialDescriptor.addElement("ui_isOneImg", true);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // One string serializer per element, in descriptor order; all five slots share the
            // same StringSerializer instance.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object e) {
            // Unchecked cast: passing any other type raises ClassCastException.
            writeValue(encoder, (VelsaTiaContentsResponse) e);
        }

        @Override
        public VelsaTiaContentsResponse deserialize(Decoder decoder) {
            boolean decodeAll = true;
            int mask = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String contentIdx = null;
            String contentTitle = null;
            String contentDetail = null;
            String contentImg = null;
            String contentIsOneImg = null;
            // A sequential decoder guarantees all elements in order, so the five strings are read
            // directly.
            if (compositeDecoder.decodeSequentially()) {
                contentIdx = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                contentTitle = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                contentDetail = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                contentImg = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                contentIsOneImg = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                // 31 is binary 11111, i.e. 1+2+4+8+16, marking all five fields present at once.
                mask = 31;
            } else {
                while (decodeAll) {
                    // Returns the index of the next key present in the input, in input order, or
                    // -1 at the end.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            decodeAll = false;
                            break;
                        // Each case stores its string and sets that field's bit; a repeated key
                        // overwrites the earlier value.
                        case 0:
                            contentIdx = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            mask |= 1;
                            break;
                        case 1:
                            contentTitle = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            contentDetail = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            contentImg = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            contentIsOneImg = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                            mask |= 16;
                            break;
                        default:
                            // Indices outside 0 to 4 do not belong to this descriptor and abort
                            // decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Must close the structure before constructing the result so the decoder can finish
            // reading.
            compositeDecoder.endStructure(serialDescriptor);
            // Example: input with only "ui_idx" and "ui_content" yields mask 1|4 = 5, so the
            // constructor keeps contentIdx and contentDetail and sets the other three to "".
            return new VelsaTiaContentsResponse(mask, contentIdx, contentTitle, contentDetail, contentImg, contentIsOneImg, null);
        }

        /**
         * Null-checks both arguments, then writes the fields through writeSelf between
         * beginStructure and endStructure.
         */
        public final void writeValue(Encoder encoder, VelsaTiaContentsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final Companion Companion = new Companion(null);

    // Fields whose bit is missing from seen fall back to their defaults.
    public VelsaTiaContentsResponse(int seen, String contentIdx, String contentTitle, String contentDetail, String contentImg, String contentIsOneImg, SerializationConstructorMarker serializationConstructorMarker) {
        // Each test checks one bit: 1 for contentIdx, 2 for contentTitle, 4 for contentDetail, 8
        // for contentImg and 16 for contentIsOneImg; a clear bit substitutes "" for the null
        // local.
        if ((seen & 1) == 0) {
            this.contentIdx = "";
        } else {
            this.contentIdx = contentIdx;
        }
        if ((seen & 2) == 0) {
            this.contentTitle = "";
        } else {
            this.contentTitle = contentTitle;
        }
        if ((seen & 4) == 0) {
            this.contentDetail = "";
        } else {
            this.contentDetail = contentDetail;
        }
        if ((seen & 8) == 0) {
            this.contentImg = "";
        } else {
            this.contentImg = contentImg;
        }
        if ((seen & 16) == 0) {
            this.contentIsOneImg = "";
        } else {
            this.contentIsOneImg = contentIsOneImg;
        }
    }

    public final String getContentDetail() {
        return this.contentDetail;
    }

    public final String getContentIdx() {
        return this.contentIdx;
    }

    public final String getContentImg() {
        return this.contentImg;
    }

    public final String getContentIsOneImg() {
        return this.contentIsOneImg;
    }

    public final String getContentTitle() {
        return this.contentTitle;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared serializer singleton used for this type.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        /**
         * Allows the outer class to create its one Companion despite the private no-argument
         * constructor; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VelsaTiaContentsResponse)) {
            return false;
        }
        VelsaTiaContentsResponse otherModel = (VelsaTiaContentsResponse) other;
        // Fields are compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual also tolerates nulls.
        if (!Intrinsics.areEqual(this.contentIdx, otherModel.contentIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentTitle, otherModel.contentTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentDetail, otherModel.contentDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentImg, otherModel.contentImg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentIsOneImg, otherModel.contentIsOneImg)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination over all five fields in declaration order; for
        // example, with every field "" each string hash is 0, so the result is 0.
        return (((((((this.contentIdx.hashCode() * 31) + this.contentTitle.hashCode()) * 31) + this.contentDetail.hashCode()) * 31) + this.contentImg.hashCode()) * 31) + this.contentIsOneImg.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field by name, including empty ones.
        return "VelsaTiaContentsResponse(contentIdx=" + this.contentIdx + ", contentTitle=" + this.contentTitle + ", contentDetail=" + this.contentDetail + ", contentImg=" + this.contentImg + ", contentIsOneImg=" + this.contentIsOneImg + ')';
    }

    public static final void writeSelf(VelsaTiaContentsResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each of the five checks skips a field equal to "" unless the output asks for defaults; a
        // reader restores "" from the missing key.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.contentIdx, "")) {
            output.encodeStringElement(serialDesc, 0, self.contentIdx);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.contentTitle, "")) {
            output.encodeStringElement(serialDesc, 1, self.contentTitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.contentDetail, "")) {
            output.encodeStringElement(serialDesc, 2, self.contentDetail);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.contentImg, "")) {
            output.encodeStringElement(serialDesc, 3, self.contentImg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.contentIsOneImg, "")) {
            output.encodeStringElement(serialDesc, 4, self.contentIsOneImg);
        }
    }
}
