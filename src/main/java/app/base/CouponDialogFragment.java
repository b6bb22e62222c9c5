/*
 * Collects one or more coupon numbers, one editable row per number, for the carrier given in the
 * arguments. The builder packs carrier, title, hint and previously saved numbers into the
 * arguments; onCreate reads them back and sets the row limit, and onViewCreated builds one row per
 * saved number, at least one. Rows are added with a plus button and removed or cleared with a
 * minus button. OK hands the non-empty numbers to the result callback, disagree hands it null, and
 * close skips the callback; each hides the keyboard and dismisses.
 */
package app.base;

import app.core.monkeysphone.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.carrier.Carrier;
import app.util2.AppUtils;
import app.util2.FragmentResultCallback;
import app.util2.ToastUtil;

import java.util.ArrayList;

public class CouponDialogFragment extends BaseDialogFragment{
    /**
     * Argument keys shared by the builder and onCreate; the carrier and saved numbers use the
     * literal keys telecom and data instead.
     */
    private static String TITLE_KEY = "_P_TITLE";
    private static String HINT_KEY = "_P_HINT";
    private Carrier carrier;
    String title;
    String hint;
    LinearLayout numberContainer;
    private FragmentResultCallback resultCallback;
    ArrayList savedNumbers;
    /**
     * Upper bound on the number of rows the plus button can reach; onCreate sets it to 1 for SKT
     * and 5 for any other carrier.
     */
    private int maxCount = 5;

    public static class CouponDialogBuilder{
        private Carrier carrier;
        String titleText;
        String hintText;

        public CouponDialogBuilder(Carrier carrier, String titleText, ArrayList savedNumbers) {
            this.carrier = carrier;
            this.titleText = titleText;
            this.savedNumbers = savedNumbers;
        }

        ArrayList savedNumbers;

        public void setHint2(String hint){
            this.hintText = hint;
        }
        /**
         * Everything goes into the fragment arguments so the values survive recreation; the hint
         * stays null unless setHint2 was called.
         */
        public CouponDialogFragment build(){
            Bundle b = new Bundle();
            b.putSerializable("telecom",carrier);
            b.putString(TITLE_KEY,titleText);
            b.putString(HINT_KEY,hintText);
            b.putStringArrayList("data",savedNumbers);

            CouponDialogFragment dialog = new CouponDialogFragment();
            dialog.setArguments(b);
            return dialog;
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_coupon,container,false);
    }

    public void setResultCallback(FragmentResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        title = b.getString(TITLE_KEY);
        hint = b.getString(HINT_KEY);
        carrier = (Carrier)AppUtils.getSerializableCompat(b,"telecom",Carrier.class);
        // Missing saved numbers become an empty list so the row setup in onViewCreated can always
        // read a size.
        if(b.getStringArrayList("data")!=null){
            savedNumbers = b.getStringArrayList("data");
        }else{
            savedNumbers = new ArrayList();
        }

        if (carrier == Carrier.SKT){
            maxCount = 1;
        } else {
            maxCount = 5;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dlg = this.getDialog();
        // setSoftInputMode replaces the whole mode, so the hidden plus adjust-pan value from the
        // next call is the one the window keeps.
        dlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Back presses and outside touches do not close this dialog; only its three buttons do.
        dlg.setCancelable(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        numberContainer = this.getView().findViewById(R.id.numberContainer);
        TextView subText = this.getView().findViewById(R.id.subText);
        TextView hintText = this.getView().findViewById(R.id.hintText);
        subText.setText(title);
        hintText.setText(hint);
        // The hint line is hidden when the builder had no hint, since setText(null) leaves an
        // empty text.
        hintText.setVisibility(hintText.getText().length()==0?View.GONE:View.VISIBLE);

        View.OnClickListener buttonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first for every button, including the OK path that
                // returns early below.
                onDismissRequested(CouponDialogFragment.this);
                if(v.getId() == R.id.okButton || v.getId() == R.id.disagree){
                    String[] couponNumbers = null;
                    if(v.getId() == R.id.okButton){
                        ArrayList resultData = new ArrayList();
                        EditText[] numberFields = getNumberFields(CouponDialogFragment.this);
                        for(int i=0;i<numberFields.length;i++){
                            EditText field = numberFields[i];
                            if(AppUtils.isEmpty(field.getText().toString()))
                                continue;
                            resultData.add(field.getText().toString());
                        }
                        // With every field empty a toast is shown and the method returns before
                        // dismiss, so the dialog stays open for input.
                        if(resultData.isEmpty()){
                            ToastUtil.showToast(getContext(),"\ucfe0\ud3f0\ubc88\ud638\ub97c \ub4f1\ub85d\ud574\uc8fc\uc138\uc694");
                            return;
                        }else{
                            // Fields that AppUtils.isEmpty rejects are skipped: fields holding A1,
                            // nothing and B2 produce the array [A1, B2].
                            couponNumbers = (String[]) resultData.toArray(new String[resultData.size()]);
                        }
                    }

                    // The disagree button reaches here with couponNumbers still null; the close
                    // button skips this block and only dismisses.
                    if(getResultCallback(CouponDialogFragment.this)!=null)
                        getResultCallback(CouponDialogFragment.this).onResult(CouponDialogFragment.this, couponNumbers);
                }

                CouponDialogFragment.this.dismiss();
            }
        };
        this.getView().findViewById(R.id.okButton).setOnClickListener(buttonListener);
        this.getView().findViewById(R.id.disagree).setOnClickListener(buttonListener);
        this.getView().findViewById(R.id.closeButton).setOnClickListener(buttonListener);

        // At least one row is built even when there are no saved numbers.
        int numCoupon = Math.max(1,savedNumbers.size());
        for(int i=0;i<numCoupon;i++){
            View v = createNumberRow(i);
            RelativeLayout row = (RelativeLayout)v;
            if(i<savedNumbers.size()){
                ((EditText)row.findViewById(R.id.numberEt)).setText((String)savedNumbers.get(i));
            }

            numberContainer.addView(row);
            // Only the last row shows a plus button, and not when it is already the last allowed
            // row: for SKT (maxCount 1) row 0 has none; otherwise, with three saved numbers only
            // row 2 has one.
            row.findViewById(R.id.plusButton).setVisibility(i==numCoupon-1 && i!=maxCount-1 ?View.VISIBLE:View.GONE);
        }
        int last = numberContainer.getChildCount()-1;
        // Focus goes to the field of the last row.
        numberContainer.getChildAt(last).findViewById(R.id.numberEt).requestFocus();

    }

