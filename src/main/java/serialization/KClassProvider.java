package serialization;

/**
 * Declares a single accessor that returns a kotlinx SerializersModule, and StringSerialFormat
 * builds on it.
 */
public interface KClassProvider {
    kotlinx.serialization.modules.SerializersModule getKClass();
}
