/*
 * Clock with one shared instance, created on the first getInstance call, that reports
 * System.currentTimeMillis.
 */
package time.clock;

public class SystemClock implements Clock {

    private static SystemClock instance;

    private SystemClock() {
    }

    public static SystemClock getInstance() {
        if (instance == null) {
            instance = new SystemClock();
        }
        return instance;
    }

    @Override
    public long currentMillis() {
        return System.currentTimeMillis();
    }
}
