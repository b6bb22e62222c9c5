/*
 * Holds one category record of three strings and converts it to and from the kotlinx.serialization
 * elements PG_idx, PG_order and PG_name. Serializer.deserialize reads the elements while setting
 * one bit for each element it sees, then passes those bits to the marker constructor, which throws
 * if any element is missing. Encoding goes from Serializer.invoke to write$Self, which writes the
 * elements in descriptor order. equals, hashCode and toString cover all three fields.
 */
package app.talrero;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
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

@kotlinx.serialization.Serializable
public final class ValdaroCategoryResponse {
    public static final Companion Companion = new Companion(null);

    /**
     * Descriptor element 0 (PG_idx), bit 1 in the decode mask.
     */
    private final String idx;

    /**
     * Descriptor element 2 (PG_name), bit 4 in the decode mask.
     */
    private final String name;

    /**
     * Descriptor element 1 (PG_order), bit 2 in the decode mask.
     */
    private final String order;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared Serializer singleton; no new serializer is built per call.
         */
        public final KSerializer serializer() {
            return Serializer.instance;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer instance = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int bitMask;

        static {
            // Element order here fixes the indexes that deserialize, childSerializers and
            // write$Self all use. false marks each element as required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.valdaro.ValdaroCategoryResponse", instance, 3);
            pluginGeneratedSerialDescriptor.addElement("PG_idx", false);
            pluginGeneratedSerialDescriptor.addElement("PG_order", false);
            pluginGeneratedSerialDescriptor.addElement("PG_name", false);
            descriptor = pluginGeneratedSerialDescriptor;
            bitMask = 8;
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
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Gives one string serializer per element, in index order 0 to 2.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts to ValdaroCategoryResponse; any other value type throws ClassCastException.
            invoke(encoder, (ValdaroCategoryResponse) value);
        }

        @Override
        public final ValdaroCategoryResponse deserialize(Decoder decoder) {
            int i;
            String str;
            String str2;
            String str3;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderC = decoder.beginStructure(serialDescriptor);
            // In sequential mode the decoder supplies elements in index order, so all three are
            // read directly and the mask is set to 7 without a loop.
            if (compositeDecoderC.decodeSequentially()) {
                String strO = compositeDecoderC.decodeStringElement(serialDescriptor, 0);
                String strO2 = compositeDecoderC.decodeStringElement(serialDescriptor, 1);
                str3 = compositeDecoderC.decodeStringElement(serialDescriptor, 2);
                str2 = strO2;
                str = strO;
                i = 7;
            } else {
                boolean z = true;
                int i2 = 0;
                String str4 = null;
                String str5 = null;
                String str6 = null;
                while (z) {
                    // The loop runs until decodeElementIndex returns -1. A repeated element
                    // overwrites its earlier value without changing the mask, and an index outside
                    // 0 to 2 throws UnknownFieldException.
                    int iP = compositeDecoderC.decodeElementIndex(serialDescriptor);
                    if (iP == -1) {
                        z = false;
                    } else if (iP == 0) {
                        str4 = compositeDecoderC.decodeStringElement(serialDescriptor, 0);
                        i2 |= 1;
                    } else if (iP == 1) {
                        str5 = compositeDecoderC.decodeStringElement(serialDescriptor, 1);
                        i2 |= 2;
                    } else {
                        if (iP != 2) {
                            throw new UnknownFieldException(iP);
                        }
                        str6 = compositeDecoderC.decodeStringElement(serialDescriptor, 2);
                        i2 |= 4;
                    }
                }
                // For example, input with only PG_idx and PG_name yields mask 1 | 4 = 5, with
                // order still null.
                i = i2;
                str = str4;
                str2 = str5;
                str3 = str6;
            }
            // The structure is closed before the object is built, so a missing-field error is
            // raised only after the decoder has finished with the structure.
            compositeDecoderC.endStructure(serialDescriptor);
            return new ValdaroCategoryResponse(i, str, str2, str3, null);
        }

        public final void invoke(Encoder encoder, ValdaroCategoryResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder encode2 = encoder.beginStructure(serialDescriptor);
            ValdaroCategoryResponse.write$Self(value, encode2, serialDescriptor);
            encode2.endStructure(serialDescriptor);
        }
    }

    /**
     * Arguments map by element index: str to idx, str2 to order and str3 to name.
     */
    public ValdaroCategoryResponse(int i, String str, String str2, String str3, SerializationConstructorMarker serializationConstructorMarker) {
        // all three fields are required; report any that were not decoded
        if (7 != (i & 7)) {
            // For mask 5, 5 & 7 = 5, which is not 7. The mask and descriptor are passed so the
            // exception can name the absent element, here PG_order.
            PluginExceptionsKt.throwMissingFieldException(i, 7, Serializer.instance.getDescriptor());
        }
        this.idx = str;
        this.order = str2;
        this.name = str3;
    }

    public static final void write$Self(ValdaroCategoryResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Writes idx, order and name in the same order as the descriptor's element indexes.
        output.encodeStringElement(serialDesc, 0, self.idx);
        output.encodeStringElement(serialDesc, 1, self.order);
        output.encodeStringElement(serialDesc, 2, self.name);
    }

    public final String getIdx() {
        return this.idx;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValdaroCategoryResponse)) {
            return false;
        }
        ValdaroCategoryResponse valdaroCategoryResponse = (ValdaroCategoryResponse) other;
        // Compares all three fields with null-tolerant equality.
        return Intrinsics.areEqual(this.idx, valdaroCategoryResponse.idx) && Intrinsics.areEqual(this.order, valdaroCategoryResponse.order) && Intrinsics.areEqual(this.name, valdaroCategoryResponse.name);
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in the order idx, order, name. It calls hashCode
        // on each field directly; decoded instances always have all three set, because the
        // constructor rejects incomplete masks.
        return (((this.idx.hashCode() * 31) + this.order.hashCode()) * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        // Lists the fields in descriptor order, not in declaration order.
        return "ValdaroCategoryResponse(idx=" + this.idx + ", order=" + this.order + ", name=" + this.name + ")";
    }
}
