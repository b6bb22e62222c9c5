package app.norvolor;

/**
 * The fragment component's injector for the point dialog (HiltBaseFragment.InjectOnce calls it once per instance,
 * on the first attach), in the hand-written post-generation form: DaggerAppComponent's FragmentCImpl implements it.
 */
public interface PointInfoDialogFragmentInjector {
    void injectPointInfoDialogFragment(PointInfoDialogFragment fragment);
}
