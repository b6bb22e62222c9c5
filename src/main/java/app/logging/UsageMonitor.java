/*
 * Contract for monitors that hand out an instance per class and receive start and end calls, each
 * carrying a millisecond value.
 */
package app.logging;

public interface UsageMonitor {
    UsageMonitor forClass(Class clazz);

    void recordStart(long millis);

    void recordEnd(long millis);
}
