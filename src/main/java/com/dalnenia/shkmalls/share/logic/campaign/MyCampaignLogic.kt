/*
 * Holds the state and loading logic for a member's campaign list: one pager fetches reward
 * campaigns through MyCampaignQuery with search-after cursors, and another fetches e-stamp
 * missions through EStampMissionQuery with offset pages. Both map GraphQL results into
 * MyCampaignItem values. The reward-campaign loader reads the filter, sorting and nearby-location
 * flows each time it fetches a page, so those flows must be set before a page load for it to use
 * them. refreshCampaignList copies the loaded items of the pager that matches currentTabStatus
 * into displayedCampaigns, and shows reward campaigns only when hasCampaignAccess passes.
 */
package com.dalnenia.shkmalls.share.logic.campaign

import app.gql.input.GqlLocationInput
import app.gql.input.GqlSearchAfterPageRequestInput
import app.gql.input.GqlMyCampaignListQueryInput
import app.gql.input.OffsetPageRequestInput
import app.member.request.MemberRequestStore
import campaign.CampaignFilterType
import campaign.CampaignListFilterEntity
import campaign.CampaignProviderExtension
import campaign.CampaignProviderType
import campaign.CampaignRewardStatus
import campaign.CampaignSortOption
import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.EStampMissionQuery
import com.dalnenia.shkmalls.share.MyCampaignQuery
import com.dalnenia.shkmalls.share.Paging
import com.dalnenia.shkmalls.share.PagingResult
import com.dalnenia.shkmalls.share.PagingSearchAfter
import com.dalnenia.shkmalls.share.PagingSearchAfterResult
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.NearbyStatus
import com.dalnenia.shkmalls.share.data.campaign.CampaignTabStatus
import com.dalnenia.shkmalls.share.data.campaign.CampaignType
import com.dalnenia.shkmalls.share.data.campaign.MyCampaignItem
import com.dalnenia.shkmalls.share.data.campaign.toCampaignProvider
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toLocalDate
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import com.dalnenia.shkmalls.share.type.GqlCampaignType
import com.dalnenia.shkmalls.share.type.GqlMyCampaignListType
import com.dalnenia.shkmalls.share.type.GqlMyCampaignSorting
import com.dalnenia.shkmalls.share.type.GqlMyCampaignStatus
import com.dalnenia.shkmalls.share.type.EStampRefType
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MyCampaignLogic : KoinComponent {
    private val repository by inject<MemberRequestStore>()
    /**
     * Supplies the favourite mall ids that are sent as favMallIds for the in-progress and upcoming
     * filters.
     */
    private val cyviTiaRepository by inject<FavouriteMallRepository>()
    /**
     * Same injected type as repository; used only to send the e-stamp mission query.
     */
    private val earnPointRepository by inject<MemberRequestStore>()
    val userLogic by inject<UserLogic>()

    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val currentTabStatus = MutableStateFlow<CampaignTabStatus?>(null)
    val tabList = MutableStateFlow<List<CampaignTabStatus>>(emptyList())

    val defaultSorting: CampaignSortOption = CampaignSortOption.Recommended
    val defaultFilter: CampaignFilterType = CampaignFilterType.InProgress
    val _currentSorting = MutableStateFlow(defaultSorting)
    /**
     * Starts with null mallIds, so the query omits mallIds, and with the in-progress filter; the
     * loader reads both parts on every page fetch.
     */
    val _currentFilter =
        MutableStateFlow(CampaignListFilterEntity(null, defaultFilter))

    // Location used to send coordinates with the campaign list query
    val _nearbyLocation = MutableStateFlow<NearbyStatus?>(null)

    // Items of the currently selected tab
    val displayedCampaigns = MutableStateFlow<List<MyCampaignItem>?>(null)

    val eStampMissionList = MutableStateFlow<List<MyCampaignItem>?>(null)

    /**
     * Offers every CampaignSortOption entry, in declaration order.
     */
    val sortingOptions = MutableStateFlow<List<CampaignSortOption>>(CampaignSortOption.entries)

    /**
     * The loader receives the previous cursor and page size and returns the mapped items together
     * with the next cursor taken from pageInfo.sort.
     */
    val campaignPaging =
        PagingSearchAfter<MyCampaignItem.RewardCampaign>(
            pageSize = Constant.Paging.Size.pointsPageSize,
        ) { searchAfter, size ->

            val location = _nearbyLocation.value.let { nearby ->
                when (nearby) {
                    is NearbyStatus.Enable -> Pair(nearby.lat, nearby.lng)
                    else -> null
                }
            }
            // Coordinates exist only for NearbyStatus.Enable; a null or any other status leaves
            // both null, and no location is sent.
            val lat = location?.first
            val lng = location?.second

            val filter = _currentFilter.value.type
            // Don't send mallIds for expired campaigns
            val mallIds = when (filter) {
                CampaignFilterType.InProgress,
                CampaignFilterType.Upcoming ->
                    cyviTiaRepository.getFavouriteMallIds()
                // Expired campaigns get null here, and Optional.presentIfNotNull turns that into
                // an absent favMallIds field.
                CampaignFilterType.Expired -> null
            }

            // Only send sorting when in progress
            val sorting = when (filter) {
                // Only the in-progress filter sends a sort; for example, Upcoming with EndsSoon
                // selected sends no sort at all.
                CampaignFilterType.InProgress -> _currentSorting.value
                CampaignFilterType.Upcoming, CampaignFilterType.Expired ->
                    null
            }

            // The location input is built only when both coordinates are present.
            val locationInput =
                if (lat != null && lng != null) {
                    GqlLocationInput(
                        latitude = lat,
                        longitude = lng,
                    )
                } else {
                    null
                }

            // Unlike favMallIds, the user's selected mall ids are sent for every filter type
            // whenever they are non-null.
            val selectedMallIds = _currentFilter.value.mallIds

            // Build the query input
            val queryInput =
                GqlMyCampaignListQueryInput(
                    favMallIds = Optional.presentIfNotNull(mallIds),
                    location = Optional.presentIfNotNull(locationInput),
                    mallIds = Optional.presentIfNotNull(selectedMallIds),
                    pageRequest =
                        GqlSearchAfterPageRequestInput(
                            searchAfter = Optional.presentIfNotNull(searchAfter),
                            size = size,
                        ),
                    sort =
                        Optional.presentIfNotNull(
                            when (sorting) {
                                // A null sorting maps to null, which presentIfNotNull sends as an
                                // absent sort field.
                                CampaignSortOption.Recommended -> GqlMyCampaignSorting.RECOMMENDED
                                CampaignSortOption.Latest -> GqlMyCampaignSorting.LATEST_CAMPAIGN
                                CampaignSortOption.EndsSoon -> GqlMyCampaignSorting.CAMPAIGN_END_SOON
                                null -> null
                            }
                        ),
                    type =
                        when (filter) {
                            // Every CampaignFilterType maps to a list type, so the type field is
                            // always sent.
                            CampaignFilterType.InProgress -> GqlMyCampaignListType.IN_PROGRESS
                            CampaignFilterType.Upcoming -> GqlMyCampaignListType.UP_COMING
                            CampaignFilterType.Expired -> GqlMyCampaignListType.EXPIRED
                        },
                )

            // Sent through the MemberRequestStore injected as repository.
            val response = repository.sendQuery(MyCampaignQuery(queryInput))
            // Passes the response through throwApiResponseException, tagged with the operation
            // name, and takes myCampaign.list, which carries both the items and the page info.
            val result = response.throwApiResponseException("fetchCampaignList").myCampaign.list

            // pageInfo.sort becomes the cursor that is passed back as searchAfter on the next
            // fetch, and pageInfo.size is reported as the size of this response.
            return@PagingSearchAfter PagingSearchAfterResult(
                data =
                    result.item.map { item ->
                        MyCampaignItem.RewardCampaign(
                            id = item.id,
                            startDate = item.startDate.toLocalDate(),
                            endDate = item.endDate.toLocalDate(),
                            image = item.image,
                            title = item.title,
                            status =
                                when (item.status) {
                                    GqlMyCampaignStatus.IN_PROGRESS -> CampaignRewardStatus.InProgress
                                    GqlMyCampaignStatus.NO_INVENTORY -> CampaignRewardStatus.NoInventory
                                    GqlMyCampaignStatus.REDEEMABLE -> CampaignRewardStatus.Redeemable
                                    GqlMyCampaignStatus.REDEEMED -> CampaignRewardStatus.Redeemed
                                    // UNKNOWN__ is Apollo's fallback for enum values this client
                                    // does not recognise; such items get a null status rather than
                                    // failing.
                                    GqlMyCampaignStatus.UNKNOWN__ -> null
                                },
                            providerIcon = item.owner.icon,
                            providerName = item.owner.name,
                            type =
                                when (item.type) {
                                    // Two GraphQL names map to each CampaignType; for example,
                                    // both SPENDING_SAME_DAY and
                                    // REQUIRED_SAME_DAY_SPENDING_CAMPAIGN become Spending.SameDay.
                                    GqlCampaignType.NON_SPENDING_CAMPAIGN, GqlCampaignType.NON_SPENDING -> CampaignType.NonSpending
                                    GqlCampaignType.REQUIRED_SAME_DAY_SPENDING_CAMPAIGN, GqlCampaignType.SPENDING_SAME_DAY ->
                                        CampaignType.Spending.SameDay
                                    GqlCampaignType.REQUIRED_SAME_DAY_SPENDING_CUMULATIVE_SPENDING_CAMPAIGN, GqlCampaignType.SPENDING_CUMULATIVE_SAME_DAY ->
                                        CampaignType.Spending.CumulativeSameDay
                                    GqlCampaignType.CUMULATIVE_SPENDING_CAMPAIGN, GqlCampaignType.SPENDING_CUMULATIVE_NON_SAME_DAY ->
                                        CampaignType.Spending.CumulativeNonSameDay
                                    GqlCampaignType.SPENDING_CAMPAIGN, GqlCampaignType.SPENDING_NON_SAME_DAY -> CampaignType.Spending.NonSameDay
                                    // An unrecognised campaign type leaves the item's type null.
                                    GqlCampaignType.UNKNOWN__ -> null
                                },
                            extension =
                                CampaignProviderExtension(
                                    providerId = item.owner.id,
                                    providerType = item.owner.type.toCampaignProvider(),
                                ),
                        )
                    },
                searchAfter = result.pageInfo.sort,
                currentResponseSize = result.pageInfo.size,
            )
        }

    // Paging logic for E-Stamp missions
    val eStampMissionPaging =
        Paging(
            pageSize = Constant.Paging.Size.unlimitedPageSize,
        ) { page, size ->
            val response =
                earnPointRepository.sendQuery(
                    EStampMissionQuery(
                        null,
                        OffsetPageRequestInput(size, page),
                    )
                )
            // Each page sends a null first argument and an offset page request built from size and
            // page, then reads eDirectory.eStampBanner.search from the checked response.
            val result =
                response.throwApiResponseException(
                    "fetchEStampListFromApi",
                ).eDirectory.eStampBanner.search
            // Unlike the reward-campaign pager, this one reports continuation through
            // pageInfo.hasNextPage rather than through a cursor.
            return@Paging PagingResult.PagingHasNextPageData(
                result.items.map { item ->
                    MyCampaignItem.EStampMission(
                        eStampId = item.id,
                        brandMallIconURL = item.logoUrl,
                        brandMallName = item.name,
                        contentURL = item.redirectLink,
                        title = item.title,
                        imageURL = item.thumbnailUrl,
                        pageTitle = item.pageTitle,
                        extension =
                            CampaignProviderExtension(
                                providerId = item.refId,
                                providerType =
                                    when (item.refType) {
                                        // MALL references map to Mall and PARTNER references map
                                        // to Brand; any other reference type gives a null provider
                                        // type.
                                        EStampRefType.MALL -> CampaignProviderType.Mall
                                        EStampRefType.PARTNER ->
                                            CampaignProviderType.Brand

                                        else -> null
                                    },
                            )
                    )
                },
                result.pageInfo.hasNextPage,
            )
        }

    /**
     * True only when the user is logged in and enablePromotionModule is exactly true; null user
     * features or a null flag count as no access.
     */
    fun hasCampaignAccess(): Boolean {
        return if (userLogic.isLoggedIn() && userLogic.userDataStore.userFeatures.value?.enablePromotionModule == true) {
            true
        } else {
            false
        }
    }

    /**
     * Makes no request and only copies whatever the matching pager already holds, so it has to be
     * called again after a page loads or after the tab or access changes.
     */
    fun refreshCampaignList() {
        val itemList =
            when (currentTabStatus.value) {
                // E-stamp missions are shown whether or not hasCampaignAccess passes.
                CampaignTabStatus.EStampMission -> eStampMissionPaging.items.value
                is CampaignTabStatus.Campaign ->
                    if (hasCampaignAccess()) {
                        // Reads the cursor pager's itemsFlow, whereas the e-stamp pager exposes
                        // its items through the items property.
                        campaignPaging.itemsFlow.value
                    } else {
                        // Without access, the campaign tab shows null rather than an empty list.
                        null
                    }

                // With no tab selected, displayedCampaigns is cleared to null.
                null -> {
                    null
                }
            }
        // Overwrites the previous tab's items, so switching tabs and refreshing never shows a mix
        // of the two lists.
        displayedCampaigns.value = itemList
    }
}
