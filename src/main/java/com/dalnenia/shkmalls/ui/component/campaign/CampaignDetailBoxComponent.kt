/*
 * Builds a campaign rewards dialog frame as a Scaffold drawn over a scrim. The top bar shows a
 * title chosen by the rewards mode, an optional back arrow and an exit icon. The bottom bar
 * appears only in the all-rewards mode for a tier that is not Hidden, and holds quota captions and
 * a redeem button. The caller's content receives the Scaffold's padding, so it sits between the
 * two bars. Clicks go straight to the callbacks, and every shown value is recomputed from state
 * and tier on each composition.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRedeemQuotaStatus
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRedeemStatus
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.screen.myProfile.campaign.CampaignAction
import com.dalnenia.shkmalls.ui.screen.myProfile.campaign.DismissCampaignRewards
import campaign.CampaignTier
import app.theme.AppColors
import app.theme.Dimens

/**
 * state.state selects the mode that drives the title, the back arrow and the bottom bar. tier
 * supplies the level, status, quotas and the id passed to onRedeemClick.
 */
@Composable
fun CampaignDetailBoxComponent(state: AllCampaignRewardsState,
                               tier: CampaignTier,
                               onBack: CampaignAction,
                               onExit: DismissCampaignRewards,
                               onRedeemClick: (String) -> Unit,
                               content: @Composable (PaddingValues) -> Unit) {

    // The remembered state is overwritten on every recomposition through apply, so it always
    // matches the current mode. The back arrow shows only in SpecificsShopWithBack.
    val showBack = remember { mutableStateOf(true) }.apply { value = state.state == CampaignRewardsMode.SpecificsShopWithBack }
    val title = remember { mutableStateOf("") }
        .apply {
            // AllCampaignRewards formats tier.level into the hint string, so level 3 fills the
            // hint with 3. Both shop modes share one title, and any other mode falls back to the
            // hint with level 1.
            value = when(state.state) {
                CampaignRewardsMode.AllCampaignRewards -> stringResource(id = R.string.campaign_reward_hint_2, tier.level)
                CampaignRewardsMode.SpecificsShopNoBack -> stringResource(id = R.string.shop_dialog_title_campaign)
                CampaignRewardsMode.SpecificsShopWithBack -> stringResource(id = R.string.shop_dialog_title_campaign)
                else -> stringResource(id = R.string.campaign_reward_hint_2, 1)
            }
        }
    // The button label is derived from tier.status here, even in modes where the bottom bar is not
    // drawn.
    val redeemStatusText = getCampaignTierRedeemStatusText(tier.status)

    // width serves as both horizontal padding and corner radius, so the rounded edges of both bars
    // line up with the inset dialog.
    val width = Dimens.edgePadding
    // margin gives the vertical spacing inside the bottom bar.
    val margin = Dimens.verticalPadding
    // dimens is only the gap between the back arrow and the title.
    val dimens = Dimens.itemGap


    // systemBarsPadding comes before background, so the scrim stops at the system bars. The
    // padding after it insets the whole dialog inside the scrim. The transparent container lets
    // the scrim show around the bars.
    Scaffold(
        modifier = Modifier.systemBarsPadding().background(AppColors.Scrim).padding(width),
        topBar = {
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(
                    color = AppColors.Warning,
                    RoundedCornerShape(
                        topStart = width,
                        topEnd = width
                    )
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Indents the title group by the same width used for the corner radius.
                Row(modifier = Modifier.padding(start = width),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {

                    // When the arrow is hidden, its spacer is skipped too, so the title starts
                    // right at the padding.
                    if (showBack.value) {
                        Image(
                            painter   = painterResource(id = R.drawable.arrow_left),
                            contentDescription = "arrow_left",
                            modifier = Modifier.size(24.dp).clickable { onBack() })
                        // Fixed gap between the arrow and the title.
                        Spacer(Modifier.size(dimens))
                    }
                    H3Text(text = title.value, color = AppColors.White)
                }

                // The weighted spacer pushes the exit icon to the far end of the bar.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.exit),
                    contentDescription = "exit",
                    modifier = Modifier.size(24.dp).clickable { onExit() })
                // The trailing spacer mirrors the start padding on the right side.
                Spacer(Modifier.size(width))
            }

        },
        bottomBar = {
            if (state.state == CampaignRewardsMode.AllCampaignRewards) {
                // For a Hidden tier nothing goes in bottomBar, so the content padding has no
                // bottom bar to leave room for.
                if (tier.status != CampaignTierRedeemStatus.Hidden) {
                    // The column stacks a divider, the quota row, and a full-width pill button.
                    // The button is enabled only for the Enable status and sends tier.id to
                    // onRedeemClick.
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = AppColors.Ripple,
                            RoundedCornerShape(bottomEnd = width, bottomStart = width)
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start) {

                        // Separates the scrolling content from the quota row.
                        GenericDivider()

                        Row(modifier = Modifier.fillMaxWidth().padding(
                            start = width,
                            top   = margin,
                            end   = width
                        ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top) {

                            // Reads the total quota despite the variable's name. When it is
                            // Limited, only the title caption is shown, with no count.
                            val weeklyRedeemStatus = tier.redeemQuota.total
                            if (weeklyRedeemStatus is CampaignTierRedeemQuotaStatus.Limited) {
                                CaptionText(text = stringResource(id = R.string.total_redeem_title),
                                textAlign = TextAlign.End, color = AppColors.Surface)
                            }

                            // Keeps the daily caption at the right edge even when the total
                            // caption is absent.
                            Spacer(Modifier.weight(1f))

                            //daily redeem
                            val dailyRedeemStatus = tier.redeemQuota.daily
                            // The remaining count is formatted into the string, so remaining 2
                            // shows the daily title with "2". A quota that is not Limited shows no
                            // caption at all.
                            if (dailyRedeemStatus is CampaignTierRedeemQuotaStatus.Limited) {
                                CaptionText(
                                    text = stringResource(id = R.string.daily_remaining_title, dailyRedeemStatus.remaining.toString()),
                                    textAlign = TextAlign.End, color = AppColors.Surface)
                            }
                        }

                        //button
                        PrimaryLargeButton(
                            modifier  = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = width,
                                    top   = margin,
                                    end   = width,
                                    bottom = margin
                                ), text = redeemStatusText,
                            enabled = tier.status is CampaignTierRedeemStatus.Enable,
                            shape = RoundedCornerShape(50),
                            onClick = {
                                onRedeemClick(tier.id)
                            })
                    }
                }
            }
        },
        containerColor = Color.Transparent) { contentPadding ->
        content.invoke(contentPadding)
    }
}
