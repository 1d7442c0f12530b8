/*
 * Builds the campaign detail LazyColumn in a fixed order. The order is keyed banner, header and
 * content items, a static item, an optional description, an optional sticky header, optional
 * spending progress, one row per reward, optional terms and a closing static item. Each optional
 * part is added only when the state it reads holds a usable value, so item positions shift when
 * any part is absent. The sticky header carries contentType "sticky", which StickyHeaderOffset
 * looks for among the visible items when computing its offset.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import campaign.CampaignDetailEntity
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * LazyColumn 内容构建：依次添加 banner、header、content、描述、吸顶头部、消费进度、奖励列表、条款及结尾项。
 */
class CampaignDetailContent(
    val bannerState: State<CampaignDetailEntity?>,
    val locale: Locale,
    val activity: HomeActivity,
    val deeplinkViewModel: DeeplinkViewModel,
    val launcher: ManagedActivityResultLauncher<*, *>,
    val stickyVisible: MutableState<Boolean>,
    val density: Density,
    val stickyOffset: State<Int>,
    val headerHeight: MutableFloatState,
    val scrollOffset: MutableFloatState,
    val stickyIndex: Int,
    val stickyMarker: MutableState<*>,
    val pinnedState: MutableState<*>,
    val visibleState: MutableState<*>,
    val spendingState: State<*>,
    val itemsState: State<*>,
    val viewModel: CampaignDetailViewModel,
    val selectedState: MutableState<*>,
    val receiptRef: Ref.ObjectRef<*>,
    val tncState: MutableState<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // Keys must stay unique within the list, because LazyColumn rejects duplicate keys.
        // Keyless items fall back to their position.
        p1.item(key = "banner", content = BannerItem(bannerState))

        // item 2: header
        p1.item(key = "header", content = HeaderItem(bannerState))

        // item 3: content
        p1.item(key = "content", content = ContentItem(locale, bannerState))

        // item 4: 固定内容
        p1.item(content = detailItemLambda)

        // item 5: detail description（capture activity, dVM, launcher；非空白时渲染）
        val detailForDesc = readCampaignDetail(bannerState)
        // The description is skipped when it is null, empty or only whitespace, and the terms
        // below follow the same rule.
        val desc = detailForDesc?.description?.takeIf { it.isNotBlank() }
        if (desc != null) {
            p1.item(content = DescriptionItem(desc, activity, deeplinkViewModel, launcher))
        }

        // item 6: stickyHeader
        if (readStickyVisible(stickyVisible)) {
            // Added only while stickyVisible reads true. Its contentType must stay "sticky",
            // because StickyHeaderOffset finds this item by that value.
            p1.stickyHeader(
                key = "stickyHeader",
                contentType = "sticky",
                content = StickyHeaderItem(
                    density,
                    stickyOffset,
                    headerHeight,
                    scrollOffset,
                    stickyIndex,
                    stickyMarker,
                    pinnedState,
                    visibleState,
                ),
            )
        }

        // item 7: spending process
        val spendingProcess = readSpendingProcess(spendingState)
        if (spendingProcess != null) {
            p1.item(key = "spending_process", content = SpendingProcessItem(spendingProcess, activity, deeplinkViewModel, launcher))
        }

        // item 8: rewards items（无 key，contentType 默认为 null）
        val items = readItems(itemsState)
        if (items != null) {
            // One row per reward. With key null, each row is identified by its index, so inserting
            // a reward shifts the identity of every later row.
            p1.items(items.size, key = null, contentType = DefaultContentType({ null }, items), RewardsItemContent(items, viewModel, selectedState, activity, deeplinkViewModel, launcher, receiptRef))
        }

        // item 9: tnc（key="tnc"；非空白时渲染）
        val detailForTnc = readCampaignDetail(bannerState)
        val tnc = detailForTnc?.tnc?.takeIf { it.isNotBlank() }
        if (tnc != null) {
            p1.item(key = "tnc", content = TncItem(tncState, tnc, activity, deeplinkViewModel, launcher))
        }

        // item 10: 结尾
        p1.item(content = detailCardLambda)
        return Unit
    }
}
