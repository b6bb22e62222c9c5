/*
 * Shows the member's coupons with a header row, a notice area and use, gift and delete buttons.
 * onCreate builds the header and the list, and the list fetches coupons from the server, sorts
 * them by state and hands them to CouponAdapter. Notices are fetched separately. The adapter keeps
 * tapped coupons in a map keyed by owner name, which CouponActionClickListener reads when a button
 * is pressed. loadCoupons runs again after each action, so the list and the selection start over.
 */
package sjw.core.monkeysphone.ui.screen.coupon;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.monkeysphone.R;

import app.util2.ListDividerDecoration;
import app.util2.PrefStore;
import app.util2.ToastUtil;

import app.plan4.PhoneLine;
import app.plan4.CouponState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import api.response.NoticeResponseParser;
import api.response.CouponParser;
import api.response.ResultData;

public class CouponActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate and used wherever a Context is needed, including by the action and
     * request classes.
     */
    Activity activity;

    TextView emptyView;
    RecyclerView couponList;

    CouponAdapter adapter;

    /**
     * The check_view inside the header row. It acts as the select-all toggle and is reset on every
     * reload.
     */
    private View selectAllView;

    /**
     * Shows the empty text only when the adapter holds no coupons, so it must run after
     * setCoupons.
     */
    private void updateEmptyView() {
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    // 쿠폰 안내
    private void loadNotices() {

        LinearLayout noticeArea = (LinearLayout) findViewById(R.id.notice_area);

        NoticeResponseParser parser = new NoticeResponseParser(activity, NoticeResponseParser.NoticeKind.COUPON_NOTICE) {
            @Override
            public void onResult(int result, ResultData resultData) {

                ArrayList items = resultData.getItems();
                // With no items, the notice area's parent container is hidden. Otherwise each item
                // becomes a numbered black line, e.g. the second one as "2. " plus its toString.
                if (items == null || items.size() == 0) {
                    ((View) (noticeArea.getParent())).setVisibility(View.GONE);
                } else {

                    for (int ix = 0; ix < items.size(); ix++) {
                        TextView tv = new TextView(activity);
                        tv.setText((ix + 1) + ". " + items.get(ix).toString());
                        tv.setTextColor(Color.BLACK);
                        // Size is given in pixels, so the dimension resource's pixel value is used
                        // without further scaling.
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.notice_text_text_size));
                        noticeArea.addView(tv);
                    }
                    ((View) (noticeArea.getParent())).setVisibility(View.VISIBLE);
                }
            }
        };
        parser.request(true, true);
    }

    // 쿠폰수 표시
    private void setCountText(int count) {
        TextView countView = (TextView)findViewById(R.id.count_view);
        // Receives countNormal, so shared, used and expired coupons are not counted.
        countView.setText(count + "개");
    }

    // 쿠폰 리스트 헤더
    private void setupHeader() {

        // The header reuses the list item's views: it labels the columns and hides the selection
        // icons and the remaining-days text.
        View headerView = findViewById(R.id.rv_header);

        ((TextView)selectAllView).setText("쿠폰번호");
        ((TextView)selectAllView).setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.margin_normal));

        ((TextView)headerView.findViewById(R.id.coupon_no)).setText("쿠폰번호");
        ((TextView)headerView.findViewById(R.id.validity)).setText("유효기간");
        ((TextView)headerView.findViewById(R.id.validity)).setTextColor(0xFF333333);
        headerView.findViewById(R.id.select_all).setVisibility(View.GONE);
        headerView.findViewById(R.id.icon_select).setVisibility(View.GONE);
        headerView.findViewById(R.id.remain_days).setVisibility(View.GONE);

        // Scales the header height by 1.2, e.g. 50 px becomes 60; the layout params object is
        // changed in place.
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams)headerView.getLayoutParams();
        int height = (int)(params.height * 1.2f);
        params.height = height;
    }

    // 쿠폰 리스트 셋업
    private void setupList() {

        adapter = new CouponAdapter();

        couponList = (RecyclerView) findViewById(R.id.coupon_list);
        couponList.setLayoutManager(new LinearLayoutManager(activity));
        ListDividerDecoration decoration = new ListDividerDecoration(0xffd7d7d7, 1);
        couponList.addItemDecoration(decoration);
        couponList.setAdapter(adapter);
        // Item animations are off, so notifyItemChanged after a tap redraws the row without a
        // change animation.
        couponList.setItemAnimator(null);

        // The first server load starts here, after the adapter is attached to the list.
        loadCoupons();
    }

    // 쿠폰상태순으로 정렬
    private ArrayList sortByState(ArrayList coupons) {

        // Groups coupons in the order normal, shared, expired, used, keeping server order inside
        // each group. A coupon in any other state is left out.
        ArrayList list = new ArrayList(coupons.size());

        ArrayList normalList = new ArrayList();
        ArrayList shareList = new ArrayList();
        ArrayList usedList = new ArrayList();
        ArrayList expiredList = new ArrayList();

        for (PhoneLine coupon : (ArrayList<PhoneLine>)coupons) {
             if (coupon.getState() == CouponState.STATE_NORMAL) {
                 normalList.add(coupon);
             } else if (coupon.getState() == CouponState.STATE_SHARE) {
                 shareList.add(coupon);
             } else if (coupon.getState() == CouponState.STATE_OVER) {
                 expiredList.add(coupon);
             } else if (coupon.getState() == CouponState.STATE_USED) {
                 usedList.add(coupon);
             }
         }

        list.addAll(normalList);
        list.addAll(shareList);
        list.addAll(expiredList);
        list.addAll(usedList);

        return list;
    }

    // 서버에서 쿠폰 리스트 받아오기
    protected void loadCoupons() {

        // Clears the select-all toggle because setCoupons below empties the selection.
        selectAllView.setSelected(false);

        CouponParser parser = new CouponParser(activity, CouponParser.Mode.COUPON_LIST) {
            @Override
            public void onResult(int result, ResultData resultData) {
                ArrayList coupons = resultData.getItems();
                // Any result code other than Y shows an empty list instead of the returned items.
                if (resultData.getResultCode().equals("Y")) {
                    coupons = sortByState(coupons);
                } else {
                    coupons = new ArrayList();
                }

                adapter.setCoupons(coupons);
                adapter.notifyDataSetChanged();
                // Runs after setCoupons so the count and the empty view see the new list.
                setCountText(adapter.countNormal());
                updateEmptyView();
            }
        };
        parser.addParam("m_idx", PrefStore.getMemberIdx(activity));
        parser.request(true, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before setupList and loadNotices, which pass it to the parsers.
        activity = this;
        setContentView(R.layout.activity_coupon);

        emptyView = (TextView)findViewById(R.id.empty_view);

        View headerView = findViewById(R.id.rv_header);
        // Must be found before setupHeader and setupList, since both use it; loadCoupons inside
        // setupList resets its selected state.
        selectAllView = headerView.findViewById(R.id.check_view);
        setupHeader();
        setupList();

        loadNotices();

        setupButtons();
    }

    // 버튼들 셋업
    private void setupButtons() {

        View btnUse = findViewById(R.id.btn_use);
        View btnGift = findViewById(R.id.btn_gift);
        View btnDelete = findViewById(R.id.btn_delete);

        CouponActionClickListener listener = new CouponActionClickListener(this);
        btnUse.setOnClickListener(listener);
        btnGift.setOnClickListener(listener);
        btnDelete.setOnClickListener(listener);

        selectAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips the toggle, then selects or clears every coupon to match it.
                v.setSelected(!v.isSelected());
                adapter.selectAll(v.isSelected());
            }
        });
    }

    /**
     * Holds the current list and the selection. Rows are filled by bindCoupon, and a tap adds or
     * removes that row's coupon in selected.
     */
    class CouponAdapter extends RecyclerView.Adapter {

        ArrayList coupons = new ArrayList();
        /**
         * Maps getOwnerName to the coupon, so two coupons with the same owner name share one
         * entry.
         */
        HashMap selected = new HashMap();

        private CouponAdapter() {

        }

        private boolean isNormalState(PhoneLine coupon) {
            return coupon.getState() == CouponState.STATE_NORMAL;
        }

        /**
         * Counts only STATE_NORMAL; shared coupons are excluded.
         */
        public int countNormal() {

            int count = 0;
            for (PhoneLine coupon : (ArrayList<PhoneLine>)coupons) {
                if (isNormalState(coupon)) {
                    count++;
                }
            }
            return count;
        }

        /**
         * Returns the selected coupons in HashMap order, not list order. With normalOnly true,
         * only normal or shared coupons are kept.
         */
        public ArrayList getSelected(boolean normalOnly) {

            ArrayList list = new ArrayList();
            for (String key : (Set<String>)selected.keySet()) {
                if(normalOnly && !(((PhoneLine) selected.get(key)).getState() == CouponState.STATE_NORMAL ||
                ((PhoneLine) selected.get(key)).getState() == CouponState.STATE_SHARE)) {
                    continue;
                }
                list.add((PhoneLine) selected.get(key));
            }

            return list;
        }

        public void bindCoupon(CouponViewHolder holder, int position) {

            PhoneLine coupon = (PhoneLine)(coupons.get(position));
            String couponNo = coupon.getPhoneNumber();
            int validDay = 0;

            // Used or expired rows are greyed and hide the remaining-days text. Shared rows use
            // colorShare, and normal rows use black.
            if(coupon.getState() == CouponState.STATE_USED || coupon.getState() == CouponState.STATE_OVER) {

                holder.codeView.setTextColor(0xffaaaaaa);
                holder.validityView.setTextColor(0xffaaaaaa);
                holder.dayView.setVisibility(View.GONE);
            } else {

                if(coupon.getState() == CouponState.STATE_SHARE) {

                    holder.codeView.setTextColor(ContextCompat.getColor(activity, R.color.colorShare));
                    holder.validityView.setTextColor(ContextCompat.getColor(activity, R.color.colorShare));
                } else {

                    holder.codeView.setTextColor(Color.BLACK);
                    holder.validityView.setTextColor(ContextCompat.getColor(activity, R.color.dialog_item_text_color));
                }

                // The days label depends only on the length of the getPhoneNumber value. Lengths
                // 7, 9, 10, 12, 13, 14 and 8 give 1, 3, 7, 30, 90, 180 and 365; any other length
                // hides the label.
                switch (couponNo.length()) {
                    case 7:
                        validDay = 1;
                        break;
                    case 9:
                        validDay = 3;
                        break;
                    case 10:
                        validDay = 7;
                        break;
                    case 12:
                        validDay = 30;
                        break;
                    case 13:
                        validDay = 90;
                        break;
                    case 14:
                        validDay = 180;
                        break;
                    case 8:
                        validDay = 365;
                        break;
                }

                if (validDay == 0) {
                    holder.dayView.setVisibility(View.GONE);
                } else {
                    holder.dayView.setVisibility(View.VISIBLE);
                    holder.dayView.setText(validDay + "일");
                }
            }

            // Selection is looked up by owner name, so this must match the key used by the click
            // listener and selectAll.
            holder.itemView.setSelected(selected.containsKey(coupon.getOwnerName()));

            // 코드 표시
            StringBuilder sb = new StringBuilder("");
            // Puts a dash before each index that is a multiple of four unless it is the last
            // character. So 12 characters become ABCD-EFGH-IJKL, and 9 become ABCD-EFGHI.
            for (int ix = 0; ix < coupon.getPhoneNumber().length(); ix++) {
                if (ix != 0 && ix % 4 == 0 && ix != coupon.getPhoneNumber().length() - 1) {
                    sb.append("-");
                }
                sb.append(coupon.getPhoneNumber().charAt(ix));
            }

            holder.codeView.setText(sb.toString());
            // Normal coupons show the first ten characters of getAlias as the validity; other
            // states show their label.
            holder.validityView.setText(coupon.getState() == CouponState.STATE_NORMAL?coupon.getAlias().substring(0, 10):coupon.getState().getLabel());
        }

        @Override
        public CouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Each row gets a fixed height from coupon_list_item_height instead of the layout's
            // own height.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_coupon, null);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.coupon_list_item_height));
            v.setLayoutParams(params);

            CouponViewHolder holder = new CouponViewHolder(v);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the holder at tap time, so rows that have moved
                    // still map to the right coupon.
                    PhoneLine coupon = (PhoneLine)(coupons.get(holder.getBindingAdapterPosition()));
                    if (selected.containsKey(coupon.getOwnerName()) == true) {
                        selected.remove(coupon.getOwnerName());
                    } else {
                        selected.put(coupon.getOwnerName(), coupon);
                    }
                    notifyItemChanged(holder.getBindingAdapterPosition());
                }
            });

            // 쿠폰 번호 복사
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // A long press copies the getPhoneNumber value as plain text.
                    ClipData clip = ClipData.newPlainText("coupon", ((PhoneLine)(coupons.get(holder.getBindingAdapterPosition()))).getPhoneNumber());
                    clipboard.setPrimaryClip(clip);

                    // On API 33 and up the system shows its own copy confirmation, so the toast is
                    // skipped there.
                    if(Build.VERSION.SDK_INT < 33) {
                        ToastUtil.showToast(activity, "쿠폰 번호가 복사되었습니다.");
                    }
                    return true;
                }
            });

            return holder;
        }

        public void selectAll(boolean selectAll) {

            // Clears first, so false deselects everything and true selects every coupon whatever
            // its state.
            selected.clear();
            if(selectAll) {

                for (PhoneLine coupon : (ArrayList<PhoneLine>)coupons) {
                    selected.put(coupon.getOwnerName(), coupon);
                }
            }

            notifyDataSetChanged();
        }

        /**
         * Replacing the list also drops the old selection, so no stale keys remain.
         */
        public void setCoupons(ArrayList coupons) {
            this.coupons = coupons;
            selected.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return coupons.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindCoupon((CouponViewHolder)holder, position);
        }
    }

    /**
     * Holds the row views that bindCoupon fills.
     */
    private class CouponViewHolder extends RecyclerView.ViewHolder {

        TextView codeView;        // 코드
        TextView validityView;    // 유효기간
        View checkView;           // 선택

        TextView dayView;         // 남은기한

        public CouponViewHolder(View itemView) {
            super(itemView);

            codeView = (TextView)itemView.findViewById(R.id.coupon_no);
            validityView = (TextView)itemView.findViewById(R.id.validity);
            checkView = itemView.findViewById(R.id.check_view);

            dayView = (TextView)itemView.findViewById(R.id.remain_days);
        }
    }
}
