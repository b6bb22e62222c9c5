/*
 * Callbacks through which a module reports per-class serializer and deserializer providers and
 * polymorphic subclass serializers.
 */
package app.serialization.module;

import functions.l_2;

public interface ModuleCollector {
    void registerSerializer(l6.b_2 forClass, l_2 provider);

    void registerDeserializer(l6.b_2 forClass, l_2 provider);

    void registerPolymorphic(l6.b_2 baseClass, l6.b_2 actualClass, A6.b_2 actualSerializer);
}
