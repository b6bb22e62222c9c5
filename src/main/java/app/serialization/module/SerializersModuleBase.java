/*
 * Abstract lookup API for serializers. It covers registering into a ModuleCollector, contextual
 * lookup by class and type-argument serializers, and polymorphic lookup by value or by serialized
 * class name. getContextualDefault supplies the default list argument.
 */
package app.serialization.module;

import S5.v_2;

import e6.k_2;

import java.util.List;

public abstract class SerializersModuleBase {
    public abstract void registerModule(ModuleCollector moduleCollector);

    public abstract A6.b_2 getContextual(l6.b_2 kClass, List typeArgumentsSerializers);

    public abstract A6.h_2 getPolymorphicSerializer(l6.b_2 baseClass, Object value);

    public abstract A6.a_2 getPolymorphic(l6.b_2 baseClass, String serializedClassName);

    /**
     * Marker constructor that forwards to the private one.
     */
    public SerializersModuleBase(k_2 defaultConstructorMarker) {
        this();
    }

    private SerializersModuleBase() {
    }

    // Default-argument bridge for getContextual: bit 2 of the mask substitutes an empty list.
    public static A6.b_2 getContextualDefault(SerializersModuleBase object, l6.b_2 kClass, List list, int mask, Object marker) {
        // A non-null marker means a super call, which this bridge refuses.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContextual");
        }
        A6.b_2 kSerializer = object.getContextual(kClass, (mask & 2) != 0 ? v_2.l() : list);
        return kSerializer;
    }
}
