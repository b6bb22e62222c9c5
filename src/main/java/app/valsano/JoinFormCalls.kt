package app.valsano

import android.graphics.Bitmap
import app.account.form.Gender
import app.account.form.StoreRegisterEffect
import app.carrier.Carrier
import app.insurance4.InsertItem
import app.util2.PhotoPicker
import galsario.ValvoriaSpec
import java.io.File
import kotlinx.coroutines.flow.StateFlow
import model.ApiResult
import model.JoinMcare
import model.Notice

// The names the care product's join dialog (ValsaNoFragment) and its view model (SignupViewModel) use for classes and
// members that stand in the tree under other names. Each is the member of the same meaning under the caller's name.

/** The join dialog's view model is SignupViewModel (the same argument keys, actions, state and effects). */
typealias ValsaNoViewModel = SignupViewModel

/** The join dialog's four-page pager adapter is JoinFormAdapter (the same pages, callbacks and setters). */
typealias ValsaNoPagerAdapter = JoinFormAdapter

/** JoinFormAdapter under the parameter names the dialog passes, in the adapter's order. */
fun ValsaNoPagerAdapter(
    pageLayoutIds: List<Int>,
    onPhoneComplete: (String) -> Unit,
    onJoinClick: () -> Unit,
    onSubscribeClick: () -> Unit,
    onProductInfoClick: () -> Unit,
    onTermsClick: () -> Unit,
    onBusinessClick: () -> Unit,
    onCollectionCheckClick: () -> Unit,
    onCollectionAgreeChange: (Boolean) -> Unit,
    onOverseasCheckClick: () -> Unit,
    onOverseasAgreeChange: (Boolean) -> Unit,
    onAgentCheckClick: () -> Unit,
    onAgentAgreeChange: (Boolean) -> Unit,
    onConsumerCheckClick: () -> Unit,
    onConsumerAgreeChange: (Boolean) -> Unit,
    onFormCheckClick: () -> Unit,
    onFormAgreeChange: (Boolean) -> Unit,
    onAllAgreeChange: (Boolean) -> Unit,
    onSignatureUpdate: () -> Unit,
    onSerialComplete: (String) -> Unit,
    onGalleryClick: () -> Unit,
    onCameraClick: () -> Unit,
    onCertTypeSelected: (String) -> Unit,
    onPrintClick: () -> Unit,
    onColorSelected: (Int) -> Unit,
    @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
): JoinFormAdapter = JoinFormAdapter(
    pageLayoutIds, onPhoneComplete, onJoinClick, onSubscribeClick, onProductInfoClick, onTermsClick, onBusinessClick,
    onCollectionCheckClick, onCollectionAgreeChange, onOverseasCheckClick, onOverseasAgreeChange, onAgentCheckClick,
    onAgentAgreeChange, onConsumerCheckClick, onConsumerAgreeChange, onFormCheckClick, onFormAgreeChange,
    onAllAgreeChange, onSignatureUpdate, onSerialComplete, onGalleryClick, onCameraClick, onCertTypeSelected,
    onPrintClick, onColorSelected,
)

/** The adapter's setters under the argument names the dialog uses. */
fun JoinFormAdapter.setValvoriaInfo(name: String, price: String, baseYear: String, baseMonth: String, baseDay: String) =
    setValvoriaInfo(name, price, baseYear, baseMonth, baseDay)

fun JoinFormAdapter.setColorOptions(names: List<String>, memories: String, selectedIndex: Int) =
    setColorOptions(names, memories, selectedIndex)

fun JoinFormAdapter.setBirthAndContact(
    birthDate: String, phoneNumber: String, gender: Gender, firstName: String, lastName: String, isIdentityVerified: Boolean,
) = setBirthAndContact(birthDate, phoneNumber, gender, firstName, lastName, isIdentityVerified)

fun JoinFormAdapter.setAttachmentPhotos(devicePhoto: String?, contractPhoto: String?) =
    setAttachmentPhotos(devicePhoto, contractPhoto)

/** The initial serial number's argument key under the dialog's name. */
val SignupViewModel.Companion.initialSerialNumberKey: String get() = initialSerialKey

