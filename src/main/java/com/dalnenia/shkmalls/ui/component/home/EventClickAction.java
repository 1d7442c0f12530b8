/*
 * Binds a stored event to a one-argument callback so it can be fired later with no arguments, as a
 * click handler. The mode picks the type the stored object is cast to, so the mode and event given
 * to the constructor must agree.
 */
package com.dalnenia.shkmalls.ui.component.home;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.parking.LabelText;

public final class EventClickAction implements NoArgAction {
    // Modes 0 to 2 pass a RealTimeEvent, any other value a LabelText
    public final int mode;
    public final Function1 onEvent;
    public final Object event;

    @Override // app.function.NoArgAction
    public final Object invoke() {
        // A mismatch such as mode 3 with a RealTimeEvent throws ClassCastException in the cast
        // below; onEvent is called without a null check.
        if (this.mode == 0) {
            this.onEvent.invoke((RealTimeEvent) this.event);
            return Unit.INSTANCE;
        } else if (this.mode != 1) {
            if (this.mode != 2) {
                this.onEvent.invoke((LabelText) this.event);
                return Unit.INSTANCE;
            }
            this.onEvent.invoke((RealTimeEvent) this.event);
            return Unit.INSTANCE;
        } else {
            this.onEvent.invoke((RealTimeEvent) this.event);
            return Unit.INSTANCE;
        }
    }

    public EventClickAction(Function1 onEvent, int mode, Object event) {
        this.mode = mode;
        this.onEvent = onEvent;
        this.event = event;
    }
}
