/*
 * Holds one row of a JSON response as 25 String fields and carries its own kotlinx.serialization
 * serializer. Decoding goes through DalmelinModelResponseSerializer.deserialize, which reads each
 * key by element index, sets one bit per index in an int mask and hands the mask to the
 * constructor. The constructor rejects rows that lack a required key and fills the two optional
 * type fields with "" when they are absent. Encoding goes through serialize, which runs writeSelf
 * between beginStructure and endStructure. The descriptor's element order, the decode switch, the
 * mask bits and writeSelf must all agree on the same indices.
 */
package dalmelin.response;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.api3.PlanTypeMapper;

import kotlin.text.StringsKt;

import kotlinx.serialization.UnknownFieldException;

/**
 * Instances come only from the mask-taking constructor, the single constructor in the class, so
 * every row passes the required-key check; all fields are final, so a row cannot change after it
 * is decoded.
 */
@Serializable
public final class DalmelinModelResponse {
    /**
     * Assigned in the class's static block; callers reach the serializer through
     * Companion.serializer().
     */
    public static final DalmelinModelResponseCompanion Companion;
    /**
     * Each field reads a JSON key whose name differs from the field name, and the element index in
     * the descriptor ties the two together: ageType is element 10, key "P_logAgeType", and
     * pureType is element 11, key "P_pure_type".
     */
    private final String ageType;
    private final String choiceDiscount;
    private final String defaultPrice;
    /**
     * gongsiChangeDate reads "MD_gongsi_date" (element 3) and gongsiPrice reads "TD_open_subsidy"
     * (element 4).
     */
    private final String gongsiChangeDate;
    private final String gongsiPrice;
    /**
     * lteAmount, telAmount and smsAmount read "P_lte", "P_tel" and "P_sms", elements 20, 21 and
     * 22.
     */
    private final String lteAmount;
    /**
     * mdIdx reads "MD_idx", element 0, mask bit 1; name reads "P_plan_name", element 12.
     */
    private final String mdIdx;
    private final String name;
    private final String pureType;
    private final String releaseDate;
    private final String releasePrice;
    private final String smsAmount;
    private final String telAmount;
    /**
     * yakjungDiscount12, 24, 30 and 36 read "P_plan_price_12month" through "P_plan_price_36month",
     * elements 16 to 19; choiceDiscount reads "P_plan_price_choice25", element 15.
     */
    private final String yakjungDiscount12;
    private final String yakjungDiscount24;
    private final String yakjungDiscount30;
    private final String yakjungDiscount36;
    /**
     * dalmelinGroupName reads "PG_name" (element 7); dalmelinInfo and dalmelinSimpleInfo read
     * "P_info" and "P_info_simple" (elements 23 and 24).
     */
    private final String dalmelinGroupName;
    private final String dalmelinInfo;
    /**
     * Reads "P_plan_realPrice", element 14, while defaultPrice reads "P_plan_price", element 13.
     */
    private final String dalmelinPriceWithoutSms;
    private final String dalmelinSimpleInfo;
    /**
     * dalmelinTypeV1 ("P_type", element 8) and dalmelinTypeV2 ("PT_type", element 9) are the only
     * optional elements. A row without them stores "", and writeSelf may leave "" values out.
     */
    private final String dalmelinTypeV1;
    private final String dalmelinTypeV2;
    /**
     * valdaroGroupIdx reads the lower-case key "pg_idx" (element 6), and valdaroIdx reads "P_idx"
     * (element 5).
     */
    private final String valdaroGroupIdx;
    private final String valdaroIdx;

    /**
     * Holds no state. It only returns the serializer singleton, and the marker-taking constructor
     * lets the outer class create it.
     */
    public static final class DalmelinModelResponseCompanion {
        private DalmelinModelResponseCompanion() {
        }

        /**
         * Returns the same INSTANCE on every call.
         */
        public final KSerializer serializer() {
            return DalmelinModelResponseSerializer.INSTANCE;
        }

