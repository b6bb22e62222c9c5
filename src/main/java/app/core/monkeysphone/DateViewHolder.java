/*
 * Bare RecyclerView holder; DateListAdapter finds its child views through itemView on each bind.
 */
package app.core.monkeysphone;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class DateViewHolder extends RecyclerView.ViewHolder {
    public DateViewHolder(View itemView) {
        super(itemView);
    }
}
