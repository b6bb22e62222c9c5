/*
 * Shows a non-cancelable dialog that lists saved recordings (scoped storage) or recording files
 * (legacy storage), and lets the user play, rename, share, search and delete them. Three
 * view-model flows drive the adapter: `records` fills the list, `files` applies renames and
 * `record` applies deletions. When a scoped-storage change needs user consent, the failure is
 * turned into a MediaStore write or delete request. That request is launched through
 * RecorderUpdateDeleteActivity, and its outcome returns on `recorderReceiver`, which calls the
 * view model again or updates the adapter directly. At most one PlayerPopup is open at a time; it
 * is held in `filePopup` and cleared by its own dismiss listener.
 */
package app.recorder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import compat.isScopedStorage
import app.ui.binding.DialogRecorderListBinding
import app.util3.collectEvents
import app.util3.collectWith
import app.util3.setVisible
import player.PlayerPopup
import receiver.RecorderResultReceiver
import app.recording.Record
import app.recording.RecordFile
import app.plan4.UiState
import app.util2.AppUtils
import app.util2.ListDividerDecoration
import app.util2.ToastUtil
import app.core.monkeysphone.R
import sjw.core.monkeysphone.ui.screen.recorder.RecorderUpdateDeleteActivity
import sjw.core.monkeysphone.ui.screen.recorder.RecorderViewService

