/*
 * Contract that HiltBaseFragment casts its generated component to, to inject a
 * MidaNoDailyFragment.
 */
package app.daily;

public interface FragmentComponent {
    void inject(MidaNoDailyFragment fragment);
}
