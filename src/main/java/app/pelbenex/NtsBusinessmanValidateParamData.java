/*
 * Holds the request parameters echoed inside a validation entry: a business number, a start date
 * and a person name, all optional strings with no format checks. The nested serializer decodes the
 * three elements into values plus a bit mask, and the synthetic constructor keeps only the fields
 * whose bit is set. To write, serialize opens a structure and writeSelf writes each non-null field
 * back. NtsBusinessmanValidateItem's serializer calls this one for its request_param element.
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
public final class NtsBusinessmanValidateParamData {
    public static final Companion Companion = new Companion(null);

    /**
     * Read from element b_no; null when absent.
     */
    private final String businessNumber;

    /**
     * Kept as the raw string from start_dt; nothing here parses it or checks its format.
     */
    private final String startDate;

    /**
     * Read from element p_nm; null when absent.
     */
    private final String personName;

    // Bits in seen mark which fields were present; missing ones stay null.
    public NtsBusinessmanValidateParamData(int seen, String str, String str2, String str3, SerializationConstructorMarker serializationConstructorMarker) {
        // For seen = 2, only start_dt was present, so startDate keeps str2 while businessNumber
        // and personName become null.
        if ((seen & 1) == 0) {
            this.businessNumber = null;
        } else {
            this.businessNumber = str;
        }
        if ((seen & 2) == 0) {
            this.startDate = null;
        } else {
            this.startDate = str2;
        }
        if ((seen & 4) == 0) {
            this.personName = null;
        } else {
            this.personName = str3;
        }
    }

    /**
     * Writes elements 0 to 2 in descriptor order, skipping null fields unless the format asks for
     * defaults. The caller must already have opened the structure, as serialize does.
     */
    public static final void writeSelf(NtsBusinessmanValidateParamData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.businessNumber != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.businessNumber);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.startDate != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.startDate);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.personName != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.personName);
        }
    }

    public final String getBusinessNumber() {
        return this.businessNumber;
    }

    public final String getPersonName() {
        return this.personName;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NtsBusinessmanValidateParamData)) {
            return false;
        }
        NtsBusinessmanValidateParamData ntsBusinessmanValidateParamData = (NtsBusinessmanValidateParamData) obj;
        // Two instances are equal when all three strings match, with two nulls counting as equal.
        return Intrinsics.areEqual(this.businessNumber, ntsBusinessmanValidateParamData.businessNumber) && Intrinsics.areEqual(this.startDate, ntsBusinessmanValidateParamData.startDate) && Intrinsics.areEqual(this.personName, ntsBusinessmanValidateParamData.personName);
    }

    @Override
    public int hashCode() {
        String str = this.businessNumber;
        // With only businessNumber = "1" (hash 49), the steps give 49*31 = 1519, then 1519*31 =
        // 47089. An all-null instance hashes to 0.
        int hashCode = ((str == null ? 0 : str.hashCode()) * 31) + (this.startDate == null ? 0 : this.startDate.hashCode());
        String str2 = this.personName;
        return (hashCode * 31) + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields print as "null".
        return "NtsBusinessmanValidateParamData(businessNumber=" + this.businessNumber + ", startDate=" + this.startDate + ", personName=" + this.personName + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            // Returns the shared singleton that formats use for this type.
            return NtsBusinessmanValidateParamDataSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class NtsBusinessmanValidateParamDataSerializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final NtsBusinessmanValidateParamDataSerializer INSTANCE;
        public static final int version = 8;

        static {
            NtsBusinessmanValidateParamDataSerializer ntsBusinessmanValidateParamDataSerializer = new NtsBusinessmanValidateParamDataSerializer();
            INSTANCE = ntsBusinessmanValidateParamDataSerializer;
            // Declares three elements, all optional, whose indices 0 to 2 must match writeSelf,
            // childSerializers and deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.datago.NtsBusinessmanValidateParamData", ntsBusinessmanValidateParamDataSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("b_no", true);
            pluginGeneratedSerialDescriptor.addElement("start_dt", true);
            pluginGeneratedSerialDescriptor.addElement("p_nm", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private NtsBusinessmanValidateParamDataSerializer() {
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
            // Gives all three elements a nullable string serializer, in descriptor order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge from the untyped interface method; the cast fails for any other type.
            serialize(encoder, (NtsBusinessmanValidateParamData) obj);
        }

        @Override
        public final NtsBusinessmanValidateParamData deserialize(Decoder decoder) {
            String str;
            String str2;
            String str4;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // Opens the structure and picks sequential or indexed decoding; both paths produce the
            // values and a mask for the constructor.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The local names run in reverse: str4 holds element 0 (b_no) and str holds
                // element 2 (p_nm). The constructor call maps them back to businessNumber and
                // personName.
                str4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                // All three elements were read, so the mask is 1|2|4 = 7.
                i = 7;
            } else {
                str = null;
                str2 = null;
                str4 = null;
                int i2 = 0;
                boolean z = true;
                while (z) {
                    // The value -1 ends the loop; each recognised index stores its value and sets
                    // its bit, and a repeated key replaces the earlier value.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str4 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str4);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                        i2 |= 2;
                    } else if (decodeElementIndex == 2) {
                        str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str);
                        i2 |= 4;
                    } else {
                        // Indices outside 0 to 2 stop decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                i = i2;
            }
            // Closes the structure before the object is built from the collected values and mask.
            beginStructure.endStructure(serialDescriptor);
            return new NtsBusinessmanValidateParamData(i, str4, str2, str, null);
        }

        public final void serialize(Encoder encoder, NtsBusinessmanValidateParamData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // writeSelf writes into the composite encoder from beginStructure, and endStructure
            // closes it afterwards.
            NtsBusinessmanValidateParamData.writeSelf(value, beginStructure, descriptor);
            beginStructure.endStructure(serialDescriptor);
        }
    }
}
