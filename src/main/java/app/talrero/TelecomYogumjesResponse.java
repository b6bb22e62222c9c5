/*
 * Serializes and deserializes a wrapper around the list of TelecomValdaroResponse entries.
 * deserialize reads element 0 through the shared list serializer, records it as bit value 1 in
 * seenFields and passes both to the marker constructor, which checks that bit. encodeValue
 * brackets the static writeSelf with beginStructure and endStructure. An exception thrown while
 * decoding any single entry propagates out of this deserialize, so one bad entry fails the whole
 * wrapper.
 */
package app.talrero;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import java.util.List;

/**
 * Wrapper whose single element "LIST" holds the TelecomValdaroResponse entries. The element is
 * required, so input without it fails to decode.
 */
@Serializable
public final class TelecomYogumjesResponse {
    public static final Companion Companion = new Companion(null);
    public static final int SERIAL_VERSION = 8;
    /**
     * Slot 0 pairs element 0 with a list serializer of TelecomValdaroResponse. Each entry is
     * decoded by that class's own Serializer and is subject to its required-field check.
     */
    private static final KSerializer[] childSerializers = {new ArrayListSerializer(TelecomValdaroResponse.Serializer.INSTANCE)};
    private final List list;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int SERIAL_VERSION = 8;

        private Serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (TelecomYogumjesResponse) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Wraps the same static list serializer in a new one-slot array on each call.
            return new KSerializer[]{TelecomYogumjesResponse.childSerializers[0]};
        }

        public void encodeValue(Encoder encoder, TelecomYogumjesResponse telecomYogumjesResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(telecomYogumjesResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            TelecomYogumjesResponse.writeSelf(telecomYogumjesResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public TelecomYogumjesResponse deserialize(Decoder decoder) {
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = TelecomYogumjesResponse.childSerializers;
            int seenFields = 0;
            // In sequential mode the single element is read at index 0 and the bit is set without
            // a key lookup. A null previous value starts a fresh list.
            if (compositeDecoder.decodeSequentially()) {
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], null);
                seenFields = 1;
            } else {
                List decodedList = null;
                boolean readMore = true;
                while (readMore) {
                    // Only index 0 is valid. -1 ends the loop and any other index throws
                    // UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        readMore = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // A repeated "LIST" key hands the list read so far to the serializer as
                        // its previous value.
                        decodedList = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], decodedList);
                        seenFields |= 1;
                    }
                }
                list = decodedList;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // If the key never appeared, list is still null and seenFields is 0, so the
            // constructor throws before assigning.
            return new TelecomYogumjesResponse(seenFields, list, null);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.valdaro.TelecomYogumjesResponse", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("LIST", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public TelecomYogumjesResponse(int seenFields, List list, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 1 covers the only element. seenFields 0 gives 0 & 1 = 0, and the exception names
        // "LIST" from the descriptor.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.list = list;
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public static final void writeSelf(TelecomYogumjesResponse telecomYogumjesResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Writes the list on every call, with no skip check, because the element has no default.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, childSerializers[0], telecomYogumjesResponse.list);
    }

    public final List getList() {
        return this.list;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof TelecomYogumjesResponse && Intrinsics.areEqual(this.list, ((TelecomYogumjesResponse) other).list);
    }

    public int hashCode() {
        // Delegates to the List's hashCode, which for a decoded list combines the entries' own
        // hashCode results.
        return this.list.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("TelecomYogumjesResponse(list=");
        sb.append(this.list);
        sb.append(")");
        return sb.toString();
    }
}
