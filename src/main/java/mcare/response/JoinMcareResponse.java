/*
 * Holds a four-field response (three strings and a list of strings) and converts it to and from
 * any kotlinx.serialization format. Decoding goes through JoinMcareResponseSerializer.deserialize.
 * It records which elements arrived in a bit mask and passes that mask to the marker constructor,
 * which fills each absent element with an empty default. Encoding goes through serializeValue,
 * which opens a structure and lets writeSelf emit the elements, leaving out values still at their
 * default unless the encoder asks for defaults. writeSelf, childSerializers and deserialize all
 * read the static serializers array at index 3, so that slot must stay the list serializer.
 */
package mcare.response;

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

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class JoinMcareResponse {
    private final String result;
    private final String message;
    private final String type;
    private final List applicationImages;
    /**
     * Per-element serializers indexed like the descriptor. The string elements use
     * encodeStringElement and decodeStringElement directly, so the shown code reads only slot 3.
     */
    private static final KSerializer[] serializers;
    /**
     * Formats reach JoinMcareResponseSerializer.INSTANCE through Companion.serializer().
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public final String getResult() {
        return this.result;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getType() {
        return this.type;
    }

    public final List getApplicationImages() {
        return this.applicationImages;
    }

    // Fields missing from the input fall back to empty defaults
    public JoinMcareResponse(int seen1, String result, String message, String type, List applicationImages, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        // Bit n of seen1 is set when element n was decoded. For example, seen1 = 5 (binary 0101)
        // keeps result and type, while message becomes "" and applicationImages an empty list.
        if ((seen1 & 1) == 0) {
            this.result = "";
        } else {
            this.result = result;
        }

        if ((seen1 & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }

        if ((seen1 & 4) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }

        if ((seen1 & 8) == 0) {
            this.applicationImages = CollectionsKt.emptyList();
        } else {
            this.applicationImages = applicationImages;
        }

    }

    /**
     * Writes the elements in descriptor order 0 to 3. A value equal to its default ("" or an empty
     * list) is skipped unless shouldEncodeElementDefault returns true. Decoding such output gives
     * the same value back through the constructor defaults.
     */
    public static final void writeSelf(JoinMcareResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        KSerializer[] elementSerializers = serializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.result, "")) {
            output.encodeStringElement(serialDesc, 0, self.result);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.message, "")) {
            output.encodeStringElement(serialDesc, 1, self.message);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.type, "")) {
            output.encodeStringElement(serialDesc, 2, self.type);
        }

        // areEqual compares lists with equals, so any empty list counts as the default, whatever
        // its List implementation.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.applicationImages, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 3, elementSerializers[3], self.applicationImages);
        }

    }

    static {
        // The list serializer wraps StringSerializer, so each image entry is encoded as a plain
        // string.
        KSerializer[] elementSerializers = new KSerializer[]{(KSerializer)null, (KSerializer)null, (KSerializer)null, (KSerializer)(new ArrayListSerializer((KSerializer) StringSerializer.INSTANCE))};
        serializers = elementSerializers;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in the same order hashCode combines them, so equal objects get equal
        // hashes.
        if (this == other) {
            return true;
        } else if (!(other instanceof JoinMcareResponse)) {
            return false;
        } else {
            JoinMcareResponse that = (JoinMcareResponse)other;
            if (!Intrinsics.areEqual(this.result, that.result)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.applicationImages, that.applicationImages);
            }
        }
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each field directly, so it relies on no field being null. Each step
        // multiplies the running value by 31 before adding the next field's hash.
        int hash = this.result.hashCode();
        hash = hash * 31 + this.message.hashCode();
        hash = hash * 31 + this.type.hashCode();
        hash = hash * 31 + this.applicationImages.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "JoinMcareResponse(result=" + this.result + ", message=" + this.message + ", type=" + this.type + ", applicationImages=" + this.applicationImages + ")";
    }

    public static final KSerializer[] getSerializers() {
        return serializers;
    }

    public static final class JoinMcareResponseSerializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final JoinMcareResponseSerializer INSTANCE;

        private JoinMcareResponseSerializer() {
        }

        /**
         * A null encoder or value throws before anything is written. beginStructure and
         * endStructure must bracket writeSelf so the format can open and close the object around
         * its elements.
         */
        public final void serializeValue(Encoder encoder, JoinMcareResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            JoinMcareResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Lists element serializers in descriptor order and reuses the shared list serializer,
            // so the element types a format inspects match what writeSelf and deserialize actually
            // use.
            KSerializer imagesSerializer =  JoinMcareResponse.getSerializers()[3];
            return new KSerializer[]{(KSerializer) StringSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE, imagesSerializer};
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
        public void serialize(Encoder encoder, Object value) {
            // Casts without a check, so a value of another type fails with ClassCastException.
            this.serializeValue(encoder, (JoinMcareResponse) value);
        }

        @Override
        public final JoinMcareResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializer = JoinMcareResponse.getSerializers();
            String result = null;
            String message;
            String type;
            List images;
            int seen;

            // A sequential decoder promises every element in index order, so all four are read and
            // the mask is set to 15 (binary 1111), meaning no defaults apply.
            if (input.decodeSequentially()) {
                result = input.decodeStringElement(desc, 0);
                message = input.decodeStringElement(desc, 1);
                type = input.decodeStringElement(desc, 2);
                images = (List)input.decodeSerializableElement(desc, 3, serializer[3], null);
                seen = 15;
            } else {
                message = null;
                type = null;
                images = null;
                seen = 0;
                boolean reading = true;

                // Otherwise elements may come in any order, and the loop runs until
                // decodeElementIndex returns -1. Each element read sets its bit, and a repeated
                // element overwrites the earlier value.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case 0:
                            result = input.decodeStringElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            message = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            type = input.decodeStringElement(desc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            // The list read so far is passed as the previous value, so a repeated
                            // applicationImages element is decoded against it rather than from
                            // nothing.
                            images = (List)input.decodeSerializableElement(desc, 3, serializer[3], images);
                            seen |= 8;
                            break;
                        case -1:
                            reading = false;
                            break;
                        default:
                            // An index outside 0 to 3 (other than -1) is rejected instead of
                            // skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // endStructure closes the input only after every element is read, before the object is
            // built from the mask.
            input.endStructure(desc);
            return new JoinMcareResponse(seen, result, message, type, images, (SerializationConstructorMarker)null);
        }

        static {
            JoinMcareResponseSerializer instance = new JoinMcareResponseSerializer();
            INSTANCE = instance;
            // The third argument, 4, is the element count. It must match the four addElement calls
            // and the indices used in writeSelf and deserialize.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.mcare.JoinMcareResponse", (GeneratedSerializer)instance, 4);
            // The names given here are the keys in the encoded form. The true flag marks each
            // element optional, which matches the constructor defaults.
            generated.addElement("result", true);
            generated.addElement("message", true);
            generated.addElement("type", true);
            generated.addElement("applicationImages", true);
            descriptor = (SerialDescriptor)generated;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the singleton that formats use for both encoding and decoding.
         */
        public  final KSerializer serializer() {
            return JoinMcareResponseSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
