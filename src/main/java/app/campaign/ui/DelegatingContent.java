/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * composer. Kind 0 draws ReceiptListKt.ReceiptList; any other kind draws
 * PaymentComposables.TimeRangeRow. The three object arguments are cast to that call's parameter
 * types, so they must match the chosen kind.
 */
package app.campaign.ui;

import app.redeem2.PaymentComposables;

import java.util.List;
import java.util.Locale;

public final class DelegatingContent implements rf.p_2 {
    public final int changedFlags;
    public final int kind;
    public final androidx.compose.ui.e_2 modifier;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * i2 selects the call and i becomes the stored change flags; the parameter order differs from
     * the field order.
     */
    public DelegatingContent(androidx.compose.ui.e_2 modifier, Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.changedFlags = i;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.j_2 listComposer = (androidx.compose.runtime.j_2) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the stored flags before B7.b_2.C, so the replayed call is
                // treated as forced.
                ReceiptListKt.ReceiptList(B7.b_2.C(this.changedFlags | 1), listComposer, this.modifier, (List) this.firstArg, (rf.a_2) this.secondArg, (rf.l_2) this.thirdArg);
                return cf.E_2.a;

            default:
                androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
                ((Integer) obj2).intValue();
                PaymentComposables.TimeRangeRow(this.modifier, (Pf.n_2) this.firstArg, (Pf.n_2) this.secondArg, (Locale) this.thirdArg, composer, B7.b_2.C(this.changedFlags | 1));
                return cf.E_2.a;
        }
    }
}
