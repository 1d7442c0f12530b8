/*
 * Resolves deep-link targets: it checks whether a campaign can be opened, loads a brand's shop,
 * adds an access token and language to URLs on two partner hosts, works out a restaurant's
 * queueing result and validates a reward category id. All collaborators are injected lazily
 * through Koin, and the class keeps no other state. Each suspend method sends its own query.
 * getRestaurantResult builds on fetchShop, and only getRewardVIPCategoryId catches failures,
 * turning them into null.
 */
package com.dalnenia.shkmalls.share.logic

import campaign.CampaignStatus
import com.dalnenia.shkmalls.share.CampaignDetailStatusQuery
import com.dalnenia.shkmalls.share.RewardCategoryListQuery
import com.dalnenia.shkmalls.share.ShopDetailQuery
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.share.extension.containsErrorCode
import com.dalnenia.shkmalls.share.extension.dataconvert.toShop
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toUriBuilder
import com.dalnenia.shkmalls.share.logic.pribeza.QueueingLogic
import com.dalnenia.shkmalls.share.repository.GuestShopRepository
import com.dalnenia.shkmalls.share.repository.MemberRewardRepository
import com.dalnenia.shkmalls.share.type.GqlExternalAccessAction
import app.guest.request.AuthTokenRepository
import app.gql.input.CampaignDetailQueryInput
import app.member.request.MemberRequestStore

import java.net.URI

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DeepLinkLogic : KoinComponent {

    private val rewardRepository: MemberRewardRepository by inject()
    private val campaignRepository: MemberRequestStore by inject()
    private val shopRepository: GuestShopRepository by inject()
    private val queueingLogic: QueueingLogic by inject()
    private val appConfigLogic: AppConfigLogic by inject()
    private val externalAccessRepository: AuthTokenRepository by inject()

    /**
     * The first element is false only for the two mapped error codes. Any other error response is
     * passed to throwApiResponseException, and a response that passes that check returns true with
     * no status.
     */
    suspend fun checkCampaignEnable(campaignId: String): Pair<Boolean, CampaignStatus?> {
        val response = campaignRepository
            .sendQuery(CampaignDetailStatusQuery(CampaignDetailQueryInput(campaignId)))

        // Known campaign error codes are mapped to a status before the response is checked
        val errors = response.errors
        if (errors != null) {
            // This code is checked first, so a response carrying both codes yields NotStartedYet.
            if (errors.containsErrorCode(Constant.ApiCode.Error.Campaign.lty1001Code)) {
                return Pair(false, CampaignStatus.NotStartedYet)
            }
            if (errors.containsErrorCode(Constant.ApiCode.Error.Campaign.lty1502Code)) {
                return Pair(false, CampaignStatus.NotEligible)
            }
        }

        val domainResponse = response.throwApiResponseException("fetchCampaignDetailStatus")
        val campaignDetail = domainResponse.campaign
        return Pair(true, null)
    }

    /**
     * The conversion to Shop depends on the nodal flag read from app config at call time, so the
     * same brand can convert differently if that config changes.
     */
    suspend fun fetchShop(brandId: Int) : Shop {
        val domainResponse = shopRepository
            .sendQuery(ShopDetailQuery(brandId))
            .throwApiResponseException()
        val detail = domainResponse.eDirectory.exploreShop.detail
        val nodalEnable = appConfigLogic.checkNodalEnable()
        return detail.gqlShopFragment.toShop(nodalEnable)
    }

    /**
     * URLs on either partner host, or any subdomain of one, get a freshly granted token for the
     * matching action plus that host's language code as query parameters. Every other URL is
     * returned unchanged and triggers no token request.
     */
    suspend fun getTelneRaUrl(uri: String, appLanguage: Language) : String {
        return when {
            hostMatches(uri, "pointsconversion-bank.example") -> {
                val lang = appLanguage.citiLanguageCode()
                val token = externalAccessRepository.grantAuthToken(
                    GqlExternalAccessAction.CITI)
                    .throwApiResponseException("fetch citi token error")
                    .authentication.grantExternalAccess.accessToken
                uri.toUriBuilder()
                    .appendQueryParameter("token", token)
                    .appendQueryParameter("lang", lang)
                    .build()
                    .toString()
            }
            hostMatches(uri, "pointsconversion-mall.example") -> {
                val lang = appLanguage.ifcLanguageCode()
                val token = externalAccessRepository.grantAuthToken(
                    GqlExternalAccessAction.IFC)
                    .throwApiResponseException("fetch ifc token error")
                    .authentication.grantExternalAccess.accessToken
                uri.toUriBuilder()
                    .appendQueryParameter("token", token)
                    .appendQueryParameter("lang", lang)
                    .build()
                    .toString()
            }
            else -> uri
        }
    }

    private fun hostMatches(uri: String, domain: String): Boolean {
        val host = runCatching { URI(uri).host }.getOrNull()?.lowercase() ?: return false
        return host == domain || host.endsWith(".$domain")
    }

    suspend fun getRestaurantResult(brandId: Int): RestaurantQueueingResult {
        val shop = fetchShop(brandId)

        // A shop with no mallId ends as OnError without consulting the queueing logic.
        val mallId = shop.mallId ?: return RestaurantQueueingResult.OnError
        return queueingLogic.checkShopQueueingStatus(mallId, shop)
    }

    // Returns the id only when it matches one of the reward categories, null otherwise or on failure
    suspend fun getRewardVIPCategoryId(couponVipId: String?) = try {
        // A null or empty id returns null without sending the category query.
        couponVipId?.takeIf { it.isNotEmpty() }?.let {
            val data = rewardRepository
                .sendQuery(RewardCategoryListQuery())
                .throwApiResponseException("getRewardCategoryList")

            // Matching is an exact, case-sensitive string comparison against each categoryId.
            val isCategoryIsEligible =
                data.reward.rewardCategoryList.any { category -> category.categoryId == couponVipId }

            if (isCategoryIsEligible) {
                couponVipId
            } else {
                null
            }
        }
    } catch (t: Throwable) {
        null
    }
}
