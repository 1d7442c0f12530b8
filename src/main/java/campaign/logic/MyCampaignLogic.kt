/*
 * Holds the state flows behind two paged lists: reward campaigns, fetched by search-after cursor,
 * and e-stamp missions, fetched by offset. The campaign fetch lambda reads campaignPagingState,
 * campaignListState and campaignTabState each time a page is requested, so callers set those flows
 * before loading a page. The lambda turns them into one query input and maps each response item
 * into a CampaignItem. updateCampaignItems then publishes to campaignItems the current pagesCopy
 * value of one paging object, chosen by selectedFilter and canShowEStamp.
 */
package campaign.logic

import app.campaign3.CampaignBrand
import app.campaign3.CampaignFilterType
import app.campaign3.CampaignItem
import app.campaign3.CampaignKind
import app.campaign3.CampaignListFilterEntity
import app.campaign3.CampaignProviderExtension
import app.campaign3.CampaignSortingOption
import app.campaign3.CampaignSpendingType
import app.campaign3.CampaignStatus
import app.campaign3.toProviderType
import app.config3.LocationState
import app.flow2.DateFormatter
import app.flow2.extractData
import app.gql.input.CampaignStatusType
import app.gql.input.CampaignTypeType
import app.gql.input.EDirectoryEntryRefTypeEnum
import app.gql.input.GqlCampaignStatusType
import app.gql.input.GqlMyCampaignListQueryInput
import app.gql.input.GqlOffsetPageRequestInput
import app.gql.input.GqlSearchAfterPageRequestInput
import app.gql.input.LocationInput
import app.gql.input.MallSortOrder
import app.gql.input.OptionalInput
import app.graphql.EStampMissionQuery
import app.graphql.MyCampaignQuery
import app.graphql.Paging
import app.graphql.PagingHasNextPageData
import app.graphql.PagingSearchAfter
import app.graphql.PagingSearchAfterResult
import app.logic.UserLogic
import app.repository.IntListRepository
import app.repository.IpeService
import app.reward2.RewardHistoryFallback
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Each dependency uses Koin's by inject(), so it is resolved lazily on first access, not when the
 * class is constructed.
 */
class MyCampaignLogic : KoinComponent {
    private val campaignRepository: RewardHistoryFallback by inject()
    private val eStampMissionRepository: IntListRepository by inject()
    private val eStampRepository: IpeService by inject()
    private val userRepository: UserLogic by inject()

    val isLoading = MutableStateFlow(false)

    /**
     * While this is null, updateCampaignItems publishes null to campaignItems.
     */
    val selectedFilter = MutableStateFlow<CampaignKind?>(null)

    /**
     * Fixed defaults that seed campaignTabState and campaignListState; changing the flows later
     * does not change these values.
     */
    val selectedTab = CampaignSortingOption.Recommended
    val campaignStatusTab = CampaignFilterType.InProgress

    /**
     * Sent as the sort order only while the list filter type is InProgress.
     */
    val campaignTabState = MutableStateFlow(selectedTab)
    /**
     * A null mallIds is sent as OptionalInput.Absent, not as an empty list.
     */
    val campaignListState = MutableStateFlow(
        CampaignListFilterEntity(
            mallIds = null,
            type = campaignStatusTab
        )
    )
    /**
     * Only a LocationState.Enable value yields coordinates; null or any other state leaves
     * location out of the request.
     */
    val campaignPagingState = MutableStateFlow<LocationState?>(null)

