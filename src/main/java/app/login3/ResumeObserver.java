/*
 * Lifecycle callback that calls FocusHandle.request on its handle each time the owner reports
 * ON_RESUME, so focus is requested again on every resume. All other events are ignored.
 */
package app.login3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import focus.FocusHandle;

import functions.Function2;

import kotlinbase.Unit;

public final class ResumeObserver implements Function2 {
    public final FocusHandle handler;

    public ResumeObserver(FocusHandle handler) {
        this.handler = handler;
    }

    @Override
    public Unit invoke(Object owner, Object event) {
        onStateChanged((LifecycleOwner) owner, (Lifecycle.Event) event);
        return Unit.INSTANCE;
    }

    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            FocusHandle.request(this.handler);
        }
    }
}
