package app.mapper2;

import kotlin.collections.CollectionsKt;

import app.faq.FaqContent;
import app.faq.FaqType;
import app.model.CardData;
import app.model.ErrorResult;

import faq.FaqContentResponse;
import faq.FaqResponse;
import faq.InquiryResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class MappersKt {

    public static final CardData toDomainSearch(FaqResponse faqResponse) {
        Intrinsics.checkNotNullParameter(faqResponse, "<this>");
        String result = faqResponse.getResult();
        List<FaqContentResponse> list = faqResponse.getList();
        // The capacity hint is the list's size when it is a Collection, otherwise 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<FaqContentResponse> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(toDomainItem(it.next()));
        }
        return new CardData(result, arrayList);
    }

    public static final FaqContent toDomainItem(FaqContentResponse faqContentResponse) {
        Intrinsics.checkNotNullParameter(faqContentResponse, "<this>");
        return new FaqContent(faqContentResponse.getId(), faqContentResponse.getQuestion(), faqContentResponse.getAnswer(), FaqType.QUESTION, false);
    }

    public static final ErrorResult toDomainSummary(InquiryResponse inquiryResponse) {
        Intrinsics.checkNotNullParameter(inquiryResponse, "<this>");
        return new ErrorResult(inquiryResponse.getResult(), inquiryResponse.getMessage());
    }
}
