/*
 * Loads the member's reward history page by page from the GraphQL API and turns each returned item
 * into a display model. The Paging object calls its lambda with an offset and a limit. The lambda
 * checks the query result for API errors and maps the items by reward type. It returns the page
 * together with the server's hasNextPage flag, and isEnabled then reads the items that Paging has
 * collected.
 */
package com.dalnenia.shkmalls.share.logic.myreward

import com.dalnenia.shkmalls.share.MyRewardHistoryListQuery
import com.dalnenia.shkmalls.share.Paging
import com.dalnenia.shkmalls.share.PagingResult
import com.dalnenia.shkmalls.share.data.myreward.MyRewardHistory
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListTab
import com.dalnenia.shkmalls.share.extension.dataconvert.toRewardStatus
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toLocalDate
import com.dalnenia.shkmalls.share.extension.toLocalDateTime
import com.dalnenia.shkmalls.share.type.MyRewardType
import app.gql.input.GqlMyRewardHistoryListSearchInput
import app.gql.input.OffsetPageRequestInput

class MyRewardHistoryLogic : MyRewardBaseLogic() {
    /**
     * The history list is not tied to any MyRewardListTab, so this override is null.
     */
    override val tab: MyRewardListTab? = null

    /**
     * The lambda passes offset and limit straight into the OffsetPageRequestInput. pageSize is
     * inherited from MyRewardBaseLogic and handed to Paging unchanged.
     */
    val historyPaging = Paging(pageSize) { offset, limit ->

        repository.value.sendQuery(
            MyRewardHistoryListQuery(
                input = GqlMyRewardHistoryListSearchInput(
                    pageRequest = OffsetPageRequestInput(
                        limit = limit,
                        offset = offset
                    )
                )
            )
        ).throwApiResponseException("fetchHistoryListFromApi").myReward.historyList.let { data ->
            data.items.map {
                // The `when` is used as a value; types without a branch here map to null like
                // parking rewards.
                when (it.type) {
                    MyRewardType.EVENT -> {
                        // Event items are the only ones that carry session start and end times.
                        // Each time is converted only when present and is otherwise left null. A
                        // missing redeem location becomes an empty string, as in the other
                        // branches.
                        MyRewardHistory.EventItem(
                            refId = it.refId,
                            refCode = it.refCode,
                            uniqueCode = it.uniqueCode,
                            imageURL = it.imgUrl,
                            title = it.name,
                            expireDate = it.rewardUseExpiredDate.toLocalDate(),
                            status = it.status.toRewardStatus(),
                            location = it.redeemLocation?.name ?: "",
                            rewardTypeTxt = it.rewardTypeTxt,
                            underGracePeriod = it.underGracePeriod,
                            rewardRedemptionTransactionId = it.rewardRedemptionTransactionId,
                            ableToUse = it.ableToUse,
                            eventStartTime = it.eventSessionStartTime?.toLocalDateTime(),
                            eventEndTime = it.eventSessionEndTime?.toLocalDateTime()
                        )
                    }

                    MyRewardType.REWARD -> {
                        MyRewardHistory.RewardItem(
                            refId = it.refId,
                            refCode = it.refCode,
                            uniqueCode = it.uniqueCode,
                            imageURL = it.imgUrl,
                            title = it.name,
                            expireDate = it.rewardUseExpiredDate.toLocalDate(),
                            status = it.status.toRewardStatus(),
                            location = it.redeemLocation?.name ?: "",
                            rewardTypeTxt = it.rewardTypeTxt,
                            underGracePeriod = it.underGracePeriod,
                            rewardRedemptionTransactionId = it.rewardRedemptionTransactionId,
                            ableToUse = it.ableToUse,
                        )
                    }

                    MyRewardType.PROMO_CODE -> {
                        // A null promo code becomes an empty string, so PromoItem always receives
                        // a non-null code.
                        MyRewardHistory.PromoItem(
                            refId = it.refId,
                            refCode = it.refCode,
                            uniqueCode = it.uniqueCode,
                            imageURL = it.imgUrl,
                            title = it.name,
                            expireDate = it.rewardUseExpiredDate.toLocalDate(),
                            status = it.status.toRewardStatus(),
                            location = it.redeemLocation?.name ?: "",
                            rewardTypeTxt = it.rewardTypeTxt,
                            promoCode = it.promoCode ?: "",
                            ableToUse = it.ableToUse,
                            underGracePeriod = it.underGracePeriod,
                            rewardRedemptionTransactionId = it.rewardRedemptionTransactionId
                        )

                    }

                    // Parking rewards yield null here and are dropped by filterNotNull below.
                    MyRewardType.PARKING -> {
                        null
                    }

                    else -> null
                }
            } to data.pageInfo.hasNextPage

        }.let {
            // Nulls are removed only after mapping, so a page can hold fewer items than the limit
            // while hasNextPage still comes from the server. For example, a limit of 20 with 3
            // parking items gives 17 items, and hasNextPage stays true if the server said so.
            PagingResult.PagingHasNextPageData(
                data = it.first.filterNotNull(),
                hasNextPage = it.second
            )
        }
    }
    /**
     * True only when Paging holds at least one item; a null list and an empty list both give
     * false.
     */
    override val isEnabled: Boolean get() = !historyPaging.items.value.isNullOrEmpty()

}
