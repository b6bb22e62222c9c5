package dialog;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.carrier.Carrier;

import model.BenefitHolder;
import model.SheetSelection;

/**
 * Base of the detail screens' discount sheets:
 * a dialog built for the customer's carrier and the carrier they join
 * from, whose current selection the screen reads (getSelection) and keeps in a BenefitHolder that
 * the sheet updates when the selection changes.
 */
public abstract class DiscountSheet extends DialogFragment {
    static final String KEY_CARRIER = "carrier";
    static final String KEY_JOIN_CARRIER = "joinCarrier";
    static final String KEY_SHOW_ALL = "showAll";
    static final String KEY_MOBILE = "isMobileMode";

    protected BenefitHolder benefitHolder;

    /** The screen's holder of the last selection; the sheet stores each new selection there. */
    public void setBenefitHolder(BenefitHolder benefitHolder) {
        this.benefitHolder = benefitHolder;
        if (benefitHolder != null) {
            benefitHolder.setSelection(getSelection());
        }
    }

    /** What the sheet has selected now. */
    public abstract SheetSelection getSelection();

    /** Tells the holder about a changed selection. */
    protected void onSelectionChanged() {
        if (benefitHolder != null) {
            benefitHolder.setSelection(getSelection());
        }
    }

    protected Carrier getCarrier() {
        return getArguments() == null ? null : (Carrier) getArguments().getSerializable(KEY_CARRIER);
    }

    protected Carrier getJoinCarrier() {
        return getArguments() == null ? null : (Carrier) getArguments().getSerializable(KEY_JOIN_CARRIER);
    }

    /** Whether every section is shown, also the empty ones. */
    protected boolean isShowAll() {
        return getArguments() != null && getArguments().getBoolean(KEY_SHOW_ALL);
    }

    /** Builds a sheet with its carriers in the arguments. */
    public abstract static class Builder {
        private final boolean mobileMode;
        private Carrier carrier, joinCarrier;
        private boolean showAll;

        public Builder(boolean mobileMode) {
            this.mobileMode = mobileMode;
        }

        public void setCarrier(Carrier carrier) {
            this.carrier = carrier;
        }

        public void setJoinCarrier(Carrier joinCarrier) {
            this.joinCarrier = joinCarrier;
        }

        public void setShowAll(boolean showAll) {
            this.showAll = showAll;
        }

        protected abstract DiscountSheet createSheet();

        public DiscountSheet build() {
            DiscountSheet sheet = createSheet();
            Bundle args = new Bundle();
            args.putSerializable(KEY_CARRIER, carrier);
            args.putSerializable(KEY_JOIN_CARRIER, joinCarrier);
            args.putBoolean(KEY_SHOW_ALL, showAll);
            args.putBoolean(KEY_MOBILE, mobileMode);
            sheet.setArguments(args);
            return sheet;
        }
    }
}
