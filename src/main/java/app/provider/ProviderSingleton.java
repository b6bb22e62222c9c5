/*
 * One eagerly created shared instance whose getProvider calls c0_2.b() anew on each call and keeps
 * no field.
 */
package app.provider;

import p6.J_2;
import p6.c0_2;

public final class ProviderSingleton {
    public static final ProviderSingleton INSTANCE = new ProviderSingleton();

    private ProviderSingleton() {
    }

    public final J_2 getProvider() {
        return c0_2.b();
    }
}
