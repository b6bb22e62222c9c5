/*
 * Shows a dialog-styled screen for naming and saving a recording whose path comes in an intent
 * extra, or for discarding it after a confirmation. setupScreen wires the name field and the
 * buttons, observeEvents reacts to three view-model flows, and bindEvents puts the default name in
 * the hint. Saving takes two rounds: the saveFlow result says whether the name already exists, and
 * only a new name goes on to appendText or replaceText. Their result on recorderFlow shows a toast
 * and closes the screen. Discarding opens a confirmation screen and deletes the file only if that
 * screen returns RESULT_OK.
 */
package sjw.core.monkeysphone.ui.screen.recorder.save

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.util3.hide
import app.util3.observe
import app.util3.show
import file.FileNames
import result.SaveFileResult
import kotlinx.coroutines.launch
import app.core.monkeysphone.R
import sjw.core.monkeysphone.databinding.DialogRecorderSaveBinding
import sjw.core.monkeysphone.ui.screen.recorder.RecorderDiscardConfirmActivity
import app.plan4.UiState
import app.util2.AppUtils
import app.util2.ToastUtil

class RecorderSaveActivity :
    RecorderSaveBaseActivity<DialogRecorderSaveBinding>(DialogRecorderSaveBinding::inflate) {

    companion object {
        /**
         * Builds the launch intent and stores the file path under the view model's key.
         * FLAG_ACTIVITY_NEW_TASK lets a caller start this screen from a non-activity context.
         */
        fun createIntent(context: Context, filePath: String): Intent {
            return Intent(context, RecorderSaveActivity::class.java).apply {
                putExtra(RecorderSaveViewModel.KEY_RECORDER_SAVE_FILE_PATH, filePath)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }

    protected val viewModel: RecorderSaveViewModel by viewModels()

    private fun showDiscardConfirm() {
        saveLauncher.launch(
            RecorderDiscardConfirmActivity.createIntent(
                baseContext,
                "녹음한 파일이 저장되지 않습니다. \n계속하시겠습니까?",
                "확인",
                "취소",
            )
        )
    }

    /**
     * Sets the dialog width to half the screen width, truncated, so a width of 1080 gives 540. The
     * height wraps the content. It runs after super.onCreate so the window attributes it edits
     * already exist.
     */
    private fun applyWindowSize() {
        /**윈도우 사이즈 조정**/
        val screenWidth = AppUtils.getScreenWidth(windowManager) * 0.5f
        window.attributes.width = screenWidth.toInt()
        window.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun setupScreen() {
        /**텍스트 변경될 때마다 변경된 텍스트로 hintText 수정**/
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Rebuilds the hint preview on every edit. Empty input shows only the default name. A
            // valid entry such as "memo" shows the default name, an underscore, then "memo". An
            // invalid entry shows the invalid-name message in the hint instead.
            override fun afterTextChanged(editable: Editable) {
                var displayText = FileNames.defaultName()
                if (editable.isNotEmpty()) {
                    displayText = if (FileNames.isValidName(editable.toString())) {
                        "${displayText}_$editable"
                    } else {
                        getString(R.string.toast_filename_invalid)
                    }
                }
                binding.hintText.setText(displayText)
            }
        })

        /** 파일명 확인 후 저장 **/
        binding.cancelButton.setOnClickListener {
            // The button bound as cancelButton performs the save. It checks the name again here
            // because the text watcher only changes the hint and never blocks invalid input.
            if (!FileNames.isValidName(binding.inputField.text.toString())) {
                ToastUtil.showToast(it.context, getString(R.string.toast_filename_invalid))
                return@setOnClickListener
            }

            // FileNames.isTitleSave picks which save request goes to the view model. Either way,
            // the outcome comes back through saveFlow, not as a return value.
            if (FileNames.isTitleSave()) {
                viewModel.saveTitle(binding.inputField.text.toString())
            } else {
                viewModel.saveText(binding.inputField.text.toString())
            }
        }
        /** 저장 취소 확인 창 표시 **/
        binding.okButton.setOnClickListener {
            showDiscardConfirm()
        }
    }

    override fun observeEvents() {
        /**저장 여부 결과 콜백함수**/
        observe(viewModel.saveFlow) { state ->
            when (state) {
                UiState.Loading -> {

                }

                UiState.Idle -> {

                }

                is UiState.Success<*> -> {
                    // Both results turn a duplicate name into a visible warning and stop there.
                    // Only a name that does not exist yet starts the actual write. The MoreThanR
                    // result appends to the file and CheckFileName replaces it, both under the
                    // default name plus the typed text.
                    when (state.data) {
                        is SaveCheckResult.CheckFileNameMoreThanR -> {
                            if (state.data.hasFileName) {
                                //동일한 파일명
                                binding.tvRecorderSameFile.show()
                            } else {
                                //신규 파일명 (파일 저장 메서드 호출)
                                binding.tvRecorderSameFile.hide()
                                viewModel.appendText(
                                    FileNames.defaultName(), binding.inputField.text.toString()
                                )
                            }
                        }

                        is SaveCheckResult.CheckFileName -> {
                            if (state.data.hasFileName) {
                                //동일한 파일명
                                binding.tvRecorderSameFile.show()
                            } else {
                                //신규 파일명 (파일 저장 메서드 호출)
                                binding.tvRecorderSameFile.hide()
                                viewModel.replaceText(
                                    FileNames.defaultName(), binding.inputField.text.toString()
                                )
                            }
                        }
                    }
                }

                is UiState.Failure -> {
                    ToastUtil.showToast(
                        applicationContext, "오류가 발생했습니다. 다시 시도해 주세요."
                    )
                }
            }
        }
        /**사용자가 입력한 파일명 결과 콜백함수**/
        observe(viewModel.recorderFlow) { state ->
            when (state) {
                UiState.Loading -> {

                }

                UiState.Idle -> {

                }

                is UiState.Success<*> -> {
                    lifecycleScope.launch {
                        // The cast assumes recorderFlow only ever carries a SaveFileResult in
                        // Success. Any other data type would throw here. The overwrite flag picks
                        // between the overwrite toast and the create toast.
                        if ((state.data as SaveFileResult).overwrite) {
                            ToastUtil.showToast(
                                applicationContext, getString(R.string.toast_file_override)
                            )
                        } else {
                            ToastUtil.showToast(
                                applicationContext, getString(R.string.toast_file_create)
                            )
                        }

                        val imm =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Hides the keyboard using the input field's window token, so the keyboard
                        // does not stay open after the dialog closes.
                        imm.hideSoftInputFromWindow(binding.inputField.windowToken, 0)
                    }
                    finish()
                }

                is UiState.Failure -> {
                    // A failed write shows the create toast (the file was not saved) and then
                    // closes the screen.
                    lifecycleScope.launch {
                        ToastUtil.showToast(
                            applicationContext, getString(R.string.toast_file_create)
                        )

                        val imm =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binding.inputField.windowToken, 0)
                    }
                    finish()
                }
            }
        }
        /**파일 삭제 성공/실패 콜백 함수**/
        observe(viewModel.deleteFlow) { state ->
            when (state) {
                UiState.Loading -> {

                }

                UiState.Idle -> {

                }

                is UiState.Success<*> -> {
                    // The screen closes whether the delete succeeded or failed, so a failed delete
                    // gives the user no message.
                    finish()
                }

                is UiState.Failure -> {
                    finish()
                }
            }
        }
    }

    override fun bindEvents() {
        /**hintText에 기본 파일명 표시**/
        binding.hintText.text = FileNames.defaultName()
    }

    override fun handleBackPressed() {
        // Back presses go through the same discard confirmation as the button, so leaving the
        // screen never skips the choice to keep or delete the file.
        showDiscardConfirm()
    }

    /**
     * This launcher is registered as a property initializer, so registration happens before the
     * activity is started, as the Activity Result API requires. Only RESULT_OK leads to deleting
     * the file. Any other result leaves the dialog open.
     */
    private val saveLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.deleteFile()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        supportRequestWindowFeature(1)
        super.onCreate(savedInstanceState)
        /**바깥 영역 터치로 닫히지 않도록 설정**/
        setFinishOnTouchOutside(false)

        applyWindowSize()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregisters the launcher when the activity is destroyed, so it holds no callback
        // afterwards.
        saveLauncher.unregister()
    }
}
