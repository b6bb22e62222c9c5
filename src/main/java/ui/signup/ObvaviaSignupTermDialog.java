/*
 * Shows a signup terms dialog whose title and terms text come from Bundle arguments. newInstance
 * packs the two strings under TITLE_KEY and TERM_KEY, initViewModels reads them back into the two
 * text views, and configureBottomSheet wires the agree and cancel buttons. Both buttons dismiss
 * the dialog, but only agree runs the callback, and only when setCallback was called beforehand.
 */
package ui.signup;

import android.app.Dialog;
import android.os.BaseBundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.os.BundleKt;

import databinding.DialogEanseSignupTermBinding;
import app.util3.ViewExtensions;
import app.sheet.SimpleViewBindingDialogFragment;
import app.util2.AppUtils;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ObvaviaSignupTermDialog extends SimpleViewBindingDialogFragment {
  public static final Companion Companion = new Companion(null);
  public static final int DEFAULT_SPAN;
  private static final String KEY_PREFIX;
  private static final String TITLE_KEY;
  private static final String TERM_KEY;
  /**
   * Null until setCallback runs; onAgree checks for null, so agreeing without a callback only
   * dismisses the dialog.
   */
  private Function0 callback;

  static {
    DEFAULT_SPAN = 8;
    // Uses the runtime name of the Companion class, ui.signup.ObvaviaSignupTermDialog$Companion,
    // so both keys carry that prefix and differ from keys used by other classes.
    KEY_PREFIX = Companion.getClass().getName();
    TITLE_KEY = KEY_PREFIX + "_KEY_OBVAVIA_SIGNUP_TITLE";
    TERM_KEY = KEY_PREFIX + "_KEY_OBVAVIA_SIGNUP_FILE_TERM";
  }

  public ObvaviaSignupTermDialog() {
    super(SignupTermInflater.INSTANCE);
  }

  public static final String getTermKey() {
    return TERM_KEY;
  }

  public static final String getTitleKey() {
    return TITLE_KEY;
  }

  private final void onAgree(View it) {
    if (callback != null) callback.invoke();
    dismiss();
  }

  private final void onCancel(View it) {
    dismiss();
  }

  @Override
  public void configureBottomSheet() {
    DialogEanseSignupTermBinding binding = (DialogEanseSignupTermBinding) getBinding();
    ViewExtensions.setOnClickListener$default(binding.btnObvaviaSignupFileTermAgree, 0, (view) -> {
      onAgree((View) view);
      return Unit.INSTANCE;
    }, 1, null);
    ViewExtensions.setOnClickListener$default(binding.btnObvaviaSignupFileTermCancel, 0, (view) -> {
      onCancel((View) view);
      return Unit.INSTANCE;
    }, 1, null);
  }

  @Override
  public void initViewModels() {
    DialogEanseSignupTermBinding binding = (DialogEanseSignupTermBinding) getBinding();
    BaseBundle titleArguments = getArguments();
    // getArguments can be null for an instance not built by newInstance; a missing Bundle or key
    // falls back to an empty string, so setText never receives null.
    String title = titleArguments != null ? titleArguments.getString(TITLE_KEY) : null;
    binding.tvObvaviaSignupFileTermTitle.setText(title != null ? title : "");
    BaseBundle termArguments = getArguments();
    String term = termArguments != null ? termArguments.getString(TERM_KEY) : null;
    binding.tvObvaviaSignupFileTerm.setText(term != null ? term : "");
  }

  public final void setCallback(Function0 callback) {
    Intrinsics.checkNotNullParameter(callback, "callback");
    this.callback = callback;
  }

  // 60% of the screen height
  @Override
  protected int getWidthRatio() {
    Dialog dialog = getDialog();
    Window window;
    WindowManager windowManager;
    if (dialog != null && (window = dialog.getWindow()) != null) {
      windowManager = window.getWindowManager();
    } else {
      windowManager = null;
    }
    // Converts the screen height to float, scales it by 0.6 and truncates, so a height of 2000
    // pixels gives 1200; the WindowManager is null while the dialog or its window does not exist,
    // and AppUtils.getScreenHeight receives that null.
    return (int)((float)AppUtils.getScreenHeight(windowManager) * 0.6F);
  }

  // 60% of the screen width
  @Override
  protected int applyDialogStyle() {
    Dialog dialog = getDialog();
    Window window;
    WindowManager windowManager;
    if (dialog != null && (window = dialog.getWindow()) != null) {
      windowManager = window.getWindowManager();
    } else {
      windowManager = null;
    }
    // The same truncating 0.6 scale applied to the width: 1080 pixels gives 648.
    return (int)((float)AppUtils.getScreenWidth(windowManager) * 0.6F);
  }

  /** The companion's newInstance as @JvmStatic gives it (ObvaviaSignupFragment calls ObvaviaSignupTermDialog.newInstance). */
  public static ObvaviaSignupTermDialog newInstance(String title, String term) {
    return Companion.newInstance(title, term);
  }

  public static final class Companion {
    private Companion() {
    }

    public final ObvaviaSignupTermDialog newInstance(String title, String term) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(term, "term");
      ObvaviaSignupTermDialog dialog = new ObvaviaSignupTermDialog();
      // bundleOf stores both strings under the static keys, which are the same keys that
      // initViewModels reads.
      dialog.setArguments(BundleKt.bundleOf(TuplesKt.to(ObvaviaSignupTermDialog.getTitleKey(), title), TuplesKt.to(ObvaviaSignupTermDialog.getTermKey(), term)));
      return dialog;
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
