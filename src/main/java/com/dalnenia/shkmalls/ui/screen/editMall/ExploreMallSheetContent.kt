/*
 * Builds the body of a bottom sheet for a sectioned mall list: invoke sizes a column to 90% of the
 * enclosing box's height. Inside it stacks a close image, a title chosen from the flags, and
 * either an error box or a LazyColumn filled by ExploreMallSheetBuilder. After that it does three
 * things during composition: it converts currentIndexState into a section index in
 * scrollIndexState, performs and clears a pending navigation from navigationState, and shows a
 * ConfirmBackDialog while showDialogState is true. The mutable holders it receives, such as
 * showDialogState, scrollIndexState, dpList and toggleState, are handed to the builder too, so
 * both work on the same state objects.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import com.dalnenia.shkmalls.navigation.PribeZaScreenNavDestination
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.viewmodel.mall.explore.MallExploreViewModel
import com.dalnenia.shkmalls.ui.base.ConfirmBackDialog
import com.dalnenia.shkmalls.ui.base.GeneralErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.text.BaseText
import com.dalnenia.shkmalls.ui.component.campaign.ToggleStateAction
import kotlinx.coroutines.z_2
import district.MallDistrictGroup
import app.theme.Dimens

/**
 * sectionOffset counts list items before the first section, and the section-index loop in invoke
 * treats section i as sectionSizes[i] entries plus one further list item.
 */
