/*
 * Models one page of question-and-answer entries: a result flag, a message, a list of item entries
 * and four paging counts. It is decoded and encoded by a singleton serializer that handles the
 * list through a shared ArrayListSerializer wrapping the item serializer. Every element is
 * optional. Absent ones default to "N" for result, "" for message, an empty list and 0 for each
 * count, and writeSelf omits values equal to those defaults unless the format asks for them. The
 * static CHILD_SERIALIZERS array is filled in when this class initializes and is read by
 * childSerializers, deserialize and writeSelf.
 */
package obvavia.qna;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

@Serializable
public final class ObvaviaQnAResponse {

    public static final ObvaviaQnAResponseCompanion Companion = new ObvaviaQnAResponseCompanion(null);

    public static final int STABILITY = 8;

    /**
     * Per-element serializers used for non-primitive elements; only index 2, the list, is
     * non-null, and the other slots stay null because those elements are read with primitive
     * decode calls.
     */
    private static final KSerializer[] CHILD_SERIALIZERS;

    public static final class ObvaviaQnAResponseCompanion {

        private ObvaviaQnAResponseCompanion() {
        }

        public final KSerializer serializer() {
            return ObvaviaQnAResponseSerializer.INSTANCE;
        }

        public ObvaviaQnAResponseCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Element index 0; "N" when the key is missing.
     */
    private final String result;

    private final java.lang.String message;

    /**
     * Element index 2, read from the LIST key; an empty list when the key is missing.
     */
    private final List<ObvaviaQnAItemResponse> list;

    /**
     * Element indices 3 to 6 are this field and the three below, each 0 when missing and read as a
     * plain int.
     */
    private final int totalItems;

    private final int currentPage;

    private final int itemsPerPage;

    private final int totalPages;

    public static final class ObvaviaQnAResponseSerializer implements GeneratedSerializer {
        public static final ObvaviaQnAResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STABILITY;

        private ObvaviaQnAResponseSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Takes the list serializer from the outer class's shared array, so both decoding and
            // the descriptor's child list use the same ArrayListSerializer instance.
            KSerializer listSerializer = ObvaviaQnAResponse.getChildSerializers()[2];
            return new KSerializer[]{StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE, listSerializer,
                    IntSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    IntSerializer.INSTANCE};
        }

