/*
 * Wraps a list of content entries and converts it to and from one serial element through
 * kotlinx.serialization. A shared static array holds the list serializer, which delegates each
 * entry to the content entry's serializer singleton. Both encodeValue and deserialize read the
 * element serializer from that array. When decoding, a bit mask records whether the list element
 * arrived, and the mask-taking constructor puts an empty list in its place when it did not. When
 * encoding, an empty list is left out unless the encoder asks for defaults.
 */
package guide.lifeservice.dto;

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

// 생활정보 상세 컨텐츠 list
@Serializable
public final class GuideLifeServiceContentListResponse {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private static final KSerializer[] childSerializers;
    /**
     * Holds either the decoded list or, when the input lacked it, an empty list.
     */
    private final List contents;

    static {
        $stable = 8;
        // Created once when the class loads. Its single list serializer decides how every entry of
        // contents is read and written.
        childSerializers = new KSerializer[]{
                new ArrayListSerializer(GuideLifeServiceContentsResponse.ContentsResponseSerializer.INSTANCE)};
    }

    // seen holds one bit per element that was present in the input; a missing list becomes empty
    public GuideLifeServiceContentListResponse(int seen, List contents,
            SerializationConstructorMarker serializationConstructorMarker) {
        // Bit value 1 stands for element 0. A seen of 0 (no list in the input) makes contents an
        // empty list instead of the null the decoder passes.
        if ((seen & 1) == 0) {
            this.contents = CollectionsKt.emptyList();
        } else {
            this.contents = contents;
        }
    }

    /**
     * Hands out the shared static array itself rather than a copy.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    // The list is only written when it is not empty or the encoder asks for defaults
    public static final void encodeValue(GuideLifeServiceContentListResponse self, CompositeEncoder output,
            SerialDescriptor serialDesc) {
        KSerializer[] localSerializable = childSerializers;
        // Any empty list equals emptyList() under List equality and is skipped unless defaults are
        // wanted. A list holding one entry or more is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 0)
                || !Intrinsics.areEqual(self.contents, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, localSerializable[0], self.contents);
        }
    }

    public final List getContents() {
        return contents;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GuideLifeServiceContentListResponse)) {
            return false;
        }
        GuideLifeServiceContentListResponse other = (GuideLifeServiceContentListResponse) o;
        if (!Intrinsics.areEqual(contents, other.contents)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the list's own hash, so contents must be non-null.
        return contents.hashCode();
    }

    @Override
    public String toString() {
        return "GuideLifeServiceContentListResponse(contents=" + contents + ")";
    }

    /**
     * KotlinX Serialization generated serializer.
     */
    public static final class ContentListResponseSerializer implements GeneratedSerializer {
        public static final ContentListResponseSerializer INSTANCE = new ContentListResponseSerializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "sjw.core.monkeysphone.ui.screen.guide.lifeservice.data.dto.GuideLifeServiceContentListResponse",
                    INSTANCE, 1);
            // The single optional element is index 0, which matches bit 1 of position and slot 0
            // of the child serializer array.
            serialDesc.addElement("LIST", true);
            descriptor = serialDesc;
            $stable = 8;
        }

        private ContentListResponseSerializer() {}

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
            // Each call wraps the shared serializer in a new one-element array.
            return new KSerializer[]{GuideLifeServiceContentListResponse.getChildSerializers()[0]};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (GuideLifeServiceContentListResponse) value);
        }

        @Override
        public final GuideLifeServiceContentListResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);

            KSerializer[] localSerializable = GuideLifeServiceContentListResponse.getChildSerializers();

            int position = 0;
            List localContentData;

            // In sequential mode the single element comes directly and position always becomes 1.
            if (input.decodeSequentially()) {
                localContentData = (List) input.decodeSerializableElement(serialDesc, 0, localSerializable[0], null);
                position |= 1;
            } else {
                // Otherwise indices are read until -1. Index 0 decodes the list, passing the value
                // read so far as the previous value. Any other index throws UnknownFieldException.
                localContentData = null;
                boolean isInputDecoding = true;
                while (isInputDecoding) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1: // no more elements
                            isInputDecoding = false;
                            break;
                        case 0:
                            position |= 1;
                            localContentData = (List) input.decodeSerializableElement(serialDesc, 0,
                                    localSerializable[0], localContentData);
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(serialDesc);
            // When the list element never arrived, position stays 0 and the constructor
            // substitutes an empty list for the null local.
            return new GuideLifeServiceContentListResponse(position, localContentData, null);
        }

        /**
         * Null arguments are rejected first; writing then runs through encodeValue between
         * beginStructure and endStructure.
         */
        public final void serialize(Encoder encoder, GuideLifeServiceContentListResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            GuideLifeServiceContentListResponse.encodeValue(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        private Companion() {}

        public final KSerializer serializer() {
            return ContentListResponseSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
