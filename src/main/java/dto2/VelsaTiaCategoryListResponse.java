/*
 * Wraps a list of VelsaTiaCategoriesResponse items stored under the optional key "LIST",
 * serialized by an ArrayListSerializer around that class's own serializer. The list serializer is
 * created once in CHILD_SERIALIZERS and reached through getChildSerializers, so childSerializers,
 * deserialize and writeSelf all use the same instance. During decoding, a bit mask records whether
 * the key appeared, and the mask constructor falls back to an empty list when it did not. Writing
 * skips an empty list unless the format asks for defaults, so an absent key and an empty list
 * decode to equal objects.
 */
package dto2;

import kotlin.collections.CollectionsKt;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import java.util.List;

@Serializable
public final class VelsaTiaCategoryListResponse {
    /**
     * Empty list when the key was missing; otherwise whatever list the decoder produced.
     */
    private final List<VelsaTiaCategoriesResponse> categories;

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    /**
     * Serializers indexed by element number; slot 0 handles the list and delegates each item to
     * VelsaTiaCategoriesResponse.Serializer, whose INSTANCE is initialized when this array is
     * built.
     */
    private static final KSerializer[] CHILD_SERIALIZERS = new KSerializer[]{new ArrayListSerializer(VelsaTiaCategoriesResponse.Serializer.INSTANCE)};

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        public static final int index = 8;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.ui.screen.guide.print.data.dto.VelsaTiaCategoryListResponse", serializer, 1);
            // Optional key: a missing "LIST" is not an error and yields the empty-list default.
            pluginGeneratedSerialDescriptor.addElement("LIST", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Returns a new one-slot array on each call, but its slot holds the same shared list
            // serializer.
            return new KSerializer[]{VelsaTiaCategoryListResponse.getChildSerializers()[0]};
        }

        @Override
        public void serialize(Encoder encoder, Object e) {
            writeValue(encoder, (VelsaTiaCategoryListResponse) e);
        }

        @Override
        public VelsaTiaCategoryListResponse deserialize(Decoder decoder) {
            boolean decodeAll = true;
            int mask = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            List<VelsaTiaCategoriesResponse> categories = null;
            // Sequential decoding reads element 0 once, with no previous value, and marks it
            // present.
            if (compositeDecoder.decodeSequentially()) {
                categories = (List<VelsaTiaCategoriesResponse>) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, VelsaTiaCategoryListResponse.getChildSerializers()[0], null);
                mask |= 1;
            } else {
                while (decodeAll) {
                    // Yields the next element index found in the input, or -1 when the structure
                    // ends.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decodeAll = false;
                    } else if (index != 0) {
                        // Only index 0 exists in this descriptor, so anything else is rejected.
                        throw new UnknownFieldException(index);
                    } else {
                        mask |= 1;
                        // Passes the list decoded so far as the previous value, so if "LIST"
                        // repeats, the list serializer receives the earlier result to build on.
                        categories = (List<VelsaTiaCategoriesResponse>) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, VelsaTiaCategoryListResponse.getChildSerializers()[0], categories);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: with no "LIST" key, mask stays 0 and categories stays null, and the
            // constructor replaces it with an empty list.
            return new VelsaTiaCategoryListResponse(mask, categories, null);
        }

        /**
         * Checks both arguments for null, then opens the structure, writes the fields through
         * writeSelf and closes it in that order.
         */
        public final void writeValue(Encoder encoder, VelsaTiaCategoryListResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            writeSelf(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared serializer singleton for callers that need to encode or decode this
         * type.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        /**
         * Lets the outer class build its single Companion despite the private no-argument
         * constructor; the marker argument is unused.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Fields whose bit is missing from seen fall back to their defaults.
    public VelsaTiaCategoryListResponse(int seen, List categories, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 clear means the key never appeared, so the shared empty list is used in place of
        // the null argument.
        if ((seen & 1) == 0) {
            this.categories = CollectionsKt.emptyList();
        } else {
            this.categories = categories;
        }
    }

    public final List<VelsaTiaCategoriesResponse> getCategories() {
        return this.categories;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VelsaTiaCategoryListResponse)) {
            return false;
        }
        VelsaTiaCategoryListResponse otherModel = (VelsaTiaCategoryListResponse) other;
        // List equality compares items pairwise in order, using VelsaTiaCategoriesResponse.equals.
        if (!Intrinsics.areEqual(this.categories, otherModel.categories)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: the list hash is built from each item's hash in order.
        return this.categories.hashCode();
    }

    @Override
    public String toString() {
        return "VelsaTiaCategoryListResponse(categories=" + this.categories + ')';
    }

    public static final void writeSelf(VelsaTiaCategoryListResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] childSerializers = CHILD_SERIALIZERS;
        // Compares by content with an empty list, so any empty list is omitted unless the output
        // requests defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.categories, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, childSerializers[0], self.categories);
        }
    }

    /**
     * Returns the shared array itself, not a copy, so writing into it would change the serializer
     * used everywhere.
     */
    public static final KSerializer[] getChildSerializers() {
        return CHILD_SERIALIZERS;
    }

}
