package addon;

/**
 * Told when the discount sheet's add-on services change (the detail screen hands one to the sheet with
 * setAddonListener).
 */
public interface AddonListener {
    void onAddonsChanged();
}
