/*
 * Static accessor that applies c_2.c to ProviderSingleton's provider and casts the result to J_2.
 */
package app.provider;

import N5.c_2;
import N5.d_2;

import p6.J_2;

public abstract class ProviderBase implements d_2 {

    public static J_2 fetchProvider() {
        return (J_2) c_2.c(ProviderSingleton.INSTANCE.getProvider());
    }
}
