/*
 * Adapts a GeneralErrorFragment into a no-argument callback: invoke calls show2 on the stored
 * fragment and returns Unit. The type code is stored, but every case of its switch, default
 * included, makes that same call.
 */
package com.dalnenia.shkmalls.fragment.common.error;

import app.function.NoArgAction;

import kotlin.Unit;

public final class ErrorFragmentRetryAction implements NoArgAction {
    public final int type;
    public final GeneralErrorFragment fragment;

    public ErrorFragmentRetryAction(GeneralErrorFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Any type value, including ones outside 0 to 2, ends in show2 and a Unit result.
        switch (type) {
            case 0: {
                this.fragment.show2();
                return Unit.INSTANCE;
            }
            case 1: {
                this.fragment.show2();
                return Unit.INSTANCE;
            }

            case 2: {
                this.fragment.show2();
                return Unit.INSTANCE;
            }

            default: {
                this.fragment.show2();
                return Unit.INSTANCE;
            }
        }
    }
}
