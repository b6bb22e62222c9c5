/*
 * Subclass of BaseBindingActivity that adds no behavior; its subclasses supply the inflate
 * function and setupScreen.
 */
package app.ui.base;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

public abstract class SimpleBindingActivity<T extends ViewBinding> extends BaseBindingActivity<T> {
   public SimpleBindingActivity(@NotNull Function3 inflate) {
      super(inflate);
      Intrinsics.checkNotNullParameter(inflate, "inflate");
   }
}
