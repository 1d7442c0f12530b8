/*
 * Loads one reward's detail for a campaign screen and publishes it through two state flows.
 * fetchDetail queries the repository for the reward and converts its dates and usage type. It then
 * checks the bookmark list for the requested id and sets savedState before detailState. Both flows
 * stay null until the first fetch succeeds.
 */
package com.dalnenia.shkmalls.share.logic.campaign

import app.gql.input.GqlRewardDetailV2Input
import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.RewardDetailForCampaignQuery
import app.reward.model.RewardUsageType
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toLocalDate
import com.dalnenia.shkmalls.share.repository.BookmarkRewardRepository
import campaign.CampaignRewardDetail
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CampaignRewardDetailLogic : KoinComponent {

    /**
     * Koin resolves the repository on the first .value access, so BookmarkRewardRepository must be
     * registered before fetchDetail runs.
     */
    val repositoryLazy =
        inject<BookmarkRewardRepository>()

    val detailState =
        MutableStateFlow<CampaignRewardDetail?>(null)

    val savedState = MutableStateFlow<Boolean?>(null)

    suspend fun fetchDetail(
        rewardDetailId: String
    ) {

        // Display is always forced. Any failure here or below throws before either
        // state is set, so both flows keep their previous values.
        val rewardResponse =
            repositoryLazy.value.sendQuery(
                RewardDetailForCampaignQuery(
                    input = GqlRewardDetailV2Input(
                        forceDisplay = Optional.present(
                            true
                        ),
                        rewardId = rewardDetailId
                    )
                )
            ).throwApiResponseException("fetchRewardDetailForCampaign")
                .reward
                .detailV2

        val provider =
            rewardResponse.provider

        // The end date is optional, and a missing one stays null in the detail.
        val validRedeemEndDate =
            rewardResponse.validRedeemEndDateTime
                ?.toLocalDate()

        // The start date has no safe call, so the response must always carry it.
        val validRedeemStartDate =
            rewardResponse.validRedeemStartDateTime
                .toLocalDate()

        // valueOf throws if the raw value matches no RewardUsageType constant name exactly. That
        // aborts the fetch before either state changes.
        val rewardTypeText =
            RewardUsageType.valueOf(rewardResponse.rewardType.rawValue)

        // The bookmark lookup is a second repository call after the query. It checks the requested
        // id, not rewardResponse.detailId.
        val isSaved = repositoryLazy.value
            .getBookmarkRewardIds()
            .contains(rewardDetailId)

        val rewardDetail =
            CampaignRewardDetail(
                rewardId = rewardResponse.detailId,
                rewardImgUrl = rewardResponse.rewardImgUrl,
                providerIcon = provider.logoImgUrl,
                providerName = provider.name,
                validRedeemEndDateTime = validRedeemEndDate,
                validRedeemStartDateTime = validRedeemStartDate,
                rewardName = rewardResponse.rewardName,
                description = rewardResponse.description,
                tnc = rewardResponse.tnc,
                rewardUsageType = rewardTypeText
            )

        // Setting the saved flag first means an observer reacting to a new detail already sees the
        // matching flag.
        savedState.value = isSaved

        detailState.value = rewardDetail
    }
}
