/*
 * Holds one category entry of six string properties and converts it to and from a
 * kotlinx.serialization format through its nested serializer. Unlike the reply classes, it has no
 * defaults: every key is required. deserialize gathers the six values plus a bit mask of the keys
 * it saw, and the mask-taking constructor raises a missing-field error unless all six bits are
 * set. write$Self writes all six properties unconditionally, in descriptor order.
 * InsuranceCategoryListResponse wraps this serializer in a list serializer for its LIST_NEW
 * element.
 */
package app.insurance3;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Immutable value type: all six properties are final strings, set once in the constructor.
 */
@kotlinx.serialization.Serializable
public final class InsuranceCategoryResponse {

    /**
     * Single Companion instance, whose serializer() is the public way to reach
     * InsuranceCategoryResponseSerializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Value of the required category key. A successful decode cannot leave it unset, because the
     * constructor refuses input that lacks any key.
     */
    private final String category;

    /**
     * Kept as text like the other five properties; nothing here parses it into a number.
     */
    private final String extraIdx;

    /**
     * Required, like every property of this class; no fallback value exists for a missing
     * extra_name.
     */
    private final String extraName;

    /**
     * Holds the extra_info key, which is element 3 and mask bit 8 in deserialize.
     */
    private final String extraInfo;

    /**
     * The price is carried as a string; any arithmetic on it needs parsing elsewhere.
     */
    private final String extraPrice;

    /**
     * Bound to the extra_OS_type key, whose mixed casing has to match the descriptor exactly for
     * decoding to find it.
     */
    private final String extraOsType;

    /**
     * This synthesized declaration should not be used directly.
     */
    public InsuranceCategoryResponse(int seen0,
            java.lang.String category,
            java.lang.String extraIdx,
            java.lang.String extraName,
            java.lang.String extraInfo,
            java.lang.String extraPrice,
            java.lang.String extraOsType, kotlinx.serialization.internal.SerializationConstructorMarker serializationConstructorMarker) {
        // Constructor used by deserialize. 63 is the mask with bits 0 to 5 all set
        // (1+2+4+8+16+32). If any bit is clear, throwMissingFieldException is given the mask and
        // the descriptor so the error can name the missing keys; for example, seen0 = 55 when
        // extra_info (bit 8) is absent. The check runs before any field is assigned, and the
        // marker argument is not read.
        if ((seen0 & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 63, InsuranceCategoryResponse.InsuranceCategoryResponseSerializer.INSTANCE.getDescriptor());
        }
        this.category = category;
        this.extraIdx = extraIdx;
        this.extraName = extraName;
        this.extraInfo = extraInfo;
        this.extraPrice = extraPrice;
        this.extraOsType = extraOsType;
    }

