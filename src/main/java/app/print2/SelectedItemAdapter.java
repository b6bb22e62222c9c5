/*
 * Lists the chosen UserProfile entries grouped by carrier pair, showing a carrier header only on
 * the first row of each group. Items are sorted by score and then by numeric carrier code. Because
 * Collections.sort is stable, score order survives inside each code group. Every change to items
 * clears seenTelecoms and seenPositions, and bindItem rebuilds them to find the first index of
 * each code. Removing a row with its delete button, or with clearAll, sets its visitCount back to
 * 0 and notifies a listener.
 */
package app.print2;

import app.ui.binding.ThumbnailRowBinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;

import app.plan4.UserProfile;

import app.util3.ViewExtensions;

import app.carrier.Carrier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Objects;

public final class SelectedItemAdapter extends RecyclerView.Adapter {

    private final ArrayList<UserProfile> items = new ArrayList();
    private OnDeSelectedListener onDeSelectedListener;
    /**
     * Carrier codes already met while scanning in sorted order. This set is cleared on every
     * change to items.
     */
    private HashSet<String> seenTelecoms = new HashSet<>();
    /**
     * Indexes of the first row of each carrier code, which are the rows that show a header.
     */
    private HashSet<Integer> seenPositions = new HashSet<>();
    /**
     * Orders by ascending score.
     */
    private final Comparator<UserProfile> byPriorityComparator = (userProfile1, userProfile2) ->
            userProfile1.getScore() - userProfile2.getScore();

    private final Comparator<UserProfile> byTelecomComparator = (userProfile1, userProfile2) -> {

        // Assumes carrierCode returns a numeric string; anything else makes parseInt throw.
        int carrierTypeFrom = Integer.parseInt(Carrier.carrierCode(userProfile1.getPlans()[0], userProfile1.getPlans()[1]));
        int carrierTypeTo = Integer.parseInt(Carrier.carrierCode(userProfile2.getPlans()[0], userProfile2.getPlans()[1]));


        // Compares the codes as numbers, not text. For example, "3" sorts before "12", whereas a
        // string comparison would put "12" first.
        return Integer.compare(carrierTypeFrom, carrierTypeTo);
    };

    public final void addItem(UserProfile noticeData) {
        seenTelecoms.clear();
        seenPositions.clear();
        items.add(noticeData);
        // Two sorts: the second is stable, so rows that share a code keep their score order. For
        // example, (b: score 1, code 2), (a: score 0, code 2), (c: score 5, code 1) sort by score
        // to a, b, c, then by code to c, a, b.
        Collections.sort(items, byPriorityComparator);
        Collections.sort(items, byTelecomComparator);
        // The slot the new item sorted into is announced as inserted, and the rows after it are
        // rebound to refresh their labels.
        int index = items.indexOf(noticeData);
        notifyItemInserted(index);
        notifyItemRangeChanged(index + 1, items.size() - index - 1);
    }

    public final void refreshItem(UserProfile noticeData) {
        // Rebinds every row.
        notifyDataSetChanged();
    }

    public final boolean isEmpty() {
        return items.isEmpty();
    }

    public final void removeItem(UserProfile noticeData) {
        // The index is taken before removal so the notifications use the removed row's old slot.
        // Later rows are rebound because header positions may shift.
        int index = items.indexOf(noticeData);
        seenTelecoms.clear();
        seenPositions.clear();
        items.remove(noticeData);
        notifyItemRemoved(index);
        notifyItemRangeChanged(index, items.size() - index);
    }


    @SuppressLint("NotifyDataSetChanged")
    public final void clearAll(OnResetListener onResetListener) {
        seenTelecoms.clear();
        seenPositions.clear();

        // Counts are zeroed before the list is cleared, so these shared profiles read as unchosen
        // wherever else they are held; onReset then runs.
        for (UserProfile userProfile : items) {
            userProfile.setVisitCount(0);
        }
        items.clear();
        notifyDataSetChanged();
        onResetListener.onReset();
    }

