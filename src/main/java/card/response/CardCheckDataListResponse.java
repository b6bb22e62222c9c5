/*
 * Wraps a result string and a list of CardCheckDataResponse items for kotlinx.serialization. A
 * shared childSerializers array holds a list serializer built from
 * CardCheckDataResponse.Serializer. writeSelf, Serializer.childSerializers and deserialize all
 * take element 1's serializer from that array, so list items are encoded and decoded by the item
 * class. Decoding collects elements with a two-bit seen mask, and the marker constructor supplies
 * "Y" for a missing result and a new empty ArrayList for a missing list. Encoding goes through
 * encodeValue, which wraps writeSelf in one structure.
 */
package card.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class CardCheckDataListResponse {
    public static final Companion Companion = new Companion(null);

    /**
     * Element 1, serial name LIST; a raw ArrayList whose items are CardCheckDataResponse values
     * when it is decoded through the list serializer.
     */
    private final ArrayList list;

    /**
     * Element 0, serial name result; it defaults to "Y" when the key is absent.
     */
    private final String result;
    /**
     * Index 0 is null because result uses the plain string serializer, which
     * Serializer.childSerializers picks directly; only index 1 is read from this array.
     */
    private static final KSerializer[] childSerializers = {null, new ArrayListSerializer(CardCheckDataResponse.Serializer.INSTANCE)};

    // each bit of seen marks a field that was present in the decoded input
    public CardCheckDataListResponse(int seen, String result, ArrayList list, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 covers result and bit 2 covers list. For example, seen = 2 yields result "Y" with
        // the decoded list, and seen = 0 yields "Y" and a fresh empty list, so every defaulted
        // instance gets its own list.
        this.result = (seen & 1) == 0 ? "Y" : result;
        if ((seen & 2) == 0) {
            this.list = new ArrayList();
        } else {
            this.list = list;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Skips an element only when it equals its default and the format allows defaults to be
     * omitted. The list test compares against a new empty ArrayList by equals, so any empty list
     * counts as the default, while a list with items is always written.
     */
    public static final void writeSelf(CardCheckDataListResponse cardCheckDataListResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] serializers = childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(cardCheckDataListResponse.result, "Y")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, cardCheckDataListResponse.result);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(cardCheckDataListResponse.list, new ArrayList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, serializers[1], cardCheckDataListResponse.list);
        }
    }

    public final ArrayList getList() {
        return this.list;
    }

    public final String getResult() {
        return this.result;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardCheckDataListResponse)) {
            return false;
        }
        CardCheckDataListResponse cardCheckDataListResponse = (CardCheckDataListResponse) obj;
        if (!Intrinsics.areEqual(this.result, cardCheckDataListResponse.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.list, cardCheckDataListResponse.list)) {
            return false;
        }
        return true;
    }

    /**
     * Combines result.hashCode()*31 + list.hashCode(); both fields are dereferenced, so neither
     * may be null.
     */
    public int hashCode() {
        return (this.result.hashCode() * 31) + this.list.hashCode();
    }

    public String toString() {
        return "CardCheckDataListResponse(result=" + this.result + ", list=" + this.list + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.card.CardCheckDataListResponse", serializer, 2);
            // Both elements are registered as optional, so either key may be missing from the
            // input.
            pluginGeneratedSerialDescriptor.addElement("result", true);
            pluginGeneratedSerialDescriptor.addElement("LIST", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * The order must match the descriptor: the string serializer for result, then the list
         * serializer taken from the shared array.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, CardCheckDataListResponse.getChildSerializers()[1]};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (CardCheckDataListResponse) obj);
        }

        @Override
        public final CardCheckDataListResponse deserialize(Decoder decoder) {
            ArrayList list;
            String result;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = CardCheckDataListResponse.getChildSerializers();
            // Sequential mode reads both elements in order and sets seen to 3, so no defaults
            // apply.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                result = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                list = (ArrayList) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, serializers[1], null);
                seen = 3;
            } else {
                boolean decoding = true;
                seen = 0;
                list = null;
                result = null;
                while (decoding) {
                    int index = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        result = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // A repeated LIST key passes the list decoded so far as the previous value
                        // to the list serializer.
                        list = (ArrayList) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, serializers[1], list);
                        seen |= 2;
                    }
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // Unseen locals are still null; the constructor replaces them according to seen.
            return new CardCheckDataListResponse(seen, result, list, null);
        }

        public final void encodeValue(Encoder encoder, CardCheckDataListResponse cardCheckDataListResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(cardCheckDataListResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            CardCheckDataListResponse.writeSelf(cardCheckDataListResponse, compositeEncoderBeginStructure, serialDescriptor);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<CardCheckDataListResponse> serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
