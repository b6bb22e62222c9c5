/*
 * Holds the envelope around a list of model records: a result string, the list and a message. All
 * three are optional, with defaults "Y", an empty list and "". The nested serializer reads the
 * keys result, LIST and message in any order and records which arrived in a bit mask. The marker
 * constructor then substitutes defaults for absent keys and never rejects input for a missing one.
 * List elements go through ValvoriaModelResponse's serializer inside an ArrayListSerializer held
 * in the shared childSerializers array, and writeSelf leaves out values equal to their defaults.
 */
package valvoria;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ValvoriaModelsResponse {
    public static final ValvoriaModelsResponseCompanion Companion = new ValvoriaModelsResponseCompanion(null);
    public static final int size;
    /**
     * Indexed like the descriptor's elements. Only slot 1 holds a serializer, because the two
     * string elements use encodeStringElement and decodeStringElement; writeSelf, deserialize and
     * childSerializers() all read slot 1 from here.
     */
    private static final KSerializer[] childSerializers;
    private final String result;
    /**
     * Raw List whose elements are ValvoriaModelResponse instances once decoded.
     */
    private final List models;
    private final String message;

    static {
        size = 8;
        // ArrayListSerializer wraps the element serializer, so LIST decodes into an ArrayList of
        // ValvoriaModelResponse.
        childSerializers = new KSerializer[]{null, new ArrayListSerializer(ValvoriaModelResponse.ValvoriaModelResponseSerializer.INSTANCE), null};
    }

    /**
     * There is no missing-field check because every element is optional. Input holding only LIST
     * gives seen = 2, so result becomes "Y" and message becomes "". Each instance with no LIST
     * gets its own new empty ArrayList.
     */
    public ValvoriaModelsResponse(int seen, String result, List models, String message, SerializationConstructorMarker serializationConstructorMarker) {
        this.result = (seen & 1) == 0 ? "Y" : result;
        if ((seen & 2) == 0) {
            this.models = new ArrayList();
        } else {
            this.models = models;
        }
        if ((seen & 4) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
    }

    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    public static final void writeSelf(ValvoriaModelsResponse valvoriaModelsResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        KSerializer[] serializers = childSerializers;
        // result is written only when it differs from "Y", unless the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(valvoriaModelsResponse.result, "Y")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, valvoriaModelsResponse.result);
        }
        // Compares against a fresh empty ArrayList using List equality, so an empty list is left
        // out and a non-empty one is written with the slot-1 list serializer.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(valvoriaModelsResponse.models, new ArrayList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, serializers[1], valvoriaModelsResponse.models);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(valvoriaModelsResponse.message, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 2, valvoriaModelsResponse.message);
        }
    }

    public final String getMessage() {
        return this.message;
    }

    public final List getModels() {
        return this.models;
    }

    public final String getResult() {
        return this.result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValvoriaModelsResponse)) {
            return false;
        }
        ValvoriaModelsResponse that = (ValvoriaModelsResponse) other;
        if (!Intrinsics.areEqual(this.result, that.result)) {
            return false;
        }
        // List equality compares the records element by element in order through
        // ValvoriaModelResponse.equals.
        if (!Intrinsics.areEqual(this.models, that.models)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((this.result.hashCode() * 31) + this.models.hashCode()) * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "ValvoriaModelsResponse(result=" + this.result + ", models=" + this.models + ", message=" + this.message + ")";
    }

    public static final class ValvoriaModelsResponseSerializer implements GeneratedSerializer {
        public static final ValvoriaModelsResponseSerializer INSTANCE = new ValvoriaModelsResponseSerializer();
        private static final SerialDescriptor descriptor;
        public static final int typeSize;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.valvoria.ValvoriaModelsResponse", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            pluginGeneratedSerialDescriptor.addElement("LIST", true);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            descriptor = pluginGeneratedSerialDescriptor;
            typeSize = 8;
        }

        private ValvoriaModelsResponseSerializer() {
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
        public final KSerializer[] childSerializers() {
            // Reuses slot 1 so this reports the same list serializer instance. The string slots
            // are null in the shared array, so StringSerializer is supplied here instead.
            KSerializer listSerializer = ValvoriaModelsResponse.getChildSerializers()[1];
            return new KSerializer[]{StringSerializer.INSTANCE, listSerializer, StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (ValvoriaModelsResponse) obj);
        }

        @Override
        public final ValvoriaModelsResponse deserialize(Decoder decoder) {
            String message;
            List models;
            String result;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = ValvoriaModelsResponse.getChildSerializers();
            String decodedResult = null;
            // The sequential path reads all three elements in order and sets seen to 7 (1 | 2 |
            // 4), so no defaults apply.
            if (composite.decodeSequentially()) {
                String firstResult = composite.decodeStringElement(serialDescriptor, 0);
                List modelList = (List) composite.decodeSerializableElement(serialDescriptor, 1, serializers[1], null);
                message = composite.decodeStringElement(serialDescriptor, 2);
                models = modelList;
                result = firstResult;
                seen = 7;
            } else {
                int mask = 0;
                boolean reading = true;
                List decodedModels = null;
                String decodedMessage = null;
                // -1 ends the loop, indexes 0–2 store a value and set bit 1 << index, and any
                // other index throws UnknownFieldException.
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        decodedResult = composite.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        // Passes the list read so far as the previous value; how a repeated LIST
                        // key combines with it is up to the decoder.
                        decodedModels = (List) composite.decodeSerializableElement(serialDescriptor, 1, serializers[1], decodedModels);
                        mask |= 2;
                    } else if (index != 2) {
                        throw new UnknownFieldException(index);
                    } else {
                        decodedMessage = composite.decodeStringElement(serialDescriptor, 2);
                        mask |= 4;
                    }
                }
                message = decodedMessage;
                models = decodedModels;
                result = decodedResult;
                seen = mask;
            }
            // Closes the structure on both paths before the constructor replaces nulls from absent
            // keys with defaults.
            composite.endStructure(serialDescriptor);
            return new ValvoriaModelsResponse(seen, result, models, message, null);
        }

        /**
         * Checks both arguments for null, then brackets writeSelf between beginStructure and
         * endStructure.
         */
        public final void encodeValue(Encoder encoder, ValvoriaModelsResponse valvoriaModelsResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(valvoriaModelsResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            ValvoriaModelsResponse.writeSelf(valvoriaModelsResponse, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class ValvoriaModelsResponseCompanion {
        private ValvoriaModelsResponseCompanion() {
        }

        public ValvoriaModelsResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared singleton serializer for the envelope.
         */
        public final KSerializer serializer() {
            return ValvoriaModelsResponseSerializer.INSTANCE;
        }
    }
}
