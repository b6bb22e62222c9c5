package app.base;

/**
 * What the fragment component that HiltFragmentBase asks for must do: inject ButtonGridDialog's
 * fields (Hilt's ButtonGridDialog_GeneratedInjector, written by hand like the other injectors).
 */
public interface ComponentContract {
    void injectButtonGridDialog(ButtonGridDialog buttonGridDialog);
}
