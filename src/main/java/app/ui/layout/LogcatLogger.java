/*
 * Logger that writes to android.util.Log at the matching level, but only when the enabled flag
 * given at construction is true; otherwise each method returns after its argument checks.
 */
package app.ui.layout;

import android.util.Log;

import sf.Intrinsics;

public final class LogcatLogger implements Logger {
    /**
     * Final, so a disabled instance stays silent for its whole life; switching logging on takes a
     * new instance.
     */
    public final boolean enabled;

    public LogcatLogger(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // app.ui.layout.Logger
    public final void logThrowable(String tag, String message, Throwable throwable) {
        Intrinsics.f(tag, "tag");
        Intrinsics.f(throwable, "e");
        if (this.enabled) {
            // The throwable goes to Log.e along with the message, so Logcat shows its stack trace.
            Log.e(tag, message, throwable);
        }
    }

    @Override // app.ui.layout.Logger
    public final void d(String tag, String log) {
        Intrinsics.f(tag, "tag");
        Intrinsics.f(log, "log");
        if (this.enabled) {
            Log.d(tag, log);
        }
    }

    @Override // app.ui.layout.Logger
    public final void e(String tag, String log) {
        Intrinsics.f(tag, "tag");
        Intrinsics.f(log, "log");
        if (this.enabled) {
            Log.e(tag, log);
        }
    }

    @Override // app.ui.layout.Logger
    public final void i(String tag, String log) {
        Intrinsics.f(tag, "tag");
        Intrinsics.f(log, "log");
        if (this.enabled) {
            Log.i(tag, log);
        }
    }

    @Override // app.ui.layout.Logger
    public final void w(String tag, String log) {
        Intrinsics.f(tag, "tag");
        Intrinsics.f(log, "log");
        if (this.enabled) {
            Log.w(tag, log);
        }
    }
}
