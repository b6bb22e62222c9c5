/*
 * Shows enrollment status records as rows of a RecyclerView. ListAdapter holds the submitted list
 * and diffs it with DiffCallback. onCreateViewHolder inflates one GridRowBinding per row and wraps
 * it in an EnrollmentViewHolder. onBindViewHolder passes the item at the position to that holder's
 * bind, which fills eight cells. Every item is cast to EnrollmentStatusItem and every holder to
 * EnrollmentViewHolder, so the list may hold only that item type.
 */
package commission;

import app.commission.EnrollmentStatusItem;
import app.ui.binding.GridRowBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EnrollmentAdapter extends ListAdapter {
    private static final Companion Companion = new Companion(null);

    public EnrollmentAdapter() {
        super(DiffCallback.INSTANCE);
    }

    @Override
    public EnrollmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates against the parent but with attachToParent false, because RecyclerView adds the
        // row view itself.
        GridRowBinding binding = GridRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new EnrollmentViewHolder(binding);
    }

    public void bindItem(EnrollmentViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind((EnrollmentStatusItem) item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates EnrollmentViewHolder
        // instances.
        bindItem((EnrollmentViewHolder) holder, position);
    }

    private static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Tells ListAdapter how to match old rows to new ones. Row identity uses the item's own
     * equals, while content equality uses a narrower key.
     */
    private static final class DiffCallback extends DiffUtil.ItemCallback {
        public static final DiffCallback INSTANCE = new DiffCallback();

        private DiffCallback() {
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return isSameItem((EnrollmentStatusItem) oldItem, (EnrollmentStatusItem) newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return isSameContent((EnrollmentStatusItem) oldItem, (EnrollmentStatusItem) newItem);
        }

        public boolean isSameItem(EnrollmentStatusItem oldItem, EnrollmentStatusItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Delegates to EnrollmentStatusItem.equals on the whole item, so identity is only as
            // fine-grained as that equals.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        public boolean isSameContent(EnrollmentStatusItem oldItem, EnrollmentStatusItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // When either item has a non-blank temp cert number, only that number decides. For
            // example, "A1" against "A1" counts as unchanged even if the phone differs, and blank
            // against "A1" counts as changed.
            if (!StringsKt.isBlank(oldItem.getTempCertNumber()) || !StringsKt.isBlank(newItem.getTempCertNumber())) {
                return Intrinsics.areEqual(oldItem.getTempCertNumber(), newItem.getTempCertNumber());
            }
            // When both cert numbers are blank, the start value and the phone number together
            // decide, and every other field is ignored.
            return Intrinsics.areEqual(oldItem.getEnrollStartAt(), newItem.getEnrollStartAt()) && Intrinsics.areEqual(oldItem.getCustomerPhoneNumber(), newItem.getCustomerPhoneNumber());
        }
    }

    public static final class EnrollmentViewHolder extends RecyclerView.ViewHolder {
        private final GridRowBinding binding;

        public EnrollmentViewHolder(GridRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Maps a status to cell text: SUCCESS in any letter case gives Y, FAILED gives FAILED, and
         * anything else, null included, gives N. For example, "success" shows Y and "PENDING"
         * shows N.
         */
        private final String toStatusCode(String status) {
            return StringsKt.equals(status, "SUCCESS", true) ? "Y" : StringsKt.equals(status, "FAILED", true) ? "FAILED" : "N";
        }

        public final void bind(EnrollmentStatusItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            GridRowBinding $this$with = this.binding;
            // Keeps at most the first 16 characters of the start value. A 19-character value loses
            // its last 3, and a shorter one is shown whole.
            $this$with.cellOne.setText(StringsKt.take(item.getEnrollStartAt(), 16));
            $this$with.cellTwo.setText(item.getCustomerPhoneNumber());
            TextView textView = $this$with.cellThree;
            String customerName = item.getCustomerName();
            // A null name becomes empty, and any blank name then shows as a dash, so the cell is
            // never left empty.
            if (customerName == null) {
                customerName = "";
            }
            textView.setText(StringsKt.isBlank(customerName) ? "-" : customerName);
            // Cells four through eight each show the toStatusCode result for a different status
            // field of the item.
            $this$with.cellFour.setText(toStatusCode(item.getIdVerificationStatus()));
            $this$with.cellFive.setText(toStatusCode(item.getPgTokenStatus()));
            $this$with.cellSix.setText(toStatusCode(item.getPgPaymentStatus()));
            $this$with.cellSeven.setText(toStatusCode(item.getConStatus()));
            $this$with.cellEight.setText(toStatusCode(item.getCompleteStatus()));
        }
    }
}
