package app.theme;

import U.N0_2;
import U.x_2;

import S5.v_2;

import n0.w0_2;

import M0.TextStyle;

public abstract class ThemeProvidersKt {
    /**
     * These defaults apply only where no theme provider is active.
     */
    private static final N0_2 LocalMonkeyColors = x_2.f(() -> defaultColors());
    private static final N0_2 LocalMonkeyTypography = x_2.f(() -> defaultTypography());

    private static final MonkeyColors defaultColors() {
        w0_2.a_2 companion = w0_2.b;
        // All fifty color slots get the same w0_2.b.e() value, so unthemed content is easy to
        // spot; the count must match the MonkeyColors constructor.
        return new MonkeyColors(companion.e(), companion.e(), companion.e(), companion.e(), companion.e(),
                companion.e(), companion.e(), companion.e(), companion.e(), companion.e(),
                companion.e(), companion.e(), companion.e(), companion.e(), companion.e(),
                companion.e(), companion.e(), companion.e(), companion.e(), companion.e(),
                companion.e(), companion.e(), companion.e(), companion.e(), companion.e(),
                companion.e(), companion.e(), companion.e(), companion.e(), companion.e(),
                companion.e(), companion.e(), companion.e(), companion.e(), companion.e(),
                companion.e(), companion.e(), companion.e(), companion.e(), companion.e(),
                companion.e(), companion.e(), companion.e(), companion.e(), companion.e(),
                companion.e(), companion.e(), companion.e(), companion.e(), companion.e(),
                v_2.l(), null);
    }

    private static final MonkeyTypography defaultTypography() {
        // Same typography values that MonkeyComposeTheme provides, so text looks the same with or
        // without a theme.
        return new MonkeyTypography(R0.h_2.b.a(), TextStyle.d.a());
    }

    public static final N0_2 getLocalMonkeyColors() {
        return LocalMonkeyColors;
    }

    public static final N0_2 getLocalMonkeyTypography() {
        return LocalMonkeyTypography;
    }
}
