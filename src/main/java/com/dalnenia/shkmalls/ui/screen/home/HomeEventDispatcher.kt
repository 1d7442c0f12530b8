/*
 * Turns one untyped callback argument into a HomeV2ViewModel.HomeEvent and passes it to
 * createInput. The event kind is chosen by the integer type fixed at construction. Several types
 * share a branch (0 and 7, 1 and 8, 2 and 9, 3 and 10), so callers with different type numbers get
 * the same event. The argument's runtime type must match its branch, or the cast throws
 * ClassCastException.
 */
package com.dalnenia.shkmalls.ui.screen.home

import app.config.PersonalisedBanner
import com.dalnenia.shkmalls.share.data.home.HomeCard
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel

class HomeEventDispatcher(
    private val homeEventDispatcher_viewModel: HomeV2ViewModel,
    private val homeEventDispatcher_type: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (homeEventDispatcher_type) {
            0, 7 ->{
                // p1 is an Int here, wrapped as a RealTimeBanner impression inside a LogGAEvent.
                val homeEventDispatcher_appBar = p1 as Int
                homeEventDispatcher_viewModel.createInput(
                    (HomeV2ViewModel.HomeEvent.LogGAEvent(
                        HomeV2ViewModel.ImpressionGAEvent.RealTimeBanner(homeEventDispatcher_appBar)
                    ))
                )
            }

            1, 8 -> {
                val homeEventDispatcher_albumData = p1 as RealTimeEvent
                homeEventDispatcher_viewModel.createInput(
                    (HomeV2ViewModel.HomeEvent.ClickRealTimeEvent(homeEventDispatcher_albumData))
                )
            }

            2, 9 -> {
                // The Int is handed to ClickMall unchanged and wrapped as a navigation click.
                val homeEventDispatcher_event = p1 as Int
                homeEventDispatcher_viewModel.createInput(
                    (HomeV2ViewModel.HomeEvent.ClickToNavigation(
                        HomeV2ViewModel.ClickEvent.ClickMall(homeEventDispatcher_event)
                    ))
                )
            }

            3, 10 -> {
                val homeEventDispatcher_shortcut = p1 as HomeCard
                homeEventDispatcher_viewModel.createInput(
                    (HomeV2ViewModel.HomeEvent.ClickShortcut(homeEventDispatcher_shortcut))
                )
            }

            4 -> {
                homeEventDispatcher_viewModel.createInput(
                    (HomeV2ViewModel.HomeEvent.ClickContentItem(p1 as PersonalisedBanner))
                )
            }

            5 -> {
                homeEventDispatcher_viewModel.createInput(
                    (HomeV2ViewModel.HomeEvent.ClickProvider(p1 as PersonalisedBanner))
                )
            }

            // Type 11 expects an already built HomeEvent and forwards it without wrapping.
            11 -> homeEventDispatcher_viewModel.createInput(p1 as HomeV2ViewModel.HomeEvent)

            else -> {
                // Any type not listed above, such as 6 or 12, lands here. p1 must be a String or
                // null, and a null or empty string sends nothing, so only a non-empty referrer
                // reaches UpdateReferrerInfo.
                val homeEventDispatcher_referrer = p1 as String?
                if (!homeEventDispatcher_referrer.isNullOrEmpty()) homeEventDispatcher_viewModel.createInput(
                    HomeV2ViewModel.HomeEvent.UpdateReferrerInfo(homeEventDispatcher_referrer)
                )
            }

        }
    }
}
