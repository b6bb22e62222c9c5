package app.mcare;

import androidx.annotation.NonNull;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * Predicate over Integer values that delegates to MainActivity.isPositive; the non-test methods
 * only forward to the desugared default implementations.
 */
public final class MainScreenFilter implements Predicate {
    public Predicate and(@NonNull Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(@NonNull Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object t) {
        // Any input that is not an Integer throws ClassCastException.
        return MainActivity.isPositive((Integer)t);
    }
}
