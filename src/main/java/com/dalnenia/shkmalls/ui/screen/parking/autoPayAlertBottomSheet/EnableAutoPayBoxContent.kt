/*
 * Lays out the enable-auto-pay sheet body in a Box: a scrolling list built by
 * EnableAutoPayListContent from shared state holders, with a full-page error panel layered over it
 * while the error state holds a general or network error. The caller owns every state holder; this
 * class reads only error itself and hands the rest on to the list content.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import card.CardInfo
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.theme.Dimens
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox

internal class EnableAutoPayBoxContent(
    private val listState: LazyListState,
    private val navController: NavController,
    private val uiState: State<CardInfo>,
    private val viewModel: ParkingAutoPaymentViewModel,
    private val title: State<String>,
    private val isAgreed: MutableState<Boolean>,
    private val isSubmitting: MutableState<Boolean>,
    private val isInfoVisible: MutableState<Boolean>,
    private val isDialogVisible: MutableState<Boolean>,
    private val error: MutableState<Output.Error>,
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        // The list content is created once and reused; it is rebuilt only when navController,
        // uiState, viewModel or title changes, while the MutableState holders are passed as
        // objects so the list can read their current values when it draws.
        val body = remember(navController, uiState, viewModel, title) {
            EnableAutoPayListContent(
                navController, uiState, viewModel, isAgreed, isSubmitting,
                title, isInfoVisible, isDialogVisible,
            )
        }
        // The list is emitted before the error panel, so within the Box the panel comes after it
        // in drawing order; the caller's listState keeps the scroll position across
        // recompositions.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.HorizontalPadding),
            state = listState,
            content = body,
        )

        // Error overlay drawn above the list
        when (val err = error.value) {
            is Output.Error.GeneralError -> GeneralErrorFullPageBox(
                Modifier.fillMaxWidth(), errorCode = err.errorCode,
                traceId = err.traceId, message = err.message,
            )
            is Output.Error.NetworkError -> NetworkErrorFullPageBox(
                Modifier.fillMaxWidth(), message = err.message,
            )
            else -> {}
        }
    }
}
