/*
 * Builds the output menu dialog: item cards sit in a container, and four output buttons (preview,
 * framework, PC, share) act on whichever cards are selected. A nested Builder packs the carrier,
 * sub-carrier and mode flags into the fragment arguments, and onViewCreated reads them back, from
 * saved state if there is any and otherwise from the arguments. Subclasses supply the header text,
 * the summary text and the action for each OutputMode. updateSelection toggles a card and then
 * rebuilds the summary line. The cache directory is cleared when the dialog is created and again
 * when it is closed.
 */
package app.base;

import app.core.monkeysphone.R;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.carrier.Carrier;
import app.guidebook2.CategorySorter;
import app.velsatia.PrintMenuDialog;
import app.invoice.DocumentGenerator.OutputMode;
import app.plan4.Customer;
import app.plan4.PlanItem;
import app.plan4.UserType;
import app.ui.binding.BadgeBinding;
import app.ui.binding.OutputMenuBinding;
import app.util2.AppUtils;
import app.util2.DebouncedClickListener;
import app.util2.ToastUtil;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDialog extends BaseDialogFragment {
    protected Customer dataSource;
    protected OutputMenuBinding binding;
    public Carrier telecom, subTelecom;
    public boolean mobileMode;
    boolean onlyMobileMain = false, suppressClicks = false;

    /**
     * 장수가 2 이상인 항목은 장수를 함께 표시
     */
    protected String buildItemSummary(ArrayList<PlanItem> itemList, boolean isSameDay) {
        StringBuilder sb = new StringBuilder();
        if (itemList != null) {
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).getState() > 0) {
                    if (i > 0 && sb.length() > 0) {
                        sb.append(", ");
                    }

                    sb.append(itemList.get(i).getTitle());

                    if (itemList.get(i).getState() > 1 && !isSameDay) {
                        sb.append(" ");
                        sb.append(itemList.get(i).getState());
                        sb.append("장");
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * build() calls the subclass's createFragment() and then attaches toBundle(). The bundle keys
     * must match the ones onViewCreated reads, or the fields stay at their defaults.
     */
    public static abstract class Builder {
        Carrier telecom, subTelecom;
        boolean mobileMode, onlyMobileMain;

        public Builder(boolean mobileMode) {
            this.mobileMode = mobileMode;
        }

        public BaseDialog build() {
            BaseDialog f = createFragment();
            f.setArguments(toBundle());
            return f;
        }

        protected abstract BaseDialog createFragment();

        public Bundle toBundle() {
            Bundle b = new Bundle();
            b.putSerializable("telecom", telecom);
            b.putSerializable("subTelecom", subTelecom);
            b.putBoolean("isMobileMode", mobileMode);
            b.putBoolean("_P_IS_ONLY_MOBILE_MAIN_MODE", onlyMobileMain);
            return b;
        }

        public void setOnlyMobileMain(boolean onlyMobileMain) {
            this.onlyMobileMain = onlyMobileMain;
        }

        public void setSubTelecom(Carrier subTelecom) {
            this.subTelecom = subTelecom;
        }

        public void setTelecom(Carrier telecom) {
            this.telecom = telecom;
        }
    }

    /**
     * Each button gets its own listener, bound to its mode. A click reaches onMenuItemSelected
     * only if at least one child of containerView is selected. Otherwise a toast asks the user to
     * pick items, worded for preview, for share, or for print for every other button.
     */
    protected DebouncedClickListener createSelectionListener(OutputMode mode) {
        return new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                for (int i = 0; i < binding.containerView.getChildCount(); i++) {
                    if (binding.containerView.getChildAt(i).isSelected()) {
                        onMenuItemSelected(mode);
                        return;
                    }
                }

                ToastUtil.showToast(getContext(), (v == binding.previewButton ? "미리보기" : v == binding.shareButton ? "공유" : "출력") +
                        "하실 항목을 선택해주세요");
            }
        };
    }

    /**
     * Every item the sorter returns is included, whatever its state. Worked trace with notes X, X,
     * Y and titles a (state 1), b (state 2), c (state 1): "X(" a ", " gives "X(a, ", then "b 2장"
     * ")" closes X, then ", Y(" "c" ")" gives "X(a, b 2장), Y(c)".
     */
    protected String buildGroupedSummary(List<PlanItem> itemList) {
        if (itemList == null) return "";

        StringBuilder sb = new StringBuilder();
        List<PlanItem> items = CategorySorter.arrangeSelectedFiles(itemList);
        for (int i = 0; i < items.size(); i++) {
            // A new group opens whenever the note differs from the previous item's, so items are
            // expected to arrive sorted by note from arrangeSelectedFiles. Notes A,A,B give "getChildFragmentManager(x,
            // y), getContext(z)".
            if (i == 0 || !items.get(i).getNote().equals(items.get(i - 1).getNote())) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(items.get(i).getNote());
                sb.append("(");
            }

            // Any state other than exactly 1, including 0, is printed with a count.
            if (items.get(i).getState() == 1) {
                sb.append(items.get(i).getTitle());
            } else {
                PlanItem item = items.get(i);
                sb.append(items.get(i).getTitle());
                sb.append(" ");
                sb.append(item.getState());
                sb.append("장");
            }

            // Closes the group at the last item, or when the next item's note differs.
            if (i == items.size() - 1 || !items.get(i).getNote().equals(items.get(i + 1).getNote())) {
                sb.append(")");
            }

            // A comma goes inside the group only when the next item shares this note. Separators
            // between groups come from the opening branch above.
            if (i < items.size() - 1 && items.get(i).getNote().equals(items.get(i + 1).getNote())) {
                sb.append(", ");
            }
        }

        return sb.toString();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.clearCacheDir(getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding is nulled in onDestroyView, so listeners and helpers that touch binding must not
        // run after the view is destroyed.
        binding = OutputMenuBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * 아이템 카드의 선택상태 / 뷰 설정
     */
    protected void updateSelection(View card, boolean isSelected) {
        card.setSelected(isSelected);
        BadgeBinding.bind(card).imageA.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        setSummaryText(getSummaryText());
    }

    protected void bindItemCard(View card, int imageRes, String title) {
        BadgeBinding.bind(card).imageB.setImageResource(imageRes);
        BadgeBinding.bind(card).textA.setText(title);
    }

    protected abstract String getSummaryText();

    protected abstract String getHeaderText();

    private void onCloseClick(View v) {
        AppUtils.clearCacheDir(getActivity());
        dismiss();
    }

    protected abstract void onMenuItemSelected(OutputMode mode);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void onPrintClick(View v) {
        PrintMenuDialog.Companion.newInstance("출력 메뉴얼").show(getChildFragmentManager(), PrintMenuDialog.class.getName());
    }

    public void setDataSource(Customer customer) {
        // The tier carries over from the previous data source to the new customer, overwriting the
        // new customer's own tier. On the first call dataSource is null, so the customer's tier is
        // set to null.
        UserType type = dataSource != null ? dataSource.getTier() : null;
        this.dataSource = customer;
        if (customer != null) {
            customer.setTier(type);
        }
    }

    protected void setSummaryText(String text) {
        // The text is parsed as HTML. Empty results are centred and anything else is
        // start-aligned, so the placeholder state looks different from a filled summary.
        binding.summaryText.setText(Html.fromHtml(text));
        if (binding.summaryText.length() == 0) {
            binding.summaryText.setGravity(Gravity.CENTER);
        } else {
            binding.summaryText.setGravity(Gravity.START);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // suppressClicks is reset every time the dialog returns to the foreground.
        suppressClicks = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setCancelableOutside(false);

        // With no saved state, the Builder's arguments are used. The keys below match
        // Builder.toBundle().
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        if (savedInstanceState != null) {
            telecom = (Carrier) AppUtils.getSerializableCompat(savedInstanceState, "telecom", Carrier.class);
            subTelecom = (Carrier) AppUtils.getSerializableCompat(savedInstanceState, "subTelecom", Carrier.class);
            mobileMode = savedInstanceState.getBoolean("isMobileMode");
            onlyMobileMain = savedInstanceState.getBoolean("_P_IS_ONLY_MOBILE_MAIN_MODE");
        }

        // All four buttons use the same selection check and differ only in the OutputMode passed
        // on.
        binding.previewButton.setOnClickListener(createSelectionListener(OutputMode.PREVIEW));
        binding.frameworkButton.setOnClickListener(createSelectionListener(OutputMode.FRAMEWORK));
        binding.pcButton.setOnClickListener(createSelectionListener(OutputMode.PC));
        binding.shareButton.setOnClickListener(createSelectionListener(OutputMode.SHARE));

        binding.headerText.setText(getHeaderText());

        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.printButton.setOnClickListener(this::onPrintClick);
    }

    @Override
    protected int computeHeight() {
        // The margin is the larger of the 48dp dimension in pixels and twice the status bar
        // height. For example, 144 px against a 60 px status bar gives max(144, 120) = 144, so a
        // 2400 px screen yields 2256.
        int margin = Math.max(getResources().getDimensionPixelSize(R.dimen._48dp), AppUtils.getStatusBarHeight(context) * 2);
        return AppUtils.getScreenHeight(Objects.requireNonNull(getDialog()).getWindow().getWindowManager()) - margin;
    }

    @Override
    protected int computeWidth() {
        // The same margin as computeHeight, subtracted from the screen width instead.
        int margin = Math.max(getResources().getDimensionPixelSize(R.dimen._48dp), AppUtils.getStatusBarHeight(context) * 2);
        return AppUtils.getScreenWidth(Objects.requireNonNull(getDialog()).getWindow().getWindowManager()) - margin;
    }
}
