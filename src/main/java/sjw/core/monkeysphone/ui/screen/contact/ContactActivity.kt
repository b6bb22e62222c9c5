/*
 * Drives the inquiry form: the user picks an inquiry type, enters a reply phone number and message
 * text, and submits them together with a device summary built when the screen is bound. Phone
 * input is kept dash-free in ContactViewModel and only formatted while the field is unfocused. The
 * view model's submitStateFlow, loadStateFlow, contactTypeFlow and eventFlow are collected in
 * observeEvents to drive the progress dialog, the FAQ list, the type label and the bottom sheet.
 * Back press closes at once only when both text fields are empty; otherwise it asks for
 * confirmation first.
 */
package sjw.core.monkeysphone.ui.screen.contact

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.ErrorResult
import app.plan4.UiState
import app.ui.contacttype.ContactItemDecoration
import app.ui.contacttype.ContactType
import app.ui.contacttype.ContactTypeBottomSheet
import app.ui.contacttype.FaqAdapter
import app.util2.AppUtils
import app.util2.MessageDialog
import app.util2.PrefStore
import app.util2.ToastUtil
import app.util3.collectFlow
import app.util3.hide
import app.util3.observeFlow
import app.util3.setDebouncedClick
import app.util3.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import app.core.monkeysphone.R
import sjw.core.monkeysphone.databinding.ActivityContactBinding
import java.util.Locale

@AndroidEntryPoint
class ContactActivity : ContactBaseActivity(ActivityContactBinding::inflate) {

    /**
     * The view-model lazy is held in a field so that contactViewModel resolves it on first access
     * rather than when the activity is constructed.
     */
    private val viewModelLazy = viewModels<ContactViewModel>()
    protected val contactViewModel: ContactViewModel get() = viewModelLazy.value

    private val faqAdapter: FaqAdapter by lazy { FaqAdapter() }
    /**
     * Built only when first shown; OK finishes the activity and cancel only closes the dialog.
     */
    private val exitConfirmDialog by lazy {
        MessageDialog(this)
            .setTitleText("작성중인 내용이 있습니다. 창을 닫으시겠습니까?")
            .setOkListener { finish() }
            .setCancelListener(null)
    }
    /**
     * One sheet instance is reused on every show; the class name serves as its fragment tag.
     */
    private val contactTypeBottomSheet by lazy { ContactTypeBottomSheet() }

