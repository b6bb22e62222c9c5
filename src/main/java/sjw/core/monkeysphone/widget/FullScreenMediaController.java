/*
 * Extends MediaController with a full-screen toggle that moves playback between an inline
 * VideoView and FullScreenVideoActivity. Outside that activity, the button starts
 * FullScreenVideoActivity with fullScreenInd "y", the video path and the current position. Inside
 * it, where the indicator is "y", the button calls onBackPressed to close the activity. When
 * hosted by FullScreenVideoActivity, the controller registers a position listener that writes the
 * reported position into the static savedPosition.
 */
package sjw.core.monkeysphone.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import app.core.monkeysphone.R;

public class FullScreenMediaController extends MediaController{
    private String fullScreenInd;
    private ImageView fullScreenButton;
    /**
     * Static, so the position reported when the full-screen activity closes is still readable
     * after that activity and its controller are gone; every instance shares it.
     */
    public  static int savedPosition;
    /**
     * Fallbacks for starting full screen: path replaces the host intent's path extra when set, and
     * currentPosition is used only when the anchor view is not a VideoView.
     */
    String path;
    int currentPosition;


    public void setPath(String path) {
        this.path = path;
    }
    public void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    public FullScreenMediaController(Context context) {
        super(context);
    }


    @Override
    public void setAnchorView(View view) {
        // Each call creates and adds a new button view to this controller.
        super.setAnchorView(view);
        // 전체화면 버튼을 추가합니다.
        fullScreenButton = new ImageView(super.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL; // 중앙 오른쪽에 위치하도록 설정
        params.rightMargin = getResources().getDimensionPixelOffset(2131165282); // 오른쪽 여백 설정
        params.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.padding_default); // 아래쪽 여백 설정
        this.addView(fullScreenButton, params);

        // The host context is cast to Activity here, and this extra decides which way the button
        // toggles.
        fullScreenInd = ((Activity)getContext()).getIntent().getStringExtra("fullScreenInd");
        fullScreenButton.setImageResource(R.drawable.btn_video_fullscreen_expand);

        // Only FullScreenVideoActivity exposes a position listener; it reports the playback
        // position when back is pressed there.
        if(getContext() instanceof FullScreenVideoActivity){

            ((FullScreenVideoActivity)getContext()).setPositionListener(new FullScreenVideoActivity.PositionListener() {
                @Override
                public void onPosition(int position) {
                    savedPosition = position;
                }
            });
        }
        fullScreenButton.setOnClickListener(new View.OnClickListener() {

                                                @Override
                                                public void onClick(View v) {
                                                    if ("y".equals(fullScreenInd)) {
                                                        FullScreenVideoActivity context = (FullScreenVideoActivity)getContext();
                                                        context.onBackPressed(); // 메서드 호출하여 Activity 종료

                                                    } else {
                                                        // Otherwise the video opens in full screen from where it plays; the host
                                                        // activity's "path" extra stands in when setPath was not called.
                                                        Intent intent = new Intent(getContext(), FullScreenVideoActivity.class);
                                                        intent.putExtra("fullScreenInd", "y");
                                                        intent.putExtra("path", path != null ? path : ((Activity) getContext()).getIntent().getStringExtra("path"));
                                                        // The anchored VideoView's live position takes
                                                        // priority; the value from setCurrentPosition
                                                        // applies only for other anchor views.
                                                        intent.putExtra("currentPosition", view instanceof VideoView ? ((VideoView) view).getCurrentPosition() : currentPosition);
                                                        getContext().startActivity(intent);
                                                    }


                                                }
        });

    }


    public interface FullScreenListener {
    }

    public interface MiniScreenListener {
    }

    MiniScreenListener miniScreenListener;

    public void setOnMiniScreenListener(MiniScreenListener listener) {
        this.miniScreenListener = listener;
    }
    public void setOnFullScreenListener(FullScreenListener listener) {

    }
    }
