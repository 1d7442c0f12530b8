/*
 * Emits one ActionButton per entry of the visible tab list, in list order, each with its localized
 * label, selection state, click handler and title content. The loop index n3 ties the pieces
 * together. It is the index TabClickAction writes to selectedTabIndex, the position TabItemContent
 * compares with tabState, and the slot TextLayoutCallback fills in parkingWidth.
 */
package app.parking;

import app.login4.LoginTabState;
import app.theme.ThemeColors;
import app.ui.base.ActionButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import cf.E_2;

import java.util.List;

public final class TabRowContent implements rf.p_2 {
    public final MutableState<List<CurrencyConstants>> parkingStatuses;
    public final MutableIntState selectedTabIndex;
    public final MutableState<CurrencyConstants> parkingStatusState;
    public final LoginTabState parkingViewModel;
    public final A1.e_2 parkingScaffoldState;
    public final C0.v_2<A1.i_2> parkingWidth;

    public TabRowContent(MutableState<List<CurrencyConstants>> parkingStatuses, MutableIntState selectedTabIndex, MutableState<CurrencyConstants> parkingStatusState, LoginTabState parkingViewModel, A1.e_2 parkingScaffoldState, C0.v_2<A1.i_2> parkingWidth) {
        this.parkingStatuses = parkingStatuses;
        this.selectedTabIndex = selectedTabIndex;
        this.parkingStatusState = parkingStatusState;
        this.parkingViewModel = parkingViewModel;
        this.parkingScaffoldState = parkingScaffoldState;
        this.parkingWidth = parkingWidth;
    }

    @Override
    public final Object k(Object composer, Object n2) {
        Composer composer2 = (Composer)composer;
        if ((((Number) n2).intValue() & 0x3) == 0x2 && composer2.C()) {
            composer2.f();
        } else {
            int n3 = 0;
            final MutableState<List<CurrencyConstants>> parkingStatuses = this.parkingStatuses;
            // n3 counts from 0 in step with the iteration, so three entries get buttons with
            // indices 0, 1 and 2.
            for (final Object next : parkingStatuses.getValue()) {
                final int n4 = n3 + 1;
                if (n3 < 0) {
                    df.n_2.q();
                    throw null;
                }
                final CurrencyConstants currencyConstants = (CurrencyConstants)next;
                // The label text comes from the entry's labelRes string resource, read again by
                // index from the same list.
                final String stringResource = C0.m_2.q(parkingStatuses.getValue().get(n3).labelRes, composer2);
                final MutableIntState selectedTabIndex = this.selectedTabIndex;
                final boolean b = selectedTabIndex.getIntValue() == n3;
                final long background = ThemeColors.Background;
                final long surface = ThemeColors.Surface;
                composer2.L(-1224400529);
                final boolean changed = composer2.K(selectedTabIndex) | composer2.k(n3);
                final MutableState<CurrencyConstants> parkingStatusState = this.parkingStatusState;
                final boolean changed2 = changed | composer2.K(parkingStatusState) | composer2.K(parkingStatuses);
                final LoginTabState parkingViewModel = this.parkingViewModel;
                // The click handler is rebuilt when the index, any shared holder, the view model
                // or the entry's ordinal is flagged, so a different entry at the same index gets a
                // new handler.
                final boolean n5 = changed2 | composer2.n(parkingViewModel) | composer2.k(currencyConstants.ordinal());
                Object callbackValue = composer2.i();
                if (n5 || callbackValue == Composer.Companion.a) {
                    callbackValue = new TabClickAction(n3, parkingViewModel, currencyConstants, selectedTabIndex, parkingStatuses, parkingStatusState);
                    composer2.A(callbackValue);
                }
                final rf.a_2 onClick = (rf.a_2) callbackValue;
                composer2.z();
                // Selection is computed here for the button and again inside TabItemContent for
                // the title, both from the same index comparison.
                ActionButtonKt.ActionButton(b, onClick, null, false, null, A0.e_2.c(-525469255, new TabItemContent(n3, stringResource, this.parkingScaffoldState, selectedTabIndex, this.parkingWidth), composer2), null, null, background, surface, composer2, 906166272);
                n3 = n4;
            }
        }
        return E_2.a;
    }
}
