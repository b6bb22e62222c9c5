package app.designsystem.button;

import H.l_2;

import M0.U_2;

import U.m_2;

import g0.j_2;

/**
 * Restart callback that re-invokes the outlined password text field with the same arguments it
 * captured; the composer and change flags arrive as the two untyped invoke arguments.
 */
public final class OutlinedTextFieldLambda implements d6.p_2 {
    public final float borderWidth;
    public final int maxLines;
    public final int minLines;
    public final long cursorColor;
    public final l_2 content;
    public final String label;
    public final long labelColor;
    public final j_2 modifier;
    public final u.g_2 shape;
    public final long textColor;
    public final U_2 textStyle;

    public OutlinedTextFieldLambda(j_2 modifier, l_2 content, String label, long labelColor, U_2 textStyle, long textColor, float borderWidth, long cursorColor, u.g_2 shape, int minLines, int maxLines) {
        this.modifier = modifier;
        this.content = content;
        this.label = label;
        this.labelColor = labelColor;
        this.textStyle = textStyle;
        this.textColor = textColor;
        this.borderWidth = borderWidth;
        this.cursorColor = cursorColor;
        this.shape = shape;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Argument order must match outlinedPasswordTextFieldWithDefaults exactly, since several
        // parameters share types (three longs, two ints) and a swap would still compile.
        return TextFieldKt.outlinedPasswordTextFieldWithDefaults(this.modifier, this.content, this.label, this.labelColor, this.textStyle, this.textColor, this.borderWidth, this.cursorColor, this.shape, this.minLines, this.maxLines, (m_2) obj, (Integer) obj2);
    }
}
