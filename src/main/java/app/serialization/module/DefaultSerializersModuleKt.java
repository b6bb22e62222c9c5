/*
 * Returns DefaultModuleHolder's single module; every call yields the same instance.
 */
package app.serialization.module;

public abstract class DefaultSerializersModuleKt {
    public static final SerializersModuleBase getDefaultSerializersModule() {
        return DefaultModuleHolder.getDefaultModule();
    }
}
