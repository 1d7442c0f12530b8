/*
 * Keeps the current RewardsTab in a Compose state created by l1_2.g, and getState reads it back.
 * Saver pairs ServiceFactory(0), which saves that tab, with SaverRestore(1).
 */
package app.campaign.ui;

import androidx.compose.runtime.l1_2;

import saver.SaverRestore;

public final class RewardsStateHolder {
    public static final B0.n_2 Saver = A0.p_2.n(new ServiceFactory(0), new SaverRestore(1));
    public final androidx.compose.runtime.p0_2 state;

    public RewardsStateHolder(RewardsTab rewardsTab) {
        sf.l_2.f(rewardsTab, "state");
        this.state = l1_2.g(rewardsTab);
    }

    public final RewardsTab getState() {
        return (RewardsTab) this.state.getValue();
    }
}
