/*
 * Logging contract implemented by LogcatLogger and CompositeLogger: four tag-and-text methods plus
 * logThrowable.
 */
package app.ui.layout;

public interface Logger {
    void d(String tag, String log);

    void e(String tag, String log);

    void i(String tag, String log);

    void logThrowable(String tag, String message, Throwable throwable);

    void w(String tag, String log);
}
