/*
 * Returns one of three values, by kind. Kind 0 returns l1_2.g(null), kind 1 returns H4.c_2.c
 * applied to the Month name and values, and any other kind returns Unit.
 */
package app.home;

import androidx.compose.runtime.l1_2;

import cf.Unit;

import rf.Function0;

public final class SwitchAction implements Function0 {
    public final int kind;

    public SwitchAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each call builds its value anew; nothing is cached in this object.
        switch (kind) {
            case 0:
                return l1_2.g(null);
            case 1:
                return H4.c_2.c("io.ktor.util.date.Month", Te.Month.values());
            default:
                return Unit.INSTANCE;
        }
    }
}
