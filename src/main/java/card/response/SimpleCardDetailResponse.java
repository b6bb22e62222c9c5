/*
 * Holds one card's detail record as 41 immutable fields and carries its own kotlinx.serialization
 * serializer, so the record can be read from or written to any format that library drives.
 * Decoding runs through Serializer.deserialize. It reads elements by descriptor index, sets a bit
 * in one of two masks for each element it sees, and hands everything to the mask-taking
 * constructor, which puts a fallback value in every field whose bit is clear. Encoding runs
 * through Serializer.encodeValue into writeSelf, which skips a field while it still equals that
 * same fallback. The descriptor's element order, the mask bits, the constructor fallbacks and the
 * writeSelf comparisons therefore have to agree index for index. The descriptor and
 * childSerializers are static and built once, and an instance never changes after construction.
 */
package card.response;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Each declared field below is one element of the serial form. Its element index is its position
 * in this declaration list, counting from 0 at idx, and every index used in the serializer code
 * refers to that order.
 */
@Serializable
public final class SimpleCardDetailResponse {

    /**
     * Static entry point for code that needs this class's serializer. It is built through the
     * marker-taking constructor because the no-argument constructor of Companion is private.
     */
    public static final Companion Companion = new Companion(null);

    public static final int FIELD_COUNT = 8;

    /**
     * Element 0, read from the key DCD_idx. It is null when the key is missing and also when the
     * key is present with a null value.
     */
    private final String idx;
    /**
     * Element 1. It is read from the key DCD_title, not from a key called name, so renaming this
     * field does not change the wire form.
     */
    private final String name;
    private final String type;
    /**
     * Element 3. Unlike most string fields, its fallback is the empty string rather than null. A
     * decoded record holds "" when the key is missing, but null when the key is present with an
     * explicit null.
     */
    private final String cardGroup;
    private final String tel;
    private final String benefit;
    private final String benefitPlus;
    private final String annualFee;
    private final String interest;
    private final String urlLink;
    /**
     * Element 10, read from DCD_cardImg_path. The three QR fields that follow take
     * DCD_QRcodeImg_path1, path2 and path3, in that order.
     */
    private final String imgUrl;
    private final String cardQrCodeImgUrl;
    private final String submitQrCodeImgUrl;
    private final String checkQrCodeImgUrl;
    /**
     * Element 14, read from DCD_minPayment_type. It is a nullable string with a null fallback,
     * like most of its neighbours.
     */
    private final String minPaymentType;
    /**
     * Elements 15 to 26 alternate monthN and moneyN, month first, so monthN sits at index 13 + 2N
     * and moneyN at 14 + 2N. For N = 3 that gives month3 at 19 and money3 at 20, matching the keys
     * DCD_result_month3 and DCD_result_money3.
     */
    private final String month1;
    private final String money1;
    private final String month2;
    private final String money2;
    private final String month3;
    private final String money3;
    private final String month4;
    private final String money4;
    private final String month5;
    private final String money5;
    private final String month6;
    private final String money6;
    /**
     * Element 27. It is a raw List whose elements are decoded as strings by the
     * ArrayListSerializer in childSerializers. It is never null after decoding, because a missing
     * key yields an empty list.
     */
    private final List monthList;
    /**
     * Element 28, read from DCD_baseSelectMonth, with a null fallback.
     */
    private final String baseSelectMonth;
    /**
     * Element 29. It is read from DCD_private_valvoria_text, so the field name and the wire key
     * differ.
     */
    private final String exclusiveValvoria;
    private final String exclusiveValvoriaArr;
    /**
     * Element 31, read from DCD_directDebit. It is the last element covered by the first presence
     * mask, and it uses that mask's sign bit.
     */
    private final String autoTransfer;
    /**
     * Element 32, the first element tracked by the second presence mask (bit 0). Its items are
     * decoded by CardDetailPromotionResponse.Serializer.
     */
    private final List cardPromotionList;
    /**
     * Element 33, bit 1 of the second mask. Its items are decoded by
     * CardDetailAddPromotionResponse.Serializer.
     */
    private final List cardPromotionAddList;
    /**
     * Element 34, read from the key DCD_card.
     */
    private final String brand;
    /**
     * Element 35, the only string field read and written through the non-nullable string calls,
     * decodeStringElement and encodeStringElement. Its fallback is the string "0".
     */
    private final String minPayAmt;
    /**
     * Elements 36 to 40 (prmtnTitle through discountType) are nullable strings with null
     * fallbacks. They are bits 4 to 8 of the second mask.
     */
    private final String prmtnTitle;
    private final String prmtnBnfts;
    private final String ars;
    private final String discountValue;
    private final String discountType;

    /**
     * Static array with one slot per element index, filled once in the static initializer. Both
     * Serializer.childSerializers() and deserialize read slots 27, 32 and 33 from it, so those
     * positions must move with the list fields if element indices change.
     */
    private static final KSerializer[] childSerializers;


