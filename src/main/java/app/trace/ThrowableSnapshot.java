/*
 * Value holder for one throwable's class name, message and stack trace; cause points to the next
 * snapshot, so a cause chain becomes a singly linked list.
 */
package app.trace;

/**
 * Snapshot of a throwable, linked to the snapshot of its cause.
 */
public final class ThrowableSnapshot {

    public final String className;

    public final String message;

    public final StackTraceElement[] stackTrace;

    public final ThrowableSnapshot cause;

    public ThrowableSnapshot(
            String className,
            String message,
            StackTraceElement[] stackTrace,
            ThrowableSnapshot cause
    ) {
        this.className = className;
        this.message = message;
        // Stores the caller's array itself, so later changes to that array show through this
        // field.
        this.stackTrace = stackTrace;
        this.cause = cause;
    }
}
