/*
 * Value type pairing a title with a TextView. Two instances are equal only when both the title and
 * the view are equal, and hashCode combines the same two fields so that equal instances hash
 * alike.
 */
package app.plan2;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Situation)) {
            return false;
        }
        Situation situation = (Situation) other;
        return Intrinsics.areEqual(this.title, situation.title) && Intrinsics.areEqual(this.view, situation.view);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier mix: for example, a title hash of 10 and a view hash of 3 give 10
        // * 31 + 3 = 313.
        return (this.title.hashCode() * 31) + this.view.hashCode();
    }

    @Override
    public String toString() {
        return "Situation(title=" + this.title + ", view=" + this.view + ')';
    }
}
