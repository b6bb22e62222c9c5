/*
 * Builds one SerializersModuleImpl at class initialization from five Q_2.g() results and always
 * returns that instance.
 */
package app.serialization.module;

import S5.Q_2;

public abstract class DefaultModuleHolder {
    private static final SerializersModuleBase defaultModule;

    static {
        defaultModule = new SerializersModuleImpl(Q_2.g(), Q_2.g(), Q_2.g(), Q_2.g(), Q_2.g());
    }

    public static final SerializersModuleBase getDefaultModule() {
        return defaultModule;
    }
}
