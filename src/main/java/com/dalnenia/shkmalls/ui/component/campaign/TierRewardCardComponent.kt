/*
 * Renders one campaign tier as a card with a level header, the rewards of its first option, its
 * requirements with their reached state, quota captions and a redeem button. TierRewardCard is the
 * entry point. It passes the first option's rewards to ExposedRewardList, which draws each one
 * with RewardItemCard and shows CampaignGiftButton once the flow layout reports overflow. It
 * passes the requirements to RedeemProgressCard, which draws one RedeemProgressCardItem per
 * requirement, and getCampaignTierRedeemStatusText turns the tier status into the button label.
 * Apart from ExposedRewardList's overflow flag, no state is kept here, and every tap is passed to
 * the caller's callbacks.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import android.webkit.WebResourceRequest
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ContextualFlowColumn
import androidx.compose.foundation.layout.ContextualFlowColumnOverflow
import androidx.compose.foundation.layout.ContextualFlowColumnOverflowScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import campaign.CampaignRedeemedRewardLocation
import campaign.CampaignReward
import campaign.CampaignRewardType
import campaign.CampaignTier
import campaign.CampaignTierRedeemEnableReason
import campaign.CampaignTierRedeemDisableReason
import campaign.CampaignTierRequirement
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.shadow
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRedeemQuotaStatus
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRedeemStatus
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementProcess
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementRequired
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.SimpleDropDownInputField
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.CustomizedText
import com.dalnenia.shkmalls.ui.base.text.H4Text
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardEventDescriptionWebView
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens

/**
 * Pill-style caption with a gift icon that passes taps to onClick. The outer Box takes the
 * caller's modifier so the Row can be centered at the top of whatever width the caller gives.
 */
@Composable
fun CampaignGiftButton(modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier, contentAlignment = Alignment.TopStart
    ) {
        // Height is fixed at 24dp. The text and the icon each center themselves vertically through
        // their own align modifiers, overriding the Row's Top alignment.
        Row(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .background(AppColors.White)
                .clickable { onClick() }
                .height(24.dp)
                .border(BorderStroke(1.dp, AppColors.Warning), AppShapes.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            H4Text(
                modifier = Modifier
                    .padding(start = Dimens.spacingLarge)
                    .align(Alignment.CenterVertically),
                text = stringResource(id = R.string.campaign_gift_button_hint),
                color = AppColors.Warning,
            )
            Image(
                painter = painterResource(id = R.drawable.campaign_gift),
                "campaign_gift",
                modifier = Modifier
                    .padding(start = Dimens.spacingSmall, end = Dimens.spacingLarge)
                    .align(Alignment.CenterVertically)
            )
        }
    }

}

/**
 * Lays rewards out in a flow column capped at exposedSize items per column and reveals the gift
 * button when the layout reports hidden items. Tapping a reward passes that reward to
 * onRewardClick, and tapping the gift button calls onClickShowMore.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ExposedRewardList(
    modifier: Modifier,
    list: List<CampaignReward>,
    onClickShowMore: () -> Unit,
    onRewardClick: (campaignReward: CampaignReward) -> Unit
) {
    // Used both as the flow column's itemCount and in the overflow check against shownItemCount.
    val count = list.count()
    // Held in state but never reassigned here, so each column holds at most 3 items.
    val exposedSize = remember { mutableStateOf(3) }
    // Starts false, so the gift button stays hidden until the overflow indicator has run.
    var isExpand by remember { mutableStateOf(false) }
    // Shown when the list overflows; flags that more rewards are hidden
    val moreOrCollapseIndicator: @Composable ContextualFlowColumnOverflowScope.() -> Unit = {
        isExpand = count > shownItemCount
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        horizontalAlignment = Alignment.Start
    ) {
        // The same lambda serves as both the expand and the collapse indicator. It emits no UI and
        // only sets isExpand, for example 5 rewards with 3 shown sets it true and 3 rewards with 3
        // shown sets it false.
        ContextualFlowColumn(
            itemCount = count,
            modifier = Modifier,
            maxItemsInEachColumn = exposedSize.value,
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
            overflow = ContextualFlowColumnOverflow.expandOrCollapseIndicator(
                moreOrCollapseIndicator, moreOrCollapseIndicator
            ),
            content = { index ->
                RewardItemCard(
                    modifier = Modifier.fillMaxWidth(),
                    campaignReward = list[index],
                    onClick = onRewardClick,
                    shkImageSize = ImageConvertHelper.SHKImageSize.values().first()
                )
            }
        )
        // Read after the flow column in the same Column, so a change made by the indicator
        // recomposes this block and adds or removes the button.
        if (isExpand) {
            CampaignGiftButton(modifier = Modifier.fillMaxWidth(), { onClickShowMore() })
        }
    }
}

/**
 * Shows a caption title, one row per requirement and, when description is non-empty, a web view
 * that receives the description as its url. onItemClick gets the requirement's position in list,
 * and only for requirements tied to a specified shop. onTierDescriptionOverrideUrl is handed to
 * the web view unchanged.
 */
