package commission;

import app.commission.EnrollmentStatusItem;
import app.ui.binding.GridRowBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j_2;
import androidx.recyclerview.widget.s_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * List adapter for enrollment status rows, diffed by DiffCallback.
 */
public final class EnrollmentAdapter extends s_2 {
    private static final Companion Companion = new Companion(null);

    public EnrollmentAdapter() {
        super(DiffCallback.INSTANCE);
    }

    @Override
    public EnrollmentViewHolder y(ViewGroup parent, int viewType) {
        Intrinsics.e(parent, "parent");
        // Inflates without attaching; the RecyclerView adds the row itself.
        GridRowBinding binding = GridRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.d(binding, "inflate(...)");
        return new EnrollmentViewHolder(binding);
    }

    public void bindItem(EnrollmentViewHolder holder, int position) {
        Intrinsics.e(holder, "holder");
        // The list holds only EnrollmentStatusItem; any other type fails this cast.
        Object item = J(position);
        Intrinsics.d(item, "getItem(...)");
        holder.bind((EnrollmentStatusItem) item);
    }

    @Override
    public void w(RecyclerView.F_2 holder, int position) {
        // Every holder comes from y, so the cast always holds.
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
     * Identity uses full equality, so any field change counts as a different item.
     */
    private static final class DiffCallback extends j_2.f_2 {
        public static final DiffCallback INSTANCE = new DiffCallback();

        private DiffCallback() {
        }

        @Override // androidx.recyclerview.widget.j_2.f_2
        public boolean a(Object oldItem, Object newItem) {
            return isSameItem((EnrollmentStatusItem) oldItem, (EnrollmentStatusItem) newItem);
        }

        @Override // androidx.recyclerview.widget.j_2.f_2
        public boolean b(Object oldItem, Object newItem) {
            return isSameContent((EnrollmentStatusItem) oldItem, (EnrollmentStatusItem) newItem);
        }

        public boolean isSameItem(EnrollmentStatusItem oldItem, EnrollmentStatusItem newItem) {
            Intrinsics.e(oldItem, "oldItem");
            Intrinsics.e(newItem, "newItem");
            return Intrinsics.a(oldItem, newItem);
        }

        public boolean isSameContent(EnrollmentStatusItem oldItem, EnrollmentStatusItem newItem) {
            Intrinsics.e(oldItem, "oldItem");
            Intrinsics.e(newItem, "newItem");
            // When either side has a non-blank temporary cert number, content compares by that
            // number alone.
            if (!StringsKt.h0(oldItem.getTempCertNumber()) || !StringsKt.h0(newItem.getTempCertNumber())) {
                return Intrinsics.a(oldItem.getTempCertNumber(), newItem.getTempCertNumber());
            }
            // With both cert numbers blank, start time and phone number decide instead.
            return Intrinsics.a(oldItem.getEnrollStartAt(), newItem.getEnrollStartAt()) && Intrinsics.a(oldItem.getCustomerPhoneNumber(), newItem.getCustomerPhoneNumber());
        }
    }

    public static final class EnrollmentViewHolder extends RecyclerView.F_2 {
        private final GridRowBinding binding;

        public EnrollmentViewHolder(GridRowBinding binding) {
            Intrinsics.e(binding, "binding");
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Case-insensitive: SUCCESS maps to Y, FAILED stays FAILED, anything else including null
         * maps to N.
         */
        private final String toStatusCode(String status) {
            return StringsKt.z(status, "SUCCESS", true) ? "Y" : StringsKt.z(status, "FAILED", true) ? "FAILED" : "N";
        }

        public final void bind(EnrollmentStatusItem item) {
            Intrinsics.e(item, "item");
            GridRowBinding $this$with = this.binding;
            // Shows at most the first 16 characters of the start time.
            $this$with.enrollStartAtText.setText(StringsKt.j1(item.getEnrollStartAt(), 16));
            $this$with.customerPhoneText.setText(item.getCustomerPhoneNumber());
            TextView textView = $this$with.customerNameText;
            String customerName = item.getCustomerName();
            // A null name is treated as empty, so it also shows as a dash.
            if (customerName == null) {
                customerName = "";
            }
            // Blank names, including whitespace only, display a dash.
            textView.setText(StringsKt.h0(customerName) ? "-" : customerName);
            $this$with.idVerificationText.setText(toStatusCode(item.getIdVerificationStatus()));
            $this$with.pgTokenText.setText(toStatusCode(item.getPgTokenStatus()));
            $this$with.pgPaymentText.setText(toStatusCode(item.getPgPaymentStatus()));
            $this$with.conStatusText.setText(toStatusCode(item.getConStatus()));
            $this$with.completeText.setText(toStatusCode(item.getCompleteStatus()));
        }
    }
}
