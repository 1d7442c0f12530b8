/*
 * Compose views for a campaign's reward redemption screen, plus a separate block that lists reward
 * requirements. ChosenCampaignRewardView takes the rewards of a tier's first option and hands them
 * to RedeemCampaignRewardCard. That card draws a header with the quantity, then delegates to
 * CampaignRedeemRewardList, which draws one RewardItemCard per reward. The click and link
 * callbacks pass down this chain unchanged, and the link callback is adapted only at the last
 * step. RewardRequirementView is independent: it shows each requirement with its completion
 * status, or a single caption when the campaign is not tiered. None of these functions hold state;
 * they render only from their arguments.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import android.webkit.WebResourceRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import app.theme.TextThemeFonts
import com.dalnenia.shkmalls.extensions.shadow
import campaign.CampaignRedeemedRewardLocation
import campaign.CampaignReward
import campaign.CampaignTier
import campaign.CampaignTierRequirement
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementProcess
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementRequired
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.base.text.H4Text
import com.dalnenia.shkmalls.utils.ImageConvertHelper

/**
 * Renders rewards in list order, spaced by AppSpacing. Each reward's location comes from
 * rewardByMall keyed by the reward's id.
 */
@Composable
internal fun CampaignRedeemRewardList(
    modifier: Modifier,
    rewards: List<CampaignReward>,
    rewardByMall: Map<String, CampaignRedeemedRewardLocation?>,
    clickItem: (CampaignReward) -> Unit,
    onLinkClick: ((String) -> Unit)?
) {
    Column(
        verticalArrangement = Arrangement
            .spacedBy(TextThemeFonts.Dimens.AppSpacing),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Rewards are laid out directly in a Column, so every item is composed at once; large
        // lists are not lazily loaded.
        rewards.forEach { reward ->
            RewardItemCard(
                modifier = Modifier.fillMaxWidth(),
                campaignReward = reward,
                onClick = clickItem,
                redeemLocation = rewardByMall[reward.id],
                backgroundColor = TextThemeFonts.AppColors.White,
                onLocationSelect = onLinkClick?.let { link -> { rewardId -> rewardId?.let(link) } },
                shkImageSize = ImageConvertHelper.SHKImageSize.MERCHANT
            )
        }
    }
}

/**
 * Shows a title above the quantity card for the chosen tier, with tier.level used as the displayed
 * quantity.
 */
@Composable
fun ChosenCampaignRewardView(
    modifier: Modifier,
    tier: CampaignTier,
    rewardByMall: Map<String, CampaignRedeemedRewardLocation?>,
    clickItem: (CampaignReward) -> Unit,
    onLinkClick: ((String) -> Unit)? = null
) {
    Column(
        verticalArrangement = Arrangement
            .spacedBy(TextThemeFonts.Dimens.AppSpacingSmall),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .background(color = TextThemeFonts.AppColors.White)
    ) {
        H3Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.redeem_campaign_reward_card_title),
        )
        // Only the first option is shown. A tier with an empty options list throws
        // IndexOutOfBoundsException here during composition, so callers must supply at least one
        // option.
        val rewardList = tier.options[0].rewards

        RedeemCampaignRewardCard(
            modifier = Modifier.fillMaxWidth(),
            quantity = tier.level,
            rewards = rewardList,
            rewardByMall = rewardByMall,
            onItemClick = clickItem,
            onLinkClick = onLinkClick
        )
    }
}

/**
 * A rounded white card with a tinted shadow. The top band shows the quantity label, and the padded
 * reward list sits beneath it.
 */
