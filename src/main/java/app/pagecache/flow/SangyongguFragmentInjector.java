/*
 * Injects members into a SangyongguDialog; GeneratedHiltFragment casts its component to this type.
 */
package app.pagecache.flow;

public interface SangyongguFragmentInjector {
    void inject(SangyongguDialog dialog);
}
