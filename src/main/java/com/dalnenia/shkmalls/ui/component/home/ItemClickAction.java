/*
 * Binds a PersonalisedBanner to a one-argument callback so a click can deliver it with no
 * arguments. The branches for modes 0 to 4 and the fallback all make the same call, so any mode
 * value gives the same result: onClick receives the item and invoke returns Unit.
 */
package com.dalnenia.shkmalls.ui.component.home;

import app.config.PersonalisedBanner;
import app.function.NoArgAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements NoArgAction {
    public final int mode;
    public final Function1 onClick;
    public final PersonalisedBanner item;

    @Override // app.function.NoArgAction
    public final Object invoke() {
        // Unlike the Boolean-gated callback in this package, there is no condition and no null
        // check here, so onClick must be non-null.
        if (this.mode == 0) {
            this.onClick.invoke(this.item);
            return Unit.INSTANCE;
        } else if (this.mode != 1) {
            if (this.mode != 2) {
                if (this.mode != 3) {
                    if (this.mode != 4) {
                        this.onClick.invoke(this.item);
                        return Unit.INSTANCE;
                    }
                    this.onClick.invoke(this.item);
                    return Unit.INSTANCE;
                }
                this.onClick.invoke(this.item);
                return Unit.INSTANCE;
            }
            this.onClick.invoke(this.item);
            return Unit.INSTANCE;
        } else {
            this.onClick.invoke(this.item);
            return Unit.INSTANCE;
        }
    }

    public ItemClickAction(Function1 onClick, PersonalisedBanner item, int mode) {
        this.mode = mode;
        this.onClick = onClick;
        this.item = item;
    }
}
