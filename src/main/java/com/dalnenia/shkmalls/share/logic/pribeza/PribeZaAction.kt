/*
 * Bundles a numbered behaviour and two untyped captured values into one NoArgAction, so a caller
 * picks an id instead of writing its own lambda. On invoke, the id selects a branch that casts f1
 * and f2 to the types that branch expects. The branch then does one of four things: calls f1 as a
 * callback with f2 or one of its fields, builds a RewardListEvent, records a queue id, or answers
 * a grid-scroll question. Nothing is kept beyond the three constructor values. A value of the
 * wrong kind for its id only surfaces when the action is invoked.
 */
package com.dalnenia.shkmalls.share.logic.pribeza

import app.function.NoArgAction
import app.function.ComposableFunction2
import app.queue.QueueRecord
import app.reward.model.DetailAction
import app.reward.model.RewardFilterSelection
import progress.ProgressEvent
import app.config.BannerItem
import app.mall.PhoneCall
import bookmark.BookmarkReward
import bookmark.BookmarkShop
import mall.directory.FloorPlan
import mall.model.QuabeMex
import unnamed.DeleteReasonType
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.campaign.MyCampaignItem
import com.dalnenia.shkmalls.share.data.home.Advertisement
import com.dalnenia.shkmalls.share.data.home.ProviderType
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.pribeza.TicketType
import com.dalnenia.shkmalls.share.data.mallinfodetail.SocialMedia
import com.dalnenia.shkmalls.share.data.myprofile.MyPartnerAccount
import com.dalnenia.shkmalls.share.data.myreward.MyRewardHistory
import com.dalnenia.shkmalls.share.data.reward.RewardCategory
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingType
import com.dalnenia.shkmalls.share.helper.firebase.RewardListEvent
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardListViewModelImpl

// One no-arg action for many call sites; [id] selects what is done with the two captured values.
class PribeZaAction(
    val id: Int,
    val f1: Any?,
    val f2: Any?,
) : NoArgAction {
    /**
     * Casts to function and ComposableFunction2 types cannot check their erased type arguments at
     * runtime, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (id) {
        0 -> {
            (f1 as QueueingLogic).clearedQueueIds.value.add((f2 as QueueRecord).queueingId)
            // Unit is returned explicitly so this branch yields nothing rather than the result of
            // add.
            Unit
        }
        // The sorting type is read from the view model's filter state at invoke time, whereas id 2
        // uses one fixed when the action was built.
        1 -> RewardListEvent.RewardListScreenOpen((f1 as RewardListViewModelImpl).getState().getFilter().sortingType.value, f2 as String)
        2 -> RewardListEvent.RewardListScreenOpen((f1 as RewardListSortingType), f2 as String)
        // Combines the current sorting type, the in-stock flag of the selection in f2 and the view
        // model's common log parameter into one event.
        3 -> (f1 as RewardListViewModelImpl).let { vm -> RewardListEvent.RewardListClickFilterShowResult(vm.getState().getFilter().sortingType.value, (f2 as RewardFilterSelection).inStock, vm.requireCommonLogEventParamValue()) }
        4 -> (f1 as ((BannerItem) -> Unit)).invoke((f2 as BannerItem))
        5 -> (f1 as ((com.dalnenia.shkmalls.model.mall.IconTextActionItem) -> Unit)).invoke(
            (f2 as com.dalnenia.shkmalls.model.mall.IconTextActionItem)
        )
        // Splits one Reward into its provider id and provider type for a two-argument callback.
        6 -> (f1 as ComposableFunction2<Int?, ProviderType?, Unit>).invoke(
            (f2 as Reward).providerId,
            (f2 as Reward).providerType
        )
        7 -> (f1 as ((Reward) -> Unit)).invoke((f2 as Reward))
        8 -> {
            // Yields true only when the list in the State is non-empty and the last visible grid
            // index equals totalItemsCount - 1. For example, 20 items with item 19 visible gives
            // true. A null or empty list gives false before the grid is read.
            val state = f2 as androidx.compose.runtime.State<*>
            val list = state.value as List<*>?
            !list.isNullOrEmpty() && (f1 as androidx.compose.foundation.lazy.grid.LazyGridState).layoutInfo.visibleItemsInfo.lastOrNull()?.index == (f1 as androidx.compose.foundation.lazy.grid.LazyGridState).layoutInfo.totalItemsCount - 1
        }
        9 -> (f1 as ((campaign.CampaignProviderExtension) -> Unit)).invoke((f2 as MyCampaignItem.EStampMission).extension)
        10 -> (f1 as ((Int?) -> Unit)).invoke((f2 as QuabeMex).mallId)
        11 -> (f1 as ((SocialMedia) -> Unit)).invoke((f2 as SocialMedia))
        12 -> (f1 as ((String?) -> Unit)).invoke((f2 as PhoneCall).phoneNumber)
        13 -> (f1 as ((TicketType) -> Unit)).invoke((f2 as TicketType))
        14 -> (f1 as ((Int?) -> Unit)).invoke(f2 as Int?)
        // Most branches here pass f2, or one field of it, to the callback in f1; this one passes
        // only the floor plan's floorId.
        15 -> (f1 as ((Int?) -> Unit)).invoke((f2 as FloorPlan).floorId)
        16 -> (f1 as ((String) -> Unit)).invoke((f2 as BookmarkReward).reward.rewardId)
        17 -> (f1 as ((Int?) -> Unit)).invoke((f2 as BookmarkShop).shopId)
        // Like id 6, this splits one bookmarked shop into its id and bookmark flag for a
        // two-argument callback.
        18 -> (f1 as ComposableFunction2<Int?, Boolean?, Unit>).invoke(
            (f2 as BookmarkShop).shopId,
            (f2 as BookmarkShop).isBookmark
        )
        19 -> (f1 as ((Int?) -> Unit)).invoke((f2 as MyPartnerAccount).partnerId)
        20 -> (f1 as ((MyRewardHistory.EventItem) -> Unit)).invoke((f2 as MyRewardHistory.EventItem))
        21 -> (f1 as ((MyRewardHistory.PromoItem) -> Unit)).invoke((f2 as MyRewardHistory.PromoItem))
        22 -> (f1 as ((MyRewardHistory.RewardItem) -> Unit)).invoke((f2 as MyRewardHistory.RewardItem))
        23 -> {
            // The roles are reversed here, with f1 as the data and f2 as the callback. The
            // callback runs only when deletion is enabled.
            val carPlate = f1 as com.dalnenia.shkmalls.share.data.myprofile.CarPlateStatus
            if (carPlate.isDeleteEnable) {
                (f2 as ((String?) -> Unit)).invoke(carPlate.carPlateNumber)
            }
            Unit
        }
        24 -> (f1 as ((Mall) -> Unit)).invoke(f2 as Mall)
        25 -> (f1 as ((ProgressEvent) -> Unit)).invoke(f2 as ProgressEvent)
        26 -> (f1 as ((DetailAction) -> Unit)).invoke(f2 as DetailAction)
        27 -> (f1 as ((String?) -> Unit)).invoke((f2 as RewardCategory.Category).id)
        28 -> (f1 as ((DeleteReasonType) -> Unit)).invoke(f2 as DeleteReasonType)
        else -> {
            // Every id not listed above lands here, including negatives and values above 28. f1
            // must be an Advertisement, and the callback in f2 is skipped when its redirect link
            // is null.
            val ad = f1 as Advertisement
            val redirectLink = ad.redirectLink
            if (redirectLink != null) {
                (f2 as ((String) -> Unit)).invoke(redirectLink)
            }
            Unit
        }
    }

}
