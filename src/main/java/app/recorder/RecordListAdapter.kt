package app.recorder

import android.app.AlertDialog
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.monkeysphone.R
import app.recording.Record
import app.recording.RecordFile
import compat.isScopedStorage
import file.FileNames
import java.util.Locale

/**
 * The recorder list (RecorderDialogFragment): MediaStore recordings (scoped storage) or the files of the
 * recorder's folder, filtered by the search field. A tap plays a row (or, in select mode, ticks it); each
 * row can be renamed and shared. The fragment's callbacks, in constructor order: open the player, close
 * it, the missing-record and missing-file toasts, rename a record / a file, leave select mode, share, the
 * delete-failed toast, and the two name checks the rename asks before it goes ahead.
 */
class RecordListAdapter(
    private val openPlayer: (RecordFile?, Record?) -> Unit,
    private val closePlayer: () -> Unit,
    private val onRecordMissing: (Record?) -> Unit,
    private val onFileMissing: (RecordFile?) -> Unit,
    private val renameRecord: (Int, Record?, String?) -> Unit,
    private val renameFile: (Int, RecordFile?, String) -> Unit,
    private val exitSelection: (Int) -> Unit,
    private val share: (Record?, RecordFile?) -> Unit,
    private val onDeleteFailed: () -> Unit,
    private val checkFileName: (String, (Boolean) -> Unit) -> Unit,
    private val checkRecordName: (String, (Boolean) -> Unit) -> Unit
) : RecyclerView.Adapter<RecordListAdapter.RowHolder>() {

    /** Rows show a check box and a tap ticks them instead of playing. */
    var isSelectMode: Boolean = false

    private var records: MutableList<Record> = ArrayList()
    private var files: MutableList<RecordFile> = ArrayList()
    private var shownRecords: List<Record> = records
    private var shownFiles: List<RecordFile> = files
    private var showingRecords = isScopedStorage()
    private var keyword: String = ""
    private val selectedRecordIds = LinkedHashSet<String>()
    private val selectedFilePaths = LinkedHashSet<String>()

    /** The empty message to show: 1 nothing saved, 2 nothing matches the search. */
    val layoutType: Int
        get() = if (keyword.isNotEmpty() && (if (showingRecords) records.isNotEmpty() else files.isNotEmpty())) 2 else 1

    val selectedRecords: List<Record>
        get() = records.filter { it.id in selectedRecordIds }

    val selectedFiles: List<RecordFile>
        get() = files.filter { it.file.absolutePath in selectedFilePaths }

    fun setRecords(items: List<Record>) {
        showingRecords = true
        records = ArrayList(items)
        selectedRecordIds.clear()
        refilter()
    }

    fun setFiles(items: List<RecordFile>) {
        showingRecords = false
        files = ArrayList(items)
        selectedFilePaths.clear()
        refilter()
    }

    /** Shows only the rows whose name holds the keyword (all for an empty one), then calls onDone. */
    fun filterByKeyword(query: String, onDone: () -> Unit) {
        keyword = query.trim()
        refilter()
        onDone()
    }

    /** Drops the ticked records (their delete went through). */
    fun clearSelection() {
        records.removeAll { it.id in selectedRecordIds }
        selectedRecordIds.clear()
        refilter()
    }

    /** Drops the ticked files (their delete went through). */
    fun clearFiles() {
        files.removeAll { it.file.absolutePath in selectedFilePaths }
        selectedFilePaths.clear()
        refilter()
    }

    /** Everything was deleted. */
    fun clearAll() {
        records.clear()
        files.clear()
        selectedRecordIds.clear()
        selectedFilePaths.clear()
        refilter()
    }

    /** Every record was deleted. */
    fun clearRecords() {
        records.clear()
        selectedRecordIds.clear()
        refilter()
    }

    fun removeRecord(record: Record) {
        records.removeAll { it.id == record.id }
        selectedRecordIds.remove(record.id)
        refilter()
    }

    fun removeFile(recordFile: RecordFile) {
        val path = recordFile.file.absolutePath
        files.removeAll { it.file.absolutePath == path }
        selectedFilePaths.remove(path)
        refilter()
    }

    /** Puts the renamed record in the old one's place (found by id; index is where the row was). */
    fun replaceRecord(index: Int, old: Record?, new: Record) {
        val at = records.indexOfFirst { it.id == (old ?: new).id }.takeIf { it >= 0 }
            ?: index.takeIf { it in records.indices } ?: return
        new.isPlaying = records[at].isPlaying
        records[at] = new
        refilter()
    }

    fun replaceFile(index: Int, old: RecordFile?, new: RecordFile) {
        val oldPath = old?.file?.absolutePath
        val at = files.indexOfFirst { it.file.absolutePath == oldPath }.takeIf { it >= 0 }
            ?: index.takeIf { it in files.indices } ?: return
        new.isPlaying = files[at].isPlaying
        files[at] = new
        refilter()
    }

    /** The player of this row was closed: the row no longer shows as playing. */
    fun setCancelCallback(recordFile: RecordFile?, record: Record?) {
        record?.let { r -> records.firstOrNull { it.id == r.id }?.isPlaying = false; r.isPlaying = false }
        recordFile?.let { f ->
            files.firstOrNull { it.file.absolutePath == f.file.absolutePath }?.isPlaying = false
            f.isPlaying = false
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (showingRecords) shownRecords.size else shownFiles.size

    override fun getItemId(position: Int): Long =
        if (showingRecords) shownRecords[position].id.hashCode().toLong() else shownFiles[position].id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_recorder_record, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        if (showingRecords) {
            val record = shownRecords[position]
            holder.bind(record.displayName.orEmpty(), recordInfo(holder.itemView, record), record.id in selectedRecordIds,
                record.isPlaying)
        } else {
            val recordFile = shownFiles[position]
            holder.bind(recordFile.file.name, fileInfo(holder.itemView, recordFile),
                recordFile.file.absolutePath in selectedFilePaths, recordFile.isPlaying)
        }
    }

    private fun refilter() {
        shownRecords = if (keyword.isEmpty()) records else records.filter { it.displayName.orEmpty().contains(keyword, true) }
        shownFiles = if (keyword.isEmpty()) files else files.filter { it.file.name.contains(keyword, true) }
        notifyDataSetChanged()
    }

    private fun onRowClicked(position: Int) {
        if (showingRecords) {
            val record = shownRecords.getOrNull(position) ?: return onRecordMissing(null)
            if (isSelectMode) {
                if (!selectedRecordIds.remove(record.id)) selectedRecordIds.add(record.id)
            } else {
                records.forEach { it.isPlaying = false }
                record.isPlaying = true
                openPlayer(null, record)
            }
        } else {
            val recordFile = shownFiles.getOrNull(position) ?: return onFileMissing(null)
            val path = recordFile.file.absolutePath
            if (isSelectMode) {
                if (!selectedFilePaths.remove(path)) selectedFilePaths.add(path)
            } else if (!recordFile.file.exists()) {
                onFileMissing(recordFile)
                return
            } else {
                files.forEach { it.isPlaying = false }
                recordFile.isPlaying = true
                openPlayer(recordFile, null)
            }
        }
        notifyDataSetChanged()
    }

    private fun onShareClicked(position: Int) {
        if (showingRecords) {
            val record = shownRecords.getOrNull(position) ?: return onRecordMissing(null)
            share(record, null)
        } else {
            val recordFile = shownFiles.getOrNull(position) ?: return onFileMissing(null)
            share(null, recordFile)
        }
    }

    /**
     * Asks the new name (without the extension) and renames once the name check answers; the player is
     * closed first so the file is not open while it is renamed.
     */
    private fun onRenameClicked(view: View, position: Int) {
        val record = if (showingRecords) shownRecords.getOrNull(position) ?: return onRecordMissing(null) else null
        val recordFile = if (!showingRecords) shownFiles.getOrNull(position) ?: return onFileMissing(null) else null
        val current = (record?.displayName ?: recordFile?.file?.name).orEmpty().substringBeforeLast('.')
        val input = EditText(view.context).apply { setText(current) }
        AlertDialog.Builder(view.context)
            .setTitle("파일명 변경")
            .setView(input)
            .setNegativeButton("취소", null)
            .setPositiveButton("확인") { _, _ ->
                val name = input.text.toString().trim()
                // A name the file system refuses (or none) renames nothing.
                if (name.isEmpty() || !FileNames.isValidName(name)) return@setPositiveButton
                closePlayer()
                if (record != null) {
                    val index = records.indexOfFirst { it.id == record.id }
                    checkRecordName(name) { ok -> if (ok) renameRecord(index, record, name) }
                } else if (recordFile != null) {
                    val index = files.indexOfFirst { it.file.absolutePath == recordFile.file.absolutePath }
                    checkFileName(name) { ok -> if (ok) renameFile(index, recordFile, name) }
                }
            }
            .show()
    }

    private fun recordInfo(view: View, record: Record): String =
        listOfNotNull(
            record.createAt?.let { DateFormat.format("yyyy.MM.dd HH:mm", it).toString() },
            record.duration?.let { duration(it) },
            record.fileSize?.let { size(it) }
        ).joinToString("  ")

    private fun fileInfo(view: View, recordFile: RecordFile): String =
        listOf(
            DateFormat.format("yyyy.MM.dd HH:mm", recordFile.file.lastModified()).toString(),
            size(recordFile.file.length())
        ).joinToString("  ")

    private fun duration(millis: Long): String {
        val seconds = millis / 1000
        return String.format(Locale.KOREA, "%02d:%02d", seconds / 60, seconds % 60)
    }

    private fun size(bytes: Long): String =
        if (bytes >= 1024 * 1024) String.format(Locale.KOREA, "%.1fMB", bytes / 1024.0 / 1024.0)
        else String.format(Locale.KOREA, "%dKB", (bytes + 1023) / 1024)

    inner class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val check: CheckBox = ViewCompat.requireViewById(view, R.id.cb_record_item_select)
        private val name: TextView = ViewCompat.requireViewById(view, R.id.tv_record_item_name)
        private val info: TextView = ViewCompat.requireViewById(view, R.id.tv_record_item_info)
        private val rename: TextView = ViewCompat.requireViewById(view, R.id.tv_record_item_rename)
        private val shareButton: TextView = ViewCompat.requireViewById(view, R.id.tv_record_item_share)

        init {
            view.setOnClickListener { bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(::onRowClicked) }
            rename.setOnClickListener { v ->
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onRenameClicked(v, it) }
            }
            shareButton.setOnClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(::onShareClicked)
            }
        }

        fun bind(title: String, details: String, selected: Boolean, playing: Boolean) {
            name.text = title
            info.text = details
            name.isSelected = playing
            check.visibility = if (isSelectMode) View.VISIBLE else View.GONE
            check.isChecked = selected
            rename.visibility = if (isSelectMode) View.GONE else View.VISIBLE
            shareButton.visibility = if (isSelectMode) View.GONE else View.VISIBLE
        }
    }
}