@Composable
fun RedeemProgressCard(
    modifier: Modifier,
    list: List<CampaignTierRequirement>,
    description: String?,
    onItemClick: (index: Int) -> Unit,
    onTierDescriptionOverrideUrl: (WebResourceRequest) -> Boolean
) {
    // The tinted rounded background is applied before the vertical padding, so the padding lies
    // inside the tinted area.
    Box(
        modifier = modifier
            .background(
                color = AppColors.Ripple, shape = RoundedCornerShape(4.dp)
            )
            .padding(vertical = Dimens.spacingMedium),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            Arrangement.spacedBy(Dimens.spacingMedium),
            Alignment.Start
        ) {
            val displayRuleTitle = stringResource(R.string.tier_card_reward_display_rule)
            CaptionText(modifier = Modifier.fillMaxWidth(), text = displayRuleTitle)
            // The index is kept so that a click can be reported as the requirement's position in
            // list.
            list.forEachIndexed { index: Int, campaignTierRequirement: CampaignTierRequirement ->
                val displayText = when (val required = campaignTierRequirement.required) {
                    is CampaignTierRequirementRequired.Display -> {
                        // Display requirements show their own text as given.
                        required.display
                    }

                    is CampaignTierRequirementRequired.SpendingOver -> {
                        // The amount is passed as the format argument, for example an amount of
                        // 500 fills the resource's placeholder with 500.
                        stringResource(R.string.campaign_tier_progress_spending_over, required.amount)
                    }

                    // A requirement with no required value still gets a row, with an empty title.
                    null -> ""
                }
                // Only the Achieved progress state counts as reached; every other progress value
                // gets the not-reached icon, color and label.
                val isComplete = campaignTierRequirement.progress is CampaignTierRequirementProcess.Achieved
                // A non-null specifiedShop both shows the shop icons and lets a tap reach
                // onItemClick.
                val isSpecifyStore = campaignTierRequirement.specifiedShop != null
                // The label is a composable lambda, so the string resource is resolved when the
                // item draws its caption.
                RedeemProgressCardItem(
                    requirementText = displayText,
                    label = { stringResource(if (isComplete) R.string.text_you_reached else R.string.text_you_have_not_reached) },
                    redeemed = isComplete,
                    showShop = isSpecifyStore,
                    onClick = {
                        if (campaignTierRequirement.specifiedShop != null) onItemClick(index)
                    }
                )
            }
            // takeIf turns an empty description into null, so both null and "" skip the web view.
            val desc = description?.takeIf { it.isNotEmpty() }
            if (desc != null) {
                RewardEventDescriptionWebView(
                    modifier = Modifier.fillMaxWidth(),
                    url = desc,
                    onOverrideUrl = onTierDescriptionOverrideUrl
                )
            }
        }
    }

}

/**
 * Draws one requirement row with a status icon, the requirement text over a reached label, and
 * optional shop icons at the end. The whole row is clickable whatever showShop is, and the
 * caller's onClick decides whether a tap does anything.
 */
