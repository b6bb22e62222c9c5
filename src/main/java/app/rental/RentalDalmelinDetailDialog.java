/*
 * Shows a rental plan's detail popup with the plan name, monthly base price and term, plus a
 * discount, discounted monthly price and total payment bubble for each option item. newInstance
 * packs the values into the fragment arguments, readArguments unpacks them into fields, and
 * onViewCreated renders them. The discount and price views are added to contentLeft right away.
 * Each payment view is posted to run after layout, so it can copy the measured height of its price
 * view. formatPriceText derives all three strings from basicPrice, months and the item.
 */
package app.rental;

import app.R;

import app.sheet.SimpleViewBindingDialogFragment;

import kotlin.TuplesKt;

import app.ui.binding.DialogRentalDalmelinDetailBinding;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.core.widget.TextViewCompat;

import app.util2.AppUtils;
import app.util2.CustomSpan;

import app.plan4.DiscountType;
import app.plan4.MediaItem;

import app.util3.StringKt;

import kotlin.text.StringsKt;

import java.util.Arrays;

/**
 * 렌탈 요금제 자세히 보기
 *
 */
public final class RentalDalmelinDetailDialog extends SimpleViewBindingDialogFragment<DialogRentalDalmelinDetailBinding> {
    /**
     * Static factory and argument keys; each key is the Companion's class name followed by a fixed
     * suffix.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {

        }

        private static final String TAG_PREFIX = Companion.class.getName();
        private static final String KEY_PLAIN = TAG_PREFIX + "_KEY_RENTAL_PLAN_DETAIL_PLAIN";
        private static final String KEY_BASIC_PRICE = TAG_PREFIX +"_KEY_RENTAL_PLAN_DETAIL_BASIC_PRICE";
        private static final String KEY_MONTH = TAG_PREFIX + "_KEY_RENTAL_PLAN_DETAIL_MONTH";
        private static final String KEY_OPTIONAL_PRICE_ARR = TAG_PREFIX + "_KEY_RENTAL_PLAN_DETAIL_OPTIONAL_PRICE_ARR";

        /*
         * 인스턴스 생성
         *
         * @param plain 요금제명
         * @param basicPrice 기본 요금 상품 1개월 가격 (원)
         * @param month 요금제 기간 (개월)
         * @param optionalPriceArr 옵션 배열
         */
        public RentalDalmelinDetailDialog newInstance(String plain, int basicPrice, int month, MediaItem[] optionalPriceArr) {
            RentalDalmelinDetailDialog dialog = new RentalDalmelinDetailDialog();
            // The values travel in the fragment arguments rather than in constructor fields,
            // because Android keeps arguments when it recreates the fragment; readArguments reads
            // them back with the same keys.
            dialog.setArguments(BundleKt.bundleOf(
                    TuplesKt.to(KEY_PLAIN, plain),
                    TuplesKt.to(KEY_BASIC_PRICE, basicPrice),
                    TuplesKt.to(KEY_MONTH, month),
                    TuplesKt.to(KEY_OPTIONAL_PRICE_ARR, optionalPriceArr)
            ));
            return dialog;
        }

        public String getPlainKey() {
            return KEY_PLAIN;
        }

        public String getBasicPriceKey() {
            return KEY_BASIC_PRICE;
        }

        public String getMonthKey() {
            return KEY_MONTH;
        }

