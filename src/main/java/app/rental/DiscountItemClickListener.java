/*
 * Applies the discount option the user taps in a list to the fragment's selected rental. It reads
 * the option at the tapped position and subtracts it from the rental's base amount, either as a
 * percentage or as a fixed sum, then clamps the result at zero. It builds a new BillingManager
 * from the current rental, stores it back on the fragment and shows the amount in won on the
 * target view.
 */
package app.rental;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.util2.AppUtils;

import app.plan4.DiscountType;
import app.plan4.MediaItem;

import app.rental2.BillingManager;

class DiscountItemClickListener implements AdapterView.OnItemClickListener {
   final RentalSelectFragment fragment;
   final View targetView;

   DiscountItemClickListener(RentalSelectFragment fragment, View targetView) {
      this.fragment = fragment;
      this.targetView = targetView;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      MediaItem item = this.fragment.selectedRental.getDiscountOptions()[position];
      int baseAmount = this.fragment.selectedRental.getBaseAmount();
      int discount = item.getHeight();
      int discounted;
      if (item.getPayload() == DiscountType.PERCENT) {
         float base = baseAmount;
         // For example, a base of 50000 with a PERCENT option of height 10 gives 50000 - 0.1 *
         // 50000 = 45000.
         discounted = (int)(base - discount / 100.0F * base);
      } else {
         discounted = baseAmount - discount;
      }

      // A fixed discount larger than the base, for example 5000 off 3000, would go negative, so it
      // is shown as 0.
      discounted = Math.max(discounted, 0);
      BillingManager updated = new BillingManager(this.fragment.selectedRental);
      // The target view's id decides which price the new amount replaces, and the option's width
      // goes in with it.
      if (this.targetView.getId() == 2131300063) {
         updated.setBasePriceAndDiscount(discounted, item.getWidth());
         if (item.getWidth() == -1) {
            updated.setSalePriceAndDiscount(discounted, item.getWidth());
            this.fragment.monthlyPriceText.setText(AppUtils.formatNumber(discounted) + "원");
         }
      } else {
         updated.setSalePriceAndDiscount(discounted, item.getWidth());
      }

      this.fragment.selectedRental = updated;
      ((TextView)this.targetView).setText(AppUtils.formatNumber(discounted) + "원");
   }
}
