/*
 * Holds one promotion row and fills it. The title goes into thirdText, the content is converted
 * with StringKt.toHtml into tvPromotionContent, and IndentFormatter then adds hanging indents to
 * that content.
 */
package app.plan2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util3.StringKt;

import app.ui.binding.TripleTextBinding2;

import kotlin.jvm.internal.Intrinsics;

import unnamed.MobileAllPromotion;

public final class PromotionViewHolder extends RecyclerView.ViewHolder {
  private final TripleTextBinding2 binding;

  public PromotionViewHolder(TripleTextBinding2 binding) {
    super(binding.getRoot());
    Intrinsics.checkNotNullParameter(binding, "binding");
    this.binding = binding;
  }

  /**
   * 프로모션 내용을 ViewHolder의 Text에 적용한다.
   */
  public final void bind(final MobileAllPromotion mobileAllPromotion) {
    Intrinsics.checkNotNullParameter(mobileAllPromotion, "data");

    TripleTextBinding2 mobileAllPromotionBinding = this.binding;
    mobileAllPromotionBinding.thirdText.setText(mobileAllPromotion.getTitle());

    // html 기능 적용
    mobileAllPromotionBinding.tvPromotionContent.setText(StringKt.toHtml(mobileAllPromotion.getContent()));

    TextView textView = mobileAllPromotionBinding.tvPromotionContent;
    Intrinsics.checkNotNullExpressionValue(textView, "tvPromotionContent");
    // Must run after setText, because the indent is computed from the text currently in the view.
    // Each bind sets the text again, so the spans are rebuilt every time.
    IndentFormatter.applyHangingIndent(textView);
  }

  public final TripleTextBinding2 getBinding() {
    return this.binding;
  }
}
