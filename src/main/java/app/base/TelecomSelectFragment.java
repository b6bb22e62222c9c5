/*
 * Shows a dialog for picking pre-application forms for a carrier. onViewCreated requests the form
 * document. On success the first item becomes pendingForm, and bindButtons attaches a child list
 * fragment (PlanFormFragment in mobile mode, PrintFormFragment otherwise) that gets pendingForm,
 * the carriers, the customer and the earlier selection. On failure a toast is shown and the dialog
 * closes. OK, cancel and refresh report through SelectionListener and then dismiss, except that OK
 * with nothing selected keeps the dialog open.
 */
package app.base;

import app.core.monkeysphone.R;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util2.AppUtils;
import app.util2.ToastUtil;

import app.plan4.Customer;
import app.plan4.PlanItem;
import app.plan4.UserType;

import app.selection.PlanFormFragment;
import app.selection.PrintFormFragment;
import app.selection.PrintableFormFragment;
import app.selection.SelectionFragment;

import app.carrier.Carrier;

import api.response.BaseApiClient;
import api.response.DocumentFetchTask;
import api.response.ResultData;

import java.util.ArrayList;

public class TelecomSelectFragment extends BaseDialogFragment {
	/**
	 * These argument keys are exposed to package classes through getDiscountKey and getApplyKey.
	 */
	private static String discountKey = "_P_CARD_DISCOUNT";
	private static String applyKey = "_P_CARD_APPLY";

	/**
	 * isApply is the tab choice. selectedList is null on cancel, the child's selection on OK, and
	 * a copy of the initial list on refresh.
	 */
	interface SelectionListener {
		void onSelected(boolean isApply, ArrayList<PlanItem> selectedList);
	}

	public static class Builder {
		boolean mobile;
		Carrier telecom;
		Carrier subTelecom;
		Customer printData;
		ArrayList<PlanItem> selectedList;
		int discountMode;
		boolean applied;

		public Builder(Carrier telecom, Customer printData) {
			this.telecom = telecom;
			this.printData = printData;
		}

		public void setMobile(boolean mobile) {
			this.mobile = mobile;
		}

		public void setSubTelecom(Carrier subTelecom) {
			this.subTelecom = subTelecom;
		}

		public void setSelectedList(ArrayList<PlanItem> selectedList) {
			this.selectedList = selectedList;
		}

		public void setDiscountMode(int discountMode) {
			this.discountMode = discountMode;
		}

		public void setApplied(boolean applied) {
			this.applied = applied;
		}

		public TelecomSelectFragment build() {
			Bundle bundle = new Bundle();
			bundle.putSerializable("telecom", telecom);
			bundle.putSerializable("subTelecom", subTelecom);
			bundle.putParcelable("_P_PRINT_DATA", printData);
			bundle.putParcelableArrayList("_P_SELECTED_LIST", selectedList);
			bundle.putInt(discountKey, discountMode);
			bundle.putBoolean(applyKey, applied);
			bundle.putBoolean("isMobileMode", mobile);
			TelecomSelectFragment dialog = new TelecomSelectFragment();
			// Everything the dialog needs travels in this argument bundle and is read back through
			// getArguments(), so the values survive the fragment being recreated.
			dialog.setArguments(bundle);
			return dialog;
		}
	}

	View basicOption;
	View otherOption;

	/**
	 * Stays null until the request succeeds. bindButtons puts it into the child's base list, so it
	 * runs only from that success callback.
	 */
	PlanItem pendingForm;
	Carrier telecom;
	Carrier subTelecom;

	boolean mobileMode;
	SelectionListener listener;

	SelectionFragment childFragment;

	static String getDiscountKey() {
		return discountKey;
	}

	/**
	 * Lets the anonymous request callback reach the private bindButtons.
	 */
	static void refreshButtons(TelecomSelectFragment dialog) {
		dialog.bindButtons();
	}

	static String getApplyKey() {
		return applyKey;
	}

