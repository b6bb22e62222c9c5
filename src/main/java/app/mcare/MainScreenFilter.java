/*
 * A Predicate whose test casts its argument to Integer and delegates to MainActivity.isPositive; a
 * non-Integer argument makes the cast throw. The and, negate and or overrides only call the
 * interface defaults.
 */
package app.mcare;

import androidx.annotation.NonNull;

import java.util.function.Predicate;

import sjw.core.monkeysphone.ui.screen.main.MainActivity;

public final class MainScreenFilter implements Predicate {
    public Predicate and(@NonNull Predicate other) {
        return Predicate.super.and(other);
    }

    public Predicate negate() {
        return Predicate.super.negate();
    }

    public Predicate or(@NonNull Predicate other) {
        return Predicate.super.or(other);
    }

    @Override
    public final boolean test(Object t) {
        return MainActivity.isPositive((Integer)t);
    }
}
