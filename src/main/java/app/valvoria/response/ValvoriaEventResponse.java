/*
 * Holds a single event entry serialized as six string elements: PE_idx, PE_title, PE_content,
 * PE_basic_select, PE_isShow and PE_img_path. Only PE_basic_select is optional, with default "N".
 * The nested serializer's deserialize gathers values and a seen-bit mask, then the marker
 * constructor checks the five required bits and applies the default. serialize delegates to
 * writeSelf, which may leave out PE_basic_select when it holds "N". Entries of this type are also
 * the list elements of ValvoriaEventsResponse, through the serializer instance exposed here.
 */
package app.valvoria.response;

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
public final class ValvoriaEventResponse {

    /**
     * Companion giving access to the shared serializer instance through serializer().
     */
    public static final Companion Companion = new Companion(null);
    private final String peContent;
    private final String peIdx;
    private final String peImgPath;
    /**
     * Comes from the PE_basic_select key and defaults to "N" when that key is absent.
     */
    private final String peIsCheck;
    private final String peIsShow;
    private final String peTitle;

    /**
     * Singleton serializer; ValvoriaEventsResponse wraps its INSTANCE in a list serializer, so
     * this class also defines how each list entry is read.
     */
    public static final class ValvoriaEventResponseSerializer implements GeneratedSerializer {
        public static final ValvoriaEventResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stability = 8;

        private ValvoriaEventResponseSerializer() {
        }

