package app.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.Log;

public abstract class RippleUtils {
    /**
     * Creates an oval-masked ripple drawable inset by the given amount on each side.
     */
    public static Drawable createRipple(Context context, int rippleRadius) {
        return RippleDrawableFactory.createRippleDrawable(context, rippleRadius);
    }

    /**
     * Returns the given ripple color unchanged, or a transparent one for null. On API 22 to 27 it
     * warns when the default color is transparent but the enabled and pressed color is not.
     *
     * @param rippleColor The input ColorStateList.
     * @return The ColorStateList to use.
     */
    public static ColorStateList sanitizeRippleColor(ColorStateList rippleColor) {
        if (rippleColor != null) {
            // Only API 22 to 27 are checked, and only when the default color is fully transparent
            // while the enabled and pressed color is visible.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && Color.alpha(rippleColor.getDefaultColor()) == 0 && Color.alpha(rippleColor.getColorForState(ENABLED_PRESSED_STATE_SET, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return rippleColor;
        }
        // A null color yields a transparent list, so callers never receive null.
        return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    /**
     * Returns whether the given states contain the enabled state together with one of the
     * focused, pressed or hovered states.
     */
    public static boolean isEnabledAndFocusedOrPressed(int[] states) {
        boolean hasEnabledState = false;
        boolean hasInteractedState = false;

        // The order of states does not matter, and duplicates are harmless. An empty array returns
        // false.
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                hasEnabledState = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                hasInteractedState = true;
            }
        }

        return hasEnabledState && hasInteractedState;
    }

    /**
     * Builds a ripple whose mask is a white oval inset by the given amount.
     */
    private abstract static class RippleDrawableFactory {

        private static Drawable createRippleDrawable(Context context, int rippleRadius) {
            GradientDrawable maskDrawable = new GradientDrawable();
            maskDrawable.setColor(-1);
            maskDrawable.setShape(GradientDrawable.OVAL);
            // The same inset is applied on all four sides, so the oval's diameter shrinks by twice
            // rippleRadius in each direction.
            InsetDrawable rippleContent = new InsetDrawable(maskDrawable, rippleRadius, rippleRadius, rippleRadius, rippleRadius);
            // The mask layer has no content layer (null), so the oval only limits where the ripple
            // draws.
            return new RippleDrawable(com.google.android.material.color.MaterialColors.getColorStateList(context, androidx.appcompat.R.attr.colorControlHighlight, ColorStateList.valueOf(0)), null, rippleContent);
        }
    }

    static final String TAG = RippleUtils.class.getSimpleName();

    private static final int[] PRESSED_STATE_SET = { android.R.attr.state_pressed };

    private static final int[] FOCUSED_STATE_SET = { android.R.attr.state_focused };

    private static final int[] SELECTED_PRESSED_STATE_SET = { android.R.attr.state_selected, android.R.attr.state_pressed };

    private static final int[] SELECTED_STATE_SET = { android.R.attr.state_selected };

    /**
     * This set is used for the pressed-color probe in sanitizeRippleColor.
     */
    private static final int[] ENABLED_PRESSED_STATE_SET = { android.R.attr.state_enabled, android.R.attr.state_pressed };
}
