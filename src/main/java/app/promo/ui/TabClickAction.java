/*
 * Reports one fixed tab index: b() boxes $index, passes it to $onSelect.m and returns E_2.a.
 */
package app.promo.ui;

import cf.E_2;

public final class TabClickAction implements rf.a_2 {
    public final int $index;
    public final rf.l_2 $onSelect;

    public TabClickAction(int index, rf.l_2 onSelect) {
        this.$onSelect = onSelect;
        this.$index = index;
    }

    @Override
    public final Object b() {
        this.$onSelect.m(Integer.valueOf(this.$index));
        return E_2.a;
    }
}
