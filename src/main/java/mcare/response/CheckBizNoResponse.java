/*
 * Carries a single required string named result through kotlinx.serialization. The nested
 * serializer decodes it in either fixed or key-driven order and notes its presence in bit 0 of a
 * mask. The marker constructor then keeps the value or throws a missing-field error. Serialization
 * writes the one element through the static write helper, and the companion exposes the shared
 * serializer singleton.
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
public final class CheckBizNoResponse {
    public static final CheckBizNoResponseCompanion Companion = new CheckBizNoResponseCompanion(null);
    /**
     * Element 0; set only after the constructor confirms bit 0 of the presence mask.
     */
    private final String result;

    public static final class CheckBizNoResponseSerializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final CheckBizNoResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            CheckBizNoResponseSerializer checkBizNoResponseSerializer = new CheckBizNoResponseSerializer();
            INSTANCE = checkBizNoResponseSerializer;
            // The descriptor has one element, so index 0 is the only valid index.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.mcare.CheckBizNoResponse", checkBizNoResponseSerializer, 1);
            // Required key with the same name as the property.
            pluginGeneratedSerialDescriptor.addElement("result", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private CheckBizNoResponseSerializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Child serializers in element order; a single string.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Forwards to the typed overload; a wrong type fails the cast.
            serialize(encoder, (CheckBizNoResponse) value);
        }

        @Override
        public final CheckBizNoResponse deserialize(Decoder decoder) {
            int seen;
            String result;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int reading = 1;
            String decoded = null;
            // When the format guarantees order, the single element is read directly and counted as
            // present.
            if (input.decodeSequentially()) {
                result = input.decodeStringElement(desc, 0);
                seen = 1;
            } else {
                int mask = 0;
                // Reads keys until the end of the structure; a duplicate result key replaces the
                // earlier value without changing the mask.
                while (reading != 0) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = 0;
                    } else {
                        if (index != 0) {
                            // Any index other than 0 is unknown to this descriptor and aborts
                            // decoding.
                            throw new UnknownFieldException(index);
                        }
                        decoded = input.decodeStringElement(desc, 0);
                        // Bit 0 records result; if the key never appears, mask stays 0.
                        mask |= 1;
                    }
                }
                result = decoded;
                seen = mask;
            }
            // Finishes the structure before construction, so a missing key is reported after the
            // object's input is consumed.
            input.endStructure(desc);
            // seen = 1 keeps the decoded string; seen = 0 makes the constructor throw.
            return new CheckBizNoResponse(seen, result, null);
        }

        public final void serialize(Encoder encoder, CheckBizNoResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            CheckBizNoResponse.write(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final void write(CheckBizNoResponse checkBizNoResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Writes element 0 only; beginStructure and endStructure belong to the caller.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, checkBizNoResponse.result);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckBizNoResponse)) {
            return false;
        }
        // Null-tolerant string comparison; two instances are equal exactly when their result
        // values are equal.
        if (Intrinsics.areEqual(this.result, ((CheckBizNoResponse) obj).result)) {
            return true;
        }
        return false;
    }

    public final String getResult() {
        return this.result;
    }

    public int hashCode() {
        // String hash of the value, consistent with equals; "ok" gives 111 * 31 + 107 = 3548.
        return this.result.hashCode();
    }

    public String toString() {
        return "CheckBizNoResponse(result=" + this.result + ")";
    }

    public CheckBizNoResponse(int seen, String result, SerializationConstructorMarker serializationConstructorMarker) {
        // Checks bit 0 of the mask; any seen value with bit 0 clear is rejected.
        if (1 == (seen & 1)) {
            this.result = result;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CheckBizNoResponseSerializer.INSTANCE.getDescriptor());
            // Unreachable after the always-throwing helper; it only completes the branch for the
            // final field.
            throw null;
        }
    }

    /**
     * Stateless companion; its marker constructor delegates to the private one so the static field
     * can be created.
     */
    public static final class CheckBizNoResponseCompanion {
        private CheckBizNoResponseCompanion() {
        }

        public final KSerializer serializer() {
            return CheckBizNoResponseSerializer.INSTANCE;
        }

        public CheckBizNoResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
