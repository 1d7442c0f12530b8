/*
 * Pairs a Report with one Interval and holds nothing else.
 */
package app.layout;

public final class Anchor {

    public final Interval interval;

    public Anchor(Interval interval) {
        this.interval = interval;
    }
}
