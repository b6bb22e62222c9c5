/*
 * Lets InjectableFragment's generated component inject a StandardNoticeScheduleFragment.
 */
package app.cache;

public interface ViewInjector {
    void injectStandardNoticeScheduleFragment(StandardNoticeScheduleFragment dialog);
}
