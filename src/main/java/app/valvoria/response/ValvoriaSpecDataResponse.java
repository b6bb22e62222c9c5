/*
 * Holds one spec entry with seven serialized properties: five strings and two string lists. They
 * are bound to the keys PS_model, PS_idx, PS_name, MK_name, PS_device_tag, PS_keyword and eventYN.
 * MK_name is the only optional element: the constructor defaults makerName to an empty string when
 * its presence bit is clear, and write leaves the element out while it still holds that default. A
 * shared static array supplies the list serializers, and both deserialize and write index into it
 * by element position. The nested serializer builds the descriptor once and wraps every decode and
 * encode in beginStructure and endStructure.
 */
package app.valvoria.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable
public final class ValvoriaSpecDataResponse {
    public static final ValvoriaSpecDataResponseCompanion Companion = new ValvoriaSpecDataResponseCompanion(null);
    public static final int stability = 8;

    private final String psModel;
    private final String psIdx;
    private final String psName;
    private final String makerName;
    private final List psDeviceTag;
    private final List psKeyword;
    private final String eventYN;
    /**
     * Per-element serializers by index. Only slots 4 and 5, the two string lists, are filled. The
     * null slots belong to string elements, which are read and written with the string-specific
     * calls instead.
     */
    private static final KSerializer[] childSerializers = new KSerializer[]{
            null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), null
    };

    public final static class ValvoriaSpecDataResponseCompanion {

        private ValvoriaSpecDataResponseCompanion() {
        }

        public KSerializer serializer() {
            return ValvoriaSpecDataResponseSerializer.INSTANCE;
        }

        public ValvoriaSpecDataResponseCompanion(DefaultConstructorMarker defaultconstructormarker) {
            this();
        }
    }

    /**
     * Mask 119 is binary 1110111: the bits for indexes 0, 1, 2, 4, 5 and 6 are required, while bit
     * 8 (index 3, MK_name) is left out so that element may be absent. For example, seen = 119
     * passes the check and leaves makerName empty. seen = 127 also passes and keeps the decoded
     * maker name, while any other missing bit throws a missing-field exception built from the
     * descriptor.
     */
    public ValvoriaSpecDataResponse(
            int seen, String psModel, String psIdx, String psName, String makerName, List psDeviceTag,
            List psKeyword, String eventYN, SerializationConstructorMarker marker
    ) {
        if (119 != (seen & 119)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 119, ValvoriaSpecDataResponseSerializer.INSTANCE.getDescriptor());
        }

        this.psModel = psModel;
        this.psIdx = psIdx;
        this.psName = psName;
        // A clear bit 8 means MK_name never arrived, so the passed makerName is ignored and the
        // empty-string default is stored; write compares against this same default.
        if ((seen & 8) == 0) {
            this.makerName = "";
        } else {
            this.makerName = makerName;
        }

        this.psDeviceTag = psDeviceTag;
        this.psKeyword = psKeyword;
        this.eventYN = eventYN;
    }

    public final String getPsModel() {
        return this.psModel;
    }

    public final String getPsIdx() {
        return this.psIdx;
    }

    public final String getPsName() {
        return this.psName;
    }

    public final String getMakerName() {
        return this.makerName;
    }

    public final List getPsDeviceTag() {
        return this.psDeviceTag;
    }

    public final List getPsKeyword() {
        return this.psKeyword;
    }

    public final String getEventYN() {
        return this.eventYN;
    }

    /**
     * Compares the seven properties in declaration order; the two lists are compared with List
     * equality, so both element order and contents matter.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValvoriaSpecDataResponse)) {
            return false;
        } else {
            ValvoriaSpecDataResponse that = (ValvoriaSpecDataResponse)other;
            if (!Intrinsics.areEqual(this.psModel, that.psModel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.psIdx, that.psIdx)) {
                return false;
            } else if (!Intrinsics.areEqual(this.psName, that.psName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.makerName, that.makerName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.psDeviceTag, that.psDeviceTag)) {
                return false;
            } else if (!Intrinsics.areEqual(this.psKeyword, that.psKeyword)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.eventYN, that.eventYN);
            }
        }
    }

    /**
     * Combines the seven hashes with multiplier 31 in the same order equals uses, so equal
     * instances keep equal hash codes.
     */
    public int hashCode() {
        int result = this.psModel.hashCode();
        result = (result * 31 + this.psIdx.hashCode()) * 31 + this.psName.hashCode();
        result = (result * 31 + this.makerName.hashCode()) * 31 + this.psDeviceTag.hashCode();
        result = result * 31 + this.psKeyword.hashCode();
        return result * 31 + this.eventYN.hashCode();
    }

    public String toString() {
        return "ValvoriaSpecDataResponse(psModel=" + this.psModel + ", psIdx=" + this.psIdx + ", psName=" + this.psName + ", makerName=" + this.makerName + ", psDeviceTag=" + this.psDeviceTag + ", psKeyword=" + this.psKeyword + ", eventYN=" + this.eventYN + ")";
    }

    public final static class ValvoriaSpecDataResponseSerializer implements GeneratedSerializer {
        public static final ValvoriaSpecDataResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int sizeHint = 8;

        private ValvoriaSpecDataResponseSerializer() {
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Takes the two list serializers from the shared array and fills the other five slots with
         * StringSerializer, giving a seven-entry array with no nulls.
         */
        public KSerializer[] childSerializers() {
            KSerializer tagsSerializer = (KSerializer)getChildSerializers()[4];
            KSerializer keywordsSerializer = (KSerializer)getChildSerializers()[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{(KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, (KSerializer)stringSerializer, tagsSerializer, keywordsSerializer, (KSerializer)stringSerializer};
        }

        public void serialize(Encoder encoder, Object obj) {
            writeValue(encoder, (ValvoriaSpecDataResponse) obj);
        }

        public final ValvoriaSpecDataResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");

            SerialDescriptor desc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            // This is the same array that write uses, so lists are decoded and encoded with the
            // same serializer instances.
            KSerializer[] serializers = ValvoriaSpecDataResponse.getChildSerializers();
            String model = null;
            String idx = null;
            String name = null;
            String mName = null;
            List deviceTags = null;
            List keywords = null;
            String event = null;
            int bits = 0;

            boolean status;
            // Without sequential mode, elements may arrive in any order or be missing, so the loop
            // below records each one it sees in bits2.
            if (!compositeDecoder.decodeSequentially()) {
                status = true;
                int bits2 = 0;

                while (status) {
                    // A result of -1 ends the structure; any other value is the descriptor index
                    // of the next key to read.
                    int index = compositeDecoder.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            status = false;
                            break;

                        case 0: {
                            model = compositeDecoder.decodeStringElement(desc, 0);
                            bits2 |=1;
                        }
                        break;

                        case 1: {
                            idx = compositeDecoder.decodeStringElement(desc, 1);
                            bits2 |=2;
                        }
                        break;

                        case 2: {
                            name = compositeDecoder.decodeStringElement(desc, 2);
                            bits2 |=4;
                        }
                        break;

                        case 3: {
                            mName = compositeDecoder.decodeStringElement(desc, 3);
                            bits2 |=8;
                        }
                        break;

                        case 4: {
                            // The list read so far, or null on first sight, is passed as the
                            // previous value, so a repeated PS_device_tag key is decoded with the
                            // earlier list handed to the serializer.
                            deviceTags = (List)compositeDecoder.decodeSerializableElement(desc, 4, serializers[4], deviceTags);
                            bits2 |=16;
                        }
                        break;

                        case 5: {
                            // Same handling as the device tags, using the keyword list serializer
                            // at slot 5.
                            keywords = (List)compositeDecoder.decodeSerializableElement(desc, 5, serializers[5], keywords);
                            bits2 |=32;
                        }
                        break;

                        case 6: {
                            event = compositeDecoder.decodeStringElement(desc, 6);
                            bits2 |=64;
                        }
                        break;

                        default:
                            // Indexes beyond 6 have no matching property and abort decoding.
                            throw new UnknownFieldException(index);
                    }
                }

                // If MK_name was absent, bit 8 is still clear here and the constructor substitutes
                // the empty string; a missing required key makes the constructor throw instead.
                int i = bits2;
                compositeDecoder.endStructure(desc);
                return new ValvoriaSpecDataResponse(i, model, idx, name, mName, deviceTags, keywords, event, (SerializationConstructorMarker)null);
            }

            // Sequential mode delivers all seven elements in order, so each is read once with no
            // previous list value.
            model = compositeDecoder.decodeStringElement(desc, 0);
            idx = compositeDecoder.decodeStringElement(desc, 1);
            name = compositeDecoder.decodeStringElement(desc, 2);
            mName = compositeDecoder.decodeStringElement(desc, 3);
            deviceTags = (List)compositeDecoder.decodeSerializableElement(desc, 4, serializers[4], null);
            keywords = (List)compositeDecoder.decodeSerializableElement(desc, 5, serializers[5], null);
            event = compositeDecoder.decodeStringElement(desc, 6);

            // 127 sets all seven bits, including the optional MK_name bit, so on this path the
            // decoded maker name is always kept.
            bits = 127;
            compositeDecoder.endStructure(desc);
            return new ValvoriaSpecDataResponse(bits, model, idx, name, mName, deviceTags, keywords, event, (SerializationConstructorMarker)null);
        }

        /**
         * Opens the structure with the shared descriptor, lets write emit the elements, then
         * closes it.
         */
        public final void writeValue(Encoder encoder, ValvoriaSpecDataResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor desc = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            ValvoriaSpecDataResponse.write(value, compositeEncoder, desc);
            compositeEncoder.endStructure(desc);
        }

        static {
            // The singleton exists before the descriptor is built so the descriptor can reference
            // its serializer.
            ValvoriaSpecDataResponseSerializer specDataResponseSerializer = new ValvoriaSpecDataResponseSerializer();
            INSTANCE = specDataResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.renewaldanmal.ValvoriaSpecDataResponse", (GeneratedSerializer<?>)specDataResponseSerializer, 7);
            pluginGeneratedSerialDescriptor.addElement("PS_model", false);
            pluginGeneratedSerialDescriptor.addElement("PS_idx", false);
            pluginGeneratedSerialDescriptor.addElement("PS_name", false);
            // The true flag marks MK_name as optional, consistent with bit 8 being left out of the
            // required mask 119.
            pluginGeneratedSerialDescriptor.addElement("MK_name", true);
            pluginGeneratedSerialDescriptor.addElement("PS_device_tag", false);
            pluginGeneratedSerialDescriptor.addElement("PS_keyword", false);
            pluginGeneratedSerialDescriptor.addElement("eventYN", false);
            descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Accessor used by deserialize, write and the serializer's childSerializers, so all three
     * share one array.
     */
    public static KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public static final void write(ValvoriaSpecDataResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = ValvoriaSpecDataResponse.getChildSerializers();
        output.encodeStringElement(serialDesc, 0, self.psModel);
        output.encodeStringElement(serialDesc, 1, self.psIdx);
        output.encodeStringElement(serialDesc, 2, self.psName);
        // MK_name is written when the format asks for defaults to be encoded, or when makerName
        // differs from the empty default. Otherwise an empty maker name is dropped, and decoding
        // restores it as empty.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.makerName, "")) {
            output.encodeStringElement(serialDesc, 3, self.makerName);
        }

        // The lists go through the shared ArrayListSerializer instances at slots 4 and 5, while
        // the strings use the direct string calls.
        output.encodeSerializableElement(serialDesc, 4, serializers[4], self.psDeviceTag);
        output.encodeSerializableElement(serialDesc, 5, serializers[5], self.psKeyword);
        output.encodeStringElement(serialDesc, 6, self.eventYN);
    }
}
