/*
 * Models a store-info response for kotlinx.serialization with four string fields, any of which may
 * be missing from the input. The nested serializer reads elements into locals, records in a bit
 * mask which ones appeared, and passes both to the mask constructor, which fills each absent field
 * with its default. Writing goes through writeSelf, which leaves out fields still at their
 * defaults unless the encoder asks for defaults. Decoding the output therefore restores the same
 * values. Companion.serializer exposes the single serializer instance.
 */
package app.store;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class StoreInfoResponse {
    public static final Companion Companion = new Companion(null);

    /**
     * Set to "Y" when the input lacks it.
     */
    private final String result;

    private final String message;

    private final String storeCode;

    private final String storeMail;

    public static final class StoreInfoResponseSerializer implements GeneratedSerializer {

        public static final StoreInfoResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        public static final int SIZE = 8;

        static {
            StoreInfoResponseSerializer serializer = new StoreInfoResponseSerializer();
            INSTANCE = serializer;
            // Registers four elements, each marked optional by the second argument, so decoding
            // succeeds when any of them is missing.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.storeinfo.StoreInfoResponse", serializer, 4);
            generatedDescriptor.addElement("result", true);
            generatedDescriptor.addElement("message", true);
            // Serial names differ from the field names here: index 2 is SC_code for storeCode, and
            // index 3 is SC_mail for storeMail.
            generatedDescriptor.addElement("SC_code", true);
            generatedDescriptor.addElement("SC_mail", true);
            descriptor = generatedDescriptor;
        }

        private StoreInfoResponseSerializer() {
        }

        /**
         * Opens a structure for the descriptor, lets writeSelf emit the elements, then closes the
         * structure; the begin and end calls must pair.
         */
        public final void writeValue(Encoder encoder, StoreInfoResponse item) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(item, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            StoreInfoResponse.writeSelf(item, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public final StoreInfoResponse deserialize(Decoder decoder) {
            String result;
            String message;
            String storeCode;
            String storeMail;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String resultValue = null;
            // A decoder returns true here only when it supplies every element in order, so all
            // four are read and the mask gets all four bits, 15.
            if (input.decodeSequentially()) {
                String decodedResult = input.decodeStringElement(serialDesc, 0);
                String decodedMessage = input.decodeStringElement(serialDesc, 1);
                String decodedStoreCode = input.decodeStringElement(serialDesc, 2);
                seen = 15;
                storeMail = input.decodeStringElement(serialDesc, 3);
                storeCode = decodedStoreCode;
                result = decodedResult;
                message = decodedMessage;
            } else {
                String storeMailValue = null;
                String storeCodeValue = null;
                String messageValue = null;
                // Bit i is set when element i is read. For example, input with only result and
                // SC_mail gives 1 | 8 = 9.
                int seenMask = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    // -1 is the decoder's end-of-structure marker and stops the loop.
                    if (index != -1) {
                        if (index == 0) {
                            resultValue = input.decodeStringElement(serialDesc, 0);
                            seenMask |= 1;
                        } else if (index == 1) {
                            messageValue = input.decodeStringElement(serialDesc, 1);
                            seenMask |= 2;
                        } else if (index == 2) {
                            storeCodeValue = input.decodeStringElement(serialDesc, 2);
                            seenMask |= 4;
                        } else if (index == 3) {
                            storeMailValue = input.decodeStringElement(serialDesc, 3);
                            seenMask |= 8;
                        } else {
                            // Any index outside 0 to 3 is rejected with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        reading = false;
                    }
                }
                seen = seenMask;
                result = resultValue;
                message = messageValue;
                storeCode = storeCodeValue;
                storeMail = storeMailValue;
            }
            // endStructure must follow the last read so the decoder can finish the object.
            input.endStructure(serialDesc);
            return new StoreInfoResponse(seen, result, message, storeCode, storeMail, (SerializationConstructorMarker) null);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            writeValue(encoder, (StoreInfoResponse) obj);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Holds one StringSerializer per element, in index order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }
    }

    /**
     * Each field whose bit is clear in seen takes its default. With seen 9, result and storeMail
     * come from the input, while message and storeCode are set empty.
     */
    public StoreInfoResponse(int seen, String result, String message, String storeCode, String storeMail, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.result = "Y";
        } else {
            this.result = result;
        }
        if ((seen & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
            this.storeCode = "";
        } else {
            this.storeCode = storeCode;
        }
        if ((seen & 8) == 0) {
            this.storeMail = "";
        } else {
            this.storeMail = storeMail;
        }
    }

    public static final void writeSelf(StoreInfoResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each element is written when the encoder wants defaults or when the value differs from
        // its default. A result of "Y" is thus omitted by default, and decoding restores it
        // through the constructor.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.result, "Y")) {
            output.encodeStringElement(serialDesc, 0, self.result);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.message, "")) {
            output.encodeStringElement(serialDesc, 1, self.message);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.storeCode, "")) {
            output.encodeStringElement(serialDesc, 2, self.storeCode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.storeMail, "")) {
            output.encodeStringElement(serialDesc, 3, self.storeMail);
        }
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getResult() {
        return this.result;
    }

    public final String getStoreCode() {
        return this.storeCode;
    }

    public final String getStoreMail() {
        return this.storeMail;
    }

    /**
     * Combines all four fields with multiplier 31, covering the same fields that equals compares.
     */
    public int hashCode() {
        return (((((this.result.hashCode() * 31) + this.message.hashCode()) * 31) + this.storeCode.hashCode()) * 31) + this.storeMail.hashCode();
    }

    public String toString() {
        return "StoreInfoResponse(result=" + this.result + ", message=" + this.message + ", storeCode=" + this.storeCode + ", storeMail=" + this.storeMail + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreInfoResponse)) {
            return false;
        }
        StoreInfoResponse storeInfoResponse = (StoreInfoResponse) obj;
        // Two objects are equal only when all four strings are equal.
        if (!Intrinsics.areEqual(this.result, storeInfoResponse.result) || !Intrinsics.areEqual(this.message, storeInfoResponse.message) || !Intrinsics.areEqual(this.storeCode, storeInfoResponse.storeCode) || !Intrinsics.areEqual(this.storeMail, storeInfoResponse.storeMail)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared singleton serializer.
         */
        public final KSerializer serializer() {
            return StoreInfoResponseSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
