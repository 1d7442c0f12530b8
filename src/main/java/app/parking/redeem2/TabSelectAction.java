/*
 * Handles a tap on a tab. It writes the tab's index into the shared selected index, then reads
 * back the tab kind at that index and maps its ordinal to a navigation target: 0 to home, 1 to
 * record and 2 to confirm. That target is sent to the store as a SelectedTab action.
 */
package app.parking.redeem2;

import app.parking.redeemspending.PrivoRoBySpendingViewModelImpl;
import app.parking.redeemspending.ParkingViewModel;
import app.parking3.PrivoRoNavigation;

import androidx.compose.runtime.n0_2;

import cf.E_2;

public final class TabSelectAction implements rf.a_2 {
    public final int tabIndex;
    public final ParkingViewModel store;
    public final TabKind[] tabKinds;
    public final n0_2 selectedIndexState;

    public TabSelectAction(int tabIndex, ParkingViewModel parkingViewModel, TabKind[] tabKinds, n0_2 selectedIndexState) {
        this.tabIndex = tabIndex;
        this.store = parkingViewModel;
        this.tabKinds = tabKinds;
        this.selectedIndexState = selectedIndexState;
    }

    @Override
    public final Object b() {
        n0_2 selectedIndex = this.selectedIndexState;
        selectedIndex.setIntValue(this.tabIndex);
        // The kind is read after the write, so it is the kind at the index just stored.
        TabKind tabKind = this.tabKinds[this.selectedIndexState.getIntValue()];
        sf.l_2.f(tabKind, "<this>");
        // Map the selected tab to its navigation target.
        PrivoRoNavigation privoRoNavigationForTab = PrivoRoNavigation.RedeemHomeNavigation.INSTANCE;
        int ordinal = tabKind.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                privoRoNavigationForTab = PrivoRoNavigation.RedeemRecordNavigation.INSTANCE;
            } else {
                if (ordinal != 2) {
                    // Any ordinal other than 0, 1 or 2 throws cf.l_2, so no action reaches the
                    // store.
                    throw new cf.l_2(0);
                }
                privoRoNavigationForTab = PrivoRoNavigation.RedeemConfirmNavigation.INSTANCE;
            }
        }
        ((PrivoRoBySpendingViewModelImpl) this.store).onInput(new ParkingViewModel.ParkingAction.SelectedTab(privoRoNavigationForTab));
        return E_2.a;
    }
}
