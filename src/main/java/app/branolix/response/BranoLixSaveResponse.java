/*
 * Holds the two string fields of a save reply and converts it to and from any
 * kotlinx.serialization format. Serializer.deserialize reads the elements "result" and "message"
 * either in fixed order or keyed in any order, tracking the elements seen in a two-bit mask. The
 * constructor then throws a missing-field exception unless both bits are set. For encoding,
 * Serializer.serialize opens a structure and calls the static write method, which emits the fields
 * at indexes 0 and 1. The layout and every check match the delete reply type in the same package.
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
 * Immutable pair of required strings, compared, hashed and printed by both fields.
 */
@Serializable
public final class BranoLixSaveResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Mapped from the serial key "result", element index 0.
     */
    private final String isSuccess;
    private final String message;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Gives callers the single shared Serializer instance rather than a new one.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final BranoLixSaveResponse.Serializer INSTANCE = new BranoLixSaveResponse.Serializer();
        private static final SerialDescriptor descriptor;
        public static final int STABLE = 8;

        static {
            // Two elements, both added as required; the count 2 must equal the number of
            // addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.branoLix.BranoLixSaveResponse", INSTANCE, 2);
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
            // Both elements decode through the string serializer, listed in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value; passing any other type throws ClassCastException.
            serialize(encoder, (BranoLixSaveResponse) value);
        }

        @Override
        public final BranoLixSaveResponse deserialize(Decoder decoder) {
            String string;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            String string2 = null;
            // When the decoder guarantees declaration order, both elements are read directly and
            // the mask is set to 3 without checking.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                string2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                string = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                i = 3;
            } else {
                boolean z = true;
                String str = null;
                int i2 = 0;
                while (z) {
                    // In keyed mode, -1 ends the loop, index 0 sets bit 1 and index 1 sets bit 2.
                    // A duplicate key only replaces the earlier value.
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    if (iDecodeElementIndex == -1) {
                        z = false;
                    } else if (iDecodeElementIndex == 0) {
                        string2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        i2 |= 1;
                    } else {
                        if (iDecodeElementIndex != 1) {
                            // An index past 1 has no matching element in this descriptor.
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                        i2 |= 2;
                    }
                }
                string = str;
                i = i2;
            }
            // The structure is closed before the object is built, so the mask check happens after
            // all input for this object is consumed.
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            return new BranoLixSaveResponse(i, string2, string, null);
        }

        public final void serialize(Encoder encoder, BranoLixSaveResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            BranoLixSaveResponse.write(value, compositeEncoderBeginStructure, serialDescriptor);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }
    }

    public BranoLixSaveResponse(int i, String str, String str2, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: input with only "result" gives i = 1, and 1 & 3 = 1, which is not 3, so the
        // constructor throws instead of leaving message unset.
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
     * Writes isSuccess under element 0, the "result" key, then message under element 1.
     */
    public static final void write(BranoLixSaveResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.isSuccess);
        output.encodeStringElement(serialDesc, 1, self.message);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BranoLixSaveResponse)) {
            return false;
        }
        BranoLixSaveResponse branoLixSaveResponse = (BranoLixSaveResponse) other;
        if (!Intrinsics.areEqual(this.isSuccess, branoLixSaveResponse.isSuccess)) {
            return false;
        }
        if (Intrinsics.areEqual(this.message, branoLixSaveResponse.message)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Mixes both fields with the multiplier 31, matching the fields compared in equals.
        return this.isSuccess.hashCode() * 31 + this.message.hashCode();
    }

    public String toString() {
        return "BranoLixSaveResponse(isSuccess=" + this.isSuccess + ", message=" + this.message + ")";
    }
}
