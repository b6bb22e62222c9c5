/*
 * Serializes and deserializes a wrapper around a list of category entries, each handled by
 * ValdaroCategoryResponse's serializer. Decoding reads element 0 either by fixed index or by key
 * lookup, sets bit value 1 in seenFields when it is found, and hands the result to the marker
 * constructor. The constructor rejects a mask without that bit. Encoding opens a structure, lets
 * writeSelf emit the list through the same static list serializer, and closes the structure.
 */
package app.talrero;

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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import java.util.List;

/**
 * Wrapper whose single required element "LIST" holds category entries decoded with
 * ValdaroCategoryResponse's serializer. Input missing that key fails to decode.
 */
@Serializable
public final class ValdaroCategoriesResponse {
    public static final Companion Companion = new Companion(null);
    public static final int SERIAL_VERSION = 8;
    /**
     * The element serializer is taken from ValdaroCategoryResponse.Serializer.instance, written in
     * lower case. The list serializer built here is shared by encoding, decoding and
     * childSerializers.
     */
    private static final KSerializer[] childSerializers = {new ArrayListSerializer(ValdaroCategoryResponse.Serializer.instance)};
    private final List list;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int SERIAL_VERSION = 8;

        private Serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (ValdaroCategoriesResponse) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Returns a fresh one-slot array on each call, but the slot holds the shared static
            // list serializer.
            return new KSerializer[]{ValdaroCategoriesResponse.childSerializers[0]};
        }

        public void encodeValue(Encoder encoder, ValdaroCategoriesResponse valdaroCategoriesResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(valdaroCategoriesResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ValdaroCategoriesResponse.writeSelf(valdaroCategoriesResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public ValdaroCategoriesResponse deserialize(Decoder decoder) {
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = ValdaroCategoriesResponse.childSerializers;
            int seenFields = 0;
            // When the decoder reads in declaration order, the list comes straight from index 0.
            // The bit is then set without consulting any key.
            if (compositeDecoder.decodeSequentially()) {
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], null);
                seenFields = 1;
            } else {
                List decodedList = null;
                boolean readMore = true;
                while (readMore) {
                    // -1 means the structure has no more keys, and the loop stops there.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        readMore = false;
                    } else {
                        if (index != 0) {
                            // The descriptor has one element, so every index except 0 is rejected.
                            throw new UnknownFieldException(index);
                        }
                        // The list read so far is passed as the previous value, which matters only
                        // when "LIST" occurs more than once.
                        decodedList = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], decodedList);
                        seenFields |= 1;
                    }
                }
                list = decodedList;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The trailing null fills the SerializationConstructorMarker slot. A null list with
            // seenFields 0 reaches the constructor's check and fails there.
            return new ValdaroCategoriesResponse(seenFields, list, null);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.valdaro.ValdaroCategoriesResponse", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("LIST", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ValdaroCategoriesResponse(int seenFields, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // Only bit value 1 exists. For example seenFields 0 masks to 0, which is not 1, so
        // throwMissingFieldException reports the element from the descriptor.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.list = list;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public static final void writeSelf(ValdaroCategoriesResponse valdaroCategoriesResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Emits the list at index 0 on every call, through the same serializer deserialize uses,
        // so entries round-trip in one format.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, childSerializers[0], valdaroCategoriesResponse.list);
    }

    public final List getList() {
        return this.list;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality rests on List.equals, which compares entries pairwise in order.
        return (other instanceof ValdaroCategoriesResponse) && Intrinsics.areEqual(this.list, ((ValdaroCategoriesResponse) other).list);
    }

    public int hashCode() {
        // Delegates to the List's hashCode, so two wrappers whose lists are equal get the same
        // hash.
        return this.list.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ValdaroCategoriesResponse(list=");
        // The list prints through its own toString, which in turn uses each entry's toString.
        sb.append(this.list);
        sb.append(")");
        return sb.toString();
    }
}