        static {
            ValvoriaEventResponseSerializer serializer = new ValvoriaEventResponseSerializer();
            INSTANCE = serializer;
            // Element count 6 must match the six addElement calls and the six-entry
            // childSerializers array.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.renewaldanmal.ValvoriaEventResponse", serializer, 6);
            // Index order here differs from the detail record: PE_basic_select is index 3 and
            // PE_img_path is index 5. The switch cases, the constructor bits 8 and 32, and
            // writeSelf all follow this layout.
            serialDesc.addElement("PE_idx", false);
            serialDesc.addElement("PE_title", false);
            serialDesc.addElement("PE_content", false);
            // The only optional element; the required mask 55 therefore omits its bit 8.
            serialDesc.addElement("PE_basic_select", true);
            serialDesc.addElement("PE_isShow", false);
            serialDesc.addElement("PE_img_path", false);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ValvoriaEventResponse) value);
        }

        @Override
        public final ValvoriaEventResponse deserialize(Decoder decoder) {
            String peIdx;
            String peTitle;
            String peContent;
            String peIsCheck;
            String peIsShow;
            String peImgPath;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // In sequential mode every element is read in index order and the mask is 63 (bits 0
            // to 5), so no default is applied.
            if (input.decodeSequentially()) {
                String peIdx2 = input.decodeStringElement(desc, 0);
                String peTitle2 = input.decodeStringElement(desc, 1);
                String peContent2 = input.decodeStringElement(desc, 2);
                String peIsCheck2 = input.decodeStringElement(desc, 3);
                String peIsShow2 = input.decodeStringElement(desc, 4);
                peImgPath = input.decodeStringElement(desc, 5);
                peTitle = peTitle2;
                peIsCheck = peIsCheck2;
                peContent = peContent2;
                peIsShow = peIsShow2;
                peIdx = peIdx2;
                seen = 63;
            } else {
                // In keyed mode fields start null and any order is accepted. For example, input
                // without PE_basic_select gives 1|2|4|16|32 = 55, which passes, and peIsCheck
                // becomes "N".
                String peIdx3 = null;
                String peTitle3 = null;
                String peContent3 = null;
                String peIsCheck3 = null;
                String peIsShow3 = null;
                String peImgPath3 = null;
                int seenInLoop = 0;
                boolean loop = true;
                while (loop) {
                    // -1 ends the loop. A repeated key overwrites the earlier value, and its bit
                    // is simply set again.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            loop = false;
                            break;
                        case 0:
                            peIdx3 = input.decodeStringElement(desc, 0);
                            seenInLoop |= 1;
                            break;
                        case 1:
                            peTitle3 = input.decodeStringElement(desc, 1);
                            seenInLoop |= 2;
                            break;
                        case 2:
                            peContent3 = input.decodeStringElement(desc, 2);
                            seenInLoop |= 4;
                            break;
                        case 3:
                            peIsCheck3 = input.decodeStringElement(desc, 3);
                            seenInLoop |= 8;
                            break;
                        case 4:
                            peIsShow3 = input.decodeStringElement(desc, 4);
                            seenInLoop |= 16;
                            break;
                        case 5:
                            peImgPath3 = input.decodeStringElement(desc, 5);
                            seenInLoop |= 32;
                            break;
                        // Indices beyond 5 are not part of this descriptor and are refused.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                peIdx = peIdx3;
                peTitle = peTitle3;
                peContent = peContent3;
                peIsCheck = peIsCheck3;
                peIsShow = peIsShow3;
                peImgPath = peImgPath3;
                seen = seenInLoop;
            }
            // Closes the structure before construction, so the decoder has consumed the whole
            // entry first.
            input.endStructure(desc);
            return new ValvoriaEventResponse(seen, peIdx, peTitle, peContent, peIsCheck, peIsShow, peImgPath, null);
        }

        public final void serialize(Encoder encoder, ValvoriaEventResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            ValvoriaEventResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    /**
     * Validates the mask and copies values; peIsCheck is the only field that can fall back to a
     * default.
     */
    public ValvoriaEventResponse(int seen1, String peIdx, String peTitle, String peContent, String peIsCheck, String peIsShow, String peImgPath, SerializationConstructorMarker serializationConstructorMarker) {
        // 55 marks the fields that have no default value
        if (55 != (seen1 & 55)) {
            // Worked case: input without PE_title gives 1|4|8|16|32 = 61, and 61 & 55 = 53, not
            // 55, so this throws with the descriptor used to identify the absent element.
            PluginExceptionsKt.throwMissingFieldException(seen1, 55, ValvoriaEventResponseSerializer.INSTANCE.getDescriptor());
        }
        this.peIdx = peIdx;
        this.peTitle = peTitle;
        this.peContent = peContent;
        // Bit 8 is index 3, PE_basic_select.
        if ((seen1 & 8) == 0) {
            this.peIsCheck = "N";
        } else {
            this.peIsCheck = peIsCheck;
        }
        this.peIsShow = peIsShow;
        this.peImgPath = peImgPath;
    }

    /**
     * Writes the five required elements unconditionally and in index order. PE_basic_select is
     * skipped when it equals "N", unless the encoder requests defaults. Decoding the result
     * restores "N" through the constructor, so an entry survives a round trip unchanged.
     */
    public static final void writeSelf(ValvoriaEventResponse valvoriaEventResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, valvoriaEventResponse.peIdx);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, valvoriaEventResponse.peTitle);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, valvoriaEventResponse.peContent);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(valvoriaEventResponse.peIsCheck, "N")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, valvoriaEventResponse.peIsCheck);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 4, valvoriaEventResponse.peIsShow);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, valvoriaEventResponse.peImgPath);
    }

    public final String getPeContent() {
        return this.peContent;
    }

    public final String getPeIdx() {
        return this.peIdx;
    }

    public final String getPeImgPath() {
        return this.peImgPath;
    }

    public final String getPeIsCheck() {
        return this.peIsCheck;
    }

    public final String getPeIsShow() {
        return this.peIsShow;
    }

    public final String getPeTitle() {
        return this.peTitle;
    }

    /**
     * Field-by-field comparison over all six values with areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValvoriaEventResponse)) {
            return false;
        }
        ValvoriaEventResponse valvoriaEventResponse = (ValvoriaEventResponse) other;
        if (!Intrinsics.areEqual(this.peIdx, valvoriaEventResponse.peIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peTitle, valvoriaEventResponse.peTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peContent, valvoriaEventResponse.peContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peIsCheck, valvoriaEventResponse.peIsCheck)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peIsShow, valvoriaEventResponse.peIsShow)) {
            return false;
        }
        return Intrinsics.areEqual(this.peImgPath, valvoriaEventResponse.peImgPath);
    }

    @Override
    public int hashCode() {
        // 31-based hash over the same six fields in the same order equals checks them, keeping
        // equals and hashCode consistent.
        return (((((((((this.peIdx.hashCode() * 31) + this.peTitle.hashCode()) * 31) + this.peContent.hashCode()) * 31) + this.peIsCheck.hashCode()) * 31) + this.peIsShow.hashCode()) * 31) + this.peImgPath.hashCode();
    }

    @Override
    public String toString() {
        return "ValvoriaEventResponse(peIdx=" + this.peIdx + ", peTitle=" + this.peTitle + ", peContent=" + this.peContent + ", peIsCheck=" + this.peIsCheck + ", peIsShow=" + this.peIsShow + ", peImgPath=" + this.peImgPath + ")";
    }

    /**
     * Companion with a marker-taking constructor that just calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return ValvoriaEventResponseSerializer.INSTANCE;
        }
    }

}
