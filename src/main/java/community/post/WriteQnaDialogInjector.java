/*
 * Declares the injection entry point that HiltFragmentBase calls to inject a WriteQnaDialog.
 */
package community.post;

public interface WriteQnaDialogInjector {
    void inject(WriteQnaDialog writeQnaDialog);
}
