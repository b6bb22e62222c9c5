/*
 * View holder for header rows (pidx "-1" or "-2") in SituationAdapter. It only writes valdaroName
 * into textLabel; click handling is attached by the adapter.
 */
package app.plan2;

import androidx.recyclerview.widget.RecyclerView;

import app.valdaro.SangdamOrCompareDataUiState;

import app.ui.binding.HeaderBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class SituationViewHolder extends RecyclerView.ViewHolder {
    private final HeaderBinding2 binding;

    public SituationViewHolder(HeaderBinding2 binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    /**
     * 요금제 이름(valdaroName)을 라벨(textLabel)에 표시한다.
     */
    public final void bind(SangdamOrCompareDataUiState data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.binding.textLabel.setText(data.getValdaroName());
    }
}