    public final void setOnDeSelectedListener(OnDeSelectedListener onDeSelectedListener) {
        this.onDeSelectedListener = onDeSelectedListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setItems(ArrayList<UserProfile> dataList) {
        seenTelecoms.clear();
        seenPositions.clear();
        items.clear();
        items.addAll(dataList);
        Collections.sort(items, byPriorityComparator);
        Collections.sort(items, byTelecomComparator);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public SelectedItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        SelectedItemViewHolder holder = SelectedItemViewHolder.factory.create(viewGroup);

        holder.getBinding().btnDelete.setOnClickListener(view -> {
            // Skips taps that arrive while the holder has no adapter position, such as during a
            // layout change.
            if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                UserProfile userProfile = items.get(holder.getBindingAdapterPosition());

                seenTelecoms.clear();
                seenPositions.clear();
                items.remove(userProfile);
                // Zeroing the count marks the profile as unchosen for other views of the same
                // object.
                userProfile.setVisitCount(0);
                onDeSelectedListener.onDeSelected();
                notifyItemRemoved(holder.getBindingAdapterPosition());
                notifyItemRangeChanged(holder.getBindingAdapterPosition(), items.size() - holder.getBindingAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((SelectedItemViewHolder) viewHolder, position);
    }

    public void bindItem(SelectedItemViewHolder holder, int position) {


        if (items.size() > 0) {

            // Each bind scans the whole list; codes already seen are skipped. For example, codes
            // [1, 1, 2] give seenPositions {0, 2}.
            for (int j = 0, itemsSize = items.size(); j < itemsSize; j++) {

                if (!seenTelecoms.contains(Carrier.carrierCode(items.get(j).getPlans()[0], items.get(j).getPlans()[1]))) {
                    // This is the first time this telecom id has been encountered in sorted order
                    seenTelecoms.add(Carrier.carrierCode(items.get(j).getPlans()[0], items.get(j).getPlans()[1])); // mark the telecom id as seen
                    seenPositions.add(j); // record the position of the first occurrence of the telecom id
                }
            }

            // Only the first item of each telecom id shows the telecom label
            if (seenPositions.contains(position)) {
                String temp = Carrier.carrierCode(items.get(position).getPlans()[0], items.get(position).getPlans()[1]);
                Objects.requireNonNull(temp);
                holder.setTelecomIdx(temp);
            }

            UserProfile dataList = this.items.get(position);
            holder.bind(dataList);
        }

    }

    public static final class SelectedItemViewHolder extends RecyclerView.ViewHolder {

        public static final ViewHolderFactory factory = new ViewHolderFactory();

        /**
         * Header code handed over by bindItem just before bind. An empty value hides the header,
         * and bind clears the value after use so a recycled holder does not repeat the header.
         */
        private String telecomIdx;
        private final ThumbnailRowBinding binding;

        public SelectedItemViewHolder(ThumbnailRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            telecomIdx = "";
        }

        public final void setTelecomIdx(String telecomIdx) {
            this.telecomIdx = telecomIdx;
        }

        public final void bind(UserProfile data) {
            int half = data.getVisitCount();

            if (data.getName().length() == 0 || AppUtils.isEmpty(data.getName())) {
                // The count is appended only when it is not 1. For example, a memo "Memo" with
                // count 3 shows "Memo 3", and with count 1 shows "Memo".
                String aa = data.getMemo() + (half == 1 ? "" : " " + half);
                binding.textA.setText(aa);
            } else {
                String aa = data.getName() + (half == 1 ? "" : " " + half);
                binding.textA.setText(aa);
            }

            if (telecomIdx.length() == 0 || AppUtils.isEmpty(telecomIdx)) {
                TextView mVisitCount = binding.tvPrintFormTelecom;
                ViewExtensions.hideView(mVisitCount, false);
            } else {
                // The header text is the first carrier's code, followed by the second carrier's
                // code when carriersForCode returns one.
                String carrierFrom = Carrier.carriersForCode(telecomIdx)[0].getCode();
                Carrier secondCarrier = Carrier.carriersForCode(telecomIdx)[1];
                String carrierTo = secondCarrier != null ? " " + secondCarrier.getCode() : "";
                binding.tvPrintFormTelecom.setText(carrierFrom + carrierTo);
                // Cleared so the next bind without a handed-over code hides the header.
                telecomIdx = "";


                TextView mVisitCount = binding.tvPrintFormTelecom;
                ViewExtensions.showView(mVisitCount, false);
            }
        }

        public final ThumbnailRowBinding getBinding() {
            return this.binding;
        }

        public static final class ViewHolderFactory {
            private ViewHolderFactory() {
            }

            public final SelectedItemViewHolder create(ViewGroup parent) {
                return new SelectedItemViewHolder(ThumbnailRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        }
    }
}
