package app.recorder

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.audio.DraftLocalDataSource
import app.draft.repository.DraftRepository
import app.draft.repository.DraftRepositoryImpl
import app.plan4.UiState
import app.recording.Record
import app.recording.RecordFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import storage.RecorderStorage
import java.io.File

/**
 * The recordings list: deleting recordings through the list's view model, the repository and the
 * recorder folder; a delete the system refuses keeps what it concerns, so the list can ask for the
 * user's consent (the MediaStore delete request) and try again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class RecordsViewModelTest {

    private val dispatcher = UnconfinedTestDispatcher()
    private lateinit var folder: File

    @Before
    fun setUp() {
        Dispatchers.setMain(dispatcher)
        folder = File(RecorderStorage.folderPath(ApplicationProvider.getApplicationContext()))
        folder.mkdirs()
    }

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        folder.deleteRecursively()
    }

    private fun recording(name: String) = RecordFile(name.hashCode().toLong(), File(folder, name).apply { writeText("mp3") }, false)

    private fun appViewModel() = RecordsViewModel(
        DraftRepositoryImpl(DraftLocalDataSource(ApplicationProvider.getApplicationContext(), dispatcher))
    )

    @Test
    fun deletingARecordingRemovesItsFileAndTellsTheList() {
        val first = recording("녹음_20261214_1.mp3")
        val second = recording("녹음_20261214_2.mp3")
        val viewModel = appViewModel()

        viewModel.deleteRecordFile(first)

        assertEquals(UiState.Success(DeleteAction.DeleteFile(first)), viewModel.recordMutable.value)
        assertFalse(first.file.exists())
        assertTrue(second.file.exists())

        viewModel.deleteRecordFiles(listOf(second))
        assertEquals(UiState.Success(DeleteAction.DeleteSelectedFiles.INSTANCE), viewModel.recordMutable.value)
        assertFalse(second.file.exists())
    }

    /** Answers like a device whose MediaStore refuses every delete of another app's or an unconfirmed item. */
    private open class RefusingRepository(private val records: List<Record>) : DraftRepository {
        override suspend fun saveCategory(record: Record?): Boolean = throw SecurityException("needs consent")
        override suspend fun deleteImages(names: MutableList<Any?>?): Boolean = throw SecurityException("needs consent")
        override suspend fun loadAll(): MutableList<Record> = records.toMutableList()
        override suspend fun moveFile(source: File?, target: File?): Any = false
        override suspend fun clearAll(): Boolean = false
        override suspend fun clearContents(): MutableList<RecordFile> = mutableListOf()
        override suspend fun deleteContent(id: String?): Boolean = false
        override suspend fun deleteImage(name: String?): Boolean = false
        override suspend fun loadContent(id: String?): Any? = null
        override suspend fun saveContent(recordFile: RecordFile?, name: String?): Any? = null
        override suspend fun saveContents(contents: MutableList<Any?>?): Boolean = false
        override suspend fun saveFile(file: File?, name: String?): Boolean = false
        override suspend fun saveImage(uri: Uri?, name: String?) = Unit
        override suspend fun updateContent(recordFile: RecordFile?): Boolean = false
    }

    @Test
    fun aRefusedDeleteKeepsTheRecordsItConcerns() {
        val one = Record("7", "녹음_20261214_1.mp3", 1000L, 0L, 10L, false)
        val two = Record("8", "녹음_20261214_2.mp3", 1000L, 0L, 10L, false)
        val viewModel = RecordsViewModel(RefusingRepository(listOf(one, two)))

        viewModel.deleteRecord(two)
        val single = (viewModel.recordMutable.value as UiState.Failure).error
        assertTrue(single is RecordError)
        assertEquals(two, (single as RecordError).record)

        viewModel.deleteRecords(listOf(one))
        val selected = (viewModel.recordMutable.value as UiState.Failure).error
        assertTrue(selected is RecordListFailure)
        assertEquals(listOf(one), (selected as RecordListFailure).records)

        // Deleting every recording: the failure carries the whole list, reloaded.
        viewModel.clearRecords()
        val all = (viewModel.recordMutable.value as UiState.Failure).error
        assertTrue(all is RecordListError)
        assertEquals(listOf(one, two), (all as RecordListError).records)
    }

    @Test
    fun deletingEveryRecordingWhenTheyCannotBeReadShowsTheFailure() {
        val viewModel = RecordsViewModel(object : RefusingRepository(emptyList()) {
            override suspend fun loadAll(): MutableList<Record> = throw IllegalStateException("storage unavailable")
        })

        viewModel.clearRecords()

        assertTrue((viewModel.recordMutable.value as UiState.Failure).error is ThrowableError)
    }
}
