/*
 * Shows a list of PerformanceDetailCertificate rows in a RecyclerView through ListAdapter, which
 * diffs each newly submitted list against the old one with DIFF_CALLBACK before rebinding.
 * onCreateViewHolder inflates one SummaryRowBinding2 per row. onBindViewHolder passes the position
 * to bindItem, which looks up the item and hands it to MidaNoViewHolder.bind. That method copies
 * the item's fields into the row's text views and colours the status text by CertificateStatus.
 */
package app.midano.summary;

import app.commission.CertificateStatus;
import app.commission.PerformanceDetailCertificate;
import app.ui.binding.SummaryRowBinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class MidaNoAdapter extends ListAdapter {

    /**
     * The static DIFF_CALLBACK is passed up so that ListAdapter can match old and new rows when a
     * list is submitted.
     */
    public MidaNoAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns MidaNoViewHolder, so this cast holds for every
        // holder this adapter created.
        bindItem((MidaNoViewHolder) holder, position);
    }

    @Override
    public MidaNoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        SummaryRowBinding2 binding = SummaryRowBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MidaNoViewHolder(binding);
    }

    public void bindItem(MidaNoViewHolder holder, int position) {
        // getItem is untyped here, so this cast assumes submitted lists contain only
        // PerformanceDetailCertificate; any other element type throws ClassCastException.
        PerformanceDetailCertificate item = (PerformanceDetailCertificate) getItem(position);
        holder.bind(item);
    }

    public final static class MidaNoViewHolder extends RecyclerView.ViewHolder {
        private final SummaryRowBinding2 binding;

        public MidaNoViewHolder(SummaryRowBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(PerformanceDetailCertificate item) {
            SummaryRowBinding2 b = this.binding;
            b.dateText.setText(item.getSalesDate());
            b.amountText.setText(item.getCustomerName());
            b.statusText.setText(item.getCustomerPhoneNo());
            // When the status is UNKNOWN the raw status string is shown instead of an enum label,
            // so an unrecognised value still appears as text.
            b.noteText.setText(item.getCertificateStatus() == CertificateStatus.UNKNOWN ? item.getCertificateStatusRaw() : item.getCertificateStatus().getLabel());

            CertificateStatus status = item.getCertificateStatus();
            int color;
            // SUSPENDED and CANCELLED map to the same colour resource. A null status makes the
            // switch throw NullPointerException, and an enum constant not listed reaches the
            // default branch and throws NoWhenBranchMatchedException.
            switch (status) {
                case ACTIVE: color = 2131100633; break;
                case SUSPENDED: color = 2131099681; break;
                case CANCELLED: color = 2131099681; break;
                case UNKNOWN: color = 2131099778; break;
                default: throw new NoWhenBranchMatchedException();
            }
            TextView noteView = b.noteText;
            // ContextCompat.getColor turns the resource id into a colour int using the note view's
            // own context.
            noteView.setTextColor(ContextCompat.getColor(noteView.getContext(), color));
            b.titleText.setText(item.getCancellationDate());
        }
    }

    /**
     * The companion holds no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion(null);

    private final static DiffUtil.ItemCallback DIFF_CALLBACK = (DiffUtil.ItemCallback)(new DiffUtil.ItemCallback() {

        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return this.sameItem((PerformanceDetailCertificate) oldItem, (PerformanceDetailCertificate) newItem);
        }

        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return this.sameContent((PerformanceDetailCertificate) oldItem, (PerformanceDetailCertificate) newItem);
        }

        // Item identity is full equals on the two certificates, so any field that equals compares
        // makes DiffUtil treat the rows as a removal plus an insertion rather than as an update.
        public boolean sameItem(PerformanceDetailCertificate oldItem, PerformanceDetailCertificate newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        // Only the sales date and phone number count as content: the same date with a different
        // phone number returns false, while differences in other fields are not seen here.
        public boolean sameContent(PerformanceDetailCertificate oldItem, PerformanceDetailCertificate newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            String oldValue = oldItem.getSalesDate();
            String newValue = newItem.getSalesDate();
            if (Intrinsics.areEqual(oldValue, newValue)) {
                oldValue = oldItem.getCustomerPhoneNo();
                newValue = newItem.getCustomerPhoneNo();
                return Intrinsics.areEqual(oldValue, newValue);
            } else {
                return false;
            }
        }
    });
}
