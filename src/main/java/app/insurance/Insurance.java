/*
 * Holds one insurance product as read from a list response and turns it into an InsertItem
 * request. The constructor only stores its arguments, and equals, hashCode and toString cover
 * every field. toRequest copies the plain fields across, parses the numeric text fields, and
 * splits the comma-separated phone codes. It then converts each promotion into an InsertPromo and
 * sorts the promotions into two lists by period type. PlanUtils merges the two lists into the
 * item's details. Nothing is parsed until toRequest runs, so malformed numeric text only fails at
 * that point.
 */
package app.insurance;

import app.insurance4.ChangeAction;
import app.insurance4.DiscountPolicy;
import app.insurance4.InsertItem;
import app.insurance4.InsertPromo;
import app.insurance4.OsType;
import app.insurance4.PlanUtils;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class Insurance {
    private final String idx;
    private final int order;
    private final String title;
    private final OsType type;
    private final int price;
    private final String content;
    /**
     * The only reference field that may be null: the constructor does not check it, and hashCode
     * maps null to 0.
     */
    private final String detailContent;
    private final String category;
    private final String simpleContent;
    private final String standard;
    private final String chulgoMorePrice;
    /**
     * toRequest passes chulgoMorePrice and chulgoLessPrice to Integer.parseInt, so each must hold
     * decimal integer text. An empty or non-numeric value throws NumberFormatException there. The
     * two range-type strings go through InsertItem.parseUsageLevel instead.
     */
    private final String chulgoMoreRangeType;
    private final String chulgoLessPrice;
    private final String chulgoLessRangeType;
    /**
     * Comma-separated list of codes, split by toRequest without trimming.
     */
    private final String phoneIdxes;
    private final List<InsurancePromotion> promotions;

    /**
     * Each reference argument except detailContent is checked for null through Intrinsics, which
     * throws on null. The list is stored as given, not copied.
     */
    public Insurance(String idx, int order, String title, OsType type, int price, String content, String detailContent, String category, String simpleContent, String standard, String chulgoMorePrice, String chulgoMoreRangeType, String chulgoLessPrice, String chulgoLessRangeType, String phoneIdxes, List<InsurancePromotion> promotions) {
        Intrinsics.checkNotNullParameter(idx, "idx");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(simpleContent, "simpleContent");
        Intrinsics.checkNotNullParameter(standard, "standard");
        Intrinsics.checkNotNullParameter(chulgoMorePrice, "chulgoMorePrice");
        Intrinsics.checkNotNullParameter(chulgoMoreRangeType, "chulgoMoreRangeType");
        Intrinsics.checkNotNullParameter(chulgoLessPrice, "chulgoLessPrice");
        Intrinsics.checkNotNullParameter(chulgoLessRangeType, "chulgoLessRangeType");
        Intrinsics.checkNotNullParameter(phoneIdxes, "phoneIdxes");
        Intrinsics.checkNotNullParameter(promotions, "promotions");
        this.idx = idx;
        this.order = order;
        this.title = title;
        this.type = type;
        this.price = price;
        this.content = content;
        this.detailContent = detailContent;
        this.category = category;
        this.simpleContent = simpleContent;
        this.standard = standard;
        this.chulgoMorePrice = chulgoMorePrice;
        this.chulgoMoreRangeType = chulgoMoreRangeType;
        this.chulgoLessPrice = chulgoLessPrice;
        this.chulgoLessRangeType = chulgoLessRangeType;
        this.phoneIdxes = phoneIdxes;
        this.promotions = promotions;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getDetailContent() {
        return this.detailContent;
    }

    public final int getOrder() {
        return this.order;
    }

    public final int getPrice() {
        return this.price;
    }

    /**
     * Compares all sixteen fields. Strings and the promotion list are compared by value, while
     * type is compared by identity. An Insurance whose lists hold equal promotions therefore
     * equals one built from a different list instance.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof Insurance)) {
            return false;
        }

        Insurance insurance = (Insurance) object;
        if (!Intrinsics.areEqual(this.idx, insurance.idx)) {
            return false;
        }

        if (this.order != insurance.order) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title, insurance.title)) {
            return false;
        }

        if (this.type != insurance.type) {
            return false;
        }

        if (this.price != insurance.price) {
            return false;
        }

        if (!Intrinsics.areEqual(this.content, insurance.content)) {
            return false;
        }


        if (!Intrinsics.areEqual(this.detailContent, insurance.detailContent)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.category, insurance.category)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.simpleContent, insurance.simpleContent)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.standard, insurance.standard)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.chulgoMorePrice, insurance.chulgoMorePrice)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.chulgoMoreRangeType, insurance.chulgoMoreRangeType)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.chulgoLessPrice, insurance.chulgoLessPrice)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.chulgoLessRangeType, insurance.chulgoLessRangeType)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.phoneIdxes, insurance.phoneIdxes)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.promotions, insurance.promotions)) {
            return false;
        }

        return true;
    }

    public final String getTitle() {
        return this.title;
    }

    public final OsType getType() {
        return this.type;
    }

    /**
     * Builds a new InsertItem on each call and keeps no state between calls. Numeric text is
     * parsed here, so a bad chulgoMorePrice, chulgoLessPrice or promotionMonth makes the whole
     * conversion throw. Each promotion's pIdx is checked for "ALLPLAN" as a substring, with case
     * significant. For example, "P1,ALLPLAN" also yields an empty plan list.
     */
    public final InsertItem toRequest() {
        InsertItem result = new InsertItem();
        result.setCode(this.idx);
        result.setOrder(this.order);
        result.setTitle(this.title);
        result.setCategory(this.category);
        result.setPrice(this.price);
        result.setDescription(this.content);
        result.setPlatform(this.type);
        result.setName(this.simpleContent);
        // The release type and both usage levels are derived by parse helpers on the InsertItem
        // itself, so they are set after the item exists.
        result.setReleaseType(result.parseReleaseType(this.standard));
        result.setPeriod(Integer.parseInt(this.chulgoMorePrice));
        result.setPrimaryLevel(result.parseUsageLevel(this.chulgoMoreRangeType));
        result.setPrice2(Integer.parseInt(this.chulgoLessPrice));
        result.setSecondaryLevel(result.parseUsageLevel(this.chulgoLessRangeType));
        // Kotlin split with limit 0 has no limit and keeps empty pieces. For example, "a,,b" gives
        // ["a", "", "b"], and an empty phoneIdxes gives one empty code rather than none.
        List phoneIdxList = StringsKt.split(this.phoneIdxes, new String[]{","}, false, 0);
        result.setCodes((String[]) phoneIdxList.toArray(new String[0]));
        List change = new ArrayList();
        List keep = new ArrayList();
        // Promotions are visited in list order. That order is kept within each of the two lists
        // built below.
        for (InsurancePromotion promotion : this.promotions) {
            // "ALLPLAN" gives an empty plan list
            List planIdxes = StringsKt.contains(promotion.getPIdx(), "ALLPLAN", false) ? new ArrayList() : CollectionsKt.toList(StringsKt.split(promotion.getPIdx(), new String[]{","}, false, 0));
            // An empty promotionMonth becomes -1 as a "no month" marker. Otherwise the text is
            // parsed, so "12" gives 12 and "0" gives 0.
            int unit = Intrinsics.areEqual(promotion.getPromotionMonth(), "") ? -1 : Integer.parseInt(promotion.getPromotionMonth());
            // A zero price also becomes -1, so amount is never 0 after this line. Only unit can
            // still be 0, and only when promotionMonth is "0".
            int amount = (promotion.getPromotionPrice() == 0 ? -1 : promotion.getPromotionPrice());
            // The period type comes from DiscountPolicy.toPeriodType applied to
            // PlanUtils.eitherIsZero(unit, amount), with the -1 markers already in place.
            InsertPromo insertPromo = new InsertPromo(planIdxes, DiscountPolicy.toPeriodType(PlanUtils.eitherIsZero(unit, amount)), unit, amount);
            // Promotions are split by action; the merge below puts every non-KEEP promotion first
            // (sorted by period end, as ProductParser does) and the KEEP ones after.
            if (insertPromo.getPeriodType() == ChangeAction.KEEP) {
                keep.add(insertPromo);
            } else {
                change.add(insertPromo);
            }
        }
        result.setDetails(PlanUtils.mergePromotionLists(change, keep));
        return result;
    }

    /**
     * Uses the same fields in the same order as equals, each folded in with multiplier 31, so
     * equal objects hash alike. detailContent contributes 0 when null. Intermediate int overflow
     * only wraps and does not affect correctness.
     */
    @Override
    public int hashCode() {
        int result = (((((this.idx.hashCode() * 31 + this.order) * 31 + this.title.hashCode()) * 31 + this.type.hashCode()) * 31 + this.price) * 31 + this.content.hashCode()) * 31 + (this.detailContent == null ? 0 : this.detailContent.hashCode());
        return ((((((((result * 31 + this.category.hashCode()) * 31 + this.simpleContent.hashCode()) * 31 + this.standard.hashCode()) * 31 + this.chulgoMorePrice.hashCode()) * 31 + this.chulgoMoreRangeType.hashCode()) * 31 + this.chulgoLessPrice.hashCode()) * 31 + this.chulgoLessRangeType.hashCode()) * 31 + this.phoneIdxes.hashCode()) * 31 + this.promotions.hashCode();
    }

    /**
     * Lists every field, including the promotions through the list's own toString, so the output
     * can grow long for many promotions.
     */
    @Override
    public String toString() {
        return "Insurance(idx=" + this.idx + ", order=" + this.order + ", title=" + this.title + ", type=" + this.type
                + ", price=" + this.price + ", content=" + this.content + ", detailContent=" + this.detailContent
                + ", category=" + this.category + ", simpleContent=" + this.simpleContent + ", standard=" + this.standard
                + ", chulgoMorePrice=" + this.chulgoMorePrice + ", chulgoMoreRangeType=" + this.chulgoMoreRangeType
                + ", chulgoLessPrice=" + this.chulgoLessPrice + ", chulgoLessRangeType=" + this.chulgoLessRangeType
                + ", phoneIdxes=" + this.phoneIdxes + ", promotions=" + this.promotions + ")";
    }


}
