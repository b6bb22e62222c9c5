/*
 * Shows a side-by-side phone spec comparison in a fixed number of slots. Each slot holds a
 * ProductDetail whose items are color variants, each with an image URL, a label and a color
 * string. Tapping a slot title opens a device list, and the chosen device's spec is fetched and
 * stored with setSlotValue; bindSlot then draws the slot's image, color swatches and spec rows.
 * selectedIndexes keeps each slot's chosen color and travels with the spec under "speccompare"+i
 * keys, so createArgs, getDefaultBundle and handleSpecResult must agree on those keys. Choosing a
 * carrier starts a chain of up to three requests that ends by opening MobileDetailActivity, and
 * the static currentActivity gives the nested callbacks their context.
 */
package sjw.core.monkeysphone.ui.screen.comparesangdam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.DialogFragment;

import app.carrier.Carrier;
import app.util2.AppUtils;
import app.util2.DebouncedClickListener;
import app.util2.PrefStore;
import app.util2.ProgressDialog;
import app.util2.ToastUtil;
import app.sync.ValvoriaListFragment;
import app.media.DeviceTypeLabels;
import app.base.BaseDialogFragment;
import app.base.PhotoPopupDialog;
import app.plan4.ApplyType;
import app.plan4.ContractType;
import app.plan4.CouponDetail;
import app.plan4.DeviceType;
import plan.CarrierPlan;
import app.plan4.PlanDetail;
import app.plan4.ProductDetail;
import app.plan4.TariffPlan;
import api.response.BaseApiClient;
import api.response.PhoneSpecParser;
import api.response.PlanResponseParser;
import api.response.ProductPlanParser;
import api.response.ResultData;
import ui.specdialog.PrintSpecFragment;
import app.telecom.choice.TelecomChoiceFragment;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity;

/**
 * Slot storage (getSlotValue/setSlotValue), the selected slot index and the slot views come from
 * CompareSpecBaseActivity; this class decides how a spec slot is fetched, drawn and packed into
 * bundles.
 */
public class ActCompareSpec extends CompareSpecBaseActivity {

    /**
     * First stage of the carrier-to-detail chain for one slot: it handles the model lookup
     * response and carries the slot's product, the chosen carriers, the progress dialog and the
     * carrier dialog so the later stages can finish or cancel the chain.
     */
    class SpecLoadCallback extends PhoneSpecParser {
        ProductDetail product;
        Carrier carrier;
        Carrier subCarrier;
        int slotIndex;
        ProgressDialog progressDialog;
        String tkIdx;
        /**
         * The carrier choice dialog; it is dismissed only after MobileDetailActivity has been
         * started, so on any failure it stays open for another choice.
         */
        DialogFragment fragmentManager;

        public SpecLoadCallback(Context context, RequestMode requestMode,
                                boolean showProgress, String tkIdx, ProgressDialog progressDialog,
                                ProductDetail product, Carrier carrier, Carrier subCarrier,
                                int slotIndex, DialogFragment fragmentManager) {
            super(context, requestMode, showProgress);
            this.tkIdx = tkIdx;
            this.progressDialog = progressDialog;
            this.product = product;
            this.carrier = carrier;
            this.subCarrier = subCarrier;
            this.slotIndex = slotIndex;
            this.fragmentManager = fragmentManager;
        }

