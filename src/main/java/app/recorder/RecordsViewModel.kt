/*
 * Holds three UI states for the recorder: a record list, files and a single record. Each is an
 * internal MutableStateFlow that is exposed read-only through stateIn. Construction starts one
 * load that fills the list state from one of two repository calls. Every public action launches a
 * coroutine in viewModelScope and returns its Job. Each builds a cold flow from a helper object
 * given this view model, sends failures to a catch handler and sends results to a collector or
 * callback, while the two lookups read state synchronously.
 */
package app.recorder

import androidx.lifecycle.viewModelScope
import compat.isScopedStorage
import app.draft.repository.DraftRepository
import app.plan4.UiState
import app.recording.Record
import app.recording.RecordFile
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RecordsViewModel(
    internal val repository: DraftRepository) : BaseViewModel(){

    /**
     * Anything in the module can write here, while screens observe records. It starts as Idle
     * until the init load replaces it.
     */
    internal val recordsMutable = MutableStateFlow<UiState>(UiState.Idle)
    /**
     * stateIn keeps collecting recordsMutable for 5000 ms after the last subscriber leaves, so a
     * brief gap in observers does not restart sharing. With no subscriber, its value can lag
     * behind recordsMutable.
     */
    val records = recordsMutable.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), recordsMutable.value)

    /**
     * Uses the same Idle start and 5000 ms sharing window as the records pair.
     */
    internal val filesMutable = MutableStateFlow<UiState>(UiState.Idle)
    val files = filesMutable.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), filesMutable.value)

    /**
     * Uses the same Idle start and 5000 ms sharing window as the records pair.
     */
    internal val recordMutable = MutableStateFlow<UiState>(UiState.Idle)
    val record = recordMutable.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), recordMutable.value)

    /**
     * Runs once per instance, and the load is cancelled with viewModelScope if the model is
     * cleared before it finishes.
     */
    init {
        viewModelScope.launch {
            // The initial list comes from one of two repository sources, chosen by configuration
            if (isScopedStorage()) {
                // A thrown error replaces whatever the list showed with Failure and ignores the
                // current value. A successful result is handed to RecordsCollector.
                flow { emit(repository.loadAll()) }
                    .catch { throwable ->
                        recordsMutable.update { current ->
                            UiState.Failure(throwable)
                        }
                    }
                    .collect(RecordsCollector(this@RecordsViewModel))
            } else {
                // Only one of the two sources is ever loaded at start-up: without scoped storage
                // the records state lists the files of the recorder's folder.
                flow { emit(repository.clearContents()) }
                    .catch(ErrorStateHandler(this@RecordsViewModel))
                    .collect { data ->
                        recordsMutable.update {
                            // The raw result is wrapped as RecordListState.FileList, so getRecord,
                            // which only accepts a RecordList, returns null in this mode.
                            UiState.Success(RecordListState.FileList(data))
                        }
                    }
            }
        }
    }

    /**
     * callback(true) runs once for each value the flow emits, and errors go to
     * LoadPageErrorHandler, which receives the same callback. The returned Job lets a caller
     * cancel the export.
     */
    fun exportRecordFile(fileName: String, callback: (Boolean) -> Unit) = viewModelScope.launch {
        flow(LoadPageFlow(this@RecordsViewModel, fileName))
            .catch(LoadPageErrorHandler(callback))
            .collect { callback(true) }
    }

    /**
     * Mirrors exportRecordFile with the refresh helpers. If the flow completes without emitting,
     * callback(true) is never called.
     */
    fun importRecordFile(fileName: String, callback: (Boolean) -> Unit) = viewModelScope.launch {
        flow(RefreshPageFlow(this@RecordsViewModel, fileName))
            .catch(RefreshPageErrorHandler(callback))
            .collect { callback(true) }
    }

    fun clearRecords() = viewModelScope.launch {
        flow(FetchListFlow(this@RecordsViewModel))
            .catch(FetchListErrorHandler(this@RecordsViewModel))
            .collect(FetchListCollector(this@RecordsViewModel))
    }

    fun deleteRecord(record: Record) = viewModelScope.launch {
        flow(DeletePageFlow(this@RecordsViewModel, record))
            .catch(DeletePageErrorHandler(this@RecordsViewModel, record))
            .collect(DeletePageCollector(this@RecordsViewModel, record))
    }

    fun deleteRecordFile(recordFile: RecordFile) = viewModelScope.launch {
        flow(SavePageFlow(this@RecordsViewModel, recordFile))
            .catch(SavePageErrorHandler(this@RecordsViewModel))
            .collect(SavePageCollector(this@RecordsViewModel, recordFile))
    }

    fun clearAllRecords() = viewModelScope.launch {
        flow(ClearCacheFlow(this@RecordsViewModel))
            .catch(ErrorStateSetter(this@RecordsViewModel))
            .collect(LoadingFlagSetter(this@RecordsViewModel))
    }

    fun deleteRecordFiles(recordFiles: List<RecordFile>) = viewModelScope.launch {
        flow(ListFetchCollector(this@RecordsViewModel, recordFiles))
            .catch(ListFetchErrorHandler(this@RecordsViewModel))
            .collect(ListFetchResetter(this@RecordsViewModel))
    }

    /**
     * The producing flow, the error handler and the success setter all receive the same records
     * list that was passed in.
     */
    fun deleteRecords(records: List<Record>) = viewModelScope.launch {
        flow(ListRefreshCollector(this@RecordsViewModel, records))
            .catch(ListRefreshErrorHandler(this@RecordsViewModel, records))
            .collect(ListRefreshSuccessSetter(this@RecordsViewModel, records))
    }

    /**
     * Unlike the other actions, this flow is wrapped in EmptyDataGuardFlow before catch, so that
     * wrapper acts on the stream ahead of error handling. The id reaches only the handlers, not
     * the producing flow.
     */
    fun updateRecord(id: Int, oldRecord: Record, fileName: String) = viewModelScope.launch {
        EmptyDataGuardFlow(flow(UriUploadCollector(this@RecordsViewModel, oldRecord, fileName)))
            .catch(UriUploadErrorHandler(this@RecordsViewModel, oldRecord, fileName, id))
            .collect(UriUploadSuccessSetter(this@RecordsViewModel, id, oldRecord, fileName))
    }

    /** The record as the loaded list holds it (by id), or null when the list no longer has it. */
    fun getRecord(record: Record): Record? =
        ((records.value as? UiState.Success<*>)?.data as? RecordListState.RecordList)
            ?.items?.firstOrNull { it.id == record.id }

    /** The file while it is still in the recorder's folder, else null. */
    fun getRecordFile(recordFile: RecordFile): RecordFile? = recordFile.takeIf { it.file.exists() }

    /**
     * fileName may be null and is passed unchanged to the producing flow and the success setter.
     * The id reaches only the success setter.
     */
    fun updateRecordFile(id: Int, recordFile: RecordFile, fileName: String?) = viewModelScope.launch {
        flow(FetchCollector(this@RecordsViewModel, recordFile, fileName))
            .catch(FetchErrorHandler(this@RecordsViewModel))
            .collect(FetchSuccessSetter(this@RecordsViewModel, id, recordFile, fileName))
    }
}
