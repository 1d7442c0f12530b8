/*
 * Binds a String to a one-argument callback so the pair can be fired as a NoArgAction. invoke
 * passes the stored value to the callback and returns Unit.INSTANCE, ignoring the callback's own
 * result.
 */
package com.dalnenia.shkmalls.ui.component.mall.directory;

import app.function.NoArgAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class MallDirectorySelectAction implements NoArgAction {
    public final Function1 callback;
    // Selects which lambda body this instance runs.
    public final int index;
    public final String value;

    @Override
    public final Object invoke() {
        // Indexes 0 to 5 and the default all make the same call, so index 2 and index 9, for
        // example, both deliver value unchanged, null included.
        switch (index) {
            case 0:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 2:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 3:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 4:
                callback.invoke(value);
                return Unit.INSTANCE;
            case 5:
                callback.invoke(value);
                return Unit.INSTANCE;
            default:
                callback.invoke(value);
                return Unit.INSTANCE;
        }
    }

    /**
     * The arguments come in this order: index, value, then callback.
     */
    public MallDirectorySelectAction(int i, String value, Function1 callback) {
        this.index = i;
        this.callback = callback;
        this.value = value;
    }
}
