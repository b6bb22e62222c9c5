/*
 * Pairs a title string with a TextView as an immutable value, and both must be non-null. equals
 * and hashCode combine the title with the view, so two pairs match only when both their titles and
 * their views are equal by their own equals.
 */
package app.guide.ui;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 제목과 텍스트뷰를 묶는 모델
 */
public final class Situation {
    private final String title;
    private final TextView view;

    public Situation(String title, TextView view) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(view, "view");
        this.title = title;
        this.view = view;
    }

    public final TextView getView() {
        return view;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Situation)) return false;
        Situation situation = (Situation) other;
        if (!Intrinsics.areEqual(title, situation.title)) return false;
        if (!Intrinsics.areEqual(view, situation.view)) return false;
        return true;
    }

    public int hashCode() {
        return title.hashCode() * 31 + view.hashCode();
    }

    public String toString() {
        return "Situation(title=" + title + ", view=" + view + ")";
    }
}
