/*
 * Shows a sheet with four tappable labels for picking a contact category. Each tap is throttled,
 * writes the matching ContactType into the ContactViewModel and dismisses the sheet. The binding
 * comes from BindingInflater. The view model is looked up lazily through ViewModelStoreProvider,
 * CreationExtrasProvider and FactoryProvider, all of which read from the host activity, so the
 * activity sees the chosen type after the sheet closes.
 */
package app.ui.contacttype;

import app.sheet.LegacyBindingDialogFragment;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ui.binding.DlgContactTypeBottomSheetBinding;

import sjw.core.monkeysphone.ui.screen.contact.ContactViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.util3.ViewExtensions;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ContactTypeBottomSheet extends LegacyBindingDialogFragment<DlgContactTypeBottomSheetBinding> {
  /**
   * Nothing is resolved until the first getViewModel call, which happens on a tap.
   */
  private final Lazy viewModel$delegate;

  public ContactTypeBottomSheet() {
    super(BindingInflater.INSTANCE);
    // The view model is shared with the hosting activity.
    this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ContactViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider((Function0)null, this), new FactoryProvider(this));
  }

  private final ContactViewModel getViewModel() {
    return (ContactViewModel)this.viewModel$delegate.getValue();
  }

  @Override
  protected float getWidthRatio() {
    // Returns the constant 0.55 to LegacyBindingDialogFragment through this override.
    return 0.55F;
  }

  @Override
  public void setupViews() {
    DlgContactTypeBottomSheetBinding binding = (DlgContactTypeBottomSheetBinding) getBinding();
    AppCompatTextView paymentView = binding.tvContactTypePayment;
    Intrinsics.checkNotNullExpressionValue(paymentView, "tvContactTypePayment");
    // The mask of 1 marks the first optional argument as unset, so the 0 passed here is replaced
    // by setThrottledClickListener's own default.
    ViewExtensions.setThrottledClickListener$default((View)paymentView, 0, (Function1)(it -> _set_vars$lambda$4(this, (View) it)), 1, (Object)null);
    AppCompatTextView errorView = binding.tvContactTypeError;
    Intrinsics.checkNotNullExpressionValue(errorView, "tvContactTypeError");
    ViewExtensions.setThrottledClickListener$default((View)errorView, 0, (Function1)(it -> _set_vars$lambda$7(this, (View) it)), 1, (Object)null);
    AppCompatTextView askView = binding.tvContactTypeAsk;
    Intrinsics.checkNotNullExpressionValue(askView, "tvContactTypeAsk");
    ViewExtensions.setThrottledClickListener$default((View)askView, 0, (Function1)(it -> _set_vars$lambda$9(this, (View) it)), 1, (Object)null);
    AppCompatTextView suggestView = binding.tvContactTypeSuggest;
    Intrinsics.checkNotNullExpressionValue(suggestView, "tvContactTypeSuggest");
    ViewExtensions.setThrottledClickListener$default((View)suggestView, 0, (Function1)(it -> _set_vars$lambda$11(this, (View) it)), 1, (Object)null);
  }

  private static final Unit _set_vars$lambda$4(ContactTypeBottomSheet this$0, View it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // The type is stored before dismiss because the view model lookup calls requireActivity, which
    // throws once the fragment is detached.
    this$0.getViewModel().setContactType(ContactType.PAYMENT);
    this$0.dismiss();
    return Unit.INSTANCE;
  }

  private static final Unit _set_vars$lambda$7(ContactTypeBottomSheet this$0, View it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Same flow as the payment tap, selecting ERROR.
    this$0.getViewModel().setContactType(ContactType.ERROR);
    this$0.dismiss();
    return Unit.INSTANCE;
  }

  private static final Unit _set_vars$lambda$9(ContactTypeBottomSheet this$0, View it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Same flow as the payment tap, selecting ASK.
    this$0.getViewModel().setContactType(ContactType.ASK);
    this$0.dismiss();
    return Unit.INSTANCE;
  }

  private static final Unit _set_vars$lambda$11(ContactTypeBottomSheet this$0, View it) {
    Intrinsics.checkNotNullParameter(it, "it");
    // Same flow as the payment tap, selecting SUGGEST.
    this$0.getViewModel().setContactType(ContactType.SUGGEST);
    this$0.dismiss();
    return Unit.INSTANCE;
  }
}
