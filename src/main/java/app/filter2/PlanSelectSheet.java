/*
 * Bottom sheet dialog that lets the user pick a voice plan, an SMS option and a data option for
 * one carrier, asks the server for the matching price plan after each pick, and passes the outcome
 * to a listener. Builder packs the carrier, group and internal-mode flag into the arguments read
 * in onCreate; onViewCreated then sets titles, loads the option lists and wires the views. Each
 * picker choice writes the shared fields telValue, smsValue or lteValue and starts
 * sendPlanRequest, whose callback stores priceCode, serviceCode and price and redraws the price.
 * submitSelection packs those fields into a UsageInfo for the listener, while closing reports
 * null.
 */
package app.filter2;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.ToastUtil;
import app.util2.AppUtils;

import app.base.BaseDialogFragment;

import app.plan4.UsageInfo;
import app.plan4.TextItem;

import app.carrier.Carrier;

import java.util.ArrayList;
import java.util.Arrays;

import api.response.BaseApiClient;
import api.response.CablePlanParser;
import api.response.ResultData;

import app.dialog.PickerDialog;

import app.core.monkeysphone.R;

public class PlanSelectSheet extends BaseDialogFragment {
    /**
     * Collects the sheet's arguments. The setters must be called before build, since build copies
     * the current field values into a new Bundle; later changes don't reach a fragment that is
     * already built.
     */
    public static class Builder {
        Carrier telecom;

        String groupIdx;
        String groupName;
        boolean internalMode;

        public Builder(Carrier telecom) {
            this.telecom = telecom;
        }
        public PlanSelectSheet build() {
            Bundle bundle = new Bundle();
            // These keys must match the ones onCreate reads back.
            bundle.putSerializable("telecom", telecom);
            bundle.putString("_P_DALMELIN_GROUP_IDX", groupIdx);
            bundle.putString("_P_DALMELIN_GROUP_NAME", groupName);
            bundle.putBoolean("_P_INTERNAL_MODE", internalMode);

            PlanSelectSheet fragment = new PlanSelectSheet();
            fragment.setArguments(bundle);
            return fragment;
        }
        /**
         * The value passed as disabled is stored as internalMode. true selects the internal plan
         * lists and titles and, for SKT, sends 순액 as the pure type.
         */
        public void setInternalMode(boolean disabled) {
            this.internalMode = disabled;
        }
        public void setGroup(String groupIdx, String groupName) {
            this.groupIdx = groupIdx;
            this.groupName = groupName;
        }
    }

    private Carrier telecom;
    private boolean internalMode;
    /**
     * Set when the chosen plan name contains 끼리, 무한 or 무제한. It adds p_plan_name to requests and,
     * for SKT, blocks the SMS picker.
     */
    private boolean unlimitedPlan;
    /**
     * Price from the last accepted server answer. It is 0 when the answer was not Y or its first
     * item could not be read.
     */
    private int price;

    // 선택 텍스트
    private TextView planView;
    private TextView dataView;
    private TextView limitView;
    private TextView priceText;

    // 아이템 선택시 전달하는 값들
    private String telValue = "";
    private String lteValue = "";
    private String smsValue = "";

    // 선택 값이 완료되면 전송하기 위한 값들
    private String priceCode = "";
    /**
     * Both codes are replaced with null after any answer whose result code is not Y, which blocks
     * submitSelection.
     */
    private String serviceCode = "";
    // The latest plan request: an answer to an earlier one (a choice since changed) is dropped.
    private int lastRequest;

    private View submitButton;

    /**
     * Group index and name from the arguments, passed through to the result's note and warning.
     */
    String groupIdx;
    String groupName;

    FilterFragment.ItemSelectListener resultListener;
    /**
     * planNames and planCodes are parallel: the name at position i is shown and the code at i is
     * sent as p_tel. For LG outside internal mode both fields point to one list, so the shown name
     * is also the code.
     */
    private ArrayList planNames;
    private ArrayList planCodes;
    private ArrayList dataOptions;
    /**
     * One option per SMS label. KT reuses the plan position to index it, and updatePrice matches
     * smsValue against it.
     */
    private ArrayList limitOptions;

