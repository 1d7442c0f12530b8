/*
 * Single-method contract: report a named event with parameters, with completion signalled through
 * an EventCallback.
 */
package app.analytics4;

import java.util.Map;

public interface EventTracker {
    void trackEvent(String eventName, Map<String, ?> params, EventCallback callback);
}
