/*
 * Holds a reply made of a result code, a message and a list of insurance entries, and converts it
 * to and from a kotlinx.serialization format. deserialize notes in a bit mask which of the three
 * keys it met. The mask-taking constructor fills each absent one with its default: "N", an empty
 * string or an empty list. serialize calls write$Self, which leaves out values equal to their
 * defaults unless the format asks for them. The list uses a list serializer around
 * InsuranceResponse's serializer, kept in $childSerializers. getList and getInsurances return the
 * same list.
 */
package app.insurance3;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Immutable value type whose three properties are set only by the constructor.
 */
@kotlinx.serialization.Serializable
public final class InsuranceListResponse {

    /**
     * Single Companion instance; its serializer() returns
     * InsuranceListResponseSerializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    public static final int SIZE$serializer = 8;

    // Serializers of the properties; only the insurance list needs its own one
    private static final KSerializer[] $childSerializers = new KSerializer[]{null, null,
            new ArrayListSerializer(InsuranceResponse.Serializer.INSTANCE)};

    /**
     * Result code from the result key; it is "N" when the key is missing, and write$Self may leave
     * it out while it equals "N".
     */
    private final String result;

    /**
     * Text from the message key, empty when the key is missing.
     */
    private final String resultMessage;

    /**
     * Entries from the LIST key; an empty list when the key is absent.
     */
    private final java.util.List<app.insurance3.InsuranceResponse> insurances;

    /**
     * This synthesized declaration should not be used directly.
     */
    public InsuranceListResponse(int seen0,
            java.lang.String result,
            java.lang.String resultMessage,
            java.util.List insurances, kotlinx.serialization.internal.SerializationConstructorMarker serializationConstructorMarker) {
        // Constructor used by deserialize: bit 1 stands for result, 2 for message and 4 for LIST.
        // For example, seen0 = 4, meaning only LIST was decoded, gives result "N", an empty
        // message and the decoded list. The marker argument is not read.
        if ((seen0 & 1) == 0) {
            this.result = "N";
        } else {
            this.result = result;
        }
        if ((seen0 & 2) == 0) {
            this.resultMessage = "";
        } else {
            this.resultMessage = resultMessage;
        }
        // An absent LIST becomes Kotlin's shared empty list, so neither getInsurances nor getList
        // returns null for a missing key.
        if ((seen0 & 4) == 0) {
            this.insurances = kotlin.collections.CollectionsKt.emptyList();
        } else {
            this.insurances = insurances;
        }
    }

    /**
     * Static accessor through which the nested serializer reads the private array; slot 2 holds
     * the list serializer, and slots 0 and 1 are null.
     */
    public static final KSerializer[] access$get$childSerializers$cp() {
        return $childSerializers;
    }

