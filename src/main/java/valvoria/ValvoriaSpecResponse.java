/*
 * Maps a spec response (a required result string, an optional phone spec, lists of phone images
 * and option numbers, and an optional message) to and from the keys "result", "PHONE_SPEC",
 * "PHONE_IMG", "PHONE_OPTION_NUM" and "message" with kotlinx.serialization.
 * ValvoriaSpecResponseSerializer.deserialize collects values and a presence mask, then the
 * mask-aware constructor checks "result" and fills defaults for absent optional keys: null spec,
 * empty lists, empty message. writeSelf does the reverse and skips optional values equal to those
 * defaults unless the encoder asks for defaults. The shared static childSerializers array supplies
 * the list serializers to writeSelf, childSerializers() and deserialize.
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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ValvoriaSpecResponse {

    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;
    /**
     * Shared per-index serializer table; only the list slots 2 and 3 are filled, and the other
     * slots are left null for callers to supply themselves.
     */
    private static final KSerializer[] childSerializers;
    private final String result;
    private final List phoneImages;
    private final PhoneSpecResponse phoneSpec;
    private final String errorMessage;
    private final List optionNums;

    static {
        KSerializer optionNumsSerializer;
        KSerializer phoneImagesSerializer;
        // Element serializers are reused from PhoneImageResponse and IntSerializer, so each list
        // item is read and written by those serializers.
        phoneImagesSerializer = new ArrayListSerializer(PhoneImageResponse.PhoneImageResponseSerializer.INSTANCE);
        optionNumsSerializer = new ArrayListSerializer(IntSerializer.INSTANCE);
        childSerializers = new KSerializer[]{null, null, phoneImagesSerializer, optionNumsSerializer, null};
    }

    // Each bit of seen marks a field that was present in the decoded input.
    public ValvoriaSpecResponse(int seen, String result, PhoneSpecResponse phoneSpec, List phoneImages, List optionNums, String errorMessage, SerializationConstructorMarker serializationConstructorMarker) {

        // Bit 1 (index 0, "result") is the only required key; without it construction throws
        // instead of leaving result unset.
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ValvoriaSpecResponseSerializer.INSTANCE.getDescriptor());
        }
        this.result = result;

        // Each optional key falls back to its default when its bit is clear; for input containing
        // only "result" the mask is 1, giving a null spec, two empty lists and "" as message.
        if ((seen & 2) == 0) {
            this.phoneSpec = null;
        } else {
            this.phoneSpec = phoneSpec;
        }


        if ((seen & 4) == 0) {
            // A fresh list per instance, so objects built without "PHONE_IMG" do not share one
            // list.
            this.phoneImages = new ArrayList();
        } else {
            this.phoneImages = phoneImages;
        }


        if ((seen & 8) == 0) {
            this.optionNums = new ArrayList();
        } else {
            this.optionNums = optionNums;
        }


        if ((seen & 16) == 0) {
            this.errorMessage = "";
        } else {
            this.errorMessage = errorMessage;
        }
    }


    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Emits result unconditionally, then each optional element only when it differs from the
     * constructor default or the encoder asks for defaults, so decoding the output restores the
     * same values.
     */
    public static final void writeSelf(  ValvoriaSpecResponse self,   CompositeEncoder output,   SerialDescriptor serialDesc) {
        KSerializer[] serializers = childSerializers;
        output.encodeStringElement(serialDesc, 0, self.result);

        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.phoneSpec != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, PhoneSpecResponse.PhoneSpecResponseSerializer.INSTANCE, self.phoneSpec);
        }

        // Compares against a new empty ArrayList, so any empty list counts as the default and is
        // omitted, for example phoneImages = [] with defaults off writes no "PHONE_IMG" key.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.phoneImages, new ArrayList())) {
            output.encodeSerializableElement(serialDesc, 2, serializers[2], self.phoneImages);
        }


        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.optionNums, new ArrayList())) {
            output.encodeSerializableElement(serialDesc, 3, serializers[3], self.optionNums);
        }


        // An empty message is the default, so "message" is written only for a non-empty text
        // unless defaults are requested.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.errorMessage, "")) {
            output.encodeStringElement(serialDesc, 4, self.errorMessage);
        }
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final List getOptionNums() {
        return this.optionNums;
    }

    public final List getPhoneImages() {
        return this.phoneImages;
    }

    public final PhoneSpecResponse getPhoneSpec() {
        return this.phoneSpec;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-cuts to true; otherwise all five fields are compared with null-safe
        // equality.
        if (this != obj) {
            if (!(obj instanceof ValvoriaSpecResponse)) {
                return false;
            } else if (!Intrinsics.areEqual(this.result, ((ValvoriaSpecResponse) obj).result)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phoneSpec, ((ValvoriaSpecResponse) obj).phoneSpec)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phoneImages, ((ValvoriaSpecResponse) obj).phoneImages)) {
                return false;
            } else if (!Intrinsics.areEqual(this.optionNums, ((ValvoriaSpecResponse) obj).optionNums)) {
                return false;
            } else if (!Intrinsics.areEqual(this.errorMessage, ((ValvoriaSpecResponse) obj).errorMessage)) {
                return false;
            }
        }
        return true;
    }

    public final String getResult() {
        return this.result;
    }

    @Override
    public int hashCode() {
        int resultHash = this.result.hashCode();
        PhoneSpecResponse phoneSpec = this.phoneSpec;
        // Folds the five fields with multiplier 31 in the order result, spec, images, options,
        // message, with a null spec contributing 0.
        return (((resultHash * 31 + (phoneSpec == null ? 0 : phoneSpec.hashCode())) * 31 + this.phoneImages.hashCode()) * 31 + this.optionNums.hashCode()) * 31 + this.errorMessage.hashCode();
    }

    @Override
    public String toString() {
        String result = this.result;
        PhoneSpecResponse phoneSpec = this.phoneSpec;
        List phoneImages = this.phoneImages;
        List optionNums = this.optionNums;
        String errorMessage = this.errorMessage;
        return "ValvoriaSpecResponse(result=" + result + ", phoneSpec=" + phoneSpec + ", phoneImages=" + phoneImages + ", optionNums=" + optionNums + ", errorMessage=" + errorMessage + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer serializer() {
            return ValvoriaSpecResponse.ValvoriaSpecResponseSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


    public static final class ValvoriaSpecResponseSerializer implements GeneratedSerializer {

        public static final ValvoriaSpecResponse.ValvoriaSpecResponseSerializer INSTANCE = new ValvoriaSpecResponse.ValvoriaSpecResponseSerializer();
        private static final SerialDescriptor descriptor;
        public static final int STABILITY = 8;

        static {
            // Declares five elements whose addElement order fixes indices 0 to 4; only "result" is
            // marked non-optional (false), matching the constructor's check.
            PluginGeneratedSerialDescriptor successResult = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.valvoria.ValvoriaSpecResponse", INSTANCE, 5);
            successResult.addElement("result", false);
            successResult.addElement("PHONE_SPEC", true);
            successResult.addElement("PHONE_IMG", true);
            successResult.addElement("PHONE_OPTION_NUM", true);
            successResult.addElement("message", true);

            descriptor = successResult;
        }

        private ValvoriaSpecResponseSerializer() {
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
            // Builds the full per-index list from the shared table, filling the null slots with
            // string serializers and a nullable phone spec serializer.
            KSerializer[] childSerializers = getChildSerializers();

            KSerializer phoneSpecSerializer = BuiltinSerializersKt.getNullable(PhoneSpecResponse.PhoneSpecResponseSerializer.INSTANCE);

            KSerializer phoneItemSerializer = childSerializers[2];
            KSerializer optionListSerializer = childSerializers[3];

            return new KSerializer[]{StringSerializer.INSTANCE, phoneSpecSerializer, phoneItemSerializer, optionListSerializer, StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serializeValue(encoder, (ValvoriaSpecResponse) value);
        }

        @Override
        public final ValvoriaSpecResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            ValvoriaSpecResponse resultantValue;

            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Same shared table as writeSelf, so both directions use identical list serializers.
            KSerializer[] types = getChildSerializers();

            String result;
            PhoneSpecResponse phoneSpec;
            List phoneImages;
            List optionNums;

            String errorMessage;
            int encodedFieldPresenceMask = 0;

            // In sequential mode all five elements are read in index order and the mask is set to
            // 31 (bits 1, 2, 4, 8, 16), so no defaults apply.
            if (input.decodeSequentially()) {
                result = input.decodeStringElement(serialDesc, 0);
                phoneSpec = (PhoneSpecResponse) input.decodeNullableSerializableElement(serialDesc, 1, PhoneSpecResponse.PhoneSpecResponseSerializer.INSTANCE, null);
                phoneImages = (List) input.decodeSerializableElement(serialDesc, 2, types[2], null);
                optionNums = (List) input.decodeSerializableElement(serialDesc, 3, types[3], null);
                errorMessage = input.decodeStringElement(serialDesc, 4);
                encodedFieldPresenceMask = 31;

            } else {
                String str = null;
                PhoneSpecResponse phoneSpec1 = null;
                List phoneImages1 = null;
                List optionNums1 = null;
                String errorMessage1 = null;

                boolean deserializationNotDone = true;

                // Otherwise keys arrive in any order, each setting its own bit, until index -1
                // ends the loop; a missing key leaves its bit clear and its local value null.
                while (deserializationNotDone) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            deserializationNotDone = false;
                            break;

                        case 0:
                            str = input.decodeStringElement(serialDesc, 0);
                            encodedFieldPresenceMask |= 1;
                            break;

                        case 1:
                            // Passes the value already decoded, if any, as the previous value when
                            // the key repeats.
                            phoneSpec1 = (PhoneSpecResponse) input.decodeNullableSerializableElement(serialDesc, 1, PhoneSpecResponse.PhoneSpecResponseSerializer.INSTANCE, phoneSpec1);
                            encodedFieldPresenceMask |= 2;
                            break;

                        case 2:
                            phoneImages1 = (List) input.decodeSerializableElement(serialDesc, 2, types[2], phoneImages1);
                            encodedFieldPresenceMask |= 4;
                            break;

                        case 3:
                            optionNums1 = (List) input.decodeSerializableElement(serialDesc, 3, types[3], optionNums1);
                            encodedFieldPresenceMask |= 8;
                            break;

                        case 4:
                            errorMessage1 = input.decodeStringElement(serialDesc, 4);
                            encodedFieldPresenceMask |= 16;
                            break;

                        default:
                            // An index outside 0 to 4 has no field, so decoding fails.
                            throw new UnknownFieldException(index);
                    }
                }
                // Locals are copied into the shared variables so both branches feed one
                // constructor call.
                result = str;
                phoneSpec = phoneSpec1;
                phoneImages = phoneImages1;
                optionNums = optionNums1;
                errorMessage = errorMessage1;
            }

            input.endStructure(serialDesc);
            // Null values for absent keys are replaced by defaults inside the constructor, which
            // also throws if bit 1 is missing.
            resultantValue = new ValvoriaSpecResponse(encodedFieldPresenceMask, result, phoneSpec, phoneImages, optionNums, errorMessage, (SerializationConstructorMarker) null);



            return resultantValue;
        }

        /**
         * Rejects null arguments, then wraps writeSelf in begin and end structure calls on the
         * encoder.
         */
        public final void serializeValue(Encoder encoder, ValvoriaSpecResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ValvoriaSpecResponse.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

    }
}
