/*
 * Wraps one list of InsuranceResponse values, keyed "LIST", and converts it to and from
 * kotlinx.serialization formats. The static serializers array holds an ArrayListSerializer over
 * InsuranceResponse's serializer, and writeSelf, childSerializers and deserialize all use it. A
 * missing LIST decodes to an empty list. An empty list is omitted when encoding unless the encoder
 * asks for defaults.
 */
package mcare.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class McareInsListResponse {
    private final List list;
    /**
     * Has one slot, index 0, holding the list serializer shared by encoding, decoding and
     * childSerializers.
     */
    private static final KSerializer[] serializers;
    /**
     * Companion.serializer() gives formats the McareInsListResponseSerializer singleton.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public final List getList() {
        return this.list;
    }

    // A missing list falls back to an empty one
    public McareInsListResponse(int seen1, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // Only bit 0 matters. seen1 = 0 (no LIST key) gives an empty list, and seen1 = 1 keeps the
        // decoded list.
        if ((seen1 & 1) == 0) {
            this.list = CollectionsKt.emptyList();
        } else {
            this.list = list;
        }
    }

    /**
     * Skips the list when it equals an empty list, unless shouldEncodeElementDefault returns true.
     * Decoding that output returns an empty list again through the constructor default.
     */
    public static final void writeSelf(McareInsListResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] elementSerializers = serializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.list, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, elementSerializers[0], self.list);
        }

    }

    static {
        // Reads InsuranceResponse's serializer singleton while this class initializes, so every
        // list element is encoded and decoded with that serializer.
        KSerializer[] elementSerializers = new KSerializer[]{(KSerializer)(new ArrayListSerializer((KSerializer)InsuranceResponse.InsuranceResponseSerializer.INSTANCE))};
        serializers = elementSerializers;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof McareInsListResponse)) {
            return false;
        } else {
            McareInsListResponse that = (McareInsListResponse)other;
            // Compares the lists with equals, which checks their elements in order.
            return Intrinsics.areEqual(this.list, that.list);
        }
    }

    @Override
    public int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public String toString() {
        return "McareInsListResponse(list=" + this.list + ")";
    }

    public static final KSerializer[] getSerializers() {
        return serializers;
    }

    public static final class McareInsListResponseSerializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final McareInsListResponseSerializer INSTANCE;

        private McareInsListResponseSerializer() {
        }

        public final void serializeValue(Encoder encoder, McareInsListResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            McareInsListResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns the shared list serializer so the element types a format inspects match the
            // one used for actual reads and writes.
            return new KSerializer[]{ McareInsListResponse.getSerializers()[0]};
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
        public void serialize(Encoder encoder, Object value) {
            this.serializeValue(encoder, (McareInsListResponse) value);
        }

        @Override
        public final McareInsListResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] elementSerializers = McareInsListResponse.getSerializers();
            // Starts at 1 because the sequential branch always reads the list and never sets the
            // bit itself. The other branch resets it to 0.
            int seen = 1;
            List list;

            // A sequential decoder guarantees the single element, so it is read with no previous
            // value.
            if (input.decodeSequentially()) {
                list = (List)input.decodeSerializableElement(desc, 0, elementSerializers[0], null);
            } else {
                boolean reading = true;
                list = null;
                seen = 0;

                // Reads until decodeElementIndex returns -1, setting bit 0 whenever LIST appears.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The list read so far is passed as the previous value, so a repeated
                            // LIST element is decoded against it.
                            list = (List)input.decodeSerializableElement(desc, 0, elementSerializers[0], list);
                            seen |= 1;
                            break;
                        default:
                            // Any index other than 0 or -1 throws rather than being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            // Passes the mask so the constructor can substitute an empty list when LIST never
            // appeared.
            return new McareInsListResponse(seen, list, (SerializationConstructorMarker)null);
        }

        static {
            McareInsListResponseSerializer instance = new McareInsListResponseSerializer();
            INSTANCE = instance;
            // The count 1 matches the single addElement call and index 0 used throughout.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.mcare.McareInsListResponse", (GeneratedSerializer)instance, 1);
            // The true flag marks LIST optional, which matches the constructor's empty-list
            // default.
            generated.addElement("LIST", true);
            descriptor = (SerialDescriptor)generated;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public  final KSerializer serializer() {
            return McareInsListResponseSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