    /**
     * searchAfterId is null on the first page, so the request then carries no searchAfter cursor.
     */
    val campaignPaging: PagingSearchAfter<CampaignItem.RewardCampaign> =
        PagingSearchAfter { searchAfterId, size ->
            val location = campaignPagingState.value.let { it as? LocationState.Enable }?.let { it.lat to it.lng }
            val filter = campaignListState.value
            // For example, Expired with the LatestCampaign tab sends no sort, because the tab only
            // applies to in-progress campaigns.
            val sort = if (filter.type == CampaignFilterType.InProgress) campaignTabState.value else null
            // Favourite mall ids are read again on every page fetch for InProgress and UpComing;
            // Expired sends them as Absent. The when has no else, so a new CampaignFilterType
            // entry stops compilation until it is handled here.
            val favMallIds = when (filter.type) {
                CampaignFilterType.InProgress, CampaignFilterType.UpComing -> eStampMissionRepository.readIntList()
                CampaignFilterType.Expired -> null
            }
            val latitude = location?.first
            val longitude = location?.second
            // Both coordinates must be present; with either one missing, location is omitted.
            val locationInput =
                if (latitude != null && longitude != null) LocationInput(latitude, longitude) else null
            // Every nullable value is wrapped as Absent or Present, so missing values are left out
            // of the input instead of being sent as explicit nulls.
            val request = GqlMyCampaignListQueryInput(
                favMallIds = if (favMallIds == null) OptionalInput.Absent else OptionalInput.Present(favMallIds),
                mallIds = filter.mallIds.let { if (it == null) OptionalInput.Absent else OptionalInput.Present(it) },
                location = if (locationInput == null) OptionalInput.Absent else OptionalInput.Present(locationInput),
                type =
                    when (filter.type) {
                        CampaignFilterType.InProgress -> GqlCampaignStatusType.IN_PROGRESS
                        CampaignFilterType.Expired -> GqlCampaignStatusType.EXPIRED
                        CampaignFilterType.UpComing -> GqlCampaignStatusType.UP_COMING
                    },
                sort = when (sort) {
                    CampaignSortingOption.LatestCampaign -> MallSortOrder.LATEST_CAMPAIGN
                    CampaignSortingOption.Recommended -> MallSortOrder.RECOMMENDED
                    CampaignSortingOption.CampaignEndSoon -> MallSortOrder.CAMPAIGN_END_SOON
                    null -> null
                }.let { if (it == null) OptionalInput.Absent else OptionalInput.Present(it) },
                pageRequest =
                    GqlSearchAfterPageRequestInput(
                        searchAfter = if (searchAfterId == null) OptionalInput.Absent else OptionalInput.Present(searchAfterId),
                        size = size,
                    ),
            )
            // This query goes through runPostLogonFlow, while the e-stamp query below uses
            // runPreLogonFlow. The label passed to extractData names this call.
            campaignRepository
                .runPostLogonFlow(MyCampaignQuery(request))
                .extractData("fetchCampaignList")
                .myCampaign
                .result
                .let { campaign ->
                    val page = campaign.pageInfo
                    // The page's sort value becomes the searchAfter cursor for the next call, and
                    // page.size is reported as the current response size.
                    PagingSearchAfterResult(
                        data =
                            campaign.item.map { campaign ->
                                CampaignItem.RewardCampaign(
                                    id = campaign.id,
                                    startDate = DateFormatter.parse(campaign.startDate),
                                    endDate = DateFormatter.parse(campaign.endDate),
                                    image = campaign.image,
                                    title = campaign.title,
                                    status =
                                        when (campaign.status) {
                                            // NO_INVENTORY, REDEEMABLE and REDEEMED map one to
                                            // one; an UNKNOWN__ status becomes a null status
                                            // instead of failing the page.
                                            CampaignStatusType.IN_PROGRESS -> CampaignStatus.InProgress
                                            CampaignStatusType.NO_INVENTORY -> CampaignStatus.NoInventory
                                            CampaignStatusType.REDEEMABLE -> CampaignStatus.Redeemable
                                            CampaignStatusType.REDEEMED -> CampaignStatus.Redeemed
                                            CampaignStatusType.UNKNOWN__ -> null
                                        },
                                    extension =
                                        CampaignProviderExtension(
                                            providerType = campaign.owner.type.toProviderType(),
                                            providerId = campaign.owner.id,
                                        ),
                                    providerName = campaign.owner.name,
                                    providerIcon = campaign.owner.icon,
                                    type =
                                        when (campaign.type) {
                                            // The four timed spending types map into
                                            // CampaignSpendingPeriod and NON_SPENDING maps to
                                            // NonSpending. UNKNOWN__ yields a null type.
                                            CampaignTypeType.CUMULATIVE_NON_SAME_DAY ->
                                                CampaignSpendingType.CampaignSpendingPeriod.CumulativeNonSameDay
                                            CampaignTypeType.CUMULATIVE_SAME_DAY ->
                                                CampaignSpendingType.CampaignSpendingPeriod.CumulativeSameDay
                                            CampaignTypeType.NON_SAME_DAY ->
                                                CampaignSpendingType.CampaignSpendingPeriod.NonSameDay
                                            CampaignTypeType.NON_SPENDING -> CampaignSpendingType.NonSpending
                                            CampaignTypeType.SAME_DAY ->
                                                CampaignSpendingType.CampaignSpendingPeriod.SameDay
                                            CampaignTypeType.UNKNOWN__ -> null
                                        },
                                )
                            },
                        searchAfter = page.sort,
                        currentResponseSize = page.size,
                    )
                }
        }

