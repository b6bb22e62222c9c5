package serialization;

/**
 * Write-side interface. KSerializer pairs it with Deserializer.
 */
public interface Serializer {
    // Abstract method to get the descriptor
    kotlinx.serialization.descriptors.SerialDescriptor getDescriptor();

    // Abstract serialize function that takes an Encoder and the object to write
    void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj);
}