        @Override
        public void onResult(int i, ResultData resultData) {
            // On "Y" the first item is read as the contract detail; any other code shows the
            // "device not offered by this carrier" toast and closes the progress dialog.
            if(resultData.getResultCode().equals("Y")){
                CouponDetail detail = (CouponDetail) resultData.getItems().get(0);
                // Only 4G and 5G phones need a price image index from a second request; every
                // other device type goes straight to loadDalmelinDetail with an empty p_idx.
                if(detail.getCarrierType() == DeviceType.PHONE4G || detail.getCarrierType() == DeviceType.PHONE5G){

                    BaseApiClient api = new ProductPlanParser(getCurrentActivity(), ProductPlanParser.PlanMode.LOAD){
                        @Override
                        public void onResult(int i, ResultData resultData) {
                            // A failed code or an empty item list ends the chain with the same
                            // toast, so get(0) below is reached only when at least one item
                            // exists.
                            if(!resultData.getResultCode().equals("Y") || resultData.getItems().isEmpty()){
                                ToastUtil.showToast(getActivityInstance(), "선택하신 통신사에는 해당 단말기가 없습니다.");
                                progressDialog.dismiss();
                                return;
                            }
                            CarrierPlan images = (CarrierPlan) resultData.getItems().get(0);
                            // The index is taken from the image field matching the device type,
                            // e.g. PHONE5G reads getPhone5gImage.
                            String priceIdx = "";
                            if(detail.getCarrierType() == DeviceType.PHONE4G)
                                priceIdx = images.getPhone4gImage();
                            else if(detail.getCarrierType() == DeviceType.PHONE5G)
                                priceIdx = images.getPhone5gImage();
                            loadDalmelinDetail(detail, priceIdx);
                        }
                    };

                    // This request uses MCDP_-prefixed keys and also sends the member index stored
                    // in PrefStore.
                    api.addParam("MCDP_tk_idx", tkIdx);
                    api.addParam("MCDP_m_idx", PrefStore.getMemberIdx(getCurrentActivity()));
                    api.request(true, true);
                }else{
                    loadDalmelinDetail(detail, "");
                }
            }else{
                ToastUtil.showToast(getActivityInstance(), "선택하신 통신사에는 해당 단말기가 없습니다.");
                progressDialog.dismiss();
            }
        }

