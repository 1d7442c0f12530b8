/*
 * When invoked, reads the current user from `userState` and checks its `displayTier` against two
 * badge types. Only on a match does it send an event and call the nav controller; otherwise it
 * does nothing.
 */
package app.membership;

import app.advertise.User;
import app.ipe.IpeState;
import app.ipe.TierClickEvent;
import app.profile.AffluentBadgeType;

import N2.y_2;

import androidx.compose.runtime.p0_2;

import cf.E_2;

import df.m_2;

// Leaves the screen once the user holds one of the member tiers.
public final class MembershipCheckAction implements rf.a_2 {
    public final IpeState ipeState;
    public final y_2 navController;
    public final p0_2 userState;

    public MembershipCheckAction(IpeState ipeState, y_2 navController, p0_2 userState) {
        this.ipeState = ipeState;
        this.navController = navController;
        this.userState = userState;
    }

    @Override
    public final Object b() {
        // With no user, `null` is passed as the tier to look for.
        AffluentBadgeType[] badgeTypes = {AffluentBadgeType.VIP, AffluentBadgeType.SelectedMember};
        User userValue = (User) this.userState.getValue();
        if (m_2.w(badgeTypes, userValue != null ? userValue.displayTier : null)) {
            // The tier click event is sent before `navController.s()`, so `ipeState` sees it while
            // this screen is still current.
            this.ipeState.send(TierClickEvent.INSTANCE);
            this.navController.s();
        }
        return E_2.a;
    }
}
