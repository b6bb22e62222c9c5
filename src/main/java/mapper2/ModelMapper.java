/*
 * Converts network response objects from the mcare.response package into the app's model types,
 * with one static method per response type. Every method first rejects a null argument through
 * Intrinsics.checkNotNullParameter, which throws, and then copies getter values into a new model
 * object. The list-producing methods walk the source list in order and reuse the single-item
 * converters: toWrapperDto uses toPairDto, toItemListDto uses toItemDto, and toItemsDto uses
 * toItemDetailDto. Two converters replace null strings with empty ones and one drops blank image
 * entries; the rest copy values as they are.
 */
package mapper2;

import model.ApiResult;
import model.BankData;
import model.BankList;
import model.Calculation;
import model.ConsultingGuideItem;
import model.EnvelopeUrl;
import model.Insurance;
import model.JoinMcare;
import model.Notice;
import policy.Policy;
import model.PlanKeys;
import model.SaveBizNo;
import model.TempCertNumber;
import model.ApiResponse2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.text.StringsKt;

import mcare.response.AssurantTokenResponse;
import mcare.response.BankDataResponse;
import mcare.response.BankListResponse;
import mcare.response.CreateEnvelopeResponse;
import mcare.response.FetchBizNoResponse;
import mcare.response.JoinMcareResponse;
import mcare.response.McareConsultingGuideItemResponse;
import mcare.response.McareInsListResponse;
import mcare.response.McareCalculationResponse;
import mcare.response.InsuranceResponse;
import mcare.response.MonthCommissionResponse;
import mcare.response.NoticeResponse;
import mcare.response.PolicyListResponse;
import mcare.response.McarePolicyResponse;
import mcare.response.SaveBizNoResponse;
import mcare.response.TempCertNumberResponse;

/**
 * All members are static and take the source object as their only argument, and the class keeps no
 * state.
 */
public abstract class ModelMapper {
    public static final ApiResult toSimpleDto(AssurantTokenResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new ApiResult(response.getBearerKey());
    }

    public static final BankData toPairDto(BankDataResponse bank) {
        Intrinsics.checkNotNullParameter(bank, "<this>");
        return new BankData(bank.getCode(), bank.getBankName());
    }

    public static final BankList toWrapperDto(BankListResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Iterable list = response.getList();
        // collectionSizeOrDefault uses the list's size when it is a Collection and 10 otherwise,
        // so a three-bank list allocates exactly three slots; the result keeps the source order.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object item : list) {
            // Each element is cast to BankDataResponse, so an element of any other type throws
            // ClassCastException here.
            destination.add(ModelMapper.toPairDto((BankDataResponse) item));
        }
        return new BankList((List) destination);
    }

    public static final EnvelopeUrl toTextDto(CreateEnvelopeResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new EnvelopeUrl(response.getUrl());
    }

    public static final PlanKeys toValueDto(FetchBizNoResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new PlanKeys(response.getBizNo());
    }

    public static final ConsultingGuideItem toRangeDto(McareConsultingGuideItemResponse item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        return new ConsultingGuideItem(item.getName(), item.getImageUrl());
    }

    public static final JoinMcare toFilteredDto(JoinMcareResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        String result = response.getResult();
        String message = response.getMessage();
        String type = response.getType();
        Iterable applicationImages = response.getApplicationImages();
        // No capacity hint is given because the number of surviving entries is not known until the
        // filter runs.
        Collection destination = new ArrayList();
        for (Object element : applicationImages) {
            // isBlank is true for empty and whitespace-only strings, so the images "a.png", "" and
            // "  " reduce to just "a.png".
            if (!StringsKt.isBlank((String) element)) {
                destination.add(element);
            }
        }
        return new JoinMcare(result, message, type, (List) destination);
    }

    public static final Calculation toNamedPairDto(McareCalculationResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new Calculation(response.getResult(), response.getContent());
    }

    public static final Insurance toItemDto(InsuranceResponse item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        // Nine fields are passed by position, so this argument order must match the Insurance
        // constructor; swapping two fields of the same type would still compile but mix up the
        // values.
        return new Insurance(item.getOrder(), item.getTitle(), item.getPrice(), item.getCode(), item.getContent(), item.getDetailContent(), item.getSimpleContent(), item.getPIdx(), item.getType());
    }

    /**
     * Returns a plain List rather than a wrapper object, sized the same way as in toWrapperDto and
     * in source order; an empty source gives an empty list.
     */
    public static final List<Insurance> toItemListDto(McareInsListResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Iterable list = response.getList();
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object item : list) {
            destination.add(ModelMapper.toItemDto((InsuranceResponse) item));
        }
        return (List) destination;
    }

    public static final ApiResponse2 toNullSafeTextDto(MonthCommissionResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        String commission = response.getCommission();
        // A missing commission becomes an empty string, so this path never hands null to
        // ApiResponse2.
        if (commission == null) {
            commission = "";
        }
        return new ApiResponse2(commission);
    }

    /**
     * The same null-to-empty rule is applied to each of the five strings independently; for
     * example, a notice with only a title set yields an empty result, message, content and
     * imagePath.
     */
    public static final Notice toFiveFieldDto(NoticeResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        String result = response.getResult();
        if (result == null) {
            result = "";
        }
        String message = response.getMessage();
        if (message == null) {
            message = "";
        }
        String title = response.getTitle();
        if (title == null) {
            title = "";
        }
        String content = response.getContent();
        if (content == null) {
            content = "";
        }
        String imagePath = response.getImagePath();
        if (imagePath == null) {
            imagePath = "";
        }
        return new Notice(result, message, title, content, imagePath);
    }

    /**
     * Delegates each element to toItemDetailDto below and keeps the source order.
     */
    public static final List<Policy> toItemsDto(PolicyListResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        Iterable list = response.getList();
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object item : list) {
            destination.add(ModelMapper.toItemDetailDto((McarePolicyResponse) item));
        }
        return (List) destination;
    }

    public static final Policy toItemDetailDto(McarePolicyResponse item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        // Eight fields are copied by position in the order idx, order, title, content, imgPath,
        // regiDate, startDate and endDate, which must match the Policy constructor.
        return new Policy(item.getIdx(), item.getOrder(), item.getTitle(), item.getContent(), item.getImgPath(), item.getRegiDate(), item.getStartDate(), item.getEndDate());
    }

    public static final SaveBizNo toTypedDto(SaveBizNoResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new SaveBizNo(response.getResult(), response.getMessage());
    }

    public static final TempCertNumber toDtoPair(TempCertNumberResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new TempCertNumber(response.getResult(), response.getTempCertNumber());
    }
}
