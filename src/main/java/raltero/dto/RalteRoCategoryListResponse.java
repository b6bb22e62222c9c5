/*
 * Immutable kotlinx.serialization wrapper around a list of category records, held under the single
 * serial name "LIST". Decoding reads that element with an ArrayListSerializer built over the
 * category serializer and notes in a one-bit mask whether the element appeared. When it did not,
 * the mask constructor falls back to an empty list. Encoding leaves the list out when it is empty,
 * unless the encoder asks for defaults. The list serializer lives in a static array shared by
 * write$Self, childSerializers() and deserialize.
 */
package raltero.dto;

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
public final class RalteRoCategoryListResponse {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;
    /**
     * Slot 0 holds the list serializer. It is created once in the static block and shared by every
     * read and write.
     */
    private static final KSerializer[] childSerializers;
    private final List<RalteRoCategoriesResponse> categories;

    static {
        // Each list entry is handled by the category singleton, so entries decode with that
        // class's empty-string defaults.
        childSerializers = new KSerializer[]{new ArrayListSerializer(RalteRoCategoriesResponse.RalteRoCategoriesResponseSerializer.INSTANCE)};
    }

    // Falls back to an empty list when the mask bit is missing
    public RalteRoCategoryListResponse(int mask, List<RalteRoCategoriesResponse> list, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: a payload with no "LIST" key yields mask 0 and an empty list. With "LIST":[]
        // the mask is 1, and the decoded empty list is kept.
        if ((mask & 1) == 0) {
            this.categories = CollectionsKt.emptyList();
        } else {
            this.categories = list;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes element 0 only; serialize supplies the surrounding structure calls.
     */
    public static final void write$Self(RalteRoCategoryListResponse ralteRoCategoryListResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] serializers = childSerializers;
        // List equality is by content, so any empty list, not just the shared empty instance,
        // counts as the default. Such a list is skipped unless shouldEncodeElementDefault returns
        // true.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual((Object) ralteRoCategoryListResponse.categories, (Object) CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, serializers[0], ralteRoCategoryListResponse.categories);
        }
    }

    public final List<RalteRoCategoriesResponse> getCategories() {
        return this.categories;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RalteRoCategoryListResponse)) {
            return false;
        }
        // Delegates to list equality, which compares records pairwise through their equals.
        if (!Intrinsics.areEqual((Object) this.categories, (Object) ((RalteRoCategoryListResponse) obj).categories)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the list's content hash, which matches equals.
        return this.categories.hashCode();
    }

    public String toString() {
        return "RalteRoCategoryListResponse(categories=" + this.categories + ")";
    }

    public static final class RalteRoCategoryListResponseSerializer implements GeneratedSerializer<RalteRoCategoryListResponse> {
        private static final SerialDescriptor descriptor;
        public static final RalteRoCategoryListResponseSerializer INSTANCE = new RalteRoCategoryListResponseSerializer();
        public static final int $stable = 8;

        static {
            // One optional element named "LIST", so a missing key is allowed and leaves the mask
            // bit clear.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.ui.screen.guide.normal.data.dto.RalteRoCategoryListResponse", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("LIST", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private RalteRoCategoryListResponseSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Returns a fresh one-element array on each call, reusing the shared list serializer.
            return new KSerializer[]{getChildSerializers()[0]};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public RalteRoCategoryListResponse deserialize(Decoder decoder) {
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            KSerializer[] serializers = RalteRoCategoryListResponse.getChildSerializers();
            // Only the sequential path relies on this initial 1. The loop body always runs at
            // least once and overwrites mask with readMask.
            int mask = 1;
            if (beginStructure.decodeSequentially()) {
                // Sequential formats always supply the element, so no previous value is passed and
                // the mask stays 1.
                list = (List) beginStructure.decodeSerializableElement(desc, 0, serializers[0], null);
                mask = 1;
            } else {
                boolean decoding = true;
                int readMask = 0;
                list = null;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                    // -1 marks the end of the structure.
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex != 0) {
                        // The descriptor has a single element, so any other index aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        // Any list already decoded for the same key is passed to the list
                        // serializer as the previous value.
                        list = (List) beginStructure.decodeSerializableElement(desc, 0, serializers[0], list);
                        readMask |= 1;
                    }
                    // This is refreshed on every pass, including the final one, so an object with
                    // no elements leaves mask 0.
                    mask = readMask;
                }
            }
            // Closes the structure opened by beginStructure before the result is built.
            beginStructure.endStructure(desc);
            // A null list with mask 0 is replaced by an empty list in the constructor.
            return new RalteRoCategoryListResponse(mask, list, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, RalteRoCategoryListResponse ralteRoCategoryListResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(ralteRoCategoryListResponse, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            RalteRoCategoryListResponse.write$Self(ralteRoCategoryListResponse, beginStructure, desc);
            beginStructure.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<RalteRoCategoryListResponse> serializer() {
            // Returns the shared singleton.
            return RalteRoCategoryListResponseSerializer.INSTANCE;
        }
    }
}
