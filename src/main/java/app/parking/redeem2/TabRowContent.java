/*
 * Builds the tab row, one ActionButton per entry of tabKinds, in array order. Each button gets a
 * label from a string resource chosen by the tab kind's ordinal, formatted with the matching
 * count. It is marked selected when its index equals the shared selected index. Its click action
 * is a cached TabSelectAction, and its content is a TabItemContent that shares the same selected
 * index and tabWidths.
 */
package app.parking.redeem2;

import app.parking.redeemspending.ParkingViewModel;
import app.theme.ThemeColors;
import app.ui.base.ActionButtonKt;

import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.p0_2;

import cf.E_2;

public final class TabRowContent implements rf.p_2 {
    public final TabKind[] tabKinds;
    public final ParkingViewModel store;
    public final p0_2 firstCount;
    public final p0_2 secondCount;
    public final p0_2 thirdCount;
    public final n0_2 selectedIndexState;
    public final A1.e_2 density;
    public final C0.v_2<A1.i_2> tabWidths;

    public TabRowContent(TabKind[] tabKinds, ParkingViewModel parkingViewModel, p0_2 firstCount, p0_2 secondCount, p0_2 thirdCount, n0_2 selectedIndexState, A1.e_2 density, C0.v_2 pageStateHolder) {
        this.tabKinds = tabKinds;
        this.store = parkingViewModel;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.thirdCount = thirdCount;
        this.selectedIndexState = selectedIndexState;
        this.density = density;
        this.tabWidths = pageStateHolder;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        // The buttons are built unless the low two bits of the flag equal 2 and composer.C() is
        // true; in that case only composer.f() runs.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
            int index = 0;
            for (TabKind tabKind : this.tabKinds) {
                int nextIndex = index + 1;
                String strR = null;
                // The kind is read by index rather than from the loop variable; both refer to the
                // same element. Ordinal 0 uses firstCount, 1 uses secondCount and 2 uses
                // thirdCount. For example, a kind with ordinal 1 at index 0 shows the second
                // resource filled with secondCount.
                int ordinal = this.tabKinds[index].ordinal();
                if (ordinal == 0) {
                    composer.L(-228184408);
                    String str = C0.m_2.r(2131953026, new Object[]{((Number) this.firstCount.getValue()).intValue()}, composer);
                    composer.z();
                    strR = str;
                } else if (ordinal == 1) {
                    composer.L(-227789654);
                    String str2 = C0.m_2.r(2131953032, new Object[]{((Number) this.secondCount.getValue()).intValue()}, composer);
                    composer.z();
                    strR = str2;
                } else {
                    // Any ordinal other than 0, 1 or 2 throws the exception built by Q6.Q_2.b
                    // instead of producing a label.
                    if (ordinal != 2) {
                        throw Q6.Q_2.b(1516657626, composer);
                    }
                    composer.L(-227395768);
                    String str3 = C0.m_2.r(2131953037, new Object[]{((Number) this.thirdCount.getValue()).intValue()}, composer);
                    composer.z();
                    strR = str3;
                }
                String label = strR;
                // Only one button can be selected, the one whose position in tabKinds equals the
                // stored index.
                boolean selected = this.selectedIndexState.getIntValue() == index;
                long backgroundColor = ThemeColors.Background;
                long surfaceColor = ThemeColors.Surface;
                composer.L(-1224400529);
                // The click action is rebuilt when index, store or tabKinds changes, or when
                // nothing is cached yet.
                boolean changed = composer.k(index) | composer.n(this.store) | composer.n(this.tabKinds);
                n0_2 selectedIndex = this.selectedIndexState;
                ParkingViewModel parkingViewModel = this.store;
                TabKind[] tabKinds = this.tabKinds;
                Object remembered = composer.i();
                if (changed || remembered == androidx.compose.runtime.j_2.a_2.a) {
                    remembered = new TabSelectAction(index, parkingViewModel, tabKinds, selectedIndex);
                    composer.A(remembered);
                }
                rf.a_2 onClick = (rf.a_2) remembered;
                composer.z();
                // A new TabItemContent is built on every pass; only the click action is cached.
                TabItemContent content = new TabItemContent(index, label, this.density, this.selectedIndexState, this.tabWidths);
                ActionButtonKt.ActionButton(selected, onClick, null, false, null, A0.e_2.c(1474554636, content, composer), null, null, backgroundColor, surfaceColor, composer, 906166272);
                index = nextIndex;
            }
        } else {
            composer.f();
        }
        return E_2.a;
    }
}
