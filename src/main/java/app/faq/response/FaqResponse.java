/*
 * Models the top-level FAQ reply: a result flag string, a message and a list of FaqItemResponse,
 * together with its kotlinx.serialization serializer. On the wire the fields are result, message
 * and LIST. result and message are optional, defaulting to "N" and "", while LIST is required.
 * Decoding builds a bitmask of the elements it saw, and the marker constructor uses it to fill in
 * defaults or to throw when LIST is missing. Encoding leaves out result and message when they
 * equal their defaults, unless the format asks for defaults to be written. The static serializers
 * array supplies the list serializer at index 2 to childSerializers, deserialize and writeSelf
 * alike.
 */
package app.faq.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class FaqResponse {
    public static final FaqResponseCompanion Companion = new FaqResponseCompanion(null);
    public static final int stable = 8;
    /**
     * Indexed by element. The two string slots are null because those elements go through
     * encodeStringElement and decodeStringElement. Slot 2 wraps FaqItemSerializer in a list
     * serializer, so each entry of LIST is decoded as a FaqItemResponse.
     */
    private static final KSerializer[] serializers = {null, null, new ArrayListSerializer(FaqItemResponse.FaqItemSerializer.INSTANCE)};

    /**
     * Holds the FaqItemResponse objects produced by the list serializer. It is typed as a raw
     * List.
     */
    private final List list;

    private final String message;

    private final String isSuccess;

    public static final class FaqResponseCompanion {
        private FaqResponseCompanion() {
        }

        public FaqResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return FaqResponseSerializer.INSTANCE;
        }
    }

    /**
     * Bit 0 marks result, bit 1 marks message and bit 2 marks LIST, and only bit 2 is mandatory.
     * For example, input containing only LIST gives i = 4, and 4 & 4 = 4 passes the check. The
     * fields then become isSuccess "N", message "" and the decoded list.
     */
    public FaqResponse(int i, String isSuccess, String message, List list, SerializationConstructorMarker serializationConstructorMarker) {
        if (4 != (i & 4)) {
            PluginExceptionsKt.throwMissingFieldException(i, 4, FaqResponseSerializer.INSTANCE.getDescriptor());
        }
        // A missing result falls back to "N", the same value writeSelf compares against when
        // deciding whether to omit it.
        if ((i & 1) == 0) {
            this.isSuccess = "N";
        } else {
            this.isSuccess = isSuccess;
        }
        // A missing message falls back to the empty string, matching the default that writeSelf
        // omits.
        if ((i & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
        this.list = list;
    }

    public static final KSerializer[] getSerializers() {
        return serializers;
    }

    /**
     * Optional elements are written only when the format wants defaults or the value differs from
     * its default. For example, an isSuccess of "Y" is always written, while "N" is skipped under
     * a format that drops defaults.
     */
    public static final void writeSelf(FaqResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = serializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.isSuccess, "N")) {
            output.encodeStringElement(serialDesc, 0, self.isSuccess);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.message, "")) {
            output.encodeStringElement(serialDesc, 1, self.message);
        }
        // LIST has no default, so it is always written, using the shared list serializer.
        output.encodeSerializableElement(serialDesc, 2, kSerializerArr[2], self.list);
    }

    public final List getList() {
        return this.list;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getIsSuccess() {
        return this.isSuccess;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FaqResponse)) {
            return false;
        }
        FaqResponse other = (FaqResponse) o;
        if (!Intrinsics.areEqual(this.isSuccess, other.isSuccess) || !Intrinsics.areEqual(this.message, other.message) || !Intrinsics.areEqual(this.list, other.list)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, in the same order and with the
        // multiplier 31.
        return (((this.isSuccess.hashCode() * 31) + this.message.hashCode()) * 31) + this.list.hashCode();
    }

    @Override
    public String toString() {
        return "ObvaviaFaqResponse(isSuccess=" + this.isSuccess + ", message=" + this.message + ", list=" + this.list + ")";
    }

    public static final class FaqResponseSerializer implements GeneratedSerializer {
        public static final FaqResponseSerializer INSTANCE = new FaqResponseSerializer();
        private static final SerialDescriptor descriptor;
        public static final int stable = 8;

        static {
            PluginGeneratedSerialDescriptor plugin_generated_serial_descriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.obvavia.faq.ObvaviaFaqResponse", INSTANCE, 3);
            // Passing true marks result and message as optional. This agrees with the defaults the
            // constructor applies when their bits are clear.
            plugin_generated_serial_descriptor.addElement("result", true);
            plugin_generated_serial_descriptor.addElement("message", true);
            plugin_generated_serial_descriptor.addElement("LIST", false);
            descriptor = plugin_generated_serial_descriptor;
        }

        private FaqResponseSerializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns the element types in descriptor order: two strings, then the list serializer
            // reused from the static array.
            KSerializer[] kSerializerArr = FaqResponse.getSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, kSerializerArr[2]};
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
        public void serialize(Encoder encoder, Object p0) {
            serialize(encoder, (FaqResponse) p0);
        }

        @Override
        public final FaqResponse deserialize(Decoder decoder) {
            int i;
            String isSuccess;
            String message;
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serial_desc = descriptor;
            CompositeDecoder composite_dec = decoder.beginStructure(serial_desc);
            KSerializer[] dec_serials = FaqResponse.getSerializers();
            // In sequential mode all three elements are read in order and the mask is set to 7, so
            // the constructor's defaults are never applied.
            if (composite_dec.decodeSequentially()) {
                isSuccess = composite_dec.decodeStringElement(serial_desc, 0);
                message = composite_dec.decodeStringElement(serial_desc, 1);
                // There is no earlier value here, so null is passed as the previous value.
                list = (List) composite_dec.decodeSerializableElement(serial_desc, 2, dec_serials[2], null);
                i = 7;
            } else {
                boolean decoding = true;
                int flag_idx = 0;
                list = null;
                isSuccess = null;
                message = null;
                while (decoding) {
                    int index_idx = composite_dec.decodeElementIndex(serial_desc);
                    switch (index_idx) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            isSuccess = composite_dec.decodeStringElement(serial_desc, 0);
                            flag_idx |= 1;
                            break;
                        case 1:
                            message = composite_dec.decodeStringElement(serial_desc, 1);
                            flag_idx |= 2;
                            break;
                        case 2:
                            // The list decoded so far is passed as the previous value to the
                            // element serializer whenever LIST is met.
                            list = (List) composite_dec.decodeSerializableElement(serial_desc, 2, dec_serials[2], list);
                            flag_idx |= 4;
                            break;
                        default:
                            // An index outside 0 to 2 aborts decoding.
                            throw new UnknownFieldException(index_idx);
                    }
                }
                i = flag_idx;
            }
            composite_dec.endStructure(serial_desc);
            // The mask decides which defaults apply and whether a missing LIST raises an error.
            return new FaqResponse(i, isSuccess, message, list, null);
        }

        public final void serialize(Encoder encoder, FaqResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serial_desc = descriptor;
            CompositeEncoder composite_enc = encoder.beginStructure(serial_desc);
            FaqResponse.writeSelf(value, composite_enc, serial_desc);
            composite_enc.endStructure(serial_desc);
        }
    }
}
