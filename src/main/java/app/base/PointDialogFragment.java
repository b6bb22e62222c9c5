/*
 * Lets the user apply a point value or coupon numbers for a carrier, with carrier-specific labels
 * and images. The builder's arguments give the carrier, starting coupon list, starting point value
 * and maximum; the working copies defaultPoint and pointList are edited while the originals stay
 * in the arguments. On creation a server list request fills help images and a page link. Points
 * are edited through a number pad capped at maxPoint, coupons through CouponDialogFragment; plus
 * and minus report to the listener and close, and back asks first when anything changed.
 */
package app.base;

import app.core.monkeysphone.R;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import api.response.BaseApiClient;
import api.response.ListResponseParser;
import api.response.ResultData;

import app.carrier.Carrier;
import app.util2.AppUtils;
import app.util2.FragmentResultCallback;
import app.util2.MessageDialog;
import app.util2.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class PointDialogFragment extends BaseDialogFragment{
    Carrier carrier;

    int defaultPoint;
    int maxPoint;
    /**
     * Filled from the server response and shown in the help image popup; null until a response
     * with code Y arrives.
     */
    ArrayList couponList = null;
    ArrayList pointList;
    /**
     * Page link from the same response, opened from the SKT layout; empty until then.
     */
    String couponUrl = "";
    /**
     * Receives either the point value or the coupon list, as chosen in onPointButtonClick.
     */
    public static interface OnPointSelectedListener{
        public void onPointSelected(int pValue,ArrayList couponData);
    }
    public static class PointDialogBuilder{
        /**
         * Defaults to no practical cap; setMaxPoint turns negative values into 0.
         */
        int maxPoint = Integer.MAX_VALUE;
        Carrier carrier;

        public PointDialogBuilder setMaxPoint(int max){
            this.maxPoint = Math.max(0,max);
            return this;
        }
        public PointDialogBuilder setPointList(ArrayList pList){
            this.pointList = pList;
            return this;
        }
        public PointDialogBuilder setDefaultPoint(int point){
            this.defaultPoint = point;
            return this;
        }
        /**
         * The point list goes into the bundle as a string array list, so it is expected to hold
         * strings only.
         */
        public PointDialogFragment build(){
            Bundle b = new Bundle();
            b.putSerializable("telecom",carrier);
            b.putStringArrayList("pList",pointList);
            b.putInt("pDefaultPoint",defaultPoint);
            b.putInt("pMax",maxPoint);
            PointDialogFragment dialog = new PointDialogFragment();
            dialog.setArguments(b);
            return dialog;
        }
        public PointDialogBuilder setCarrier(Carrier carrier){
            this.carrier = carrier;
            return this;
        }
        ArrayList pointList;
        int defaultPoint = 0;
    }
    ImageView closeButton;
    ImageView infoButton;
    TextView couponListText;
    TextView pointText,plusButton,minusButton;
    ConstraintLayout sktLayout,pointLayout,couponLayout;
    OnPointSelectedListener pointSelectedListener;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_point,container,false);
        sktLayout  = view.findViewById(R.id.sktLayout);
        pointLayout = view.findViewById(R.id.pointLayout);
        couponLayout = view.findViewById(R.id.couponLayout);
        closeButton = view.findViewById(R.id.closeButton);
        pointText = view.findViewById(R.id.pointText);
        infoButton = view.findViewById(R.id.infoButton);
        plusButton = view.findViewById(R.id.pointPlusButton);
        minusButton = view.findViewById(R.id.pointMinusButton);
        couponListText = view.findViewById(R.id.couponListText);
        // loadArguments writes into pointText and couponListText, so it must run after those views
        // are looked up.
        loadArguments();
        bindCarrierLabels(view,carrier);

        BaseApiClient parser = new ListResponseParser(getContext()) {

            @Override
            public void onResult(int requestId, ResultData resultData) {
                // Only a Y result code stores the items and page link; any other result leaves
                // couponList null and couponUrl empty.
                if(resultData.getResultCode().equals("Y")){
                    couponList = new ArrayList();
                    couponList = resultData.getItems();
                    couponUrl = resultData.getPages();
                }
            }
        };

        Carrier carrier2 = this.carrier;
        // The request type and carrier code pick which list the server returns for this carrier.
        String type = carrier2==Carrier.SKT?"T_MOA_COUPON":"POINT_PARK ";
        parser.addParam("tk_idx", Carrier.carrierCode(carrier2,null));
        parser.addParam("PPD_type", type);
        parser.request(true,false);

        View.OnClickListener clickListener = new View.OnClickListener() {
            private void applyValue(int v){
                setPointValue(v);
            }
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.pointText){
                    NumberPadDialog.Builder builder = new NumberPadDialog.Builder();
                    builder.setUnit("\uc6d0");
                    builder.setMaxValue(maxPoint);
                    builder.setOverMessage("\ucd5c\ub300 \uc801\uc6a9\uac00\ub2a5\uae08\uc561\uc744 \ucd08\uacfc\ud558\uc600\uc2b5\ub2c8\ub2e4");
                    builder.setInfoMessage("\ucd5c\ub300 \uc801\uc6a9 \uac00\ub2a5 \uae08\uc561\uc740 " + AppUtils.formatNumberString("" + maxPoint) + "\uc6d0 \uc785\ub2c8\ub2e4");
                    NumberPadDialog dialog = builder.build();
                    // The chosen number comes back through setPointValue, which updates both
                    // defaultPoint and the label.
                    dialog.setValueListener(this::applyValue);
                    dialog.show(getChildFragmentManager(),NumberPadDialog.class.getSimpleName());
                }
                else if (v.getId() == R.id.sktLayout)
                {
                    try {
                        // When no activity can open couponUrl a toast is shown instead.
                        Intent intent = AppUtils.createViewIntent(couponUrl);
                        startActivity(intent);
                    }catch (ActivityNotFoundException e){
                        ToastUtil.showToast(getContext(),"\ud398\uc774\uc9c0\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                    }
                }
                else if (v.getId() == R.id.pointLayout)
                {
                    // The help popup opens only when the server list has items; before a
                    // successful response the toast is shown.
                    if (couponList != null && !couponList.isEmpty())
                    {
                        PhotoPopupDialog.Builder builder = new PhotoPopupDialog.Builder(carrier==Carrier.SKT ? "T\ubaa8\uc544 \ucfe0\ud3f0\uc774\ub780 ?" : "\ud3ec\uc778\ud2b8 \ud30c\ud06c\ub780 ?",couponList);
                        builder.setVerticalFit(false);
                        builder.build().show(getChildFragmentManager(),PhotoPopupDialog.class.getSimpleName());
                    }else
                    {
                        ToastUtil.showToast(getContext(),"\ub4f1\ub85d\ub41c \uc774\ubbf8\uc9c0\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.");
                    }
                }
                else if (v.getId() == R.id.couponLayout)
                {
                    Carrier carrier2 = carrier;
                    String title = carrier2==Carrier.SKT?"\ucfe0\ud3f0":"\ud560\uc778\uad8c";
                    final CouponDialogFragment.CouponDialogBuilder builder = new CouponDialogFragment.CouponDialogBuilder(carrier,title + "\uc785\ub825",pointList);
                    if (carrier2!=Carrier.SKT){
                        builder.setHint2("\u203b \ucd5c\ub300 5\uc7a5\uae4c\uc9c0 \uc0ac\uc6a9\uac00\ub2a5");
                    }
                    CouponDialogFragment fragment = builder.build();
                    // The coupon dialog reports null for its disagree button, which clears
                    // pointList, or the entered numbers, which replace it; the label is refreshed
                    // either way.
                    fragment.setResultCallback(new FragmentResultCallback() {
                        @Override
                        public void onResult(DialogFragment fragment, String[] result) {
                            if(result == null){
                                pointList = null;
                            }else{
                                pointList = new ArrayList(Arrays.asList(result));
                            }
                            refreshCouponLabel();
                            fragment.dismiss();
                        }
                    });
                    fragment.show(getChildFragmentManager(),CouponDialogFragment.class.getSimpleName());
                }
                else if (v.getId() == R.id.infoButton)
                {
                    // The info button sets the point value back to 0.
                    setPointValue(0);
                }
            }
        };

        infoButton.setOnClickListener(clickListener);
        couponLayout.setOnClickListener(clickListener);
        pointLayout.setOnClickListener(clickListener);
        sktLayout.setOnClickListener(clickListener);
        pointText.setOnClickListener(clickListener);

        // Close, plus and minus share one handler that may notify the listener and always
        // dismisses.
        View.OnClickListener listener = this::onPointButtonClick;
        closeButton.setOnClickListener(listener);
        plusButton.setOnClickListener(listener);
        minusButton.setOnClickListener(listener);

        return view;
    }

    /**
     * SKT gets its own texts and images; every other carrier gets the second set.
     */
    public void bindCarrierLabels(View v, Carrier carrier){
        TextView titleText = v.findViewById(R.id.titleText);
        TextView tv = v.findViewById(R.id.tv);
        ImageView  iv = v.findViewById(R.id.iv);
        ImageView  iv2 = v.findViewById(R.id.iv2);
        TextView tv2 = v.findViewById(R.id.pointListText);
        TextView tv3 = v.findViewById(R.id.couponInputText);
        if(carrier == Carrier.SKT){
            titleText.setText("T\ubaa8\uc544 \ucfe0\ud3f0\uc774\ub780?");
            tv.setText("T\ubaa8\uc544 \ucfe0\ud3f0");
            tv3.setText("\ucfe0\ud3f0 \ubc88\ud638 \uc785\ub825");
            tv2.setText("\ucfe0\ud3f0 \uc870\ud68c\n\ubc0f \ubc1c\uae09");
            iv.setImageResource(R.drawable.skt_coupon);
            iv2.setImageResource(R.drawable.skt_coupon2);
        }else{
            titleText.setText("\ud3ec\uc778\ud2b8 \ud30c\ud06c\ub780?");
            tv.setText("\ud3ec\uc778\ud2b8 \ud30c\ud06c");
            tv3.setText("\ud560\uc778\uad8c \uc785\ub825");
            tv2.setText("\ud560\uc778\uad8c \uc870\ud68c\n\ubc0f \ubc1c\uae09");
            iv.setImageResource(R.drawable.point_pack_icon);
            iv2.setImageResource(R.drawable.shoppingpoint_icon);
        }
    }

    private void loadArguments(){
        carrier = (Carrier) AppUtils.getSerializableCompat(getArguments(),"telecom",Carrier.class);
        pointList = getArguments().getStringArrayList("pList");
        defaultPoint = getArguments().getInt("pDefaultPoint",0);
        // An absent maximum means no cap.
        maxPoint = getArguments().getInt("pMax",Integer.MAX_VALUE);
        pointText.setText(AppUtils.formatNumberString(""+defaultPoint));
        couponListText.setVisibility(pointList == null || pointList.isEmpty() ? View.GONE : View.VISIBLE);
        refreshCouponLabel();
    }
    /**
     * Shows the list without brackets: [A1, B2] becomes the text A1, B2; an empty or null list
     * hides the label.
     */
    private void refreshCouponLabel(){
        if(pointList == null || pointList.isEmpty()){
            couponListText.setVisibility(View.GONE);
            couponListText.setText("");
        }else{
            couponListText.setVisibility(View.VISIBLE);
            // List.toString() without the surrounding brackets
            String pList = pointList.toString();
            couponListText.setText(pList.substring(1,pList.length()-1));
        }
    }
    public void setOnPointSelectedListener(OnPointSelectedListener listener){
        this.pointSelectedListener = listener;
    }
    /**
     * defaultPoint serves as the current value from here on; the starting value stays in the
     * arguments for confirmDiscard.
     */
    public void setPointValue(int value){
        this.defaultPoint = value;
        pointText.setText(AppUtils.formatNumberString(""+value));
    }
    @Override
    public void onStart() {
        super.onStart();
        Dialog dlg = this.getDialog();
        dlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The key listener consumes every key, so back never cancels the dialog directly; on
        // release it goes through confirmDiscard.
        getDialog().setOnKeyListener(this::onKeyDismiss);
    }

    private void onPointButtonClick(View v){
        if(v.getId() == R.id.pointPlusButton || v.getId() == R.id.pointMinusButton){
            int id = v.getId();
            // pList is 0 for minus and 1 for plus: minus reports (defaultPoint, null), plus
            // reports (0, pointList). With defaultPoint 3000 and coupons [A1], minus sends 3000
            // and no coupons, plus sends 0 and [A1]. The close button reports nothing and only
            // dismisses.
            int pList = id == R.id.pointMinusButton ? 0 : 1;
            if(this.pointSelectedListener!=null){
                this.pointSelectedListener.onPointSelected(pList==0?defaultPoint:0,pList==0?null:pointList);
            }
        }
        this.dismiss();
    }
    /**
     * OK action of the discard confirmation: closes without reporting to the point listener.
     */
    private void onNegativeClick(View v){
        this.dismiss();
    }
    private boolean onKeyDismiss(DialogInterface dlg, int keyCode, KeyEvent evt){
        if(keyCode == KeyEvent.KEYCODE_BACK && evt.getAction() == KeyEvent.ACTION_UP){
            confirmDiscard();
        }
        return true;
    }
    @Override
    protected int computeHeight() {
        // The margin is the larger of the dialog_margin dimension and twice the status bar height:
        // with 48 px and a 24 px bar the margin is 48, so a 1920 px screen gives 1872.
        int margin = Math.max(getContext().getResources().getDimensionPixelSize(R.dimen.dialog_margin),AppUtils.getStatusBarHeight(getContext()) * 2);
        return AppUtils.getScreenHeight(getDialog().getWindow().getWindowManager()) - margin;
    }

    @Override
    protected int computeWidth() {
        int margin = Math.max(getContext().getResources().getDimensionPixelSize(R.dimen.dialog_margin),AppUtils.getStatusBarHeight(getContext()) * 2);
        // Same margin rule, applied to the screen width.
        return AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager()) - margin;
    }

    // Asks before closing when the coupons or the point value differ from the arguments
    public void confirmDiscard(){
        ArrayList sList = getArguments().getStringArrayList("pList");
        int savedPointValue = getArguments().getInt("pDefaultPoint");

        // Lists match when both are null, or both exist with equal size and equal elements in
        // order; one null and one not, or different sizes, leave listEquals false. For saved [A1]
        // and current [A1, B2] the sizes differ, so the confirmation is shown.
        boolean listEquals = false;
        boolean valueEquals = savedPointValue == defaultPoint;
        if(sList==null && pointList == null){
            listEquals = true;
        }else if (((sList==null) ^ (pointList == null))){
        }else if(sList.size()!=pointList.size()){
        }else{
            listEquals = true;
            for(int i=0;i<sList.size();i++){
                if(!sList.get(i).equals(pointList.get(i))){
                    listEquals = false;
                    break;
                }
            }
        }

        // Unchanged values close at once; otherwise a message dialog asks first, and only its OK
        // button closes this dialog.
        if(!(listEquals && valueEquals)){
            MessageDialog dialog = new MessageDialog(getContext());
            dialog.setTitleText((carrier==Carrier.SKT?"T\ubaa8\uc544 \ucfe0\ud3f0":"\ud3ec\uc778\ud2b8\ud30c\ud06c") + " \uc801\uc6a9\uc744 \ucde8\uc18c\ud558\uaca0\uc2b5\ub2c8\uae4c?");
            dialog.setOkListener(this::onNegativeClick);
            dialog.setCancelListener(null);
            dialog.show();
        }else{
            this.dismiss();
        }
    }
}
