package sjw.core.monkeysphone.data.proto;

public final class StoreRegistration extends com.google.protobuf.GeneratedMessageLite<sjw.core.monkeysphone.data.proto.StoreRegistration, sjw.core.monkeysphone.data.proto.StoreRegistration.Builder> implements com.google.protobuf.MessageLiteOrBuilder {
  private StoreRegistration() {
    mIdx_ = "";
    storeName_ = "";
    businessNumber_ = "";
    openDate_ = "";
    birthDate_ = "";
    gender_ = "";
    representativeName_ = "";
    storeAddress_ = "";
    postcode_ = "";
    region_ = "";
    city_ = "";
    otherAddr_ = "";
    buildingName_ = "";
    streetAddress_ = "";
    phoneNumber_ = "";
    applyDate_ = "";
    bankName_ = "";
    bankCode_ = "";
    accountNumber_ = "";
    accountHolder_ = "";
    email_ = "";
    niceConnInfo_ = "";
    regCertificatePath_ = "";
    businessCertPath_ = "";
    savedAt_ = "";
    privacyConsentImagePath_ = "";
    thirdPartyConsentImagePath_ = "";
    overseasTransferConsentImagePath_ = "";
  }
  public static final int M_IDX_FIELD_NUMBER = 1;
  private java.lang.String mIdx_;
  /**
   * <pre>
   * 회원 고유 식별자
   * </pre>
   *
   * <code>string m_idx = 1;</code>
   * @return The mIdx.
   */
  public java.lang.String getMIdx() {
    return mIdx_;
  }
  /**
   * <pre>
   * 회원 고유 식별자
   * </pre>
   *
   * <code>string m_idx = 1;</code>
   * @return The bytes for mIdx.
   */
  public com.google.protobuf.ByteString
      getMIdxBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(mIdx_);
  }
  /**
   * <pre>
   * 회원 고유 식별자
   * </pre>
   *
   * <code>string m_idx = 1;</code>
   * @param value The mIdx to set.
   */
  private void setMIdx(
      java.lang.String value) {
    value.getClass();
  
    mIdx_ = value;
  }
  /**
   * <pre>
   * 회원 고유 식별자
   * </pre>
   *
   * <code>string m_idx = 1;</code>
   */
  private void clearMIdx() {
    

    mIdx_ = getDefaultInstance().getMIdx();
  }
  /**
   * <pre>
   * 회원 고유 식별자
   * </pre>
   *
   * <code>string m_idx = 1;</code>
   * @param value The bytes for mIdx to set.
   */
  private void setMIdxBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    mIdx_ = value.toStringUtf8();
  }

  public static final int STORE_NAME_FIELD_NUMBER = 2;
  private java.lang.String storeName_;
  /**
   * <pre>
   * 상호명
   * </pre>
   *
   * <code>string store_name = 2;</code>
   * @return The storeName.
   */
  public java.lang.String getStoreName() {
    return storeName_;
  }
  /**
   * <pre>
   * 상호명
   * </pre>
   *
   * <code>string store_name = 2;</code>
   * @return The bytes for storeName.
   */
  public com.google.protobuf.ByteString
      getStoreNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(storeName_);
  }
  /**
   * <pre>
   * 상호명
   * </pre>
   *
   * <code>string store_name = 2;</code>
   * @param value The storeName to set.
   */
  private void setStoreName(
      java.lang.String value) {
    value.getClass();
  
    storeName_ = value;
  }
  /**
   * <pre>
   * 상호명
   * </pre>
   *
   * <code>string store_name = 2;</code>
   */
  private void clearStoreName() {
    

    storeName_ = getDefaultInstance().getStoreName();
  }
  /**
   * <pre>
   * 상호명
   * </pre>
   *
   * <code>string store_name = 2;</code>
   * @param value The bytes for storeName to set.
   */
  private void setStoreNameBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    storeName_ = value.toStringUtf8();
  }

  public static final int BUSINESS_NUMBER_FIELD_NUMBER = 3;
  private java.lang.String businessNumber_;
  /**
   * <pre>
   * 사업자번호 
   * </pre>
   *
   * <code>string business_number = 3;</code>
   * @return The businessNumber.
   */
  public java.lang.String getBusinessNumber() {
    return businessNumber_;
  }
  /**
   * <pre>
   * 사업자번호 
   * </pre>
   *
   * <code>string business_number = 3;</code>
   * @return The bytes for businessNumber.
   */
  public com.google.protobuf.ByteString
      getBusinessNumberBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(businessNumber_);
  }
  /**
   * <pre>
   * 사업자번호 
   * </pre>
   *
   * <code>string business_number = 3;</code>
   * @param value The businessNumber to set.
   */
  private void setBusinessNumber(
      java.lang.String value) {
    value.getClass();
  
    businessNumber_ = value;
  }
  /**
   * <pre>
   * 사업자번호 
   * </pre>
   *
   * <code>string business_number = 3;</code>
   */
  private void clearBusinessNumber() {
    

    businessNumber_ = getDefaultInstance().getBusinessNumber();
  }
  /**
   * <pre>
   * 사업자번호 
   * </pre>
   *
   * <code>string business_number = 3;</code>
   * @param value The bytes for businessNumber to set.
   */
  private void setBusinessNumberBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    businessNumber_ = value.toStringUtf8();
  }

  public static final int OPEN_DATE_FIELD_NUMBER = 4;
  private java.lang.String openDate_;
  /**
   * <pre>
   * 개업일
   * </pre>
   *
   * <code>string open_date = 4;</code>
   * @return The openDate.
   */
  public java.lang.String getOpenDate() {
    return openDate_;
  }
  /**
   * <pre>
   * 개업일
   * </pre>
   *
   * <code>string open_date = 4;</code>
   * @return The bytes for openDate.
   */
  public com.google.protobuf.ByteString
      getOpenDateBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(openDate_);
  }
  /**
   * <pre>
   * 개업일
   * </pre>
   *
   * <code>string open_date = 4;</code>
   * @param value The openDate to set.
   */
  private void setOpenDate(
      java.lang.String value) {
    value.getClass();
  
    openDate_ = value;
  }
  /**
   * <pre>
   * 개업일
   * </pre>
   *
   * <code>string open_date = 4;</code>
   */
  private void clearOpenDate() {
    

    openDate_ = getDefaultInstance().getOpenDate();
  }
  /**
   * <pre>
   * 개업일
   * </pre>
   *
   * <code>string open_date = 4;</code>
   * @param value The bytes for openDate to set.
   */
  private void setOpenDateBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    openDate_ = value.toStringUtf8();
  }

  public static final int BIRTH_DATE_FIELD_NUMBER = 5;
  private java.lang.String birthDate_;
  /**
   * <pre>
   * 대표자 생년월일 
   * </pre>
   *
   * <code>string birth_date = 5;</code>
   * @return The birthDate.
   */
  public java.lang.String getBirthDate() {
    return birthDate_;
  }
  /**
   * <pre>
   * 대표자 생년월일 
   * </pre>
   *
   * <code>string birth_date = 5;</code>
   * @return The bytes for birthDate.
   */
  public com.google.protobuf.ByteString
      getBirthDateBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(birthDate_);
  }
  /**
   * <pre>
   * 대표자 생년월일 
   * </pre>
   *
   * <code>string birth_date = 5;</code>
   * @param value The birthDate to set.
   */
  private void setBirthDate(
      java.lang.String value) {
    value.getClass();
  
    birthDate_ = value;
  }
  /**
   * <pre>
   * 대표자 생년월일 
   * </pre>
   *
   * <code>string birth_date = 5;</code>
   */
  private void clearBirthDate() {
    

    birthDate_ = getDefaultInstance().getBirthDate();
  }
  /**
   * <pre>
   * 대표자 생년월일 
   * </pre>
   *
   * <code>string birth_date = 5;</code>
   * @param value The bytes for birthDate to set.
   */
  private void setBirthDateBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    birthDate_ = value.toStringUtf8();
  }

  public static final int GENDER_FIELD_NUMBER = 6;
  private java.lang.String gender_;
  /**
   * <pre>
   * 대표자 성별
   * </pre>
   *
   * <code>string gender = 6;</code>
   * @return The gender.
   */
  public java.lang.String getGender() {
    return gender_;
  }
  /**
   * <pre>
   * 대표자 성별
   * </pre>
   *
   * <code>string gender = 6;</code>
   * @return The bytes for gender.
   */
  public com.google.protobuf.ByteString
      getGenderBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(gender_);
  }
  /**
   * <pre>
   * 대표자 성별
   * </pre>
   *
   * <code>string gender = 6;</code>
   * @param value The gender to set.
   */
  private void setGender(
      java.lang.String value) {
    value.getClass();
  
    gender_ = value;
  }
  /**
   * <pre>
   * 대표자 성별
   * </pre>
   *
   * <code>string gender = 6;</code>
   */
  private void clearGender() {
    

    gender_ = getDefaultInstance().getGender();
  }
  /**
   * <pre>
   * 대표자 성별
   * </pre>
   *
   * <code>string gender = 6;</code>
   * @param value The bytes for gender to set.
   */
  private void setGenderBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    gender_ = value.toStringUtf8();
  }

  public static final int REPRESENTATIVE_NAME_FIELD_NUMBER = 7;
  private java.lang.String representativeName_;
  /**
   * <pre>
   * 대표자 이름
   * </pre>
   *
   * <code>string representative_name = 7;</code>
   * @return The representativeName.
   */
  public java.lang.String getRepresentativeName() {
    return representativeName_;
  }
  /**
   * <pre>
   * 대표자 이름
   * </pre>
   *
   * <code>string representative_name = 7;</code>
   * @return The bytes for representativeName.
   */
  public com.google.protobuf.ByteString
      getRepresentativeNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(representativeName_);
  }
  /**
   * <pre>
   * 대표자 이름
   * </pre>
   *
   * <code>string representative_name = 7;</code>
   * @param value The representativeName to set.
   */
  private void setRepresentativeName(
      java.lang.String value) {
    value.getClass();
  
    representativeName_ = value;
  }
  /**
   * <pre>
   * 대표자 이름
   * </pre>
   *
   * <code>string representative_name = 7;</code>
   */
  private void clearRepresentativeName() {
    

    representativeName_ = getDefaultInstance().getRepresentativeName();
  }
  /**
   * <pre>
   * 대표자 이름
   * </pre>
   *
   * <code>string representative_name = 7;</code>
   * @param value The bytes for representativeName to set.
   */
  private void setRepresentativeNameBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    representativeName_ = value.toStringUtf8();
  }

  public static final int STORE_ADDRESS_FIELD_NUMBER = 8;
  private java.lang.String storeAddress_;
  /**
   * <pre>
   * 매장주소
   * </pre>
   *
   * <code>string store_address = 8;</code>
   * @return The storeAddress.
   */
  public java.lang.String getStoreAddress() {
    return storeAddress_;
  }
  /**
   * <pre>
   * 매장주소
   * </pre>
   *
   * <code>string store_address = 8;</code>
   * @return The bytes for storeAddress.
   */
  public com.google.protobuf.ByteString
      getStoreAddressBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(storeAddress_);
  }
  /**
   * <pre>
   * 매장주소
   * </pre>
   *
   * <code>string store_address = 8;</code>
   * @param value The storeAddress to set.
   */
  private void setStoreAddress(
      java.lang.String value) {
    value.getClass();
  
    storeAddress_ = value;
  }
  /**
   * <pre>
   * 매장주소
   * </pre>
   *
   * <code>string store_address = 8;</code>
   */
  private void clearStoreAddress() {
    

    storeAddress_ = getDefaultInstance().getStoreAddress();
  }
  /**
   * <pre>
   * 매장주소
   * </pre>
   *
   * <code>string store_address = 8;</code>
   * @param value The bytes for storeAddress to set.
   */
  private void setStoreAddressBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    storeAddress_ = value.toStringUtf8();
  }

  public static final int POSTCODE_FIELD_NUMBER = 9;
  private java.lang.String postcode_;
  /**
   * <pre>
   * 매장 상세 주소(우편번호)
   * </pre>
   *
   * <code>string postcode = 9;</code>
   * @return The postcode.
   */
  public java.lang.String getPostcode() {
    return postcode_;
  }
  /**
   * <pre>
   * 매장 상세 주소(우편번호)
   * </pre>
   *
   * <code>string postcode = 9;</code>
   * @return The bytes for postcode.
   */
  public com.google.protobuf.ByteString
      getPostcodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(postcode_);
  }
  /**
   * <pre>
   * 매장 상세 주소(우편번호)
   * </pre>
   *
   * <code>string postcode = 9;</code>
   * @param value The postcode to set.
   */
  private void setPostcode(
      java.lang.String value) {
    value.getClass();
  
    postcode_ = value;
  }
  /**
   * <pre>
   * 매장 상세 주소(우편번호)
   * </pre>
   *
   * <code>string postcode = 9;</code>
   */
  private void clearPostcode() {
    

    postcode_ = getDefaultInstance().getPostcode();
  }
  /**
   * <pre>
   * 매장 상세 주소(우편번호)
   * </pre>
   *
   * <code>string postcode = 9;</code>
   * @param value The bytes for postcode to set.
   */
  private void setPostcodeBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    postcode_ = value.toStringUtf8();
  }

  public static final int REGION_FIELD_NUMBER = 10;
  private java.lang.String region_;
  /**
   * <pre>
   * 매장 상세 주소(도)
   * </pre>
   *
   * <code>string region = 10;</code>
   * @return The region.
   */
  public java.lang.String getRegion() {
    return region_;
  }
  /**
   * <pre>
   * 매장 상세 주소(도)
   * </pre>
   *
   * <code>string region = 10;</code>
   * @return The bytes for region.
   */
  public com.google.protobuf.ByteString
      getRegionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(region_);
  }
  /**
   * <pre>
   * 매장 상세 주소(도)
   * </pre>
   *
   * <code>string region = 10;</code>
   * @param value The region to set.
   */
  private void setRegion(
      java.lang.String value) {
    value.getClass();
  
    region_ = value;
  }
  /**
   * <pre>
   * 매장 상세 주소(도)
   * </pre>
   *
   * <code>string region = 10;</code>
   */
  private void clearRegion() {
    

    region_ = getDefaultInstance().getRegion();
  }
  /**
   * <pre>
   * 매장 상세 주소(도)
   * </pre>
   *
   * <code>string region = 10;</code>
   * @param value The bytes for region to set.
   */
  private void setRegionBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    region_ = value.toStringUtf8();
  }

  public static final int CITY_FIELD_NUMBER = 11;
  private java.lang.String city_;
  /**
   * <pre>
   * 매장 상세 주소(시/군/구)
   * </pre>
   *
   * <code>string city = 11;</code>
   * @return The city.
   */
  public java.lang.String getCity() {
    return city_;
  }
  /**
   * <pre>
   * 매장 상세 주소(시/군/구)
   * </pre>
   *
   * <code>string city = 11;</code>
   * @return The bytes for city.
   */
  public com.google.protobuf.ByteString
      getCityBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(city_);
  }
  /**
   * <pre>
   * 매장 상세 주소(시/군/구)
   * </pre>
   *
   * <code>string city = 11;</code>
   * @param value The city to set.
   */
  private void setCity(
      java.lang.String value) {
    value.getClass();
  
    city_ = value;
  }
  /**
   * <pre>
   * 매장 상세 주소(시/군/구)
   * </pre>
   *
   * <code>string city = 11;</code>
   */
  private void clearCity() {
    

    city_ = getDefaultInstance().getCity();
  }
  /**
   * <pre>
   * 매장 상세 주소(시/군/구)
   * </pre>
   *
   * <code>string city = 11;</code>
   * @param value The bytes for city to set.
   */
  private void setCityBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    city_ = value.toStringUtf8();
  }

  public static final int OTHER_ADDR_FIELD_NUMBER = 12;
  private java.lang.String otherAddr_;
  /**
   * <pre>
   * 기타 주소 
   * </pre>
   *
   * <code>string other_addr = 12;</code>
   * @return The otherAddr.
   */
  public java.lang.String getOtherAddr() {
    return otherAddr_;
  }
  /**
   * <pre>
   * 기타 주소 
   * </pre>
   *
   * <code>string other_addr = 12;</code>
   * @return The bytes for otherAddr.
   */
  public com.google.protobuf.ByteString
      getOtherAddrBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(otherAddr_);
  }
  /**
   * <pre>
   * 기타 주소 
   * </pre>
   *
   * <code>string other_addr = 12;</code>
   * @param value The otherAddr to set.
   */
  private void setOtherAddr(
      java.lang.String value) {
    value.getClass();
  
    otherAddr_ = value;
  }
  /**
   * <pre>
   * 기타 주소 
   * </pre>
   *
   * <code>string other_addr = 12;</code>
   */
  private void clearOtherAddr() {
    

    otherAddr_ = getDefaultInstance().getOtherAddr();
  }
  /**
   * <pre>
   * 기타 주소 
   * </pre>
   *
   * <code>string other_addr = 12;</code>
   * @param value The bytes for otherAddr to set.
   */
  private void setOtherAddrBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    otherAddr_ = value.toStringUtf8();
  }

  public static final int BUILDING_NAME_FIELD_NUMBER = 13;
  private java.lang.String buildingName_;
  /**
   * <pre>
   * 건물명 
   * </pre>
   *
   * <code>string building_name = 13;</code>
   * @return The buildingName.
   */
  public java.lang.String getBuildingName() {
    return buildingName_;
  }
  /**
   * <pre>
   * 건물명 
   * </pre>
   *
   * <code>string building_name = 13;</code>
   * @return The bytes for buildingName.
   */
  public com.google.protobuf.ByteString
      getBuildingNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(buildingName_);
  }
  /**
   * <pre>
   * 건물명 
   * </pre>
   *
   * <code>string building_name = 13;</code>
   * @param value The buildingName to set.
   */
  private void setBuildingName(
      java.lang.String value) {
    value.getClass();
  
    buildingName_ = value;
  }
  /**
   * <pre>
   * 건물명 
   * </pre>
   *
   * <code>string building_name = 13;</code>
   */
  private void clearBuildingName() {
    

    buildingName_ = getDefaultInstance().getBuildingName();
  }
  /**
   * <pre>
   * 건물명 
   * </pre>
   *
   * <code>string building_name = 13;</code>
   * @param value The bytes for buildingName to set.
   */
  private void setBuildingNameBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    buildingName_ = value.toStringUtf8();
  }

  public static final int STREET_ADDRESS_FIELD_NUMBER = 14;
  private java.lang.String streetAddress_;
  /**
   * <pre>
   * 도로명 주소 
   * </pre>
   *
   * <code>string street_address = 14;</code>
   * @return The streetAddress.
   */
  public java.lang.String getStreetAddress() {
    return streetAddress_;
  }
  /**
   * <pre>
   * 도로명 주소 
   * </pre>
   *
   * <code>string street_address = 14;</code>
   * @return The bytes for streetAddress.
   */
  public com.google.protobuf.ByteString
      getStreetAddressBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(streetAddress_);
  }
  /**
   * <pre>
   * 도로명 주소 
   * </pre>
   *
   * <code>string street_address = 14;</code>
   * @param value The streetAddress to set.
   */
  private void setStreetAddress(
      java.lang.String value) {
    value.getClass();
  
    streetAddress_ = value;
  }
  /**
   * <pre>
   * 도로명 주소 
   * </pre>
   *
   * <code>string street_address = 14;</code>
   */
  private void clearStreetAddress() {
    

    streetAddress_ = getDefaultInstance().getStreetAddress();
  }
  /**
   * <pre>
   * 도로명 주소 
   * </pre>
   *
   * <code>string street_address = 14;</code>
   * @param value The bytes for streetAddress to set.
   */
  private void setStreetAddressBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    streetAddress_ = value.toStringUtf8();
  }

  public static final int PHONE_NUMBER_FIELD_NUMBER = 15;
  private java.lang.String phoneNumber_;
  /**
   * <pre>
   * 전화번호 
   * </pre>
   *
   * <code>string phone_number = 15;</code>
   * @return The phoneNumber.
   */
  public java.lang.String getPhoneNumber() {
    return phoneNumber_;
  }
  /**
   * <pre>
   * 전화번호 
   * </pre>
   *
   * <code>string phone_number = 15;</code>
   * @return The bytes for phoneNumber.
   */
  public com.google.protobuf.ByteString
      getPhoneNumberBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(phoneNumber_);
  }
  /**
   * <pre>
   * 전화번호 
   * </pre>
   *
   * <code>string phone_number = 15;</code>
   * @param value The phoneNumber to set.
   */
  private void setPhoneNumber(
      java.lang.String value) {
    value.getClass();
  
    phoneNumber_ = value;
  }
  /**
   * <pre>
   * 전화번호 
   * </pre>
   *
   * <code>string phone_number = 15;</code>
   */
  private void clearPhoneNumber() {
    

    phoneNumber_ = getDefaultInstance().getPhoneNumber();
  }
  /**
   * <pre>
   * 전화번호 
   * </pre>
   *
   * <code>string phone_number = 15;</code>
   * @param value The bytes for phoneNumber to set.
   */
  private void setPhoneNumberBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    phoneNumber_ = value.toStringUtf8();
  }

  public static final int APPLY_DATE_FIELD_NUMBER = 16;
  private java.lang.String applyDate_;
  /**
   * <pre>
   * 신청일자
   * </pre>
   *
   * <code>string apply_date = 16;</code>
   * @return The applyDate.
   */
  public java.lang.String getApplyDate() {
    return applyDate_;
  }
  /**
   * <pre>
   * 신청일자
   * </pre>
   *
   * <code>string apply_date = 16;</code>
   * @return The bytes for applyDate.
   */
  public com.google.protobuf.ByteString
      getApplyDateBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(applyDate_);
  }
  /**
   * <pre>
   * 신청일자
   * </pre>
   *
   * <code>string apply_date = 16;</code>
   * @param value The applyDate to set.
   */
  private void setApplyDate(
      java.lang.String value) {
    value.getClass();
  
    applyDate_ = value;
  }
  /**
   * <pre>
   * 신청일자
   * </pre>
   *
   * <code>string apply_date = 16;</code>
   */
  private void clearApplyDate() {
    

    applyDate_ = getDefaultInstance().getApplyDate();
  }
  /**
   * <pre>
   * 신청일자
   * </pre>
   *
   * <code>string apply_date = 16;</code>
   * @param value The bytes for applyDate to set.
   */
  private void setApplyDateBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    applyDate_ = value.toStringUtf8();
  }

  public static final int BANK_NAME_FIELD_NUMBER = 17;
  private java.lang.String bankName_;
  /**
   * <pre>
   * 은행 이름 
   * </pre>
   *
   * <code>string bank_name = 17;</code>
   * @return The bankName.
   */
  public java.lang.String getBankName() {
    return bankName_;
  }
  /**
   * <pre>
   * 은행 이름 
   * </pre>
   *
   * <code>string bank_name = 17;</code>
   * @return The bytes for bankName.
   */
  public com.google.protobuf.ByteString
      getBankNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(bankName_);
  }
  /**
   * <pre>
   * 은행 이름 
   * </pre>
   *
   * <code>string bank_name = 17;</code>
   * @param value The bankName to set.
   */
  private void setBankName(
      java.lang.String value) {
    value.getClass();
  
    bankName_ = value;
  }
  /**
   * <pre>
   * 은행 이름 
   * </pre>
   *
   * <code>string bank_name = 17;</code>
   */
  private void clearBankName() {
    

    bankName_ = getDefaultInstance().getBankName();
  }
  /**
   * <pre>
   * 은행 이름 
   * </pre>
   *
   * <code>string bank_name = 17;</code>
   * @param value The bytes for bankName to set.
   */
  private void setBankNameBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    bankName_ = value.toStringUtf8();
  }

  public static final int BANK_CODE_FIELD_NUMBER = 18;
  private java.lang.String bankCode_;
  /**
   * <pre>
   * 은행 코드 
   * </pre>
   *
   * <code>string bank_code = 18;</code>
   * @return The bankCode.
   */
  public java.lang.String getBankCode() {
    return bankCode_;
  }
  /**
   * <pre>
   * 은행 코드 
   * </pre>
   *
   * <code>string bank_code = 18;</code>
   * @return The bytes for bankCode.
   */
  public com.google.protobuf.ByteString
      getBankCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(bankCode_);
  }
  /**
   * <pre>
   * 은행 코드 
   * </pre>
   *
   * <code>string bank_code = 18;</code>
   * @param value The bankCode to set.
   */
  private void setBankCode(
      java.lang.String value) {
    value.getClass();
  
    bankCode_ = value;
  }
  /**
   * <pre>
   * 은행 코드 
   * </pre>
   *
   * <code>string bank_code = 18;</code>
   */
  private void clearBankCode() {
    

    bankCode_ = getDefaultInstance().getBankCode();
  }
  /**
   * <pre>
   * 은행 코드 
   * </pre>
   *
   * <code>string bank_code = 18;</code>
   * @param value The bytes for bankCode to set.
   */
  private void setBankCodeBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    bankCode_ = value.toStringUtf8();
  }

  public static final int ACCOUNT_NUMBER_FIELD_NUMBER = 19;
  private java.lang.String accountNumber_;
  /**
   * <pre>
   * 계좌번호 
   * </pre>
   *
   * <code>string account_number = 19;</code>
   * @return The accountNumber.
   */
  public java.lang.String getAccountNumber() {
    return accountNumber_;
  }
  /**
   * <pre>
   * 계좌번호 
   * </pre>
   *
   * <code>string account_number = 19;</code>
   * @return The bytes for accountNumber.
   */
  public com.google.protobuf.ByteString
      getAccountNumberBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(accountNumber_);
  }
  /**
   * <pre>
   * 계좌번호 
   * </pre>
   *
   * <code>string account_number = 19;</code>
   * @param value The accountNumber to set.
   */
  private void setAccountNumber(
      java.lang.String value) {
    value.getClass();
  
    accountNumber_ = value;
  }
  /**
   * <pre>
   * 계좌번호 
   * </pre>
   *
   * <code>string account_number = 19;</code>
   */
  private void clearAccountNumber() {
    

    accountNumber_ = getDefaultInstance().getAccountNumber();
  }
  /**
   * <pre>
   * 계좌번호 
   * </pre>
   *
   * <code>string account_number = 19;</code>
   * @param value The bytes for accountNumber to set.
   */
  private void setAccountNumberBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    accountNumber_ = value.toStringUtf8();
  }

  public static final int ACCOUNT_HOLDER_FIELD_NUMBER = 20;
  private java.lang.String accountHolder_;
  /**
   * <pre>
   * 예금주 
   * </pre>
   *
   * <code>string account_holder = 20;</code>
   * @return The accountHolder.
   */
  public java.lang.String getAccountHolder() {
    return accountHolder_;
  }
  /**
   * <pre>
   * 예금주 
   * </pre>
   *
   * <code>string account_holder = 20;</code>
   * @return The bytes for accountHolder.
   */
  public com.google.protobuf.ByteString
      getAccountHolderBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(accountHolder_);
  }
  /**
   * <pre>
   * 예금주 
   * </pre>
   *
   * <code>string account_holder = 20;</code>
   * @param value The accountHolder to set.
   */
  private void setAccountHolder(
      java.lang.String value) {
    value.getClass();
  
    accountHolder_ = value;
  }
  /**
   * <pre>
   * 예금주 
   * </pre>
   *
   * <code>string account_holder = 20;</code>
   */
  private void clearAccountHolder() {
    

    accountHolder_ = getDefaultInstance().getAccountHolder();
  }
  /**
   * <pre>
   * 예금주 
   * </pre>
   *
   * <code>string account_holder = 20;</code>
   * @param value The bytes for accountHolder to set.
   */
  private void setAccountHolderBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    accountHolder_ = value.toStringUtf8();
  }

  public static final int EMAIL_FIELD_NUMBER = 21;
  private java.lang.String email_;
  /**
   * <pre>
   * 이메일 
   * </pre>
   *
   * <code>string email = 21;</code>
   * @return The email.
   */
  public java.lang.String getEmail() {
    return email_;
  }
  /**
   * <pre>
   * 이메일 
   * </pre>
   *
   * <code>string email = 21;</code>
   * @return The bytes for email.
   */
  public com.google.protobuf.ByteString
      getEmailBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(email_);
  }
  /**
   * <pre>
   * 이메일 
   * </pre>
   *
   * <code>string email = 21;</code>
   * @param value The email to set.
   */
  private void setEmail(
      java.lang.String value) {
    value.getClass();
  
    email_ = value;
  }
  /**
   * <pre>
   * 이메일 
   * </pre>
   *
   * <code>string email = 21;</code>
   */
  private void clearEmail() {
    

    email_ = getDefaultInstance().getEmail();
  }
  /**
   * <pre>
   * 이메일 
   * </pre>
   *
   * <code>string email = 21;</code>
   * @param value The bytes for email to set.
   */
  private void setEmailBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    email_ = value.toStringUtf8();
  }

  public static final int IS_ACCOUNT_VERIFIED_FIELD_NUMBER = 22;
  private boolean isAccountVerified_;
  /**
   * <pre>
   * 계좌 인증 여부 
   * </pre>
   *
   * <code>bool is_account_verified = 22;</code>
   * @return The isAccountVerified.
   */
  public boolean getIsAccountVerified() {
    return isAccountVerified_;
  }
  /**
   * <pre>
   * 계좌 인증 여부 
   * </pre>
   *
   * <code>bool is_account_verified = 22;</code>
   * @param value The isAccountVerified to set.
   */
  private void setIsAccountVerified(boolean value) {
    
    isAccountVerified_ = value;
  }
  /**
   * <pre>
   * 계좌 인증 여부 
   * </pre>
   *
   * <code>bool is_account_verified = 22;</code>
   */
  private void clearIsAccountVerified() {
    
    isAccountVerified_ = false;
  }

  public static final int IS_IDENTITY_VERIFIED_FIELD_NUMBER = 23;
  private boolean isIdentityVerified_;
  /**
   * <pre>
   * 본인 인증 여부 
   * </pre>
   *
   * <code>bool is_identity_verified = 23;</code>
   * @return The isIdentityVerified.
   */
  public boolean getIsIdentityVerified() {
    return isIdentityVerified_;
  }
  /**
   * <pre>
   * 본인 인증 여부 
   * </pre>
   *
   * <code>bool is_identity_verified = 23;</code>
   * @param value The isIdentityVerified to set.
   */
  private void setIsIdentityVerified(boolean value) {
    
    isIdentityVerified_ = value;
  }
  /**
   * <pre>
   * 본인 인증 여부 
   * </pre>
   *
   * <code>bool is_identity_verified = 23;</code>
   */
  private void clearIsIdentityVerified() {
    
    isIdentityVerified_ = false;
  }

  public static final int NICE_CONN_INFO_FIELD_NUMBER = 24;
  private java.lang.String niceConnInfo_;
  /**
   * <pre>
   * 나이스 정보
   * </pre>
   *
   * <code>string nice_conn_info = 24;</code>
   * @return The niceConnInfo.
   */
  public java.lang.String getNiceConnInfo() {
    return niceConnInfo_;
  }
  /**
   * <pre>
   * 나이스 정보
   * </pre>
   *
   * <code>string nice_conn_info = 24;</code>
   * @return The bytes for niceConnInfo.
   */
  public com.google.protobuf.ByteString
      getNiceConnInfoBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(niceConnInfo_);
  }
  /**
   * <pre>
   * 나이스 정보
   * </pre>
   *
   * <code>string nice_conn_info = 24;</code>
   * @param value The niceConnInfo to set.
   */
  private void setNiceConnInfo(
      java.lang.String value) {
    value.getClass();
  
    niceConnInfo_ = value;
  }
  /**
   * <pre>
   * 나이스 정보
   * </pre>
   *
   * <code>string nice_conn_info = 24;</code>
   */
  private void clearNiceConnInfo() {
    

    niceConnInfo_ = getDefaultInstance().getNiceConnInfo();
  }
  /**
   * <pre>
   * 나이스 정보
   * </pre>
   *
   * <code>string nice_conn_info = 24;</code>
   * @param value The bytes for niceConnInfo to set.
   */
  private void setNiceConnInfoBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    niceConnInfo_ = value.toStringUtf8();
  }

  public static final int AGREE_OVERSEAS_TRANSFER_FIELD_NUMBER = 25;
  private boolean agreeOverseasTransfer_;
  /**
   * <pre>
   * 국외 이전 동의 여부 
   * </pre>
   *
   * <code>bool agree_overseas_transfer = 25;</code>
   * @return The agreeOverseasTransfer.
   */
  public boolean getAgreeOverseasTransfer() {
    return agreeOverseasTransfer_;
  }
  /**
   * <pre>
   * 국외 이전 동의 여부 
   * </pre>
   *
   * <code>bool agree_overseas_transfer = 25;</code>
   * @param value The agreeOverseasTransfer to set.
   */
  private void setAgreeOverseasTransfer(boolean value) {
    
    agreeOverseasTransfer_ = value;
  }
  /**
   * <pre>
   * 국외 이전 동의 여부 
   * </pre>
   *
   * <code>bool agree_overseas_transfer = 25;</code>
   */
  private void clearAgreeOverseasTransfer() {
    
    agreeOverseasTransfer_ = false;
  }

  public static final int AGREE_PRIVACY_FIELD_NUMBER = 26;
  private boolean agreePrivacy_;
  /**
   * <pre>
   * 개인정보 수집·이용 동의 여부 
   * </pre>
   *
   * <code>bool agree_privacy = 26;</code>
   * @return The agreePrivacy.
   */
  public boolean getAgreePrivacy() {
    return agreePrivacy_;
  }
  /**
   * <pre>
   * 개인정보 수집·이용 동의 여부 
   * </pre>
   *
   * <code>bool agree_privacy = 26;</code>
   * @param value The agreePrivacy to set.
   */
  private void setAgreePrivacy(boolean value) {
    
    agreePrivacy_ = value;
  }
  /**
   * <pre>
   * 개인정보 수집·이용 동의 여부 
   * </pre>
   *
   * <code>bool agree_privacy = 26;</code>
   */
  private void clearAgreePrivacy() {
    
    agreePrivacy_ = false;
  }

  public static final int AGREE_THIRD_PARTY_FIELD_NUMBER = 27;
  private boolean agreeThirdParty_;
  /**
   * <pre>
   * 제3자 제공 동의 여부 
   * </pre>
   *
   * <code>bool agree_third_party = 27;</code>
   * @return The agreeThirdParty.
   */
  public boolean getAgreeThirdParty() {
    return agreeThirdParty_;
  }
  /**
   * <pre>
   * 제3자 제공 동의 여부 
   * </pre>
   *
   * <code>bool agree_third_party = 27;</code>
   * @param value The agreeThirdParty to set.
   */
  private void setAgreeThirdParty(boolean value) {
    
    agreeThirdParty_ = value;
  }
  /**
   * <pre>
   * 제3자 제공 동의 여부 
   * </pre>
   *
   * <code>bool agree_third_party = 27;</code>
   */
  private void clearAgreeThirdParty() {
    
    agreeThirdParty_ = false;
  }

  public static final int REG_CERTIFICATE_PATH_FIELD_NUMBER = 28;
  private java.lang.String regCertificatePath_;
  /**
   * <pre>
   * 사업자등록증
   * </pre>
   *
   * <code>string reg_certificate_path = 28;</code>
   * @return The regCertificatePath.
   */
  public java.lang.String getRegCertificatePath() {
    return regCertificatePath_;
  }
  /**
   * <pre>
   * 사업자등록증
   * </pre>
   *
   * <code>string reg_certificate_path = 28;</code>
   * @return The bytes for regCertificatePath.
   */
  public com.google.protobuf.ByteString
      getRegCertificatePathBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(regCertificatePath_);
  }
  /**
   * <pre>
   * 사업자등록증
   * </pre>
   *
   * <code>string reg_certificate_path = 28;</code>
   * @param value The regCertificatePath to set.
   */
  private void setRegCertificatePath(
      java.lang.String value) {
    value.getClass();
  
    regCertificatePath_ = value;
  }
  /**
   * <pre>
   * 사업자등록증
   * </pre>
   *
   * <code>string reg_certificate_path = 28;</code>
   */
  private void clearRegCertificatePath() {
    

    regCertificatePath_ = getDefaultInstance().getRegCertificatePath();
  }
  /**
   * <pre>
   * 사업자등록증
   * </pre>
   *
   * <code>string reg_certificate_path = 28;</code>
   * @param value The bytes for regCertificatePath to set.
   */
  private void setRegCertificatePathBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    regCertificatePath_ = value.toStringUtf8();
  }

  public static final int BUSINESS_CERT_PATH_FIELD_NUMBER = 29;
  private java.lang.String businessCertPath_;
  /**
   * <pre>
   * 통신판매업인가증
   * </pre>
   *
   * <code>string business_cert_path = 29;</code>
   * @return The businessCertPath.
   */
  public java.lang.String getBusinessCertPath() {
    return businessCertPath_;
  }
  /**
   * <pre>
   * 통신판매업인가증
   * </pre>
   *
   * <code>string business_cert_path = 29;</code>
   * @return The bytes for businessCertPath.
   */
  public com.google.protobuf.ByteString
      getBusinessCertPathBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(businessCertPath_);
  }
  /**
   * <pre>
   * 통신판매업인가증
   * </pre>
   *
   * <code>string business_cert_path = 29;</code>
   * @param value The businessCertPath to set.
   */
  private void setBusinessCertPath(
      java.lang.String value) {
    value.getClass();
  
    businessCertPath_ = value;
  }
  /**
   * <pre>
   * 통신판매업인가증
   * </pre>
   *
   * <code>string business_cert_path = 29;</code>
   */
  private void clearBusinessCertPath() {
    

    businessCertPath_ = getDefaultInstance().getBusinessCertPath();
  }
  /**
   * <pre>
   * 통신판매업인가증
   * </pre>
   *
   * <code>string business_cert_path = 29;</code>
   * @param value The bytes for businessCertPath to set.
   */
  private void setBusinessCertPathBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    businessCertPath_ = value.toStringUtf8();
  }

  public static final int SAVED_AT_FIELD_NUMBER = 30;
  private java.lang.String savedAt_;
  /**
   * <pre>
   * 저장 시간 
   * </pre>
   *
   * <code>string saved_at = 30;</code>
   * @return The savedAt.
   */
  public java.lang.String getSavedAt() {
    return savedAt_;
  }
  /**
   * <pre>
   * 저장 시간 
   * </pre>
   *
   * <code>string saved_at = 30;</code>
   * @return The bytes for savedAt.
   */
  public com.google.protobuf.ByteString
      getSavedAtBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(savedAt_);
  }
  /**
   * <pre>
   * 저장 시간 
   * </pre>
   *
   * <code>string saved_at = 30;</code>
   * @param value The savedAt to set.
   */
  private void setSavedAt(
      java.lang.String value) {
    value.getClass();
  
    savedAt_ = value;
  }
  /**
   * <pre>
   * 저장 시간 
   * </pre>
   *
   * <code>string saved_at = 30;</code>
   */
  private void clearSavedAt() {
    

    savedAt_ = getDefaultInstance().getSavedAt();
  }
  /**
   * <pre>
   * 저장 시간 
   * </pre>
   *
   * <code>string saved_at = 30;</code>
   * @param value The bytes for savedAt to set.
   */
  private void setSavedAtBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    savedAt_ = value.toStringUtf8();
  }

  public static final int PRIVACY_CONSENT_IMAGE_PATH_FIELD_NUMBER = 31;
  private java.lang.String privacyConsentImagePath_;
  /**
   * <pre>
   * 개인정보 수집·이용 동의 이미지 경로 
   * </pre>
   *
   * <code>string privacy_consent_image_path = 31;</code>
   * @return The privacyConsentImagePath.
   */
  public java.lang.String getPrivacyConsentImagePath() {
    return privacyConsentImagePath_;
  }
  /**
   * <pre>
   * 개인정보 수집·이용 동의 이미지 경로 
   * </pre>
   *
   * <code>string privacy_consent_image_path = 31;</code>
   * @return The bytes for privacyConsentImagePath.
   */
  public com.google.protobuf.ByteString
      getPrivacyConsentImagePathBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(privacyConsentImagePath_);
  }
  /**
   * <pre>
   * 개인정보 수집·이용 동의 이미지 경로 
   * </pre>
   *
   * <code>string privacy_consent_image_path = 31;</code>
   * @param value The privacyConsentImagePath to set.
   */
  private void setPrivacyConsentImagePath(
      java.lang.String value) {
    value.getClass();
  
    privacyConsentImagePath_ = value;
  }
  /**
   * <pre>
   * 개인정보 수집·이용 동의 이미지 경로 
   * </pre>
   *
   * <code>string privacy_consent_image_path = 31;</code>
   */
  private void clearPrivacyConsentImagePath() {
    

    privacyConsentImagePath_ = getDefaultInstance().getPrivacyConsentImagePath();
  }
  /**
   * <pre>
   * 개인정보 수집·이용 동의 이미지 경로 
   * </pre>
   *
   * <code>string privacy_consent_image_path = 31;</code>
   * @param value The bytes for privacyConsentImagePath to set.
   */
  private void setPrivacyConsentImagePathBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    privacyConsentImagePath_ = value.toStringUtf8();
  }

  public static final int THIRD_PARTY_CONSENT_IMAGE_PATH_FIELD_NUMBER = 32;
  private java.lang.String thirdPartyConsentImagePath_;
  /**
   * <pre>
   * 제3자 제공 동의 이미지 경로 
   * </pre>
   *
   * <code>string third_party_consent_image_path = 32;</code>
   * @return The thirdPartyConsentImagePath.
   */
  public java.lang.String getThirdPartyConsentImagePath() {
    return thirdPartyConsentImagePath_;
  }
  /**
   * <pre>
   * 제3자 제공 동의 이미지 경로 
   * </pre>
   *
   * <code>string third_party_consent_image_path = 32;</code>
   * @return The bytes for thirdPartyConsentImagePath.
   */
  public com.google.protobuf.ByteString
      getThirdPartyConsentImagePathBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(thirdPartyConsentImagePath_);
  }
  /**
   * <pre>
   * 제3자 제공 동의 이미지 경로 
   * </pre>
   *
   * <code>string third_party_consent_image_path = 32;</code>
   * @param value The thirdPartyConsentImagePath to set.
   */
  private void setThirdPartyConsentImagePath(
      java.lang.String value) {
    value.getClass();
  
    thirdPartyConsentImagePath_ = value;
  }
  /**
   * <pre>
   * 제3자 제공 동의 이미지 경로 
   * </pre>
   *
   * <code>string third_party_consent_image_path = 32;</code>
   */
  private void clearThirdPartyConsentImagePath() {
    

    thirdPartyConsentImagePath_ = getDefaultInstance().getThirdPartyConsentImagePath();
  }
  /**
   * <pre>
   * 제3자 제공 동의 이미지 경로 
   * </pre>
   *
   * <code>string third_party_consent_image_path = 32;</code>
   * @param value The bytes for thirdPartyConsentImagePath to set.
   */
  private void setThirdPartyConsentImagePathBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    thirdPartyConsentImagePath_ = value.toStringUtf8();
  }

  public static final int OVERSEAS_TRANSFER_CONSENT_IMAGE_PATH_FIELD_NUMBER = 33;
  private java.lang.String overseasTransferConsentImagePath_;
  /**
   * <pre>
   * 국외 이전 동의 이미지 경로 
   * </pre>
   *
   * <code>string overseas_transfer_consent_image_path = 33;</code>
   * @return The overseasTransferConsentImagePath.
   */
  public java.lang.String getOverseasTransferConsentImagePath() {
    return overseasTransferConsentImagePath_;
  }
  /**
   * <pre>
   * 국외 이전 동의 이미지 경로 
   * </pre>
   *
   * <code>string overseas_transfer_consent_image_path = 33;</code>
   * @return The bytes for overseasTransferConsentImagePath.
   */
  public com.google.protobuf.ByteString
      getOverseasTransferConsentImagePathBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(overseasTransferConsentImagePath_);
  }
  /**
   * <pre>
   * 국외 이전 동의 이미지 경로 
   * </pre>
   *
   * <code>string overseas_transfer_consent_image_path = 33;</code>
   * @param value The overseasTransferConsentImagePath to set.
   */
  private void setOverseasTransferConsentImagePath(
      java.lang.String value) {
    value.getClass();
  
    overseasTransferConsentImagePath_ = value;
  }
  /**
   * <pre>
   * 국외 이전 동의 이미지 경로 
   * </pre>
   *
   * <code>string overseas_transfer_consent_image_path = 33;</code>
   */
  private void clearOverseasTransferConsentImagePath() {
    

    overseasTransferConsentImagePath_ = getDefaultInstance().getOverseasTransferConsentImagePath();
  }
  /**
   * <pre>
   * 국외 이전 동의 이미지 경로 
   * </pre>
   *
   * <code>string overseas_transfer_consent_image_path = 33;</code>
   * @param value The bytes for overseasTransferConsentImagePath to set.
   */
  private void setOverseasTransferConsentImagePathBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    overseasTransferConsentImagePath_ = value.toStringUtf8();
  }

  public static sjw.core.monkeysphone.data.proto.StoreRegistration parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static sjw.core.monkeysphone.data.proto.StoreRegistration parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static sjw.core.monkeysphone.data.proto.StoreRegistration parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static sjw.core.monkeysphone.data.proto.StoreRegistration parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static sjw.core.monkeysphone.data.proto.StoreRegistration parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static sjw.core.monkeysphone.data.proto.StoreRegistration parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static sjw.core.monkeysphone.data.proto.StoreRegistration parseFrom(com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static sjw.core.monkeysphone.data.proto.StoreRegistration parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static sjw.core.monkeysphone.data.proto.StoreRegistration parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static sjw.core.monkeysphone.data.proto.StoreRegistration parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static sjw.core.monkeysphone.data.proto.StoreRegistration parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static sjw.core.monkeysphone.data.proto.StoreRegistration parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(sjw.core.monkeysphone.data.proto.StoreRegistration prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        sjw.core.monkeysphone.data.proto.StoreRegistration, Builder> implements
      com.google.protobuf.MessageLiteOrBuilder {
    // Construct using sjw.core.monkeysphone.data.proto.StoreRegistration.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 회원 고유 식별자
     * </pre>
     *
     * <code>string m_idx = 1;</code>
     * @return The mIdx.
     */
    public java.lang.String getMIdx() {
      return instance.getMIdx();
    }
    /**
     * <pre>
     * 회원 고유 식별자
     * </pre>
     *
     * <code>string m_idx = 1;</code>
     * @return The bytes for mIdx.
     */
    public com.google.protobuf.ByteString
        getMIdxBytes() {
      return instance.getMIdxBytes();
    }
    /**
     * <pre>
     * 회원 고유 식별자
     * </pre>
     *
     * <code>string m_idx = 1;</code>
     * @param value The mIdx to set.
     * @return This builder for chaining.
     */
    public Builder setMIdx(
        java.lang.String value) {
      copyOnWrite();
      instance.setMIdx(value);
      return this;
    }
    /**
     * <pre>
     * 회원 고유 식별자
     * </pre>
     *
     * <code>string m_idx = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearMIdx() {
      copyOnWrite();
      instance.clearMIdx();
      return this;
    }
    /**
     * <pre>
     * 회원 고유 식별자
     * </pre>
     *
     * <code>string m_idx = 1;</code>
     * @param value The bytes for mIdx to set.
     * @return This builder for chaining.
     */
    public Builder setMIdxBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMIdxBytes(value);
      return this;
    }

    /**
     * <pre>
     * 상호명
     * </pre>
     *
     * <code>string store_name = 2;</code>
     * @return The storeName.
     */
    public java.lang.String getStoreName() {
      return instance.getStoreName();
    }
    /**
     * <pre>
     * 상호명
     * </pre>
     *
     * <code>string store_name = 2;</code>
     * @return The bytes for storeName.
     */
    public com.google.protobuf.ByteString
        getStoreNameBytes() {
      return instance.getStoreNameBytes();
    }
    /**
     * <pre>
     * 상호명
     * </pre>
     *
     * <code>string store_name = 2;</code>
     * @param value The storeName to set.
     * @return This builder for chaining.
     */
    public Builder setStoreName(
        java.lang.String value) {
      copyOnWrite();
      instance.setStoreName(value);
      return this;
    }
    /**
     * <pre>
     * 상호명
     * </pre>
     *
     * <code>string store_name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearStoreName() {
      copyOnWrite();
      instance.clearStoreName();
      return this;
    }
    /**
     * <pre>
     * 상호명
     * </pre>
     *
     * <code>string store_name = 2;</code>
     * @param value The bytes for storeName to set.
     * @return This builder for chaining.
     */
    public Builder setStoreNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setStoreNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * 사업자번호 
     * </pre>
     *
     * <code>string business_number = 3;</code>
     * @return The businessNumber.
     */
    public java.lang.String getBusinessNumber() {
      return instance.getBusinessNumber();
    }
    /**
     * <pre>
     * 사업자번호 
     * </pre>
     *
     * <code>string business_number = 3;</code>
     * @return The bytes for businessNumber.
     */
    public com.google.protobuf.ByteString
        getBusinessNumberBytes() {
      return instance.getBusinessNumberBytes();
    }
    /**
     * <pre>
     * 사업자번호 
     * </pre>
     *
     * <code>string business_number = 3;</code>
     * @param value The businessNumber to set.
     * @return This builder for chaining.
     */
    public Builder setBusinessNumber(
        java.lang.String value) {
      copyOnWrite();
      instance.setBusinessNumber(value);
      return this;
    }
    /**
     * <pre>
     * 사업자번호 
     * </pre>
     *
     * <code>string business_number = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearBusinessNumber() {
      copyOnWrite();
      instance.clearBusinessNumber();
      return this;
    }
    /**
     * <pre>
     * 사업자번호 
     * </pre>
     *
     * <code>string business_number = 3;</code>
     * @param value The bytes for businessNumber to set.
     * @return This builder for chaining.
     */
    public Builder setBusinessNumberBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setBusinessNumberBytes(value);
      return this;
    }

    /**
     * <pre>
     * 개업일
     * </pre>
     *
     * <code>string open_date = 4;</code>
     * @return The openDate.
     */
    public java.lang.String getOpenDate() {
      return instance.getOpenDate();
    }
    /**
     * <pre>
     * 개업일
     * </pre>
     *
     * <code>string open_date = 4;</code>
     * @return The bytes for openDate.
     */
    public com.google.protobuf.ByteString
        getOpenDateBytes() {
      return instance.getOpenDateBytes();
    }
    /**
     * <pre>
     * 개업일
     * </pre>
     *
     * <code>string open_date = 4;</code>
     * @param value The openDate to set.
     * @return This builder for chaining.
     */
    public Builder setOpenDate(
        java.lang.String value) {
      copyOnWrite();
      instance.setOpenDate(value);
      return this;
    }
    /**
     * <pre>
     * 개업일
     * </pre>
     *
     * <code>string open_date = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearOpenDate() {
      copyOnWrite();
      instance.clearOpenDate();
      return this;
    }
    /**
     * <pre>
     * 개업일
     * </pre>
     *
     * <code>string open_date = 4;</code>
     * @param value The bytes for openDate to set.
     * @return This builder for chaining.
     */
    public Builder setOpenDateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOpenDateBytes(value);
      return this;
    }

    /**
     * <pre>
     * 대표자 생년월일 
     * </pre>
     *
     * <code>string birth_date = 5;</code>
     * @return The birthDate.
     */
    public java.lang.String getBirthDate() {
      return instance.getBirthDate();
    }
    /**
     * <pre>
     * 대표자 생년월일 
     * </pre>
     *
     * <code>string birth_date = 5;</code>
     * @return The bytes for birthDate.
     */
    public com.google.protobuf.ByteString
        getBirthDateBytes() {
      return instance.getBirthDateBytes();
    }
    /**
     * <pre>
     * 대표자 생년월일 
     * </pre>
     *
     * <code>string birth_date = 5;</code>
     * @param value The birthDate to set.
     * @return This builder for chaining.
     */
    public Builder setBirthDate(
        java.lang.String value) {
      copyOnWrite();
      instance.setBirthDate(value);
      return this;
    }
    /**
     * <pre>
     * 대표자 생년월일 
     * </pre>
     *
     * <code>string birth_date = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearBirthDate() {
      copyOnWrite();
      instance.clearBirthDate();
      return this;
    }
    /**
     * <pre>
     * 대표자 생년월일 
     * </pre>
     *
     * <code>string birth_date = 5;</code>
     * @param value The bytes for birthDate to set.
     * @return This builder for chaining.
     */
    public Builder setBirthDateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setBirthDateBytes(value);
      return this;
    }

    /**
     * <pre>
     * 대표자 성별
     * </pre>
     *
     * <code>string gender = 6;</code>
     * @return The gender.
     */
    public java.lang.String getGender() {
      return instance.getGender();
    }
    /**
     * <pre>
     * 대표자 성별
     * </pre>
     *
     * <code>string gender = 6;</code>
     * @return The bytes for gender.
     */
    public com.google.protobuf.ByteString
        getGenderBytes() {
      return instance.getGenderBytes();
    }
    /**
     * <pre>
     * 대표자 성별
     * </pre>
     *
     * <code>string gender = 6;</code>
     * @param value The gender to set.
     * @return This builder for chaining.
     */
    public Builder setGender(
        java.lang.String value) {
      copyOnWrite();
      instance.setGender(value);
      return this;
    }
    /**
     * <pre>
     * 대표자 성별
     * </pre>
     *
     * <code>string gender = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearGender() {
      copyOnWrite();
      instance.clearGender();
      return this;
    }
    /**
     * <pre>
     * 대표자 성별
     * </pre>
     *
     * <code>string gender = 6;</code>
     * @param value The bytes for gender to set.
     * @return This builder for chaining.
     */
    public Builder setGenderBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGenderBytes(value);
      return this;
    }

    /**
     * <pre>
     * 대표자 이름
     * </pre>
     *
     * <code>string representative_name = 7;</code>
     * @return The representativeName.
     */
    public java.lang.String getRepresentativeName() {
      return instance.getRepresentativeName();
    }
    /**
     * <pre>
     * 대표자 이름
     * </pre>
     *
     * <code>string representative_name = 7;</code>
     * @return The bytes for representativeName.
     */
    public com.google.protobuf.ByteString
        getRepresentativeNameBytes() {
      return instance.getRepresentativeNameBytes();
    }
    /**
     * <pre>
     * 대표자 이름
     * </pre>
     *
     * <code>string representative_name = 7;</code>
     * @param value The representativeName to set.
     * @return This builder for chaining.
     */
    public Builder setRepresentativeName(
        java.lang.String value) {
      copyOnWrite();
      instance.setRepresentativeName(value);
      return this;
    }
    /**
     * <pre>
     * 대표자 이름
     * </pre>
     *
     * <code>string representative_name = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearRepresentativeName() {
      copyOnWrite();
      instance.clearRepresentativeName();
      return this;
    }
    /**
     * <pre>
     * 대표자 이름
     * </pre>
     *
     * <code>string representative_name = 7;</code>
     * @param value The bytes for representativeName to set.
     * @return This builder for chaining.
     */
    public Builder setRepresentativeNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRepresentativeNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * 매장주소
     * </pre>
     *
     * <code>string store_address = 8;</code>
     * @return The storeAddress.
     */
    public java.lang.String getStoreAddress() {
      return instance.getStoreAddress();
    }
    /**
     * <pre>
     * 매장주소
     * </pre>
     *
     * <code>string store_address = 8;</code>
     * @return The bytes for storeAddress.
     */
    public com.google.protobuf.ByteString
        getStoreAddressBytes() {
      return instance.getStoreAddressBytes();
    }
    /**
     * <pre>
     * 매장주소
     * </pre>
     *
     * <code>string store_address = 8;</code>
     * @param value The storeAddress to set.
     * @return This builder for chaining.
     */
    public Builder setStoreAddress(
        java.lang.String value) {
      copyOnWrite();
      instance.setStoreAddress(value);
      return this;
    }
    /**
     * <pre>
     * 매장주소
     * </pre>
     *
     * <code>string store_address = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearStoreAddress() {
      copyOnWrite();
      instance.clearStoreAddress();
      return this;
    }
    /**
     * <pre>
     * 매장주소
     * </pre>
     *
     * <code>string store_address = 8;</code>
     * @param value The bytes for storeAddress to set.
     * @return This builder for chaining.
     */
    public Builder setStoreAddressBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setStoreAddressBytes(value);
      return this;
    }

    /**
     * <pre>
     * 매장 상세 주소(우편번호)
     * </pre>
     *
     * <code>string postcode = 9;</code>
     * @return The postcode.
     */
    public java.lang.String getPostcode() {
      return instance.getPostcode();
    }
    /**
     * <pre>
     * 매장 상세 주소(우편번호)
     * </pre>
     *
     * <code>string postcode = 9;</code>
     * @return The bytes for postcode.
     */
    public com.google.protobuf.ByteString
        getPostcodeBytes() {
      return instance.getPostcodeBytes();
    }
    /**
     * <pre>
     * 매장 상세 주소(우편번호)
     * </pre>
     *
     * <code>string postcode = 9;</code>
     * @param value The postcode to set.
     * @return This builder for chaining.
     */
    public Builder setPostcode(
        java.lang.String value) {
      copyOnWrite();
      instance.setPostcode(value);
      return this;
    }
    /**
     * <pre>
     * 매장 상세 주소(우편번호)
     * </pre>
     *
     * <code>string postcode = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearPostcode() {
      copyOnWrite();
      instance.clearPostcode();
      return this;
    }
    /**
     * <pre>
     * 매장 상세 주소(우편번호)
     * </pre>
     *
     * <code>string postcode = 9;</code>
     * @param value The bytes for postcode to set.
     * @return This builder for chaining.
     */
    public Builder setPostcodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPostcodeBytes(value);
      return this;
    }

    /**
     * <pre>
     * 매장 상세 주소(도)
     * </pre>
     *
     * <code>string region = 10;</code>
     * @return The region.
     */
    public java.lang.String getRegion() {
      return instance.getRegion();
    }
    /**
     * <pre>
     * 매장 상세 주소(도)
     * </pre>
     *
     * <code>string region = 10;</code>
     * @return The bytes for region.
     */
    public com.google.protobuf.ByteString
        getRegionBytes() {
      return instance.getRegionBytes();
    }
    /**
     * <pre>
     * 매장 상세 주소(도)
     * </pre>
     *
     * <code>string region = 10;</code>
     * @param value The region to set.
     * @return This builder for chaining.
     */
    public Builder setRegion(
        java.lang.String value) {
      copyOnWrite();
      instance.setRegion(value);
      return this;
    }
    /**
     * <pre>
     * 매장 상세 주소(도)
     * </pre>
     *
     * <code>string region = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearRegion() {
      copyOnWrite();
      instance.clearRegion();
      return this;
    }
    /**
     * <pre>
     * 매장 상세 주소(도)
     * </pre>
     *
     * <code>string region = 10;</code>
     * @param value The bytes for region to set.
     * @return This builder for chaining.
     */
    public Builder setRegionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRegionBytes(value);
      return this;
    }

    /**
     * <pre>
     * 매장 상세 주소(시/군/구)
     * </pre>
     *
     * <code>string city = 11;</code>
     * @return The city.
     */
    public java.lang.String getCity() {
      return instance.getCity();
    }
    /**
     * <pre>
     * 매장 상세 주소(시/군/구)
     * </pre>
     *
     * <code>string city = 11;</code>
     * @return The bytes for city.
     */
    public com.google.protobuf.ByteString
        getCityBytes() {
      return instance.getCityBytes();
    }
    /**
     * <pre>
     * 매장 상세 주소(시/군/구)
     * </pre>
     *
     * <code>string city = 11;</code>
     * @param value The city to set.
     * @return This builder for chaining.
     */
    public Builder setCity(
        java.lang.String value) {
      copyOnWrite();
      instance.setCity(value);
      return this;
    }
    /**
     * <pre>
     * 매장 상세 주소(시/군/구)
     * </pre>
     *
     * <code>string city = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearCity() {
      copyOnWrite();
      instance.clearCity();
      return this;
    }
    /**
     * <pre>
     * 매장 상세 주소(시/군/구)
     * </pre>
     *
     * <code>string city = 11;</code>
     * @param value The bytes for city to set.
     * @return This builder for chaining.
     */
    public Builder setCityBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCityBytes(value);
      return this;
    }

    /**
     * <pre>
     * 기타 주소 
     * </pre>
     *
     * <code>string other_addr = 12;</code>
     * @return The otherAddr.
     */
    public java.lang.String getOtherAddr() {
      return instance.getOtherAddr();
    }
    /**
     * <pre>
     * 기타 주소 
     * </pre>
     *
     * <code>string other_addr = 12;</code>
     * @return The bytes for otherAddr.
     */
    public com.google.protobuf.ByteString
        getOtherAddrBytes() {
      return instance.getOtherAddrBytes();
    }
    /**
     * <pre>
     * 기타 주소 
     * </pre>
     *
     * <code>string other_addr = 12;</code>
     * @param value The otherAddr to set.
     * @return This builder for chaining.
     */
    public Builder setOtherAddr(
        java.lang.String value) {
      copyOnWrite();
      instance.setOtherAddr(value);
      return this;
    }
    /**
     * <pre>
     * 기타 주소 
     * </pre>
     *
     * <code>string other_addr = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearOtherAddr() {
      copyOnWrite();
      instance.clearOtherAddr();
      return this;
    }
    /**
     * <pre>
     * 기타 주소 
     * </pre>
     *
     * <code>string other_addr = 12;</code>
     * @param value The bytes for otherAddr to set.
     * @return This builder for chaining.
     */
    public Builder setOtherAddrBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOtherAddrBytes(value);
      return this;
    }

    /**
     * <pre>
     * 건물명 
     * </pre>
     *
     * <code>string building_name = 13;</code>
     * @return The buildingName.
     */
    public java.lang.String getBuildingName() {
      return instance.getBuildingName();
    }
    /**
     * <pre>
     * 건물명 
     * </pre>
     *
     * <code>string building_name = 13;</code>
     * @return The bytes for buildingName.
     */
    public com.google.protobuf.ByteString
        getBuildingNameBytes() {
      return instance.getBuildingNameBytes();
    }
    /**
     * <pre>
     * 건물명 
     * </pre>
     *
     * <code>string building_name = 13;</code>
     * @param value The buildingName to set.
     * @return This builder for chaining.
     */
    public Builder setBuildingName(
        java.lang.String value) {
      copyOnWrite();
      instance.setBuildingName(value);
      return this;
    }
    /**
     * <pre>
     * 건물명 
     * </pre>
     *
     * <code>string building_name = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearBuildingName() {
      copyOnWrite();
      instance.clearBuildingName();
      return this;
    }
    /**
     * <pre>
     * 건물명 
     * </pre>
     *
     * <code>string building_name = 13;</code>
     * @param value The bytes for buildingName to set.
     * @return This builder for chaining.
     */
    public Builder setBuildingNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setBuildingNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * 도로명 주소 
     * </pre>
     *
     * <code>string street_address = 14;</code>
     * @return The streetAddress.
     */
    public java.lang.String getStreetAddress() {
      return instance.getStreetAddress();
    }
    /**
     * <pre>
     * 도로명 주소 
     * </pre>
     *
     * <code>string street_address = 14;</code>
     * @return The bytes for streetAddress.
     */
    public com.google.protobuf.ByteString
        getStreetAddressBytes() {
      return instance.getStreetAddressBytes();
    }
    /**
     * <pre>
     * 도로명 주소 
     * </pre>
     *
     * <code>string street_address = 14;</code>
     * @param value The streetAddress to set.
     * @return This builder for chaining.
     */
    public Builder setStreetAddress(
        java.lang.String value) {
      copyOnWrite();
      instance.setStreetAddress(value);
      return this;
    }
    /**
     * <pre>
     * 도로명 주소 
     * </pre>
     *
     * <code>string street_address = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearStreetAddress() {
      copyOnWrite();
      instance.clearStreetAddress();
      return this;
    }
    /**
     * <pre>
     * 도로명 주소 
     * </pre>
     *
     * <code>string street_address = 14;</code>
     * @param value The bytes for streetAddress to set.
     * @return This builder for chaining.
     */
    public Builder setStreetAddressBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setStreetAddressBytes(value);
      return this;
    }

    /**
     * <pre>
     * 전화번호 
     * </pre>
     *
     * <code>string phone_number = 15;</code>
     * @return The phoneNumber.
     */
    public java.lang.String getPhoneNumber() {
      return instance.getPhoneNumber();
    }
    /**
     * <pre>
     * 전화번호 
     * </pre>
     *
     * <code>string phone_number = 15;</code>
     * @return The bytes for phoneNumber.
     */
    public com.google.protobuf.ByteString
        getPhoneNumberBytes() {
      return instance.getPhoneNumberBytes();
    }
    /**
     * <pre>
     * 전화번호 
     * </pre>
     *
     * <code>string phone_number = 15;</code>
     * @param value The phoneNumber to set.
     * @return This builder for chaining.
     */
    public Builder setPhoneNumber(
        java.lang.String value) {
      copyOnWrite();
      instance.setPhoneNumber(value);
      return this;
    }
    /**
     * <pre>
     * 전화번호 
     * </pre>
     *
     * <code>string phone_number = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearPhoneNumber() {
      copyOnWrite();
      instance.clearPhoneNumber();
      return this;
    }
    /**
     * <pre>
     * 전화번호 
     * </pre>
     *
     * <code>string phone_number = 15;</code>
     * @param value The bytes for phoneNumber to set.
     * @return This builder for chaining.
     */
    public Builder setPhoneNumberBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPhoneNumberBytes(value);
      return this;
    }

    /**
     * <pre>
     * 신청일자
     * </pre>
     *
     * <code>string apply_date = 16;</code>
     * @return The applyDate.
     */
    public java.lang.String getApplyDate() {
      return instance.getApplyDate();
    }
    /**
     * <pre>
     * 신청일자
     * </pre>
     *
     * <code>string apply_date = 16;</code>
     * @return The bytes for applyDate.
     */
    public com.google.protobuf.ByteString
        getApplyDateBytes() {
      return instance.getApplyDateBytes();
    }
    /**
     * <pre>
     * 신청일자
     * </pre>
     *
     * <code>string apply_date = 16;</code>
     * @param value The applyDate to set.
     * @return This builder for chaining.
     */
    public Builder setApplyDate(
        java.lang.String value) {
      copyOnWrite();
      instance.setApplyDate(value);
      return this;
    }
    /**
     * <pre>
     * 신청일자
     * </pre>
     *
     * <code>string apply_date = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearApplyDate() {
      copyOnWrite();
      instance.clearApplyDate();
      return this;
    }
    /**
     * <pre>
     * 신청일자
     * </pre>
     *
     * <code>string apply_date = 16;</code>
     * @param value The bytes for applyDate to set.
     * @return This builder for chaining.
     */
    public Builder setApplyDateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setApplyDateBytes(value);
      return this;
    }

    /**
     * <pre>
     * 은행 이름 
     * </pre>
     *
     * <code>string bank_name = 17;</code>
     * @return The bankName.
     */
    public java.lang.String getBankName() {
      return instance.getBankName();
    }
    /**
     * <pre>
     * 은행 이름 
     * </pre>
     *
     * <code>string bank_name = 17;</code>
     * @return The bytes for bankName.
     */
    public com.google.protobuf.ByteString
        getBankNameBytes() {
      return instance.getBankNameBytes();
    }
    /**
     * <pre>
     * 은행 이름 
     * </pre>
     *
     * <code>string bank_name = 17;</code>
     * @param value The bankName to set.
     * @return This builder for chaining.
     */
    public Builder setBankName(
        java.lang.String value) {
      copyOnWrite();
      instance.setBankName(value);
      return this;
    }
    /**
     * <pre>
     * 은행 이름 
     * </pre>
     *
     * <code>string bank_name = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearBankName() {
      copyOnWrite();
      instance.clearBankName();
      return this;
    }
    /**
     * <pre>
     * 은행 이름 
     * </pre>
     *
     * <code>string bank_name = 17;</code>
     * @param value The bytes for bankName to set.
     * @return This builder for chaining.
     */
    public Builder setBankNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setBankNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * 은행 코드 
     * </pre>
     *
     * <code>string bank_code = 18;</code>
     * @return The bankCode.
     */
    public java.lang.String getBankCode() {
      return instance.getBankCode();
    }
    /**
     * <pre>
     * 은행 코드 
     * </pre>
     *
     * <code>string bank_code = 18;</code>
     * @return The bytes for bankCode.
     */
    public com.google.protobuf.ByteString
        getBankCodeBytes() {
      return instance.getBankCodeBytes();
    }
    /**
     * <pre>
     * 은행 코드 
     * </pre>
     *
     * <code>string bank_code = 18;</code>
     * @param value The bankCode to set.
     * @return This builder for chaining.
     */
    public Builder setBankCode(
        java.lang.String value) {
      copyOnWrite();
      instance.setBankCode(value);
      return this;
    }
    /**
     * <pre>
     * 은행 코드 
     * </pre>
     *
     * <code>string bank_code = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearBankCode() {
      copyOnWrite();
      instance.clearBankCode();
      return this;
    }
    /**
     * <pre>
     * 은행 코드 
     * </pre>
     *
     * <code>string bank_code = 18;</code>
     * @param value The bytes for bankCode to set.
     * @return This builder for chaining.
     */
    public Builder setBankCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setBankCodeBytes(value);
      return this;
    }

    /**
     * <pre>
     * 계좌번호 
     * </pre>
     *
     * <code>string account_number = 19;</code>
     * @return The accountNumber.
     */
    public java.lang.String getAccountNumber() {
      return instance.getAccountNumber();
    }
    /**
     * <pre>
     * 계좌번호 
     * </pre>
     *
     * <code>string account_number = 19;</code>
     * @return The bytes for accountNumber.
     */
    public com.google.protobuf.ByteString
        getAccountNumberBytes() {
      return instance.getAccountNumberBytes();
    }
    /**
     * <pre>
     * 계좌번호 
     * </pre>
     *
     * <code>string account_number = 19;</code>
     * @param value The accountNumber to set.
     * @return This builder for chaining.
     */
    public Builder setAccountNumber(
        java.lang.String value) {
      copyOnWrite();
      instance.setAccountNumber(value);
      return this;
    }
    /**
     * <pre>
     * 계좌번호 
     * </pre>
     *
     * <code>string account_number = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccountNumber() {
      copyOnWrite();
      instance.clearAccountNumber();
      return this;
    }
    /**
     * <pre>
     * 계좌번호 
     * </pre>
     *
     * <code>string account_number = 19;</code>
     * @param value The bytes for accountNumber to set.
     * @return This builder for chaining.
     */
    public Builder setAccountNumberBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAccountNumberBytes(value);
      return this;
    }

    /**
     * <pre>
     * 예금주 
     * </pre>
     *
     * <code>string account_holder = 20;</code>
     * @return The accountHolder.
     */
    public java.lang.String getAccountHolder() {
      return instance.getAccountHolder();
    }
    /**
     * <pre>
     * 예금주 
     * </pre>
     *
     * <code>string account_holder = 20;</code>
     * @return The bytes for accountHolder.
     */
    public com.google.protobuf.ByteString
        getAccountHolderBytes() {
      return instance.getAccountHolderBytes();
    }
    /**
     * <pre>
     * 예금주 
     * </pre>
     *
     * <code>string account_holder = 20;</code>
     * @param value The accountHolder to set.
     * @return This builder for chaining.
     */
    public Builder setAccountHolder(
        java.lang.String value) {
      copyOnWrite();
      instance.setAccountHolder(value);
      return this;
    }
    /**
     * <pre>
     * 예금주 
     * </pre>
     *
     * <code>string account_holder = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccountHolder() {
      copyOnWrite();
      instance.clearAccountHolder();
      return this;
    }
    /**
     * <pre>
     * 예금주 
     * </pre>
     *
     * <code>string account_holder = 20;</code>
     * @param value The bytes for accountHolder to set.
     * @return This builder for chaining.
     */
    public Builder setAccountHolderBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAccountHolderBytes(value);
      return this;
    }

    /**
     * <pre>
     * 이메일 
     * </pre>
     *
     * <code>string email = 21;</code>
     * @return The email.
     */
    public java.lang.String getEmail() {
      return instance.getEmail();
    }
    /**
     * <pre>
     * 이메일 
     * </pre>
     *
     * <code>string email = 21;</code>
     * @return The bytes for email.
     */
    public com.google.protobuf.ByteString
        getEmailBytes() {
      return instance.getEmailBytes();
    }
    /**
     * <pre>
     * 이메일 
     * </pre>
     *
     * <code>string email = 21;</code>
     * @param value The email to set.
     * @return This builder for chaining.
     */
    public Builder setEmail(
        java.lang.String value) {
      copyOnWrite();
      instance.setEmail(value);
      return this;
    }
    /**
     * <pre>
     * 이메일 
     * </pre>
     *
     * <code>string email = 21;</code>
     * @return This builder for chaining.
     */
    public Builder clearEmail() {
      copyOnWrite();
      instance.clearEmail();
      return this;
    }
    /**
     * <pre>
     * 이메일 
     * </pre>
     *
     * <code>string email = 21;</code>
     * @param value The bytes for email to set.
     * @return This builder for chaining.
     */
    public Builder setEmailBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setEmailBytes(value);
      return this;
    }

    /**
     * <pre>
     * 계좌 인증 여부 
     * </pre>
     *
     * <code>bool is_account_verified = 22;</code>
     * @return The isAccountVerified.
     */
    public boolean getIsAccountVerified() {
      return instance.getIsAccountVerified();
    }
    /**
     * <pre>
     * 계좌 인증 여부 
     * </pre>
     *
     * <code>bool is_account_verified = 22;</code>
     * @param value The isAccountVerified to set.
     * @return This builder for chaining.
     */
    public Builder setIsAccountVerified(boolean value) {
      copyOnWrite();
      instance.setIsAccountVerified(value);
      return this;
    }
    /**
     * <pre>
     * 계좌 인증 여부 
     * </pre>
     *
     * <code>bool is_account_verified = 22;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsAccountVerified() {
      copyOnWrite();
      instance.clearIsAccountVerified();
      return this;
    }

    /**
     * <pre>
     * 본인 인증 여부 
     * </pre>
     *
     * <code>bool is_identity_verified = 23;</code>
     * @return The isIdentityVerified.
     */
    public boolean getIsIdentityVerified() {
      return instance.getIsIdentityVerified();
    }
    /**
     * <pre>
     * 본인 인증 여부 
     * </pre>
     *
     * <code>bool is_identity_verified = 23;</code>
     * @param value The isIdentityVerified to set.
     * @return This builder for chaining.
     */
    public Builder setIsIdentityVerified(boolean value) {
      copyOnWrite();
      instance.setIsIdentityVerified(value);
      return this;
    }
    /**
     * <pre>
     * 본인 인증 여부 
     * </pre>
     *
     * <code>bool is_identity_verified = 23;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsIdentityVerified() {
      copyOnWrite();
      instance.clearIsIdentityVerified();
      return this;
    }

    /**
     * <pre>
     * 나이스 정보
     * </pre>
     *
     * <code>string nice_conn_info = 24;</code>
     * @return The niceConnInfo.
     */
    public java.lang.String getNiceConnInfo() {
      return instance.getNiceConnInfo();
    }
    /**
     * <pre>
     * 나이스 정보
     * </pre>
     *
     * <code>string nice_conn_info = 24;</code>
     * @return The bytes for niceConnInfo.
     */
    public com.google.protobuf.ByteString
        getNiceConnInfoBytes() {
      return instance.getNiceConnInfoBytes();
    }
    /**
     * <pre>
     * 나이스 정보
     * </pre>
     *
     * <code>string nice_conn_info = 24;</code>
     * @param value The niceConnInfo to set.
     * @return This builder for chaining.
     */
    public Builder setNiceConnInfo(
        java.lang.String value) {
      copyOnWrite();
      instance.setNiceConnInfo(value);
      return this;
    }
    /**
     * <pre>
     * 나이스 정보
     * </pre>
     *
     * <code>string nice_conn_info = 24;</code>
     * @return This builder for chaining.
     */
    public Builder clearNiceConnInfo() {
      copyOnWrite();
      instance.clearNiceConnInfo();
      return this;
    }
    /**
     * <pre>
     * 나이스 정보
     * </pre>
     *
     * <code>string nice_conn_info = 24;</code>
     * @param value The bytes for niceConnInfo to set.
     * @return This builder for chaining.
     */
    public Builder setNiceConnInfoBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNiceConnInfoBytes(value);
      return this;
    }

    /**
     * <pre>
     * 국외 이전 동의 여부 
     * </pre>
     *
     * <code>bool agree_overseas_transfer = 25;</code>
     * @return The agreeOverseasTransfer.
     */
    public boolean getAgreeOverseasTransfer() {
      return instance.getAgreeOverseasTransfer();
    }
    /**
     * <pre>
     * 국외 이전 동의 여부 
     * </pre>
     *
     * <code>bool agree_overseas_transfer = 25;</code>
     * @param value The agreeOverseasTransfer to set.
     * @return This builder for chaining.
     */
    public Builder setAgreeOverseasTransfer(boolean value) {
      copyOnWrite();
      instance.setAgreeOverseasTransfer(value);
      return this;
    }
    /**
     * <pre>
     * 국외 이전 동의 여부 
     * </pre>
     *
     * <code>bool agree_overseas_transfer = 25;</code>
     * @return This builder for chaining.
     */
    public Builder clearAgreeOverseasTransfer() {
      copyOnWrite();
      instance.clearAgreeOverseasTransfer();
      return this;
    }

    /**
     * <pre>
     * 개인정보 수집·이용 동의 여부 
     * </pre>
     *
     * <code>bool agree_privacy = 26;</code>
     * @return The agreePrivacy.
     */
    public boolean getAgreePrivacy() {
      return instance.getAgreePrivacy();
    }
    /**
     * <pre>
     * 개인정보 수집·이용 동의 여부 
     * </pre>
     *
     * <code>bool agree_privacy = 26;</code>
     * @param value The agreePrivacy to set.
     * @return This builder for chaining.
     */
    public Builder setAgreePrivacy(boolean value) {
      copyOnWrite();
      instance.setAgreePrivacy(value);
      return this;
    }
    /**
     * <pre>
     * 개인정보 수집·이용 동의 여부 
     * </pre>
     *
     * <code>bool agree_privacy = 26;</code>
     * @return This builder for chaining.
     */
    public Builder clearAgreePrivacy() {
      copyOnWrite();
      instance.clearAgreePrivacy();
      return this;
    }

    /**
     * <pre>
     * 제3자 제공 동의 여부 
     * </pre>
     *
     * <code>bool agree_third_party = 27;</code>
     * @return The agreeThirdParty.
     */
    public boolean getAgreeThirdParty() {
      return instance.getAgreeThirdParty();
    }
    /**
     * <pre>
     * 제3자 제공 동의 여부 
     * </pre>
     *
     * <code>bool agree_third_party = 27;</code>
     * @param value The agreeThirdParty to set.
     * @return This builder for chaining.
     */
    public Builder setAgreeThirdParty(boolean value) {
      copyOnWrite();
      instance.setAgreeThirdParty(value);
      return this;
    }
    /**
     * <pre>
     * 제3자 제공 동의 여부 
     * </pre>
     *
     * <code>bool agree_third_party = 27;</code>
     * @return This builder for chaining.
     */
    public Builder clearAgreeThirdParty() {
      copyOnWrite();
      instance.clearAgreeThirdParty();
      return this;
    }

    /**
     * <pre>
     * 사업자등록증
     * </pre>
     *
     * <code>string reg_certificate_path = 28;</code>
     * @return The regCertificatePath.
     */
    public java.lang.String getRegCertificatePath() {
      return instance.getRegCertificatePath();
    }
    /**
     * <pre>
     * 사업자등록증
     * </pre>
     *
     * <code>string reg_certificate_path = 28;</code>
     * @return The bytes for regCertificatePath.
     */
    public com.google.protobuf.ByteString
        getRegCertificatePathBytes() {
      return instance.getRegCertificatePathBytes();
    }
    /**
     * <pre>
     * 사업자등록증
     * </pre>
     *
     * <code>string reg_certificate_path = 28;</code>
     * @param value The regCertificatePath to set.
     * @return This builder for chaining.
     */
    public Builder setRegCertificatePath(
        java.lang.String value) {
      copyOnWrite();
      instance.setRegCertificatePath(value);
      return this;
    }
    /**
     * <pre>
     * 사업자등록증
     * </pre>
     *
     * <code>string reg_certificate_path = 28;</code>
     * @return This builder for chaining.
     */
    public Builder clearRegCertificatePath() {
      copyOnWrite();
      instance.clearRegCertificatePath();
      return this;
    }
    /**
     * <pre>
     * 사업자등록증
     * </pre>
     *
     * <code>string reg_certificate_path = 28;</code>
     * @param value The bytes for regCertificatePath to set.
     * @return This builder for chaining.
     */
    public Builder setRegCertificatePathBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRegCertificatePathBytes(value);
      return this;
    }

    /**
     * <pre>
     * 통신판매업인가증
     * </pre>
     *
     * <code>string business_cert_path = 29;</code>
     * @return The businessCertPath.
     */
    public java.lang.String getBusinessCertPath() {
      return instance.getBusinessCertPath();
    }
    /**
     * <pre>
     * 통신판매업인가증
     * </pre>
     *
     * <code>string business_cert_path = 29;</code>
     * @return The bytes for businessCertPath.
     */
    public com.google.protobuf.ByteString
        getBusinessCertPathBytes() {
      return instance.getBusinessCertPathBytes();
    }
    /**
     * <pre>
     * 통신판매업인가증
     * </pre>
     *
     * <code>string business_cert_path = 29;</code>
     * @param value The businessCertPath to set.
     * @return This builder for chaining.
     */
    public Builder setBusinessCertPath(
        java.lang.String value) {
      copyOnWrite();
      instance.setBusinessCertPath(value);
      return this;
    }
    /**
     * <pre>
     * 통신판매업인가증
     * </pre>
     *
     * <code>string business_cert_path = 29;</code>
     * @return This builder for chaining.
     */
    public Builder clearBusinessCertPath() {
      copyOnWrite();
      instance.clearBusinessCertPath();
      return this;
    }
    /**
     * <pre>
     * 통신판매업인가증
     * </pre>
     *
     * <code>string business_cert_path = 29;</code>
     * @param value The bytes for businessCertPath to set.
     * @return This builder for chaining.
     */
    public Builder setBusinessCertPathBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setBusinessCertPathBytes(value);
      return this;
    }

    /**
     * <pre>
     * 저장 시간 
     * </pre>
     *
     * <code>string saved_at = 30;</code>
     * @return The savedAt.
     */
    public java.lang.String getSavedAt() {
      return instance.getSavedAt();
    }
    /**
     * <pre>
     * 저장 시간 
     * </pre>
     *
     * <code>string saved_at = 30;</code>
     * @return The bytes for savedAt.
     */
    public com.google.protobuf.ByteString
        getSavedAtBytes() {
      return instance.getSavedAtBytes();
    }
    /**
     * <pre>
     * 저장 시간 
     * </pre>
     *
     * <code>string saved_at = 30;</code>
     * @param value The savedAt to set.
     * @return This builder for chaining.
     */
    public Builder setSavedAt(
        java.lang.String value) {
      copyOnWrite();
      instance.setSavedAt(value);
      return this;
    }
    /**
     * <pre>
     * 저장 시간 
     * </pre>
     *
     * <code>string saved_at = 30;</code>
     * @return This builder for chaining.
     */
    public Builder clearSavedAt() {
      copyOnWrite();
      instance.clearSavedAt();
      return this;
    }
    /**
     * <pre>
     * 저장 시간 
     * </pre>
     *
     * <code>string saved_at = 30;</code>
     * @param value The bytes for savedAt to set.
     * @return This builder for chaining.
     */
    public Builder setSavedAtBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSavedAtBytes(value);
      return this;
    }

    /**
     * <pre>
     * 개인정보 수집·이용 동의 이미지 경로 
     * </pre>
     *
     * <code>string privacy_consent_image_path = 31;</code>
     * @return The privacyConsentImagePath.
     */
    public java.lang.String getPrivacyConsentImagePath() {
      return instance.getPrivacyConsentImagePath();
    }
    /**
     * <pre>
     * 개인정보 수집·이용 동의 이미지 경로 
     * </pre>
     *
     * <code>string privacy_consent_image_path = 31;</code>
     * @return The bytes for privacyConsentImagePath.
     */
    public com.google.protobuf.ByteString
        getPrivacyConsentImagePathBytes() {
      return instance.getPrivacyConsentImagePathBytes();
    }
    /**
     * <pre>
     * 개인정보 수집·이용 동의 이미지 경로 
     * </pre>
     *
     * <code>string privacy_consent_image_path = 31;</code>
     * @param value The privacyConsentImagePath to set.
     * @return This builder for chaining.
     */
    public Builder setPrivacyConsentImagePath(
        java.lang.String value) {
      copyOnWrite();
      instance.setPrivacyConsentImagePath(value);
      return this;
    }
    /**
     * <pre>
     * 개인정보 수집·이용 동의 이미지 경로 
     * </pre>
     *
     * <code>string privacy_consent_image_path = 31;</code>
     * @return This builder for chaining.
     */
    public Builder clearPrivacyConsentImagePath() {
      copyOnWrite();
      instance.clearPrivacyConsentImagePath();
      return this;
    }
    /**
     * <pre>
     * 개인정보 수집·이용 동의 이미지 경로 
     * </pre>
     *
     * <code>string privacy_consent_image_path = 31;</code>
     * @param value The bytes for privacyConsentImagePath to set.
     * @return This builder for chaining.
     */
    public Builder setPrivacyConsentImagePathBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPrivacyConsentImagePathBytes(value);
      return this;
    }

    /**
     * <pre>
     * 제3자 제공 동의 이미지 경로 
     * </pre>
     *
     * <code>string third_party_consent_image_path = 32;</code>
     * @return The thirdPartyConsentImagePath.
     */
    public java.lang.String getThirdPartyConsentImagePath() {
      return instance.getThirdPartyConsentImagePath();
    }
    /**
     * <pre>
     * 제3자 제공 동의 이미지 경로 
     * </pre>
     *
     * <code>string third_party_consent_image_path = 32;</code>
     * @return The bytes for thirdPartyConsentImagePath.
     */
    public com.google.protobuf.ByteString
        getThirdPartyConsentImagePathBytes() {
      return instance.getThirdPartyConsentImagePathBytes();
    }
    /**
     * <pre>
     * 제3자 제공 동의 이미지 경로 
     * </pre>
     *
     * <code>string third_party_consent_image_path = 32;</code>
     * @param value The thirdPartyConsentImagePath to set.
     * @return This builder for chaining.
     */
    public Builder setThirdPartyConsentImagePath(
        java.lang.String value) {
      copyOnWrite();
      instance.setThirdPartyConsentImagePath(value);
      return this;
    }
    /**
     * <pre>
     * 제3자 제공 동의 이미지 경로 
     * </pre>
     *
     * <code>string third_party_consent_image_path = 32;</code>
     * @return This builder for chaining.
     */
    public Builder clearThirdPartyConsentImagePath() {
      copyOnWrite();
      instance.clearThirdPartyConsentImagePath();
      return this;
    }
    /**
     * <pre>
     * 제3자 제공 동의 이미지 경로 
     * </pre>
     *
     * <code>string third_party_consent_image_path = 32;</code>
     * @param value The bytes for thirdPartyConsentImagePath to set.
     * @return This builder for chaining.
     */
    public Builder setThirdPartyConsentImagePathBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setThirdPartyConsentImagePathBytes(value);
      return this;
    }

    /**
     * <pre>
     * 국외 이전 동의 이미지 경로 
     * </pre>
     *
     * <code>string overseas_transfer_consent_image_path = 33;</code>
     * @return The overseasTransferConsentImagePath.
     */
    public java.lang.String getOverseasTransferConsentImagePath() {
      return instance.getOverseasTransferConsentImagePath();
    }
    /**
     * <pre>
     * 국외 이전 동의 이미지 경로 
     * </pre>
     *
     * <code>string overseas_transfer_consent_image_path = 33;</code>
     * @return The bytes for overseasTransferConsentImagePath.
     */
    public com.google.protobuf.ByteString
        getOverseasTransferConsentImagePathBytes() {
      return instance.getOverseasTransferConsentImagePathBytes();
    }
    /**
     * <pre>
     * 국외 이전 동의 이미지 경로 
     * </pre>
     *
     * <code>string overseas_transfer_consent_image_path = 33;</code>
     * @param value The overseasTransferConsentImagePath to set.
     * @return This builder for chaining.
     */
    public Builder setOverseasTransferConsentImagePath(
        java.lang.String value) {
      copyOnWrite();
      instance.setOverseasTransferConsentImagePath(value);
      return this;
    }
    /**
     * <pre>
     * 국외 이전 동의 이미지 경로 
     * </pre>
     *
     * <code>string overseas_transfer_consent_image_path = 33;</code>
     * @return This builder for chaining.
     */
    public Builder clearOverseasTransferConsentImagePath() {
      copyOnWrite();
      instance.clearOverseasTransferConsentImagePath();
      return this;
    }
    /**
     * <pre>
     * 국외 이전 동의 이미지 경로 
     * </pre>
     *
     * <code>string overseas_transfer_consent_image_path = 33;</code>
     * @param value The bytes for overseasTransferConsentImagePath to set.
     * @return This builder for chaining.
     */
    public Builder setOverseasTransferConsentImagePathBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOverseasTransferConsentImagePathBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new sjw.core.monkeysphone.data.proto.StoreRegistration();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "mIdx_",
            "storeName_",
            "businessNumber_",
            "openDate_",
            "birthDate_",
            "gender_",
            "representativeName_",
            "storeAddress_",
            "postcode_",
            "region_",
            "city_",
            "otherAddr_",
            "buildingName_",
            "streetAddress_",
            "phoneNumber_",
            "applyDate_",
            "bankName_",
            "bankCode_",
            "accountNumber_",
            "accountHolder_",
            "email_",
            "isAccountVerified_",
            "isIdentityVerified_",
            "niceConnInfo_",
            "agreeOverseasTransfer_",
            "agreePrivacy_",
            "agreeThirdParty_",
            "regCertificatePath_",
            "businessCertPath_",
            "savedAt_",
            "privacyConsentImagePath_",
            "thirdPartyConsentImagePath_",
            "overseasTransferConsentImagePath_",
          };
          java.lang.String info =
              "\u0000!\u0000\u0000\u0001!!\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
              "\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\u0008\u0208\t\u0208\n\u0208\u000b" +
              "\u0208\u000c\u0208\r\u0208\u000e\u0208\u000f\u0208\u0010\u0208\u0011\u0208\u0012" +
              "\u0208\u0013\u0208\u0014\u0208\u0015\u0208\u0016\u0007\u0017\u0007\u0018\u0208" +
              "\u0019\u0007\u001a\u0007\u001b\u0007\u001c\u0208\u001d\u0208\u001e\u0208\u001f" +
              "\u0208 \u0208!\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<sjw.core.monkeysphone.data.proto.StoreRegistration> parser = PARSER;
        if (parser == null) {
          synchronized (sjw.core.monkeysphone.data.proto.StoreRegistration.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<sjw.core.monkeysphone.data.proto.StoreRegistration>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final sjw.core.monkeysphone.data.proto.StoreRegistration DEFAULT_INSTANCE;
  static {
    StoreRegistration defaultInstance = new StoreRegistration();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      StoreRegistration.class, defaultInstance);
  }

  public static sjw.core.monkeysphone.data.proto.StoreRegistration getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<sjw.core.monkeysphone.data.proto.StoreRegistration> PARSER;

  public static com.google.protobuf.Parser<sjw.core.monkeysphone.data.proto.StoreRegistration> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
