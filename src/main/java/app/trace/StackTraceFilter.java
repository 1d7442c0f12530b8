package app.trace;

/**
 * Transforms an array of stack trace elements.
 */
public interface StackTraceFilter {

    /**
     * @param elements stack trace elements to transform
     * @return the resulting stack trace elements
     */
    StackTraceElement[] filter(StackTraceElement[] elements);
}
