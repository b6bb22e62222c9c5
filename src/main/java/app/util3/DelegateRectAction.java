/*
 * Function1 that holds one DelegateRect; each call passes its argument to E_2.a and returns what
 * createTouchDelegateInspector builds from that rect and null.
 */
package app.util3;

import androidx.appcompat.app.E_2;

import kotlin.jvm.functions.Function1;

public final class DelegateRectAction implements Function1
{
    public final DelegateRect rect;

    public DelegateRectAction(final DelegateRect rect) {
        super();
        this.rect = rect;
    }
    @Override
    public final Object invoke(final Object o) {
        E_2.a(o);
        return ModifierExtKt.createTouchDelegateInspector(this.rect, null);
    }
}
