/*
 * Calls one of three composable functions again with stored arguments, chosen by kind: 0 calls
 * CloseButton, 1 calls PaymentComposablesKt.ActionButton, and any other value calls
 * PointHistoryListKt.PointHistoryRow. Every path sets bit 0 of the stored changed and passes it
 * through B7.b_2.C. The int argument of k is only unboxed.
 */
package app.enquiry;

import app.model.PointHistoryItem;
import app.payment.ui4.PaymentComposablesKt;
import app.points.PointHistoryListKt;

import cf.E_2;

public final class ContentWrapper implements rf.p_2 {
    public final int kind;
    public final androidx.compose.ui.e_2 modifier;
    /**
     * Typed Object because its use depends on kind: an rf.a_2 for 0 and 1, a PointHistoryItem
     * otherwise. A mismatch fails with ClassCastException at the cast.
     */
    public final Object action;
    public final int changed;

    public ContentWrapper(androidx.compose.ui.e_2 modifierValue, Object actionValue, int changedValue, int kind) {
        this.kind = kind;
        this.modifier = modifierValue;
        this.action = actionValue;
        this.changed = changedValue;
    }

    @Override
    public final Object k(Object object, Object object1) {
        int kind = this.kind;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) object;
        ((Integer) object1).intValue();
        switch (kind) {
            case 0:
                CloseButtonKt.CloseButton(B7.b_2.C(changed | 1), composer, modifier, (rf.a_2) action);
                return E_2.a;
            case 1:
                PaymentComposablesKt.ActionButton(B7.b_2.C(changed | 1), composer, modifier, (rf.a_2) action);
                return E_2.a;
            default:
            {
                int updatedChanged = B7.b_2.C(changed | 1);
                PointHistoryListKt.PointHistoryRow(modifier, (PointHistoryItem) action, composer, updatedChanged);
                return E_2.a;
            }
        }
    }
}