    /**
     * Writes element 0 result, 1 message and 2 LIST into a structure that is already open. Each is
     * written only when shouldEncodeElementDefault is true for it or its value differs from its
     * default. For example, result "Y" with an empty message and an empty list, under a format
     * that drops defaults, writes only result.
     */
    public static final void write$Self(app.insurance3.InsuranceListResponse self, kotlinx.serialization.encoding.CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        kotlinx.serialization.KSerializer[] $childSerializers = app.insurance3.InsuranceListResponse.$childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(self.result, "N")) {
            output.encodeStringElement(serialDesc, 0, self.result);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(self.resultMessage, "")) {
            output.encodeStringElement(serialDesc, 1, self.resultMessage);
        }
        // List.equals compares elements, so any empty list matches emptyList() and an empty LIST
        // is dropped under such a format.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(self.insurances, kotlin.collections.CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 2, $childSerializers[2], self.insurances);
        }
    }

    /**
     * @return The value of the 'LIST' field
     */
    public final java.util.List<app.insurance3.InsuranceResponse> getInsurances() {
        return this.insurances;
    }

    /** The LIST field under the name the mobile detail screen's store request reads (ProductCallback). */
    public final java.util.List<app.insurance3.InsuranceResponse> getList() {
        // Delegates to getInsurances, so both names return the same list instance.
        return getInsurances();
    }

    /**
     * @return The value of the 'result' field
     */
    public final String getResult() {
        return this.result;
    }

    /**
     * @return The value of the 'message' field
     */
    public final String getResultMessage() {
        return this.resultMessage;
    }

    /**
     * Whether the properties of this class are equal to the properties of the [other] object.
     *
     * @param other An object to compare this class to
     * @return A boolean value whether the objects are equal
     */
    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof app.insurance3.InsuranceListResponse)) return false;
        app.insurance3.InsuranceListResponse that = (app.insurance3.InsuranceListResponse) other;
        // Null-tolerant comparison of the three properties; the list is compared element by
        // element through List.equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(result, that.result))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(resultMessage, that.resultMessage))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(insurances, that.insurances)) return false;
        return true;
    }

    /**
     * A hashcode value of this object
     *
     * @return A number derived from the values of this object
     */
    @java.lang.Override()
    public int hashCode() {
        // Computes (h(result)*31 + h(message))*31 + h(insurances) over the same properties equals
        // uses. Each field is dereferenced directly, so none may be null.
        int result = this.result.hashCode();
        result = 31 * result + resultMessage.hashCode();
        result = 31 * result + insurances.hashCode();
        return result;
    }

    /**
     * A string representation of this object.
     *
     * @return A String value showing the contents of this class
     */
    @java.lang.Override()
    public java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("InsuranceListResponse(");
        sb.append("result=");
        sb.append(this.result);
        sb.append(", ");
        sb.append("resultMessage=");
        sb.append(this.resultMessage);
        sb.append(", ");
        sb.append("insurances=");
        sb.append(this.insurances);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Singleton serializer: serialize goes through write$Self, and deserialize ends in the
     * mask-taking constructor.
     */
    public static final class InsuranceListResponseSerializer implements GeneratedSerializer {
        public static final InsuranceListResponseSerializer INSTANCE = new InsuranceListResponseSerializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // Three optional elements whose index order, 0 result, 1 message, 2 LIST, has to match
            // write$Self and deserialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "sjw.core.monkeysphone.data.response.insurance.InsuranceListResponse", INSTANCE, 3);
            generatedDescriptor.addElement("result", true);
            generatedDescriptor.addElement("message", true);
            generatedDescriptor.addElement("LIST", true);
            descriptor = generatedDescriptor;
            $stable = 8;
        }

        private InsuranceListResponseSerializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default applies.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Slot 2 reuses the outer class's list serializer, and the chained assignment puts the
            // same StringSerializer in slots 0 and 1.
            KSerializer insurancesSerializer = InsuranceListResponse.access$get$childSerializers$cp()[2];
            KSerializer[] serializers = new KSerializer[3];
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            serializers[2] = insurancesSerializer;
            return serializers;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge from the untyped interface method; any other type fails the cast with a
            // ClassCastException.
            serialize(encoder, (InsuranceListResponse) value);
        }

        @Override
        public final InsuranceListResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            // Opens the structure that endStructure closes below, once every element has been
            // read.
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] childSerializers = InsuranceListResponse.access$get$childSerializers$cp();
            String result = null;
            String resultMessage;
            List insurances;
            int seen;
            // In sequential mode the three elements are read in order and seen becomes 7 (1|2|4),
            // so no defaults are applied.
            if (input.decodeSequentially()) {
                result = input.decodeStringElement(desc, 0);
                resultMessage = input.decodeStringElement(desc, 1);
                insurances = (List) input.decodeSerializableElement(desc, 2, childSerializers[2], null);
                seen = 7;
            } else {
                resultMessage = null;
                insurances = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // Otherwise indices are read until -1, each setting its bit. For example,
                    // input with only message gives seen = 2, and the constructor then supplies
                    // "N" and an empty list.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            result = input.decodeStringElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            resultMessage = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            // The earlier list is passed as the previous value, so a repeated LIST
                            // key reaches the list serializer together with what was decoded
                            // before.
                            insurances = (List) input.decodeSerializableElement(desc, 2, childSerializers[2], insurances);
                            seen |= 4;
                            break;
                        default:
                            // Any index outside 0 to 2 ends decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // Variables for unseen keys are still null; their clear bits make the constructor use
            // the defaults instead.
            return new InsuranceListResponse(seen, result, resultMessage, insurances, null);
        }

        /**
         * Opens the structure, writes through write$Self, then closes it, in that required order.
         */
        public final void serialize(Encoder encoder, InsuranceListResponse value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            InsuranceListResponse.write$Self(value, output, desc);
            output.endStructure(desc);
        }
    }

    /**
     * Holder for serializer(); the constructor that takes the marker only forwards to the private
     * one so the outer class can build its instance.
     */
    public static final class Companion {
        private Companion() {
            super();
        }

        /**
         * Returns a [kotlinx.serialization.KSerializer] for this class.
         *
         * @return A serializer for this class
         */
        public final kotlinx.serialization.KSerializer<app.insurance3.InsuranceListResponse> serializer() {
            return InsuranceListResponseSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
