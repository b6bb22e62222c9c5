package app.valdaro;

/**
 * HiltBannerBaseFragment casts its generated component to this to inject CompareFragment.
 */
public interface FragmentInjector {
    void inject(CompareFragment compareFragment);
}