@Composable
fun RedeemProgressCardItem(
    modifier: Modifier = Modifier,
    requirementText: String,
    label: @Composable () -> String,
    redeemed: Boolean,
    showShop: Boolean = false,
    onClick: () -> Unit
) {
    // redeemed picks both this icon and the label color below, so the two always agree.
    val image = if (redeemed) {
        painterResource(R.drawable.ic_ready)
    } else {
        painterResource(R.drawable.ic_unavailable)
    }
    val labelColor = if (redeemed) AppColors.Info else AppColors.Border
    Row(
        modifier = modifier
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = image,
            "campaign_reward_reached_status",
            modifier = Modifier
                .size(32.dp)
                .align(Alignment.CenterVertically),
        )
        // weight(1f) gives the text column all the width left after the 32dp icon, which pushes
        // the shop icons to the trailing edge.
        Column(
            Modifier
                .align(Alignment.CenterVertically)
                .weight(1f)
                .padding(
                    start = Dimens.spacingMedium,
                    end = Dimens.spacingSmall
                ),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            H4Text(
                modifier = Modifier.fillMaxWidth(),
                text = requirementText,

                )
            // label() is invoked here, inside this composable's composition.
            CaptionText(text = label(), color = labelColor)
        }
        // The shop icons have no click handler of their own, so taps on them fall through to the
        // row.
        if (showShop) {
            Row(
                modifier = Modifier.align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.shopping_bag_checked),
                    "campaign_shop",
                    Modifier.align(Alignment.CenterVertically)
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_shop_arrow_right),
                    "arrow_right",
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }
        }

    }

}

/**
 * Draws one reward as a row with a 64dp cropped remote image, the name, an optional location
 * dropdown, a quantity line and, for two reward types, a trailing arrow. Tapping anywhere on the
 * row passes campaignReward to onClick. redeemLocation, onLocationSelect and hideLocation only
 * affect the location dropdown.
 */
@Composable
fun RewardItemCard(
    modifier: Modifier,
    campaignReward: CampaignReward,
    onClick: (campaignReward: CampaignReward) -> Unit,
    redeemLocation: CampaignRedeemedRewardLocation? = null,
    backgroundColor: Color = AppColors.Chip,
    onLocationSelect: ((locationId: String?) -> Unit)? = null,
    hideLocation: Boolean = false,
    isHighlighted: Boolean = false,
    shkImageSize: ImageConvertHelper.SHKImageSize
) {
    // Shared by the row background and the image clip so that their corners match.
    val radius = 4.dp
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(campaignReward) }
            .background(color = backgroundColor, shape = RoundedCornerShape(radius)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        RemoteImage(
            Modifier
                .clip(RoundedCornerShape(radius))
                .align(Alignment.CenterVertically)
                .size(64.dp),
            campaignReward.image, ContentScale.Crop, shkImageSize
        )
        Column(
            Modifier
                .align(Alignment.CenterVertically)
                .weight(1f)
                .padding(Dimens.spacingMedium),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
            horizontalAlignment = Alignment.Start
        ) {
            H4Text(
                modifier = Modifier.fillMaxWidth(),
                text = campaignReward.name,
            )
            // The dropdown appears only when hideLocation is false and the reward has
            // requireSelectLocation set.
            if (!hideLocation) {
                if (campaignReward.requireSelectLocation) {
                    // Once a location exists its mall name is shown; otherwise the prompt string
                    // fills both the value and the placeholder.
                    val locationTitle = redeemLocation?.mallName
                        ?: stringResource(R.string.campaign_gift_select_location_format)
                    // onValueChange ignores input, so the field reacts only to the dropdown tap.
                    // That tap passes campaignReward.id to onLocationSelect, and does nothing when
                    // the callback is null.
                    SimpleDropDownInputField(
                        value = { locationTitle },
                        onValueChange = {},
                        modifier = Modifier.fillMaxWidth(),
                        false,
                        placeholder = locationTitle,
                        onClickDropDown = { onLocationSelect?.invoke(campaignReward.id) },
                    )
                }
            }
            // Both branches below show this quantity through toString.
            val redeemQuota = campaignReward.qty
            // Point rewards show a coin icon beside the bare quantity. Every other type uses the
            // quota format string instead, for example qty 10 gives the resource text with 10
            // inserted.
            if (campaignReward.type == CampaignRewardType.Point) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Dimens.spacingSmall)
                        .height(IntrinsicSize.Max),
                    horizontalArrangement = Arrangement.spacedBy(0.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_coin),
                        contentDescription = "",

                        modifier = Modifier.height(IntrinsicSize.Max)
                    )
                    // The quantity is drawn in 12sp normal-weight text that can wrap to at most
                    // two lines.
                    CustomizedText(
                        Modifier
                            .padding(start = Dimens.spacingMedium)
                            .fillMaxWidth(),
                        redeemQuota.toString(),
                        textAlign = TextAlign.Start,
                        fontWeight = FontWeight.Normal,
                        fontSize = 12.sp,
                        maxLines = 2,
                        color = AppColors.Background
                    )
                }

            } else {
                CaptionText(
                    text = stringResource(
                        R.string.format_display_redeem_quota,
                        redeemQuota.toString()
                    ), color = AppColors.Background,
                )
            }
        }
        // Only the JDReward and KSReward types get the trailing arrow, though the row is clickable
        // for every type.
        if (campaignReward.type == CampaignRewardType.JDReward || campaignReward.type == CampaignRewardType.KSReward) {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                "arrow_right",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = Dimens.spacingMedium)
            )
        }

    }
}

