/*
 * Renders the terms-and-conditions sentence as clickable text in which one localized phrase is
 * underlined and tagged, and sends taps to a TncClickAction. That action is built from the
 * combined text, the terms state and the view model.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.parking.autopay.ParkingAutoPaymentViewModel
import com.dalnenia.shkmalls.utils.annotatedStringResource
import com.dalnenia.shkmalls.utils.clickableUnderlinedStyle
import app.theme.AppColors

@Composable
fun AutoPayTermsText(
	modifierTextButton: Modifier,
	tncState: State<String>,
	viewModel: ParkingAutoPaymentViewModel
) {
	val clickablePhrase = stringResource(id = R.string.tnc_clickable_phrase)
	// The underlined phrase carries the "tnc" annotation tag used by the click handler
	val clickableText = buildAnnotatedString {
		clickableUnderlinedStyle(clickablePhrase, "tnc")
	}
	// The click handler receives this combined text rather than the bare phrase, so the tagged
	// span it looks for is the one embedded in the full sentence.
	val annotatedStringWithClickableUnderlinedStyle = annotatedStringResource(
		R.string.terms_and_conditions_clickable, clickableText
	)
	// The handler is remembered with the text, the terms state and the view model as keys. It
	// stays the same across recompositions and is rebuilt only when one of those changes.
	val onTextClick = remember(annotatedStringWithClickableUnderlinedStyle, tncState, viewModel) {
		TncClickAction(annotatedStringWithClickableUnderlinedStyle, tncState, viewModel, 1)
	}
	ClickableText(
		modifier = modifierTextButton,
		text = annotatedStringWithClickableUnderlinedStyle,
		style = MaterialTheme.typography.body1.copy(
			AppColors.Surface
		),
		onClick = onTextClick,
	)
}