    /*------------------------
     * 데이터 요청 및 수신
     *------------------------*/

    private void sendPlanRequest() {
        // Each call takes a new sequence number. Example: picks made as requests 3 and 4 leave
        // lastRequest at 4, so a late answer to request 3 returns at the first check without
        // touching any field.
        final int request = ++lastRequest;
        BaseApiClient apiClient = new CablePlanParser(getContext()) {
            @Override
            public void onResult(int resultId, ResultData data) {
                if (request != lastRequest) return;
                ArrayList items = data.getItems();

                // A local 0 means a non-Y answer, or a Y answer whose first item throws while
                // being read, leaves the stored price at 0.
                int price = 0;

                if (data.getResultCode().equals("Y")) {
                    // The first item carries the plan code in its title, the service code in its
                    // subtitle and the price in its count. If reading it throws before a field is
                    // assigned, that field keeps its earlier value.
                    try {
                        priceCode = ((UsageInfo)items.get(0)).getTitle();
                        serviceCode = ((UsageInfo)items.get(0)).getSubtitle();
                        price = ((UsageInfo) items.get(0)).getCount();
                    } catch (Exception ignored) { }
                } else {
                    priceCode = null;
                    serviceCode = null;
                }

                PlanSelectSheet.this.price = price;

                updatePrice();

                // The server text from getPages is shown only for N, and only once both required
                // picks are filled, so a partial selection stays quiet.
                if (data.getResultCode().equals("N") && !AppUtils.isEmpty(planView.getText().toString()) && !AppUtils.isEmpty(dataView.getText().toString())) {
                    ToastUtil.showToast(getContext(), data.getPages());
                }
            }
        };

        // p_plan_name is added only for unlimited plans and is chosen per carrier from the shown
        // name. LG tests 유무선 before 무선 because every 유무선 name also contains 무선: 유무선 sends 유무선무한,
        // other 무선 names send 무선무한, and the rest send 망내무한. For SKT, a name matching none of its
        // branches sends no p_plan_name.
        if (unlimitedPlan) {
            if (telecom == Carrier.SKT) {
                // SKT
                if (planView.getText().toString().contains("끼리")) {
                    apiClient.addParam("p_plan_name", "T끼리");
                } else {
                    // For SKT, a name that contains both "유무선" and "무제한" also contains "무선", so it
                    // is kept out of this first branch and sent as "유무선무제한".
                    if (planView.getText().toString().contains("무선") && !planView.getText().toString().contains("유무선") && planView.getText().toString().contains("무제한")) {
                        apiClient.addParam("p_plan_name", "무선무제한");
                    } else if (planView.getText().toString().contains("유무선") && planView.getText().toString().contains("무제한")) {
                        apiClient.addParam("p_plan_name", "유무선무제한");
                    }
                }
            } else if (telecom == Carrier.KT) {
                // KT
                apiClient.addParam("p_plan_name", "망내무한");
            } else if (telecom == Carrier.LG) {
                // LG
                if (planView.getText().toString().contains("유무선")) {
                    apiClient.addParam("p_plan_name", "유무선무한");
                } else if (planView.getText().toString().contains("무선")) {
                    apiClient.addParam("p_plan_name", "무선무한");
                } else {
                    apiClient.addParam("p_plan_name", "망내무한");
                }
            }
        }

        apiClient.addParam("tk_idx", Carrier.carrierCode(telecom, null));
        apiClient.addParam("p_tel", telValue);
        apiClient.addParam("p_lte", lteValue);

        // A local copy is sent so the field keeps the display label. For SKT the label is looked
        // up in sms_key and replaced by the entry at the same index in sms_val, so both arrays
        // must stay parallel; a label that isn't found is sent unchanged.
        String smsValue = this.smsValue;
        if (telecom == Carrier.SKT) {
            // SKT는 문자 표시값을 요청용 값으로 변환한다
            String[] smsKeys = getContext().getResources().getStringArray(R.array.sms_key);
            String[] smsVal = getContext().getResources().getStringArray(R.array.sms_val);
            for (int i = 0; i < smsKeys.length; i++) {
                if (smsKeys[i].equals(this.smsValue)) {
                    smsValue = smsVal[i];
                }
            }
        } else if (smsValue.contains("미제공") || this.smsValue.contains("기본")) {
            // 미제공/기본은 0 건으로 보낸다
            smsValue = "0 건";
        }

        apiClient.addParam("p_sms", smsValue);
        // 일반 is sent only for SKT outside internal mode. KT, LG and every internal case send 순액.
        apiClient.addParam("p_pure_type", (telecom == Carrier.SKT && !internalMode) ? "일반" : "순액");

        apiClient.request(true, true);
    }

