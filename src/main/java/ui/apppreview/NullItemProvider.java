/*
 * Provides a shared one-argument function that ignores its argument and returns null for every
 * input, null included.
 */
package ui.apppreview;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullItemProvider extends Lambda implements Function1 {
    public static final NullItemProvider INSTANCE = new NullItemProvider();

    public NullItemProvider() {
        super(1);
    }

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
