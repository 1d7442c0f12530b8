/*
 * Loads detail content for banner-style screens and looks up a mall's name. fetchDetailBanner maps
 * each DetailType to a Koin qualifier and resolves a GenericBannerDetailRepository for each call.
 * fetchMallName goes through the lazily resolved FavouriteMallRepository instead.
 */
package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.MallNameQuery
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.repository.genericbanner.GenericBannerDetailRepository
import com.dalnenia.shkmalls.share.repository.FavouriteMallRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.named
import org.koin.mp.KoinPlatformTools

class GenericDetailLogic : KoinComponent {
    /**
     * Resolved from Koin on first use and reused afterwards.
     */
    private val repositoryLazy: Lazy<FavouriteMallRepository> =
        lazy(KoinPlatformTools.defaultLazyMode()) { get() }

    /** Fetches the detail for the given type from the repository registered under its qualifier */
    suspend fun fetchDetailBanner(type: DetailType): GenericDetailDisplayModel {
        val qualifier = when (type) {
            is DetailType.HomePromotion -> "homePromotionDetail"
            is DetailType.MallNews -> "mallNewsDetail"
            is DetailType.CampaignDetail -> "campaignDetail"
            is DetailType.YearRoundOffer -> "yearRoundOffer"
            is DetailType.PartnerNews -> "partnerNewsDetail"
            is DetailType.PointPromotionBanner -> "homePromotionDetail" // PointPromotionBanner uses HomePromotion detail logic
        }
        // Resolved again on every call, not cached, and Koin throws if no definition is registered
        // under that qualifier name.
        val repository: com.dalnenia.shkmalls.share.repository.genericbanner.GenericBannerDetailRepository = get(named(qualifier))
        return repository.fetchGenericBannerDetail(type)
    }


    /**
     * The query result passes through throwApiResponseException, tagged "fetchMallName", before
     * the name is read from eDirectory.exploreMall.detail.
     */
    suspend fun fetchMallName(eDirectoryId: Int) = repositoryLazy.value
        .sendPreLogonQuery(MallNameQuery(eDirectoryId))
        .throwApiResponseException("fetchMallName")
        .eDirectory.exploreMall.detail.name
}
