package app.brand

import app.config3.BuildConfig
import app.config3.Language
import app.flow2.ResponseUtils
import app.flow2.parseUrl
import app.graphql.BrandDetailPartnerStateQuery
import app.logic.UserLogic
import app.repository.BrandApi
import app.settings.LanguageDataStore
import org.koin.core.component.KoinComponent

/**
 * Brand linking logic for Linked Brands feature.
 */
class BrandLinkLogic : KoinComponent {

    private val brandApi by lazy { getKoin().get<BrandApi>() }
    private val languageRepository by lazy { getKoin().get<LanguageDataStore>() }
    /**
     * Resolved at construction, unlike the lazy fields, so Koin must already provide BuildConfig
     * when this class is created.
     */
    private val brandTypes = getKoin().get<BuildConfig>()
    private val brandListCache by lazy { getKoin().get<UserLogic>() }

    /**
     * Checks if the user has already linked the partner brand (id 1874).
     * Reads from cached user info.
     */
    fun isBrandLinked(): Boolean {
        val userInfo = brandListCache.getUserInfo() ?: return false
        val brandList = userInfo.b ?: return false
        val partnerBrand = brandList.find {
            it.id == 1874
        } ?: return false
        // linked may be null; only an explicit true counts as linked.
        return partnerBrand.linked == true
    }

    /**
     * Fetches the linked brand's external URL from the GraphQL API.
     *
     * @return The source URL of the linked brand, or null on error
     */
    suspend fun fetchBrandLinked(): String? {
        return try {
            val partnerBrandId = 1874
            val query = BrandDetailPartnerStateQuery(id = partnerBrandId)
            val response = brandApi.query(query)
            val data = ResponseUtils.unwrap(response, logMessage = "fetchBrandLinked")
            // Any exception yields null, as does a missing value at any level.
            data?.eDirectory?.a?.a?.c
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Builds the one-click login URL with the current language.
     */
    fun buildOneClickLoginUrl(): String {
        // Falls back to TC when no language has been set yet.
        val language = languageRepository.languageFlow.value?.code()
            ?: Language.TC.code()
        val baseUrl = "https://partner.example/vip-queuing/oneclick/index.html"
        return baseUrl.parseUrl()
            .addParameter("lang", language)
            .build().toString()
    }

    /**
     * Returns the linked brand's source URL from cached user info.
     */
    fun getLinkedBrandUrl(): String? {
        val userInfo = brandListCache.getUserInfo() ?: return null
        val brandList = userInfo.b ?: return null
        val partnerBrand = brandList.find {
            it.id == 1874
        }
        // Unlike isBrandLinked, this ignores the linked flag and returns the URL whenever the
        // entry exists.
        return partnerBrand?.linkUrl
    }
}
