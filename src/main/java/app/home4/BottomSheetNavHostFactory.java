/*
 * Works as a one-argument function whose branch is chosen by kind. Kind 0 checks a string and
 * returns a fixed value. Kind 1 builds a transition from its scope. Any other kind maps a Pf.l_2
 * to the next month.
 */
package app.home4;

import j$.time.LocalDate;
import j$.time.Month;

public final class BottomSheetNavHostFactory implements rf.l_2 {
    public final int kind;

    public BottomSheetNavHostFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object m(Object p0) {
        // kind is final, so an instance always takes the same branch.
        switch (this.kind) {
            case 0: {
                sf.l_2.f((String) p0, "it");
                return cf.E_2.a;
            }
            case 1: {
                androidx.compose.animation.d_2 transitionScope = (androidx.compose.animation.d_2) p0;
                sf.l_2.f(transitionScope, "it");
                return transitionScope.c(2, U.n_2.d(230, 0, null, 6), androidx.compose.animation.e_2.u);
            }
            default: {
                Pf.l_2 current = (Pf.l_2) p0;
                sf.l_2.f(current, "current");
                Month month = current.g();
                // Example: for MARCH the ordinal 2 becomes (2 + 1) % 12 = 3, which is APRIL in the
                // same year. DECEMBER never reaches the modulo because the first branch handles
                // it.
                LocalDate date = current.g;
                // Advance to the next month, rolling over to January of the next year
                return month == Month.DECEMBER ? new Pf.l_2(date.getYear() + 1, Month.JANUARY)
                        : new Pf.l_2(date.getYear(),
                                Month.values()[(current.g().ordinal() + 1) % Month.values().length]);
            }
        }
    }
}
