package app.guide.lifeservice;

/**
 * Static flag whose isEnabled always returns true, with no condition checked.
 */
public abstract class DefaultFlag {
    public static boolean isEnabled() {
        return true;
    }
}
