/*
 * Handles a tab pick. If the currently selected tab is HomeTab.Animated and the CollapseAnimator's
 * hasReachedMax flag is true, it clears the flag and animates to 0. It then stores the picked tab
 * in tabState, except that a HomeTab.Positioned pick is replaced by a new Positioned tab built
 * from the current offsetX and offsetY values.
 */
package app.home3;

import anim.CollapseAnimator;

import androidx.compose.runtime.MutableState;

import cf.E_2;

import model.HomeTab;

public final class TabSelectHandler2 implements rf.l_2 {
    public final CollapseAnimator animation;
    public final MutableState selectedTab;
    public final MutableState offsetX;
    public final MutableState offsetY;
    public final MutableState tabState;

    public TabSelectHandler2(CollapseAnimator animation, MutableState selectedTab, MutableState offsetX, MutableState offsetY, MutableState tabState) {
        this.animation = animation;
        this.selectedTab = selectedTab;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.tabState = tabState;
    }

    @Override
    public final Object m(Object tabArg) {
        HomeTab tab = (HomeTab) tabArg;
        sf.l_2.f(tab, "tab");
        // Tests the tab selected before this pick, not the incoming argument.
        if ((HomeTab) selectedTab.getValue() instanceof HomeTab.Animated) {
            CollapseAnimator animation = this.animation;
            if (((Boolean) animation.hasReachedMax.getValue()).booleanValue()) {
                animation.hasReachedMax.setValue(false);
                animation.animateTo(0.0f);
            }
        }
        Double registered = (Double) offsetX.getValue();
        Double state = (Double) offsetY.getValue();
        MutableState tabState = this.tabState;
        if (tab instanceof HomeTab.Positioned) {
            // The coordinates carried by the incoming Positioned tab are dropped. With offsetX at
            // 12.0 and offsetY at 40.0, tabState receives Positioned(12.0, 40.0).
            tabState.setValue(new HomeTab.Positioned(registered, state));
            return E_2.a;
        }
        tabState.setValue(tab);
        return E_2.a;
    }
}
