/*
 * Wraps ApiService calls for a merchant and enrolment flow, returning each response's result
 * property so callers get the payload directly. Two submit methods build multipart requests. Text
 * values become bodies through toTextBody, and local files become JPEG file parts; a blank or
 * missing file input becomes a null part. The helpers share no state, so calls can run in any
 * order, and every public method is a suspend function that must be called from a coroutine.
 */
package app.merchant.data

import app.api3.ApiService
import sjw.core.monkeysphone.data.network.retrofit.ApiResponse
import app.multipart.TextBodyKt.toTextBody
import mcare.response.CreateEnvelopeResponse
import app.params.JoinMcareParams
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Holds only the injected api and caches nothing, so each call goes to the api again.
 */
class MerchantRepository(
  private val api: ApiService,
) {

  /**
   * Turns a file path into a form-data part named partName, using the file's own name as the
   * filename. A blank path, or a path with no file behind it, yields null instead of throwing:
   * both an empty path and a path to a deleted photo give null.
   */
  private fun createPartFromPath(
    path: String,
    mediaType: okhttp3.MediaType,
    partName: String,
  ): MultipartBody.Part? {
    // Whitespace-only paths count as blank too, so a path of two spaces also gives null.
    if (path.isBlank()) return null

    val file = File(path)
    if (!file.exists()) return null

    // The media type is applied as given and is not derived from the file's extension.
    val requestBody = file.asRequestBody(mediaType)
    return MultipartBody.Part.createFormData(partName, file.name, requestBody)
  }

  /**
   * Builds the same kind of part for callers that already hold a File; a null reference and a
   * nonexistent file both yield null.
   */
  private fun createPartFromFile(
    file: File?,
    mediaType: okhttp3.MediaType,
    partName: String,
  ): MultipartBody.Part? {
    if (file == null || !file.exists()) return null
    val requestBody = file.asRequestBody(mediaType)
    return MultipartBody.Part.createFormData(partName, file.name, requestBody)
  }

  /**
   * Builds the image parts for submitFullApplication with the same blank-path and existence checks
   * as createPartFromPath.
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
   * Like the other fetch methods, returns only the result field of the api response and drops the
   * wrapper.
   */
  suspend fun fetchMerchantDetail(bizno: String) = api.checkBizno(bizno).result

  /**
   * Sends the registration as one multipart call. Arguments are passed by position, so their order
   * here must match the parameter order of createEnvelopeAndRecipientView.
   */
  suspend fun submitRegistration(
    signed: String,
    email: String,
    name: String,
    userId: String,
    bizRecognizeNumber: String,
    bizAddress1st: String,
    bizAddress2nd: String,
    bizAddress3rd: String,
    bizAddressDetail: String,
    bizAddressDefail: String,
    bizPostal: String,
    telSido: String,
    telGugun: String,
    telDong: String,
    callCenterCategory1: String,
    callCenterCategory2: String,
    callCenterCategory3: String,
    callCenterCategory4: String,
    regisDate: String,
    regisTime: String,
    taxDate: String,
    taxTime: String,
    signDate: String,
    businessRegCertificate: String,
    bankbookCopy: String,
    personalDocument: File?,
    agreeThirdParty: File?,
    providingPersonal: String,
    bankCode: String,
    bankAccountNumber: String,
    bankAccountHolderName: String,
    niceConnInfo: String,
  ): CreateEnvelopeResponse {
    // One JPEG type is shared by all five file parts, whatever format the files actually hold.
    val imageMediaType = "image/jpeg".toMediaType()

    // Three document inputs arrive as paths and two as File objects. Any of them is passed as null
    // when its file is absent.
    return api.createEnvelopeAndRecipientView(
      toTextBody(signed),
      toTextBody(email),
      toTextBody(name),
      toTextBody(userId),
      toTextBody(bizRecognizeNumber),
      toTextBody(bizAddress1st),
      toTextBody(bizAddress2nd),
      toTextBody(bizAddress3rd),
      toTextBody(bizAddressDetail),
      toTextBody(bizAddressDefail),
      toTextBody(bizPostal),
      toTextBody(telSido),
      toTextBody(telGugun),
      toTextBody(telDong),
      toTextBody(callCenterCategory1),
      toTextBody(callCenterCategory2),
      toTextBody(callCenterCategory3),
      toTextBody(callCenterCategory4),
      toTextBody(regisDate),
      toTextBody(regisTime),
      toTextBody(taxDate),
      toTextBody(taxTime),
      toTextBody(signDate),
      createPartFromPath(businessRegCertificate, imageMediaType, "businessRegCertificate"),
      createPartFromPath(bankbookCopy, imageMediaType, "bankbookCopy"),
      createPartFromFile(personalDocument, imageMediaType, "personalDocument"),
      createPartFromFile(agreeThirdParty, imageMediaType, "agreeThirdParty"),
      createPartFromPath(providingPersonal, imageMediaType, "providingPersonal"),
      toTextBody(bankCode),
      toTextBody(bankAccountNumber),
      toTextBody(bankAccountHolderName),
      toTextBody(niceConnInfo),
    ).result
  }

  /**
   * The value is forwarded unchanged, and only the response's result is returned.
   */
  suspend fun fetchAccountStatus(value: String) =
    api.getEnvelopeDocuments(value).result

  suspend fun fetchCategories() = api.getAssurantBaseUrl().result

  suspend fun fetchBearerToken() = api.getBrarerKey().result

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
   * The three values go to getTempCertNumber in the same order they are received.
   */
  suspend fun updateStatus(value1: String, value2: String, value3: String) =
    api.getTempCertNumber(value1, value2, value3).result

  /**
   * Maps each JoinMcareParams field to a text body in the order processMcareJoin expects, then
   * appends three image parts. A blank or missing image path sends null for that part rather than
   * failing the whole call.
   */
  suspend fun submitFullApplication(params: JoinMcareParams) = api.processMcareJoin(
    toTextBody(params.productSalesDate),
    toTextBody(params.clientProductCode),
    toTextBody(params.clientProductName),
    toTextBody(params.manufacturerId),
    toTextBody(params.manufacturerName),
    toTextBody(params.model),
    toTextBody(params.description),
    toTextBody(params.color),
    toTextBody(params.colorEng),
    toTextBody(params.capacity),
    toTextBody(params.carrier),
    toTextBody(params.equipmentTypeId),
    toTextBody(params.equipmentType),
    toTextBody(params.serialNumber),
    toTextBody(params.equipmentSalesDate),
    toTextBody(params.equipmentSalesPrice),
    toTextBody(params.code),
    toTextBody(params.clientReferenceNumber),
    toTextBody(params.monthlyPremium),
    toTextBody(params.firstName),
    toTextBody(params.lastName),
    toTextBody(params.dateOfBirth),
    toTextBody(params.gender),
    toTextBody(params.passCIfo),
    toTextBody(params.address1),
    toTextBody(params.address2),
    toTextBody(params.address3),
    toTextBody(params.city),
    toTextBody(params.state),
    toTextBody(params.postalCode),
    toTextBody(params.homePhone),
    toTextBody(params.cellPhone),
    toTextBody(params.emailAddress),
    toTextBody(params.mongToken),
    createImagePart(
      path = params.signImage,
      mediaType = "image/jpeg".toMediaType(),
      partName = "signImage",
    ),
    createImagePart(
      path = params.proofOfIMElBlockage,
      mediaType = "image/jpeg".toMediaType(),
      partName = "ProofofIMElBlockage",
    ),
    createImagePart(
      path = params.proofOfPurchase,
      mediaType = "image/jpeg".toMediaType(),
      partName = "ProofOfPurchase",
    ),
  ).result

  /**
   * Both values go to insertBizno in the given order, and only its result is returned.
   */
  suspend fun checkExisting(value1: String, value2: String) =
    api.insertBizno(value1, value2).result
}
