/*
 * Immutable record of four required strings, read from and written to the keys MCDP_tk_idx,
 * MCDP_m_idx, MCDP_p_idx_4G and MCDP_p_idx_5G through kotlinx.serialization. Decoding runs through
 * the nested serializer, which collects each value together with a presence bitmask and hands both
 * to the mask-checking constructor. Encoding runs through the serializer's serialize, which opens
 * a structure and delegates to the static write. The descriptor, built once in the serializer's
 * static block, fixes the element order, and that order ties together the indices used in write,
 * in deserialize and in the bitmask. The companion exposes the serializer singleton.
 */
package app.data.response2;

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
public final class StandardSpecificDalmelinResponse {
    /**
     * Holder for serializer(), which returns the shared serializer singleton.
     */
    public static final StandardSpecificDalmelinResponseCompanion Companion = new StandardSpecificDalmelinResponseCompanion(null);
    /**
     * idx4G and idx5G back elements 2 and 3 and have getters; tkIdx and mIdx back elements 0 and 1
     * and are reached only through equals, hashCode, toString and serialization.
     */
    private final String idx4G;
    private final String idx5G;
    private final String mIdx;
    private final String tkIdx;

    /**
     * Bit n of i marks that element n was decoded, and 15 (binary 1111) covers all four. If only
     * tk and m arrived, i is 3 and 3 & 15 is 3, so the exception is thrown before any field is
     * assigned, given the mask and descriptor to report the absent elements.
     */
    public /* synthetic */ StandardSpecificDalmelinResponse(int i, String str, String str2, String str3, String str4, SerializationConstructorMarker serializationConstructorMarker) {
        // all four fields are required
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, StandardSpecificDalmelinResponseSerializer.INSTANCE.getDescriptor());
        }
        // The arguments arrive in tkIdx, mIdx, idx4G, idx5G order, matching element indices 0 to
        // 3, so deserialize must pass them in exactly this order.
        this.tkIdx = str;
        this.mIdx = str2;
        this.idx4G = str3;
        this.idx5G = str4;
    }

    /**
     * Encodes the fields in element order 0 to 3 against the descriptor; the caller must already
     * have opened the structure and must close it afterwards, as serialize does.
     */
    public static final /* synthetic */ void write(StandardSpecificDalmelinResponse standardSpecificDalmelinResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, standardSpecificDalmelinResponse.tkIdx);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, standardSpecificDalmelinResponse.mIdx);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, standardSpecificDalmelinResponse.idx4G);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, standardSpecificDalmelinResponse.idx5G);
    }

    public final String getIdx4G() {
        return this.idx4G;
    }

    public final String getIdx5G() {
        return this.idx5G;
    }

    /**
     * Equal only when all four strings match, each compared with the null-tolerant
     * Intrinsics.areEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandardSpecificDalmelinResponse)) {
            return false;
        }
        StandardSpecificDalmelinResponse standardSpecificDalmelinResponse = (StandardSpecificDalmelinResponse) obj;
        return Intrinsics.areEqual(this.tkIdx, standardSpecificDalmelinResponse.tkIdx) && Intrinsics.areEqual(this.mIdx, standardSpecificDalmelinResponse.mIdx) && Intrinsics.areEqual(this.idx4G, standardSpecificDalmelinResponse.idx4G) && Intrinsics.areEqual(this.idx5G, standardSpecificDalmelinResponse.idx5G);
    }

    public int hashCode() {
        // Folds the four field hashes with multiplier 31, in the same field order equals compares
        // them, so equal objects hash alike; each field's hashCode is called directly.
        return (((((this.tkIdx.hashCode() * 31) + this.mIdx.hashCode()) * 31) + this.idx4G.hashCode()) * 31) + this.idx5G.hashCode();
    }

    public String toString() {
        return "StandardSpecificDalmelinResponse(tkIdx=" + this.tkIdx + ", mIdx=" + this.mIdx + ", idx4G=" + this.idx4G + ", idx5G=" + this.idx5G + ")";
    }

    /**
     * Stateless singleton; its only shared state is the static descriptor built once below.
     */
    public static final class StandardSpecificDalmelinResponseSerializer implements GeneratedSerializer {
        public static final StandardSpecificDalmelinResponseSerializer INSTANCE = new StandardSpecificDalmelinResponseSerializer();
        private static final SerialDescriptor descriptor;
        public static final int stable = 8;

        private StandardSpecificDalmelinResponseSerializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            // Each of the four elements is added with optional set to false, so all are required;
            // insertion order sets their indices, e.g. MCDP_p_idx_4G becomes index 2.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.standardyogum.StandardSpecificDalmelinResponse", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("MCDP_tk_idx", false);
            pluginGeneratedSerialDescriptor.addElement("MCDP_m_idx", false);
            pluginGeneratedSerialDescriptor.addElement("MCDP_p_idx_4G", false);
            pluginGeneratedSerialDescriptor.addElement("MCDP_p_idx_5G", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One StringSerializer per element, in descriptor order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final StandardSpecificDalmelinResponse deserialize(Decoder decoder) {
            String str;
            String str2;
            String str3;
            String str4;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // In sequential mode the format promises every element in order, so all four are read
            // by index and the mask is set to 15 outright.
            if (beginStructure.decodeSequentially()) {
                String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 0);
                String decodeStringElement2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                String decodeStringElement3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                // The temporaries are shuffled: str2 holds element 0, str3 element 1, str4 element
                // 2 and str element 3, which the constructor call below reads back in tkIdx, mIdx,
                // idx4G, idx5G order.
                str2 = decodeStringElement;
                str = beginStructure.decodeStringElement(serialDescriptor, 3);
                str3 = decodeStringElement2;
                str4 = decodeStringElement3;
                i = 15;
            } else {
                String str5 = null;
                String str6 = null;
                String str7 = null;
                String str8 = null;
                int i2 = 0;
                boolean z = true;
                // In keyed mode elements may arrive in any order until decodeElementIndex returns
                // -1; each hit stores its value and ORs in its bit, e.g. reading 5G then tk gives
                // 8 | 1 = 9. A repeated key overwrites the earlier value, and an absent key leaves
                // its bit clear for the constructor to reject.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str5 = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        str6 = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i2 |= 2;
                    } else if (decodeElementIndex == 2) {
                        str7 = beginStructure.decodeStringElement(serialDescriptor, 2);
                        i2 |= 4;
                    } else if (decodeElementIndex != 3) {
                        // Any index outside 0 to 3 fails the whole decode.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        str8 = beginStructure.decodeStringElement(serialDescriptor, 3);
                        i2 |= 8;
                    }
                }
                str = str8;
                str2 = str5;
                str3 = str6;
                str4 = str7;
                i = i2;
            }
            // The structure is closed before construction, so a missing-field failure is raised
            // only after the input has been read through.
            beginStructure.endStructure(serialDescriptor);
            return new StandardSpecificDalmelinResponse(i, str2, str3, str4, str, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge from the untyped interface method; a value of any other type fails the cast.
            serialize(encoder, (StandardSpecificDalmelinResponse) obj);
        }

        public final void serialize(Encoder encoder, StandardSpecificDalmelinResponse standardSpecificDalmelinResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(standardSpecificDalmelinResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // Opens the structure, lets write emit the four elements, then closes it; write
            // neither opens nor closes on its own.
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            StandardSpecificDalmelinResponse.write(standardSpecificDalmelinResponse, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class StandardSpecificDalmelinResponseCompanion {
        private StandardSpecificDalmelinResponseCompanion() {
        }

        public /* synthetic */ StandardSpecificDalmelinResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return StandardSpecificDalmelinResponseSerializer.INSTANCE;
        }
    }
}
