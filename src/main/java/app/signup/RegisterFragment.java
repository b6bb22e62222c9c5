/*
 * Provides a dialog fragment for a consulting signup form with four toggle buttons (two pairs), a
 * phone field and a field prefilled from preferences. A register click checks the toggles and the
 * phone length, then shows a confirmation. Confirming passes the choices to
 * SignupViewModel.startSignup. The view model's event flow later delivers a RegisterResult, which
 * handleSideEffect turns into a toast or a dialog. The view model is created lazily through the
 * nested producer classes, and all of them resolve to this fragment as owner. Closing through the
 * icon or back press first asks for confirmation.
 */
package app.signup;

import android.text.Spannable;
import app.ui.binding.DialogObvaviaConsultingRegisterBinding;

import app.util2.ConfirmDialogBuilder;
import app.util2.PrefStore;
import app.util2.ToastUtil;

import app.util3.CoroutineExtensionsKt;
import app.util3.TextSpansKt;
import app.util3.ViewExtensions;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RegisterFragment extends InjectedFragment {
  public static final Companion Companion = new Companion(null);
  public static final int $stable;
  /**
   * Built in the constructor and resolved on the first getViewModel call. The SignupViewModel
   * lives in this fragment's own ViewModelStore.
   */
  private final Lazy viewModel$delegate;

  static {
    $stable = 8;
  }

  public RegisterFragment() {
    // Hands the base class the function reference that inflates
    // DialogObvaviaConsultingRegisterBinding. Every getBinding cast in this class depends on that
    // type.
    super(BindingInflater.INSTANCE);
    FragmentProducer ownerProducer = new FragmentProducer(this);
    // LazyThreadSafetyMode.NONE does no locking, so the owner must only be resolved from one
    // thread.
    Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(ownerProducer));
    // Store, extras and factory all come from the same lazy owner. The null extras producer makes
    // ExtrasProducer fall back to the owner's defaults.
    this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(SignupViewModel.class),
            new StoreProducer(owner),
            new ExtrasProducer(null, owner),
            new FactoryProducer(this, owner));
  }

  private final void showCancelDialog() {
    // requireActivity throws if the fragment is detached. The isDestroyed check keeps a dialog
    // from being shown over an activity that is already destroyed.
    if (!this.requireActivity().isDestroyed()) {
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
      ConfirmDialogBuilder dialog = new ConfirmDialogBuilder(activity);
      dialog.setMessage("취소하시겠습니까?");
      // Confirming closes both the prompt and this fragment. Declining closes only the prompt and
      // leaves the form as it was.
      dialog.setOnConfirmClickListener(view -> onCancelConfirmed(dialog, this, view));
      dialog.setOnCancelClickListener(view -> onCancelDeclined(dialog, view));
      dialog.show();
    }
  }

  private static final void onCancelConfirmed(ConfirmDialogBuilder dialog, RegisterFragment fragment, View view) {
    dialog.dismiss();
    fragment.dismiss();
  }

  private static final void onCancelDeclined(ConfirmDialogBuilder dialog, View view) {
    dialog.dismiss();
  }

  /**
   * Checks run in a fixed order: service type, signup type, empty phone, then phone length. The
   * first failure shows a toast and returns, so at most one toast appears per click. The function
   * returns Unit because it is used as a function value by the single-click listener.
   */
  private static final Unit onRegisterClicked(RegisterFragment fragment, DialogObvaviaConsultingRegisterBinding binding, View it) {
    Intrinsics.checkNotNullParameter(it, "it");
    AppCompatTextView privateButton = binding.btnObvaviaConsultingServiceTypePrivate;
    Intrinsics.checkNotNullExpressionValue(privateButton, "btnObvaviaConsultingServiceTypePrivate");
    AppCompatTextView companyButton = binding.btnObvaviaConsultingServiceTypeCompany;
    Intrinsics.checkNotNullExpressionValue(companyButton, "btnObvaviaConsultingServiceTypeCompany");
    if (fragment.neitherSelected(privateButton, companyButton)) {
      ToastUtil.showToast(fragment.requireContext(), "\uc11c\ube44\uc2a4 \uc720\ud615\uc744 \uc120\ud0dd\ud574\uc8fc\uc138\uc694.");
      return Unit.INSTANCE;
    }
    AppCompatTextView newButton = binding.btnObvaviaConsultingSignupTypeNew;
    Intrinsics.checkNotNullExpressionValue(newButton, "btnObvaviaConsultingSignupTypeNew");
    AppCompatTextView changeButton = binding.btnObvaviaConsultingSignupTypeChange;
    Intrinsics.checkNotNullExpressionValue(changeButton, "btnObvaviaConsultingSignupTypeChange");
    if (fragment.neitherSelected(newButton, changeButton)) {
      ToastUtil.showToast(fragment.requireContext(), "\uac00\uc785 \uc720\ud615\uc744 \uc120\ud0dd\ud574\uc8fc\uc138\uc694.");
      return Unit.INSTANCE;
    }
    // Phone validation uses the text as shown in the field, formatting included.
    if (String.valueOf(binding.inputField.getText()).length() == 0) {
      ToastUtil.showToast(fragment.requireContext(), "\uc5f0\ub77d\ucc98\ub97c \uc785\ub825\ud574 \uc8fc\uc138\uc694.");
      return Unit.INSTANCE;
    }
    // The length includes any separators the formatting watcher inserted. For example, "1234" (4
    // characters) is rejected and "12345" (5) passes.
    if (String.valueOf(binding.inputField.getText()).length() < 5) {
      ToastUtil.showToast(fragment.requireContext(),
              "\uc720\ud6a8\ud55c \uc5f0\ub77d\ucc98\uac00 \uc544\ub2d9\ub2c8\ub2e4. \ub2e4\uc2dc \uc785\ub825\ud574 \uc8fc\uc138\uc694.");
      return Unit.INSTANCE;
    }
    FragmentActivity activity = fragment.requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
    ConfirmDialogBuilder dialog = new ConfirmDialogBuilder(activity);
    dialog.setMessage("\uc2e0\uccad\uc815\ubcf4\uc5d0 \uc785\ub825\ud558\uc2e0 \uc5f0\ub77d\ucc98\ub85c\n\uc815\uc0c1 \uc601\uc5c5\uc77c\uae30\uc900 24\uc2dc\uac04 \uc774\ub0b4\uc5d0 \uc5f0\ub77d\ub4dc\ub9ac\uaca0\uc2b5\ub2c8\ub2e4.\n\uc5f0\ub77d\ucc98\ub97c \ud55c\ubc88 \ub354 \ud655\uc778\ud574\uc8fc\uc138\uc694.");
    // Reads the phone text through getBinding, which is the same binding object passed in as the
    // parameter.
    dialog.setSubMessage("\uc5f0\ub77d \ubc1b\uc73c\uc2e4 \ubc88\ud638 : " + ((DialogObvaviaConsultingRegisterBinding) fragment.getBinding()).inputField.getText(), 2131166499, 1);
    // Only the confirm button submits. The cancel-side button just dismisses the prompt, so the
    // entered values stay in place for editing.
    dialog.setOnConfirmClickListener(view -> onRegisterConfirmed(fragment, binding, dialog, view));
    dialog.setCancelButton("\uc218\uc815", view -> onEditClicked(dialog, view));
    dialog.show();
    return Unit.INSTANCE;
  }

  private static final void onRegisterConfirmed(RegisterFragment fragment, DialogObvaviaConsultingRegisterBinding binding, ConfirmDialogBuilder dialog, View view) {
    // COMPANY is chosen whenever the private button is not selected, and CHANGE whenever the new
    // button is not. This is correct only because onRegisterClicked has already ensured one button
    // in each pair is selected. The arguments are account type, change type, inputField1 text and
    // phone text.
    fragment.getViewModel().startSignup(
            binding.btnObvaviaConsultingServiceTypePrivate.isSelected() ? AccountType.PRIVATE : AccountType.COMPANY,
            binding.btnObvaviaConsultingSignupTypeNew.isSelected() ? ChangeType.NEW : ChangeType.CHANGE,
            binding.inputField1.getText().toString(),
            String.valueOf(binding.inputField.getText()));
    // The outcome is not handled here. It arrives later through the event flow that
    // handleSideEffect consumes.
    dialog.dismiss();
  }

  private static final void onEditClicked(ConfirmDialogBuilder dialog, View view) {
    dialog.dismiss();
  }

  private static final void onServiceTypePrivateClicked(DialogObvaviaConsultingRegisterBinding binding, View view) {
    Intrinsics.checkNotNull(view);
    // Flips this button's own state first, then clears its partner below. At most one of the pair
    // ends up selected. Clicking an already selected button leaves both unselected, which
    // onRegisterClicked rejects.
    ViewExtensions.setSelectedState(view, !view.isSelected());
    if (binding.btnObvaviaConsultingServiceTypeCompany.isSelected()) {
      AppCompatTextView companyButton = binding.btnObvaviaConsultingServiceTypeCompany;
      Intrinsics.checkNotNullExpressionValue(companyButton, "btnObvaviaConsultingServiceTypeCompany");
      ViewExtensions.deselect$default(companyButton, false, 1, null);
    }
  }

  private static final void onServiceTypeCompanyClicked(DialogObvaviaConsultingRegisterBinding binding, View view) {
    Intrinsics.checkNotNull(view);
    // Mirrors the private-type handler: toggles itself, then clears the private button.
    ViewExtensions.setSelectedState(view, !view.isSelected());
    if (binding.btnObvaviaConsultingServiceTypePrivate.isSelected()) {
      AppCompatTextView privateButton = binding.btnObvaviaConsultingServiceTypePrivate;
      Intrinsics.checkNotNullExpressionValue(privateButton, "btnObvaviaConsultingServiceTypePrivate");
      ViewExtensions.deselect$default(privateButton, false, 1, null);
    }
  }

  // Selecting one signup type clears the other.
  private static final void onSignupTypeNewClicked(DialogObvaviaConsultingRegisterBinding binding, View view) {
    Intrinsics.checkNotNull(view);
    ViewExtensions.setSelectedState(view, !view.isSelected());
    if (binding.btnObvaviaConsultingSignupTypeChange.isSelected()) {
      AppCompatTextView changeButton = binding.btnObvaviaConsultingSignupTypeChange;
      Intrinsics.checkNotNullExpressionValue(changeButton, "btnObvaviaConsultingSignupTypeChange");
      ViewExtensions.deselect$default(changeButton, false, 1, null);
    }
  }

  /**
   * Does the same toggle-and-clear as the new-type handler. It returns Unit because it is
   * registered through setOnSingleClickListener rather than as a plain click listener.
   */
  private static final Unit onSignupTypeChangeClicked(DialogObvaviaConsultingRegisterBinding binding, View it) {
    Intrinsics.checkNotNullParameter(it, "it");
    ViewExtensions.setSelectedState(it, !it.isSelected());
    if (binding.btnObvaviaConsultingSignupTypeNew.isSelected()) {
      AppCompatTextView newButton = binding.btnObvaviaConsultingSignupTypeNew;
      Intrinsics.checkNotNullExpressionValue(newButton, "btnObvaviaConsultingSignupTypeNew");
      ViewExtensions.deselect$default(newButton, false, 1, null);
    }
    return Unit.INSTANCE;
  }

  private static final void onCloseClicked(RegisterFragment fragment, View view) {
    // The close icon goes through the same cancel confirmation as a back press.
    fragment.showCancelDialog();
  }

  /**
   * Handles each result emitted by the view model's event flow.
   */
  private static final Unit handleSideEffect(RegisterFragment fragment, RegisterResult sideEffect) {
    Intrinsics.checkNotNullParameter(sideEffect, "sideEffect");
    if (Intrinsics.areEqual(sideEffect, RegisterResult.RegisterFail.INSTANCE)) {
      ToastUtil.showToast(fragment.requireContext(),
              "\uac00\uc785\ubb38\uc758\ub97c \ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uad00\ub9ac\uc790\uc5d0\uac8c \ubb38\uc758\ud574\uc8fc\uc138\uc694.");
    } else if (Intrinsics.areEqual(sideEffect, RegisterResult.RegisterSuccess.INSTANCE)) {
      // Guards against showing the success dialog over a destroyed activity, for example when the
      // result arrives late.
      if (!fragment.requireActivity().isDestroyed()) {
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        ConfirmDialogBuilder dialog = new ConfirmDialogBuilder(activity);
        dialog.setMessage("\uac00\uc785\ubb38\uc758\uac00 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4.\n\uc815\uc0c1 \uc601\uc5c5\uc77c\uae30\uc900 24\uc2dc\uac04 \uc774\ub0b4 \uc5f0\ub77d\ub4dc\ub9ac\uaca0\uc2b5\ub2c8\ub2e4.");
        // The dialog cannot be dismissed by other means. Its confirm button is the only exit, and
        // it also closes this fragment.
        dialog.setDismissible(false);
        dialog.setOnConfirmClickListener(view -> onRegisterCompleted(dialog, fragment, view));
        dialog.show();
      }
    } else if (sideEffect instanceof NetworkMessage) {
      fragment.showMessageDialog(((NetworkMessage) sideEffect).getMessage());
    } else {
      // Any RegisterResult type not matched above throws NoWhenBranchMatchedException, so every
      // new result type needs its own branch here.
      if (!(sideEffect instanceof Unknown)) {
        throw new NoWhenBranchMatchedException();
      }
      ToastUtil.showToast(fragment.requireContext(), ((Unknown) sideEffect).getMessage());
    }
    return Unit.INSTANCE;
  }

  private static final void onRegisterCompleted(ConfirmDialogBuilder dialog, RegisterFragment fragment, View view) {
    dialog.dismiss();
    fragment.dismiss();
  }

  private final boolean neitherSelected(TextView view1, TextView view2) {
    // Returns true only when both buttons are unselected. For example, with (true, false) it
    // returns false.
    return !view1.isSelected() && !view2.isSelected();
  }

  @Override
  public void initViewModels() {
    // Wires the toggles, phone formatting, close icon and register button onto the current
    // binding, so the binding must already be inflated.
    DialogObvaviaConsultingRegisterBinding binding = (DialogObvaviaConsultingRegisterBinding) this.getBinding();
    binding.btnObvaviaConsultingServiceTypePrivate.setOnClickListener(view -> onServiceTypePrivateClicked(binding, view));
    binding.btnObvaviaConsultingServiceTypeCompany.setOnClickListener(view -> onServiceTypeCompanyClicked(binding, view));
    binding.btnObvaviaConsultingSignupTypeNew.setOnClickListener(view -> onSignupTypeNewClicked(binding, view));
    AppCompatTextView changeButton = binding.btnObvaviaConsultingSignupTypeChange;
    Intrinsics.checkNotNullExpressionValue(changeButton, "btnObvaviaConsultingSignupTypeChange");
    // Of the four toggles, only the change-type button uses the single-click wrapper. The other
    // three use plain click listeners.
    ViewExtensions.setOnSingleClickListener$default(
            changeButton,
            0,
            given -> onSignupTypeChangeClicked(binding, (View) given),
            1,
            null
    );
    // Locale.KOREA.getCountry() gives "KR", so phone numbers are formatted by that country's rules
    // as the user types.
    binding.inputField.addTextChangedListener(new PhoneNumberFormattingTextWatcher(Locale.KOREA.getCountry()));
    binding.iconImage.setOnClickListener(view -> onCloseClicked(this, view));
    AppCompatTextView registerButton = binding.btnObvaviaConsultingRegister;
    Intrinsics.checkNotNullExpressionValue(registerButton, "btnObvaviaConsultingRegister");
    // The register button also uses the single-click wrapper, passing an interval argument of
    // 1000.
    ViewExtensions.setOnSingleClickListener(
            registerButton,
            1000,
            given -> onRegisterClicked(this, binding, (View) given)
    );
  }

  @Override
  public void configureBottomSheet() {
    // Ties collection of the view model's event flow to this fragment. Each emitted RegisterResult
    // goes through handleSideEffect.
    CoroutineExtensionsKt.collectEffect(
            this,
            this.getViewModel().getEventFlow(),
            given -> handleSideEffect(this, (RegisterResult) given)
    );
  }

  @Override
  public void readArguments() {
    // Back press is allowed to dismiss, while a touch outside the dialog does not cancel it.
    this.setDismissOnBackPress(true);
    this.setCanceledOnTouchOutside(false);
  }

  @Override
  public void setupViews() {
    DialogObvaviaConsultingRegisterBinding binding = (DialogObvaviaConsultingRegisterBinding) this.getBinding();
    // The stored "mMail" preference prefills inputField1, whose text becomes the third argument to
    // startSignup.
    binding.inputField1.setText(PrefStore.getPref(this.requireActivity(), "mMail"));
    AppCompatTextView content = binding.inputField2;
    Intrinsics.checkNotNull(content);
    // Colours inputField2's text from offset 148 to its end. The text must therefore be at least
    // 148 characters long for the range to be valid.
    TextSpansKt.applyForegroundColor(
            content,
            ContextCompat.getColor(this.requireContext(), 2131100647),
            148,
            binding.inputField2.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    );
    // Applies a style span with style argument 1 over the same range as the colour span.
    TextSpansKt.applyStyleSpan(content, 1, 148, binding.inputField2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  @Override
  protected void onBackPressedDismiss() {
    // A back press opens the cancel confirmation instead of closing right away.
    this.showCancelDialog();
  }

  protected SignupViewModel getViewModel() {
    return (SignupViewModel) this.viewModel$delegate.getValue();
  }

  @Override
  protected int applyDialogStyle() {
    return -1;
  }

  @Override
  protected int getWidthRatio() {
    return -1;
  }

  /** The companion's newInstance as @JvmStatic gives it (QnaDialogFragment calls RegisterFragment.newInstance()). */
  public static RegisterFragment newInstance() {
    return Companion.newInstance();
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Creates the fragment with no arguments bundle, so nothing has to be read back from
     * arguments.
     */
    public final RegisterFragment newInstance() {
      return new RegisterFragment();
    }

    private Companion() {}
  }

  /**
   * Serves as a three-argument function reference to the binding's static inflate, used by the
   * base class to create the view binding.
   */
  static final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    BindingInflater() {
      super(3, DialogObvaviaConsultingRegisterBinding.class, "inflate",
              "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lsjw/core/monkeysphone/databinding/DialogObvaviaConsultingRegisterBinding;",
              0);
    }

    @Override
    public Object invoke(Object inflater, Object parent, Object attachToParent) {
      // The third argument is unboxed from Boolean, so passing null throws NullPointerException.
      return inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }

    public final DialogObvaviaConsultingRegisterBinding inflate(LayoutInflater p0, ViewGroup group, boolean z) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return DialogObvaviaConsultingRegisterBinding.inflate(p0, group, z);
    }
  }

  /**
   * Returns this fragment itself, which makes the fragment, not its activity, the
   * ViewModelStoreOwner.
   */
  public static final class FragmentProducer extends Lambda implements Function0 {
    final Fragment fragment;

    public FragmentProducer(Fragment fragment) {
      super(0);
      this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
      return fragment;
    }
  }

  public static final class OwnerProducer extends Lambda implements Function0 {
    final Function0 ownerProducer;

    public OwnerProducer(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
      // Casts the produced object to ViewModelStoreOwner. A producer returning anything else
      // throws ClassCastException.
      return (ViewModelStoreOwner) ownerProducer.invoke();
    }
  }

  public static final class StoreProducer extends Lambda implements Function0 {
    final Lazy owner;

    public StoreProducer(Lazy owner) {
      super(0);
      this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
      // Resolving the lazy owner here runs the owner producers on first use.
      return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
  }

  public static final class ExtrasProducer extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final Lazy owner;

    public ExtrasProducer(Function0 extrasProducer, Lazy owner) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
      // Extras supplied by the producer win when they are non-null. Otherwise the owner's default
      // extras are used, or CreationExtras.Empty if the owner provides none. Here the producer is
      // always null, so the fallback applies.
      Function0 producer = extrasProducer;
      CreationExtras extras;
      if (producer != null) {
        extras = (CreationExtras) producer.invoke();
        if (extras != null) {
          return extras;
        }
      }
      ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
      HasDefaultViewModelProviderFactory factoryOwner;
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
      } else {
        factoryOwner = null;
      }
      if (factoryOwner != null) {
        extras = factoryOwner.getDefaultViewModelCreationExtras();
      } else {
        extras = CreationExtras.Empty.INSTANCE;
      }
      return extras;
    }
  }

  public static final class FactoryProducer extends Lambda implements Function0 {
    final Fragment fragment;
    final Lazy owner;

    public FactoryProducer(Fragment fragment, Lazy owner) {
      super(0);
      this.fragment = fragment;
      this.owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
      // Prefers the owner's default factory. If the owner has none or returns null, it falls back
      // to this fragment's own default factory.
      ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) owner.getValue());
      HasDefaultViewModelProviderFactory factoryOwner;
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
        factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
      } else {
        factoryOwner = null;
      }
      ViewModelProvider.Factory factory;
      if (factoryOwner != null) {
        factory = factoryOwner.getDefaultViewModelProviderFactory();
        if (factory != null) {
          return factory;
        }
      }
      factory = fragment.getDefaultViewModelProviderFactory();
      return factory;
    }
  }
}
