/*
 * Holds a reply made of a result code, a message, a default category and a list of category
 * entries, and converts it to and from a kotlinx.serialization format. deserialize records which
 * of the four keys it found in a bit mask. The mask-taking constructor then gives each absent key
 * its default: "N", an empty string or an empty list. serialize goes through write$Self, which
 * leaves out any property still equal to its default unless the format asks for defaults. The list
 * is handled by a list serializer around InsuranceCategoryResponse's serializer, kept in
 * $childSerializers and shared by childSerializers() and deserialize.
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
 * Immutable value type: the four properties are set only in the constructor and are exposed
 * through getters only.
 */
@kotlinx.serialization.Serializable
public final class InsuranceCategoryListResponse {

    /**
     * Single Companion instance; its serializer() returns the nested serializer's INSTANCE, which
     * is how callers get this class's serializer.
     */
    public static final Companion Companion = new Companion(null);

    public static final int SIZE$serializer = 8;

    // Serializers of the properties; only the category list needs its own one
    private static final KSerializer[] $childSerializers = new KSerializer[]{null, null, null,
            new ArrayListSerializer(InsuranceCategoryResponse.InsuranceCategoryResponseSerializer.INSTANCE)};

    /**
     * Result code from the result key; it becomes "N" when the key is absent, and write$Self may
     * leave it out while it still equals "N".
     */
    private final String result;

    /**
     * Text from the message key; an empty string both when the key is missing and as the value
     * that counts as default when encoding.
     */
    private final String resultMessage;

    /**
     * Value of the basic_category key, defaulting to an empty string in the same way as the
     * message.
     */
    private final String defaultCategory;

    /**
     * Entries decoded from the LIST_NEW key; an empty list when the key is absent.
     */
    private final java.util.List<app.insurance3.InsuranceCategoryResponse> categories;

    /**
     * Constructor used by deserialize: bit 1 of seen0 stands for result, 2 for message, 4 for
     * basic_category and 8 for LIST_NEW. For example, seen0 = 9 keeps the given result and
     * categories and sets resultMessage and defaultCategory to empty strings. The marker argument
     * is not read.
     */
    public InsuranceCategoryListResponse(int seen0,
            java.lang.String result,
            java.lang.String resultMessage,
            java.lang.String defaultCategory,
            java.util.List categories, kotlinx.serialization.internal.SerializationConstructorMarker serializationConstructorMarker) {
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
        if ((seen0 & 4) == 0) {
            this.defaultCategory = "";
        } else {
            this.defaultCategory = defaultCategory;
        }
        // An absent LIST_NEW yields Kotlin's shared empty list rather than null, so getCategories
        // does not return null for a missing key.
        if ((seen0 & 8) == 0) {
            this.categories = kotlin.collections.CollectionsKt.emptyList();
        } else {
            this.categories = categories;
        }
    }

    /**
     * Static accessor that lets the nested serializer read the private $childSerializers array;
     * slot 3 holds the category list serializer, and slots 0 to 2 are null.
     */
    public static final KSerializer[] access$get$childSerializers$cp() {
        return $childSerializers;
    }

