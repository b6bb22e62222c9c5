/*
 * Injection entry point for QnaDialogFragment, called once from BaseInjectFragment.injectIfNeeded.
 */
package app.qna;

public interface Injector {
	void inject4(QnaDialogFragment fragment);
}