	public void setListener(SelectionListener listener) {
		this.listener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Read here so these values are ready before onViewCreated sends the request that uses
		// them.
		telecom = (Carrier) AppUtils.getSerializableCompat(getArguments(), "telecom", Carrier.class);
		subTelecom = (Carrier) AppUtils.getSerializableCompat(getArguments(), "subTelecom", Carrier.class);
		mobileMode = getArguments().getBoolean("isMobileMode");
		return inflater.inflate(R.layout.dlg_card, container, false);
	}

	@Override
	protected int computeWidth() {
		// Width is 75% of the screen height, truncated. Example: a height of 1080 gives 810.
		return (int) (AppUtils.getScreenHeight(getDialog().getWindow().getWindowManager()) * 0.75f);
	}

	@Override
	protected int computeHeight() {
		// The margin is the larger of the dimension and twice the status bar. Example: with a 63
		// px status bar and a smaller dimension, 1080 - 126 gives a height of 954.
		int margin = Math.max(getContext().getResources().getDimensionPixelSize(R.dimen.small_margin_7), 2 * AppUtils.getStatusBarHeight(getContext()));
		return AppUtils.getScreenHeight(getDialog().getWindow().getWindowManager()) - margin;
	}

	@Override
	public void onViewCreated(View v, Bundle savedInstanceState) {
		super.onViewCreated(v, savedInstanceState);
		setCancelableOutside(false);
		initOptionViews();

		((TextView) getView().findViewById(R.id.txtDialogTitle)).setText(getTelecomLabel());
		BaseApiClient client = new DocumentFetchTask(getActivity(), true, DocumentFetchTask.DocumentType.PRE_APPLICATION) {
			@Override
			public void onResult(int responseCode, ResultData result) {
				// Success needs the code "Y" and at least one item, and only the first item is
				// used.
				if (result.getResultCode().equals("Y") && result.getItems() != null && result.getItems().size() > 0) {
					pendingForm = (PlanItem) result.getItems().get(0);
					pendingForm.setTitle("사전 양식지");
					pendingForm.setDiscounted(true);
					pendingForm.setSelected(true);
					pendingForm.setState(1);
					refreshButtons(TelecomSelectFragment.this);
				} else {
					ToastUtil.showToast(TelecomSelectFragment.this.context, "등록된 " + getTelecomLabel() + "가 없습니다.");
					dismiss();
				}
			}
		};
		// The carrier code is built from both carriers, and the type follows the mobile flag.
		client.addParam("tk_idx", Carrier.carrierCode(telecom, subTelecom));
		client.addParam("type", mobileMode ? "무선" : "유선");
		client.request(true, false);
	}

	private void bindButtons() {
		{
			childFragment = prepareChildFragment();
			//0.서식지 테이터 설정하기
			//1.유선 무선때문에 동적으로 결정되는 부분자식 프래그먼트 붙이기.
			getChildFragmentManager().beginTransaction().replace(R.id.containerFragment, childFragment).commit();
		}
		// A discount mode of 0 hides the tabs. Otherwise the tabs start from the stored apply
		// flag.
		if (getArguments().getInt(discountKey) == 0) {
			getView().findViewById(R.id.layerTab).setVisibility(View.GONE);
		} else {
			//2.기입 여부에 따라 탭을 선택한다.
			getView().findViewById(R.id.layerTab).setVisibility(View.VISIBLE);
			boolean isApply = getArguments().getBoolean(applyKey);
			basicOption.setSelected(isApply);
			otherOption.setSelected(!isApply);
		}
		//3.사전양식의 기입유 무 여부를 표시한다.
		View.OnClickListener tabClick = v -> {
			// Tapping the tab that is already selected does nothing. Otherwise exactly one tab
			// ends up selected.
			if (!v.isSelected()) {
				basicOption.setSelected(v.equals(basicOption));
				otherOption.setSelected(v.equals(otherOption));
			}
		};
		//4.사전양식의 선택을 반영한다.
		basicOption.setOnClickListener(tabClick);
		otherOption.setOnClickListener(tabClick);
		//5.모달 버튼 감지
		View.OnClickListener clickListener = v -> {
			ArrayList<PlanItem> selectedList = null;
			// OK and cancel report the current tab. Refresh resends the initial arguments.
			if (v.getId() == R.id.text_dialog_ok || v.getId() == R.id.text_dialog_cancel) {
				if (v.getId() == R.id.text_dialog_ok) {
					// Returns without dismissing, so the user can still pick a form.
					if (childFragment.getSelectedItems() == null || childFragment.getSelectedItems().isEmpty()) {
						ToastUtil.showToast(getContext(), "서식지를 선택해주세요.");
						return;
					}
					selectedList = childFragment.getSelectedItems();
				}
				if (listener != null) {
					listener.onSelected(basicOption.isSelected(), selectedList);
				}
			} else {
				if (listener != null) {
					selectedList = AppUtils.getParcelableArrayListCompat(getArguments(), "_P_SELECTED_LIST", PlanItem.class);
					// A new list is passed, so changes the listener makes do not alter the list
					// kept in the arguments.
					listener.onSelected(getArguments().getBoolean(applyKey, false), selectedList == null ? new ArrayList<>() : new ArrayList<>(selectedList));
				}
			}
			dismiss();
		};
		getView().findViewById(R.id.text_dialog_ok).setOnClickListener(clickListener);
		getView().findViewById(R.id.text_dialog_cancel).setOnClickListener(clickListener);
		getView().findViewById(R.id.text_dialog_refresh).setOnClickListener(clickListener);
	}

