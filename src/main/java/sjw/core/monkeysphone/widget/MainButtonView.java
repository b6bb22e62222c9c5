/*
 * A composite button that inflates one of two inner layouts into itself, chosen by layoutType, and
 * binds the title, subtitle and icon views by their android.R ids. Styled attributes set the text,
 * sizes, background and the icon's constraint sizing; later setters adjust these, and hiding text
 * enlarges the icon. Start and end badge icons are added on demand as extra children, found again
 * by fixed ids. Touch handling holds focus while a press stays inside the view and drops it when
 * the press leaves or a click completes.
 */
package sjw.core.monkeysphone.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.core.monkeysphone.R;
import app.core.monkeysphone.StyleableAttributes;
import app.util2.AppUtils;

public class MainButtonView extends ConstraintLayout {
    /**
     * 0 selects inc_square_button with vertical text; any other value selects inc_header_button.
     * The value 2 also moves the title margin to the top.
     */
    int layoutType;

    private TextView subTextView;
    private TextView titleView;
    private AppCompatImageView iconView;

    public MainButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.MainButtonView);
        // Index 1 is the layout type, 1 (header layout) when absent; it has to be set before
        // initAttributes inflates.
        layoutType = typedArray.getInt(1, 1);
        initAttributes(context, attrs);
    }

    public MainButtonView(Context context, int type) {
        super(context);
        // Programmatic construction passes no attributes, so initAttributes only inflates and
        // binds the views and skips all styling.
        layoutType = type;
        initAttributes(context, null);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);

        // Only vertical padding is set; horizontal padding is zero.
        int vPadding = getContext().getResources().getDimensionPixelSize(R.dimen.padding_tiny);
        setPadding(0, vPadding, 0, vPadding);

        // Inflating with this as root attaches the layout and returns this view itself, so the
        // clickable and focusable calls below apply to the button.
        View contentLayout = inflate(context, layoutType == 0 ? R.layout.inc_square_button : R.layout.inc_header_button, this);

        contentLayout.setClickable(true);
        contentLayout.setFocusable(true);

        // All three ids are looked up in whichever inner layout was inflated; the setters below
        // null-check the results.
        titleView = contentLayout.findViewById(android.R.id.text1);
        subTextView = contentLayout.findViewById(android.R.id.text2);
        iconView = contentLayout.findViewById(android.R.id.icon);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.MainButtonView);
            Drawable bgDrawable = typedArray.getDrawable(2);
            // Index 2 is the background, falling back to badge_circle when unset.
            setBackground(bgDrawable == null ? ResourcesCompat.getDrawable(getResources(), R.drawable.badge_circle, null) : bgDrawable);
            titleView.setText(typedArray.getText(3));
            titleView.setHint(typedArray.getText(4));
            // Index 0 is the title size in pixels, default 14; auto-size may shrink it down to
            // half in 2 px steps (unit 0 is pixels), so 28 px text can drop to 14 px.
            int textSize = typedArray.getDimensionPixelSize(0, 14);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(titleView, textSize / 2, textSize, 2, 0);
            // Index 5 max lines (default 1) and index 4 hint are shared by title and subtitle.
            titleView.setMaxLines(typedArray.getInt(5, 1));
            titleView.setGravity(Gravity.CENTER);

            subTextView.setText(typedArray.getText(11));
            subTextView.setHint(typedArray.getText(4));
            // Subtitle size comes from index 12 with a 5 px default, using the same halving
            // auto-size range.
            int subTextSize = typedArray.getDimensionPixelSize(12, 5);
            subTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTextSize);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(subTextView, subTextSize / 2, subTextSize, 2, 0);
            subTextView.setMaxLines(typedArray.getInt(5, 1));

            // Index 13 picks the source: true loads resource index 14 as a VectorDrawableCompat,
            // false reads index 7 as an ordinary drawable; width and height stay 0 when no image
            // resolves.
            boolean rawImage = typedArray.getBoolean(13, false);
            Drawable srcDrawble = null;
            VectorDrawableCompat srcVectorDrawble = null;
            int width = 0;
            int height = 0;

            if (rawImage) {
                int resId = typedArray.getResourceId(14, 0);
                srcVectorDrawble = VectorDrawableCompat.create(getResources(), resId, null);
                if (srcVectorDrawble != null) {
                    width = srcVectorDrawble.getIntrinsicWidth();
                    height = srcVectorDrawble.getIntrinsicHeight();
                }
            } else {
                srcDrawble = typedArray.getDrawable(7);
                if (srcDrawble != null) {
                    width = srcDrawble.getIntrinsicWidth();
                    height = srcDrawble.getIntrinsicHeight();
                }
            }

            // Width over height, e.g. 48×24 gives 2.0; with no image both are 0, the float result
            // is NaN and every comparison below on it is false.
            float srcRatio = (float) width / (float) height;
            // Index 9 is the share of the parent the icon takes, 0.5 by default, applied below as
            // a percent height or width.
            float bias = typedArray.getFloat(9, 0.5f);
            boolean isVerticalText = layoutType == 0;

            ConstraintLayout.LayoutParams iconParams = (ConstraintLayout.LayoutParams) iconView.getLayoutParams();
            // Index 10 is an explicit dimension ratio; a very wide image can replace it just
            // below.
            String dimentionRatio = typedArray.getString(10);
            if (!AppUtils.isEmpty(dimentionRatio)) {
                iconParams.dimensionRatio = dimentionRatio;
            }

            // In the vertical-text layout, an image at least twice as wide as tall sets its own
            // ratio: 96×40 gives 2.4 and becomes "96:40", while 60×40 gives 1.5 and keeps the
            // attribute ratio.
            if ((width != height && isVerticalText && srcRatio > 1f) || (!isVerticalText && srcRatio < 1f)) {
                if (isVerticalText && srcRatio >= 2f) { // 가로비율이 세로비율 보다 2배 이상 넓으면
                    iconParams.dimensionRatio = width + ":" + height; // 가로를 기준 크기로 설정해야 한다.
                }
            }
            // Attribute 8 selects which size percent receives the bias; the default 2 writes the height percent.
            if (typedArray.getInt(8, 2) == 2) {
                iconParams.matchConstraintPercentHeight = bias;
            } else {
                iconParams.matchConstraintPercentWidth = bias;
            }

            iconView.setLayoutParams(iconParams);
            // Vector images go in as the background and ordinary drawables as the image content,
            // so only the latter follow the ImageView scale type.
            if (rawImage) {
                if (srcVectorDrawble != null) {
                    iconView.setBackgroundDrawable(srcVectorDrawble);
                }
            } else {
                if (srcDrawble != null) {
                    iconView.setImageDrawable(srcDrawble);
                }
            }

            // Index 6 is the title margin, with -1 meaning unset; layout type 2 applies it as a
            // top margin, every other type as a left margin.
            int margin = typedArray.getDimensionPixelSize(6, -1);
            if (margin != -1) {
                ConstraintLayout.LayoutParams params = (LayoutParams) titleView.getLayoutParams();
                if (layoutType == 2) {
                    params.topMargin = margin;
                } else {
                    params.leftMargin = margin;
                }
                titleView.setLayoutParams(params);
            }
            typedArray.recycle();
        }
    }

    public void addStartIcon(@DrawableRes int icon) {
        // Only one start badge: an existing view_start_icon makes this a no-op.
        if (findViewById(R.id.view_start_icon) != null) {
            return;
        }
        // 아이콘을 붙이기 위해 view를 추가한다.
        View iconView = LayoutInflater.from(getContext()).inflate(R.layout.inc_round_icon_view, this, false);
        iconView.setId(R.id.view_start_icon);
        LayoutParams params = new LayoutParams(getResources().getDimensionPixelSize(R.dimen.view_size_small), getResources().getDimensionPixelSize(R.dimen.view_size_small));

        // Start and end badges are both pinned to the parent's top and end, so they differ only in
        // their end margins.
        params.topToTop = LayoutParams.PARENT_ID;
        params.endToEnd = LayoutParams.PARENT_ID;

        params.topMargin = getResources().getDimensionPixelSize(R.dimen.padding_default);

        // The icon id only chooses the end margin: ic_disfiguration gets padding_small,
        // ic_misposition padding_extra_small, and anything else padding_extra_tiny.
        if (icon == R.drawable.ic_disfiguration) {
            params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.padding_small));
        } else if (icon == R.drawable.ic_misposition){
            params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.padding_extra_small));
        } else {
            params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.padding_extra_tiny));
        }

        iconView.setLayoutParams(params);

        addView(iconView);
        // bringToFront keeps the badge drawn above the inflated content.
        iconView.bringToFront();
    }

    public void addEndIcon(@DrawableRes int icon) {
        // Only one end badge; its end margin defaults to view_size_small and is replaced only for
        // ic_close_small.
        if (findViewById(R.id.view_end_icon) != null) {
            return;
        }
        // 아이콘을 붙이기 위해 view를 추가한다.
        View iconView = LayoutInflater.from(getContext()).inflate(R.layout.inc_round_icon_view, this, false);
        iconView.setId(R.id.view_end_icon);
        LayoutParams params = new LayoutParams(getResources().getDimensionPixelSize(R.dimen.view_size_small), getResources().getDimensionPixelSize(R.dimen.view_size_small));

        params.topToTop = LayoutParams.PARENT_ID;
        params.endToEnd = LayoutParams.PARENT_ID;

        params.topMargin = getResources().getDimensionPixelSize(R.dimen.padding_default);
        params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.view_size_small));

        if (icon == R.drawable.ic_close_small) {
            params.setMarginEnd(getResources().getDimensionPixelSize(2131165292));
        }

        iconView.setLayoutParams(params);

        addView(iconView);
        iconView.bringToFront();
    }

    /**
     * Unlike addEndIcon, a badge created here uses padding_large as its top margin and the
     * caller's dimension as its right margin, and turns off child and padding clipping so it can
     * extend past the bounds. An existing badge is only shown or hidden and keeps its original
     * margins.
     */
    public void setEndIconVisible(boolean isVisible, @DimenRes int dimensionRes) {
        View iconView = findViewById(R.id.view_end_icon);
        if (isVisible) {
            if (iconView == null) {
                iconView = LayoutInflater.from(getContext()).inflate(R.layout.inc_round_icon_view, this, false);
                iconView.setId(R.id.view_end_icon);
                LayoutParams params = new LayoutParams(getResources().getDimensionPixelSize(R.dimen.view_size_small), getResources().getDimensionPixelSize(R.dimen.view_size_small));

                params.topToTop = LayoutParams.PARENT_ID;
                params.endToEnd = LayoutParams.PARENT_ID;

                params.topMargin = getResources().getDimensionPixelSize(R.dimen.padding_large);
                params.rightMargin = getResources().getDimensionPixelSize(dimensionRes);


                iconView.setLayoutParams(params);
                setClipChildren(false);  // ClipChildren 설정
                setClipToPadding(false);
                addView(iconView);
            } else {
                iconView.setVisibility(VISIBLE);
            }
        } else {
            if (iconView != null) {
                iconView.setVisibility(GONE);
            }
        }
    }

    public void setIconVisible(boolean isVisible, boolean isStart, int icon) {
        // Hiding sets GONE but keeps the view, so a later show reuses it instead of calling the
        // add method again.
        View iconView = findViewById(isStart ? R.id.view_start_icon : R.id.view_end_icon);
        if (isVisible) {
            if (iconView == null) {
                if (isStart) addStartIcon(icon);
                else addEndIcon(icon);
            } else {
                iconView.setVisibility(VISIBLE);
            }
        } else {
            if (iconView != null) {
                iconView.setVisibility(GONE);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A first DOWN on an unfocused button takes focus and runs this handler again; MOVE or UP
        // outside the on-screen rectangle drops focus.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (!isFocused()) {
                requestFocus();
                onTouchEvent(event);
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            if (isFocused()) {
                // Bounds are built in screen coordinates to match getRawX/getRawY. A view at
                // (100,200) sized 50×40 keeps focus for raw points from (100,200) up to, but not
                // including, (150,240).
                int[] loc = new int[2];
                getLocationOnScreen(loc);
                Rect rect = new Rect();
                rect.left = loc[0];
                rect.top = loc[1];
                rect.right = rect.left + getWidth();
                rect.bottom = rect.top + getHeight();

                if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    clearFocus();
                }
            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        boolean result = super.performClick();

        // Focus is released after every click, so the next tap again passes through the DOWN
        // branch of onTouchEvent.
        clearFocus();

        return result;
    }

    public void setIcon(@DrawableRes int resource) {
        if (iconView != null) {
            iconView.setImageResource(resource);
        }
    }

    public void setSubTextView(String text) {
        if (subTextView != null) {
            subTextView.setText(text);
        }
    }

    public void setSubTextVisibility(int visibility) {
        if (subTextView != null) {
            subTextView.setVisibility(visibility);
            if (iconView != null) {
                if (iconView.getLayoutParams() != null) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)iconView.getLayoutParams();

                    // The icon grows only when both title and subtitle are GONE: the percent in
                    // use (height checked first) rises by 0.25, capped at 1, and the fixed ratio
                    // is dropped, so 0.5 becomes 0.75 and a second call makes it 1.0.
                    if (titleView != null && visibility == GONE && titleView.getVisibility() == GONE) {
                        if (params.matchConstraintPercentHeight > 0.f) {
                            params.matchConstraintPercentHeight = Math.min(params.matchConstraintPercentHeight + 0.25f, 1f);
                        } else if (params.matchConstraintPercentWidth > 0.f) {
                            params.matchConstraintPercentWidth = Math.min(params.matchConstraintPercentWidth + 0.25f, 1f);
                        }
                        params.dimensionRatio = null;

                        iconView.setLayoutParams(params);
                    }
                }
            }
        }
    }

    public void setText(String text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public void setTextSize(int size) {
        if (titleView != null) {
            // The size is in pixels, unlike the one-argument TextView.setTextSize, which takes sp.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    public void setTextVisibility(int visibility) {
        if (titleView != null) {
            titleView.setVisibility(visibility);
            if (iconView != null) {
                if (iconView.getLayoutParams() != null) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)iconView.getLayoutParams();

                    // Hiding the title alone enlarges the icon even while the subtitle is visible,
                    // and each GONE call adds another 0.25, up to 1.
                    if (visibility == GONE) {
                        if (params.matchConstraintPercentHeight > 0.f) {
                            params.matchConstraintPercentHeight = Math.min(params.matchConstraintPercentHeight + 0.25f, 1f);
                        } else if (params.matchConstraintPercentWidth > 0.f) {
                            params.matchConstraintPercentWidth = Math.min(params.matchConstraintPercentWidth + 0.25f, 1f);
                        }
                        params.dimensionRatio = null;

                        iconView.setLayoutParams(params);
                    }
                }
            }
        }
    }
}
