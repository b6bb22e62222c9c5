/*
 * Starts the intent raised by a list sheet from the PlanFragment after replacing its flags.
 */
package searchfilter;

import android.content.Intent;

import app.filter2.FilterFragment;

class IntentResultListener implements FilterFragment.IntentListener {
    final PlanClickListener planClickListener;

    IntentResultListener(PlanClickListener planClickListener) {
        this.planClickListener = planClickListener;
    }

    @Override
    public void onIntent(Intent intent) {
        // setFlags overwrites any flags the sender set with this one fixed value.
        intent.setFlags(67108864);
        this.planClickListener.planFragment.startActivity(intent);
    }
}
