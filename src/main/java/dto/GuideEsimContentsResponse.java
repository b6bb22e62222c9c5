/*
 * Holds one guide content entry as eight strings, each bound to a key from PDNC_category through
 * PDN_isOneImg for kotlinx.serialization. Serializer.deserialize reads the elements either in
 * fixed order or one index at a time. It sets one bit per element read, from 1 up to 128, and
 * passes the mask to the mask-taking constructor, which stores the empty string for every clear
 * bit. writeSelf skips each field that still equals the empty string unless the encoder asks for
 * defaults, so absent and empty values both come back as empty strings. Equality, hashing and
 * toString cover all eight fields, while getters exist for five of them.
 */
package dto;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@kotlinx.serialization.Serializable
public final class GuideEsimContentsResponse {
    /**
     * Element 0, key PDNC_category, bit 1 in the seen mask.
     */
    private final String categoryName;
    /**
     * Element 1, key PDN_idx, bit 2.
     */
    private final String contentIdx;
    /**
     * Element 2, key PDN_title, bit 4.
     */
    private final String contentTitle;
    /**
     * Element 3, key PDN_content, bit 8.
     */
    private final String contentDetail;
    /**
     * Element 4, key PDN_img_path, bit 16.
     */
    private final String contentImg;
    /**
     * Element 5, key PDN_regi_date, bit 32.
     */
    private final String contentDate;
    /**
     * Element 6, key PDN_tk_idx, bit 64.
     */
    private final String tkIdx;
    /**
     * Element 7, key PDN_isOneImg, bit 128; it is kept as a string like the other seven fields.
     */
    private final String contentIsOneImg;