/**
 * Builds the whole tier card and resolves its status label first. Sections appear only when they
 * apply: rewards need at least one option, the requirement card needs a non-empty requirement
 * list, and the quota captions and button need a status other than Hidden.
 */
@Composable
fun TierRewardCard(
    modifier: Modifier,
    tier: CampaignTier,
    onClickShowMore: () -> Unit,
    onItemClick: (index: Int) -> Unit,
    onRewardClick: (rewardId: CampaignReward) -> Unit,
    onRedeemClick: (tierId: String) -> Unit,
    onTierDescriptionOverrideUrl: (WebResourceRequest) -> Boolean
) {
    // Resolved on each composition and used only as the redeem button's label.
    val status = getCampaignTierRedeemStatusText(tier.status)
    // The Card is given an empty onClick, so tapping its background does nothing while inner
    // clickable rows keep their own handlers.
    Card(
        modifier = modifier.shadow(AppColors.Tint, 4.dp, 16.dp),
        shape = RoundedCornerShape(Dimens.spacingMedium),
        colors = CardDefaults.cardColors(containerColor = AppColors.White),
        onClick = {}
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            Arrangement.spacedBy(Dimens.spacingLarge),
            Alignment.Start
        ) {
            // Header strip. Only its top corners are rounded, matching the card's top edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = AppColors.Ripple,
                        shape = RoundedCornerShape(
                            topStart = Dimens.spacingMedium, topEnd = Dimens.spacingMedium
                        )
                    ), contentAlignment = Alignment.TopStart
            ) {
                // The level is inserted through toString, for example level 2 fills the format's
                // placeholder with 2.
                H4Text(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    text = stringResource(
                        R.string.campaign_level_format, tier.level.toString()
                    ),
                    color = AppColors.Warning
                )
            }
            // Only the first option's rewards are shown, and a tier with no options shows no
            // reward list.
            val exposedOneOption = tier.options.firstOrNull()
            if (exposedOneOption != null) {
                val options = exposedOneOption.rewards
                ExposedRewardList(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.spacingLarge),
                    options,
                    onClickShowMore,
                    onRewardClick
                )
            }
            // The whole requirement card, including the description web view, is skipped when
            // there are no requirements, even if description is set.
            if (tier.requirement.isNotEmpty()) {
                RedeemProgressCard(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.spacingLarge),
                    tier.requirement, tier.description, onItemClick, onTierDescriptionOverrideUrl
                )
            }
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.spacingLarge),
                Arrangement.Top,
                Alignment.Start
            ) {
                // Hidden tiers show neither the quota captions nor the button, so the empty label
                // that getCampaignTierRedeemStatusText returns for Hidden is never displayed.
                if (tier.status != CampaignTierRedeemStatus.Hidden) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        val quota = tier.redeemQuota
                        // A Limited total quota shows a fixed remaining caption with no number in
                        // it. Any other total state leaves the left side empty.
                        if (quota.total is CampaignTierRedeemQuotaStatus.Limited) {
                            CaptionText(
                                text = stringResource(R.string.tier_card_remaining),
                                color = AppColors.Surface,
                                textAlign = TextAlign.End,
                            )
                        }
                        // The weighted spacer keeps the per-person caption at the trailing edge
                        // whether or not the left caption is present.
                        Spacer(modifier = Modifier.weight(1f))
                        // The per-person caption uses the daily quota's remaining count, for
                        // example remaining 1 fills the resource with 1.
                        val perPerson = quota.daily
                        if (perPerson is CampaignTierRedeemQuotaStatus.Limited) {
                            CaptionText(
                                text = stringResource(
                                    R.string.tier_card_redeem_per_person,
                                    perPerson.remaining.toString()
                                ),
                                color = AppColors.Surface,
                                textAlign = TextAlign.End,
                            )
                        }
                    }
                    // Shown for both the Enable and Disable states but enabled only for Enable, so
                    // a disabled button displays the reason text as its label.
                    // RoundedCornerShape(50) rounds each corner by 50 percent, which gives a pill
                    // shape, and a tap reports tier.id.
                    PrimaryLargeButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Dimens.spacingMedium, bottom = Dimens.spacingLarge),
                        onClick = { onRedeemClick(tier.id) },
                        text = status,
                        enabled = tier.status is CampaignTierRedeemStatus.Enable,
                        shape = RoundedCornerShape(50)
                    )
                }
            }
        }
    }

}

