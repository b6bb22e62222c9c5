/*
 * Maps a response that wraps a list of card records to and from kotlinx.serialization formats. The
 * list sits under the single optional key "LIST" and defaults to empty. Serializer.deserialize
 * decodes the list with an ArrayListSerializer around WholeCardDataResponse.Serializer, then
 * passes a one-bit presence mask to the constructor. Serializer.write emits the list through
 * write$Self unless it is empty and the encoder skips defaults.
 */
package card.response;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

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

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class WholeCardListResponse {

    /**
     * Serial index 0. Each element must hold all nine required card fields, or decoding of the
     * whole response fails.
     */
    final private ArrayList<WholeCardDataResponse> list;

    public static final Companion Companion = new Companion(null);
    private static final KSerializer[] childSerializers;

    static {
        // Built once and shared by write$Self and by the nested Serializer through the accessor
        // below.
        final ArrayListSerializer listSerializer = new ArrayListSerializer(WholeCardDataResponse.Serializer.INSTANCE);
        final KSerializer[] childSerializers2 = { listSerializer };
        childSerializers = childSerializers2;
    }

    /**
     * Gives the nested Serializer read access to the private array.
     */
    public static final KSerializer[] access$getChildSerializers() {
        return WholeCardListResponse.childSerializers;
    }

    // Bit 0 of n tells whether the list was present in the input; otherwise it starts empty.
    public WholeCardListResponse(int n, final ArrayList list, final SerializationConstructorMarker serializationConstructorMarker) {
        // For example, an input object without "LIST" leaves n = 0, so a new empty list is
        // created. With the key present, n = 1 and the decoded list is kept.
        if ((n & 0x1) == 0x0) {
            this.list = new ArrayList<>();
        } else {
            this.list = list;
        }
    }

    public final ArrayList getList() {
        return this.list;
    }

    public static final void write$Self(final WholeCardListResponse wholeCardListResponse, final CompositeEncoder compositeEncoder, final SerialDescriptor serialDescriptor) {
        final KSerializer[] childSerializers = WholeCardListResponse.childSerializers;
        // The list is written only when it has elements, or when the encoder asks for defaults. An
        // empty list matches new ArrayList() by contents and is skipped.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(wholeCardListResponse.list, new ArrayList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, childSerializers[0], wholeCardListResponse.list);
        }
    }

    @Override
    public boolean equals(final Object o) {
        // Two responses are equal when their lists hold equal elements in the same order.
        return this == o || (o instanceof WholeCardListResponse && Intrinsics.areEqual(this.list, ((WholeCardListResponse)o).list));
    }

    @Override
    public int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public String toString() {
        return "WholeCardListResponse(list=" + this.list + ")";
    }

    public static final class Companion
    {
        private Companion() {
        }

        public final KSerializer serializer() {
            return WholeCardListResponse.Serializer.INSTANCE;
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
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.card.WholeCardListResponse", Serializer.INSTANCE, 1);
            // The single element is marked optional (true), which allows the empty-list default in
            // the constructor.
            pluginGeneratedSerialDescriptor.addElement("LIST", true);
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
            return new KSerializer[] { WholeCardListResponse.access$getChildSerializers()[0] };
        }

        @Override
        public final WholeCardListResponse deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter((Object)decoder, "decoder");
            final SerialDescriptor serialDescriptor = (SerialDescriptor)this.getDescriptor();
            final CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            final KSerializer[] access$getChildSerializers = WholeCardListResponse.access$getChildSerializers();
            ArrayList list = null;
            int i = 0;
            if (!compositeDecoder.decodeSequentially()) {
                boolean decoding = true;
                while (decoding) {
                    final int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    // An index of -1 ends decoding. Any index other than 0 throws
                    // UnknownFieldException.
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // The list decoded so far is passed as the previous value, so a repeated
                        // "LIST" key reaches the decoder together with what was already read.
                        list = (ArrayList)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, access$getChildSerializers[0], (Object)list);
                        i |= 1;
                    }
                    else {
                        decoding = false;
                    }
                }
            }
            else {
                list = (ArrayList)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, access$getChildSerializers[0], (Object)null);
                // Sequential mode always reads the list, so the mask is 1 and the constructor
                // keeps it.
                i = 1;
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new WholeCardListResponse(i, list, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(final Encoder encoder, final Object o) {
            // Casts without checking first, so a value of another type fails with
            // ClassCastException.
            this.write(encoder, (WholeCardListResponse)o);
        }

        public final void write(final Encoder encoder, final WholeCardListResponse wholeCardListResponse) {
            Intrinsics.checkNotNullParameter((Object)encoder, "encoder");
            Intrinsics.checkNotNullParameter(wholeCardListResponse, "value");
            final SerialDescriptor serialDescriptor = (SerialDescriptor)this.getDescriptor();
            final CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Writing the element goes through write$Self, between the structure's begin and end
            // calls.
            write$Self(wholeCardListResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }
}
