/*
 * Loads the first page of available rewards for the chosen category and exposes it through state
 * flows. updateType sets the category, loadItems reads the mall selection and calls
 * fetchListByType one or more times, and the result lands in items. fetchListByType picks sort
 * order, mall filter and description type from the category, queries with offset 0 and pageSize,
 * and maps each item into an event, promo or reward offer. If no category is set first, loadItems
 * yields an empty list.
 */
package myreward

import app.errors.FrontEndException
import app.errors.RwdPaymentStatus
import app.flow2.toDateTime
import app.flow2.toExpiryDate
import app.flow2.unwrap
import app.gql.input.DescriptionType
import app.gql.input.GqlEventQRCodeStatus.ATTENDED
import app.gql.input.GqlEventQRCodeStatus.REDEEMED
import app.gql.input.GqlEventQRCodeStatus.UNUSED
import app.gql.input.GqlMyRewardAvailableSearchV2Input
import app.gql.input.GqlOffsetPageRequestInput
import app.graphql.MyRewardAvailableListQuery
import app.rewards.MallSelection
import app.rewards.MyRewardEventQRCode
import app.rewards.Offer
import app.rewards.QRCodeStatus
import app.rewards.RewardCategory
import app.rewards.SortOption
import app.rewards.toSortOrder
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.MutableStateFlow

class MyRewardListLogic : EventDetailLogic() {

    /**
     * Null until updateType runs; while it is null, fetchListByType returns an empty list without
     * sending a request.
     */
    val selectedType: MutableStateFlow<RewardCategory?> = MutableStateFlow(null)

    /**
     * The first SortOption entry is the default choice, and it is also the fixed sort for event
     * and promo lists.
     */
    val initialFilter: SortOption = SortOption.entries.first()
    val selectedFilter: MutableStateFlow<SortOption> = MutableStateFlow(initialFilter)

    /**
     * Decides in loadItems whether mall ids are sent, and which ones.
     */
    private val couponIdsState: MutableStateFlow<MallSelection> = MutableStateFlow(MallSelection.NearestMallNone)

    /**
     * Null before the first load, and an empty list after a load that found nothing.
     */
    val items = MutableStateFlow<List<Offer>?>(null)
    /**
     * Becomes true only when a nearest-mall search found nothing and the fallback without a mall
     * filter found offers.
     */
    val hasResults = MutableStateFlow(false)
    /**
     * True only while the selected category is RewardCategoryItem, the one category that uses the
     * chosen sort and the mall ids.
     */
    val isMyRewardType = MutableStateFlow(false)

    /**
     * Online means at least one offer is loaded; null and empty both give false.
     */
    override fun isOnline(): Boolean = items.value.isNullOrEmpty().not()

    override fun getRepository(): RewardCategory? = selectedType.value

