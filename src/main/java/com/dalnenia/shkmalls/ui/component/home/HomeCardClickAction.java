/*
 * Binds a HomeCard to a one-argument callback so a click can deliver it with no arguments. Every
 * mode takes the same path, so invoke always passes the card to onClick and returns Unit.
 */
package com.dalnenia.shkmalls.ui.component.home;

import app.function.NoArgAction;

import com.dalnenia.shkmalls.share.data.home.HomeCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeCardClickAction implements NoArgAction {
    public final int mode;
    public final Function1 onClick;
    public final HomeCard card;

    @Override // app.function.NoArgAction
    public final Object invoke() {
        // onClick is called without a null check, so it must be set; a null card is passed through
        // as is.
        if (this.mode == 0) {
            this.onClick.invoke(this.card);
            return Unit.INSTANCE;
        } else if (this.mode != 1) {
            if (this.mode != 2) {
                this.onClick.invoke(this.card);
                return Unit.INSTANCE;
            }
            this.onClick.invoke(this.card);
            return Unit.INSTANCE;
        } else {
            this.onClick.invoke(this.card);
            return Unit.INSTANCE;
        }
    }

    public HomeCardClickAction(Function1 onClick, HomeCard card, int mode) {
        this.mode = mode;
        this.onClick = onClick;
        this.card = card;
    }
}
