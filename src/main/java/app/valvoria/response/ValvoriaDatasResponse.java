/*
 * Holds a list of ValvoriaDataResponse entries that is read from and written to the single
 * required element "LIST". Serializer.deserialize records in a one-bit mask whether that element
 * arrived and passes the mask to the constructor, where a clear bit raises a missing-field error.
 * Serializer.serialize opens the structure, lets the static write method emit the list with the
 * shared child serializer, and closes the structure.
 */
package app.valvoria.response;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Wraps one required "LIST" element holding a list of ValvoriaDataResponse entries. Decoding fails
 * when that key is absent.
 */
@Serializable
public final class ValvoriaDatasResponse {
    public static final int BIT_COUNT = 8;
    public static final Companion Companion = new Companion(null);
    /**
     * Index-aligned with the descriptor elements. Slot 0 serializes the list element by element
     * with ValvoriaDataResponse's serializer.
     */
    private static final KSerializer[] $childSerializers;

    /**
     * Non-null after deserialization, because the element is required and its serializer is not
     * wrapped as nullable; hashCode dereferences it directly.
     */
    private final List liste;

    /**
     * Bit 0 of i is set when "LIST" was decoded. With i = 0 the missing-field error is thrown
     * before the field is assigned, so an instance built this way always carries its list.
     */
    public ValvoriaDatasResponse(int i, List list, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.liste = list;
    }

    public final List getList() {
        return this.liste;
    }

    /**
     * Single shared instance reached through Companion.serializer(). Its descriptor has one
     * element, "LIST", marked non-optional, which is what gives the constructor's bit check its
     * meaning.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ValvoriaDatasResponse) obj);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.renewaldanmal.ValvoriaDatasResponse", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("LIST", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Reuses the class's shared list serializer, so this array, deserialize and write all
            // hold the same serializer object for index 0.
            return new KSerializer[]{ValvoriaDatasResponse.childSerializers()[0]};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ValvoriaDatasResponse deserialize(Decoder decoder) {
            int i;
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = ValvoriaDatasResponse.childSerializers();
            // A decoder in sequential mode supplies every element in descriptor order, so the list
            // is read at index 0 directly and the mask is set to 1 without asking for element
            // indices.
            if (compositeDecoder.decodeSequentially()) {
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], null);
                i = 1;
            } else {
                List decodedList = null;
                int seen = 0;
                boolean decoding = true;
                while (decoding) {
                    // CompositeDecoder.DECODE_DONE (-1) ends the loop; any index other than 0
                    // matches no element of this descriptor and is rejected.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // The list decoded so far is passed as the previous value, so a repeated
                        // "LIST" key decodes with the earlier result as its starting point. If the
                        // key never appears, seen stays 0 and the constructor throws.
                        decodedList = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, childSerializers[0], decodedList);
                        seen = 1;
                    }
                }
                i = seen;
                list = decodedList;
            }
            // The structure is closed before construction, so a missing-field error surfaces only
            // after the whole object has been consumed.
            compositeDecoder.endStructure(serialDescriptor);
            return new ValvoriaDatasResponse(i, list, null);
        }

        public final void serialize(Encoder encoder, ValvoriaDatasResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ValvoriaDatasResponse.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValvoriaDatasResponse)) {
            return false;
        }
        ValvoriaDatasResponse valvoriaDatasResponse = (ValvoriaDatasResponse) other;
        if (Intrinsics.areEqual(this.liste, valvoriaDatasResponse.liste)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.liste.hashCode();
    }

    @Override
    public String toString() {
        return "ValvoriaDatasResponse(list=" + this.liste + ")";
    }

    static {
        $childSerializers = new KSerializer[]{new ArrayListSerializer(ValvoriaDataResponse.ValvoriaDataResponseSerializer.INSTANCE)};
    }

    public static final KSerializer[] childSerializers() {
        return $childSerializers;
    }

    /**
     * Writes index 0 with no shouldEncodeElementDefault check, because a required element has no
     * default that could be omitted.
     */
    public static final void write(ValvoriaDatasResponse valvoriaDatasResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, $childSerializers[0], valvoriaDatasResponse.liste);
    }
}