@Composable
internal fun RedeemCampaignRewardCard(
    modifier: Modifier,
    quantity: Int,
    rewards: List<CampaignReward>,
    rewardByMall: Map<String, CampaignRedeemedRewardLocation?>,
    onItemClick: (CampaignReward) -> Unit,
    onLinkClick: ((String) -> Unit)?
) {
    Card(
        onClick = {},
        shape = RoundedCornerShape(TextThemeFonts.Dimens.AppSpacing),
        colors = CardDefaults.cardColors(
            containerColor = TextThemeFonts.AppColors.White
        ),
        modifier = modifier
            .shadow(
                color = TextThemeFonts.AppColors.Tint,
                blurRadius = 4.dp,
                borderRadius = 16.dp
            )
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(TextThemeFonts.Dimens.AppSpacingSmall),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Only the top corners are rounded, so this band matches the card's rounded top edge
            // and meets the list below with a straight edge.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        shape = RoundedCornerShape(
                            topStart = TextThemeFonts.Dimens.AppSpacing,
                            topEnd = TextThemeFonts.Dimens.AppSpacing
                        ),
                        color = TextThemeFonts.AppColors.Ripple
                    )
            ) {
                H4Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp,
                            vertical = 8.dp
                        ),
                    text = stringResource(id = R.string.redeem_campaign_quantity_label, quantity.toString()),
                    color = TextThemeFonts.AppColors.Warning
                )
            }
            CampaignRedeemRewardList(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = TextThemeFonts.Dimens.AppSpacingSmall,
                        end = TextThemeFonts.Dimens.AppSpacingSmall,
                        bottom = TextThemeFonts.Dimens.AppSpacingSmall,
                    ),
                rewards = rewards,
                rewardByMall = rewardByMall,
                clickItem = onItemClick,
                onLinkClick = onLinkClick
            )
        }
    }
}

/**
 * Lists reward requirements under a title. The isTiered flag alone picks between the detailed
 * requirement list and a no-purchase caption.
 */
@Composable
internal fun RewardRequirementView(
    modifier: Modifier,
    consumptionDate: String?,
    isTiered: Boolean,
    requirements: List<CampaignTierRequirement>,
    receiptInfo: String?,
    onReceiptDescriptionOverrideUrl: (WebResourceRequest) -> Boolean
) {
    Column(
        verticalArrangement = Arrangement
            .spacedBy(TextThemeFonts.Dimens.AppSpacingSmall),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        H3Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = stringResource(id = R.string.campaign_description_reward)
        )
        // In the non-tiered branch, consumptionDate, requirements and receiptInfo are all ignored.
        if (isTiered) {
            Column(
                verticalArrangement = Arrangement
                    .spacedBy(TextThemeFonts.Dimens.AppSpacing),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth()
            ) {
                // The date line appears only when consumptionDate is non-null. The date is
                // appended to a fixed literal prefix rather than to a string resource.
                consumptionDate?.let {
                    H4Text(
                        text = "\u6d88\u8cbb\u65e5\u671f\uff1a$it",
                    )
                }
                // The index is discarded, so this iterates exactly like forEach.
                requirements.forEachIndexed { _, campaignTierRequirement ->

                    val required = campaignTierRequirement.required

                    // This when is used as a value, so its branches must cover every possible
                    // value of required, including null.
                    val requirementDescription = when (required) {
                        is CampaignTierRequirementRequired.SpendingOver -> {
                            // The amount is formatted into a string resource.
                            stringResource(id = R.string.campaign_requirement_spending, required.amount)
                        }

                        is CampaignTierRequirementRequired.Display -> {
                            // The display text is used exactly as given.
                            required.display
                        }

                        // A missing requirement gives an empty description, but its card is still
                        // shown.
                        null -> ""
                    }

                    // The label text and the redeemed flag both come from the same test, whether
                    // progress is Achieved, so they always agree. Any other progress state counts
                    // as incomplete.
                    RedeemProgressCardItem(
                        requirementText = requirementDescription,
                        label = {
                            if (campaignTierRequirement.progress is CampaignTierRequirementProcess.Achieved) {
                                stringResource(id = R.string.campaign_status_completed)
                            } else {
                                stringResource(id = R.string.campaign_status_incompleted)
                            }
                        },
                        redeemed = campaignTierRequirement.progress is CampaignTierRequirementProcess.Achieved,
                        showShop = false,
                        onClick = {}
                    )
                }

                // The receipt section is shown only when receiptInfo is non-null and non-empty.
                // URL overrides from its content go to the supplied handler.
                receiptInfo?.takeIf {
                    it.isNotEmpty()
                }?.let { receiptInfoText ->
                    ReceiptInfoComponent(
                        modifier = Modifier,
                        receiptDescription = receiptInfoText,
                        onReceiptDescriptionOverrideUrl = onReceiptDescriptionOverrideUrl,
                    )
                }
            }
        } else {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.fillMaxWidth()
            ) {
                // align(Center) overrides the Box's TopStart alignment for this child, so the
                // caption is centered with 25dp of vertical padding.
                CaptionText(
                    modifier = Modifier
                        .padding(vertical = 25.dp)
                        .align(Alignment.Center),
                    text = stringResource(id = R.string.campaign_no_purchase_required_description)
                )
            }
        }
    }
}
