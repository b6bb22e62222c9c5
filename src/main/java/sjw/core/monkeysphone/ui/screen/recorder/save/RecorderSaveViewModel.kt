/*
 * Tracks the outcome of saving a recording, using a file path read once from the saved state. It
 * exposes three independent UiState flows: recorder, save and delete. Each public action launches
 * in viewModelScope and wraps one operation in a cold flow. A thrown exception becomes
 * UiState.Failure through catch, and an emitted value becomes UiState.Success in the matching
 * mutable state. The append and replace actions pass this view model to separate block,
 * error-handler and collector objects.
 */
package sjw.core.monkeysphone.ui.screen.recorder.save

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.draft.repository.DraftRepository
import result.DeleteFileResult
import app.plan4.UiState
import app.viewmodel.BaseViewModel
import java.io.File

class RecorderSaveViewModel(

    internal val repository: DraftRepository,

    internal val ioDispatcher: CoroutineDispatcher,

    savedStateHandle: SavedStateHandle,

    ) : BaseViewModel() {

    companion object {

        /**
         * javaClass is evaluated on the companion object, so TAG is the companion's class name,
         * and the key below inherits it; callers must reuse this constant rather than rebuild the
         * string.
         */
        private val TAG = javaClass.name

        val KEY_RECORDER_SAVE_FILE_PATH = "${TAG}_KEY_RECORDER_SAVE_FILE_PATH"
    }

    // Recorded file handed over through the saved state, if any.
    internal val file: File? = run {
        // A missing entry leaves file null, after which deleteFile reports false and the append
        // and replace actions return early.
        val path = savedStateHandle.get<String>(KEY_RECORDER_SAVE_FILE_PATH)
        if (path != null) {
            File(path)
        } else {
            null
        }
    }

    internal val recorderState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Idle)
    /**
     * Upstream sharing stops five seconds after the last collector leaves; the initial value is
     * the mutable state's value at construction, Idle.
     */
    val recorderFlow: StateFlow<UiState> =
        recorderState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), recorderState.value)

    internal val saveState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Idle)
    val saveFlow: StateFlow<UiState> =
        saveState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), saveState.value)

    internal val deleteState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Idle)
    val deleteFlow: StateFlow<UiState> =
        deleteState.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), deleteState.value)

    fun deleteFile() = viewModelScope.launch {
        // File.delete is blocking I/O, hence ioDispatcher; a null file gives a null result, mapped
        // below to DeleteFileResult(false).
        withContext(ioDispatcher) {
            flow {
                val resultBoolean: Boolean? = file?.delete()
                emit(resultBoolean)
            }.catch { exception ->
                deleteState.update {
                    UiState.Failure(exception)
                }
            }.collect { resultBoolean ->
                deleteState.update {
                    UiState.Success(
                        DeleteFileResult(
                            resultBoolean ?: false
                        )
                    )
                }
            }
        }
    }

    fun saveText(text: String) = viewModelScope.launch {
        flow {
            // The boolean is wrapped as CheckFileName and overwrites saveState, including any
            // earlier saveTitle result.
            val resultBoolean = repository.deleteContent(text)
            emit(resultBoolean)
        }.catch { exception ->
            saveState.update {
                UiState.Failure(exception)
            }
        }.collect { resultBoolean ->
            saveState.update {
                UiState.Success(SaveCheckResult.CheckFileName(resultBoolean))
            }
        }
    }

    fun saveTitle(text: String) = viewModelScope.launch {
        flow {
            // Same pattern as saveText, but tagged CheckFileNameMoreThanR so saveFlow collectors
            // can tell the two results apart.
            val resultBoolean = repository.deleteImage(text)
            emit(resultBoolean)
        }.catch { exception ->
            saveState.update {
                UiState.Failure(exception)
            }
        }.collect { resultBoolean ->
            saveState.update {
                UiState.Success(SaveCheckResult.CheckFileNameMoreThanR(resultBoolean))
            }
        }
    }

    fun appendText(baseText: String, inputText: String) = viewModelScope.launch {
        // With no file, the coroutine ends here, and no state changes for this call.
        if (file == null) {
            return@launch
        }
        flow(
            block = SaveMp3Lambda(baseText, inputText, this@RecorderSaveViewModel)
        ).catch(
            action = SaveMp3ErrorHandler(this@RecorderSaveViewModel)
        ).collect(
            collector = SaveMp3ResultCollector(this@RecorderSaveViewModel),
        )
    }

    fun replaceText(baseText: String, inputText: String) = viewModelScope.launch {
        if (file == null) {
            return@launch
        }
        // Mirrors appendText with the Wav helpers, each given this view model instance.
        flow(
            block = SaveWavLambda(baseText, inputText, this@RecorderSaveViewModel)
        ).catch(
            action = SaveWavErrorHandler(this@RecorderSaveViewModel)
        ).collect(
            collector = SaveWavResultCollector(this@RecorderSaveViewModel),
        )
    }

}