    /**
     * Builds an instance from a decode pass. Bit k of i stands for element k (0 to 31), and bit k
     * of i2 stands for element 32 + k (32 to 40). An argument is kept only when its bit is set;
     * otherwise the field gets its fallback, so any argument passed with a clear bit is ignored.
     * Example: i = 9 (bits 0 and 3) and i2 = 8 (bit 3) keep idx, cardGroup and minPayAmt from the
     * arguments, set name to null and set all three lists to empty lists.
     */
    public SimpleCardDetailResponse(int i, int i2, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, String str17, String str18, String str19, String str20, String str21, String str22, String str23, String str24, String str25, String str26, String str27, List list, String str28, String str29, String str30, String str31, List list2, List list3, String str32, String str33, String str34, String str35, String str36, String str37, String str38, SerializationConstructorMarker serializationConstructorMarker) {
        // Element k is tested against 1 << k. Bit 0 has value 1 and the value doubles for each
        // following field, so a missing bit means the key never appeared in the input.
        if ((i & 1) == 0) {
            this.idx = null;
        } else {
            this.idx = str;
        }
        if ((i & 2) == 0) {
            this.name = null;
        } else {
            this.name = str2;
        }
        if ((i & 4) == 0) {
            this.type = null;
        } else {
            this.type = str3;
        }
        // A missing cardGroup becomes "" rather than null. writeSelf compares against the same ""
        // so that this fallback is not written back out.
        this.cardGroup = (i & 8) == 0 ? "" : str4;
        if ((i & 16) == 0) {
            this.tel = null;
        } else {
            this.tel = str5;
        }
        if ((i & 32) == 0) {
            this.benefit = null;
        } else {
            this.benefit = str6;
        }
        if ((i & 64) == 0) {
            this.benefitPlus = null;
        } else {
            this.benefitPlus = str7;
        }
        if ((i & 128) == 0) {
            this.annualFee = null;
        } else {
            this.annualFee = str8;
        }
        if ((i & 256) == 0) {
            this.interest = null;
        } else {
            this.interest = str9;
        }
        if ((i & 512) == 0) {
            this.urlLink = null;
        } else {
            this.urlLink = str10;
        }
        if ((i & 1024) == 0) {
            this.imgUrl = null;
        } else {
            this.imgUrl = str11;
        }
        if ((i & 2048) == 0) {
            this.cardQrCodeImgUrl = null;
        } else {
            this.cardQrCodeImgUrl = str12;
        }
        if ((i & 4096) == 0) {
            this.submitQrCodeImgUrl = null;
        } else {
            this.submitQrCodeImgUrl = str13;
        }
        if ((i & 8192) == 0) {
            this.checkQrCodeImgUrl = null;
        } else {
            this.checkQrCodeImgUrl = str14;
        }
        if ((i & 16384) == 0) {
            this.minPaymentType = null;
        } else {
            this.minPaymentType = str15;
        }
        // 32768 is 1 << 15, the bit for month1. From the next line the literal moves to the left
        // of the &, which does not change the test: 65536 is 1 << 16 for money1, and so on upward.
        if ((i & 32768) == 0) {
            this.month1 = null;
        } else {
            this.month1 = str16;
        }
        if ((65536 & i) == 0) {
            this.money1 = null;
        } else {
            this.money1 = str17;
        }
        if ((131072 & i) == 0) {
            this.month2 = null;
        } else {
            this.month2 = str18;
        }
        if ((262144 & i) == 0) {
            this.money2 = null;
        } else {
            this.money2 = str19;
        }
        if ((524288 & i) == 0) {
            this.month3 = null;
        } else {
            this.month3 = str20;
        }
        if ((1048576 & i) == 0) {
            this.money3 = null;
        } else {
            this.money3 = str21;
        }
        if ((2097152 & i) == 0) {
            this.month4 = null;
        } else {
            this.month4 = str22;
        }
        if ((4194304 & i) == 0) {
            this.money4 = null;
        } else {
            this.money4 = str23;
        }
        if ((8388608 & i) == 0) {
            this.month5 = null;
        } else {
            this.month5 = str24;
        }
        if ((16777216 & i) == 0) {
            this.money5 = null;
        } else {
            this.money5 = str25;
        }
        if ((33554432 & i) == 0) {
            this.month6 = null;
        } else {
            this.month6 = str26;
        }
        if ((67108864 & i) == 0) {
            this.money6 = null;
        } else {
            this.money6 = str27;
        }
        // Bit 27 is 1 << 27, which is 134217728. The three list fields never take null from a
        // missing key; they get CollectionsKt.emptyList() instead.
        this.monthList = (134217728 & i) == 0 ? CollectionsKt.emptyList() : list;
        // 268435456 is 1 << 28, which selects element 28, baseSelectMonth.
        if ((268435456 & i) == 0) {
            this.baseSelectMonth = null;
        } else {
            this.baseSelectMonth = str28;
        }
        if ((536870912 & i) == 0) {
            this.exclusiveValvoria = null;
        } else {
            this.exclusiveValvoria = str29;
        }
        if ((1073741824 & i) == 0) {
            this.exclusiveValvoriaArr = null;
        } else {
            this.exclusiveValvoriaArr = str30;
        }
        // Integer.MIN_VALUE is 1 << 31, the sign bit, so element 31 is the last one a single int
        // mask can hold. That is why element 32 onward moves to the second mask i2.
        if ((i & Integer.MIN_VALUE) == 0) {
            this.autoTransfer = null;
        } else {
            this.autoTransfer = str31;
        }
        // Here i2 takes over, and its bit 0 is element 32. When the key was present, the decoded
        // list is kept as is; when it was missing, the field gets the shared empty list.
        this.cardPromotionList = (i2 & 1) == 0 ? CollectionsKt.emptyList() : list2;
        this.cardPromotionAddList = (i2 & 2) == 0 ? CollectionsKt.emptyList() : list3;
        if ((i2 & 4) == 0) {
            this.brand = null;
        } else {
            this.brand = str32;
        }
        // A missing minPayAmt falls back to the string "0", the same value writeSelf compares
        // against before deciding to skip the element.
        this.minPayAmt = (i2 & 8) == 0 ? "0" : str33;
        if ((i2 & 16) == 0) {
            this.prmtnTitle = null;
        } else {
            this.prmtnTitle = str34;
        }
        if ((i2 & 32) == 0) {
            this.prmtnBnfts = null;
        } else {
            this.prmtnBnfts = str35;
        }
        if ((i2 & 64) == 0) {
            this.ars = null;
        } else {
            this.ars = str36;
        }
        if ((i2 & 128) == 0) {
            this.discountValue = null;
        } else {
            this.discountValue = str37;
        }
        // Bit 8 (value 256) is element 40, the highest index. i2 therefore uses only its low nine
        // bits, which is why the sequential decode path sets it to 511.
        if ((i2 & 256) == 0) {
            this.discountType = null;
        } else {
            this.discountType = str38;
        }
    }

