package sjw.core.monkeysphone.ui.screen.recorder.save

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.draft.repository.DraftRepository
import app.plan4.UiState
import app.recording.Record
import app.recording.RecordFile
import file.FileNames
import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.junit.rules.TemporaryFolder
import result.DeleteFileResult
import result.SaveFileResult
import java.io.File

/**
 * The save screen after a recording: the recording is renamed to "<date-time>_<typed name>.mp3" (or the
 * date-time alone when nothing was typed), and discarding deletes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class RecorderSaveViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val dispatcher = UnconfinedTestDispatcher()

    /** Moves files for real, as the app's repository does (RenameTask): answers whether the move succeeded. */
    private class FolderRepository : DraftRepository {
        override suspend fun moveFile(source: File?, target: File?): Any = source!!.renameTo(target!!)
        override suspend fun clearAll(): Boolean = false
        override suspend fun clearContents(): MutableList<RecordFile> = mutableListOf()
        override suspend fun deleteContent(id: String?): Boolean = false
        override suspend fun deleteImage(name: String?): Boolean = false
        override suspend fun deleteImages(names: MutableList<Any?>?): Boolean = false
        override suspend fun loadAll(): MutableList<Record> = mutableListOf()
        override suspend fun loadContent(id: String?): Any? = null
        override suspend fun saveCategory(record: Record?): Boolean = false
        override suspend fun saveContent(recordFile: RecordFile?, name: String?): Any? = null
        override suspend fun saveContents(contents: MutableList<Any?>?): Boolean = false
        override suspend fun saveFile(file: File?, name: String?): Boolean = false
        override suspend fun saveImage(uri: Uri?, name: String?) = Unit
        override suspend fun updateContent(recordFile: RecordFile?): Boolean = false
    }

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun viewModelFor(recording: File) = RecorderSaveViewModel(
        FolderRepository(), dispatcher,
        SavedStateHandle(mapOf(RecorderSaveViewModel.KEY_RECORDER_SAVE_FILE_PATH to recording.path)))

    @Test
    fun savingRenamesTheRecordingToTheDefaultNameAndWhatWasTyped() = runTest(dispatcher) {
        val recording = folder.newFile("monkey_123.mp3")
        val viewModel = viewModelFor(recording)
        backgroundScope.launch { viewModel.recorderFlow.collect {} }

        viewModel.appendText("20261214_061000", "kim")

        assertTrue(File(folder.root, "20261214_061000_kim.mp3").exists())
        assertFalse(recording.exists())
        assertEquals(UiState.Success(SaveFileResult(true)), viewModel.recorderFlow.value)
    }

    @Test
    fun nothingTypedKeepsTheDefaultName() = runTest(dispatcher) {
        val recording = folder.newFile("monkey_456.mp3")
        val viewModel = viewModelFor(recording)
        backgroundScope.launch { viewModel.recorderFlow.collect {} }

        // The screen lets an empty name through (the file then keeps the date-time name alone).
        assertTrue(FileNames.isValidName(""))
        viewModel.appendText("20261214_061000", "")

        assertEquals(UiState.Success(SaveFileResult(true)), viewModel.recorderFlow.value)
        assertEquals(listOf("20261214_061000.mp3"), folder.root.list()!!.toList())
    }

    @Test
    fun discardingDeletesTheRecording() = runTest(dispatcher) {
        val recording = folder.newFile("monkey_789.mp3")
        val viewModel = viewModelFor(recording)
        backgroundScope.launch { viewModel.deleteFlow.collect {} }

        viewModel.deleteFile()

        assertFalse(recording.exists())
        assertEquals(UiState.Success(DeleteFileResult(true)), viewModel.deleteFlow.value)
    }

    @Test
    fun namesWithCharactersAFileCannotHaveAreRefused() {
        assertTrue(FileNames.isValidName("상담 kim 010"))
        assertFalse(FileNames.isValidName("a/b"))
        assertFalse(FileNames.isValidName("what?"))
        assertFalse(FileNames.isValidName(".hidden"))
    }
}
