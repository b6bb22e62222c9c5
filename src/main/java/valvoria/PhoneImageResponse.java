/*
 * Maps one phone image entry (a URL and three colour strings) to and from the serial keys
 * "PI_path", "PI_color_hax", "PI_color_name" and "PI_color_name_eng" through
 * kotlinx.serialization. Decoding goes through PhoneImageResponseSerializer.deserialize, which
 * gathers the four values and a bit mask of the keys it saw, then hands both to the mask-checking
 * constructor. Encoding goes through serializeValue, which opens a structure, lets writeSelf emit
 * the four elements and closes it. Companion.serializer() exposes the single serializer instance,
 * and equals, hashCode and toString compare and print all four fields.
 */
package valvoria;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class PhoneImageResponse {

    /**
     * Holds the single Companion, whose serializer() is how callers obtain the serializer for this
     * type.
     */
    public static final Companion Companion = new Companion(null);
    private final String url;
    private final String color;
    private final String colorName;
    private final String colorNameEng;

    // All four fields are required, so every bit of the mask must be set.
    public PhoneImageResponse(int seen, String url, String color, String colorName, String colorNameEng, SerializationConstructorMarker serializationConstructorMarker) {
        super();
        // Mask 15 sets bits 1, 2, 4 and 8, one per element index 0 to 3; if "PI_color_hax" was
        // absent, seen is 1|4|8 = 13, 13 & 15 = 13, which is not 15, so construction fails.
        if (15 != (seen & 15)) {
            // Throws a missing-field exception that uses the seen mask and the descriptor to
            // identify the absent keys, so no object is built with unset fields.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, PhoneImageResponse.PhoneImageResponseSerializer.INSTANCE.getDescriptor());
        }
        this.url = url;
        this.color = color;
        this.colorName = colorName;
        this.colorNameEng = colorNameEng;
    }


    /**
     * Emits elements in descriptor index order 0 to 3 and must run between beginStructure and
     * endStructure, as serializeValue arranges; color goes through the nullable string path, so a
     * null colour is written as null rather than failing.
     */
    public static final void writeSelf(  PhoneImageResponse self,   CompositeEncoder output,   SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.url);
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.color);
        output.encodeStringElement(serialDesc, 2, self.colorName);
        output.encodeStringElement(serialDesc, 3, self.colorNameEng);
    }

    public final String getColor() {
        return this.color;
    }

    public final String getColorName() {
        return this.colorName;
    }

    public final String getColorNameEng() {
        return this.colorNameEng;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-cuts to true; otherwise all four fields are compared with null-safe
        // equality, so two null colours count as equal.
        if (this != other) {
            if (!(other instanceof PhoneImageResponse)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, ((PhoneImageResponse) other).url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.color, ((PhoneImageResponse) other).color)) {
                return false;
            } else if (!Intrinsics.areEqual(this.colorName, ((PhoneImageResponse) other).colorName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.colorNameEng, ((PhoneImageResponse) other).colorNameEng)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int urlHash = this.url.hashCode();
        String color = this.color;
        // Standard 31-multiplier fold over the four fields in declaration order, with a null
        // colour contributing 0 so the result stays consistent with equals.
        return ((urlHash * 31 + (color == null ? 0 : color.hashCode())) * 31 + this.colorName.hashCode()) * 31 + this.colorNameEng.hashCode();
    }

    @Override
    public String toString() {
        String url = this.url;
        String color = this.color;
        String colorName = this.colorName;
        String colorNameEng = this.colorNameEng;
        return "PhoneImageResponse(url=" + url + ", color=" + color + ", colorName=" + colorName + ", colorNameEng=" + colorNameEng + ")";
    }


    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return PhoneImageResponseSerializer.INSTANCE;
        }

        /**
         * Marker-taking constructor used only by the static Companion field initialiser.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class PhoneImageResponseSerializer implements GeneratedSerializer {
        public static final PhoneImageResponse.PhoneImageResponseSerializer INSTANCE = new PhoneImageResponse.PhoneImageResponseSerializer();
        private static final SerialDescriptor descriptor;
        public static final int STABILITY = 8;

        static {
            // Declares four elements; the order of addElement calls fixes indices 0 to 3, which
            // writeSelf, childSerializers and deserialize all rely on.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.valvoria.PhoneImageResponse", INSTANCE, 4);
            // The false flag marks every key as required, matching the full mask demanded by the
            // constructor.
            serialDescriptor.addElement("PI_path", false);
            serialDescriptor.addElement("PI_color_hax", false);
            serialDescriptor.addElement("PI_color_name", false);
            serialDescriptor.addElement("PI_color_name_eng", false);
            descriptor = serialDescriptor;
        }

        private PhoneImageResponseSerializer() {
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
            StringSerializer strSerializer = StringSerializer.INSTANCE;
            // Per-index element serializers, with index 1 wrapped as nullable to match how colour
            // is read and written.
            return new KSerializer[]{strSerializer, BuiltinSerializersKt.getNullable(strSerializer), strSerializer, strSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serializeValue(encoder, (PhoneImageResponse) value);
        }

        @Override
        public final PhoneImageResponse deserialize(  Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PhoneImageResponse resultantValue;
            SerialDescriptor serialDesc = this.getDescriptor();
            // Opens the structure for the descriptor; endStructure must follow once all elements
            // are read.
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int pos = 0;
            String url;
            String color;
            String colorName;
            String colorNameEng;
            int encodedFieldPresenceMask;
            // In sequential mode the decoder promises elements in index order, so all four are
            // read directly and the mask is set to 15 without checking.
            if (input.decodeSequentially()) {
                url = input.decodeStringElement(serialDesc, 0);
                color = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                colorName = input.decodeStringElement(serialDesc, 2);
                colorNameEng = input.decodeStringElement(serialDesc, 3);
                encodedFieldPresenceMask = 15;
            } else {
                boolean loop = true;

                int token;

                url = null;
                color = null;
                colorName = null;
                colorNameEng = null;

                // Otherwise keys may arrive in any order or be missing; each index read sets its
                // own bit, and a repeated key overwrites the earlier value.
                while (loop) {
                    token = input.decodeElementIndex(serialDesc);
                    switch(token) {
                        // Index -1 means the decoder has no more elements, ending the loop.
                        case -1:
                            loop = false;
                            break;
                        case 0:
                            url = input.decodeStringElement(serialDesc, 0);
                            pos |= 1;
                            break;
                        case 1:
                            // Passes the earlier colour as the previous value in case the key
                            // repeats.
                            color = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, color);
                            pos |= 2;
                            break;
                        case 2:
                            colorName = input.decodeStringElement(serialDesc, 2);
                            pos |=  4;
                            break;
                        case 3:
                            colorNameEng = input.decodeStringElement(serialDesc, 3);
                            pos |= 8;
                            break;
                        default:
                            // An index outside 0 to 3 cannot map to a field, so decoding stops
                            // with an exception.
                            throw new UnknownFieldException(token);
                    }
                }

                encodedFieldPresenceMask = pos;
            }

            input.endStructure(serialDesc);
            // The constructor, not this loop, decides whether missing keys are an error, using the
            // collected mask.
            resultantValue = new PhoneImageResponse(encodedFieldPresenceMask, url, color, colorName, colorNameEng, (SerializationConstructorMarker)null);

            return resultantValue;
        }

        public final void serializeValue(Encoder encoder, PhoneImageResponse value) {
            // Rejects null arguments before any output is written.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            PhoneImageResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

}
