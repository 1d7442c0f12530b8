/*
 * Composes the home content pager, but only when a FragmentManager is present; with none, the
 * block emits nothing and only closes its trace. When it does run, it reads the selected tab, the
 * three banner lists and the collapsed and refreshing flags from their states. It then builds
 * three callbacks and keeps them in remembered slots: a tab callback tied to the viewModel, a
 * scroll handler tied to the selected-tab state and the scroll state, and a navigation action tied
 * to the context. These values, together with the tabs, the tab indexes and the optional reward
 * fragment, are passed to HomeContentPager.
 */
package com.dalnenia.shkmalls.ui.screen.home

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.fragment.app.FragmentManager
import app.config.PersonalisedBanner
import com.dalnenia.shkmalls.fragment.main.jd.HomeRewardWebFragment
import com.dalnenia.shkmalls.share.data.home.HomeContentTab
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel
import com.dalnenia.shkmalls.ui.component.home.HomeContentPager
import com.dalnenia.shkmalls.ui.view.NestedScrollViewState

/**
 * scrollFraction, progress and currentTab are never read here; they are only handed to the scroll
 * handler.
 */
internal class HomeScreen3Lambda3(
    val fragmentManager: FragmentManager?,
    val tabs: List<HomeContentTab>,
    val rewardFragment: HomeRewardWebFragment?,
    val tabIndexes: List<Int>,
    val viewModel: HomeV2ViewModel,
    val selectedTab: State<HomeContentTab?>,
    val scrollState: NestedScrollViewState?,
    val context: Context?,
    val firstList: State<List<PersonalisedBanner>>,
    val secondList: State<List<PersonalisedBanner>>,
    val thirdList: State<List<PersonalisedBanner>>,
    val isCollapsed: MutableState<Boolean>,
    val isRefreshing: MutableState<Boolean>,
    val scrollFraction: MutableState<Double>,
    val progress: MutableState<Double>,
    val currentTab: MutableState<HomeContentTab?>
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The group is skipped when the low bits of changed equal 2 and the composer allows
        // skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-648631046, changed, -1, "com.dalnenia.shkmalls.ui.screen.home.HomeScreen3.<anonymous>.<anonymous>.<anonymous> (HomeScreen3.kt:562)")
            }
            val fragmentManager = this.fragmentManager
            // Inside this branch the smart cast makes fragmentManager non-null, as
            // HomeContentPager requires.
            if (fragmentManager != null) {
                val selectedTab = this.selectedTab
                // Reading .value here subscribes this block to each state, so a new tab, a new
                // list, or a change in the collapsed or refreshing flag recomposes it.
                val tab = selectedTab.value
                val firstItems = firstList.value
                val secondItems = secondList.value
                val thirdItems = thirdList.value
                val collapsed = isCollapsed.value
                val refreshing = isRefreshing.value
                composer.startReplaceGroup(5004770)
                val viewModel = this.viewModel
                val viewModelChanged = composer.changedInstance(viewModel)
                var tabCallback = composer.rememberedValue()
                if (viewModelChanged || tabCallback === Composer.Empty) {
                    tabCallback = BaseTextUpdateScope(viewModel, 11)
                    composer.updateRememberedValue(tabCallback)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1224400529)
                // The key is the State object, not its value, so switching tabs alone does not
                // rebuild the handler; only a different State object or scroll state does.
                val tabChanged = composer.changed(selectedTab)
                val scrollState = this.scrollState
                // A non-short-circuit or makes both changed calls run on every pass. Each call
                // reads a slot, so skipping one would shift the slot positions that follow.
                val inputsChanged = tabChanged or composer.changed(scrollState)
                var scrollHandler = composer.rememberedValue()
                if (inputsChanged || scrollHandler === Composer.Empty) {
                    // The handler is built from the possibly null scroll state, the selected-tab
                    // state and the three mutable states it may write to.
                    val handler = RewardViewModelHandler(
                        scrollState,
                        selectedTab,
                        scrollFraction,
                        progress,
                        currentTab
                    )
                    composer.updateRememberedValue(handler)
                    scrollHandler = handler
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(5004770)
                val context = this.context
                // context may be null; changedInstance still compares it, so two null values in a
                // row keep the stored action.
                val contextChanged = composer.changedInstance(context)
                var navigationAction = composer.rememberedValue()
                if (contextChanged || navigationAction === Composer.Empty) {
                    navigationAction = HomeNavigationAction(context, 3)
                    composer.updateRememberedValue(navigationAction)
                }
                composer.endReplaceGroup()
                // The first argument is passed as null, and tab may itself be null. The trailing
                // zeros are the change and default masks, passed by position.
                HomeContentPager(
                    null,
                    tab,
                    tabs,
                    firstItems,
                    thirdItems,
                    secondItems,
                    rewardFragment,
                    fragmentManager,
                    collapsed,
                    refreshing,
                    tabIndexes,
                    tabCallback as (Any?) -> Unit,
                    scrollHandler as (Any?) -> Unit,
                    navigationAction as () -> Unit,
                    composer,
                    0,
                    0
                )
            }
            // The trace ends whether or not the pager was composed.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
