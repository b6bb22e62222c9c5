/*
 * Declares an empty interface with a nested class of static lifecycle callbacks for create, start,
 * resume, pause and stop. Each callback takes the registry and does nothing.
 */
package app.listener.lifecycle;

public interface ActivityObserverRegistry {

    public abstract class ActivityObserverDefaults {

        public static void onCreate(ActivityObserverRegistry registry) {
        }

        public static void onStart(ActivityObserverRegistry registry) {
        }

        public static void onResume(ActivityObserverRegistry registry) {
        }

        public static void onPause(ActivityObserverRegistry registry) {
        }

        public static void onStop(ActivityObserverRegistry registry) {
        }
        
    }
    
}