    /**
     * Wires all form listeners. Clicking the type label asks the view model via requestClose
     * instead of opening the sheet directly; the sheet opens only on a ShowBottomSheetDialog
     * event.
     */
    override fun setupScreen() {
        with(binding as ActivityContactBinding) {
            tvContactType.setDebouncedClick { contactViewModel.requestClose() }

            btnDlgOk.setDebouncedClick { onSubmitClicked(this) }

            filterInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The view model always receives the number with dashes removed, so the
                    // formatted text written back on focus loss stores the same digits again.
                    contactViewModel.updatePhoneNumber(s.toString().replace("-", ""))
                }
            })
            filterInput.setOnFocusChangeListener { v, hasFocus ->
                updatePhoneNumberOnFocus(this, v, hasFocus)
            }

            ivContactValvoriaInfoIcon.setDebouncedClick { toggleValvoriaInfo(this) }
        }
    }

    override fun observeEvents() {
        with(contactViewModel) {
            // On success, the message is read from an ErrorResult payload and shown, then the
            // activity waits 100 ms before finishing.
            this@ContactActivity.collectFlow(submitStateFlow) {
                when (it) {
                    UiState.Idle -> progressDialog.dismiss()
                    is UiState.Loading -> progressDialog.show()
                    is UiState.Success<*> -> {
                        progressDialog.dismiss()
                        ToastUtil.showToast(
                            applicationContext,
                            (it.data as ErrorResult).message
                        )

                        delay(100L)
                        finish()
                    }

                    is UiState.Failure -> {
                        progressDialog.dismiss()
                        ToastUtil.showToast(applicationContext, it.error.toString())
                    }
                }
            }

            // Loads the FAQ list. A failure shows a toast but leaves whatever items the adapter
            // already has.
            this@ContactActivity.collectFlow(loadStateFlow) {
                when (it) {
                    UiState.Idle -> progressDialog.dismiss()
                    is UiState.Loading -> progressDialog.show()
                    is UiState.Success<*> -> {
                        faqAdapter.submitList((it.data as app.model.CardData).items)
                        progressDialog.dismiss()
                    }

                    is UiState.Failure -> {
                        ToastUtil.showToast(this@ContactActivity, "자주하는 질문을 불러올 수 없습니다.")
                        progressDialog.dismiss()
                    }
                }
            }

            // Keeps the type label in sync with the view model. onSubmitClicked treats an empty
            // label as "no type chosen".
            this@ContactActivity.collectFlow(contactTypeFlow) {
                this@ContactActivity.setContactType(it)
            }

            this@ContactActivity.observeFlow(eventFlow) { sideEffect ->
                handleSideEffect(sideEffect as ContactEvent)
            }
        }
    }

    /**
     * The device-info text built here is what onSubmitClicked later reads back from
     * tvContactValvoriaInfo, so it must be set before any submit.
     */
    override fun bindEvents() {
        // Device info is built before the submit button can read it back from tvContactValvoriaInfo.
        setDeviceInfo()

        with(binding as ActivityContactBinding) {
            resultsList.apply {
                adapter = faqAdapter
                layoutManager = LinearLayoutManager(this@ContactActivity)
                // With no animator, submitting a new FAQ list swaps the rows without change
                // animations.
                itemAnimator = null
                addItemDecoration(ContactItemDecoration(this@ContactActivity))
            }
        }
    }

    /**
     * Both inputs are checked as text, so a field holding only a formatted number still counts as
     * content and triggers the confirmation dialog.
     */
    override fun handleBackPressed() {
        with(binding as ActivityContactBinding) {
            if (AppUtils.isEmpty(filterInput.text.toString()) && AppUtils.isEmpty(searchInput.text.toString())) {
                finish()
            } else {
                exitConfirmDialog.show()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Adapter items are copied into the view model before the state is saved, so the FAQ list
        // can outlive recreation of the activity.
        contactViewModel.setFaqList(faqAdapter.currentItems)
        super.onSaveInstanceState(outState)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ContactActivity::class.java))
        }
    }

    /**
     * The icon's rotation tracks the panel: 180 degrees while the device info is shown, 0 while it
     * is hidden.
     */
    private fun toggleValvoriaInfo(binding: ActivityContactBinding) {
        with(binding) {
            if (tvContactValvoriaInfo.isVisible) {
                ivContactValvoriaInfoIcon.rotation = 0F
                tvContactValvoriaInfo.hide()
            } else {
                ivContactValvoriaInfoIcon.rotation = 180F
                tvContactValvoriaInfo.show()
            }
        }
    }

    /**
     * SaveInquiry passes its five fields straight to submitContact; the member index travels as
     * mIdx.
     */
    private fun handleSideEffect(sideEffect: ContactEvent) {
        when (sideEffect) {
            is ContactEvent.ShowBottomSheetDialog -> showContactTypeSheet()
            is ContactEvent.SaveInquiry -> {
                contactViewModel.submitContact(
                    mIdx = sideEffect.idx,
                    phoneNumber = sideEffect.phoneNumber,
                    content = sideEffect.content,
                    kind = sideEffect.kind,
                    phoneInfo = sideEffect.phoneInfo
                )
            }
        }
    }

    /**
     * Builds a six-line summary: a header line, then model, OS release, default browser, app
     * version, and screen size with DPI.
     */
    private fun setDeviceInfo() {
        val modelName = Build.MODEL
        val osVersion = Build.VERSION.RELEASE
        val webOsVersion = resolveBrowserVersion()
        val appVersion = AppUtils.getAppVersionName(applicationContext)
        val windowSize = "${AppUtils.getScreenWidth(windowManager)} x ${AppUtils.getScreenHeight(windowManager)}"

        // From API 30 (R) the density comes from the resource configuration; older releases read
        // it from the default display's metrics.
        val density: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            resources.configuration.densityDpi
        } else {
            val display = DisplayMetrics()
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(display)
            display.densityDpi
        }

        val text = SpannableStringBuilder(
            "단말기 정보\n" +
                    "모델명 : $modelName\n" +
                    "OS 버전 : $osVersion\n" +
                    "웹 OS 버전 : $webOsVersion\n" +
                    "앱 버전 : $appVersion\n" +
                    "해상도 : $windowSize $density" + "DPI",
        )
        // The header "단말기 정보" is six characters, occupying indices 0 to 5, so it alone gets the
        // theme colour and bold. Index 6 is the newline, and the smaller size starts at index 7
        // and runs to the end. onSubmitClicked's substring(7, …) relies on these same offsets.
        text.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_theme)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(RelativeSizeSpan(0.9f), 7, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        (binding as ActivityContactBinding).tvContactValvoriaInfo.text = text
    }

    /**
     * Only the label text is kept on screen; the submit path reads the type back from this text.
     */
    private fun setContactType(type: ContactType) {
        (binding as ActivityContactBinding).tvContactType.text = type.label
    }

    private fun showContactTypeSheet() {
        contactTypeBottomSheet.show(
            this@ContactActivity.supportFragmentManager,
            ContactTypeBottomSheet::class.java.name
        )
    }

    private fun resolveBrowserVersion(): String {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))

        // From API 33 (TIRAMISU) the flag-object overloads are used; older releases take plain int
        // flags.
        val resolveInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            packageManager.resolveActivity(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong()))
        else
            packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        val packageName = (resolveInfo ?: return "알 수 없음").activityInfo.packageName

        return try {
            val applicationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0))
            else
                packageManager.getApplicationInfo(packageName, 0)

            val label = packageManager.getApplicationLabel(applicationInfo)

            val version = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0)).versionName
            else
                packageManager.getPackageInfo(packageName, 0).versionName

            "$label | $version"

        } catch (e: PackageManager.NameNotFoundException) {
            "알 수 없음"
        }
    }

    /**
     * Checks the fields in a fixed order (type, then phone, then content) and shows only the first
     * missing one. A request is sent only when all three are non-empty.
     */
    private fun onSubmitClicked(binding: ActivityContactBinding) {
        with(binding) {
            when {
                tvContactType.text.isEmpty() -> {
                    ToastUtil.showToast(this@ContactActivity, "문의 유형을 선택해주세요.")
                }
                filterInput.text.toString().isEmpty() -> {
                    ToastUtil.showToast(this@ContactActivity, "답변 받으실 연락처를 입력해주세요.")
                }
                searchInput.text.toString().isEmpty() -> {
                    ToastUtil.showToast(this@ContactActivity, "내용을 입력해주세요.")
                }
                else -> {
                    val idx = PrefStore.getMemberIdx(applicationContext)
                    val phoneNumber = filterInput.text.toString()
                    val content = searchInput.text.toString()
                    val typeString = tvContactType.text.toString()
                    // Skip the 7-character header line of the device info text
                    val deviceInfo = tvContactValvoriaInfo.text.toString().substring(7, tvContactValvoriaInfo.length())
                    contactViewModel.sendRequest(idx, phoneNumber, content, typeString, deviceInfo)
                }
            }
        }
    }

    /**
     * Swaps the field between raw digits while editing and a Korean-formatted number when not. An
     * empty stored number leaves the field untouched.
     */
    private fun updatePhoneNumberOnFocus(binding: ActivityContactBinding, view: View, hasFocus: Boolean) {
        with(binding) {
            if (contactViewModel.phoneNumber.isEmpty()) return

            if (hasFocus) {
                filterInput.setText(contactViewModel.phoneNumber)
            } else {
                // Show the number formatted for Korea once focus leaves
                val str = contactViewModel.phoneNumber
                // formatNumber returns null when it cannot format the digits, in which case the
                // field keeps the raw number.
                val phoneNumber = if (PhoneNumberUtils.formatNumber(str, Locale.KOREA.country) == null) str
                else PhoneNumberUtils.formatNumber(contactViewModel.phoneNumber, Locale.KOREA.country)
                // Writing the text here fires the TextWatcher again, which strips the dashes so
                // the stored number stays digit-only.
                filterInput.setText(phoneNumber)
            }
        }
    }
}