    /*------------------------
     * 이벤트 핸들러
     *------------------------*/

    private void submitSelection(View view) {
        // Checks run in the order plan, data, price code. The first one that fails shows a toast
        // and returns, leaving the sheet open so the user can correct it.
        if (AppUtils.isEmpty(planView.getText().toString())) {
            ToastUtil.showToast(getContext(),"음성 통화 제공은 필수 선택 항목입니다.");
            return;
        }

        if (AppUtils.isEmpty(dataView.getText().toString())) {
            ToastUtil.showToast(getContext(),"데이터 제공은 필수 선택 항목입니다.");
            return;
        }

        // priceCode is empty before any answer arrives and null after a non-Y one, so a selection
        // for which the server found no plan can't be submitted.
        if (AppUtils.isEmpty(priceCode)) {
            ToastUtil.showToast(getContext(),"해당하는 요금제가 없습니다. 다시 선택해주세요.");
            return;
        }

        // Used when the SMS label is empty.
        String sms = "0 건";
        // The text value is normalized from the visible label, not from smsValue, so "미적용", "미제공" or "기본"
        // become "0 건" and any unlimited label becomes "무제한".
        if (!AppUtils.isEmpty(limitView.getText().toString())) {

            String selectedSms = limitView.getText().toString();
            if (selectedSms.equals("미적용") || selectedSms.contains("미제공") || selectedSms.contains("기본")) {
                // 미적용이나 기본으로 된 경우에는 0 건으로 처리
                selectedSms = "0 건";
            } else if (selectedSms.contains("무제한")) {
                selectedSms = "무제한";
            }
            sms = selectedSms;
        }

        // 항목들이 모두 선택된 경우에만 데이터 전달
        UsageInfo usage = new UsageInfo();
        // UsageInfo fields carry the result: title holds the price code, subtitle the service
        // code, note and warning the group index and name, and count the price from the last
        // answer.
        usage.setTitle(priceCode);
        usage.setCallUsage(telValue);
        usage.setSmsUsage(sms);
        usage.setDataUsage(lteValue);

        // 그룹 식별자 전달
        usage.setNote(groupIdx);
        usage.setWarning(groupName);

        usage.setCount(price);
        usage.setSubtitle(serviceCode);
        usage.setUnlimited(true);

        // The listener is optional. Without one, the sheet still closes.
        if (resultListener != null) {
            resultListener.onItemSelected(usage);
        }

        dismiss();
    }

    /**
     * Reports null so the listener can tell a dismissal from a real choice before the sheet
     * closes.
     */
    private void cancelSelection(View view) {
        if (resultListener != null) {
            resultListener.onItemSelected(null);
        }

        dismiss();
    }

    /*------------------------
     * 선택 목록 초기화
     *------------------------*/

