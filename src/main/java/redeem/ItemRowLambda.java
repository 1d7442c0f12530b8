/*
 * Supplies the per-item content that redeemHoursList hands to SameHeightColumnRow. For each
 * RedeemHours it keeps a stored selection callback and draws a redeemButton with the item's
 * redeemHour, its availability, and whether its giftId equals selectedId.
 */
package redeem;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.layout.box.T0_2;

import cf.E_2;

import java.io.Serializable;
import java.util.List;

import parking.RedeemHours;

import rf.p_2;
import rf.t_2;

import selection.SelectItemAction;

import sf.l_2;

public final class ItemRowLambda implements t_2<T0_2, RedeemHours, Modifier, Integer, Composer, Integer, E_2> {
    public final String selectedId;
    public final p_2<String, Integer, E_2> itemContent;
    public final List<RedeemHours> items;

    public ItemRowLambda(String selectedId, p_2<? super String, ? super Integer, E_2> itemContent, List<RedeemHours> items) {
        this.selectedId = selectedId;
        this.itemContent = (p_2<String, Integer, E_2>) itemContent;
        this.items = items;
    }

    @Override
    public final Object t(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Serializable obj6) {
        T0_2 sameHeightColumnRow = (T0_2) obj;
        RedeemHours item = (RedeemHours) obj2;
        Modifier modifier = (Modifier) obj3;
        ((Number) obj4).intValue();
        Composer composer = (Composer) obj5;
        int intValue = ((Number) obj6).intValue();
        l_2.f(sameHeightColumnRow, "$this$SameHeightColumnRow");
        l_2.f(item, "item");
        l_2.f(modifier, "modifier");
        String str = item.giftId;
        // b holds only when l_2.a finds selectedId and giftId equal; it becomes redeemButton's
        // isChecked.
        boolean b = l_2.a(this.selectedId, str);
        composer.L(-1746271574);
        p_2<String, Integer, E_2> function2 = this.itemContent;

        // A fresh SelectItemAction replaces the stored value when any check on itemContent, item
        // or items reports true, or when the stored value is Composer.Companion.a; otherwise the
        // stored object is reused.
        boolean changed = composer.K(function2) | composer.n(item);
        List<RedeemHours> list = this.items;

        boolean changedAny = changed | composer.n(list);
        Object remembered = composer.i();
        if (changedAny || remembered == Composer.Companion.a) {
            remembered = new SelectItemAction(function2, item, list, 1);
            composer.A(remembered);
        }
        rf.a_2 onClick = (rf.a_2) remembered;
        composer.z();
        // (intValue >> 6) & 14 moves bits 7-9 into bits 1-3, the modifier slot: e.g. 640 gives 10
        // & 14 = 10. The fourth argument is unboxed and then unused.
        RedeemHoursKt.redeemButton(modifier, item.redeemHour, item.isAvailable, b, onClick, composer, intValue >> 6 & 14);
        return E_2.a;
    }
}
