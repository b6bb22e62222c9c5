package sjw.core.monkeysphone.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 가로 스크롤 제스처와 세로 스크롤 제스처를 구분하여 사용자 경험을 개선합니다.
 */
public final class NestedHorizontalAwareScrollView extends NestedScrollView {
    /**
     * Start of the current gesture; every later move in the same gesture is measured against it.
     */
    private float downX;
    private float downY;

    public NestedHorizontalAwareScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedHorizontalAwareScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // 터치 다운 시에 위치 저장
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            // 터치 이동 시에 누른 위치와 현재의 위치의 절대 차이를 비교하여 가로 스크롤 우선 처리
            case MotionEvent.ACTION_MOVE:
                final float x = ev.getX();
                final float y = ev.getY();
                // A drag that has moved further sideways than vertically is never intercepted, so
                // a horizontally scrolling child keeps it. Ties and mostly vertical drags fall
                // through to normal nested scrolling.
                if (Math.abs(x - downX) > Math.abs(y - downY)) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
