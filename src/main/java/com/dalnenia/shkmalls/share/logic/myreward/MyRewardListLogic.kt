/*
 * Loads one kind of available reward (reward, event or promo) through a GraphQL query and
 * publishes the results as state flows for a UI to collect. A caller first picks a tab with
 * selectedCurrentTab, may then set filter and rewardSort, and then calls fetchMyRewardList. That
 * method turns the filter into mall ids, calls fetchList, and emits the mapped items into
 * myRewardList. Each query asks only for the first page, starting at offset 0 with pageSize items.
 * The tab and isEnabled overrides read the current flow values, so they change whenever those
 * flows are updated.
 */
package com.dalnenia.shkmalls.share.logic.myreward

import app.gql.input.GqlMyRewardAvailableSearchV2Input
import app.gql.input.OffsetPageRequestInput
import app.myreward.DistrictItem
import app.myreward.MyRewardEventQRCode
import app.myreward.EventQRCodeStatus
import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.MyRewardAvailableListQuery
import com.dalnenia.shkmalls.share.data.errors.frontend.RewardSectionErrorCode
import com.dalnenia.shkmalls.share.data.myreward.MyReward
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListFilter
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListTab
import com.dalnenia.shkmalls.share.data.myreward.toGqlSort
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toLocalDate
import com.dalnenia.shkmalls.share.extension.toLocalDateTime
import com.dalnenia.shkmalls.share.type.GqlEventQRCodeStatus
import com.dalnenia.shkmalls.share.type.MyRewardType
import kotlinx.coroutines.flow.MutableStateFlow
import errors.MissingDataException

class MyRewardListLogic : MyRewardBaseLogic() {
    /**
     * Stays null until selectedCurrentTab runs, and while it is null fetchList returns an empty
     * list without sending any query.
     */
    val selectedTab = MutableStateFlow<MyRewardListTab?>(null)

    /**
     * This is the first DistrictItem entry. It is the starting value of rewardSort and the fixed
     * sort for the event and promo tabs.
     */
    val defaultSort = DistrictItem.entries.first()

    val rewardSort = MutableStateFlow(defaultSort)

    val filter = MutableStateFlow<MyRewardListFilter>(MyRewardListFilter.None)

    /**
     * Null means nothing has been loaded yet, while an empty list means a fetch found no items.
     * isEnabled is false in both cases.
     */
    val myRewardList = MutableStateFlow<List<MyReward>?>(null)

    val isLoading = MutableStateFlow(false)

    /**
     * True only when the tab last passed to selectedCurrentTab is Reward.
     */
    val isRewardTab = MutableStateFlow(false)

    override val tab: MyRewardListTab?
        get() = selectedTab.value

    /**
     * True once a loaded list holds at least one item.
     */
    override val isEnabled: Boolean
        get() = myRewardList.value.isNullOrEmpty().not()

