/*
 * Loads brand-detail data from the GraphQL brand API by brand id. Each dependency is resolved
 * lazily from Koin on first use. Every fetch builds a query object, awaits brandApi.query and
 * narrows the response to one nested part. The detail and news fetches first pass the response
 * through ResponseUtils.unwrap with a log label, while the partner-state fetch reads the raw
 * payload.
 */
package app.brand

import app.flow2.ResponseUtils
import app.graphql.BrandDetailPartnerStateQuery
import app.graphql.BrandDetailQuery
import app.graphql.PartnerNewsQuery
import app.logic.AppConfigLogic
import app.logic.UserLogic
import app.profile.ProfileBase
import app.repository.BrandApi
import app.reward.RewardListLogic2
import app.settings.LanguageDataStore
import app.ui.layout.CompositeLogger
import ixberix.GaBrandNorroNiaDataStore

class BrandDetailLogic : ProfileBase() {
    private val sessionRepository: CompositeLogger by lazy {
        getKoin().get<CompositeLogger>()
    }
    private val logTag = "BrandDetailLogic"
    private val brandApi: BrandApi by lazy {
        getKoin().get<BrandApi>()
    }
    private val shopApi by lazy {
        getKoin().get<RewardListLogic2>()
    }
    private val promotionApi by lazy {
        getKoin().get<GaBrandNorroNiaDataStore>()
    }
    private val brandCache by lazy {
        getKoin().get<UserLogic>()
    }
    private val settingsStore by lazy {
        getKoin().get<LanguageDataStore>()
    }
    private val brandDataSource by lazy {
        getKoin().get<AppConfigLogic>()
    }

    suspend fun fetchBrandDetail(brandId: Int): BrandDetailQuery.EDirectory? {
        val response = brandApi.query(BrandDetailQuery(brandId))
        val data = ResponseUtils.unwrap(response, logMessage = "fetchBrandDetail")
        return data.eDirectory
    }

    /**
     * Reads response.b directly instead of unwrapping it, so a missing payload or any null link in
     * the chain yields null rather than a list.
     */
    suspend fun fetchBrandLinkInformation(brandId: Int):
            List<BrandDetailPartnerStateQuery.EDirectoryContent>? {
        val response = brandApi.query(
            BrandDetailPartnerStateQuery(brandId)
        )
        return response.b?.eDirectory?.a?.a?.b
    }


    suspend fun fetchPartnerNews(brandId: Int): PartnerNewsQuery.PNews? {
        val response = brandApi.query(
            PartnerNewsQuery(brandId)
        )
        // The label passed here differs from the method name, so log lines from this call carry
        // the fetchPartnerNewsFromApi tag.
        return ResponseUtils.unwrap(response, "fetchPartnerNewsFromApi").eDirectory.a.a
    }
}
