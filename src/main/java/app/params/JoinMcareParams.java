/*
 * Carries thirty-seven strings as one unchanging value: product and device details, sale dates, a
 * price and premium, a person's name, birth date, address and phones, plus signImage and proof
 * strings. The constructor rejects a null for every parameter, so every field is non-null
 * afterwards, and stores each value unchanged. equals, hashCode and toString then walk all fields
 * in declaration order. Since equals and hashCode cover the same set, instances can serve as hash
 * keys. Nothing changes after construction, and no call order is required.
 */
package app.params;

import kotlin.jvm.internal.Intrinsics;

/**
 * Final, with only final String fields, so an instance is immutable and no subclass can alter how
 * equality behaves.
 */
public final class JoinMcareParams {
    /**
     * The first three fields describe the product by sale date, code and name. Each must be
     * non-null, but nothing checks length or format.
     */
    private final String productSalesDate;
    private final String clientProductCode;
    private final String clientProductName;
    /**
     * manufacturerId sits beside manufacturerName, and color beside colorEng, stored independently
     * with no lookup or cross-check tying one to the other.
     */
    private final String manufacturerId;
    private final String manufacturerName;
    private final String model;
    private final String description;
    private final String color;
    private final String colorEng;
    private final String capacity;
    private final String carrier;
    /**
     * equipmentTypeId and equipmentType are likewise an id and a name kept side by side, never
     * reconciled here.
     */
    private final String equipmentTypeId;
    private final String equipmentType;
    private final String serialNumber;
    /**
     * Dates and money amounts, including monthlyPremium below, stay text. Nothing parses them, so
     * "abc" is accepted as a price, and "10" and "10.0" count as different in equals.
     */
    private final String equipmentSalesDate;
    private final String equipmentSalesPrice;
    /**
     * code and clientReferenceNumber are stored as given; no length, format or uniqueness rule is
     * applied.
     */
    private final String code;
    private final String clientReferenceNumber;
    private final String monthlyPremium;
    /**
     * dateOfBirth and gender are free text with no range or allowed-value check.
     */
    private final String firstName;
    private final String lastName;
    private final String dateOfBirth;
    private final String gender;
    /**
     * Address parts are separate ordered fields, not a list. Null is rejected, so an unused line
     * must still be passed as some non-null string.
     */
    private final String passCIfo;
    private final String address1;
    private final String address2;
    private final String address3;
    private final String city;
    private final String state;
    private final String postalCode;
    /**
     * Phone numbers are plain strings, so dashes, spaces or prefixes are kept and take part in
     * equality.
     */
    private final String homePhone;
    private final String cellPhone;
    private final String emailAddress;
    private final String mongToken;
    /**
     * Like mongToken above them, these last three fields are stored and compared as plain text.
     * Nothing here decodes or validates them, and toString prints them in full, so a large value
     * makes the printed text equally large.
     */
    private final String signImage;
    private final String proofOfIMElBlockage;
    private final String proofOfPurchase;

