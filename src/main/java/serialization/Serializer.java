package serialization;

/**
 * Write-side interface. KSerializer pairs it with Deserializer.
 */
public interface Serializer {
    // Abstract method to get the descriptor
    C6.f_2 getDescriptor();

    // Abstract serialize function that takes an Encoder and the object to write
    void serialize(D6.f_2 encoder, Object obj);
}
