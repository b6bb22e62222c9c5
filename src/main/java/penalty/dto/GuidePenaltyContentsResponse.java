/*
 * Represents one content entry with five required string fields, keyed PIPD_idx, PIPD_title,
 * PIPD_content, PIPD_img_path and PIPD_isOneImg and mapped to kotlinx.serialization element
 * indexes 0 to 4. Serializer.deserialize collects the values and sets one bit of seen0 for each
 * element read. The constructor then throws a missing-field exception unless all five bits are
 * set. Serializer.serialize delegates to writeSelf, which writes all five elements in index order
 * with no default skipping. equals, hashCode and toString cover all five fields in that same
 * order.
 */
package penalty.dto;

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
public final class GuidePenaltyContentsResponse {

    /**
     * All five fields are non-null when built through deserialize, because the constructor rejects
     * input lacking any of them and decodeStringElement yields a String.
     */
    private final String contentIdx;
    private final String contentTitle;
    private final String contentDetail;
    private final String contentImg;
    private final String contentIsOneImg;

    public GuidePenaltyContentsResponse(
        int seen0,
        String seen1,
        String seen2,
        String seen3,
        String seen4,
        String seen5,
        SerializationConstructorMarker serializationConstructorMarker) {
        // All five fields are required; each one present in the input sets its own bit.
        if((31 != (seen0 & 31))) {
            // Example: input lacking PIPD_img_path gives seen0 = 1|2|4|16 = 23, and 23 & 31 = 23,
            // not 31, so construction stops here. The call receives the mask, the required mask 31
            // and this type's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen0, 31, GuidePenaltyContentsResponse.Serializer.INSTANCE.getDescriptor());
        }

        // Assignment comes after the check, so a failing mask leaves no partly filled object.
        this.contentIdx = seen1;
        this.contentTitle = seen2;
        this.contentDetail = seen3;
        this.contentImg = seen4;
        this.contentIsOneImg = seen5;
    }

    /**
     * Writes every element unconditionally in index order 0 to 4; unlike the list wrappers there
     * is no default value, so nothing is omitted.
     */
    public static final void writeSelf(GuidePenaltyContentsResponse self,
        CompositeEncoder output,
        SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.contentIdx);
        output.encodeStringElement(serialDesc, 1, self.contentTitle);
        output.encodeStringElement(serialDesc, 2, self.contentDetail);
        output.encodeStringElement(serialDesc, 3, self.contentImg);
        output.encodeStringElement(serialDesc, 4, self.contentIsOneImg);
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

