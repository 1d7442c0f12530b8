/*
 * Holds the selected RewardTab in a mutable state. saver pairs KoinDefinitions(7) with
 * TabStateRestorer, which rebuilds a TabState from a list's first element.
 */
package app.carousel;

import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;

import di.KoinDefinitions;

public final class TabState {
    public static final B0.n_2 saver = A0.p_2.n(
            new KoinDefinitions(7),
            new TabStateRestorer()
    );
    public final p0_2 selectedTab;

    public TabState(RewardTab selectedTab) {
        sf.l_2.f(selectedTab, "selectedTab");
        this.selectedTab = l1_2.g(selectedTab);
    }
}
