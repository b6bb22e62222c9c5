/*
 * Holds one image URL read from the JSON key EI_images_path, together with its
 * kotlinx.serialization serializer. Serializer.INSTANCE, also returned by Companion.serializer(),
 * describes a single required string element at index 0. deserialize collects that element and
 * records in a bit mask whether it was seen. The constructor rejects the object when that bit is
 * missing, and serialize hands the writing to writeSelf.
 */
package servicecost;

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
public final class ObvaviaServiceCostImageResponse {
    private final String imageUrl;

    public static final Companion Companion = new Companion(null);

    public static final class Serializer implements GeneratedSerializer<ObvaviaServiceCostImageResponse> {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // The singleton is created before the descriptor because the descriptor takes it as
            // its serializer argument.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.obvavia.servicecost.ObvaviaServiceCostImageResponse", serializer, 1);
            // The false flag makes the key required, so a reply without EI_images_path fails
            // instead of giving a null URL.
            pluginGeneratedSerialDescriptor.addElement("EI_images_path", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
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
        public KSerializer<?>[] childSerializers() {
            // Must match the descriptor: one string serializer for element 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public ObvaviaServiceCostImageResponse deserialize(Decoder decoder) {
            String imageUrl;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // In sequential mode the decoder promises the elements in descriptor order, so element
            // 0 is read directly and counted as seen.
            if (compositeDecoder.decodeSequentially()) {
                imageUrl = compositeDecoder.decodeStringElement(descriptor, 0);
                seenMask = 1;
            } else {
                imageUrl = null;
                int decodedMask = 0;
                boolean reading = true;
                while (reading) {
                    // decodeElementIndex returns -1 when the structure ends; any index other than
                    // 0 throws UnknownFieldException.
                    int error = compositeDecoder.decodeElementIndex(descriptor);
                    if (error == -1) {
                        reading = false;
                    } else {
                        if (error != 0) {
                            throw new UnknownFieldException(error);
                        }
                        imageUrl = compositeDecoder.decodeStringElement(descriptor, 0);
                        decodedMask = 1;
                    }
                }
                // If the key never appeared, the mask stays 0 and the constructor below throws.
                seenMask = decodedMask;
            }
            compositeDecoder.endStructure(descriptor);
            // The trailing null is the serialization marker argument, which the constructor does
            // not read.
            return new ObvaviaServiceCostImageResponse(seenMask, imageUrl, null);
        }

        @Override
        public void serialize(Encoder encoder, ObvaviaServiceCostImageResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            ObvaviaServiceCostImageResponse.writeSelf(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared singleton; no serializer is created per call.
         */
        public final KSerializer<ObvaviaServiceCostImageResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public ObvaviaServiceCostImageResponse(int i, String imageUrl, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 of the mask marks imageUrl as read. For example, a mask of 0 throws the
        // missing-field exception, while 1 stores the URL.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.imageUrl = imageUrl;
    }

    public static final void writeSelf(ObvaviaServiceCostImageResponse self, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Written unconditionally, since the element has no default.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, self.imageUrl);
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Equality and the hash both rest on imageUrl alone.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObvaviaServiceCostImageResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageUrl, ((ObvaviaServiceCostImageResponse) obj).imageUrl);
    }

    public int hashCode() {
        return this.imageUrl.hashCode();
    }

    public String toString() {
        return "ObvaviaServiceCostImageResponse(imageUrl=" + this.imageUrl + ')';
    }
}
