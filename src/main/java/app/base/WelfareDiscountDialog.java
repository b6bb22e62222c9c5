/*
 * Loads a list of welfare discounts from the server and shows them in a RecyclerView; picking one
 * reports its text, discount type and amount to the SelectionListener. onCreateView sets up the
 * list and close controls and starts the request. On result code "Y" the callback installs a
 * DiscountAdapter carrying the listener; otherwise it shows a toast and dismisses. The listener's
 * boolean return decides whether a row click closes the dialog, and onStart sizes the window to
 * the screen minus fixed gaps with a transparent background.
 */
package app.base;

import app.core.monkeysphone.R;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.ThreeTextBinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ToastUtil;
import app.util2.AppUtils;

import java.util.ArrayList;

import api.response.ResultData;
import api.response.WelfareListParser;
import app.plan4.Benefit;
import app.plan4.DiscountType;

public class WelfareDiscountDialog extends BaseDialogFragment {

    public static class Factory {
        public WelfareDiscountDialog create() {
            return new WelfareDiscountDialog();
        }
    }

    SelectionListener selectionListener;

    public void setSelectionListener(SelectionListener listener) {
        selectionListener = listener;
    }

    /**
     * Returning true closes the dialog after a row pick. The close icon calls it with null, null
     * and 0 and ignores the return value.
     */
    static public interface SelectionListener {
        boolean onSelected(String title, DiscountType discountType, int discountMoney);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListScreenBinding binding = ListScreenBinding.inflate(inflater);
        binding.emptyText.setText("복지할인 선택");

        // Vertical by default; its orientation also sets the divider direction.
        LinearLayoutManager mPinnedHeaderLayoutManager = new LinearLayoutManager(getContext());
        binding.recycler.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(getContext(), mPinnedHeaderLayoutManager.getOrientation()));
        binding.recycler.setLayoutManager(mPinnedHeaderLayoutManager);

        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the icon reports to the listener; the title just closes. Both paths
                // dismiss.
                if (v.getId() == R.id.icon) {
                    selectionListener.onSelected(null, null, 0);
                }
                dismiss();
            }
        };
        binding.icon.setOnClickListener(cancelListener);
        binding.title.setOnClickListener(cancelListener);


        WelfareListParser request = new WelfareListParser(getContext()) {
            @Override
            public void onResult(int resultIndex, ResultData resultData) {
                // Items are read before the code check; on "Y" they are copied into a Benefit
                // array, which requires every element to be a Benefit.
                ArrayList items = resultData.getItems();
                if (resultData.getResultCode().equals("Y")) {
                    Benefit[] datas = (Benefit[]) items.toArray(new Benefit[items.size()]);
                    DiscountAdapter adapter = new DiscountAdapter(getContext(), datas);
                    adapter.setListener(selectionListener);
                    binding.recycler.setAdapter(adapter);
                } else {
                    ToastUtil.showToast(getContext(), "등록된 복지할인이 없습니다.");
                    dismiss();
                }
            }
        };
        request.request(true, true);
        return binding.getRoot();
    }

    /**
     * Holds the fetched array as given; the listener is attached after construction through
     * setListener.
     */
    class DiscountAdapter extends RecyclerView.Adapter {

        private Context context;
        private Benefit[] items;
        SelectionListener listener;

        public DiscountAdapter(Context context, Benefit[] datas) {
            this.context = context;
            this.items = datas;
        }

        @Override
        public DiscountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ThreeTextBinding binding = ThreeTextBinding.inflate(LayoutInflater.from(parent.getContext()));
            DiscountViewHolder holder = new DiscountViewHolder(binding);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at creation, because
                    // a holder is reused for different rows.
                    Benefit item = items[holder.getBindingAdapterPosition()];
                    if (listener != null) {
                        // Closes only when the listener returns true; with no listener, any row
                        // click simply closes.
                        if (listener.onSelected(item.getRawText(), item.getDiscountType(), item.getDiscountAmount())) {
                            dismiss();
                        }
                    } else {
                        getOuter().dismiss();
                    }
                }
            });
            return holder;
        }

        public void setListener(SelectionListener selectionListener) {
            this.listener = selectionListener;
        }

        @Override
        public int getItemCount() {
            return items.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            bindItem((DiscountViewHolder) holder, position);
        }

        /**
         * The title shows the raw text, the detail the name and the note the unit. Visibility is
         * set in both directions on every bind because recycled holders keep the state of their
         * last row, and empty detail or note text hides that view.
         */
        public void bindItem(DiscountViewHolder holder, int position) {
            Benefit item = items[position];
            holder.titleText.setText(item.getRawText());
            holder.detailText.setText(item.getName());
            holder.noteText.setText(item.getUnit());
            if (item.getName().isEmpty()) {
                holder.detailText.setVisibility(View.GONE);
            } else {
                holder.detailText.setVisibility(View.VISIBLE);
            }
            if (item.getUnit().isEmpty()) {
                holder.noteText.setVisibility(View.GONE);
            } else {
                holder.noteText.setVisibility(View.VISIBLE);
            }
        }

        class DiscountViewHolder extends RecyclerView.ViewHolder {
            TextView titleText;
            TextView noteText;
            TextView detailText;

            /**
             * The binding's view names do not match the roles: bottomText holds the title,
             * titleText the detail and middleText the note. The row is inflated without a parent,
             * so MATCH_PARENT width params are set here to make it fill the list.
             */
            public DiscountViewHolder(ThreeTextBinding binding) {
                super(binding.getRoot());
                titleText = binding.bottomText;
                detailText = binding.titleText;
                noteText = binding.middleText;
                binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        final WelfareDiscountDialog getOuter() {
            return WelfareDiscountDialog.this;
        }
    }

    /**
     * Width becomes the screen width minus dialog_gap and height the screen height minus
     * dialog_height_gap. For example, a 1080-pixel screen with a 40-pixel gap gives a width of
     * 1040.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        int gap = getContext().getResources().getDimensionPixelSize(R.dimen.dialog_gap);
        attrs.width = AppUtils.getScreenWidth(window.getWindowManager()) - gap;
        attrs.height = AppUtils.getScreenHeight(window.getWindowManager()) - getContext().getResources().getDimensionPixelSize(R.dimen.dialog_height_gap);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
