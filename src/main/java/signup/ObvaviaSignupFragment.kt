/*
 * Runs a two-step signup sheet: a first screen collects the service type, the join type, a contact
 * number and two agreements, then hides itself and reveals a longer business, agent and bank form.
 * The form's preview button validates the fields in a fixed order and sends the text to
 * SignupViewModel.submitSignup. The view model answers through eventFlow, and handleSideEffect
 * turns those events into a preview sheet, consent dialogs or a closing popup. Handwritten name
 * and signature images come from chained SignatureDialogFragment dialogs, and document photos come
 * from PhotoPicker; each stores a file path back into the view model. The preview sheet reports
 * cancel, failure or success through fragment results, and success is forwarded under
 * SIGNUP_SUCCESS_RESULT_KEY before this sheet closes.
 */
package signup

import app.signup.AccountType
import app.signup.ChangeType
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneNumberUtils
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import app.util2.ConfirmDialogBuilder
import app.util2.PhotoPicker
import app.util2.PrefStore
import app.util2.ToastUtil
import app.ui.binding.SignupBinding
import app.ui.binding.SignupFormBinding
import app.util3.collectFlow
import app.util3.deselect
import app.util3.gone
import app.util3.hide
import app.util3.invisible
import app.util3.isEmail
import app.util3.loadFile
import app.util3.observeEvents
import app.util3.setDebouncedClick
import app.util3.setSelectedState
import app.util3.show
import app.util3.truncateToDay
import app.signup2.ObvaviaPreviewFragment
import app.signup2.ObvaviaPreviewState
import signature.SignatureDialogFragment
import ui.signup.ObvaviaSignupTermDialog
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import app.core.monkeysphone.R

/**
 * 회원 가입 화면
 */
