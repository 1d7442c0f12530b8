/*
 * Renders the reward screen's body as an object that implements a composable BoxScope lambda, so
 * it can be passed wherever Box content is expected. Each composition reads the held State objects
 * and picks a branch from error.value. A general or network error fills the page with an error
 * box. A null error shows the tab bar, the optional category filter row, and either the reward
 * list or an empty illustration. Tab taps and filter taps are passed out through
 * state.onTabSelected and sheetState. A failure dialog is driven by the shared showDialog Ref.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.theme.AppColors
import app.theme.Dimens

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.global.TabBarEntity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.myreward.MyReward
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListTab
import com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.list.MyRewardListViewModel
import com.dalnenia.shkmalls.ui.base.ErrorAlertDialog
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.component.global.ScrollableTabBar
import com.dalnenia.shkmalls.ui.component.global.ScrollableTabBarConfig
import com.dalnenia.shkmalls.ui.component.reward.rewardListAll.RewardCategoryFilterTabRow

import kotlin.jvm.internal.Ref
import java.util.Locale

/**
 * Content of MyRewardScreen shown inside the full-page loading box: an error box,
 * or the tab bar, the category filter row and the reward list (or its empty state).
 */
internal class MyRewardScreenLoadingContent(
    private val paddingValues: PaddingValues,
    private val showDialog: Ref.ObjectRef<Boolean>,
    private val error: State<Output.Error?>,
    private val listState: LazyListState,
    private val isLoading: State<Boolean>,
    private val rewards: State<List<MyReward>>,
    private val viewModel: MyRewardListViewModel,
    private val locale: Locale,
    private val tabs: List<MyRewardListTab>,
    private val tabBarItems: List<TabBarEntity.MyRewardTab>,
    private val state: MyRewardState,
    private val tabWidths: SnapshotStateList<Dp>,
    private val selectedTabIndex: MutableIntState,
    private val showSheet: State<Boolean>,
    private val sheetState: MutableState<RewardSheetState>,
    private val showFirstSheet: State<Boolean>,
    private val showSecondSheet: State<Boolean>,
    private val emptyVisible: State<Boolean>,
    private val emptyText: MutableState<MyRewardCategory>,
) : @Composable BoxScope.() -> Unit {
    /**
     * The content is built entirely from the constructor fields; the BoxScope argument is not
     * read.
     */
    @Composable
    override fun invoke(scope: BoxScope) {
            // Reading error.value here ties this composition to that State, so a change of error
            // switches between the error boxes and the normal content. Any value the else branch
            // catches renders nothing.
            when (val err = error.value) {
                is Output.Error.GeneralError -> GeneralErrorFullPageBox(
                    Modifier.fillMaxWidth(),
                    err.errorCode, err.traceId,
                    err.message,
                )
                is Output.Error.NetworkError -> NetworkErrorFullPageBox(
                    Modifier.fillMaxWidth(),
                    message = err.message,
                )
                // Only a null error reaches the tabs, list and dialog, so the dialog cannot appear
                // on top of an error page.
                null -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues)
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 4.dp)
                        ) {
                            if (tabs.isNotEmpty()) {
                                // Tops tabWidths up with 100.dp entries until there is one per
                                // tab; for example 4 tabs and 1 stored width adds 3 entries. When
                                // tabWidths already holds as many entries as there are tabs, or
                                // more, repeat gets zero or a negative count and adds nothing, so
                                // existing widths are never trimmed or reset.
                                repeat(tabs.size - tabWidths.size) { tabWidths.add(100.dp) }
                                // The Box draws its children in order, so this 1dp line pinned to
                                // the bottom is drawn first and the tab bar's 2dp underline is
                                // painted over it.
                                GenericDivider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.BottomCenter)
                                        .height(1.dp),
                                )
                                // The index the bar reports is applied directly to tabs, so
                                // tabBarItems must line up with tabs by position and be no longer
                                // than it. The highlighted tab comes only from selectedTabIndex,
                                // so a tap changes the highlight only if onTabSelected updates
                                // that value.
                                ScrollableTabBar(
                                    modifier = Modifier.fillMaxWidth(),
                                    config = ScrollableTabBarConfig(
                                        underLineHeight = 2.dp,
                                        underLineColor = AppColors.Tertiary,
                                        backgroundColor = Color.Transparent
                                    ),
                                    tabBarItems = tabBarItems,
                                    selectedIndex = selectedTabIndex.intValue,
                                    isScrollable = true,
                                    onTabSelect = { index ->
                                        state.onTabSelected(tabs[index])
                                    }
                                )
                            }
                        }
                        // The filter row appears only while showSheet is true and is removed
                        // otherwise.
                        if (showSheet.value) {
                            // Clicks only write FIRST_SHEET or SECOND_SHEET into sheetState. The
                            // on/off look of each tab comes from showFirstSheet and
                            // showSecondSheet, so it follows whatever derives those values, not
                            // the click itself.
                            RewardCategoryFilterTabRow(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = Dimens.Medium),
                                onFirstTabClick = { sheetState.value = RewardSheetState.FIRST_SHEET },
                                onSecondTabClick = { sheetState.value = RewardSheetState.SECOND_SHEET },
                                originalPointLabel = stringResource(R.string.category_originalPoint),
                                creditPointLabel = stringResource(R.string.category_creditPoint),
                                firstTabIcon = painterResource(R.drawable.ic_filter_original),
                                secondTabIcon = painterResource(R.drawable.ic_filter_credit),
                                isFirstSheetOn = showFirstSheet.value,
                                isSecondSheetOn = showSecondSheet.value
                            )
                        }
                        val rewardList = rewards.value
                        // The list is shown when there are rewards or when emptyVisible is true,
                        // so emptyVisible forces the LazyColumn even with zero rewards. The
                        // illustration below appears only when rewards is empty and emptyVisible
                        // is false.
                        if (rewardList.isNotEmpty() || emptyVisible.value) {
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxSize(),
                                state = listState,
                                content = remember(isLoading, rewards, viewModel, locale) {
                                    // The remember keys are the State holders, not their values,
                                    // so the same content lambda is reused across recompositions
                                    // while the same holders are passed in. The lambda reads
                                    // isLoading and rewards itself, so new values still reach the
                                    // list.
                                    MyRewardListContentLambda(
                                        isLoading = isLoading,
                                        rewards = rewards,
                                        viewModel = viewModel,
                                        locale = locale
                                    )
                                }
                            )
                        } else {
                            // The empty state fills the remaining height with Medium padding, and
                            // the column inside is centred within it.
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(Dimens.Medium)
                            ) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.Center),
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    Image(
                                        painterResource(R.drawable.reward_empty_state),
                                        contentDescription = "reward_empty_state"
                                    )
                                    // The gap between image and title is Small plus XSmall, for
                                    // example 8dp plus 4dp gives 12dp if the theme uses those
                                    // values.
                                    Spacer(modifier = Modifier.size(Dimens.Small + Dimens.XSmall))
                                    // Title and description both come from the category in
                                    // emptyText, so setting emptyText.value swaps the two strings
                                    // together.
                                    H2Text(message = stringResource(emptyText.value.titleRes))
                                    Spacer(modifier = Modifier.size(Dimens.Medium))
                                    Body2Text(message = stringResource(emptyText.value.descriptionRes))
                                }
                            }
                        }
                    }

                    // showDialog is a plain Ref, not snapshot state. It is read when this branch
                    // composes; dismissing the dialog sets it back to false and bumps
                    // dialogDismissals so that this branch composes again.
                    val dialogDismissals = remember { mutableIntStateOf(0) }
                    key(dialogDismissals.intValue) {
                        // The dialog shows only when the Ref holds exactly true. Because this line
                        // sits inside key(dialogDismissals), it is read again whenever the counter
                        // changes.
                        if (showDialog.element == true) {
                            // onDismiss clears the Ref before it increments the counter. When the
                            // increment causes recomposition, the re-read finds false and the
                            // dialog is dropped. In the reverse order the recomposition could
                            // still read true and show the dialog again.
                            ErrorAlertDialog(
                                title = stringResource(R.string.myProfile_failToRedemption_title),
                                message = stringResource(R.string.myProfile_failToRedemption_body),
                                onDismiss = {
                                    showDialog.element = false
                                    dialogDismissals.intValue++
                                },
                                confirmButtonTitle = stringResource(R.string.dialog_button_ok)
                            )
                        }
                    }
                }
                else -> {}
            }
    }
}
