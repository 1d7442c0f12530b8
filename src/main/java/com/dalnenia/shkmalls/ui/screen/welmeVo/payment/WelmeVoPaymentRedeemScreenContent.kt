/*
 * Draws the screen for paying with points: the point balance, its current dollar value, the amount
 * being entered, any redeem warning and a number pad. Every value shown is read from the passed
 * State holders, so the screen keeps no input state of its own. Each key press builds the next
 * whole input number from inputValue and sends it to the view model as UpdateNumberInput through
 * createInput. The screen changes only when the State objects it was given change.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.formatNumber
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel.RedeemOutput.RedeemWarning
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput.UpdateNumberInput
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.component.welmeVo.WelmeVoNumberPad
import com.dalnenia.shkmalls.ui.component.welmeVo.WelmeVoPaymentInputField
import app.theme.AppColors
import app.theme.AppFonts
import app.theme.Dimens

/**
 * Each parameter is read through .value during composition, so a change to any of these State
 * objects recomposes the parts that read it.
 */
@Composable
fun BoxScope.WelmeVoPaymentRedeemScreenContent(
    scrollState: ScrollState,
    pointBalance: State<Int>,
    dollarValue: State<Int>,
    paymentAmount: State<Long>,
    inputValue: State<Int>,
    warning: State<RedeemWarning?>,
    viewModel: RedeemWelmeVoViewModel
) {
    // Padding comes before verticalScroll in the modifier chain, so the padding stays fixed around
    // the scrolling content instead of scrolling with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = Dimens.HorizontalPadding,
                top = Dimens.SectionSpacing,
                end = Dimens.HorizontalPadding,
                bottom = Dimens.AppSpacing
            ).verticalScroll(scrollState),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // Upper Column
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            H3Text(
                modifier = Modifier.fillMaxWidth().padding(
                    bottom = Dimens.AppSpacing
                ),
                text = stringResource(R.string.point_dollar_payment_title)
            )
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(Dimens.ItemSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CaptionText(
                    text = stringResource(R.string.point_dollar_available)
                )
                Image(
                    painter = painterResource(
                        id = R.drawable.l_point_dollar
                    ),
                    contentDescription = "point_dollar_image",
                )
                // The balance is passed through formatNumber and shown in the Warning color,
                // larger than the captions around it.
                Text(
                    text = formatNumber(pointBalance.value),
                    color = AppColors.Warning,
                    style = TextStyle(
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppFonts.primary
                    )
                )
                // String.format fills the resource text with the already formatted dollar value,
                // so the resource must hold a placeholder that accepts a string.
                CaptionText(
                    color = AppColors.Background,
                    text = String.format(
                        stringResource(R.string.point_dollar_cur_dollar_value),
                        formatNumber(dollarValue.value)
                    ),
                )
            }
            // The field takes two separate sources: amount comes from the Long paymentAmount,
            // while label shows the formatted inputValue typed on the pad.
            WelmeVoPaymentInputField(
                modifier = Modifier.fillMaxWidth(),
                amount = paymentAmount.value,
                label = formatNumber(inputValue.value),
            )
            // Only the two listed warning types show a message; null or any other warning shows
            // nothing. Both messages share the same padding and color and differ only in their
            // text.
            when (warning.value) {
                is RedeemWarning.IsInsufficientPoint -> CaptionText(
                    modifier = Modifier.padding(top = Dimens.AppSpacing),
                    text = stringResource(R.string.point_dollar_insufficient_point_error),
                    color = AppColors.Divider
                )

                is RedeemWarning.IsLessThan10 -> CaptionText(
                    modifier = Modifier.padding(top = Dimens.AppSpacing),
                    text = stringResource(R.string.point_dollar_minimum_point_error),
                    color = AppColors.Divider
                )

                else -> {}
            }
            // This spacer separates the warning area from the two fixed notes below it.
            Spacer(modifier = Modifier.size(Dimens.SectionSpacing))
            CaptionText(
                color = AppColors.Background,
                text = stringResource(R.string.point_dollar_point_to_dollar_text)
            )
            CaptionText(
                color = AppColors.Background,
                text = stringResource(R.string.point_dollar_payment_mobile_only)
            )
            Spacer(modifier = Modifier.size(Dimens.AppSpacing))
        }
        // Bottom Column
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The remember keys are the State objects and the view model, not their values. The
            // lambdas are therefore kept across recompositions and read inputValue.value when they
            // are called. A digit press turns input 12 and digit 3 into "123", which gives 123.
            // Input 0 and digit 5 give "05", which parses to 5, so no leading zero is kept. The
            // all key replaces the input with the whole pointBalance, whatever was typed before.
            WelmeVoNumberPad(
                onNumberClick = remember(inputValue, viewModel) {
                    { number: Int ->
                        // The pressed digit is appended to the input; a result past Int.MAX_VALUE
                        // sends no update.
                        ("" + inputValue.value + number).toIntOrNull()?.let { viewModel.createInput(UpdateNumberInput(it)) }
                    }
                },
                onAllClick = remember(viewModel, pointBalance) {
                    { viewModel.createInput(UpdateNumberInput(pointBalance.value)) }
                },
                onDeleteClick = remember(inputValue, viewModel) {
                    {
                        // A one-digit input becomes 0; otherwise the last digit is dropped.
                        val text = inputValue.value.toString()
                        // For example, 123 becomes "12" and then 12, 7 becomes 0, and 0 stays 0.
                        viewModel.createInput(UpdateNumberInput(if (text.length == 1) 0 else text.dropLast(1).toInt()))
                    }
                }
            )
            // This spacer separates the number pad from the prompt below it.
            Spacer(modifier = Modifier.size(Dimens.SectionSpacing))
            // The prompt fills the width so that TextAlign.Center centers it under the pad.
            CaptionText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.point_dollar_enter_payment_amount),
                textAlign = TextAlign.Center
            )
            // The trailing spacer leaves room between the prompt and the outer column's bottom
            // padding.
            Spacer(modifier = Modifier.size(Dimens.AppSpacing))
        }
    }
}
