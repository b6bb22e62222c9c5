/*
 * Binds a fixed id to a two-argument callback so it can be passed where a one-argument Boolean
 * callback returning Unit is expected.
 */
package app.login2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class BooleanCallbackAdapter implements Function1 {
    final Function2 function;
    final int id;

    BooleanCallbackAdapter(Function2 function, int id) {
        this.function = function;
        this.id = id;
    }

    public final void dispatch(boolean booleanValue) {
        function.invoke(id, booleanValue);
    }

    @Override
    public Object invoke(Object value) {
        // Null or non-Boolean input throws before function is called.
        dispatch((Boolean) value);
        return Unit.INSTANCE;
    }
}
