package serialization;

import A6.j_2;

import java.lang.reflect.Type;

/**
 * Both methods take the same arguments but call different j_2 methods, d and g.
 */
public abstract class SerializerFactoryKt {
    public static final KSerializer serializerForType(H6.b_2 module, Type type) {
        return j_2.d(module, type);
    }

    public static final KSerializer serializerForTypeOrNull(H6.b_2 module, Type type) {
        return j_2.g(module, type);
    }
}
