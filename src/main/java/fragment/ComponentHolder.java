/*
 * Declares one callback that registers a StandardDalmelinDialog with its implementer.
 */
package fragment;

public interface ComponentHolder {
    void registerComponent(StandardDalmelinDialog fragment);
}
