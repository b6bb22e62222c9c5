/*
 * Holds the two string fields of a delete reply and converts it to and from any
 * kotlinx.serialization format. Decoding goes through Serializer.deserialize, which reads the
 * elements keyed "result" and "message" and records each one it sees in a bit mask. It then hands
 * that mask to the four-argument constructor, which throws unless both bits are set. Encoding goes
 * the other way: Serializer.serialize opens a structure and delegates to the static write method,
 * which emits both fields by element index. The descriptor built in the static block fixes the
 * element order, so indexes 0 and 1 in every method must keep matching it.
 */
package app.branolix.response;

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

/**
 * Immutable pair of strings; both must be present when decoded, and equals, hashCode and toString
 * all use both fields.
 */
@Serializable
public final class BranoLixDeleteResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Filled from the serial element named "result", not "isSuccess"; it is element index 0 in the
     * descriptor.
     */
    private final String isSuccess;
    private final String message;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the one shared Serializer, so a format can look up the serializer from the class
         * without building a new one.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final BranoLixDeleteResponse.Serializer INSTANCE = new BranoLixDeleteResponse.Serializer();
        private static final SerialDescriptor descriptor;
        public static final int STABLE = 8;

        static {
            // Element count 2 must match the number of addElement calls below. The false flag
            // marks each element as required, which is why the constructor demands both mask bits.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.branoLix.BranoLixDeleteResponse", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("result", false);
            pluginGeneratedSerialDescriptor.addElement("message", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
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
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One child serializer per element, in descriptor order; both elements are plain
            // strings.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge from the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (BranoLixDeleteResponse) value);
        }

        @Override
        public final BranoLixDeleteResponse deserialize(Decoder decoder) {
            String string;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            String string2 = null;
            // Fast path for decoders that promise elements in declaration order: both are read at
            // once and the mask is set straight to 3 (bits 1 and 2).
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                string2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                string = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                i = 3;
            } else {
                boolean z = true;
                String str = null;
                int i2 = 0;
                while (z) {
                    // Otherwise keys may arrive in any order, and -1 ends the loop. A repeated key
                    // overwrites the earlier value; its bit is already set, so the mask does not
                    // change.
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    if (iDecodeElementIndex == -1) {
                        z = false;
                    } else if (iDecodeElementIndex == 0) {
                        string2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        i2 |= 1;
                    } else {
                        if (iDecodeElementIndex != 1) {
                            // Any index other than 0 or 1 is outside this two-element descriptor.
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                        i2 |= 2;
                    }
                }
                string = str;
                i = i2;
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            return new BranoLixDeleteResponse(i, string2, string, null);
        }

        public final void serialize(Encoder encoder, BranoLixDeleteResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            BranoLixDeleteResponse.write(value, compositeEncoderBeginStructure, serialDescriptor);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }
    }

    public BranoLixDeleteResponse(int i, String str, String str2, SerializationConstructorMarker serializationConstructorMarker) {
        // Both low bits must be set. For example, input with only "message" gives i = 2, and 2 & 3
        // = 2, which is not 3, so a missing-field exception is thrown against the descriptor.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.isSuccess = str;
        this.message = str2;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getIsSuccess() {
        return this.isSuccess;
    }

    /**
     * Writes by descriptor index, so isSuccess goes out under the key "result" and message under
     * "message".
     */
    public static final void write(BranoLixDeleteResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.isSuccess);
        output.encodeStringElement(serialDesc, 1, self.message);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BranoLixDeleteResponse)) {
            return false;
        }
        BranoLixDeleteResponse branoLixDeleteResponse = (BranoLixDeleteResponse) other;
        if (!Intrinsics.areEqual(this.isSuccess, branoLixDeleteResponse.isSuccess)) {
            return false;
        }
        if (Intrinsics.areEqual(this.message, branoLixDeleteResponse.message)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Combines both fields with the usual 31 multiplier, the same two fields that equals
        // compares.
        return this.isSuccess.hashCode() * 31 + this.message.hashCode();
    }

    public String toString() {
        return "BranoLixDeleteResponse(isSuccess=" + this.isSuccess + ", message=" + this.message + ")";
    }
}
