/*
 * Click callback bound to one RedemptionOption: it casts its argument to Number, so a non-numeric
 * argument throws, and then passes the stored option, not the number, to onSelect.
 */
package app.payment.ui;

import app.result.RedemptionOption;

import cf.E_2;

public final class PointsClickAction implements rf.l_2 {
    public final rf.l_2<RedemptionOption, E_2> onSelect;
    public final RedemptionOption option;

    public PointsClickAction(rf.l_2<? super RedemptionOption, E_2> onSelect, RedemptionOption option) {
        this.onSelect = (rf.l_2<RedemptionOption, E_2>) onSelect;
        this.option = option;
    }

    @Override
    public final Object m(Object o1) {
        ((Number) o1).intValue();
        onSelect.m(this.option);
        return E_2.a;
    }
}
