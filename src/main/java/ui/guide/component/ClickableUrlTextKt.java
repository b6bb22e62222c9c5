/*
 * Renders a string with each URL the pattern matches turned into a blue, underlined link.
 * ClickableUrlText scans the text with a regex and copies the plain runs and the URLs into an
 * AnnotatedString. Each URL is tagged with both a "URL" string annotation and a
 * LinkAnnotation.Url, and the result is shown as full-width text on white. restartClickableUrlText
 * re-enters it on recomposition.
 */
package ui.guide.component;


import app.compose.ComposeCalls;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;

import androidx.compose.material3.TextKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.compose.ui.graphics.Color;

public abstract class ClickableUrlTextKt {

    public static final void ClickableUrlText(String contentDetail, Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(contentDetail, "contentDetail");
        Composer composer = parentComposer.startRestartGroup(91221259);
        // contentDetail's slot gets 4 when it changed and 2 when not. The body is skipped only
        // when the flags masked with 3 equal 2 and the composer allows skipping.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(contentDetail) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(91221259, dirty, -1,
                        "com.example.shopapp.ui.screen.guide.component.ClickableUrlText (ClickableUrlText.kt:21)");
            }
            Matcher matcher = Pattern.compile("https?://[\\w\\-]+(\\.[\\w\\-]+)+([\\w\\-\\.,@?^=%&:/~\\+#]*[\\w\\-\\@?^=%&/~\\+#])?")
                    .matcher(contentDetail);
            // This first find only tests whether any match exists. reset rewinds the matcher, so
            // the loop below starts again from index 0.
            boolean find = matcher.find();
            matcher.reset();
            // If nothing matches, no text is emitted at all.
            if (find) {
                int lastEnd = 0;
                AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                while (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();
                    String url = contentDetail.substring(start, end);
                    Intrinsics.checkNotNullExpressionValue(url, "substring(...)");
                    // Text between the previous match's end and this match's start is appended
                    // without styling; two URLs next to each other leave nothing to append.
                    if (start > lastEnd) {
                        String plainText = contentDetail.substring(lastEnd, start);
                        Intrinsics.checkNotNullExpressionValue(plainText, "substring(...)");
                        builder.append(plainText);
                    }
                    // Both annotations cover the same range. The finally pops only the link, using
                    // the index from pushLink, and the pop after it closes the "URL" string
                    // annotation, so the two pops must stay in this order.
                    builder.pushStringAnnotation("URL", url);
                    int linkIndex = builder.pushLink(new LinkAnnotation.Url(url,
                            new TextLinkStyles(ComposeCalls.SpanStyleColorDecoration(ComposeCalls.colorBlue(),
                            TextDecoration.Companion.getUnderline()), null, null, null),
                            null));
                    try {
                        builder.append(url);
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        builder.pop(linkIndex);
                    }
                    builder.pop();
                    lastEnd = end;
                }
                // Text after the last link
                if (lastEnd < contentDetail.length()) {
                    builder.append(contentDetail.substring(lastEnd));
                }
                AnnotatedString text = builder.toAnnotatedString();
                // getSp reuses the resource's dp number as an sp value, so a 14 dp resource yields
                // 14 sp with no dp-to-sp conversion.
                long fontSize = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(2131166497, composer, 6));
                // Padding uses one dimension resource for start and bottom and another for top,
                // and leaves end at its default.
                ComposeCalls.TextIbK3jfQ(text,
                        ComposeCalls.paddingqDBjuR0Default(ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.fillMaxWidthDefault(Modifier.Companion, 0.0F, 1, null), ComposeCalls.colorWhite(), null, 2, null),
                        PrimitiveResources_androidKt.dimensionResource(2131165381, composer, 6),
                        PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6), 0.0F,
                        PrimitiveResources_androidKt.dimensionResource(2131165381, composer, 6), 4, null), 0L, fontSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 262132);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope((nextComposer, force) -> restartClickableUrlText(contentDetail, changed, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * Called from the recompose scope: changed | 1 sets the force bit before updateChangedFlags
     * adjusts the slots, and force is not used.
     */
    private static final Unit restartClickableUrlText(String contentDetail, int changed, Composer composer, int force) {
        ClickableUrlText(contentDetail, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
