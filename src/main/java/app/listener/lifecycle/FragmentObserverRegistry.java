/*
 * Declares an empty interface with static enter and exit callbacks that take the registry and do
 * nothing.
 */
package app.listener.lifecycle;

public interface FragmentObserverRegistry {

    abstract class FragmentObserverDefaults {

        public static void onEnter(FragmentObserverRegistry registry) {
        }

        public static void onExit(FragmentObserverRegistry registry) {
        }

    }

}