    static {
        // Only the list fields (27, 32, 33) need an explicit element serializer.
        childSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, new ArrayListSerializer(CardDetailPromotionResponse.Serializer.INSTANCE), new ArrayListSerializer(CardDetailAddPromotionResponse.Serializer.INSTANCE), null, null, null, null, null, null, null};
    }

    /**
     * Gives the nested Serializer access to the private static array. It returns the array itself
     * rather than a copy, so a write into the result changes what every later decode and encode
     * sees.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }


    /**
     * Holder for the static serializer() lookup. It has no fields of its own.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the one shared Serializer instance; no new serializer is built per call.
         */
        public final KSerializer serializer() {
            return SimpleCardDetailResponse.Serializer.INSTANCE;
        }

        /**
         * Public overload that only forwards to the private constructor. The marker argument is
         * never read, and the static Companion field passes null for it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Singleton that converts instances to encoder calls and back. Its descriptor is built once in
     * the static block, and all per-call state lives in local variables of deserialize,
     * encodeValue and writeSelf.
     */
    public static final class Serializer implements GeneratedSerializer {
        /**
         * Java runs static initializers in textual order, so INSTANCE is assigned before the
         * static block below passes it to the descriptor constructor. Moving this line below that
         * block would hand null to the descriptor.
         */
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Describes all 41 elements. It is shared by deserialize, encodeValue and writeSelf, which
         * index into it by element number.
         */
        private static final SerialDescriptor descriptor;
        public static final int fieldCount;

        static {
            // Declares 41 elements under the given serial name. The position of each addElement
            // call, counting from 0, is the element index used by deserialize, writeSelf,
            // childSerializers and both masks, so inserting or reordering a line here shifts every
            // later index. The true argument marks each element optional, so a missing key is
            // accepted and the constructor fallback applies.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.card.SimpleCardDetailResponse", INSTANCE, 41);
            pluginGeneratedSerialDescriptor.addElement("DCD_idx", true);
            // The key DCD_title feeds the name field, index 1.
            pluginGeneratedSerialDescriptor.addElement("DCD_title", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_type", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_card_group", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_tel", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_benefit", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_benefit_plus", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_annualFee", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_interest", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_urlLink", true);
            // The path keys feed the image URL fields. cardImg_path goes to imgUrl, and
            // QRcodeImg_path1, path2 and path3 go to cardQrCodeImgUrl, submitQrCodeImgUrl and
            // checkQrCodeImgUrl in that order.
            pluginGeneratedSerialDescriptor.addElement("DCD_cardImg_path", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_QRcodeImg_path1", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_QRcodeImg_path2", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_QRcodeImg_path3", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_minPayment_type", true);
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
            // Four keys lack the DCD_ prefix: monthList, PS_LIST_NAME, promotionList and
            // promotionAddList. Every other key carries it.
            pluginGeneratedSerialDescriptor.addElement("monthList", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_baseSelectMonth", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_private_valvoria_text", true);
            // The wire name PS_LIST_NAME maps to exclusiveValvoriaArr (index 30), not to a list
            // field. The value is decoded with the plain string serializer.
            pluginGeneratedSerialDescriptor.addElement("PS_LIST_NAME", true);
            // The key DCD_directDebit feeds autoTransfer, index 31, the sign bit of the first
            // mask.
            pluginGeneratedSerialDescriptor.addElement("DCD_directDebit", true);
            pluginGeneratedSerialDescriptor.addElement("promotionList", true);
            pluginGeneratedSerialDescriptor.addElement("promotionAddList", true);
            // The key DCD_card feeds brand, index 34, bit 2 of the second mask.
            pluginGeneratedSerialDescriptor.addElement("DCD_card", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_minPayAmt", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_prmtnTitle", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_prmtnBnfts", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_ARS", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_discountValue", true);
            pluginGeneratedSerialDescriptor.addElement("DCD_discountType", true);
            // The static field is assigned only after all 41 elements are added, so getDescriptor
            // never returns a half-built descriptor.
            descriptor = pluginGeneratedSerialDescriptor;
            fieldCount = 8;
        }

        private Serializer() {
        }

        /**
         * Returns the shared descriptor built in the static block. deserialize and encodeValue use
         * this same object.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so this defers to the library's default
         * implementation.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Element serializers in descriptor order. Strings are wrapped with
         * BuiltinSerializersKt.getNullable, except index 35 (minPayAmt), which uses the bare
         * stringSerializer. The lists come from childSerializers.
         */
        @Override
        public final KSerializer[] childSerializers() {
            // Slots 27, 32 and 33 come from the shared static array, so the list serializers
            // reported here are the same objects deserialize and writeSelf use.
            KSerializer[] kSerializerArr = SimpleCardDetailResponse.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // A fresh array is built on each call, but its list entries are shared objects. The
            // position of every entry must match the descriptor index of the element it
            // serializes.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    kSerializerArr[27], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), kSerializerArr[32], kSerializerArr[33], BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer,
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        /**
         * Entry point for the library. The cast throws ClassCastException for any other type
         * before anything is written.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (SimpleCardDetailResponse) obj);
        }

        /**
         * The decoder has two paths. If compositeDecoder.decodeSequentially() is true, every index from 0 to 40 is
         * read in order and all presence bits are set. Otherwise, indices are read in whatever
         * order the input gives them until -1.
         */
        @Override
        public final SimpleCardDetailResponse deserialize(Decoder decoder) {
            // Fails fast on a null decoder before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // Opens the structure. The matching endStructure near the end of this method closes
            // it, and both must receive the same descriptor.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Fetched once, so every list element read in this call uses the shared serializers
            // from slots 27, 32 and 33.
            KSerializer[] kSerializerArr = SimpleCardDetailResponse.getChildSerializers();
            // Each local starts as null. For a field whose mask bit stays clear, the constructor
            // discards this null and applies its own fallback, such as "" for cardGroup or an
            // empty list for monthList.
            String idx = null;
            String name = null;
            String type = null;
            String cardGroup = null;
            String tel = null;
            String benefit = null;
            String benefitPlus = null;
            String annualFee = null;
            String interest = null;
            String urlLink = null;
            String imgUrl = null;
            String cardQrCodeImgUrl = null;
            String submitQrCodeImgUrl = null;
            String checkQrCodeImgUrl = null;
            String minPaymentType = null;
            String month1 = null;
            String money1 = null;
            String month2 = null;
            String money2 = null;
            String month3 = null;
            String money3 = null;
            String month4 = null;
            String money4 = null;
            String month5 = null;
            String money5 = null;
            String month6 = null;
            String money6 = null;
            List monthList = null;
            String baseSelectMonth = null;
            String exclusiveValvoria = null;
            String exclusiveValvoriaArr = null;
            String autoTransfer = null;
            List cardPromotionList = null;
            List cardPromotionAddList = null;
            String brand = null;
            String minPayAmt = null;
            String prmtnTitle = null;
            String prmtnBnfts = null;
            String ars = null;
            String discountValue = null;
            String discountType = null;
            // Bits of mask0 (fields 0-31) and mask1 (fields 32-40) mark which fields were read.
            int mask0;
            int mask1;
            // When the decoder reports that elements arrive in fixed index order, this branch
            // reads all 41 elements one after another without asking for indices.
            if (compositeDecoder.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // The previous value passed is null because each element is read exactly once in
                // this branch.
                idx = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                type = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                cardGroup = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                tel = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                benefit = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                benefitPlus = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                annualFee = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
                interest = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
                urlLink = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
                imgUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
                cardQrCodeImgUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, null);
                submitQrCodeImgUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, null);
                checkQrCodeImgUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, null);
                minPaymentType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, null);
                month1 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, stringSerializer, null);
                money1 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, stringSerializer, null);
                month2 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, stringSerializer, null);
                money2 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, stringSerializer, null);
                month3 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, stringSerializer, null);
                money3 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, stringSerializer, null);
                month4 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, stringSerializer, null);
                money4 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, stringSerializer, null);
                month5 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, stringSerializer, null);
                money5 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, stringSerializer, null);
                month6 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, stringSerializer, null);
                money6 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 26, stringSerializer, null);
                // Lists use the non-nullable call with the element serializer from slot 27, so the
                // decoded list is not null.
                monthList = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 27, kSerializerArr[27], null);
                baseSelectMonth = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 28, stringSerializer, null);
                exclusiveValvoria = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 29, stringSerializer, null);
                exclusiveValvoriaArr = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 30, stringSerializer, null);
                autoTransfer = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 31, stringSerializer, null);
                cardPromotionList = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 32, kSerializerArr[32], null);
                cardPromotionAddList = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 33, kSerializerArr[33], null);
                brand = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 34, stringSerializer, null);
                // minPayAmt is read with decodeStringElement, the non-nullable string call, so
                // this path has no null branch for it.
                minPayAmt = compositeDecoder.decodeStringElement(serialDescriptor, 35);
                prmtnTitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 36, stringSerializer, null);
                prmtnBnfts = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 37, stringSerializer, null);
                ars = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 38, stringSerializer, null);
                discountValue = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 39, stringSerializer, null);
                discountType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 40, stringSerializer, null);
                // -1 has all 32 bits set, marking elements 0 to 31 present. 511 is 2^9 - 1,
                // covering bits 0 to 8 for elements 32 to 40, so the constructor keeps every
                // decoded value and applies no fallback.
                mask0 = -1;
                mask1 = 511;
            } else {
                // Both masks start empty, and each case below ORs in the bit for the element it
                // reads.
                mask1 = 0;
                mask0 = 0;
                // Stays true until the decoder signals there are no more elements.
                boolean readNext = true;
                while (readNext) {
                    // Asks the decoder which element comes next. The index refers to descriptor
                    // order, not to the order of keys in the input.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 means the structure has no more elements; the loop ends and fields
                        // never seen keep their clear bits.
                        case -1:
                            readNext = false;
                            break;
                        case 0:
                            // The current value is passed as the previous value, and the returned
                            // string replaces it. A key that appears twice therefore leaves the
                            // last value read.
                            idx = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, idx);
                            // The bit is ORed in, so key order does not matter and a repeated key
                            // leaves it set. For example, keys DCD_title then DCD_idx give mask0 =
                            // 2, then 3.
                            mask0 |= 1;
                            break;
                        case 1:
                            name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                            mask0 |= 2;
                            break;
                        case 2:
                            type = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, type);
                            mask0 |= 4;
                            break;
                        case 3:
                            // An explicit null for DCD_card_group still sets bit 3, so the
                            // constructor keeps that null instead of substituting "".
                            cardGroup = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, cardGroup);
                            mask0 |= 8;
                            break;
                        case 4:
                            tel = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, tel);
                            mask0 |= 16;
                            break;
                        case 5:
                            benefit = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, benefit);
                            mask0 |= 32;
                            break;
                        case 6:
                            benefitPlus = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, benefitPlus);
                            mask0 |= 64;
                            break;
                        case 7:
                            annualFee = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, annualFee);
                            mask0 |= 128;
                            break;
                        case 8:
                            interest = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, interest);
                            mask0 |= 256;
                            break;
                        case 9:
                            urlLink = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, urlLink);
                            mask0 |= 512;
                            break;
                        case 10:
                            imgUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, imgUrl);
                            mask0 |= 1024;
                            break;
                        case 11:
                            cardQrCodeImgUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, cardQrCodeImgUrl);
                            mask0 |= 2048;
                            break;
                        case 12:
                            submitQrCodeImgUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, submitQrCodeImgUrl);
                            mask0 |= 4096;
                            break;
                        case 13:
                            checkQrCodeImgUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, checkQrCodeImgUrl);
                            mask0 |= 8192;
                            break;
                        case 14:
                            minPaymentType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, minPaymentType);
                            mask0 |= 16384;
                            break;
                        case 15:
                            month1 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, month1);
                            mask0 |= 32768;
                            break;
                        case 16:
                            money1 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, money1);
                            mask0 |= 65536;
                            break;
                        case 17:
                            month2 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, month2);
                            mask0 |= 131072;
                            break;
                        case 18:
                            money2 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, money2);
                            mask0 |= 262144;
                            break;
                        case 19:
                            month3 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, month3);
                            mask0 |= 524288;
                            break;
                        case 20:
                            money3 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, money3);
                            mask0 |= 1048576;
                            break;
                        case 21:
                            month4 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, month4);
                            mask0 |= 2097152;
                            break;
                        case 22:
                            money4 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, money4);
                            mask0 |= 4194304;
                            break;
                        case 23:
                            month5 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, StringSerializer.INSTANCE, month5);
                            mask0 |= 8388608;
                            break;
                        case 24:
                            money5 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, StringSerializer.INSTANCE, money5);
                            mask0 |= 16777216;
                            break;
                        case 25:
                            month6 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, StringSerializer.INSTANCE, month6);
                            mask0 |= 33554432;
                            break;
                        case 26:
                            money6 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 26, StringSerializer.INSTANCE, money6);
                            mask0 |= 67108864;
                            break;
                        case 27:
                            // The list read so far is passed as the previous value to the list
                            // serializer, and the returned list replaces the local.
                            monthList = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 27, kSerializerArr[27], monthList);
                            mask0 |= 134217728;
                            break;
                        case 28:
                            baseSelectMonth = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 28, StringSerializer.INSTANCE, baseSelectMonth);
                            mask0 |= 268435456;
                            break;
                        case 29:
                            exclusiveValvoria = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 29, StringSerializer.INSTANCE, exclusiveValvoria);
                            mask0 |= 536870912;
                            break;
                        case 30:
                            exclusiveValvoriaArr = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 30, StringSerializer.INSTANCE, exclusiveValvoriaArr);
                            mask0 |= 1073741824;
                            break;
                        case 31:
                            autoTransfer = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 31, StringSerializer.INSTANCE, autoTransfer);
                            // ORing in Integer.MIN_VALUE makes mask0 negative. The constructor
                            // only tests bits, so a negative mask carries no special meaning.
                            mask0 |= Integer.MIN_VALUE;
                            break;
                        case 32:
                            cardPromotionList = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 32, kSerializerArr[32], cardPromotionList);
                            // Elements 32 to 40 go into mask1, starting again at bit 0. This index
                            // minus 32 is the bit number.
                            mask1 |= 1;
                            break;
                        case 33:
                            cardPromotionAddList = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 33, kSerializerArr[33], cardPromotionAddList);
                            mask1 |= 2;
                            break;
                        case 34:
                            brand = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 34, StringSerializer.INSTANCE, brand);
                            mask1 |= 4;
                            break;
                        case 35:
                            // No previous value is passed here; the string read replaces the local
                            // directly.
                            minPayAmt = compositeDecoder.decodeStringElement(serialDescriptor, 35);
                            mask1 |= 8;
                            break;
                        case 36:
                            prmtnTitle = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 36, StringSerializer.INSTANCE, prmtnTitle);
                            mask1 |= 16;
                            break;
                        case 37:
                            prmtnBnfts = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 37, StringSerializer.INSTANCE, prmtnBnfts);
                            mask1 |= 32;
                            break;
                        case 38:
                            ars = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 38, StringSerializer.INSTANCE, ars);
                            mask1 |= 64;
                            break;
                        case 39:
                            discountValue = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 39, StringSerializer.INSTANCE, discountValue);
                            mask1 |= 128;
                            break;
                        case 40:
                            discountType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 40, StringSerializer.INSTANCE, discountType);
                            mask1 |= 256;
                            break;
                        default:
                            // Any index other than -1 and 0 through 40 throws
                            // UnknownFieldException carrying that index, and no instance is
                            // returned.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // compositeDecoder.endStructure runs only after the loop ends or the sequential path finishes. An
            // exception from an unknown index skips it.
            compositeDecoder.endStructure(serialDescriptor);
            // Passes both masks first and null for the marker; the constructor, not this method,
            // chooses the fallbacks. Example: input holding only DCD_title and promotionList gives
            // mask0 = 2 and mask1 = 1, so name and cardPromotionList are kept, cardGroup becomes
            // "", minPayAmt becomes "0", monthList and cardPromotionAddList become empty lists,
            // and the rest are null.
            return new SimpleCardDetailResponse(mask0, mask1, idx, name, type, cardGroup, tel, benefit, benefitPlus, annualFee, interest, urlLink, imgUrl, cardQrCodeImgUrl, submitQrCodeImgUrl, checkQrCodeImgUrl, minPaymentType, month1, money1, month2, money2, month3, money3, month4, money4, month5, money5, month6, money6, monthList, baseSelectMonth, exclusiveValvoria, exclusiveValvoriaArr, autoTransfer, cardPromotionList, cardPromotionAddList, brand, minPayAmt, prmtnTitle, prmtnBnfts, ars, discountValue, discountType, null);
        }

        /**
         * Writes the value's fields through writeSelf between encoder.beginStructure and compositeEncoder.endStructure,
         * which open and close the structure.
         */
        public final void encodeValue(Encoder encoder, SimpleCardDetailResponse value) {
            // Both arguments are checked for null before any structure is opened.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // Opens the structure with the shared descriptor. Every element write in writeSelf
            // goes through the returned CompositeEncoder.
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // The per-field logic lives in the outer class's static writeSelf, which can read the
            // private fields directly.
            SimpleCardDetailResponse.writeSelf(value, compositeEncoder, serialDescriptor);
            // Closes the structure only after writeSelf returns, so all chosen elements are inside
            // it.
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    /**
     * A field is written when output.shouldEncodeElementDefault(...) is true for its index, or when its value differs from
     * the constructor fallback. The fallbacks are null for most strings, "" for cardGroup, "0" for
     * minPayAmt and CollectionsKt.emptyList() for the lists. A skipped field decodes back to the same
     * fallback.
     */
    public static final void writeSelf(SimpleCardDetailResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Local reference to the static array, read for the three list slots below.
        KSerializer[] kSerializerArr = childSerializers;
        // For a nullable string with a null fallback, a non-null value is always written, and a
        // null is written only when the format asks for defaults. So idx = "7" is written, while
        // idx = null is written as an explicit null or skipped, depending on
        // shouldEncodeElementDefault.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.idx != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.idx);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.type != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.type);
        }
        // cardGroup is compared against "" rather than null. A null cardGroup is not equal to ""
        // and is therefore written as an explicit null, which decodes back to null because the key
        // is then present.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.cardGroup, "")) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.cardGroup);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.tel != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.tel);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.benefit != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.benefit);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.benefitPlus != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.benefitPlus);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.annualFee != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.annualFee);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.interest != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.interest);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.urlLink != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.urlLink);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.imgUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, self.imgUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.cardQrCodeImgUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, self.cardQrCodeImgUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.submitQrCodeImgUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, self.submitQrCodeImgUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.checkQrCodeImgUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, self.checkQrCodeImgUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || self.minPaymentType != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, self.minPaymentType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 15) || self.month1 != null) {
            output.encodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, self.month1);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || self.money1 != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, self.money1);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || self.month2 != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, self.month2);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || self.money2 != null) {
            output.encodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, self.money2);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || self.month3 != null) {
            output.encodeNullableSerializableElement(serialDesc, 19, StringSerializer.INSTANCE, self.month3);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 20) || self.money3 != null) {
            output.encodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, self.money3);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 21) || self.month4 != null) {
            output.encodeNullableSerializableElement(serialDesc, 21, StringSerializer.INSTANCE, self.month4);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 22) || self.money4 != null) {
            output.encodeNullableSerializableElement(serialDesc, 22, StringSerializer.INSTANCE, self.money4);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 23) || self.month5 != null) {
            output.encodeNullableSerializableElement(serialDesc, 23, StringSerializer.INSTANCE, self.month5);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 24) || self.money5 != null) {
            output.encodeNullableSerializableElement(serialDesc, 24, StringSerializer.INSTANCE, self.money5);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 25) || self.month6 != null) {
            output.encodeNullableSerializableElement(serialDesc, 25, StringSerializer.INSTANCE, self.month6);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 26) || self.money6 != null) {
            output.encodeNullableSerializableElement(serialDesc, 26, StringSerializer.INSTANCE, self.money6);
        }
        // The three lists are compared with Intrinsics.areEqual against CollectionsKt.emptyList(), the same value
        // the constructor uses when the key is missing.
        if (output.shouldEncodeElementDefault(serialDesc, 27) || !Intrinsics.areEqual(self.monthList, CollectionsKt.emptyList())) {
            // Lists use the non-nullable encode call with the slot 27 serializer, matching how
            // deserialize reads them.
            output.encodeSerializableElement(serialDesc, 27, kSerializerArr[27], self.monthList);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 28) || self.baseSelectMonth != null) {
            output.encodeNullableSerializableElement(serialDesc, 28, StringSerializer.INSTANCE, self.baseSelectMonth);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 29) || self.exclusiveValvoria != null) {
            output.encodeNullableSerializableElement(serialDesc, 29, StringSerializer.INSTANCE, self.exclusiveValvoria);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 30) || self.exclusiveValvoriaArr != null) {
            output.encodeNullableSerializableElement(serialDesc, 30, StringSerializer.INSTANCE, self.exclusiveValvoriaArr);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 31) || self.autoTransfer != null) {
            output.encodeNullableSerializableElement(serialDesc, 31, StringSerializer.INSTANCE, self.autoTransfer);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 32) || !Intrinsics.areEqual(self.cardPromotionList, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 32, kSerializerArr[32], self.cardPromotionList);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 33) || !Intrinsics.areEqual(self.cardPromotionAddList, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 33, kSerializerArr[33], self.cardPromotionAddList);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 34) || self.brand != null) {
            output.encodeNullableSerializableElement(serialDesc, 34, StringSerializer.INSTANCE, self.brand);
        }
        // A minPayAmt of exactly "0" is skipped unless defaults are requested. Any other text,
        // even "00" or "", is written with encodeStringElement.
        if (output.shouldEncodeElementDefault(serialDesc, 35) || !Intrinsics.areEqual(self.minPayAmt, "0")) {
            output.encodeStringElement(serialDesc, 35, self.minPayAmt);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 36) || self.prmtnTitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 36, StringSerializer.INSTANCE, self.prmtnTitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 37) || self.prmtnBnfts != null) {
            output.encodeNullableSerializableElement(serialDesc, 37, StringSerializer.INSTANCE, self.prmtnBnfts);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 38) || self.ars != null) {
            output.encodeNullableSerializableElement(serialDesc, 38, StringSerializer.INSTANCE, self.ars);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 39) || self.discountValue != null) {
            output.encodeNullableSerializableElement(serialDesc, 39, StringSerializer.INSTANCE, self.discountValue);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 40) || self.discountType != null) {
            // Element 40, the last one. After this returns, encodeValue closes the structure.
            output.encodeNullableSerializableElement(serialDesc, 40, StringSerializer.INSTANCE, self.discountType);
        }
    }

    public final String getIdx() {
        return this.idx;
    }

    /**
     * Returns the value read from the key DCD_title, or null.
     */
    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Returns "" when the key was missing and null when it arrived as an explicit null, so callers
     * that test only for null will see "" for a missing key.
     */
    public final String getCardGroup() {
        return this.cardGroup;
    }

    public final String getTel() {
        return this.tel;
    }

    public final String getBenefit() {
        return this.benefit;
    }

    public final String getBenefitPlus() {
        return this.benefitPlus;
    }

    public final String getAnnualFee() {
        return this.annualFee;
    }

    public final String getInterest() {
        return this.interest;
    }

    public final String getUrlLink() {
        return this.urlLink;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getCardQrCodeImgUrl() {
        return this.cardQrCodeImgUrl;
    }

    public final String getSubmitQrCodeImgUrl() {
        return this.submitQrCodeImgUrl;
    }

    public final String getCheckQrCodeImgUrl() {
        return this.checkQrCodeImgUrl;
    }

    public final String getMinPaymentType() {
        return this.minPaymentType;
    }

    public final String getMonth1() {
        return this.month1;
    }

    public final String getMoney1() {
        return this.money1;
    }

    public final String getMonth2() {
        return this.month2;
    }

    public final String getMoney2() {
        return this.money2;
    }

    public final String getMonth3() {
        return this.month3;
    }

    public final String getMoney3() {
        return this.money3;
    }

    public final String getMonth4() {
        return this.month4;
    }

    public final String getMoney4() {
        return this.money4;
    }

    public final String getMonth5() {
        return this.month5;
    }

    public final String getMoney5() {
        return this.money5;
    }

    public final String getMonth6() {
        return this.month6;
    }

    public final String getMoney6() {
        return this.money6;
    }

    /**
     * Returns the decoded list or an empty list; after decoding it is not null.
     */
    public final List getMonthList() {
        return this.monthList;
    }

    public final String getBaseSelectMonth() {
        return this.baseSelectMonth;
    }

    public final String getExclusiveValvoria() {
        return this.exclusiveValvoria;
    }

    /**
     * Returns the string decoded under the key PS_LIST_NAME, or null.
     */
    public final String getExclusiveValvoriaArr() {
        return this.exclusiveValvoriaArr;
    }

    public final String getAutoTransfer() {
        return this.autoTransfer;
    }

    /**
     * Returns the decoded promotion items or an empty list. Item types follow
     * CardDetailPromotionResponse.Serializer.
     */
    public final List getCardPromotionList() {
        return this.cardPromotionList;
    }

    public final List getCardPromotionAddList() {
        return this.cardPromotionAddList;
    }

    public final String getBrand() {
        return this.brand;
    }

    /**
     * Returns "0" when the key was missing, otherwise the string exactly as decoded, with no
     * numeric parsing.
     */
    public final String getMinPayAmt() {
        return this.minPayAmt;
    }

    public final String getPrmtnTitle() {
        return this.prmtnTitle;
    }

    public final String getPrmtnBnfts() {
        return this.prmtnBnfts;
    }

    public final String getArs() {
        return this.ars;
    }

    public final String getDiscountValue() {
        return this.discountValue;
    }

    /**
     * Returns the value of element 40, or null when the key was missing or null.
     */
    public final String getDiscountType() {
        return this.discountType;
    }

    /**
     * Every field is compared with Intrinsics.areEqual, in declaration order, including the lists.
     */
    @Override
    public boolean equals(Object other) {
        // Identity shortcut; it also makes an instance equal to itself without comparing its 41
        // fields.
        if (this == other) {
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false.
        if (!(other instanceof SimpleCardDetailResponse)) {
            return false;
        }
        SimpleCardDetailResponse simpleCardDetailResponse = (SimpleCardDetailResponse) other;
        // Lists are compared with List.equals, element by element. A missing-key empty list
        // therefore equals any other empty list, and a cardGroup of "" differs from a cardGroup of
        // null.
        return Intrinsics.areEqual(this.idx, simpleCardDetailResponse.idx) && Intrinsics.areEqual(this.name, simpleCardDetailResponse.name) && Intrinsics.areEqual(this.type, simpleCardDetailResponse.type) && Intrinsics.areEqual(this.cardGroup, simpleCardDetailResponse.cardGroup) && Intrinsics.areEqual(this.tel, simpleCardDetailResponse.tel) && Intrinsics.areEqual(this.benefit, simpleCardDetailResponse.benefit) && Intrinsics.areEqual(this.benefitPlus, simpleCardDetailResponse.benefitPlus) && Intrinsics.areEqual(this.annualFee, simpleCardDetailResponse.annualFee) && Intrinsics.areEqual(this.interest, simpleCardDetailResponse.interest) && Intrinsics.areEqual(this.urlLink, simpleCardDetailResponse.urlLink) && Intrinsics.areEqual(this.imgUrl, simpleCardDetailResponse.imgUrl) && Intrinsics.areEqual(this.cardQrCodeImgUrl, simpleCardDetailResponse.cardQrCodeImgUrl) && Intrinsics.areEqual(this.submitQrCodeImgUrl, simpleCardDetailResponse.submitQrCodeImgUrl) && Intrinsics.areEqual(this.checkQrCodeImgUrl, simpleCardDetailResponse.checkQrCodeImgUrl) && Intrinsics.areEqual(this.minPaymentType, simpleCardDetailResponse.minPaymentType) && Intrinsics.areEqual(this.month1, simpleCardDetailResponse.month1) && Intrinsics.areEqual(this.money1, simpleCardDetailResponse.money1) && Intrinsics.areEqual(this.month2, simpleCardDetailResponse.month2) && Intrinsics.areEqual(this.money2, simpleCardDetailResponse.money2) && Intrinsics.areEqual(this.month3, simpleCardDetailResponse.month3) && Intrinsics.areEqual(this.money3, simpleCardDetailResponse.money3) && Intrinsics.areEqual(this.month4, simpleCardDetailResponse.month4) && Intrinsics.areEqual(this.money4, simpleCardDetailResponse.money4) && Intrinsics.areEqual(this.month5, simpleCardDetailResponse.month5) && Intrinsics.areEqual(this.money5, simpleCardDetailResponse.money5) && Intrinsics.areEqual(this.month6, simpleCardDetailResponse.month6) && Intrinsics.areEqual(this.money6, simpleCardDetailResponse.money6) && Intrinsics.areEqual(this.monthList, simpleCardDetailResponse.monthList) && Intrinsics.areEqual(this.baseSelectMonth, simpleCardDetailResponse.baseSelectMonth) && Intrinsics.areEqual(this.exclusiveValvoria, simpleCardDetailResponse.exclusiveValvoria) && Intrinsics.areEqual(this.exclusiveValvoriaArr, simpleCardDetailResponse.exclusiveValvoriaArr) && Intrinsics.areEqual(this.autoTransfer, simpleCardDetailResponse.autoTransfer) && Intrinsics.areEqual(this.cardPromotionList, simpleCardDetailResponse.cardPromotionList) && Intrinsics.areEqual(this.cardPromotionAddList, simpleCardDetailResponse.cardPromotionAddList) && Intrinsics.areEqual(this.brand, simpleCardDetailResponse.brand) && Intrinsics.areEqual(this.minPayAmt, simpleCardDetailResponse.minPayAmt) && Intrinsics.areEqual(this.prmtnTitle, simpleCardDetailResponse.prmtnTitle) && Intrinsics.areEqual(this.prmtnBnfts, simpleCardDetailResponse.prmtnBnfts) && Intrinsics.areEqual(this.ars, simpleCardDetailResponse.ars) && Intrinsics.areEqual(this.discountValue, simpleCardDetailResponse.discountValue) && Intrinsics.areEqual(this.discountType, simpleCardDetailResponse.discountType);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as hash = hash * 31 + fieldHash, with a null field
        // contributing 0. For example, if idx is null the first term is 0 and the running value
        // starts at 0.
        String str = this.idx;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.type;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.cardGroup;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.tel;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.benefit;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.benefitPlus;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.annualFee;
        int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.interest;
        int hashCode9 = (hashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.urlLink;
        int hashCode10 = (hashCode9 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.imgUrl;
        int hashCode11 = (hashCode10 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.cardQrCodeImgUrl;
        int hashCode12 = (hashCode11 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.submitQrCodeImgUrl;
        int hashCode13 = (hashCode12 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.checkQrCodeImgUrl;
        int hashCode14 = (hashCode13 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.minPaymentType;
        int hashCode15 = (hashCode14 + (str15 == null ? 0 : str15.hashCode())) * 31;
        String str16 = this.month1;
        int hashCode16 = (hashCode15 + (str16 == null ? 0 : str16.hashCode())) * 31;
        String str17 = this.money1;
        int hashCode17 = (hashCode16 + (str17 == null ? 0 : str17.hashCode())) * 31;
        String str18 = this.month2;
        int hashCode18 = (hashCode17 + (str18 == null ? 0 : str18.hashCode())) * 31;
        String str19 = this.money2;
        int hashCode19 = (hashCode18 + (str19 == null ? 0 : str19.hashCode())) * 31;
        String str20 = this.month3;
        int hashCode20 = (hashCode19 + (str20 == null ? 0 : str20.hashCode())) * 31;
        String str21 = this.money3;
        int hashCode21 = (hashCode20 + (str21 == null ? 0 : str21.hashCode())) * 31;
        String str22 = this.month4;
        int hashCode22 = (hashCode21 + (str22 == null ? 0 : str22.hashCode())) * 31;
        String str23 = this.money4;
        int hashCode23 = (hashCode22 + (str23 == null ? 0 : str23.hashCode())) * 31;
        String str24 = this.month5;
        int hashCode24 = (hashCode23 + (str24 == null ? 0 : str24.hashCode())) * 31;
        String str25 = this.money5;
        int hashCode25 = (hashCode24 + (str25 == null ? 0 : str25.hashCode())) * 31;
        String str26 = this.month6;
        int hashCode26 = (hashCode25 + (str26 == null ? 0 : str26.hashCode())) * 31;
        String str27 = this.money6;
        // monthList.hashCode() is called without a null check, so a null monthList would throw
        // here. Decoded instances always hold a list.
        int hashCode27 = (((hashCode26 + (str27 == null ? 0 : str27.hashCode())) * 31) + this.monthList.hashCode()) * 31;
        String str28 = this.baseSelectMonth;
        int hashCode28 = (hashCode27 + (str28 == null ? 0 : str28.hashCode())) * 31;
        String str29 = this.exclusiveValvoria;
        int hashCode29 = (hashCode28 + (str29 == null ? 0 : str29.hashCode())) * 31;
        String str30 = this.exclusiveValvoriaArr;
        int hashCode30 = (hashCode29 + (str30 == null ? 0 : str30.hashCode())) * 31;
        String str31 = this.autoTransfer;
        // The two promotion lists are also hashed without null checks. A list's hash depends on
        // its elements in order, consistent with how equals compares lists.
        int hashCode31 = (((((hashCode30 + (str31 == null ? 0 : str31.hashCode())) * 31) + this.cardPromotionList.hashCode()) * 31) + this.cardPromotionAddList.hashCode()) * 31;
        String str32 = this.brand;
        // minPayAmt is hashed without a null check. From here the multiplication by 31 is applied
        // before each add rather than after, which yields the same running sequence.
        int hashCode32 = ((hashCode31 + (str32 == null ? 0 : str32.hashCode())) * 31) + this.minPayAmt.hashCode();
        String str33 = this.prmtnTitle;
        int hashCode33 = (hashCode32 * 31) + (str33 == null ? 0 : str33.hashCode());
        String str34 = this.prmtnBnfts;
        int hashCode34 = (hashCode33 * 31) + (str34 == null ? 0 : str34.hashCode());
        String str35 = this.ars;
        int hashCode35 = (hashCode34 * 31) + (str35 == null ? 0 : str35.hashCode());
        String str36 = this.discountValue;
        int hashCode36 = (hashCode35 * 31) + (str36 == null ? 0 : str36.hashCode());
        String str37 = this.discountType;
        // Adds the last field, discountType, and returns the folded value. Equal instances produce
        // equal hashes because both methods read the same fields.
        return (hashCode36 * 31) + (str37 != null ? str37.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists print through their own toString. A null string prints as null, so this output
        // cannot tell a null field from the four-letter text null.
        return "SimpleCardDetailResponse(idx=" + this.idx + ", name=" + this.name + ", type=" + this.type + ", cardGroup=" + this.cardGroup + ", tel=" + this.tel + ", benefit=" + this.benefit + ", benefitPlus=" + this.benefitPlus + ", annualFee=" + this.annualFee + ", interest=" + this.interest + ", urlLink=" + this.urlLink + ", imgUrl=" + this.imgUrl + ", cardQrCodeImgUrl=" + this.cardQrCodeImgUrl + ", submitQrCodeImgUrl=" + this.submitQrCodeImgUrl + ", checkQrCodeImgUrl=" + this.checkQrCodeImgUrl + ", minPaymentType=" + this.minPaymentType + ", month1=" + this.month1 + ", money1=" + this.money1 + ", month2=" + this.month2 + ", money2=" + this.money2 + ", month3=" + this.month3 + ", money3=" + this.money3 + ", month4=" + this.month4 + ", money4=" + this.money4 + ", month5=" + this.month5 + ", money5=" + this.money5 + ", month6=" + this.month6 + ", money6=" + this.money6 + ", monthList=" + this.monthList + ", baseSelectMonth=" + this.baseSelectMonth + ", exclusiveValvoria=" + this.exclusiveValvoria + ", exclusiveValvoriaArr=" + this.exclusiveValvoriaArr + ", autoTransfer=" + this.autoTransfer + ", cardPromotionList=" + this.cardPromotionList + ", cardPromotionAddList=" + this.cardPromotionAddList + ", brand=" + this.brand + ", minPayAmt=" + this.minPayAmt + ", prmtnTitle=" + this.prmtnTitle + ", prmtnBnfts=" + this.prmtnBnfts + ", ars=" + this.ars + ", discountValue=" + this.discountValue + ", discountType=" + this.discountType + ")";
    }
}
