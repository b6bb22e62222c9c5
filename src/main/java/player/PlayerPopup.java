/*
 * Shows a popup that plays one audio recording and keeps its controls in step with a MediaPlayer.
 * The constructor inflates the layout, sets the title and starts playback at once. startPlayback
 * creates the player, attaches its listeners and prepares it asynchronously, from a content URI
 * under scoped storage or from a file path otherwise, and the prepared callback starts it. While
 * state is PLAYING, updateProgress reposts itself every second through progressRunnable to refresh
 * the seek bar and elapsed time. The button handlers, the seek bar and the player callbacks share
 * the mediaPlayer and state fields. The player is released and nulled on error, on failed
 * preparation and on dismissal, so the code checks the field for null before each use.
 */
package player;

import kotlin.Unit;

import kotlin.text.StringsKt;

import app.recording.Record;

import app.ui.binding.PlayerControlsBinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.ViewExtensions;

import java.io.File;
import java.util.concurrent.TimeUnit;

import compat.ScopedStorageKt;

public final class PlayerPopup extends PopupWindow {
    private final Context context;
    private final File file;
    private final Record recording;
    /**
     * Null before creation and after release; the play button rebuilds it through startPlayback
     * when it finds it null.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Drives the progress loop: updateProgress reschedules itself only while this is PLAYING, and
     * releasing the seek bar resumes playback only in that state.
     */
    private PlayerState state;
    private PlayerControlsBinding binding;

    /**
     * Kept in a field so that removeCallbacks can remove this exact instance before a new post,
     * which leaves at most one pending tick.
     */
    private final Runnable progressRunnable;

    /**
     * 오디오 파일 재생 및 UI 컨트롤을 수행하는 팝업입니다.
     *
     * @param context 컨텍스트
     * @param file 파일 정보
     * @param recording 녹음 정보
     */
    public PlayerPopup(Context context, File file, Record recording) {
        super(context);

        this.context = context;
        this.file = file;
        this.recording = recording;
        this.state = PlayerState.STOP;

        // Checks state again when it runs, because a pause or stop may happen after the tick was
        // posted.
        this.progressRunnable = () -> {
            if (state == PlayerState.PLAYING) {
                updateProgress();
            }
        };

        // Inflating first assigns binding, which every later step of the constructor reads.
        setContentView(inflateBinding(context));

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Under scoped storage the name comes from the record, otherwise from the file; if the
        // needed source is null, the title stays empty.
        String title = "";
        String name = null;
        if (ScopedStorageKt.isScopedStorage()) {
            if (recording != null) {
                name = recording.getDisplayName();
            }
        } else {
            if (file != null) {
                name = file.getName();
            }
        }
        if (name != null) {
            // 잘라낸 결과는 쓰이지 않으며, 제목에는 전체 이름이 표시됩니다.
            name.substring(0, StringsKt.lastIndexOf(name, ".", StringsKt.getLastIndex(name), false));
            title = name;
        }
        binding.titleText.setText(title);

        // TextView marquee scrolling runs only while the view is selected.
        binding.titleText.setSelected(true);

        setupCloseButton();
        bindListeners();
        // Playback begins as the popup is built, before the caller shows it.
        startPlayback();
    }

    /**
     * 닫기 버튼 설정
     */
    private void setupCloseButton() {
        ViewExtensions.applyDimension(
                binding.ivRecorderClose,
                context.getResources().getDimensionPixelSize(2131165282)
        );
    }

