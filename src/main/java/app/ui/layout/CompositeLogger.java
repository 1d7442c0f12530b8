/*
 * Fans every logging call out to a list of Logger instances, calling each in list order with the
 * same arguments. The constructor stores the given list itself, not a copy, so later changes to
 * that list change which loggers receive calls; an empty list turns every method into a no-op
 * after the argument checks.
 */
package app.ui.layout;

import java.util.Iterator;
import java.util.List;

import sf.Intrinsics;

public final class CompositeLogger implements Logger {
    public final List<Logger> loggers;

    public CompositeLogger(List<? extends Logger> loggers) {
        this.loggers = (List<Logger>) loggers;
    }

    @Override // app.ui.layout.Logger
    public final void logThrowable(String tag, String message, Throwable throwable) {
        // Only tag and throwable go through Intrinsics.f here; message is forwarded unchecked.
        Intrinsics.f(tag, "tag");
        Intrinsics.f(throwable, "e");
        // An exception thrown by one logger leaves the loop, so loggers later in the list do not
        // receive that call.
        Iterator<Logger> it = this.loggers.iterator();
        while (it.hasNext()) {
            it.next().logThrowable(tag, message, throwable);
        }
    }

    @Override // app.ui.layout.Logger
    public final void d(String tag, String log) {
        Intrinsics.f(tag, "tag");
        Intrinsics.f(log, "log");
        Iterator<Logger> it = this.loggers.iterator();
        while (it.hasNext()) {
            it.next().d(tag, log);
        }
    }

    @Override // app.ui.layout.Logger
    public final void e(String tag, String log) {
        Intrinsics.f(tag, "tag");
        Intrinsics.f(log, "log");
        Iterator<Logger> it = this.loggers.iterator();
        while (it.hasNext()) {
            it.next().e(tag, log);
        }
    }

    @Override // app.ui.layout.Logger
    public final void i(String tag, String log) {
        Intrinsics.f(tag, "tag");
        Intrinsics.f(log, "log");
        Iterator<Logger> it = this.loggers.iterator();
        while (it.hasNext()) {
            it.next().i(tag, log);
        }
    }

    @Override // app.ui.layout.Logger
    public final void w(String tag, String log) {
        Intrinsics.f(tag, "tag");
        Intrinsics.f(log, "log");
        Iterator<Logger> it = this.loggers.iterator();
        while (it.hasNext()) {
            it.next().w(tag, log);
        }
    }
}