class ExploreMallSheetContent(
    val screenType: ExploreMallType,
    val analyticsHelper: FirebaseAnalyticsHelper,
    val navController: NavHostController,
    val hasCategory: Boolean,
    val hasSearch: Boolean,
    val hasFilter: Boolean,
    val isRewardSelect: Boolean,
    val isExplore: Boolean,
    val lazyListState: LazyListState,
    val permissionsState: com.google.accompanist.permissions.a_2,
    val selectedId: Int?,
    val tagNames: List<String>,
    val coroutineScope: z_2,
    val sectionOffset: Int,
    val sectionSizes: List<Int>,
    val sectionsState: State<List<MallDistrictGroup>>,
    val density: Density,
    val viewModel: MallExploreViewModel,
    val sectionCountsState: State<List<Int>>,
    val activity: Activity,
    val errorState: MutableState<Output.Error?>,
    val showDialogState: MutableState<Boolean>,
    val scrollIndexState: MutableIntState,
    val dpList: SnapshotStateList<Dp>,
    val currentIndexState: State<Int>,
    val toggleState: MutableIntState,
    val isLoadingState: State<Boolean>,
    val navigationState: MutableState<MallExploreViewModel.MallExploreNavigation?>
) {
    @Composable
    operator fun invoke(
        boxScope: BoxWithConstraintsScope,
    ) {
        // the sheet takes 90% of the available height
        val sheetHeight = boxScope.constraints.maxHeight * 0.9f
        // The box limit is in pixels and height needs Dp, so it is converted with LocalDensity
        // rather than the density field; for example a 2000 px limit gives 1800 px, which is 720
        // dp at density 2.5.
        Column(
            modifier = Modifier.fillMaxWidth().height(with(LocalDensity.current) { sheetHeight.toDp() })
        ) {
            // 右上角 close 按鈕
            val painter = painterResource(id = 2131231393)
            val horizontalPadding = Dimens.contentPadding

            // The close image is padded on all four sides and, through wrapContentSize at TopEnd,
            // sits in the top-end corner of a full-width row instead of stretching across it.
            val modifier3 = Modifier.fillMaxWidth().padding(start = horizontalPadding, top = Dimens.topPadding, end = horizontalPadding, bottom = horizontalPadding).wrapContentSize(Alignment.TopEnd, false)

            // Remembered so the click handler is recreated only when screenType, analyticsHelper
            // or navController change.
            val onCloseClick = remember(screenType, analyticsHelper, navController) {
                androidx.lifecycle.compose.a_2(screenType, analyticsHelper, 4, navController)
            }
            Image(
                painter = painter,
                contentDescription = "close_button",
                modifier = modifier3.clickable(
                    onClick = onCloseClick
                ),
            )

            // Branches are tried in order, so the first true flag wins: with hasSearch and
            // isRewardSelect both true, the first title is used.
            val s: String = when {
                hasCategory || hasSearch || hasFilter -> stringResource(2131951732)
                isRewardSelect -> stringResource(2131951792)
                isExplore -> stringResource(2131951664)
                else -> stringResource(2131952129)
            }

            val titleModifier = Modifier.fillMaxWidth().padding(start = horizontalPadding, end = horizontalPadding)

            BaseText(
                titleModifier,
                s,
            )
            // Either error subtype replaces the list, null shows the list, and any other
            // Output.Error shows nothing below the title.
            when (val outputErrorVal = errorState.value) {
                is Output.Error.GeneralError -> {
                    GeneralErrorBottomSheetBox(
                        Modifier.fillMaxWidth(),
                        outputErrorVal.traceId,
                        outputErrorVal.errorCode,
                        outputErrorVal.message,
                    )
                }
                is Output.Error.NetworkError -> {
                    NetworkErrorBottomSheetBox(
                        Modifier.fillMaxWidth(),
                        exception = outputErrorVal.message,
                    )
                }
                null -> {
                    // Rebuilt only when a listed key changes; showDialogState, scrollIndexState,
                    // dpList, currentIndexState, toggleState and isLoadingState are passed in but
                    // are not keys, so swapping one of those holders keeps the old builder.
                    val composableLambda = remember(isRewardSelect, permissionsState, navController, selectedId, tagNames, coroutineScope, sectionOffset, sectionSizes, lazyListState, hasSearch, sectionsState, analyticsHelper, density, hasCategory, hasFilter, isExplore, viewModel, screenType, sectionCountsState) {
                        ExploreMallSheetBuilder(
                            isRewardSelect,
                            tagNames,
                            permissionsState,
                            navController,
                            selectedId,
                            showDialogState,
                            scrollIndexState,
                            dpList,
                            currentIndexState,
                            coroutineScope,
                            sectionOffset,
                            sectionSizes,
                            lazyListState,
                            hasSearch,
                            sectionsState,
                            analyticsHelper,
                            toggleState,
                            density,
                            hasCategory,
                            hasFilter,
                            isExplore,
                            viewModel,
                            screenType,
                            sectionCountsState,
                            isLoadingState,
                        )
                    }

                    // The list uses the same lazyListState object that the builder receives, so
                    // the builder and the list share one scroll state.
                    LazyColumn(
                        state = lazyListState,
                        content = composableLambda,
                    )
                }
                else -> {
                }
            }

            // map the current item index to the index of its section
            val currentIndex = currentIndexState.value
            // A negative index or an empty sectionSizes leaves scrollIndexState unchanged.
            if (currentIndex >= 0 && sectionSizes.isNotEmpty()) {
                // Each pass moves to the next section and subtracts its size plus one; with
                // sectionOffset 1 and sizes [3, 2], index 6 starts at 5, drops to 1 after section
                // 0 and to -2 after section 1, giving 1, while index 0 starts at -1 and yields -1.
                var globalIndex = currentIndex - sectionOffset
                var pageIndexLocal = -1
                while (globalIndex >= 0) {
                    pageIndexLocal++
                    globalIndex -= sectionSizes[pageIndexLocal] + 1
                }
                // This write runs on every composition that reaches it, so scrollIndexState tracks
                // currentIndexState while the index is valid.
                scrollIndexState.intValue = pageIndexLocal
            }

            // 監聽 navigation 状态，在 composition 里直接执行导航
            val navValue = navigationState.value
            // The value is reset after handling so a later recomposition does not navigate again.
            // A value other than PribeZa is cleared without navigating.
            if (navValue != null) {

                // The type is checked on a fresh read of navigationState, and the cast below
                // relies on that check.
                if (navigationState.value is MallExploreViewModel.MallExploreNavigation.PribeZa) {

                    val currentNavValue = navigationState.value
                    val findNavValue = currentNavValue as MallExploreViewModel.MallExploreNavigation.PribeZa

                    val mallId = findNavValue.mallId

                    // Only mallId from the navigation value goes into the route.
                    val route = PribeZaScreenNavDestination.route(mallId)
                    navController.navigate(route)
                }
                navigationState.value = null
            }

            if (showDialogState.value) {

                val title = stringResource(2131953651)
                val message = stringResource(2131953648)

                // remember without keys creates this handler once while the dialog stays in
                // composition, bound to the showDialogState holder current at that time.
                val onCancel = remember {
                    ToggleStateAction(showDialogState, 17)
                }

                // Recreated only when activity changes.
                val onConfirm = remember(activity) {
                    OpenAppSettingsAction(activity, 0)
                }

                ConfirmBackDialog(
                    title,
                    message,
                    2131953650,
                    2131953649,
                    onCancel,
                    onConfirm,
                )
            }
        }
    }
}