class ObvaviaSignupFragment :
    BaseFragment<SignupBinding>(SignupBindingInflater) {
    /**
     * The view model is created lazily on first access through the supplier chain below. The owner
     * lookup uses LazyThreadSafetyMode.NONE, so it is unsynchronized and should first be touched
     * from a single thread, such as the main thread.
     */
    protected val viewModel: SignupViewModel by run {
        val ownerProducer = FragmentOwnerSupplier(this)
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerSupplier(ownerProducer))
        createViewModelLazy(
            SignupViewModel::class,
            ViewModelStoreSupplier(owner),
            CreationExtrasSupplier(null, owner),
            DefaultFactorySupplier(this, owner)
        )
    }

    /**
     * Registers the close button, the three preview result listeners and the listeners of both
     * screens. Fragment.setFragmentResultListener listens on parentFragmentManager, which is the
     * same manager the preview sheet is shown on, so results set by that sheet reach these
     * callbacks.
     */
    override fun configureBottomSheet() {
        // 닫기 버튼
        binding.imageIcon.setDebouncedClick { v -> showExitDialog() }

        // 플로우 결과 리스너
        setFragmentResultListener(
            ObvaviaPreviewFragment.getCancelResultKey(),
            { requestKey, result -> dismiss() })
        setFragmentResultListener(
            ObvaviaPreviewFragment.getFailureResultKey(),
            { requestKey, result -> dismiss() })
        // On success, the result is set before dismiss so that a listener for
        // SIGNUP_SUCCESS_RESULT_KEY on the parent manager learns the signup finished. Cancel and
        // failure only close this sheet and set no result of their own.
        setFragmentResultListener(
            ObvaviaPreviewFragment.getSuccessResultKey(),
            { requestKey, result ->
                setFragmentResult(
                    SIGNUP_SUCCESS_RESULT_KEY,
                    bundleOf()
                )
                dismiss()
            })

        // 서비스유형 선택
        setupServiceTypeButtons()
        bindFormListeners()
    }

    /**
     * The sheet is made full screen and cannot be dragged, so a drag gesture cannot close it; it
     * closes through the exit dialog, a Popup event or a preview result.
     */
    override fun injectMembers() {
        setFullScreen(true)
        setDraggable(false)
    }

    override fun setupViews() {
        val binding = binding
        // Each uiState emission is rendered by SignupStateBinder onto the whole binding, while
        // one-shot events go to handleSideEffect. The cast means any event that is not a
        // SignupEvent throws ClassCastException.
        collectFlow(this, viewModel.uiState, SignupStateBinder(binding))
        observeEvents(viewModel.eventFlow) { handleSideEffect(it as SignupEvent) }
    }

    override fun initViewModels() {
        val binding = binding
        // The footer shows the value stored under the preference key mMail, which is the same
        // value later passed as userId to the preview.
        binding.includeFooter.twentyFirstTextView.text = PrefStore.getPref(
            requireContext().applicationContext,
            "mMail"
        )
        // Today's date, truncated to the start of the day, is written into the form header in a
        // Korean year-month-day pattern.
        val today = LocalDateTime.now().truncateToDay()
        binding.includeHeader.tvDate.text = DateTimeFormatter.ofPattern("yyyy년 MM월 dd일", Locale.KOREA)
            .format(today)
    }

    /**
     * Maps each view-model event to the UI. A Popup shows its message and then closes the whole
     * signup sheet. NavigateToPreview copies every event field into ObvaviaPreviewState except
     * userId, which is read from the mMail preference instead.
     */
    private fun handleSideEffect(sideEffect: SignupEvent) {
        when (sideEffect) {
            is Popup -> {
                showMessageDialog(sideEffect.message)
                dismiss()
            }

            is SignupEvent.NavigateToPreview -> {
                val previewFragment = ObvaviaPreviewFragment.newInstance(
                    ObvaviaPreviewState(
                        /* serviceType */ sideEffect.serviceType,
                        /* signupType */ sideEffect.signupType,
                        /* userId */ PrefStore.getPref(
                            requireContext(), "mMail"
                        ),
                        /* userPhoneNumber */ sideEffect.userPhoneNumber,
                        /* companyNumber */ sideEffect.companyNumber,
                        /* storeName */ sideEffect.storeName,
                        /* companyCeoName */ sideEffect.companyCeoName,
                        /* storePhoneNumber */ sideEffect.storePhoneNumber,
                        /* userEmail */ sideEffect.userEmail,
                        /* storeFaxNumber */ sideEffect.storeFaxNumber,
                        /* agentCompanyName */ sideEffect.agentCompanyName,
                        /* agentPersonName */ sideEffect.agentPersonName,
                        /* agentPhoneNumber */ sideEffect.agentPhoneNumber,
                        /* bankName */ sideEffect.bankName,
                        /* bankAccount */ sideEffect.bankAccount,
                        /* bankOwnerName */ sideEffect.bankOwnerName,
                        /* bankOwnerBirthDate */ sideEffect.bankOwnerBirthDate,
                        /* nameSignPath */ sideEffect.nameSignPath,
                        /* signPath */ sideEffect.signPath,
                        /* companyNumberPath */ sideEffect.companyFilePath,
                        /* ownerIdentificationPath */ sideEffect.ownerIdentificationFilePath
                    )
                )
                // The preview is shown on parentFragmentManager, the manager the result listeners
                // in configureBottomSheet are registered on, so its cancel, failure and success
                // results come back to this sheet.
                previewFragment.show(
                    parentFragmentManager, ObvaviaPreviewFragment::class.java.name
                )
            }

            is SignupEvent.ShowCompanyFileTerm -> {
                // Both term events open a consent dialog whose callback then opens the matching
                // photo picker for the form.
                showConsentDialog(sideEffect.term)
            }

            is SignupEvent.ShowPrivateFileTerm -> {
                showCeoConsentDialog(sideEffect.term)
            }
        }
    }

    /**
     * Wires the first screen, held in includeFooter. It sets up two exclusive toggle pairs, two
     * independent agreement toggles, a formatted contact field, and the next button that validates
     * all of them and swaps to the form.
     */
    private fun setupServiceTypeButtons() {
        val s = binding.includeFooter
        // The two service types (fourth/third) act as a mutually exclusive pair: selecting one deselects the other, and tapping
        // a selected button clears it, so both may end up unselected.
        s.fourthTextView.setOnClickListener { v ->
            v.setSelectedState(!v.isSelected)
            if (s.thirdTextView.isSelected) s.thirdTextView.deselect()
        }
        s.thirdTextView.setOnClickListener { v ->
            v.setSelectedState(!v.isSelected)
            if (s.fourthTextView.isSelected) s.fourthTextView.deselect()
        }
        // The two join types (seventh/sixth) form a second exclusive pair with the same toggle rule.
        s.seventhTextView.setOnClickListener { v ->
            v.setSelectedState(!v.isSelected)
            if (s.sixthTextView.isSelected) s.sixthTextView.deselect()
        }
        s.sixthTextView.setOnClickListener { v ->
            v.setSelectedState(!v.isSelected)
            if (s.seventhTextView.isSelected) s.seventhTextView.deselect()
        }
        // The contact field is formatted as the user types using Korean rules, so the length check
        // on the next button counts any separators the watcher inserts.
        s.editText
            .addTextChangedListener(PhoneNumberFormattingTextWatcher(Locale.KOREA.country))
        // The agreement buttons toggle independently; the next button checks only their selected
        // state.
        s.secondTextView.setOnClickListener { v: View -> v.setSelectedState(!v.isSelected) }
        s.fifthTextView.setOnClickListener { v: View -> v.setSelectedState(!v.isSelected) }
        // Checks run in this order and stop at the first failure with a toast: service type, join
        // type, empty contact, contact under five characters, terms agreement, privacy agreement.
        // Only when every check passes is the first screen hidden and the form shown.
        s.firstTextView.setDebouncedClick { view ->
            if (bothUnselected(s.fourthTextView, s.thirdTextView)) {
                ToastUtil.showToast(requireContext(), "서비스 유형을 선택해주세요.")
                return@setDebouncedClick
            }
            if (bothUnselected(s.seventhTextView, s.sixthTextView)) {
                ToastUtil.showToast(requireContext(), "가입 유형을 선택해주세요.")
                return@setDebouncedClick
            }
            if (s.editText.text.toString().isEmpty()) {
                ToastUtil.showToast(requireContext(), "연락처를 입력해 주세요.")
                return@setDebouncedClick
            }
            if (s.editText.text.toString().length < 5) {
                ToastUtil.showToast(
                    requireContext(), "유효한 연락처가 아닙니다. 다시 입력해 주세요."
                )
                return@setDebouncedClick
            }
            if (!s.secondTextView.isSelected) {
                ToastUtil.showToast(requireContext(), "이용약관동의를 선택해주세요.")
                return@setDebouncedClick
            }
            if (!s.fifthTextView.isSelected) {
                ToastUtil.showToast(requireContext(), "개인정보 수집 및 이용동의를 선택해주세요.")
                return@setDebouncedClick
            }
            s.root.hide()
            // When the sixth (change) is selected, the form field j is removed before the form is shown.
            if (s.sixthTextView.isSelected) {
                binding.includeHeader.layoutNewJoinOnly.gone()
            }
            binding.includeHeader.root.show()
        }
    }

    /**
     * Returns true when none of the given buttons is selected, and also when no buttons are
     * passed. It returns false at the first selected button it meets.
     */
    private fun bothUnselected(vararg btns: TextView): Boolean {
        for (btn in btns) if (btn.isSelected) return false
        return true
    }

    /**
     * Wires the form screen, held in includeHeader. It sets up input watchers, the finance
     * agreement toggle, the handwriting and document buttons, and the preview button that
     * validates and submits.
     */
    private fun bindFormListeners() {
        val f = binding.includeHeader
        // The business number field uses DigitsTextWatcher, which receives the whole form binding.
        // The fax field uses PhoneNumberTextWatcher, while the store and agent phones use the
        // platform formatting watcher.
        f.etBusinessNumber
            .addTextChangedListener(DigitsTextWatcher(f))
        f.etStorePhone
            .addTextChangedListener(PhoneNumberFormattingTextWatcher(Locale.KOREA.country))
        f.etFax
            .addTextChangedListener(PhoneNumberTextWatcher(Locale.KOREA.country))
        f.etAgentPhone
            .addTextChangedListener(PhoneNumberFormattingTextWatcher(Locale.KOREA.country))
        f.tvFinanceAgree.setOnClickListener { v: View -> v.setSelectedState(!v.isSelected) }

        // 자필 성함 작성
        f.btnNameSign.setDebouncedClick { view -> openCompanySealPicker() }

        // 자필 서명 작성
        f.ivSign.setDebouncedClick { view ->
            if (f.ivNameSign.drawable == null && f.ivSign.drawable == null) {
                // If neither image has been drawn yet, the name step runs first, and a successful
                // name step chains into the signature step. Once either image exists, only the
                // signature dialog is reopened.
                openCompanySealPicker()
            } else {
                openSignaturePicker()
            }
        }

        // 사업자등록증 파일 첨부
        f.btnCompanyFile.setDebouncedClick { view -> viewModel.submitStoreDocuments() }

        // 대표자 신분증 파일 첨부
        f.btnCeoFile.setDebouncedClick { view -> viewModel.submitBankDocuments() }

        // 미리보기
        f.btnPreview.setDebouncedClick { view ->
            if (!hasRequiredBasicInfo()) {
                // All six basic fields must be non-empty before any format check runs, so a
                // missing field always gets this toast first.
                ToastUtil.showToast(requireContext(), "기본정보를 입력해주세요.")
                return@setDebouncedClick
            }
            // Hyphens are stripped before counting, so 123-45-67890 becomes 1234567890 and passes
            // with exactly ten characters. Any other count fails, including input that uses
            // separators other than hyphens.
            if (f.etBusinessNumber.text.toString().replace("-", "").length != 10) {
                ToastUtil.showToast(requireContext(), "사업자 등록번호 10자리를 입력해주세요.")
                return@setDebouncedClick
            }
            if (!f.etEmail.text.toString().isEmail()) {
                ToastUtil.showToast(requireContext(), "유효한 이메일이 아닙니다.")
                f.etEmail.requestFocus()
                return@setDebouncedClick
            }
            // PhoneNumberUtils.formatNumber returns null when it cannot format the text for the
            // Korean region, and that is treated as an invalid store phone. The fax field below
            // uses the same test.
            if (PhoneNumberUtils.formatNumber(
                    f.etStorePhone.text.toString(), Locale.KOREA.country
                ) == null
            ) {
                ToastUtil.showToast(requireContext(), "유효한 전화번호가 아닙니다.")
                f.etStorePhone.requestFocus()
                return@setDebouncedClick
            }
            if (PhoneNumberUtils.formatNumber(
                    f.etFax.text.toString(), Locale.KOREA.country
                ) == null
            ) {
                ToastUtil.showToast(requireContext(), "유효한 팩스번호가 아닙니다.")
                f.etFax.requestFocus()
                return@setDebouncedClick
            }

            // Bank name, account, owner name and owner birth date must all be filled before their
            // own length checks, so empty fields get this toast rather than a length message.
            if (!hasRequiredCorporateInfo()) {
                ToastUtil.showToast(requireContext(), "자동이체 신청정보를 입력해주세요.")
                return@setDebouncedClick
            }
            if (f.etBankAccount.text.toString().length < 5) {
                ToastUtil.showToast(
                    requireContext(), "유효한 계좌번호가 아닙니다. 다시 입력해 주세요."
                )
                return@setDebouncedClick
            }
            if (f.etBankOwnerBirth.text.toString().length < 6) {
                ToastUtil.showToast(requireContext(), "생년월일을 다시 확인해주세요.")
                f.etBankOwnerBirth.requestFocus()
                return@setDebouncedClick
            }
            if (!f.tvFinanceAgree.isSelected) {
                ToastUtil.showToast(requireContext(), "금융거래정보의 제공을 동의해주세요.")
                return@setDebouncedClick
            }
            // 자필 성함과 서명을 사용자가 작성했는지 확인
            if (f.ivNameSign.drawable == null || f.ivSign.drawable == null) {
                ToastUtil.showToast(requireContext(), "신청인을 클릭하여 자필 성함/서명을 해주세요.")
                return@setDebouncedClick
            }
            // Each field is sent as the text the user sees, so formatted values such as the
            // hyphenated business number or phone numbers keep their separators. The image and
            // document paths are not arguments here; this class sends them separately through the
            // viewModel update calls.
            val formBinding = binding.includeFooter
            val form = binding.includeHeader
            // Account and change type are read from the selection state of the first screen: when
            // fourth is not selected the type is COMPANY, and when seventh is not selected it is CHANGE. The
            // first screen's button check guarantees one of each pair is set.
            viewModel.submitSignup(
                serviceType =
                    if (formBinding.fourthTextView.isSelected)
                        AccountType.PRIVATE
                    else
                        AccountType.COMPANY,
                signupType =
                    if (formBinding.seventhTextView.isSelected)
                        ChangeType.NEW
                    else
                        ChangeType.CHANGE,
                userPhoneNumber = formBinding.editText.text.toString(),
                companyNumber = form.etBusinessNumber.text.toString(),
                storeName = form.etStoreName.text.toString(),
                companyCeoName = form.etCeoName.text.toString(),
                storePhoneNumber = form.etStorePhone.text.toString(),
                userEmail = form.etEmail.text.toString(),
                storeFaxNumber = form.etFax.text.toString(),
                agentCompanyName = form.etAgentCompanyName.text.toString(),
                agentPersonName = form.etAgentPersonName.text.toString(),
                agentPhoneNumber = form.etAgentPhone.text.toString(),
                bankName = form.etBankName.text.toString(),
                bankAccount = form.etBankAccount.text.toString(),
                bankOwnerName = form.etBankOwnerName.text.toString(),
                bankOwnerBirthDate = form.etBankOwnerBirth.text.toString()
            )
            return@setDebouncedClick
        }
    }

    /**
     * Opens the handwritten-name dialog. When the user signs, the image is loaded into ivNameSign,
     * its hint is hidden, the file path is stored with updateProfileImagePath, and the signature
     * dialog opens next so the two steps run back to back.
     */
    private fun openCompanySealPicker() {
        val form = binding.includeHeader

        val dialog =
            SignatureDialogFragment.newInstance()

        dialog.setTitle("자필 성함 작성")
        dialog.setHint("이름을 정자로 입력해주세요.")
        dialog.setFilePrefix("obvavia_signup")
        dialog.setSaveEnabled(false)

        dialog.setOnSignedListener { file ->
            form.ivNameSign.loadFile(file, true)
            form.tvNameSignHint.hide()

            // ViewModel에 경로 저장
            viewModel.updateProfileImagePath(file.path)

            // 성함 작성 완료 후 서명 작성 화면 호출
            openSignaturePicker()
        }

        // On dismissal, the name image is cleared, the stored path is set to an empty string and
        // the hint is removed with gone. This leaves ivNameSign without a drawable, which the
        // preview check and hasAnyInput both read.
        dialog.setDismissListener(Runnable {
            form.ivNameSign.setImageBitmap(null)
            form.ivNameSign.setImageDrawable(null)
            viewModel.updateProfileImagePath("")
            form.tvNameSignHint.gone()
        })

        dialog.show(
            childFragmentManager,
            SignatureDialogFragment::class.java.name
        )
    }

    /**
     * Opens the signature dialog without a hint. A signed file is shown in ivSign, and its path is
     * stored with updateIdCardPath.
     */
    private fun openSignaturePicker() {
        val form = binding.includeHeader

        val dialog =
            SignatureDialogFragment.newInstance()

        dialog.setTitle("자필 서명")
        dialog.setFilePrefix("obvavia_signup")
        dialog.setSaveEnabled(false)

        dialog.setOnSignedListener { file ->
            form.ivSign.loadFile(file, true)

            // ViewModel에 경로 저장
            viewModel.updateIdCardPath(file.path)
        }

        // On dismissal, the signature image is cleared and the stored path is set to an empty
        // string, which makes the preview button ask for the handwriting again.
        dialog.setDismissListener(Runnable {
            form.ivSign.setImageBitmap(null)
            form.ivSign.setImageDrawable(null)
            viewModel.updateIdCardPath("")
        })

        dialog.show(
            childFragmentManager,
            SignatureDialogFragment::class.java.name
        )
    }

    /**사업자등록증 임시업로드*/
    private fun showCompanyFileSelector(view: SignupFormBinding) {
        // Each call builds a new PhotoPicker on the activity's result registry and registers it as
        // an observer of this fragment's lifecycle before the picker dialog opens.
        val photoMe = PhotoPicker(
            requireActivity(),
            requireActivity().activityResultRegistry,
            false
        )
        lifecycle.addObserver(photoMe)
        photoMe.imageView = view.ivCompanyFile
        // A picked file hides the thumbnail, shows the done mark and stores the path with
        // updateBankBookPath. A null result restores the placeholder icon, hides the done mark and
        // stores an empty path. The done mark's visibility is what hasAnyInput counts.
        photoMe.setListener { file ->
            if (file != null) {
                view.ivCompanyFile.invisible()
                view.ivCompanyFileDone.show()
                viewModel.updateBankBookPath(file)
            } else {
                view.ivCompanyFile.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_image
                    )
                )
                view.ivCompanyFile.show()
                view.ivCompanyFileDone.invisible()
                viewModel.updateBankBookPath("")
            }
        }
        photoMe.showPickerDialog()
    }

    /**대표자 신분증 임시업로드*/
    private fun showCeoFileSelector(view: SignupFormBinding) {
        // Follows the same flow as the company file selector but uses the CEO ID views and stores
        // the path with updateBusinessLicensePath.
        val photoMe = PhotoPicker(
            requireActivity(),
            requireActivity().activityResultRegistry,
            false
        )
        lifecycle.addObserver(photoMe)
        photoMe.imageView = view.ivCeoFile
        photoMe.setListener { file ->
            if (file != null) {
                view.ivCeoFile.invisible()
                view.ivCeoFileDone.show()
                viewModel.updateBusinessLicensePath(file)
            } else {
                view.ivCeoFile.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_image
                    )
                )
                view.ivCeoFile.show()
                view.ivCeoFileDone.invisible()
                viewModel.updateBusinessLicensePath("")
            }
        }
        photoMe.showPickerDialog()
    }

    /**
     * 자동이체 신청정보 입력 여부 점검
     */
    private fun hasRequiredCorporateInfo(): Boolean {
        // Returns true only when all four bank fields hold at least one character; whitespace
        // alone counts as input here.
        val f = binding.includeHeader
        return f.etBankName.text.toString().isNotEmpty()
                && f.etBankAccount.text.toString().isNotEmpty()
                && f.etBankOwnerName.text.toString().isNotEmpty()
                && f.etBankOwnerBirth.text.toString().isNotEmpty()
    }

    /**
     * 필수기본정보 입력 여부 점검
     */
    private fun hasRequiredBasicInfo(): Boolean {
        // Returns true only when all six basic fields are non-empty. The agent fields are not
        // required by this check or by the preview button.
        val f = binding.includeHeader
        return f.etBusinessNumber.text.toString().isNotEmpty()  // 사업자등록번호
                && f.etEmail.text.toString()
            .isNotEmpty()  // 이메일
                && f.etCeoName.text.toString()
            .isNotEmpty()
                && f.etStoreName.text.toString()
            .isNotEmpty()
                && f.etStorePhone.text.toString()
            .isNotEmpty()  // 전화번호
                && f.etFax.text.toString()
            .isNotEmpty()  // 팩스번호
    }

    /**
     * 입력된 값이 1개 이상 있는 경우
     */
    private fun hasAnyInput(): Boolean {
        // Becomes true as soon as any form text field, the finance agreement, either handwritten
        // image or either document done mark shows input. Selections on the first screen are not
        // considered, so a user who only used that screen gets the plain cancel message.
        val f = binding.includeHeader
        return (f.etBusinessNumber.text.toString().isNotEmpty()  // 사업자등록번호
                || f.etEmail.text.toString()
            .isNotEmpty()  // 이메일
                || f.etCeoName.text.toString()
            .isNotEmpty()
                || f.etStoreName.text.toString()
            .isNotEmpty()
                || f.etStorePhone.text.toString()
            .isNotEmpty()  // 전화번호
                || f.etFax.text.toString()
            .isNotEmpty()  // 팩스번호
                || f.etAgentCompanyName.text.toString()
            .isNotEmpty()
                || f.etAgentPhone.text.toString()
            .isNotEmpty()
                || f.etAgentPersonName.text.toString()
            .isNotEmpty()
                || f.etBankName.text.toString()
            .isNotEmpty()
                || f.etBankAccount.text.toString()
            .isNotEmpty()  // 계좌번호
                || f.etBankOwnerName.text.toString()
            .isNotEmpty()
                || f.etBankOwnerBirth.text.toString()
            .isNotEmpty()  // 생년월일
                || f.tvFinanceAgree.isSelected  // 금융거래정보의 제공 동의
                || f.ivNameSign.drawable != null  // 자필 성함
                || f.ivSign.drawable != null  // 자필 서명
                || f.ivCompanyFileDone.isVisible  // 사업자등록증 업로드 표시
                || f.ivCeoFileDone.isVisible) // 대표자 신분증 업로드 표시
    }

    /**
     * This is the positive action of the empty-form dialog: it closes the dialog and then the
     * signup sheet.
     */
    private fun exitAfterCancel(dialog: ConfirmDialogBuilder, v: View) {
        dialog.dismiss()
        dismiss()
    }

    /**
     * This is the negative action of the empty-form dialog: it closes only the dialog and leaves
     * the sheet open.
     */
    private fun dismissDialog(dialog: ConfirmDialogBuilder, v: View) {
        dialog.dismiss()
    }

    /**
     * This is the positive action of the dialog shown when the form has input, and it closes both
     * the dialog and the sheet.
     */
    private fun exitAfterCancelConfirm(dialog: ConfirmDialogBuilder, v: View) {
        dialog.dismiss()
        dismiss()
    }

    private fun dismissKeepOpen(dialog: ConfirmDialogBuilder, v: View) {
        dialog.dismiss()
    }

    /**
     * Asks before closing. The message depends on hasAnyInput, but in both dialogs the positive
     * button closes the sheet and the negative button keeps it open. Nothing is shown once the
     * activity is destroyed.
     */
    private fun showExitDialog() {
        if (requireActivity().isDestroyed) return
        if (hasAnyInput()) {
            // 작성중인 내용이 있는 경우
            val dialog = ConfirmDialogBuilder(requireActivity())
            dialog.setMessage("작성중인 내용이 있습니다. 종료하시겠습니까?")
            dialog.setPositiveListener { v: View -> this.exitAfterCancelConfirm(dialog, v) }
            dialog.setNegativeListener { v: View -> this.dismissKeepOpen(dialog, v) }
            dialog.show()
        } else {
            // 작성중인 내용이 없는 경우
            val dialog = ConfirmDialogBuilder(requireActivity())
            dialog.setMessage("취소하시겠습니까?")
            dialog.setPositiveListener { v: View -> this.exitAfterCancel(dialog, v) }
            dialog.setNegativeListener { v: View -> this.dismissDialog(dialog, v) }
            dialog.show()
        }
    }

    /**사업자등록증 정보 수집·이용 동의 팝업*/
    private fun showConsentDialog(consentText: String) {
        val form = binding.includeHeader

        // Shows the term dialog with the business-registration consent title and the text from the
        // event. Its callback opens the company file picker bound to the form views.
        ObvaviaSignupTermDialog
            .newInstance("※ 사업자등록증 정보 수집·이용 동의", consentText)
            .apply {
                setCallback { showCompanyFileSelector(form) }
            }
            .show(
                parentFragmentManager,
                ObvaviaSignupTermDialog::class.java.name
            )
    }

    /**신분증 정보 수집·이용 동의 팝업*/
    private fun showCeoConsentDialog(consentText: String) {
        val form = binding.includeHeader

        // Shows the term dialog with the ID consent title; its callback opens the CEO file picker.
        ObvaviaSignupTermDialog
            .newInstance("※ 신분증 정보 수집·이용 동의", consentText)
            .apply {
                setCallback { showCeoFileSelector(form) }
            }
            .show(
                parentFragmentManager,
                ObvaviaSignupTermDialog::class.java.name
            )
    }

    /**
     * The back press goes through the same confirmation as the close button instead of closing the
     * sheet at once.
     */
    override fun onBackPressedDismiss() {
        showExitDialog()
    }

    /**
     * The sheet width is MATCH_PARENT, so it fills the screen horizontally.
     */
    override fun getWidthRatio(): Int =
        WindowManager.LayoutParams.MATCH_PARENT
    override fun applyDialogStyle(): Int =
        -1

    /**
     * SIGNUP_SUCCESS_RESULT_KEY starts with the class name, which makes the key specific to this
     * class. It carries an empty bundle, so only its arrival matters to the listener. newInstance
     * takes no arguments and sets none.
     */
    companion object {
        /**
         * 가입 완료 상태를 Fragment Result로 전달할 때 사용하는 상수.
         */
        val SIGNUP_SUCCESS_RESULT_KEY: String =
            ObvaviaSignupFragment::class.java.getName() + "_OBVAVIA_SIGNUP_SUCCESS_RESULT"

        /**
         * 새로운 ObvaviaSignupFragment 인스턴스 생성
         * @return ObvaviaSignupFragment
         */
        fun newInstance(): ObvaviaSignupFragment {
            return ObvaviaSignupFragment()
        }
    }
}
