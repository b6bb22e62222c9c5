package app.rental;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.rental2.BillingManager;

/**
 * The rental programme choice (폰교체/즉시보상, 안심체인지/미리보상, 중고폰가격보장/유예할부: BillingManager): the programme
 * chosen and the text of its monthly price, both of which the discount-tier picker (DiscountItemClickListener) updates.
 * The decompiled tree has no more of this screen and nothing opens it; only the members the listener uses are here.
 */
public class RentalSelectFragment extends Fragment {
    /** The chosen programme; the tier picker replaces it with a discounted copy. */
    BillingManager selectedRental;

    /** The monthly price line, which the picker rewrites when a tier applies to both prices. */
    TextView monthlyPriceText;
}
