/*
 * Static entry point that hands out loggers from one process-wide instance. Its delegate is a
 * NoOpLogger, so every logger returned through forClass or forName discards its messages.
 */
package app.logging;

public class LoggerFactory {
    private static LoggerFactory instance = new LoggerFactory();
    private Logger delegate = new NoOpLogger();

    private LoggerFactory() {
    }

    public static Logger forClass(Class clazz) {
        return instance.delegate.forClass(clazz);
    }

    public static Logger forName(String name) {
        return instance.delegate.forName(name);
    }
}
