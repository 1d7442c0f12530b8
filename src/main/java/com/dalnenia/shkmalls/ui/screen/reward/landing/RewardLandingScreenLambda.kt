/*
 * Renders the reward landing page as a callable composable: a background picture that shifts as
 * the page scrolls, then one vertically scrolling column of sections. All data comes in through
 * constructor fields, and a nullable list hides its section when it is null; most sections also
 * hide when their list is empty. Taps go back to RewardLandingViewModel, either as createInput
 * calls or through click-handler objects built from the view model and an integer. The same
 * scrollState drives both the column's scrolling and the background's offset, so the two stay in
 * step.
 */
package com.dalnenia.shkmalls.ui.screen.reward.landing

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.config.RewardBanner
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.Title
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.reward.RewardCategory
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardLandingViewModel
import com.dalnenia.shkmalls.ui.base.GenericBannerHorizontalPager
import com.dalnenia.shkmalls.ui.base.RewardCard
import com.dalnenia.shkmalls.ui.base.HomeBackgroundPic
import com.dalnenia.shkmalls.ui.component.home.TitleSection
import com.dalnenia.shkmalls.ui.component.reward.landing.ExploreAllRewardButton
import com.dalnenia.shkmalls.ui.component.reward.landing.ExploreRewardList
import com.dalnenia.shkmalls.ui.component.reward.landing.RewardCategoryList
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import model.parking.SectionLabel
import app.reward.model.DetailAction
import app.reward.model.RewardTheme
import app.theme.Dimens

/**
 * Holds everything the screen draws, so invoke needs no parameters. Two scroll states come from
 * outside: scrollState is shared by the column and the background, and eventPassScrollState keeps
 * the event pass row's position. Each theme row makes its own scroll state with
 * rememberScrollState instead.
 */
