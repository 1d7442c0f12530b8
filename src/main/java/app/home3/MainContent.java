/*
 * Draws the home screen's tab content. It reads the selected tab, labels, icon ids, colours,
 * visibility and loading flags from shared MutableState holders and passes them, with three
 * callbacks, to ContentTabsKt.ContentTabs. Each callback is stored in the composer and reused
 * across recompositions. It is rebuilt only when its inputs are reported changed or nothing has
 * been stored yet: the swipe-to-close actions, the selected-tab state with the CollapseAnimator,
 * or the Context. The tab-select callback holds the same selectedTab, offsetX, offsetY and
 * pendingTab objects as this class, so it sees their later values without being rebuilt.
 */
package app.home3;

import actions.HomeActions;

import anim.CollapseAnimator;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentManager;

import cf.E_2;

import config.HomeConfig;

import app.content.ContentTabsKt;

import java.util.List;

import model.HomeTab;

import tabs.TabCallbacks;

public final class MainContent implements rf.p_2 {
    public final FragmentManager fragmentManager;
    public final List<HomeTab> tabs;
    public final HomeConfig config;
    public final List<Integer> tabIds;
    public final HomeActions onSwipeToClose;
    /**
     * Untyped, but it always holds a HomeTab; the body casts its value to HomeTab, and
     * TabSelectHandler2 reads it the same way.
     */
    public final MutableState selectedTab;
    public final CollapseAnimator animation;
    public final Context context;
    public final MutableState tabLabels;
    public final MutableState tabIconIds;
    public final MutableState tabColors;
    public final MutableState<Boolean> visible;
    public final MutableState<Boolean> loading;
    public final MutableState<Double> offsetX;
    public final MutableState<Double> offsetY;
    public final MutableState<HomeTab> pendingTab;

    public MainContent(FragmentManager fragmentManager, List tabs, HomeConfig config, List tabIds, HomeActions onSwipeToClose, MutableState selectedTab, CollapseAnimator animation, Context context, MutableState tabLabels, MutableState tabIconIds, MutableState tabColors, MutableState visible, MutableState loading, MutableState offsetX, MutableState offsetY, MutableState pendingTab) {
        this.fragmentManager = fragmentManager;
        this.tabs = tabs;
        this.config = config;
        this.tabIds = tabIds;
        this.onSwipeToClose = onSwipeToClose;
        this.selectedTab = selectedTab;
        this.animation = animation;
        this.context = context;
        this.tabLabels = tabLabels;
        this.tabIconIds = tabIconIds;
        this.tabColors = tabColors;
        this.visible = visible;
        this.loading = loading;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.pendingTab = pendingTab;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only when the low two bits of the changed flags equal 2 and
        // composer.C() returns true. For example, flags 6 give 6 & 3 = 2 and can skip, while 5
        // gives 1 and always recomposes.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            FragmentManager fm = fragmentManager;
            MutableState selectedTab = this.selectedTab;
            // Every state value is read up front, inside the composable body, so each change to
            // these holders can trigger this lambda to run again.
            HomeTab selectedTabValue = (HomeTab) selectedTab.getValue();
            List tabListLabels = (List) tabLabels.getValue();
            List tabListIcons = (List) tabIconIds.getValue();
            List tabListColors = (List) tabColors.getValue();
            boolean isContentDisplayed = visible.getValue().booleanValue();
            boolean isLoading = loading.getValue().booleanValue();
            composer.L(5004770);
            HomeActions onSwipeToClose = this.onSwipeToClose;
            boolean actionsChanged = composer.n(onSwipeToClose);
            Object swipeCallback = composer.i();
            Composer.Companion.a empty = Composer.Companion.a;
            // When the check is false and a stored value exists, the previous TabCallbacks
            // instance is reused. A new one is made only when onSwipeToClose changed or the slot
            // holds the empty marker.
            if (actionsChanged || swipeCallback == empty) {
                swipeCallback = new TabCallbacks(2, onSwipeToClose);
                composer.A(swipeCallback);
            }
            rf.l_2 swipeAction = (rf.l_2) swipeCallback;
            boolean selectedTabChanged = E0.h.d(composer, -1224400529, selectedTab);
            CollapseAnimator animation = this.animation;
            // Uses a non-short-circuit | so composer.K(animation) is still evaluated when
            // selectedTabChanged is already true.
            boolean needsUpdate = selectedTabChanged | composer.K(animation);
            Object tabCallback = composer.i();
            if (needsUpdate || tabCallback == empty) {
                MutableState<HomeTab> pendingTab = this.pendingTab;
                MutableState<Double> offsetX = this.offsetX;
                MutableState<Double> offsetY = this.offsetY;
                // The handler keeps the MutableState objects themselves, not their current values,
                // so it can stay cached while offsets and pendingTab change underneath it.
                TabSelectHandler2 tabSelectHandler2 = new TabSelectHandler2(animation, selectedTab, offsetX, offsetY, pendingTab);
                composer.A(tabSelectHandler2);
                tabCallback = tabSelectHandler2;
            }
            rf.l_2 tabSelectHandler2 = (rf.l_2) tabCallback;
            composer.z();
            composer.L(5004770);
            Context context = this.context;
            boolean contextChanged = composer.n(context);
            Object contextCallback = composer.i();
            if (contextChanged || contextCallback == empty) {
                // The ContextAction is cached per Context and rebuilt only when a different
                // context is passed.
                contextCallback = new ContextAction(context, 1);
                composer.A(contextCallback);
            }
            rf.a_2 contextAction = (rf.a_2) contextCallback;
            composer.z();
            List<Integer> tabListIds = this.tabIds;
            // The first argument is null and the two trailing flag arguments are 0. The tab lists
            // are passed in label, colour, icon order, which differs from the order they were read
            // above.
            ContentTabsKt.ContentTabs(null, selectedTabValue, this.tabs, tabListLabels, tabListColors, tabListIcons, this.config, fm, isContentDisplayed, isLoading, tabListIds, swipeAction, tabSelectHandler2, contextAction, composer, 0, 0);
        }
        return E_2.a;
    }
}
