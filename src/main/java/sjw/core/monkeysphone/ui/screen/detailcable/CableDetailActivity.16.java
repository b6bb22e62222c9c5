package sjw.core.monkeysphone.ui.screen.detailcable;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import api.ApiRequest;
import api.response.BaseApiClient;
import api.response.ResultData;
import plan.CardInfo;
import app.talretro.CardViewModel;
import app.talretro.NoticeBaseDate;
import app.carrier.Carrier;
import model.BundleItem;
import app.plan4.OrderData;
import app.plan4.PlanDetail;
import app.plan4.PriceView;
import app.plan4.Product;
import app.plan4.ProductBundle;
import app.plan4.ServiceType;
import app.plan4.Subscriber;
import app.plan4.UsageInfo;
import app.util2.AppUtils;
import app.util2.DetailState;
import app.util2.PrefStore;
import app.util2.ViewHost;

import j$.time.LocalDate;
import j$.time.LocalDateTime;
import j$.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;
import app.core.monkeysphone.SchedulePicker;

public class CableDetailActivity extends CableDetailBaseActivity implements ViewHost {
    private static androidx.appcompat.app.c_2 dialogContext;
    DetailState cableSummary;
    private CardViewModel cableData;
    SchedulePicker adapter;
    PriceView extraInfo;
    Carrier carrier;
    Carrier previousCarrier;
    PlanDetail[] cableSlots;
    PriceView basePriceView;
    AutoCompleteTextView addressInput;
    PriceView[] optionArray;
    TextView dateText;
    boolean hasInternetChoice;
    TextView dateText2;
    boolean hasSelectionB;
    LinearLayout bottomPanel2;
    boolean hasSelectionC;
    boolean hasSelectionD;
    SeekBar fontSeekBar;
    ProductBundle cableInfo;
    int[] basePrices;
    ArrayList selectedItems;

