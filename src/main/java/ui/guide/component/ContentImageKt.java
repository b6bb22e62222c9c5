/*
 * Shows a clickable image loaded through Glide, and reports its loading progress through two
 * callbacks. ContentImage emits a Box and places a centered GlideImage in it, scaled to fit. A
 * click calls onContentImage with the title and image string. Glide state changes call
 * onContentImageLoading on Loading and onContentImageLoaded on Success. On failure, the failure
 * slot shows a centered text message and also calls onContentImageLoaded. The click handler, the
 * image model and the state listener are each remembered in the slot table and rebuilt only when
 * the arguments they capture change. The private static helpers are the bodies of those lambdas
 * and of the restart callback.
 */
package ui.guide.component;

import app.compose.ComposeCalls;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import com.skydoves.landscapist.ImageOptions;
import com.skydoves.landscapist.glide.GlideImageKt;
import com.skydoves.landscapist.glide.GlideImageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Updater;

import app.theme.MonkeyTheme;
import app.util3.DimensionKt;

public abstract class ContentImageKt {
    /**
     * Body of the remembered click handler. It passes the title and image string that were
     * captured when the handler was last rebuilt.
     */
    private static final Unit ContentImage$lambda$0$invoke(Function2 $onContentImage, String $contentTitle, String $contentImg) {
        $onContentImage.invoke($contentTitle, $contentImg);
        return Unit.INSTANCE;
    }

    /**
     * Supplies GlideImage's model. The raw contentImg string is returned, and Glide resolves it as
     * the image source.
     */
    private static final Object ContentImage$lambda$3$lambda$1(String $contentImg) {
        return $contentImg;
    }

    /**
     * Only Loading and Success trigger a callback. Every other state, including Failure, is
     * ignored here; failure is reported from the failure slot instead.
     */
    private static final Unit ContentImage$lambda$3$lambda$2(Function0 $onContentImageLoading, Function0 $onContentImageLoaded, GlideImageState imageState) {
        Intrinsics.checkNotNullParameter(imageState, "imageState");
        if (imageState instanceof GlideImageState.Loading) {
            $onContentImageLoading.invoke();
        } else if (imageState instanceof GlideImageState.Success) {
            $onContentImageLoaded.invoke();
        }
        return Unit.INSTANCE;
    }

