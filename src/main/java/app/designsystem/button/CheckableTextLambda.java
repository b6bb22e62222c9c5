/*
 * Captures the arguments of one checkableText call so Compose can rerun that call when its scope
 * is invalidated. checkableText builds an instance after the row is emitted and registers it with
 * updateScope. invoke then feeds the stored values back through
 * TextComponentsKt.checkableTextRestart, together with the new composer and flag word. The
 * instance is built after the defaults block, so modifier, iconSize, textColor and the other
 * defaulted parameters are stored already resolved. The caller's changed words and default mask
 * are kept exactly as given.
 */
package app.designsystem.button;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.painter.Painter;

import app.util3.DelegateRect;

public final class CheckableTextLambda implements kotlin.jvm.functions.Function2 {
    public final long backgroundColor;
    public final boolean checked;
    /**
     * changed and changed1 are the caller's raw flag words, not the dirty words computed inside
     * checkableText; the restart path sets bit 0 on changed before calling back in.
     */
    public final int changed;
    public final int changed1;
    public final float horizontalPadding;
    public final float iconSize;
    public final Function1 onCheckedChange;
    /**
     * The default mask still marks which arguments were defaulted, which checkableText needs on a
     * rerun to clear the textColor and shape dirty slots again.
     */
    public final int defaultBits;
    public final Modifier modifier;
    public final String text;
    public final long textColor;
    public final androidx.compose.ui.text.font.FontWeight textStyle;
    public final DelegateRect shape;
    public final Painter selectedIcon;
    public final Painter unselectedIcon;

    public CheckableTextLambda(Modifier modifier, Painter selectedIcon, Painter unselectedIcon, float iconSize, String text, long textColor, long backgroundColor, androidx.compose.ui.text.font.FontWeight textStyle, float horizontalPadding, DelegateRect shape, boolean checked, Function1 onCheckedChange, int changed, int changed1, int defaultBits) {
        this.modifier = modifier;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
        this.iconSize = iconSize;
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.textStyle = textStyle;
        this.horizontalPadding = horizontalPadding;
        this.shape = shape;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return TextComponentsKt.checkableTextRestart(this.modifier, this.selectedIcon, this.unselectedIcon, this.iconSize, this.text, this.textColor, this.backgroundColor, this.textStyle, this.horizontalPadding, this.shape, this.checked, this.onCheckedChange, this.changed, this.changed1, this.defaultBits, (Composer) obj, (Integer) obj2);
    }
}