class RecorderDialogFragment : InjectableFragment<DialogRecorderListBinding>(
    RecorderListBindingFactory
) {
    /**
     * Scoped to this fragment, so list state survives configuration changes only as long as the
     * fragment instance does.
     */
    protected val viewModel: RecordsViewModel by viewModels()

    /**
     * The player popup currently on screen, or null; the back key, deletions and renames all
     * consult this to decide whether to dismiss it or retitle it.
     */
    private var filePopup: PlayerPopup? = null
    /**
     * Set by the host through setCancelCallback and invoked once the view is destroyed, whichever
     * way the dialog was closed.
     */
    private var cancelCallback: (() -> Unit)? = null


    /**
     * Lazy because the action lambdas passed below are property initializers declared later in the
     * class; initializers run in declaration order, so an eager build would capture them before
     * they are assigned.
     */
    private val recorderAdapter by lazy {
        RecordListAdapter(
            openFilePopupAction,
            closePopupAction,
            recordMissingCheck,
            folderMissingCheck,
            renameRecordAction,
            renameFolderAction,
            exitSelectionAction,
            shareRecordAction,
            showDeleteErrorAction,
            renameFileAction,
            validateFileNameAction
        ).apply {
            // Tells RecyclerView that item ids identify the same row across data changes, so rows
            // can be matched rather than fully rebound.
            setHasStableIds(true)
        }
    }

    override fun initViewModels() {
        with(binding) {

            // Starts RecorderViewService before closing, unlike the back button, which only closes
            // the open popup and the dialog.
            closeButton.setOnClickListener { view ->
                RecorderViewService.start(requireContext())
                dismiss()
            }


            backButton.setOnClickListener { view ->
                filePopup?.dismiss()
                dismiss()
            }

            // Clearing the query fires afterTextChanged with an empty string, which resets the
            // adapter's keyword filter.
            logo.setOnClickListener { view ->
                searchInput.setText("")
            }
            // The same header button deletes the selected items while selection mode is on and
            // deletes everything otherwise; either way a confirmation popup is shown first.
            headerTitle.setOnClickListener { view ->
                if (recorderAdapter.isSelectMode) {
                    showDeleteSelectedConfirm()
                } else {
                    showDeleteSavedConfirm()
                }
            }
            // Toggles selection mode; setDeleteMode also relabels both header buttons to match the
            // new mode.
            headerSubtitle.setOnClickListener { view ->
                if (recorderAdapter.isSelectMode)
                    setDeleteMode(false)
                else
                    setDeleteMode(true)
            }

            searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Filtering may finish asynchronously, so the empty message is refreshed in the
                // callback, using the adapter's layoutType rather than a fixed type.
                override fun afterTextChanged(editable: Editable) {
                    val query = editable.toString()
                        recorderAdapter.filterByKeyword(query) {
                            updateEmptyState(recorderAdapter.layoutType)
                        }
                }
            })
        }
    }

    override fun setupViews() {
        // A successful load always uses empty-state type 1. A failure submits an empty list of the
        // kind that matches the storage mode, with type 3, so the not-found message is shown.
        collectWith(this, viewModel.records) { state ->
            when (state) {
                is UiState.Success<*> -> {
                    when (val action = state.data) {
                        is RecordListState.FileList -> {
                            submitFolderList(action.items, 1)
                        }

                        is RecordListState.RecordList -> {
                            submitRecordList(action.items , 1)
                        }
                    }
                }

                is UiState.Failure -> {
                    if (isScopedStorage()) {
                        submitRecordList(type = 3)
                    } else {
                        submitFolderList(type = 3)
                    }
                }

                else -> {}
            }
        }

        // Rename results: success replaces the changed row in place. A FileRenameError asks for
        // MediaStore write consent (mode 1) and carries the new name and index along, so the
        // rename can be retried from onRenameResult. Any other error shows a generic failure
        // toast.
        collectWith(this, viewModel.files) { state ->
            when (state) {
                is UiState.Success<*> -> {
                    when (val action = state.data) {
                        is RecordUpdate.UpdateRecord -> {
                            updateRecordOf(action.position, action.oldRecord, action.newRecord, action.fileName)
                            }
                        is RecordUpdate.UpdateRecordFile -> {
                            updateFolderOf(action.position, action.oldFile, action.newRecordFile, action.newFileName)
                        }
                    }
                }

                is UiState.Failure -> {
                    val error = state.error
                    if (error is FileRenameError) {
                        // The application context is passed here, so RecorderUpdateDeleteActivity
                        // is started from a non-activity context.
                        requestMediaWriteOrDelete(requireActivity().applicationContext,
                            1,
                            arrayListOf(error.record), error.newFileName, error.index)
                    } else {
                            ToastUtil.showToast(
                                requireContext().applicationContext,
                                "일시적인 오류로 인해 파일명을 변경할 수 없습니다."
                            )
                    }
                }
                else -> {}
            }
        }

        // Deletion results: single deletions remove one row. Bulk deletions clear the adapter's
        // matching collection and leave selection mode through exitSelectionAction.
        collectWith(this, viewModel.record) { state ->
            when (state) {
                is UiState.Success<*> -> {
                    when (val action = state.data) {
                        is DeleteAction.DeleteRecord -> {
                            onRecordSelected(action.record)
                        }

                        is DeleteAction.DeleteSelectedRecords -> {
                            recorderAdapter.clearSelection()
                            exitSelectionAction(recorderAdapter.layoutType)
                        }
                        is DeleteAction.DeleteFiles -> {
                            recorderAdapter.clearAll()
                            // Uses type 1 here, while the selected-item branches reuse the
                            // adapter's current layoutType.
                            exitSelectionAction(1)
                        }
                        is DeleteAction.DeleteFile -> {
                            onFolderSelected(action.recordFile)
                        }
                        is DeleteAction.DeleteSelectedFiles -> {
                            recorderAdapter.clearFiles()
                            exitSelectionAction(recorderAdapter.layoutType)
                        }
                        is DeleteAction.DeleteAllRecords -> {
                            recorderAdapter.clearRecords()
                            updateEmptyState(1)
                        }
                    }
                }

                is UiState.Failure -> {
                    // Each failure type maps to its own request mode: one record uses 0, the
                    // RecordListFailure items use 3 and the RecordListError items use 2.
                    when (val error = state.error) {
                        is RecordError -> {
                            requestMediaWriteOrDelete(requireContext(), 0, arrayListOf(error.record))
                        }

                        is RecordListFailure -> {
                            requestMediaWriteOrDelete(requireContext(), 3, ArrayList(error.records))
                        }

                        is RecordListError -> {
                            requestMediaWriteOrDelete(requireContext(), 2, ArrayList(error.records))
                        }

                        is GenericError, is ThrowableError -> {
                            ToastUtil.showToast(
                                requireContext().applicationContext,
                                getString(R.string.record_record_miss)
                            )
                        }
                        else -> {
                        }
                    }
                }
                else -> {}
            }
        }

        // Events are collected, but each one is currently ignored.
        collectEvents(viewModel.eventFlow) { event ->
        }
    }

    override fun readArguments() {
        // Turns off the dialog's built-in back and outside-touch dismissal; the back key is
        // handled manually by the key listener set in onResume.
        isCancelable = false
    }

    override fun registerBus() {
        with(binding) {
            itemList.layoutManager = LinearLayoutManager(requireContext())

            // Draws a 1-unit light grey divider between rows.
            itemList.addItemDecoration(
                ListDividerDecoration(0xFFD7D7D7.toInt(), 1)
            )

            itemList.adapter = recorderAdapter
            // The item view cache keeps up to 10 off-screen rows bound, and a null itemAnimator
            // disables change animations, so in-place replacements redraw at once.
            itemList.setHasFixedSize(true)
            itemList.setItemViewCacheSize(10)
            itemList.itemAnimator = null
        }
    }
    /**
     * Tears down in order: close the popup, release the result receiver so late results are not
     * delivered, then notify the host.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        filePopup?.dismiss()
        recorderReceiver.release()
        cancelCallback?.invoke()
    }
    override fun onResume() {
        super.onResume()
        // Re-installed on each resume. A back key-up closes the player popup if one is open and
        // closes the dialog only when none is. Both cases return true so the event is consumed;
        // key-down events return false.
        dialog?.setOnKeyListener { di, key, event ->
            if (key == KeyEvent.KEYCODE_BACK
                && event.action == KeyEvent.ACTION_UP
            ) {
                if( filePopup != null){
                    filePopup?.dismiss()
                } else {
                    di.dismiss()
                }
                true
            }
            else {
                false
            }
        }
    }
    override fun onStop() {
        super.onStop()
        dialog?.let {
            // Forces the dim amount to 0 while keeping FLAG_DIM_BEHIND set, and keeps the soft
            // keyboard hidden when the window comes back.
            val window: Window = it.window!!
            val windowLayoutParams: WindowManager.LayoutParams = window.attributes
            windowLayoutParams.dimAmount = 0f
            windowLayoutParams.flags = windowLayoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            window.attributes = windowLayoutParams
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
    }
    fun setCancelCallback(callback: () -> Unit) {
        cancelCallback = callback
    }
    /**
     * Returns 80% of the screen height in pixels; for example, 2000 px gives (2000 * 0.8f).toInt()
     * = 1600.
     */
    override fun applyDialogStyle(): Int {
        val screenHeight = AppUtils.getScreenHeight(dialog?.window?.windowManager)
        return (screenHeight * 0.8f).toInt()
    }
    /**
     * Returns half the screen width; for example, 1080 px gives 540.
     */
    override fun getWidthRatio(): Int {
        val screenWidth = AppUtils.getScreenWidth(dialog?.window?.windowManager)
        return (screenWidth * 0.5f).toInt()
    }


    /**
     * Type 1 is the no-saved-recordings text, 2 the no-search-results text and 3 the
     * recording-not-found text; any other value throws IllegalArgumentException. The message is
     * only visible when the adapter holds zero items, so the text can be set even while rows
     * exist.
     */
    private fun updateEmptyState(layoutType: Int) {
        with(binding) {
            emptyMessage.text = when (layoutType) {
                1 -> "저장된 녹음 파일이 없습니다."
                2 -> "검색 결과가 없습니다."
                3 -> "녹음 파일을 찾을 수 없습니다."
                else -> throw IllegalArgumentException()
            }
            emptyMessage.setVisible(recorderAdapter.itemCount == 0)
        }
    }

    /**
     * The popup is focusable (last constructor argument true), so it receives touches and key
     * input until it is dismissed. On confirm, scoped storage calls clearRecords and legacy
     * storage calls clearAllRecords; the result comes back through the `record` flow.
     */
    private fun showDeleteSavedConfirm() {
        val popupView = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_play_popup_message, null)
        val popupWindow = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT, true)

        popupWindow.showAtLocation(binding.root, Gravity.CENTER, 0, 0)

        val messageText = popupView.findViewById<TextView>(R.id.message)!!
        messageText.text = "저장된 데이터를 모두 삭제하시겠습니까?"
        val negativeBtn = popupView.findViewById<TextView>(R.id.popup_btn_negative)!!
        negativeBtn.text = "취소"
        negativeBtn.setOnClickListener {
            popupWindow.dismiss()
        }
        val positiveBtn = popupView.findViewById<TextView>(R.id.popup_btn_positive)!!
        positiveBtn.text = "확인"
        positiveBtn.setOnClickListener {
            if(isScopedStorage()) {
                viewModel.clearRecords()
            } else viewModel.clearAllRecords()
            popupWindow.dismiss()
        }
    }

    /**
     * Only acts on scoped storage; on legacy storage the call does nothing. Modes 0, 2 and 3 build
     * a MediaStore delete request and mode 1 a write request for the items' URIs. Any other mode
     * yields no IntentSender, so nothing is launched. The activity gets the mode, items, optional
     * new name, index and receiver, so the receiver can tell which operation finished.
     */
    private fun requestMediaWriteOrDelete(
        context: Context,
        receiveModel: Int,
        items: ArrayList<Record>,
        fileName: String? = null,
        repositoryMode: Int? = null
    ) {
        if(isScopedStorage()) {
            val intentSender = when(receiveModel) {
                0, 2, 3 -> {
                    MediaStore.createDeleteRequest(context.contentResolver, items.map{it.uri}).intentSender
                }
                1-> { // 파일명 수정
                    MediaStore.createWriteRequest(context.contentResolver, items.map{it.uri}).intentSender
                }
                else -> null
            }
            intentSender?.let {
                context.startActivity(RecorderUpdateDeleteActivity.createIntent(context, it, receiveModel, items, fileName,  repositoryMode, recorderReceiver))
            }
        }
    }
    /**
     * Uses the nullable `context` here rather than requireContext. On confirm, scoped storage
     * deletes the adapter's selectedRecords and legacy storage deletes its selectedFiles.
     */
    private fun showDeleteSelectedConfirm() {
        val popupView = LayoutInflater.from(context)
            .inflate(R.layout.layout_play_popup_message, null)
        val popupWindow = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT, true)

        popupWindow.showAtLocation(binding.root, Gravity.CENTER, 0, 0)

        val messageText = popupView.findViewById<TextView>(R.id.message)!!
        messageText.text = "선택한 데이터를 모두 삭제하시겠습니까?"

        val negativeBtn = popupView.findViewById<TextView>(R.id.popup_btn_negative)!!
        negativeBtn.text = "취소"
        negativeBtn.setOnClickListener {
            popupWindow.dismiss()
        }
        val positiveBtn = popupView.findViewById<TextView>(R.id.popup_btn_positive)!!
        positiveBtn.text = "확인"
        positiveBtn.setOnClickListener {
            if(isScopedStorage()) {
                viewModel.deleteRecords(recorderAdapter.selectedRecords)
            } else viewModel.deleteRecordFiles(recorderAdapter.selectedFiles)
            popupWindow.dismiss()
        }
    }

    /**
     * true shows the delete and cancel labels, with the cancel button outlined; false restores the
     * delete-all and delete-selected labels. The adapter flag is changed last, and every row is
     * rebound so each one redraws for the new mode.
     */
    private fun setDeleteMode(flag: Boolean) {
        if( flag) {
            with(binding) {
                headerTitle.text = "삭제"
                headerTitle.setBackgroundResource(R.drawable.btn_primary_background)
                headerTitle.setTextColor(Color.WHITE)
                headerSubtitle.text = "취소"
                headerSubtitle.setBackgroundResource(R.drawable.btn_primary_background_border)
                headerSubtitle.setTextColor(0xFF333333.toInt())
            }
        }else {
            with(binding) {
                headerTitle.text = "전체삭제"
                headerTitle.setBackgroundResource(R.drawable.btn_primary_background)
                headerTitle.setTextColor(Color.WHITE)
                headerSubtitle.text = "선택삭제"
                headerSubtitle.setBackgroundResource(R.drawable.btn_primary_background)
                headerSubtitle.setTextColor(Color.WHITE)
            }
        }
        this@RecorderDialogFragment.recorderAdapter.isSelectMode = flag
        this@RecorderDialogFragment.recorderAdapter.notifyDataSetChanged()
    }

    /**
     * The defaults (empty list, type 3) produce the not-found state used by the load-failure
     * branch.
     */
    private fun submitRecordList(items: List<Record> = ArrayList(), type: Int = 3) {
        this@RecorderDialogFragment.recorderAdapter.setRecords(items)
        updateEmptyState(type)
    }

    private fun submitFolderList(items: List<RecordFile> = ArrayList(), type: Int = 3){
        this@RecorderDialogFragment.recorderAdapter.setFiles(items)
        updateEmptyState(type)
    }
    /**
     * The row is replaced only when a new record exists. The popup title is updated only when a
     * new name was given and the renamed record is the one playing.
     */
    private fun updateRecordOf(index: Int, old: Record?, new: Record?,  newFileName: String?) {
        if (new != null) {
            this@RecorderDialogFragment.recorderAdapter.replaceRecord(index, old, new)
            if (newFileName != null) {
                if (new.isPlaying) {
                    this@RecorderDialogFragment.filePopup?.setRecordingTitle(newFileName)
                }
            }
        }
        ToastUtil.showToast(requireContext(), getString(R.string.record_file_name_save_success))
    }
    /**
     * Same flow as updateRecordOf for a folder entry, except `new` is non-null here, so the row is
     * always replaced.
     */
    private fun updateFolderOf(index: Int, old: RecordFile?, new: RecordFile, newFileName: String?) {
        this@RecorderDialogFragment.recorderAdapter.replaceFile(index, old, new)
        if (newFileName != null) {
            if(new.isPlaying) {
                this@RecorderDialogFragment.filePopup?.setRecordingTitle(newFileName)
            }
        }
        ToastUtil.showToast(requireContext(), getString(R.string.record_file_name_save_success))
    }
    /**
     * Results arrive on the main looper, so the callbacks may touch views and the adapter
     * directly.
     */
    private val recorderReceiver =
        RecorderResultReceiver(Handler(Looper.getMainLooper()),
            object: RecorderResultReceiver.Callback {
                // 처리파일명
                override fun onRenameResult(
                    resultCode: Int,
                    resultData: Bundle?
                ) {
                    if (resultCode == Activity.RESULT_OK) {
                        // A missing bundle or key yields position -1 and an empty file name. A
                        // missing record ends the callback early, so the view model is not called.
                        val position = resultData?.getInt("RECORDER_ITEM_POSITION", -1) ?: -1
                        // Android 13 (TIRAMISU) and later use the type-checked getParcelable
                        // overload; older versions use the untyped one.
                        val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            resultData?.getParcelable("RECORDER_DATA", Record::class.java)
                        } else {
                            resultData?.getParcelable<Record>("RECORDER_DATA")
                        } ?: return
                        val fileName = resultData?.getString("RECORDER_NEW_FILE_NAME") ?: ""
                        // Retries the rename now that write consent has been granted; the outcome
                        // is delivered again through the `files` flow.
                        viewModel.updateRecord(position, file, fileName)
                    }
                }

                // 처리목록
                override fun onRecordsResult(
                    resultCode: Int,
                    resultData: Bundle?
                ) {
                    if (resultCode == Activity.RESULT_OK) {
                        val items = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            resultData?.getParcelableArrayList("RECORDER_DATA", Record::class.java)
                        } else {
                            resultData?.getParcelableArrayList<Record>("RECORDER_DATA")
                        } ?: return
                        // Unknown or missing modes (default -1) match no branch and are ignored.
                        // 3062 removes the first returned record as a single deletion. 3063 clears
                        // the selection, and 3064 clears all items; both leave selection mode.
                        val model = resultData?.getInt("RECORDER_RECEIVE_MODE", -1) ?: -1
                        when (model) {
                            3062 -> {
                                onRecordSelected(items.first())
                            }
                            3063 -> {
                                recorderAdapter.clearSelection()
                                setDeleteMode(false)
                                updateEmptyState(recorderAdapter.layoutType)
                            }
                            3064 -> {
                                recorderAdapter.clearAll()
                                setDeleteMode(false)
                                updateEmptyState(recorderAdapter.layoutType)
                            }
                        }
                    }
                }
            })

    /**
     * Adapter callbacks are kept as fields so the lazy adapter can receive them as constructor
     * arguments while their bodies call private methods of this fragment.
     */
    private val openFilePopupAction: (RecordFile?, Record?) -> Unit =
        { folder, record ->
            showFileNamePopup(
                folder, record
            )
        }

    private val closePopupAction: () -> Unit = { closeFilePopup() }

    private val recordMissingCheck: (Record?) -> Unit =
        { record -> showRecordMissingToast(record) }

    private val folderMissingCheck: (RecordFile?) -> Unit =
        { folder -> showFolderMissingToast(folder) }

    private val renameRecordAction: (Int, Record?, String?) -> Unit =
        { position, record, name -> renameRecord(position, record, name) }

    private val renameFolderAction: (Int, RecordFile?, String) -> Unit =
        { position, folder, name -> renameFolder(position, folder, name) }

    private val exitSelectionAction: (Int) -> Unit = { type -> exitSelectionMode(type) }

    private val shareRecordAction: (Record?, RecordFile?) -> Unit =
        { record, folder -> shareRecord(record, folder) }

    private val showDeleteErrorAction: () -> Unit = { showDeleteErrorToast() }

    /**
     * renameFileAction routes to requestFileNameCheck (exportRecordFile), and
     * validateFileNameAction routes to requestFileRename (importRecordFile); the adapter's
     * callback receives the Boolean result.
     */
    private val renameFileAction: (String, (Boolean) -> Unit) -> Unit =
        { fileName, callback -> requestFileNameCheck(fileName, callback) }

    private val validateFileNameAction: (String, (Boolean) -> Unit) -> Unit =
        { fileName, callback -> requestFileRename(fileName, callback) }
    private fun exitSelectionMode(type: Int) {
        setDeleteMode(false)
        updateEmptyState(type)
    }
    private fun showDeleteErrorToast() {
        ToastUtil.showToast(requireContext(), getString(R.string.recorder_delete_failed))
    }
    /**
     * Shows the missing-recording toast when the folder is null or the view model can no longer
     * find it; otherwise it stays silent.
     */
    private fun showFolderMissingToast(recordFile: RecordFile?) {
        if (recordFile == null || this.viewModel.getRecordFile(recordFile) == null) {
            ToastUtil.showToast(requireContext().applicationContext, getString(R.string.record_record_miss))
        }
    }

    private fun showRecordMissingToast(record: Record?) {
        if (record == null || this.viewModel.getRecord(record) == null) {
            ToastUtil.showToast(requireContext().applicationContext, getString(R.string.record_record_miss))
        }
    }
    private fun showFileNamePopup(
        recordFile: RecordFile?,
        record: Record?
    ) {
        // Dismissing the old popup also runs its dismiss listener, which hands its items to the
        // adapter's cancel callback and clears `filePopup`; clearing it again here keeps the field
        // null until the new popup is stored.
        filePopup?.let { old ->
            old.dismiss()
            filePopup = null
        }
        val popup = PlayerPopup(
            requireContext(),
            recordFile?.file,
            record
        )
        popup.apply {
            // The popup is not focusable and ignores outside touches, so the list underneath stays
            // scrollable while the popup asks for the input method when needed.
            inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
            isFocusable = false
            isOutsideTouchable = false
            animationStyle = R.style.PopupWindowAnimation
            setOnDismissListener { onPopupDismissed(recordFile, record) }
            filePopup = this
        }
        // Anchored to the list and shown bottom-centre, over the dialog's own window.
        popup.showAtLocation(binding.itemList, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }
    private fun closeFilePopup() {
        this.filePopup?.dismiss()
    }
    private fun renameFolder(
        index: Int,
        recordFile: RecordFile?,
        newName: String
    ) {
        // Shows the rename-failure toast right away when there is no folder or the view model
        // returns null; a non-null return means the result will arrive later on the `files` flow.
        if (recordFile == null || this.viewModel.updateRecordFile(index, recordFile, newName) == null) {
            ToastUtil.showToast(requireContext().applicationContext, getString(R.string.record_file_name_modify_fail))
        }
    }
    private fun renameRecord(
        position: Int,
        file: Record?,
        newName: String?
    ) {
        // A null name is sent as an empty string; the failure toast follows the same rule as
        // renameFolder.
        if (file == null || this.viewModel.updateRecord(position, file, newName ?: "") == null) {
            ToastUtil.showToast(requireContext().applicationContext, getString(R.string.record_file_name_modify_fail))
        }
    }
    private fun shareRecord(file: Record?, recordFile: RecordFile?) {
        // Scoped storage shares the record's MediaStore URI, while legacy storage builds a file
        // URI from the folder entry's file through AppUtils.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "audio/*"
            putExtra(
                Intent.EXTRA_STREAM,
                if (isScopedStorage()) {
                    file?.uri
                } else AppUtils.getFileUri(requireActivity().applicationContext, recordFile?.file)
            )
        }
        val chooser = Intent.createChooser(intent, "공유할 데이터 선택")
        // FLAG_ACTIVITY_NEW_TASK is required because the chooser is started from the application
        // context rather than an activity.
        chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        requireActivity().applicationContext.startActivity(chooser)
    }
    private fun requestFileNameCheck(
        fileName: String,
        callback: (Boolean) -> Unit
    ) {
        this.viewModel.exportRecordFile(fileName, callback)
    }
    private fun requestFileRename(
        fileName: String,
        callback: (Boolean) -> Unit
    ) {
        this.viewModel.importRecordFile(fileName, callback)
    }
    /**
     * Removes the entry and closes the player if it was playing that entry. The empty message is
     * refreshed only when the list became empty, and the deletion-done toast is shown each time.
     */
    private fun onFolderSelected(folder: RecordFile) {
        recorderAdapter.removeFile(folder)
        if (folder.isPlaying)
            filePopup?.dismiss()
        if (recorderAdapter.itemCount == 0) updateEmptyState(recorderAdapter.layoutType)
        ToastUtil.showToast(requireContext(), getString(R.string.recorder_delete_done))
    }
    private fun onRecordSelected(record: Record) {
        recorderAdapter.removeRecord(record)
        if (record.isPlaying) filePopup?.dismiss()
        if (recorderAdapter.itemCount == 0) updateEmptyState(recorderAdapter.layoutType)
        ToastUtil.showToast(requireContext(), getString(R.string.recorder_delete_done))
    }
    /**
     * Runs when a popup closes, whether dismissed by the user or replaced. It gives the adapter
     * the popup's items for its cancel handling and clears the reference, so the back key again
     * closes the dialog.
     */
    private fun onPopupDismissed(recordFile: RecordFile?, record: Record?) {
        recorderAdapter.setCancelCallback(recordFile, record)
        filePopup = null
    }
    companion object {

        fun newInstance(): RecorderDialogFragment {
            val dialog = RecorderDialogFragment()
            return dialog
        }
    }
}
