/*
 * Loads a campaign's shops page by page, filtered by the campaign's specified shop ids, the
 * selected mall and the selected main category. Paging supplies offset and limit to the lambda,
 * which builds a search input, sends the query and maps the results to items. The two state flows
 * are read only when a page is fetched, so a changed filter applies from the next fetch on.
 */
package com.dalnenia.shkmalls.share.logic.campaign

import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.Paging
import com.dalnenia.shkmalls.share.PagingResult
import com.dalnenia.shkmalls.share.SearchSpecificShopQuery
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.campaign.CampaignScopeComponent
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.GuestShopRepository
import app.gql.input.GqlShopSearchV2Input
import app.gql.input.OffsetPageRequestInput
import campaign.CampaignSpecificShopItem
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.inject

class CampaignSpecificShopLogic: CampaignScopeComponent() {

    private val shopRepository: GuestShopRepository by inject()

    // === States ===
    val currentCategoryId = MutableStateFlow<Int?>(null)

    val currentMallId = MutableStateFlow<Int?>(null)

    val shopPaging = Paging(pageSize = Constant.Paging.Size.gridPageSize) { offset, limit ->
        // filters
        val shopIds = dataStore.specifiedShopFilter?.shopIds?.let { ArrayList(it) }
        // This local shadows the property and snapshots its value for this request only.
        val currentMallId = currentMallId.value
        val categoryId = currentCategoryId.value

        // Optional.presentIfNotNull turns each null filter into Absent, so that field is left out
        // of the query.
        val searchInput = GqlShopSearchV2Input(
            ids = Optional.presentIfNotNull(shopIds),
            mallId = Optional.presentIfNotNull(currentMallId),
            pageRequest = OffsetPageRequestInput(
                limit = limit,
                offset = offset
            ),
            shopMainCategoryId = Optional.presentIfNotNull(categoryId)
        )

        val response = shopRepository.sendQuery(
            SearchSpecificShopQuery(searchInput)
        ).throwApiResponseException("fetchCampaignSpecificShopList")

        val shopConnection = response.eDirectory.exploreShop.searchV2
        val items = shopConnection.items.map {
            CampaignSpecificShopItem(
                id = it.id,
                name = it.name,
                logoUrl = it.logoImgUrl
            )
        }

        // The server's pageInfo decides whether more pages exist, not a count of items against the
        // limit.
        val hasNextPage = shopConnection.pageInfo.hasNextPage

        PagingResult.PagingHasNextPageData(items, hasNextPage)
    }
}
