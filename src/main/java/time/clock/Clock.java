package time.clock;

/**
 * A source of the current time in milliseconds, so that code reading the time can be given a fixed
 * one.
 */
public interface Clock {
    long currentMillis();
}
