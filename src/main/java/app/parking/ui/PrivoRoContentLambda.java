/*
 * Adapts a composable call to a two-argument function. When invoked with a Composer and an
 * Integer, it renders RewardPointItem for the held option and enabled flag, then returns E_2.a.
 */
package app.parking.ui;

import androidx.compose.runtime.Composer;

import app.result.RedemptionOption;

import cf.E_2;

import rf.p_2;

public final class PrivoRoContentLambda implements p_2 {
    public final int changed;
    public final boolean enabled;
    public final RedemptionOption state;

    public PrivoRoContentLambda(RedemptionOption redemptionOption, boolean enabled, int changed) {
        this.state = redemptionOption;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The lowest bit of the stored changed mask is set before it goes through B7.b_2.C.
        BookmarkRewardScreen.RewardPointItem(this.state, this.enabled, (Composer) obj, B7.b_2.C(this.changed | 1));
        return E_2.a;
    }
}
