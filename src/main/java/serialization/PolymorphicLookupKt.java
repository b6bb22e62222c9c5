package serialization;

import e6.O_2;
import e6.t_2;

import kotlin.KotlinNothingValueException;

/**
 * Looks up a deserializer for the given discriminator; fails if none is found.
 */
public abstract class PolymorphicLookupKt {
    /**
     * Either returns a non-null deserializer or does not return normally.
     */
    public static final Deserializer findDeserializerOrThrow(E6.b_2 base, D6.c_2 decoder, String discriminator) {
        t_2.e(base, "<this>");
        t_2.e(decoder, "decoder");
        Deserializer deserializer = base.h(decoder, discriminator);
        if (deserializer == null) {
            // The throw after this call is reached only if the call returns. Either way, null is
            // never returned.
            E6.c_2.a(discriminator, base.j());
            throw new KotlinNothingValueException();
        }
        return deserializer;
    }

    /**
     * Looks up a serializer for the given value; fails if none is found.
     */
    public static final Serializer findSerializerOrThrow(E6.b_2 base, D6.f_2 encoder, Object value) {
        t_2.e(base, "<this>");
        t_2.e(encoder, "encoder");
        t_2.e(value, "value");
        Serializer serializer = base.i(encoder, value);
        if (serializer == null) {
            // Reports the runtime class of value, not the base class.
            E6.c_2.b(O_2.b(value.getClass()), base.j());
            throw new KotlinNothingValueException();
        }
        return serializer;
    }
}
