/*
 * Draws the footer item of the no-card auto-pay sheet: a centred caption, a spacer and a large
 * primary button. The caption depends on hasCardState and isSubmitting. The button's loading flag
 * comes from isAgreed and its enabled flag from isEnabled. These values are read here, so a change
 * to any of them recomposes this item. The click handler is a remembered
 * BiometricScreenClickHandler bound to the view model and the controller.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import com.google.firebase.c_2
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.screen.iam.biometric.BiometricScreenClickHandler
import app.theme.AppColors
import app.theme.Dimens

class EnableAutoPayWithNoCardItemContent(
    private val viewModel: ParkingAutoPaymentViewModel,
    private val navController: NavController,
    private val hasCardState: MutableState<Boolean>,
    private val isSubmitting: MutableState<Boolean>,
    private val isAgreed: MutableState<Boolean>,
    private val isEnabled: MutableState<Boolean>
): Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(it: LazyItemScope, composer: Composer, changed: Int) {
        // Skips the body when nothing has changed and the composer allows skipping; the return
        // comes before traceEventStart so the trace calls stay paired.
        if (((changed and 0x11) == 0x10) && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(676283571, changed, -1, "com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet.EnableAutoPayWithNoCardBottomSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EnableAutoPayWithNoCardBottomSheet.kt:294)")
        }
        // The checks run in order: with no card the caption is the first c_2.g result; with a card
        // but no submission it is the second; with a card while submitting it is an empty caption.
        val message = when {
            !hasCardState.value -> c_2.g(-527620317, 2131951966, 6, composer, composer)
            !isSubmitting.value -> c_2.g(-527456761, 2131951970, 6, composer, composer)
            else -> {
                // This keeps a group for this branch as well, under its own key, so moving from
                // one branch to another does not misalign groups.
                composer.startReplaceGroup(-527318563)
                composer.endReplaceGroup()
                ""
            }
        }
        CaptionText(Modifier.fillMaxWidth(), message, TextAlign.Center, 0, null, null, AppColors.Divider, composer, 1572870, 56)
        Spacer(Modifier.size(Dimens.spacing), composer, 6)
        val buttonText = stringResource(2131951964, composer, 6)
        val buttonModifier = Modifier.fillMaxWidth()
        val loading = isAgreed.value
        val enable = isEnabled.value
        // Click handler is remembered and recreated only when the view model or nav controller changes
        composer.startReplaceGroup(-1633490746)
        // Uses or rather than ||, so both changedInstance checks run every time and each records
        // the current instance.
        val invalid = composer.changedInstance(viewModel) or composer.changedInstance(navController)
        var remembered = composer.rememberedValue()
        if (invalid || remembered === Composer.Empty) {
            remembered = BiometricScreenClickHandler(19, viewModel, navController)
            composer.updateRememberedValue(remembered)
        }
        val onClick = remembered as () -> Unit
        composer.endReplaceGroup()
        PrimaryLargeButton(buttonModifier, onClick, buttonText, loading, 0, null, null, enable, composer, 6, 112)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