	private SelectionFragment prepareChildFragment() {
		// Reuses a child already in the container, for example after recreation, and rewrites its
		// arguments. Otherwise it creates the child type that matches the mode.
		PrintableFormFragment fragment = (PrintableFormFragment) getChildFragmentManager().findFragmentById(R.id.containerFragment);
		if (fragment == null) {
			//유.무선 여부 등에 대한 값을 결정하는 부분이다.
			if (mobileMode) {
				fragment = new PlanFormFragment();
			} else {
				fragment = new PrintFormFragment();
			}
		}
		Bundle b = fragment.getArguments();
		if (b == null) {
			b = new Bundle();
		}
		b.putSerializable("telecom", telecom);
		b.putSerializable("subTelecom", subTelecom);
		b.putParcelable("_P_PRINT_DATA", (Parcelable) AppUtils.getParcelableCompat(getArguments(), "_P_PRINT_DATA", Customer.class));
		// The group and both pre-application flags are fixed for this dialog.
		b.putSerializable("_P_FORM_GROUP", UserType.ADULT);
		b.putBoolean("_P_IS_FOR_PREAPP", true);
		b.putBoolean("_P_AUTO_LOAD", true);
		b.putParcelableArrayList("_P_SELECTED_LIST", AppUtils.getParcelableArrayListCompat(getArguments(), "_P_SELECTED_LIST", PlanItem.class));
		ArrayList<PlanItem> list = new ArrayList<>();
		// The base list holds only the form fetched in onViewCreated.
		list.add(pendingForm);
		b.putParcelableArrayList("_P_BASE_LIST", list);
		fragment.setArguments(b);
		return fragment;
	}

	public String getTelecomLabel() {
		// Gives a label for each known carrier constant and a generic label for any other. It is
		// used in the title and in the failure toast.
		return telecom == Carrier.SKT ? "T폼" : telecom == Carrier.KT ? "스마트 신청서" : telecom == Carrier.LG ? "U+ 전자신청서" : "전자청약";
	}

	/**
	 * Fixes the text and background of the left and right tabs that bindButtons toggles.
	 */
	private void initOptionViews() {
		basicOption = getView().findViewById(R.id.layerLeft);
		otherOption = getView().findViewById(R.id.layerRight);
		((TextView) basicOption.findViewById(R.id.txtTab)).setText("기입");
		((TextView) otherOption.findViewById(R.id.txtTab)).setText("미기입");
		basicOption.setBackgroundResource(R.drawable.card_schema_left);
		otherOption.setBackgroundResource(R.drawable.card_schema_right);
	}
}
