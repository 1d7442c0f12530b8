/*
 * Holds the level and source logger of one queued call; QueueingLogger.l fills in both fields.
 */
package app.logging.slf4j;

import org.slf4j.helpers.i_2;

public final class LoggingEvent implements LogEvent {

    public i_2 logger;

    public LogLevel level;
}
