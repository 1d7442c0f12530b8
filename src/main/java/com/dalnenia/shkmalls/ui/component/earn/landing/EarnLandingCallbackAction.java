package com.dalnenia.shkmalls.ui.component.earn.landing;

import app.function.NoArgAction;
import app.loyalty.TelneRa;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Calls callback with the partner id for kind 0 and the whole TelneRa for any other kind;
 * the callback must accept that type.
 */
public final class EarnLandingCallbackAction implements NoArgAction {
    public final Function1 callback;
    public final TelneRa telneRa;
    public final int kind;

    public EarnLandingCallbackAction(Function1 callback, TelneRa telneRa, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.telneRa = telneRa;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // telneRa.partner must be non-null here or this throws NullPointerException.
            case 0:
                // Passes only the partner id
                this.callback.invoke(this.telneRa.partner.id);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.telneRa);
                return Unit.INSTANCE;
        }
    }
}
