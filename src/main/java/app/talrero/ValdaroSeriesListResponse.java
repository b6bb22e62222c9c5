/*
 * Wraps one list of ValdaroSeriesResponse items and converts it to and from a single required
 * kotlinx.serialization element, LIST. Decoding, childSerializers and write$Self all use the list
 * serializer held in the static serializers array. Serializer.deserialize records whether LIST was
 * seen, and the marker constructor throws if it was not. equals and hashCode delegate to the list.
 */
package app.talrero;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@kotlinx.serialization.Serializable
public final class ValdaroSeriesListResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Shared element serializer for the list. Both decoding and write$Self read entry 0, so each
     * list item is handled by ValdaroSeriesResponse's serializer.
     */
    private static final KSerializer[] serializers = {new ArrayListSerializer(ValdaroSeriesResponse.Serializer.instance)};

    /**
     * Set only by the marker constructor; it is never reassigned after construction.
     */
    private final List<ValdaroSeriesResponse> list;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.instance;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer instance = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int bitMask;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.valdaro.ValdaroSeriesListResponse", instance, 1);
            // The one element has index 0 and mask bit 1.
            pluginGeneratedSerialDescriptor.addElement("LIST", false);
            descriptor = pluginGeneratedSerialDescriptor;
            bitMask = 8;
        }

        private Serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Builds a new array on each call, but its single entry is the shared list serializer.
            return new KSerializer[]{ValdaroSeriesListResponse.getChildSerializers()[0]};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            invoke(encoder, (ValdaroSeriesListResponse) value);
        }

        @Override
        public final ValdaroSeriesListResponse deserialize(Decoder decoder) {
            int i;
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderC = decoder.beginStructure(serialDescriptor);
            // Element 0 is decoded with the shared list serializer, which handles each item
            // through ValdaroSeriesResponse's serializer.
            KSerializer[] childSerializers = ValdaroSeriesListResponse.getChildSerializers();
            List list2 = null;
            // In sequential mode the single element is read once, and the mask is set to 1
            // directly.
            if (compositeDecoderC.decodeSequentially()) {
                list = (List) compositeDecoderC.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], null);
                i = 1;
            } else {
                boolean z = true;
                int i2 = 0;
                while (z) {
                    int iP = compositeDecoderC.decodeElementIndex(serialDescriptor);
                    if (iP == -1) {
                        z = false;
                    } else {
                        if (iP != 0) {
                            throw new UnknownFieldException(iP);
                        }
                        // The list decoded so far is passed as the previous value, so a repeated
                        // LIST key reaches the serializer together with the earlier result.
                        list2 = (List) compositeDecoderC.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], list2);
                        i2 |= 1;
                    }
                }
                // Input without LIST leaves the mask at 0 and the list null; the constructor then
                // throws.
                i = i2;
                list = list2;
            }
            compositeDecoderC.endStructure(serialDescriptor);
            return new ValdaroSeriesListResponse(i, list, null);
        }

        public final void invoke(Encoder encoder, ValdaroSeriesListResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder encode2 = encoder.beginStructure(serialDescriptor);
            ValdaroSeriesListResponse.write$Self(value, encode2, serialDescriptor);
            encode2.endStructure(serialDescriptor);
        }
    }

    /**
     * The mask is checked against bit 1 only. For example, a mask of 1 passes, and a mask of 0
     * becomes (0 & 1) = 0, which throws.
     */
    public ValdaroSeriesListResponse(int i, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // the list field is required; report it if it was not decoded
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Serializer.instance.getDescriptor());
        }
        this.list = list;
    }

    public static final KSerializer[] getChildSerializers() {
        // Returns the shared static array itself, not a copy.
        return serializers;
    }

    public static final void write$Self(ValdaroSeriesListResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Writes the list as element 0 with the same serializer that decoding uses.
        output.encodeSerializableElement(serialDesc, 0, serializers[0], self.list);
    }

    public final List<ValdaroSeriesResponse> getList() {
        return this.list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValdaroSeriesListResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.list, ((ValdaroSeriesListResponse) other).list);
    }

    @Override
    public int hashCode() {
        // Delegates to the list's hashCode, which combines each item's hashCode in order.
        return this.list.hashCode();
    }

    @Override
    public String toString() {
        return "ValdaroSeriesListResponse(list=" + this.list + ")";
    }
}