    @Throws(FrontEndException::class)
    private suspend fun fetchListByType(mallIds: List<Int>? = null): List<Offer> {
        val type = getRepository() ?: return emptyList()

        val response: ApolloResponse<MyRewardAvailableListQuery.Data>

        // Only reward items follow the user's chosen sort; events and promos always use
        // initialFilter.
        val filterByType = when (type) {
            RewardCategory.EventCategory, RewardCategory.PromoCategory -> initialFilter.toSortOrder()
            RewardCategory.RewardCategoryItem -> selectedFilter.value.toSortOrder()
        }

        // Mall ids are dropped for events and promos, so their query sends no mall ids at all.
        val selectedMallIds = when (type) {
            RewardCategory.EventCategory, RewardCategory.PromoCategory -> null
            RewardCategory.RewardCategoryItem -> mallIds
        }

        // Only the first page is fetched, with offset fixed at 0 and limit pageSize. A null mall
        // selection is sent as Optional.Absent so the field is left out, while an empty list would
        // still be sent as Present.
        response = serviceLazy.value.runPostLogonFlow(
                MyRewardAvailableListQuery(
                        searchParam = GqlMyRewardAvailableSearchV2Input(
                                mallIds = if (selectedMallIds == null) Optional.Absent else Optional.Present(selectedMallIds),
                                pageRequest = GqlOffsetPageRequestInput(
                                        offset = 0,
                                        limit = pageSize
                                ), sort = filterByType,
                                coupleUniqueCodeIds = Optional.absent(),
                                descriptionType = when (type) {
                                    RewardCategory.EventCategory -> DescriptionType.EVENT
                                    RewardCategory.RewardCategoryItem -> DescriptionType.MY_REWARD
                                    RewardCategory.PromoCategory -> DescriptionType.PROMO
                                }
                        )
                ))

        // The label passed to unwrap includes the category, so the three query kinds carry
        // different labels.
        val myRewardListQuery = unwrap<MyRewardAvailableListQuery.Data>(
                response,
                "fetchMyRewardListByTypeFromApi $type").myReward
        val list = myRewardListQuery.data.items

        // Presized to the response count, since every item becomes exactly one offer.
        val itemList: ArrayList<Offer> = ArrayList(list.size)
        when (type) {
            RewardCategory.EventCategory -> {
                list.forEach {
                    // Event offers also carry session times and their QR codes; a null eventQRCode
                    // list stays null rather than becoming empty.
                    itemList.add(Offer.EventOffer(
                            Id(it.refId),
                            it.imgUrl,
                            it.name,
                            expiryDate = it.rewardUseExpiredDate.toExpiryDate(),
                            usableMallTxt = it.redeemLocation?.name ?: "",
                            ableToUse = it.ableToUse,
                            redemptionTransactionId = it.rewardRedemptionTransactionId,
                            typeText = it.rewardTypeTxt,

                            sessionStartTime = it.eventSessionStartTime?.toDateTime(),
                            sessionEndTime = it.eventSessionEndTime?.toDateTime(),
                            eventQRCodes = it.eventQRCode?.map { eventQr ->
                                MyRewardEventQRCode(
                                        attendDateTime = eventQr.attendDateTime?.toDateTime(),
                                        qrCode = eventQr.code,
                                        qrEventCodeId = eventQr.eventQRCodeId,
                                        qrEventTransactionId = eventQr.eventRedemptionTransactionId,
                                        status = when(eventQr.status) {
                                            ATTENDED -> QRCodeStatus.ATTENDED
                                            REDEEMED -> QRCodeStatus.REDEEMED
                                            UNUSED -> QRCodeStatus.UNUSED
                                            else -> {
                                                // Any status beyond the three known ones fails the
                                                // whole fetch with code 1020, not just this item.
                                                val msg = "unknown GqlEventQRCodeStatus"
                                                throw FrontEndException(msg, RwdPaymentStatus.RwdPaymentCode1020)
                                            }
                                        }
                                )
                            }
                    ))
                }
            }

            // Promo and reward offers are built from the same fields; only the Offer subtype
            // differs.
            RewardCategory.PromoCategory -> {
                list.forEach {
                    itemList.add(Offer.PromoOffer(
                            Id(it.refId),
                            it.imgUrl,
                            it.name,
                            expiryDate = it.rewardUseExpiredDate.toExpiryDate(),
                            usableMallTxt = it.redeemLocation?.name ?: "",
                            ableToUse = it.ableToUse,
                            redemptionTransactionId = it.rewardRedemptionTransactionId,
                            typeText = it.rewardTypeTxt))
                }
            }
            RewardCategory.RewardCategoryItem -> {
                list.forEach {
                    itemList.add(Offer.RewardOffer(
                            Id(it.refId),
                            it.imgUrl,
                            it.name,
                            expiryDate = it.rewardUseExpiredDate.toExpiryDate(),
                            usableMallTxt = it.redeemLocation?.name ?: "",
                            ableToUse = it.ableToUse,
                            redemptionTransactionId = it.rewardRedemptionTransactionId,
                            typeText = it.rewardTypeTxt))
                }
            }
        }
        return itemList
    }

    suspend fun loadItems() {
        // Reset before fetching, so a true value from an earlier load does not linger.
        hasResults.value = false
        val newList = when (val ids = couponIdsState.value) {
            is MallSelection.MallIdsItem -> fetchListByType(mallIds = ids.mallIds)
            is MallSelection.NearestMall -> ids.mallId.let { id ->
                if (id == null) {
                    // A nearest-mall selection without an id falls back to the unfiltered list.
                    fetchListByType()
                } else {
                    // Tries the nearest mall first; for example, mallId 12 is sent as mallIds
                    // [12].
                    val resultList: List<Offer> = fetchListByType(mallIds = listOf(id))
                    if (resultList.isNotEmpty()) {
                        // A hit at the nearest mall leaves hasResults false.
                        hasResults.value = false
                        return@let resultList
                    }
                    // If the nearest mall had nothing, a second request runs without mall ids, and
                    // hasResults turns true if it finds offers. For events and promos the mall id
                    // is dropped anyway, so both requests are the same query.
                    fetchListByType().apply { hasResults.value = isNotEmpty() }
                }
            }
            MallSelection.NearestMallNone -> fetchListByType()
        }
        // items changes only after every request succeeds, so a thrown exception leaves the
        // previous list in place.
        items.value = newList
    }

    suspend fun updateType(rewardType: RewardCategory) {
        // Only records the choice; loadItems must be called to fetch the list for it.
        selectedType.value = rewardType
        isMyRewardType.value = rewardType == RewardCategory.RewardCategoryItem
    }


}