    private static final Unit ContentImage$lambda$4(String contentTitle, String contentImg, Function2 onContentImage, Function0 onContentImageLoading, Function0 onContentImageLoaded, int $changed, Composer $composer, int $force) {
        // The force bit (| 1) makes the restarted call run its body instead of skipping.
        ContentImage(contentTitle, contentImg, onContentImage, onContentImageLoading, onContentImageLoaded, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    public static final void ContentImage(String contentTitle, String contentImg, Function2 onContentImage, Function0 onContentImageLoading, Function0 onContentImageLoaded, Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(contentTitle, "contentTitle");
        Intrinsics.checkNotNullParameter(contentImg, "contentImg");
        Intrinsics.checkNotNullParameter(onContentImage, "onContentImage");
        Intrinsics.checkNotNullParameter(onContentImageLoading, "onContentImageLoading");
        Intrinsics.checkNotNullParameter(onContentImageLoaded, "onContentImageLoaded");
        Composer $composer2 = $composer.startRestartGroup(1305238988);
        // Fields follow the same layout as the caller's: a force bit at bit 0, then 3 bits per
        // argument. Strings are compared by equality and the three callbacks by identity.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(contentTitle) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(contentImg) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onContentImage) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onContentImageLoading) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changedInstance(onContentImageLoaded) ? 16384 : 8192;
        }
        // 9362 is the sum of every argument's "same" value (2+16+128+1024+8192). Any changed
        // argument or a set force bit makes the masked value differ, so the body runs.
        if ((9363 & $dirty) != 9362 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1305238988, $dirty, -1, "sjw.core.monkeysphone.ui.screen.guide.component.ContentImage (ContentImage.kt:32)");
            }
            Modifier modifier = Modifier.Companion;
            Alignment topStart = Alignment.Companion.getTopStart();
            // The outer Box has a plain modifier and a TopStart policy. Its only child, the image,
            // centers itself with align.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
            Modifier materialize$iv = ComposedModifierKt.materializeModifier($composer2, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory$iv = companion.getConstructor();
            // Same node emission steps as the other layout nodes: check the applier, create or
            // reuse the node, then set the measure policy, composition locals, key hash and
            // modifier before adding children.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            Composer $this$ContentImage_u24lambda_u2d3_u240 = ComposeCalls.updaterConstructorimpl($composer2);
            ComposeCalls.updaterSetimpl($this$ContentImage_u24lambda_u2d3_u240, measurePolicy, companion.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl($this$ContentImage_u24lambda_u2d3_u240, localMap$iv, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if ($this$ContentImage_u24lambda_u2d3_u240.getInserting() || !Intrinsics.areEqual($this$ContentImage_u24lambda_u2d3_u240.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
                $this$ContentImage_u24lambda_u2d3_u240.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv));
                $this$ContentImage_u24lambda_u2d3_u240.apply(Integer.valueOf(compositeKeyHash$iv), setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl($this$ContentImage_u24lambda_u2d3_u240, materialize$iv, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            ContentScale contentScale = ContentScale.Companion.getFit();
            // The image is centered and scaled with ContentScale.Fit, so it keeps its aspect ratio
            // inside the available space. The remaining options keep their defaults.
            ImageOptions options = new ImageOptions(Alignment.Companion.getCenter(), null, contentScale, null, 0.0f, 0L, null, 122, null);
            Modifier clip = boxScopeInstance.align(modifier, Alignment.Companion.getCenter());
            $composer2.startReplaceableGroup(-370380334);
            // The interaction source is stored once and kept for the life of this call site, so
            // click and press state carries over between recompositions.
            Object interactionSource$iv = $composer2.rememberedValue();
            Composer.Companion companion2 = Composer.Companion;
            if (interactionSource$iv == companion2.getEmpty()) {
                interactionSource$iv = InteractionSourceKt.MutableInteractionSource();
                $composer2.updateRememberedValue(interactionSource$iv);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) interactionSource$iv;
            $composer2.endReplaceableGroup();
            $composer2.startReplaceableGroup(-370377157);
            // The handler is rebuilt only if onContentImage (256 in bits 7–9), contentTitle (4) or
            // contentImg (32) changed. The single | makes every term evaluate, which is harmless
            // because they are plain comparisons.
            boolean invalid$iv = (($dirty & 896) == 256) | (($dirty & 14) == 4) | (($dirty & 112) == 32);
            Object it$iv = $composer2.rememberedValue();
            if (invalid$iv || it$iv == companion2.getEmpty()) {
                // The new handler is stored so the next composition with unchanged inputs can
                // reuse the same instance instead of a new lambda.
                it$iv = (Function0) () -> ContentImage$lambda$0$invoke(onContentImage, contentTitle, contentImg);
                $composer2.updateRememberedValue(it$iv);
            }
            Function0 onClick = (Function0) it$iv;
            $composer2.endReplaceableGroup();
            // Clicks are handled on the centered image modifier through the remembered interaction
            // source. The other parameters keep their defaults.
            Modifier clip3 = ComposeCalls.clickableO2vRcR0Default(clip, interactionSource, null, false, null, null, onClick, 28, null);
            $composer2.startReplaceableGroup(-370430155);
            // The model lambda depends only on contentImg, so it is rebuilt only when contentImg
            // reports a change (32).
            boolean invalid$iv3 = ($dirty & 112) == 32;
            Object it$iv2 = $composer2.rememberedValue();
            if (invalid$iv3 || it$iv2 == companion2.getEmpty()) {
                it$iv2 = (Function0) () -> ContentImage$lambda$3$lambda$1(contentImg);
                $composer2.updateRememberedValue(it$iv2);
            }
            Function0 function0 = (Function0) it$iv2;
            $composer2.endReplaceableGroup();
            $composer2.startReplaceableGroup(-370393102);
            // The state listener captures the two progress callbacks. It is rebuilt when either
            // one's identity changes (2048 or 16384).
            boolean invalid$iv4 = (($dirty & 7168) == 2048) | (($dirty & 57344) == 16384);
            Object it$iv3 = $composer2.rememberedValue();
            if (invalid$iv4 || it$iv3 == companion2.getEmpty()) {
                it$iv3 = (Function1) imageState -> ContentImage$lambda$3$lambda$2(onContentImageLoading, onContentImageLoaded, (GlideImageState) imageState);
                $composer2.updateRememberedValue(it$iv3);
            }
            Function1 onImageStateChanged = (Function1) it$iv3;
            $composer2.endReplaceableGroup();
            // GlideImage gets the model lambda, the clickable modifier, the options and the state
            // listener. One content slot is a shared lambda from ContentImageSingletons. The
            // failure slot is a remembered composable lambda built below.
            GlideImageKt.GlideImage(function0, clip3, null, null, null, null, null, options, false, onImageStateChanged, null, ContentImageSingletons.INSTANCE.getLambda1(), null, (Function4) ComposableLambdaKt.rememberComposableLambda(-711258434, true, new Function4() {
                // Content shown when the image cannot be loaded
                public final void invoke(BoxScope $this$GlideImage, GlideImageState.Failure it, Composer $composer, int $changed) {
                    Intrinsics.checkNotNullParameter($this$GlideImage, "$this$GlideImage");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The lambda tracks change bits only for its BoxScope receiver.
                    if (($changed & 6) == 0) {
                        $changed |= $composer.changed($this$GlideImage) ? 4 : 2;
                    }
                    // Skipped only when the scope is reported unchanged, the force bit is clear
                    // and the composer allows skipping.
                    if (($changed & 131) != 130 || !$composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-711258434, $changed, -1, "sjw.core.monkeysphone.ui.screen.guide.component.ContentImage.<anonymous>.<anonymous> (ContentImage.kt:53)");
                        }
                        // Runs each time this failure content composes, not just once. Callers see
                        // loading end on failure as well as on success.
                        onContentImageLoaded.invoke();
                        Modifier modifier = Modifier.Companion;
                        Modifier fillMaxWidth$default = ComposeCalls.fillMaxWidthDefault(modifier, 0.0f, 1, null);
                        Alignment center = Alignment.Companion.getCenter();
                        // The message box fills the width and is centered inside GlideImage's box
                        // scope.
                        Modifier align = $this$GlideImage.align(fillMaxWidth$default, center);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
                        Modifier materialize$iv = ComposedModifierKt.materializeModifier($composer, align);
                        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                        Function0 factory$iv = companion.getConstructor();
                        if (!($composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory$iv);
                        } else {
                            $composer.useNode();
                        }
                        Composer $this$ContentImage_u24lambda_u2d3_u240_u240 = ComposeCalls.updaterConstructorimpl($composer);
                        ComposeCalls.updaterSetimpl($this$ContentImage_u24lambda_u2d3_u240_u240, measurePolicy, companion.getSetMeasurePolicy());
                        ComposeCalls.updaterSetimpl($this$ContentImage_u24lambda_u2d3_u240_u240, localMap$iv, companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
                        if ($this$ContentImage_u24lambda_u2d3_u240_u240.getInserting() || !Intrinsics.areEqual($this$ContentImage_u24lambda_u2d3_u240_u240.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
                            $this$ContentImage_u24lambda_u2d3_u240_u240.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv));
                            $this$ContentImage_u24lambda_u2d3_u240_u240.apply(Integer.valueOf(compositeKeyHash$iv), setCompositeKeyHash);
                        }
                        ComposeCalls.updaterSetimpl($this$ContentImage_u24lambda_u2d3_u240_u240, materialize$iv, companion.getSetModifier());
                        BoxScopeInstance boxScopeInstance2 = BoxScopeInstance.INSTANCE;
                        // The font size comes from a dimension resource converted to sp. The color
                        // comes from the app theme's text color, so the message follows the
                        // current theme.
                        long fontSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166498, $composer, 6), $composer, 0);
                        long textColor = MonkeyTheme.INSTANCE.getColors($composer, 6).getTextColor();
                        // The fixed message is centered within its box. Apart from color and size,
                        // every text parameter keeps its default.
                        ComposeCalls.Text4IGK_g("이미지를 불러올 수 없습니다.", boxScopeInstance2.align(modifier, Alignment.Companion.getCenter()), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131056);
                        $composer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        $composer.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3, Object p4) {
                    // The generic invoke casts its four arguments and passes them to the typed
                    // invoke above, then returns Unit.
                    invoke((BoxScope) p1, (GlideImageState.Failure) p2, (Composer) p3, ((Number) p4).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, 0, 3120, 5500);
            // Closes the outer Box, which holds GlideImage as its only child.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps the original $changed, and ContentImage$lambda$4 adds the
            // force bit before re-running.
            endRestartGroup.updateScope((composer, force) -> ContentImage$lambda$4(contentTitle, contentImg, onContentImage, onContentImageLoading, onContentImageLoaded, $changed, (Composer) composer, (Integer) force));
        }
    }
}
