/*
 * Holds every argument of one call and replays it: as a Function2 taking a Composer and an
 * Integer, invoke hands the fifteen stored values plus those two to
 * PointContentKt.callRestartPointContent. The object is built once with fixed arguments and can
 * then be invoked any number of times with a fresh Composer.
 */
package norvolor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import java.util.List;

public final class PointTotalPriceBarContent implements Function2 {
    public final String text;
    public final int number;
    public final List items;
    public final String secondText;
    public final int secondNumber;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Modifier modifier;
    public final Modifier secondModifier;
    /**
     * changed, changed1 and defaults are stored as given and forwarded unchanged as the last three
     * ints, after the two modifiers.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public PointTotalPriceBarContent(String text, int number, List items, String secondText, int secondNumber, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Modifier modifier, Modifier secondModifier, int changed, int changed1, int defaults) {
        this.text = text;
        this.number = number;
        this.items = items;
        this.secondText = secondText;
        this.secondNumber = secondNumber;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.modifier = modifier;
        this.secondModifier = secondModifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts expect the first argument to be a Composer and the second an Integer; any
        // other type throws ClassCastException here.
        return PointContentKt.callRestartPointContent(this.text, this.number, this.items, this.secondText, this.secondNumber, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.modifier, this.secondModifier, this.changed, this.changed1, this.defaults, (Composer) obj, (Integer) obj2);
    }
}
