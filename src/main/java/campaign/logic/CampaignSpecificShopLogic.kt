/*
 * Lists the shops that take part in a campaign. A pager requests pages of 100 through a pre-logon
 * shop search, narrowed to the state holder's specified shop ids and the current floor and
 * category filters. Each result is mapped to a shop item holding its id, name and logo URL, and is
 * returned with the server's has-next-page flag.
 */
package campaign.logic

import app.campaign3.CampaignRewardViewModel
import app.campaign3.CampaignShopItem
import app.flow2.requireData
import app.gql.input.GqlOffsetPageRequestInput
import app.gql.input.ShopSearchV2Input
import app.graphql.Paging
import app.graphql.PagingData
import app.graphql.SearchSpecificShopQuery
import app.repository.CachedListReader
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.MutableStateFlow

class CampaignSpecificShopLogic : CampaignRewardViewModel() {
    /**
     * Resolved from Koin only on first use, which is the first page fetch.
     */
    val shopService by lazy { getKoin().get<CachedListReader>() }
    val shopCategoryId = MutableStateFlow<Int?>(null)
    val floorId = MutableStateFlow<Int?>(null)

    /**
     * Filters are read when each page is fetched, so a change applies only to pages requested
     * after it; a null filter is left out of the query.
     */
    val shopPaging = Paging(100) { page: Int, pageSize: Int ->
        val response = shopService.runPreLogonFlow(SearchSpecificShopQuery(ShopSearchV2Input(
            shopId = Optional.presentIfNotNull(stateHolder.specifiedShop?.shopIds?.map { it.toInt() }),
            floorId = Optional.presentIfNotNull(floorId.value),
            page = GqlOffsetPageRequestInput(pSize = pageSize, page = page),
            shopCategoryIds = Optional.presentIfNotNull(shopCategoryId.value)
        ))).requireData("fetchCampaignSpecificShopList")
        response.eDirectory.exploreShop.searchV2.run {
            PagingData.PagingHasNextPageData(
                items.map {
                    CampaignShopItem(
                        it.id,
                        it.name,
                        it.logoImgUrl
                    )
                },
                pageInfo.hasNextPage
            )
        }
    }
}
