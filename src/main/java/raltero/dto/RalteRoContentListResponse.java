/*
 * Immutable kotlinx.serialization wrapper whose only content is a list of content records, stored
 * under the serial name "LIST". The serializer reads that element through an ArrayListSerializer
 * whose element serializer is the content record's singleton. It sets bit 1 of a mask if the
 * element was seen, and the mask constructor substitutes an empty list when it was not. On output
 * an empty list is left out unless the encoder requests defaults, so absent and empty convert into
 * each other. The list serializer is built once in a static array and reused on every path.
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
public final class RalteRoContentListResponse {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;
    /**
     * Single-slot array: slot 0 is the list serializer for element 0.
     */
    private static final KSerializer[] childSerializers;
    private final List<RalteRoContentsResponse> contents;

    static {
        // Each entry is handled by RalteRoContentsResponseSerializer, so a key missing inside an
        // entry becomes an empty string in that entry.
        childSerializers = new KSerializer[]{new ArrayListSerializer(RalteRoContentsResponse.RalteRoContentsResponseSerializer.INSTANCE)};
    }

    // Falls back to an empty list when the mask bit is missing
    public RalteRoContentListResponse(int mask, List<RalteRoContentsResponse> list, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: {} decodes with mask 0 and gives an empty list. {"LIST":[{"PM_idx":"3"}]} gives
        // mask 1 and a one-entry list.
        if ((mask & 1) == 0) {
            this.contents = CollectionsKt.emptyList();
        } else {
            this.contents = list;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Static writer for element 0; the caller must already have begun the structure.
     */
    public static final void write$Self(RalteRoContentListResponse ralteRoContentListResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] serializers = childSerializers;
        // The comparison is by list content, so an empty ArrayList produced by decoding is treated
        // as the default too and is not written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual((Object) ralteRoContentListResponse.contents, (Object) CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, serializers[0], ralteRoContentListResponse.contents);
        }
    }

    public final List<RalteRoContentsResponse> getContents() {
        return this.contents;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RalteRoContentListResponse)) {
            return false;
        }
        // Delegates to list equality, which compares entries pairwise with
        // RalteRoContentsResponse.equals.
        if (!Intrinsics.areEqual((Object) this.contents, (Object) ((RalteRoContentListResponse) obj).contents)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the list's content hash, which is consistent with equals.
        return this.contents.hashCode();
    }

    public String toString() {
        return "RalteRoContentListResponse(contents=" + this.contents + ")";
    }

    public static final class RalteRoContentListResponseSerializer implements GeneratedSerializer<RalteRoContentListResponse> {
        private static final SerialDescriptor descriptor;
        public static final RalteRoContentListResponseSerializer INSTANCE = new RalteRoContentListResponseSerializer();
        public static final int $stable = 8;

        static {
            // A single optional element named "LIST"; because it is optional, the mask bit can be
            // left clear.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.ui.screen.guide.normal.data.dto.RalteRoContentListResponse", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("LIST", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private RalteRoContentListResponseSerializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Wraps the shared list serializer in a new array on every call.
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
        public RalteRoContentListResponse deserialize(Decoder decoder) {
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            KSerializer[] serializers = RalteRoContentListResponse.getChildSerializers();
            // Only the sequential branch relies on this 1; the loop body runs at least once and
            // replaces it.
            int mask = 1;
            if (beginStructure.decodeSequentially()) {
                // The sequential path reads the list with no previous value and marks it present.
                list = (List) beginStructure.decodeSerializableElement(desc, 0, serializers[0], null);
                mask = 1;
            } else {
                boolean decoding = true;
                int readMask = 0;
                list = null;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                    // -1 is the decoder's signal that no elements remain.
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex != 0) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        // If the key shows up twice, the list from the first read is given to the
                        // serializer as the previous value.
                        list = (List) beginStructure.decodeSerializableElement(desc, 0, serializers[0], list);
                        readMask |= 1;
                    }
                    // Assigned on every iteration, so when the first index returned is already -1
                    // the mask ends as 0.
                    mask = readMask;
                }
            }
            // Closes the structure before the wrapper is built.
            beginStructure.endStructure(desc);
            // With mask 0 the null list is dropped in favour of an empty list.
            return new RalteRoContentListResponse(mask, list, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, RalteRoContentListResponse ralteRoContentListResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(ralteRoContentListResponse, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            RalteRoContentListResponse.write$Self(ralteRoContentListResponse, beginStructure, desc);
            beginStructure.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<RalteRoContentListResponse> serializer() {
            // Returns the shared singleton.
            return RalteRoContentListResponseSerializer.INSTANCE;
        }
    }
}
