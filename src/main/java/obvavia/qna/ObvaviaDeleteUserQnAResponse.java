/*
 * Holds a two-string reply, result and message, and converts it to and from any
 * kotlinx.serialization format through one shared serializer that Companion.serializer() returns.
 * Decoding records which of the two elements arrived in a bit mask and passes it to the marker
 * constructor, which throws unless both are present. Encoding goes through writeSelf between
 * beginStructure and endStructure, and it writes both elements every time. equals, hashCode and
 * toString all work on the same two fields.
 */
package obvavia.qna;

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
public final class ObvaviaDeleteUserQnAResponse {

    /**
     * Single companion that the serialization runtime and callers use to reach the serializer
     * without naming the nested serializer class.
     */
    public static final ObvaviaDeleteUserQnAResponseCompanion Companion = new ObvaviaDeleteUserQnAResponseCompanion(null);

    public static final class ObvaviaDeleteUserQnAResponseCompanion {

        private ObvaviaDeleteUserQnAResponseCompanion() {
        }

        /**
         * Returns the same singleton on every call, so the descriptor built in the serializer's
         * static block is shared by all users.
         */
        public final KSerializer serializer() {
            return ObvaviaDeleteUserQnAResponseSerializer.INSTANCE;
        }

        /**
         * The marker argument is ignored and only gives the companion a public constructor that
         * delegates to the private no-argument one.
         */
        public ObvaviaDeleteUserQnAResponseCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Element index 0 in the descriptor; non-null after deserialization because the constructor
     * rejects input that lacks it.
     */
    private final String result;

    /**
     * Element index 1 in the descriptor, with the same rule as result.
     */
    private final String message;

    /**
     * Stateless singleton that both decodes and encodes this type, with its descriptor fixed once
     * in the static block below.
     */
    public static final class ObvaviaDeleteUserQnAResponseSerializer implements GeneratedSerializer {
        public static final ObvaviaDeleteUserQnAResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STABILITY;

        private ObvaviaDeleteUserQnAResponseSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions match descriptor indices, so entry 0 serves result and entry 1
            // serves message.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final ObvaviaDeleteUserQnAResponse deserialize(Decoder decoder) {
            int mask;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder c = decoder.beginStructure(descriptor2);
            String str;
            String str2;
            // When the format promises elements in declared order without indices, both strings
            // are read directly and mask 3 (binary 11) marks both as present.
            if (c.decodeSequentially()) {
                str = c.decodeStringElement(descriptor2, 0);
                str2 = c.decodeStringElement(descriptor2, 1);
                mask = 3;
            } else {
                // each decoded element sets its bit in the mask
                str = null;
                str2 = null;
                mask = 0;
                boolean z = true;
                while (z) {
                    // Index -1 means the structure has no more elements, and any index other than
                    // 0 or 1 throws. For example, input holding only result leaves mask at 1, and
                    // the constructor then rejects it.
                    int index = c.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        z = false;
                    } else if (index == 0) {
                        str = c.decodeStringElement(descriptor2, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        str2 = c.decodeStringElement(descriptor2, 1);
                        mask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Must come after the last element read so the decoder can close the structure before
            // the object is built.
            c.endStructure(descriptor2);
            return new ObvaviaDeleteUserQnAResponse(
                    mask,
                    str,
                    str2,
                    null);
        }

        public final void encode(Encoder encoder,
                                 ObvaviaDeleteUserQnAResponse obvaviaDeleteUserQnAResponse
        ) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(descriptor2);
            // The element writes must sit between beginStructure and endStructure on the same
            // composite encoder.
            ObvaviaDeleteUserQnAResponse.writeSelf(
                    obvaviaDeleteUserQnAResponse,
                    c,
                    descriptor2);
            c.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A value that is not an ObvaviaDeleteUserQnAResponse fails this cast with
            // ClassCastException.
            encode(encoder, (ObvaviaDeleteUserQnAResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            ObvaviaDeleteUserQnAResponseSerializer instance = new ObvaviaDeleteUserQnAResponseSerializer();
            INSTANCE = instance;
            // Names the type and declares two elements. The element names are the keys matched in
            // the input, and false marks each one as required, which agrees with the mask check in
            // the constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "sjw.core.monkeysphone.data.response.obvavia.qna.ObvaviaDeleteUserQnAResponse",
                    instance,
                    2);
            pluginDescriptor.addElement(
                    "result",
                    false);
            pluginDescriptor.addElement(
                    "message",
                    false);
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

    /**
     * Bit 1 of i stands for result and bit 2 for message. With mask 1, 1 & 3 gives 1, which is not
     * 3, so a missing-field exception naming message is thrown through the descriptor.
     */
    public ObvaviaDeleteUserQnAResponse(int i, String str, String str2, SerializationConstructorMarker serializationConstructorMarker) {
        // both elements are required
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, ObvaviaDeleteUserQnAResponseSerializer.INSTANCE.getDescriptor());
        }
        this.result = str;
        this.message = str2;
    }

    public static final void writeSelf(
            ObvaviaDeleteUserQnAResponse obvaviaDeleteUserQnAResponse, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Neither element has a default, so both are written with no shouldEncodeElementDefault
        // check.
        output.encodeStringElement(serialDesc, 0, obvaviaDeleteUserQnAResponse.result);
        output.encodeStringElement(serialDesc, 1, obvaviaDeleteUserQnAResponse.message);
    }

    @Override
    public boolean equals(
            java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObvaviaDeleteUserQnAResponse)) {
            return false;
        }
        ObvaviaDeleteUserQnAResponse obvaviaDeleteUserQnAResponse = (ObvaviaDeleteUserQnAResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so field order
        // decides only which mismatch returns first.
        if (!Intrinsics.areEqual(this.result, obvaviaDeleteUserQnAResponse.result)) {
            return false;
        }
        if (Intrinsics.areEqual(this.message, obvaviaDeleteUserQnAResponse.message)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the two string hashes as result * 31 + message. It calls hashCode on each field
        // directly, so both fields must be non-null.
        return (this.result.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public java.lang.String toString() {
        return "ObvaviaDeleteUserQnAResponse(isSuccess=" + this.result + ", message=" + this.message + ")";
    }
}