        public String getOptionalPriceArrKey() {
            return KEY_OPTIONAL_PRICE_ARR;
        }
    }

    // 구성 아이템 문자열 텍스트 상태
    private static final String ITEM_TYPE_DISCOUNT = "DISCOUNT";
    /**
     * These are type tokens for formatPriceText. The switch compares strings with String.equals,
     * so an equal string built at runtime, such as ITEM_TYPE_PRICE + "", also matches.
     */
    private static final String ITEM_TYPE_PRICE = "PRICE";
    private static final String ITEM_TYPE_PAYMENT = "PAYMENT";

    // 요금제명
    private String plainText = null;
    // 기본 요금 (1개월 기준)
    private int basicPrice = 0;
    // 요금제 기간
    private int months = 0;

    // 요금제 종류 옵션 아이템 배열
    private MediaItem[] optionalPriceArr = new MediaItem[]{};

    public RentalDalmelinDetailDialog() {
        super(BindingInflater.INSTANCE);
    }

    /**
     * Despite the name, this returns a pixel width: 75% of the screen width, truncated, so a 1080
     * px screen gives 810. getDialog() and its window must be non-null when it is called.
     */
    @Override
    protected int getWidthRatio() {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        return (int) (AppUtils.getScreenWidth(window.getWindowManager()) * 0.75f);
    }

    @Override
    public void readArguments() {
        // requireArguments throws if no arguments were set, so the dialog must be created with
        // arguments, as newInstance does.
        Bundle bundle = requireArguments();

        this.plainText = bundle.getString(Companion.KEY_PLAIN);
        // A missing int key reads as 0, and a missing name reads as null.
        this.basicPrice = bundle.getInt(Companion.KEY_BASIC_PRICE);
        this.months = bundle.getInt(Companion.KEY_MONTH);

        MediaItem[] optionPriceArr;
        // API 33 added the typed getParcelableArray; older versions return a Parcelable[], which
        // is copied into a MediaItem[].
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            optionPriceArr = bundle.getParcelableArray(Companion.KEY_OPTIONAL_PRICE_ARR, MediaItem.class);
        } else {
            Parcelable[] rawArr = bundle.getParcelableArray(Companion.KEY_OPTIONAL_PRICE_ARR);
            // Arrays.copyOf with MediaItem[].class throws ArrayStoreException if any element is
            // not a MediaItem.
            optionPriceArr = rawArr != null ? Arrays.copyOf(rawArr, rawArr.length, MediaItem[].class) : null;
        }
        // A missing array becomes an empty one, so the loop in onViewCreated then adds no option
        // rows.
        this.optionalPriceArr = optionPriceArr != null ? optionPriceArr : new MediaItem[]{};
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        DialogRentalDalmelinDetailBinding _b = getBinding();
        super.onViewCreated(view, savedInstanceState);

        // 월 기본 요금
        _b.label8.setText("월 " + AppUtils.formatNumber(this.basicPrice) + "원");
        // 요금제 기간
        _b.label5.setText(this.months + "개월");
        // 요금제명
        {
            TextView target = _b.label2;
            SpannableStringBuilder text = new SpannableStringBuilder(this.plainText != null ? StringKt.toHtml(this.plainText) : null);
            text.setSpan(new CustomSpan(null, 1, null), 0, text.length(), 0);
            target.setText(text);
        }

        // 옵션별 할인율 & 적용 후 월 요금
        int topMargin;
        // Each pass appends exactly two children to contentLeft, the discount view and then the
        // price view, and the next pass depends on that order.
        for (int i = 0, len = this.optionalPriceArr.length; i < len; i++) {
            MediaItem item = this.optionalPriceArr[i];
            // The first row gets a 2 px top margin and later rows get 1 px; these are raw pixels,
            // not dp.
            topMargin = i == 0 ? 2 : 1;
            // After an earlier pass, the second-to-last child is the previous discount view,
            // because the last child is its price view, so discount views stack downward. On the
            // first pass it is whatever child the inflated layout has in that slot.
            int topId = _b.contentLeft.getChildAt(_b.contentLeft.getChildCount() - 2).getId();
            // The discount view has a fixed height from the dimen, spans label3's column and
            // starts below topId. The bottom id 0 is ConstraintLayout's PARENT_ID, and a vertical
            // bias of 0 keeps the view at the top of that range.
            ConstraintLayout.LayoutParams discountLayoutParams = createLayoutParams(getResources().getDimensionPixelSize(R.dimen.rental_dalmelin_detail_discount_height), _b.label3.getId(), topId, 0, topMargin);
            TextView discountTextView = createPriceView(formatPriceText(item, ITEM_TYPE_DISCOUNT), ContextCompat.getColor(requireContext(), R.color.mpurple_500a), discountLayoutParams);
            // Height 0 is MATCH_CONSTRAINT, so tying top and bottom to the discount view gives the
            // price view the same vertical extent, in label4's column.
            ConstraintLayout.LayoutParams priceLayoutParams = createLayoutParams(0, _b.label4.getId(), discountTextView.getId(), discountTextView.getId(), 0);
            TextView priceTextView = createPriceView(formatPriceText(item, ITEM_TYPE_PRICE + ""), ContextCompat.getColor(requireContext(), R.color.mtext_900a), priceLayoutParams);
            _b.contentLeft.addView(discountTextView);
            _b.contentLeft.addView(priceTextView);

            // 가격 뷰의 높이가 정해진 뒤 결제 금액 뷰 추가
            final int index = i;
            final int paymentTopMargin = topMargin;
            // post runs after the pending layout pass, so getHeight() returns the measured height
            // instead of 0. Posted runnables run in the order they were posted, so payment views
            // are added for index 0, 1, 2 in turn.
            priceTextView.post(() -> addPaymentView(index, _b, this, priceTextView, paymentTopMargin, item));
        }

        // 종료 버튼
        _b.avatar.setOnClickListener(v -> onCloseClick(this, v));

    }

    /**
     * Adds one payment bubble to contentRight in label7's column, with a fixed height copied from
     * the matching price view so the two rows line up.
     */
    private static void addPaymentView(int index, DialogRentalDalmelinDetailBinding _b, RentalDalmelinDetailDialog dlg, TextView priceTextView, int topMargin, MediaItem item) {
        int topId;
        // Index 0 anchors below label7. Later rows anchor below contentRight's last child, which
        // is the payment view added by the previous posted call.
        if (index == 0) {
            topId = _b.label7.getId(); // 기존 label7
        } else {
            topId = _b.contentRight.getChildAt(_b.contentRight.getChildCount() - 1).getId(); // 마지막으로 삽입된 아이템의 id
        }
        int paymentLayoutParamConstrainedHeight = priceTextView.getHeight();
        ConstraintLayout.LayoutParams paymentLayoutParams = dlg.createLayoutParams(paymentLayoutParamConstrainedHeight, _b.label7.getId(), topId, 0, topMargin);
        TextView paymentTextView = dlg.createPriceView(dlg.formatPriceText(item, ITEM_TYPE_PAYMENT), ContextCompat.getColor(dlg.requireContext(), R.color.mpurple_500a), paymentLayoutParams);
        _b.contentRight.addView(paymentTextView);
    }

    /*
     * 모달 닫기
     *
     */
    private static void onCloseClick(RentalDalmelinDetailDialog dlg, View v) {
        dlg.dismiss();
    }

    // 레이아웃 파라미터 생성
    private ConstraintLayout.LayoutParams createLayoutParams(int height, int targetId, int anchorId, int bottomToId, int topMargin) {
        // Width MATCH_CONSTRAINT with start and end bound to targetId makes the view exactly as
        // wide as the target's column.
        ConstraintLayout.LayoutParams p = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                height
        );
        p.startToStart = targetId;
        p.endToEnd = targetId;
        // Height 0 means MATCH_CONSTRAINT, so the view shares the anchor's top and stretches to
        // bottomToId. A fixed height instead starts below the anchor, and a vertical bias of 0
        // pins it to the top of its range.
        if (height == 0) {
            p.topToTop = anchorId;
        } else {
            p.topToBottom = anchorId;
            p.verticalBias = 0f;
        }
        p.bottomToBottom = bottomToId;
        p.topMargin = topMargin;
        return p;
    }

    /*
     * 특정 요금제 아이템 뷰 생성
     *
     * @param text 아이템 화면 텍스트
     * @param textColor 화면 텍스트 색상
     * @param layoutParams 텍스트를 표시할 태그 레이아웃 설정
     */
    private TextView createPriceView(String text, int textColor, ConstraintLayout.LayoutParams layoutParams) {
        TextView item = new AppCompatTextView(requireContext());
        int padding = item.getResources().getDimensionPixelSize(R.dimen.c_outland_rental_bubble_padding);
        int textSize = item.getResources().getDimensionPixelSize(R.dimen.rental_pricetext_size);

        item.setTextColor(textColor);
        item.setBackgroundResource(R.color.c_outland_rental_bubble);
        item.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Auto-size lets the text shrink from textSize down to 60% of it in 1 px steps; for
        // example, 40 px allows 24 to 40 px.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                item,
                (int) (textSize * 0.6),
                textSize,
                1,
                TypedValue.COMPLEX_UNIT_PX
        );
        // A generated id is needed because sibling constraints and addPaymentView refer to these
        // views by id.
        item.setId(View.generateViewId());
        item.setText(StringKt.toHtml(text));
        item.setTypeface(Typeface.DEFAULT_BOLD);

        item.setGravity(Gravity.CENTER);
        item.setMaxLines(2);
        item.setPadding(padding, padding, padding, padding);

        item.setLayoutParams(layoutParams);

        return item;
    }

    /*
     * 요금제 아이템 문자열 생성
     *
     * @param optionItem 옵션 아이템
     * @param type 문자열 종류 (DISCOUNT, PRICE, PAYMENT)
     */
    private String formatPriceText(MediaItem optionItem, String type) {
        String fMedia;
        switch (type) {
            case ITEM_TYPE_DISCOUNT:
                // PERCENT items show the getHeight() value with "%"; every other payload uses "원".
                String suffix = optionItem.getPayload() == DiscountType.PERCENT ? "%" : "원";
                String title = optionItem.getTitle();
                if (StringsKt.contains(title, "요금제", false)) {
                    String opName = optionItem.getTitle();
                    // For example, "알뜰 요금제" becomes "<span style=\"color:#3D5EC9\">알뜰 </span>요금제",
                    // which colours the text before 요금제.
                    title = "<span style=\"color:#3D5EC9\">" + StringsKt.replace(opName, "요금제", "</span>요금제", false) + "";
                }

                // For example, a value of 10 with PERCENT gives formatNumber(10) +
                // "%<br/><small>(title)</small>".
                fMedia = AppUtils.formatNumber(optionItem.getHeight()) + suffix + "<br/>" + "<small>(" + title + ")</small>";
                break;
            case ITEM_TYPE_PRICE:
                // PERCENT subtracts that share of basicPrice and truncates toward zero, so 33000
                // at 10 gives 29700. Otherwise the value is a flat amount, so 33000 - 5000 gives
                // 28000.
                int discountPrice =
                        optionItem.getPayload() == DiscountType.PERCENT
                                ? (int) (basicPrice - (basicPrice * (optionItem.getHeight() / 100f)))
                                : basicPrice - optionItem.getHeight();
                fMedia = AppUtils.formatNumber(discountPrice) + " 원";
                break;
            case ITEM_TYPE_PAYMENT:
                // Reuses the PRICE text and parses it back with parseIntOrDefault, then multiplies
                // by months, so 29700 over 24 months gives 712800. The product is int arithmetic
                // and wraps past Integer.MAX_VALUE.
                fMedia = formatPriceText(optionItem, ITEM_TYPE_PRICE);
                fMedia = AppUtils.formatNumber(AppUtils.parseIntOrDefault(fMedia) * months) + " 원";
                break;
            default:
                // Unknown types give an empty string.
                fMedia = "";
                break;
        }
        return fMedia;
    }

}
