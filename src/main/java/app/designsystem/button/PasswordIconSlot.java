package app.designsystem.button;

import R.r_2;

import R5.I_2;

import U.m_2;
import U.v0_2;

import app.theme.MonkeyTheme;

/**
 * Trailing icon slot whose picture follows the shared password-visibility state, so it redraws
 * whenever that state flips.
 */
final class PasswordIconSlot implements d6.p_2 {
    final v0_2 passwordVisible;

    PasswordIconSlot(v0_2 $passwordVisible) {
        this.passwordVisible = $passwordVisible;
    }

    public final void renderPasswordIcon(m_2 $composer, int $changed) {
        // Skip when the low two change bits say nothing changed (value 2) and the composer allows
        // skipping; otherwise recompose the icon.
        if (($changed & 3) == 2 && $composer.v()) {
            $composer.B();
        } else {
            if (U.p_2.H()) {
                U.p_2.Q(-1886860868, $changed, -1, "sjw.core.monkeysphone.designsystem.component.OutlinedPasswordTextField.<anonymous>.<no name provided>.Decoration.<anonymous>.<anonymous> (TextField.kt:185)");
            }

            t0.d_2 icon;
            // Each branch wraps its icon in its own group key so switching visibility replaces the
            // group instead of diffing two different resources.
            if (!TextFieldKt.isPasswordVisible(this.passwordVisible)) {
                $composer.S(-924697272);
                icon = I0.k_2.b(t0.d_2.k, 2131231172, $composer, 54);
                $composer.I();
            } else {
                $composer.S(-1830939891);
                icon = I0.k_2.b(t0.d_2.k, 2131231173, $composer, 54);
                $composer.I();
            }
            // The content description is the same in both branches, whichever icon is shown.
            r_2.b(icon, "비밀번호 감추기", null, MonkeyTheme.INSTANCE.getColors($composer, 6).getIconColor(), $composer, 48, 4);

            if (U.p_2.H()) {
                U.p_2.P();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.renderPasswordIcon((m_2) p1, ((Number) p2).intValue());
        return I_2.a;
    }
}
