/*
 * Holds two required strings, a name and an image path, and converts them to and from
 * kotlinx.serialization formats. deserialize reads both elements while tracking them in a bit
 * mask, and the marker constructor throws a missing-field error unless both are present. writeSelf
 * writes both elements with no default check. In the encoded form the elements use the keys
 * "MIG_name" and "MIG_img_path" instead of the field names.
 */
package mcare.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class McareConsultingGuideItemResponse {
    /**
     * Read and written under the key "MIG_name".
     */
    private final String name;
    /**
     * Read and written under the key "MIG_img_path".
     */
    private final String imageUrl;
    /**
     * Companion.serializer() gives formats the McareConsultingGuideItemResponseSerializer
     * singleton.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    // Both fields are required
    public McareConsultingGuideItemResponse(int seen1, String name, String imageUrl, SerializationConstructorMarker serializationConstructorMarker) {
        // Both bits of mask 3 must be set. For example, seen1 = 2 (only imageUrl read) gives 2 & 3
        // = 2, which is not 3, so the call reports name as missing.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, McareConsultingGuideItemResponseSerializer.INSTANCE.getDescriptor());
        }

        this.name = name;
        this.imageUrl = imageUrl;
    }

    /**
     * Writes name at index 0 and imageUrl at index 1 unconditionally, matching the descriptor's
     * required flags.
     */
    public static final void writeSelf(McareConsultingGuideItemResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeStringElement(serialDesc, 1, self.imageUrl);
    }

    @Override
    public boolean equals(Object other) {
        // Compares name then imageUrl, the same order hashCode combines them, so equal items hash
        // alike.
        if (this == other) {
            return true;
        } else if (!(other instanceof McareConsultingGuideItemResponse)) {
            return false;
        } else {
            McareConsultingGuideItemResponse that = (McareConsultingGuideItemResponse)other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.imageUrl, that.imageUrl);
            }
        }
    }

    @Override
    public int hashCode() {
        // Multiplies the name hash by 31 and adds the imageUrl hash. It calls hashCode directly,
        // so it relies on both fields being non-null.
        int hash = this.name.hashCode();
        hash = hash * 31 + this.imageUrl.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "MCareConsultingGuideItemResponse(name=" + this.name + ", imageUrl=" + this.imageUrl + ")";
    }

    public static final class McareConsultingGuideItemResponseSerializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final McareConsultingGuideItemResponseSerializer INSTANCE;

        private McareConsultingGuideItemResponseSerializer() {
        }

        /**
         * A null encoder or value throws before any output. beginStructure and endStructure
         * bracket writeSelf so the format can open and close the object.
         */
        public final void serializeValue(Encoder encoder, McareConsultingGuideItemResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            McareConsultingGuideItemResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Two string serializers, in the same index order as the descriptor.
            return new KSerializer[]{(KSerializer) StringSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE};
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
        public void serialize(Encoder encoder, Object value) {
            // Casts without a check, so a value of another type fails with ClassCastException.
            this.serializeValue(encoder, (McareConsultingGuideItemResponse) value);
        }

        @Override
        public final McareConsultingGuideItemResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            String name;
            String imageUrl;
            int seen;

            // A sequential decoder supplies both elements in order, so both are read and the mask
            // is set to 3 without a loop.
            if (input.decodeSequentially()) {
                name = input.decodeStringElement(desc, 0);
                imageUrl = input.decodeStringElement(desc, 1);
                seen = 3;
            } else {
                boolean reading = true;
                name = null;
                imageUrl = null;
                seen = 0;

                // Loops until decodeElementIndex returns -1. Each element read sets its bit, and a
                // repeated key overwrites the earlier value.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            name = input.decodeStringElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            imageUrl = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        default:
                            // An index other than 0, 1 or -1 is rejected with
                            // UnknownFieldException rather than skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            // The constructor validates the mask, so a missing key surfaces as an exception here.
            return new McareConsultingGuideItemResponse(seen, name, imageUrl, (SerializationConstructorMarker)null);
        }

        static {
            McareConsultingGuideItemResponseSerializer instance = new McareConsultingGuideItemResponseSerializer();
            INSTANCE = instance;
            // The count 2 must match the addElement calls below and the indices used in writeSelf
            // and deserialize.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.mcare.MCareConsultingGuideItemResponse", (GeneratedSerializer)instance, 2);
            // The false flags make both elements required. These names, not the Java field names,
            // are what formats read and write.
            generated.addElement("MIG_name", false);
            generated.addElement("MIG_img_path", false);
            descriptor = (SerialDescriptor)generated;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public  final KSerializer serializer() {
            return McareConsultingGuideItemResponseSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
