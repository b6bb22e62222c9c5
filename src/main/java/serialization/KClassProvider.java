package serialization;

/**
 * StringSerialFormat extends this, so every string format supplies one.
 */
public interface KClassProvider {
    H6.b_2 getKClass();
}
