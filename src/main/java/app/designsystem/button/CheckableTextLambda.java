package app.designsystem.button;

import U.m_2;

import functions.l_2;

import g0.j_2;

import s0.c_2;

import app.util3.DelegateRect;

/**
 * Restart callback for checkableText; it keeps the original change and default masks so a
 * recomposition uses the same defaulting as the first call.
 */
public final class CheckableTextLambda implements d6.p_2 {
    public final long backgroundColor;
    public final boolean checked;
    public final int changed;
    public final int changed1;
    public final float horizontalPadding;
    public final float iconSize;
    public final l_2 onCheckedChange;
    public final int defaultBits;
    public final j_2 modifier;
    public final String text;
    public final long textColor;
    public final R0.q_2 textStyle;
    public final DelegateRect shape;
    public final c_2 selectedIcon;
    public final c_2 unselectedIcon;

    public CheckableTextLambda(j_2 modifier, c_2 selectedIcon, c_2 unselectedIcon, float iconSize, String text, long textColor, long backgroundColor, R0.q_2 textStyle, float horizontalPadding, DelegateRect shape, boolean checked, l_2 onCheckedChange, int changed, int changed1, int defaultBits) {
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
        // Passes changed and changed1 through unmodified; checkableTextInternal sets the
        // forced-recompose bit itself.
        return TextComponentsKt.checkableTextRestart(this.modifier, this.selectedIcon, this.unselectedIcon, this.iconSize, this.text, this.textColor, this.backgroundColor, this.textStyle, this.horizontalPadding, this.shape, this.checked, this.onCheckedChange, this.changed, this.changed1, this.defaultBits, (m_2) obj, (Integer) obj2);
    }
}
