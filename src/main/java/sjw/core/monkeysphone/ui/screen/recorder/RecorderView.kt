/*
 * A ConstraintLayout-based audio recorder that captures microphone input into a temporary file and
 * drives the recording from two buttons through a RecordingState machine. The primary button
 * starts, pauses or resumes; the secondary button either stops (then opens the save screen with
 * the file path) or, before recording, asks whether to discard. The recorder is prepared on a
 * Default-dispatcher coroutine, and the UI and state are updated on Main. A self-reposting
 * Runnable on the view's handler refreshes elapsed time and file size once a second, and a
 * host-supplied Runnable is run whenever recording ends or is abandoned.
 */
package sjw.core.monkeysphone.ui.screen.recorder

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.os.SystemClock
import android.text.format.Formatter
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.ui.binding.PreviewCardBinding
import app.util3.startAnimation
import app.util3.stopAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.recorder2.MediaRecorderFactory
import app.recorder2.RecordingState
import app.core.monkeysphone.R
import sjw.core.monkeysphone.ui.screen.recorder.save.RecorderSaveActivity
import storage.RecorderStorage
import app.util2.DebouncedClickListener
import app.util2.ToastUtil
import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext

class RecorderView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CoroutineScope {
    companion object

    // ui
    private lateinit var binding: PreviewCardBinding

    // file
    private lateinit var folder: File
    /**
     * Assigned by createOutputFile on the first start, so code that reads it before then must
     * check isInitialized.
     */
    private lateinit var file: File

    // media recode
    private var recorder: MediaRecorder? = null

    /**
     * Supplied by the host and run after a stop, after a failed start, and when discarding is
     * confirmed.
     */
    private var stopRunnable: Runnable? = null

    // time
    private var startTime: Long = 0

    // 1초마다 녹음 시간과 파일 크기 갱신
    private val timeUpdater: Runnable = object : Runnable {
        override fun run() {
            // Before the first recording there is no output file to measure, so the tick does
            // nothing.
            if (::file.isInitialized.not()) return
            updateTimeDisplayText()
            updateFileSize()
            // Reposts itself to tick once per second; while the view is detached, handler is null
            // and the ticking stops.
            handler?.postDelayed(this, 1000)
        }
    }

    // coroutine
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job
    /**
     * Combined with Dispatchers.Default by the getter above. Cancelling it cancels every coroutine
     * launched in this scope.
     */
    private val job = Job()

    // state
    private var state: RecordingState = RecordingState.BEFORE_RECORDING

    // drawable
    private val recordDrawable: VectorDrawableCompat? by lazy {
        VectorDrawableCompat.create(context.resources, R.drawable.ic_record_button, null)
    }

    private val pauseDrawable: VectorDrawableCompat? by lazy {
        VectorDrawableCompat.create(context.resources, R.drawable.ic_pause_button, null)
    }

    init {
        setupBinding()
        setupListeners()
    }

    /**
     * Replaces any previous callback; passing null means nothing runs on stop.
     */
    fun setStopRunnable(stopRunnable: Runnable?) {
        this.stopRunnable = stopRunnable
    }

    //region Initialize
    /**
     * 녹음 파일이 저장될 폴더 생성
     */
    private fun createFolder() {
        folder = File(RecorderStorage.folderPath(context))
        folder.mkdirs()
    }

    /**
     * 녹음 파일 생성
     */
    private fun createOutputFile() {
        try {
            // createTempFile creates an empty file whose name has generated digits between the
            // prefix and suffix, such as "monkey_<digits>.mp3".
            file = File.createTempFile("monkey_", ".mp3", folder)
        } catch (e: IOException) {
            file.delete()
            e.printStackTrace()
        }
    }
    //endregion

