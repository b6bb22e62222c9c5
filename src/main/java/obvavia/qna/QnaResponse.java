/*
 * Wraps one question-and-answer record in a response envelope that holds a result flag, a message
 * and the nested record, and converts it to and from a keyed serialized form. The nested
 * serializer's deserialize collects a three-bit presence mask and passes it to the marker
 * constructor. That constructor fills in "N", the empty string or null for missing elements.
 * Encoding goes through serializeValue to writeSelf, which leaves out elements still at those
 * defaults unless the encoder asks for defaults and hands the nested record to QnaItemResponse's
 * serializer.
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

/**
 * isSuccess and message are non-null after decoding. qna may be null both when the DATA key is
 * missing and when it is present with a null value.
 */
@Serializable
public final class QnaResponse {
    private final String isSuccess;

    private final String message;

    private final QnaItemResponse qna;

    public static final Companion Companion;

    /**
     * Bit 0 (value 1) covers isSuccess, bit 1 (value 2) covers message and bit 2 (value 4) covers
     * qna. For example, seen0 = 2 yields isSuccess "N", the given message and a null qna.
     */
    public QnaResponse(int seen0, String isSuccess, String message, QnaItemResponse qna, SerializationConstructorMarker marker) {
        this.isSuccess = (seen0 & 1) == 0 ? "N" : isSuccess;
        if ((seen0 & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }

        if ((seen0 & 4) == 0) {
            this.qna = null;
        } else {
            this.qna = qna;
        }

    }

    /**
     * An isSuccess of "N", an empty message or a null qna is left out unless the encoder asks for
     * defaults, so an envelope holding only defaults encodes as an empty structure.
     */
    public static final void writeSelf(QnaResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.isSuccess, "N")) {
            output.encodeStringElement(serialDesc, 0, self.isSuccess);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.message, "")) {
            output.encodeStringElement(serialDesc, 1, self.message);
        }

        // The record is written through the nullable path with the item serializer, so when
        // defaults are encoded a null qna is written as an explicit null.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.qna != null) {
            QnaItemResponse.QnaItemResponseSerializer itemSerializer = QnaItemResponse.QnaItemResponseSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 2, itemSerializer, self.qna);
        }

    }

    public final String getIsSuccess() {
        return this.isSuccess;
    }

    public final String getMessage() {
        return this.message;
    }

    public final QnaItemResponse getQna() {
        return this.qna;
    }

    public static final class Companion {

        private Companion() {}

        public final KSerializer serializer() {
            return QnaResponseSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public String toString() {
        return "ObvaviaUserQnAResponse(isSuccess=" + this.isSuccess + ", message=" + this.message + ", qna=" + this.qna + ')';
    }

    /**
     * Uses 0 for a null qna so an envelope without a record still hashes; isSuccess and message
     * are dereferenced without a null check.
     */
    public int hashCode() {
        int result = this.isSuccess.hashCode();
        result = result * 31 + this.message.hashCode();
        result = result * 31 + (this.qna == null ? 0 : this.qna.hashCode());
        return result;
    }

    /**
     * Checks the fields in declaration order with null-tolerant equality, and the nested record is
     * compared through its own equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QnaResponse)) {
            return false;
        } else {
            QnaResponse that = (QnaResponse)other;
            if (!Intrinsics.areEqual(this.isSuccess, that.isSuccess)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.qna, that.qna)) {
                return false;
            } else {
                return true;
            }
        }
    }

    static {
        Companion = new Companion((DefaultConstructorMarker)null);
    }

    /**
     * Stateless singleton serializer for the envelope; its descriptor has three optional elements
     * in the order isSuccess, message, qna.
     */
    public static final class QnaResponseSerializer implements GeneratedSerializer {

        public static final QnaResponseSerializer INSTANCE;

        private static final SerialDescriptor descriptor;

        public static final int stability;

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * The third child is the item serializer wrapped to accept null, matching the nullable
         * DATA element.
         */
        public final KSerializer[] childSerializers() {
            var stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(QnaItemResponse.QnaItemResponseSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object item) {
            QnaResponse value = (QnaResponse) item;
            this.serializeValue(encoder, value);
        }

        public final QnaResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = QnaResponseSerializer.descriptor;
            CompositeDecoder output = decoder.beginStructure(descriptor2);
            boolean isAllRequired = output.decodeSequentially();
            int flagSet = 0;
            QnaItemResponse qna = null;
            String isSuccess = null;
            String message = null;

            // Sequential mode reads all three elements in order and sets flagSet to 7, bits 0 to
            // 2, so no default applies.
            if (isAllRequired) {
                isSuccess = output.decodeStringElement(descriptor2, 0);
                message = output.decodeStringElement(descriptor2, 1);
                qna = (QnaItemResponse)output.decodeNullableSerializableElement(descriptor2, 2, QnaItemResponse.QnaItemResponseSerializer.INSTANCE, null);
                flagSet = 7;
            } else {
                boolean decoding = true;
                while (decoding) {
                    int index = output.decodeElementIndex(descriptor2);
                    switch(index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            isSuccess = output.decodeStringElement(descriptor2, 0);
                            flagSet |= 1;
                            break;
                        case 1:
                            message = output.decodeStringElement(descriptor2, 1);
                            flagSet |= 2;
                            break;
                        case 2:
                            // Passes the earlier qna as the previous value, which the decoder may
                            // use when DATA appears more than once; the bit is set even when the
                            // decoded value is null.
                            qna = (QnaItemResponse)output.decodeNullableSerializableElement(descriptor2, 2, QnaItemResponse.QnaItemResponseSerializer.INSTANCE, qna);
                            flagSet |= 4;
                            break;
                        // Any index other than 0 to 2 raises UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure before construction so the decoder has consumed the whole
            // envelope.
            output.endStructure(descriptor2);
            return new QnaResponse(flagSet, isSuccess, message, qna, null);
        }

        /**
         * Wraps writeSelf between beginStructure and endStructure on the same descriptor, after
         * null checks on both arguments.
         */
        public final void serializeValue(Encoder encoder, QnaResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = QnaResponseSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            QnaResponse.writeSelf(value, output, descriptor2);
            output.endStructure(descriptor2);
        }

        private QnaResponseSerializer() {}

        static {
            QnaResponseSerializer instance = new QnaResponseSerializer();
            INSTANCE = instance;
            // Keys result, message and DATA are the wire names of isSuccess, message and qna; all
            // three are optional, and the count 3 must match the addElement calls.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.obvavia.qna.ObvaviaUserQnAResponse", instance, 3);
            serialDescriptor.addElement("result", true);
            serialDescriptor.addElement("message", true);
            serialDescriptor.addElement("DATA", true);
            descriptor = (SerialDescriptor)serialDescriptor;
            stability = 8;
        }
    }
}
