/*
 * Draws a single centred text label inside a BoxScope. It takes its colour from the theme's button
 * text colour and its size from a dimension resource converted to sp. INSTANCE is wrapped in
 * PriceSumSingletons as a composable lambda under key 1310635862, which is also the key given to
 * traceEventStart. invoke casts its untyped arguments and calls content.
 */
package app.pricesum;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import app.compose.ComposeCalls;
import app.theme.AppTheme;
import app.util3.DimensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class HalfPriceButtonContent implements Function3 {
   public static final HalfPriceButtonContent INSTANCE = new HalfPriceButtonContent();

   /**
    * The text is placed through scope.align, so scope must be the box the label belongs to.
    */
   public final void content(BoxScope scope, Composer composer, int changed) {
      // Passing a null scope throws before any composition happens.
      Intrinsics.checkNotNullParameter(scope, "$this$RoundedButton");
      // Bits 6 hold the change state of scope. When the caller leaves them unset, the state is
      // worked out here: 4 if composer.changed reports a change, otherwise 2.
      if ((changed & 6) == 0) {
         short scopeChanged;
         if (composer.changed(scope)) {
            scopeChanged = 4;
         } else {
            scopeChanged = 2;
         }

         changed |= scopeChanged;
      }

      // The body runs unless the masked bits equal 18 and composer.getSkipping() is true.
      if ((changed & 19) != 18 || !composer.getSkipping()) {
         // Start and end tracing share the same check, so trace events stay paired.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1310635862, changed, -1, "sjw.core.monkeysphone.ui.screen.gulhab.pricesum.ComposableSingletons$PriceSumPremiumDialogKt.lambda-2.<anonymous> (PriceSumPremiumDialog.kt:128)");
         }

         // Reading the colours through the composer means a theme change recomposes this text.
         long textColor = AppTheme.INSTANCE.getColors(composer, 6).getButtonTextColor();
         // The dimension is read in dp and converted to sp before being used as a font size.
         long fontSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166497, composer, 6), composer, 0);
         // Only the first four arguments carry values. The remaining nulls and zeros leave every
         // other text option at its default.
         ComposeCalls.Text4IGK_g("기여도 할인", scope.align(Modifier.Companion, Alignment.Companion.getCenter()), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131056);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // When skipped, the earlier text is kept and the group closes without redrawing.
         composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      // A changed value that is not a Number makes this cast throw ClassCastException.
      this.content((BoxScope)scope, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