/** A consent page (ConsentTermDialog: title, body, refusal notice) with its arguments, as its Companion.create fills them. */
fun newConsentTermDialog(title: String, content: String, notice: String): ConsentTermDialog =
    ConsentTermDialog().apply {
        arguments = androidx.core.os.bundleOf(
            ConsentTermDialog.getKeyTitle() to title,
            ConsentTermDialog.getKeyContent() to content,
            ConsentTermDialog.getKeyNotice() to notice,
        )
    }

/** A toast (ToastUtil's) under the name JoinDocumentLoader calls. */
fun android.content.Context.showToast(message: String) = app.util2.ToastUtil.showToast(this, message)

/** The view model's state, colour choice and printable documents under the names the dialog reads. */
val SignupViewModel.uiState: StateFlow<MValsaNoDialogUiState> get() = screenState()

val SignupViewModel.selectedIndex: Int get() = pageState()

val SignupViewModel.options: List<String> get() = className()

/**
 * The dialog's actions (ConsentAction's classes; the argument-less ones are Java singletons, INSTANCE), as the dialog
 * names them through `import ... as ValsaNoAction`.
 */
object JoinActions {
    fun Next(position: Int): ConsentAction = ConsentAction.Next(position)
    fun RequestTempCertNumber(cellPhone: String): ConsentAction = ConsentAction.RequestTempCertNumber(cellPhone)
    fun FetchJoinGuide(type: String): ConsentAction = ConsentAction.FetchJoinGuide(type)
    val SubmitJoin: ConsentAction = ConsentAction.SubmitJoin.INSTANCE
    val ConfirmDuplicateCustomerInfo: ConsentAction = ConsentAction.ConfirmDuplicateCustomerInfo.INSTANCE
    val ClickAttachmentDevicePhoto: ConsentAction = ConsentAction.ClickAttachmentDevicePhoto.INSTANCE
    val ClickAttachmentContract: ConsentAction = ConsentAction.ClickAttachmentContract.INSTANCE
    fun UpdateSerialNumber(serial: String): ConsentAction = ConsentAction.UpdateSerialNumber(serial)
    fun UpdateSignatureImage(path: String): ConsentAction = ConsentAction.UpdateSignatureImage(path)
    fun UpdatePersonalInfoConsent(isChecked: Boolean): ConsentAction = ConsentAction.UpdatePersonalInfoConsent(isChecked)
    fun UpdateOverseasTransferConsent(isChecked: Boolean): ConsentAction = ConsentAction.UpdateOverseasTransferConsent(isChecked)
    fun UpdateThirdPartyConsent(isChecked: Boolean): ConsentAction = ConsentAction.UpdateThirdPartyConsent(isChecked)
    fun UpdateConsumerProtectionConsent(isChecked: Boolean): ConsentAction =
        ConsentAction.UpdateConsumerProtectionConsent(isChecked)
    fun UpdateApplicationFormConsent(isChecked: Boolean): ConsentAction = ConsentAction.UpdateApplicationFormConsent(isChecked)
    fun UpdateAllRequiredConsents(isChecked: Boolean): ConsentAction = ConsentAction.UpdateAllRequiredConsents(isChecked)
    fun UpdateValvoriaColorIndex(index: Int): ConsentAction = ConsentAction.UpdateValvoriaColorIndex(index)
    fun UpdateAttachmentDevicePhoto(path: String): ConsentAction = ConsentAction.UpdateAttachmentDevicePhoto(path)
    fun UpdateAttachmentContractPhoto(path: String): ConsentAction = ConsentAction.UpdateAttachmentContractPhoto(path)
}

/**
 * The view model's effects (StoreRegisterEffect's classes; the argument-less ones are Java singletons, INSTANCE), as
 * the view model names them through `import ... as StoreRegisterEffect`. TempCertNumberIssued is the notice that the
 * KakaoTalk message with the certificate number was sent (ShowTempCertNumberRequestNotice); a notice's contents is its
 * text and its mobileContents its image (ShowMcareNotice's content and imageUrl).
 */
