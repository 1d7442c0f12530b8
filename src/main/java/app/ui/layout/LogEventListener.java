/*
 * Callback contract: implementers receive each LogEvent through onEvent.
 */
package app.ui.layout;

public interface LogEventListener {
    void onEvent(LogEvent logEvent);
}
