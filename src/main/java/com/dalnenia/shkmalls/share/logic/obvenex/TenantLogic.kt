package com.dalnenia.shkmalls.share.logic.obvenex

import app.config.PersonalisedBanner
import app.config.PersonalisedBannerExtensions
import com.dalnenia.shkmalls.share.TenantBannerQuery
import com.dalnenia.shkmalls.share.extension.logicThrowException
import com.dalnenia.shkmalls.share.extension.dataconvert.landingRedirectToType
import com.dalnenia.shkmalls.share.extension.dataconvert.toBannerCategory
import com.dalnenia.shkmalls.share.extension.dataconvert.toProviderType
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.repository.genericbanner.GenericBannerRequestRepository
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Holds the latest tenant banner list. fetchList replaces it wholesale each call.
 */
class TenantLogic : KoinComponent {
    private val userLogic: UserLogic by inject()
    private val bannerRepository : GenericBannerRequestRepository by inject()

    /**
     * Starts empty, so collectors get an empty list until the first fetchList succeeds.
     */
    val tenantList = MutableStateFlow(listOf<PersonalisedBanner>())

    suspend fun fetchList() {
        val response = bannerRepository.sendPostLogonQuery(TenantBannerQuery())
        val result = response.logicThrowException("fetchTenantBannerList")

        // Assigned only after every item maps. If the call, the check or a conversion throws, the
        // previous list stays. An empty personalisedList clears it.
        tenantList.value = result.eDirectory.banners.personalisedList.map {
            PersonalisedBanner(
                id = it.id,
                thumbnailUrl = it.thumbnailUrl,
                title = it.title,
                logoUrl = it.provider.logoImgUrl,
                providerName = it.provider.name,
                extensions = PersonalisedBannerExtensions(
                    category = it.type.toBannerCategory(),
                    redirectTo = it.redirectionType.landingRedirectToType(),
                    providerType = it.provider.type.toProviderType(),
                    redirectToLink = it.redirectLink,
                    providerId = it.provider.id,
                )
            )
        }
    }
}