    /**
     * Reads selectedTab once at the start, and that tab decides the mall ids, reward type and sort
     * sent, and which MyReward subtype each item becomes. The response passes through
     * throwApiResponseException before its items are read.
     */
    private suspend fun fetchList(mallIds: List<Int>?): List<MyReward> {
        val currentTab = selectedTab.value ?: return emptyList()

        val response = repository.value.sendQuery(
            query = MyRewardAvailableListQuery(
                input = GqlMyRewardAvailableSearchV2Input(
                    // Mall ids only narrow the reward tab
                    mallIds = Optional.presentIfNotNull(
                        when (currentTab) {
                            // Optional.presentIfNotNull(null) yields Absent, so event and promo
                            // queries never send mall ids, and a Reward query with null mallIds
                            // sends none either.
                            MyRewardListTab.Event, MyRewardListTab.Promo -> null
                            MyRewardListTab.Reward -> mallIds
                        }
                    ),
                    pageRequest = OffsetPageRequestInput(
                        offset = 0,
                        limit = pageSize,
                    ),
                    type = when (currentTab) {
                        MyRewardListTab.Reward -> MyRewardType.MY_REWARD
                        MyRewardListTab.Event -> MyRewardType.EVENT
                        MyRewardListTab.Promo -> MyRewardType.PROMO
                    },
                    sort = when (currentTab) {
                        // Event and promo lists ignore rewardSort and always use defaultSort.
                        MyRewardListTab.Event, MyRewardListTab.Promo -> defaultSort.toGqlSort()
                        MyRewardListTab.Reward -> rewardSort.value.toGqlSort()
                    },
                    tagIds = Optional.Absent,
                )
            )
        ).throwApiResponseException("fetchMyRewardListByTypeFromApi $currentTab").myReward.availableListV2.items

        // A missing redeem location becomes an empty string. Only Event items also carry session
        // start and end times and a QR code list.
        return when (currentTab) {
            MyRewardListTab.Event -> response.map {
                MyReward.Event(
                    id = it.refId,
                    imageURL = it.imgUrl,
                    title = it.name,
                    expireDate = it.rewardUseExpiredDate.toLocalDate(),
                    location = it.redeemLocation?.name ?: "",
                    ableToUse = it.ableToUse,
                    rewardRedemptionTransactionId = it.rewardRedemptionTransactionId,
                    rewardTypeTxt = it.rewardTypeTxt,
                    eventStartTime = it.eventSessionStartTime?.toLocalDateTime(),
                    eventEndTime = it.eventSessionEndTime?.toLocalDateTime(),
                    qrCodeList = it.eventQRCode?.map { qr ->
                        MyRewardEventQRCode(
                            attendDateTime = qr.attendDateTime?.toLocalDateTime(),
                            code = qr.code,
                            eventQRCodeId = qr.eventQRCodeId,
                            eventRedemptionTransactionId = qr.eventRedemptionTransactionId,
                            status = when (qr.status) {
                                // Any status other than these three throws MissingDataException,
                                // which fails the whole fetch rather than dropping that one code.
                                GqlEventQRCodeStatus.ATTENDED -> EventQRCodeStatus.ATTENDED
                                GqlEventQRCodeStatus.REDEEMED -> EventQRCodeStatus.REDEEMED
                                GqlEventQRCodeStatus.UNUSED -> EventQRCodeStatus.UNUSED
                                else -> throw MissingDataException("unknown GqlEventQRCodeStatus", RewardSectionErrorCode.UnknownGqlEventQRCodeStatusErrorCode)
                            }
                        )
                    }
                )
            }
            MyRewardListTab.Promo -> response.map {
                MyReward.Promo(
                    id = it.refId,
                    imageURL = it.imgUrl,
                    title = it.name,
                    expireDate = it.rewardUseExpiredDate.toLocalDate(),
                    location = it.redeemLocation?.name ?: "",
                    ableToUse = it.ableToUse,
                    rewardRedemptionTransactionId = it.rewardRedemptionTransactionId,
                    rewardTypeTxt = it.rewardTypeTxt
                )
            }
            MyRewardListTab.Reward -> response.map {
                MyReward.Reward(
                    id = it.refId,
                    imageURL = it.imgUrl,
                    title = it.name,
                    expireDate = it.rewardUseExpiredDate.toLocalDate(),
                    location = it.redeemLocation?.name ?: "",
                    ableToUse = it.ableToUse,
                    rewardRedemptionTransactionId = it.rewardRedemptionTransactionId,
                    rewardTypeTxt = it.rewardTypeTxt
                )
            }
        }
    }

    /**
     * The filter is read once per call. Item sends its own mall ids, Nearest with a mall id tries
     * that mall alone first, and None or Nearest without an id query every mall. If fetchList
     * throws, myRewardList is not emitted and keeps its previous value.
     */
    suspend fun fetchMyRewardList() {
        isLoading.emit(false)

        myRewardList.emit(
            when (val currentFilter = filter.value) {
                is MyRewardListFilter.Item -> fetchList(currentFilter.mallIds)
                is MyRewardListFilter.Nearest -> {
                    val id = currentFilter.mallId

                    if (id == null) {
                        fetchList(null)
                    } else {
                        // For example, if the nearest mall 7 returns no items, a second query runs
                        // with no mall ids. If that query returns 3 items, those 3 are emitted
                        // instead.
                        fetchList(listOf(id)).let { firstResponse ->
                            if (firstResponse.isNotEmpty()) {
                                isLoading.emit(false)
                                firstResponse
                            } else {
                                // Nothing at the nearest mall: fall back to all malls
                                fetchList(null).also { fallbackResponse ->
                                    isLoading.emit(fallbackResponse.isNotEmpty())
                                }
                            }
                        }
                    }
                }
                MyRewardListFilter.None -> fetchList(null)
            }
        )
    }

    /**
     * Only changes the tab state and loads nothing, so fetchMyRewardList must be called afterwards
     * to load the new tab's list.
     */
    suspend fun selectedCurrentTab(type: MyRewardListTab) {
        selectedTab.emit(type)
        isRewardTab.emit(type == MyRewardListTab.Reward)
    }
}
