/*
 * Wraps a list of MobileAllPromotionResponse records under the single serialized key "LIST" and
 * carries the serializer for it. Each element is handled by an ArrayListSerializer built over
 * MobileAllPromotionResponse's serializer, kept once in $childSerializers. Decoding records
 * whether "LIST" was seen in a one-bit mask and passes it to the mask-taking constructor, which is
 * the only constructor here. Encoding runs serialize, then writeSelf, inside one structure.
 */
package unnamed;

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
public final class MobilePromotionAllResponseList {
    public static final MobilePromotionAllResponseListCompanion Companion = new MobilePromotionAllResponseListCompanion(null);
    public static final int $stable = 8;
    /**
     * Shared by encoding, decoding and childSerializers(); elements inside the list are read and
     * written by MobileAllPromotionResponse's serializer.
     */
    private static final KSerializer[] $childSerializers = {new ArrayListSerializer(MobileAllPromotionResponse.MobileAllPromotionResponseSerializer.INSTANCE)};
    private final List list;

    // A list missing from the input falls back to an empty list.
    public MobilePromotionAllResponseList(int seenFields, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: a payload with no "LIST" key leaves the mask at 0 and the list argument null,
        // and this branch substitutes the empty list so getList never returns null.
        if ((seenFields & 1) == 0) {
            this.list = CollectionsKt.emptyList();
        } else {
            this.list = list;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return $childSerializers;
    }

    // The list is written only when it is not empty or the format asks for defaults.
    public static final void writeSelf(MobilePromotionAllResponseList self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] childSerializers = $childSerializers;
        // The comparison uses List.equals, so any list with zero items matches the default and is
        // dropped when defaults are off, whatever its concrete type.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.list, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, childSerializers[0], self.list);
        }
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List getList() {
        return this.list;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MobilePromotionAllResponseList)) {
            return false;
        }
        // Delegates to List.equals, which requires the same size and pairwise equal items in
        // order; hashCode below hashes the same list.
        return Intrinsics.areEqual(this.list, ((MobilePromotionAllResponseList) o).list);
    }

    public int hashCode() {
        return this.list.hashCode();
    }

    public String toString() {
        return "MobilePromotionAllResponseList(list=" + this.list + ")";
    }

    public static final class MobilePromotionAllResponseListSerializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final MobilePromotionAllResponseListSerializer INSTANCE = new MobilePromotionAllResponseListSerializer();
        private static final SerialDescriptor descriptor;

        private MobilePromotionAllResponseListSerializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Single optional element at index 0 whose serialized name is "LIST"; its absence is
            // allowed by the optional flag.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("MobilePromotionAllResponseList", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("LIST", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Each call returns a new array holding the shared static list serializer.
            return new KSerializer[]{MobilePromotionAllResponseList.$childSerializers[0]};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MobilePromotionAllResponseList) value);
        }

        @Override
        public MobilePromotionAllResponseList deserialize(Decoder decoder) {
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            KSerializer[] childSerializers = MobilePromotionAllResponseList.$childSerializers;
            // The sequential path always reads index 0, so the mask keeps its initial 1. The loop
            // path resets the mask to 0 and sets it to 1 only when "LIST" is present.
            int i = 1;
            if (compositeDecoder.decodeSequentially()) {
                list = (List) compositeDecoder.decodeSerializableElement(descriptor2, 0, childSerializers[0], null);
            } else {
                list = null;
                boolean z = true;
                i = 0;
                while (z) {
                    int p = compositeDecoder.decodeElementIndex(descriptor2);
                    if (p == -1) {
                        z = false;
                    } else if (p != 0) {
                        throw new UnknownFieldException(p);
                    } else {
                        // A repeated "LIST" entry is decoded again with the current list passed as
                        // the previous value. Any index other than -1 or 0 throws
                        // UnknownFieldException.
                        list = (List) compositeDecoder.decodeSerializableElement(descriptor2, 0, childSerializers[0], list);
                        i |= 1;
                    }
                }
            }
            compositeDecoder.endStructure(descriptor2);
            return new MobilePromotionAllResponseList(i, list, null);
        }

        /**
         * Checks both arguments for null, then writes inside beginStructure and endStructure for
         * this descriptor, with writeSelf deciding whether the list appears.
         */
        public void serialize(Encoder encoder, MobilePromotionAllResponseList value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            MobilePromotionAllResponseList.writeSelf(value, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }
    }

    /**
     * Holder for the accessor that returns the single serializer instance.
     */
    public static final class MobilePromotionAllResponseListCompanion {
        private MobilePromotionAllResponseListCompanion() {
        }

        public MobilePromotionAllResponseListCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return MobilePromotionAllResponseListSerializer.INSTANCE;
        }
    }
}
