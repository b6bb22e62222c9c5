/*
 * Static entry point that shares one ReminderMonitor across the process; because that monitor's
 * forClass returns itself, every class gets the same counter.
 */
package app.logging;

public class UsageMonitorFactory {
    private static UsageMonitorFactory instance = new UsageMonitorFactory();
    private UsageMonitor delegate = new ReminderMonitor();

    private UsageMonitorFactory() {
    }

    public static UsageMonitor forClass(Class clazz) {
        return instance.delegate.forClass(clazz);
    }
}