object JoinEffects {
    val ShowLoading: StoreRegisterEffect = StoreRegisterEffect.ShowLoading.INSTANCE
    val HideLoading: StoreRegisterEffect = StoreRegisterEffect.HideLoading.INSTANCE
    val MoveToPage: StoreRegisterEffect = StoreRegisterEffect.MoveToPage.INSTANCE
    val OpenAttachmentDevicePhotoPicker: StoreRegisterEffect = StoreRegisterEffect.OpenAttachmentDevicePhotoPicker.INSTANCE
    val OpenAttachmentContractPicker: StoreRegisterEffect = StoreRegisterEffect.OpenAttachmentContractPicker.INSTANCE
    val ShowCustomerInfoRetryGuideDialog: StoreRegisterEffect = StoreRegisterEffect.ShowCustomerInfoRetryGuideDialog.INSTANCE
    val ShowJoinTokenExpiredDialog: StoreRegisterEffect = StoreRegisterEffect.ShowJoinTokenExpiredDialog.INSTANCE
    val ShowPaymentCardRegistrationDialog: StoreRegisterEffect = StoreRegisterEffect.ShowPaymentCardRegistrationDialog.INSTANCE
    val TempCertNumberIssued: StoreRegisterEffect = StoreRegisterEffect.ShowTempCertNumberRequestNotice.INSTANCE
    fun ShowMessage(message: String?): StoreRegisterEffect = StoreRegisterEffect.ShowMessage(message)
    fun ShowJoinGuide(contentName: String, contentUrl: String): StoreRegisterEffect =
        StoreRegisterEffect.ShowJoinGuide(contentName, contentUrl)
    fun ShowJoinDisabledDialog(message: String): StoreRegisterEffect = StoreRegisterEffect.ShowJoinDisabledDialog(message)
    fun ShowCustomerInfoDuplicateGuideDialog(duplicateProductSalesDate: String): StoreRegisterEffect =
        StoreRegisterEffect.ShowCustomerInfoDuplicateGuideDialog(duplicateProductSalesDate)
    fun ShowMcareNotice(title: String, contents: String, mobileContents: String): StoreRegisterEffect =
        StoreRegisterEffect.ShowMcareNotice(title, mobileContents, contents)
}

/** The first state (MValsaNoDialogUiState's defaults: "", empty lists, UNKNOWN, false, null) with the named fields. */
fun MValsaNoDialogUiState(
    storeName: String = "",
    mCarePlusName: String = "",
    monthlyPremium: String = "",
    valvoriaName: String = "",
    psIdx: String = "",
    serialNumber: String = "",
): MValsaNoDialogUiState = MValsaNoDialogUiState(
    storeName, "", "", mCarePlusName, monthlyPremium, valvoriaName, "", "", "", psIdx, emptyList<String>(),
    emptyList<String>(), "", "", "", "", "", Gender.UNKNOWN, false, "", "", "", "", "", "", "", "", "", serialNumber, "",
    false, false, false, false, false, null, null, null,
)

/**
 * The state's copy with named fields (its copy$default: a field left out keeps the current value). emailAddress is
 * the state's email.
 */
fun MValsaNoDialogUiState.copy(
    tempCertNumber: String? = null,
    ci: String? = null,
    noticeBaseYear: String? = null,
    noticeBaseMonth: String? = null,
    noticeBaseDay: String? = null,
    colorNames: List<String>? = null,
    colorNamesEng: List<String>? = null,
    internalMemory: String? = null,
    firstName: String? = null,
    lastName: String? = null,
    birthDate: String? = null,
    phoneNumber: String? = null,
    gender: Gender? = null,
    isIdentityVerified: Boolean? = null,
    emailAddress: String? = null,
    serialNumber: String? = null,
    signatureImagePath: String? = null,
    isPersonalInfoConsentChecked: Boolean? = null,
    isOverseasTransferConsentChecked: Boolean? = null,
    isThirdPartyConsentChecked: Boolean? = null,
    isConsumerProtectionConsentChecked: Boolean? = null,
    isApplicationFormConsentChecked: Boolean? = null,
    attachmentDevicePhoto: String? = null,
    attachmentContractPhoto: String? = null,
    valvoriaSpec: ValvoriaSpec? = null,
): MValsaNoDialogUiState {
    // Bit n of keep (then keep2 from the 33rd field) set = the n-th constructor field is kept.
    var keep = 0
    var keep2 = 0
    fun bit(index: Int, given: Any?) {
        if (given == null) {
            if (index < 32) keep = keep or (1 shl index) else keep2 = keep2 or (1 shl (index - 32))
        }
    }
    val keepAlways = listOf(0, 3, 4, 5, 9, 19, 20, 21, 22, 23, 24, 25, 26)
    keepAlways.forEach { bit(it, null) }
    bit(1, tempCertNumber); bit(2, ci); bit(6, noticeBaseYear); bit(7, noticeBaseMonth); bit(8, noticeBaseDay)
    bit(10, colorNames); bit(11, colorNamesEng); bit(12, internalMemory); bit(13, firstName); bit(14, lastName)
    bit(15, birthDate); bit(16, phoneNumber); bit(17, gender); bit(18, isIdentityVerified); bit(27, emailAddress)
    bit(28, serialNumber); bit(29, signatureImagePath); bit(30, isPersonalInfoConsentChecked)
    bit(31, isOverseasTransferConsentChecked); bit(32, isThirdPartyConsentChecked)
    bit(33, isConsumerProtectionConsentChecked); bit(34, isApplicationFormConsentChecked)
    bit(35, attachmentDevicePhoto); bit(36, attachmentContractPhoto); bit(37, valvoriaSpec)
    return MValsaNoDialogUiState.`copy$default`(
        this, "", tempCertNumber ?: "", ci ?: "", "", "", "", noticeBaseYear ?: "", noticeBaseMonth ?: "",
        noticeBaseDay ?: "", "", colorNames ?: emptyList<String>(), colorNamesEng ?: emptyList<String>(),
        internalMemory ?: "", firstName ?: "", lastName ?: "", birthDate ?: "", phoneNumber ?: "", gender ?: Gender.UNKNOWN,
        isIdentityVerified ?: false, "", "", "", "", "", "", "", "", emailAddress ?: "", serialNumber ?: "",
        signatureImagePath ?: "", isPersonalInfoConsentChecked ?: false, isOverseasTransferConsentChecked ?: false,
        isThirdPartyConsentChecked ?: false, isConsumerProtectionConsentChecked ?: false,
        isApplicationFormConsentChecked ?: false, attachmentDevicePhoto, attachmentContractPhoto, valvoriaSpec,
        keep, keep2, null,
    )
}

