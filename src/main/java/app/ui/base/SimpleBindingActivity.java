package app.ui.base;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Adds nothing to the base class beyond passing inflate through.
 */
public abstract class SimpleBindingActivity extends BaseBindingActivity {
   public SimpleBindingActivity(@NotNull Function3 inflate) {
      super(inflate);
      Intrinsics.checkNotNullParameter(inflate, "inflate");
   }
}
