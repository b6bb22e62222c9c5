package app.banner;

/** Injects dependencies into a {@link McareBannerDialogFragment}. */
public interface FragmentInjector {
    /**
     * Called once per fragment instance from HiltFragment.inject, on the first onAttach.
     */
    void inject(McareBannerDialogFragment fragment);
}
