/*
 * Holds immutable start and end longs used as a Report's origin.
 */
package app.layout;

public final class Span {

    public final long start;

    public final long end;

    public Span(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
