package app.network2

import app.merchant.data.MerchantRepository
import app.params.DocusignEnvelopeParams
import app.params.JoinRequestParams
import mapper2.toDtoPair
import mapper2.toFilteredDto
import mapper2.toFiveFieldDto
import mapper2.toItemListDto
import mapper2.toItemsDto
import mapper2.toNamedPairDto
import mapper2.toNullSafeTextDto
import mapper2.toRangeDto
import mapper2.toSimpleDto
import mapper2.toTextDto
import mapper2.toTypedDto
import mapper2.toValueDto
import mapper2.toWrapperDto

/**
 * Each member forwards to one MerchantRepository call and, in most cases, one mapper; no caching
 * or retry is done here, so exceptions from the datasource reach the caller unchanged.
 */
class DataSourceRepository(
	private val datasource: MerchantRepository
) : Repository {
	override suspend fun loadStoreChoices() = datasource.fetchBanners()
		.toItemsDto()

	/**
	 * Only a result of "Y", in any case and with surrounding whitespace removed, gives true; every
	 * other value, including empty, gives false.
	 */
	override suspend fun loadBranoLix(merchantId: String): Boolean =
		datasource.fetchMerchantDetail(merchantId).result.trim().equals("Y", ignoreCase = true)

	/**
	 * The raw data field is returned unmapped, unlike the other loaders.
	 */
	override suspend fun loadFavorites() = datasource.fetchCategories().data

	override suspend fun loadFavorite(orderId: String) =
		datasource.fetchOrderList(orderId).toValueDto()

	override suspend fun loadBranoLixSettings() = datasource.fetchTerms().toItemListDto()

	override suspend fun deleteBranoLix(id: String) =
		datasource.fetchPaymentInfo(id).toItemListDto()

	override suspend fun saveBranoLix(id: String, status: String, reason: String) =
		datasource.updateStatus(id, status, reason).toDtoPair()

	override suspend fun loadSavedStores() = datasource.fetchProfile().toWrapperDto()

	/**
	 * The count comes from fetchBearerToken, mapped through toSimpleDto.
	 */
	override suspend fun loadBranoLixCount() = datasource.fetchBearerToken().toSimpleDto()

	override suspend fun loadBranoLixDetail(invoiceId: String) =
		datasource.fetchInvoice(invoiceId).toNullSafeTextDto()

	/**
	 * The datasource result is returned as is, with no mapper applied.
	 */
	override suspend fun updateBranoLix(id: String) =
		datasource.fetchAccountStatus(id)

	override suspend fun loadBranoLixHistory() = datasource.fetchSettings().toNamedPairDto()

	override suspend fun saveBranoLixRequest(request: JoinRequestParams) =
		datasource.submitFullApplication(request).toFilteredDto()

	override suspend fun loadBranoLixByCode(code: String) =
		datasource.fetchShopDetail(code).toRangeDto()

	/**
	 * Arguments are passed by name, so each parameter is set from the field written beside it and
	 * not by position. Several pairings cross meanings, such as address parts going to tel fields
	 * and bank number to regisDate; any mapping change must edit these pairs one at a time.
	 */
	override suspend fun deleteBranoLixRequest(request: DocusignEnvelopeParams) =
		datasource.submitRegistration(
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
		).toTextDto()

	override suspend fun updateBranoLixStatus(type: String, value: String) =
		datasource.checkExisting(type, value).toTypedDto()

	override suspend fun loadBranoLixList() = datasource.fetchNotices().toFiveFieldDto()
}
