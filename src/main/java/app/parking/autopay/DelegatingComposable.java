/*
 * Forwards a two-argument composable call to one of three screen functions chosen by kind. It
 * passes the stored target and flags derived from changedFlags. The Integer argument is only
 * unboxed or null-checked and has no other effect.
 */
package app.parking.autopay;

import androidx.compose.runtime.Composer;
import app.cards.CardActionsKt;
import app.telnera.ui.TelneRaListScreenKt;

public final class DelegatingComposable implements rf.p_2 {

    public final int kind;
    public final Object target;
    public final int changedFlags;

    public DelegatingComposable(int changedFlags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                num.intValue();
                // Bit 0 is forced on before B7.b_2.C is applied. For example, changedFlags 6 goes
                // in as 7.
                int sheetFlags = B7.b_2.C(this.changedFlags | 1);
                EnableAutoPayBottomSheetKt.EnableAutoPayBottomSheet((androidx.navigation.e_2) this.target, composer, sheetFlags);
                return cf.E_2.a;
            case 1:
                num.intValue();
                int screenFlags = B7.b_2.C(this.changedFlags | 1);
                TelneRaListScreenKt.TelneRaListScreen((androidx.navigation.e_2) this.target, composer, screenFlags);
                return cf.E_2.a;
            // Any kind other than 0 and 1 treats target as an rf.a_2 for addCardEntry. A different
            // type throws ClassCastException.
            default:
                num.getClass();
                int entryFlags = B7.b_2.C(this.changedFlags | 1);
                CardActionsKt.addCardEntry((rf.a_2) this.target, composer, entryFlags);
                return cf.E_2.a;
        }
    }
}
