/*
 * Holds a two-string reply, result and message, and carries its own kotlinx.serialization
 * serializer so a format can turn it to and from those fields. Decoding runs through
 * Serializer.deserialize, which collects the fields plus a bitmask of which ones arrived, then
 * hands both to the mask-taking constructor, which fills gaps with "N" and "". Encoding runs
 * through Serializer.serialize, which opens a structure, delegates to write$Self$app_release and
 * then closes it. The Companion exposes the single Serializer instance, and the static descriptor
 * fixes the element order: index 0 is result, index 1 is message.
 */
package app.dto;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CheckSignupResponse {
    /**
     * Callers reach the serializer through this object, via Companion.serializer().
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Takes "N" when the input lacks this element.
     */
    private final String result;
    /**
     * Takes "" when the input lacks this element.
     */
    private final String message;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckSignupResponse)) {
            return false;
        }
        CheckSignupResponse checkSignupResponse = (CheckSignupResponse) obj;
        // Both fields are compared with null-tolerant equality, and the objects are equal only
        // when result and message both match.
        if (!Intrinsics.areEqual((Object) this.result, (Object) checkSignupResponse.result) || !Intrinsics.areEqual((Object) this.message, (Object) checkSignupResponse.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the two field hashes with the usual 31 multiplier, using the same two fields that
        // equals compares.
        return (this.result.hashCode() * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        // The text labels result as isSuccess and uses a prefix other than this class's name, so
        // logs show those labels rather than the serial name result.
        return "ObvaviaCheckSignupResponse(isSuccess=" + this.result + ", message=" + this.message + ")";
    }

    // Fields still holding their defaults ("N" and "") are only written when the format asks for defaults.
    public static final void write$Self$app_release(CheckSignupResponse $self, CompositeEncoder output, SerialDescriptor serialDesc) {
        CompositeEncoder compositeEncoder = output;
        SerialDescriptor serialDescriptor = serialDesc;
        // Example: with default encoding off, result "N" and message "ok" write only element 1,
        // while result "Y" writes element 0 as well.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual((Object) $self.result, (Object) "N")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, $self.result);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual((Object) $self.message, (Object) "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 1, $self.message);
        }
    }

    // Used by the serializer; fields missing from seen0 take their defaults.
    public CheckSignupResponse(int seen0, String result, String message, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: seen0 = 2 means only message arrived, so result becomes "N" and message takes
        // the argument; seen0 = 3 keeps both arguments.
        if ((seen0 & 1) == 0) {
            this.result = "N";
        } else {
            this.result = result;
        }
        if ((seen0 & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getResult() {
        return this.result;
    }

    /**
     * Only hands out the one Serializer instance; the marker constructor just forwards to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<CheckSignupResponse> serializer() {
            return CheckSignupResponse.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<CheckSignupResponse> {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int flags;

        static {
            // INSTANCE is assigned before the descriptor is built, because the descriptor is given
            // this same serializer instance.
            Serializer instance = new Serializer();
            INSTANCE = instance;
            // The descriptor reports the serial name given here, not the Java class name. The
            // count 2 must match the addElement calls below.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.obvavia.signup.ObvaviaCheckSignupResponse", instance, 2);
            // true marks the element optional, so input may omit it and the constructor supplies
            // the default.
            pluginDescriptor.addElement("result", true);
            pluginDescriptor.addElement("message", true);
            descriptor = pluginDescriptor;
            flags = 8;
        }

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must follow the element indices: position 0 serves result and position 1
            // serves message.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public CheckSignupResponse deserialize(Decoder decoder) {
            int seen1;
            String result;
            String message;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Formats that decode sequentially supply every element in index order, so both bits
            // are set at once (3 = 1 | 2).
            if (beginStructure.decodeSequentially()) {
                result = beginStructure.decodeStringElement(descriptor2, 0);
                message = beginStructure.decodeStringElement(descriptor2, 1);
                seen1 = 3;
            } else {
                result = null;
                message = null;
                seen1 = 0;
                boolean readingElements = true;
                while (readingElements) {
                    // -1 marks the end of the structure. Other indices arrive in whatever order
                    // the input gives, and a repeated index overwrites the earlier value.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        readingElements = false;
                    } else if (decodeElementIndex == 0) {
                        result = beginStructure.decodeStringElement(descriptor2, 0);
                        seen1 |= 1;
                    } else if (decodeElementIndex == 1) {
                        message = beginStructure.decodeStringElement(descriptor2, 1);
                        seen1 |= 2;
                    } else {
                        // Any index beyond the two declared elements stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // endStructure runs after the last element so the decoder can finish the structure
            // before the object is built.
            beginStructure.endStructure(descriptor2);
            return new CheckSignupResponse(seen1, result, message, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, CheckSignupResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Field writing is shared with write$Self$app_release, so the default-skipping rules
            // live in one place.
            CheckSignupResponse.write$Self$app_release(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }
    }
}