        public DalmelinModelResponseCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Has no per-instance state. The static descriptor lists the 25 string elements, deserialize
     * builds a DalmelinModelResponse from a structure, and serialize leaves the writing of fields
     * to writeSelf.
     */
    public static final class DalmelinModelResponseSerializer implements GeneratedSerializer {
        public static final int $stable;
        /**
         * This initialiser sits before the static block because Java runs static initialisers in
         * text order. The descriptor constructor below receives INSTANCE, which would still be
         * null if this line came after the block.
         */
        public static final DalmelinModelResponseSerializer INSTANCE = new DalmelinModelResponseSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // The third argument, 25, is the element count. The addElement calls must add exactly
            // 25 elements, and their order sets each element's index, which deserialize, the
            // constructor's bit tests and writeSelf all depend on.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("sjw.core.monkeysphone.data.response.dalmelin.DalmelinModelResponse", INSTANCE, 25);
            // The false flag marks an element as required, so the constructor expects its bit,
            // here 1 for index 0, to be set.
            generatedDescriptor.addElement("MD_idx", false);
            generatedDescriptor.addElement("MD_release_price", false);
            generatedDescriptor.addElement("MD_release_date", false);
            generatedDescriptor.addElement("MD_gongsi_date", false);
            generatedDescriptor.addElement("TD_open_subsidy", false);
            generatedDescriptor.addElement("P_idx", false);
            generatedDescriptor.addElement("pg_idx", false);
            generatedDescriptor.addElement("PG_name", false);
            // The true flag makes "P_type" and "PT_type" (indices 8 and 9) optional. Their bits,
            // 256 and 512, are the two that the constructor's required mask leaves out.
            generatedDescriptor.addElement("P_type", true);
            generatedDescriptor.addElement("PT_type", true);
            generatedDescriptor.addElement("P_logAgeType", false);
            generatedDescriptor.addElement("P_pure_type", false);
            generatedDescriptor.addElement("P_plan_name", false);
            generatedDescriptor.addElement("P_plan_price", false);
            generatedDescriptor.addElement("P_plan_realPrice", false);
            generatedDescriptor.addElement("P_plan_price_choice25", false);
            generatedDescriptor.addElement("P_plan_price_12month", false);
            generatedDescriptor.addElement("P_plan_price_24month", false);
            generatedDescriptor.addElement("P_plan_price_30month", false);
            generatedDescriptor.addElement("P_plan_price_36month", false);
            generatedDescriptor.addElement("P_lte", false);
            generatedDescriptor.addElement("P_tel", false);
            generatedDescriptor.addElement("P_sms", false);
            generatedDescriptor.addElement("P_info", false);
            generatedDescriptor.addElement("P_info_simple", false);
            descriptor = generatedDescriptor;

            $stable = 8;
        }

        private DalmelinModelResponseSerializer() {
        }

