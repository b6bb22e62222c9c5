/*
 * Gives a TextView a hanging indent below starred entries. The text is cut into segments, each
 * running from one '*' to the next '*' or to the end of the text. A segment gets a margin only if
 * it contains a newline and " : ". The margin starts just after the segment's first newline and is
 * as wide, in pixels, as the segment's text up to and including its first ": ". Text without any
 * '*' is left untouched.
 */
package app.plan2;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.style.LeadingMarginSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class IndentFormatter {
  /**
   * The view must already hold its final text, because the spans are built from its current
   * contents and the text is then set again.
   */
  public static final void applyHangingIndent(TextView textView) {
    applyIndentSpans(textView);
  }

  private static final void applyIndentSpans(TextView textView) {
    String fullText = textView.getText().toString();

    // Early exit: with no '*' there are no segments, so the text is neither rebuilt nor reset.
    if (!StringsKt.contains(fullText, "*", false)) {
      return;
    }

    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder((CharSequence) textView.getText());
    Iterable iterableY = StringsKt.getIndices(fullText);

    ArrayList arrayList = new ArrayList();

    Iterator it = iterableY.iterator();
    while (it.hasNext()) {
      Object next = it.next();
      // Collects the index of every '*'. For example, "*A : x\n y*B" gives [0, 9], so the first
      // segment is "*A : x\n y".
      if (fullText.charAt(((Number) next).intValue()) == '*') {
        arrayList.add(next);
      }
    }

    int i = 0;
    for (Object obj : (Iterable) arrayList) {
      int i2 = i + 1;
      if (i < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      int i4 = ((Number) obj).intValue();
      // 현재 '*'부터 다음 '*'(없으면 문자열 끝)까지를 한 구간으로 쪼갠다.
       int i5 = i2 >= 0 && i2 < arrayList.size() ? ((Number) arrayList.get(i2)).intValue() : fullText.length();

      // substring은 string의 index 기반 문자열 자르기이다.
      String substring = fullText.substring(i4, i5);
      Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");

      int iE0 = StringsKt.indexOf(substring, '\n', 0, false);

      // ": " 바로 뒤의 위치
      int iF0 = StringsKt.indexOf(substring, ": ", 0, false) + 2;

      // iF0 > 1 only when ": " was found, since indexOf returns -1 otherwise and -1 + 2 = 1. In
      // "*A : x\n y", iE0 = 6 and iF0 = 5, so the margin is the width of "*A : " and covers
      // indexes 7 to 9.
      if (iE0 >= 0 && StringsKt.contains(substring, " : ", false) && iF0 > 1) {
        // Measure the prefix up to and including ": "
        Paint paint = textView.getPaint();
        String strSubstring2 = substring.substring(0, iF0);
        Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
        int iMeasureText = (int) paint.measureText(strSubstring2);

        // Indent the text after the newline by the prefix width
        spannableStringBuilder.setSpan(new LeadingMarginSpan.Standard(iMeasureText), i4 + iE0 + 1, i5, 33);
      }
      i = i2;
    }
    // The builder was created from the original CharSequence, so spans already on the text stay
    // alongside the new margins.
    textView.setText(spannableStringBuilder);
  }
}
