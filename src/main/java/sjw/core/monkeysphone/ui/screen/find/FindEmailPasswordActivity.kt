/*
 * Screen for two account recovery flows: looking up the account emails tied to a store phone
 * number, and requesting a password reset with an email, store name and contact number. Each
 * button handler checks its inputs, shows an inline hint for a missing value, and otherwise calls
 * the view model. Results come back on two state flows observed in observeEvents. These flows
 * drive a shared progress dialog, an error toast, the inline hint views and result dialogs. A
 * successful reset ends the activity, and opening or finishing the screen plays a transition.
 */
package sjw.core.monkeysphone.ui.screen.find

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import app.util3.gone
import app.util3.observeFlow
import app.util3.overrideTransition
import app.util3.setOnSingleClickListener
import app.util3.visible
import findemails.FindEmailsDialog
import app.registration.BaseFragment
import app.registration.RegistrationViewModel
import app.registration.StoreRegistrationResult
import sjw.core.monkeysphone.databinding.ActivityFindEmailPasswordBinding
import app.plan4.UiState
import app.util2.MessageDialog
import app.util2.PrefStore
import app.util2.ToastUtil

class FindEmailPasswordActivity : FindBaseActivity<ActivityFindEmailPasswordBinding>(ActivityFindEmailPasswordBinding::inflate) {

    /**
     * View Model
     */
    protected val viewModel: RegistrationViewModel by viewModels()

    /**
     * Both flows follow the same pattern: Loading shows the shared progressDialog, while Success
     * and Failure dismiss it before handling the result, and Idle does nothing.
     */
    override fun observeEvents() {

        /**
         * 아이디 찾기 결과
         */
        observeFlow(viewModel.phoneStateFlow) { state ->
            when (state) {
                is UiState.Success<*> -> {
                    progressDialog.dismiss()

                    binding.tvFindSummaryId2.gone()

                    // Assumes the Success payload is a BaseFragment; any other type makes this
                    // cast throw.
                    val banner = (state.data as BaseFragment).data
                    if(banner.isSuccess) {

                        binding.tvFindSummaryId2.gone()

                        // 아이디가 있다면
                        val findEmails = banner.images.map { it.imageUrl }
                        // The dialog lists each entry's imageUrl in the order of banner.images,
                        // and it is shown even when that list is empty.
                        FindEmailsDialog.newInstance(findEmails)
                            .show(supportFragmentManager, FindEmailsDialog::class.java.name)

                    } else {
                        // 아이디가 없다면
                        binding.tvFindSummaryId2.text = banner.message
                        binding.tvFindSummaryId2.visible()
                    }
                }

                is UiState.Failure -> {
                    progressDialog.dismiss()
                    ToastUtil.showToast(applicationContext, "오류가 발생했습니다. 잠시후 다시 이용해주세요.")
                }

                UiState.Loading -> {
                    progressDialog.show()
                }

                UiState.Idle -> {

                }
            }
        }

        /**
         * Registration
         */
        observeFlow(viewModel.registrationStateFlow) {state ->
            when (state) {

                is UiState.Success<*> -> {
                    progressDialog.dismiss()

                    val result = (state.data as StoreRegistrationResult).content
                    // Turns each literal backslash-n pair sent by the server into a real line
                    // break, so "a\\nb" displays on two lines.
                    val msg = result.message.replace("\\n", "\n")
                    val summary = "* $msg"

                    // On success all three hint views are hidden and the message appears in a
                    // dialog whose OK button finishes the activity.
                    if (result.isSuccess) {

                        binding.tvFindSummaryEmail.gone()
                        binding.tvFindSummaryStore.gone()
                        binding.tvFindSummaryPhone.gone()
                        MessageDialog(this@FindEmailPasswordActivity)
                            .setTitleText(msg)
                            .setOkListener {
                                finish()
                            }.show()

                    } else if (summary.contains("이메일")) {

                        // Failure messages are routed by keyword, checked in order: email, then
                        // name, then phone number. A message containing several keywords goes to
                        // the first matching view, and a message with none leaves every hint view
                        // unchanged.
                        binding.tvFindSummaryEmail.text = summary
                        binding.tvFindSummaryEmail.visible()
                        binding.tvFindSummaryStore.gone()
                        binding.tvFindSummaryPhone.gone()

                    }else if (summary.contains("이름")) {
                        binding.tvFindSummaryStore.text = summary
                        binding.tvFindSummaryEmail.gone()
                        binding.tvFindSummaryStore.visible()
                        binding.tvFindSummaryPhone.gone()

                    }else if (summary.contains("전화번호")) {

                        binding.tvFindSummaryPhone.text = summary
                        binding.tvFindSummaryEmail.gone()
                        binding.tvFindSummaryStore.gone()
                        binding.tvFindSummaryPhone.visible()
                    }
                }

                is UiState.Failure -> {
                    progressDialog.dismiss()
                    ToastUtil.showToast(applicationContext, "오류가 발생했습니다. 잠시후 다시 이용해주세요.")
                }

                UiState.Loading -> {
                    progressDialog.show()
                }

                UiState.Idle -> {
                }
            }
        }
    }