    /**
     * Writes elements 0 result, 1 message, 2 basic_category and 3 LIST_NEW into an encoder that
     * serialize has already opened. An element is written when shouldEncodeElementDefault is true
     * for it or when its value differs from its default. For example, result "N" and an empty
     * list, under a format that drops defaults, leave only the non-empty strings in the output.
     */
    public static final void write$Self(app.insurance3.InsuranceCategoryListResponse self, kotlinx.serialization.encoding.CompositeEncoder output, kotlinx.serialization.descriptors.SerialDescriptor serialDesc) {
        kotlinx.serialization.KSerializer[] $childSerializers = app.insurance3.InsuranceCategoryListResponse.$childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(self.result, "N")) {
            output.encodeStringElement(serialDesc, 0, self.result);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(self.resultMessage, "")) {
            output.encodeStringElement(serialDesc, 1, self.resultMessage);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(self.defaultCategory, "")) {
            output.encodeStringElement(serialDesc, 2, self.defaultCategory);
        }
        // Intrinsics.areEqual defers to List.equals, which compares element by element, so any
        // empty list counts as the default and is skipped, not just the shared empty instance.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(self.categories, kotlin.collections.CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 3, $childSerializers[3], self.categories);
        }
    }

    /**
     * @return The value of the 'LIST_NEW' field
     */
    public final java.util.List<app.insurance3.InsuranceCategoryResponse> getCategories() {
        return this.categories;
    }

    /**
     * @return The value of the 'basic_category' field
     */
    public final String getDefaultCategory() {
        return this.defaultCategory;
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
        if (!(other instanceof app.insurance3.InsuranceCategoryListResponse)) return false;
        app.insurance3.InsuranceCategoryListResponse that = (app.insurance3.InsuranceCategoryListResponse) other;
        // Null-tolerant comparison of all four properties; categories is compared through
        // List.equals, which in turn uses InsuranceCategoryResponse.equals for each entry.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(result, that.result))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(resultMessage, that.resultMessage))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(defaultCategory, that.defaultCategory))
            return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(categories, that.categories)) return false;
        return true;
    }

    /**
     * A hashcode value of this object
     *
     * @return A number derived from the values of this object
     */
    @java.lang.Override()
    public int hashCode() {
        // Computes ((h(result)*31 + h(message))*31 + h(defaultCategory))*31 + h(categories) over
        // the same properties equals uses, so equal objects hash alike. The fields are
        // dereferenced directly, so none of them may be null.
        int result = this.result.hashCode();
        result = 31 * result + resultMessage.hashCode();
        result = 31 * result + defaultCategory.hashCode();
        result = 31 * result + categories.hashCode();
        return result;
    }

    /**
     * A string representation of this object.
     *
     * @return A String value showing the contents of this class
     */
    @java.lang.Override()
    public java.lang.String toString() {
        // Produces text such as InsuranceCategoryListResponse(result=N, resultMessage=,
        // defaultCategory=, categories=[]), with the list printed through its own toString.
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("InsuranceCategoryListResponse(");
        sb.append("result=");
        sb.append(this.result);
        sb.append(", ");
        sb.append("resultMessage=");
        sb.append(this.resultMessage);
        sb.append(", ");
        sb.append("defaultCategory=");
        sb.append(this.defaultCategory);
        sb.append(", ");
        sb.append("categories=");
        sb.append(this.categories);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Singleton serializer: its descriptor names the keys, childSerializers gives the serializer
     * for each element, and serialize and deserialize hand off to write$Self and the mask-taking
     * constructor.
     */
    public static final class InsuranceCategoryListResponseSerializer implements GeneratedSerializer {
        public static final InsuranceCategoryListResponseSerializer INSTANCE = new InsuranceCategoryListResponseSerializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // The four elements are added in the index order that write$Self and deserialize use.
            // The true flag marks each one optional, which lets a decoder accept input that lacks
            // them.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "sjw.core.monkeysphone.data.response.insurance.InsuranceCategoryListResponse", INSTANCE, 4);
            generatedDescriptor.addElement("result", true);
            generatedDescriptor.addElement("message", true);
            generatedDescriptor.addElement("basic_category", true);
            // The categories property is bound to the LIST_NEW key by position 3, so the key name
            // and the index must stay in step with write$Self and deserialize.
            generatedDescriptor.addElement("LIST_NEW", true);
            descriptor = generatedDescriptor;
            $stable = 8;
        }

        private InsuranceCategoryListResponseSerializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface's default result is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Takes slot 3 from the outer class's array so that the same list serializer instance
            // serves LIST_NEW in encoding and decoding; slots 0 to 2 are plain string serializers.
            KSerializer categoriesSerializer = InsuranceCategoryListResponse.access$get$childSerializers$cp()[3];
            KSerializer[] serializers = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = categoriesSerializer;
            return serializers;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge from the untyped interface method; any value that is not an
            // InsuranceCategoryListResponse fails here with a ClassCastException.
            serialize(encoder, (InsuranceCategoryListResponse) value);
        }

        @Override
        public final InsuranceCategoryListResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            // Every beginStructure is paired with the endStructure call below, which runs only
            // after all elements have been read.
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] childSerializers = InsuranceCategoryListResponse.access$get$childSerializers$cp();
            String result = null;
            String resultMessage;
            String defaultCategory;
            List categories;
            int seen;
            // In sequential mode each element is read once in index order and all four bits are
            // set (15 = 1|2|4|8), so no default is applied.
            if (input.decodeSequentially()) {
                result = input.decodeStringElement(desc, 0);
                resultMessage = input.decodeStringElement(desc, 1);
                defaultCategory = input.decodeStringElement(desc, 2);
                categories = (List) input.decodeSerializableElement(desc, 3, childSerializers[3], null);
                seen = 15;
            } else {
                resultMessage = null;
                defaultCategory = null;
                categories = null;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // Otherwise the decoder hands back element indices one at a time until -1
                    // marks the end, and each index sets its bit. For example, input holding only
                    // result and LIST_NEW ends with seen = 1|8 = 9.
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
                            defaultCategory = input.decodeStringElement(desc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            // The list decoded so far is passed in as the previous value, so a
                            // repeated LIST_NEW key reaches the list serializer together with the
                            // earlier result instead of starting empty.
                            categories = (List) input.decodeSerializableElement(desc, 3, childSerializers[3], categories);
                            seen |= 8;
                            break;
                        default:
                            // Any index outside 0 to 3 ends decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // Variables for keys that were not seen are still null here; the constructor swaps
            // them for defaults because their bits are clear.
            return new InsuranceCategoryListResponse(seen, result, resultMessage, defaultCategory, categories, null);
        }

        /**
         * Opens the structure, writes the elements through write$Self, then closes it; the write
         * has to happen between these two calls.
         */
        public final void serialize(Encoder encoder, InsuranceCategoryListResponse value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            InsuranceCategoryListResponse.write$Self(value, output, desc);
            output.endStructure(desc);
        }
    }

    /**
     * Holder for serializer(); the constructor that takes the marker only forwards to the private
     * one, so that the outer class can create the single instance.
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
        public final kotlinx.serialization.KSerializer<app.insurance3.InsuranceCategoryListResponse> serializer() {
            return InsuranceCategoryListResponseSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
