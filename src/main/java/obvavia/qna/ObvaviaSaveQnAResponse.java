/*
 * Models the reply to a save request: a result flag, a message and an optional saved item read
 * from the DATA key. A singleton serializer decodes and encodes it, and the nullable item uses the
 * item type's own serializer. Every element is optional. Missing keys default to "N", "" and null,
 * and writeSelf leaves out elements still at those defaults unless the format asks for them.
 * equals and hashCode allow a null item.
 */
package obvavia.qna;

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
public final class ObvaviaSaveQnAResponse {

    /**
     * Companion giving callers access to the shared serializer.
     */
    public static final ObvaviaSaveQnAResponseCompanion Companion = new ObvaviaSaveQnAResponseCompanion(null);

    public static final class ObvaviaSaveQnAResponseCompanion {

        private ObvaviaSaveQnAResponseCompanion() {
        }

        public final KSerializer serializer() {
            return ObvaviaSaveQnAResponseSerializer.INSTANCE;
        }

        public ObvaviaSaveQnAResponseCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Element index 0; "N" when the key is missing.
     */
    private final String result;

    private final String message;

    /**
     * Element index 2, read from the DATA key; null either when the key is missing or when the
     * input gives an explicit null.
     */
    private final ObvaviaQnAItemResponse data;

    public static final class ObvaviaSaveQnAResponseSerializer implements GeneratedSerializer {
        public static final ObvaviaSaveQnAResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STABILITY;

        private ObvaviaSaveQnAResponseSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The third entry wraps the item serializer so that the descriptor and tools that read
            // child serializers treat DATA as nullable.
            return new KSerializer[]{StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ObvaviaQnAItemResponse.ObvaviaQnAItemResponseSerializer.INSTANCE)};
        }