/** The state's e-mail under the view model's name. */
val MValsaNoDialogUiState.emailAddress: String get() = email

/** The carrier's short code in the device SKU ("SK", "KT", "LG"). GUESS: the code, not the display name. */
val Carrier.simpleName: String get() = code

/** The picked care product (InsuranceFragment's InsertItem): its code is the service index, its name and monthly price. */
val InsertItem.serviceIdx: String get() = baseName ?: ""

val InsertItem.serviceName: String get() = name

/**
 * The monthly price InsuranceFragment set with setPrice (PlanItem2's price). InsertItem's own getPrice answers its band
 * limit (price2), so the price is read through PlanItem2.getCode, which answers PlanItem2's price.
 */
val InsertItem.monthlyPremium: Int get() = code

/** The partner service index of loadBranoLixCount (the answer's data). */
val ApiResult.serviceIdx: String get() = data

/** The enrolment answer: its type is the error kind (disabled / token / card), its images the pages to print. */
val JoinMcare.errorType: String get() = type ?: ""

val JoinMcare.items: List<String> get() = (applicationImages ?: emptyList<Any?>()).mapNotNull { it?.toString() }

/** The care-product notice: shown when the answer's result is Y; its content is the text, its image the mobile one. */
val Notice.isVisible: Boolean get() = result == "Y"

val Notice.contents: String get() = content ?: ""

val Notice.mobileContents: String get() = imagePath ?: ""

/**
 * The server's date as SignupViewModel splits it ("yyyy-MM-dd"): Callback.onClickSecondary answers the server time
 * (ServerTimeResponse, data "yyyy-MM-dd HH:mm:ss"); its date part. null when there is none.
 */
internal fun joinServerDate(answer: Any?): String? =
    when (answer) {
        is app.servertime.ServerTimeResponse -> answer.data
        is String -> answer
        else -> null
    }?.substringBefore(' ')?.takeIf { it.isNotBlank() }

/** The picker's choice (a file path, null when cleared) under the dialog's name. */
fun PhotoPicker.setOnSourceSelected(listener: (String?) -> Unit) = setListener { path -> listener(path) }

/** ValsaNoFragment's PDF steps under the names JoinDocumentLoader and JoinPdfWriter call. */
internal fun ValsaNoFragment.decodeBase64Image(encoded: String): Bitmap? = decodeBase64Bitmap(encoded)

internal suspend fun ValsaNoFragment.processDocumentsAsync(documents: List<String>): File = processDocuments(documents)

internal fun ValsaNoFragment.showContractViewer(file: File) = openContractViewer(file)