        /**
         * Last stage: it requests the plan view by carrier code, model name and price index,
         * builds a TariffPlan from the contract detail, the slot's product and the returned
         * PlanDetail, and opens the detail screen from it.
         */
        private void loadDalmelinDetail(CouponDetail detail, String priceIdx){

            BaseApiClient api = new PlanResponseParser(
                    getActivityInstance(), PlanResponseParser.ListMode.DALMELIN_VIEW,
                    false) {
                @Override
                public void onResult(int i, ResultData resultData) {
                    // The handling is posted to the main thread, where starting an activity and
                    // dismissing dialogs must happen; the progress dialog is dismissed there on
                    // both success and failure.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if(resultData.getResultCode().equals("Y")){
                            TariffPlan tariffPlan = new TariffPlan();
                            tariffPlan.setContractInfo(detail);
                            tariffPlan.setProductDetail(product);
                            tariffPlan.setPlanDetail((PlanDetail) resultData.getItems().get(0));

                            // Any open detail screen is finished first, so the new one replaces it
                            // instead of stacking on top.
                            if(MobileDetailActivity.getCurrentActivity() != null)
                                MobileDetailActivity.getCurrentActivity().finish();

                            MobileDetailActivity.IntentBuilder intentBuilder =
                                    new MobileDetailActivity.IntentBuilder(carrier, subCarrier);
                            intentBuilder.setPhoneModelIdx(tariffPlan.getRateName());
                            intentBuilder.setDalmelinIdx(tariffPlan.getDalmelinIdx());
                            intentBuilder.setCustomizeDalmelin(tariffPlan.isCustomizeDalmelin());
                            intentBuilder.setFreeSms(tariffPlan.getCountText());
                            // The color index is read when the response arrives, so a swatch tap
                            // made while the requests were running decides which color the detail
                            // screen opens with.
                            intentBuilder.setPhoneColorIndex(
                                    ActCompareSpec.this.selectedIndexes[slotIndex]);
                            intentBuilder.setActivity(ActCompareSpec.class.getSimpleName());

                            ActCompareSpec.this.startActivity(intentBuilder.buildIntent(getActivityInstance()));
                            fragmentManager.dismiss();

                        }else{
                            ToastUtil.showToast(
                                    getActivityInstance(), "선택하신 통신사에는 해당 단말기가 없습니다.");
                        }
                        progressDialog.dismiss();
                    });
                }
            };
            api.addParam("tk_idx", tkIdx);
            api.addParam("md_model", detail.getModelName());
            api.addParam("p_idx", priceIdx);
            api.request(true, true);
        }
    }

    /**
     * Set in onCreate and cleared in onDestroy; both static getters return it, so a callback that
     * arrives after the screen is destroyed gets null.
     */
    private static Activity currentActivity;

    static Activity getActivityInstance(){
        return currentActivity;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * The chosen color item per slot. It is set to 0 by resetSelection and by a new spec from the
     * list, and clamped in bindSlot when it exceeds the product's item count.
     */
    int[] selectedIndexes = new int[getSlotCount()];

    /**
     * Handles a tap on swatch j of slot i. If item j has an image URL, that image and label are
     * shown; otherwise the image and label are cleared. In both cases swatch j is marked selected
     * and saved as the slot's color.
     */
    private void onSpecSlotClicked(int i, int j, View v) {
        ProductDetail detail = (ProductDetail) getSlotValue(i);

        String url = "";
        String color = "";

        if(detail != null && !AppUtils.isEmpty(detail.getItems()[j].getImageUrl())){
            url = detail.getItems()[j].getImageUrl();
            color = detail.getItems()[j].getLabel();
        }

        bindSlotContent(i, j, url, color);
        selectedIndexes[i] = j;
    }

    /**
     * Starts the carrier chain. tkIdx is the combined code of the main and sub carrier and is sent
     * by every later request; the progress dialog shown here is dismissed by whichever stage ends
     * the chain.
     */
    private void requestSpecModel(ProductDetail detail, int slotIndex, DialogFragment fragmentManager,
                          Carrier carrier, Carrier subCarrier) {

        String tkIdx = Carrier.carrierCode(carrier, subCarrier);

        ProgressDialog dialog = new ProgressDialog(currentActivity);
        dialog.show();

        BaseApiClient api = new SpecLoadCallback(
                getCurrentActivity(), PhoneSpecParser.RequestMode.GET_MODEL_BY_SPEC_IDX,
                false, tkIdx, dialog, detail, carrier, subCarrier, slotIndex, fragmentManager);

        api.addParam("tk_idx", tkIdx);
        api.addParam("ps_idx", detail.getPsIdx());
        api.request(true, true);

    }

    @Override
    protected void resetSelection(int i) {
        super.resetSelection(i);
        // After the base reset, the slot's color choice goes back to the first item.
        selectedIndexes[i] = 0;
    }

    @Override
    public Bundle getBundleFor(String key) {
        Bundle args = getIntent().getExtras();
        if (args == null) {
            args = new Bundle();
        }
        for (int i = 0; i < getSlotCount(); i++) {
            ProductDetail product = (ProductDetail) getSlotValue(i);
            if (key.equals(ActCompareTotal.class.getName())) {

                if(product != null){

                    TariffPlan p = (TariffPlan) AppUtils.getParcelableExtraCompat(getIntent(), "phonecompare" + i, TariffPlan.class);

                    //기존 요금제 정보가 같은 단말기의 것이면 그대로 둔다
                    boolean skipCore = false;
                    // The stored plan is kept only when the product has a ps idx and its title
                    // equals the title in the stored plan's contract info; in every other case a
                    // new plan is derived below.
                    if(!AppUtils.isEmpty(product.getPsIdx())
                            && p != null
                            && p.getContractInfo() != null
                            && product.getTitle().equals(p.getContractInfo().getTitle())){
                        skipCore = true;
                    }

                    if(!skipCore){
                        // The new plan starts from the stored one, then gets a contract detail
                        // holding only the ps idx and takes the device title as its rate name.
                        TariffPlan midlePlan = new TariffPlan(p);
                        CouponDetail detail =  new CouponDetail();
                        detail.setPsIdx(product.getPsIdx());
                        midlePlan.setContractInfo(detail);
                        midlePlan.getRate().setRateName(product.getTitle());

                        midlePlan.setProductDetail(product);
                        String imgUrl;
                        // The plan image is the first color item's URL, or the not-registered
                        // marker when there are no items; bindSlotContent shows the default image
                        // for that marker.
                        if(product.getItems() != null && product.getItems().length != 0){
                            imgUrl = product.getItems()[0].getImageUrl();
                        }else{
                            imgUrl = "_spec_img_not_registered";
                        }
                        args.putAll(ActCompareTotal.createArgs(this, midlePlan, imgUrl, midlePlan.isCustomizeDalmelin(), i));
                    }
                }

            } else if (key.equals(ActCompareDalmelin.class.getName())) {
                // Every pass sends slot index i with no plan, contract GONGSI, apply type CHANGE
                // and 24.
                for (int j = 0; j < getSlotCount(); j++) {
                    args.putAll(ActCompareDalmelin.createArgs(null, null, null, ContractType.GONGSI, ApplyType.CHANGE, 24, i));
                }
            }
        }
        return args;
    }


    @Override
    public void bindSlot(int i) {
        ProductDetail product = (ProductDetail) getSlotValue(i);
        View slot = getSlotGroups()[i];

        // An empty slot gets an empty URL, which clears the image; a product without items gets
        // the marker, which shows the default image. Either way swatch 0 is marked.
        if (product == null || product.getItems() == null || product.getItems().length == 0) {
            bindSlotContent(i, 0, product == null ? "" : "_spec_img_not_registered", "");
        } else {
            // Clamps a stale color index, e.g. index 4 restored from a bundle for a product with 3
            // items becomes 0 before the items array is read.
            if (this.selectedIndexes[i] >= product.getItems().length) {
                this.selectedIndexes[i] = 0;
            }
            bindSlotContent(i, this.selectedIndexes[i],
                    product.getItems()[this.selectedIndexes[i]].getImageUrl(),
                    product.getItems()[this.selectedIndexes[i]].getLabel()
            );
        }

        ViewGroup colorContainer = slot.findViewById(2131297910);
        int childCount = colorContainer.getChildCount();
        if (product != null) { //product == null 이면 색상 정보 표시 안 함
            // Swatch j shows the color of item j; a missing item or an unparsable color string
            // throws and lands in the catch. With 3 items and the 10 swatches added in onCreate,
            // swatches 0–2 show colors, 3–5 are INVISIBLE and 6–9 are GONE.
            for(int j = 0 ; j < childCount ; j++){
                FrameLayout container = (FrameLayout) colorContainer.getChildAt(j);
                try{
                    //product.getItems()[j] 없으면 exception throw
                    ImageView colorBg = (ImageView) container.getChildAt(0);
                    colorBg.setImageDrawable(
                            new ColorDrawable(Color.parseColor(product.getItems()[j].getColor()))
                    );
                    container.setVisibility(View.VISIBLE);
                }catch (Exception e){ //항목 배열이 없거나 색상 값이 잘못된 경우
                    View colorBg = container.getChildAt(0);
                    colorBg.setBackgroundColor(0);
                    //앞쪽 6칸은 자리를 유지하도록 INVISIBLE, 나머지는 GONE
                    container.setVisibility(j > 5 ? View.GONE : View.INVISIBLE);
                }
            }
        }
        //단말기 이름이 있을 때만 색상 영역 표시
        colorContainer.setVisibility(product == null || AppUtils.isEmpty(product.getTitle()) ?
                View.GONE : View.VISIBLE
        );

        //상품명 삽입
        ((TextView) slot.findViewById(2131299505)).setText(
                product == null ? "" : product.getTitle()
        );
        // The title gets equal left and right padding from a dimension resource, while its top and
        // bottom padding are kept.
        int paddingLimit = getResources().getDimensionPixelSize(2131165284);
        ((TextView)slot.findViewById(2131299505)).setPadding(
                paddingLimit,
                ((TextView)slot.findViewById(2131299505)).getPaddingTop(),
                paddingLimit,
                ((TextView)slot.findViewById(2131299505)).getPaddingBottom()
        );

        // This view is shown only while the slot has a product.
        slot.findViewById(2131296565).setVisibility(product == null ? View.GONE : View.VISIBLE);

        // With no product the summary reads "\n출시일 : -\nOS : ", so the three lines keep their
        // layout even when the slot is empty.
        String s_detail = "";

        s_detail += (product == null ? "" : product.getModelName());
        s_detail += "\n출시일 : " + (product == null ? "-" : product.getReleaseDate(true));
        s_detail += "\nOS : " + (product == null ? "" : product.getLabel5());

        ((TextView)slot.findViewById(2131299511)).setText(s_detail);

        TextView tv_dimen = slot.findViewById(2131300114);
        TextView tv_weight = slot.findViewById(2131300115);
        TextView tv_display = slot.findViewById(2131300117);
        TextView tv_resolution = slot.findViewById(2131300113);
        TextView tv_os = slot.findViewById(2131300119);
        TextView tv_storage = slot.findViewById(2131300118);
        TextView tv_sd = slot.findViewById(2131300116);
        TextView tv_network = slot.findViewById(2131300112);

        if(product == null){
            tv_dimen.setText("");
            tv_weight.setText("");
            tv_display.setText("");
            tv_resolution.setText("");
            tv_os.setText("");
            tv_storage.setText("");
            tv_sd.setText("");
            tv_network.setText("");
        }else{
            // The eight rows take the product getters in the order written here; they are blanked
            // when the slot is empty.
            tv_dimen.setText(product.getDetail());
            tv_weight.setText(product.getFirst());
            tv_display.setText(product.getSecond());
            tv_resolution.setText(product.describeSides());
            tv_os.setText(product.getReference());
            tv_storage.setText(product.getRate());
            tv_sd.setText(product.getFee());
            tv_network.setText(product.getExtraInfo());
        }

        TextView[] texts = {
          tv_dimen, tv_weight, tv_display, tv_resolution, tv_os, tv_storage, tv_sd, tv_network
        };

        // Both values are used as autosize text sizes: the minimum is 55% of the maximum, e.g.
        // 200px gives 110px, with a 1px step, and unit 0 is TypedValue.COMPLEX_UNIT_PX.
        int body_text_max_width = getResources().getDimensionPixelSize(2131166540);
        int max_text_width_limit = (int)(body_text_max_width * 0.55);
        for(int i_txt = 0 ; i_txt < texts.length ; i_txt++){
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    texts[i_txt], max_text_width_limit, body_text_max_width, 1, 0);
        }

        ((TextView)slot.findViewById(2131299484)).setText(product == null ? "" : product.getMainPrice());
        ((TextView)slot.findViewById(2131298542)).setText(product == null ? "" : product.getSubPrice());


        ((Guideline)slot.findViewById(2131297354)).setGuidelinePercent(0);
        // The guideline reset and this hidden view are applied on every bind, whether or not the
        // slot has a product.
        slot.findViewById(2131296833).setVisibility(View.GONE);
    }

    @Override
    public void handleSpecResult(Intent intent, int i) {
        ProductDetail product = (ProductDetail) AppUtils.getParcelableExtraCompat(getIntent(), "speccompare" + i, ProductDetail.class);

        int selectedColor = getIntent().getIntExtra("speccompare_color" + i, 0);

        // A spec that arrives without items is fetched again by ps idx; a null spec or one with
        // items is stored as it is.
        if(product != null && (product.getItems() == null || product.getItems().length == 0)){

            //items 이 파싱되어 있지 않을 경우 스펙을 다시 조회
            BaseApiClient api = new PhoneSpecParser(
                    currentActivity, PhoneSpecParser.RequestMode.VALVORIA_VIEW, true){
               @Override
               public void onResult(int code, ResultData resultData) {
                   // The slot is cleared before the result is checked, so a failed fetch leaves it
                   // empty. On success the fetched spec is stored, the saved color is restored and
                   // the slot is redrawn.
                   setSlotValue(null, i);
                   if(resultData.getResultCode().equals("Y")){
                       resetSelection(i);
                       ProductDetail result = (ProductDetail) resultData.getItems().get(0);
                       setSlotValue(result, i);
                       selectedIndexes[i] = selectedColor;
                       bindSlot(i);
                   }
               }
            };

            api.addParam("ps_idx", product.getPsIdx());
            api.request(true, true);
        }else{
            //items 이 있으면 받은 값을 그대로 사용
            setSlotValue(product, i);
            // Unlike the fetch path, this branch stores the values without calling bindSlot.
            selectedIndexes[i] = selectedColor;
        }


    }

    /**
     * One listener per slot, attached to both the title and the image; onDebouncedClick tells them
     * apart by view id.
     */
    class ItemClickListener extends DebouncedClickListener {
        final int slotIndex;

        ItemClickListener(int slotIndex) {
            this.slotIndex = slotIndex;

        }

        /**
         * A null selection clears and redraws the slot. Otherwise the full spec is fetched by ps
         * idx; on success it is written to this listener's slotIndex with color 0.
         */
        void handleCompareSelection(CouponDetail selected) {
            // Works on getSelectedIndex(), which onDebouncedClick set with selectSlot before the
            // list dialog opened.
            setSlotLoading(true, getSelectedIndex());

            if(selected == null){
                resetSelection(getSelectedIndex());
                bindSlot(getSelectedIndex());
            }else{
                class SpecResultCallback extends PhoneSpecParser {

                    public SpecResultCallback(Context context, RequestMode requestMode,
                                              boolean showProgress) {
                        super(context, requestMode, showProgress);
                    }

                    @Override
                    public void onResult(int i, ResultData resultData) {

                        if(resultData.getResultCode().equals("Y")){
                            selectedIndexes[slotIndex] = 0;
                            setSlotValue(resultData.getItems().get(0), slotIndex);
                            bindSlot(slotIndex);
                        }else{
                            // The error text comes from getPages(); only the exact network-failure
                            // message is shown as it is, and any other failure shows "spec not
                            // registered".
                            String str = resultData.getPages();
                            if(str.equals("서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.")){
                                ToastUtil.showToast(getActivityInstance(), str);
                            }else{
                                ToastUtil.showToast(getActivityInstance(), "해당 기기의 스펙이 등록되지 않았습니다.");
                            }
                        }
                    }
                }

                BaseApiClient api = new SpecResultCallback(
                        ActCompareSpec.getActivityInstance(),
                        PhoneSpecParser.RequestMode.VALVORIA_VIEW,
                        true
                );

                api.addParam("ps_idx", selected.getPsIdx());
                api.request(true, true);
            }
        }

        @Override
        public void onDebouncedClick(View v) {
            // The slot must be selected first, because every later lookup uses getSelectedIndex().
            setSelectedIndex(slotIndex);
            // The device list is sorted by the saved preference ("기본정렬순" if unset) and filtered by
            // the device type label of the slot's current device, if it has one.
            if (v.getId() == 2131299505) {
                String sortPolicy = PrefStore.getPref(getBaseActivity(), "_RENEWAL_COMPARE_VALVORIA_COMPARE", "기본정렬순");
                ProductDetail detail = (ProductDetail) getSlotValue(getSelectedIndex());

                String deviceTypeName = "";

                if (detail != null && detail.getNumber() != null){
                    deviceTypeName = DeviceTypeLabels.getDeviceTypeLabel(detail.getNumber());
                }

                ValvoriaListFragment frag = ValvoriaListFragment.Companion.newInstance(true, null, null, true, "", "", "", sortPolicy, "", false, "", deviceTypeName);

                frag.setOnSelectListCompareItemListener(spec -> {
                    handleCompareSelection(spec);
                });
                frag.show(
                        getSupportFragmentManager(), ValvoriaListFragment.class.getSimpleName()
                );
            } else if (v.getId() == 2131297654) { // specImg events
                ProductDetail item = (ProductDetail)getSlotValue(getSelectedIndex());
                ArrayList<String> urls = new ArrayList<>();

                // Only non-empty URLs other than the not-registered marker are passed to the
                // popup; if none remain, no popup opens.
                if(item != null){
                    for(String url : (ArrayList<String>) item.collectItemNames()){
                        //빈 URL 과 미등록 표시는 제외
                        if(!AppUtils.isEmpty(url)){
                            if(!url.equals("_spec_img_not_registered")){
                                urls.add(url);
                            }
                        }
                    }
                }

                if(urls.size() > 0){
                    PhotoPopupDialog.Builder builder = new PhotoPopupDialog.Builder(item.getTitle() + " 이미지 보기", urls);
                    builder.setVerticalFit(true);
                    // The popup starts at the slot's color index, or at 0 when that index is past
                    // the filtered list, e.g. color 2 with 2 URLs starts at 0.
                    int startIndex = selectedIndexes[getSelectedIndex()];
                    builder.setStartIndex(startIndex >= urls.size() ? 0 : startIndex);
                    builder.build().show(getSupportFragmentManager(), PhotoPopupDialog.class.getSimpleName());
                }
            }

        }
    }

    @Override
    protected void attachClickListeners(ViewGroup slot, int i) {
        // A single listener serves both views, so the debounce covers taps on either one.
        View.OnClickListener listener = new ItemClickListener(i);
        slot.findViewById(2131299505).setOnClickListener(listener); // item title
        slot.findViewById(2131297654).setOnClickListener(listener); // img

    }



    @Override
    protected void openSpecSelector(int i) {
        setSelectedIndex(i);
        ProductDetail detail = (ProductDetail) getSlotValue(i);
        if(detail == null || AppUtils.isEmpty(detail.getTitle())){
            ToastUtil.showToast(currentActivity, "단말기를 선택해주세요");
        }else{
            TelecomChoiceFragment telcoFragment = new TelecomChoiceFragment.Companion.Builder().build();
            telcoFragment.setOnChoiceListener(
                    (frag, carrier, subCarrier) -> {
                        requestSpecModel(detail, i, frag, carrier, subCarrier);
                    }
            );
            telcoFragment.show(getSupportFragmentManager(), TelecomChoiceFragment.class.getSimpleName());
        }
    }

    @Override
    public Bundle getDefaultBundle() {
        Bundle args = new Bundle();
        for (int i = 0; i < getSlotCount(); i++) {
            args.putParcelable("speccompare" + i, (ProductDetail) getSlotValue(i));
            args.putInt("speccompare_color" + i, selectedIndexes[i]);
        }
        return args;
    }

    /***
     * 스펙 정보와 색상 인덱스를 담은 Bundle 생성
     */
    public static Bundle createArgs(ProductDetail detail, int color, int idx){
        Bundle args = new Bundle();
        args.putParcelable("speccompare" + idx, detail);
        args.putInt("speccompare_color" + idx, color);
        return args;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentActivity = this;

        for (int i = 0; i < containerLayout.getChildCount(); i++) {
            ViewGroup slot = containerLayout.getChildAt(i).findViewById(2131297910);
            for (int j = 0; j < 10; j++) {
                View color = View.inflate(getCurrentActivity(), 2131493151, null);
                color.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
                int a = i, b = j;
                color.setOnClickListener(v -> {
                    onSpecSlotClicked(a, b, v);
                });
                slot.addView(color);
            }
        }
        String str = getIntent().getStringExtra("previousActivity");
        if(str != null && str.equals(ActCompareDalmelin.class.getSimpleName())){ // 요금제 비교에서 넘어온 경우 요금제 비교 데이터 제거
            // With these extras removed, getBundleFor finds no stored plan for any slot, so
            // skipCore stays false and every filled slot gets a newly derived plan.
            for(int i = 0 ; i < getSlotCount(); i++){
                getIntent().removeExtra("phonecompare" + i);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // From here on, the static getters return null to any request callback that still arrives.
        currentActivity = null;
    }

    @Override
    protected String getScreenTag() {
        return ActCompareSpec.class.getSimpleName();
    }

    /**
     * Shows image j with its label and marks swatch j as selected. A real URL is loaded with
     * Picasso into a square of at least 700px, e.g. a 1080px-wide view gives 1080×1080 with
     * centerInside, and the URL is stored as the view tag.
     */
    protected void bindSlotContent(int i, int j, String imageUrl, String label) {
        View slot = getSlotGroups()[i];
        ImageView imgView = slot.findViewById(2131297654);
        ViewGroup colorsContainer = slot.findViewById(2131297910);
        if (!(AppUtils.isEmpty(imageUrl) || imageUrl.equals("_spec_img_not_registered"))) {
            int lim = Math.max(imgView.getWidth(), 700);
            Picasso.get().load(imageUrl).resize(lim, lim).centerInside().into(imgView);
            imgView.setTag(imageUrl);
        } else { // URL 이 없으면 이미지를 비우고, 미등록이면 기본 이미지 표시
            // An empty URL clears the image, and the marker shows the default drawable; both clear
            // the tag.
            if (AppUtils.isEmpty(imageUrl)) {
                imgView.setImageBitmap(null);
            } else {
                imgView.setImageResource(2131231406);
            }
            imgView.setTag(null);
        }

        ((TextView)slot.findViewById(2131299491)).setText(label);
        slot.findViewById(2131299491).setVisibility(AppUtils.isEmpty(label) ? View.INVISIBLE : View.VISIBLE);

        // The selected swatch has its selected state set and its second child shown; every other
        // swatch hides that child.
        for (int k = 0; k < colorsContainer.getChildCount(); k++) {//선택된 색상 표시
            colorsContainer.getChildAt(k).setSelected(k == j);
            ((ViewGroup)colorsContainer.getChildAt(k)).getChildAt(1).setVisibility(k == j ? View.VISIBLE  : View.INVISIBLE);
        }
        // The marker is not empty, so this view stays invisible for a device with no registered
        // image and appears only when the URL is empty.
        slot.findViewById(2131297653).setVisibility(AppUtils.isEmpty(imageUrl) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getThemeResId() {
        return themeResId;
    }



    @Override
    public int getLayoutResId() {
        return 2131493085;
    }

    @Override
    protected BaseDialogFragment createRequest(int i) {
        ProductDetail spec = (ProductDetail)getSlotValue(i);
        if(spec == null || AppUtils.isEmpty(spec.getTitle())){
            ToastUtil.showToast(currentActivity, "단말기를 선택해주세요");
            return null;
        }else{
            return PrintSpecFragment.Companion.newInstance(null, null, spec.getPsIdx(), spec.getTitle(), true);
        }
    }

    // ---- Members the spec comparison's own code calls. ----

    /** The screen's tab number (1 = 스펙; setTabsVisibility hides that tab). */
    private static final int themeResId = 1;

    /** Marks the slot as changed (setSlotFlag). */
    void setSlotLoading(boolean changed, int slot) {
        // handleCompareSelection calls this with true before any request, so the slot's flag is
        // set even when the selection is null or the fetch fails.
        setSlotFlag(changed, slot);
    }
}
