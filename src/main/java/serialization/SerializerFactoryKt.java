/*
 * Static pass-throughs to kotlinx SerializersKt that look up a serializer from a SerializersModule
 * and a reflective Type. serializerForType throws when no serializer matches, while
 * serializerForTypeOrNull returns null instead.
 */
package serialization;

import kotlinx.serialization.SerializersKt;

import java.lang.reflect.Type;

public abstract class SerializerFactoryKt {
    public static final kotlinx.serialization.KSerializer serializerForType(kotlinx.serialization.modules.SerializersModule module, Type type) {
        return SerializersKt.serializer(module, type);
    }

    public static final kotlinx.serialization.KSerializer serializerForTypeOrNull(kotlinx.serialization.modules.SerializersModule module, Type type) {
        return SerializersKt.serializerOrNull(module, type);
    }
}
