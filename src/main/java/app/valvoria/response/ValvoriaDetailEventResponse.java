/*
 * Holds one event detail record that travels as a serialized structure of eight string elements:
 * PE_idx, PE_title, PE_content, PE_img_path, PE_basic_select, PE_isShow, result and message.
 * Reading goes through the nested serializer's deserialize. It collects each value along with a
 * bitmask of the keys seen, then passes both to the marker constructor. That constructor rejects a
 * record missing any required key and fills defaults for the three optional ones. Writing goes
 * through serialize, which brackets writeSelf in a structure. All three paths rely on the same
 * element indices from the descriptor.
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
public final class ValvoriaDetailEventResponse {

    /**
     * Shared companion whose serializer() hands out the single serializer instance, so callers
     * need not reach into the nested class.
     */
    public static final Companion Companion = new Companion(null);
    private final String message;
    private final String peContent;
    private final String peIdx;
    private final String peImgPath;
    /**
     * Filled from the PE_basic_select key and set to "N" when that key is absent from the input.
     */
    private final String peIsCheck;
    private final String peIsShow;
    /**
     * result and message below are optional keys that fall back to the empty string when absent.
     */
    private final String peTitle;
    private final String result;

    /**
     * Serializer singleton for this record; its descriptor is built once in the static block and
     * shared by every call.
     */
    public static final class ValvoriaDetailEventResponseSerializer implements GeneratedSerializer {
        public static final ValvoriaDetailEventResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stability = 8;

        private ValvoriaDetailEventResponseSerializer() {
        }

        static {
            ValvoriaDetailEventResponseSerializer serializer = new ValvoriaDetailEventResponseSerializer();
            INSTANCE = serializer;
            // The element count 8 given here must match the number of addElement calls below and
            // the length of the childSerializers array.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.renewaldanmal.ValvoriaDetailEventResponse", serializer, 8);
            // Each element's index is its position in this addElement order, so PE_idx is 0 and
            // message is 7. deserialize, the constructor's bit tests and writeSelf all assume this
            // order, and reordering or inserting an element would shift every one of them.
            serialDesc.addElement("PE_idx", false);
            serialDesc.addElement("PE_title", false);
            serialDesc.addElement("PE_content", false);
            serialDesc.addElement("PE_img_path", false);
            // The true flag marks an element as optional. Only PE_basic_select (index 4), result
            // (6) and message (7) are optional, which is why the constructor's required mask 47
            // leaves out bits 16, 64 and 128.
            serialDesc.addElement("PE_basic_select", true);
            serialDesc.addElement("PE_isShow", false);
            serialDesc.addElement("result", true);
            serialDesc.addElement("message", true);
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
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ValvoriaDetailEventResponse) value);
        }

        @Override
        public final ValvoriaDetailEventResponse deserialize(Decoder decoder) {
            int seen;
            String peIdx;
            String peTitle;
            String message;
            String peContent;
            String peImgPath;
            String peIsCheck;
            String peIsShow;
            String result;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // When the decoder says it will supply every element in index order, all eight are
            // read directly. The mask is then 255 (bits 0 to 7 all set), so the constructor keeps
            // every decoded value and applies no default.
            if (input.decodeSequentially()) {
                String peIdx2 = input.decodeStringElement(desc, 0);
                String peTitle2 = input.decodeStringElement(desc, 1);
                String peContent2 = input.decodeStringElement(desc, 2);
                String peImgPath2 = input.decodeStringElement(desc, 3);
                String peIsCheck2 = input.decodeStringElement(desc, 4);
                String peIsShow2 = input.decodeStringElement(desc, 5);
                String result2 = input.decodeStringElement(desc, 6);
                message = input.decodeStringElement(desc, 7);
                result = result2;
                peContent = peContent2;
                peTitle = peTitle2;
                peIsShow = peIsShow2;
                seen = 255;
                peIsCheck = peIsCheck2;
                peImgPath = peImgPath2;
                peIdx = peIdx2;
            } else {
                // Otherwise values start as null and arrive in any order. For example, input
                // holding only PE_idx, PE_title, PE_content, PE_img_path and PE_isShow gives
                // 1|2|4|8|32 = 47. That passes the required check, and peIsCheck, result and
                // message get their defaults.
                String message2 = null;
                String result2 = null;
                peIdx = null;
                String peTitle3 = null;
                String peImgPath3 = null;
                String peIsCheck3 = null;
                String peIsShow3 = null;
                String peContent3 = null;
                int seenInLoop = 0;
                boolean loop = true;
                while (loop) {
                    // decodeElementIndex yields the index of the next key present, or -1 when the
                    // structure has no more. If a key repeats, its later value overwrites the
                    // earlier one.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            loop = false;
                            break;
                        case 0:
                            peIdx = input.decodeStringElement(desc, 0);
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
                            peImgPath3 = input.decodeStringElement(desc, 3);
                            seenInLoop |= 8;
                            break;
                        case 4:
                            peIsCheck3 = input.decodeStringElement(desc, 4);
                            seenInLoop |= 16;
                            break;
                        case 5:
                            peIsShow3 = input.decodeStringElement(desc, 5);
                            seenInLoop |= 32;
                            break;
                        case 6:
                            result2 = input.decodeStringElement(desc, 6);
                            seenInLoop |= 64;
                            break;
                        case 7:
                            message2 = input.decodeStringElement(desc, 7);
                            seenInLoop |= 128;
                            break;
                        // An index outside 0 to 7 does not belong to this descriptor and is
                        // rejected.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                seen = seenInLoop;
                peContent = peContent3;
                peTitle = peTitle3;
                message = message2;
                peIsShow = peIsShow3;
                result = result2;
                peIsCheck = peIsCheck3;
                peImgPath = peImgPath3;
            }
            // endStructure is called only after the last element is read, so the decoder can
            // finish consuming this structure before the object is built.
            input.endStructure(desc);
            // The trailing null fills the marker parameter that selects the mask-taking
            // constructor.
            return new ValvoriaDetailEventResponse(seen, peIdx, peTitle, peContent, peImgPath, peIsCheck, peIsShow, result, message, null);
        }

        /**
         * Typed entry point, also reached from the Object overload above. It brackets writeSelf
         * between beginStructure and endStructure on the same descriptor.
         */
        public final void serialize(Encoder encoder, ValvoriaDetailEventResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            ValvoriaDetailEventResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    /**
     * Builds the record from decoded values and the seen mask. It throws when any required key is
     * missing and substitutes defaults for the optional ones whose bit is clear.
     */
    public ValvoriaDetailEventResponse(int seen1, String peIdx, String peTitle, String peContent, String peImgPath, String peIsCheck, String peIsShow, String result, String message, SerializationConstructorMarker serializationConstructorMarker) {
        // 47 marks the fields that have no default value
        if (47 != (seen1 & 47)) {
            // Worked case: without PE_img_path the mask is 1|2|4|32 = 39, and 39 & 47 = 39, not
            // 47. Execution lands here and the descriptor is used to report the missing element.
            PluginExceptionsKt.throwMissingFieldException(seen1, 47, ValvoriaDetailEventResponseSerializer.INSTANCE.getDescriptor());
        }
        this.peIdx = peIdx;
        this.peTitle = peTitle;
        this.peContent = peContent;
        this.peImgPath = peImgPath;
        // Bit 16 is index 4, PE_basic_select; when it is clear the value is "N", whatever was
        // passed in.
        if ((seen1 & 16) == 0) {
            this.peIsCheck = "N";
        } else {
            this.peIsCheck = peIsCheck;
        }
        this.peIsShow = peIsShow;
        // Bits 64 and 128 are indices 6 and 7; when clear, result and message become the empty
        // string.
        if ((seen1 & 64) == 0) {
            this.result = "";
        } else {
            this.result = result;
        }
        if ((seen1 & 128) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
    }

    /**
     * Writes the five required elements every time. The three optional ones are written only when
     * their value differs from its default, or when the encoder asks for defaults. With default
     * settings, peIsCheck "N" and an empty result are left out, and decoding that output restores
     * the same values through the constructor defaults.
     */
    public static final void writeSelf(ValvoriaDetailEventResponse valvoriaDetailEventResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, valvoriaDetailEventResponse.peIdx);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, valvoriaDetailEventResponse.peTitle);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, valvoriaDetailEventResponse.peContent);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, valvoriaDetailEventResponse.peImgPath);
        // shouldEncodeElementDefault is checked first, so an encoder set to keep defaults still
        // writes "N".
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(valvoriaDetailEventResponse.peIsCheck, "N")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 4, valvoriaDetailEventResponse.peIsCheck);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 5, valvoriaDetailEventResponse.peIsShow);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(valvoriaDetailEventResponse.result, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 6, valvoriaDetailEventResponse.result);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(valvoriaDetailEventResponse.message, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 7, valvoriaDetailEventResponse.message);
        }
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
     * Compares all eight fields, including result and message, with areEqual, which also treats
     * two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValvoriaDetailEventResponse)) {
            return false;
        }
        ValvoriaDetailEventResponse valvoriaDetailEventResponse = (ValvoriaDetailEventResponse) other;
        if (!Intrinsics.areEqual(this.peIdx, valvoriaDetailEventResponse.peIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peTitle, valvoriaDetailEventResponse.peTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peContent, valvoriaDetailEventResponse.peContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peImgPath, valvoriaDetailEventResponse.peImgPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peIsCheck, valvoriaDetailEventResponse.peIsCheck)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peIsShow, valvoriaDetailEventResponse.peIsShow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, valvoriaDetailEventResponse.result)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, valvoriaDetailEventResponse.message);
    }

    @Override
    public int hashCode() {
        // Folds the same eight fields in the same order as equals, multiplying by 31 at each step,
        // so equal records give equal hashes. For example, peIdx "a" (97) then peTitle "b" (98)
        // give 97 * 31 + 98 = 3105 before the next multiply.
        return (((((((((((((this.peIdx.hashCode() * 31) + this.peTitle.hashCode()) * 31) + this.peContent.hashCode()) * 31) + this.peImgPath.hashCode()) * 31) + this.peIsCheck.hashCode()) * 31) + this.peIsShow.hashCode()) * 31) + this.result.hashCode()) * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "ValvoriaDetailEventResponse(peIdx=" + this.peIdx + ", peTitle=" + this.peTitle + ", peContent=" + this.peContent + ", peImgPath=" + this.peImgPath + ", peIsCheck=" + this.peIsCheck + ", peIsShow=" + this.peIsShow + ", result=" + this.result + ", message=" + this.message + ")";
    }

    /**
     * Holder for serializer(); the public constructor taking a marker exists only to reach the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return ValvoriaDetailEventResponseSerializer.INSTANCE;
        }
    }

}
