package serialization;

/**
 * Read-side counterpart of Serializer. KSerializer joins the two.
 */
public interface Deserializer {
    // Get the descriptor associated with this Deserializer
    kotlinx.serialization.descriptors.SerialDescriptor getDescriptor();

    // Deserialize function that uses a Decoder and returns the decoded object
    Object deserialize(kotlinx.serialization.encoding.Decoder decoder);
}