    private void initOptionLists() {
        // Empty lists are set first, so a carrier other than SKT, KT or LG opens pickers with no
        // items instead of failing on null.
        planNames = new ArrayList<String>();
        planCodes = new ArrayList<String>();
        dataOptions = new ArrayList<String>();
        limitOptions = new ArrayList<String>();

        Resources res = getContext().getResources();
        if (telecom == Carrier.SKT) {
            if (internalMode) {
                // Each key array must match its val array in length and order, because one picker
                // position indexes both.
                planNames = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.pure_sk_key)));
                planCodes = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.pure_sk_val)));
                // Internal modes offer a single fixed SMS option: the T끼리 label for SKT and 무제한
                // for KT and LG.
                limitOptions = new ArrayList<String>(Arrays.asList("T끼리 문자 무제한"));
            } else {
                planNames = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sk_key)));
                planCodes = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sk_val)));
                limitOptions = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sms_key)));
            }
            dataOptions = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.data_key_sk)));
        } else if (telecom == Carrier.KT) {
            if (internalMode) {
                planNames = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.pure_kt_key)));
                planCodes = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.pure_kt_val)));
                limitOptions = new ArrayList<String>(Arrays.asList("무제한"));
            } else {
                planNames = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.kt_key)));
                planCodes = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.kt_val)));
                limitOptions = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sms_key_kt)));
            }
            dataOptions = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.data_key_kt)));
        } else if (telecom == Carrier.LG) {
            if (internalMode) {
                planNames = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.pure_lg_key)));
                planCodes = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.pure_lg_val)));
                limitOptions = new ArrayList<String>(Arrays.asList("무제한"));
                dataOptions = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.data_key_lg_sub)));
            } else {
                // Names double as codes here, so telValue for LG normal mode is the shown plan
                // name.
                planCodes = planNames = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.lg_key)));
                limitOptions = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.sms_key_lg)));
                dataOptions = new ArrayList<String>(Arrays.asList(res.getStringArray(R.array.data_key_lg)));
            }
        }
    }

    /**
     * Reads only the carrier, the mode and the group name, so it doesn't depend on the option
     * lists. KT hides the SMS row and labels the plan row as voice plus SMS.
     */
    private void bindTitles() {
        // 제목들 표시/설정
        String title = "";
        String noticeText = "";

        if (telecom == Carrier.KT) {
            ((TextView) (getView().findViewById(R.id.planLabel))).setText("음성+문자(필수)");
            getView().findViewById(R.id.smsLayout).setVisibility(View.GONE);
        } else {
            ((TextView) (getView().findViewById(R.id.planLabel))).setText("음성통화(필수)");
            getView().findViewById(R.id.smsLayout).setVisibility(View.VISIBLE);
        }

        if (telecom == Carrier.SKT) {
            if (internalMode) {
                title = "LTE New T끼리 맞춤형 요금제";
            } else {
                title = "DIY 맞춤형 요금제";
            }
            noticeText = "※ 30,000원 이상 요금제는 신규가입이 불가합니다.";
        } else if (telecom == Carrier.KT) {
            if (!internalMode) {
                title = "DIY 선택형 요금제";
            } else {
                title = "LTE 순 망내무한 선택형 요금제";
            }
            noticeText = "";
        } else if (telecom == Carrier.LG) {
            if (!internalMode) {
                title = "DIY 선택형 요금제";
            } else {
                title = "LTE 순 망내무한 선택형 요금제";
            }
            noticeText = "";
        }

        ((TextView)(getView().findViewById(R.id.popupTitle))).setText(title);

        TextView noticeView = getView().findViewById(R.id.unlimitedNoticeTextView);
        // Only SKT has notice text. It is hidden for groups whose name contains 신규가입불가.
        if (AppUtils.isEmpty(noticeText) || groupName.contains("신규가입불가")) {
            // 신규가입불가일 경우 안내를 표시하지 않는다
            noticeView.setVisibility(View.GONE);
        } else {
            noticeView.setVisibility(View.VISIBLE);
            noticeView.setText(noticeText);
        }

        // LG는 문자 항목을 고정 값으로 표시
        if (telecom == Carrier.LG) {
            if (internalMode) {
                ((TextView) (getView().findViewById(R.id.smsTextView))).setText("무제한");
            } else {
                ((TextView) (getView().findViewById(R.id.smsTextView))).setText("미제공");
            }
        }
    }

    /**
     * Caches the views in fields that sendPlanRequest, updatePrice and submitSelection read, so it
     * must run before any of them.
     */
    private void setupViews() {
       /*-----------------------------
        * 뷰 및 버튼 설정
        *------------------------------*/

        priceText = getView().findViewById(R.id.dalmelinText);

        planView = getView().findViewById(R.id.planTextView);
        dataView = getView().findViewById(R.id.lteTextView);
        limitView = getView().findViewById(R.id.smsTextView);
        submitButton = getView().findViewById(R.id.submitButton);

        // One listener serves all three rows: the clicked view's id picks the option list and the
        // handler for the picker. Any id other than plan or SMS is treated as the data row.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 항목별 설정값들을 갱신하고 표시한다
                // 음성/문자, 데이터 중 어느 항목이 선택되었는 지 파악
                ArrayList options;
                AdapterView.OnItemClickListener listener;
                if (view.getId() == R.id.planTextView) {
                    options = planNames;
                    listener = new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView parent, View view, int position, long id) {
                            String name = (String) planNames.get(position);
                            planView.setText(name);
                            // The same position indexes planNames and planCodes, keeping the shown
                            // name and the sent code paired.
                            telValue = (String) planCodes.get(position);

                            // 무제한인 경우
                            unlimitedPlan = (name.contains("끼리") || name.contains("무한") || name.contains("무제한"));
                            // 무제한 요금제 선택 시 문자도 무제한 설정
                            if (unlimitedPlan) {
                                // Unlimited plans force smsValue to 무제한, but only SKT also
                                // rewrites the SMS label. For KT and LG the label keeps its
                                // earlier text while the request sends 무제한.
                                smsValue = "무제한";

                                if (telecom == Carrier.SKT && name.contains("끼리")) {
                                    // T끼리는 문자 무제한으로 표시
                                    limitView.setText("T끼리 문자 무제한");
                                    // Redraws the price from the last answer right away. The new
                                    // request's answer redraws it again when it arrives.
                                    updatePrice();
                                } else if (telecom == Carrier.SKT && name.contains("무제한")) {
                                    limitView.setText("무제한");
                                    updatePrice();
                                }
                            } else {
                                if (telecom == Carrier.SKT && planView.getText().toString().contains("무제한")) {
                                    // 무제한 상품이 아닌데 선택이 무제한으로 된 경우
                                    smsValue = "무제한";
                                    updatePrice();
                                } else {
                                    // 그 외에는 문자 목록에서 항목을 다시 선택한다
                                    if (telecom == Carrier.KT) {
                                        // KT는 같은 위치의 문자 항목을 선택한다
                                        smsValue = (String) limitOptions.get(position);
                                    } else {
                                        // Carriers other than KT fall back to the first SMS
                                        // option. The KT branch reuses the plan position, so its
                                        // SMS list must be at least as long as the plan list, or
                                        // get throws.
                                        smsValue = (String) limitOptions.get(0);
                                    }
                                }

                                // The label shows the option text unchanged. sendPlanRequest
                                // converts it only inside the request.
                                limitView.setText(smsValue);
                            }

                            // Every pick starts a new request. An answer to an older request still
                            // in flight is dropped by the sequence check.
                            sendPlanRequest();
                        }
                    };
                } else if (view.getId() == R.id.smsTextView) {
                    options = limitOptions;
                    listener = new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView parent, View view, int position, long id) {
                            // 일반 요금제에서는 T끼리가 아니면 문자 무제한을 받을 수 없다.
                            if (!internalMode && !telValue.contains("끼리") && ((String) limitOptions.get(position)).contains("무제한")) {
                                // The check reads telValue, which is the code from planCodes, so
                                // whether it contains 끼리 depends on the code arrays rather than
                                // the shown names.
                                ToastUtil.showToast(getContext(), "문자 무제한 제공은 T끼리 요금제에서만 가능합니다.");
                            } else {
                                // The label shows the picked text, then smsValue is normalised for
                                // the request. Any 무제한 label becomes 무제한, and for KT or LG an
                                // empty label or one containing 기본 becomes an empty string.
                                // Example: a KT label containing 기본 stays on screen but is sent as
                                // an empty p_sms.
                                smsValue = (String) limitOptions.get(position);

                                limitView.setText(smsValue);

                                if (smsValue.contains("무제한")) {
                                    // 무제한 항목은 "무제한"으로 보낸다
                                    smsValue = "무제한";
                                } else if (telecom != Carrier.SKT && (AppUtils.isEmpty(smsValue) || smsValue.contains("기본"))) {
                                    // 기본 설정인 경우는 미선택으로 간주한다
                                    smsValue = "";
                                }

                                sendPlanRequest();
                            }
                        }
                    };
                } else {
                    options = dataOptions;
                    listener = new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView parent, View view, int position, long id) {
                            dataView.setText((String)dataOptions.get(position));
                            // The data label is sent unchanged as p_lte.
                            lteValue = (String)dataOptions.get(position);

                            sendPlanRequest();
                        }
                    };
                }

                // SKT 무제한 요금제에서는 문자를 선택할 수 없다
                if (unlimitedPlan && telecom == Carrier.SKT && view.getId() == R.id.smsTextView) {
                    // This check runs after the handler is built but before the picker opens, so
                    // an SKT unlimited plan never shows the SMS picker. The toast wording depends
                    // on whether the plan name contains 끼리.
                    if (planView.getText().toString().contains("끼리")) {
                        ToastUtil.showToast(getContext(), "T끼리 맞춤 요금에서는 문자가 무제한으로 제공됩니다.");
                    } else {
                        ToastUtil.showToast(getContext(), "유무선/무선 무제한 선택 시 문자가 무제한으로 제공됩니다.");
                    }
                    return;
                }

                // 팝업을 띄워서 실제 선택한다
                PickerDialog dialog = new PickerDialog.Builder(TextItem.fromList(options)).build();
                // The picked position indexes the same list that was handed to the picker, which
                // the handlers rely on.
                dialog.setItemListener(listener);
                dialog.show(getParentFragmentManager(), PickerDialog.class.getSimpleName());
            }
        };

        planView.setOnClickListener(clickListener);
        limitView.setOnClickListener(clickListener);
        dataView.setOnClickListener(clickListener);

        // Mirrors the click listener for rows that gain focus. Both copies hold the same rules, so
        // a change to one must be made in the other.
        View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Losing focus opens nothing.
                if (!b) {
                    return;
                }

                // 항목별 설정값들을 갱신하고 표시한다
                // 음성/문자, 데이터 중 어느 항목이 선택되었는 지 파악
                ArrayList options;
                AdapterView.OnItemClickListener listener;
                if (view.getId() == R.id.planTextView) {
                    options = planNames;
                    listener = new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView parent, View view, int position, long id) {
                            String name = (String)planNames.get(position);

                            planView.setText(name);
                            telValue = (String)planCodes.get(position);

                            // 무제한인 경우
                            unlimitedPlan = (name.contains("끼리") || name.contains("무한") || name.contains("무제한"));
                            // 무제한 요금제 선택 시 문자도 무제한 설정
                            if (unlimitedPlan) {
                                smsValue = "무제한";

                                if (telecom == Carrier.SKT && name.contains("끼리")) {
                                    // T끼리는 문자 무제한으로 표시
                                    limitView.setText("T끼리 문자 무제한");
                                    updatePrice();
                                } else if (telecom == Carrier.SKT && name.contains("무제한")) {
                                    limitView.setText("무제한");
                                    updatePrice();
                                }
                            } else {
                                if (telecom == Carrier.SKT && planView.getText().toString().contains("무제한")) {
                                    // 무제한 상품이 아닌데 선택이 무제한으로 된 경우
                                    smsValue = "무제한";
                                    updatePrice();
                                } else {
                                    // 그 외에는 문자 목록에서 항목을 다시 선택한다
                                    if (telecom == Carrier.KT) {
                                        // KT는 같은 위치의 문자 항목을 선택한다
                                        smsValue = (String) limitOptions.get(position);
                                    } else {
                                        // Same positional rule as the click path: KT reuses the
                                        // plan position and the others take the first SMS option.
                                        smsValue = (String) limitOptions.get(0);
                                    }
                                }

                                limitView.setText(smsValue);
                            }

                            sendPlanRequest();
                        }
                    };
                } else if (view.getId() == R.id.smsTextView) {
                    options = limitOptions;
                    listener = new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView parent, View view, int position, long id) {
                            // 일반 요금제에서는 T끼리가 아니면 문자 무제한을 받을 수 없다.
                            if (!internalMode && !telValue.contains("끼리") && ((String) limitOptions.get(position)).contains("무제한")) {
                                ToastUtil.showToast(getContext(), "문자 무제한 제공은 T끼리 요금제에서만 가능합니다.");
                            } else {
                                smsValue = (String) limitOptions.get(position);

                                limitView.setText(smsValue);

                                if (smsValue.contains("무제한")) {
                                    // 무제한 항목은 "무제한"으로 보낸다
                                    smsValue = "무제한";
                                } else if (telecom != Carrier.SKT && (AppUtils.isEmpty(smsValue) || smsValue.contains("기본"))) {
                                    // 기본 설정인 경우는 미선택으로 간주한다
                                    smsValue = "";
                                }

                                sendPlanRequest();
                            }
                        }
                    };
                } else {
                    options = dataOptions;
                    listener = new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView parent, View view, int position, long id) {
                            dataView.setText((String)dataOptions.get(position));
                            lteValue = (String)dataOptions.get(position);

                            sendPlanRequest();
                        }
                    };
                }

                // SKT 무제한 요금제에서는 문자를 선택할 수 없다
                if (unlimitedPlan && telecom == Carrier.SKT && view.getId() == R.id.smsTextView) {
                    if (planView.getText().toString().contains("끼리")) {
                        ToastUtil.showToast(getContext(), "T끼리 맞춤 요금에서는 문자가 무제한으로 제공됩니다.");
                    } else {
                        ToastUtil.showToast(getContext(), "유무선/무선 무제한 선택 시 문자가 무제한으로 제공됩니다.");
                    }
                    return;
                }

                // 팝업을 띄워서 실제 선택한다
                PickerDialog dialog = new PickerDialog.Builder(TextItem.fromList(options)).build();
                dialog.setItemListener(listener);
                dialog.show(getParentFragmentManager(), PickerDialog.class.getSimpleName());
            }
        };

        planView.setOnFocusChangeListener(focusListener);
        limitView.setOnFocusChangeListener(focusListener);
        dataView.setOnFocusChangeListener(focusListener);

        // Submit validates and reports a UsageInfo. Close reports null. Both then dismiss the
        // sheet.
        submitButton.setOnClickListener(this::submitSelection);

        getView().findViewById(R.id.closeButton).setOnClickListener(this::cancelSelection);
    }

    /**
     * Arguments are expected from Builder.build; group keys that were never set read back as null
     * strings.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        this.telecom = (Carrier) AppUtils.getSerializableCompat(args,"telecom", Carrier.class);
        this.groupIdx = args.getString("_P_DALMELIN_GROUP_IDX");
        this.groupName = args.getString("_P_DALMELIN_GROUP_NAME");

        this.internalMode = args.getBoolean("_P_INTERNAL_MODE");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root drops the root element's layout_ attributes.
        View inflated = inflater.inflate(R.layout.fragment_pop_vpopup, null);
        return inflated;
    }

    /**
     * The listener is held only in a field, not in the arguments, so a fragment the system
     * recreates has none until this is called again.
     */
    public void setResultListener(FilterFragment.ItemSelectListener listener) {
        this.resultListener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A transparent window background leaves only the inflated layout's own background
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // bindTitles presets the LG SMS label before setupViews caches that view, and the lists
        // must exist before any picker can be opened.
        bindTitles();
        initOptionLists();
        setupViews();
    }

    /*------------------------
     * 가격 계산기
     *------------------------*/

    /**
     * 가격을 다시 설정하고 표시한다
     */
    protected void updatePrice() {
        // 가격 기초
        int defVal = price;

        // sms_price is read by position, in step with limitOptions.
        ArrayList data = new ArrayList<String>(Arrays.asList(getContext().getResources().getStringArray(R.array.sms_price)));

        try {
            for (int i = 0; i < limitOptions.size(); i++) {
                if (smsValue.equals(limitOptions.get(i))) {
                    int temp = Integer.parseInt((String) data.get(i));
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        this.price = defVal;

        // 가격 설정
        String n = AppUtils.formatNumberString(price + "") + "원";
        // The label is rebuilt from price each time, so a non-Y answer, which sets price to 0,
        // shows a zero price.
        priceText.setText(n);
    }

    /**
     * Truncated to an int: a 1080-pixel-wide screen gives 648.
     */
    @Override
    protected int computeWidth() {
        // 화면 너비의 60%
        return (int)(AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager()) * 0.6f);
    }
}
