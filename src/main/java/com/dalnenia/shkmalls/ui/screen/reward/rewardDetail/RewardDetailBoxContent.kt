/*
 * Renders a reward detail screen as one scrolling column holding a banner, reward info, a
 * redemption option list, a stock dropdown with a quantity selector, and event details, with a
 * navigation bar laid over the top. All data arrives as Compose State objects passed to the
 * constructor, and invoke reads their current values, so it recomposes whenever those values
 * change. User actions flow the other way: most taps go to RewardDetailViewModel methods, but the
 * stock dropdown click only writes true into the shared quantityState. The navigation bar is drawn
 * after the column inside the same Box, so it sits above the content, and its style switches on
 * the column's scroll offset.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardDetail

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.l_2
import androidx.navigation.NavController
import com.dalnenia.shkmalls.HomeActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.setStatusBarBrush
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel
import com.dalnenia.shkmalls.ui.base.BaseDivider
import com.dalnenia.shkmalls.ui.base.BaseDropdownInputField
import com.dalnenia.shkmalls.ui.base.BaseNavBar
import com.dalnenia.shkmalls.ui.base.text.SectionTitleText
import com.dalnenia.shkmalls.ui.base.text.SubSectionTitleText
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.QuantitySelector
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RedemptionOptionList
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardDetailBanner
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardDetailInfo
import com.dalnenia.shkmalls.ui.component.reward.rewardDetail.RewardEventDetail
import com.dalnenia.shkmalls.ui.screen.myProfile.reward.eventDetail.WebRequestHandler
import com.dalnenia.shkmalls.utils.setStatusBarColor
import app.reward.model.RedemptionOption
import model.RewardDetail
import model.RewardStock
import app.theme.AppColors
import app.theme.Dimens

/**
 * Holds the states, view models and handlers the screen reads. It keeps no state of its own, so
 * every value shown comes from the State holders it was given.
 */
