/*
 * Records each call to l as a LoggingEvent in a queue the caller supplies, rather than producing
 * output itself. The constructor copies the wrapped logger's field a into loggerName, and getName
 * returns it. l builds an event holding the level and the wrapped logger, then appends it to the
 * queue, which other code can share.
 */
package app.logging.slf4j;

import java.util.Queue;

import org.slf4j.helpers.i_2;

public final class QueueingLogger extends org.slf4j.helpers.c_2 {
    private static final long serialVersionUID = -176083308134819629L;

    public final i_2 delegate;

    public final String loggerName;

    public final Queue<LoggingEvent> events;

    public QueueingLogger(i_2 logger, Queue<LoggingEvent> queue) {
        this.delegate = logger;
        // Reading logger.a here means a null logger fails at construction, not at the first call
        // to l.
        this.loggerName = logger.a;
        this.events = queue;
    }

    /**
     * This override and the four boolean overrides after it all return true with no condition.
     */
    @Override // org.slf4j.helpers.c_2
    public final boolean a() {
        return true;
    }

    @Override // org.slf4j.helpers.c_2
    public final boolean b() {
        return true;
    }

    @Override // org.slf4j.helpers.c_2
    public final boolean c() {
        return true;
    }

    @Override // org.slf4j.helpers.c_2
    public final boolean e() {
        return true;
    }

    @Override // org.slf4j.helpers.c_2
    public final boolean g() {
        return true;
    }

    @Override // org.slf4j.helpers.c_2
    public final String getName() {
        return this.loggerName;
    }

    @Override // org.slf4j.helpers.c_2
    public final void l(LogLevel level) {
        LoggingEvent loggingEvent = new LoggingEvent();
        System.currentTimeMillis();
        loggingEvent.level = level;
        loggingEvent.logger = this.delegate;
        Thread.currentThread().getName();
        // Queue.add throws IllegalStateException when a capacity-limited queue is full, so the
        // queue passed in bounds how many events can be recorded.
        this.events.add(loggingEvent);
    }
}
