/*
 * Handles a click on one tab. It records the tab's position as the selected index, copies the
 * status at that position in the visible list into parkingStatusState, and submits a ChangeTab
 * event to the view model. The event's action depends on the clicked enum value. TabRowContent
 * creates one instance per tab and keeps it until one of its inputs changes.
 */
package app.parking;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.login4.InputViewModel;
import app.login4.LoginTabState;

import cf.E_2;

import java.util.List;

public final class TabClickAction implements rf.a_2 {
    /**
     * Position of the tab in the visible list, not an enum ordinal.
     */
    public final int i;

    public final LoginTabState parkingViewModel;

    public final CurrencyConstants parkingTabs;
    public final MutableIntState selectedTabIndex;
    public final MutableState<List<CurrencyConstants>> parkingStatuses;
    public final MutableState<CurrencyConstants> parkingStatusState;

    public TabClickAction(int i, LoginTabState parkingViewModel, CurrencyConstants parkingTabs, MutableIntState selectedTabIndex, MutableState<List<CurrencyConstants>> parkingStatuses, MutableState<CurrencyConstants> parkingStatusState) {
        this.i = i;
        this.parkingViewModel = parkingViewModel;
        this.parkingTabs = parkingTabs;
        this.selectedTabIndex = selectedTabIndex;
        this.parkingStatuses = parkingStatuses;
        this.parkingStatusState = parkingStatusState;
    }

    @Override
    public final Object b() {
        final int n = this.i;
        this.selectedTabIndex.setIntValue(n);
        // n must be below the current size of the visible list; otherwise List.get throws
        // IndexOutOfBoundsException.
        final CurrencyConstants currencyConstants = (CurrencyConstants)this.parkingStatuses.getValue().get(n);
        this.parkingStatusState.setValue(currencyConstants);
        final CurrencyConstants currencyConstants2 = this.parkingTabs;
        // The action follows the ordinal of the clicked enum value: 0 maps to StatusTab, 1 to
        // LotsTab and 2 to ContactlessTab, and any other ordinal throws cf.l_2.
        final int ordinal = currencyConstants2.ordinal();
        final LoginTabState.LoginTabAction action;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new cf.l_2(0);
                }
                action = LoginTabState.LoginTabAction.ContactlessTab.INSTANCE;
            } else {
                action = LoginTabState.LoginTabAction.LotsTab.INSTANCE;
            }
        } else {
            action = LoginTabState.LoginTabAction.StatusTab.INSTANCE;
        }
        // The event is submitted through InputViewModel.submitInput, so the LoginTabState instance
        // must also be an InputViewModel at runtime, or the cast throws ClassCastException.
        final LoginTabState.LoginTabEvent.ChangeTab changeTab = new LoginTabState.LoginTabEvent.ChangeTab(action);
        ((InputViewModel) this.parkingViewModel).submitInput(changeTab);
        return E_2.a;
    }
}
