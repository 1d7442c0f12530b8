/*
 * Dispatches one callback object to four behaviours chosen by an integer tag fixed at
 * construction, reusing five untyped slots whose meaning changes with the tag. Each branch of
 * invoke casts the slots back to the State, view model or ref types that its constructor stored
 * and reads their values at call time, so every call sees the current state values. Variant 2 and
 * variants 3 and above receive a LazyListScope and append rows to it. Variants 0 and 1 receive a
 * banner or a tab and either send an event to the view model or change the selected-tab state.
 */
package com.dalnenia.shkmalls.ui.screen.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.config.PersonalisedBanner
import com.dalnenia.shkmalls.share.data.home.HomeContentTab
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.directory.search.MallDirectorySearchViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletCardListViewModel
import com.dalnenia.shkmalls.ui.screen.mall.directory.NorroNiaSearchItemContent
import com.dalnenia.shkmalls.ui.screen.mall.directory.NorroNiaSearchItemType
import com.dalnenia.shkmalls.ui.screen.myProfile.wallet.ComposableSingletons
import com.dalnenia.shkmalls.ui.screen.myProfile.wallet.MyWalletItemContent
import com.dalnenia.shkmalls.ui.screen.myProfile.wallet.MyWalletItemContentType
import com.dalnenia.shkmalls.ui.screen.myProfile.wallet.MyWalletItemDefaultContentType
import com.dalnenia.shkmalls.ui.view.NestedScrollViewState
import kotlin.jvm.internal.Ref

/**
 * Shared callback whose behaviour depends on [variant]:
 * 0 logs a banner impression, 1 switches the home tab,
 * 2 fills the mall shop search list, anything else fills the wallet card list.
 */
class HomeScreenContentLambda : (Any?) -> Unit {
    /**
     * Selects the branch in invoke; only the primary constructor can set 0 or a value of 3 and
     * above, while the secondary constructors fix 2 and 1.
     */
    val variant: Int
    /**
     * Slot types depend on variant: a HomeContentTab state for 0 and 1, a list state for 2, and a
     * Boolean state for the wallet branch.
     */
    val first: State<*>
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        first: State<*>,
        second: State<*>,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        variant: Int
    ) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Builds variant 2; the view model goes into fourth and the MutableState into fifth, matching
     * the casts in that branch.
     */
    constructor(
        first: State<*>,
        viewModel: MallDirectorySearchViewModel,
        fifth: MutableState<*>,
        second: State<*>,
        third: State<*>
    ) {
        this.variant = 2
        this.first = first
        this.fourth = viewModel
        this.fifth = fifth
        this.second = second
        this.third = third
    }

    /**
     * Builds variant 1, storing the scroll state in second and the latitude, longitude and
     * selected-tab states in third, fourth and fifth.
     */
    constructor(
        scrollState: NestedScrollViewState,
        first: State<*>,
        third: MutableState<*>,
        fourth: MutableState<*>,
        fifth: MutableState<*>
    ) {
        this.variant = 1
        this.second = scrollState
        this.first = first
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val personalisedBanner = value as PersonalisedBanner
                val tab = first.value as HomeContentTab
                // Stays null when the banner is absent from the tab's list or the tab is none of
                // the three, so nothing is logged for it.
                var index: Int? = null
                if (tab == HomeContentTab.Following) {
                    val indexOf = (second as State<List<PersonalisedBanner>>).value.indexOf(personalisedBanner)
                    if (indexOf >= 0) {
                        index = indexOf
                    }
                } else if (tab == HomeContentTab.Recommend) {
                    val indexOf = (third as State<List<PersonalisedBanner>>).value.indexOf(personalisedBanner)
                    if (indexOf >= 0) {
                        index = indexOf
                    }
                } else if (tab is HomeContentTab.Nearby) {
                    val indexOf = (fourth as State<List<PersonalisedBanner>>).value.indexOf(personalisedBanner)
                    if (indexOf >= 0) {
                        index = indexOf
                    }
                }
                if (index != null) {
                    // The banner's position is reported, not the banner itself; for example, the
                    // third banner in the Recommend list yields Item(2).
                    val item = HomeV2ViewModel.ImpressionGAEvent.Item(index)
                    val event = HomeV2ViewModel.HomeEvent.LogGAEvent(item)
                    (fifth as HomeV2ViewModel).createInput(event)
                }
            }

            1 -> {
                val tab = value as HomeContentTab
                // Collapsing applies only when leaving HotOffers for another tab: an expanded
                // header is closed and its offset reset to 0.
                if (first.value is HomeContentTab.HotOffers) {
                    val scrollState = second as NestedScrollViewState
                    if (scrollState.isExpanded() && tab !is HomeContentTab.HotOffers) {
                        scrollState.expanded.value = false
                        scrollState.setOffset(0.0f)
                    }
                }
                val latitude = (third as MutableState<Double?>).value
                val longitude = (fourth as MutableState<Double?>).value
                val selectedTab = fifth as MutableState<HomeContentTab>
                // The incoming Nearby's own coordinates are discarded and replaced by the stored
                // latitude and longitude, either of which may be null.
                if (tab is HomeContentTab.Nearby) {
                    selectedTab.value = HomeContentTab.Nearby(latitude, longitude)
                } else {
                    selectedTab.value = tab
                }
            }

            2 -> {
                val scope = value as LazyListScope
                val list = (first as State<List<*>>).value
                val viewModel = fourth as MallDirectorySearchViewModel
                val state = fifth as MutableState<*>
                // Items have null keys, so the lazy list tracks them by position; contentType and
                // item content both receive the list snapshot read above.
                scope.items(
                    count = list.size,
                    key = null,
                    contentType = NorroNiaSearchItemType(list),
                    itemContent = composableLambdaInstance(
                        -1091073711,
                        true,
                        NorroNiaSearchItemContent(list, viewModel, state, first)
                    ) as (@Composable LazyItemScope.(Int) -> Unit)
                )

                // The extra trailing row is appended after all search results whenever either
                // Boolean state is true.
                if ((second as State<Boolean>).value || (third as State<Boolean>).value) {
                    scope.item(
                        content = com.dalnenia.shkmalls.ui.screen.mall.directory.ComposableSingletons.NorroNiaSearchBottomSheetKt.itemLambda
                    )
                }
            }

            else -> {
                val scope = value as LazyListScope
                // The header row is shown only while this Boolean state is false.
                if (!(first as State<Boolean>).value) {
                    scope.item(content = ComposableSingletons.MyWalletListScreenKt.headerLambda)
                }
                val list = (second as State<List<*>>).value
                val defaultContentType = MyWalletItemDefaultContentType
                val contentType = MyWalletItemContentType(defaultContentType, list)
                val ref = fourth as Ref.ObjectRef<*>
                val state = fifth as MutableState<*>
                val viewModel = third as MyWalletCardListViewModel
                // Card rows are built from the list snapshot, and the same ref and MutableState
                // are passed to every row's content.
                scope.items(
                    count = list.size,
                    key = null,
                    contentType = contentType,
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        MyWalletItemContent(list, viewModel, ref, state)
                    ) as (@Composable LazyItemScope.(Int) -> Unit)
                )
                // The footer is appended unconditionally, so an empty card list still yields the
                // footer, plus the header when the flag is false.
                scope.item(content = ComposableSingletons.MyWalletListScreenKt.footerLambda)
            }
        }
    }
}