    @Override
    public boolean equals(Object other) {
        if((this == other)) {
            return true;
        } else if(!(other instanceof GuidePenaltyContentsResponse)) {
            return false;
        } else if(!Intrinsics.areEqual(this.contentIdx,
            ((GuidePenaltyContentsResponse) other).contentIdx)) {
            return false;
        } else if(!Intrinsics.areEqual(this.contentTitle,
            ((GuidePenaltyContentsResponse) other).contentTitle)) {
            return false;
        } else if(!Intrinsics.areEqual(this.contentDetail,
            ((GuidePenaltyContentsResponse) other).contentDetail)) {
            return false;
        } else if(!Intrinsics.areEqual(this.contentImg,
            ((GuidePenaltyContentsResponse) other).contentImg)) {
            return false;
        } else if(!Intrinsics.areEqual(this.contentIsOneImg,
            ((GuidePenaltyContentsResponse) other).contentIsOneImg)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields with a multiplier of 31 in declaration order, consistent with
        // equals. For field hashes a, b, c, d and e it yields (((a*31+b)*31+c)*31+d)*31+e, and int
        // overflow wraps.
        return ((((this.contentIdx.hashCode() * 31 + this.contentTitle.hashCode()) * 31 + this.contentDetail.hashCode()) * 31 + this.contentImg.hashCode()) * 31 + this.contentIsOneImg.hashCode());
    }

    @Override
    public String toString() {
        return "GuidePenaltyContentsResponse(contentIdx=" + this.contentIdx + ", contentTitle=" + this.contentTitle + ", contentDetail=" + this.contentDetail + ", contentImg=" + this.contentImg + ", contentIsOneImg=" + this.contentIsOneImg + ")";
    }

    public static final GuidePenaltyContentsResponse.Companion Companion = new GuidePenaltyContentsResponse.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the Serializer singleton used for this type.
         */
        public final KSerializer serializer() {
            return GuidePenaltyContentsResponse.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final static class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();
        public static final int stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor
                serialDesc = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.ui.screen.guide.penalty.data.dto.GuidePenaltyContentsResponse", INSTANCE, 5);
            // Each false flag marks the element required, and the order of these calls fixes the
            // indexes 0 to 4 used by writeSelf and deserialize.
            serialDesc.addElement("PIPD_idx", false);
            serialDesc.addElement("PIPD_title", false);
            serialDesc.addElement("PIPD_content", false);
            serialDesc.addElement("PIPD_img_path", false);
            serialDesc.addElement("PIPD_isOneImg", false);
            descriptor = serialDesc;
        }

        private Serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Holds one StringSerializer per element, in the same index order as the descriptor.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final GuidePenaltyContentsResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Bit i is set once element i is read, so 31 (binary 11111) means all five arrived.
            int seen0 = 0;
            String contentIdx;
            String contentTitle;
            String contentDetail;
            String contentImg;
            String contentIsOneImg;
                if(input.decodeSequentially()) {
                    contentIdx = input.decodeStringElement(serialDesc, 0);
                    contentTitle = input.decodeStringElement(serialDesc, 1);
                    contentDetail = input.decodeStringElement(serialDesc, 2);
                    contentImg = input.decodeStringElement(serialDesc, 3);
                    contentIsOneImg = input.decodeStringElement(serialDesc, 4);
                    // The sequential branch reads all five in order, so the mask is set to 31 in
                    // one step.
                    seen0 = 31;

            } else {
                    // Null marks a value not yet read; any element still unread at the end has its
                    // bit clear, and the constructor throws.
                    contentIdx = null;
                    contentTitle = null;
                    contentDetail = null;
                    contentImg = null;
                    contentIsOneImg = null;
                    boolean notDone = true;

                    while(notDone){
                        int index = input.decodeElementIndex(serialDesc);
                        // Elements may arrive in any order, and each case stores its value and ORs
                        // in its bit; for example, reading index 3 then index 0 gives seen0 = 8 |
                        // 1 = 9.
                        switch(index) {
                            case -1:
                                notDone = false;
                                break;
                            case 0:
                                // A repeated key overwrites the earlier value and sets the same
                                // bit again.
                                contentIdx = input.decodeStringElement(serialDesc, 0);
                                seen0 |= 1;
                                break;
                            case 1:
                                contentTitle = input.decodeStringElement(serialDesc, 1);
                                seen0 |= 2;
                                break;
                            case 2:
                                contentDetail = input.decodeStringElement(serialDesc, 2);
                                seen0 |= 4;
                                break;
                            case 3:
                                contentImg = input.decodeStringElement(serialDesc, 3);
                                seen0 |= 8;
                                break;
                            case 4:
                                contentIsOneImg = input.decodeStringElement(serialDesc, 4);
                                seen0 |= 16;
                                break;
                            // Any index outside 0 to 4 has no element in the descriptor.
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }

                }

                // The structure is closed before construction, so a missing-field exception is
                // raised only after the whole input structure was consumed.
                input.endStructure(serialDesc);
                return new GuidePenaltyContentsResponse(seen0, contentIdx, contentTitle, contentDetail, contentImg, contentIsOneImg, (SerializationConstructorMarker)null);


        }

        public final void serialize(Encoder encoder, GuidePenaltyContentsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // serialize opens the structure, lets writeSelf emit the five elements, then closes
            // it.
            GuidePenaltyContentsResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped override required by KSerializer; it casts and delegates, so a value of
            // another type throws ClassCastException.
            serialize(encoder, (GuidePenaltyContentsResponse) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
