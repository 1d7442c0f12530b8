/*
 * Marker type with two singleton implementations, Started and Stopped, each reached through its
 * INSTANCE field.
 */
package app.ui.layout;

public interface LogEvent {

    public final class Started implements LogEvent {
        public static final Started INSTANCE = new Started();
    }

    public final class Stopped implements LogEvent {
        public static final Stopped INSTANCE = new Stopped();
    }
}
