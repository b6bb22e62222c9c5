/*
 * Click handler for one row's two icons: imageEnd calls the adapter's edit callback and imageStart
 * calls its delete callback, each with the row's current position and the visible item at that
 * position.
 */
package app.pagecache.flow;

import app.ui.binding.MediaTileBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.DebouncedClickListener;

import kotlin.jvm.internal.Intrinsics;

class SangyongguClickListener extends DebouncedClickListener {
    final MediaTileBinding binding;
    final SangyongguAdapter adapter;
    final SangyongguAdapter.SangyongguViewHolder holder;

    SangyongguClickListener(MediaTileBinding binding, SangyongguAdapter adapter, SangyongguAdapter.SangyongguViewHolder holder) {
        this.binding = binding;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onDebouncedClick(View v) {
        // NO_POSITION (-1) means the row has no current adapter position, for example after a
        // removal before layout; indexing with it would throw, so the click is dropped.
        if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        if (Intrinsics.areEqual(v, binding.imageEnd)) {
            adapter.getOnEditClicked().invoke(holder.getBindingAdapterPosition(),
                    adapter.getVisibleItems().get(holder.getBindingAdapterPosition()));
        } else if (Intrinsics.areEqual(v, binding.imageStart)) {
            adapter.getOnDeleteClicked().invoke(holder.getBindingAdapterPosition(),
                    adapter.getVisibleItems().get(holder.getBindingAdapterPosition()));
        }
    }
}
