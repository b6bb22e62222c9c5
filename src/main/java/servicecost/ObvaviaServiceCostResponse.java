/*
 * Holds a reply with a result flag, a message and an optional image object, together with its
 * kotlinx.serialization serializer. The JSON keys result, message and DATA map to isSuccess,
 * message and image, and all three are optional. deserialize records the keys it sees as mask
 * values 1, 2 and 4, and the constructor fills each unseen field with its default: Y, the empty
 * string or null. writeSelf skips values equal to those defaults unless the encoder asks for
 * defaults, so a skipped field reads back as the same value.
 */
package servicecost;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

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
public final class ObvaviaServiceCostResponse {
    /**
     * Field order differs from element order; the descriptor indexes are result 0, message 1 and
     * DATA 2.
     */
    private final ObvaviaServiceCostImageResponse image;
    private final String message;
    private final String isSuccess;

    public static final Companion Companion = new Companion(null);

    public static final class Serializer implements GeneratedSerializer<ObvaviaServiceCostResponse> {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.obvavia.servicecost.ObvaviaServiceCostResponse", serializer, 3);
            // The true flags make all three keys optional, so a missing key falls back to the
            // constructor default instead of failing.
            pluginGeneratedSerialDescriptor.addElement("result", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("DATA", true);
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
            // The order matches the element indexes. DATA uses a nullable wrapper, so a JSON null
            // is accepted there.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ObvaviaServiceCostImageResponse.Serializer.INSTANCE)};
        }

        @Override
        public ObvaviaServiceCostResponse deserialize(Decoder decoder) {
            String result;
            String message;
            ObvaviaServiceCostImageResponse image;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            if (compositeDecoder.decodeSequentially()) {
                String sequentialResult = compositeDecoder.decodeStringElement(descriptor, 0);
                String sequentialMessage = compositeDecoder.decodeStringElement(descriptor, 1);
                image = (ObvaviaServiceCostImageResponse) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, ObvaviaServiceCostImageResponse.Serializer.INSTANCE, null);
                // Sequential mode reads all three elements in order, so every bit is set: 1 | 2 |
                // 4 = 7.
                seenMask = 7;
                result = sequentialResult;
                message = sequentialMessage;
            } else {
                String decodedResult = null;
                ObvaviaServiceCostImageResponse decodedImage = null;
                message = null;
                int decodedMask = 0;
                boolean reading = true;
                while (reading) {
                    // Each key sets its own bit; -1 ends the loop, and any index outside 0 to 2
                    // throws UnknownFieldException.
                    int error = compositeDecoder.decodeElementIndex(descriptor);
                    if (error == -1) {
                        reading = false;
                    } else if (error == 0) {
                        decodedResult = compositeDecoder.decodeStringElement(descriptor, 0);
                        decodedMask |= 1;
                    } else if (error == 1) {
                        message = compositeDecoder.decodeStringElement(descriptor, 1);
                        decodedMask |= 2;
                    } else {
                        if (error != 2) {
                            throw new UnknownFieldException(error);
                        }
                        // The image decoded so far is passed as the previous value for the decoder
                        // to use or replace.
                        decodedImage = (ObvaviaServiceCostImageResponse) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, ObvaviaServiceCostImageResponse.Serializer.INSTANCE, decodedImage);
                        decodedMask |= 4;
                    }
                }
                result = decodedResult;
                image = decodedImage;
                seenMask = decodedMask;
            }
            compositeDecoder.endStructure(descriptor);
            // The mask lets the constructor tell absent keys, which get defaults, from keys that
            // were sent.
            return new ObvaviaServiceCostResponse(seenMask, result, message, image, null);
        }

        @Override
        public void serialize(Encoder encoder, ObvaviaServiceCostResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            ObvaviaServiceCostResponse.writeSelf(value, compositeEncoder, descriptor);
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
         * Returns the shared serializer singleton.
         */
        public final KSerializer<ObvaviaServiceCostResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Example: a reply with only message gives mask 2, so isSuccess becomes Y, message keeps the
     * sent text and image is null. A result key sent as N sets bit 1 and stores N.
     */
    public ObvaviaServiceCostResponse(int i, String result, String message, ObvaviaServiceCostImageResponse image, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.isSuccess = "Y";
        } else {
            this.isSuccess = result;
        }
        if ((i & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
        if ((i & 4) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
    }

    public static final void writeSelf(ObvaviaServiceCostResponse self, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // A value equal to its default is written only when shouldEncodeElementDefault requests
        // it. For example, isSuccess Y is omitted unless defaults are requested, while N is always
        // written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(self.isSuccess, "Y")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, self.isSuccess);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(self.message, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, self.message);
        }
        // A null image is written only when defaults are requested, and then as a nullable
        // element.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || self.image != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, ObvaviaServiceCostImageResponse.Serializer.INSTANCE, self.image);
        }
    }

    public final ObvaviaServiceCostImageResponse getImage() {
        return this.image;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Holds the raw result text, which defaults to Y; it is a string, not a boolean.
     */
    public final String getIsSuccess() {
        return this.isSuccess;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObvaviaServiceCostResponse)) {
            return false;
        }
        ObvaviaServiceCostResponse other = (ObvaviaServiceCostResponse) obj;
        // Compares all three fields, with a null-safe check for image.
        return Intrinsics.areEqual(this.isSuccess, other.isSuccess) && Intrinsics.areEqual(this.message, other.message) && Intrinsics.areEqual(this.image, other.image);
    }

    public int hashCode() {
        // Combines isSuccess and message with the usual 31 multiplier and adds 0 for a null image.
        int hashCode = ((this.isSuccess.hashCode() * 31) + this.message.hashCode()) * 31;
        ObvaviaServiceCostImageResponse image = this.image;
        return hashCode + (image == null ? 0 : image.hashCode());
    }

    public String toString() {
        return "ObvaviaServiceCostResponse(isSuccess=" + this.isSuccess + ", message=" + this.message + ", image=" + this.image + ')';
    }
}