        @Override
        public final ObvaviaQnAResponse deserialize(Decoder decoder) {
            int mask;
            String result;
            String message;
            List list;
            int totalItems;
            int currentPage;
            int itemsPerPage;
            int totalPages;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder c = decoder.beginStructure(descriptor2);
            // Fetched once before the loop so every LIST occurrence uses the same list serializer.
            KSerializer[] childSerializers = ObvaviaQnAResponse.getChildSerializers();
            if (c.decodeSequentially()) {
                result = c.decodeStringElement(descriptor2, 0);
                message = c.decodeStringElement(descriptor2, 1);
                // In the ordered path there is no earlier value, so null is passed as the previous
                // list.
                list = (List) c.decodeSerializableElement(descriptor2, 2, childSerializers[2], null);
                totalItems = c.decodeIntElement(descriptor2, 3);
                currentPage = c.decodeIntElement(descriptor2, 4);
                itemsPerPage = c.decodeIntElement(descriptor2, 5);
                totalPages = c.decodeIntElement(descriptor2, 6);
                // Mask 127 (binary 1111111) marks all seven elements as present.
                mask = 127;
            } else {
                // each decoded element sets its bit in the mask
                result = null;
                message = null;
                list = null;
                totalItems = 0;
                currentPage = 0;
                itemsPerPage = 0;
                totalPages = 0;
                mask = 0;
                boolean z = true;
                while (z) {
                    int index = c.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            result = c.decodeStringElement(descriptor2, 0);
                            mask |= 1;
                            break;
                        case 1:
                            message = c.decodeStringElement(descriptor2, 1);
                            mask |= 2;
                            break;
                        case 2:
                            // Passes the list decoded so far instead of null, so a LIST key that
                            // repeats hands the earlier result to the decoder as its previous
                            // value.
                            list = (List) c.decodeSerializableElement(descriptor2, 2, childSerializers[2], list);
                            mask |= 4;
                            break;
                        case 3:
                            totalItems = c.decodeIntElement(descriptor2, 3);
                            mask |= 8;
                            break;
                        case 4:
                            currentPage = c.decodeIntElement(descriptor2, 4);
                            mask |= 16;
                            break;
                        case 5:
                            itemsPerPage = c.decodeIntElement(descriptor2, 5);
                            mask |= 32;
                            break;
                        case 6:
                            totalPages = c.decodeIntElement(descriptor2, 6);
                            mask |= 64;
                            break;
                        default:
                            // Any index outside 0 to 6 means an undeclared key and stops decoding
                            // with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            c.endStructure(descriptor2);
            // The marker argument is null; the constructor uses only the mask and the values to
            // choose between input and defaults.
            return new ObvaviaQnAResponse(mask,
                    result, message, list,
                    totalItems, currentPage, itemsPerPage, totalPages,
                    null);
        }

        public final void encode(Encoder encoder,
                                 ObvaviaQnAResponse obvaviaQnAResponse
        ) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder c = encoder.beginStructure(descriptor2);
            ObvaviaQnAResponse.writeSelf(
                    obvaviaQnAResponse,
                    c,
                    descriptor2);
            c.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encode(encoder, (ObvaviaQnAResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        static {
            ObvaviaQnAResponseSerializer instance = new ObvaviaQnAResponseSerializer();
            INSTANCE = instance;
            // Declares seven elements whose order fixes the indices used throughout; true marks
            // each one optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "sjw.core.monkeysphone.data.response.obvavia.qna.ObvaviaQnAResponse",
                    instance,
                    7);
            pluginDescriptor.addElement(
                    "result",
                    true);
            pluginDescriptor.addElement(
                    "message",
                    true);
            // The list is read from the upper-case LIST key, while the other elements use the same
            // spelling as their fields.
            pluginDescriptor.addElement(
                    "LIST",
                    true);
            pluginDescriptor.addElement(
                    "totalItems",
                    true);
            pluginDescriptor.addElement(
                    "currentPage",
                    true);
            pluginDescriptor.addElement(
                    "itemsPerPage",
                    true);
            pluginDescriptor.addElement(
                    "totalPages",
                    true);
            descriptor = pluginDescriptor;
            STABILITY = 8;
        }
    }

    static {
        // Runs when the outer class initializes, which childSerializers and deserialize trigger
        // through getChildSerializers, so the array is set before either one reads it.
        ObvaviaQnAItemResponse.ObvaviaQnAItemResponseSerializer obvaviaQnAItemResponseSerializerINSTANCE = ObvaviaQnAItemResponse.ObvaviaQnAItemResponseSerializer.INSTANCE;
        // Only slot 2 holds a serializer. It turns a JSON-style array of item objects into an
        // ArrayList of ObvaviaQnAItemResponse.
        CHILD_SERIALIZERS = new KSerializer[]{null, null, new ArrayListSerializer(obvaviaQnAItemResponseSerializerINSTANCE), null, null, null, null};
    }

    public final java.lang.String getResult() {
        return this.result;
    }

    public final List<ObvaviaQnAItemResponse> getList() {
        return this.list;
    }

    public final int getTotalItems() {
        return this.totalItems;
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final int getItemsPerPage() {
        return this.itemsPerPage;
    }

    public final int getTotalPages() {
        return this.totalPages;
    }

    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 of i select the input value for result through totalPages.
     * For example, mask 12 (binary 0001100) keeps list and totalItems, sets result to "N" and
     * message to "", and leaves the other three counts at 0.
     */
    public ObvaviaQnAResponse(int i, java.lang.String str, java.lang.String str2, List<ObvaviaQnAItemResponse> list, int i2, int i3, int i4, int i5, SerializationConstructorMarker serializationConstructorMarker) {
        // elements missing from the input keep their defaults
        if ((i & 1) != 0) {
            this.result = str;
        } else {
            this.result = "N";
        }
        if ((i & 2) != 0) {
            this.message = str2;
        } else {
            this.message = "";
        }
        if ((i & 4) != 0) {
            this.list = list;
        } else {
            // A missing list gives the shared empty list rather than null, so getList and hashCode
            // can use it without a null check.
            this.list = CollectionsKt.emptyList();
        }
        if ((i & 8) != 0) {
            this.totalItems = i2;
        } else {
            this.totalItems = 0;
        }
        if ((i & 16) != 0) {
            this.currentPage = i3;
        } else {
            this.currentPage = 0;
        }
        if ((i & 32) != 0) {
            this.itemsPerPage = i4;
        } else {
            this.itemsPerPage = 0;
        }
        if ((i & 64) != 0) {
            this.totalPages = i5;
        } else {
            this.totalPages = 0;
        }
    }

    /**
     * Exposes the shared array itself, not a copy, to the serializer.
     */
    public static final KSerializer[] getChildSerializers() {
        return CHILD_SERIALIZERS;
    }

    public static final void writeSelf(
            ObvaviaQnAResponse obvaviaQnAResponse, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Slot 2 is the only entry used below, for the list element.
        KSerializer[] childSerializers = CHILD_SERIALIZERS;
        if (output.shouldEncodeElementDefault(
                serialDesc,
                0) || !"N".equals(obvaviaQnAResponse.result)) {
            output.encodeStringElement(
                    serialDesc,
                    0,
                    obvaviaQnAResponse.result);
        }
        if (output.shouldEncodeElementDefault(
                serialDesc,
                1) || !"".equals(obvaviaQnAResponse.message)) {
            output.encodeStringElement(
                    serialDesc,
                    1,
                    obvaviaQnAResponse.message);
        }
        if (output.shouldEncodeElementDefault(
                serialDesc,
                2) || !Intrinsics.areEqual(obvaviaQnAResponse.list, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(
                    serialDesc,
                    2,
                    childSerializers[2],
                    obvaviaQnAResponse.list);
        }
        // Each count is omitted when it is 0, and that is safe because the constructor restores 0
        // when the key is absent.
        if (output.shouldEncodeElementDefault(
                serialDesc,
                3) || obvaviaQnAResponse.totalItems != 0) {
            output.encodeIntElement(
                    serialDesc,
                    3,
                    obvaviaQnAResponse.totalItems);
        }
        if (output.shouldEncodeElementDefault(
                serialDesc,
                4) || obvaviaQnAResponse.currentPage != 0) {
            output.encodeIntElement(
                    serialDesc,
                    4,
                    obvaviaQnAResponse.currentPage);
        }
        if (output.shouldEncodeElementDefault(
                serialDesc,
                5) || obvaviaQnAResponse.itemsPerPage != 0) {
            output.encodeIntElement(
                    serialDesc,
                    5,
                    obvaviaQnAResponse.itemsPerPage);
        }
        if (output.shouldEncodeElementDefault(
                serialDesc,
                6) || obvaviaQnAResponse.totalPages != 0) {
            output.encodeIntElement(
                    serialDesc,
                    6,
                    obvaviaQnAResponse.totalPages);
        }
    }

    @Override
    public boolean equals(
            java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObvaviaQnAResponse)) {
            return false;
        }
        ObvaviaQnAResponse obvaviaQnAResponse = (ObvaviaQnAResponse) obj;
        if (!Intrinsics.areEqual(this.result, obvaviaQnAResponse.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, obvaviaQnAResponse.message)) {
            return false;
        }
        // Lists compare element by element through ObvaviaQnAItemResponse.equals, so two pages
        // with equal items in the same order are equal.
        if (!Intrinsics.areEqual(this.list, obvaviaQnAResponse.list)) {
            return false;
        }
        if (this.totalItems != obvaviaQnAResponse.totalItems) {
            return false;
        }
        if (this.currentPage != obvaviaQnAResponse.currentPage) {
            return false;
        }
        if (this.itemsPerPage != obvaviaQnAResponse.itemsPerPage) {
            return false;
        }
        if (this.totalPages == obvaviaQnAResponse.totalPages) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the seven fields in declaration order with multiplier 31; it relies on result,
        // message and list being non-null, which the constructor's defaults give when keys are
        // missing.
        return (((((((((((this.result.hashCode() * 31) + this.message.hashCode()) * 31) + this.list.hashCode()) * 31) + this.totalItems) * 31) + this.currentPage) * 31) + this.itemsPerPage) * 31) + this.totalPages;
    }

    @Override
    public java.lang.String toString() {
        java.lang.String str = this.result;
        java.lang.String str2 = this.message;
        List<ObvaviaQnAItemResponse> list = this.list;
        int i = this.totalItems;
        int i2 = this.currentPage;
        int i3 = this.itemsPerPage;
        int i4 = this.totalPages;
        return "ObvaviaQnAResponse(isSuccess=" + str + ", message=" + str2 + ", list=" + list + ", totalItem=" + i + ", currentPage=" + i2 + ", itemsPerPage=" + i3 + ", totalPages=" + i4 + ")";
    }
}
