/*
 * Logging contract in which loggers are obtained per class or per name, and isEnabled lets callers
 * skip building a message when its level is off.
 */
package app.logging;

public interface Logger {
    Logger forClass(Class clazz);

    Logger forName(String name);

    boolean isEnabled(LogLevel level);

    void error(String msg);

    void errorWithCause(String msg, Exception e);

    void debug(String msg);

    void info(String msg);

    void trace(String msg);
}
