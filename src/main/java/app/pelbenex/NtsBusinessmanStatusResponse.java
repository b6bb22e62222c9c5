/*
 * Holds a decoded status reply with a required status code, two optional counts and an optional
 * list of NtsBusinessmanItem entries, plus the kotlinx.serialization code that reads and writes
 * it. To read, the nested serializer's deserialize walks the input and records in a bit mask which
 * of the four elements arrived. It then passes that mask to the synthetic constructor, which
 * rejects a missing status_code and sets each absent optional field to null. To write, serialize
 * opens a structure and delegates to writeSelf, which emits the status code unconditionally and
 * the other fields only when present. Formats find the serializer through Companion.serializer().
 */
package app.pelbenex;

import java.util.List;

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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class NtsBusinessmanStatusResponse {
    public static final Companion Companion = new Companion(null);
    public static final int VERSION = 8;

    /**
     * Decoded through the list serializer held at fieldSerializers[3]; null when the data element
     * was absent.
     */
    private final List data;
    /**
     * Null when match_cnt was absent or explicitly null in the input.
     */
    private final Integer matchCount;
    /**
     * Null when request_cnt was absent or explicitly null in the input.
     */
    private final Integer requestCount;
    /**
     * Not null after deserialization: the constructor throws when its bit is clear, and
     * decodeStringElement returns a non-null string.
     */
    private final String statusCode;

    /**
     * Indexed by descriptor element position, and only index 3 needs a prebuilt serializer.
     * writeSelf, childSerializers and deserialize all read it from here, so every path uses the
     * same list serializer instance.
     */
    private static final KSerializer[] fieldSerializers = {
            null,
            null,
            null,
            new ArrayListSerializer(NtsBusinessmanItem.NtsBusinessmanItemSerializer.INSTANCE)
    };

    // Bits in seen mark which fields were present; status_code (bit 1) is required.
    public NtsBusinessmanStatusResponse(int seen, String str, Integer num, Integer num2, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // For input that carries only match_cnt and data, seen is 2|8 = 10, so the low bit is
        // clear. The helper receives the descriptor so it can report which element names are
        // missing.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, NtsBusinessmanStatusResponseSerializer.INSTANCE.getDescriptor());
        }
        this.statusCode = str;
        // Each optional field takes its argument only when its bit is set. For seen = 1|4 = 5,
        // requestCount keeps num2 while matchCount and data become null.
        if ((seen & 2) == 0) {
            this.matchCount = null;
        } else {
            this.matchCount = num;
        }
        if ((seen & 4) == 0) {
            this.requestCount = null;
        } else {
            this.requestCount = num2;
        }
        if ((seen & 8) == 0) {
            this.data = null;
        } else {
            this.data = list;
        }
    }

    public static final KSerializer[] getFieldSerializers() {
        return fieldSerializers;
    }

    /**
     * Writes elements in descriptor order 0 to 3, and the caller must already have opened a
     * structure with the same descriptor, as serialize does. A null optional field is skipped
     * unless shouldEncodeElementDefault says the format wants defaults, so a field absent on input
     * stays absent on output.
     */
    public static final void writeSelf(NtsBusinessmanStatusResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] kSerializerArr = fieldSerializers;
        output.encodeStringElement(serialDesc, 0, self.statusCode);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.matchCount != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.matchCount);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.requestCount != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, self.requestCount);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.data != null) {
            // Uses the shared list serializer from fieldSerializers, so the element is written in
            // the same shape deserialize reads.
            output.encodeNullableSerializableElement(serialDesc, 3, kSerializerArr[3], self.data);
        }
    }

    public final List getData() {
        return this.data;
    }

    public final Integer getMatchCount() {
        return this.matchCount;
    }

    public final Integer getRequestCount() {
        return this.requestCount;
    }

    public final String getStatusCode() {
        return this.statusCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NtsBusinessmanStatusResponse)) {
            return false;
        }
        NtsBusinessmanStatusResponse ntsBusinessmanStatusResponse = (NtsBusinessmanStatusResponse) obj;
        // Compares all four fields with null-tolerant areEqual. The data lists are compared
        // through List.equals, element by element.
        return Intrinsics.areEqual(this.statusCode, ntsBusinessmanStatusResponse.statusCode) && Intrinsics.areEqual(this.matchCount, ntsBusinessmanStatusResponse.matchCount) && Intrinsics.areEqual(this.requestCount, ntsBusinessmanStatusResponse.requestCount) && Intrinsics.areEqual(this.data, ntsBusinessmanStatusResponse.data);
    }

    @Override
    public int hashCode() {
        // Combines the fields in equals order with the multiply-by-31 scheme and counts a null
        // optional as 0. For statusCode "A" (hash 65) and all else null, the result is
        // ((65*31)*31)*31 = 1936415, and larger values wrap silently in int arithmetic.
        int hashCode = this.statusCode.hashCode() * 31;
        Integer num = this.matchCount;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.requestCount;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        List list = this.data;
        return hashCode3 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        String str = this.statusCode;
        Integer num = this.matchCount;
        Integer num2 = this.requestCount;
        List list = this.data;
        // Null optional fields appear as the text "null".
        return "NtsBusinessmanStatusResponse(statusCode=" + str + ", matchCount=" + num + ", requestCount=" + num2 + ", data=" + list + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the single shared serializer instance for this type.
         */
        public final KSerializer serializer() {
            return NtsBusinessmanStatusResponseSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * A stateless singleton; its descriptor and INSTANCE are built once in the static initializer
     * below.
     */
    public static final class NtsBusinessmanStatusResponseSerializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final NtsBusinessmanStatusResponseSerializer INSTANCE;
        public static final int version = 8;

        static {
            NtsBusinessmanStatusResponseSerializer ntsBusinessmanStatusResponseSerializer = new NtsBusinessmanStatusResponseSerializer();
            INSTANCE = ntsBusinessmanStatusResponseSerializer;
            // Declares four elements whose indices 0 to 3 must line up with writeSelf,
            // childSerializers and the branches in deserialize. The boolean marks an element as
            // optional, so only status_code is required; the wire names are snake case and differ
            // from the field names.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.datago.NtsBusinessmanStatusResponse", ntsBusinessmanStatusResponseSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("status_code", false);
            pluginGeneratedSerialDescriptor.addElement("match_cnt", true);
            pluginGeneratedSerialDescriptor.addElement("request_cnt", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private NtsBusinessmanStatusResponseSerializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Lists element serializers in descriptor order. The optional ones are wrapped with
            // getNullable so that an explicit null in the input is accepted.
            KSerializer[] kSerializerArr = NtsBusinessmanStatusResponse.getFieldSerializers();
            KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            return new KSerializer[]{StringSerializer.INSTANCE, nullableSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kSerializerArr[3])};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge from the untyped interface method; an argument of any other type fails the
            // cast with ClassCastException.
            serialize(encoder, (NtsBusinessmanStatusResponse) obj);
        }

        @Override
        public final NtsBusinessmanStatusResponse deserialize(Decoder decoder) {
            String str;
            Integer num;
            Integer num1;
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // Opens the structure, then chooses between the decoder's sequential mode, which reads
            // every element in order without indexes, and the indexed loop.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = NtsBusinessmanStatusResponse.getFieldSerializers();
            boolean decodeSequentially = beginStructure.decodeSequentially();
            int i = 0;
            if (decodeSequentially) {
                String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 0);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                Integer num2 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, intSerializer, null);
                Integer num3 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, intSerializer, null);
                list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, kSerializerArr[3], null);
                str = decodeStringElement;
                num = num2;
                num1 = num3;
                // Sequential mode reads all four elements, so every bit is set: 1|2|4|8 = 15.
                i = 15;
            } else {
                boolean z = true;
                str = null;
                Integer num4 = null;
                Integer num5 = null;
                list = null;
                while (z) {
                    // The value -1 means no more elements; other indices arrive in whatever order
                    // the input lists them. Each branch passes the value read so far as the
                    // previous value, so a repeated key is decoded against it.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            str = beginStructure.decodeStringElement(serialDescriptor, 0);
                            i |= 1;
                        } else if (decodeElementIndex == 1) {
                            num4 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num4);
                            i |= 2;
                        } else if (decodeElementIndex == 2) {
                            num5 = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num5);
                            i |= 4;
                        } else if (decodeElementIndex == 3) {
                            list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, kSerializerArr[3], list);
                            i |= 8;
                        } else {
                            // Any index outside 0 to 3 aborts decoding instead of being skipped.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        z = false;
                    }
                }
                num = num4;
                num1 = num5;
            }
            // Closes the structure before the result is built; the constructor then throws if
            // status_code never appeared.
            beginStructure.endStructure(serialDescriptor);
            return new NtsBusinessmanStatusResponse(i, str, num, num1, list, null);
        }

        public final void serialize(Encoder encoder, NtsBusinessmanStatusResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // writeSelf writes into the composite encoder returned by beginStructure, not the
            // outer encoder, and endStructure closes it afterwards.
            NtsBusinessmanStatusResponse.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
