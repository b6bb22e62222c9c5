/*
 * Shows a dialog with one EditText for each SearchCondition passed through the Builder's argument
 * bundle, plus an optional title, hint, two warnings and two link rows. onViewCreated reads the
 * bundle, adds the fields to fieldContainer and wires the buttons, and onStart can focus the first
 * field and raise the keyboard. On OK the keyboard is hidden, and 200 ms later the fields are
 * checked in order and their texts go to submitListener as a String array. Cancel runs
 * cancelAction and dismisses. The second link opens a code-reissue dialog whose result fills the
 * first field and opens a follow-up dialog.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.AppUtils;
import app.util2.DebouncedClickListener;
import app.util2.FragmentResultCallback;
import app.util2.ToastUtil;

import app.plan4.SearchCondition;

import app.login2.LoginCodeReissueDialogFragment;

import findemails.FindEmailsDialog;

import app.core.monkeysphone.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class InputDialogFragment extends BaseDialogFragment {
	private int maxHeight = Integer.MAX_VALUE;
	/**
	 * For these three, zero means "use the default" in createInputView: wrap-content height, the
	 * rounded white background and centered gravity.
	 */
	private int inputHeight = 0;
	private int inputBackground = 0;
	private int inputGravity = 0;
	/**
	 * Holds the generated fields. getEditTexts scans its children, so field order matches the
	 * SearchCondition array order.
	 */
	private LinearLayout fieldContainer;
	private TextView titleView;
	private TextView hintView;
	private TextView mainWarningView;
	private TextView subWarningView;
	private TextView linkView;
	private TextView link2View;
	private TextView okButton;
	private TextView cancelButton;
	/**
	 * Receives the entered values on OK. When it is null, OK only hides the keyboard and the
	 * dialog stays open. This class never dismisses on OK, so the listener gets the fragment and
	 * decides.
	 */
	private FragmentResultCallback submitListener;
	/**
	 * Optional, and run just before dismiss on cancel. Neither callback is stored in the
	 * arguments, so a recreated fragment has none until they are set again.
	 */
	private Runnable cancelAction;

	/**
	 * getDimensionPixelSize rounds the dimension to whole pixels and keeps a nonzero size at least
	 * one pixel.
	 */
	private int toPixelSize(int id) {
		return getResources().getDimensionPixelSize(id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.dlg_input, container, false);
	}

	public void setCancelAction(Runnable runnable) {
		this.cancelAction = runnable;
	}

	public void setSubmitListener(FragmentResultCallback submitListener) {
		this.submitListener = submitListener;
	}

	@Override
	public void onStart() {
		super.onStart();
		getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		EditText[] editTexts = getEditTexts();
		// The keyboard is requested only when the Builder asked for it and at least one field was
		// built.
		if (getArguments().getBoolean("_P_SHOW_KEYBOARD") && editTexts.length > 0) {
			focusAndShowKeyboard(getEditTexts()[0]);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		fieldContainer = ((LinearLayout) getView().findViewById(R.id.layerInput));
		titleView = ((TextView) getView().findViewById(R.id.txtDialogTitle));
		hintView = ((TextView) getView().findViewById(R.id.txtDialogHint));
		mainWarningView = ((TextView) getView().findViewById(R.id.txtDialogWarning));
		subWarningView = ((TextView) getView().findViewById(R.id.txtDialogSubWarning));
		linkView = ((TextView) getView().findViewById(R.id.txtDialogLink));
		link2View = ((TextView) getView().findViewById(R.id.txtDialogLink2));
		okButton = getView().findViewById(R.id.text_dialog_ok);
		cancelButton = getView().findViewById(R.id.text_dialog_cancel);
		Bundle bundle = getArguments();
		titleView.setText(bundle.getString("_P_TITLE"));
		hintView.setText(bundle.getString("_P_HINT"));
		mainWarningView.setText(bundle.getString("_P_MAIN_WARNING"));
		subWarningView.setText(bundle.getString("_P_SUB_WARNING"));
		okButton.setText(bundle.getString("_P_OK_TEXT"));
		cancelButton.setText(bundle.getString("_P_CANCEL_TEXT"));
		inputHeight = bundle.getInt("_P_INPUT_HEIGHT");
		inputGravity = bundle.getInt("_P_INPUT_GRAVITY");
		inputBackground = bundle.getInt("_P_INPUT_BACKGROUND");
		// Each condition becomes one field, appended in array order.
		Parcelable[] list = (Parcelable[]) AppUtils.getParcelableArrayCompat(bundle, "_P_DATA_LIST", SearchCondition.class);
		for (Parcelable condition : list) {
			fieldContainer.addView(createInputView((SearchCondition) condition));
		}
		// One debounced listener serves both buttons and tells them apart by view id.
		View.OnClickListener clickListener = new DebouncedClickListener() {
			@Override
			public void onDebouncedClick(View v) {
				if (v.getId() == R.id.text_dialog_ok) {
					//키패드를 닫은 뒤 입력값을 전달한다.
					hideKeyboard();
					// The delay lets the keyboard close before validation runs. The fields are
					// read when the Runnable runs, not at click time.
					new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
						@Override
						public void run() {
							if (submitListener != null) {
								List<String> resultList = new ArrayList<>();
								EditText[] array = getEditTexts();
								for (int i = 0; i < array.length; i++) {
									EditText editText = array[i];
									// A field passes if it has text or if its tag, the condition's
									// isFree flag, is true. Example: for an empty second field
									// with tag false, the toast shows that field's hint, or a
									// default prompt when the hint is empty, and nothing is
									// submitted.
									if (!AppUtils.isEmpty(editText.getText().toString()) || ((Boolean) editText.getTag())) {
										resultList.add(editText.getText().toString());
										continue;
									}
									ToastUtil.showToast(getContext(), AppUtils.isEmpty(editText.getHint().toString()) ?
											"내용을 입력해주세요" : editText.getHint().toString());
									// Stops the whole submission at the first failing field, so
									// the listener never sees a partial array.
									return;
								}
								// When reached, the array holds exactly one string per field, in
								// layout order.
								submitListener.onResult(InputDialogFragment.this, resultList.toArray(new String[resultList.size()]));
							}
						}
					}, 200);
				} else {
					if (cancelAction != null) {
						cancelAction.run();//취소에 대한 행동은 여기서 결정한다.
					}
					dismiss();
				}
			}
		};
		okButton.setOnClickListener(clickListener);
		cancelButton.setOnClickListener(clickListener);

		String linkText = bundle.getString("_P_LINK_TEXT");
		String linkUrl = bundle.getString("_P_LINK_URL");
		// The Builder defaults both values to empty strings, which keeps this row hidden unless
		// setLink supplies both.
		if (linkText.length() == 0 || linkUrl.length() == 0) {
			linkView.setVisibility(View.GONE);
		} else {
			linkView.setVisibility(View.VISIBLE);
			linkView.setOnClickListener(v -> onLinkClicked(bundle, linkUrl, v));
			linkView.setText(linkText);
		}

		String link2Text = bundle.getString("_P_LINK2_TEXT");
		if (linkText.length() == 0 || linkUrl.length() == 0) {
			link2View.setVisibility(View.GONE);
		} else {
			link2View.setVisibility(View.VISIBLE);
			// The click only has an effect for link type 2, which onEmailLinkClicked checks.
			link2View.setOnClickListener(v -> onEmailLinkClicked(bundle, v));
			link2View.setText(link2Text);
		}
		// Each text row is hidden when its text is empty. A null string from the Builder also
		// shows as empty text.
		mainWarningView.setVisibility(mainWarningView.getText().length() == 0 ? View.GONE : View.VISIBLE);
		hintView.setVisibility(hintView.getText().length() == 0 ? View.GONE : View.VISIBLE);
		subWarningView.setVisibility(subWarningView.getText().length() == 0 ? View.GONE : View.VISIBLE);
	}

	/**
	 * Returns only the EditText children, so any other child view is skipped. The array is empty
	 * when there are no fields.
	 */
	private EditText[] getEditTexts() {
		List<EditText> resultList = new ArrayList();
		for (int i = 0; i < fieldContainer.getChildCount(); i++) {
			if (fieldContainer.getChildAt(i) instanceof EditText) {
				resultList.add((EditText) fieldContainer.getChildAt(i));
			}
		}
		return resultList.toArray(new EditText[resultList.size()]);
	}

	/**
	 * Maps one condition to a field: count is the input type, keyword the initial text, region the
	 * hint, isFree the optional flag kept in the tag, limit the maximum length, isHidden the
	 * single-line setting, and isExcluded makes the IME action submit.
	 */
	private EditText createInputView(SearchCondition condition) {
		int inputBackground = this.inputBackground == 0 ? R.drawable.rounded_white_10_layer : this.inputBackground;//EditText 배경
		int inputGravity = this.inputGravity == 0 ? Gravity.CENTER : this.inputGravity;
		EditText editText = new EditText(getContext());
		editText.setInputType(condition.getCount());
		editText.setText(condition.getKeyword());
		editText.setTag(condition.isFree());
		editText.setHint(condition.getRegion());
		editText.setBackgroundResource(inputBackground);
		editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, toPixelSize(R.dimen.text_font_15));
		editText.setTextColor(0xFF333333);
		editText.setHintTextColor(0xFFaaaaaa);
		editText.setGravity(inputGravity);
		editText.setSingleLine(condition.isHidden());
		editText.setMinHeight(toPixelSize(R.dimen.bottom_sheet_min_height));//최소높이
		editText.setMaxHeight(toPixelSize(R.dimen.default_max_height));//최대높이
		// Places the cursor after any prefilled text.
		editText.setSelection(editText.getText().length());
		editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
		ArrayList<InputFilter> inputFilterList = new ArrayList<>();
		inputFilterList.add(new InputFilter.LengthFilter(condition.getLimit()));
		// Only these two input types get extra handling. Every other type gets just the length
		// filter.
		if (condition.getCount() == 12290/*숫자*/) {
			inputFilterList.add(createDigitFilter());//숫자만 허용한다.
		} else if (condition.getCount() == 129/*비밀번호*/) {
			editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
		// setFilters replaces any previous filters, so the length and digit filters are installed
		// together here.
		editText.setFilters(inputFilterList.toArray(new InputFilter[inputFilterList.size()]));
		editText.setPadding(toPixelSize(R.dimen.big_margin),
				toPixelSize(R.dimen.small_margin_5),
				toPixelSize(R.dimen.big_margin),
				toPixelSize(R.dimen.small_margin_5));
		int inputHeight = this.inputHeight == 0 ? LinearLayout.LayoutParams.WRAP_CONTENT : this.inputHeight;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, inputHeight);
		// Only fields added after the first one get a top gap, because the count is taken before
		// this view is added.
		if (fieldContainer.getChildCount() > 0) {
			params.topMargin = toPixelSize(R.dimen.small_margin_2);
		}
		editText.setLayoutParams(params);
		// For these fields the keyboard offers a done action. Any editor action clicks OK and runs
		// the same validation. Returning false leaves the default action handling in place.
		if (condition.isExcluded()) {
			editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
			editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					okButton.performClick();
					return false;
				}
			});
		}
		return editText;
	}

	/**
	 * Keeps an inserted chunk only if every character is a digit; otherwise the whole chunk is
	 * dropped. Example: pasting "12a" inserts nothing, while typing "7" inserts 7. A deletion has
	 * an empty source, which fails the pattern, and the filter returns "", which is the same empty
	 * replacement, so deleting still works.
	 */
	private InputFilter createDigitFilter() {
		return new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				if (Pattern.matches("^[0-9]+$", source)) {
					return source;
				}
				return "";
			}
		};
	}

	/**
	 * 키보드 숨기기 동작입니다.
	 */
	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		View view = getDialog().getWindow().getDecorView();
		if (view == null) {
			view = new View(getContext());
		}
		// Uses the dialog window's token, so the keyboard closes whichever field has focus.
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * 키보드 표시하기 입니다.
	 */
	private void showKeyboard(EditText editText) {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(editText, 0);
	}

	/**
	 * 포커스 설정 및 키패드 보이기
	 */
	private void focusAndShowKeyboard(EditText editText) {
		editText.requestFocus();
		// Focus is requested at once, and the keyboard request follows 300 ms later, after the
		// field has focus in the shown dialog.
		editText.postDelayed(() -> showKeyboard(editText), 300);
	}

	/**
	 * 입력한 링크를 보여줍니다.
	 */
	private void onLinkClicked(Bundle bundle, String url, View v) {
		// Type 0, the Builder default, opens an image popup. The URL gets the current milliseconds
		// as a query, so each open asks for a fresh copy. Any other type hands the URL to an
		// ACTION_VIEW intent.
		if (bundle.getInt("_P_LINK_TYPE", 0) == 0) {
			new PhotoPopupDialog.Builder(linkView.getText().toString(), bundle.getString("_P_LINK_URL") + "?" + System.currentTimeMillis())
					.build().show(getChildFragmentManager(), "DlgInputLink");
		} else {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			startActivity(intent);
		}
	}

	private void onEmailLinkClicked(Bundle bundle, View v) {
		// Only type 2, the Builder default, reacts. Any other type ignores the click.
		if (bundle.getInt("_P_LINK2_TYPE", 2) == 2) {
			LoginCodeReissueDialogFragment dialog = LoginCodeReissueDialogFragment.Companion.newInstance(bundle.getString("_P_EMAIL"));
			dialog.setListener(it -> onPhoneVerified(it));
			dialog.show(getChildFragmentManager(), LoginCodeReissueDialogFragment.class.getSimpleName());
		}
	}

	/**
	 * Receives the value returned by the reissue dialog. It fills the first field, if one exists,
	 * and opens a dialog listing that single value with a fixed completion message.
	 */
	private void onPhoneVerified(String phone) {
		EditText[] array = getEditTexts();
		if (array.length > 0) {
			array[0].setText(phone);
		}
		List<String> emailList = new ArrayList<String>();
		emailList.add(phone);
		FindEmailsDialog dialog = FindEmailsDialog.Companion.newInstance(
				emailList,
				"판매점 인증이 완료되었습니다.\n단말기 인증코드가 재발급되었습니다.");
		dialog.show(getChildFragmentManager(), FindEmailsDialog.class.getName());

	}

	/**
	 * Unset strings go into the bundle as null, which onViewCreated shows as hidden rows. Unset
	 * ints go in as zero, which means default styling.
	 */
	public static class Builder {
		String title;
		String hint;
		String mainWarning;
		String subWarning;
		String linkText = "";
		String linkUrl = "";
		String link2Text = "";
		String email;
		int linkType = 0;//0.이미지 그 외.링크
		int link2Type = 2;//2.인증코드
		String okText = "확인";
		String cancelText = "취소";
		SearchCondition[] dataList;
		boolean cancelable = true;
		boolean showKeyboard;//키패드 표시 여부를 결정한다.
		int inputHeight;
		int inputBackground;
		int inputGravity;

		/**
		 * The order of dataList sets both the field order and the order of the submitted strings.
		 */
		public Builder(String title, SearchCondition... dataList) {
			this.title = title;
			this.dataList = dataList;
		}

		/**
		 * The email is passed to the reissue dialog that the second link opens.
		 */
		public void setEmailAndLink2(String email, String link2Text, int link2Type) {
			this.email = email;
			this.link2Text = link2Text;
			this.link2Type = link2Type;
		}

		public void setInputGravity(int inputGravity) {
			this.inputGravity = inputGravity;
		}

		public void setHint(String hint) {
			this.hint = hint;
		}

		public void setCancelText(String cancelText) {
			this.cancelText = cancelText;
		}

		public void setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
		}

		public void setInputBackground(int inputBackground) {
			this.inputBackground = inputBackground;
		}

		public void setInputHeight(int inputHeight) {
			this.inputHeight = inputHeight;
		}

		/**
		 * Type 0 shows the URL as an image; any other value opens it as a link.
		 */
		public void setLink(int linkType, String linkText, String linkUrl) {
			this.linkType = linkType;
			this.linkText = linkText;
			this.linkUrl = linkUrl;
		}

		public void setMainWarning(String msg) {
			mainWarning = msg;
		}

		public void setOkText(String okText) {
			this.okText = okText;
		}

		public void setShowKeyboard(boolean showKeyboard) {
			this.showKeyboard = showKeyboard;
		}

		public void setSubWarning(String subWarning) {
			this.subWarning = subWarning;
		}

		/**
		 * Every builder value goes into the arguments. The dialog reads them back in onViewCreated and onStart.
		 */
		public InputDialogFragment build() {
			Bundle bundle = new Bundle();
			bundle.putString("_P_TITLE", title);
			bundle.putString("_P_HINT", hint);
			bundle.putString("_P_MAIN_WARNING", mainWarning);
			bundle.putString("_P_SUB_WARNING", subWarning);
			bundle.putString("_P_LINK_TEXT", linkText);
			bundle.putString("_P_LINK_URL", linkUrl);
			bundle.putInt("_P_LINK_TYPE", linkType);
			bundle.putString("_P_OK_TEXT", okText);
			bundle.putString("_P_CANCEL_TEXT", cancelText);
			bundle.putBoolean("_P_SHOW_KEYBOARD", showKeyboard);
			bundle.putParcelableArray("_P_DATA_LIST", dataList);
			bundle.putString("_P_LINK2_TEXT", link2Text);
			bundle.putInt("_P_LINK2_TYPE", link2Type);
			bundle.putString("_P_EMAIL", email);
			bundle.putInt("_P_INPUT_HEIGHT", inputHeight);
			bundle.putInt("_P_INPUT_BACKGROUND", inputBackground);
			bundle.putInt("_P_INPUT_GRAVITY", inputGravity);
			InputDialogFragment dialogFragment = new InputDialogFragment();
			dialogFragment.setArguments(bundle);
			return dialogFragment;
		}
	}

	@Override
	protected int computeWidth() {
		// Two thirds of the screen width, using integer math that divides first. Example: both
		// 1080 and 1081 give 360 * 2 = 720.
		return AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager()) / 3 * 2;
	}
}
