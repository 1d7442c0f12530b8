/*
 * Backs the brand detail screen with repository queries for whether the user's account is linked
 * to a brand, the brand's directory detail and a partner's news, and picks which browser a
 * link-account request opens. Its dependencies come from Koin, and the BuildConfig is resolved
 * from the link-account scope at call time. The detail and news fetches pass each response through
 * throwApiResponseException before casting it, while the link check does not.
 */
package com.dalnenia.shkmalls.share.logic.brand

import analytics.CompositeLogger
import app.config.BuildConfig
import app.datastore2.LanguageDataStore
import com.dalnenia.shkmalls.share.BrandDetailPartnerStateQuery
import com.dalnenia.shkmalls.share.BrandDetailQuery
import com.dalnenia.shkmalls.share.PartnerNewsQuery
import com.dalnenia.shkmalls.share.data.ga.GaBrandNorroNiaDataStore
import com.dalnenia.shkmalls.share.data.home.Partner
import com.dalnenia.shkmalls.share.data.home.PartnerNews
import com.dalnenia.shkmalls.share.data.myprofile.LinkAccountScopeComponent
import com.dalnenia.shkmalls.share.extension.dataconvert.toType
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.logic.AppConfigLogic
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.reward.RewardListLogic
import com.dalnenia.shkmalls.share.repository.SharedRequestRepositoryImpl
import com.dalnenia.shkmalls.share.viewmodel.brand.BrandDetailViewModel.BrandDetailNavigation
import org.koin.core.component.inject

class BrandDetailLogic : LinkAccountScopeComponent() {
    private val appPreferences: CompositeLogger by inject()
    val tag = "BrandDetailLogic"

    // Repository
    private val repository: SharedRequestRepositoryImpl by inject()
    val rewardListLogic: RewardListLogic by inject()
    private val analyticsTracker: GaBrandNorroNiaDataStore by inject()

    private val userLogic: UserLogic by inject()

    val appDispatcher: LanguageDataStore by inject()
    val appConfigLogic: AppConfigLogic by inject()
    private val brandLogic: BrandLogic by inject()

    /**
     * The configured royal brand links on its own page (its URL with the language) in the in-app
     * browser; any other brand's binding link opens in the external browser.
     */
    fun linkAccount(brandId: Int, accountBindingLink: String): BrandDetailNavigation =
        if (brandId == scope.get<BuildConfig>().royalConfig.brandId) {
            // buildBrandUrl takes no brand id, so on this branch the target comes only from
            // brandLogic and accountBindingLink is ignored.
            BrandDetailNavigation.InAppBrowserWitheRedirect(brandLogic.buildBrandUrl())
        } else {
            BrandDetailNavigation.ExternalBrowser(accountBindingLink)
        }

    /**
     * Returns null when the response has no data or any level of the eDirectory chain is null, so
     * callers must treat null as unknown rather than as false.
     */
    suspend fun checkPartnerIsLinked(brandId: Int): Boolean? {
        val iAccountOverview =
            repository.sendPostLogonQuery(query = BrandDetailPartnerStateQuery(brandId))
        // A cast to a nullable type lets a null data pass through, but data of any other type
        // throws ClassCastException.
        val brandDetail = iAccountOverview.data as BrandDetailPartnerStateQuery.Data?
        return brandDetail?.eDirectory?.exploreBrand?.detail?.isLinkAccount
    }

    suspend fun fetchBrandDetail(brandId: Int): BrandDetailQuery.EDirectory? {
        // The non-null cast throws if the checked response's data is null or of another type; the
        // returned eDirectory may itself still be null.
        val response = repository.sendOptionalAuthQuery(query = BrandDetailQuery(brandId)).throwApiResponseException("fetchBrandDetail") as BrandDetailQuery.Data

        return response.eDirectory
    }

    /**
     * The partner's news as the API lists it; the brand detail screen keeps the first few.
     */
    suspend fun fetchPartnerNewsData(partnerId: Int): List<PartnerNewsQuery.PartnerNew> = fetchPartnerNewsFromApi(partnerId)

    /**
     * Sent as a pre-logon query, so it makes no use of the user's session, and it is shared by the
     * public fetch and the per-partner loop.
     */
    private suspend fun fetchPartnerNewsFromApi(partnerId: Int): List<PartnerNewsQuery.PartnerNew> {
        val result = repository.sendPreLogonQuery(
            query = PartnerNewsQuery(
                partnerId
            )
        ).throwApiResponseException("fetchPartnerNewsFromApi") as PartnerNewsQuery.Data

        return result.eDirectory.exploreNews.partnerNews
    }

    /**
     * Requests run one partner at a time and output keeps input order, e.g. partners A, B and C,
     * where B has no news and C's request throws, yield only A's entry.
     */
    private suspend fun fetchPartnerNews(partners: List<Partner>): List<PartnerNews> {
        val updatedPartners = mutableListOf<PartnerNews>()

        partners.forEach { partner ->
            try {
                val newsList = fetchPartnerNewsFromApi(partner.partnerId)
                if (newsList.isNotEmpty()) {
                    // Only the first listed item is kept for each partner.
                    val news = newsList[0]

                    val newPartnerNews = PartnerNews(
                        partner,
                        news.id,
                        news.title,
                        news.thumbnailUrl,
                        news.redirectLink,
                        news.redirectionType.toType()
                    )

                    updatedPartners.add(newPartnerNews)
                }
            } catch (e: Exception) {
                // Partners whose news cannot be fetched are left out
            }
        }

        return updatedPartners
    }
}
