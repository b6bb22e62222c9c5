/*
 * Maps a card response with a status string and three lists to and from kotlinx.serialization
 * formats. The three lists hold simple card entries, promotions and add-on promotions. Decoding
 * goes through Serializer.deserialize, which reads elements by index, records each one it sees as
 * a bit in a mask, and hands the mask to the mask-taking constructor so absent elements take their
 * defaults. Encoding goes through Serializer.write, which opens a structure, lets write$Self emit
 * each element, and closes the structure. Every element is optional: result defaults to "Y" and
 * each list defaults to empty.
 */
package card.response;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Immutable holder for the four values; equals, hashCode and toString compare and print all four
 * by value.
 */
@Serializable
public final class SimpleCardDatasResponse {

    /**
     * Serial index 1, under the key "LIST". Without input it gets a fresh mutable ArrayList per
     * instance.
     */
    final private ArrayList<SimpleCardDataResponse> list;
    private final String result;
    /**
     * Serial index 2, under the key "PROMOTION_LIST". Its elements are read and written with
     * CardPromotionResponse.Serializer through the shared childSerializers array.
     */
    private final List cardPromotionList;
    /**
     * Serial index 3, under the key "PROMOTION_ADD_LIST". Its elements use
     * CardAddPromotionResponse.Serializer.
     */
    private final List cardPromotionAddList;

    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Indexed by serial element position. Slot 0 is null because the string element is handled by
     * StringSerializer in Serializer.childSerializers. Slots 1 to 3 wrap each element serializer
     * in an ArrayListSerializer.
     */
    private static final KSerializer[] childSerializers;

    static {
        $stable = 8;
        childSerializers = new KSerializer[]{null, new ArrayListSerializer(SimpleCardDataResponse.SimpleCardDataResponseSerializer.INSTANCE), new ArrayListSerializer(CardPromotionResponse.Serializer.INSTANCE), new ArrayListSerializer(CardAddPromotionResponse.Serializer.INSTANCE)};
    }

    /**
     * Gives the nested Serializer read access to the private childSerializers array.
     */
    public static final KSerializer[] access$getChildSerializers() {
        return SimpleCardDatasResponse.childSerializers;
    }

    // Each bit of n marks a field that was present in the input; absent fields take their defaults.
    public SimpleCardDatasResponse(int n, String result, ArrayList list, List cardPromotionList, List cardPromotionAddList, SerializationConstructorMarker serializationConstructorMarker) {
        // For example, input holding only "LIST" gives n = 2. Bit 0x1 is clear, so result becomes
        // "Y", and bits 0x4 and 0x8 are clear, so both promotion lists become empty.
        this.result = (n & 0x1) == 0 ? "Y" : result;
        if ((n & 0x2) == 0) {
            // A new list is built here, so two instances decoded without "LIST" never share one
            // mutable list.
            this.list = new ArrayList<>();
        } else {
            this.list = list;
        }
        if ((n & 0x4) == 0) {
            this.cardPromotionList = CollectionsKt.emptyList();
        } else {
            this.cardPromotionList = cardPromotionList;
        }
        if ((n & 0x8) == 0) {
            this.cardPromotionAddList = CollectionsKt.emptyList();
        } else {
            this.cardPromotionAddList = cardPromotionAddList;
        }
    }

    public final List getCardPromotionAddList() {
        return this.cardPromotionAddList;
    }

    public final List getCardPromotionList() {
        return this.cardPromotionList;
    }

    public final ArrayList getList() {
        return this.list;
    }

    public final String getResult() {
        return this.result;
    }

