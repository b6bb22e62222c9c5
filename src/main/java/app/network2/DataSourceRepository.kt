/*
 * Implements BranoLixApi by handing each call to a MerchantRepository and, for most methods,
 * passing the repository's response through one of the ModelMapper conversion functions before
 * returning it. Every method is a suspend function that makes exactly one repository call. The
 * class keeps no state of its own, so the calls need no particular order. Two methods return
 * repository data with no mapper applied, and one returns a Boolean computed from a response
 * field.
 */
package app.network2

import app.merchant.data.MerchantRepository
import app.params.DocusignEnvelopeParams
import app.params.JoinMcareParams
import mapper2.ModelMapper.toDtoPair
import mapper2.ModelMapper.toFilteredDto
import mapper2.ModelMapper.toFiveFieldDto
import mapper2.ModelMapper.toItemListDto
import mapper2.ModelMapper.toItemsDto
import mapper2.ModelMapper.toNamedPairDto
import mapper2.ModelMapper.toNullSafeTextDto
import mapper2.ModelMapper.toRangeDto
import mapper2.ModelMapper.toSimpleDto
import mapper2.ModelMapper.toTextDto
import mapper2.ModelMapper.toTypedDto
import mapper2.ModelMapper.toValueDto
import mapper2.ModelMapper.toWrapperDto

/**
 * The injected repository is the only dependency and the only thing the methods read, so nothing
 * is cached between calls.
 */
class DataSourceRepository(
	private val datasource: MerchantRepository
) : BranoLixApi {
	override suspend fun loadStoreChoices() = toItemsDto(datasource.fetchBanners())

	/**
	 * Trims whitespace from the merchant detail's result field and compares it to Y ignoring case,
	 * so " y " yields true, while "N" or "YES" yields false.
	 */
	override suspend fun loadBranoLix(merchantId: String): Boolean =
		datasource.fetchMerchantDetail(merchantId).result.trim().equals("Y", ignoreCase = true)

	/**
	 * The raw base URL field is returned unmapped, unlike the other loaders.
	 */
	override suspend fun loadFavorites() = datasource.fetchCategories().baseUrl

	override suspend fun loadFavorite(orderId: String) =
		toValueDto(datasource.fetchOrderList(orderId))

	override suspend fun loadBranoLixSettings() = toItemListDto(datasource.fetchTerms())

	override suspend fun deleteBranoLix(id: String) =
		toItemListDto(datasource.fetchPaymentInfo(id))

	override suspend fun saveBranoLix(id: String, status: String, reason: String) =
		toDtoPair(datasource.updateStatus(id, status, reason))

	override suspend fun loadSavedStores() = toWrapperDto(datasource.fetchProfile())

	override suspend fun loadBranoLixCount() = toSimpleDto(datasource.fetchBearerToken())

	override suspend fun loadBranoLixDetail(invoiceId: String) =
		toNullSafeTextDto(datasource.fetchInvoice(invoiceId))

	/**
	 * Returns the account status response exactly as the repository gives it, with no mapper
	 * applied.
	 */
	override suspend fun updateBranoLix(id: String) =
		datasource.fetchAccountStatus(id)

	override suspend fun loadBranoLixHistory() = toNamedPairDto(datasource.fetchSettings())

	/**
	 * Passes the whole application params object to the repository unchanged and converts the
	 * submission response with toFilteredDto.
	 */
	override suspend fun saveBranoLixRequest(request: JoinMcareParams) =
		toFilteredDto(datasource.submitFullApplication(request))

	override suspend fun loadBranoLixByCode(code: String) =
		toRangeDto(datasource.fetchShopDetail(code))

	/**
	 * Unpacks the envelope params field by field into named arguments of submitRegistration, then
	 * converts the response with toTextDto. If either parameter list changes, this
	 * argument-by-argument pairing must be updated to match.
	 */
	override suspend fun deleteBranoLixRequest(request: DocusignEnvelopeParams) =
		toTextDto(datasource.submitRegistration(
			signed = request.returnUrl,
			email = request.email,
			name = request.userName,
			userId = request.clientUserId,
			bizRecognizeNumber = request.branchName,
			bizAddress1st = request.branchRegion,
			bizAddress2nd = request.branchCity,
			bizAddress3rd = request.branchAddressFullText,
			bizAddressDetail = request.branchAddress1,
			bizAddressDefail = request.branchAddress2,
			bizPostal = request.branchAddress3,
			telSido = request.branchPostcode,
			telGugun = request.representName,
			telDong = request.representBirth,
			callCenterCategory1 = request.representGender,
			callCenterCategory2 = request.contractDateYear,
			callCenterCategory3 = request.contractDateMonth,
			callCenterCategory4 = request.contractDateDay,
			regisDate = request.branchBizNo,
			regisTime = request.branchEstablishDate,
			taxDate = request.branchPhone,
			taxTime = request.branchEmail,
			signDate = request.signDate,
			businessRegCertificate = request.businessRegCertificate,
			bankbookCopy = request.bankbookCopy,
			personalDocument = request.personalDocument,
			agreeThirdParty = request.agreeThirdParty,
			providingPersonal = request.providingPersonal,
			bankCode = request.bankCode,
			bankAccountNumber = request.bankAccountNumber,
			bankAccountHolderName = request.bankAccountHolderName,
			niceConnInfo = request.niceConnInfo
		))

	/**
	 * Forwards type and value to checkExisting in the same order and converts the reply with
	 * toTypedDto.
	 */
	override suspend fun updateBranoLixStatus(type: String, value: String) =
		toTypedDto(datasource.checkExisting(type, value))

	override suspend fun loadBranoLixList() = toFiveFieldDto(datasource.fetchNotices())
}