    @Override
    public int hashCode() {
        // Combines the hashes Horner-style: it starts from the categoryName hash, then for each
        // following field in declaration order multiplies by 31 and adds that field's hash, with
        // int overflow simply wrapping. It stays consistent with equals, which compares the same
        // eight fields.
        return ((((((this.categoryName.hashCode() * 31 + this.contentIdx.hashCode()) * 31 + this.contentTitle.hashCode())
                * 31
                + this.contentDetail.hashCode())
                * 31
                + this.contentImg.hashCode())
                * 31
                + this.contentDate.hashCode())
                * 31
                + this.tkIdx.hashCode())
                * 31
                + this.contentIsOneImg.hashCode();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuideEsimContentsResponse)) {
            return false;
        }
        GuideEsimContentsResponse o = (GuideEsimContentsResponse) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual compares by content and tolerates null.
        if (Intrinsics.areEqual(this.categoryName, o.categoryName) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.contentIdx, o.contentIdx) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.contentTitle, o.contentTitle) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.contentDetail, o.contentDetail) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.contentImg, o.contentImg) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.contentDate, o.contentDate) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.tkIdx, o.tkIdx) == false) {
            return false;
        }
        if (Intrinsics.areEqual(this.contentIsOneImg, o.contentIsOneImg) == false) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Lists all eight fields by property name, not by serial key, for example
        // contentTitle=Intro rather than PDN_title.
        return "GuideEsimContentsResponse(categoryName=" + this.categoryName + ", contentIdx=" + this.contentIdx
                + ", contentTitle=" + this.contentTitle + ", contentDetail=" + this.contentDetail + ", contentImg="
                + this.contentImg + ", contentDate=" + this.contentDate + ", tkIdx=" + this.tkIdx
                + ", contentIsOneImg=" + this.contentIsOneImg + ')';
    }

    public final String getContentIdx() {
        return this.contentIdx;
    }

    public final String getContentTitle() {
        return this.contentTitle;
    }

    public final String getContentDetail() {
        return this.contentDetail;
    }

    public final String getContentImg() {
        return this.contentImg;
    }

    public final String getContentIsOneImg() {
        return this.contentIsOneImg;
    }

    /**
     * Writes elements 0 to 7 in index order, each only if the encoder wants defaults or the value
     * is not the empty string. For example, with contentTitle "Intro" and the other seven fields
     * empty, a default Json encoder emits only PDN_title. The index passed with each field must
     * match that field's addElement position.
     */
    public static final void writeSelf(
            GuideEsimContentsResponse self,
            CompositeEncoder output,
            SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || Intrinsics.areEqual(self.categoryName, "") == false) {
            output.encodeStringElement(serialDesc, 0, self.categoryName);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || Intrinsics.areEqual(self.contentIdx, "") == false) {
            output.encodeStringElement(serialDesc, 1, self.contentIdx);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || Intrinsics.areEqual(self.contentTitle, "") == false) {
            output.encodeStringElement(serialDesc, 2, self.contentTitle);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || Intrinsics.areEqual(self.contentDetail, "") == false) {
            output.encodeStringElement(serialDesc, 3, self.contentDetail);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || Intrinsics.areEqual(self.contentImg, "") == false) {
            output.encodeStringElement(serialDesc, 4, self.contentImg);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || Intrinsics.areEqual(self.contentDate, "") == false) {
            output.encodeStringElement(serialDesc, 5, self.contentDate);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 6) || Intrinsics.areEqual(self.tkIdx, "") == false) {
            output.encodeStringElement(serialDesc, 6, self.tkIdx);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 7) || Intrinsics.areEqual(self.contentIsOneImg, "") == false) {
            output.encodeStringElement(serialDesc, 7, self.contentIsOneImg);
        }
    }

    /**
     * Decoding constructor: each field takes its argument only when its bit in seen1 is set, and
     * otherwise the empty string. For seen1 = 5, which is bits 1 and 4, categoryName and
     * contentTitle keep their arguments and the other six fields become "". The marker parameter
     * is not read.
     */
    public GuideEsimContentsResponse(final int seen1,
            final String categoryName,
            final String contentIdx,
            final String contentTitle,
            final String contentDetail,
            final String contentImg,
            final String contentDate,
            final String tkIdx,
            final String contentIsOneImg,
            final SerializationConstructorMarker serializationConstructorMarker) {
        super();
        if ((seen1 & 1) == 0) {
            this.categoryName = "";
        } else {
            this.categoryName = categoryName;
        }
        if ((seen1 & 2) == 0) {
            this.contentIdx = "";
        } else {
            this.contentIdx = contentIdx;
        }
        if ((seen1 & 4) == 0) {
            this.contentTitle = "";
        } else {
            this.contentTitle = contentTitle;
        }
        if ((seen1 & 8) == 0) {
            this.contentDetail = "";
        } else {
            this.contentDetail = contentDetail;
        }
        if ((seen1 & 16) == 0) {
            this.contentImg = "";
        } else {
            this.contentImg = contentImg;
        }
        if ((seen1 & 32) == 0) {
            this.contentDate = "";
        } else {
            this.contentDate = contentDate;
        }
        if ((seen1 & 64) == 0) {
            this.tkIdx = "";
        } else {
            this.tkIdx = tkIdx;
        }
        if ((seen1 & 128) == 0) {
            this.contentIsOneImg = "";
        } else {
            this.contentIsOneImg = contentIsOneImg;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final GuideEsimContentsResponse.Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int size;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // All eight elements are strings, so one StringSerializer reference fills the array in
            // index order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    stringSerializer, stringSerializer, stringSerializer, stringSerializer,
                    stringSerializer, stringSerializer, stringSerializer, stringSerializer
            };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; any other value type fails the cast.
            this.serialize(encoder, (GuideEsimContentsResponse) value);
        }

        static {
            // The descriptor is built around the new instance, with the serial name and 8
            // elements.
            Serializer instance = new Serializer();
            INSTANCE = instance;
            size = 8;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "sjw.core.monkeysphone.ui.screen.guide.esim.data.dto.GuideEsimContentsResponse",
                    instance,
                    8
            );
            // Keys are added in element-index order, 0 to 7, and each true flag makes its key
            // optional, so a missing key decodes to the empty-string default.
            pluginDescriptor.addElement("PDNC_category", true);
            pluginDescriptor.addElement("PDN_idx", true);
            pluginDescriptor.addElement("PDN_title", true);
            pluginDescriptor.addElement("PDN_content", true);
            pluginDescriptor.addElement("PDN_img_path", true);
            pluginDescriptor.addElement("PDN_regi_date", true);
            pluginDescriptor.addElement("PDN_tk_idx", true);
            pluginDescriptor.addElement("PDN_isOneImg", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final GuideEsimContentsResponse deserialize(Decoder decoder) {
            // A null decoder fails at once, before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String categoryName$serializationconstructormarker = null;
            String contentIdx$serializationconstructormarker = null;
            String contentTitle$serializationconstructormarker = null;
            String contentDetail$serializationconstructormarker = null;
            String contentImg$serializationconstructormarker = null;
            String contentDate$serializationconstructormarker = null;
            String tkIdx$serializationconstructormarker = null;
            String contentIsOneImg$serializationconstructormarker = null;
            int seen;
            // Sequential mode reads all eight elements in index order and sets seen to 255, all
            // eight bits. Element 0 is held in its own local and copied last, which gives the same
            // result as storing it at once.
            if (input.decodeSequentially()) {
                String decodedCategoryName = input.decodeStringElement(serialDesc, 0);
                contentIdx$serializationconstructormarker = input.decodeStringElement(serialDesc, 1);
                contentTitle$serializationconstructormarker = input.decodeStringElement(serialDesc, 2);
                contentDetail$serializationconstructormarker = input.decodeStringElement(serialDesc, 3);
                contentImg$serializationconstructormarker = input.decodeStringElement(serialDesc, 4);
                contentDate$serializationconstructormarker = input.decodeStringElement(serialDesc, 5);
                tkIdx$serializationconstructormarker = input.decodeStringElement(serialDesc, 6);
                seen = 255;
                contentIsOneImg$serializationconstructormarker = input.decodeStringElement(serialDesc, 7);
                categoryName$serializationconstructormarker = decodedCategoryName;
            } else {
                boolean decoding = true;
                seen = 0;

                while (decoding) {
                    // Each index stores its string and ORs in its bit, so a repeated key
                    // overwrites the earlier value; -1 ends the loop, and any index outside 0 to 7
                    // throws UnknownFieldException. For input with only PDN_idx and PDN_title,
                    // seen ends as 2 | 4 = 6.
                    int updiv = input.decodeElementIndex(serialDesc);
                    switch (updiv) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            categoryName$serializationconstructormarker = input.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            contentIdx$serializationconstructormarker = input.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            contentTitle$serializationconstructormarker = input.decodeStringElement(serialDesc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            contentDetail$serializationconstructormarker = input.decodeStringElement(serialDesc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            contentImg$serializationconstructormarker = input.decodeStringElement(serialDesc, 4);
                            seen |= 16;
                            break;
                        case 5:
                            contentDate$serializationconstructormarker = input.decodeStringElement(serialDesc, 5);
                            seen |= 32;
                            break;
                        case 6:
                            tkIdx$serializationconstructormarker = input.decodeStringElement(serialDesc, 6);
                            seen |= 64;
                            break;
                        case 7:
                            contentIsOneImg$serializationconstructormarker = input.decodeStringElement(serialDesc, 7);
                            seen |= 128;
                            break;
                        default:
                            throw new UnknownFieldException(updiv);
                    }
                }
            }

            // endStructure pairs with beginStructure and runs after the last element, before the
            // object is built.
            input.endStructure(serialDesc);
            // The locals that are still null match exactly the clear bits in seen, so the
            // constructor replaces every one of them with the empty string.
            return new GuideEsimContentsResponse(
                    seen,
                    categoryName$serializationconstructormarker,
                    contentIdx$serializationconstructormarker,
                    contentTitle$serializationconstructormarker,
                    contentDetail$serializationconstructormarker,
                    contentImg$serializationconstructormarker,
                    contentDate$serializationconstructormarker,
                    tkIdx$serializationconstructormarker,
                    contentIsOneImg$serializationconstructormarker,
                    null
            );
        }

        /**
         * Opens the structure, delegates element output to writeSelf, then closes it.
         */
        public final void serialize(Encoder encoder, GuideEsimContentsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            GuideEsimContentsResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        /**
         * Private, so INSTANCE stays the only Serializer.
         */
        private Serializer() {
        }
    }

    /**
     * Static entry point whose serializer() returns Serializer.INSTANCE, the same instance
     * GuideEsimContentListResponse uses for its items.
     */
    public static final GuideEsimContentsResponse.Companion Companion = new GuideEsimContentsResponse.Companion(null);

    public static final class Companion {
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        private Companion() {
        }

        /**
         * Public marker constructor, used only to build the Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
