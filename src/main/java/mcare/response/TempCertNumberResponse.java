/*
 * Holds two strings, result and tempCertNumber, that are optional on the wire with "" as their
 * default, and converts them through kotlinx.serialization. The Serializer's descriptor marks both
 * elements optional, so decoding accepts input lacking either key, and the mask-reading
 * constructor substitutes "" for each element whose bit stayed clear. write$Self mirrors that by
 * leaving out any element equal to "" unless the encoder asks for defaults, so output decodes back
 * to an equal object. equals, hashCode and toString use both fields.
 */
package mcare.response;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class TempCertNumberResponse {
    /**
     * Gives Java callers TempCertNumberResponse.Companion.serializer(), which returns the single
     * shared Serializer instance.
     */
    public static final Companion Companion = new Companion(null);

    private final String result;
    private final String tempCertNumber;

    public final String getResult() {
        return this.result;
    }

    public final String getTempCertNumber() {
        return this.tempCertNumber;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TempCertNumberResponse)) {
            return false;
        }
        final TempCertNumberResponse tempCertNumberResponse = (TempCertNumberResponse) object;
        if (!Intrinsics.areEqual(this.result, tempCertNumberResponse.result)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.tempCertNumber, tempCertNumberResponse.tempCertNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines result times 31 with tempCertNumber, the same two fields equals compares.
        int resultHashCode = this.result.hashCode() * 31;
        int tempCertNumberHashCode = this.tempCertNumber.hashCode();
        return tempCertNumberHashCode + resultHashCode;
    }

    @Override
    public String toString() {
        return "TempCertNumberResponse(result=" + this.result + ", tempCertNumber=" + this.tempCertNumber + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<TempCertNumberResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer<TempCertNumberResponse> {
        public static final Serializer INSTANCE = new Serializer();
        public static final int FIELD_COUNT = 8;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.mcare.TempCertNumberResponse", INSTANCE, 2);
            // true marks both keys optional, so a missing key never raises a missing-field
            // exception here; the constructor fills the default instead.
            pluginDescriptor.addElement("result", true);
            pluginDescriptor.addElement("tempCertNumber", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot order must match the descriptor: result at 0, tempCertNumber at 1.
            KSerializer[] arr = new KSerializer[2];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            arr[0] = stringSerializer;
            arr[1] = stringSerializer;
            return arr;
        }

        @Override
        public final TempCertNumberResponse deserialize(Decoder decoder) {
            String result;
            String tempCertNumber;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // In sequential mode both elements are read in order and the mask is set to 3, bits 0
            // and 1.
            if (input.decodeSequentially()) {
                result = input.decodeStringElement(desc, 0);
                tempCertNumber = input.decodeStringElement(desc, 1);
                seen = 3;
            } else {
                // A key that never arrives leaves its local null, but its bit also stays clear, so
                // the constructor replaces that null with "" before storing it.
                boolean decoding = true;
                result = null;
                tempCertNumber = null;
                seen = 0;
                while (decoding) {
                    // Index 0 fills result and sets bit 1, index 1 fills tempCertNumber and sets
                    // bit 2; input with only "tempCertNumber" ends with seen = 2, so result
                    // becomes "" and tempCertNumber keeps the decoded value.
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        result = input.decodeStringElement(desc, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        tempCertNumber = input.decodeStringElement(desc, 1);
                        seen |= 2;
                    } else {
                        // Any index other than -1, 0 or 1 aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The null marker selects the default-filling constructor below.
            return new TempCertNumberResponse(seen, result, tempCertNumber, null);
        }

        @Override
        public final void serialize(Encoder encoder, TempCertNumberResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            TempCertNumberResponse.write$Self(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    // Fields equal to their "" default are skipped unless the format asks for defaults.
    public static final void write$Self(TempCertNumberResponse tempCertNumberResponse, CompositeEncoder output, SerialDescriptor serialDesc) {
        // For result "" on an encoder that does not encode defaults, both tests fail and the key
        // is omitted; for result "x" the second test passes and the key is written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(tempCertNumberResponse.result, "")) {
            output.encodeStringElement(serialDesc, 0, tempCertNumberResponse.result);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(tempCertNumberResponse.tempCertNumber, "")) {
            output.encodeStringElement(serialDesc, 1, tempCertNumberResponse.tempCertNumber);
        }
    }

    /**
     * Never throws for missing keys: bit 0 decides result and bit 1 decides tempCertNumber, and
     * seen = 0 yields two empty strings.
     */
    public TempCertNumberResponse(int seen, String result, String tempCertNumber, SerializationConstructorMarker serializationConstructorMarker) {
        this.result = (seen & 1) == 0 ? "" : result;
        if ((seen & 2) == 0) {
            this.tempCertNumber = "";
        } else {
            this.tempCertNumber = tempCertNumber;
        }
    }
}
