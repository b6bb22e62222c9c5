package sjw.core.monkeysphone.ui.screen.detailcable;

import android.view.View;

import app.util2.DebouncedClickListener;

/**
 * A family line's row (대표자 / 가족N): a tap selects that line's slot, which asks for the endpoint set and then opens
 * the plan picker for it (CableDetailActivity.selectSlot).
 */
class SlotClickListener extends DebouncedClickListener {
    final CableDetailActivity activity;
    final int index;

    SlotClickListener(CableDetailActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onDebouncedClick(View v) {
        CableDetailActivity.stepRefresh(activity, index);
    }
}
