/*
 * Immutable kotlinx.serialization record of seven strings, serialized under the names "PM_idx"
 * through "PM_printYN". The nested serializer either reads all seven in index order with mask 127,
 * or loops over whichever elements arrive, setting bit 1 << index for each one. The mask
 * constructor then puts an empty string in every field whose bit is clear. write$Self mirrors this
 * by skipping any field equal to "" unless the encoder asks for defaults. Element indices follow
 * the descriptor, not the field declaration order. A new field therefore has to be added
 * consistently to the descriptor, the constructor bits, write$Self, deserialize and
 * childSerializers.
 */
package raltero.dto;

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
public final class RalteRoContentsResponse {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Element 4, key "PM_regi_date", mask bit 16. The fields are declared alphabetically, not in
     * element order.
     */
    private final String contentDate;
    /**
     * Element 2, key "PM_content", mask bit 4.
     */
    private final String contentDetail;
    /**
     * Element 0, key "PM_idx", mask bit 1.
     */
    private final String contentIdx;
    /**
     * Element 3, key "PM_img_path", mask bit 8.
     */
    private final String contentImg;
    /**
     * Element 5, key "PM_isOneImg", mask bit 32.
     */
    private final String contentIsOneImg;
    /**
     * Element 6, key "PM_printYN", mask bit 64.
     */
    private final String contentIsPrintYN;
    /**
     * Element 1, key "PM_title", mask bit 2.
     */
    private final String contentTitle;

    // Fields whose bit is missing from the mask fall back to an empty string
    public RalteRoContentsResponse(int mask, String contentIdx, String contentTitle, String contentDetail, String contentImg, String contentDate, String contentIsOneImg, String contentIsPrintYN, SerializationConstructorMarker serializationConstructorMarker) {
        // The bit for element i is 1 << i. Example: a payload with only "PM_idx" and "PM_title"
        // arrives with mask 3, so the five fields from contentDetail onward become "".
        if ((mask & 1) == 0) {
            this.contentIdx = "";
        } else {
            this.contentIdx = contentIdx;
        }
        if ((mask & 2) == 0) {
            this.contentTitle = "";
        } else {
            this.contentTitle = contentTitle;
        }
        if ((mask & 4) == 0) {
            this.contentDetail = "";
        } else {
            this.contentDetail = contentDetail;
        }
        if ((mask & 8) == 0) {
            this.contentImg = "";
        } else {
            this.contentImg = contentImg;
        }
        if ((mask & 16) == 0) {
            this.contentDate = "";
        } else {
            this.contentDate = contentDate;
        }
        if ((mask & 32) == 0) {
            this.contentIsOneImg = "";
        } else {
            this.contentIsOneImg = contentIsOneImg;
        }
        if ((mask & 64) == 0) {
            this.contentIsPrintYN = "";
        } else {
            this.contentIsPrintYN = contentIsPrintYN;
        }
    }

