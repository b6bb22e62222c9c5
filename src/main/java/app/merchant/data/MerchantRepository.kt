package app.merchant.data

import app.api3.ApiService
import sjw.core.monkeysphone.data.network.retrofit.ApiResponse
import app.multipart.toTextBody
import app.params.JoinMcareParams
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class MerchantRepository(
  private val api: ApiService,
) {

  private fun createPartFromPath(
    path: String,
    mediaType: okhttp3.MediaType,
    partName: String,
  ): MultipartBody.Part? {
    // A blank path means "no attachment": the part becomes null, so the service omits it instead
    // of failing. A non-blank path whose file does not exist is dropped the same way, with no
    // error raised.
    if (path.isBlank()) return null

    val file = File(path)
    if (!file.exists()) return null

    // The body streams from disk when the request is written, not now, so the file must still
    // exist and stay unchanged until the upload finishes.
    val requestBody = file.asRequestBody(mediaType)
    // The file's own name, not partName, becomes the filename the server sees, e.g.
    // "/cache/a1.jpg" uploads as "a1.jpg" under the field "bankbookCopy".
    return MultipartBody.Part.createFormData(partName, file.name, requestBody)
  }

  private fun createPartFromFile(
    file: File?,
    mediaType: okhttp3.MediaType,
    partName: String,
  ): MultipartBody.Part? {
    // Callers that already hold a File use this variant; a null or missing file yields no part,
    // just as a blank path does in createPartFromPath.
    if (file == null || !file.exists()) return null
    val requestBody = file.asRequestBody(mediaType)
    return MultipartBody.Part.createFormData(partName, file.name, requestBody)
  }

  /**
   * Same checks and result as createPartFromPath; submitFullApplication uses it for its signature
   * and proof images.
   */
  private fun createImagePart(
    path: String,
    mediaType: okhttp3.MediaType,
    partName: String,
  ): MultipartBody.Part? {
    if (path.isBlank()) return null

    val file = File(path)
    if (!file.exists()) return null

    val requestBody = file.asRequestBody(mediaType)
    return MultipartBody.Part.createFormData(partName, file.name, requestBody)
  }

  /**
   * Each fetch returns only the response's result, so a null result cannot be told apart here from
   * an empty one.
   */
  suspend fun fetchMerchantDetail(bizno: String) = api.checkBizno(bizno).result

  /**
   * Every text value is sent as a form field even when empty, while each of the five file
   * attachments is optional and is left out when its path or file is missing.
   */
  suspend fun submitRegistration(
    termsAgreement: String,
    businessRegNumber: String,
    corporateRegNumber: String,
    formTypeCode: String,
    businessRegistrationStatus: String,
    businessName: String,
    branchOrOfficeFlag: String,
    ceoName: String,
    openingDate: String,
    businessCategoryType: String,
    businessType: String,
    businessAddress: String,
    businessZipCode: String,
    repPhoneNumber: String,
    cellPhoneNumber: String,
    repEmailAddress: String,
    recoDocType1: String,
    recoDocNumber1: String,
    recoDocType2: String,
    recoDocNumber2: String,
    ceoTypeOfBusiness: String,
    isTaxInvoiceNeeded: String,
    taxEmail: String,
    businessRegCertificatePath: String,
    bankbookCopyPath: String,
    personalDocument: File?,
    agreeThirdParty: File?,
    providingPersonalPath: String,
    agreementIssueKind: String,
    issView: String,
    userEmail: String,
    mongToken: String,
  ): ApiResponse<TokenResponse>.Result? {
    // Every file part is labelled image/jpeg, whatever the file's real contents or extension, so a
    // PNG or PDF path is still sent with that type.
    val imageMediaType = "image/jpeg".toMediaType()

    // The registration form and its attachments go in one multipart request; a part that is null,
    // because its file was not found, is simply left out of the request.
    return api.createEnvelopeAndRecipientView(
      termsAgreement = termsAgreement.toTextBody(),
      businessRegNumber = businessRegNumber.toTextBody(),
      corporateRegNumber = corporateRegNumber.toTextBody(),
      formTypeCode = formTypeCode.toTextBody(),
      businessRegistrationStatus = businessRegistrationStatus.toTextBody(),
      businessName = businessName.toTextBody(),
      branchOrOfficeFlag = branchOrOfficeFlag.toTextBody(),
      ceoName = ceoName.toTextBody(),
      openingDate = openingDate.toTextBody(),
      businessCategoryType = businessCategoryType.toTextBody(),
      businessType = businessType.toTextBody(),
      businessAddress = businessAddress.toTextBody(),
      businessZipCode = businessZipCode.toTextBody(),
      repPhoneNumber = repPhoneNumber.toTextBody(),
      cellPhoneNumber = cellPhoneNumber.toTextBody(),
      repEmailAddress = repEmailAddress.toTextBody(),
      recoDocType1 = recoDocType1.toTextBody(),
      recoDocNumber1 = recoDocNumber1.toTextBody(),
      recoDocType2 = recoDocType2.toTextBody(),
      recoDocNumber2 = recoDocNumber2.toTextBody(),
      ceoTypeOfBusiness = ceoTypeOfBusiness.toTextBody(),
      isTaxInvoiceNeeded = isTaxInvoiceNeeded.toTextBody(),
      taxEmail = taxEmail.toTextBody(),
      businessRegCertificate = createPartFromPath(businessRegCertificatePath, imageMediaType, "businessRegCertificate"),
      bankbookCopy = createPartFromPath(bankbookCopyPath, imageMediaType, "bankbookCopy"),
      personalDocument = createPartFromFile(personalDocument, imageMediaType, "personalDocument"),
      agreeThirdParty = createPartFromFile(agreeThirdParty, imageMediaType, "agreeThirdParty"),
      providingPersonal = createPartFromPath(providingPersonalPath, imageMediaType, "providingPersonal"),
      agreementIssueKind = agreementIssueKind.toTextBody(),
      issView = issView.toTextBody(),
      userEmail = userEmail.toTextBody(),
      mongToken = mongToken.toTextBody(),
    ).result
  }

  suspend fun fetchAccountStatus(value: String) =
    api.getEnvelopeDocuments(value).result

  suspend fun fetchCategories() = api.getAssurantBaseUrl().result

  suspend fun fetchRegions() = api.getBrarerKey().result

  suspend fun fetchProfile() = api.listBankData().result

  suspend fun fetchOrderList(value: String) =
    api.getBizno(value).result

  suspend fun fetchShopDetail(value: String) =
    api.listConsultingGuide(value).result

  suspend fun fetchSettings() = api.getMcareCalculation().result

  suspend fun fetchTerms() = api.getMcareList().result

  suspend fun fetchPaymentInfo(value: String) =
    api.getMcareListByIdx(value).result

  suspend fun fetchInvoice(value: String) =
    api.getMonthCommission(value).result

  suspend fun fetchNotices() = api.getMcareNotice().result

  suspend fun fetchBanners() = api.getMcarePolicyList().result

  /**
   * The three arguments go to getTempCertNumber in the order they are given; swapping them sends
   * different values.
   */
  suspend fun updateStatus(value1: String, value2: String, value3: String) =
    api.getTempCertNumber(value1, value2, value3).result

  /**
   * Text fields come straight from params with no checks, and the three images follow the
   * blank-or-missing rule, so an application can be sent without a signature image.
   */
  suspend fun submitFullApplication(params: JoinMcareParams) = api.processMcareJoin(
    productSalesDate = params.productSalesDate.toTextBody(),
    clientProductCode = params.clientProductCode.toTextBody(),
    clientProductName = params.clientProductName.toTextBody(),
    manufacturerId = params.manufacturerId.toTextBody(),
    manufacturerName = params.manufacturerName.toTextBody(),
    model = params.model.toTextBody(),
    description = params.description.toTextBody(),
    color = params.color.toTextBody(),
    colorEng = params.colorEng.toTextBody(),
    capacity = params.capacity.toTextBody(),
    carrier = params.carrier.toTextBody(),
    equipmentTypeId = params.equipmentTypeId.toTextBody(),
    equipmentType = params.equipmentType.toTextBody(),
    serialNumber = params.serialNumber.toTextBody(),
    equipmentSalesDate = params.equipmentSalesDate.toTextBody(),
    equipmentSalesPrice = params.equipmentSalesPrice.toTextBody(),
    code = params.code.toTextBody(),
    clientReferenceNumber = params.clientReferenceNumber.toTextBody(),
    monthlyPremium = params.monthlyPremium.toTextBody(),
    firstName = params.firstName.toTextBody(),
    lastName = params.lastName.toTextBody(),
    dateOfBirth = params.dateOfBirth.toTextBody(),
    gender = params.gender.toTextBody(),
    passCIfo = params.passCIfo.toTextBody(),
    address1 = params.address1.toTextBody(),
    address2 = params.address2.toTextBody(),
    address3 = params.address3.toTextBody(),
    city = params.city.toTextBody(),
    state = params.state.toTextBody(),
    postalCode = params.postalCode.toTextBody(),
    homePhone = params.homePhone.toTextBody(),
    cellPhone = params.cellPhone.toTextBody(),
    emailAddress = params.emailAddress.toTextBody(),
    mongToken = params.mongToken.toTextBody(),
    signImage = createImagePart(
      path = params.signImage,
      mediaType = "image/jpeg".toMediaType(),
      partName = "signImage",
    ),
    proofOfIMElBlockage = createImagePart(
      path = params.proofOfIMElBlockage,
      mediaType = "image/jpeg".toMediaType(),
      partName = "ProofofIMElBlockage",
    ),
    proofOfPurchase = createImagePart(
      path = params.proofOfPurchase,
      mediaType = "image/jpeg".toMediaType(),
      partName = "ProofOfPurchase",
    ),
  ).result

  suspend fun checkExisting(value1: String, value2: String) =
    api.insertBizno(value1, value2).result
}
