/*
 * Turns lifecycle callbacks into analytics events for the single LogEventListener passed in:
 * onResume sends Started and onPause sends Stopped, while onStart, onStop and onDestroy send
 * nothing.
 */
package app.navigation;

import D5.r1_2;
import app.ui.layout.LogEvent;
import app.ui.layout.LogEventListener;
import sf.l_2;

public final class AnalyticsLifecycleObserver implements androidx.lifecycle.f_2 {

    public final LogEventListener listener;

    public AnalyticsLifecycleObserver(LogEventListener logEventListener) {
        this.listener = logEventListener;
    }

    @Override
    public final void c(androidx.lifecycle.s_2 owner) {
        r1_2.b(owner);
    }

    @Override
    public final void onDestroy(androidx.lifecycle.s_2 owner) {
    }

    @Override
    public final void onPause(androidx.lifecycle.s_2 owner) {
        // Stopped is sent on pause rather than on stop, so each Started from onResume is paired
        // with the next pause, not with onStop.
        this.listener.onEvent(LogEvent.Stopped.INSTANCE);
    }

    @Override
    public final void onResume(androidx.lifecycle.s_2 owner) {
        l_2.f(owner, "owner");
        this.listener.onEvent(LogEvent.Started.INSTANCE);
    }

    @Override
    public final void onStart(androidx.lifecycle.s_2 owner) {
        l_2.f(owner, "owner");
    }

    @Override
    public final void onStop(androidx.lifecycle.s_2 owner) {
    }
}
