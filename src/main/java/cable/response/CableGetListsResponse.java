/*
 * Wraps a count and a list of CableGetListResponse entries for kotlinx.serialization, with both
 * elements optional. Index 0, COUNT, is an int read and written with the primitive int calls.
 * Index 1, LIST, goes through an ArrayListSerializer built on the entry Serializer and kept in
 * $childSerializers. Decoding records which elements arrived in a mask, and the constructor fills
 * a missing count with 0 and a missing list with an empty list. Encoding skips either element when
 * it equals that default unless the format asks for defaults.
 */
package cable.response;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class CableGetListsResponse {
    public static final Companion Companion = new Companion(null);
    private final int count;
    /**
     * Holds an empty list rather than null when LIST is absent from the input.
     */
    private final List<CableGetListResponse> list;

    public static final class Serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.ui.screen.load.cable.response.CableGetListsResponse", INSTANCE, 2);
            // The true flag marks each element optional, which is why the constructor substitutes
            // defaults instead of throwing.
            pluginGeneratedSerialDescriptor.addElement("COUNT", true);
            pluginGeneratedSerialDescriptor.addElement("LIST", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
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
            // Element 0 uses IntSerializer here, while the shared array keeps null at that slot
            // because decoding and encoding use the int-specific calls for it.
            return new KSerializer[]{IntSerializer.INSTANCE, CableGetListsResponse.getChildSerializers()[1]};
        }

        @Override
        public final CableGetListsResponse deserialize(Decoder decoder) {
            int seenMask;
            boolean decoding;
            int count;
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // This is the same array the static write uses, so the list element is decoded and
            // encoded by one serializer.
            KSerializer[] childSerializers = CableGetListsResponse.getChildSerializers();
            List decodedList = null;
            if (compositeDecoder.decodeSequentially()) {
                count = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                // Sequential mode decodes both elements in order with no previous list, and the
                // mask is set to 3.
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], null);
                seenMask = 3;
            } else {
                decoding = true;
                seenMask = 0;
                count = 0;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        count = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        // Passes any list already read as the previous value, letting the library
                        // combine a repeated LIST element when the format supports it.
                        decodedList = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], decodedList);
                        seenMask |= 2;
                    } else {
                        // An index above 1 is not part of this descriptor and stops decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                list = decodedList;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // For input with only COUNT, seenMask is 1, so count keeps its decoded value and list
            // falls back to empty.
            return new CableGetListsResponse(seenMask, count, list, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            write(encoder, (CableGetListsResponse) obj);
        }

        public final void write(Encoder encoder, CableGetListsResponse cableGetListsResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(cableGetListsResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            CableGetListsResponse.write(cableGetListsResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    /**
     * Indexed like the descriptor. Slot 0 stays null because count is never passed through a
     * KSerializer in this class.
     */
    private static final KSerializer[] $childSerializers = {null, new ArrayListSerializer(CableGetListResponse.Serializer.INSTANCE)};

    // Fields missing from the decoded input fall back to 0 and an empty list.
    public CableGetListsResponse(int seenMask, int count, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 clear means COUNT never arrived, and the constructor then stores the default 0
        // regardless of the count argument.
        if ((seenMask & 1) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
        // count is kept as given and is not compared with the list size.
        if ((seenMask & 2) == 0) {
            this.list = CollectionsKt.emptyList();
        } else {
            this.list = list;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final void write(CableGetListsResponse cableGetListsResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArr = $childSerializers;
        // Default values are written only when the format asks for them.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || cableGetListsResponse.count != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 0, cableGetListsResponse.count);
        }
        // For count 0 and an empty list under a format that skips defaults, nothing is written.
        // Decoding that output yields count 0 and an empty list again.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(cableGetListsResponse.list, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], cableGetListsResponse.list);
        }
    }

    public final int getCount() {
        return this.count;
    }

    public final List<CableGetListResponse> getList() {
        return this.list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CableGetListsResponse)) {
            return false;
        }
        CableGetListsResponse cableGetListsResponse = (CableGetListsResponse) obj;
        if (this.count != cableGetListsResponse.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.list, cableGetListsResponse.list)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // count * 31 plus the list hash, which combines the hash of every entry.
        return (this.count * 31) + this.list.hashCode();
    }

    @Override
    public String toString() {
        return "CableGetListsResponse(count=" + this.count + ", list=" + this.list + ")";
    }
}