    public void loadCableNotice()
    {
        NoticeBaseDate helper = cableData.getDate();
        // getMonth() is taken as zero-based here, so 1 is added; a stored month of 0 becomes
        // January. A month outside 0..11 or an invalid day makes LocalDateTime.of throw before any
        // request is sent.
        LocalDate baseDate = LocalDateTime.of(helper.getYear(), helper.getMonth() + 1, helper.getDay(), 0, 0, 0).toLocalDate();
        ApiRequest noticeRequest = new BaseApiClient(dialogContext, BaseApiClient.NoticeKind.CABLE_NOTICE) {
            @Override
            public void onResult(int result, ResultData bean) {
                // The panel is cleared on every response, including a non-"Y" result, so a failed
                // reload leaves no notices shown instead of stale ones.
                CableDetailActivity.this.bottomPanel2.removeAllViews();
                if (bean.getResultCode().equals("Y")) {

                    ArrayList noticeList = new ArrayList<>();
                    for (int i = 0; i < bean.getItems().size(); i++) {
                        String msgCode = bean.getItems().get(i).toString();
                        // The same stripped text feeds the saved notice list, the label and the
                        // view tag, so all three stay in step for each item and in item order.
                        noticeList.add(AppUtils.stripBracedSection(CableDetailActivity.this.carrier, msgCode));

                        View newView = CableDetailActivity.createLabelViewFor(CableDetailActivity.this, AppUtils.fromHtmlCompat(AppUtils.stripBracedSection(CableDetailActivity.this.carrier, msgCode)));
                        newView.setTag(AppUtils.stripBracedSection(CableDetailActivity.this.carrier, msgCode));
                        CableDetailActivity.this.bottomPanel2.addView(newView);
                    }
                    CableDetailActivity.getCardViewModel(CableDetailActivity.this).setNotices(noticeList);
                    // Runs only after the new notices are stored on the card view model.
                    CableDetailActivity.this.adapter.getSelectedDate();
                }
            }
        };
        noticeRequest.addParam("m_idx", PrefStore.getMemberIdx(getBaseActivity()));
        noticeRequest.addParam("tk_idx", Carrier.joinCodes(carrier, previousCarrier));
        // The opening date is sent as yyyy-MM-dd, built from the base date at midnight; the time
        // of day is dropped.
        noticeRequest.addParam("openingDate", DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault()).format(baseDate));
        noticeRequest.request(true, true);
    }

    /**
     * Builds the order from the current screen fields and cableInfo. cableSlots must hold at least
     * five entries, or the slot loop throws ArrayIndexOutOfBoundsException.
     */
    protected OrderData buildCableRequest()
    {
        // Always exactly five usage slots. Any slot whose getter throws, including a null
        // PlanDetail, gets an empty title or subtitle and a count of 0 instead of aborting the
        // order.
        UsageInfo[] usageInfos1 = new UsageInfo[5];
        for (int i = 0; i < usageInfos1.length; i++) {

            PlanDetail item = cableSlots[i];
            UsageInfo info = new UsageInfo();

            try { info.setTitle(item.getTitle()); }
            catch (Exception e) { info.setTitle(""); }

            try { info.setSubtitle(item.getSubtitle()); }
            catch (Exception e) { info.setSubtitle(""); }

            try { info.setCount(item.getCount()); }
            catch (Exception e) { info.setCount(0); }

            usageInfos1[i] = info;
        }
        Subscriber[] extraCableArray;
        Subscriber[] extraPlanArray;

        extraCableArray = toSlotArray(cableInfo.getMainItems());
        extraPlanArray = toSlotArray(cableInfo.getSubItems());

        Subscriber[] mainProlist = toSlotArray(cableInfo.getFirstRow());

        Subscriber[] mainSpecialProlist = toSlotArray(cableInfo.getRightItems());
        Subscriber[] extraProlist = toSlotArray(cableInfo.getBottomItems());
        Subscriber[] extraSpeicla = toSlotArray(cableInfo.getPaired());
        Subscriber[] serviceArray1 = toSlotArray(cableInfo.getExtras());
        // The addons collection is copied into an array sized by countAddons() before conversion,
        // so it goes through the same toSlotArray path as the other lists.
        Subscriber[] serviceArray2 = toSlotArray((Product[]) cableInfo.getAddons().toArray(new Product[cableInfo.countAddons()]));
        Subscriber[] extraCableArray2 = toSlotArray(cableInfo.getOptions());
        ServiceType[] typesArray = cableInfo.getBottomTypes();
        ServiceType[] serviceTypeArray2 = cableInfo.getPairedTypes();

        OrderData data = new OrderData(PrefStore.getMemberIdx(dialogContext),  "","","", carrier, previousCarrier,
                dateText.getText().toString(),dateText2.getText().toString(), addressInput.getText().toString(),
                "", new CardInfo(cableInfo.getDetail()), extraCableArray, extraPlanArray,
                extraProlist, typesArray, extraSpeicla, serviceTypeArray2, mainProlist,
                mainSpecialProlist, serviceArray1, serviceArray2, extraCableArray2, cableInfo.getBundleType(),
                cableInfo.getDiscount(), usageInfos1, cableInfo.getBaseDiscount(),
                cableInfo.getDiscountLabel(), cableInfo.getExtraDiscount(), cableInfo.getPriceLabel(),
                hasInternetChoice, hasSelectionB, hasSelectionC, hasSelectionD, cableInfo.isRemoved(),
                cableInfo.getState(),cableInfo.isReadOnly());

        data.setPaymentExtra(cableInfo.getPlan());

        data.setDepartSegmentsFromList(cableInfo.getTvBundles(), cableInfo.getPointValue(), cableInfo.getPointBonus());
        data.setReturnSegmentsFromList(cableInfo.getNetBundles(), cableInfo.getFixedDiscount(), cableInfo.getLineCount());

        // Only the first TV bundle with service type IOT_PACKAGE supplies the ticket set. Entries
        // that throw, such as a non-BundleItem or null, are skipped silently, so with no match the
        // tickets stay unset.
        for( int i =0 ; i < cableInfo.getTvBundles().size(); i++ ) {
            try {
                if (((BundleItem) cableInfo.getTvBundles().get(i)).getServiceType() == ServiceType.IOT_PACKAGE) {
                    data.setTicketsFromSet(((BundleItem) cableInfo.getTvBundles().get(i)).getTicketSet());
                    break;
                }
            } catch (Exception e) {
            }
        }
        return data;
    }

}