    override fun setupScreen() {

        with(binding) {
            /**
             * 아이디 확인
             */
            btnFindMail.setOnSingleClickListener {

                // The text from nameInput is what is sent as the phone value. Only an empty string
                // is rejected, so whitespace-only input is still submitted.
                val mobile = binding.nameInput.text.toString()

                if (mobile.isEmpty()) {
                    binding.tvFindSummaryId2.text = "* 회원정보에 등록된 판매점 전화번호를 입력해주세요."
                    binding.tvFindSummaryId2.visible()
                    return@setOnSingleClickListener
                }

                // The lookup result arrives asynchronously through phoneStateFlow.
                viewModel.sendPhoneCode(mobile)
            }

            /**
             * 비밀번호 재설정
             */
            btnFindPass.setOnSingleClickListener {

                // The name value comes from phoneInput and the store name from addressInput.
                val email = binding.emailInput.text.toString()
                val name = binding.phoneInput.text.toString()
                val center = binding.addressInput.text.toString()

                // Checks run in the order email, store name, contact, so only the first missing
                // field gets a hint. For example, if both email and store name are blank, only the
                // email hint is shown.
                if (email.isEmpty()) {

                    binding.tvFindSummaryEmail.visible()
                    binding.tvFindSummaryStore.gone()
                    binding.tvFindSummaryPhone.gone()

                    binding.tvFindSummaryEmail.text = "* 가입할 때 입력했던 메일 주소를 입력해주세요."

                    return@setOnSingleClickListener

                } else if (center.isEmpty()) {

                    binding.tvFindSummaryEmail.gone()
                    binding.tvFindSummaryStore.visible()
                    binding.tvFindSummaryPhone.gone()

                    binding.tvFindSummaryStore.text = "* 회원정보에 등록된 판매점 명을 입력해주세요."

                    return@setOnSingleClickListener

                } else if (name.isEmpty()) {

                    binding.tvFindSummaryEmail.gone()
                    binding.tvFindSummaryStore.gone()
                    binding.tvFindSummaryPhone.visible()

                    binding.tvFindSummaryPhone.text = "* 회원정보에 매장연락처 또는 휴대폰 번호를 입력해주세요."

                    return@setOnSingleClickListener
                }

                // The result is delivered through registrationStateFlow and handled in
                // observeEvents.
                viewModel.submitRegistration(email, name, center)
            }
        }
    }


    /**
     * Runs the base back handling, then finishes, so the exit transition in finish also plays on
     * back.
     */
    override fun handleBackPressed() {
        super.handleBackPressed()
        finish()
    }

    override fun finish() {
        super.finish()
        // The exit transition is applied after super.finish() so that it covers the closing of
        // this activity.
        this.overrideTransition(1, 2130772028, 2130772036)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applies the enter transition as soon as the activity is created.
        this.overrideTransition(0, 2130772032, 2130772034)

        // The screen stays on only when the stored mAlwaysOn preference equals "Y", and the flag
        // lasts for this window.
        if(PrefStore.getPref(applicationContext, "mAlwaysOn").equals("Y")) {
            this.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
