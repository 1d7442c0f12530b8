/*
 * Wraps a card and a one-argument callback into a no-argument action, so the callback can be fired
 * later with either the card or its Value field, chosen by kind.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.wallet;

import model.CardInfo;

import app.function.NoArgAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kind 0 hands the callback the card's value, any other kind hands it the card itself.
public final class WalletCallbackAction implements NoArgAction {
    public final int kind;
    public final Function1 callback;
    public final CardInfo state;

    public WalletCallbackAction(Function1 callback, CardInfo state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Whatever the callback returns is dropped, and the action yields Unit for both kinds.
     */
    @Override // app.function.NoArgAction
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The field is read when invoke runs, not at construction; a null state throws
                // here, while the other kind passes the null straight to the callback.
                this.callback.invoke(this.state.Value);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.state);
                return Unit.INSTANCE;
        }
    }
}
