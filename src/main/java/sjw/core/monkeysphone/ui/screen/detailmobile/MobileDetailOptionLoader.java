/*
 * Handles a charge-list response by turning the returned ChargeItems into a picker dialog and
 * writing the user's pick into the activity's detail model. onResult builds two lists that line
 * up: sendItem holds the selectable ChargeItems and listItem their display units, headed by a
 * "미적용" entry in one branch. Depending on requestCode, the pick is stored either as the option
 * unit and amount or as the deffer unit, amount and note, and the activity's details are refreshed
 * afterwards. A result code other than "Y" only shows a toast.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import app.dialog.PickerDialog;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import app.util2.ToastUtil;

import app.plan4.ChargeItem;
import app.plan4.ObraZoData.DefferType;
import app.plan4.TextItem;

import java.util.ArrayList;
import java.util.Iterator;

import api.response.PromotionParser2;
import api.response.ResultData;

import app.carrier.Carrier;

import app.core.monkeysphone.R;

class MobileDetailOptionLoader extends PromotionParser2 {
    final MobileDetailActivity activity;
    /**
     * Decides which detail-model fields a pick writes to; see the comparison in the item listener.
     */
    final int requestCode;

    MobileDetailOptionLoader(MobileDetailActivity activity, Context context, Mode mode, int requestCode) {
        super(context, mode);
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onResult(int tag, ResultData result) {
        int i = 0;
        // Only "Y" counts as success; any other code falls through to the toast at the end.
        if (result.getResultCode().equals("Y")) {
            ArrayList<ChargeItem> resultData = result.getItems();
            ArrayList<String> listItem = new ArrayList<String>();
            final ArrayList<ChargeItem> sendItem = new ArrayList<>();
            // When the model already has deffer entries, the list is exactly the EXISTING_DEFFER,
            // DEFFER_DEFFER and PRE_DEFFER entries, the server items are ignored, and no "미적용"
            // entry is added, so positions map one to one.
            if (MobileDetailActivity.getDetailModel2(this.activity).getDefferCount() > 0) {
                ChargeItem charge_item1 = new ChargeItem("", MobileDetailActivity.getDefferNote(this.activity, DefferType.EXISTING_DEFFER), MobileDetailActivity.getDefferUnit(this.activity, DefferType.EXISTING_DEFFER), MobileDetailActivity.getDefferAmount(this.activity, DefferType.EXISTING_DEFFER));
                sendItem.add(charge_item1);
                ChargeItem charge_item2 = new ChargeItem("", MobileDetailActivity.getDefferNote(this.activity, DefferType.DEFFER_DEFFER), MobileDetailActivity.getDefferUnit(this.activity, DefferType.DEFFER_DEFFER), MobileDetailActivity.getDefferAmount(this.activity, DefferType.DEFFER_DEFFER));
                sendItem.add(charge_item2);
                ChargeItem charge_item3 = new ChargeItem("", MobileDetailActivity.getDefferNote(this.activity, DefferType.PRE_DEFFER), MobileDetailActivity.getDefferUnit(this.activity, DefferType.PRE_DEFFER), MobileDetailActivity.getDefferAmount(this.activity, DefferType.PRE_DEFFER));
                sendItem.add(charge_item3);
            } else {
                // In this branch listItem starts with "미적용", so each picker position is one higher
                // than its sendItem index.
                listItem.add("미적용");
                while (i < resultData.size()) {
                    ChargeItem charge_item4 = resultData.get(i);
                    // Deffer entries are inserted just before a server item whose unit contains
                    // "대납", and only when the carrier passes Carrier.isSkOrKtOrLg.
                    if (charge_item4.getUnit().contains("대납") && Carrier.isSkOrKtOrLg(MobileDetailActivity.getCarrier(this.activity))) {
                        if (MobileDetailActivity.getDetailModel2(this.activity).getSelectedOption() != null) {
                            // With an option selected, only an eSIM model (the flag, or a SIM type
                            // containing "ESIM" in any case) gets the single DEFFER entry; other
                            // models get none.
                            if (MobileDetailActivity.getDetailModel2(this.activity).isEsim() || MobileDetailActivity.getDetailModel2(this.activity).getSimType().toUpperCase().contains("ESIM")) {
                                ChargeItem charge_item5 = new ChargeItem("", MobileDetailActivity.getDefferNote(this.activity, DefferType.DEFFER), MobileDetailActivity.getDefferUnit(this.activity, DefferType.DEFFER), MobileDetailActivity.getDefferAmount(this.activity, DefferType.DEFFER));
                                sendItem.add(charge_item5);
                            }
                        } else {
                            // With no option selected, all four deffer variants are inserted in
                            // this fixed order.
                            ChargeItem charge_item6 = new ChargeItem("", MobileDetailActivity.getDefferNote(this.activity, DefferType.EXISTING_DEFFER), MobileDetailActivity.getDefferUnit(this.activity, DefferType.EXISTING_DEFFER), MobileDetailActivity.getDefferAmount(this.activity, DefferType.EXISTING_DEFFER));
                            sendItem.add(charge_item6);
                            ChargeItem charge_item7 = new ChargeItem("", MobileDetailActivity.getDefferNote(this.activity, DefferType.DEFFER_DEFFER), MobileDetailActivity.getDefferUnit(this.activity, DefferType.DEFFER_DEFFER), MobileDetailActivity.getDefferAmount(this.activity, DefferType.DEFFER_DEFFER));
                            sendItem.add(charge_item7);
                            ChargeItem charge_item8 = new ChargeItem("", MobileDetailActivity.getDefferNote(this.activity, DefferType.PRE_DEFFER), MobileDetailActivity.getDefferUnit(this.activity, DefferType.PRE_DEFFER), MobileDetailActivity.getDefferAmount(this.activity, DefferType.PRE_DEFFER));
                            sendItem.add(charge_item8);
                            ChargeItem charge_item9 = new ChargeItem("", MobileDetailActivity.getDefferNote(this.activity, DefferType.DEFFER), MobileDetailActivity.getDefferUnit(this.activity, DefferType.DEFFER), MobileDetailActivity.getDefferAmount(this.activity, DefferType.DEFFER));
                            sendItem.add(charge_item9);
                        }
                    }
                    // The server item itself always follows its inserted entries, so a response
                    // [A, B, C] where B's unit contains "대납" and no option is selected gives
                    // sendItem [A, EXISTING, DEFFER_DEFFER, PRE, DEFFER, B, C].
                    sendItem.add(charge_item4);
                    i++;
                }
            }
            // Units are appended in sendItem order, so listItem stays aligned with sendItem apart
            // from the optional leading entry.
            Iterator it = sendItem.iterator();
            while (it.hasNext()) {
                ChargeItem charge_item = (ChargeItem) it.next();
                listItem.add(charge_item.getUnit());
            }

            final PickerDialog dlg = new PickerDialog.Builder(TextItem.fromList(listItem)).build();
            dlg.setItemListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking "미적용" clears the target fields to empty strings rather than null.
                    if (position == 0 && ((String) listItem.get(position)).equals("미적용")) {
                        // requestCode 2131299615 routes the choice to the option unit and amount;
                        // any other code routes it to the deffer unit, amount and note.
                        if (requestCode == 2131299615) {
                            MobileDetailActivity.getDetailModel2(activity).setOptionUnit("");
                            MobileDetailActivity.getDetailModel2(activity).setOptionAmount("");
                        } else {
                            MobileDetailActivity.getDetailModel2(activity).setDefferUnit("");
                            MobileDetailActivity.getDetailModel2(activity).setDefferAmount("");
                            MobileDetailActivity.getDetailModel2(activity).setDefferNote("");
                        }
                    } else {
                        // a leading "not applied" entry shifts the positions by one
                        ChargeItem selected = (ChargeItem) sendItem.get(((String) listItem.get(0)).equals("미적용") ? position - 1 : position);
                        if (requestCode == 2131299615) {
                            MobileDetailActivity.getDetailModel2(activity).setOptionUnit(selected.getUnit());
                            MobileDetailActivity.getDetailModel2(activity).setOptionAmount(selected.getAmount());
                        } else {
                            MobileDetailActivity.getDetailModel2(activity).setDefferUnit(selected.getUnit());
                            MobileDetailActivity.getDetailModel2(activity).setDefferAmount(selected.getAmount());
                            MobileDetailActivity.getDetailModel2(activity).setDefferNote(selected.getNote());
                        }
                    }
                    // Refresh runs after every pick, including a clear.
                    MobileDetailActivity.refreshDetails(activity);
                }
            });
            dlg.show(this.activity.getSupportFragmentManager(), PickerDialog.class.getName());
            return;
        }
        // On failure, result.getPages() supplies the toast text, which is shown with the
        // activity's static context.
        ToastUtil.showToast(MobileDetailActivity.getActivityContext(), result.getPages());
    }
}