    /**
     * Thirty-seven positional String parameters come in field order. Swapping two compiles and
     * runs with no error, so callers must match positions exactly.
     */
    public JoinMcareParams(String productSalesDate, String clientProductCode, String clientProductName, String manufacturerId, String manufacturerName, String model, String description, String color, String colorEng, String capacity, String carrier, String equipmentTypeId, String equipmentType, String serialNumber, String equipmentSalesDate, String equipmentSalesPrice, String code, String clientReferenceNumber, String monthlyPremium, String firstName, String lastName, String dateOfBirth, String gender, String passCIfo, String address1, String address2, String address3, String city, String state, String postalCode, String homePhone, String cellPhone, String emailAddress, String mongToken, String signImage, String proofOfIMElBlockage, String proofOfPurchase) {
        // Every parameter is checked before any assignment, so one null aborts construction with
        // an exception naming that parameter, and no instance exists.
        Intrinsics.checkNotNullParameter(productSalesDate, "productSalesDate");
        Intrinsics.checkNotNullParameter(clientProductCode, "clientProductCode");
        Intrinsics.checkNotNullParameter(clientProductName, "clientProductName");
        Intrinsics.checkNotNullParameter(manufacturerId, "manufacturerId");
        Intrinsics.checkNotNullParameter(manufacturerName, "manufacturerName");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(colorEng, "colorEng");
        Intrinsics.checkNotNullParameter(capacity, "capacity");
        Intrinsics.checkNotNullParameter(carrier, "carrier");
        Intrinsics.checkNotNullParameter(equipmentTypeId, "equipmentTypeId");
        Intrinsics.checkNotNullParameter(equipmentType, "equipmentType");
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        Intrinsics.checkNotNullParameter(equipmentSalesDate, "equipmentSalesDate");
        Intrinsics.checkNotNullParameter(equipmentSalesPrice, "equipmentSalesPrice");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(clientReferenceNumber, "clientReferenceNumber");
        Intrinsics.checkNotNullParameter(monthlyPremium, "monthlyPremium");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(dateOfBirth, "dateOfBirth");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(passCIfo, "passCIfo");
        Intrinsics.checkNotNullParameter(address1, "address1");
        Intrinsics.checkNotNullParameter(address2, "address2");
        Intrinsics.checkNotNullParameter(address3, "address3");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(homePhone, "homePhone");
        Intrinsics.checkNotNullParameter(cellPhone, "cellPhone");
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        Intrinsics.checkNotNullParameter(mongToken, "mongToken");
        Intrinsics.checkNotNullParameter(signImage, "signImage");
        Intrinsics.checkNotNullParameter(proofOfIMElBlockage, "proofOfIMElBlockage");
        Intrinsics.checkNotNullParameter(proofOfPurchase, "proofOfPurchase");
        // References are stored unchanged, with no trimming or case folding, so values differing
        // only in whitespace or case produce unequal instances.
        this.productSalesDate = productSalesDate;
        this.clientProductCode = clientProductCode;
        this.clientProductName = clientProductName;
        this.manufacturerId = manufacturerId;
        this.manufacturerName = manufacturerName;
        this.model = model;
        this.description = description;
        this.color = color;
        this.colorEng = colorEng;
        this.capacity = capacity;
        this.carrier = carrier;
        this.equipmentTypeId = equipmentTypeId;
        this.equipmentType = equipmentType;
        this.serialNumber = serialNumber;
        this.equipmentSalesDate = equipmentSalesDate;
        this.equipmentSalesPrice = equipmentSalesPrice;
        this.code = code;
        this.clientReferenceNumber = clientReferenceNumber;
        this.monthlyPremium = monthlyPremium;
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.gender = gender;
        this.passCIfo = passCIfo;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.homePhone = homePhone;
        this.cellPhone = cellPhone;
        this.emailAddress = emailAddress;
        this.mongToken = mongToken;
        this.signImage = signImage;
        this.proofOfIMElBlockage = proofOfIMElBlockage;
        this.proofOfPurchase = proofOfPurchase;
    }

