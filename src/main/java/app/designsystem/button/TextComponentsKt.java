/*
 * Provides two composable building blocks. bulletTextBox measures a bullet, splits the text at
 * newlines and builds an annotated string with the first paragraph flush and later ones indented
 * by the bullet width. It hands that string to a caller-supplied content lambda inside a top-start
 * box. checkableText is a clickable row with a remembered checked flag, showing one of two icons,
 * a spacer and a label, and flipping the flag and calling onCheck on each click. Both compute
 * dirty flag words, skip when nothing changed, and register a restart lambda that calls them again
 * with bit 0 set.
 */
package app.designsystem.button;

import app.compose.ComposeCalls;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.TextKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnit;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

import androidx.compose.ui.Modifier;

import java.util.List;

import androidx.compose.ui.graphics.painter.Painter;

import app.theme.MonkeyTheme;

import androidx.compose.foundation.ImageKt;

import app.util3.DelegateRect;
import app.util3.ModifierExtKt;

public abstract class TextComponentsKt {

    /**
     * Called from CheckableTextLambda.invoke; forwards everything to checkableTextInternal, which
     * adds the forced-run bit before recomposing.
     */
    public static Unit checkableTextRestart(Modifier $modifier, Painter $selectedIcon, Painter $unselectedIcon, float $iconSize, String $text, long $textColor, long $backgroundColor, androidx.compose.ui.text.font.FontWeight $textStyle, float $horizontalPadding, DelegateRect $shape, boolean $checked, Function1 $onCheck, int $$changed, int $$changed1, int $$default, Composer $composer, int i) {
        return checkableTextInternal($modifier, $selectedIcon, $unselectedIcon, $iconSize, $text, $textColor, $backgroundColor, $textStyle, $horizontalPadding, $shape, $checked, $onCheck, $$changed, $$changed1, $$default, $composer, i);
    }

