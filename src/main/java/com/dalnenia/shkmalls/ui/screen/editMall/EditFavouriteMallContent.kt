/*
 * Draws the favourite-mall edit screen body: a lazy list built by FavouriteMallListBuilder, three
 * alert dialogs, and full-page error boxes. Every piece of state is passed in through the
 * constructor, and this class reads and writes those holders during composition. Errors from the
 * view model arrive through errorState. The three edit errors become dialog flags and are cleared
 * at once, while general and network errors stay in errorState and keep their error box on screen.
 * Each dialog's confirm and back actions are built with a fixed integer: 0 for the unsaved-change
 * dialog and 1 for the unselect dialog.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController

import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.cyvitia.CyviTia
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.type.MallDistrict
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox

import app.config.AlertAnswerListener
import app.theme.Dimens

import kotlinx.coroutines.CoroutineScope

/**
 * Holds hoisted state for the screen, so the caller owns all flags, list position and item
 * heights, and can invoke the composable again with new padding.
 */
internal class EditFavouriteMallContent(
    private val listState: LazyListState,
    private val favourMalls: State<List<CyviTia>>,
    private val viewModel: CyviTiaEditViewModel,
    private val districts: State<List<MallDistrict>>,
    private val names: List<String>,
    private val coroutineScope: CoroutineScope,
    private val density: Density,
    private val savedFavourMalls: State<List<CyviTia>>,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    private val origin: AlertAnswerListener?,
    private val navController: NavController,
    private val listIndex: MutableIntState,
    private val itemHeights: SnapshotStateList<Dp>,
    private val showAmountLimitDialog: MutableState<Boolean>,
    private val showUnsavedChangeDialog: MutableState<Boolean>,
    private val showUnselectDialog: MutableState<Boolean>,
    private val errorState: MutableState<Output.Error?>,
) {

    /**
     * Called as a function with the scaffold's padding. Only the bottom inset is applied, so the
     * top inset is left to the caller.
     */
    @Composable
    operator fun invoke(values: PaddingValues) {

        // Dialogs are emitted inside this Box after the list, so they are composed over it when
        // their flag is true.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = values.calculateBottomPadding()),
            contentAlignment = Alignment.TopStart
        ) { // BG
            // LazyColumn
            LazyColumn(
                state = listState,

                contentPadding = PaddingValues(bottom = Dimens.AppSpacing),
                content = remember(
                    favourMalls,
                    viewModel,
                    districts,
                    names,
                    coroutineScope,
                    density,
                    savedFavourMalls
                ) {
                    // The builder is rebuilt only when one of the remember keys changes. listIndex
                    // and itemHeights are not keys, so the same builder keeps the holders it was
                    // first given.
                    FavouriteMallListBuilder(
                        favouriteMallsState = favourMalls,
                        viewModel = viewModel,
                        pendingItemsState = districts,
                        expandedIndexState = listIndex,
                        itemHeights = itemHeights,
                        districts = names,
                        coroutineScope = coroutineScope,
                        density = density,
                        otherMallsState = savedFavourMalls
                    )
                }
            )


            // Amount limit Dialog
            if (showAmountLimitDialog.value) {
                // The flag is true while this runs, so the toggle sets it to false and the next
                // recomposition removes the dialog.
                LimitReachDialog(onDismiss = remember { { showAmountLimitDialog.value = !showAmountLimitDialog.value } })
            }

            // Unsaved change Dialog
            if (showUnsavedChangeDialog.value) {
                // The unsaved-change dialog takes its dismiss toggle plus confirm and back actions
                // that share analyticsHelper and origin.
                UnSavedChangesAlert(
                    onDismiss = remember { { showUnsavedChangeDialog.value = !showUnsavedChangeDialog.value } },
                    onConfirmClick = remember(analyticsHelper, origin, navController) {
                        // Confirm carries navController, while the back action below does not.
                        // Both receive 0 to mark this dialog.
                        EditFavouriteMallNavigateAlertAction(analyticsHelper, origin, navController, 0)
                    },
                    onBackPressed = remember(analyticsHelper, origin) {
                        // Remembered against analyticsHelper and origin only, so it is rebuilt
                        // when either changes.
                        EditFavouriteMallAlertAction(analyticsHelper, origin, 0)
                    }
                )
            }

            // Unselect favour mall Dialog
            if (showUnselectDialog.value) {
                // Same shape as the unsaved-change dialog, but its actions receive 1.
                NoSelectAlert(
                    onDismiss = remember { { showUnselectDialog.value = !showUnselectDialog.value } },
                    onConfirmClick = remember(analyticsHelper, origin, navController) {
                        // Like the unsaved-change confirm, this uses navController, but it is
                        // marked with 1.
                        EditFavouriteMallNavigateAlertAction(analyticsHelper, origin, navController, 1)
                    },
                    onBackPressed = remember(analyticsHelper, origin) {
                        // Back action for the unselect dialog, marked with 1.
                        EditFavouriteMallAlertAction(analyticsHelper, origin, 1)
                    }
                )
            }
        }

        // Error
        when (val state = errorState.value) {
            is CyviTiaEditViewModel.CyviTiaEditError.AmountLimitError -> {
                // Reach Amount Limit
                showAmountLimitDialog.value = true
                // Clearing the error means the next recomposition falls into the else branch, so
                // the dialog is opened once per error and stays up on its flag alone.
                errorState.value = null
            }

            is CyviTiaEditViewModel.CyviTiaEditError.UnSelectCyviTiaError -> {
                // Unselect Amount
                showUnselectDialog.value = true
                // Once cleared, the same error must be emitted again to reopen the dialog after
                // dismissal.
                errorState.value = null
            }

            is CyviTiaEditViewModel.CyviTiaEditError.UnSavedChangeError -> {
                // Unsaved change
                showUnsavedChangeDialog.value = true
                // Cleared like the other edit errors, so only showUnsavedChangeDialog keeps the
                // alert visible.
                errorState.value = null
            }

            // View model error
            is Output.Error.GeneralError -> {
                // This error is not cleared here, so the box stays on screen for as long as
                // errorState holds it.
                GeneralErrorFullPageBox(
                    Modifier.fillMaxWidth(),
                    items = state.errorCode,
                    title = state.traceId,
                    message = state.message
                )
            }

            is Output.Error.NetworkError -> {
                // Shows only the message. Like the general error, it persists until errorState is
                // changed elsewhere.
                NetworkErrorFullPageBox(
                    Modifier.fillMaxWidth(),
                    message = state.message
                )
            }

            else -> {

            }
        }
    }
}
