/*
 * Puts the name from a ValdaroDataUiState into a header row's label; bind sets only that text and
 * keeps no other state.
 */
package app.plan2;

import app.ui.binding.HeaderBinding2;
import app.valdaro.ValdaroDataUiState;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    private final HeaderBinding2 binding;

    public HeaderViewHolder(HeaderBinding2 binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(ValdaroDataUiState data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.binding.textLabel.setText(data.getValdaroName());
    }
}
