/*
 * Builds the mall detail list as ordered sections, and each section is added only when its State
 * holds data: banners, rewards, a reveal section, info with promotions, tickets, brands and a
 * highlight banner. Which sections exist is decided from the values read when invoke runs, while
 * most item composables receive the State holders themselves and read them again. The ticket block
 * and the brand block each add a title, one item per element and a closing spacer.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel
import model.FeaturedShop

internal class PribeZaLazyContent(
    val featuredMalls: State<List<*>>,
    val viewModel: PribeZaViewModel,
    val rewards: State<List<*>>,
    val isLoaded: State<Boolean?>,
    val expandedState: MutableState<Boolean>,
    val promotions: State<List<*>?>,
    val detailState: PribeZaState,
    val scrollState: androidx.compose.foundation.ScrollState,
    val tickets: State<List<*>>,
    val showTicketSection: State<Boolean>,
    val ticketsExpanded: State<Boolean>,
    val columnScope: androidx.compose.foundation.layout.ColumnScope,
    val brands: State<List<*>>,
    val highlightBanner: State<FeaturedShop?>
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        val mallList = featuredMalls.value
        if (mallList.isNotEmpty()) {
            listScope.item { PribeZaBannerSection(featuredMalls = featuredMalls, viewModel = viewModel) }
        }
        val rewardList = rewards.value
        if (rewardList.isNotEmpty()) {
            listScope.item { PribeZaRewardSection(rewards = rewards, viewModel = viewModel) }
        }
        // Only when loading is not known to be done
        if (isLoaded.value != true) {
            // The reveal item needs isLoaded to be false or null and expandedState to be false.
            // With isLoaded true it is never added, whatever expandedState holds.
            val expanded = expandedState.value
            if (!expanded) {
                listScope.item { PribeZaVisibleSection(expandedState) }
            }
        }
        val promoList = promotions.value
        // Null and empty are treated alike, and the info and promotion items are only added as a
        // pair.
        if (promoList != null && promoList.isNotEmpty()) {
            listScope.item { PribeZaInfoSection(detailState, viewModel) }
            listScope.item { PribeZaPromotionSection(events = promoList, scrollState = scrollState, viewModel = viewModel) }
        }
        val allTickets = tickets.value
        if (allTickets.isNotEmpty()) {
            listScope.item { mallNewsTitleLambda() }
            // Each ticket item receives the State and its index rather than the element itself.
            listScope.itemsIndexed(tickets.value) { idx, _ ->
                PribeZaTicketItem(tickets, idx, viewModel)
            }
            // Either flag is enough, so showTicketSection false with ticketsExpanded true still
            // adds the button.
            if (showTicketSection.value || ticketsExpanded.value) {
                listScope.item {
                    PribeZaTicketButton(pack = columnScope, viewModel = viewModel, expanded = ticketsExpanded)
                }
            }
            listScope.item { startSpacerLambda() }
        }
        val brandList = brands.value
        if (brandList.isNotEmpty()) {
            listScope.item { featuredShopTitleLambda() }
            // The first lambda parameter is the item's index, which is passed on to
            // PribeZaBrandItem.
            listScope.itemsIndexed(brands.value) { itemComposable, _ ->
                PribeZaBrandItem(brands, viewModel, itemComposable)
            }
            listScope.item { endSpacerLambda() }
        }
        val banner = highlightBanner.value
        if (banner != null) {
            listScope.item { PribeZaHighlightBanner(featuredShop = banner, viewModel = viewModel, detailState = detailState) }
        }
    }
}
