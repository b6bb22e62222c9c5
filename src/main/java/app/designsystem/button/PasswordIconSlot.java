/*
 * Draws the trailing icon of the outlined password field as a Compose slot. On each run it reads
 * the MutableState given to the constructor, picks one of two vector resources according to
 * TextFieldKt.isPasswordVisible, and hands the vector to ComposeCalls.Iconww6aTOc with the theme's
 * icon colour. invoke is the entry point Compose calls; it unboxes the flag word and returns Unit.
 */
package app.designsystem.button;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

import app.compose.ComposeCalls;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.theme.MonkeyTheme;

final class PasswordIconSlot implements Function2 {
    /**
     * Reading this state during composition subscribes the slot to it, so a change of visibility
     * reruns the slot and swaps the icon.
     */
    final MutableState passwordVisible;

    PasswordIconSlot(MutableState $passwordVisible) {
        this.passwordVisible = $passwordVisible;
    }

    public final void renderPasswordIcon(Composer $composer, int $changed) {
        // Skips only when the low two flag bits equal 2 (bit 0, the forced-run bit, clear and bit
        // 1 set) and the composer allows skipping; any other value redraws the icon.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1886860868, $changed, -1, "sjw.core.monkeysphone.designsystem.component.OutlinedPasswordTextField.<anonymous>.<no name provided>.Decoration.<anonymous>.<anonymous> (TextField.kt:185)");
            }

            ImageVector icon;
            if (!TextFieldKt.isPasswordVisible(this.passwordVisible)) {
                // Each branch has its own replace-group key, so switching visibility replaces the
                // group's slot contents instead of reusing the other branch's remembered vector.
                $composer.startReplaceGroup(-924697272);
                icon = VectorResources_androidKt.vectorResource(ImageVector.Companion, 2131231172, $composer, 54);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1830939891);
                icon = VectorResources_androidKt.vectorResource(ImageVector.Companion, 2131231173, $composer, 54);
                $composer.endReplaceGroup();
            }
            ComposeCalls.Iconww6aTOc(icon, "비밀번호 감추기", null, MonkeyTheme.INSTANCE.getColors($composer, 6).getIconColor(), $composer, 48, 4);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.renderPasswordIcon((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
