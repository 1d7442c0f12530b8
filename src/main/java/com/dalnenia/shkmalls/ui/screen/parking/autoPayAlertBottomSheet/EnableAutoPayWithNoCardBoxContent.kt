/*
 * Draws the body of the no-card auto-pay sheet inside a Box: a padded, full-width LazyColumn,
 * followed by a full-page error box when errorState holds a matching error. Later Box children are
 * drawn above earlier ones, so the error box covers the list instead of replacing it. The list
 * content is a remembered EnableAutoPayScreenLazyListContent, built from the controller, the view
 * model, the message and the shared MutableState flags. Only errorState decides which overlay
 * appears.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import app.theme.Dimens

class EnableAutoPayWithNoCardBoxContent(
    private val listState: LazyListState,
    private val navController: NavController,
    private val viewModel: ParkingAutoPaymentViewModel,
    private val message: State<String>,
    private val isChecked: MutableState<Boolean>,
    private val isAgreed: MutableState<Boolean>,
    private val isSubmitting: MutableState<Boolean>,
    private val isEnabled: MutableState<Boolean>,
    private val errorState: MutableState<Output.Error>
): Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(it: BoxScope, composer: Composer, changed: Int) {
        // When the changed mask shows no new inputs and the composer is skipping, the earlier
        // output is kept. Returning here, before traceEventStart, keeps the trace start and end
        // calls paired.
        if (((changed and 0x11) == 0x10) && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(744721827, changed, -1, "com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet.EnableAutoPayWithNoCardBottomSheet.<anonymous>.<anonymous> (EnableAutoPayWithNoCardBottomSheet.kt:184)")
        }
        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.horizontalPadding)
        // List content is remembered and recreated only when its inputs change
        composer.startReplaceGroup(-1224400529)
        // Uses or rather than ||, so every changed check runs and records its value even after an
        // earlier check reports true.
        val invalid = composer.changedInstance(navController) or composer.changedInstance(viewModel) or composer.changed(message)
        var remembered = composer.rememberedValue()
        if (invalid || remembered === Composer.Empty) {
            remembered = EnableAutoPayScreenLazyListContent(navController, viewModel, isChecked, isAgreed, message, isSubmitting, isEnabled)
            composer.updateRememberedValue(remembered)
        }
        val content = remembered as (LazyListScope) -> Unit
        composer.endReplaceGroup()
        LazyColumn(modifier, listState, null, false, null, null, null, false, null, content, composer, 6, 508)
        // Example: a GeneralError draws its code, trace id and message; a NetworkError passes only
        // its message; any other Output.Error draws nothing.
        when(val error = errorState.value) {
            is Output.Error.GeneralError -> {
                composer.startReplaceGroup(-1581642829)
                GeneralErrorFullPageBox(Modifier.fillMaxWidth(), error.errorCode, error.traceId, error.message, null, composer, 6, 16)
                composer.endReplaceGroup()
            }
            is Output.Error.NetworkError -> {
                composer.startReplaceGroup(-1581633647)
                NetworkErrorFullPageBox(Modifier.fillMaxWidth(), null, null, error.message, composer, 6, 6)
                composer.endReplaceGroup()
            }
            else -> {
                // This empty group gives the no-error branch a group of its own, so switching
                // between branches keeps the composer's groups matched.
                composer.startReplaceGroup(-1785840483)
                composer.endReplaceGroup()
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
