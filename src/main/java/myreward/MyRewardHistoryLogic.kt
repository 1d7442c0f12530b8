/*
 * Pages through the user's reward history. Each page request sends an offset and limit in a
 * history list query and maps each returned item, by its type, into a reward, event or promo
 * history entry. It also reports whether the server has a next page. The Paging object holds the
 * results, and the online check reads its pagesCopy value.
 */
package myreward

import app.flow2.toDateTime
import app.flow2.toExpiryDate
import app.flow2.unwrap
import app.gql.input.GqlMyRewardHistoryType.EVENTHISTORY
import app.gql.input.GqlMyRewardHistoryType.PROMOCODEHISTORY
import app.gql.input.GqlMyRewardHistoryType.REWARDHISTORY
import app.gql.input.GqlMyRewardHistoryType.UNKNOWNONE
import app.gql.input.GqlOffsetPageRequestInput
import app.gql.input.MyRewardHistoryListSearchInput
import app.graphql.MyRewardHistoryListQuery
import app.graphql.Paging
import app.graphql.PagingData.PagingHasNextPageData
import app.mapping.toActionState
import app.rewards.RewardCategory
import app.rewards.RewardHistory
import com.apollographql.apollo3.api.ApolloResponse

class MyRewardHistoryLogic : EventDetailLogic() {

    /**
     * Counts as online once pagesCopy holds at least one entry; a null or empty value gives false.
     */
    override fun isOnline() = historyPaging.pagesCopy.value.isNullOrEmpty().not()

    override fun getRepository(): RewardCategory? {
        // Returns null, because the history query is not filtered by any RewardCategory.
        return null
    }

    /**
     * Paging supplies offset and itemCount for each request, and both go straight into the page
     * request as offset and limit.
     */
    val historyPaging = Paging(pageSize) { offset, itemCount ->
        val response: ApolloResponse<MyRewardHistoryListQuery.Data> = serviceLazy.value.runPostLogonFlow(
                MyRewardHistoryListQuery(MyRewardHistoryListSearchInput(
                        pageRequest = GqlOffsetPageRequestInput(offset = offset, limit = itemCount))
                ))

        val historyList: MyRewardHistoryListQuery.MyRewardHistoryList = unwrap<MyRewardHistoryListQuery.Data>(
                response,
                "fetchHistoryListFromApi"
        ).myReward.data

        val list: ArrayList<RewardHistory> = arrayListOf()
        historyList.items.forEach { v ->
            val item: RewardHistory? = when (v.type) {
                REWARDHISTORY -> RewardHistory.RewardHistoryReward(
                        v.refId, v.refCode, v.uniqueCode, v.imgUrl,
                        v.name, v.rewardUseExpiredDate.toExpiryDate(), v.status.toActionState(),
                        v.redeemLocation?.name ?: "", v.rewardTypeTxt, v.underGracePeriod,
                        v.rewardRedemptionTransactionId, v.ableToUse)
                EVENTHISTORY -> RewardHistory.RewardHistoryEvent(
                        v.refId, v.refCode, v.uniqueCode, v.imgUrl,
                        v.name, v.rewardUseExpiredDate.toExpiryDate(), v.status.toActionState(),
                        v.redeemLocation?.name ?: "", v.rewardTypeTxt, v.underGracePeriod,
                        v.rewardRedemptionTransactionId, v.ableToUse,
                        v.eventSessionStartTime?.toDateTime(), v.eventSessionEndTime?.toDateTime())
                PROMOCODEHISTORY -> RewardHistory.RewardHistoryPromo(
                        v.refId, v.refCode, v.uniqueCode, v.imgUrl,
                        v.name, v.rewardUseExpiredDate.toExpiryDate(), v.status.toActionState(),
                        v.redeemLocation?.name ?: "", v.rewardTypeTxt, v.promoCode ?: "",
                        v.ableToUse, v.underGracePeriod, v.rewardRedemptionTransactionId)
                // Items of unknown type map to null and are skipped below, so a page can hold
                // fewer entries than requested.
                UNKNOWNONE -> null
            }
            if (item != null) {
                list.add(item)
            }
        }

        // hasNextPage comes from the server's pageInfo, not from comparing the list size with
        // itemCount, so skipped unknown items do not end paging early.
        return@Paging PagingHasNextPageData(list, historyList.pageInfo.hasNextPage)

    }

}