    /**
     * Two instances are equal only when all thirty-seven strings match by content, checked in
     * declaration order.
     */
    @Override
    public boolean equals(Object obj) {
        // The same reference returns true without comparing fields.
        if (this == obj) {
            return true;
        }
        // Rejects null and any other type; the class is final, so the cast below never meets a
        // subclass.
        if (!(obj instanceof JoinMcareParams)) {
            return false;
        }
        JoinMcareParams joinMcareParams = (JoinMcareParams) obj;
        // Intrinsics.areEqual is a null-safe equals. With every field non-null after construction,
        // each check amounts to String.equals. The method returns false at the first difference,
        // so its cost grows with how far down the list the difference lies.
        if (!Intrinsics.areEqual(this.productSalesDate, joinMcareParams.productSalesDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientProductCode, joinMcareParams.clientProductCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientProductName, joinMcareParams.clientProductName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturerId, joinMcareParams.manufacturerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturerName, joinMcareParams.manufacturerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, joinMcareParams.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, joinMcareParams.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, joinMcareParams.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorEng, joinMcareParams.colorEng)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.capacity, joinMcareParams.capacity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carrier, joinMcareParams.carrier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.equipmentTypeId, joinMcareParams.equipmentTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.equipmentType, joinMcareParams.equipmentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serialNumber, joinMcareParams.serialNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.equipmentSalesDate, joinMcareParams.equipmentSalesDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.equipmentSalesPrice, joinMcareParams.equipmentSalesPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, joinMcareParams.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientReferenceNumber, joinMcareParams.clientReferenceNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monthlyPremium, joinMcareParams.monthlyPremium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, joinMcareParams.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, joinMcareParams.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateOfBirth, joinMcareParams.dateOfBirth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, joinMcareParams.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passCIfo, joinMcareParams.passCIfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address1, joinMcareParams.address1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address2, joinMcareParams.address2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address3, joinMcareParams.address3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, joinMcareParams.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, joinMcareParams.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postalCode, joinMcareParams.postalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homePhone, joinMcareParams.homePhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cellPhone, joinMcareParams.cellPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailAddress, joinMcareParams.emailAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mongToken, joinMcareParams.mongToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signImage, joinMcareParams.signImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.proofOfIMElBlockage, joinMcareParams.proofOfIMElBlockage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.proofOfPurchase, joinMcareParams.proofOfPurchase)) {
            return false;
        }
        // Reached only when all thirty-seven fields matched.
        return true;
    }

    /**
     * Getters return the stored String directly; each is non-null and immutable, so no caller can
     * change this object through them. They are ordered alphabetically, not by field order.
     */
    public final String getAddress1() {
        return this.address1;
    }

    public final String getAddress2() {
        return this.address2;
    }

    public final String getAddress3() {
        return this.address3;
    }

    public final String getCapacity() {
        return this.capacity;
    }

    public final String getCarrier() {
        return this.carrier;
    }

    public final String getCellPhone() {
        return this.cellPhone;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getClientProductCode() {
        return this.clientProductCode;
    }

    public final String getClientProductName() {
        return this.clientProductName;
    }

    public final String getClientReferenceNumber() {
        return this.clientReferenceNumber;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getColorEng() {
        return this.colorEng;
    }

    public final String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEmailAddress() {
        return this.emailAddress;
    }

    public final String getEquipmentSalesDate() {
        return this.equipmentSalesDate;
    }

    public final String getEquipmentSalesPrice() {
        return this.equipmentSalesPrice;
    }

    public final String getEquipmentType() {
        return this.equipmentType;
    }

    public final String getEquipmentTypeId() {
        return this.equipmentTypeId;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getHomePhone() {
        return this.homePhone;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getManufacturerId() {
        return this.manufacturerId;
    }

    public final String getManufacturerName() {
        return this.manufacturerName;
    }

    public final String getModel() {
        return this.model;
    }

    /**
     * Returns the token text exactly as passed in; nothing here transforms it.
     */
    public final String getMongToken() {
        return this.mongToken;
    }

    public final String getMonthlyPremium() {
        return this.monthlyPremium;
    }

    public final String getPassCIfo() {
        return this.passCIfo;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final String getProductSalesDate() {
        return this.productSalesDate;
    }

    /**
     * Returned as received; no decoding or size check happens on the way out.
     */
    public final String getProofOfIMElBlockage() {
        return this.proofOfIMElBlockage;
    }

    public final String getProofOfPurchase() {
        return this.proofOfPurchase;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final String getSignImage() {
        return this.signImage;
    }

    /**
     * Last of the thirty-seven getters, each returning its value exactly as given to the
     * constructor.
     */
    public final String getState() {
        return this.state;
    }

    /**
     * Uses the same field order as equals, so equal instances always produce the same hash.
     */
    @Override
    public int hashCode() {
        // Starting from productSalesDate, each step multiplies the running value by 31 and adds
        // the next field's String.hashCode. For three fields hashing to 1, 2 and 3, the fold gives
        // (1*31+2)*31+3 = 1026. Across thirty-seven fields int overflow wraps silently, so the
        // result may be negative. No null guard is needed because the constructor made every field
        // non-null.
        return (((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((this.productSalesDate.hashCode() * 31) + this.clientProductCode.hashCode()) * 31) + this.clientProductName.hashCode()) * 31) + this.manufacturerId.hashCode()) * 31) + this.manufacturerName.hashCode()) * 31) + this.model.hashCode()) * 31) + this.description.hashCode()) * 31) + this.color.hashCode()) * 31) + this.colorEng.hashCode()) * 31) + this.capacity.hashCode()) * 31) + this.carrier.hashCode()) * 31) + this.equipmentTypeId.hashCode()) * 31) + this.equipmentType.hashCode()) * 31) + this.serialNumber.hashCode()) * 31) + this.equipmentSalesDate.hashCode()) * 31) + this.equipmentSalesPrice.hashCode()) * 31) + this.code.hashCode()) * 31) + this.clientReferenceNumber.hashCode()) * 31) + this.monthlyPremium.hashCode()) * 31) + this.firstName.hashCode()) * 31) + this.lastName.hashCode()) * 31) + this.dateOfBirth.hashCode()) * 31) + this.gender.hashCode()) * 31) + this.passCIfo.hashCode()) * 31) + this.address1.hashCode()) * 31) + this.address2.hashCode()) * 31) + this.address3.hashCode()) * 31) + this.city.hashCode()) * 31) + this.state.hashCode()) * 31) + this.postalCode.hashCode()) * 31) + this.homePhone.hashCode()) * 31) + this.cellPhone.hashCode()) * 31) + this.emailAddress.hashCode()) * 31) + this.mongToken.hashCode()) * 31) + this.signImage.hashCode()) * 31) + this.proofOfIMElBlockage.hashCode()) * 31) + this.proofOfPurchase.hashCode();
    }

    /**
     * Formats as ClassName(field=value, ...) over all thirty-seven fields in declaration order.
     */
    @Override
    public String toString() {
        // Values are concatenated raw with no quoting, so a value containing ", " or "=" cannot be
        // split back reliably. The output carries each field's full text, including the personal,
        // contact and signImage strings, wherever it is printed.
        return "JoinMcareParams(productSalesDate=" + this.productSalesDate + ", clientProductCode=" + this.clientProductCode + ", clientProductName=" + this.clientProductName + ", manufacturerId=" + this.manufacturerId + ", manufacturerName=" + this.manufacturerName + ", model=" + this.model + ", description=" + this.description + ", color=" + this.color + ", colorEng=" + this.colorEng + ", capacity=" + this.capacity + ", carrier=" + this.carrier + ", equipmentTypeId=" + this.equipmentTypeId + ", equipmentType=" + this.equipmentType + ", serialNumber=" + this.serialNumber + ", equipmentSalesDate=" + this.equipmentSalesDate + ", equipmentSalesPrice=" + this.equipmentSalesPrice + ", code=" + this.code + ", clientReferenceNumber=" + this.clientReferenceNumber + ", monthlyPremium=" + this.monthlyPremium + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", dateOfBirth=" + this.dateOfBirth + ", gender=" + this.gender + ", passCIfo=" + this.passCIfo + ", address1=" + this.address1 + ", address2=" + this.address2 + ", address3=" + this.address3 + ", city=" + this.city + ", state=" + this.state + ", postalCode=" + this.postalCode + ", homePhone=" + this.homePhone + ", cellPhone=" + this.cellPhone + ", emailAddress=" + this.emailAddress + ", mongToken=" + this.mongToken + ", signImage=" + this.signImage + ", proofOfIMElBlockage=" + this.proofOfIMElBlockage + ", proofOfPurchase=" + this.proofOfPurchase + ")";
    }
}
