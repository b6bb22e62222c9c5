/*
 * Plays the video named by the path extra, starting at the currentPosition extra (0 when absent),
 * with a FullScreenMediaController anchored to the VideoView. When fullScreenInd is "y", it hides
 * the status bar, using WindowInsetsController on Android 11 and later and the fullscreen window
 * flag before that. On back, it reports the current position through PositionListener before
 * finishing, and the controller stores that value in its static savedPosition.
 */
package sjw.core.monkeysphone.widget;

import app.ui.binding.VideoBinding;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.monkeysphone.R;

public class FullScreenVideoActivity extends AppCompatActivity {
    VideoBinding binding;
    private VideoView videoView;

    public interface PositionListener {
        void onPosition(int position);
    }
    PositionListener positionListener;
    public void setPositionListener(PositionListener listener) {
        this.positionListener = listener;
    }
    @Override
    public void onBackPressed(){
        // The position is read before super.onBackPressed finishes the activity, while the
        // VideoView still holds it.
        positionListener.onPosition(videoView.getCurrentPosition());
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        videoView = findViewById(R.id.video_view);

        if ("y".equals(getIntent().getStringExtra("fullScreenInd"))) {
            // Window.getInsetsController exists only from API 30 (VERSION_CODES.R); older versions
            // fall back to FLAG_FULLSCREEN.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                final WindowInsetsController insetsController = getWindow().getInsetsController();
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.statusBars());
                }
            } else {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                );
            }

        }
        String path = getIntent().getStringExtra("path");
        int currentPosition = getIntent().getIntExtra("currentPosition", 0);// 초기값 설정
        // Without a path, the view stays empty: no controller is attached and nothing plays.
        if( path != null) {
            videoView.setVideoPath(path);
            videoView.seekTo(currentPosition);
            FullScreenMediaController controller = new FullScreenMediaController(this);
            controller.setOnMiniScreenListener(new  FullScreenMediaController.MiniScreenListener(){

            });
            // setAnchorView builds the controller's full-screen button and registers this
            // activity's position listener, so it has to run on a controller created with this
            // activity as its context.
            controller.setAnchorView(videoView);
            videoView.setMediaController(controller);
            videoView.start();
        }
    }

}
