/*
 * Wraps a list of MobileAllPromotion items as the single serialized element "list" and supplies
 * its serializer. The list serializer is an ArrayListSerializer over MobileAllPromotion's
 * serializer. It is created once in $childSerializers and shared by writeSelf, deserialize and
 * childSerializers(). Decoding sets a one-bit mask and passes it with the list to the mask-taking
 * constructor, while encoding goes from serialize to writeSelf.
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
public final class MobilePromotionAllList {
    public static final MobilePromotionAllListCompanion Companion = new MobilePromotionAllListCompanion(null);
    public static final int $stable = 8;
    /**
     * Static so every encode and decode reuses one list serializer, which handles each element
     * with MobileAllPromotion's own serializer.
     */
    private static final KSerializer[] $childSerializers = {new ArrayListSerializer(MobileAllPromotion.MobileAllPromotionSerializer.INSTANCE)};
    private final List list;

    // A list missing from the input falls back to an empty list.
    public MobilePromotionAllList(int seenFields, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // When bit 1 is clear the list argument is null, so testing the bit rather than the
        // reference is what keeps the field non-null.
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
    public static final void writeSelf(MobilePromotionAllList self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] childSerializers = $childSerializers;
        // areEqual falls back to List.equals, so any empty list, including an empty one produced
        // by decoding, counts as the default and is skipped when defaults are off. A list with one
        // or more items is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.list, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, childSerializers[0], self.list);
        }
    }

    public final List getList() {
        return this.list;
    }

    /**
     * Stores the caller's list reference as given rather than a copy, so changes made through that
     * reference later show up in getList.
     */
    public MobilePromotionAllList(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MobilePromotionAllList)) {
            return false;
        }
        // Equal when both lists hold equal items in the same order by List.equals; hashCode uses
        // the same list, so the two stay consistent.
        return Intrinsics.areEqual(this.list, ((MobilePromotionAllList) o).list);
    }

    public int hashCode() {
        return this.list.hashCode();
    }

    public String toString() {
        return "MobilePromotionAllList(list=" + this.list + ")";
    }

    public static final class MobilePromotionAllListSerializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final MobilePromotionAllListSerializer INSTANCE = new MobilePromotionAllListSerializer();
        private static final SerialDescriptor descriptor;

        private MobilePromotionAllListSerializer() {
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
            // One element at index 0, marked optional so input without "list" still decodes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("MobilePromotionAllList", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("list", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Builds a fresh one-element array on each call around the shared static list
            // serializer.
            return new KSerializer[]{MobilePromotionAllList.$childSerializers[0]};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MobilePromotionAllList) value);
        }

        @Override
        public MobilePromotionAllList deserialize(Decoder decoder) {
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            KSerializer[] childSerializers = MobilePromotionAllList.$childSerializers;
            // Starts at 1 for the sequential path, where the list is always read. The loop path
            // resets the mask to 0 and sets bit 1 only when index 0 actually appears.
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
                        // A repeated index 0 decodes again and passes the list read so far as the
                        // previous value. Any index other than -1 or 0 throws
                        // UnknownFieldException.
                        list = (List) compositeDecoder.decodeSerializableElement(descriptor2, 0, childSerializers[0], list);
                        i |= 1;
                    }
                }
            }
            compositeDecoder.endStructure(descriptor2);
            return new MobilePromotionAllList(i, list, null);
        }

        /**
         * Encode path mirroring deserialize: open the structure, let writeSelf decide whether the
         * list is written, then close it.
         */
        public void serialize(Encoder encoder, MobilePromotionAllList value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            MobilePromotionAllList.writeSelf(value, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }
    }

    /**
     * Holder for the static accessor that returns the shared serializer instance.
     */
    public static final class MobilePromotionAllListCompanion {
        private MobilePromotionAllListCompanion() {
        }

        public MobilePromotionAllListCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return MobilePromotionAllListSerializer.INSTANCE;
        }
    }
}