    /**
     * Writes the seven elements by index. Each is written only if it is non-empty or if
     * shouldEncodeElementDefault is true for that index. A record of all empty strings therefore
     * writes no keys unless defaults are requested.
     */
    public static final void write$Self(RalteRoContentsResponse ralteRoContentsResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // The index passed to encodeStringElement must match the descriptor index of the same
        // field; otherwise values land under the wrong key.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual((Object) ralteRoContentsResponse.contentIdx, (Object) "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, ralteRoContentsResponse.contentIdx);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual((Object) ralteRoContentsResponse.contentTitle, (Object) "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, ralteRoContentsResponse.contentTitle);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual((Object) ralteRoContentsResponse.contentDetail, (Object) "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, ralteRoContentsResponse.contentDetail);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual((Object) ralteRoContentsResponse.contentImg, (Object) "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 3, ralteRoContentsResponse.contentImg);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual((Object) ralteRoContentsResponse.contentDate, (Object) "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 4, ralteRoContentsResponse.contentDate);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual((Object) ralteRoContentsResponse.contentIsOneImg, (Object) "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 5, ralteRoContentsResponse.contentIsOneImg);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual((Object) ralteRoContentsResponse.contentIsPrintYN, (Object) "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 6, ralteRoContentsResponse.contentIsPrintYN);
        }
    }

    public final String getContentDate() {
        return this.contentDate;
    }

    public final String getContentDetail() {
        return this.contentDetail;
    }

    /**
     * Holds "" when the key was missing from the input; after deserialize it is never null.
     */
    public final String getContentIdx() {
        return this.contentIdx;
    }

    public final String getContentImg() {
        return this.contentImg;
    }

    /**
     * Returned as the raw string from the payload; this class does no parsing of it.
     */
    public final String getContentIsOneImg() {
        return this.contentIsOneImg;
    }

    /**
     * Also a raw string; any interpretation of its value happens outside this class.
     */
    public final String getContentIsPrintYN() {
        return this.contentIsPrintYN;
    }

    public final String getContentTitle() {
        return this.contentTitle;
    }

    public int hashCode() {
        // Folds the seven hashes with multiplier 31 in element order. Equal records give equal
        // hashes, which matches equals.
        return (((((((((((this.contentIdx.hashCode() * 31) + this.contentTitle.hashCode()) * 31) + this.contentDetail.hashCode()) * 31) + this.contentImg.hashCode()) * 31) + this.contentDate.hashCode()) * 31) + this.contentIsOneImg.hashCode()) * 31) + this.contentIsPrintYN.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RalteRoContentsResponse)) {
            return false;
        }
        RalteRoContentsResponse ralteRoContentsResponse = (RalteRoContentsResponse) obj;
        // Compares field by field in element order and returns at the first difference.
        if (!Intrinsics.areEqual((Object) this.contentIdx, (Object) ralteRoContentsResponse.contentIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.contentTitle, (Object) ralteRoContentsResponse.contentTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.contentDetail, (Object) ralteRoContentsResponse.contentDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.contentImg, (Object) ralteRoContentsResponse.contentImg)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.contentDate, (Object) ralteRoContentsResponse.contentDate)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.contentIsOneImg, (Object) ralteRoContentsResponse.contentIsOneImg)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.contentIsPrintYN, (Object) ralteRoContentsResponse.contentIsPrintYN);
    }

    public String toString() {
        return "RalteRoContentsResponse(contentIdx=" + this.contentIdx + ", contentTitle=" + this.contentTitle + ", contentDetail=" + this.contentDetail + ", contentImg=" + this.contentImg + ", contentDate=" + this.contentDate + ", contentIsOneImg=" + this.contentIsOneImg + ", contentIsPrintYN=" + this.contentIsPrintYN + ")";
    }

    /**
     * Stateless singleton. Companion.serializer() returns it, and the content list wrapper uses it
     * as the element serializer for its entries.
     */
    public static final class RalteRoContentsResponseSerializer implements GeneratedSerializer<RalteRoContentsResponse> {
        public static final RalteRoContentsResponseSerializer INSTANCE = new RalteRoContentsResponseSerializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Seven elements, added in index order. Each name is the serialized key, and true
            // marks the element optional, which is what lets a key be absent without an error.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.ui.screen.guide.normal.data.dto.RalteRoContentsResponse", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("PM_idx", true);
            pluginGeneratedSerialDescriptor.addElement("PM_title", true);
            pluginGeneratedSerialDescriptor.addElement("PM_content", true);
            pluginGeneratedSerialDescriptor.addElement("PM_img_path", true);
            pluginGeneratedSerialDescriptor.addElement("PM_regi_date", true);
            pluginGeneratedSerialDescriptor.addElement("PM_isOneImg", true);
            pluginGeneratedSerialDescriptor.addElement("PM_printYN", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private RalteRoContentsResponseSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<String> serializer = StringSerializer.INSTANCE;
            // Seven string serializers, one per element index, in descriptor order.
            return new KSerializer[]{serializer, serializer, serializer, serializer, serializer, serializer, serializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public RalteRoContentsResponse deserialize(Decoder decoder) {
            int mask;
            String contentIdx;
            String contentTitle;
            String contentDetail;
            String contentImg;
            String contentDate;
            String contentIsOneImg;
            String contentIsPrintYN;
            // A null decoder is rejected before any reading starts.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // Sequential decoding reads every element in order, so all seven bits are set: 127 is
            // 1+2+4+8+16+32+64.
            if (beginStructure.decodeSequentially()) {
                contentIdx = beginStructure.decodeStringElement(desc, 0);
                contentTitle = beginStructure.decodeStringElement(desc, 1);
                contentDetail = beginStructure.decodeStringElement(desc, 2);
                contentImg = beginStructure.decodeStringElement(desc, 3);
                contentDate = beginStructure.decodeStringElement(desc, 4);
                contentIsOneImg = beginStructure.decodeStringElement(desc, 5);
                contentIsPrintYN = beginStructure.decodeStringElement(desc, 6);
                mask = 127;
            } else {
                // All locals start as null. Each one is replaced only if its key is read, and any
                // value still null is later swapped for "" by the constructor.
                boolean decoding = true;
                int readMask = 0;
                contentIdx = null;
                contentTitle = null;
                contentDetail = null;
                contentImg = null;
                contentDate = null;
                contentIsOneImg = null;
                contentIsPrintYN = null;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                    // Each case sets bit 1 << index. The continue statement returns to the while
                    // test, which exits once decoding is false.
                    switch (decodeElementIndex) {
                        case -1:
                            decoding = false;
                            continue;
                        case 0:
                            contentIdx = beginStructure.decodeStringElement(desc, 0);
                            readMask |= 1;
                            continue;
                        case 1:
                            contentTitle = beginStructure.decodeStringElement(desc, 1);
                            readMask |= 2;
                            continue;
                        case 2:
                            contentDetail = beginStructure.decodeStringElement(desc, 2);
                            readMask |= 4;
                            continue;
                        case 3:
                            contentImg = beginStructure.decodeStringElement(desc, 3);
                            readMask |= 8;
                            continue;
                        case 4:
                            contentDate = beginStructure.decodeStringElement(desc, 4);
                            readMask |= 16;
                            continue;
                        case 5:
                            contentIsOneImg = beginStructure.decodeStringElement(desc, 5);
                            readMask |= 32;
                            continue;
                        case 6:
                            // A repeated key replaces the earlier value; setting the bit again
                            // changes nothing.
                            contentIsPrintYN = beginStructure.decodeStringElement(desc, 6);
                            readMask |= 64;
                            continue;
                        default:
                            // Indices outside 0 to 6 cannot be mapped to a field and abort
                            // decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // Example: the keys "PM_title" and "PM_img_path" give readMask 2 | 8 = 10.
                mask = readMask;
            }
            // Closes the structure on both paths before the record is built.
            beginStructure.endStructure(desc);
            // Arguments go in element order, matching the constructor's parameter order rather
            // than the field declaration order.
            return new RalteRoContentsResponse(mask, contentIdx, contentTitle, contentDetail, contentImg, contentDate, contentIsOneImg, contentIsPrintYN, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, RalteRoContentsResponse ralteRoContentsResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(ralteRoContentsResponse, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            // Writing happens inside a single beginStructure and endStructure pair.
            RalteRoContentsResponse.write$Self(ralteRoContentsResponse, beginStructure, desc);
            beginStructure.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<RalteRoContentsResponse> serializer() {
            // Returns the shared singleton.
            return RalteRoContentsResponseSerializer.INSTANCE;
        }
    }
}