    /**
     * 녹음 정보로부터 오디오 소스 설정
     *
     * @param record 녹음 정보
     */
    private void prepareFromRecording(Record record) {
        // On any exception the half-configured player is released and nulled, so a later play
        // click rebuilds it through startPlayback.
        try {
            if (mediaPlayer != null) {
                mediaPlayer.setDataSource(context, record.getUri());
                // Asynchronous: playback begins in the prepared listener, which setPlayerListeners
                // has already attached.
                mediaPlayer.prepareAsync();
            }
        } catch (Exception e) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = null;
            e.printStackTrace();
            Toast.makeText(context, "파일 읽기에 실패하였습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 파일 정보로부터 오디오 소스 설정
     *
     * @param file 파일 정보
     */
    private void prepareFromFile(File file) {
        // Same failure handling as prepareFromRecording, but the source is the absolute file path.
        try {
            if (mediaPlayer != null) {
                mediaPlayer.setDataSource(file.getAbsolutePath());
                mediaPlayer.prepareAsync();
            }
        } catch (Exception e) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = null;
            e.printStackTrace();
            Toast.makeText(context, "파일 읽기에 실패하였습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 팝업 종료 시 MediaPlayer 정리 및 콜백 실행
     *
     * @param listener 종료시 콜백
     */
    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        // Wraps the caller's listener so that the player is stopped, reset and released before it
        // runs; the caller's listener still runs if that cleanup throws.
        super.setOnDismissListener(() -> {
            try {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }

                if (mediaPlayer != null) {
                    mediaPlayer.reset();
                }

                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }

                // With the field null, later handlers treat the player as gone.
                mediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }

            listener.onDismiss();
        });
    }

    /**
     * 진행률 갱신
     */
    private void updateProgress() {
        // Reads the field once, so the null check and the calls below use the same instance.
        MediaPlayer player = mediaPlayer;

        if (player == null) return;

        long currentDuration = player.getCurrentPosition();
        // Fraction of the track played, scaled to 0–100 for the seek bar; for example, 30000 ms of
        // 120000 ms gives 0.25 and progress 25.
        float progress = (float) player.getCurrentPosition() / player.getDuration();

        binding.progressBar.setProgress((int) (progress * 100));

        // Elapsed time as minutes:seconds; 125000 ms gives 2 whole minutes and (125000 / 1000) %
        // 60 = 5 seconds, shown as 02:05.
        binding.artistText.setText(
                String.format("%02d:%02d",
                        TimeUnit.MINUTES.convert(currentDuration, TimeUnit.MILLISECONDS),
                        (currentDuration / 1000) % 60)
        );

        // Clears any pending tick before it may post a new one, so calls from the button handlers
        // do not stack extra timers.
        getContentView().removeCallbacks(progressRunnable);

        if (state == PlayerState.PLAYING) {
            getContentView().postDelayed(progressRunnable, 1000);
        }
    }

    /**
     * 미디어 플레이어 객체 생성 및 설정
     */
    private void createPlayer() {
        MediaPlayer player = new MediaPlayer();

        // Music/media attributes play the audio as media, and the partial wake lock keeps the CPU
        // running during playback with the screen off.
        AudioAttributes attrs = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build();

        player.setAudioAttributes(attrs);
        player.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
        mediaPlayer = player;
    }

    private ConstraintLayout inflateBinding(Context context) {
        binding = PlayerControlsBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    private void bindListeners() {
        // Play: if the player was released after an error or a failed read, it is rebuilt and
        // prepared first.
        binding.btnPlayerPlay.setOnClickListener(v -> {
            state = PlayerState.PLAYING;

            if (mediaPlayer == null) {
                startPlayback();
            }

            if (mediaPlayer != null) {
                mediaPlayer.start();
            }

            updateProgress();
            ViewExtensions.hide(binding.btnPlayerPlay, false, 1, null);
            ViewExtensions.show(binding.groupPlayerStop, false, 1, null);
        });

        // Pause keeps the current position; updateProgress does not repost here because state is
        // already PAUSE.
        binding.btnPlayerPause.setOnClickListener(v -> {
            state = PlayerState.PAUSE;

            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }

            updateProgress();
            ViewExtensions.hide(binding.btnPlayerPause, false, 1, null);
            ViewExtensions.show(binding.btnPlayerPlay, false, 1, null);
            getContentView().removeCallbacks(progressRunnable);
        });

        // Stops by pausing and seeking to zero rather than calling stop(), so the player stays
        // prepared and play can resume without preparing again.
        binding.nextButton.setOnClickListener(v -> {
            state = PlayerState.STOP;

            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }

            if (mediaPlayer != null) {
                mediaPlayer.seekTo(0);
            }

            updateProgress();
            ViewExtensions.show(binding.btnPlayerPlay, false, 1, null);
            ViewExtensions.hide(binding.groupPlayerStop, false, 1, null);
            getContentView().removeCallbacks(progressRunnable);
        });

        ViewExtensions.setOnClickAction(binding.ivRecorderClose, 0, v -> {
            dismiss();
            return Unit.INSTANCE;
        }, 1, null);

        // playButton seeks back 5 seconds and backgroundImage seeks forward 5 seconds, only while
        // audio is actually playing.
        final View.OnClickListener buttonClickListener = v -> {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                if (v.equals(binding.playButton)) {
                    mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() - 5000);
                } else {
                    mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + 5000);
                }
            }
        };

        binding.playButton.setOnClickListener(buttonClickListener);
        binding.backgroundImage.setOnClickListener(buttonClickListener);

        binding.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Seeks only on user drags and only once the position has left 0, so setProgress
                // calls from updateProgress do not trigger seeks; progress 40 on a 200000 ms track
                // seeks to 80000 ms.
                if (mediaPlayer != null && fromUser && mediaPlayer.getCurrentPosition() != 0) {
                    mediaPlayer.seekTo((int) ((progress * 0.01) * mediaPlayer.getDuration()));
                    updateProgress();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Pausing during a drag keeps the track from moving under the finger;
                // onStopTrackingTouch restarts it only if state is still PLAYING.
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mediaPlayer != null && !mediaPlayer.isPlaying() && state == PlayerState.PLAYING) {
                    mediaPlayer.start();
                }
            }
        });
    }

    /**
     * 재생 시작: MediaPlayer 생성 및 소스 설정 후 준비
     */
    private void startPlayback() {
        createPlayer();
        setPlayerListeners();

        if (ScopedStorageKt.isScopedStorage()) {
            if (recording != null) {
                prepareFromRecording(recording);
            }
        } else {
            if (file != null) {
                prepareFromFile(file);
            }
        }
    }

    /**
     * MediaPlayer 이벤트 리스너 설정
     */
    private void setPlayerListeners() {
        // The listeners are attached before preparation begins, so the prepared callback cannot be
        // missed.
        if (mediaPlayer != null) {
            mediaPlayer.setOnPreparedListener(mp -> {
                state = PlayerState.PLAYING;
                mp.start();

                // A negative duration, reported when the length is unknown, is shown as 00:00.
                long totalDuration = mp.getDuration() >= 0
                        ? mp.getDuration()
                        : 0;

                binding.timeText.setText(
                        String.format("%02d:%02d",
                                TimeUnit.MINUTES.convert(totalDuration, TimeUnit.MILLISECONDS),
                                (totalDuration / 1000) % 60)
                );

                updateProgress();
            });
        }

        if (mediaPlayer != null) {
            // On completion, the UI and the position return to the start, and the player stays
            // prepared for replay.
            mediaPlayer.setOnCompletionListener(mp -> resetPlayback());
        }

        if (mediaPlayer != null) {
            // After resetting the UI, the player is torn down and nulled so that the next play
            // click builds a new one; returning false makes MediaPlayer also call the completion
            // listener.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Toast.makeText(context, "파일 읽기에 실패하였습니다.", Toast.LENGTH_SHORT).show();
                resetPlayback();

                if (mp.isPlaying()) {
                    mp.stop();
                }

                mp.reset();
                mp.release();
                mediaPlayer = null;

                return false;
            });
        }
    }

    /**
     * 일시정지 버튼 클릭
     *
     * @return 버튼이 클릭되면 true, 아니면 false
     */
    public final boolean performPauseClick() {
        // Lets outside code pause through the same handler as the pause button, so state, timer
        // and button visibility change together.
        return binding.btnPlayerPause.performClick();
    }

    /**
     * 재생 상태 초기화
     */
    public final void resetPlayback() {
        // Returns to the start without releasing the player, and cancels the pending progress
        // tick.
        state = PlayerState.STOP;
        getContentView().removeCallbacks(progressRunnable);

        if (mediaPlayer != null) {
            mediaPlayer.seekTo(0);
        }

        binding.progressBar.setProgress(0);
        binding.artistText.setText("00:00");

        ViewExtensions.show(binding.btnPlayerPlay, false, 1, null);
        ViewExtensions.hide(binding.btnPlayerPause, false, 1, null);
    }

    /**
     * 파일 제목 설정
     *
     * @param newTitle 새 파일 제목
     */
    public final void setRecordingTitle(String newTitle) {
        // The shown title is the given name with .mp3 appended.
        newTitle += ".mp3";
        binding.titleText.setText(newTitle);
    }
}