internal class RewardDetailBoxContent(
    private val scrollState: ScrollState,
    private val activity: HomeActivity?,
    private val viewModel: RewardDetailViewModel,
    private val isDarkTheme: State<Boolean>,
    private val navController: NavController?,
    private val rewardDetailState: State<RewardDetail?>,
    private val deeplinkViewModel: DeeplinkViewModel,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val lazyListState: LazyListState,
    private val selectedOptionState: State<RedemptionOption?>,
    private val optionsState: State<List<RedemptionOption?>?>,
    private val selectedStockState: State<RewardStock?>,
    private val stockListState: State<List<RewardStock>?>,
    private val quantityState: MutableState<Boolean>,
    private val maxQuantityState: State<Int>,
    private val hasEnoughPointState: State<Boolean>,
    private val isResumedState: State<Boolean>,
    private val eventDescription: String
) {

    /**
     * Draws the whole screen inside the caller's BoxScope. It reads each State's value during
     * composition, so a change to any of them redraws the affected parts.
     */
    @Composable
    operator fun invoke(scope: BoxScope) {
        // run makes the given BoxScope the receiver, so this content is laid out as a child of the
        // caller's Box.
        scope.run {
            // The inner Box fills the parent so the nav bar below can overlap the scrolling
            // column.
            Box(Modifier.fillMaxSize()) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                ) {
                    // Holds the reward name, or an empty string while the detail is null. It is
                    // passed as the second argument to RewardDetailInfo.
                    var imageBottom = rewardDetailState.value?.rewardName ?: ""

                    // The image URL falls back to an empty string while rewardDetailState is null.
                    RewardDetailBanner(
                        Modifier.fillMaxWidth(),
                        rewardDetailState.value?.rewardImgUrl ?: "",
                        l_2(viewModel, navController, 15, rewardDetailState)
                    )

                    // Every text field falls back to an empty string when the detail or field is
                    // null. validRedeemEndDateTime and description are passed through as they are,
                    // so the callee must handle null. providerId is converted to a String.
                    RewardDetailInfo(
                        Modifier
                            .fillMaxWidth()
                            .padding(Dimens.contentPadding),
                        imageBottom,
                        rewardDetailState.value?.labelDesc ?: "",
                        rewardDetailState.value?.providerName ?: "",
                        rewardDetailState.value?.providerUrl ?: "",
                        rewardDetailState.value?.validRedeemEndDateTime,
                        rewardDetailState.value?.providerId?.toString() ?: "",
                        {
                            // Asks the view model to show more of the event terms. Any change to
                            // what is shown comes back through the observed states.
                            viewModel.showMoreEventTerm()
                        },
                        rewardDetailState.value?.description,
                        false,
                        WebRequestHandler(navController, activity, deeplinkViewModel, launcher, 9)
                    )

                    // Separates the reward info from the redemption options section.
                    BaseDivider(
                        Modifier
                            .fillMaxWidth()
                            .height(Dimens.dividerHeight)
                    )

                    Spacer(Modifier.size(Dimens.sectionSpacing))

                    Column(
                        Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)
                    ) {
                        // Section titles use horizontal padding, but the option list below uses
                        // full width with no padding.
                        SectionTitleText(
                            Modifier.padding(horizontal = Dimens.contentPadding),
                            stringResource(R.string.reward_option_type_title)
                        )
                        // A null option list becomes an empty list, so the list always gets a
                        // value. Picking an option only notifies the view model, and the new
                        // selection comes back through selectedOptionState.
                        RedemptionOptionList(
                            Modifier
                                .fillMaxWidth(),
                            lazyListState,
                            selectedOptionState.value,
                            optionsState.value ?: emptyList(),
                            { option ->
                                viewModel.onOptionTypeChanged(option)
                            }
                        )

                    }

                    Spacer(Modifier.size(Dimens.sectionSpacing))

                    // Stock and quantity controls share one padded column with section spacing
                    // between them.
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimens.contentPadding),
                        verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)
                        ) {

                        // The value lambda reads selectedStockState each time it is called and
                        // shows the stock through toString. The dropdown is editable unless the
                        // list holds exactly one stock: a size of 1 gives false, while a null list
                        // gives null == 1, which is false and becomes true. An empty list or a
                        // longer one is also editable.
                        BaseDropdownInputField(
                            { selectedStockState.value },
                            { it.toString() },
                            Modifier.fillMaxWidth(),
                            false,
                            false,
                            stringResource(R.string.reward_redemption_stock_title),
                            stringResource(R.string.reward_redemption_stock_option_hint),
                            onClick = {
                                quantityState.value = true
                            },
                            isEditable = !(stockListState.value?.size == 1),
                            initialState = !(stockListState.value?.size == 1)
                        )

                        // Decrease and increase are sent to the view model without a value. The
                        // current maximum, resumed flag and points flag come from their states at
                        // composition time.
                        QuantitySelector(
                            Modifier.fillMaxWidth(),
                            {
                                // Any bound on the quantity is applied by the view model.
                                viewModel.onQuantityDecrease()
                            },
                            {
                                viewModel.onQuantityIncrease()
                            },
                            maxQuantityState.value,
                            stringResource(R.string.reward_quantity),
                            isResumedState.value,
                            hasEnoughPointState.value
                        )

                    }

                    // The spacing and divider separate the quantity controls from the event
                    // details.
                    Spacer(Modifier.size(Dimens.sectionSpacing))

                    BaseDivider(
                        Modifier
                            .fillMaxWidth()
                            .height(Dimens.dividerHeight)
                    )

                    Spacer(Modifier.size(Dimens.sectionSpacing))

                    Column(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimens.contentPadding),
                        verticalArrangement = Arrangement.spacedBy(Dimens.contentPadding)
                    ) {
                        // The event detail block uses contentPadding between its title and body.
                        SubSectionTitleText(
                            title = stringResource(R.string.reward_event_detail)
                        )
                        // The event text comes from the constructor, not from a State, so it stays
                        // fixed for the life of this object.
                        RewardEventDetail(
                            Modifier.fillMaxWidth(),
                            eventDescription,
                            WebRequestHandler(navController, activity, deeplinkViewModel, launcher, 8)
                        )
                    }

                    // Bottom spacing lets the last content scroll clear of the screen edge.
                    Spacer(Modifier.size(Dimens.bottomSpacing))
                }

                // Once the content has scrolled past the top padding, show the titled nav bar
                if (scrollState.value >= Dimens.contentPadding.value) {
                    // Runs on every composition where the threshold holds. It is skipped when
                    // there is no activity.
                    activity?.let {
                        setStatusBarBrush(it, true)
                    }

                    // Stays empty while the reward detail or its name is null, so the bar then
                    // shows no title.
                    var title = ""
                    rewardDetailState.value?.rewardName?.let {
                        title = it
                    }

                    // Both branches send back to onNavBack. In a dark theme the icon is
                    // icon_back_arrow, and otherwise it is icon_back_arrow_dark.
                    BaseNavBar(
                        Modifier
                            .fillMaxWidth()
                            .systemBarsPadding(),
                        title,
                        {
                            viewModel.onNavBack()
                        },
                        if (isDarkTheme.value) com.dalnenia.shkmalls.R.drawable.icon_back_arrow else com.dalnenia.shkmalls.R.drawable.icon_back_arrow_dark,
                        {
                            // Passes the current theme flag so the view model can respond to the
                            // theme.
                            viewModel.onActionIconClick(isDarkTheme.value)
                        }
                    )

                } else {
                    // Below the threshold the status bar is made transparent, so the banner shows
                    // behind it.
                    activity?.let {
                        setStatusBarColor(
                            it,
                            Color.Transparent
                        )
                    }

                    val navIcon = if (isDarkTheme.value) R.drawable.icon_back_arrow else R.drawable.icon_back_arrow_dark
                    // In a dark theme the tint is null, so the nav bar's default applies.
                    // Otherwise AppColors.navIconColor is used.
                    val iconColor: Color? = if (isDarkTheme.value) null else AppColors.navIconColor
                    // A shadowed image replaces a solid colour, keeping the icon visible over the
                    // banner without a titled bar.
                    val bg = painterResource(R.drawable.image_top_appbar_with_shadow)
                    // The title is empty here. It appears only after the scroll offset reaches the
                    // threshold above.
                    BaseNavBar(
                        Modifier
                            .fillMaxWidth()
                            .systemBarsPadding(),
                        "",
                        {
                            viewModel.onNavBack()
                        },
                        navIcon,
                        {
                            viewModel.onActionIconClick(isDarkTheme.value)
                        },
                        backgroundColor = Color.Transparent,
                        backgroundPainter = bg,
                        backgroundColorIconChange = iconColor
                    )
                }

            }

        }
    }
}
