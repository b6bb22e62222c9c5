/*
 * Registers a handler with an Executor for an event type, and removes it again.
 */
package app.events;

import java.util.concurrent.Executor;

public interface EventSubscriber {
    void subscribe(Class eventType, Executor executor, EventHandler handler);

    void unsubscribe(Class eventType, EventHandler handler);
}
