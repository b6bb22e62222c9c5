/*
 * Wraps a list of GuidePenaltyCategoriesResponse items stored under the single optional key LIST.
 * The shared childSerializers array holds an ArrayListSerializer around the item's Serializer, so
 * writeSelf and Serializer.deserialize both handle each element through that item serializer.
 * Deserialize records in bit 0 of seen0 whether LIST arrived, and the constructor substitutes an
 * empty list when it did not. writeSelf omits LIST when the list equals the empty default, unless
 * the format asks for defaults. The Companion exposes the single Serializer instance.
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
public final class GuidePenaltyCategoryListResponse {

    /**
     * When built by Serializer.deserialize this is either the decoded list or
     * CollectionsKt.emptyList(); hashCode dereferences it.
     */
    private final List<GuidePenaltyCategoriesResponse> categories;
    public static final int stable = 8;

    /**
     * Holds one entry per descriptor element, and index 0 serializes the categories list item by
     * item. The array is shared by writeSelf, getChildSerializers and Serializer.childSerializers.
     */
    private static final KSerializer[] childSerializers = new KSerializer[]{new ArrayListSerializer(GuidePenaltyCategoriesResponse.Serializer.INSTANCE)};

    // Bit 0 of seen0 is set when the list was present in the decoded input.
    public GuidePenaltyCategoryListResponse(
        int seen0,
        List<GuidePenaltyCategoriesResponse> seen1,
        SerializationConstructorMarker serializationConstructorMarker) {
        // Example: input {} leaves seen0 at 0 and yields an empty list, while input whose LIST
        // holds two items sets bit 0 and keeps the decoded two-item list.
        this.categories = (seen0 & 0x1) == 0 ? CollectionsKt.emptyList(): seen1;
    }

    public static final void writeSelf(GuidePenaltyCategoryListResponse self,
        CompositeEncoder output,
        SerialDescriptor serialDesc) {
        KSerializer[] _childSerializers = childSerializers;
        // List.equals compares contents, so any empty list counts as the default and is left out;
        // it then decodes back as an empty list.
        if((output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.categories, CollectionsKt.emptyList()))) {
            output.encodeSerializableElement(serialDesc, 0, _childSerializers[0], self.categories);
        }
    }

    public static final KSerializer[] getChildSerializers(){
        return childSerializers;

    }

    public final List<GuidePenaltyCategoriesResponse> getCategories() {
        return this.categories;
    }

    @Override
    public boolean equals(Object other) {
        if((this == other)) {
            return true;
        } else if(!(other instanceof  GuidePenaltyCategoryListResponse)) {
            return false;
        } else if(!Intrinsics.areEqual(this.categories,
            ((GuidePenaltyCategoryListResponse) other).categories)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.categories.hashCode();
    }

    @Override
    public String toString() {
        return "GuidePenaltyCategoryListResponse(categories=" + this.categories + ")";
    }

    public static final GuidePenaltyCategoryListResponse.Companion Companion = new GuidePenaltyCategoryListResponse.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return GuidePenaltyCategoryListResponse.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final static class Serializer implements GeneratedSerializer {

        public static final GuidePenaltyCategoryListResponse.Serializer INSTANCE = new GuidePenaltyCategoryListResponse.Serializer();
        public static final int stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.ui.screen.guide.penalty.data.dto.GuidePenaltyCategoryListResponse", INSTANCE, 1);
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
            // Wraps the shared serializer in a new array, so callers of this method get a fresh
            // array rather than the static one.
            return new KSerializer[]{GuidePenaltyCategoryListResponse.getChildSerializers()[0]};
        }

        @Override
        public final GuidePenaltyCategoryListResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Element 0 is decoded through the ArrayListSerializer, which reads each item with
            // GuidePenaltyCategoriesResponse.Serializer.
            KSerializer[] _childSerializers = GuidePenaltyCategoryListResponse.getChildSerializers();
            // The value 1 covers the sequential branch, which always reads LIST; the loop branch
            // resets it to 0.
            int seen0 = 1;
            List seen1;
            boolean notDone;
            if(input.decodeSequentially()) {
            seen1 = (List)input.decodeSerializableElement(serialDesc, 0, _childSerializers[0], null);
            } else {
            seen1 = null;
            notDone = true;
            seen0 = 0;
            while(notDone) {
            int index = input.decodeElementIndex(serialDesc);
            if(index != -1) {
            if(index != 0) {
            // LIST is the only element, so any index other than 0 is rejected.
            throw new UnknownFieldException(index);
            }

            // The list decoded so far is passed as the previous value, which is null on the first
            // occurrence of LIST, so a repeated key reaches the list serializer together with the
            // earlier result.
            seen1 = (List)input.decodeSerializableElement(serialDesc, 0, _childSerializers[0], seen1);
            seen0 = 1;
            } else {
            notDone = false;
            }
            }
            }

            // Closes the structure opened by beginStructure once the loop or the sequential read
            // is finished.
            input.endStructure(serialDesc);
            return new GuidePenaltyCategoryListResponse(seen0, seen1, (SerializationConstructorMarker)null);
        }

        public final void serialize(Encoder encoder, GuidePenaltyCategoryListResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // writeSelf decides whether LIST is emitted; the structure is still opened and closed
            // when the list is skipped.
            GuidePenaltyCategoryListResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped override required by KSerializer; it casts and delegates, so a value of
            // another type throws ClassCastException.
            serialize(encoder, (GuidePenaltyCategoryListResponse) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
