/*
 * Holds every argument and both flag words of a single renderTabs call. k takes the composer from
 * its first argument, unboxes and ignores the second, and calls renderTabs again with the stored
 * values.
 */
package app.promo.ui;

import cf.E_2;

import java.util.List;

// Restarts TabBar.renderTabs with the arguments of the last composition.
public final class TabRowUpdater implements rf.p_2 {
    public final int $$changed;
    public final int $$default;
    public final List $badgedTabs;
    public final rf.p_2 $content;
    public final boolean $enabled;
    public final ScrollableTabBarConfig $config;
    public final androidx.compose.ui.e_2 $modifier;
    public final rf.l_2 $onTabSelected;
    public final int $selectedIndex;
    public final List $tabs;

    public TabRowUpdater(androidx.compose.ui.e_2 modifier, ScrollableTabBarConfig scrollableTabBarConfig, List tabs, rf.p_2 content, int selectedIndex, boolean enabled, List badgedTabs, rf.l_2 onTabSelected, int changed, int defaults) {
        this.$modifier = modifier;
        this.$config = scrollableTabBarConfig;
        this.$tabs = tabs;
        this.$content = content;
        this.$selectedIndex = selectedIndex;
        this.$enabled = enabled;
        this.$badgedTabs = badgedTabs;
        this.$onTabSelected = onTabSelected;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the stored changed value before it passes through B7.b_2.C. defaults is
        // passed unchanged, so renderTabs resolves defaulted arguments exactly as before.
        int changedFlags = B7.b_2.C(this.$$changed | 1);
        rf.l_2 onTabSelected = this.$onTabSelected;
        int defaults = this.$$default;
        TabBar.renderTabs(this.$modifier, this.$config, this.$tabs, this.$content, this.$selectedIndex, this.$enabled, this.$badgedTabs, onTabSelected, composer, changedFlags, defaults);
        return E_2.a;
    }
}