    /**
     * Draws no text itself: content receives the box scope, the indented annotated text and
     * textColor boxed as a TextUnit, and must emit the text. Default mask bits 1, 2, 4 and 8 mark
     * bullet, text, textColor and content as defaulted, but only textColor has a substitute value
     * below.
     */
    public static final void bulletTextBox(String bullet, String text, long textColor, Function5 content, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bullet, "bullet");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = $composer.startRestartGroup(1682033981);
        // Each parameter owns a three-bit slot starting at bit 1. A defaulted argument fills its
        // slot (6 for the first), otherwise the slot is computed only when the caller left it
        // zero, with 4 meaning changed and 2 meaning the same as last time.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (restartComposer.changed(bullet) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= restartComposer.changed(text) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= restartComposer.changed(textColor) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= restartComposer.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 selects bit 0 plus the low bit of all four slots; 1170 = 2 | 16 | 128 | 1024 means
        // all four arguments reported unchanged and no forced run, and only then, with a skipping
        // composer, is the body skipped.
        if (($dirty & 1171) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (($default & 4) != 0) {
                // The substituted value is the one that gets measured, passed to content and
                // captured for the restart lambda.
                textColor = ComposeCalls.textUnitUnspecified();
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1682033981, $dirty, -1, "sjw.core.monkeysphone.designsystem.component.BulletTextBox (Text.kt:177)");
            }
            // Measure the bullet so wrapped lines can be indented by its width.
            float bulletTextWidth = ComposeCalls.intSizeWidthimpl(ComposeCalls.textLayoutResultSizeYbymL2g(ComposeCalls.measurexDpz5zYDefault(TextMeasurerHelperKt.rememberTextMeasurer(0, restartComposer, 0, 1), new androidx.compose.ui.text.AnnotatedString(bullet, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList()),
                    ComposeCalls.TextStyleDefault(0L, textColor, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                    null, null, null, 0, 0, null, 16777213, null))));
            // Converts the measured pixel width to sp with the current density, because TextIndent
            // below takes TextUnit values.
            long bulletWidth = ComposeCalls.pxToSpkPz2Gy4((Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity()), bulletTextWidth);
            restartComposer.startReplaceGroup(1967619846);
            // The split result is remembered at this position and reused on later runs. Kotlin's
            // split always returns at least one element (an empty text gives one empty string), so
            // first() below has an element.
            Object cachedLines = restartComposer.rememberedValue();
            if (cachedLines == Composer.Companion.getEmpty()) {
                cachedLines = kotlin.text.StringsKt.split(text, new String[]{"\n"}, false, 0);
                restartComposer.updateRememberedValue(cachedLines);
            }
            List lines = (List) cachedLines;
            restartComposer.endReplaceGroup();
            androidx.compose.ui.text.AnnotatedString.Builder bulletText = new androidx.compose.ui.text.AnnotatedString.Builder();
            // First paragraph is bullet plus first line, with first-line indent 0 and rest-line
            // indent bulletWidth. Example: a bullet measuring 12 sp starts at 0 and its wrapped
            // lines start at 12 sp, under the text after the bullet.
            bulletText.append(androidx.compose.ui.text.AnnotatedStringKt.AnnotatedString(bullet + CollectionsKt.first(lines),
                    ComposeCalls.ParagraphStyleIndent(ComposeCalls.TextIndent(androidx.compose.ui.unit.TextUnitKt.getSp(0), bulletWidth))));
            int lineCount = lines.size();
            // Lines from index 1 on get both indents equal to bulletWidth, so they align with the
            // first line's text and show no bullet; single-line text skips the loop. Each appended
            // piece carries its own ParagraphStyle, so each becomes a separate paragraph.
            for (int lineIndex = 1; lineIndex < lineCount; lineIndex++) {
                bulletText.append(androidx.compose.ui.text.AnnotatedStringKt.AnnotatedString((String) lines.get(lineIndex),
                        ComposeCalls.ParagraphStyleIndent(ComposeCalls.TextIndent(bulletWidth, bulletWidth))));
            }
            androidx.compose.ui.text.AnnotatedString annotatedText = bulletText.toAnnotatedString();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The box aligns children top-start, does not propagate min constraints, and is
            // emitted with only Modifier.Companion.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The layout node is reused on recomposition and created only while inserting;
            // startReusableNode must be matched by endNode after content has run.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl(restartComposer);
            ComposeCalls.updaterSetimpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered copy, saving a node update on each rerun.
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, materializedModifier, nodeCompanion.getSetModifier());
            // The flag word for content forwards textColor's slot (896) and content's own slot
            // (7168) as they are, marks the scope argument static with 6, and leaves the annotated
            // text's slot zero, i.e. uncertain.
            content.invoke(BoxScopeInstance.INSTANCE, annotatedText, ComposeCalls.textUnitBoximpl(textColor), restartComposer, $dirty & 896 | 6 | $dirty & 7168);
            restartComposer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }

        // A non-null scope lets Compose rerun this call alone later; the lambda replays the same
        // arguments and flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Java lambdas need an effectively final variable, and textColor may have been
            // reassigned to its default above, so this copy carries the resolved value into the
            // restart.
            long textColor2 = textColor;
            scope.updateScope((composer, changed) -> bulletTextBoxInternal(bullet, text, textColor2, content, $changed, $default, (Composer) composer, (Integer) changed));
        }
    }

    private static final Unit bulletTextBoxInternal(String $bullet, String $text, long $textColor, Function5 $content, int $$changed, int $$default, Composer $composer, int i) {
        // Bit 0 marks a forced rerun; the word is then passed through updateChangedFlags, and the
        // default mask goes back unchanged.
        bulletTextBox($bullet, $text, $textColor, $content, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }

    /**
     * Draws selectedIcon or unselectedIcon from a remembered checked state, then a spacer and the
     * text. A click anywhere on the row flips that state and reports the new value to onCheck. The
     * checked argument feeds only the state factory; drawing reads the state. Twelve parameters
     * need more than the ten three-bit slots of one int, so changed covers modifier through shape
     * and changed1 covers checked and onCheck.
     */
    public static final void checkableText(Modifier modifier, Painter selectedIcon, Painter unselectedIcon, float iconSize, String text, long textColor, long backgroundColor, androidx.compose.ui.text.font.FontWeight textStyle, float horizontalPadding, DelegateRect shape, boolean checked, Function1 onCheck, Composer $composer, int $changed, int $changed1, int $default) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedIcon, "selectedIcon");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unselectedIcon, "unselectedIcon");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCheck, "onCheck");
        Composer restartComposer = $composer.startRestartGroup(1987819158);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= restartComposer.changed(modifier) ? 4 : 2;
        }

        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= restartComposer.changedInstance(selectedIcon) ? 32 : 16;
        }

        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= restartComposer.changedInstance(unselectedIcon) ? 256 : 128;
        }

        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= restartComposer.changed(iconSize) ? 2048 : 1024;
        }

        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= restartComposer.changed(text) ? 16384 : 8192;
        }

        // textColor and shape have no static shortcut for a default: the slot is marked changed
        // (131072) only when the argument was supplied and differs, otherwise 65536, the unchanged
        // mark, is recorded.
        if (($changed & 196608) == 0) {
            $dirty |= ($default & 32) == 0 && restartComposer.changed(textColor) ? 131072 : 65536;
        }

        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= restartComposer.changed(backgroundColor) ? 1048576 : 524288;
        }

        if (($default & 128) != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= restartComposer.changed(textStyle) ? 8388608 : 4194304;
        }

        if (($default & 256) != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= restartComposer.changed(horizontalPadding) ? 67108864 : 33554432;
        }

        if (($changed & 805306368) == 0) {
            $dirty |= ($default & 512) == 0 && restartComposer.changed(shape) ? 536870912 : 268435456;
        }

        int $dirty1 = $changed1;
        if (($default & 1024) != 0) {
            $dirty1 |= 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 |= restartComposer.changed(checked) ? 4 : 2;
        }

        if (($default & 2048) != 0) {
            $dirty1 |= 48;
        } else if (($changed1 & 48) == 0) {
            $dirty1 |= restartComposer.changedInstance(onCheck) ? 32 : 16;
        }

        // The body runs unless every slot of $dirty holds its unchanged bit (306783378 = 2 + 16 +
        // 128 + ... + 268435456), both slots of $dirty1 do (18 = 2 + 16), bit 0 is clear in each,
        // and the composer is skipping.
        if (($dirty & 306783379) != 306783378 || ($dirty1 & 19) != 18 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            // Defaults are resolved on a normal call or when defaults are invalid. On a restart,
            // bit 0 is set and the stored arguments already hold resolved values, so the else
            // branch only skips the defaults group.
            if (($changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                // Defaults: Modifier.Companion, 18 dp icons, the theme text colour, 14 sp in
                // backgroundColor (Text's fourth argument), FontWeight.Normal, 2 dp padding,
                // DelegateRect.getEmpty() and unchecked.
                if (($default & 1) != 0) {
                    modifier = Modifier.Companion;
                }

                if (($default & 8) != 0) {
                    iconSize = ComposeCalls.dpConstructorimpl(18);
                }

                if (($default & 32) != 0) {
                    textColor = MonkeyTheme.INSTANCE.getColors(restartComposer, 6).getTextColor();
                    // textColor's default is read from the theme during composition, so its slot
                    // (mask 458752, bits 16 to 18) is cleared to zero rather than left claiming
                    // the value unchanged.
                    $dirty &= -458753;
                }

                if (($default & 64) != 0) {
                    backgroundColor = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                }

                if (($default & 128) != 0) {
                    textStyle = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                }

                if (($default & 256) != 0) {
                    horizontalPadding = ComposeCalls.dpConstructorimpl(2);
                }

                if (($default & 512) != 0) {
                    shape = DelegateRect.getEmpty();
                    // 0x8fffffff clears bits 28 to 30, shape's slot, for the same reason as
                    // textColor.
                    $dirty &= 0x8fffffff;
                }

                if (($default & 1024) != 0) {
                    checked = false;
                }
            } else {
                restartComposer.skipToGroupEnd();
                // Even with the defaults group skipped, these two slots are cleared again, so the
                // flags forwarded below match those of a full run.
                if (($default & 32) != 0) {
                    $dirty &= -458753;
                }

                if (($default & 512) != 0) {
                    $dirty &= 0x8fffffff;
                }
            }

            restartComposer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1987819158, $dirty, $dirty1, "sjw.core.monkeysphone.designsystem.component.CheckableText (Text.kt:57)");
            }

            Object[] saveableInputs = new Object[0];
            restartComposer.startReplaceGroup(-1189564390);
            // 14 masks checked's slot in $dirty1; 4 means the caller passed a different checked
            // value, which rebuilds the factory that captures it.
            boolean checkedChanged = ($dirty1 & 14) == 4;
            Object cachedFactory = restartComposer.rememberedValue();
            if (checkedChanged || cachedFactory == Composer.Companion.getEmpty()) {
                boolean initialChecked = checked;
                cachedFactory = (Function0) () -> createCheckedState(initialChecked);
                restartComposer.updateRememberedValue(cachedFactory);
            }
            Function0 stateFactory = (Function0) cachedFactory;
            restartComposer.endReplaceGroup();
            // The state is a Boolean MutableState made by createCheckedState; the empty inputs
            // array gives the saveable remember call no keys.
            MutableState checkedState = (MutableState) ComposeCalls.rememberSaveableDefault(saveableInputs, stateFactory, restartComposer, 0);

            Modifier.Companion modifierCompanion = Modifier.Companion;
            restartComposer.startReplaceGroup(-1189561085);
            Object cachedSource = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (cachedSource == composerCompanion.getEmpty()) {
                // One interaction source per position, created on first composition and reused
                // afterwards, so the clickable keeps the same source across reruns.
                cachedSource = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                restartComposer.updateRememberedValue(cachedSource);
            }
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) cachedSource;
            restartComposer.endReplaceGroup();

            restartComposer.startReplaceGroup(-1189558694);
            // The click handler is rebuilt when the state object changes or onCheck's slot reports
            // a different instance (112 masks it, 32 means changed); otherwise the remembered
            // closure is reused unchanged.
            boolean onClickInvalid = restartComposer.changed(checkedState) | (($dirty1 & 112) == 32);
            Object cachedOnClick = restartComposer.rememberedValue();
            if (onClickInvalid || cachedOnClick == composerCompanion.getEmpty()) {
                cachedOnClick = (Function0) () -> toggleChecked(onCheck, checkedState);
                restartComposer.updateRememberedValue(cachedOnClick);
            }
            Function0 onClick = (Function0) cachedOnClick;
            restartComposer.endReplaceGroup();

            // The clickable built on Modifier.Companion is passed with the caller's modifier and
            // shape to ModifierExtKt.touchDelegate, whose result becomes the row's modifier.
            Modifier rowModifier = ModifierExtKt.touchDelegate(modifier, shape,
                    ComposeCalls.clickableO2vRcR0Default(modifierCompanion, interactionSource, null, false, null, null, onClick, 28, null));
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // Children are placed from the start and centred vertically; 48 marks the alignment
            // argument as static.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            if (!(restartComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }

            Composer updater = ComposeCalls.updaterConstructorimpl(restartComposer);
            ComposeCalls.updaterSetimpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }

            ComposeCalls.updaterSetimpl(updater, materializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Reading checkedState here subscribes the row to it, so a click that flips the flag
            // recomposes the row and swaps the icon; each branch has its own replace-group key.
            if (isChecked(checkedState)) {
                restartComposer.startReplaceGroup(1669627761);
                // $dirty >> 3 & 14 moves selectedIcon's slot (bits 4 to 6) into the painter slot
                // (bits 1 to 3); 48 marks the fixed content description static.
                ImageKt.Image(selectedIcon, "선택 아이콘", ComposeCalls.size3ABfNKs(modifierCompanion, iconSize), null, null, 0.0F, null, restartComposer, $dirty >> 3 & 14 | 48, 120);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1669814350);
                // Same remapping with a shift of 6, for unselectedIcon's slot at bits 7 to 9.
                ImageKt.Image(unselectedIcon, "미선택 아이콘", ComposeCalls.size3ABfNKs(modifierCompanion, iconSize), null, null, 0.0F, null, restartComposer, $dirty >> 6 & 14 | 48, 120);
                restartComposer.endReplaceGroup();
            }

            // horizontalPadding is given as the spacer's first padding value, with the other sides
            // zero, and sets the gap between icon and text.
            SpacerKt.Spacer(ComposeCalls.paddingqDBjuR0Default(modifierCompanion, horizontalPadding, 0.0F, 0.0F, 0.0F, 14, null), restartComposer, 0);
            int shiftedDirty = $dirty >> 9;
            // Flags move into Text's slots: text from bits 13 to 15 (>> 12) to slot 0, textColor
            // and backgroundColor from bits 16 to 21 (>> 9, masks 896 and 7168) to slots 2 and 3,
            // and textStyle from bits 22 to 24 (>> 6, mask 458752) to slot 5, matching their
            // argument positions.
            ComposeCalls.Text4IGK_g(text, null, textColor, backgroundColor, null, textStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, $dirty >> 12 & 14 | shiftedDirty & 896 | shiftedDirty & 7168 | 458752 & $dirty >> 6, 0, 131026);
            restartComposer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved parameter values and the caller's original flag words;
            // CheckableTextLambda replays them on a rerun.
            scope.updateScope(new CheckableTextLambda(modifier, selectedIcon, unselectedIcon, iconSize, text, textColor, backgroundColor, textStyle, horizontalPadding, shape, checked, onCheck, $changed, $changed1, $default));
        }
    }

    private static final MutableState createCheckedState(boolean checked) {
        // Seeds the remembered state with the checked argument as it was when the factory was
        // built.
        return ComposeCalls.mutableStateOfDefault(checked, null, 2, null);
    }

    private static final boolean isChecked(MutableState checkedState) {
        return (Boolean) checkedState.getValue();
    }

    private static final void setChecked(MutableState checkedState, boolean value) {
        checkedState.setValue(value);
    }

    /**
     * The flag is flipped first and then read back, so onCheck always gets the new value. Example:
     * from false the state becomes true and onCheck(true) is called.
     */
    private static final Unit toggleChecked(Function1 onCheck, MutableState checkedState) {
        setChecked(checkedState, !isChecked(checkedState));
        boolean checked = isChecked(checkedState);
        onCheck.invoke(checked);
        return Unit.INSTANCE;
    }

    private static final Unit checkableTextInternal(Modifier $modifier, Painter $selectedIcon, Painter $unselectedIcon, float $iconSize, String $text, long $textColor, long $backgroundColor, androidx.compose.ui.text.font.FontWeight $textStyle, float $horizontalPadding, DelegateRect $shape, boolean $checked, Function1 $onCheck, int $$changed, int $$changed1, int $$default, Composer $composer, int i) {
        // Bit 0 is added only to the first word, marking a forced rerun that skips recomputing
        // defaults; changed1 goes through updateChangedFlags without it.
        checkableText($modifier, $selectedIcon, $unselectedIcon, $iconSize, $text, $textColor, $backgroundColor, $textStyle, $horizontalPadding, $shape, $checked, $onCheck, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), RecomposeScopeImplKt.updateChangedFlags($$changed1), $$default);
        return Unit.INSTANCE;
    }
}
