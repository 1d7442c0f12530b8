/*
 * Supplies initial values selected by kind; kinds 2, 5 and any other unlisted value all return
 * Unit.INSTANCE.
 */
package app.restaurant.ui;

import androidx.compose.runtime.d1_2;

import androidx.compose.runtime.l1_2;

import java.util.ArrayList;

import cf.Unit;

import rf.Function0;

public final class DefaultValueSupplier implements Function0 {
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return d1_2.a(0);
            case 1:
                // A new list on every call, so no two callers share one.
                return new ArrayList();
            case 2:
                return Unit.INSTANCE;
            case 3:
                // Returns the shared Boolean.FALSE constant rather than a state holder, unlike
                // kind 4.
                return Boolean.FALSE;
            case 4:
                return l1_2.g(Boolean.FALSE);
            case 5:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
