package com.dalnenia.shkmalls.share.logic.campaign

import app.gql.input.GqlRewardDetailV2Input
import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.RewardDetailForCampaignQuery
import com.dalnenia.shkmalls.share.extension.dataconvert.toRewardUsageType
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toLocalDate
import com.dalnenia.shkmalls.share.repository.BookmarkRewardRepository
import campaign.CampaignRewardDetail
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Loads one reward's detail for a campaign and whether that reward is bookmarked, exposing both as
 * state flows that stay null until the first successful fetch.
 */
class CampaignRewardDetailLogic : KoinComponent {

    private val repositoryLazy =
        inject<BookmarkRewardRepository>()

    val detailState =
        MutableStateFlow<CampaignRewardDetail?>(null)

    val savedState = MutableStateFlow<Boolean?>(null)

    suspend fun fetchDetail(
        rewardDetailId: String
    ) {

        // Personalised offers are always requested. Any failure here or below throws before either
        // state is set, so both flows keep their previous values.
        val rewardResponse =
            repositoryLazy.value.sendQuery(
                RewardDetailForCampaignQuery(
                    input = GqlRewardDetailV2Input(
                        includePersonalisedOffer = Optional.present(
                            true
                        ),
                        detailId = rewardDetailId
                    )
                )
            ).throwApiResponseException("fetchRewardDetailForCampaign")
                .reward
                .detailV2

        val provider =
            rewardResponse.provider

        // The end date may be absent, but the start date is required.
        val validRedeemEndDate =
            rewardResponse.validRedeemEndDateTime
                ?.toLocalDate()

        val validRedeemStartDate =
            rewardResponse.validRedeemStartDateTime
                .toLocalDate()

        val rewardTypeText =
            rewardResponse.rewardType
                .toRewardUsageType()

        // The bookmark check uses the requested id, not the detailId returned in the response.
        val isSaved = repositoryLazy.value
            .getBookmarkRewardIds()
            .contains(rewardDetailId)

        val rewardDetail =
            CampaignRewardDetail(
                rewardDetailId = rewardResponse.detailId,
                rewardImageUrl = rewardResponse.rewardImgUrl,
                storeLogoImageUrl = provider.logoImgUrl,
                storeName = provider.name,
                validRedeemEndDate = validRedeemEndDate,
                validRedeemStartDate = validRedeemStartDate,
                rewardName = rewardResponse.rewardName,
                rewardDescription = rewardResponse.description,
                rewardTnC = rewardResponse.tnc,
                rewardTypeText = rewardTypeText
            )

        // Saved is set before detail, so an observer reacting to the new detail already sees its
        // saved flag.
        savedState.value = isSaved

        detailState.value = rewardDetail
    }
}
