/*
 * Holds one stored entry of four strings and converts it to and from any kotlinx.serialization
 * format. The descriptor names its elements MS_idx, MS_m_idx, MS_store_name and MS_regdate, in
 * that order, and each method addresses them by index 0 to 3. Serializer.deserialize reads those
 * elements, sets one mask bit per element seen, and passes the values and the mask to the
 * six-argument constructor, which throws unless all four bits are present. Serializer.serialize
 * opens a structure and lets the static write method emit the fields back in the same index order.
 * The field declaration order differs from the element order, so the index-to-field mapping, not
 * the declarations, is what has to stay consistent.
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
 * Immutable record of four required strings. Equality, hashing and toString cover all four fields
 * in element order: msIdx, mIdx, storeName, msRegdate.
 */
@Serializable
public final class BranoLixItemResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Filled from element 1, "MS_m_idx".
     */
    private final String mIdx;
    /**
     * Filled from element 0, "MS_idx".
     */
    private final String msIdx;
    /**
     * Filled from element 3, "MS_regdate", the last element even though it is declared here third.
     */
    private final String msRegdate;
    /**
     * Filled from element 2, "MS_store_name".
     */
    private final String storeName;

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final BranoLixItemResponse.Serializer INSTANCE = new BranoLixItemResponse.Serializer();
        private static final SerialDescriptor descriptor;
        public static final int STABLE = 8;

        static {
            // Element count 4 must equal the number of addElement calls below. Every element is
            // added as not optional, so all four are required on decode.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.branoLix.BranoLixItemResponse", INSTANCE, 4);
            // The order of these calls defines indexes 0 to 3, which deserialize, write and the
            // constructor arguments all rely on.
            pluginGeneratedSerialDescriptor.addElement("MS_idx", false);
            pluginGeneratedSerialDescriptor.addElement("MS_m_idx", false);
            pluginGeneratedSerialDescriptor.addElement("MS_store_name", false);
            pluginGeneratedSerialDescriptor.addElement("MS_regdate", false);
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
            // Four string serializers, one per element, in descriptor order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge from the untyped interface method; any other type fails the cast.
            serialize(encoder, (BranoLixItemResponse) value);
        }

        @Override
        public final BranoLixItemResponse deserialize(Decoder decoder) {
            String string;
            String string2;
            String string3;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            String string4 = null;
            // Ordered fast path: all four elements are read by index and the mask is set to 15
            // (bits 1, 2, 4 and 8) without checking for presence.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                string4 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                String string5 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                String string6 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                string = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                // The locals are shuffled so that string2 holds index 1 and string3 holds index 2,
                // and string ends with index 3. The constructor call below depends on this
                // arrangement.
                string2 = string5;
                string3 = string6;
                i = 15;
            } else {
                String str = null;
                String str2 = null;
                String str3 = null;
                int i2 = 0;
                boolean z = true;
                while (z) {
                    // Unordered path: each index sets its own bit until -1 signals the end. For
                    // example, a payload missing MS_regdate leaves i2 = 1|2|4 = 7.
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    if (iDecodeElementIndex == -1) {
                        z = false;
                    } else if (iDecodeElementIndex == 0) {
                        string4 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        i2 |= 1;
                    } else if (iDecodeElementIndex == 1) {
                        str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                        i2 |= 2;
                    } else if (iDecodeElementIndex == 2) {
                        str3 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                        i2 |= 4;
                    } else {
                        if (iDecodeElementIndex != 3) {
                            // Indexes beyond 3 do not exist in this descriptor, so the element
                            // cannot be placed.
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        str2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                        i2 |= 8;
                    }
                }
                // Same arrangement as the fast path: str holds index 1, str3 holds index 2 and
                // str2 holds index 3.
                string = str2;
                string2 = str;
                string3 = str3;
                i = i2;
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // Arguments go in element order: index 0, 1, 2, 3, then the mask and a null marker.
            return new BranoLixItemResponse(i, string4, string2, string3, string, null);
        }

        public final void serialize(Encoder encoder, BranoLixItemResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            BranoLixItemResponse.write(value, compositeEncoderBeginStructure, serialDescriptor);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }
    }

    public BranoLixItemResponse(int i, String str, String str2, String str3, String str4, SerializationConstructorMarker serializationConstructorMarker) {
        // Every required bit must be present. Continuing the example, 7 & 15 = 7, which is not 15,
        // so the missing-field exception is thrown with the descriptor, which can point to
        // MS_regdate as absent.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, Serializer.INSTANCE.getDescriptor());
        }
        // Constructor arguments follow element order, which is why msIdx comes from str and mIdx
        // from str2.
        this.msIdx = str;
        this.mIdx = str2;
        this.storeName = str3;
        this.msRegdate = str4;
    }

    public final String getMIdx() {
        return this.mIdx;
    }

    public final String getMsIdx() {
        return this.msIdx;
    }

    public final String getMsRegdate() {
        return this.msRegdate;
    }

    public final String getStoreName() {
        return this.storeName;
    }

    /**
     * Emits by index in the same order the descriptor declares, mirroring the constructor mapping
     * so a round trip restores each field to its own slot.
     */
    public static final void write(BranoLixItemResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.msIdx);
        output.encodeStringElement(serialDesc, 1, self.mIdx);
        output.encodeStringElement(serialDesc, 2, self.storeName);
        output.encodeStringElement(serialDesc, 3, self.msRegdate);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BranoLixItemResponse)) {
            return false;
        }
        BranoLixItemResponse branoLixItemResponse = (BranoLixItemResponse) other;
        if (!Intrinsics.areEqual(this.msIdx, branoLixItemResponse.msIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mIdx, branoLixItemResponse.mIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeName, branoLixItemResponse.storeName)) {
            return false;
        }
        if (Intrinsics.areEqual(this.msRegdate, branoLixItemResponse.msRegdate)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Folds the four fields in element order with the multiplier 31, the same fields and order
        // that equals checks.
        return ((this.msIdx.hashCode() * 31 + this.mIdx.hashCode()) * 31 + this.storeName.hashCode()) * 31 + this.msRegdate.hashCode();
    }

    public String toString() {
        return "BranoLixItemResponse(msIdx=" + this.msIdx + ", mIdx=" + this.mIdx + ", storeName=" + this.storeName + ", msRegdate=" + this.msRegdate + ")";
    }
}
