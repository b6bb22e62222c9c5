/*
 * Holds an immutable record of two ints and seven strings and converts it to and from any
 * kotlinx.serialization format. The nested serializer's deserialize collects element values in
 * locals, tracks in a bit mask which elements arrived, and passes both to the constructor, which
 * rejects missing required elements and sets the two optional ones to null when absent. Encoding
 * runs the other way: encodeValue opens a structure, writeSelf emits the elements in index order,
 * and the structure is then closed. One descriptor, built in the serializer's static block,
 * defines the element names and indexes that both directions rely on. The companion's serializer()
 * returns that single serializer instance.
 */
package mcare.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class InsuranceResponse {
    /**
     * Static entry point through which callers obtain the serializer; passing null as the marker
     * just selects the delegating constructor.
     */
    public static final InsuranceResponseCompanion Companion = new InsuranceResponseCompanion(null);
    private final int order;
    private final String title;
    private final int price;
    private final String code;
    private final String content;
    /**
     * Null when the element was absent from the input or was given as an explicit null; type
     * follows the same rule.
     */
    private final String detailContent;
    private final String simpleContent;
    private final String pIdx;
    private final String type;

    /**
     * Called by deserialize with seen bit i set when element i was read; the other arguments are
     * whatever the decoder's locals held, so unread ints arrive as 0 and unread strings as null.
     * Example: if the input lacks MI_code, bit 3 (value 8) stays clear, seen & 223 gives 215
     * instead of 223, and the exception is raised before any field is assigned.
     */
    public InsuranceResponse(int seen, int order, String title, int price, String code, String content, String detailContent, String simpleContent, String pIdx, String type, SerializationConstructorMarker serializationConstructorMarker) {
        // Every element except detailContent (bit 5) and type (bit 8) is required
        if (223 != (seen & 223)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 223, InsuranceResponseSerializer.INSTANCE.getDescriptor());
        }
        this.order = order;
        this.title = title;
        this.price = price;
        this.code = code;
        this.content = content;
        // Value 32 is the bit for element 5; if that bit is clear, the argument is ignored.
        if ((seen & 32) == 0) {
            this.detailContent = null;
        } else {
            this.detailContent = detailContent;
        }
        this.simpleContent = simpleContent;
        this.pIdx = pIdx;
        // Value 256 is the bit for element 8, type, and follows the same rule as detailContent.
        if ((seen & 256) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
    }

    /**
     * Writes elements 0 to 8 in the order the descriptor declares them. Required elements are
     * always written, ints and strings through the typed element methods so the format sees their
     * primitive kinds.
     */
    public static final void writeSelf(InsuranceResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeIntElement(serialDesc, 0, self.order);
        output.encodeStringElement(serialDesc, 1, self.title);
        output.encodeIntElement(serialDesc, 2, self.price);
        output.encodeStringElement(serialDesc, 3, self.code);
        output.encodeStringElement(serialDesc, 4, self.content);
        // Optional elements are written only when set or when defaults must be encoded
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.detailContent != null) {
            // The nullable serializer is needed because, when the format asks for defaults, a null
            // value is written as an explicit null.
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.detailContent);
        }
        output.encodeStringElement(serialDesc, 6, self.simpleContent);
        output.encodeStringElement(serialDesc, 7, self.pIdx);
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.type != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.type);
        }
    }

    public final String getCode() {
        return this.code;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDetailContent() {
        return this.detailContent;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getPIdx() {
        return this.pIdx;
    }

    /**
     * Compares every field; the two nullable fields go through Intrinsics.a, which also receives the
     * non-null fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsuranceResponse)) {
            return false;
        }
        InsuranceResponse insuranceResponse = (InsuranceResponse) obj;
        // Int fields compare by value; areEqual treats two nulls as equal, which matters for
        // detailContent and type.
        if (this.order != insuranceResponse.order) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, insuranceResponse.title)) {
            return false;
        }
        if (this.price != insuranceResponse.price) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, insuranceResponse.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, insuranceResponse.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailContent, insuranceResponse.detailContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.simpleContent, insuranceResponse.simpleContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pIdx, insuranceResponse.pIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, insuranceResponse.type)) {
            return false;
        }
        return true;
    }

    public final int getPrice() {
        return this.price;
    }

    public final String getSimpleContent() {
        return this.simpleContent;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Standard fold with multiplier 31 over the fields in declaration order, covering the same
        // fields equals compares, so equal objects hash alike. Required strings, which deserialize
        // fills from non-null string reads, call hashCode directly.
        int hashCode = ((((((((this.order * 31) + this.title.hashCode()) * 31) + this.price) * 31) + this.code.hashCode()) * 31) + this.content.hashCode()) * 31;
        // A null optional value adds 0 before the next multiplication by 31, so a null
        // detailContent and a null type each leave the running sum unchanged at their step.
        String detail = this.detailContent;
        int partialHash = ((((((hashCode + (detail == null ? 0 : detail.hashCode())) * 31) + this.simpleContent.hashCode()) * 31) + this.pIdx.hashCode()) * 31);
        String typeValue = this.type;
        return partialHash + (typeValue != null ? typeValue.hashCode() : 0);
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public String toString() {
        // The label before the parenthesis matches the last segment of the descriptor's serial
        // name, not the class name.
        return "McareInsResponse(order=" + this.order + ", title=" + this.title + ", price=" + this.price + ", code=" + this.code + ", content=" + this.content + ", detailContent=" + this.detailContent + ", simpleContent=" + this.simpleContent + ", pIdx=" + this.pIdx + ", type=" + this.type + ")";
    }

    /**
     * Singleton serializer whose descriptor lists the nine element names; every index used in
     * writeSelf, deserialize and childSerializers refers to that list.
     */
    public static final class InsuranceResponseSerializer implements GeneratedSerializer {
        public static final InsuranceResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int flags;

        static {
            // The instance must exist before the descriptor is built, because the descriptor's
            // constructor takes the serializer it describes.
            InsuranceResponseSerializer mcareInsuranceResponse = new InsuranceResponseSerializer();
            INSTANCE = mcareInsuranceResponse;
            PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.mcare.McareInsResponse", mcareInsuranceResponse, 9);
            // The second argument marks an element optional; only indexes 5 and 8 pass true, which
            // matches the 223 mask the constructor checks.
            plugin.addElement("MI_order", false);
            plugin.addElement("MI_title", false);
            plugin.addElement("MI_price", false);
            plugin.addElement("MI_code", false);
            plugin.addElement("MI_content", false);
            plugin.addElement("MI_content_detail", true);
            plugin.addElement("MI_simple_text", false);
            plugin.addElement("MI_pIdx", false);
            plugin.addElement("MI_type", true);
            descriptor = plugin;
            flags = 8;
        }

        private InsuranceResponseSerializer() {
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Holds one serializer per element in index order; indexes 5 and 8 are wrapped as
            // nullable to match their optional, nullable fields.
            return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Unchecked cast: a value of any other type fails here with ClassCastException.
            encodeValue(encoder, (InsuranceResponse) value);
        }

        @Override
        public final InsuranceResponse deserialize(Decoder decoder) {
            int seen;
            int order;
            String title;
            int price;
            String code;
            String content;
            String detailContent;
            String simpleContent;
            String pIdx;
            String type;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // When the decoder reports that it can read elements in declaration order, each
            // element is read in turn and all nine bits are marked seen (511 = 2^9 - 1), so the
            // constructor's required check passes.
            if (input.decodeSequentially()) {
                order = input.decodeIntElement(desc, 0);
                title = input.decodeStringElement(desc, 1);
                price = input.decodeIntElement(desc, 2);
                code = input.decodeStringElement(desc, 3);
                content = input.decodeStringElement(desc, 4);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                detailContent = (String) input.decodeNullableSerializableElement(desc, 5, stringSerializer, null);
                simpleContent = input.decodeStringElement(desc, 6);
                pIdx = input.decodeStringElement(desc, 7);
                type = (String) input.decodeNullableSerializableElement(desc, 8, stringSerializer, null);
                seen = 511;
            } else {
                // Placeholders for elements that never appear in the input; the constructor either
                // rejects them or keeps them, depending on the seen mask.
                type = null;
                detailContent = null;
                title = null;
                code = null;
                content = null;
                simpleContent = null;
                pIdx = null;
                order = 0;
                price = 0;
                seen = 0;
                boolean reading = true;
                // Elements may arrive in any order; each read sets the bit for its index, and -1
                // ends the structure.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            order = input.decodeIntElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            title = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            price = input.decodeIntElement(desc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            code = input.decodeStringElement(desc, 3);
                            seen |= 8;
                            break;
                        case 4:
                            content = input.decodeStringElement(desc, 4);
                            seen |= 16;
                            break;
                        case 5:
                            // The value read so far is passed as the previous value; on a repeated
                            // key the element is decoded again and its bit stays set.
                            detailContent = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, detailContent);
                            seen |= 32;
                            break;
                        case 6:
                            simpleContent = input.decodeStringElement(desc, 6);
                            seen |= 64;
                            break;
                        case 7:
                            pIdx = input.decodeStringElement(desc, 7);
                            seen |= 128;
                            break;
                        case 8:
                            type = (String) input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, type);
                            seen |= 256;
                            break;
                        default:
                            // An index outside 0 to 8 is not in the descriptor and stops decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed after all reads and before construction; the constructor
            // then enforces the required elements.
            input.endStructure(desc);
            return new InsuranceResponse(seen, order, title, price, code, content, detailContent, simpleContent, pIdx, type, null);
        }

        /**
         * Places writeSelf between beginStructure and endStructure; the null checks fail fast on a
         * null encoder or value.
         */
        public final void encodeValue(Encoder encoder, InsuranceResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            InsuranceResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final class InsuranceResponseCompanion {
        private InsuranceResponseCompanion() {
        }

        public InsuranceResponseCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared singleton; no new serializer is built on each call.
         */
        public final KSerializer serializer() {
            return InsuranceResponseSerializer.INSTANCE;
        }
    }
}
