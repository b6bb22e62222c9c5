package monthfilter;

/** Injection to perform during {@code onAttach}. */
public interface PolicyDialogComponent {
  /**
   * Invoked once from the monthfilter base fragment's injectOnce.
   */
  void inject(McarePlusPolicyFragment injectee);
}
