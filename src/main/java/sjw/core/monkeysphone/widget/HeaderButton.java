/*
 * A text view styled as a clickable header button with a start icon. It fixes height, centering,
 * background, text color and padding, then reads text size, text and start icon from the
 * HeaderButton styleable attributes. setIconDrwable swaps the icon later.
 */
package sjw.core.monkeysphone.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import app.core.monkeysphone.R;
import app.core.monkeysphone.StyleableAttributes;

/**
 * 아이콘을 포함하는 헤더 버튼 컴포넌트
 */
public class HeaderButton extends AppCompatTextView {
    public HeaderButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setClickable(true);
        setFocusable(true);

        // setHeight pins both minimum and maximum height, so the button is exactly
        // view_size_medium tall whatever the XML height says.
        setHeight(getResources().getDimensionPixelSize(R.dimen.view_size_medium));
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.inappropirate_carousel);
        setTextColor(0xff333333);

        // One padding value serves as left and right padding and as the gap between icon and text;
        // vertical padding is zero.
        int pad = getResources().getDimensionPixelSize(R.dimen.padding_default);
        setPadding(pad, 0, pad, 0);
        setCompoundDrawablePadding(pad);

        if (attrs != null) {
            // Attribute indices: 0 is the text size in pixels (default text_size_mini), 1 the text
            // and 2 the start icon; the array is recycled once read.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.HeaderButton);
            // text
            setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(0, getResources().getDimensionPixelSize(R.dimen.text_size_mini)));
            setText(typedArray.getText(1));

            setCompoundDrawablesWithIntrinsicBounds(typedArray.getDrawable(2), null, null, null);

            typedArray.recycle();
        }
    }

    /**
     * 아이콘 이미지 설정
     *
     * @param iconId
     */
    public void setIconDrwable(int iconId) {
        // With a null theme, the drawable resolves without theme attributes; it becomes the only
        // compound drawable, since the other three sides are cleared.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), iconId, null);

        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
}
