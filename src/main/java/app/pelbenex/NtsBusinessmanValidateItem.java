/*
 * Holds one validation result entry: a business number, a validity flag and message as strings,
 * the echoed request parameters and a nested status item, all optional. To read, the nested
 * serializer's deserialize records in a five-bit mask which elements appeared and passes it to the
 * synthetic constructor, which sets any absent field to null. To write, serialize opens a
 * structure and delegates to writeSelf, which emits each present field in descriptor order. Two
 * elements are themselves structured: request_param goes through NtsBusinessmanValidateParamData's
 * serializer and status through NtsBusinessmanItem's, so the whole nested object is read or
 * written in one pass.
 */
package app.pelbenex;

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

@Serializable
public final class NtsBusinessmanValidateItem {
    public static final Companion Companion = new Companion(null);

    /**
     * Read from element b_no; null when that element is absent or explicitly null.
     */
    private final String businessNumber;

    /**
     * Kept as the raw string from the valid element; nothing here parses it into a boolean.
     */
    private final String valid;

    /**
     * Read from valid_msg; null when absent.
     */
    private final String validMessage;

    /**
     * A nested object decoded by NtsBusinessmanValidateParamData's own serializer.
     */
    private final NtsBusinessmanValidateParamData requestParam;

    /**
     * Decoded with NtsBusinessmanItem's serializer, the same one NtsBusinessmanStatusResponse uses
     * for its list entries.
     */
    private final NtsBusinessmanItem status;

    // Bits in seen mark which fields were present; missing ones stay null.
    public NtsBusinessmanValidateItem(int seen, String str, String str2, String str3, NtsBusinessmanValidateParamData ntsBusinessmanValidateParamData, NtsBusinessmanItem ntsBusinessmanItem, SerializationConstructorMarker serializationConstructorMarker) {
        // For an input with only b_no and status, seen is 1|16 = 17. businessNumber and status
        // take their arguments, and the other three fields become null even if non-null values
        // were passed.
        if ((seen & 1) == 0) {
            this.businessNumber = null;
        } else {
            this.businessNumber = str;
        }
        if ((seen & 2) == 0) {
            this.valid = null;
        } else {
            this.valid = str2;
        }
        if ((seen & 4) == 0) {
            this.validMessage = null;
        } else {
            this.validMessage = str3;
        }
        if ((seen & 8) == 0) {
            this.requestParam = null;
        } else {
            this.requestParam = ntsBusinessmanValidateParamData;
        }
        if ((seen & 16) == 0) {
            this.status = null;
        } else {
            this.status = ntsBusinessmanItem;
        }
    }

