/*
 * Holds a reply made of a required status code, two optional integer counts and an optional list
 * of items, and carries its own kotlinx.serialization serializer. Serializer.deserialize reads the
 * four elements, records which ones arrived in a bit mask, and passes that mask to the synthetic
 * constructor. That constructor rejects a missing status code and sets absent optional fields to
 * null. Serializer.serialize wraps writeSelf between beginStructure and endStructure. The shared
 * fieldSerializers array supplies the item-list serializer in both directions.
 */
package app.pelbenex;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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







import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class NtsBusinessmanValidateResponse {

    /**
     * Element 0, "status_code", is the only element marked required in the descriptor. The
     * synthetic constructor throws if it is absent, and hashCode calls it without a null check.
     */
    private final String statusCode;

    /**
     * Element 1, "request_cnt", is optional and stays null when the input lacks it.
     */
    private final Integer requestCount;

    /**
     * Element 2, "valid_cnt", is optional and stays null when the input lacks it.
     */
    private final Integer validCount;

    /**
     * Element 3, "data", is decoded through an ArrayListSerializer of NtsBusinessmanValidateItem
     * and is null when absent.
     */
    private final List data;

    public static final int MAX_ITEMS = 8;
    /**
     * This array is indexed like the descriptor elements. Only slot 3 needs a non-primitive
     * serializer, so slots 0 to 2 stay null and callers read index 3 directly.
     */
    private static final KSerializer[] fieldSerializers = {
            null,
            null,
            null,
            new ArrayListSerializer(NtsBusinessmanValidateItem.NtsBusinessmanValidateItemSerializer.INSTANCE)
    };
    public static final Companion Companion = new Companion(null);

    /**
     * The synthetic constructor used by deserialize takes i10 as a presence mask: bit 0 is
     * status_code, bit 1 request_cnt, bit 2 valid_cnt and bit 3 data. For example, input holding
     * only status_code and data gives the mask 1|8 = 9, so requestCount and validCount become
     * null. A mask without bit 0 raises a missing-field exception before any field is set.
     */
    public NtsBusinessmanValidateResponse(int i10, String str, Integer num, Integer num2, List list, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i10 & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(i10, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.statusCode = str;
        // Each optional field takes the decoded value only when its bit is set; otherwise it falls
        // back to null.
        if ((i10 & 2) == 0) {
            this.requestCount = null;
        } else {
            this.requestCount = num;
        }
        if ((i10 & 4) == 0) {
            this.validCount = null;
        } else {
            this.validCount = num2;
        }
        if ((i10 & 8) == 0) {
            this.data = null;
        } else {
            this.data = list;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return fieldSerializers;
    }

    /**
     * Elements are written in descriptor index order. A null optional field is skipped unless
     * shouldEncodeElementDefault asks for defaults. As a result, a response holding only a status
     * code encodes as a single element.
     */
    public static final void writeSelf(NtsBusinessmanValidateResponse ntsBusinessmanValidateResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArr = fieldSerializers;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, ntsBusinessmanValidateResponse.statusCode);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || ntsBusinessmanValidateResponse.requestCount != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, ntsBusinessmanValidateResponse.requestCount);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || ntsBusinessmanValidateResponse.validCount != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, ntsBusinessmanValidateResponse.validCount);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || ntsBusinessmanValidateResponse.data != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, kSerializerArr[3], ntsBusinessmanValidateResponse.data);
        }
    }

    public final List getData() {
        return this.data;
    }

    public final Integer getRequestCount() {
        return this.requestCount;
    }

    public final String getStatusCode() {
        return this.statusCode;
    }

    public final Integer getValidCount() {
        return this.validCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NtsBusinessmanValidateResponse)) {
            return false;
        }
        NtsBusinessmanValidateResponse ntsBusinessmanValidateResponse = (NtsBusinessmanValidateResponse) obj;
        if (!Intrinsics.areEqual(this.statusCode, ntsBusinessmanValidateResponse.statusCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestCount, ntsBusinessmanValidateResponse.requestCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validCount, ntsBusinessmanValidateResponse.validCount)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ntsBusinessmanValidateResponse.data);
    }

    @Override
    public int hashCode() {
        // The hash is a 31-multiplier chain over the same four fields that equals compares, with
        // each null counting as 0. This keeps equal objects on equal hashes.
        int iHashCode = this.statusCode.hashCode() * 31;
        Integer num = this.requestCount;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.validCount;
        int iHashCode3 = (iHashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        List list = this.data;
        return iHashCode3 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        String str = this.statusCode;
        Integer num = this.requestCount;
        Integer num2 = this.validCount;
        List list = this.data;
        return "NtsBusinessmanValidateResponse(statusCode=" + str + ", requestCount=" + num + ", validCount=" + num2 + ", data=" + list + ")";
    }

    /**
     * Serializer is a singleton GeneratedSerializer. Its static block builds the descriptor once,
     * before INSTANCE is used by the Companion or the constructor check.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final int FIELD_COUNT = 8;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The 4 is the element count. It must match the four addElement calls below, whose
            // order fixes the indices 0 to 3.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.datago.NtsBusinessmanValidateResponse", serializer, 4);
            // A false flag marks status_code as required. The three true flags mark optional
            // elements, matching the mask checks in the synthetic constructor.
            pluginGeneratedSerialDescriptor.addElement("status_code", false);
            pluginGeneratedSerialDescriptor.addElement("request_cnt", true);
            pluginGeneratedSerialDescriptor.addElement("valid_cnt", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        /**
         * Returns the per-element serializers in index order. The three optional elements are
         * wrapped as nullable so that explicit nulls in the input decode without error.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = NtsBusinessmanValidateResponse.getChildSerializers();
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(kSerializerArr[3])};
        }

        @Override
        public final NtsBusinessmanValidateResponse deserialize(Decoder decoder) {
            String str;
            Integer num;
            Integer num2;
            int i10;
            Object obj;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = NtsBusinessmanValidateResponse.getChildSerializers();
            // This is the fast path for decoders that supply elements strictly in order. All four
            // elements are read by index, and the mask is set to 15 (bits 0 to 3), meaning every
            // field is present.
            if (compositeDecoder.decodeSequentially()) {
                String strO = compositeDecoder.decodeStringElement(descriptor2, 0);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                Integer num3 = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, intSerializer, null);
                Integer num4 = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, intSerializer, null);
                obj = compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, kSerializerArr[3], null);
                str = strO;
                num = num3;
                num2 = num4;
                i10 = 15;
            } else {
                String str2 = null;
                Object objG = null;
                Integer num5 = null;
                Integer num6 = null;
                int i11 = 0;
                boolean z10 = true;
                // Otherwise the loop reads whatever index the decoder reports until it returns -1,
                // OR-ing the matching bit into i11. A repeated key overwrites the earlier value,
                // and keys the input omits leave their bits clear.
                while (z10) {
                    int iP = compositeDecoder.decodeElementIndex(descriptor2);
                    if (iP == -1) {
                        z10 = false;
                    } else if (iP == 0) {
                        str2 = compositeDecoder.decodeStringElement(descriptor2, 0);
                        i11 |= 1;
                    } else if (iP == 1) {
                        num5 = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, num5);
                        i11 |= 2;
                    } else if (iP == 2) {
                        num6 = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, num6);
                        i11 |= 4;
                    } else {
                        // Any index above 3 cannot be matched to a field and aborts decoding with
                        // UnknownFieldException.
                        if (iP != 3) {
                            throw new UnknownFieldException(iP);
                        }
                        objG = compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, kSerializerArr[3], objG);
                        i11 |= 8;
                    }
                }
                str = str2;
                num = num5;
                num2 = num6;
                i10 = i11;
                obj = objG;
            }
            // The structure is closed before construction. A missing status code is therefore
            // reported only after the whole object has been consumed.
            compositeDecoder.endStructure(descriptor2);
            return new NtsBusinessmanValidateResponse(i10, str, num, num2, (List) obj, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * This bridge for the untyped KSerializer interface casts the value and forwards it to the
         * typed overload. A value of another class throws ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (NtsBusinessmanValidateResponse) value);
        }

        public final void serialize(Encoder encoder, NtsBusinessmanValidateResponse ntsBusinessmanValidateResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(ntsBusinessmanValidateResponse, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            NtsBusinessmanValidateResponse.writeSelf(ntsBusinessmanValidateResponse, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }

        /**
         * The class has no type parameters, so this falls back to the interface default.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    /**
     * serializer() is the entry point that returns the shared Serializer instance. The marker
     * constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }
}
