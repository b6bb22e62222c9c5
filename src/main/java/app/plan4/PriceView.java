/*
 * Binds one price row of a layout: title, price, promotion line, discount line and notice. It
 * turns integer won amounts into the display text. setPriceWithOptions optionally adds 10% tax and
 * rounds the result. setDiscount shows a tax-adjusted deduction. Both switch the promotion and
 * discount lines on or off, so the one called last decides whether they show. The constructor
 * looks up every child view by id, so the passed view must contain all five.
 */
package app.plan4;

import android.view.View;
import android.widget.TextView;

import app.core.monkeysphone.R;
import app.util2.AppUtils;

import java.util.ArrayList;

public class PriceView {
    View container;
    TextView titleView;
    TextView priceView;
    TextView promoView;
    TextView discountView;
    TextView memoView;
    /**
     * When true, the setPriceWithOptions result is shown exactly, without rounding to tens.
     */
    boolean roundingDisabled = false;

    private final String noticeText = "원이 첫 달 1회 청구됩니다.";
    ArrayList memos;
    ServiceType serviceType;
    private boolean highlighted;

    private void updateMemoList() {
        for (int i = 0; i < memos.size(); i++) {
            String s = (String)memos.get(i);
            if (i < memos.size() - 1) s += "\n";
            this.memoView.setText("* " + s);
        }
        // The notice view is hidden whenever the memo list is empty, for example right after
        // clearItems.
        memoView.setVisibility(memos.size() == 0 ? View.GONE : View.VISIBLE);
    }

    private void setDetailVisibility(int v) {
        promoView.setVisibility(v);
        discountView.setVisibility(v);
    }

    public void clearItems() {
        memos.clear();
        updateMemoList();
    }

    public ServiceType getServiceType() {
        return this.serviceType;
    }

    public String getPriceText() {
        return this.priceView.getText().toString();
    }

    public boolean hasServiceType() {
        return !(serviceType == null);
    }

    public PriceView(View v, ServiceType serviceType) {
        this(v, serviceType.getLabel(), serviceType, false);
    }

    public PriceView(View v, String title, ServiceType serviceType) {
        this(v, title, serviceType, false);
    }

    /**
     * When highlighted, the title gets the "(일시납)" suffix and the title, price, promotion and
     * discount texts turn pink.
     */
    public PriceView(View v, String title, ServiceType serviceType, boolean highlighted) {
        this.container = v;
        this.titleView = v.findViewById(R.id.price_item_title);
        this.priceView = v.findViewById(R.id.price_item_price);
        this.promoView = v.findViewById(R.id.price_item_promotion);
        this.discountView = v.findViewById(R.id.price_item_discount);
        this.memoView = v.findViewById(R.id.price_item_notice);
        this.serviceType = serviceType;
        if(highlighted) {
            title += "(일시납)";
            this.titleView.setTextColor(0xffeb4079);
            this.priceView.setTextColor(0xffeb4079);
            this.promoView.setTextColor(0xffeb4079);
            this.discountView.setTextColor(0xffeb4079);
        }
        this.titleView.setText(title);
        this.promoView.setText("└프로모션 할인");
        memos = new ArrayList();
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    /**
     * An empty title also hides the whole row.
     */
    public void setTitle(String title) {
        this.titleView.setText(title);
        this.setContainerVisibility(AppUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setPrice(int price, boolean withTax, boolean negative) {
        this.setPriceWithOptions(price, withTax, false, false);
    }
    /**
     * Negative prices become 0 unless negative is true. A price of 0 shows "무료" or "0원". Any price
     * of 0 or below also hides the promotion and discount lines.
     */
    public void setPriceWithOptions(int price, boolean withTax, boolean negative, boolean showZeroAsFree) {
        String priceStr;
        if (!negative && price < 0) price = 0;
        if (price == 0) {
            priceStr = showZeroAsFree ? "무료" : "0원";
        } else {
            // Optionally adds 10% tax, then rounds to tens unless rounding is disabled
            int amount = price;
            // Tax uses integer division. A price of 12345 gives 12345 + 1234 = 13579.
            if (withTax) amount += price / 10;
            if (!this.roundingDisabled) {
                // In highlighted mode the amount is truncated, so 13579 becomes 13570. Otherwise
                // it is rounded to the nearest ten, so 13579 becomes 13580, but a multiple of 5
                // such as 13575 is kept as is.
                if (highlighted)
                    amount -= amount % 10;
                else if (amount % 5 != 0)
                    amount = (int) (Math.round(amount / 10.0) * 10);
            }
            priceStr = AppUtils.formatNumberString("" + amount) + "원";
            // Only a positive price is shown with a leading minus, so 5000 with negative true
            // reads as "-5,000원"-style text.
            if (negative && price > 0) priceStr = "-" + priceStr;
        }
        priceView.setText(priceStr);
        if (price <= 0) this.setDetailVisibility(View.GONE);
    }

    public void setOnTitleClickListener(View.OnClickListener listener) {
        this.titleView.setOnClickListener(listener);
    }

    /**
     * A discount of 0 or below shows "0원" and hides the detail lines. With tax, 3000 becomes 3300
     * and is shown as "-" plus the formatted amount and "원".
     */
    public void setDiscount(int discount, boolean withTax) {
        if (discount <= 0) {
            discount = 0;
            this.discountView.setText("0원");
        } else {
            if (withTax) discount += discount / 10;
            this.discountView.setText("-" + AppUtils.formatNumberString("" + discount) + "원");
        }

        this.setDetailVisibility(discount <= 0 ? View.GONE : View.VISIBLE);
    }

    public void setRoundingDisabled(boolean flag) {
        this.roundingDisabled = flag;
    }

    public void setContainerVisibility(int v) {
        this.container.setVisibility(v);
    }

    public void setArrowEnabled(boolean enabled) {
        // The arrow drawable and the click-enabled state are switched together, so the title
        // cannot show the arrow while it is disabled.
        this.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, enabled ? R.drawable.arrow_next : 0, 0);
        this.titleView.setEnabled(enabled);
    }
}
