package serialization;

/**
 * Read-side counterpart of Serializer. KSerializer joins the two.
 */
public interface Deserializer {
    // Get the descriptor associated with this Deserializer
    C6.f_2 getDescriptor();

    // Deserialize function that uses a Decoder and returns the decoded object
    Object deserialize(D6.e_2 decoder);
}
