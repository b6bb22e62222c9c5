/*
 * Logger that ignores everything. forClass and forName return this same instance, isEnabled
 * answers false for every level, and each logging method has an empty body.
 */
package app.logging;

public final class NoOpLogger implements Logger {
    @Override
    public Logger forClass(Class clazz) {
        return this;
    }

    @Override
    public Logger forName(String name) {
        return this;
    }

    @Override
    public boolean isEnabled(LogLevel level) {
        // Answering false lets callers that guard their logging with isEnabled skip formatting
        // messages altogether.
        return false;
    }

    @Override
    public void error(String msg) {
    }

    @Override
    public void errorWithCause(String msg, Exception e) {
    }

    @Override
    public void debug(String msg) {
    }

    @Override
    public void info(String msg) {
    }

    @Override
    public void trace(String msg) {
    }
}
