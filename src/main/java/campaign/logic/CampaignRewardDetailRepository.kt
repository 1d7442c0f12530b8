/*
 * Loads one reward's detail for a campaign and maps it into CampaignRewardDetail. It also records
 * whether the reward id appears in the store's cached list. Callers observe the two state flows,
 * which stay null until fetchRewardDetail has completed.
 */
package campaign.logic

import app.campaign3.CampaignRewardDetail
import app.flow2.DateFormatter
import app.flow2.ResponseUtils
import app.gql.input.GqlRewardDetailV2Input
import app.graphql.RewardDetailForCampaignQuery
import app.mapping.ResponseMapper
import app.repository.CachedListStore
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CampaignRewardDetailRepository : KoinComponent {

    val rewardDetail = MutableStateFlow<CampaignRewardDetail?>(null)

    val rewardEligibilityState = MutableStateFlow<Boolean?>(null)

    private val serviceLazy: CachedListStore by inject()

    /**
     * Both flows are assigned only after the request and the mapping finish, so a failure in
     * either leaves them unchanged.
     */
    suspend fun fetchRewardDetail(rewardId: String) {

        val response = serviceLazy.runPostLogonFlow(
            RewardDetailForCampaignQuery(GqlRewardDetailV2Input(Optional.Present(true), rewardId))
        )

        val detail = ResponseUtils.requireData(response, "fetchRewardDetailForCampaign").reward.detail
        val provider = detail.provider

        // The end date is optional and stays null when absent, while the start date is always
        // converted.
        val campaignRewardDetail = CampaignRewardDetail(
            rewardId = detail.detailId,
            imageUrl = detail.rewardImgUrl,
            logoUrl = provider.logoImgUrl,
            providerName = provider.name,
            validEndDate = detail.validRedeemEndDateTime?.let { DateFormatter.toDateTime(it) },
            validStartDate = DateFormatter.toDateTime(detail.validRedeemStartDateTime),
            rewardName = detail.rewardName,
            description = detail.description,
            redeemTerms = detail.tnc,
            rewardType = ResponseMapper.parseType(detail.rewardType)
        )

        // Eligibility is true only when the cached list contains this rewardId; it is set before
        // rewardDetail, so anything reacting to the detail already sees the eligibility value.
        serviceLazy.readCachedList().let { cachedList ->
            rewardEligibilityState.value = cachedList.contains(rewardId)
        }

        rewardDetail.value = campaignRewardDetail
    }

}
