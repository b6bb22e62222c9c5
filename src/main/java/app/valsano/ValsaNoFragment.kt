/*
 * Runs a full-screen, four-page join dialog whose pager cannot be swiped, so pages move forward
 * only when the view model emits a MoveToPage effect. Each pager callback is turned into a
 * JoinActions value and sent to ValsaNoViewModel. Each state received through observeUiState is
 * then pushed back into the pager adapter, so page contents follow the view model's state rather
 * than holding their own. One-shot effects from eventFlow drive toasts, the loading dialog, photo
 * pickers, guide popups and message dialogs. Terms and consent dialogs read their text from raw
 * resources, and the print step hands the view model's option list to a coroutine on the
 * fragment's lifecycle scope.
 */
package app.valsano

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.account.form.StoreRegisterEffect as McareJoinEffect
import app.base.PhotoPopupDialog
import app.base.PrintShareFragment
import app.base.PromoImageFragment
import app.carrier.Carrier
import app.insurance4.InsertItem
import app.plan4.DeviceType
import app.plan4.UserProfile
import signature.SignatureDialogFragment
import app.ui.binding.FragmentMcareJoinContainerBinding
import app.R
import app.valsano.JoinActions as ValsaNoAction
import app.util2.MessageDialog
import app.util2.PhotoPicker
import app.util2.ToastUtil
import app.util3.observeEffects
import app.util3.observeUiState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ValsaNoFragment : JoinDialogFragment<FragmentMcareJoinContainerBinding>(FragmentMcareJoinContainerBinding::inflate) {

    /**
     * The viewModels() delegate scopes the view model to this fragment, so its state survives
     * configuration changes and is cleared only when the fragment is finished for good.
     */
    override val viewModel: ValsaNoViewModel by viewModels()

    /**
     * Nullable because it is dropped in onDestroyView; observeState reaches it through ?.let, so
     * state that arrives while there is no adapter is skipped, not applied to dead views.
     */
    private var pagerAdapter: ValsaNoPagerAdapter? = null
    /**
     * The list order fixes the page indices 0 to 3. onNavigationClick depends on index 0 being the
     * first page (close at once) and index 3 being the last (print warning), so reordering this
     * list changes how the close button and back press behave.
     */
    private val pageLayoutIds = listOf(
        R.layout.join_form_phone,
        R.layout.join_form_valvoria,
        R.layout.join_form_summary,
        R.layout.join_form_print
    )

    /**
     * Both hooks return MATCH_PARENT, so the base class gets the same full-size value for width
     * ratio and dialog style.
     */
    override fun getWidthRatio(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun applyDialogStyle(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Unchecked cast of the base class's viewBinding: a null or differently typed binding throws
     * here, so use this only while the view exists.
     */
    private val binding: FragmentMcareJoinContainerBinding
        get() = viewBinding as FragmentMcareJoinContainerBinding

    override fun setupViews() {
        super.setupViews()
        // The close button and back press (onBackPressedDismiss) go through the same
        // page-dependent exit logic.
        binding.btnClose.setOnClickListener { onNavigationClick(it) }
        binding.btnJoinGuide.setOnClickListener { onJoinClick(it) }

        // The local val shadows the field until it is stored below. The mapping is direct: the
        // join click sends Next(1), subscribe sends SubmitJoin, the gallery click opens the
        // device-photo picker and the camera click opens the contract picker.
        val pagerAdapter = ValsaNoPagerAdapter(
            pageLayoutIds = pageLayoutIds,
            onPhoneComplete = { phone -> onPhoneEntered(phone) },
            onJoinClick = { onFirstItem() },
            onSubscribeClick = { onProductClick() },
            onProductInfoClick = { showMainProducts() },
            onTermsClick = { showUsageConditions() },
            onBusinessClick = { showServiceDetail() },
            onCollectionCheckClick = { showPersonalInfoConsentDialog() },
            onCollectionAgreeChange = { onCustomerPrivacyAgreementChange(it) },
            onOverseasCheckClick = { showOverseasTransferConsent() },
            onOverseasAgreeChange = { onOverseasTransferAgreementChange(it) },
            onAgentCheckClick = { showThirdPartyConsent() },
            onAgentAgreeChange = { onThirdPartyAgreementChange(it) },
            onConsumerCheckClick = { showConsumerRightsDialog() },
            onConsumerAgreeChange = { onConsumerAgreementChange(it) },
            onFormCheckClick = { showContractDialog() },
            onFormAgreeChange = { onApplicationFormAgreementChange(it) },
            onAllAgreeChange = { onAllAgreementChange(it) },
            onSignatureUpdate = { showSignatureDialog() },
            onSerialComplete = { serial -> onSerialEntered(serial) },
            onGalleryClick = { onRequestDocs() },
            onCameraClick = { handleSignatureRequest() },
            onCertTypeSelected = { onTypeEntered(it) },
            onPrintClick = { onPrintClick() },
            onColorSelected = { onItemSelected(it) },
        )
        binding.vpCareContainer.adapter = pagerAdapter
        // Stored so observeState can update the pages and onDestroyView can release them.
        this.pagerAdapter = pagerAdapter
        // Swiping is off, but setting currentItem in code still works, so navigateToNextPage is
        // the only way the user moves forward.
        binding.vpCareContainer.isUserInputEnabled = false
        // Keeps one page on each side of the current page bound, so the neighbouring page already
        // shows the latest state when the pager moves to it.
        binding.vpCareContainer.offscreenPageLimit = 1
        // The listener replaces the pager's own inset handling and returns the insets unmodified,
        // so no inset padding is applied to the pager itself.
        ViewCompat.setOnApplyWindowInsetsListener(binding.vpCareContainer) { _, insets -> insets }
    }

    override fun observeState() {
        super.observeState()
        // eventFlow may carry other event types; only McareJoinEffect values reach handleEffect
        // and the rest are dropped.
        observeEffects(viewModel.eventFlow) { if (it is McareJoinEffect) handleEffect(it) }
        
        observeUiState(viewModel.uiState) { state ->
            binding.tvSubtitle.text = state.storeName.ifBlank { "매장명 미등록" }
            
            // All adapter updates run only while the adapter exists; after onDestroyView the whole
            // block is skipped.
            pagerAdapter?.let { adapter ->
                adapter.setValvoriaInfo(
                    name = state.valvoriaName, 
                    price = state.mCarePlusName, 
                    baseYear = state.noticeBaseYear, 
                    baseMonth = state.noticeBaseMonth, 
                    baseDay = state.noticeBaseDay
                )
                // selectedIndex is read from the view model, not from state, so the highlighted
                // colour is whatever the view model holds at the moment this state is applied.
                adapter.setColorOptions(
                    names = state.colorNames, 
                    memories = state.internalMemory, 
                    selectedIndex = viewModel.selectedIndex
                )
                adapter.setBirthAndContact(
                    birthDate = state.birthDate, 
                    phoneNumber = state.phoneNumber, 
                    gender = state.gender, 
                    firstName = state.firstName, 
                    lastName = state.lastName, 
                    isIdentityVerified = state.isIdentityVerified
                )
                adapter.setAttachmentPhotos(
                    devicePhoto = state.attachmentDevicePhoto, 
                    contractPhoto = state.attachmentContractPhoto
                )
                adapter.setSerialNumber(state.serialNumber)
                adapter.setSignaturePath(state.signatureImagePath)
                adapter.setPersonalInfoConsent(state.isPersonalInfoConsentChecked)
                adapter.setOverseasTransferConsent(state.isOverseasTransferConsentChecked)
                adapter.setThirdPartyConsent(state.isThirdPartyConsentChecked)
                adapter.setConsumerProtectionConsent(state.isConsumerProtectionConsentChecked)
                adapter.setApplicationFormConsent(state.isApplicationFormConsentChecked)
                
                // Last name comes first with no separator: lastName "L" and firstName "F" give
                // "LF".
                val fullName = "${state.lastName}${state.firstName}"
                val gender = state.gender
                // The birth date is what gets passed on as the customer number in the summary.
                val customerNumber = state.birthDate
            
                val phoneNumber = state.phoneNumber
                val emailAddress = state.email
                // Joined with dots and no zero padding: year 1, month 2, day 3 give "1.2.3".
                val noticeBaseDate = "${state.noticeBaseYear}.${state.noticeBaseMonth}.${state.noticeBaseDay}"
                val subscriptionPrice = state.monthlyPremium
                val deviceName = "${state.valvoriaName}"
                // getOrNull covers an index that is negative or past the list, for example -1 or 5
                // with three colours, and gives an empty colour name instead of throwing.
                val colorName = state.colorNames.getOrNull(viewModel.selectedIndex) ?: ""
                
                // Arguments are positional, so this order must match setCustomerInfo's parameter
                // order. Name, phone and email sit next to each other and would not trigger a
                // compile error if swapped.
                adapter.setCustomerInfo(
                    fullName, gender, customerNumber, phoneNumber, 
                    emailAddress, noticeBaseDate, state.mCarePlusName, 
                    subscriptionPrice, deviceName, colorName
                )
            }
        }
    }

    override fun configureWindow() {
        // Back press may close the dialog (routed through onBackPressedDismiss), but tapping
        // outside may not. ADJUST_PAN pans the window so the focused field stays visible when the
        // keyboard opens.
        isDismissOnBackPress = true
        isCanceledOnTouchOutside = false
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
    }

    override fun onBackPressedDismiss() {
        onNavigationClick(binding.vpCareContainer)
    }

    override fun onDestroyView() {
        // Cleared before super so that no adapter referring to the old views outlives them.
        pagerAdapter = null
        super.onDestroyView()
    }

    private fun onJoinClick(view: View) {
        viewModel.onAction(ValsaNoAction.FetchJoinGuide("join"))
    }

    private fun onFirstItem() {
        viewModel.onAction(ValsaNoAction.Next(1))
    }

    private fun onProductClick() {
        viewModel.onAction(ValsaNoAction.SubmitJoin)
    }

    private fun onNavigationClick(view: View) {
        // Page 0 closes with no prompt, because nothing has been entered yet. Page 3 warns about
        // leaving without printing. Pages 1 and 2 warn that the entered join data will be lost.
        when (binding.vpCareContainer.currentItem) {
            3 -> showPrintWarning()
            0 -> dismiss()
            else -> showExitWarning()
        }
    }

    private fun onRequestDocs() {
        viewModel.onAction(ValsaNoAction.ClickAttachmentDevicePhoto)
    }

    private fun handleSignatureRequest() {
        viewModel.onAction(ValsaNoAction.ClickAttachmentContract)
    }

    private fun onSignatureSaved(file: File) {
        viewModel.onAction(ValsaNoAction.UpdateSignatureImage(file.path))
    }

    private fun onSignatureCleared() {
        // An empty path is the signal for "no signature" in the view model state.
        viewModel.onAction(ValsaNoAction.UpdateSignatureImage(""))
    }

    private fun onPhoneEntered(phone: String) {
        viewModel.onAction(ValsaNoAction.RequestTempCertNumber(phone))
    }

    private fun onSerialEntered(serial: String) {
        viewModel.onAction(ValsaNoAction.UpdateSerialNumber(serial))
    }

    private fun onTypeEntered(type: String) {
        viewModel.onAction(ValsaNoAction.FetchJoinGuide(type))
    }

    private fun onPrintClick() {
        val options = viewModel.options
        // With no options a toast is shown and nothing is launched. Otherwise JoinDocumentLoader
        // runs as the coroutine body on lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        if (options.isEmpty()) {
            ToastUtil.showToast(requireContext(), "출력할 문서가 없습니다.")
        } else {
            lifecycleScope.launch(block = JoinDocumentLoader(this, options))
        }
    }

    private fun onItemSelected(index: Int) {
        viewModel.onAction(ValsaNoAction.UpdateValvoriaColorIndex(index))
    }

    private fun onCustomerPrivacyAgreementChange(isAgreed: Boolean) {
        viewModel.onAction(ValsaNoAction.UpdatePersonalInfoConsent(isAgreed))
    }

    private fun onOverseasTransferAgreementChange(isAgreed: Boolean) {
        viewModel.onAction(ValsaNoAction.UpdateOverseasTransferConsent(isAgreed))
    }

    private fun onThirdPartyAgreementChange(isAgreed: Boolean) {
        viewModel.onAction(ValsaNoAction.UpdateThirdPartyConsent(isAgreed))
    }

    private fun onConsumerAgreementChange(isAgreed: Boolean) {
        viewModel.onAction(ValsaNoAction.UpdateConsumerProtectionConsent(isAgreed))
    }

    private fun onApplicationFormAgreementChange(isAgreed: Boolean) {
        viewModel.onAction(ValsaNoAction.UpdateApplicationFormConsent(isAgreed))
    }

    private fun onAllAgreementChange(isAgreed: Boolean) {
        viewModel.onAction(ValsaNoAction.UpdateAllRequiredConsents(isAgreed))
    }

    private fun navigateToNextPage() {
        // Hides the keyboard first so it does not stay over the next page.
        hideKeyboard()
        val nextItem = binding.vpCareContainer.currentItem + 1
        // With no adapter itemCount is 0, so the pager never moves.
        val itemCount = binding.vpCareContainer.adapter?.itemCount ?: 0
        // On the last page nothing happens: currentItem 3 with 4 items gives nextItem 4, which is
        // not below 4.
        if (nextItem < itemCount) {
            binding.vpCareContainer.currentItem = nextItem
        }
    }

    private fun handleEffect(effect: McareJoinEffect) {
        // Effects not listed here fall to the empty else branch and are ignored.
        when (effect) {
            is McareJoinEffect.ShowMessage -> ToastUtil.showToast(requireContext(), effect.message ?: "")
            is McareJoinEffect.MoveToPage -> navigateToNextPage()
            is McareJoinEffect.ShowLoading -> loadingDialog.show()
            is McareJoinEffect.HideLoading -> loadingDialog.dismiss()
            is McareJoinEffect.OpenAttachmentDevicePhotoPicker -> {
                // A new picker is built for each effect, uses the activity's result registry and
                // is added as a lifecycle observer before its dialog is shown. Clearing is allowed
                // and captured photos are cropped.
                PhotoPicker(requireActivity(), requireActivity().activityResultRegistry, false).apply {
                    lifecycle.addObserver(this)
                    setAllowClear(true)
                    setCropAfterCapture(true)
                    // The chosen result goes through onTypeSelected and ends up as the device
                    // photo.
                    setOnSourceSelected(::onTypeSelected)
                    showPickerDialog()
                }
            }
            is McareJoinEffect.OpenAttachmentContractPicker -> {
                PhotoPicker(requireActivity(), requireActivity().activityResultRegistry, false).apply {
                    lifecycle.addObserver(this)
                    setAllowClear(true)
                    setCropAfterCapture(true)
                    // Same setup as the device picker, but the result goes through onMakerSelected
                    // to the contract photo.
                    setOnSourceSelected(::onMakerSelected)
                    showPickerDialog()
                }
            }
            is McareJoinEffect.ShowTempCertNumberRequestNotice -> showSmsSent()
            is McareJoinEffect.ShowCustomerInfoRetryGuideDialog -> showChannelNotice()
            is McareJoinEffect.ShowCustomerInfoDuplicateGuideDialog -> showAlreadyJoinedDialog(effect.duplicateProductSalesDate)
            is McareJoinEffect.ShowPaymentCardRegistrationDialog -> showPaymentFailure()
            is McareJoinEffect.ShowJoinTokenExpiredDialog -> showCompletionError()
            is McareJoinEffect.ShowJoinDisabledDialog -> showMessage(effect.message)
            is McareJoinEffect.ShowJoinGuide -> {
                // The guide popup shows the content name and URL carried by the effect, hosted in
                // the child fragment manager.
                PhotoPopupDialog.Builder(effect.contentName, effect.contentUrl).build()
                    .show(childFragmentManager, PhotoPopupDialog::class.java.simpleName)
            }
            is McareJoinEffect.ShowMcareNotice -> {
                // UserProfile is used as the carrier for the notice: the title goes into name, the
                // image URL into address and the content into phone, and PhotoPromoFactory
                // receives that object.
                val user = UserProfile().apply {
                    setName(effect.title)
                    setAddress(effect.imageUrl)
                    setPhone(effect.content)
                }
                PromoImageFragment.PhotoPromoFactory(user).newInstance()
                    .show(childFragmentManager, PromoImageFragment::class.java.simpleName)
            }
            else -> {}
        }
    }

    /**
     * A null picker result (for example after clearing) becomes "", so the view model always
     * receives a string.
     */
    private fun onTypeSelected(type: String?) { viewModel.onAction(ValsaNoAction.UpdateAttachmentDevicePhoto(type ?: "")) }
    private fun onMakerSelected(maker: String?) { viewModel.onAction(ValsaNoAction.UpdateAttachmentContractPhoto(maker ?: "")) }
    // Strips an optional data-URI prefix before decoding; malformed Base64 yields null.
    internal fun decodeBase64Bitmap(encoded: String): Bitmap? { val pureBase64 = encoded.substringAfter("base64,", encoded).trim(); val bytes = try { Base64.decode(pureBase64, Base64.DEFAULT) } catch (e: IllegalArgumentException) { null } ?: return null; return BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }
    /**
     * Reads the whole raw resource as UTF-8 on the calling thread; use closes the reader even if
     * reading throws.
     */
    private fun readRawText(resId: Int): String = resources.openRawResource(resId).bufferedReader(Charsets.UTF_8).use { it.readText() }
    /**
     * Terms sheets go on the parent fragment manager with the class name as tag and have no agree
     * or disagree callbacks, unlike showConsentDialog.
     */
    private fun showDetailSheet(title: String, resId: Int) { val content = readRawText(resId); val dialog = JoinTermDialog.Companion.newInstance(title, content); dialog.show(parentFragmentManager, JoinTermDialog::class.java.name) }
    private fun showMainProducts() { showDetailSheet("주요 상품 내용", R.raw.mcare_dlg_products) }
    private fun showServiceDetail() { showDetailSheet("서비스 및 상품 세부 내용", R.raw.mcare_dlg_service) }
    private fun showUsageConditions() { showDetailSheet("상세 이용 조건", R.raw.mcare_dlg_usage) }
    /**
     * No note argument is given, so the default empty note is used.
     */
    private fun showContractDialog() { showConsentDialog("가입신청서 교부 확인", R.raw.mcare_consent_form, onAgree = ::agreeApplicationForm, onDisagree = ::disagreeApplicationForm) }
    private fun agreeApplicationForm() { viewModel.onAction(ValsaNoAction.UpdateApplicationFormConsent(true)) }
    private fun disagreeApplicationForm() { viewModel.onAction(ValsaNoAction.UpdateApplicationFormConsent(false)) }
    /**
     * The third argument is the note shown with the consent text; agree and disagree set the
     * personal-info consent to true or false.
     */
    private fun showPersonalInfoConsentDialog() { showConsentDialog("개인정보 수집 및 이용에 대한 동의", R.raw.mcare_consent_personal, "※ 귀하께서는 개인(신용)정보 수집·이용에 대한 동의를 거부하실 수 있으나, 이는 서비스 제공에 필수적으로 필요한 사항이므로, 동의를 거부하실 경우 서비스 가입 및 이용을 하실 수 없습니다.", ::agreeCollection, ::disagreeCollection) }
    private fun agreeCollection() { viewModel.onAction(ValsaNoAction.UpdatePersonalInfoConsent(true)) }
    private fun disagreeCollection() { viewModel.onAction(ValsaNoAction.UpdatePersonalInfoConsent(false)) }
    /**
     * Returns early when not added, because requireContext would throw. FileProvider needs the
     * authority packageName + ".fileprovider" and a file inside one of that provider's configured
     * paths, or it throws IllegalArgumentException. Dismissing the share dialog also dismisses
     * this join dialog.
     */
    internal fun openContractViewer(file: File) { if (!isAdded) return; val contractUri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file); val args = bundleOf("EXTRA_MCARE_CONTRACT_URI" to contractUri.toString(), "EXTRA_MCARE_CONTRACT_NAME" to "MCare+ 가입 계약서"); val dialog = PrintShareFragment().apply { arguments = args; setDismissListener { dismissOnDone() } }; dialog.show(parentFragmentManager, PrintShareFragment::class.java.name) }
    private fun dismissOnDone() { dismiss() }
    private fun agreeOverseas() { viewModel.onAction(ValsaNoAction.UpdateOverseasTransferConsent(true)) }
    private fun disagreeOverseas() { viewModel.onAction(ValsaNoAction.UpdateOverseasTransferConsent(false)) }
    private fun agreeThirdParty() { viewModel.onAction(ValsaNoAction.UpdateThirdPartyConsent(true)) }
    private fun disagreeThirdParty() { viewModel.onAction(ValsaNoAction.UpdateThirdPartyConsent(false)) }
    private fun showOverseasTransferConsent() { showConsentDialog("개인(신용)정보 국외 이전 동의", R.raw.mcare_consent_overseas, "※ 귀하께서는 개인(신용)정보 국외 이전에 대한 동의를 거부하실 수 있으나, 이는 서비스 제공에 필수적으로 필요한 사항이므로 동의를 거부하실 경우 서비스 가입 및 이용을 하실 수 없습니다.", ::agreeOverseas, ::disagreeOverseas) }
    private fun showThirdPartyConsent() { showConsentDialog("개인정보 제3자 제공에 대한 동의", R.raw.mcare_consent_third, "※ 귀하께서는 개인(신용)정보 제3자 제공에 대한 동의를 거부하실 수 있으나, 이는 서비스 제공에 필수적으로 필요한 사항이므로 동의를 거부하실 경우 서비스 가입 및 이용을 하실 수 없습니다.", ::agreeThirdParty, ::disagreeThirdParty) }

 
    /**
     * Both callbacks may be null; they are handed to the dialog as given, and the note defaults to
     * empty for callers that pass none.
     */
    private fun showConsentDialog(title: String, contentResId: Int, note: String = "", onAgree: (() -> Unit)?, onDisagree: (() -> Unit)?) {
        val content = readRawText(contentResId)
        val dialog = newConsentTermDialog(title, content, note)
        dialog.setAgreeCallback(onAgree)
        dialog.setDisagreeCallback(onDisagree)
        dialog.show(parentFragmentManager, ConsentTermDialog::class.java.name)
    }

    /**
     * Runs JoinPdfWriter as the block of withContext on Dispatchers.IO, so the caller suspends
     * until it finishes and gets whatever that block returns.
     */
    internal suspend fun processDocuments(options: List<String>) = withContext(Dispatchers.IO, JoinPdfWriter(options, this))

    private fun showConsumerRightsDialog() { showConsentDialog("소비자 권익보호에 관한 필수 사항", R.raw.mcare_consent_consumer, onAgree = ::agreeConsumerRights, onDisagree = ::disagreeConsumerRights) }
    private fun agreeConsumerRights() { viewModel.onAction(ValsaNoAction.UpdateConsumerProtectionConsent(true)) }
    private fun disagreeConsumerRights() { viewModel.onAction(ValsaNoAction.UpdateConsumerProtectionConsent(false)) }

    private fun showSignatureDialog() {
        // The saved file's path is sent as the signature, and the dismiss listener sends an empty
        // path through onSignatureCleared.
        val dialog = SignatureDialogFragment.newInstance().apply {
            setTitle("자필 서명")
            setHint("서명해주세요.")
            setFilePrefix("mcare_join_signature_")
            setOnSignedListener { file -> onSignatureSaved(file) }
            setDismissListener(Runnable { onSignatureCleared() })
        }
        // Hosted in childFragmentManager, so it is tied to this dialog's lifetime.
        dialog.show(childFragmentManager, SignatureDialogFragment::class.java.name)
    }

    private fun showMessage(message: String) {
        // Each message dialog starts with an isAdded check, because requireActivity throws once
        // the fragment is detached.
        if (!isAdded) return
        val dlg = MessageDialog(requireActivity())
        dlg.setTitleText(message)
        dlg.setOkListener(null)
        dlg.show()
    }

    private fun showChannelNotice() {
        if (!isAdded) return
        val dlg = MessageDialog(requireActivity())
        dlg.setTitleText("MCare+ 공식 채널을 통해 가입자 번호로\n알림톡이 발송되었습니다.\n알림톡에서 본인인증과 결제정보 등록을\n완료하신 후 진행해 주세요.")
        dlg.setOkListener(null)
        dlg.show()
    }

    private fun showPrintWarning() {
        if (!isAdded) return
        val dlg = MessageDialog(requireActivity())
        dlg.setTitleText("출력하지 않고 나가실 경우 입력하신 이메일을 통해서만 확인이 가능합니다.\n출력하지 않고 나가시겠습니까?")
        dlg.setCancelButton("아니요", View.OnClickListener { })
        // Only the exit button closes the join dialog; the other button closes just the message.
        dlg.setOkButton("나가기", View.OnClickListener { dismiss() })
        dlg.show()
    }

    private fun showExitWarning() {
        if (!isAdded) return
        val dlg = MessageDialog(requireActivity())
        dlg.setTitleText("지금 종료하시면 진행 중인 가입 정보가 사라집니다.\n가입을 종료하시겠습니까?")
        dlg.setCancelButton("취소", View.OnClickListener { })
        dlg.setOkButton("확인", View.OnClickListener { dismiss() })
        dlg.show()
    }

    private fun showSmsSent() {
        if (!isAdded) return
        val dlg = MessageDialog(requireActivity())
        // Touching outside does not close this notice; only the OK button does.
        dlg.setCanceledOnTouchOutside(false)
        dlg.setTitleText(listOf(
            "카카오톡 메시지를 전송했습니다.",
            "메시지 전송은 최대 몇 분 정도 소요될 수 있습니다.",
            "중복 요청 시 가입이 원활하게 진행되지 않을 수 있습니다."
        ).joinToString("\n"))
        dlg.setOkButton("확인", View.OnClickListener { })
        dlg.show()
    }

    private fun showAlreadyJoinedDialog(lastJoinDate: String) {
        if (!isAdded) return
        // A date written with dashes is shown with dots, and a blank date is shown as "-".
        val displayDate = lastJoinDate.takeIf { it.isNotBlank() }?.replace("-", ".") ?: "-"
        val dlg = MessageDialog(requireActivity())
        dlg.setTitleText("이미 가입된 이력이 확인되었습니다.\n입력하신 정보와 유사한 M Care+ 가입 이력이 있습니다.\n최근 가입일 : $displayDate\n기존 가입 내역 중 잘못된 정보가 없을 경우,\n중복 가입 건은 취소될 수 있습니다.\n가입을 진행 하시겠습니까?")
        dlg.setCancelButton("취소", View.OnClickListener { })
        // Only the join button continues, by sending ConfirmDuplicateCustomerInfo; cancel leaves
        // the flow where it is.
        dlg.setOkButton("가입", View.OnClickListener { viewModel.onAction(ValsaNoAction.ConfirmDuplicateCustomerInfo) })
        dlg.show()
    }

    private fun showPaymentFailure() {
        if (!isAdded) return
        val dlg = MessageDialog(requireActivity())
        dlg.setTitleText("등록하신 카드로 결제가 실패하였습니다.\n발송드린 카카오톡을 통해 결제 카드를 재등록해주세요.")
        dlg.setOkListener(null)
        dlg.show()
    }

    private fun showCompletionError() {
        if (!isAdded) return
        val dlg = MessageDialog(requireActivity())
        dlg.setTitleText("당일 내 가입을 완료하지 못했습니다.\nM케어플러스 고객센터(02-0000-0000)로 문의바랍니다.")
        // Unlike the other notices, confirming this one closes the whole join dialog.
        dlg.setOkListener { dismiss() }
        dlg.show()
    }

    private fun hideKeyboard() {
        // Does nothing when there is no view or no InputMethodManager. Clearing focus first keeps
        // the field from taking the keyboard back.
        val localView = view ?: return
        localView.clearFocus()
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        inputMethodManager.hideSoftInputFromWindow(localView.windowToken, 0)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            mdModel: String,
            psIdx: String,
            valvoriaName: String?,
            colorIndex: Int,
            factoryPrice: Int,
            valvoriaType: DeviceType,
            valvoriaMakerName: String,
            telecom: Carrier,
            mCarePlusData: InsertItem,
            initialSerialNumber: String
        ): ValsaNoFragment {
            // The argument keys come from ValsaNoViewModel, so both sides share the same names.
            // The device type, carrier and InsertItem go into a Bundle, so they must be types that
            // bundleOf accepts.
            val frag = ValsaNoFragment()
            // valvoriaName may be null and is then stored as a null entry under its key.
            frag.arguments = bundleOf(
                ValsaNoViewModel.modelNameKey to mdModel,
                ValsaNoViewModel.psIdxKey to psIdx,
                ValsaNoViewModel.valvoriaNameKey to valvoriaName,
                ValsaNoViewModel.colorIndexKey to colorIndex,
                ValsaNoViewModel.factoryPriceKey to factoryPrice,
                ValsaNoViewModel.valvoriaTypeKey to valvoriaType,
                ValsaNoViewModel.makerNameKey to valvoriaMakerName,
                ValsaNoViewModel.telecomKey to telecom,
                ValsaNoViewModel.mcarePlusDataKey to mCarePlusData,
                ValsaNoViewModel.initialSerialNumberKey to initialSerialNumber
            )
            return frag
        }
    }
}
