/*
 * Renders a row of tappable reward-category cards, one per DetailAction, each taking an equal
 * share of the row width. ExploreRewardList picks each card's title and passes taps through
 * ExploreRewardCard, which draws the card and reports its own type on click. The VIP title uses a
 * tier label that stays null until the lifecycle helper from the Koin scope emits true. Until
 * then, or while the label is blank, it falls back to a fixed string.
 */
package com.dalnenia.shkmalls.ui.component.reward.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.helper.LanguageHelper
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import app.reward.model.DetailAction
import org.koin.compose.currentKoinScope
import app.theme.AppColors
import app.theme.Dimens

@Composable
fun ExploreRewardCard(
    title: String,
    exploreRewardType: DetailAction,
    modifier: Modifier = Modifier,
    onClickAction: (DetailAction) -> Unit,
) {

    // VIP cards get the header gradient, while BRAND and MALL get a two-stop white gradient that
    // draws as flat white, so only VIP looks different.
    val cardBackground = when (exploreRewardType) {
        DetailAction.VIP -> {
            // VIP
            AppColors.HeaderGradient
        }

        DetailAction.BRAND -> {
            Brush.horizontalGradient(
                colors = listOf(
                    AppColors.White, AppColors.White
                )
            )
        }

        DetailAction.MALL -> {
            Brush.horizontalGradient(
                colors = listOf(
                    AppColors.White, AppColors.White
                )
            )
        }
    }
    Card(
        modifier = modifier
            .clickable {
                // Passes back the card's own type, so one handler can serve every card in a list.
                onClickAction(exploreRewardType)
            },
        shape = RoundedCornerShape(Dimens.CornerRadius),
        backgroundColor = AppColors.White,
        elevation = 0.dp
    ) {
        BoxWithConstraints(
            modifier = Modifier.background(cardBackground),
            contentAlignment = Alignment.CenterStart
        ) {
            val forwardIcon = painterResource(R.drawable.ic_forward_icon)
            val maxContraints = constraints

            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                val density = LocalDensity.current
                H3Text(
                    modifier = Modifier
                        .widthIn(
                            max = with(density) {
                                // Leaves room for the icon and spacing: 24 dp covers the Row's 10
                                // dp padding on each side plus the icon's 4 dp start padding. For
                                // a 300 dp card and a 24 dp icon, the title may be at most 252 dp
                                // wide, so a long title wraps to its two lines instead of pushing
                                // the arrow out.
                                maxContraints.maxWidth.toDp() - forwardIcon.intrinsicSize.width.toDp() - 24.dp
                            }
                        ),
                    text = title,
                    maxLines = 2
                )
                Image(
                    painter = forwardIcon,
                    contentDescription = "explore_mall_list_button",
                    modifier = Modifier.padding(start = 4.dp)
                )
            }
        }
    }
}

@Composable
fun ExploreRewardList(
    modifier: Modifier = Modifier,
    exploreRewardTypeList: List<DetailAction>,
    onClickNavigateToType: (DetailAction) -> Unit
) {

    // Kept in Compose state so that setting it from the effect recomposes the row and rebuilds the
    // VIP title.
    val membershipTier = remember{mutableStateOf<String?>(null)}

    val scope = currentKoinScope()
    // Resolved once per Koin scope, so recompositions reuse the same helper instead of looking it
    // up again.
    val statusListener = remember(scope) {
        scope.get<AppLifecycleHelper>()
    }

    // Keyed on Unit, so collection starts once when the list enters composition and is cancelled
    // when it leaves. False events are ignored, and each true event reads the label again.
    LaunchedEffect(key1 = Unit) {
        statusListener.readyEvents.collect{
            if (it) {
                membershipTier.value = LanguageHelper.getLanguageKeyFor(MemberTier.VIP)
            }
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (exploreRewardType in exploreRewardTypeList) {
            // Like the background choice in ExploreRewardCard, this when has no else branch, so a
            // new DetailAction value needs a branch here too.
            val titleString = when(exploreRewardType) {
                DetailAction.VIP -> {
                    val rewardName:String =
                        membershipTier.value?.takeIf { it.isNotBlank() } ?:
                            stringResource(id = R.string.se_claims_details_BronzeMoassejViewDetailRedeemHistory)

                    stringResource(id = R.string.explore_vip_reward, rewardName)

                }
                DetailAction.MALL -> stringResource(id = R.string.explore_mall_reward)
                DetailAction.BRAND -> stringResource(id = R.string.explore_brand_reward)
            }
            // weight(1f) splits the row width evenly among the cards after the spacing between
            // them is taken out.
            ExploreRewardCard(
                modifier = Modifier
                    .weight(1f)
                    .height(75.dp)
                    .defaultShadow(),
                title = titleString,
                exploreRewardType = exploreRewardType,
                onClickAction = { onClickNavigateToType(it) }
            )
        }
    }
}
