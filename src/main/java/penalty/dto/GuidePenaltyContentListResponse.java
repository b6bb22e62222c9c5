/*
 * Carries a list of GuidePenaltyContentsResponse entries under one optional key, LIST, through
 * kotlinx.serialization. Entries are encoded and decoded through childSerializers[0], an
 * ArrayListSerializer over the entry's own Serializer, so each entry must pass that serializer's
 * all-fields-required check. Serializer.deserialize tracks in bit 0 of seen0 whether LIST was
 * read, and the constructor replaces a missing list with an empty one. writeSelf, called from
 * serialize, drops an empty list unless the format encodes defaults.
 */
package penalty.dto;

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
public final class GuidePenaltyContentListResponse {

    /**
     * Holds the decoded list or, when LIST was absent, CollectionsKt.emptyList(); equals, hashCode
     * and toString all work from this one field.
     */
    private final List<GuidePenaltyContentsResponse> contents;
    public static final int stable = 8;

    /**
     * Index 0 matches the LIST element; the array is shared and exposed through
     * getChildSerializers.
     */
    private static final KSerializer[] childSerializers = new KSerializer[]{new ArrayListSerializer(GuidePenaltyContentsResponse.Serializer.INSTANCE)};

    // Bit 0 of seen0 is set when the list was present in the decoded input.
    public GuidePenaltyContentListResponse(
        int seen0,
        List<GuidePenaltyContentsResponse> seen1,
        SerializationConstructorMarker serializationConstructorMarker) {
        // With seen0 = 0 the seen1 argument is ignored, so a null passed there still yields an
        // empty list; with seen0 = 1 the decoded list is kept.
        this.contents = (seen0 & 0x1) == 0 ? CollectionsKt.emptyList(): seen1;
    }

    public static final void writeSelf(GuidePenaltyContentListResponse self,
        CompositeEncoder output,
        SerialDescriptor serialDesc) {
        KSerializer[] _childSerializers = childSerializers;
        // Example: contents decoded from LIST: [] equals emptyList(), so re-encoding with defaults
        // off writes no LIST key, and decoding that output gives an equal object.
        if((output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.contents, CollectionsKt.emptyList()))) {
            output.encodeSerializableElement(serialDesc, 0, _childSerializers[0], self.contents);
        }
    }

    public static final KSerializer[] getChildSerializers(){
        return childSerializers;

    }

    public final List<GuidePenaltyContentsResponse> getContents() {
        return this.contents;
    }

    @Override
    public boolean equals(Object other) {
        if((this == other)) {
            return true;
        } else if(!(other instanceof GuidePenaltyContentListResponse)) {
            return false;
        } else if(!Intrinsics.areEqual(this.contents,
            ((GuidePenaltyContentListResponse) other).contents)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.contents.hashCode();
    }

    @Override
    public String toString() {
        return "GuidePenaltyContentListResponse(contents=" + this.contents + ")";
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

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

    public final static class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE = new Serializer();
        public static final int stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.ui.screen.guide.penalty.data.dto.GuidePenaltyContentListResponse", INSTANCE, 1);
            // The true flag marks LIST as optional in the descriptor, consistent with the
            // constructor's empty-list fallback.
            serialDesc.addElement("LIST", true);
            descriptor = serialDesc;
        }

        private Serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{GuidePenaltyContentListResponse.getChildSerializers()[0]};
        }

        @Override
        public final GuidePenaltyContentListResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] _childSerializers = GuidePenaltyContentListResponse.getChildSerializers();
            // Preset to 1 for the sequential branch, which always decodes LIST; the loop branch
            // starts from 0.
            int seen0 = 1;
            List seen1;
            boolean notDone;
            // decodeSequentially lets a format promise elements in descriptor order, so the single
            // element is read directly without asking for indexes.
            if(input.decodeSequentially()) {
            seen1 = (List)input.decodeSerializableElement(serialDesc, 0, _childSerializers[0], null);
            } else {
            seen1 = null;
            notDone = true;
            seen0 = 0;
            while(notDone) {
            // -1 signals the end of the structure and 0 is LIST; anything else raises
            // UnknownFieldException.
            int index = input.decodeElementIndex(serialDesc);
            if(index != -1) {
            if(index != 0) {
            throw new UnknownFieldException(index);
            }

            // Hands any list from an earlier LIST occurrence back as the previous value, which is
            // null the first time.
            seen1 = (List)input.decodeSerializableElement(serialDesc, 0, _childSerializers[0], seen1);
            seen0 = 1;
            } else {
            notDone = false;
            }
            }
            }

            // Follows all element reads, so the decoder leaves the structure before the object is
            // built.
            input.endStructure(serialDesc);
            return new GuidePenaltyContentListResponse(seen0, seen1, (SerializationConstructorMarker)null);
        }

        public final void serialize(Encoder encoder, GuidePenaltyContentListResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            // The structure is opened and closed here even when writeSelf writes nothing.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            GuidePenaltyContentListResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped override required by KSerializer; it casts and delegates, so a value of
            // another type throws ClassCastException.
            serialize(encoder, (GuidePenaltyContentListResponse) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
