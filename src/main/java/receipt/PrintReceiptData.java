/*
 * Holds the customer, charge, payment-card and store values for a receipt as a mutable Parcelable.
 * Values enter through the 24-argument constructor and are then adjusted through setters; the
 * no-argument and Parcel constructors go through the mask constructor first to fill defaults.
 * writeToParcel and the Parcel constructor must agree on field order. Only the strings, the five
 * amounts, halbuMonth and the four card extras travel in the parcel, so telecom, subTelecom,
 * receiptType and paymentType come back as their defaults. equals compares every field, while
 * hashCode and toString leave out the four extras.
 */
package receipt;

import android.os.Parcel;
import android.os.Parcelable;

import app.carrier.Carrier;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PrintReceiptData implements Parcelable {
   private String cardOwnerName;
    private String cardOwnerBirth;
    private String storeCode;
    private String cardBrand;
    private String cardExpirationPeriodYear;
    private String cardExpirationPeriodMonth;
    private String email;

    /**
     * Amounts are boxed so they can be null; they default to null, and writeValue/readValue carry
     * null through the parcel.
     */
    private Integer monthPrice;
    private Integer nonPayment;
    private Integer halbuPrice;
    /**
     * Primitive, so it defaults to 0 and is parcelled with writeInt, unlike the boxed amounts
     * around it.
     */
    private int halbuMonth;
    private Integer penalty;
    private Integer prePayment;
    private String paymentNumber1;
    private String paymentNumber2;


    private String paymentNumber3;
    private String paymentNumber4;

    private String customerName;
    private String customerBirth;

    private String customerPhoneNumber;
    /**
     * The Carrier fields may be null, are compared by identity in equals, and are not written to
     * the parcel.
     */
    private Carrier subTelecom;

    private Carrier telecom;
    /**
     * Must be non-null: the constructor and setter reject null, and the mask default is
     * PaymentType.CARD. This field is not written to the parcel.
     */
    private PaymentType paymentType;
    // The receipt dialog's card extras (PaymentInputDialog: card detail, card phone, fifth number, owner phone);
    // written to the parcel after the email.
    private String cardDetail = "";
    private String cardPhoneNumber = "";
    private String paymentNumber5 = "";
    private String cardOwnerPhoneNumber = "";
    
    
    
    
    

    /**
     * Rebuilds instances through the Parcel constructor, which reads fields in the order
     * writeToParcel wrote them.
     */
    public static final Parcelable.Creator<PrintReceiptData> CREATOR = new Parcelable.Creator<PrintReceiptData>() {
        @Override
        public PrintReceiptData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PrintReceiptData(parcel);
        }

        @Override
        public PrintReceiptData[] newArray(int size) {
            return new PrintReceiptData[size];
        }
    };
    
    /**
     * Must be non-null; it defaults to a new empty list and counts in equals and hashCode, but it
     * is not parcelled.
     */
    private ArrayList<ChargeType> receiptType;


    public static final int VERSION = 8;

    /**
     * All 24 bits of 16777215 (0xFFFFFF) are set, so the mask constructor replaces every argument.
     * Carriers and amounts become null, strings become empty, receiptType becomes an empty list,
     * paymentType becomes CARD and halbuMonth becomes 0. The nulls passed here are never used.
     */
    public PrintReceiptData() {
        this((Carrier) null, (Carrier) null, (String) null, (String) null, (String) null, (ArrayList) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (PaymentType) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 0, (String) null, (String) null, (String) null, (String) null, 16777215, (DefaultConstructorMarker) null);
    }

    /**
     * Rejects null for every String, for receiptType and for paymentType, while the carriers and
     * the five amounts may be null. The list is stored as given, so later changes to the caller's
     * list show up here.
     */
    public PrintReceiptData(Carrier telecom, Carrier subTelecom, String customerName, String customerBirth, String customerPhoneNumber, ArrayList<ChargeType> receiptType, Integer monthPrice, Integer nonPayment, Integer halbuPrice, Integer penalty, Integer prePayment, PaymentType paymentType, String cardBrand, String paymentNumber1, String paymentNumber2, String paymentNumber3, String paymentNumber4, String cardExpirationPeriodYear, String cardExpirationPeriodMonth, int halbuMonth, String cardOwnerName, String cardOwnerBirth, String storeCode, String email) {
        PaymentType checkedPaymentType = paymentType;
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        Intrinsics.checkNotNullParameter(customerBirth, "customerBirth");
        Intrinsics.checkNotNullParameter(customerPhoneNumber, "customerPhoneNumber");
        Intrinsics.checkNotNullParameter(receiptType, "receiptType");
        Intrinsics.checkNotNullParameter(checkedPaymentType, "paymentType");
        Intrinsics.checkNotNullParameter(cardBrand, "cardBrand");
        Intrinsics.checkNotNullParameter(paymentNumber1, "paymentNumber1");
        Intrinsics.checkNotNullParameter(paymentNumber2, "paymentNumber2");
        Intrinsics.checkNotNullParameter(paymentNumber3, "paymentNumber3");
        Intrinsics.checkNotNullParameter(paymentNumber4, "paymentNumber4");
        Intrinsics.checkNotNullParameter(cardExpirationPeriodYear, "cardExpirationPeriodYear");
        Intrinsics.checkNotNullParameter(cardExpirationPeriodMonth, "cardExpirationPeriodMonth");
        Intrinsics.checkNotNullParameter(cardOwnerName, "cardOwnerName");
        Intrinsics.checkNotNullParameter(cardOwnerBirth, "cardOwnerBirth");
        Intrinsics.checkNotNullParameter(storeCode, "storeCode");
        Intrinsics.checkNotNullParameter(email, "email");
        this.telecom = telecom;
        this.subTelecom = subTelecom;
        this.customerName = customerName;
        this.customerBirth = customerBirth;
        this.customerPhoneNumber = customerPhoneNumber;
        this.receiptType = receiptType;
        this.monthPrice = monthPrice;
        this.nonPayment = nonPayment;
        this.halbuPrice = halbuPrice;
        this.penalty = penalty;
        this.prePayment = prePayment;
        this.paymentType = checkedPaymentType;
        this.cardBrand = cardBrand;
        this.paymentNumber1 = paymentNumber1;
        this.paymentNumber2 = paymentNumber2;
        this.paymentNumber3 = paymentNumber3;
        this.paymentNumber4 = paymentNumber4;
        this.cardExpirationPeriodYear = cardExpirationPeriodYear;
        this.cardExpirationPeriodMonth = cardExpirationPeriodMonth;
        this.halbuMonth = halbuMonth;
        this.cardOwnerName = cardOwnerName;
        this.cardOwnerBirth = cardOwnerBirth;
        this.storeCode = storeCode;
        this.email = email;
    }

    // Bits of mask select which arguments fall back to their defaults.
    public PrintReceiptData(Carrier telecom, Carrier subTelecom, String customerName, String customerBirth, String customerPhoneNumber, ArrayList receiptType, Integer monthPrice, Integer nonPayment, Integer halbuPrice, Integer penalty, Integer prePayment, PaymentType paymentType, String cardBrand, String paymentNumber1, String paymentNumber2, String paymentNumber3, String paymentNumber4, String cardExpirationPeriodYear, String cardExpirationPeriodMonth, int halbuMonth, String cardOwnerName, String cardOwnerBirth, String storeCode, String email, int mask, DefaultConstructorMarker marker) {
        // Bit n (value 2^n) covers the n-th argument, counting from 0 at telecom up to bit 23 for
        // email. Example: mask 2080 = 32 + 2048 replaces receiptType with a new empty list and
        // paymentType with CARD and passes the rest through. A null String passed through still
        // fails the main constructor's checks. The prePayment test is written the other way round
        // but has the same effect.
        this((mask & 1) != 0 ? null : telecom, (mask & 2) != 0 ? null : subTelecom, (mask & 4) != 0 ? "" : customerName, (mask & 8) != 0 ? "" : customerBirth, (mask & 16) != 0 ? "" : customerPhoneNumber, (mask & 32) != 0 ? new ArrayList() : receiptType, (mask & 64) != 0 ? null : monthPrice, (mask & 128) != 0 ? null : nonPayment, (mask & 256) != 0 ? null : halbuPrice, (mask & 512) != 0 ? null : penalty, (mask & 1024) == 0 ? prePayment : null, (mask & 2048) != 0 ? PaymentType.CARD : paymentType, (mask & 4096) != 0 ? "" : cardBrand, (mask & 8192) != 0 ? "" : paymentNumber1, (mask & 16384) != 0 ? "" : paymentNumber2, (32768 & mask) != 0 ? "" : paymentNumber3, (65536 & mask) != 0 ? "" : paymentNumber4, (131072 & mask) != 0 ? "" : cardExpirationPeriodYear, (262144 & mask) != 0 ? "" : cardExpirationPeriodMonth, (524288 & mask) != 0 ? 0 : halbuMonth, (1048576 & mask) != 0 ? "" : cardOwnerName, (2097152 & mask) != 0 ? "" : cardOwnerBirth, (4194304 & mask) != 0 ? "" : storeCode, (mask & 8388608) != 0 ? "" : email);
    }

    public PrintReceiptData(Parcel parcel) {
        // Starts from all defaults, so fields the parcel does not carry end up as null telecom,
        // null subTelecom, an empty receiptType list and CARD.
        this((Carrier) null, (Carrier) null, (String) null, (String) null, (String) null, (ArrayList) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (Integer) null, (PaymentType) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 0, (String) null, (String) null, (String) null, (String) null, 16777215, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads must follow writeToParcel's order exactly. A string read back as null throws at
        // checkNotNull rather than leaving a null field.
        String customerName = parcel.readString();
        Intrinsics.checkNotNull(customerName);
        this.customerName = customerName;
        String customerBirth = parcel.readString();
        Intrinsics.checkNotNull(customerBirth);
        this.customerBirth = customerBirth;
        String customerPhoneNumber = parcel.readString();
        Intrinsics.checkNotNull(customerPhoneNumber);
        this.customerPhoneNumber = customerPhoneNumber;
        // readValue uses the type tag that writeValue wrote, so a null amount comes back as null.
        // Integer.TYPE.getClassLoader() is null, which Parcel accepts for a boxed Integer.
        this.monthPrice = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
        this.nonPayment = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
        this.halbuPrice = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
        this.penalty = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
        this.prePayment = (Integer) parcel.readValue(Integer.TYPE.getClassLoader());
        String cardBrand = parcel.readString();
        Intrinsics.checkNotNull(cardBrand);
        this.cardBrand = cardBrand;
        String paymentNumber1 = parcel.readString();
        Intrinsics.checkNotNull(paymentNumber1);
        this.paymentNumber1 = paymentNumber1;
        String paymentNumber2 = parcel.readString();
        Intrinsics.checkNotNull(paymentNumber2);
        this.paymentNumber2 = paymentNumber2;
        String paymentNumber3 = parcel.readString();
        Intrinsics.checkNotNull(paymentNumber3);
        this.paymentNumber3 = paymentNumber3;
        String paymentNumber4 = parcel.readString();
        Intrinsics.checkNotNull(paymentNumber4);
        this.paymentNumber4 = paymentNumber4;
        String cardExpirationPeriodYear = parcel.readString();
        Intrinsics.checkNotNull(cardExpirationPeriodYear);
        this.cardExpirationPeriodYear = cardExpirationPeriodYear;
        String cardExpirationPeriodMonth = parcel.readString();
        Intrinsics.checkNotNull(cardExpirationPeriodMonth);
        this.cardExpirationPeriodMonth = cardExpirationPeriodMonth;
        // writeToParcel writes halbuMonth with writeInt between the expiry month and the owner
        // name, so it must be read at exactly this point.
        this.halbuMonth = parcel.readInt();
        String cardOwnerName = parcel.readString();
        Intrinsics.checkNotNull(cardOwnerName);
        this.cardOwnerName = cardOwnerName;
        String cardOwnerBirth = parcel.readString();
        Intrinsics.checkNotNull(cardOwnerBirth);
        this.cardOwnerBirth = cardOwnerBirth;
        String storeCode = parcel.readString();
        Intrinsics.checkNotNull(storeCode);
        this.storeCode = storeCode;
        String email = parcel.readString();
        Intrinsics.checkNotNull(email);
        this.email = email;
        // The four extras are read last and without a null check, matching the tail of
        // writeToParcel.
        this.cardDetail = parcel.readString();
        this.cardPhoneNumber = parcel.readString();
        this.paymentNumber5 = parcel.readString();
        this.cardOwnerPhoneNumber = parcel.readString();
    }

    /**
     * Empty string by default; the setter below rejects null.
     */
    public final String getCardDetail() {
        return this.cardDetail;
    }

    /**
     * Rejects null, as every String setter here does; the Carrier and amount setters accept null.
     */
    public final void setCardDetail(String cardDetail) {
        Intrinsics.checkNotNullParameter(cardDetail, "<set-?>");
        this.cardDetail = cardDetail;
    }

    public final String getCardPhoneNumber() {
        return this.cardPhoneNumber;
    }

    public final void setCardPhoneNumber(String cardPhoneNumber) {
        Intrinsics.checkNotNullParameter(cardPhoneNumber, "<set-?>");
        this.cardPhoneNumber = cardPhoneNumber;
    }

    public final String getPaymentNumber5() {
        return this.paymentNumber5;
    }

    public final void setPaymentNumber5(String paymentNumber5) {
        Intrinsics.checkNotNullParameter(paymentNumber5, "<set-?>");
        this.paymentNumber5 = paymentNumber5;
    }

    public final String getCardOwnerPhoneNumber() {
        return this.cardOwnerPhoneNumber;
    }

    public final void setCardOwnerPhoneNumber(String cardOwnerPhoneNumber) {
        Intrinsics.checkNotNullParameter(cardOwnerPhoneNumber, "<set-?>");
        this.cardOwnerPhoneNumber = cardOwnerPhoneNumber;
    }

    public final void setCardOwnerBirth(String cardOwnerBirth) {
        Intrinsics.checkNotNullParameter(cardOwnerBirth, "<set-?>");
        this.cardOwnerBirth = cardOwnerBirth;
    }

    public final void setCardOwnerName(String cardOwnerName) {
        Intrinsics.checkNotNullParameter(cardOwnerName, "<set-?>");
        this.cardOwnerName = cardOwnerName;
    }

    public final void setCustomerBirth(String customerBirth) {
        Intrinsics.checkNotNullParameter(customerBirth, "<set-?>");
        this.customerBirth = customerBirth;
    }

    public final void setCustomerName(String customerName) {
        Intrinsics.checkNotNullParameter(customerName, "<set-?>");
        this.customerName = customerName;
    }

    public final void setCustomerPhoneNumber(String customerPhoneNumber) {
        Intrinsics.checkNotNullParameter(customerPhoneNumber, "<set-?>");
        this.customerPhoneNumber = customerPhoneNumber;
    }

    public final void setEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "<set-?>");
        this.email = email;
    }

    /**
     * No range check: any int, including 0 or a negative, is stored.
     */
    public final void setHalbuMonth(int halbuMonth) {
        this.halbuMonth = halbuMonth;
    }

    /**
     * Amount setters take null to clear a value. Null counts as 0 in hashCode but stays distinct
     * from 0 in equals.
     */
    public final void setHalbuPrice(Integer halbuPrice) {
        this.halbuPrice = halbuPrice;
    }

    public final void setMonthPrice(Integer monthPrice) {
        this.monthPrice = monthPrice;
    }

    public final void setNonPayment(Integer nonPayment) {
        this.nonPayment = nonPayment;
    }

    public final void setPaymentNumber1(String paymentNumber1) {
        Intrinsics.checkNotNullParameter(paymentNumber1, "<set-?>");
        this.paymentNumber1 = paymentNumber1;
    }

    public final void setPaymentNumber2(String paymentNumber2) {
        Intrinsics.checkNotNullParameter(paymentNumber2, "<set-?>");
        this.paymentNumber2 = paymentNumber2;
    }

    public final void setPaymentNumber3(String paymentNumber3) {
        Intrinsics.checkNotNullParameter(paymentNumber3, "<set-?>");
        this.paymentNumber3 = paymentNumber3;
    }

    public final void setPaymentNumber4(String paymentNumber4) {
        Intrinsics.checkNotNullParameter(paymentNumber4, "<set-?>");
        this.paymentNumber4 = paymentNumber4;
    }

    public final void setPaymentType(PaymentType paymentType) {
        Intrinsics.checkNotNullParameter(paymentType, "<set-?>");
        this.paymentType = paymentType;
    }

    public final void setPenalty(Integer penalty) {
        this.penalty = penalty;
    }

    public final void setPrePayment(Integer prePayment) {
        this.prePayment = prePayment;
    }

    /**
     * Stores the caller's list itself, so mutating it afterwards changes this object's equals and
     * hashCode.
     */
    public final void setReceiptType(ArrayList<ChargeType> receiptType) {
        Intrinsics.checkNotNullParameter(receiptType, "<set-?>");
        this.receiptType = receiptType;
    }

    public final void setStoreCode(String storeCode) {
        Intrinsics.checkNotNullParameter(storeCode, "<set-?>");
        this.storeCode = storeCode;
    }

    /**
     * Carriers may be set to null; neither carrier survives parcelling.
     */
    public final void setSubTelecom(Carrier subTelecom) {
        this.subTelecom = subTelecom;
    }

    public final void setTelecom(Carrier telecom) {
        this.telecom = telecom;
    }

    
    public final String getCardBrand() {
        return this.cardBrand;
    }

    public final String getCardExpirationPeriodMonth() {
        return this.cardExpirationPeriodMonth;
    }

    public final String getCardExpirationPeriodYear() {
        return this.cardExpirationPeriodYear;
    }

    public final String getCardOwnerBirth() {
        return this.cardOwnerBirth;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public final String getCardOwnerName() {
        return this.cardOwnerName;
    }

    /**
     * Compares the carriers and paymentType by reference and every other field with null-safe
     * equality, including the four extras; the first differing field returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrintReceiptData)) {
            return false;
        }
        PrintReceiptData printReceiptData = (PrintReceiptData) obj;
        if (this.telecom != printReceiptData.telecom) {
            return false;
        }
        if (this.subTelecom != printReceiptData.subTelecom) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerName, printReceiptData.customerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerBirth, printReceiptData.customerBirth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerPhoneNumber, printReceiptData.customerPhoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiptType, printReceiptData.receiptType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monthPrice, printReceiptData.monthPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nonPayment, printReceiptData.nonPayment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.halbuPrice, printReceiptData.halbuPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.penalty, printReceiptData.penalty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prePayment, printReceiptData.prePayment)) {
            return false;
        }
        if (this.paymentType != printReceiptData.paymentType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardBrand, printReceiptData.cardBrand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentNumber1, printReceiptData.paymentNumber1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentNumber2, printReceiptData.paymentNumber2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentNumber3, printReceiptData.paymentNumber3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentNumber4, printReceiptData.paymentNumber4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardExpirationPeriodYear, printReceiptData.cardExpirationPeriodYear)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardExpirationPeriodMonth, printReceiptData.cardExpirationPeriodMonth)) {
            return false;
        }
        if (this.halbuMonth != printReceiptData.halbuMonth) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardOwnerName, printReceiptData.cardOwnerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardOwnerBirth, printReceiptData.cardOwnerBirth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeCode, printReceiptData.storeCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, printReceiptData.email)) {
            return false;
        }
        // The extras count for equality though hashCode leaves them out. Equal objects still hash
        // alike, because hashCode reads only fields that equals also checks.
        if (!Intrinsics.areEqual(this.cardDetail, printReceiptData.cardDetail) || !Intrinsics.areEqual(this.cardPhoneNumber, printReceiptData.cardPhoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentNumber5, printReceiptData.paymentNumber5) || !Intrinsics.areEqual(this.cardOwnerPhoneNumber, printReceiptData.cardOwnerPhoneNumber)) {
            return false;
        }
        return true;
    }

    public final String getCustomerBirth() {
        return this.customerBirth;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getCustomerPhoneNumber() {
        return this.customerPhoneNumber;
    }

    /**
     * Uses the usual 31-multiplier fold over the 24 constructor fields in declaration order. A
     * null carrier or amount contributes 0, and an Integer contributes its int value. Example:
     * with all else fixed, monthPrice null and monthPrice 0 give the same hash.
     */
    @Override
    public int hashCode() {
        int telecomHash;
        Carrier telecom = this.telecom;
        int subTelecomHash = 0;
        if (telecom == null) {
            telecomHash = 0;
        } else {
            telecomHash = telecom.hashCode();
        }
        int result = telecomHash * 31;
        Carrier subTelecom = this.subTelecom;
        if (subTelecom != null) {
            subTelecomHash = subTelecom.hashCode();
        }
        // String and list fields are dereferenced directly, relying on the non-null checks in the
        // constructors, setters and parcel reads.
        int hashCode = (((((((result + subTelecomHash) * 31) + this.customerName.hashCode()) * 31) + this.customerBirth.hashCode()) * 31) + this.customerPhoneNumber.hashCode()) * 31;
        hashCode = (hashCode + this.receiptType.hashCode()) * 31;
        Integer monthPrice = this.monthPrice;
        int prePaymentHash = 0;
        int withMonthPrice = (hashCode + (monthPrice == null ? 0 : monthPrice.intValue())) * 31;
        Integer nonPayment = this.nonPayment;
        int withNonPayment = (withMonthPrice + (nonPayment == null ? 0 : nonPayment.intValue())) * 31;
        Integer halbuPrice = this.halbuPrice;
        int withHalbuPrice = (withNonPayment + (halbuPrice == null ? 0 : halbuPrice.intValue())) * 31;
        Integer penalty = this.penalty;
        int withPenalty = (withHalbuPrice + (penalty == null ? 0 : penalty.intValue())) * 31;
        Integer prePayment = this.prePayment;
        if (prePayment != null) {
            prePaymentHash = prePayment.intValue();
        }
        // Overflow wraps silently, which is harmless for a hash.
        return ((((((((((((((((((((((((((withPenalty + prePaymentHash) * 31) + this.paymentType.hashCode()) * 31) + this.cardBrand.hashCode()) * 31) + this.paymentNumber1.hashCode()) * 31) + this.paymentNumber2.hashCode()) * 31) + this.paymentNumber3.hashCode()) * 31) + this.paymentNumber4.hashCode()) * 31) + this.cardExpirationPeriodYear.hashCode()) * 31) + this.cardExpirationPeriodMonth.hashCode()) * 31) + this.halbuMonth) * 31) + this.cardOwnerName.hashCode()) * 31) + this.cardOwnerBirth.hashCode()) * 31) + this.storeCode.hashCode()) * 31) + this.email.hashCode();
    }

    /**
     * Empty string by default, never null.
     */
    public final String getEmail() {
        return this.email;
    }

    /**
     * 0 by default and after parcelling if 0 was written.
     */
    public final int getHalbuMonth() {
        return this.halbuMonth;
    }

    public final Integer getHalbuPrice() {
        return this.halbuPrice;
    }

    /**
     * Null when no amount was set, including after the no-argument constructor.
     */
    public final Integer getMonthPrice() {
        return this.monthPrice;
    }

    public final Integer getNonPayment() {
        return this.nonPayment;
    }

    public final String getPaymentNumber1() {
        return this.paymentNumber1;
    }

    public final String getPaymentNumber2() {
        return this.paymentNumber2;
    }

    public final String getPaymentNumber3() {
        return this.paymentNumber3;
    }

    public final String getPaymentNumber4() {
        return this.paymentNumber4;
    }

    /**
     * Never null; it is PaymentType.CARD unless set, and it is CARD again after unparcelling.
     */
    public final PaymentType getPaymentType() {
        return this.paymentType;
    }

    public final Integer getPenalty() {
        return this.penalty;
    }

    public final Integer getPrePayment() {
        return this.prePayment;
    }

    /**
     * Lists the 24 constructor fields in declaration order; the four card extras are not printed.
     */
    @Override
    public String toString() {
        Carrier telecom = this.telecom;
        Carrier subTelecom = this.subTelecom;
        String customerName = this.customerName;
        String customerBirth = this.customerBirth;
        String customerPhoneNumber = this.customerPhoneNumber;
        ArrayList<ChargeType> receiptType = this.receiptType;
        Integer monthPrice = this.monthPrice;
        Integer nonPayment = this.nonPayment;
        Integer halbuPrice = this.halbuPrice;
        Integer penalty = this.penalty;
        Integer prePayment = this.prePayment;
        PaymentType paymentType = this.paymentType;
        String cardBrand = this.cardBrand;
        String paymentNumber1 = this.paymentNumber1;
        String paymentNumber2 = this.paymentNumber2;
        String paymentNumber3 = this.paymentNumber3;
        String paymentNumber4 = this.paymentNumber4;
        String cardExpirationPeriodYear = this.cardExpirationPeriodYear;
        String cardExpirationPeriodMonth = this.cardExpirationPeriodMonth;
        int halbuMonth = this.halbuMonth;
        String cardOwnerName = this.cardOwnerName;
        String cardOwnerBirth = this.cardOwnerBirth;
        String storeCode = this.storeCode;
        String email = this.email;
        return "PrintReceiptData(telecom=" + telecom + ", subTelecom=" + subTelecom + ", customerName=" + customerName + ", customerBirth=" + customerBirth + ", customerPhoneNumber=" + customerPhoneNumber + ", receiptType=" + receiptType + ", monthPrice=" + monthPrice + ", nonPayment=" + nonPayment + ", halbuPrice=" + halbuPrice + ", penalty=" + penalty + ", prePayment=" + prePayment + ", paymentType=" + paymentType + ", cardBrand=" + cardBrand + ", paymentNumber1=" + paymentNumber1 + ", paymentNumber2=" + paymentNumber2 + ", paymentNumber3=" + paymentNumber3 + ", paymentNumber4=" + paymentNumber4 + ", cardExpirationPeriodYear=" + cardExpirationPeriodYear + ", cardExpirationPeriodMonth=" + cardExpirationPeriodMonth + ", halbuMonth=" + halbuMonth + ", cardOwnerName=" + cardOwnerName + ", cardOwnerBirth=" + cardOwnerBirth + ", storeCode=" + storeCode + ", email=" + email + ")";
    }

    /**
     * Returns the live list, not a copy.
     */
    public final ArrayList<ChargeType> getReceiptType() {
        return this.receiptType;
    }

    public final String getStoreCode() {
        return this.storeCode;
    }

    /**
     * Null after unparcelling, because telecom is not written.
     */
    public final Carrier getTelecom() {
        return this.telecom;
    }

    /**
     * flags are ignored. Any change to this write order needs the same change in the Parcel
     * constructor, or every later field is misread.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.customerName);
        parcel.writeString(this.customerBirth);
        parcel.writeString(this.customerPhoneNumber);
        // writeValue tags each amount with its type so that null is preserved, which writeInt
        // could not do.
        parcel.writeValue(this.monthPrice);
        parcel.writeValue(this.nonPayment);
        parcel.writeValue(this.halbuPrice);
        parcel.writeValue(this.penalty);
        parcel.writeValue(this.prePayment);
        parcel.writeString(this.cardBrand);
        parcel.writeString(this.paymentNumber1);
        parcel.writeString(this.paymentNumber2);
        parcel.writeString(this.paymentNumber3);
        parcel.writeString(this.paymentNumber4);
        parcel.writeString(this.cardExpirationPeriodYear);
        parcel.writeString(this.cardExpirationPeriodMonth);
        parcel.writeInt(this.halbuMonth);
        parcel.writeString(this.cardOwnerName);
        parcel.writeString(this.cardOwnerBirth);
        parcel.writeString(this.storeCode);
        parcel.writeString(this.email);
        parcel.writeString(this.cardDetail);
        parcel.writeString(this.cardPhoneNumber);
        parcel.writeString(this.paymentNumber5);
        parcel.writeString(this.cardOwnerPhoneNumber);
    }

    /**
     * Like the other String setters, rejects null so hashCode and writeToParcel can use the field
     * directly.
     */
    public final void setCardBrand(String cardBrand) {
        Intrinsics.checkNotNullParameter(cardBrand, "<set-?>");
        this.cardBrand = cardBrand;
    }

    public final void setCardExpirationPeriodMonth(String cardExpirationPeriodMonth) {
        Intrinsics.checkNotNullParameter(cardExpirationPeriodMonth, "<set-?>");
        this.cardExpirationPeriodMonth = cardExpirationPeriodMonth;
    }

    public final void setCardExpirationPeriodYear(String cardExpirationPeriodYear) {
        Intrinsics.checkNotNullParameter(cardExpirationPeriodYear, "<set-?>");
        this.cardExpirationPeriodYear = cardExpirationPeriodYear;
    }
}
