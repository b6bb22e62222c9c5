package app.valsano;

/**
 * Hilt injector for ValsaNoFragment (the care product's join dialog), obtained from the component (GeneratedDialogFragment.inject).
 */
public interface ValsaNoFragment_GeneratedInjector {
    void inject(ValsaNoFragment fragment);
}
