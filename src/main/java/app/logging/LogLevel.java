/*
 * Severity levels that callers pass to Logger.isEnabled, declared from ERROR down to TRACE.
 */
package app.logging;

public enum LogLevel {
    ERROR,
    WARN,
    INFO,
    DEBUG,
    TRACE
}
