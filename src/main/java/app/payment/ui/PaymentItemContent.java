/*
 * Renders the options list entry at the given position as an OptionCard. The first line shows the
 * option's points via formatCapped9. A second line with formatCapped7 of the cash appears only for
 * POINTS_AND_CASH; OFFLINE_PAYMENT and POINTS get none. The card is disabled when the option is
 * unavailable, and its click action passes the option to onSelect.
 */
package app.payment.ui;

import app.result.OptionType;
import app.result.RedemptionOption;
import app.ui.base.HomeBackgroundKt;

import cf.E_2;

import java.util.List;

public final class PaymentItemContent extends sf.m_2 implements rf.r_2 {
    public final List items;
    public final Integer selectedIndex;
    public final rf.l_2 onSelect;

    public PaymentItemContent(List items, Integer selectedIndex, rf.l_2 onSelect) {
        super(4);
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public final Object r(Object o, Object o1, Object o2, Object o3) {
        d0.c_2 itemScope = (d0.c_2) o;
        int index = ((Number) o1).intValue();
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) o2;
        int changed = ((Number) o3).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.K(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.k(index) ? 32 : 16;
        }
        // (dirty & 0x93) equals 146 only when bits 1, 4 and 7 are set and bit 0 is clear. Bit 7 is
        // never computed here, so it comes only from the caller's flags.
        if (composer.w(dirty & 1, (dirty & 0x93) != 146)) {
            RedemptionOption option = (RedemptionOption) items.get(index);
            composer.L(1504681084);
            String string = C0.m_2.r(2131953147, new Object[]{HomeBackgroundKt.formatCapped9(option.points)}, composer);
            composer.L(-367096730);
            String stringResource = null;
            OptionType offlinePayment = OptionType.OFFLINE_PAYMENT;
            OptionType type = option.type;
            // A null type fails all three comparisons and throws, as does any type other than the
            // three named ones.
            if (type != offlinePayment && type != OptionType.POINTS) {
                if (type != OptionType.POINTS_AND_CASH) {
                    throw new cf.l_2(0);
                }
                stringResource = C0.m_2.r(2131951771, new Object[]{HomeBackgroundKt.formatCapped7(option.cash)}, composer);
            }

            composer.z();
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            boolean disabled = !option.available;
            composer.L(-1633490746);
            rf.l_2 onSelect = this.onSelect;
            boolean invalid = composer.K(onSelect) | composer.n(option);
            Object remembered = composer.i();
            if (invalid || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new PointsClickAction(onSelect, option);
                composer.A(remembered);
            }
            rf.l_2 clickAction = (rf.l_2) remembered;
            composer.z();
            // The card is matched by option.index, not by its list position, so selection depends
            // on the option's own index. Passing 6 marks the modifier slot and leaves the others
            // for OptionCard to check, and the three 0L colors are replaced inside OptionCard.
            PaymentComposablesKt.OptionCard(companion, string, stringResource, 0L, 0L, 0L, selectedIndex, option.index, clickAction, disabled, composer, 6);
            composer.z();

        }
        else {
            composer.f();
        }
        return E_2.a;
    }
}
