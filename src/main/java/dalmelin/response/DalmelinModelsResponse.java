/*
 * Wraps a list of DalmelinModelResponse rows together with a result flag and a message, and
 * carries the kotlinx.serialization serializer for this wrapper. deserialize reads "result",
 * "LIST" and "message" by index into locals and a mask. The constructor requires LIST and defaults
 * result to "Y" and message to "". List elements go through an ArrayListSerializer over
 * DalmelinModelResponseSerializer, kept in the static $childSerializers array that
 * childSerializers, deserialize and writeSelf all read.
 */
package dalmelin.response;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class DalmelinModelsResponse {
    /**
     * Indexed by element. Only slot 1 (LIST) is filled; slots 0 and 2 stay null because those
     * elements use StringSerializer directly.
     */
    private static final KSerializer[] $childSerializers;
    public static final DalmelinModelsResponseCompanion Companion = new DalmelinModelsResponseCompanion((DefaultConstructorMarker) null);
    public static final int $stable = 8;
    private final String message;
    private final String result;
    /**
     * Read from "LIST", element 1, the only required key.
     */
    private final List<DalmelinModelResponse> dalmelinModels;

    public static final class DalmelinModelsResponseCompanion {
        private DalmelinModelsResponseCompanion() {
        }

        public final KSerializer serializer() {
            return DalmelinModelsResponseSerializer.INSTANCE;
        }

        public DalmelinModelsResponseCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Has no per-instance state. Its descriptor is built once, in the static block.
     */
    public static final class DalmelinModelsResponseSerializer implements GeneratedSerializer {
        public static final int $stable;
        public static final DalmelinModelsResponseSerializer INSTANCE = new DalmelinModelsResponseSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three elements: "result" (index 0, optional), "LIST" (1, required) and "message" (2,
            // optional). Their mask bits are 1, 2 and 4.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.dalmelin.DalmelinModelsResponse", INSTANCE, 3);
            generatedDescriptor.addElement("result", true);
            generatedDescriptor.addElement("LIST", false);
            generatedDescriptor.addElement("message", true);
            descriptor = generatedDescriptor;

            $stable = 8;
        }

        private DalmelinModelsResponseSerializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The list element reuses the shared child serializer from $childSerializers. The
            // string slots use StringSerializer.INSTANCE directly.
            KSerializer listSerializer = DalmelinModelsResponse.getChildSerializers()[1];
            return new KSerializer[]{StringSerializer.INSTANCE, listSerializer, StringSerializer.INSTANCE};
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
            serialize(encoder, (DalmelinModelsResponse) value);
        }

        /**
         * Uses the same two-branch scheme as the row serializer. Sequential decoding reads all
         * three elements and sets mask 7; otherwise keys are read in any order and each sets its
         * own bit.
         */
        @Override
        public final DalmelinModelsResponse deserialize(Decoder decoder) {
            KSerializer[] childSerializers;
            String result;
            String message;
            List list;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Fetched once, before either branch, because both branches need slot 1 for the list.
            childSerializers = DalmelinModelsResponse.getChildSerializers();
            if (composite.decodeSequentially()) {
                result = composite.decodeStringElement(serialDescriptor, 0);
                list = (List) composite.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], null);
                message = composite.decodeStringElement(serialDescriptor, 2);
                mask = 7;
            } else {
                String decodedResult = null;
                String decodedMessage = null;
                List decodedList = null;
                boolean reading = true;
                int seen = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedResult = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        // The list decoded so far is passed as the previous value, so a repeated
                        // LIST key is decoded against the earlier list. The sequential branch
                        // passes null instead.
                        decodedList = (List) composite.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], decodedList);
                        seen |= 2;
                    } else if (index == 2) {
                        decodedMessage = composite.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                    } else {
                        // An index outside 0 to 2 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
                message = decodedMessage;
                list = decodedList;
                mask = seen;
                result = decodedResult;
            }
            composite.endStructure(serialDescriptor);
            // The arguments are mask, result, list and message, in element order.
            return new DalmelinModelsResponse(mask, result, list, message, (SerializationConstructorMarker) null);
        }

        public final void serialize(Encoder encoder, DalmelinModelsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            DalmelinModelsResponse.writeSelf(value, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }
    }

    static {
        // Slot 1 holds the list serializer built on the row serializer's INSTANCE. Every caller of
        // getChildSerializers shares this array.
        KSerializer[] serializers = new KSerializer[3];
        serializers[1] = new ArrayListSerializer(DalmelinModelResponse.DalmelinModelResponseSerializer.INSTANCE);
        $childSerializers = serializers;
    }

    public DalmelinModelsResponse(int seen, String result, List list, String message, SerializationConstructorMarker marker) {
        // Only bit 2 (LIST) is required. A body missing LIST sends its mask to PluginExceptionsKt.throwMissingFieldException.
        if (2 != (seen & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, DalmelinModelsResponseSerializer.INSTANCE.getDescriptor());
        }
        // Example: a body that holds only "LIST" gives seen = 2, which passes the check and yields
        // result "Y" and message "".
        this.result = (seen & 1) == 0 ? "Y" : result;
        this.dalmelinModels = list;
        this.message = (seen & 4) == 0 ? "" : message;
    }

    /**
     * Returns the shared static array itself, not a copy. deserialize and writeSelf read this same
     * array, so it must stay unmodified.
     */
    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Writes result, then LIST, then message. LIST is always written. result is left out when it
     * equals the default "Y", and message when it equals "", unless shouldEncodeElementDefault
     * asks for defaults.
     */
    public static final void writeSelf(DalmelinModelsResponse dalmelinModelsResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] serializers = $childSerializers;
        boolean encodeResult = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        String result = dalmelinModelsResponse.result;
        if (encodeResult || !Intrinsics.areEqual(result, "Y")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, result);
        }
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, serializers[1], dalmelinModelsResponse.dalmelinModels);
        boolean encodeMessage = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
        String message = dalmelinModelsResponse.message;
        if (encodeMessage || !Intrinsics.areEqual(message, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, message);
        }
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getResult() {
        return this.result;
    }

    public final List<DalmelinModelResponse> getDalmelinModels() {
        return this.dalmelinModels;
    }

    /**
     * Compares result, the list and message. List equality uses the list's own equals, which
     * compares rows with DalmelinModelResponse.equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DalmelinModelsResponse)) {
            return false;
        }
        DalmelinModelsResponse that = (DalmelinModelsResponse) other;
        if (!Intrinsics.areEqual(this.result, that.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dalmelinModels, that.dalmelinModels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same 31-multiplier combination as the row class, over result, the list and message.
     */
    public int hashCode() {
        return (((this.result.hashCode() * 31) + this.dalmelinModels.hashCode()) * 31) + this.message.hashCode();
    }

    public String toString() {
        String result = this.result;
        List<DalmelinModelResponse> list = this.dalmelinModels;
        String message = this.message;
        return "DalmelinModelsResponse(result=" + result + ", dalmelinModels=" + list + ", message=" + message + ")";
    }
}