    /**
     * Inflates one row and wires its minus and plus buttons; index decides whether the plus button
     * starts hidden, and onViewCreated may override that visibility afterwards.
     */
    public View createNumberRow(int index){
        View v = View.inflate(getContext(),R.layout.layout_number_et,null);
        View.OnClickListener rowClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v.getId() == R.id.minusButton){
                    // The only remaining row is cleared instead of removed, so the container never
                    // becomes empty.
                    if(numberContainer.getChildCount() == 1){
                        View parent = (View)v.getParent();
                        EditText et = parent.findViewById(R.id.numberEt);
                        et.setText("");
                    }else{
                        numberContainer.removeView((View) v.getParent());
                        int childCount = numberContainer.getChildCount();
                        // After a removal the count is below maxCount, so the new last row gets
                        // its plus button back and can grow again.
                        numberContainer.getChildAt(childCount-1).findViewById(R.id.plusButton).setVisibility(View.VISIBLE);
                    }
                }else{
                    int count = numberContainer.getChildCount();
                    // The new row's index equals the current count, so with maxCount 5 the fifth
                    // row (index 4) is created without a plus button, which stops further growth;
                    // the pressed plus is hidden because its row is no longer last.
                    View row = createNumberRow(count);
                    numberContainer.addView(row);
                    v.setVisibility(View.GONE);
                }
            }
        };
        v.findViewById(R.id.minusButton).setOnClickListener(rowClickListener);
        v.findViewById(R.id.plusButton).setOnClickListener(rowClickListener);
        v.findViewById(R.id.plusButton).setVisibility(index == maxCount-1 ?View.GONE:View.VISIBLE);

        EditText numberEt = v.findViewById(R.id.numberEt);
        // The field hint depends only on whether the carrier is SKT.
        String hint3 = carrier == Carrier.SKT?"\ucfe0\ud3f0 \ubc1c\uae09 \ubc88\ud638\ub97c \uc785\ub825\ud574\uc8fc\uc138\uc694.":"\ud560\uc778\uad8c \ubc1c\uae09 \ubc88\ud638\ub97c \uc785\ub825\ud574\uc8fc\uc138\uc694.";
        numberEt.setHint(hint3);

        // Row height and top margin come from dimension resources; the margin spaces the rows
        // stacked in the container.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.row_number_height));
        lp.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.row_number_margin);
        v.setLayoutParams(lp);
        return v;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The returned Dialog hides the keyboard whenever it is dismissed, whatever started the
        // dismissal.
        return new Dialog(getContext(),this.getTheme()){
            @Override
            public void dismiss() {
                onDismissRequested(CouponDialogFragment.this);
                super.dismiss();
            }
        };
    }

    @Override
    protected int computeWidth() {
        // Two thirds of the screen width with integer division first: 1080 gives 360*2 = 720, and
        // 1081 also gives 720.
        return AppUtils.getScreenWidth(this.getDialog().getWindow().getWindowManager())/3*2;
    }

    @Override
    protected int computeHeight() {
        return super.computeHeight();
    }

    /**
     * Static accessors through which the anonymous listeners reach this fragment's private
     * members.
     */
    static FragmentResultCallback getResultCallback(CouponDialogFragment that) {
        return that.resultCallback;
    }

    static void onDismissRequested(CouponDialogFragment that) {
        that.hideKeyboard();
    }

    private EditText[] collectNumberFields(){
        ArrayList list = new ArrayList();
        for(int i=0;i<numberContainer.getChildCount();i++){
            list.add(numberContainer.getChildAt(i).findViewById(R.id.numberEt));
        }
        // Fields come back in row order, top to bottom, which sets the order of the numbers handed
        // to the callback.
        return (EditText[]) list.toArray(new EditText[list.size()]);
    }
    private void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager)
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is closed through the window token of the dialog's decor view.
        View v = this.getDialog().getWindow().getDecorView();
        if(v==null)v = new View(getContext());
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    static EditText[] getNumberFields(CouponDialogFragment that) {
        return that.collectNumberFields();
    }


}
