/*
 * Shows a dialog of terms with title, content and notice text plus agree and disagree buttons.
 * Companion.create stores the three strings in the arguments bundle under keys built from a class
 * name; initViewModels reads them back into the views and configureBottomSheet wires both buttons.
 * Callers register callbacks through the setters, and a tap runs the matching one, then dismisses.
 * Two overrides return 70 percent of a screen dimension read through the dialog window's manager.
 */
package app.valsano;

import kotlin.TuplesKt;
import kotlin.Unit;

import app.sheet.SimpleViewBindingDialogFragment;
import app.ui.binding.ConsentTermBinding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.core.os.BundleKt;

import app.util2.AppUtils;

import app.util3.ViewExtensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ConsentTermDialog extends SimpleViewBindingDialogFragment<ConsentTermBinding> {

	/**
	 * Held only on this instance, not in the arguments bundle, so they must be set on the same
	 * object that is shown.
	 */
	private Function0<Unit> agreeCallback;
	private Function0<Unit> disagreeCallback;

	public ConsentTermDialog() {
		super(ConsentTermBindingInflater.INSTANCE);
	}

	@Override
	public void configureBottomSheet() {
		final ConsentTermBinding binding = getBinding();

		ViewExtensions.setOnClick$default(binding.btnMValsaNoConsentTermAgree, 0, it -> onAgreeClicked(this, it), 1, null);
		ViewExtensions.setOnClick$default(binding.btnMValsaNoConsentTermDisagree, 0, it -> onDisagreeClicked(this, it), 1, null);
	}

	@Override
	public void initViewModels() {
		final ConsentTermBinding binding = getBinding();
		Bundle titleArguments = getArguments();
		// Missing arguments and a missing key both end up as an empty title, never null.
		String title = titleArguments != null ? titleArguments.getString(KEY_TITLE) : null;
		binding.tvMValsaNoConsentTermTitle.setText(title == null ? "" : title);

		Bundle contentArguments = getArguments();
		String content = contentArguments != null ? contentArguments.getString(KEY_CONTENT) : null;
		// Content is passed to IndentFormatter along with its own text view, after null becomes an
		// empty string.
		binding.tvMValsaNoConsentTermContent.setText(IndentFormatter.INSTANCE.buildIndentedText(binding.tvMValsaNoConsentTermContent, content == null ? "" : content));

		Bundle noticeArguments = getArguments();
		String notice = noticeArguments != null ? noticeArguments.getString(KEY_NOTICE) : null;
		if (notice == null) {
			notice = "";
		}
		binding.tvMValsaNoConsentTermNotice.setText(notice);
		// isBlank treats whitespace-only text as blank, so a notice of "   " sets GONE and the
		// view takes no space.
		binding.tvMValsaNoConsentTermNotice.setVisibility(StringsKt.isBlank(notice) ? View.GONE : View.VISIBLE);
	}

	public final void setAgreeCallback(Function0<Unit> callback) {
		Intrinsics.checkNotNullParameter(callback, "callback");
		this.agreeCallback = callback;
	}

	public final void setDisagreeCallback(Function0<Unit> callback) {
		Intrinsics.checkNotNullParameter(callback, "callback");
		this.disagreeCallback = callback;
	}

	@Override
	protected int getWidthRatio() {
		Dialog dialog = getDialog();
		WindowManager wm = dialog != null && dialog.getWindow() != null ? dialog.getWindow().getWindowManager() : null;
		// Returns 70 percent of the screen height, truncated to an int: a height of 2000 gives
		// 1400.
		return (int) (AppUtils.getScreenHeight(wm) * 0.7f);
	}

	@Override
	protected int applyDialogStyle() {
		Dialog dialog = getDialog();
		WindowManager wm = dialog != null && dialog.getWindow() != null ? dialog.getWindow().getWindowManager() : null;
		// Same rule on screen width: 1080 gives 756.
		return (int) (AppUtils.getScreenWidth(wm) * 0.7f);
	}

	private static final Unit onAgreeClicked(ConsentTermDialog dialog, View it) {
		Intrinsics.checkNotNullParameter(it, "it");
		if (dialog.agreeCallback != null) {
			dialog.agreeCallback.invoke();
		}
		// Each callback runs before dismiss(), so a callback still sees the dialog in place. A listener
		// that was never set is skipped, and dismiss() still runs.
		dialog.dismiss();
		return Unit.INSTANCE;
	}

	private static final Unit onDisagreeClicked(ConsentTermDialog dialog, View it) {
		Intrinsics.checkNotNullParameter(it, "it");
		if (dialog.disagreeCallback != null) {
			dialog.disagreeCallback.invoke();
		}
		// Same order as the agree path: the callback runs first, then dismiss().
		dialog.dismiss();
		return Unit.INSTANCE;
	}

	public static final class Companion {
		/**
		 * All three strings must be non-null; an empty notice is accepted and later hides the
		 * notice view.
		 */
		public final ConsentTermDialog create(String title, String content, String notice) {
			Intrinsics.checkNotNullParameter(title, "title");
			Intrinsics.checkNotNullParameter(content, "content");
			Intrinsics.checkNotNullParameter(notice, "notice");

			ConsentTermDialog dialog = new ConsentTermDialog();
			// Keys come from the same getters initViewModels relies on, so writer and reader agree
			// on names.
			dialog.setArguments(BundleKt.bundleOf(TuplesKt.to(getKeyTitle(), title), TuplesKt.to(getKeyContent(), content), TuplesKt.to(getKeyNotice(), notice)));
			return dialog;
		}

		private Companion() {
		}

		/* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}

	/**
	 * Must stay above TAG: static fields initialize in textual order, and TAG calls
	 * Companion.getClass(), which would throw on a still-null Companion.
	 */
	public static final Companion Companion = new Companion(null);

	public static final int $stable = 8;
	/**
	 * The Companion's runtime class name, app.valsano.ConsentTermDialog$Companion; each key below
	 * appends its own suffix to it.
	 */
	private static final String TAG = Companion.getClass().getName();
	private static final String KEY_TITLE = TAG + "_KEY_TITLE";
	private static final String KEY_CONTENT = TAG + "_KEY_CONTENT";
	private static final String KEY_NOTICE = TAG + "_KEY_NOTICE";

	public static final String getKeyTitle() {
		return KEY_TITLE;
	}

	public static final String getKeyContent() {
		return KEY_CONTENT;
	}

	public static final String getKeyNotice() {
		return KEY_NOTICE;
	}

}