        /**
         * Returns 25 StringSerializer entries, one per element in index order. Every element is a
         * plain string, so no nested serializer appears here.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so the default implementation from GeneratedSerializer
         * supplies the result.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Bridges the untyped KSerializer signature. The cast throws ClassCastException when value
         * is not a DalmelinModelResponse.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DalmelinModelResponse) value);
        }

        /**
         * Builds the object in one of two ways. When the decoder reports sequential decoding, all
         * 25 elements are read in index order and every mask bit is set. Otherwise keys may arrive
         * in any order: each index fills one local and ORs its bit into seen, and an absent key
         * leaves its local null and its bit clear. In both cases the constructor checks the mask.
         */
        @Override
        public final DalmelinModelResponse deserialize(Decoder decoder) {
            int mask;
            String mdIdx;
            String releasePrice;
            String releaseDate;
            String gongsiChangeDate;
            String gongsiPrice;
            String valdaroIdx;
            String valdaroGroupIdx;
            String dalmelinGroupName;
            String dalmelinTypeV1;
            String dalmelinTypeV2;
            String ageType;
            String pureType;
            String name;
            String defaultPrice;
            String dalmelinPriceWithoutSms;
            String choiceDiscount;
            String yakjungDiscount12;
            String yakjungDiscount24;
            String yakjungDiscount30;
            String yakjungDiscount36;
            String lteAmount;
            String telAmount;
            String smsAmount;
            String dalmelinInfo;
            String dalmelinSimpleInfo;
            // Rejects a null decoder before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // A true result here promises every element in index order, so no index loop is
            // needed.
            if (composite.decodeSequentially()) {
                mdIdx = composite.decodeStringElement(serialDescriptor, 0);
                releasePrice = composite.decodeStringElement(serialDescriptor, 1);
                releaseDate = composite.decodeStringElement(serialDescriptor, 2);
                gongsiChangeDate = composite.decodeStringElement(serialDescriptor, 3);
                gongsiPrice = composite.decodeStringElement(serialDescriptor, 4);
                valdaroIdx = composite.decodeStringElement(serialDescriptor, 5);
                valdaroGroupIdx = composite.decodeStringElement(serialDescriptor, 6);
                dalmelinGroupName = composite.decodeStringElement(serialDescriptor, 7);
                dalmelinTypeV1 = composite.decodeStringElement(serialDescriptor, 8);
                dalmelinTypeV2 = composite.decodeStringElement(serialDescriptor, 9);
                ageType = composite.decodeStringElement(serialDescriptor, 10);
                pureType = composite.decodeStringElement(serialDescriptor, 11);
                name = composite.decodeStringElement(serialDescriptor, 12);
                defaultPrice = composite.decodeStringElement(serialDescriptor, 13);
                dalmelinPriceWithoutSms = composite.decodeStringElement(serialDescriptor, 14);
                choiceDiscount = composite.decodeStringElement(serialDescriptor, 15);
                yakjungDiscount12 = composite.decodeStringElement(serialDescriptor, 16);
                yakjungDiscount24 = composite.decodeStringElement(serialDescriptor, 17);
                yakjungDiscount30 = composite.decodeStringElement(serialDescriptor, 18);
                yakjungDiscount36 = composite.decodeStringElement(serialDescriptor, 19);
                lteAmount = composite.decodeStringElement(serialDescriptor, 20);
                telAmount = composite.decodeStringElement(serialDescriptor, 21);
                smsAmount = composite.decodeStringElement(serialDescriptor, 22);
                dalmelinInfo = composite.decodeStringElement(serialDescriptor, 23);
                dalmelinSimpleInfo = composite.decodeStringElement(serialDescriptor, 24);
                // 33554431 is 2^25 - 1, which sets bits 0 to 24, one for each element read above.
                mask = 33554431;
            } else {
                // These null placeholders are what a key that never arrives keeps. The constructor
                // tests that key's clear bit, not the null.
                mdIdx = null;
                releasePrice = null;
                releaseDate = null;
                gongsiChangeDate = null;
                gongsiPrice = null;
                valdaroIdx = null;
                valdaroGroupIdx = null;
                dalmelinGroupName = null;
                dalmelinTypeV1 = null;
                dalmelinTypeV2 = null;
                ageType = null;
                pureType = null;
                name = null;
                defaultPrice = null;
                dalmelinPriceWithoutSms = null;
                choiceDiscount = null;
                yakjungDiscount12 = null;
                yakjungDiscount24 = null;
                yakjungDiscount30 = null;
                yakjungDiscount36 = null;
                lteAmount = null;
                telAmount = null;
                smsAmount = null;
                dalmelinInfo = null;
                dalmelinSimpleInfo = null;
                boolean reading = true;
                // Element i sets bit 1 << i. For a body holding only "MD_idx" and "P_type", seen
                // ends as 1 | 256 = 257, which fails the constructor's required check.
                int seen = 0;
                while (reading) {
                    // An index of -1 means the structure has no more elements and ends the loop.
                    // If the decoder yields the same index twice, the later value replaces the
                    // earlier one and the bit is ORed again with no effect.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            mdIdx = composite.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            releasePrice = composite.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            releaseDate = composite.decodeStringElement(serialDescriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            gongsiChangeDate = composite.decodeStringElement(serialDescriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            gongsiPrice = composite.decodeStringElement(serialDescriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            valdaroIdx = composite.decodeStringElement(serialDescriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            valdaroGroupIdx = composite.decodeStringElement(serialDescriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            dalmelinGroupName = composite.decodeStringElement(serialDescriptor, 7);
                            seen |= 128;
                            break;
                        // Optional element 8. When it is missing, the constructor stores "" rather
                        // than this null.
                        case 8:
                            dalmelinTypeV1 = composite.decodeStringElement(serialDescriptor, 8);
                            seen |= 256;
                            break;
                        case 9:
                            dalmelinTypeV2 = composite.decodeStringElement(serialDescriptor, 9);
                            seen |= 512;
                            break;
                        case 10:
                            ageType = composite.decodeStringElement(serialDescriptor, 10);
                            seen |= 1024;
                            break;
                        case 11:
                            pureType = composite.decodeStringElement(serialDescriptor, 11);
                            seen |= 2048;
                            break;
                        case 12:
                            name = composite.decodeStringElement(serialDescriptor, 12);
                            seen |= 4096;
                            break;
                        case 13:
                            defaultPrice = composite.decodeStringElement(serialDescriptor, 13);
                            seen |= 8192;
                            break;
                        case 14:
                            dalmelinPriceWithoutSms = composite.decodeStringElement(serialDescriptor, 14);
                            seen |= 16384;
                            break;
                        case 15:
                            choiceDiscount = composite.decodeStringElement(serialDescriptor, 15);
                            seen |= 32768;
                            break;
                        case 16:
                            yakjungDiscount12 = composite.decodeStringElement(serialDescriptor, 16);
                            seen |= 65536;
                            break;
                        case 17:
                            yakjungDiscount24 = composite.decodeStringElement(serialDescriptor, 17);
                            seen |= 131072;
                            break;
                        case 18:
                            yakjungDiscount30 = composite.decodeStringElement(serialDescriptor, 18);
                            seen |= 262144;
                            break;
                        case 19:
                            yakjungDiscount36 = composite.decodeStringElement(serialDescriptor, 19);
                            seen |= 524288;
                            break;
                        case 20:
                            lteAmount = composite.decodeStringElement(serialDescriptor, 20);
                            seen |= 1048576;
                            break;
                        case 21:
                            telAmount = composite.decodeStringElement(serialDescriptor, 21);
                            seen |= 2097152;
                            break;
                        case 22:
                            smsAmount = composite.decodeStringElement(serialDescriptor, 22);
                            seen |= 4194304;
                            break;
                        case 23:
                            dalmelinInfo = composite.decodeStringElement(serialDescriptor, 23);
                            seen |= 8388608;
                            break;
                        case 24:
                            dalmelinSimpleInfo = composite.decodeStringElement(serialDescriptor, 24);
                            seen |= 16777216;
                            break;
                        // Any index outside 0 to 24 stops decoding with an UnknownFieldException
                        // that carries the index.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                // The mask records only what was read; the constructor decides whether that is
                // complete.
                mask = seen;
            }
            // Ends the structure opened by decoder.beginStructure. It runs after the loop, so a thrown
            // UnknownFieldException leaves the structure open.
            composite.endStructure(serialDescriptor);
            // The mask comes first and the marker is null. The values follow element order, not
            // field declaration order.
            return new DalmelinModelResponse(mask, mdIdx, releasePrice, releaseDate, gongsiChangeDate, gongsiPrice, valdaroIdx, valdaroGroupIdx, dalmelinGroupName, dalmelinTypeV1, dalmelinTypeV2, ageType, pureType, name, defaultPrice, dalmelinPriceWithoutSms, choiceDiscount, yakjungDiscount12, yakjungDiscount24, yakjungDiscount30, yakjungDiscount36, lteAmount, telAmount, smsAmount, dalmelinInfo, dalmelinSimpleInfo, (SerializationConstructorMarker) null);
        }

        /**
         * Typed entry point: it opens the structure, lets writeSelf emit the elements, then closes
         * it. writeSelf expects the structure to be open already.
         */
        public final void serialize(Encoder encoder, DalmelinModelResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Must run between beginStructure and endStructure on the same composite encoder.
            DalmelinModelResponse.writeSelf(value, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }
    }

    static {
        // Creates the companion once, when the class is loaded.
        Companion = new DalmelinModelResponseCompanion((DefaultConstructorMarker) null);
    }

    /**
     * Takes the mask from deserialize plus one value per element, in index order. It checks the
     * required bits first and then copies the values. Only the two optional type fields consult
     * the mask again.
     */
    public DalmelinModelResponse(int seen, String mdIdx, String releasePrice, String releaseDate, String gongsiChangeDate, String gongsiPrice, String valdaroIdx, String valdaroGroupIdx, String dalmelinGroupName, String dalmelinTypeV1, String dalmelinTypeV2, String ageType, String pureType, String name, String defaultPrice, String dalmelinPriceWithoutSms, String choiceDiscount, String yakjungDiscount12, String yakjungDiscount24, String yakjungDiscount30, String yakjungDiscount36, String lteAmount, String telAmount, String smsAmount, String dalmelinInfo, String dalmelinSimpleInfo, SerializationConstructorMarker marker) {
        String typeV1;
        // 33553663 is 2^25 - 1 with bits 256 and 512 cleared, so it requires all keys except the
        // two optional ones. If any required bit is missing, PluginExceptionsKt.throwMissingFieldException receives the mask, the
        // required mask and the descriptor.
        if (33553663 != (seen & 33553663)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 33553663, DalmelinModelResponseSerializer.INSTANCE.getDescriptor());
        }
        this.mdIdx = mdIdx;
        this.releasePrice = releasePrice;
        this.releaseDate = releaseDate;
        this.gongsiChangeDate = gongsiChangeDate;
        this.gongsiPrice = gongsiPrice;
        this.valdaroIdx = valdaroIdx;
        this.valdaroGroupIdx = valdaroGroupIdx;
        this.dalmelinGroupName = dalmelinGroupName;
        // Example: with seen = 33553663, bit 256 is 0, so dalmelinTypeV1 becomes "" even though
        // the argument passed in was null.
        if ((seen & 256) == 0) {
            typeV1 = "";
        } else {
            typeV1 = dalmelinTypeV1;
        }
        this.dalmelinTypeV1 = typeV1;
        // Applies the same default rule to element 9 and bit 512.
        this.dalmelinTypeV2 = (seen & 512) == 0 ? "" : dalmelinTypeV2;
        this.ageType = ageType;
        this.pureType = pureType;
        this.name = name;
        this.defaultPrice = defaultPrice;
        this.dalmelinPriceWithoutSms = dalmelinPriceWithoutSms;
        this.choiceDiscount = choiceDiscount;
        this.yakjungDiscount12 = yakjungDiscount12;
        this.yakjungDiscount24 = yakjungDiscount24;
        this.yakjungDiscount30 = yakjungDiscount30;
        this.yakjungDiscount36 = yakjungDiscount36;
        this.lteAmount = lteAmount;
        this.telAmount = telAmount;
        this.smsAmount = smsAmount;
        this.dalmelinInfo = dalmelinInfo;
        this.dalmelinSimpleInfo = dalmelinSimpleInfo;
    }

