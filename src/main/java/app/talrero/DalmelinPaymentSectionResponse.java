/*
 * Holds two required strings, a title and an image path, and converts them to and from any
 * kotlinx.serialization format. Serializer.deserialize reads the elements into locals and records
 * each one in a bit mask. It passes both values to the marker constructor, which throws unless
 * both bits are set. Serializer.encodeValue opens a structure and lets the static writeSelf emit
 * the two strings. Element 0 ("PMC_category") carries the title and element 1 ("PM_img_path") the
 * image path, so the descriptor's element order, the indices in writeSelf and the cases in
 * deserialize must stay aligned.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DalmelinPaymentSectionResponse {
    /**
     * Companion.serializer() returns Serializer.INSTANCE, the KSerializer callers use for this
     * type.
     */
    public static final Companion Companion = new Companion(null);
    private final String imagePath;
    private final String title;

    public static final class Serializer implements GeneratedSerializer {
        /**
         * INSTANCE is declared before the static block, so it is already set when the descriptor
         * is built with it as owner.
         */
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int SERIAL_VERSION = 8;

        private Serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (DalmelinPaymentSectionResponse) obj);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One StringSerializer per element, in element order; formats read this array to learn
            // each element's kind.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        public void encodeValue(Encoder encoder, DalmelinPaymentSectionResponse dalmelinPaymentSectionResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(dalmelinPaymentSectionResponse, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure and endStructure must bracket writeSelf, because writeSelf emits only
            // the elements and not the surrounding object.
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            DalmelinPaymentSectionResponse.writeSelf(dalmelinPaymentSectionResponse, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public DalmelinPaymentSectionResponse deserialize(Decoder decoder) {
            String imagePath;
            String title;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String decodedTitle = null;
            // When the decoder promises every element in declaration order, both strings are read
            // by fixed index. The mask is then set straight to 3 (bits 0 and 1) with no key
            // lookup.
            if (compositeDecoder.decodeSequentially()) {
                title = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                imagePath = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seenFields = 3;
            } else {
                boolean readMore = true;
                String decodedImagePath = null;
                int decodedFields = 0;
                while (readMore) {
                    // A result of -1 signals the end of the structure. A key seen twice simply
                    // overwrites the earlier value.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        readMore = false;
                    } else if (index == 0) {
                        decodedTitle = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        decodedFields |= 1;
                    } else {
                        if (index != 1) {
                            // Any index other than 0 or 1 means the decoder mapped a key to an
                            // element this descriptor does not declare.
                            throw new UnknownFieldException(index);
                        }
                        decodedImagePath = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        decodedFields |= 2;
                    }
                }
                imagePath = decodedImagePath;
                title = decodedTitle;
                seenFields = decodedFields;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // A missing key leaves its local null and its bit clear. The constructor's mask check
            // turns that into an exception before any field is assigned.
            return new DalmelinPaymentSectionResponse(seenFields, title, imagePath, null);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.valdaro.DalmelinPaymentSectionResponse", INSTANCE, 2);
            // The false flag marks the element as required, which matches the mask of 3 checked by
            // the constructor.
            pluginGeneratedSerialDescriptor.addElement("PMC_category", false);
            pluginGeneratedSerialDescriptor.addElement("PM_img_path", false);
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

    public DalmelinPaymentSectionResponse(int seenFields, String title, String imagePath, SerializationConstructorMarker serializationConstructorMarker) {
        // Both bits must be set. With only the title present the mask is 1, and 1 & 3 = 1, so
        // throwMissingFieldException names the absent element from the descriptor.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.title = title;
        this.imagePath = imagePath;
    }

    /**
     * Writes title at index 0 and imagePath at index 1 on every call, since neither element has a
     * default that could be skipped.
     */
    public static final void writeSelf(DalmelinPaymentSectionResponse dalmelinPaymentSectionResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, dalmelinPaymentSectionResponse.title);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, dalmelinPaymentSectionResponse.imagePath);
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof DalmelinPaymentSectionResponse) && Intrinsics.areEqual(this.title, ((DalmelinPaymentSectionResponse) other).title) && Intrinsics.areEqual(this.imagePath, ((DalmelinPaymentSectionResponse) other).imagePath);
    }

    public int hashCode() {
        // Combines the same two fields that equals compares. For title "a" (97) and imagePath "b"
        // (98) the result is 97 * 31 + 98 = 3105.
        return this.title.hashCode() * 31 + this.imagePath.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DalmelinPaymentSectionResponse(title=");
        sb.append(this.title);
        sb.append(", imagePath=");
        sb.append(this.imagePath);
        sb.append(")");
        return sb.toString();
    }
}
