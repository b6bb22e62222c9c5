/*
 * Carries a list of VelsaTiaContentsResponse entries under the optional key "LIST", mirroring how
 * the category list wrapper handles its items. An ArrayListSerializer wrapping
 * VelsaTiaContentsResponse.Serializer is created once in CHILD_SERIALIZERS; childSerializers,
 * deserialize and writeSelf all read slot 0 of that array. Decoding sets bit 0 of a mask when the
 * key is found, and the mask constructor substitutes an empty list otherwise. Encoding leaves an
 * empty list out unless the format requests defaults, so an omitted key reads back as an equal,
 * empty object.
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
public final class VelsaTiaContentListResponse {
    /**
     * Never null after construction through the mask constructor; an empty list stands for a
     * missing key.
     */
    private final List<VelsaTiaContentsResponse> contents;

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    /**
     * Slot 0 is the list serializer; building it here forces VelsaTiaContentsResponse.Serializer
     * to initialize its INSTANCE first.
     */
    private static final KSerializer[] CHILD_SERIALIZERS = new KSerializer[]{new ArrayListSerializer(VelsaTiaContentsResponse.Serializer.INSTANCE)};

    // Fields whose bit is missing from seen fall back to their defaults.
    public VelsaTiaContentListResponse(int seen, List contents, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 clear means the key was absent, so the null argument is replaced by an empty list.
        if ((seen & 1) == 0) {
            this.contents = CollectionsKt.emptyList();
        } else {
            this.contents = contents;
        }
    }

    public final List<VelsaTiaContentsResponse> getContents() {
        return this.contents;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Hands out the single shared serializer used for every encode and decode of this type.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        /**
         * Public so the outer class can build its one Companion while the no-argument constructor
         * stays private; the marker is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VelsaTiaContentListResponse)) {
            return false;
        }
        VelsaTiaContentListResponse otherModel = (VelsaTiaContentListResponse) other;
        // Two instances are equal when their lists hold equal contents entries in the same order.
        if (!Intrinsics.areEqual(this.contents, otherModel.contents)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses only the list, matching equals; an empty list hashes to 1 under the List contract.
        return this.contents.hashCode();
    }

    @Override
    public String toString() {
        return "VelsaTiaContentListResponse(contents=" + this.contents + ')';
    }

    public static final void writeSelf(VelsaTiaContentListResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] childSerializers = CHILD_SERIALIZERS;
        // An empty contents list is skipped unless the output asks for defaults; a reader then
        // restores the empty list from the missing key.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.contents, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, childSerializers[0], self.contents);
        }
    }

    /**
     * Stateless singleton whose descriptor declares one optional element, so it can be reused
     * across threads and calls without setup.
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        public static final int index = 8;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.ui.screen.guide.print.data.dto.VelsaTiaContentListResponse", serializer, 1);
            // Marked optional so input lacking "LIST" decodes without error and falls back to the
            // empty default.
            serialDescriptor.addElement("LIST", true);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Allocates a fresh array per call that wraps the shared list serializer from
            // CHILD_SERIALIZERS.
            return new KSerializer[]{VelsaTiaContentListResponse.getChildSerializers()[0]};
        }

        @Override
        public void serialize(Encoder encoder, Object e) {
            writeValue(encoder, (VelsaTiaContentListResponse) e);
        }

        @Override
        public VelsaTiaContentListResponse deserialize(Decoder decoder) {
            boolean decodeAll = true;
            int mask = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            List<VelsaTiaContentsResponse> contents = null;
            // A sequential decoder supplies every element in order, so the list is read once
            // without a previous value.
            if (compositeDecoder.decodeSequentially()) {
                contents = (List<VelsaTiaContentsResponse>) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, VelsaTiaContentListResponse.getChildSerializers()[0], null);
                mask |= 1;
            } else {
                while (decodeAll) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    // -1 signals the end of the structure and stops the loop.
                    if (index == -1) {
                        decodeAll = false;
                    } else if (index != 0) {
                        // Index 0 is the only element declared, so any other index fails the
                        // decode.
                        throw new UnknownFieldException(index);
                    } else {
                        mask |= 1;
                        // The list from an earlier "LIST" occurrence is passed as the previous
                        // value, giving the list serializer the chance to build on it.
                        contents = (List<VelsaTiaContentsResponse>) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, VelsaTiaContentListResponse.getChildSerializers()[0], contents);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Example: an input with "LIST" sets mask to 1, so the decoded list is kept; without
            // it the constructor supplies an empty list.
            return new VelsaTiaContentListResponse(mask, contents, null);
        }

        /**
         * Rejects null arguments, then writes the fields through writeSelf between beginStructure
         * and endStructure for the same descriptor.
         */
        public final void writeValue(Encoder encoder, VelsaTiaContentListResponse value) {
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

    /**
     * Exposes the shared array directly, so all serializer paths see the same element serializer.
     */
    public static final KSerializer[] getChildSerializers() {
        return CHILD_SERIALIZERS;
    }

}