    /**
     * Writes elements 0 to 24 in index order. Every element except 8 and 9 is written
     * unconditionally, and the encoder must already be inside beginStructure for this descriptor.
     */
    public static final void writeSelf(DalmelinModelResponse dalmelinModelResponse, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeStringElement(serialDescriptor, 0, dalmelinModelResponse.mdIdx);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, dalmelinModelResponse.releasePrice);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, dalmelinModelResponse.releaseDate);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, dalmelinModelResponse.gongsiChangeDate);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, dalmelinModelResponse.gongsiPrice);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, dalmelinModelResponse.valdaroIdx);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, dalmelinModelResponse.valdaroGroupIdx);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, dalmelinModelResponse.dalmelinGroupName);
        // Elements 8 and 9 are skipped only when they hold the default "" and
        // shouldEncodeElementDefault returns false; a non-empty value is always written. A row
        // decoded without "P_type" can therefore be written back without that key.
        boolean encodeTypeV1 = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8);
        String typeV1 = dalmelinModelResponse.dalmelinTypeV1;
        if (encodeTypeV1 || !Intrinsics.areEqual(typeV1, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 8, typeV1);
        }
        boolean encodeTypeV2 = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9);
        String typeV2 = dalmelinModelResponse.dalmelinTypeV2;
        if (encodeTypeV2 || !Intrinsics.areEqual(typeV2, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 9, typeV2);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 10, dalmelinModelResponse.ageType);
        compositeEncoder.encodeStringElement(serialDescriptor, 11, dalmelinModelResponse.pureType);
        compositeEncoder.encodeStringElement(serialDescriptor, 12, dalmelinModelResponse.name);
        compositeEncoder.encodeStringElement(serialDescriptor, 13, dalmelinModelResponse.defaultPrice);
        compositeEncoder.encodeStringElement(serialDescriptor, 14, dalmelinModelResponse.dalmelinPriceWithoutSms);
        compositeEncoder.encodeStringElement(serialDescriptor, 15, dalmelinModelResponse.choiceDiscount);
        compositeEncoder.encodeStringElement(serialDescriptor, 16, dalmelinModelResponse.yakjungDiscount12);
        compositeEncoder.encodeStringElement(serialDescriptor, 17, dalmelinModelResponse.yakjungDiscount24);
        compositeEncoder.encodeStringElement(serialDescriptor, 18, dalmelinModelResponse.yakjungDiscount30);
        compositeEncoder.encodeStringElement(serialDescriptor, 19, dalmelinModelResponse.yakjungDiscount36);
        compositeEncoder.encodeStringElement(serialDescriptor, 20, dalmelinModelResponse.lteAmount);
        compositeEncoder.encodeStringElement(serialDescriptor, 21, dalmelinModelResponse.telAmount);
        compositeEncoder.encodeStringElement(serialDescriptor, 22, dalmelinModelResponse.smsAmount);
        compositeEncoder.encodeStringElement(serialDescriptor, 23, dalmelinModelResponse.dalmelinInfo);
        compositeEncoder.encodeStringElement(serialDescriptor, 24, dalmelinModelResponse.dalmelinSimpleInfo);
    }

    /**
     * Compares all 25 fields in element order using Intrinsics.areEqual, which treats two nulls as
     * equal, and returns false at the first difference. The class is final, so the instanceof test
     * cannot admit a subclass.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DalmelinModelResponse)) {
            return false;
        }
        DalmelinModelResponse that = (DalmelinModelResponse) other;
        if (!Intrinsics.areEqual(this.mdIdx, that.mdIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releasePrice, that.releasePrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.releaseDate, that.releaseDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gongsiChangeDate, that.gongsiChangeDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gongsiPrice, that.gongsiPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valdaroIdx, that.valdaroIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valdaroGroupIdx, that.valdaroGroupIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dalmelinGroupName, that.dalmelinGroupName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dalmelinTypeV1, that.dalmelinTypeV1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dalmelinTypeV2, that.dalmelinTypeV2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ageType, that.ageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pureType, that.pureType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultPrice, that.defaultPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dalmelinPriceWithoutSms, that.dalmelinPriceWithoutSms)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.choiceDiscount, that.choiceDiscount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yakjungDiscount12, that.yakjungDiscount12)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yakjungDiscount24, that.yakjungDiscount24)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yakjungDiscount30, that.yakjungDiscount30)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yakjungDiscount36, that.yakjungDiscount36)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lteAmount, that.lteAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telAmount, that.telAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smsAmount, that.smsAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dalmelinInfo, that.dalmelinInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dalmelinSimpleInfo, that.dalmelinSimpleInfo)) {
            return false;
        }
        return true;
    }

    public final String getAgeType() {
        return this.ageType;
    }

    public final String getChoiceDiscount() {
        return this.choiceDiscount;
    }

    public final String getDefaultPrice() {
        return this.defaultPrice;
    }

    public final String getGongsiChangeDate() {
        return this.gongsiChangeDate;
    }

    public final String getGongsiPrice() {
        return this.gongsiPrice;
    }

    public final String getLteAmount() {
        return this.lteAmount;
    }

    public final String getMdIdx() {
        return this.mdIdx;
    }

    public final String getName() {
        return this.name;
    }

    // Drops the "무선" / "유무선" labels and keeps the text from the first " 1" on.
    public final String getNormalizedTelAmount() {
        String amount;
        // Text without "무선" is returned unchanged.
        String raw = this.telAmount;
        // Example: "유무선 100분" loses every "무선" and becomes "유 100분". The first " 1" sits at index
        // 1, so the method returns " 100분".
        if (StringsKt.contains(raw, "무선", false)) {
            // The false argument keeps the match case-sensitive, and every occurrence is removed,
            // not only the first.
            amount = StringsKt.replace(this.telAmount, "무선", "", false);
            // The cut starts at the first " 1". If no " 1" remains after removal, the index is -1
            // and substring throws StringIndexOutOfBoundsException.
            // The cut is therefore made only when one remains; otherwise the text is kept whole.
            if (StringsKt.contains(amount, " 1", false)) {
                // The cut keeps the space before "1", so callers get the result with a leading
                // space.
                amount = amount.substring(StringsKt.indexOf(amount, " 1", 0, false));
                Intrinsics.checkNotNullExpressionValue(amount, "substring(...)");
            }
        } else {
            amount = raw;
        }
        if (StringsKt.contains(amount, "유무선", false)) {
            amount = StringsKt.replace(amount, "유무선", "", false);
            if (StringsKt.contains(amount, " ", false)) {
                String trimmed = amount.substring(StringsKt.indexOf(amount, " 1", 0, false));
                Intrinsics.checkNotNullExpressionValue(trimmed, "substring(...)");
                return trimmed;
            }
        }
        return amount;
    }

    public final String getPureType() {
        return this.pureType;
    }

    public final String getReleaseDate() {
        return this.releaseDate;
    }

    public final String getReleasePrice() {
        return this.releasePrice;
    }

    public final String getSmsAmount() {
        return this.smsAmount;
    }

    public final String getYakjungDiscount12() {
        return this.yakjungDiscount12;
    }

    public final String getYakjungDiscount24() {
        return this.yakjungDiscount24;
    }

    public final String getYakjungDiscount30() {
        return this.yakjungDiscount30;
    }

    public final String getYakjungDiscount36() {
        return this.yakjungDiscount36;
    }

    public final String getDalmelinGroupName() {
        return this.dalmelinGroupName;
    }

    public final String getDalmelinInfo() {
        return this.dalmelinInfo;
    }

    public final String getDalmelinPriceWithoutSms() {
        return this.dalmelinPriceWithoutSms;
    }

    public final String getDalmelinSimpleInfo() {
        return this.dalmelinSimpleInfo;
    }

    /**
     * Passes both stored type strings, either of which may be "" if its key was absent, to
     * PlanTypeMapper.resolve and returns its result unchanged; this method makes no choice between
     * them.
     */
    public final String getDalmelinType() {
        return PlanTypeMapper.resolve(this.dalmelinTypeV1, this.dalmelinTypeV2);
    }

    public final String getValdaroGroupIdx() {
        return this.valdaroGroupIdx;
    }

    public final String getValdaroIdx() {
        return this.valdaroIdx;
    }

    /**
     * Combines the 25 field hashes in element order as h = h * 31 + next, the same order equals
     * uses; int overflow wraps silently. A two-field example: hashes 2 and 3 give 2 * 31 + 3 = 65.
     */
    public int hashCode() {
        return (((((((((((((((((((((((((((((((((((((((((((((((this.mdIdx.hashCode() * 31) + this.releasePrice.hashCode()) * 31) + this.releaseDate.hashCode()) * 31) + this.gongsiChangeDate.hashCode()) * 31) + this.gongsiPrice.hashCode()) * 31) + this.valdaroIdx.hashCode()) * 31) + this.valdaroGroupIdx.hashCode()) * 31) + this.dalmelinGroupName.hashCode()) * 31) + this.dalmelinTypeV1.hashCode()) * 31) + this.dalmelinTypeV2.hashCode()) * 31) + this.ageType.hashCode()) * 31) + this.pureType.hashCode()) * 31) + this.name.hashCode()) * 31) + this.defaultPrice.hashCode()) * 31) + this.dalmelinPriceWithoutSms.hashCode()) * 31) + this.choiceDiscount.hashCode()) * 31) + this.yakjungDiscount12.hashCode()) * 31) + this.yakjungDiscount24.hashCode()) * 31) + this.yakjungDiscount30.hashCode()) * 31) + this.yakjungDiscount36.hashCode()) * 31) + this.lteAmount.hashCode()) * 31) + this.telAmount.hashCode()) * 31) + this.smsAmount.hashCode()) * 31) + this.dalmelinInfo.hashCode()) * 31) + this.dalmelinSimpleInfo.hashCode();
    }

    /**
     * Lists the fields in element order. The label for dalmelinPriceWithoutSms is spelled
     * "dalmelinPriceWithoutSMS", so a text search for the field name will not match this output.
     */
    public String toString() {
        return "DalmelinModelResponse(mdIdx=" + this.mdIdx + ", releasePrice=" + this.releasePrice + ", releaseDate=" + this.releaseDate + ", gongsiChangeDate=" + this.gongsiChangeDate + ", gongsiPrice=" + this.gongsiPrice + ", valdaroIdx=" + this.valdaroIdx + ", valdaroGroupIdx=" + this.valdaroGroupIdx + ", dalmelinGroupName=" + this.dalmelinGroupName + ", dalmelinTypeV1=" + this.dalmelinTypeV1 + ", dalmelinTypeV2=" + this.dalmelinTypeV2 + ", ageType=" + this.ageType + ", pureType=" + this.pureType + ", name=" + this.name + ", defaultPrice=" + this.defaultPrice + ", dalmelinPriceWithoutSMS=" + this.dalmelinPriceWithoutSms + ", choiceDiscount=" + this.choiceDiscount + ", yakjungDiscount12=" + this.yakjungDiscount12 + ", yakjungDiscount24=" + this.yakjungDiscount24 + ", yakjungDiscount30=" + this.yakjungDiscount30 + ", yakjungDiscount36=" + this.yakjungDiscount36 + ", lteAmount=" + this.lteAmount + ", telAmount=" + this.telAmount + ", smsAmount=" + this.smsAmount + ", dalmelinInfo=" + this.dalmelinInfo + ", dalmelinSimpleInfo=" + this.dalmelinSimpleInfo + ")";
    }
}
