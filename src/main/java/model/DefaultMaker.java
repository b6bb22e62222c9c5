package model;

/**
 * The maker that the device lists open on (PrefStore "daltator" settings): its name, and whether the default
 * is switched off.
 */
public final class DefaultMaker {
    private final String name;
    private final boolean disabled;

    public DefaultMaker(String name, boolean disabled) {
        this.name = name;
        this.disabled = disabled;
    }

    public String getName() {
        return name;
    }

    public boolean isDisabled() {
        return disabled;
    }
}
