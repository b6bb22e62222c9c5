/*
 * Wraps a list of event entries together with result and message strings, all three of them
 * optional keys: LIST, result and message. deserialize reads the list through the list serializer
 * stored in CHILD_SERIALIZERS and the two strings directly, recording a seen mask. The constructor
 * then substitutes an empty list or empty strings for whatever is absent. writeSelf leaves out any
 * element still at its default unless the encoder asks for defaults. No missing-field check is
 * made, so even an empty structure decodes.
 */
package app.valvoria.response;

import java.util.List;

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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ValvoriaEventsResponse {

    public static final Companion Companion = new Companion(null);
    public static final int stability;
    /**
     * Slot 0 holds the serializer for the list of ValvoriaEventResponse entries. Slots 1 and 2 are
     * null because those elements are strings, and childSerializers supplies StringSerializer for
     * them directly.
     */
    private static final KSerializer[] CHILD_SERIALIZERS = {new ArrayListSerializer(ValvoriaEventResponse.ValvoriaEventResponseSerializer.INSTANCE), null, null};
    private final List list;
    private final String message;
    private final String result;

    public static final class ValvoriaEventsResponseSerializer implements GeneratedSerializer {
        public static final ValvoriaEventsResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stability = 8;

        private ValvoriaEventsResponseSerializer() {
        }

        static {
            ValvoriaEventsResponseSerializer serializer = new ValvoriaEventsResponseSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.renewaldanmal.ValvoriaEventsResponse", serializer, 3);
            // All three elements are marked optional, so the constructor needs no required-mask
            // check.
            serialDesc.addElement("LIST", true);
            serialDesc.addElement("result", true);
            serialDesc.addElement("message", true);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer listSerializer = ValvoriaEventsResponse.getChildSerializers()[0];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{listSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ValvoriaEventsResponse) value);
        }

        @Override
        public final ValvoriaEventsResponse deserialize(Decoder decoder) {
            KSerializer[] serializers;
            String message;
            String result;
            List list;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            serializers = ValvoriaEventsResponse.getChildSerializers();
            int first = 0;
            // Sequential mode reads all three in index order and sets first to 7, so every decoded
            // value is kept.
            if (input.decodeSequentially()) {
                list = (List) input.decodeSerializableElement(desc, 0, serializers[0], null);
                String result2 = input.decodeStringElement(desc, 1);
                String message2 = input.decodeStringElement(desc, 2);
                first = 7;
                result = result2;
                message = message2;
            } else {
                List list2 = null;
                String message2 = null;
                result = null;
                boolean last = true;
                // The loop runs until decodeElementIndex returns -1. Here last is the loop flag,
                // not a record of a final element.
                while (last) {
                    int index = input.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    throw new UnknownFieldException(index);
                                }
                                message2 = input.decodeStringElement(desc, 2);
                                first |= 4;
                            } else {
                                result = input.decodeStringElement(desc, 1);
                                first |= 2;
                            }
                        } else {
                            // The list decoded so far is passed as the previous value, so a
                            // repeated LIST key is decoded with the earlier result available to
                            // it.
                            list2 = (List) input.decodeSerializableElement(desc, 0, serializers[0], list2);
                            first |= 1;
                        }
                    } else {
                        last = false;
                    }
                }
                message = message2;
                list = list2;
            }
            input.endStructure(desc);
            // For example, an empty structure leaves first at 0, and the constructor yields an
            // empty list with result and message both "".
            return new ValvoriaEventsResponse(first, list, result, message, null);
        }

        public final void serialize(Encoder encoder, ValvoriaEventsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            ValvoriaEventsResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    static {
        stability = 8;
    }

    /**
     * Each bit that is clear selects a default: bit 1 gives an empty list, and bits 2 and 4 give
     * "" for result and message.
     */
    public ValvoriaEventsResponse(int seen1, List list, String result, String message, SerializationConstructorMarker serializationConstructorMarker) {
        this.list = (seen1 & 1) == 0 ? CollectionsKt.emptyList() : list;
        if ((seen1 & 2) == 0) {
            this.result = "";
        } else {
            this.result = result;
        }
        if ((seen1 & 4) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
    }

    /**
     * Exposes the shared serializer array to the nested serializer, which reads slot 0 in
     * childSerializers and deserialize.
     */
    public static final KSerializer[] getChildSerializers() {
        return CHILD_SERIALIZERS;
    }

    public static final void writeSelf(ValvoriaEventsResponse valvoriaEventsResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] serializers = CHILD_SERIALIZERS;
        // areEqual compares by list contents, so any empty list counts as the default and is left
        // out unless the encoder requests defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(valvoriaEventsResponse.list, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, serializers[0], valvoriaEventsResponse.list);
        }
        // result and message are written only when non-empty or when defaults are requested. Their
        // absence decodes back to "" through the constructor.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(valvoriaEventsResponse.result, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, valvoriaEventsResponse.result);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(valvoriaEventsResponse.message, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, valvoriaEventsResponse.message);
        }
    }

    public final List getList() {
        return this.list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValvoriaEventsResponse)) {
            return false;
        }
        ValvoriaEventsResponse valvoriaEventsResponse = (ValvoriaEventsResponse) other;
        // Compares the list by content, then result and message.
        if (!Intrinsics.areEqual(this.list, valvoriaEventsResponse.list)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, valvoriaEventsResponse.result)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, valvoriaEventsResponse.message);
    }

    @Override
    public int hashCode() {
        // Combines the list, result and message hashes with multiplier 31, in the same order
        // equals uses.
        return (((this.list.hashCode() * 31) + this.result.hashCode()) * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "ValvoriaEventsResponse(list=" + this.list + ", result=" + this.result + ", message=" + this.message + ")";
    }

    /**
     * Companion returning the shared serializer through serializer().
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return ValvoriaEventsResponseSerializer.INSTANCE;
        }
    }

}
