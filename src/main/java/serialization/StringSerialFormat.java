package serialization;

/**
 * Format that encodes values to strings and decodes them from strings.
 */
public interface StringSerialFormat extends KClassProvider {
    String encodeToString(Serializer serializer, Object value);
    /**
     * Use the deserializer that matches the serializer the string was encoded with.
     */
    Object decodeFromString(Deserializer deserializer, String value);
}
