/*
 * Holds a response made of a success flag, a message, an optional CommissionSummaryData payload
 * and an optional error code, and lets kotlinx.serialization read and write it. The nested
 * serializer singleton owns a four-element descriptor. Its element indices (success 0, message 1,
 * data 2, errorCode 3) are shared by deserialize, childSerializers, write$Self and the bitmask
 * constructor. Decoding records each index that arrived as a bit in an int and hands that mask to
 * the constructor, which rejects a missing success or message and nulls out absent optional
 * fields. Encoding goes through write$Self, which drops null optional fields unless the format
 * asks for defaults.
 */
package assurant;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class CommissionSummaryResponse {

    /**
     * Single companion instance; Companion.serializer() always hands out the same serializer
     * singleton, so callers need not build one.
     */
    public static final CommissionSummaryResponseCompanion Companion = new CommissionSummaryResponseCompanion(null);
    /**
     * Null both when the payload key is absent from the input and when it is present as an
     * explicit null; write$Self leaves it out while it is null.
     */
    private final CommissionSummaryData data;
    private final String errorCode;
    private final String message;
    private final boolean success;

    public static final class CommissionSummaryResponseSerializer implements GeneratedSerializer<CommissionSummaryResponse> {
        public static final int $stable = 8;
        /**
         * Declared before the static block on purpose: static initialisers run in textual order,
         * and the descriptor built below needs a non-null reference to this instance.
         */
        public static final CommissionSummaryResponseSerializer INSTANCE = new CommissionSummaryResponseSerializer();
        private static final SerialDescriptor descriptor;

        private CommissionSummaryResponseSerializer() {
        }

        static {
            // The element count of 4 and the order of the addElement calls fix the indices used
            // throughout this class. The boolean marks an element optional, so only success and
            // message are required. Reordering these calls without changing every index in
            // deserialize, write$Self, childSerializers and the constructor mask would misroute
            // values.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.assurant.CommissionSummaryResponse", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("success", false);
            pluginGeneratedSerialDescriptor.addElement("message", false);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            pluginGeneratedSerialDescriptor.addElement("errorCode", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads the four elements in one of two modes and builds a presence mask iP in which bit n
         * is set once index n has been read. The constructor then decides from that mask which
         * fields are present.
         */
        @Override
        public CommissionSummaryResponse deserialize(Decoder decoder) {
            // Fails fast on a null decoder before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderC2 = decoder.beginStructure(descriptor2);
            String str = null;
            Object objG = null;
            Object objG2 = null;
            boolean zK = false;
            int iP = 0;
            // Sequential mode: the decoder supplies every element in index order, so all four are
            // read directly and the mask becomes 15 (bits 0 to 3). Every field then counts as
            // present, even when data or errorCode decode to null.
            if (compositeDecoderC2.decodeSequentially()) {
                boolean zK2 = compositeDecoderC2.decodeBooleanElement(descriptor2, 0);
                String strO = compositeDecoderC2.decodeStringElement(descriptor2, 1);
                Object objG3 = compositeDecoderC2.decodeNullableSerializableElement(descriptor2, 2, CommissionSummaryData.CommissionSummaryDataSerializer.INSTANCE, null);
                zK = zK2;
                str = strO;
                objG = compositeDecoderC2.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, null);
                objG2 = objG3;
                iP = 15;
            } else {
                boolean zI = true;
                while (zI) {
                    // decodeElementIndex returns the index of the next key found in the input, or
                    // -1 once the object ends; the loop runs until it sees -1.
                    int iPp = compositeDecoderC2.decodeElementIndex(descriptor2);
                    if (iPp != -1) {
                        if (iPp == 0) {
                            zK = compositeDecoderC2.decodeBooleanElement(descriptor2, 0);
                            iP |= 1;
                        } else if (iPp == 1) {
                            str = compositeDecoderC2.decodeStringElement(descriptor2, 1);
                            iP |= 2;
                        } else if (iPp == 2) {
                            // The current value is passed as the old value. A repeated data key
                            // overwrites the variable and sets the same bit again, so the last
                            // occurrence is the one kept.
                            objG2 = compositeDecoderC2.decodeNullableSerializableElement(descriptor2, 2, CommissionSummaryData.CommissionSummaryDataSerializer.INSTANCE, objG2);
                            iP |= 4;
                        } else {
                            // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                            if (iPp != 3) {
                                throw new UnknownFieldException(iPp);
                            }
                            objG = compositeDecoderC2.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, objG);
                            iP |= 8;
                        }
                    } else {
                        zI = false;
                    }
                }
            }
            // Closes the structure before construction, so a missing-field error from the
            // constructor is raised only after the whole object has been consumed.
            compositeDecoderC2.endStructure(descriptor2);
            // Example: input holding only success and message gives mask 3; the check passes and
            // data and errorCode become null. Input holding only success gives mask 1, and the
            // constructor throws.
            return new CommissionSummaryResponse(iP, zK, str, (CommissionSummaryData) objG2, (String) objG, null);
        }

        /**
         * Wraps write$Self between beginStructure and endStructure, so the element order written
         * matches the descriptor.
         */
        @Override
        public void serialize(Encoder encoder, CommissionSummaryResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderC2 = encoder.beginStructure(descriptor2);
            CommissionSummaryResponse.write$Self(value, compositeEncoderC2, descriptor2);
            compositeEncoderC2.endStructure(descriptor2);
        }

        /**
         * Serializers listed in descriptor index order. Data and errorCode are wrapped as nullable
         * to match their decodeNullableSerializableElement calls in deserialize.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<?> kSerializerU = BuiltinSerializersKt.getNullable(CommissionSummaryData.CommissionSummaryDataSerializer.INSTANCE);
            KSerializer<?> kSerializerU2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, kSerializerU, kSerializerU2};
        }
    }

    public static final class CommissionSummaryResponseCompanion {

        private CommissionSummaryResponseCompanion() {
        }

        public CommissionSummaryResponseCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<CommissionSummaryResponse> serializer() {
            return CommissionSummaryResponseSerializer.INSTANCE;
        }
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public final String getMessage() {
        return this.message;
    }

    public final CommissionSummaryData getData() {
        return this.data;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    /**
     * Builds an instance from presence mask i6, in which bit n means element n was decoded; the
     * marker argument only sets this constructor apart from others.
     */
    public CommissionSummaryResponse(int i6, boolean z6, String str, CommissionSummaryData commissionSummaryData, String str2, SerializationConstructorMarker serializationConstructorMarker) {
        // success and message are required
        if (3 != (i6 & 3)) {
            // 3 covers bits 0 and 1. For example, mask 13 (binary 1101) has no bit 1, and 13 & 3 =
            // 1 rather than 3, so the call throws with the mask and the descriptor.
            PluginExceptionsKt.throwMissingFieldException(i6, 3, CommissionSummaryResponseSerializer.INSTANCE.getDescriptor());
        }
        this.success = z6;
        this.message = str;
        // A clear bit forces null even if a value was passed, so the mask, not the argument,
        // decides whether data is present.
        if ((i6 & 4) == 0) {
            this.data = null;
        } else {
            this.data = commissionSummaryData;
        }
        if ((i6 & 8) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = str2;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommissionSummaryResponse)) {
            return false;
        }
        CommissionSummaryResponse commissionSummaryResponse = (CommissionSummaryResponse) obj;
        if (this.success != commissionSummaryResponse.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, commissionSummaryResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, commissionSummaryResponse.data)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorCode, commissionSummaryResponse.errorCode);
    }

    public int hashCode() {
        // Message is dereferenced directly and so is taken as non-null, while data and errorCode
        // each contribute 0 when null.
        int iHashCode = ((Boolean.hashCode(this.success) * 31) + this.message.hashCode()) * 31;
        CommissionSummaryData commissionSummaryData = this.data;
        int iHashCode2 = (iHashCode + (commissionSummaryData == null ? 0 : commissionSummaryData.hashCode())) * 31;
        String str = this.errorCode;
        return iHashCode2 + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        return "CommissionSummaryResponse(success=" + this.success + ", message=" + this.message + ", data=" + this.data + ", errorCode=" + this.errorCode + ")";
    }

    /**
     * Writes success and message every time, then each optional element only when it is non-null
     * or the encoder's shouldEncodeElementDefault returns true for its index. A response with null
     * data therefore omits the data key unless the format requests defaults.
     */
    public static final void write$Self(CommissionSummaryResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeBooleanElement(serialDesc, 0, self.success);
        output.encodeStringElement(serialDesc, 1, self.message);
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, CommissionSummaryData.CommissionSummaryDataSerializer.INSTANCE, self.data);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.errorCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.errorCode);
        }
    }
}
