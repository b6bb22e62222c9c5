package ui.guide.component;

import I0.PrimitiveResources_androidKt;

import M0.AnnotatedString;
import M0.LinkAnnotation;
import M0.SpanStyle;
import M0.TextLinkStyles;

import R.TextKt;

import R5.Unit;

import U.Composer;
import U.ComposerKt;
import U.RecomposeScopeImplKt;
import U.ScopeUpdateScope;

import X0.TextDecoration;

import Z0.TextUnitKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import e6.Intrinsics;

import g0.Modifier;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import n0.Color;

public abstract class ClickableUrlTextKt {

    /**
     * Text without any URL renders nothing at all.
     */
    public static final void ClickableUrlText(String contentDetail, Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.e(contentDetail, "contentDetail");
        Composer composer = parentComposer.s(91221259);
        if ((changed & 6) == 0) {
            dirty = (composer.R(contentDetail) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && composer.v()) {
            composer.B();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(91221259, dirty, -1,
                        "com.example.shopapp.ui.screen.guide.component.ClickableUrlText (ClickableUrlText.kt:21)");
            }
            // Matches http or https with a dotted host; the trailing character class keeps ending
            // punctuation such as a comma or period out of the link.
            Matcher matcher = Pattern.compile("https?://[\\w\\-]+(\\.[\\w\\-]+)+([\\w\\-\\.,@?^=%&:/~\\+#]*[\\w\\-\\@?^=%&/~\\+#])?")
                    .matcher(contentDetail);
            // This first find only tests for a match; reset is needed so the loop starts again
            // from the beginning.
            boolean find = matcher.find();
            matcher.reset();
            if (find) {
                int lastEnd = 0;
                AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                while (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();
                    String url = contentDetail.substring(start, end);
                    Intrinsics.d(url, "substring(...)");
                    // Plain text is appended only when there is a gap, so adjacent links add no
                    // empty segments.
                    if (start > lastEnd) {
                        String plainText = contentDetail.substring(lastEnd, start);
                        Intrinsics.d(plainText, "substring(...)");
                        builder.h(plainText);
                    }
                    // The "URL" annotation pushed here is popped by builder.i after the link
                    // segment is closed.
                    builder.l("URL", url);
                    int linkIndex = builder.k(new LinkAnnotation.Url(url,
                            new TextLinkStyles(new SpanStyle(Color.b.b(), 0L, null, null, null, null, null, 0L, null, null,
                            null, 0L, TextDecoration.b.d(), null, null, null, 61438, null), null, null, null, 14, null),
                            null, 4, null));
                    // The finally block closes the link annotation even if the append throws,
                    // keeping push and pop counts matched.
                    try {
                        builder.h(url);
                        Unit unit = Unit.a;
                    } finally {
                        builder.j(linkIndex);
                    }
                    builder.i();
                    lastEnd = end;
                }
                // Text after the last link
                if (lastEnd < contentDetail.length()) {
                    builder.h(contentDetail.substring(lastEnd));
                }
                AnnotatedString text = builder.n();
                long fontSize = TextUnitKt.e(PrimitiveResources_androidKt.a(2131166497, composer, 6));
                TextKt.b(text,
                        PaddingKt.l(BackgroundKt.b(SizeKt.h(Modifier.n, 0.0F, 1, null), Color.b.f(), null, 2, null),
                        PrimitiveResources_androidKt.a(2131165381, composer, 6),
                        PrimitiveResources_androidKt.a(2131165378, composer, 6), 0.0F,
                        PrimitiveResources_androidKt.a(2131165381, composer, 6), 4, null), 0L, fontSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262132);
            }
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope endScope = composer.A();
        if (endScope != null) {
            endScope.a((nextComposer, force) -> restartClickableUrlText(contentDetail, changed, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    private static final Unit restartClickableUrlText(String contentDetail, int changed, Composer composer, int force) {
        // Setting bit 1 of changed forces this scope to recompose.
        ClickableUrlText(contentDetail, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }
}
