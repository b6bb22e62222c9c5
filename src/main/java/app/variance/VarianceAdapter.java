/*
 * Fills a RecyclerView with one row per price entry, showing its date with a weekday and comparing
 * its prices with the entry at the next position. The adapter owns a copy of the list, a column
 * count and an optional PatternResult, and each bind hands these plus the mode fixed at
 * construction to VarianceViewHolder.bind. Rows before the last read the item at position + 1,
 * write a price pair per shown column and may add notices; the last row shows single prices and a
 * fixed notice. setColumnCount and setPatternResult notify nothing, so they reach the screen only
 * on a later bind, such as the full rebind setItems triggers.
 */
package app.variance;

import app.plan4.VarianceItem;
import app.ui.binding.GuidelineTextBinding2;

import app.util3.ViewExtensions;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import price.display.PriceDisplayKt;

import api.response.SubsidyListHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class VarianceAdapter extends RecyclerView.Adapter {
    /**
     * Starts at 1. bind has guideline layouts and price mappings for 2 and 3; other values use the
     * fallback layout, while showMnp turns on for any count of 2 or more in GONGSI mode.
     */
    private int columnCount;
    /**
     * Stays null until setPatternResult is called; with a null pattern and two columns, bind pairs
     * the new price with the change price.
     */
    private PatternResult patternResult;
    /**
     * Final and copied into every holder at creation, so the mode cannot change for an adapter
     * once it is built.
     */
    private final SubsidyListHandler.SubsidyType varianceMode;

    /**
     * Owned list that setItems refills in place; holders receive this same instance and index into
     * it, including position + 1.
     */
    private final ArrayList<VarianceItem> items;

    /**
     * Keeps the binding and mode for one row view; bind sets text, gravity or visibility on the
     * row's views on every call because the holder is reused for other positions.
     */
    public static final class VarianceViewHolder extends RecyclerView.ViewHolder {
        private final GuidelineTextBinding2 binding;
        private final SubsidyListHandler.SubsidyType varianceMode;
        /**
         * Gravity of the three price columns as inflated, captured before any bind centres them,
         * so rows whose price changed can restore it.
         */
        private final int priceNewGravity;
        private final int priceMnpGravity;
        private final int priceDeviceChangeGravity;

        /**
         * The gravities are read here, while the binding is fresh from onCreateViewHolder and no
         * bind has set gravity 17 on it yet.
         */
        public VarianceViewHolder(GuidelineTextBinding2 binding, SubsidyListHandler.SubsidyType varianceMode) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(varianceMode, "varianceMode");
            this.binding = binding;
            this.varianceMode = varianceMode;
            this.priceNewGravity = binding.text14.getGravity();
            this.priceMnpGravity = binding.text13.getGravity();
            this.priceDeviceChangeGravity = binding.text12.getGravity();
        }

        /**
         * Keeps the input text as given and only appends a weekday suffix when parsing succeeds;
         * parse(String) reads from the start of the text, so extra text after a matching date
         * still parses and stays in the output.
         */
        private final String formatDate(String dateString) {
            // The builder starts as a copy of the input, so the result always begins with the
            // original text.
            StringBuilder builder = new StringBuilder(dateString);
            try {
                // Built on each call with the default locale and time zone; SimpleDateFormat is
                // lenient by default, so an out-of-range field such as month 13 rolls over instead
                // of failing.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy. MM. dd");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(simpleDateFormat.parse(dateString));
                // Appends the Korean weekday (Calendar.SUNDAY = 1 ... Calendar.SATURDAY = 7).
                switch (calendar.get(7)) {
                    case 1:
                        builder.append(" (일)");
                        break;
                    case 2:
                        builder.append(" (월)");
                        break;
                    case 3:
                        builder.append(" (화)");
                        break;
                    case 4:
                        builder.append(" (수)");
                        break;
                    case 5:
                        builder.append(" (목)");
                        break;
                    case 6:
                        builder.append(" (금)");
                        break;
                    case 7:
                        builder.append(" (토)");
                        break;
                }
            } catch (ParseException e) {
                // Unparsable dates are shown without a weekday.
            }
            String result = builder.toString();
            Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
            return result;
        }

        /**
         * position must be a valid index; every row except the last also reads
         * variances.get(position + 1), so position == size - 1 is the only row drawn without a
         * comparison. columnCount and patternResult come from the adapter at bind time, and
         * patternResult may be null.
         */
        public final void bind(ArrayList<VarianceItem> variances, int position, int columnCount, PatternResult patternResult) {
            Intrinsics.checkNotNullParameter(variances, "variances");
            GuidelineTextBinding2 guidelineTextBinding2 = this.binding;
            TextView tvItemVarianceInfo = guidelineTextBinding2.text8;
            Intrinsics.checkNotNullExpressionValue(tvItemVarianceInfo, "tvItemVarianceInfo");
            // The four notice views go through ViewExtensions.setVisible before any branch below
            // calls showNotice, so a reused holder starts from the same state whatever row it
            // showed before.
            ViewExtensions.setVisible(tvItemVarianceInfo, false, 1, null);
            TextView tvItemDeviceChange = guidelineTextBinding2.text4;
            Intrinsics.checkNotNullExpressionValue(tvItemDeviceChange, "tvItemDeviceChange");
            ViewExtensions.setVisible(tvItemDeviceChange, false, 1, null);
            TextView tvItemJoin = guidelineTextBinding2.text5;
            Intrinsics.checkNotNullExpressionValue(tvItemJoin, "tvItemJoin");
            ViewExtensions.setVisible(tvItemJoin, false, 1, null);
            TextView tvItemMnp = guidelineTextBinding2.text6;
            Intrinsics.checkNotNullExpressionValue(tvItemMnp, "tvItemMnp");
            ViewExtensions.setVisible(tvItemMnp, false, 1, null);
            VarianceItem varianceItem = variances.get(position);
            Intrinsics.checkNotNullExpressionValue(varianceItem, "get(...)");
            VarianceItem varianceInfo = varianceItem;
            SubsidyListHandler.SubsidyType subsidyType = this.varianceMode;
            SubsidyListHandler.SubsidyType gongsiType = SubsidyListHandler.SubsidyType.GONGSI;
            // Example: GONGSI with columnCount 2 sets showMnp only; GONGSI with 3 sets both;
            // FACTORY_PRICE sets neither, so its rows use only the first price column.
            boolean showMnp = subsidyType == gongsiType && columnCount >= 2;
            boolean showDeviceChange = subsidyType == gongsiType && columnCount == 3;
            TextView textView = guidelineTextBinding2.text7;
            String date = varianceInfo.getDate();
            Intrinsics.checkNotNullExpressionValue(date, "getDate(...)");
            // The date always comes from the current item, even though the first price of each
            // pair is taken from the item at position + 1.
            textView.setText(formatDate(date));
            // FACTORY_PRICE uses one guideline set whatever the column count; other modes pick a
            // set by columnCount, with the final branch covering 1 and every value other than 2 or
            // 3.
            if (this.varianceMode == SubsidyListHandler.SubsidyType.FACTORY_PRICE) {
                guidelineTextBinding2.guideline1.setGuidelinePercent(0.25f);
                guidelineTextBinding2.guideline2.setGuidelinePercent(0.5f);
                guidelineTextBinding2.guideline3.setGuidelinePercent(1.0f);
                guidelineTextBinding2.guideline4.setGuidelinePercent(1.0f);
            } else if (columnCount == 3) {
                guidelineTextBinding2.guideline1.setGuidelinePercent(0.15f);
                guidelineTextBinding2.guideline2.setGuidelinePercent(0.3f);
                guidelineTextBinding2.guideline3.setGuidelinePercent(0.533f);
                guidelineTextBinding2.guideline4.setGuidelinePercent(0.766f);
            } else if (columnCount == 2) {
                guidelineTextBinding2.guideline1.setGuidelinePercent(0.2f);
                guidelineTextBinding2.guideline2.setGuidelinePercent(0.4f);
                guidelineTextBinding2.guideline3.setGuidelinePercent(0.7f);
                guidelineTextBinding2.guideline4.setGuidelinePercent(1.0f);
            } else {
                guidelineTextBinding2.guideline1.setGuidelinePercent(0.25f);
                guidelineTextBinding2.guideline2.setGuidelinePercent(0.5f);
                guidelineTextBinding2.guideline3.setGuidelinePercent(1.02f);
                guidelineTextBinding2.guideline4.setGuidelinePercent(1.0f);
            }
            // The last row has no neighbour to compare with, so it shows one price per column and
            // no change notices.
            if (position == variances.size() - 1) {
                TextView tvItemVarianceInfo2 = guidelineTextBinding2.text8;
                Intrinsics.checkNotNullExpressionValue(tvItemVarianceInfo2, "tvItemVarianceInfo");
                // Every last row gets this notice on text8 in any mode, before the column branches
                // run.
                PriceDisplayKt.showNotice(tvItemVarianceInfo2, "NEW 출시", 2131100706);
                // With two columns the label decides which price goes in which column.
                // StringsKt.contains with ignoreCase false is a case-sensitive substring test, and
                // the phrases are tried in order, so a label containing several takes the first
                // match; a null pattern or no match falls to new and change.
                if (columnCount == 2) {
                    Pair pairKey;
                    String label;
                    if (patternResult != null && (label = patternResult.getLabel1()) != null
                            && StringsKt.contains(label, "기기변경/번호이동", false)) {
                        pairKey = new Pair(Integer.valueOf(varianceInfo.getPriceNew()), Integer.valueOf(varianceInfo.getPriceChange()));
                    } else if (patternResult != null && (label = patternResult.getLabel1()) != null
                            && StringsKt.contains(label, "기기변경/신규가입", false)) {
                        pairKey = new Pair(Integer.valueOf(varianceInfo.getPriceNew()), Integer.valueOf(varianceInfo.getPriceMnp()));
                    } else if (patternResult != null && (label = patternResult.getLabel1()) != null
                            && StringsKt.contains(label, "번호이동/신규가입", false)) {
                        pairKey = new Pair(Integer.valueOf(varianceInfo.getPriceMnp()), Integer.valueOf(varianceInfo.getPriceNew()));
                    } else {
                        pairKey = new Pair(Integer.valueOf(varianceInfo.getPriceNew()), Integer.valueOf(varianceInfo.getPriceChange()));
                    }
                    // component1 and component2 unbox the pair back to ints; for example a
                    // 번호이동/신규가입 label puts the mnp price in text14 and the new price in text13.
                    int firstPrice = ((Number) pairKey.component1()).intValue();
                    int secondPrice = ((Number) pairKey.component2()).intValue();
                    // 17 is Gravity.CENTER; a single price is centred, while comparison rows with
                    // a changed price restore the inflated gravity instead.
                    guidelineTextBinding2.text14.setGravity(17);
                    guidelineTextBinding2.text14.setText(PriceFormatter.formatPrice(firstPrice));
                    TextView tvItemVariancePriceAfterNew = guidelineTextBinding2.text11;
                    Intrinsics.checkNotNullExpressionValue(tvItemVariancePriceAfterNew, "tvItemVariancePriceAfterNew");
                    ViewExtensions.setVisible(tvItemVariancePriceAfterNew, false, 1, null);
                    TextView tvArrow = guidelineTextBinding2.text1;
                    Intrinsics.checkNotNullExpressionValue(tvArrow, "tvArrow");
                    ViewExtensions.setVisible(tvArrow, false, 1, null);
                    // text13 gets the second price of the pair and is centred like text14.
                    guidelineTextBinding2.text13.setText(PriceFormatter.formatPrice(secondPrice));
                    guidelineTextBinding2.text13.setGravity(17);
                    TextView tvItemVariancePriceBeforeMnp = guidelineTextBinding2.text13;
                    Intrinsics.checkNotNullExpressionValue(tvItemVariancePriceBeforeMnp, "tvItemVariancePriceBeforeMnp");
                    // text13 is shown only in GONGSI mode, the same condition showMnp requires for
                    // earlier rows.
                    ViewExtensions.setVisibility(tvItemVariancePriceBeforeMnp, this.varianceMode == gongsiType);
                    TextView tvItemVariancePriceAfterMnp = guidelineTextBinding2.text10;
                    Intrinsics.checkNotNullExpressionValue(tvItemVariancePriceAfterMnp, "tvItemVariancePriceAfterMnp");
                    ViewExtensions.setVisible(tvItemVariancePriceAfterMnp, false, 1, null);
                    TextView tvArrowMnp = guidelineTextBinding2.text3;
                    Intrinsics.checkNotNullExpressionValue(tvArrowMnp, "tvArrowMnp");
                    ViewExtensions.setVisible(tvArrowMnp, false, 1, null);
                    TextView tvItemVariancePriceBeforeDeviceChange = guidelineTextBinding2.text12;
                    Intrinsics.checkNotNullExpressionValue(tvItemVariancePriceBeforeDeviceChange, "tvItemVariancePriceBeforeDeviceChange");
                    ViewExtensions.setVisible(tvItemVariancePriceBeforeDeviceChange, false, 1, null);
                    TextView tvItemVariancePriceAfterDeviceChange = guidelineTextBinding2.text9;
                    Intrinsics.checkNotNullExpressionValue(tvItemVariancePriceAfterDeviceChange, "tvItemVariancePriceAfterDeviceChange");
                    ViewExtensions.setVisible(tvItemVariancePriceAfterDeviceChange, false, 1, null);
                    TextView tvArrowDeviceChange = guidelineTextBinding2.text2;
                    Intrinsics.checkNotNullExpressionValue(tvArrowDeviceChange, "tvArrowDeviceChange");
                    ViewExtensions.setVisible(tvArrowDeviceChange, false, 1, null);
                } else if (columnCount == 3) {
                    guidelineTextBinding2.text14.setGravity(17);
                    guidelineTextBinding2.text14.setText(PriceFormatter.formatPrice(varianceInfo.getPriceChange()));
                    TextView tvItemVariancePriceAfterNew = guidelineTextBinding2.text11;
                    Intrinsics.checkNotNullExpressionValue(tvItemVariancePriceAfterNew, "tvItemVariancePriceAfterNew");
                    ViewExtensions.setVisible(tvItemVariancePriceAfterNew, false, 1, null);
                    TextView tvArrow = guidelineTextBinding2.text1;
                    Intrinsics.checkNotNullExpressionValue(tvArrow, "tvArrow");
                    ViewExtensions.setVisible(tvArrow, false, 1, null);
                    guidelineTextBinding2.text13.setText(PriceFormatter.formatPrice(varianceInfo.getPriceMnp()));
                    guidelineTextBinding2.text13.setGravity(17);
                    TextView tvItemVariancePriceBeforeMnp = guidelineTextBinding2.text13;
                    Intrinsics.checkNotNullExpressionValue(tvItemVariancePriceBeforeMnp, "tvItemVariancePriceBeforeMnp");
                    ViewExtensions.setVisibility(tvItemVariancePriceBeforeMnp, this.varianceMode == gongsiType);
                    TextView tvItemVariancePriceAfterMnp = guidelineTextBinding2.text10;
                    Intrinsics.checkNotNullExpressionValue(tvItemVariancePriceAfterMnp, "tvItemVariancePriceAfterMnp");
                    ViewExtensions.setVisible(tvItemVariancePriceAfterMnp, false, 1, null);
                    TextView tvArrowMnp = guidelineTextBinding2.text3;
                    Intrinsics.checkNotNullExpressionValue(tvArrowMnp, "tvArrowMnp");
                    ViewExtensions.setVisible(tvArrowMnp, false, 1, null);
                    guidelineTextBinding2.text12.setText(PriceFormatter.formatPrice(varianceInfo.getPriceNew()));
                    TextView tvItemVariancePriceBeforeDeviceChange = guidelineTextBinding2.text12;
                    Intrinsics.checkNotNullExpressionValue(tvItemVariancePriceBeforeDeviceChange, "tvItemVariancePriceBeforeDeviceChange");
                    // Only this branch calls setGone on text12; the showDeviceChange path for
                    // earlier rows turns it back on.
                    ViewExtensions.setGone(tvItemVariancePriceBeforeDeviceChange, false, 1, null);
                    TextView tvItemVariancePriceAfterDeviceChange = guidelineTextBinding2.text9;
                    Intrinsics.checkNotNullExpressionValue(tvItemVariancePriceAfterDeviceChange, "tvItemVariancePriceAfterDeviceChange");
                    ViewExtensions.setVisible(tvItemVariancePriceAfterDeviceChange, false, 1, null);
                    TextView tvArrowDeviceChange = guidelineTextBinding2.text2;
                    Intrinsics.checkNotNullExpressionValue(tvArrowDeviceChange, "tvArrowDeviceChange");
                    ViewExtensions.setVisible(tvArrowDeviceChange, false, 1, null);
                } else {
                    guidelineTextBinding2.text14.setGravity(17);
                    guidelineTextBinding2.text14.setText(PriceFormatter.formatPrice(varianceInfo.getPriceNew()));
                    TextView tvItemVariancePriceAfterNew = guidelineTextBinding2.text11;
                    Intrinsics.checkNotNullExpressionValue(tvItemVariancePriceAfterNew, "tvItemVariancePriceAfterNew");
                    ViewExtensions.setVisible(tvItemVariancePriceAfterNew, false, 1, null);
                    TextView tvArrow = guidelineTextBinding2.text1;
                    Intrinsics.checkNotNullExpressionValue(tvArrow, "tvArrow");
                    ViewExtensions.setVisible(tvArrow, false, 1, null);
                    TextView tvItemVariancePriceBeforeMnp = guidelineTextBinding2.text13;
                    Intrinsics.checkNotNullExpressionValue(tvItemVariancePriceBeforeMnp, "tvItemVariancePriceBeforeMnp");
                    ViewExtensions.setVisible(tvItemVariancePriceBeforeMnp, false, 1, null);
                    TextView tvItemVariancePriceAfterMnp = guidelineTextBinding2.text10;
                    Intrinsics.checkNotNullExpressionValue(tvItemVariancePriceAfterMnp, "tvItemVariancePriceAfterMnp");
                    ViewExtensions.setVisible(tvItemVariancePriceAfterMnp, false, 1, null);
                    TextView tvArrowMnp = guidelineTextBinding2.text3;
                    Intrinsics.checkNotNullExpressionValue(tvArrowMnp, "tvArrowMnp");
                    ViewExtensions.setVisible(tvArrowMnp, false, 1, null);
                    TextView tvItemVariancePriceBeforeDeviceChange = guidelineTextBinding2.text12;
                    Intrinsics.checkNotNullExpressionValue(tvItemVariancePriceBeforeDeviceChange, "tvItemVariancePriceBeforeDeviceChange");
                    ViewExtensions.setVisible(tvItemVariancePriceBeforeDeviceChange, false, 1, null);
                    TextView tvItemVariancePriceAfterDeviceChange = guidelineTextBinding2.text9;
                    Intrinsics.checkNotNullExpressionValue(tvItemVariancePriceAfterDeviceChange, "tvItemVariancePriceAfterDeviceChange");
                    ViewExtensions.setVisible(tvItemVariancePriceAfterDeviceChange, false, 1, null);
                    TextView tvArrowDeviceChange = guidelineTextBinding2.text2;
                    Intrinsics.checkNotNullExpressionValue(tvArrowDeviceChange, "tvArrowDeviceChange");
                    ViewExtensions.setVisible(tvArrowDeviceChange, false, 1, null);
                }
            } else {
                // Reached only when position < size - 1, so position + 1 is a valid index; the
                // neighbour supplies the first price of each pair and the direction of each
                // change.
                VarianceItem nextItem = variances.get(position + 1);
                Intrinsics.checkNotNullExpressionValue(nextItem, "get(...)");
                VarianceItem compareItem = nextItem;
                SubsidyListHandler.SubsidyType mode = this.varianceMode;
                // FACTORY_PRICE rows get the same fixed notice on text8 on every row but the last,
                // without comparing any prices.
                if (mode == SubsidyListHandler.SubsidyType.FACTORY_PRICE) {
                    TextView tvItemVarianceInfo3 = guidelineTextBinding2.text8;
                    Intrinsics.checkNotNullExpressionValue(tvItemVarianceInfo3, "tvItemVarianceInfo");
                    PriceDisplayKt.showNotice(tvItemVarianceInfo3, "출고가 인하", 2131099795);
                } else if (mode == gongsiType) {
                    int nextNew = compareItem.getPriceNew();
                    int currentNew = varianceInfo.getPriceNew();
                    int nextMnp = compareItem.getPriceMnp();
                    int currentMnp = varianceInfo.getPriceMnp();
                    int nextChange = compareItem.getPriceChange();
                    int currentChange = varianceInfo.getPriceChange();
                    // 18 marks a price that could not be checked.
                    boolean newRose = nextNew != Integer.parseInt("18") && nextNew < currentNew;
                    boolean newDropped = currentNew != Integer.parseInt("18") && currentNew < nextNew;
                    boolean changeRose = nextChange != Integer.parseInt("18") && nextChange < currentChange;
                    boolean changeDropped = currentChange != Integer.parseInt("18") && currentChange < nextChange;
                    boolean newBecameAvailable = nextNew == Integer.parseInt("18") && currentNew != Integer.parseInt("18");
                    boolean newBecameUnavailable = currentNew == Integer.parseInt("18") && nextNew != Integer.parseInt("18");
                    boolean changeBecameAvailable = nextChange == Integer.parseInt("18") && currentChange != Integer.parseInt("18");
                    boolean changeBecameUnavailable = currentChange == Integer.parseInt("18") && nextChange != Integer.parseInt("18");
                    // Cases are tried in order: the current value being 18 wins, then the
                    // neighbour being 18, then the direction; currentNew 18 with nextNew 50 gives
                    // "지원금 확인불가" and no direction notice. "지원금 상승" is chosen when nextNew <
                    // currentNew, "지원금 하락" when it is greater.
                    if (nextNew != currentNew) {
                        if (currentNew == Integer.parseInt("18")) {
                            TextView tvItemDeviceChange2 = guidelineTextBinding2.text4;
                            Intrinsics.checkNotNullExpressionValue(tvItemDeviceChange2, "tvItemDeviceChange");
                            PriceDisplayKt.showNotice(tvItemDeviceChange2, "지원금 확인불가", 2131099777);
                        } else if (nextNew == Integer.parseInt("18")) {
                            TextView tvItemDeviceChange2 = guidelineTextBinding2.text4;
                            Intrinsics.checkNotNullExpressionValue(tvItemDeviceChange2, "tvItemDeviceChange");
                            PriceDisplayKt.showNotice(tvItemDeviceChange2, "지원금 확인가능", 2131100706);
                        } else if (nextNew < currentNew) {
                            TextView tvItemDeviceChange2 = guidelineTextBinding2.text4;
                            Intrinsics.checkNotNullExpressionValue(tvItemDeviceChange2, "tvItemDeviceChange");
                            PriceDisplayKt.showNotice(tvItemDeviceChange2, "지원금 상승", 2131100647);
                        } else {
                            TextView tvItemDeviceChange2 = guidelineTextBinding2.text4;
                            Intrinsics.checkNotNullExpressionValue(tvItemDeviceChange2, "tvItemDeviceChange");
                            PriceDisplayKt.showNotice(tvItemDeviceChange2, "지원금 하락", 2131099683);
                        }
                    }
                    // Same four cases as text4 for the change price, but each is dropped when the
                    // matching new-price flag is set, and unlike text4 a difference that fits no
                    // case shows nothing.
                    if (nextChange != currentChange) {
                        if (currentChange == Integer.parseInt("18")) {
                            if (!newBecameUnavailable) {
                                TextView tvItemJoin2 = guidelineTextBinding2.text5;
                                Intrinsics.checkNotNullExpressionValue(tvItemJoin2, "tvItemJoin");
                                PriceDisplayKt.showNotice(tvItemJoin2, "지원금 확인불가", 2131099777);
                            }
                        } else if (nextChange == Integer.parseInt("18")) {
                            if (!newBecameAvailable) {
                                TextView tvItemJoin2 = guidelineTextBinding2.text5;
                                Intrinsics.checkNotNullExpressionValue(tvItemJoin2, "tvItemJoin");
                                PriceDisplayKt.showNotice(tvItemJoin2, "지원금 확인가능", 2131100706);
                            }
                        } else if (nextChange < currentChange && !newRose) {
                            TextView tvItemJoin2 = guidelineTextBinding2.text5;
                            Intrinsics.checkNotNullExpressionValue(tvItemJoin2, "tvItemJoin");
                            PriceDisplayKt.showNotice(tvItemJoin2, "지원금 상승", 2131100647);
                        } else if (currentChange < nextChange && !newDropped) {
                            TextView tvItemJoin2 = guidelineTextBinding2.text5;
                            Intrinsics.checkNotNullExpressionValue(tvItemJoin2, "tvItemJoin");
                            PriceDisplayKt.showNotice(tvItemJoin2, "지원금 하락", 2131099683);
                        }
                    }
                    // The mnp notice is dropped by either the new or the change flags, so each of
                    // the four notice texts appears on at most one of text4, text5 and text6 in a
                    // row.
                    if (nextMnp != currentMnp) {
                        if (currentMnp == Integer.parseInt("18")) {
                            if (!newBecameUnavailable && !changeBecameUnavailable) {
                                TextView tvItemMnp2 = guidelineTextBinding2.text6;
                                Intrinsics.checkNotNullExpressionValue(tvItemMnp2, "tvItemMnp");
                                PriceDisplayKt.showNotice(tvItemMnp2, "지원금 확인불가", 2131099777);
                            }
                        } else if (nextMnp == Integer.parseInt("18")) {
                            if (!newBecameAvailable && !changeBecameAvailable) {
                                TextView tvItemMnp2 = guidelineTextBinding2.text6;
                                Intrinsics.checkNotNullExpressionValue(tvItemMnp2, "tvItemMnp");
                                PriceDisplayKt.showNotice(tvItemMnp2, "지원금 확인가능", 2131100706);
                            }
                        } else if (nextMnp < currentMnp && !newRose && !changeRose) {
                            TextView tvItemMnp2 = guidelineTextBinding2.text6;
                            Intrinsics.checkNotNullExpressionValue(tvItemMnp2, "tvItemMnp");
                            PriceDisplayKt.showNotice(tvItemMnp2, "지원금 상승", 2131100647);
                        } else if (currentMnp < nextMnp && !newDropped && !changeDropped) {
                            TextView tvItemMnp2 = guidelineTextBinding2.text6;
                            Intrinsics.checkNotNullExpressionValue(tvItemMnp2, "tvItemMnp");
                            PriceDisplayKt.showNotice(tvItemMnp2, "지원금 하락", 2131099683);
                        }
                    }
                }
                // Picks the prices for the first column: for columnCount 2 the label decides,
                // mirroring the last-row pairs; 3 uses the change price; anything else, including
                // a null pattern, uses the new price.
                String label;
                int nextPrice;
                int currentPrice;
                if (columnCount == 2 && patternResult != null && (label = patternResult.getLabel1()) != null
                        && StringsKt.contains(label, "기기변경/번호이동", false)) {
                    nextPrice = compareItem.getPriceNew();
                    currentPrice = varianceInfo.getPriceNew();
                } else if (columnCount == 2 && patternResult != null && (label = patternResult.getLabel1()) != null
                        && StringsKt.contains(label, "기기변경/신규가입", false)) {
                    nextPrice = compareItem.getPriceNew();
                    currentPrice = varianceInfo.getPriceNew();
                } else if (columnCount == 2 && patternResult != null && (label = patternResult.getLabel1()) != null
                        && StringsKt.contains(label, "번호이동/신규가입", false)) {
                    nextPrice = compareItem.getPriceMnp();
                    currentPrice = varianceInfo.getPriceMnp();
                } else if (columnCount == 3) {
                    nextPrice = compareItem.getPriceChange();
                    currentPrice = varianceInfo.getPriceChange();
                } else {
                    nextPrice = compareItem.getPriceNew();
                    currentPrice = varianceInfo.getPriceNew();
                }
                // A changed price shows the neighbour's value in text14 and the current item's
                // value in text11 with the inflated gravity; an equal price is centred alone while
                // text11 and the arrow text1 go through setVisible.
                if (nextPrice != currentPrice) {
                    guidelineTextBinding2.text14.setGravity(this.priceNewGravity);
                    guidelineTextBinding2.text14.setText(PriceFormatter.formatPrice(nextPrice));
                    guidelineTextBinding2.text11.setText(PriceFormatter.formatPrice(currentPrice));
                } else {
                    guidelineTextBinding2.text14.setGravity(17);
                    guidelineTextBinding2.text14.setText(PriceFormatter.formatPrice(nextPrice));
                    TextView tvItemVariancePriceAfterNew = guidelineTextBinding2.text11;
                    Intrinsics.checkNotNullExpressionValue(tvItemVariancePriceAfterNew, "tvItemVariancePriceAfterNew");
                    ViewExtensions.setVisible(tvItemVariancePriceAfterNew, false, 1, null);
                    TextView tvArrow = guidelineTextBinding2.text1;
                    Intrinsics.checkNotNullExpressionValue(tvArrow, "tvArrow");
                    ViewExtensions.setVisible(tvArrow, false, 1, null);
                }
                // The second column exists only when showMnp is set. Its price is the other half
                // of the label pairs, so for 기기변경/번호이동 it is the change price.
                if (showMnp) {
                    int nextMnpPrice;
                    int currentMnpPrice;
                    if (columnCount == 2 && patternResult != null && (label = patternResult.getLabel1()) != null
                            && StringsKt.contains(label, "기기변경/번호이동", false)) {
                        nextMnpPrice = compareItem.getPriceChange();
                        currentMnpPrice = varianceInfo.getPriceChange();
                    } else if (columnCount == 2 && patternResult != null && (label = patternResult.getLabel1()) != null
                            && StringsKt.contains(label, "기기변경/신규가입", false)) {
                        nextMnpPrice = compareItem.getPriceMnp();
                        currentMnpPrice = varianceInfo.getPriceMnp();
                    } else if (columnCount == 2 && patternResult != null && (label = patternResult.getLabel1()) != null
                            && StringsKt.contains(label, "번호이동/신규가입", false)) {
                        nextMnpPrice = compareItem.getPriceNew();
                        currentMnpPrice = varianceInfo.getPriceNew();
                    } else if (columnCount == 3) {
                        nextMnpPrice = compareItem.getPriceMnp();
                        currentMnpPrice = varianceInfo.getPriceMnp();
                    } else if (columnCount == 2) {
                        // A null pattern or a label matching none of the phrases pairs new with
                        // change, as the last row does.
                        nextMnpPrice = compareItem.getPriceChange();
                        currentMnpPrice = varianceInfo.getPriceChange();
                    } else {
                        nextMnpPrice = compareItem.getPriceMnp();
                        currentMnpPrice = varianceInfo.getPriceMnp();
                    }
                    // Same two-state display as the first column, using text13, text10 and the
                    // arrow text3.
                    if (nextMnpPrice != currentMnpPrice) {
                        guidelineTextBinding2.text13.setGravity(this.priceMnpGravity);
                        guidelineTextBinding2.text13.setText(PriceFormatter.formatPrice(nextMnpPrice));
                        guidelineTextBinding2.text10.setText(PriceFormatter.formatPrice(currentMnpPrice));
                    } else {
                        guidelineTextBinding2.text13.setGravity(17);
                        guidelineTextBinding2.text13.setText(PriceFormatter.formatPrice(nextMnpPrice));
                        TextView tvItemVariancePriceAfterMnp = guidelineTextBinding2.text10;
                        Intrinsics.checkNotNullExpressionValue(tvItemVariancePriceAfterMnp, "tvItemVariancePriceAfterMnp");
                        ViewExtensions.setVisible(tvItemVariancePriceAfterMnp, false, 1, null);
                        TextView tvArrowMnp = guidelineTextBinding2.text3;
                        Intrinsics.checkNotNullExpressionValue(tvArrowMnp, "tvArrowMnp");
                        ViewExtensions.setVisible(tvArrowMnp, false, 1, null);
                    }
                } else {
                    // Without the second column all three of its views are reset, since
                    // columnCount may have been different when this holder last bound.
                    TextView tvItemVariancePriceBeforeMnp = guidelineTextBinding2.text13;
                    Intrinsics.checkNotNullExpressionValue(tvItemVariancePriceBeforeMnp, "tvItemVariancePriceBeforeMnp");
                    ViewExtensions.setVisible(tvItemVariancePriceBeforeMnp, false, 1, null);
                    TextView tvItemVariancePriceAfterMnp = guidelineTextBinding2.text10;
                    Intrinsics.checkNotNullExpressionValue(tvItemVariancePriceAfterMnp, "tvItemVariancePriceAfterMnp");
                    ViewExtensions.setVisible(tvItemVariancePriceAfterMnp, false, 1, null);
                    TextView tvArrowMnp = guidelineTextBinding2.text3;
                    Intrinsics.checkNotNullExpressionValue(tvArrowMnp, "tvArrowMnp");
                    ViewExtensions.setVisible(tvArrowMnp, false, 1, null);
                }
                // The third column appears only in GONGSI mode with exactly three columns and
                // always compares the new price.
                if (showDeviceChange) {
                    // A holder recycled from another row may have this value gone, so it is shown again.
                    ViewExtensions.setVisibility(guidelineTextBinding2.text12, true);
                    if (compareItem.getPriceNew() != varianceInfo.getPriceNew()) {
                        guidelineTextBinding2.text12.setGravity(this.priceDeviceChangeGravity);
                        // As in the other columns, text12 gets the neighbour's new price and text9
                        // the current item's.
                        guidelineTextBinding2.text12.setText(PriceFormatter.formatPrice(compareItem.getPriceNew()));
                        guidelineTextBinding2.text9.setText(PriceFormatter.formatPrice(varianceInfo.getPriceNew()));
                    } else {
                        guidelineTextBinding2.text12.setGravity(17);
                        guidelineTextBinding2.text12.setText(PriceFormatter.formatPrice(compareItem.getPriceNew()));
                        TextView tvItemVariancePriceAfterDeviceChange = guidelineTextBinding2.text9;
                        Intrinsics.checkNotNullExpressionValue(tvItemVariancePriceAfterDeviceChange, "tvItemVariancePriceAfterDeviceChange");
                        ViewExtensions.setVisible(tvItemVariancePriceAfterDeviceChange, false, 1, null);
                        TextView tvArrowDeviceChange = guidelineTextBinding2.text2;
                        Intrinsics.checkNotNullExpressionValue(tvArrowDeviceChange, "tvArrowDeviceChange");
                        ViewExtensions.setVisible(tvArrowDeviceChange, false, 1, null);
                    }
                } else {
                    // Same reset for the third column's three views when it is not shown.
                    TextView tvItemVariancePriceBeforeDeviceChange = guidelineTextBinding2.text12;
                    Intrinsics.checkNotNullExpressionValue(tvItemVariancePriceBeforeDeviceChange, "tvItemVariancePriceBeforeDeviceChange");
                    ViewExtensions.setVisible(tvItemVariancePriceBeforeDeviceChange, false, 1, null);
                    TextView tvItemVariancePriceAfterDeviceChange = guidelineTextBinding2.text9;
                    Intrinsics.checkNotNullExpressionValue(tvItemVariancePriceAfterDeviceChange, "tvItemVariancePriceAfterDeviceChange");
                    ViewExtensions.setVisible(tvItemVariancePriceAfterDeviceChange, false, 1, null);
                    TextView tvArrowDeviceChange = guidelineTextBinding2.text2;
                    Intrinsics.checkNotNullExpressionValue(tvArrowDeviceChange, "tvArrowDeviceChange");
                    ViewExtensions.setVisible(tvArrowDeviceChange, false, 1, null);
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * The mode is checked for null and fixed; the count starts at 1 and the list empty, so
     * getItemCount is 0 until setItems.
     */
    public VarianceAdapter(SubsidyListHandler.SubsidyType varianceMode) {
        super();
        Intrinsics.checkNotNullParameter(varianceMode, "varianceMode");
        this.varianceMode = varianceMode;
        this.columnCount = 1;
        this.items = new ArrayList<>();
    }

    /**
     * Stores the count without notifying the adapter; rows already on screen keep their old layout
     * until they are bound again.
     */
    public final void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    /**
     * Copies the given elements into the owned list, so later changes to the caller's list do not
     * reach the adapter, then rebinds every row, which also applies any pending column count or
     * pattern.
     */
    public final void setItems(List<VarianceItem> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        this.items.clear();
        this.items.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * Null is accepted and makes bind use its default price mapping; like setColumnCount it
     * triggers no rebind.
     */
    public final void setPatternResult(PatternResult patternResult) {
        this.patternResult = patternResult;
    }

    @Override
    public VarianceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        GuidelineTextBinding2 itemBinding = GuidelineTextBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
        return new VarianceViewHolder(itemBinding, this.varianceMode);
    }

    /**
     * Reads the adapter's current items, columnCount and patternResult at bind time, so each bind
     * sees whatever the setters last stored.
     */
    public void bindHolder(VarianceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.items, position, this.columnCount, this.patternResult);
    }

    @Override
    public int getItemCount() {
        // Counts the owned list, so it changes only through setItems.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns VarianceViewHolder.
        bindHolder((VarianceViewHolder) viewHolder, position);
    }
}
