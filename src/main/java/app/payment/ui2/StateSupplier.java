/*
 * Returns a value chosen by kind: kind 1 yields a fresh RewardsStateHolder set to
 * RewardsTab.NotShow on each call, and kind 0 or any other yields cf.E_2.a.
 */
package app.payment.ui2;

import app.campaign.ui.RewardsStateHolder;
import app.campaign.ui.RewardsTab;

public final class StateSupplier implements rf.a_2 {
    public final int kind;

    public StateSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return cf.E_2.a;
            case 1:
                return new RewardsStateHolder(RewardsTab.NotShow);
            default:
                return cf.E_2.a;
        }
    }
}