    /**
     * Each field is written only when non-null, unless shouldEncodeElementDefault asks for
     * defaults, so an object decoded from sparse input writes back the same sparse shape. The
     * indices 0 to 4 must match the descriptor built in the serializer.
     */
    public static final void writeSelf(NtsBusinessmanValidateItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.businessNumber != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.businessNumber);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.valid != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.valid);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.validMessage != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.validMessage);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.requestParam != null) {
            // Nested objects are written through their own serializers, which open and close their
            // own structure inside this one.
            output.encodeNullableSerializableElement(serialDesc, 3, NtsBusinessmanValidateParamData.NtsBusinessmanValidateParamDataSerializer.INSTANCE, self.requestParam);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, NtsBusinessmanItem.NtsBusinessmanItemSerializer.INSTANCE, self.status);
        }
    }

    public final String getBusinessNumber() {
        return this.businessNumber;
    }

    public final NtsBusinessmanValidateParamData getRequestParam() {
        return this.requestParam;
    }

    public final NtsBusinessmanItem getStatus() {
        return this.status;
    }

    public final String getValid() {
        return this.valid;
    }

    public final String getValidMessage() {
        return this.validMessage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NtsBusinessmanValidateItem)) {
            return false;
        }
        NtsBusinessmanValidateItem ntsBusinessmanValidateItem = (NtsBusinessmanValidateItem) obj;
        // Nested requestParam and status are compared through their own equals methods.
        return Intrinsics.areEqual(this.businessNumber, ntsBusinessmanValidateItem.businessNumber) && Intrinsics.areEqual(this.valid, ntsBusinessmanValidateItem.valid) && Intrinsics.areEqual(this.validMessage, ntsBusinessmanValidateItem.validMessage) && Intrinsics.areEqual(this.requestParam, ntsBusinessmanValidateItem.requestParam) && Intrinsics.areEqual(this.status, ntsBusinessmanValidateItem.status);
    }

    @Override
    public int hashCode() {
        String str = this.businessNumber;
        // For an all-null instance, each step multiplies by 31 and adds 0, giving 0. With only
        // valid = "1" (hash 49), the chain gives 49, 1519, 47089 and finally 1459759.
        int hashCode = ((str == null ? 0 : str.hashCode()) * 31) + (this.valid == null ? 0 : this.valid.hashCode());
        String str2 = this.validMessage;
        int hashCode2 = (hashCode * 31) + (str2 == null ? 0 : str2.hashCode());
        NtsBusinessmanValidateParamData ntsBusinessmanValidateParamData = this.requestParam;
        int hashCode3 = (hashCode2 * 31) + (ntsBusinessmanValidateParamData == null ? 0 : ntsBusinessmanValidateParamData.hashCode());
        NtsBusinessmanItem ntsBusinessmanItem = this.status;
        return (hashCode3 * 31) + (ntsBusinessmanItem != null ? ntsBusinessmanItem.hashCode() : 0);
    }

    @Override
    public String toString() {
        String str = this.businessNumber;
        String str2 = this.valid;
        String str3 = this.validMessage;
        NtsBusinessmanValidateParamData ntsBusinessmanValidateParamData = this.requestParam;
        NtsBusinessmanItem ntsBusinessmanItem = this.status;
        // Nested objects are rendered by their own toString, and null fields print as "null".
        return "NtsBusinessmanValidateItem(businessNumber=" + str + ", valid=" + str2 + ", validMessage=" + str3 + ", requestParam=" + ntsBusinessmanValidateParamData + ", status=" + ntsBusinessmanItem + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            // Returns the shared singleton that formats use for this type.
            return NtsBusinessmanValidateItemSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class NtsBusinessmanValidateItemSerializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final NtsBusinessmanValidateItemSerializer INSTANCE;
        public static final int version = 8;

        static {
            NtsBusinessmanValidateItemSerializer ntsBusinessmanValidateItemSerializer = new NtsBusinessmanValidateItemSerializer();
            INSTANCE = ntsBusinessmanValidateItemSerializer;
            // Marks all five elements as optional, so no field is required and the constructor has
            // no missing-field check. The indices 0 to 4 fix the order used by writeSelf,
            // childSerializers and deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.datago.NtsBusinessmanValidateItem", ntsBusinessmanValidateItemSerializer, 5);
            pluginGeneratedSerialDescriptor.addElement("b_no", true);
            pluginGeneratedSerialDescriptor.addElement("valid", true);
            pluginGeneratedSerialDescriptor.addElement("valid_msg", true);
            pluginGeneratedSerialDescriptor.addElement("request_param", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private NtsBusinessmanValidateItemSerializer() {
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Wraps every element serializer with getNullable, in descriptor order, so an explicit
            // null for any key is accepted.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(NtsBusinessmanValidateParamData.NtsBusinessmanValidateParamDataSerializer.INSTANCE), BuiltinSerializersKt.getNullable(NtsBusinessmanItem.NtsBusinessmanItemSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge from the untyped interface method; the cast fails for any other type.
            serialize(encoder, (NtsBusinessmanValidateItem) obj);
        }

        @Override
        public final NtsBusinessmanValidateItem deserialize(Decoder decoder) {
            String str;
            String str2;
            String str3;
            NtsBusinessmanItem ntsBusinessmanItem;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // Chooses between the decoder's sequential mode and the indexed loop; both paths end
            // at endStructure and the same constructor call.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int i = 0;
            // Declared before the branch because both paths assign it; the other locals are
            // initialised separately in each path.
            NtsBusinessmanValidateParamData ntsBusinessmanValidateParamData = null;
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                ntsBusinessmanValidateParamData = (NtsBusinessmanValidateParamData) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, NtsBusinessmanValidateParamData.NtsBusinessmanValidateParamDataSerializer.INSTANCE, null);
                ntsBusinessmanItem = (NtsBusinessmanItem) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, NtsBusinessmanItem.NtsBusinessmanItemSerializer.INSTANCE, null);
                // Sequential mode reads every element, so all five bits are set: 1|2|4|8|16 = 31.
                i = 31;
            } else {
                boolean z = true;
                str = null;
                String str5 = null;
                String str6 = null;
                ntsBusinessmanItem = null;
                while (z) {
                    // The value -1 ends the loop; other indices may arrive in any order, and each
                    // read sets only its own bit.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                            i |= 1;
                        } else if (decodeElementIndex == 1) {
                            str5 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str5);
                            i |= 2;
                        } else if (decodeElementIndex == 2) {
                            str6 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str6);
                            i |= 4;
                        } else if (decodeElementIndex == 3) {
                            // Passing the value read so far as the previous value means a repeated
                            // request_param key is decoded against the object already read.
                            ntsBusinessmanValidateParamData = (NtsBusinessmanValidateParamData) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, NtsBusinessmanValidateParamData.NtsBusinessmanValidateParamDataSerializer.INSTANCE, ntsBusinessmanValidateParamData);
                            i |= 8;
                        } else if (decodeElementIndex == 4) {
                            ntsBusinessmanItem = (NtsBusinessmanItem) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, NtsBusinessmanItem.NtsBusinessmanItemSerializer.INSTANCE, ntsBusinessmanItem);
                            i |= 16;
                        } else {
                            // Indices outside 0 to 4 stop decoding with UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        z = false;
                    }
                }
                str2 = str5;
                str3 = str6;
            }
            // Closes the structure before constructing, so the decoder has finished reading this
            // object when the constructor runs.
            beginStructure.endStructure(serialDescriptor);
            return new NtsBusinessmanValidateItem(i, str, str2, str3, ntsBusinessmanValidateParamData, ntsBusinessmanItem, null);
        }

        public final void serialize(Encoder encoder, NtsBusinessmanValidateItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Passes the static descriptor, the same object held in serialDescriptor.
            NtsBusinessmanValidateItem.writeSelf(value, beginStructure, descriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
