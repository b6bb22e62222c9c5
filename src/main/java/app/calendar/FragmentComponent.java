package app.calendar;

/** Injection to perform during {@code onAttach}. */
public interface FragmentComponent {
  /**
   * Called once per fragment instance from the base class's onAttach path.
   */
  void inject(CalendarDialogFragment injectee);
}
