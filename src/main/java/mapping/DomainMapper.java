/*
 * Converts response objects from app.insurance3 into the app.insurance domain types through static
 * functions that take the response as their receiver. toGroup and toSection map a whole list
 * response: they keep its result and resultMessage strings and rebuild its item list by calling
 * toSummary or toDetail on each element in iteration order. toDetail in turn rebuilds its
 * promotion list through toOption. The functions keep no state between calls, so they can be
 * called in any order.
 */
package mapping;

import app.insurance.Insurance;
import app.insurance.InsuranceCategory;
import app.insurance.InsuranceCategoryList;
import app.insurance.InsuranceList;
import app.insurance.InsurancePromotion;

import app.insurance4.OsType;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.insurance3.InsuranceCategoryListResponse;
import app.insurance3.InsuranceCategoryResponse;
import app.insurance3.InsuranceListResponse;
import app.insurance3.InsurancePromotionResponse;
import app.insurance3.InsuranceResponse;

public abstract class DomainMapper {
    public static final InsuranceCategoryList toGroup(InsuranceCategoryListResponse response) {
        // A null response fails here, before any getter runs.
        Intrinsics.checkNotNullParameter(response, "<this>");
        String result = response.getResult();
        String resultMessage = response.getResultMessage();
        String defaultCategory = response.getDefaultCategory();
        Iterable categories = response.getCategories();
        // collectionSizeOrDefault uses the real size when categories is a Collection and falls
        // back to 10 otherwise; it only sets the starting capacity, not the final length.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
        Iterator it = categories.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object item = it.next();
            // Every element must be an InsuranceCategoryResponse, or this cast throws. Three
            // categories give a three-element list in the same order; an empty source gives an
            // empty list, and the other three fields are still copied.
            InsuranceCategoryResponse insuranceCategoryResponse = (InsuranceCategoryResponse) item;
            destination.add(toSummary(insuranceCategoryResponse));
        }
        return new InsuranceCategoryList(result, resultMessage, defaultCategory, (List) destination);
    }

    /**
     * Copies six fields one to one. getExtraOsType is passed through unchanged, unlike toDetail,
     * which converts its type string with OsType.valueOf.
     */
    public static final InsuranceCategory toSummary(InsuranceCategoryResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new InsuranceCategory(response.getCategory(), response.getExtraIdx(), response.getExtraName(), response.getExtraInfo(), response.getExtraPrice(), response.getExtraOsType());
    }

    /**
     * Follows the toGroup pattern but has no default category. Each element must be an
     * InsuranceResponse and goes through toDetail, so a failure in any one element aborts the
     * whole list.
     */
    public static final InsuranceList toSection(InsuranceListResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        String result = response.getResult();
        String resultMessage = response.getResultMessage();
        Iterable insurances = response.getInsurances();
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(insurances, 10));
        Iterator it = insurances.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object item = it.next();
            InsuranceResponse insuranceResponse = (InsuranceResponse) item;
            destination.add(toDetail(insuranceResponse));
        }
        return new InsuranceList(result, resultMessage, (List) destination);
    }

    public static final Insurance toDetail(InsuranceResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        String idx = response.getIdx();
        int order = response.getOrder();
        String title = response.getTitle();
        // OsType.valueOf turns the type string into an OsType. Whatever it throws for a string it
        // cannot match propagates out of toDetail and, through it, out of toSection.
        OsType valueOf = OsType.valueOf(response.getType());
        int price = response.getPrice();
        String content = response.getContent();
        String detailContent = response.getDetailContent();
        String category = response.getCategory();
        String simpleContent = response.getSimpleContent();
        String standard = response.getStandard();
        String chulgoMorePrice = response.getChulgoMorePrice();
        String chulgoMoreRangeType = response.getChulgoMoreRangeType();
        String chulgoLessPrice = response.getChulgoLessPrice();
        String chulgoLessRangeType = response.getChulgoLessRangeType();
        String pIdx = response.getPIdx();
        // Promotions are mapped before the constructor call, so the Insurance is built only after
        // every toOption call has succeeded.
        Iterable promotions = response.getPromotions();
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(promotions, 10));
        Iterator it = promotions.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object item = it.next();
            InsurancePromotionResponse insurancePromotionResponse = (InsurancePromotionResponse) item;
            destination.add(toOption(insurancePromotionResponse));
        }
        // Argument order must match the Insurance constructor exactly. Most of these arguments are
        // Strings, so swapping two of them would still compile.
        return new Insurance(idx, order, title, valueOf, price, content, detailContent, category, simpleContent, standard, chulgoMorePrice, chulgoMoreRangeType, chulgoLessPrice, chulgoLessRangeType, pIdx, (List) destination);
    }

    /**
     * Copies the five promotion fields in constructor order with no conversion.
     */
    public static final InsurancePromotion toOption(InsurancePromotionResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new InsurancePromotion(
                response.getIdx(), response.getInsIdx(), response.getPromotionPrice(), response.getPromotionMonth(), response.getPIdx()
        );
    }
}