/**
 * Maps a tier redeem status to a localized button label. It calls stringResource, so it must be
 * called during composition.
 */
@Composable
fun getCampaignTierRedeemStatusText(status: CampaignTierRedeemStatus): String {
    // Both this when and the nested ones are used as expressions without an else branch, so each
    // must be exhaustive. A new status or reason will not compile until it is given a label here.
    return when (status) {
        is CampaignTierRedeemStatus.Hidden -> {
            ""
        }

        is CampaignTierRedeemStatus.Disable -> {
            // Each disable reason maps to its own message, which becomes the disabled button's
            // text and tells the user why redeeming is blocked.
            when (status.status) {
                CampaignTierRedeemDisableReason.NotSelectDate -> stringResource(R.string.disable_redeem_not_select_date)
                CampaignTierRedeemDisableReason.NotEligible -> stringResource(R.string.disable_redeem_not_eligible)
                CampaignTierRedeemDisableReason.OutOfTotalStock -> stringResource(R.string.disable_redeem_not_enough_stock)
                CampaignTierRedeemDisableReason.OutOfDailyStock -> stringResource(R.string.disable_redeem_reach_daily_reward)
                CampaignTierRedeemDisableReason.MemberOutOfTotalStock -> stringResource(R.string.disable_redeem_reach_stock_reward)
                CampaignTierRedeemDisableReason.MemberOutOfDailyStock -> stringResource(R.string.disable_redeem_reach_this_round)
                CampaignTierRedeemDisableReason.CounterOnly -> stringResource(R.string.disable_redeem_counter_only)
                CampaignTierRedeemDisableReason.Ended -> stringResource(R.string.disable_redeem_stock_empty)
                CampaignTierRedeemDisableReason.NotYetStart -> stringResource(R.string.disable_redeem_not_yet_start)
                CampaignTierRedeemDisableReason.NotMeetSpecifiedDate -> stringResource(R.string.disable_redeem_not_meet_select_date)
            }
        }

        is CampaignTierRedeemStatus.Enable -> {
            // Redeem is the only enable reason and yields the redeem-now label.
            when (status.status) {
                CampaignTierRedeemEnableReason.Redeem -> stringResource(R.string.redeem_now)
            }

        }
    }
}
