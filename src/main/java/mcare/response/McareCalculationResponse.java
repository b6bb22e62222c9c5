/*
 * Holds two required strings and converts them to and from kotlinx.serialization formats.
 * deserialize collects both elements while setting bits in a mask, and the marker constructor
 * throws a missing-field error unless both bits are set. writeSelf writes both elements
 * unconditionally, since neither has a default. The content field is keyed "MS_content" in the
 * encoded form.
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
public final class McareCalculationResponse {

    private final String result;

    public final String getContent() {
        return this.content;
    }

    /**
     * Read and written under the key "MS_content", not under its field name.
     */
    private final String content;
    /**
     * Companion.serializer() gives formats the McareCalculationResponseSerializer singleton.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public final String getResult() {
        return this.result;
    }

    // Both fields are required
    public McareCalculationResponse(int seen1, String result, String content, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 3 (binary 11) covers both elements. For example, seen1 = 1 (only result read) gives
        // 1 & 3 = 1, which is not 3, so the call reports content as missing using the descriptor's
        // names.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, McareCalculationResponseSerializer.INSTANCE.getDescriptor());
        }

        this.result = result;
        this.content = content;
    }

    /**
     * Writes result at index 0 and content at index 1 with no default check, because the
     * descriptor marks both required.
     */
    public static final void writeSelf(McareCalculationResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.result);
        output.encodeStringElement(serialDesc, 1, self.content);
    }

    @Override
    public boolean equals(Object other) {
        // Compares result first and then content, the same order hashCode combines them.
        if (this == other) {
            return true;
        } else if (!(other instanceof McareCalculationResponse)) {
            return false;
        } else {
            McareCalculationResponse that = (McareCalculationResponse)other;
            if (!Intrinsics.areEqual(this.result, that.result)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.content, that.content);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the two string hashes with multiplier 31, and relies on both fields being
        // non-null.
        int hash = this.result.hashCode();
        hash = hash * 31 + this.content.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "McareCalculationResponse(result=" + this.result + ", content=" + this.content + ")";
    }

    public static final class McareCalculationResponseSerializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final McareCalculationResponseSerializer INSTANCE;

        private McareCalculationResponseSerializer() {
        }

        /**
         * A null encoder or value throws before output starts. writeSelf runs between
         * beginStructure and endStructure so the format can open and close the object.
         */
        public final void serializeValue(Encoder encoder, McareCalculationResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            McareCalculationResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both element slots are plain string serializers, in descriptor order.
            return new KSerializer[]{(KSerializer) StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE};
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
            // Casts without a check, so a value of another type fails with ClassCastException.
            this.serializeValue(encoder, (McareCalculationResponse) value);
        }

        @Override
        public final McareCalculationResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            String result;
            String content;
            int seen;

            // Sequential decoders guarantee both elements in order, so the mask is set straight to
            // 3.
            if (input.decodeSequentially()) {
                result = input.decodeStringElement(desc, 0);
                content = input.decodeStringElement(desc, 1);
                seen = 3;
            } else {
                boolean reading = true;
                result = null;
                content = null;
                seen = 0;

                // Reads until decodeElementIndex returns -1. A repeated index overwrites the
                // earlier string, and its bit stays set.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            result = input.decodeStringElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            content = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        default:
                            // Any index other than 0, 1 or -1 throws instead of being ignored.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            // The constructor checks the mask, so input lacking either key fails here rather than
            // producing null fields.
            return new McareCalculationResponse(seen, result, content, (SerializationConstructorMarker)null);
        }

        static {
            McareCalculationResponseSerializer instance = new McareCalculationResponseSerializer();
            INSTANCE = instance;
            // The count 2 must match the two addElement calls and the indices used in writeSelf
            // and deserialize.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.mcare.McareCalculationResponse", (GeneratedSerializer)instance, 2);
            // The false flag marks each element required, which is why the constructor throws when
            // a bit is missing.
            generated.addElement("result", false);
            generated.addElement("MS_content", false);
            descriptor = (SerialDescriptor)generated;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public  final KSerializer serializer() {
            return McareCalculationResponseSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
