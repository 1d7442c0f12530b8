/*
 * One callback type serving two composables, chosen by kind. Kind 0 calls SettingRowKt.SettingRow
 * with status cast to rf.a_2. Any other kind calls ReceiptStatusContent.pointsEarnedStatus with
 * status cast to ReceiptStatus.PointsEarned. Because status is stored as Object, a kind that does
 * not match its status fails with ClassCastException when k runs.
 */
package app.ui.base;

import app.compose3.ReceiptStatusContent;
import app.profile.ReceiptStatus;

public final class DispatchWrapper2 implements rf.p_2 {
    public final int kind;
    public final androidx.compose.ui.e_2 $modifier;
    public final Object $status;
    public final int $$changed;

    public DispatchWrapper2(androidx.compose.ui.e_2 modifier, Object status, int changed, int kind) {
        this.kind = kind;
        this.$modifier = modifier;
        this.$status = status;
        this.$$changed = changed;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        int kind = this.kind;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) p1;
        ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                // SettingRow takes the adjusted changed value first and the composer before the
                // modifier, unlike the other branch.
                SettingRowKt.SettingRow(B7.b_2.C(this.$$changed | 1), composer, this.$modifier, (rf.a_2) this.$status);
                return cf.E_2.a;
            default:
                int updatedChanged = B7.b_2.C(this.$$changed | 1);
                ReceiptStatusContent.pointsEarnedStatus(this.$modifier, (ReceiptStatus.PointsEarned) this.$status, composer, updatedChanged);
                return cf.E_2.a;
        }
    }
}
