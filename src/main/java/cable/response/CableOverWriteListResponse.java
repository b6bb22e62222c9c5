/*
 * Holds a single optional list of CableOverWriteResponse entries under the LIST key and converts
 * it through kotlinx.serialization. The list element is read and written by the
 * ArrayListSerializer stored in $childSerializers, which both deserialize and the static write
 * index at 0. Decoding sets bit 0 of a mask when LIST arrives, and the constructor substitutes an
 * empty list when it did not. Encoding leaves an empty list out unless the format asks for
 * defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class CableOverWriteListResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Never null after construction, since a missing LIST becomes an empty list.
     */
    private final List<CableOverWriteResponse> list;

    public static final class Serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.ui.screen.load.cable.response.CableOverWriteListResponse", INSTANCE, 1);
            // Added with true, so an absent LIST is accepted and defaulted rather than reported as
            // missing.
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
            // Returns the same list serializer stored in $childSerializers, so decoding, encoding
            // and this method share one element serializer.
            return new KSerializer[]{CableOverWriteListResponse.getChildSerializers()[0]};
        }

        @Override
        public final CableOverWriteListResponse deserialize(Decoder decoder) {
            int seenMask;
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = CableOverWriteListResponse.getChildSerializers();
            if (compositeDecoder.decodeSequentially()) {
                // Sequential mode reads the one element with no previous value and marks it seen
                // with mask 1.
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], null);
                seenMask = 1;
            } else {
                list = null;
                boolean decoding = true;
                seenMask = 0;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        // Hands the list read so far back as the previous value, so the library
                        // can merge a repeated LIST element where the format allows. The bit is
                        // set either way.
                        list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], list);
                        seenMask |= 1;
                    } else {
                        // Only index 0 exists; any other index aborts decoding with an exception.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // For an input object with no LIST key, the loop ends at once, seenMask stays 0 and
            // list is null, which the constructor replaces with an empty list.
            return new CableOverWriteListResponse(seenMask, list, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Unchecked cast, so an argument of another type fails with ClassCastException before
            // the structure opens.
            write(encoder, (CableOverWriteListResponse) obj);
        }

        public final void write(Encoder encoder, CableOverWriteListResponse cableOverWriteListResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(cableOverWriteListResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            CableOverWriteListResponse.write(cableOverWriteListResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    /**
     * A single slot, matching element index 0 of the descriptor.
     */
    private static final KSerializer[] $childSerializers = {new ArrayListSerializer(CableOverWriteResponse.Serializer.INSTANCE)};

    // A list missing from the decoded input falls back to an empty list.
    public CableOverWriteListResponse(int seenMask, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // Checks only bit 0, the one element this class has.
        if ((seenMask & 1) == 0) {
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

    public static final void write(CableOverWriteListResponse cableOverWriteListResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] kSerializerArr = $childSerializers;
        // An empty list is written only when the format asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(cableOverWriteListResponse.list, CollectionsKt.emptyList())) {
            // Under a format that skips defaults, an empty list produces a structure with no
            // elements, which decodes back to an empty list through the constructor.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, kSerializerArr[0], cableOverWriteListResponse.list);
        }
    }

    public final List<CableOverWriteResponse> getList() {
        return this.list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CableOverWriteListResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.list, ((CableOverWriteListResponse) obj).list)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Depends on the list's own hashCode, so two wrappers with equal entries hash alike.
        return this.list.hashCode();
    }

    @Override
    public String toString() {
        return "CableOverWriteListResponse(list=" + this.list + ")";
    }
}
