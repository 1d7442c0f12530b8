/*
 * Adapts a Boolean-taking Kotlin function so that it forwards a stored PersonalisedBanner to
 * another callback, but only when the incoming value is true. The mode is stored, yet every branch
 * of invoke does the same thing, so the result does not depend on it.
 */
package com.dalnenia.shkmalls.ui.component.home;

import app.config.PersonalisedBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function1 {
    public final int mode;
    public final Function1 callback;
    public final PersonalisedBanner item;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The argument must be a Boolean: null fails on unboxing and any other type fails the
        // cast.
        boolean booleanValue = ((Boolean) value).booleanValue();
        int currentMode = this.mode;
        if (currentMode == 0) {
            // A false value or a null callback makes this a no-op that still returns Unit.
            if (booleanValue && this.callback != null) {
                this.callback.invoke(this.item);
            }
            return Unit.INSTANCE;
        } else if (currentMode == 1) {
            if (booleanValue && this.callback != null) {
                this.callback.invoke(this.item);
            }
            return Unit.INSTANCE;
        } else {
            if (booleanValue && this.callback != null) {
                this.callback.invoke(this.item);
            }
            return Unit.INSTANCE;
        }
    }

    public BooleanCallback(Function1 callback, PersonalisedBanner item, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.item = item;
    }
}
