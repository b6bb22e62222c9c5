package serialization;

/**
 * Combines a Serializer and a Deserializer sharing one descriptor.
 */
public interface KSerializer extends Serializer, Deserializer {
    /**
     * Redeclared so both parent interfaces share one getDescriptor.
     */
    @Override
    kotlinx.serialization.descriptors.SerialDescriptor getDescriptor();
}
