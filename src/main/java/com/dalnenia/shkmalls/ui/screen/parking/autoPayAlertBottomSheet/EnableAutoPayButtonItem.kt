/*
 * Builds the sheet's footer: a centred caption naming the first unmet requirement, a spacer, and a
 * Continue button whose click goes to ClickButtonAction for the view model. The button's two
 * enable flags come from separate states, isTermsChecked and isButtonEnabled, while the caption
 * depends only on isAutoPayOn and isConfirmed.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import com.dalnenia.shkmalls.ui.base.text.CaptionText

internal class EnableAutoPayButtonItem(
    private val viewModel: ParkingAutoPaymentViewModel,
    private val isAutoPayOn: MutableState<Boolean>,
    private val isConfirmed: MutableState<Boolean>,
    private val isTermsChecked: MutableState<Boolean>,
    private val isButtonEnabled: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Hint for the first unmet requirement; empty once both are met
        val termsText: String = when {
            // Auto-pay is checked first: with both flags false the turn-on hint shows, and the
            // card hint appears only once auto-pay is on but isConfirmed is still false.
            !isAutoPayOn.value -> stringResource(R.string.auto_pay_turn_on_auto_pay_to_continue)
            !isConfirmed.value -> stringResource(R.string.auto_pay_confirm_credit_card_details_to_continues)
            else -> ""
        }
        CaptionText(
            text = termsText,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = AppColors.Divider,
        )
        Spacer(Modifier.size(Dimens.AppSpacing))

        // The click handler is remembered per view model, so the button keeps the same action
        // object across recompositions.
        PrimaryLargeButton(
            label = stringResource(R.string.cta_continue),
            modifier = Modifier.fillMaxWidth(),
            isEnabled = isTermsChecked.value,
            isButtonEnabled = isButtonEnabled.value,
            onClick = remember(viewModel) { ClickButtonAction(viewModel = viewModel) },
        )
    }
}
