/*
 * Converts analysis API responses into ranking models. toGroup maps the response's result and
 * message to a page title and subtitle and sends each list entry through toItem. toItem resolves
 * carrier and device-group codes, parses six numeric strings into ints and fixes the apply type to
 * CHANGE.
 */
package app.symevel;

import app.analysis.RankingItem;
import app.analysis.RankingPage;

import kotlin.collections.CollectionsKt;

import app.analysis.response.AnalysisData;
import app.analysis.response.AnalysisDatasResponse;

import app.carrier.Carrier;

import app.plan4.ApplyType;
import app.plan4.DeviceType;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class NtsMapper {
    public static final RankingItem toItem(final AnalysisData analysisData) {
        Intrinsics.checkNotNullParameter(analysisData, "<this>");
        final Carrier carrier = Carrier.fromCode(analysisData.getCarrierCode());
        final Carrier newCarrier = Carrier.fromCode(analysisData.getNewCarrierCode());
        final String modelName = analysisData.getModelName();
        final String planName = analysisData.getPlanName();
        final String releasePriceText = analysisData.getReleasePrice();
        int salePrice = 0;
        // Each numeric text goes through Integer.parseInt, and a null text becomes 0. An empty,
        // decimal or comma-grouped string throws NumberFormatException and aborts the whole
        // conversion: "1,000" fails, while "1000" gives 1000.
        int releasePrice = releasePriceText != null ? Integer.parseInt(releasePriceText) : 0;
        final String monthlyFeeText = analysisData.getMonthlyFee();
        int monthlyFee = monthlyFeeText != null ? Integer.parseInt(monthlyFeeText) : 0;
        final String carrierSubsidyText = analysisData.getCarrierSubsidy();
        int carrierSubsidy = carrierSubsidyText != null ? Integer.parseInt(carrierSubsidyText) : 0;
        final String extraSubsidyText = analysisData.getExtraSubsidy();
        int extraSubsidy = extraSubsidyText != null ? Integer.parseInt(extraSubsidyText) : 0;
        final String storeSupportText = analysisData.getStoreSupport();
        int storeSupport = storeSupportText != null ? Integer.parseInt(storeSupportText) : 0;
        final String salePriceText = analysisData.getSalePrice();
        if (salePriceText != null) {
            salePrice = Integer.parseInt(salePriceText);
        }
        final String modelCode = analysisData.getModelCode();
        final String planCode = analysisData.getPlanCode();
        final String imageUrl = analysisData.getImageUrl();
        final DeviceType modelGroup = DeviceType.fromCode(analysisData.getModelGroupCode());
        // A null result from DeviceType.fromCode throws here instead of reaching RankingItem.
        Intrinsics.checkNotNullExpressionValue(modelGroup, "getModelGroup(...)");
        // The six ints are passed as release price, monthly fee, carrier subsidy, extra subsidy,
        // sale price and store support, which is not the order they were read in. Because all six
        // are int, swapping two would mix up amounts without any compile error.
        return new RankingItem(carrier, newCarrier, modelName, planName, releasePrice, monthlyFee, carrierSubsidy, extraSubsidy, salePrice, storeSupport, ApplyType.CHANGE, modelCode, planCode, imageUrl, modelGroup, analysisData.getMemo(), 0, 65536, null);
    }

    public static final RankingPage toGroup(final AnalysisDatasResponse analysisDatasResponse) {
        Intrinsics.checkNotNullParameter(analysisDatasResponse, "<this>");
        final String title = analysisDatasResponse.getResult();
        final String subtitle = analysisDatasResponse.getMessage();
        final List<AnalysisData> datas = analysisDatasResponse.getList();
        // collectionSizeOrDefault presizes the list to the source size, or to 10 when the source
        // is not a Collection. Items keep source order, one per entry, and an empty source gives a
        // page with no items.
        final ArrayList<RankingItem> items = new ArrayList<RankingItem>(CollectionsKt.collectionSizeOrDefault(datas, 10));
        final Iterator<AnalysisData> iterator = datas.iterator();
        while (iterator.hasNext()) {
            // A parse failure in any entry propagates out of toGroup, so no partial page is
            // returned.
            items.add(toItem(iterator.next()));
        }
        return new RankingPage(title, subtitle, items);
    }
}