    /**
     * 바인딩
     */
    private fun setupBinding() {
        binding = PreviewCardBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    /*
        View
     */
    private fun setupListeners() {
        binding.primaryImage.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                // Maps each state to its next action: BEFORE starts, ON pauses and PAUSE resumes.
                // The debounced listener drops rapid repeat taps.
                when (state) {
                    RecordingState.BEFORE_RECORDING -> { startRecording(view) }
                    RecordingState.ON_RECORDING -> { pauseRecording(view) }
                    RecordingState.PAUSE_RECORDING -> { resumeRecording(view) }
                }
            }
        })

        binding.secondaryImage.setOnClickListener {
            when (state) {
                RecordingState.BEFORE_RECORDING -> { showDiscardDialog() }
                RecordingState.ON_RECORDING, RecordingState.PAUSE_RECORDING -> { stopRecording() }
            }
        }
    }

    private fun pauseRecording(primaryButton: View?) {
        // MediaRecorder.pause and resume exist only from API 24. On older devices a toast is shown
        // and the state stays ON_RECORDING.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            recorder?.pause()
            stopTimer()
            stopCircleAnimations()
            (primaryButton as AppCompatImageView).setImageDrawable(recordDrawable)
            state = RecordingState.PAUSE_RECORDING
        } else {
            ToastUtil.showToast(context, "현재 단말기에서는 일시정지할 수 없습니다.")
        }
    }

    private fun resumeRecording(primaryButton: View?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            recorder?.resume()
            startTimer()
            startCircleAnimations()
            (primaryButton as AppCompatImageView).setImageDrawable(pauseDrawable)
            state = RecordingState.ON_RECORDING
        }
    }

    private fun openSaveScreen() {
        context.startActivity(
            RecorderSaveActivity.createIntent(context, file.absoluteFile.toString())
        )
    }

    private fun showDiscardDialog() {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_alert_dialog, null)
        // Passing true makes the popup focusable, so it takes touch input until it is dismissed.
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.isClippingEnabled = false
        popupWindow.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
        val textView = view.findViewById<TextView>(R.id.txtMsg)!!
        textView.text = "녹음하지 않고 닫으시겠습니까?"
        val cancel = view.findViewById<TextView>(R.id.btnNegative)!!
        cancel.text = "취소"
        cancel.setOnClickListener { popupWindow.dismiss() }
        val confirm = view.findViewById<TextView>(R.id.btnPositive)!!
        confirm.text = "확인"
        // Runs the host callback first, then opens the menu container screen using the popup
        // view's context.
        confirm.setOnClickListener {
            stopRunnable?.run()
            confirm.context.startActivity(RecorderMenuContainerActivity.createIntent(confirm.context))
        }
    }

    //region Animations
    private fun startCircleAnimations() {
        binding.ivRecorderLeftCircle.startAnimation()
        binding.ivRecorderRightCircle.startAnimation()
    }

    private fun stopCircleAnimations() {
        binding.ivRecorderLeftCircle.stopAnimation()
        binding.ivRecorderRightCircle.stopAnimation()
    }
    //endregion

    //region Record
    private fun startRecording(primaryButton: View?) {
        createFolder()
        createOutputFile()
        // Preparing the recorder runs off the main thread. Timer, animation, icon and state
        // changes are switched to Main.
        launch(coroutineContext) { // Coroutine scope
            startRecorder()
            // If startRecorder failed and cancelled the job, withContext throws on entry, so the
            // UI never shows the recording state.
            withContext(Dispatchers.Main) { // Dispatcher
                startTimer()
                startCircleAnimations()
                (primaryButton as AppCompatImageView).setImageDrawable(pauseDrawable)
                state = RecordingState.ON_RECORDING
            }
        }
    }

    private fun startRecorder() {
        // From API 31 the factory builds the recorder with a context; older versions use the
        // no-argument constructor.
        val mediaRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorderFactory.createMediaRecorder(context)
        } else {
            MediaRecorder()
        }
        recorder = mediaRecorder
        // MediaRecorder needs the audio source before the output format, and the format before the
        // encoder and prepare(); the call order follows that. The audio is AMR-NB in an MPEG-4
        // container, whatever the file suffix.
        mediaRecorder.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(file.absolutePath)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
        }
        try {
            recorder?.prepare()
            recorder?.start()
        } catch (e: IllegalStateException) {
            recorder?.reset()
            stopTimer()
            stopRunnable?.run()
            state = RecordingState.BEFORE_RECORDING
            file.delete()
            recorder = null
            job.cancel()
            e.printStackTrace()
        }
    }

    private fun stopRecording() {
        recorder?.let { mediaRecorder ->
            try {
                // stop() throws a RuntimeException when no valid audio was captured, for example
                // when stop comes right after start. In that case the save screen is skipped and
                // the file is deleted.
                mediaRecorder.stop()
                openSaveScreen()
            } catch (e: RuntimeException) {
                ToastUtil.showToast(context, "녹음종료 시 오류가 발생했습니다.")
                file.delete()
            }
            finally {
                // Animations are stopped only when both circles currently have one attached.
                if (binding.ivRecorderLeftCircle.animation != null && binding.ivRecorderRightCircle.animation != null) {
                    stopCircleAnimations()
                }
                stopTimer()
                stopRunnable?.run()
                recorder = null
                job.cancel()
            }
        }
    }
    //endregion

    private fun startTimer() {
        // startTime holds an elapsed duration while stopped and a base timestamp while running.
        // Example: starting at clock 10,000 with 0 gives a base of 10,000. Stopping at 25,000
        // stores 15,000. Resuming at 40,000 gives a base of 25,000, so at 41,000 the display shows
        // 16,000 ms.
        startTime = SystemClock.elapsedRealtime() - startTime
        handler?.post(timeUpdater)
    }

    private fun stopTimer() {
        // Converts the running base back into the elapsed duration so that paused time is
        // excluded.
        startTime = SystemClock.elapsedRealtime() - startTime
        handler?.removeCallbacks(timeUpdater)
    }

    //region UI update
    private fun updateFileSize() {
        // file.length() is in bytes; Formatter turns it into a localized size such as "1.2 MB".
        binding.labelOne.text = Formatter.formatFileSize(context, file.length())
    }

    // 밀리초 단위이므로 1000 으로 나눈다
    private fun updateTimeDisplayText() {
        val mills = SystemClock.elapsedRealtime() - startTime
        // Example: 125,400 ms becomes 125 s, which is 2 minutes and 5 seconds and displays as
        // "02:05".
        val second = (mills / 1000).toInt()
        val minute = second / 60
        val remainderSecond = second % 60
        binding.labelTwo.text = String.format("%02d:%02d", minute, remainderSecond)
    }
    //endregion
}