internal class RewardLandingScreenLambda(
    private val scrollState: ScrollState,
    private val banners: List<Reward>?,
    private val viewModel: RewardLandingViewModel,
    private val categories: List<RewardCategory.Category>?,
    private val exploreRewards: List<DetailAction>?,
    private val themes: List<RewardTheme>,
    private val eventPasses: List<Reward>?,
    private val bannerListState: State<List<RewardBanner>?>,
    private val selectedTheme: androidx.compose.runtime.MutableState<String>,
    private val eventPassScrollState: ScrollState
) {
    /**
     * Emits two siblings into the caller's layout, the background first and then the column.
     * Sections appear top to bottom in the order they are written here.
     */
    @Composable
    operator fun invoke() {
        // clipToBounds comes before graphicsLayer, so the moved image is cut to the background's
        // own bounds rather than drawing past them.
        val localModifier =
            Modifier.fillMaxSize().clipToBounds().graphicsLayer {
                // The background moves down by 70% of the scroll offset. After a 100 px scroll it
                // is translated 70 px, so on screen it rises only 30 px while the content rises
                // 100 px.
                translationY = scrollState.value * 0.7f
            }
        HomeBackgroundPic(
            modifier = localModifier
        )
        Column(Modifier.fillMaxSize().verticalScroll(scrollState)) {
            // The Recommended title and the pager are both skipped when banners is null or empty.
            banners?.let {
                if (it.isNotEmpty()) {
                    val localTitle = Title.SectionTitle(SectionLabel.Recommended)
                    TitleSection(
                        modifier = Modifier.padding(
                            start = Dimens.horizontalPadding,
                            end = Dimens.horizontalPadding,
                            top = Dimens.spacing,
                            bottom = Dimens.spacing,
                        ),
                        title = localTitle,
                        subtitleRes = R.string.rewardLanding_promotion_readMore,
                        showEdit = true,
                        onEditClick = { viewModel.createInput(RewardLandingViewModel.RewardLandingInput.SeeAllRecommendedReward) }
                    )
                    // The pager's item count and list come from bannerListState, not from banners.
                    // Until bannerListState is filled the pager shows no banner, only the first reward's bar.
                    GenericBannerHorizontalPager(
                        modifier = Modifier.fillMaxWidth()
                            .padding(bottom = Dimens.horizontalPadding),
                        count = bannerListState.value?.size ?: 0,
                        items = bannerListState.value,
                        onClick = RewardLandingClickHandler(viewModel, 2),
                        shkImageSize = ImageConvertHelper.SHKImageSize.BANNER,
                        content = { page -> RewardRedemptionItem(banners.orEmpty(), page) },
                    )
                }
            }
            // The category title is always drawn, even when categories is null and no list follows
            // it.
            val titleCategory =
                Title.SectionTitle(SectionLabel.RewardCategory)
            TitleSection(
                modifier =
                    Modifier.fillMaxWidth().padding(
                        start = Dimens.horizontalPadding,
                        top = 26.dp,
                        bottom = Dimens.spacing,
                    ),
                title = titleCategory,
                subtitleRes = null,
                showEdit = false
            )
            // The category list and the explore-all button share this null check. An empty
            // category list still shows the button.
            categories?.let {
                RewardCategoryList(
                    modifier =
                        Modifier.fillMaxWidth()
                            .padding(horizontal = Dimens.horizontalPadding),
                    list = it,
                    onClickAction = RewardLandingClickMapper(viewModel, 2)
                )
                ExploreAllRewardButton(
                    name = stringResource(2131953414),
                    modifier =
                        Modifier.fillMaxWidth().wrapContentHeight().padding(
                            top = Dimens.horizontalPadding
                        ),
                    onClickAction = { viewModel.createInput(RewardLandingViewModel.RewardLandingInput.ClickExploreAllReward) }
                )
            }
            val configuration = LocalConfiguration.current
            // The division is on integers before conversion to dp, so a 361 dp screen gives 180
            // dp, the same as a 360 dp screen.
            val halfScreenWidth = (configuration.screenWidthDp / 2).dp
            val localRewardWidth =
                halfScreenWidth -
                    (Dimens.horizontalPadding + Dimens.itemPadding)
            val rewardTitle = Title.SectionTitle(SectionLabel.ExploreRewards)
            // This title is always drawn, whether or not the explore list below it appears.
            TitleSection(
                modifier =
                    Modifier.fillMaxWidth().padding(
                        start = Dimens.horizontalPadding,
                        top = Dimens.sectionTopPadding,
                        bottom = Dimens.spacing
                    ),
                title = rewardTitle,
                subtitleRes = null,
                showEdit = false,
                onEditClick = { viewModel.createInput(RewardLandingViewModel.RewardLandingInput.ClickExploreAllReward) }
            )
            // The explore list appears only when exploreRewards is non-null and has at least one
            // entry. Its taps go through a mapper built with the integer 3.
            exploreRewards?.let {
                if (it.isNotEmpty()) {
                    ExploreRewardList(
                        modifier =
                            Modifier.background(Color.Transparent)
                                .fillMaxWidth()
                                .padding(
                                    start = Dimens.horizontalPadding,
                                    end = Dimens.horizontalPadding,
                                    bottom = Dimens.sectionTopPadding
                                ),
                        exploreRewardTypeList = it,
                        onClickNavigateToType = RewardLandingClickMapper(viewModel, 3)
                    )
                }
            }
            // Draws one block per theme, in list order, with no empty check. A theme with no
            // rewards still shows its title and a row holding only the two edge spacers.
            themes.forEach { rewardTheme ->
                Column(
                    Modifier.fillMaxWidth().padding(bottom = Dimens.sectionTopPadding),
                    verticalArrangement =
                        androidx.compose.foundation.layout.Arrangement.spacedBy(
                            Dimens.spacing
                        ),
                    horizontalAlignment = Alignment.Start
                ) {
                    TitleSection(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
                        title = Title.ThemeTitle(rewardTheme.name),
                        subtitleRes = R.string.rewardLanding_themeList_readMore,
                        showEdit = true,
                        onEditClick = {
                            selectedTheme.value = rewardTheme.name
                            viewModel.createInput(RewardLandingViewModel.RewardLandingInput.SeeAllRewardTheme(rewardTheme.rewardThemeId))
                        },
                    )
                    // Each theme row remembers its own scroll offset. IntrinsicSize.Max makes the
                    // row as tall as its tallest card, so cards of different content heights line
                    // up.
                    Row(
                        modifier =
                            Modifier.horizontalScroll(rememberScrollState())
                                .fillMaxWidth()
                                .height(IntrinsicSize.Max)
                    ) {
                        // This spacer and the one after the loop pad the row's two ends, so the
                        // first and last cards keep the page's horizontal margin while scrolling.
                        Spacer(Modifier.size(Dimens.horizontalPadding))
                        val rewards = rewardTheme.rewards
                        rewards.forEachIndexed { index, reward ->
                            RewardCard(
                                modifier = Modifier.width(252.dp),
                                reward = reward,
                                onClickRewardCard = RewardLandingClickMapper(viewModel, 0)
                            )
                            // A gap is added only between cards, never after the last one. Three
                            // rewards give two inner gaps, which with the edge spacers makes four
                            // spacers in all.
                            if (index < rewards.size - 1) {
                                Spacer(Modifier.size(Dimens.horizontalPadding))
                            }
                        }
                        Spacer(Modifier.size(Dimens.horizontalPadding))
                    }
                }
            }
            // The event pass section is skipped when eventPasses is null or empty. Its card taps
            // use a mapper built with the integer 1, while theme cards use 0.
            eventPasses?.let {
                if (it.isNotEmpty()) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement =
                            androidx.compose.foundation.layout.Arrangement.spacedBy(
                                Dimens.spacing
                            ),
                        horizontalAlignment = Alignment.Start
                    ) {
                        TitleSection(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
                            title = Title.SectionTitle(SectionLabel.EventPass),
                            subtitleRes = R.string.rewardLanding_eventPass_readMore,
                            showEdit = true,
                            onEditClick = { viewModel.createInput(RewardLandingViewModel.RewardLandingInput.SeeAllEvent) },
                        )
                        // The scroll state comes from the constructor rather than from
                        // rememberScrollState, so the caller owns the row's position and can read
                        // or keep it.
                        Row(
                            modifier =
                                Modifier.horizontalScroll(eventPassScrollState)
                                    .fillMaxWidth()
                                    .height(IntrinsicSize.Max)
                        ) {
                            Spacer(Modifier.size(Dimens.horizontalPadding))
                            it.forEachIndexed { index, reward ->
                                RewardCard(
                                    modifier = Modifier.width(252.dp),
                                    reward = reward,
                                    onClickRewardCard = RewardLandingClickMapper(viewModel, 1)
                                )
                                // Same gap rule as the theme rows: no spacer follows the final
                                // pass, and only the edge spacer closes the row.
                                if (index < it.size - 1) {
                                    Spacer(Modifier.size(Dimens.horizontalPadding))
                                }
                            }
                            Spacer(Modifier.size(Dimens.horizontalPadding))
                        }
                    }
                }
            }
            // Adds 157 dp of empty space after the last section, so the column can scroll that far
            // past its final content.
            Spacer(Modifier.fillMaxWidth().height(157.dp))
        }
    }
}