    val selectedEStampTab = MutableStateFlow(CampaignSortingOption.entries)

    val eStampMissionState = MutableStateFlow<Any?>(null)

    /**
     * limit is Int.MAX_VALUE, so paging ends only when the server reports hasNextPage as false.
     * The offset and size given to fetchData are passed straight through as the request's offset
     * and limit.
     */
    val eStampMissionPaging: Paging<CampaignItem.EStampMission> =
        Paging(
            limit = Int.MAX_VALUE,
            fetchData = { offset, size ->
                eStampRepository
                    .runPreLogonFlow(
                        EStampMissionQuery(
                            eStampBannerRequest =
                                GqlOffsetPageRequestInput(
                                    offset = offset,
                                    limit = size,
                                ),
                        ),
                    ).extractData("fetchEStampListFromApi")
                    .eDirectory.search.result.let { data ->
                        PagingHasNextPageData(
                            data =
                                data.items.map { item ->
                                    CampaignItem.EStampMission(
                                        eStampId = item.id,
                                        extension =
                                            CampaignProviderExtension(
                                                providerId = item.refId,
                                                providerType =
                                                    when (item.refType) {
                                                        // The entry's refType picks the provider kind, and
                                                        // refId becomes the provider id; an UNKNOWN__
                                                        // refType leaves providerType null.
                                                        EDirectoryEntryRefTypeEnum.BRAND -> CampaignBrand.Brand
                                                        EDirectoryEntryRefTypeEnum.MALL -> CampaignBrand.Mall
                                                        EDirectoryEntryRefTypeEnum.UNKNOWN__ -> null
                                                    },
                                            ),
                                        brandMallIconUrl = item.logoUrl,
                                        brandMallName = item.name,
                                        contentUrl = item.redirectLink,
                                        pageTitle = item.pageTitle,
                                        title = item.title,
                                        imageUrl = item.thumbnailUrl,
                                    )
                                },
                            hasNextPage = data.pageInfo.hasNextPage,
                        )
                    }
            },
        )

    /**
     * Null means no list is selected or shown; otherwise it holds a snapshot of one paging
     * object's pages, taken when updateCampaignItems last ran.
     */
    val campaignItems = MutableStateFlow<List<CampaignItem>?>(null)

    /**
     * The snapshot is taken at call time, so the function must be called again after
     * selectedFilter changes or after new pages load. For a Campaign filter, the campaign pages
     * are published only when canShowEStamp returns true; otherwise null is published.
     */
    suspend fun updateCampaignItems() {
        campaignItems.emit(
            when (selectedFilter.value) {
                is CampaignKind.Campaign ->
                    if (canShowEStamp()) {
                        campaignPaging.pagesCopy.value
                    } else {
                        null
                    }
                CampaignKind.EStampMission -> eStampMissionPaging.pagesCopy.value
                null -> null
            }
        )
    }

    /**
     * Both conditions are required: a logged-out user gets false, and a features value that is
     * null or has enablePromotionModule null or false also gives false.
     */
    fun canShowEStamp(): Boolean = userRepository.isLoggedIn() && userRepository.getUserStore().features.value?.enablePromotionModule == true
}
