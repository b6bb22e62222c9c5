package app.guidebook2;

/**
 * The fragment component's injector of the guidebook viewer (Hilt's GuidebookFragment_GeneratedInjector): its base
 * InjectableFragment casts the component to this on the first attach. The app component (DaggerAppComponent's
 * FragmentCImpl) and AppMainBase implement it.
 */
public interface GuidebookSelectListener {
    void onSelected(GuidebookFragment fragment);
}
