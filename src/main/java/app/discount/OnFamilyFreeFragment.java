/*
 * Shows a non-cancellable dialog that offers a choice between two benefits as two rows. Tapping
 * either row reports through SelectionCallback whether row2 was the one tapped, then dismisses.
 * The view binding lives only from onCreateView to onDestroyView.
 */
package app.discount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import app.base.BaseDialogFragment;
import app.ui.binding.DetailListBinding;
import app.util2.AppUtils;

public class OnFamilyFreeFragment extends BaseDialogFragment
{
    public interface SelectionCallback
{
    /**
     * The argument is true for row2 and false for row1.
     */
    void onSelected(boolean row2Clicked);
}

    DetailListBinding rightPanel;
    SelectionCallback selectionCallback;

    @Override
    protected int computeWidth()
    {
        // Dividing before multiplying drops the remainder: 1080 gives 360 * 2 = 720, and 1000
        // gives 333 * 2 = 666.
        return AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager()) / 3 * 2;
    }

    private void onItemClicked(View view)
    {
        // setSelectionCallback must be called before a row can be tapped, since the callback is
        // invoked directly.
        selectionCallback.onSelected(view == rightPanel.row2);
        dismiss();
    }

    public void setSelectionCallback(SelectionCallback callback)
    {
        selectionCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        rightPanel = DetailListBinding.inflate(inflater, container, false);
        return rightPanel.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // Cleared so the binding does not outlive the view it was inflated for.
        rightPanel = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Back presses and outside taps cannot close it, so only a row tap dismisses.
        setCancelable(false);

        rightPanel.value2.setText("온가족 무료");
        rightPanel.value1.setText("※ 온가족 무료 4인 이상 결합 시 2번째 인터넷 1만원 할인 또는 전화 250 무료 혜택 중 선택 가능합니다.");
        rightPanel.value7.setText("100M 인터넷 기준");
        rightPanel.value6.setText("무료 250 요금제 기준");

        AppUtils.applyColorSpans(rightPanel.value4, "인터넷 {11,000원} 할인",
                ResourcesCompat.getColor(getResources(), 2131100633, null));
        AppUtils.applyColorSpans(rightPanel.value3, "집 전화 250분 {무료}",
                ResourcesCompat.getColor(getResources(), 2131100633, null));

        // These two views are not part of this layout's use and are hidden.
        rightPanel.value5.setVisibility(View.GONE);
        rightPanel.label1.setVisibility(View.GONE);
        rightPanel.row2.setBackgroundResource(2131230963);
        // After the backgrounds, row1's right edge is pinned to the parent (0 is
        // ConstraintLayout's parent id) and row2 gets a top margin.
        rightPanel.row1.setBackgroundResource(2131230966);

        ((ConstraintLayout.LayoutParams)rightPanel.row1.getLayoutParams()).rightToRight = 0;
        ((ConstraintLayout.LayoutParams)rightPanel.row2.getLayoutParams()).topMargin =
                getResources().getDimensionPixelSize(2131165381);

        // Both rows share onItemClicked, which tells them apart by identity with row2.
        rightPanel.row2.setOnClickListener(v -> onItemClicked(v));
        rightPanel.row1.setOnClickListener(v -> onItemClicked(v));
    }
}
