package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.view.View;
import android.widget.AdapterView;

import app.plan4.ChoiceType;

import java.util.ArrayList;

/**
 * Turns a tapped contract-length entry into a month number and applies it as the detail model's
 * limit value. When the subscribed product's price row rejects that month, a confirm dialog comes
 * first, and only its confirm action applies the month.
 */
class MonthItemClickListener implements AdapterView.OnItemClickListener {

    final MobileDetailActivity activity;
    final ArrayList list;

    MonthItemClickListener(MobileDetailActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    /**
     * Confirm callback for the dialog, so the confirmed path applies the month exactly as a direct
     * tap would.
     */
    private void selectAfterConfirm(int month) {
        selectMonth(month);
    }

    public void selectMonth(int month) {
        // If an add-on is selected while the limit is still 0, the choice is reset to NONE before
        // the new limit is written.
        if (MobileDetailActivity.getDetailModel2(activity).hasAddonSelected()
                && MobileDetailActivity.getDetailModel2(activity).getLimitValue() == 0) {

            MobileDetailActivity.getDetailModel2(activity).setChoice(ChoiceType.NONE);
        }
        MobileDetailActivity.getDetailModel2(activity).setLimitValue(month);
        MobileDetailActivity.refreshPriceDisplay(activity);
        MobileDetailActivity.refreshSummary(activity);
    }

    @Override
    public void onItemClick(AdapterView av, View clickedView, int position, long l) {
        final String months = (String) list.get(position);
        // Entries must contain "개월". The number before it is parsed, so "24개월" gives 24. Without
        // it, indexOf returns -1 and substring throws.
        final int value = Integer.parseInt(months.substring(0, months.indexOf("개월")));

        // The month check only runs for a subscribed model that has a price row; otherwise the
        // month is applied at once.
        if (MobileDetailActivity.getDetailModel2(activity).isSubscribed()
                && MobileDetailActivity.getDetailModel2(activity).getPriceRow() != null
                && !MobileDetailActivity.getDetailModel2(activity).getPriceRow().isAvailableMonth(value)) {

            final String msg = new StringBuilder().append(MobileDetailActivity.getDetailModel2(activity).getProductName()).append(" 상품의 가입 조건이 충족되지 않습니다.\n일반구매 상담으로 전환하시겠습니까?").toString();
            MobileDetailActivity.showConfirmDialog(activity, msg, () -> selectAfterConfirm(value));
        } else {
            selectMonth(value);
        }
    }
}