        @Override
        public final ObvaviaSaveQnAResponse deserialize(Decoder decoder) {
            int mask;
            String str;
            String str2;
            ObvaviaQnAItemResponse obvaviaQnAItemResponse;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder c = decoder.beginStructure(descriptor2);
            if (c.decodeSequentially()) {
                str = c.decodeStringElement(descriptor2, 0);
                str2 = c.decodeStringElement(descriptor2, 1);
                // Reads the item or an explicit null. In the ordered path there is no earlier
                // value, so the previous value is null.
                obvaviaQnAItemResponse = (ObvaviaQnAItemResponse) c.decodeNullableSerializableElement(descriptor2, 2, ObvaviaQnAItemResponse.ObvaviaQnAItemResponseSerializer.INSTANCE,
                        null);
                // Mask 7 (binary 111) marks all three elements as present.
                mask = 7;
            } else {
                // each decoded element sets its bit in the mask
                str = null;
                str2 = null;
                obvaviaQnAItemResponse = null;
                mask = 0;
                boolean z = true;
                while (z) {
                    int index = c.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        z = false;
                    } else if (index == 0) {
                        str = c.decodeStringElement(descriptor2, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        str2 = c.decodeStringElement(descriptor2, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        // Passes the item decoded so far as the previous value when the DATA key
                        // appears more than once.
                        obvaviaQnAItemResponse = (ObvaviaQnAItemResponse) c.decodeNullableSerializableElement(descriptor2, 2, ObvaviaQnAItemResponse.ObvaviaQnAItemResponseSerializer.INSTANCE, obvaviaQnAItemResponse);
                        mask |= 4;
                    } else {
                        // Any index other than 0, 1 or 2 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            c.endStructure(descriptor2);
            // The constructor turns the mask into defaults. For example, mask 3 keeps result and
            // message and sets data to null.
            return new ObvaviaSaveQnAResponse(
                    mask,
                    str,
                    str2,
                    obvaviaQnAItemResponse,
                    null);
        }

        public final void encode(Encoder encoder,
                                 ObvaviaSaveQnAResponse obvaviaSaveQnAResponse
        ) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(descriptor2);
            ObvaviaSaveQnAResponse.writeSelf(
                    obvaviaSaveQnAResponse,
                    c,
                    descriptor2);
            c.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encode(encoder, (ObvaviaSaveQnAResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            ObvaviaSaveQnAResponseSerializer instance = new ObvaviaSaveQnAResponseSerializer();
            INSTANCE = instance;
            // Declares three elements; the order result, message, DATA fixes indices 0, 1 and 2,
            // and true marks each one optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "sjw.core.monkeysphone.data.response.obvavia.qna.ObvaviaSaveQnAResponse",
                    instance,
                    3);
            pluginDescriptor.addElement(
                    "result",
                    true);
            pluginDescriptor.addElement(
                    "message",
                    true);
            pluginDescriptor.addElement(
                    "DATA",
                    true);
            descriptor = pluginDescriptor;
            STABILITY = 8;
        }
    }

    public final String getResult() {
        return this.result;
    }

    public final String getMessage() {
        return this.message;
    }

    public final ObvaviaQnAItemResponse getData() {
        return this.data;
    }

    /**
     * Bit 4 for data separates a missing DATA key from an explicit null only during decoding; both
     * end up as a null field.
     */
    public ObvaviaSaveQnAResponse(int i, String str, String str2, ObvaviaQnAItemResponse obvaviaQnAItemResponse, SerializationConstructorMarker serializationConstructorMarker) {
        // elements missing from the input keep their defaults
        if ((i & 1) != 0) {
            this.result = str;
        } else {
            this.result = "N";
        }
        if ((i & 2) != 0) {
            this.message = str2;
        } else {
            this.message = "";
        }
        if ((i & 4) != 0) {
            this.data = obvaviaQnAItemResponse;
        } else {
            this.data = null;
        }
    }

    public static final void writeSelf(
            ObvaviaSaveQnAResponse obvaviaSaveQnAResponse, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Writes result only when it differs from the default "N" or the format requests defaults.
        if (output.shouldEncodeElementDefault(
                serialDesc,
                0) || !"N".equals(obvaviaSaveQnAResponse.result)) {
            output.encodeStringElement(
                    serialDesc,
                    0,
                    obvaviaSaveQnAResponse.result);
        }
        if (output.shouldEncodeElementDefault(
                serialDesc,
                1) || !"".equals(obvaviaSaveQnAResponse.message)) {
            output.encodeStringElement(
                    serialDesc,
                    1,
                    obvaviaSaveQnAResponse.message);
        }
        // A null item is left out unless defaults are requested. In that case
        // encodeNullableSerializableElement writes an explicit null instead of calling the item
        // serializer.
        if (output.shouldEncodeElementDefault(
                serialDesc,
                2) || obvaviaSaveQnAResponse.data != null) {
            output.encodeNullableSerializableElement(serialDesc,
                    2,
                    ObvaviaQnAItemResponse.ObvaviaQnAItemResponseSerializer.INSTANCE,
                    obvaviaSaveQnAResponse.data);
        }
    }

    @Override
    public boolean equals(
            java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObvaviaSaveQnAResponse)) {
            return false;
        }
        ObvaviaSaveQnAResponse obvaviaSaveQnAResponse = (ObvaviaSaveQnAResponse) obj;
        if (!Intrinsics.areEqual(this.result, obvaviaSaveQnAResponse.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, obvaviaSaveQnAResponse.message)) {
            return false;
        }
        // areEqual handles a null data on either side, and the items themselves compare field by
        // field through their equals.
        if (Intrinsics.areEqual(this.data, obvaviaSaveQnAResponse.data)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Partial hash of result and message, already multiplied by 31 to make room for data's
        // term.
        int iHashCode = ((this.result.hashCode() * 31) + this.message.hashCode()) * 31;
        ObvaviaQnAItemResponse obvaviaQnAItemResponse = this.data;
        // A null item contributes 0, so a reply with no data hashes as result * 31 * 31 + message
        // * 31.
        return iHashCode + (obvaviaQnAItemResponse == null ? 0 : obvaviaQnAItemResponse.hashCode());
    }

    @Override
    public String toString() {
        String str = this.result;
        String str2 = this.message;
        return "ObvaviaSaveQnAResponse(isSuccess=" + str + ", message=" + str2 + ", qna=" + this.data + ")";
    }
}
