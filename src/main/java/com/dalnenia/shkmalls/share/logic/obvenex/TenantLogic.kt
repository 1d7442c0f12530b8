/*
 * Loads personalised banners with a post-logon GraphQL query and publishes them through a state
 * flow. fetchList sends the query through the injected banner repository and unwraps the response
 * with throwApiResponseException. It then maps each item to a PersonalisedBanner and replaces
 * tenantList's value.
 */
package com.dalnenia.shkmalls.share.logic.obvenex

import app.config.PersonalisedBanner
import app.config.PersonalisedBannerExtensions
import com.dalnenia.shkmalls.share.TenantBannerQuery
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.dataconvert.toType2
import com.dalnenia.shkmalls.share.extension.dataconvert.toType
import com.dalnenia.shkmalls.share.extension.dataconvert.toProviderType
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.repository.genericbanner.GenericBannerRequestRepository
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TenantLogic : KoinComponent {
    val userLogic: UserLogic by inject()
    private val bannerRepository : GenericBannerRequestRepository by inject()

    /**
     * Starts as an empty list. Each successful fetchList replaces the whole list rather than
     * appending, so a refetch drops items the query no longer returns.
     */
    val tenantList = MutableStateFlow(listOf<PersonalisedBanner>())

    suspend fun fetchList() {
        val response = bannerRepository.sendPostLogonQuery(TenantBannerQuery())
        // If this call throws, the assignment below never runs and tenantList keeps its previous
        // list.
        val result = response.throwApiResponseException("fetchTenantBannerList")

        // The dataconvert extensions convert type, redirectionType and provider type. The other
        // fields are copied unchanged, with thumbnailUrl becoming banner and title becoming
        // content.
        tenantList.value = result.eDirectory.earnCampaignBanner.personalisedList.map {
            PersonalisedBanner(
                id = it.id,
                banner = it.thumbnailUrl,
                content = it.title,
                providerIcon = it.provider.logoImgUrl,
                providerName = it.provider.name,
                extensions = PersonalisedBannerExtensions(
                    type = it.type.toType(),
                    redirectionType = it.redirectionType.toType2(),
                    providerType = it.provider.type.toProviderType(),
                    redirectLink = it.redirectLink,
                    providerId = it.provider.id,
                )
            )
        }
    }
}