    /**
     * Writes elements in serial index order. An element is skipped when it equals its default,
     * unless the encoder asks for defaults through shouldEncodeElementDefault. For example, an
     * instance with result "Y" and three empty lists writes nothing under an encoder that does not
     * encode defaults.
     */
    public static final void write$Self(SimpleCardDatasResponse simpleCardDatasResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        final KSerializer[] childSerializers = SimpleCardDatasResponse.childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(simpleCardDatasResponse.result, "Y")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, simpleCardDatasResponse.result);
        }
        // areEqual compares list contents, so any empty list counts as the default, whether it
        // came from the input or from the constructor.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(simpleCardDatasResponse.list, new ArrayList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, childSerializers[1], simpleCardDatasResponse.list);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(simpleCardDatasResponse.cardPromotionList, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 2, childSerializers[2], simpleCardDatasResponse.cardPromotionList);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(simpleCardDatasResponse.cardPromotionAddList, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 3, childSerializers[3], simpleCardDatasResponse.cardPromotionAddList);
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SimpleCardDatasResponse)) {
            return false;
        }
        final SimpleCardDatasResponse simpleCardDatasResponse = (SimpleCardDatasResponse)o;
        // All four fields must match by value. Two instances decoded from different inputs are
        // equal when their contents match.
        return Intrinsics.areEqual(this.result, simpleCardDatasResponse.result) && Intrinsics.areEqual(this.list, simpleCardDatasResponse.list) && Intrinsics.areEqual(this.cardPromotionList, simpleCardDatasResponse.cardPromotionList) && Intrinsics.areEqual(this.cardPromotionAddList, simpleCardDatasResponse.cardPromotionAddList);
    }

    @Override
    public int hashCode() {
        // Combines the four field hashes with the usual 31 multiplier in serial order, which keeps
        // it consistent with equals.
        return ((this.result.hashCode() * 31 + this.list.hashCode()) * 31 + this.cardPromotionList.hashCode()) * 31 + this.cardPromotionAddList.hashCode();
    }

    @Override
    public String toString() {
        final String result = this.result;
        final ArrayList<SimpleCardDataResponse> list = this.list;
        final List cardPromotionList = this.cardPromotionList;
        final List cardPromotionAddList = this.cardPromotionAddList;
        return "SimpleCardDatasResponse(result=" + result + ", list=" + list + ", cardPromotionList=" + cardPromotionList + ", cardPromotionAddList=" + cardPromotionAddList + ")";
    }

    /**
     * Static entry point that callers use to get the serializer for this class.
     */
    public static final class Companion
    {
        private Companion() {
        }

        /**
         * Always returns the same Serializer singleton.
         */
        public final KSerializer serializer() {
            return SimpleCardDatasResponse.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Declares four elements, all marked optional. Their order fixes the element indices
            // used by the decode switch, the presence bits and the childSerializers slots, so
            // these lines must stay in step with those.
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.card.SimpleCardDatasResponse", Serializer.INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            pluginGeneratedSerialDescriptor.addElement("LIST", true);
            pluginGeneratedSerialDescriptor.addElement("PROMOTION_LIST", true);
            pluginGeneratedSerialDescriptor.addElement("PROMOTION_ADD_LIST", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        private Serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            final KSerializer[] access$getChildSerializers = SimpleCardDatasResponse.access$getChildSerializers();
            // Slot 0 is filled with StringSerializer here, so the list returned has no null
            // entries.
            return new KSerializer[] { StringSerializer.INSTANCE, access$getChildSerializers[1], access$getChildSerializers[2], access$getChildSerializers[3] };
        }

        @Override
        public final SimpleCardDatasResponse deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter((Object)decoder, "decoder");
            final SerialDescriptor serialDescriptor = (SerialDescriptor)this.getDescriptor();
            // Every beginStructure is matched by the endStructure call after both decoding
            // branches.
            final CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            final KSerializer[] access$getChildSerializers = SimpleCardDatasResponse.access$getChildSerializers();
            List cardPromotionList = null;
            ArrayList list = null;
            int i = 0;
            String string = null;
            List cardPromotionAddList = null;
            // In the usual mode the decoder reports indices one by one in any order. In sequential
            // mode all elements are read in declaration order.
            if (!compositeDecoder.decodeSequentially()) {
                boolean decoding = true;
                while (decoding) {
                    // An index of -1 means the structure has no more elements and ends the loop.
                    final int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1: {
                            decoding = false;
                            break;
                        }
                        case 0: {
                            string = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            i |= 1;
                            break;
                        }
                        case 1: {
                            // The list decoded so far is passed as the previous value, so a
                            // repeated key reaches the decoder together with what was already
                            // read.
                            list = (ArrayList)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, access$getChildSerializers[1], (Object)list);
                            i |= 2;
                            break;
                        }
                        case 2: {
                            cardPromotionList = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, access$getChildSerializers[2], (Object)cardPromotionList);
                            i |= 4;
                            break;
                        }
                        case 3: {
                            cardPromotionAddList = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 3, access$getChildSerializers[3], (Object)cardPromotionAddList);
                            i |= 8;
                            break;
                        }
                        default: {
                            // An index outside 0 to 3 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            else {
                string = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                list = (ArrayList)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, access$getChildSerializers[1], (Object)null);
                cardPromotionList = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, access$getChildSerializers[2], (Object)null);
                cardPromotionAddList = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 3, access$getChildSerializers[3], (Object)null);
                // All four elements were read, so the mask is 0b1111 and the constructor keeps
                // every decoded value.
                i = 15;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask lets the constructor tell an element that was missing apart from one that
            // was read.
            return new SimpleCardDatasResponse(i, string, list, cardPromotionList, cardPromotionAddList, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // Casts without checking first, so a value of another type fails with
            // ClassCastException.
            this.write(encoder, (SimpleCardDatasResponse)o);
        }

        public final void write(final Encoder encoder, final SimpleCardDatasResponse simpleCardDatasResponse) {
            // Both arguments are checked, and a null fails before any output is written.
            Intrinsics.checkNotNullParameter((Object)encoder, "encoder");
            Intrinsics.checkNotNullParameter(simpleCardDatasResponse, "value");
            final SerialDescriptor serialDescriptor = (SerialDescriptor)this.getDescriptor();
            final CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Element writing goes through the shared write$Self, between the structure's begin
            // and end calls.
            write$Self(simpleCardDatasResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