    /**
     * Writes all six elements, indices 0 to 5 matching the descriptor, with no default check
     * because no property has a default. It must run between beginStructure and endStructure, as
     * serialize arranges.
     */
    public static final void write$Self(app.insurance3.InsuranceCategoryResponse self, kotlinx.serialization.encoding.CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.category);
        output.encodeStringElement(serialDesc, 1, self.extraIdx);
        output.encodeStringElement(serialDesc, 2, self.extraName);
        output.encodeStringElement(serialDesc, 3, self.extraInfo);
        output.encodeStringElement(serialDesc, 4, self.extraPrice);
        output.encodeStringElement(serialDesc, 5, self.extraOsType);
    }

    /**
     * @return The value of the 'category' field
     */
    public final String getCategory() {
        return this.category;
    }

    /**
     * @return The value of the 'extra_idx' field
     */
    public final String getExtraIdx() {
        return this.extraIdx;
    }

    /**
     * @return The value of the 'extra_info' field
     */
    public final String getExtraInfo() {
        return this.extraInfo;
    }

    /**
     * @return The value of the 'extra_name' field
     */
    public final String getExtraName() {
        return this.extraName;
    }

    /**
     * @return The value of the 'extra_OS_type' field
     */
    public final String getExtraOsType() {
        return this.extraOsType;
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
        if (!(other instanceof app.insurance3.InsuranceCategoryResponse)) return false;
        app.insurance3.InsuranceCategoryResponse that = (app.insurance3.InsuranceCategoryResponse) other;
        // Compares the six strings in declaration order with null-tolerant equality and returns
        // false at the first difference.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(category, that.category))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(extraIdx, that.extraIdx))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(extraName, that.extraName))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(extraInfo, that.extraInfo))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(extraPrice, that.extraPrice))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(extraOsType, that.extraOsType))
            return false;
        return true;
    }

    /**
     * @return The value of the 'extra_price' field
     */
    public final String getExtraPrice() {
        return this.extraPrice;
    }

    /**
     * A hashcode value of this object
     *
     * @return A number derived from the values of this object
     */
    @java.lang.Override()
    public int hashCode() {
        // Folds the six string hashes with multiplier 31, giving
        // ((((h0*31+h1)*31+h2)*31+h3)*31+h4)*31+h5 over exactly the properties equals compares.
        int result = category.hashCode();
        result = 31 * result + extraIdx.hashCode();
        result = 31 * result + extraName.hashCode();
        result = 31 * result + extraInfo.hashCode();
        result = 31 * result + extraPrice.hashCode();
        result = 31 * result + extraOsType.hashCode();
        return result;
    }

    /**
     * A string representation of this object.
     *
     * @return A String value showing the contents of this class
     */
    @java.lang.Override()
    public java.lang.String toString() {
        // Prints every property under its Java name, for example
        // InsuranceCategoryResponse(category=..., extraIdx=..., ...), not under the serialized key
        // names.
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("InsuranceCategoryResponse(");
        sb.append("category=");
        sb.append(this.category);
        sb.append(", ");
        sb.append("extraIdx=");
        sb.append(this.extraIdx);
        sb.append(", ");
        sb.append("extraName=");
        sb.append(this.extraName);
        sb.append(", ");
        sb.append("extraInfo=");
        sb.append(this.extraInfo);
        sb.append(", ");
        sb.append("extraPrice=");
        sb.append(this.extraPrice);
        sb.append(", ");
        sb.append("extraOsType=");
        sb.append(this.extraOsType);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Singleton serializer for one entry; InsuranceCategoryListResponse reaches it through
     * INSTANCE when it builds its list serializer.
     */
    public static final class InsuranceCategoryResponseSerializer implements GeneratedSerializer {
        public static final InsuranceCategoryResponseSerializer INSTANCE = new InsuranceCategoryResponseSerializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // All six elements are added with optional set to false, so a format treats every key
            // as required. This index order is the one write$Self, childSerializers and
            // deserialize depend on.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "sjw.core.monkeysphone.data.response.insurance.InsuranceCategoryResponse", INSTANCE, 6);
            generatedDescriptor.addElement("category", false);
            generatedDescriptor.addElement("extra_idx", false);
            generatedDescriptor.addElement("extra_name", false);
            generatedDescriptor.addElement("extra_info", false);
            generatedDescriptor.addElement("extra_price", false);
            generatedDescriptor.addElement("extra_OS_type", false);
            descriptor = generatedDescriptor;
            $stable = 8;
        }

        private InsuranceCategoryResponseSerializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // All six slots share the one StringSerializer instance; since no property needs its
            // own serializer, this class keeps no $childSerializers array, unlike the reply
            // classes.
            KSerializer[] serializers = new KSerializer[6];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            return serializers;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge from the untyped interface method; a value of any other type fails the cast
            // with a ClassCastException.
            serialize(encoder, (InsuranceCategoryResponse) value);
        }

        @Override
        public final InsuranceCategoryResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            // Opens the structure that the endStructure call further down closes, after every
            // element has been read.
            CompositeDecoder input = decoder.beginStructure(desc);
            String category;
            String extraOsType;
            String extraInfo;
            String extraPrice;
            String extraName;
            String extraIdx;
            int seen;
            // In sequential mode indices 0 to 5 are read in order and seen becomes 63, so the
            // constructor's check passes.
            if (input.decodeSequentially()) {
                category = input.decodeStringElement(desc, 0);
                extraIdx = input.decodeStringElement(desc, 1);
                extraName = input.decodeStringElement(desc, 2);
                extraInfo = input.decodeStringElement(desc, 3);
                extraPrice = input.decodeStringElement(desc, 4);
                extraOsType = input.decodeStringElement(desc, 5);
                seen = 63;
            } else {
                category = null;
                extraOsType = null;
                extraInfo = null;
                extraPrice = null;
                extraName = null;
                extraIdx = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // Otherwise each index that comes back sets its bit (1, 2, 4, 8, 0x10 or
                    // 0x20), and a repeated key overwrites the earlier value. Keys that never
                    // appear leave their variable null and their bit clear, and the constructor
                    // rejects that.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            category = input.decodeStringElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            extraIdx = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            extraName = input.decodeStringElement(desc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            extraInfo = input.decodeStringElement(desc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            extraPrice = input.decodeStringElement(desc, 4);
                            seen |= 0x10;
                            break;
                        case 5:
                            extraOsType = input.decodeStringElement(desc, 5);
                            seen |= 0x20;
                            break;
                        default:
                            // Any index outside 0 to 5 ends decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // Passing the mask lets the constructor check for missing keys, so a null left by an
            // absent key is not stored in a field.
            return new InsuranceCategoryResponse(seen, category, extraIdx, extraName, extraInfo, extraPrice, extraOsType, null);
        }

        /**
         * Opens the structure, lets write$Self emit the six strings, then closes it.
         */
        public final void serialize(Encoder encoder, InsuranceCategoryResponse value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            InsuranceCategoryResponse.write$Self(value, output, desc);
            output.endStructure(desc);
        }
    }

    /**
     * Holder for serializer(); the constructor that takes the marker just forwards to the private
     * one so the outer class can create its instance.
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
        public final kotlinx.serialization.KSerializer<app.insurance3.InsuranceCategoryResponse> serializer() {
            return InsuranceCategoryResponseSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
