/*
 * Shows commission certificates as table rows through a ListAdapter, so DiffUtil diffs each
 * submitted list before rows change. The diff callback treats two certificates as the same row
 * when their sales date and customer phone match, and as unchanged when they are equal as objects.
 * Each DetailViewHolder writes six cells from one certificate. It picks a parsed label or the raw
 * status text, and colors the certificate status cell by its value.
 */
package settlement;

import app.R;
import app.ui.binding.StatsRowBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.commission.CertificateStatus;
import app.commission.CommissionDetailCertificate;
import app.commission.CommissionStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettlementDetailAdapter extends ListAdapter {
    /**
     * areContentsTheSame and areItemsTheSame map to content and item sameness; swapping them would
     * change when rows animate or rebind.
     */
    private static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return contentsSame((CommissionDetailCertificate) oldItem, (CommissionDetailCertificate) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return itemsSame((CommissionDetailCertificate) oldItem, (CommissionDetailCertificate) newItem);
        }

        public boolean contentsSame(CommissionDetailCertificate oldItem, CommissionDetailCertificate newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Relies on the certificate's own equals, so a change in any field that equals
            // compares triggers a rebind.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        /* Items are identified by sales date and customer phone number. */
        public boolean itemsSame(CommissionDetailCertificate oldItem, CommissionDetailCertificate newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Both keys must match; a changed phone number makes DiffUtil see a removal plus an
            // insertion rather than an update.
            return Intrinsics.areEqual(oldItem.getSalesDate(), newItem.getSalesDate()) && Intrinsics.areEqual(oldItem.getCustomerPhoneNo(), newItem.getCustomerPhoneNo());
        }
    };
    private static final Companion companion = new Companion((DefaultConstructorMarker) null);

    private static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public SettlementDetailAdapter() {
        // The callback is static, so every adapter instance diffs by the same rules.
        super(diffCallback);
    }

    public void bindItem(DetailViewHolder detailViewHolder, int i) {
        Intrinsics.checkNotNullParameter(detailViewHolder, "holder");
        // getItem reads from the list last submitted, at the position the RecyclerView asks for.
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        detailViewHolder.bindModel((CommissionDetailCertificate) item);
    }

    @Override
    public DetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        StatsRowBinding inflate = StatsRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new DetailViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindItem((DetailViewHolder) holder, i);
    }

    public static final class DetailViewHolder extends RecyclerView.ViewHolder {
        private final StatsRowBinding binding;

        public DetailViewHolder(StatsRowBinding statsRowBinding) {
            super(statsRowBinding.getRoot());
            Intrinsics.checkNotNullParameter(statsRowBinding, "binding");
            this.binding = statsRowBinding;
        }

        /**
         * Every cell is set on each bind, so a recycled row keeps nothing from its previous item.
         */
        public final void bindModel(CommissionDetailCertificate commissionDetailCertificate) {
            int i;
            Intrinsics.checkNotNullParameter(commissionDetailCertificate, "item");
            StatsRowBinding statsRowBinding = this.binding;
            statsRowBinding.cellTwo.setText(commissionDetailCertificate.getSalesDate());
            statsRowBinding.cellThree.setText(commissionDetailCertificate.getCustomerName());
            statsRowBinding.cellFive.setText(commissionDetailCertificate.getCustomerPhoneNo());
            // UNKNOWN falls back to the certificate's raw status text; any other status shows its
            // label.
            statsRowBinding.cellSix.setText(commissionDetailCertificate.getCertificateStatus() == CertificateStatus.UNKNOWN ? commissionDetailCertificate.getCertificateStatusRaw() : commissionDetailCertificate.getCertificateStatus().getLabel());
            // The color follows the parsed status: ACTIVE gets one color, SUSPENDED and CANCELLED
            // share another, and UNKNOWN gets a third.
            switch (commissionDetailCertificate.getCertificateStatus()) {
                case ACTIVE:
                    i = R.color.color_06ae26;
                    break;
                case SUSPENDED:
                case CANCELLED:
                    i = R.color.color_fe4949;
                    break;
                case UNKNOWN:
                    i = R.color.color_cecfd2;
                    break;
                default:
                    // Reached only for a status constant not listed above, which fails the bind
                    // with an exception.
                    throw new NoWhenBranchMatchedException();
            }
            TextView textView = statsRowBinding.cellSix;
            // The color resource is resolved through the cell's own context, since the holder
            // stores no context.
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), i));
            // The on-screen cell order follows the layout, not the call order: the cancellation
            // date goes to cellOne even though it is set after the status cell.
            statsRowBinding.cellOne.setText(commissionDetailCertificate.getCancellationDate());
            // Same fallback as the certificate status: raw text for UNKNOWN and the label
            // otherwise, with no color change.
            statsRowBinding.cellFour.setText(commissionDetailCertificate.getCommissionStatus() == CommissionStatus.UNKNOWN ? commissionDetailCertificate.getCommissionStatusRaw() : commissionDetailCertificate.getCommissionStatus().getLabel());
        }
    }
}
