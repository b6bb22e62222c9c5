/*
 * Converts one card record between a keyed serialized form (kotlinx.serialization) and an
 * immutable value of 20 nullable strings and two ints. The nested serializer's descriptor gives
 * each serial key an index from 0 to 21. deserialize reads elements into locals by index, sets bit
 * 1 << i of an int mask for each element it reads, and passes the values and the mask to the
 * mask-aware constructor, which puts defaults in place of absent elements. serialize goes through
 * writeSelf, which emits an element only when it differs from its default or the encoder asks for
 * defaults. The Companion returns the single serializer instance, and equals, hashCode and
 * toString cover all 22 fields.
 */
package card.response;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SimpleCardDataResponse {
    /**
     * Holds the Companion singleton that exposes serializer(); the null argument selects the
     * public constructor that takes a DefaultConstructorMarker, which only forwards to the private
     * one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Every field is final and the one constructor shown sets each exactly once; there are no
     * setters, so an instance does not change after decoding.
     */
    private final String autoTransfer;
    private final String brand;
    /**
     * cardGroup is the only string whose default when absent is the empty string rather than null;
     * the constructor and writeSelf both depend on that same default.
     */
    private final String cardGroup;
    /**
     * exclusiveValvoria and exclusiveValvoriaArr are both held as single strings; the second is
     * not split into a list here.
     */
    private final String exclusiveValvoria;
    private final String exclusiveValvoriaArr;
    /**
     * favorCount and order are primitive ints whose default is 0, so after decoding an explicit 0
     * cannot be told apart from a missing key.
     */
    private final int favorCount;

    private final String idx;
    private final String imgUrl;
    /**
     * The six money and six month fields form pairs read from DCD_result_monthN and
     * DCD_result_moneyN; both stay raw strings, and nothing here parses or range-checks them.
     */
    private final String money1;
    private final String money2;
    private final String money3;
    private final String money4;
    private final String money5;
    private final String money6;
    private final String month1;
    private final String month2;
    private final String month3;
    private final String month4;
    private final String month5;
    private final String month6;
    private final String name;
    private final int order;

    /**
     * For each descriptor index i, four things must stay in step: one serial key, one entry in
     * childSerializers, one presence bit 1 << i and one constructor argument. Adding or moving a
     * field means changing all four.
     */
    public static final class SimpleCardDataResponseSerializer implements GeneratedSerializer {
        /**
         * INSTANCE must be declared before DESCRIPTOR because static fields initialize in textual
         * order and the descriptor constructor receives INSTANCE, which would still be null if the
         * two lines were swapped.
         */
        public static final SimpleCardDataResponseSerializer INSTANCE = new SimpleCardDataResponseSerializer();
        /**
         * The element count 22 must equal the number of addElement calls below and the length of
         * the array returned by childSerializers; the serial name is fixed text and does not
         * follow this class's package.
         */
        private static final SerialDescriptor DESCRIPTOR = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.card.SimpleCardDataResponse", INSTANCE, 22);
        public static final int VERSION = 8;

        static {
            // The cast is needed because DESCRIPTOR is typed as the SerialDescriptor interface,
            // while addElement belongs to the plugin-generated implementation.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (PluginGeneratedSerialDescriptor) DESCRIPTOR;
            // The serial names do not follow field declaration order. Index 3 "DCD_cardImg_path"
            // feeds imgUrl, 4 "DCD_card" feeds brand, 5 "DCD_directDebit" feeds autoTransfer, 6
            // "DCD_private_valvoria_text" feeds exclusiveValvoria, 7 "PS_LIST_NAME" feeds
            // exclusiveValvoriaArr and 21 "favorCnt" feeds favorCount. The true flag marks every
            // element optional, so a missing key gets its default instead of failing.
            pluginGeneratedSerialDescriptor.addElement("DCD_idx", true);
            // Index 1, DCD_title, fills name, and index 2, DCD_card_group, fills cardGroup.
            pluginGeneratedSerialDescriptor.addElement("DCD_title", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_card_group", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_cardImg_path", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_card", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_directDebit", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_private_valvoria_text", true);
            pluginGeneratedSerialDescriptor.addElement("PS_LIST_NAME", true);
            // Indexes 8 to 19 alternate month then money for periods 1 to 6, so monthN sits at 2N
            // + 6 and moneyN at 2N + 7; for example month1 is 8 and money6 is 19.
            pluginGeneratedSerialDescriptor.addElement("DCD_result_month1", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_result_money1", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_result_month2", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_result_money2", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_result_month3", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_result_money3", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_result_month4", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_result_money4", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_result_month5", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_result_money5", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_result_month6", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_result_money6", true);
            // Indexes 20 and 21 are the only int elements; DCD_order fills order.
            pluginGeneratedSerialDescriptor.addElement("DCD_order", true);
            pluginGeneratedSerialDescriptor.addElement("favorCnt", true);
        }

        private SimpleCardDataResponseSerializer() {
        }

        /**
         * Returns the shared static descriptor, so every call and every format sees the same
         * element names and indexes.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        /**
         * Delegates to the interface default; the class declares no type parameters.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Returns one serializer per element in index order: nullable string serializers for
         * indexes 0 to 19 and IntSerializer for 20 and 21. A format may read element kinds from
         * this list, so its order must match the addElement calls.
         */
        @Override
        public final KSerializer[] childSerializers() {
            // Each getNullable call wraps the same StringSerializer, so all 20 string entries
            // accept null as well as a string value.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer uStringSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer uStringSerializer2 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer uStringSerializer3 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer uStringSerializer4 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer uStringSerializer5 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer uStringSerializer6 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer uStringSerializer7 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer uStringSerializer8 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer uStringSerializer9 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer uStringSerializer10 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer uStringSerializer11 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer uStringSerializer12 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer uStringSerializer13 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer uStringSerializer14 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer uStringSerializer15 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer uStringSerializer16 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer uStringSerializer17 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer uStringSerializer18 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer uStringSerializer19 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer uStringSerializer20 = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{uStringSerializer, uStringSerializer2, uStringSerializer3, uStringSerializer4, uStringSerializer5, uStringSerializer6, uStringSerializer7, uStringSerializer8, uStringSerializer9, uStringSerializer10, uStringSerializer11, uStringSerializer12, uStringSerializer13, uStringSerializer14, uStringSerializer15, uStringSerializer16, uStringSerializer17, uStringSerializer18, uStringSerializer19, uStringSerializer20, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        /**
         * Bridge for the untyped interface method: it casts and forwards to the typed overload, so
         * a value of any other type fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SimpleCardDataResponse) value);
        }

        /**
         * Reads elements into locals, records in seen which ones were present, and hands both to
         * the mask-aware constructor. It handles two modes: sequential mode, where the format
         * fixes the element order, and keyed mode, where the decoder names each element as it
         * arrives.
         */
        @Override
        public final SimpleCardDataResponse deserialize(Decoder decoder) {
            // Fails at once on a null decoder, before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // This beginStructure is matched by the single endStructure call after both branches.
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String idx;
            String name;
            String cardGroup;
            String imgUrl;
            String brand;
            String autoTransfer;
            String exclusiveValvoria;
            String exclusiveValvoriaArr;
            String month1;
            String money1;
            String month2;
            String money2;
            String month3;
            String money3;
            String month4;
            String money4;
            String month5;
            String money5;
            String month6;
            String money6;
            int order;
            int favorCount;
            // Bit i of seen is set when element i was read; the bit values run from 1 for index 0
            // up to 2097152 (2^21) for index 21.
            int seen;
            // When the decoder reports sequential mode, all 22 elements are read in index order
            // without calling decodeElementIndex.
            if (compositeDecoder.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The final null is the previous value passed to the decoder; in this branch there
                // is no earlier value.
                idx = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                name = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                cardGroup = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                imgUrl = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                brand = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                autoTransfer = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
                exclusiveValvoria = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
                exclusiveValvoriaArr = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
                month1 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, stringSerializer, null);
                money1 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, stringSerializer, null);
                month2 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, stringSerializer, null);
                money2 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, stringSerializer, null);
                month3 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, stringSerializer, null);
                money3 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 13, stringSerializer, null);
                month4 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 14, stringSerializer, null);
                money4 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 15, stringSerializer, null);
                month5 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 16, stringSerializer, null);
                money5 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 17, stringSerializer, null);
                month6 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 18, stringSerializer, null);
                money6 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 19, stringSerializer, null);
                // The two int elements come last and are read with decodeIntElement because they
                // are not nullable.
                order = compositeDecoder.decodeIntElement(descriptor, 20);
                // The mask set next, 4194303, equals 2^22 − 1, which sets the low 22 bits, one for
                // each index from 0 to 21, so the constructor keeps every decoded value.
                favorCount = compositeDecoder.decodeIntElement(descriptor, 21);
                // All 22 fields are present
                seen = 4194303;
            } else {
                // Keyed mode starts every local at null or 0 and the mask at 0. Only elements the
                // decoder names overwrite these, and each local is passed back as the previous
                // value when its element is read.
                idx = null;
                name = null;
                cardGroup = null;
                imgUrl = null;
                brand = null;
                autoTransfer = null;
                exclusiveValvoria = null;
                exclusiveValvoriaArr = null;
                month1 = null;
                money1 = null;
                month2 = null;
                money2 = null;
                month3 = null;
                money3 = null;
                month4 = null;
                money4 = null;
                month5 = null;
                money5 = null;
                month6 = null;
                money6 = null;
                seen = 0;
                order = 0;
                favorCount = 0;
                // Loops until decodeElementIndex returns -1, the library's DECODE_DONE marker for
                // the end of the structure.
                boolean reading = true;
                while (reading) {
                    // The decoder maps each serial key to its descriptor index, so the order of
                    // keys in the input does not matter.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch (index) {
                        // Leaving the loop still reaches the endStructure call below.
                        case -1:
                            reading = false;
                            break;
                        // If a key repeats, the later value replaces the earlier one; the bit is
                        // already set, so the mask stays the same.
                        case 0:
                            idx = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, idx);
                            seen |= 1;
                            break;
                        case 1:
                            name = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                            seen |= 2;
                            break;
                        case 2:
                            // An explicit null for DCD_card_group sets bit 4 and is kept as null,
                            // while an absent key makes the constructor store the empty string
                            // instead.
                            cardGroup = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, cardGroup);
                            seen |= 4;
                            break;
                        case 3:
                            imgUrl = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, imgUrl);
                            seen |= 8;
                            break;
                        case 4:
                            brand = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, brand);
                            seen |= 16;
                            break;
                        case 5:
                            autoTransfer = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, autoTransfer);
                            seen |= 32;
                            break;
                        case 6:
                            exclusiveValvoria = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, exclusiveValvoria);
                            seen |= 64;
                            break;
                        case 7:
                            exclusiveValvoriaArr = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, exclusiveValvoriaArr);
                            seen |= 128;
                            break;
                        case 8:
                            month1 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, month1);
                            seen |= 256;
                            break;
                        case 9:
                            money1 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, money1);
                            seen |= 512;
                            break;
                        case 10:
                            month2 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, month2);
                            seen |= 1024;
                            break;
                        case 11:
                            money2 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, money2);
                            seen |= 2048;
                            break;
                        case 12:
                            month3 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, month3);
                            seen |= 4096;
                            break;
                        case 13:
                            money3 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, money3);
                            seen |= 8192;
                            break;
                        case 14:
                            month4 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, month4);
                            seen |= 16384;
                            break;
                        case 15:
                            money4 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, money4);
                            seen |= 32768;
                            break;
                        case 16:
                            month5 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, month5);
                            seen |= 65536;
                            break;
                        case 17:
                            money5 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, money5);
                            seen |= 131072;
                            break;
                        case 18:
                            month6 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, month6);
                            seen |= 262144;
                            break;
                        case 19:
                            money6 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 19, StringSerializer.INSTANCE, money6);
                            seen |= 524288;
                            break;
                        case 20:
                            order = compositeDecoder.decodeIntElement(descriptor, 20);
                            // 1048576 is 2^20, the bit for index 20.
                            seen |= 1048576;
                            break;
                        case 21:
                            favorCount = compositeDecoder.decodeIntElement(descriptor, 21);
                            // For example, input holding only DCD_idx and favorCnt ends the loop
                            // with seen = 1 | 2097152 = 2097153.
                            seen |= 2097152;
                            break;
                        // Any index other than -1 and 0 to 21 throws UnknownFieldException, which
                        // aborts decoding rather than skipping the element.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure after every element is read and before the object is built, so
            // the format can finish consuming the structure.
            compositeDecoder.endStructure(descriptor);
            // Passes the mask so absent elements get their defaults; the trailing null fills the
            // SerializationConstructorMarker parameter, which only distinguishes this
            // constructor's signature.
            return new SimpleCardDataResponse(seen, idx, name, cardGroup, imgUrl, brand, autoTransfer, exclusiveValvoria, exclusiveValvoriaArr, month1, money1, month2, money2, month3, money3, month4, money4, month5, money5, month6, money6, order, favorCount, null);
        }

        /**
         * Opens the structure, lets writeSelf choose which elements to emit, then closes it; these
         * three calls must stay in this order.
         */
        public final void serialize(Encoder encoder, SimpleCardDataResponse value) {
            // Both arguments fail at once when null, before anything is written.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            SimpleCardDataResponse.writeSelf(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }
    }

    /**
     * Plain holder whose serializer() method is how callers obtain the serializer.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this only forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the same INSTANCE every time; the serializer keeps only static state, so one
         * instance can be shared.
         */
        public final KSerializer serializer() {
            return SimpleCardDataResponseSerializer.INSTANCE;
        }
    }

    // Each bit of seen marks a field that was present in the decoded input; absent fields get their defaults.
    public SimpleCardDataResponse(int seen, String idx, String name, String cardGroup, String imgUrl, String brand, String autoTransfer, String exclusiveValvoria, String exclusiveValvoriaArr, String month1, String money1, String month2, String money2, String month3, String money3, String month4, String money4, String month5, String money5, String month6, String money6, int order, int favorCount, SerializationConstructorMarker serializationConstructorMarker) {
        // When a bit is clear, the matching argument is ignored even if it is not null. For
        // example, seen = 2097153 (bits 0 and 21) keeps idx and favorCount, sets cardGroup to the
        // empty string and order to 0, and leaves the other strings null.
        if ((seen & 1) == 0) {
            this.idx = null;
        } else {
            this.idx = idx;
        }
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        // cardGroup alone falls back to the empty string instead of null; the comparison in
        // writeSelf relies on this same default.
        this.cardGroup = (seen & 4) == 0 ? "" : cardGroup;
        if ((seen & 8) == 0) {
            this.imgUrl = null;
        } else {
            this.imgUrl = imgUrl;
        }
        if ((seen & 16) == 0) {
            this.brand = null;
        } else {
            this.brand = brand;
        }
        if ((seen & 32) == 0) {
            this.autoTransfer = null;
        } else {
            this.autoTransfer = autoTransfer;
        }
        if ((seen & 64) == 0) {
            this.exclusiveValvoria = null;
        } else {
            this.exclusiveValvoria = exclusiveValvoria;
        }
        if ((seen & 128) == 0) {
            this.exclusiveValvoriaArr = null;
        } else {
            this.exclusiveValvoriaArr = exclusiveValvoriaArr;
        }
        if ((seen & 256) == 0) {
            this.month1 = null;
        } else {
            this.month1 = month1;
        }
        if ((seen & 512) == 0) {
            this.money1 = null;
        } else {
            this.money1 = money1;
        }
        if ((seen & 1024) == 0) {
            this.month2 = null;
        } else {
            this.month2 = month2;
        }
        if ((seen & 2048) == 0) {
            this.money2 = null;
        } else {
            this.money2 = money2;
        }
        if ((seen & 4096) == 0) {
            this.month3 = null;
        } else {
            this.month3 = month3;
        }
        if ((seen & 8192) == 0) {
            this.money3 = null;
        } else {
            this.money3 = money3;
        }
        if ((seen & 16384) == 0) {
            this.month4 = null;
        } else {
            this.month4 = month4;
        }
        // 32768 is 2^15, the bit for index 15 (money4); from here on the constant is written
        // first, but the test is the same.
        if ((32768 & seen) == 0) {
            this.money4 = null;
        } else {
            this.money4 = money4;
        }
        if ((65536 & seen) == 0) {
            this.month5 = null;
        } else {
            this.month5 = month5;
        }
        if ((131072 & seen) == 0) {
            this.money5 = null;
        } else {
            this.money5 = money5;
        }
        if ((262144 & seen) == 0) {
            this.month6 = null;
        } else {
            this.month6 = month6;
        }
        if ((524288 & seen) == 0) {
            this.money6 = null;
        } else {
            this.money6 = money6;
        }
        // 1048576 (2^20) and 2097152 (2^21) are the bits for order and favorCount; a clear bit
        // gives 0.
        if ((1048576 & seen) == 0) {
            this.order = 0;
        } else {
            this.order = order;
        }
        if ((seen & 2097152) == 0) {
            this.favorCount = 0;
        } else {
            this.favorCount = favorCount;
        }
    }

    /**
     * Getters return stored fields directly; an absent key reads back as null, except cardGroup
     * (empty string) and the two ints (0).
     */
    public final String getAutoTransfer() {
        return this.autoTransfer;
    }

    public final String getBrand() {
        return this.brand;
    }

    /**
     * Null only if the input held an explicit null for DCD_card_group.
     */
    public final String getCardGroup() {
        return this.cardGroup;
    }

    public final String getExclusiveValvoria() {
        return this.exclusiveValvoria;
    }

    public final String getExclusiveValvoriaArr() {
        return this.exclusiveValvoriaArr;
    }

    public final String getIdx() {
        return this.idx;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getMoney1() {
        return this.money1;
    }

    public final String getMoney2() {
        return this.money2;
    }

    public final String getMoney3() {
        return this.money3;
    }

    public final String getMoney4() {
        return this.money4;
    }

    public final String getMoney5() {
        return this.money5;
    }

    public final String getMoney6() {
        return this.money6;
    }

    public final String getMonth1() {
        return this.month1;
    }

    public final String getMonth2() {
        return this.month2;
    }

    public final String getMonth3() {
        return this.month3;
    }

    public final String getMonth4() {
        return this.month4;
    }

    public final String getMonth5() {
        return this.month5;
    }

    public final String getMonth6() {
        return this.month6;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns 0 both when DCD_order was absent and when it was an explicit 0.
     */
    public final int getOrder() {
        return this.order;
    }

    /**
     * Returns 0 both when favorCnt was absent and when it was an explicit 0.
     */
    public final int getFavorCount() {
        return this.favorCount;
    }

    /**
     * Emits the elements in index order, each one only if the encoder asks for defaults or the
     * field differs from its default (null for strings, the empty string for cardGroup, 0 for
     * ints). An omitted element decodes back to that same default through the constructor mask, so
     * a round trip keeps the value.
     */
    public static final void writeSelf(SimpleCardDataResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // When the format does not encode defaults, a null idx produces no key at all rather than
        // an explicit null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.idx != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.idx);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.name);
        }
        // areEqual handles null, so a null cardGroup counts as different from the empty string and
        // is written as an explicit null, which decodes back to null.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.cardGroup, "")) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.cardGroup);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.imgUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.imgUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.brand != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.brand);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.autoTransfer != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.autoTransfer);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.exclusiveValvoria != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.exclusiveValvoria);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.exclusiveValvoriaArr != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.exclusiveValvoriaArr);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.month1 != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.month1);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.money1 != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.money1);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.month2 != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, self.month2);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.money2 != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, self.money2);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.month3 != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, self.month3);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.money3 != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, self.money3);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || self.month4 != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, self.month4);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 15) || self.money4 != null) {
            output.encodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, self.money4);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || self.month5 != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, self.month5);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || self.money5 != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, self.money5);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || self.month6 != null) {
            output.encodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, self.month6);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || self.money6 != null) {
            output.encodeNullableSerializableElement(serialDesc, 19, StringSerializer.INSTANCE, self.money6);
        }
        // An order of 0 is skipped unless defaults are encoded; decoding restores 0 either way, so
        // output with or without the key reads back the same.
        if (output.shouldEncodeElementDefault(serialDesc, 20) || self.order != 0) {
            output.encodeIntElement(serialDesc, 20, self.order);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 21) || self.favorCount != 0) {
            output.encodeIntElement(serialDesc, 21, self.favorCount);
        }
    }

    /**
     * Value equality over all 22 fields, with strings compared so that null is handled; the class
     * is final, so the instanceof check cannot admit a subclass.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimpleCardDataResponse)) {
            return false;
        }
        SimpleCardDataResponse simpleCardDataResponse = (SimpleCardDataResponse) other;
        // Stops at the first field that differs, checking them in descriptor order.
        if (!Intrinsics.areEqual(this.idx, simpleCardDataResponse.idx) || !Intrinsics.areEqual(this.name, simpleCardDataResponse.name) || !Intrinsics.areEqual(this.cardGroup, simpleCardDataResponse.cardGroup) || !Intrinsics.areEqual(this.imgUrl, simpleCardDataResponse.imgUrl) || !Intrinsics.areEqual(this.brand, simpleCardDataResponse.brand) || !Intrinsics.areEqual(this.autoTransfer, simpleCardDataResponse.autoTransfer) || !Intrinsics.areEqual(this.exclusiveValvoria, simpleCardDataResponse.exclusiveValvoria) || !Intrinsics.areEqual(this.exclusiveValvoriaArr, simpleCardDataResponse.exclusiveValvoriaArr) || !Intrinsics.areEqual(this.month1, simpleCardDataResponse.month1) || !Intrinsics.areEqual(this.money1, simpleCardDataResponse.money1) || !Intrinsics.areEqual(this.month2, simpleCardDataResponse.month2) || !Intrinsics.areEqual(this.money2, simpleCardDataResponse.money2) || !Intrinsics.areEqual(this.month3, simpleCardDataResponse.month3) || !Intrinsics.areEqual(this.money3, simpleCardDataResponse.money3) || !Intrinsics.areEqual(this.month4, simpleCardDataResponse.month4) || !Intrinsics.areEqual(this.money4, simpleCardDataResponse.money4) || !Intrinsics.areEqual(this.month5, simpleCardDataResponse.month5) || !Intrinsics.areEqual(this.money5, simpleCardDataResponse.money5) || !Intrinsics.areEqual(this.month6, simpleCardDataResponse.month6) || !Intrinsics.areEqual(this.money6, simpleCardDataResponse.money6) || this.order != simpleCardDataResponse.order || this.favorCount != simpleCardDataResponse.favorCount) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier chain over the same 22 fields that equals compares, so equal
     * objects hash alike; a null string adds 0 and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        String idx = this.idx;
        int hash = (idx == null ? 0 : idx.hashCode()) * 31;
        String name = this.name;
        int hash2 = (hash + (name == null ? 0 : name.hashCode())) * 31;
        String cardGroup = this.cardGroup;
        int hash3 = (hash2 + (cardGroup == null ? 0 : cardGroup.hashCode())) * 31;
        String imgUrl = this.imgUrl;
        int hash4 = (hash3 + (imgUrl == null ? 0 : imgUrl.hashCode())) * 31;
        String brand = this.brand;
        int hash5 = (hash4 + (brand == null ? 0 : brand.hashCode())) * 31;
        String autoTransfer = this.autoTransfer;
        int hash6 = (hash5 + (autoTransfer == null ? 0 : autoTransfer.hashCode())) * 31;
        String exclusiveValvoria = this.exclusiveValvoria;
        int hash7 = (hash6 + (exclusiveValvoria == null ? 0 : exclusiveValvoria.hashCode())) * 31;
        String exclusiveValvoriaArr = this.exclusiveValvoriaArr;
        int hash8 = (hash7 + (exclusiveValvoriaArr == null ? 0 : exclusiveValvoriaArr.hashCode())) * 31;
        String month1 = this.month1;
        int hash9 = (hash8 + (month1 == null ? 0 : month1.hashCode())) * 31;
        String money1 = this.money1;
        int hash10 = (hash9 + (money1 == null ? 0 : money1.hashCode())) * 31;
        String month2 = this.month2;
        int hash11 = (hash10 + (month2 == null ? 0 : month2.hashCode())) * 31;
        String money2 = this.money2;
        int hash12 = (hash11 + (money2 == null ? 0 : money2.hashCode())) * 31;
        String month3 = this.month3;
        int hash13 = (hash12 + (month3 == null ? 0 : month3.hashCode())) * 31;
        String money3 = this.money3;
        int hash14 = (hash13 + (money3 == null ? 0 : money3.hashCode())) * 31;
        String month4 = this.month4;
        int hash15 = (hash14 + (month4 == null ? 0 : month4.hashCode())) * 31;
        String money4 = this.money4;
        int hash16 = (hash15 + (money4 == null ? 0 : money4.hashCode())) * 31;
        String month5 = this.month5;
        int hash17 = (hash16 + (month5 == null ? 0 : month5.hashCode())) * 31;
        String money5 = this.money5;
        int hash18 = (hash17 + (money5 == null ? 0 : money5.hashCode())) * 31;
        String month6 = this.month6;
        int hash19 = (hash18 + (month6 == null ? 0 : month6.hashCode())) * 31;
        String money6 = this.money6;
        // favorCount is added last with no multiply after it, so two instances that differ only by
        // 1 in favorCount have hashes that differ by exactly 1.
        return ((((hash19 + (money6 != null ? money6.hashCode() : 0)) * 31) + this.order) * 31) + this.favorCount;
    }

    /**
     * Lists every field in descriptor order and prints null for strings that were absent.
     */
    @Override
    public String toString() {
        return "SimpleCardDataResponse(idx=" + this.idx + ", name=" + this.name + ", cardGroup=" + this.cardGroup + ", imgUrl=" + this.imgUrl + ", brand=" + this.brand + ", autoTransfer=" + this.autoTransfer + ", exclusiveValvoria=" + this.exclusiveValvoria + ", exclusiveValvoriaArr=" + this.exclusiveValvoriaArr + ", month1=" + this.month1 + ", money1=" + this.money1 + ", month2=" + this.month2 + ", money2=" + this.money2 + ", month3=" + this.month3 + ", money3=" + this.money3 + ", month4=" + this.month4 + ", money4=" + this.money4 + ", month5=" + this.month5 + ", money5=" + this.money5 + ", month6=" + this.month6 + ", money6=" + this.money6 + ", order=" + this.order + ", favorCount=" + this.favorCount + ")";
    }
}
