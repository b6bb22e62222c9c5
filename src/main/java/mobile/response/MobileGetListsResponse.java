/*
 * Holds a count and a list of MobileGetListResponse rows and converts them to and from any
 * kotlinx.serialization format. Both COUNT and LIST are optional: deserialize records which ones
 * it read, and the marker constructor fills defaults of 0 and an empty list for the rest.
 * write$Self omits an element whose value equals that default unless the encoder asks for
 * defaults, so omitted values decode back to the same thing. The list element serializer comes
 * from the row type's serializer, kept in a static array shared by the serializer and write$Self.
 */
package mobile.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class MobileGetListsResponse {
    public static final MobileGetListsResponseCompanion Companion = new MobileGetListsResponseCompanion(null);
    public static final int stable = 8;
    /**
     * Slot 0 is null because count is an int handled through IntSerializer and the int element
     * calls; slot 1 wraps the row serializer in ArrayListSerializer so LIST decodes into a list of
     * rows.
     */
    private static final KSerializer[] childSerializers = {null, new ArrayListSerializer(MobileGetListResponse.MobileGetListResponseSerializer.INSTANCE)};
    private final int count;
    private final List list;

    /**
     * Singleton serializer; its descriptor and the outer class's childSerializers array must agree
     * on index 0 = COUNT and 1 = LIST.
     */
    public static final class MobileGetListsResponseSerializer implements GeneratedSerializer {
        public static final MobileGetListsResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stable = 8;

        static {
            MobileGetListsResponseSerializer mobileGetListsResponseSerializer = new MobileGetListsResponseSerializer();
            INSTANCE = mobileGetListsResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.ui.screen.load.mobile.response.MobileGetListsResponse", mobileGetListsResponseSerializer, 2);
            // The true flag marks each element optional, so the decoder accepts input that omits
            // it.
            pluginGeneratedSerialDescriptor.addElement("COUNT", true);
            pluginGeneratedSerialDescriptor.addElement("LIST", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private MobileGetListsResponseSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serializeValue(encoder, (MobileGetListsResponse) obj);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Fills the null slot 0 with IntSerializer and reuses the shared list serializer for
            // slot 1.
            return new KSerializer[]{IntSerializer.INSTANCE, MobileGetListsResponse.getChildSerializers()[1]};
        }

        @Override
        public MobileGetListsResponse deserialize(Decoder decoder) {
            List list;
            int seen;
            int count;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            // Looked up before decoding so both branches use the same list serializer.
            KSerializer[] childSerializers = MobileGetListsResponse.getChildSerializers();
            if (compositeDecoder.decodeSequentially()) {
                count = compositeDecoder.decodeIntElement(desc, 0);
                // Sequential mode delivers both elements in order, so seen becomes 3 and no
                // default is applied.
                list = (List) compositeDecoder.decodeSerializableElement(desc, 1, childSerializers[1], null);
                seen = 3;
            } else {
                List decodedList = null;
                boolean reading = true;
                // Each bit of seen marks one field that was read.
                seen = 0;
                // count starts at 0, and the constructor replaces it with 0 anyway whenever bit 0
                // stays clear.
                count = 0;
                while (reading) {
                    // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        count = compositeDecoder.decodeIntElement(desc, 0);
                        seen |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // Passes any list decoded earlier as the previous value, so a repeated
                        // LIST element is decoded against it rather than from nothing.
                        decodedList = (List) compositeDecoder.decodeSerializableElement(desc, 1, childSerializers[1], decodedList);
                        seen |= 2;
                    }
                }
                list = decodedList;
            }
            compositeDecoder.endStructure(desc);
            // Unlike the required-field types, no missing-field check applies; the constructor
            // supplies defaults instead.
            return new MobileGetListsResponse(seen, count, list, null);
        }

        public final void serializeValue(Encoder encoder, MobileGetListsResponse mobileGetListsResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(mobileGetListsResponse, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            MobileGetListsResponse.write$Self(mobileGetListsResponse, compositeEncoder, desc);
            compositeEncoder.endStructure(desc);
        }
    }

    /**
     * Called from deserialize; the marker is unused. Example: input with only LIST gives seen = 2,
     * so bit 0 is clear and count becomes 0; input with neither gives seen = 0, count 0 and an
     * empty list.
     */
    public MobileGetListsResponse(int seen, int count, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // Both fields are optional: a missing count is 0, a missing list is empty.
        this.count = (seen & 1) == 0 ? 0 : count;
        if ((seen & 2) == 0) {
            this.list = CollectionsKt.emptyList();
        } else {
            this.list = list;
        }
    }

    /**
     * Static accessor the nested serializer uses to reach the shared array.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public static final void write$Self(MobileGetListsResponse mobileGetListsResponse, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] serializers = childSerializers;
        // COUNT is written when it is nonzero or the encoder wants defaults; with count 0 and
        // defaults off it is left out, and decoding restores 0.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || mobileGetListsResponse.count != 0) {
            output.encodeIntElement(serialDesc, 0, mobileGetListsResponse.count);
        }
        // Returns early, writing no LIST, when the list equals an empty list and defaults are off;
        // decoding then restores an empty list.
        if (!output.shouldEncodeElementDefault(serialDesc, 1) && Intrinsics.areEqual(mobileGetListsResponse.list, CollectionsKt.emptyList())) {
            return;
        }
        output.encodeSerializableElement(serialDesc, 1, serializers[1], mobileGetListsResponse.list);
    }

    public final int getCount() {
        return this.count;
    }

    public final List getList() {
        return this.list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileGetListsResponse)) {
            return false;
        }
        MobileGetListsResponse mobileGetListsResponse = (MobileGetListsResponse) obj;
        // Compares count numerically and the lists with null-safe Intrinsics.areEqual.
        return this.count == mobileGetListsResponse.count && Intrinsics.areEqual(this.list, mobileGetListsResponse.list);
    }

    public int hashCode() {
        // Calls list.hashCode directly, so it relies on list being non-null.
        return (this.count * 31) + this.list.hashCode();
    }

    public String toString() {
        return "MobileGetListsResponse(count=" + this.count + ", list=" + this.list + ')';
    }

    public static final class MobileGetListsResponseCompanion {
        private MobileGetListsResponseCompanion() {
        }

        public final KSerializer serializer() {
            // Returns the shared singleton serializer.
            return MobileGetListsResponseSerializer.INSTANCE;
        }

        public MobileGetListsResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
