/*
 * Renders one lazy-list item with two rows, consent first and terms second, each an image used as
 * a checkbox beside clickable annotated text. Each row picks its checked or unchecked icon from
 * its own boolean state. Each row also builds two handlers: a CheckboxToggleAction given the view
 * model, the row's checked state and both password fields, and an AnnotatedLinkClickAction given
 * the row's text, the view model, the context and the shared linkClickState. The rows use the same
 * handler classes and differ only in their states, texts and a trailing 0 or 1.
 */
package com.dalnenia.shkmalls.ui.screen.iam.registration

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.iam.passwordlogin.PasswordSetupViewModel
import app.theme.AppColors
import app.theme.Dimens

/**
 * List item with the consent and terms checkboxes, each followed by its clickable text.
 */
internal class SetupPasswordConsentItem(
    private val consentCheckedState: MutableState<Boolean>,
    private val viewModel: PasswordSetupViewModel,
    private val passwordState: MutableState<String>,
    private val confirmPasswordState: MutableState<String>,
    private val consentText: AnnotatedString,
    private val context: Context,
    private val linkClickState: MutableState<String>,
    private val termsCheckedState: MutableState<Boolean>,
    private val termsText: AnnotatedString
) {
    /**
     * The column is padded at the sides and bottom but not the top, with Dimens.columnSpacing
     * between the two rows.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimens.horizontalPadding,
                    top = 0.dp,
                    end = Dimens.horizontalPadding,
                    bottom = Dimens.bottomPadding
                ),
            verticalArrangement = Arrangement.spacedBy(Dimens.columnSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Row spacing keeps the checkbox image apart from its text.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimens.rowSpacing)
            ) {
                // Reading the checked value here recomposes the row when it flips, so the icon
                // always follows consentCheckedState.
                val consentPainter = if (consentCheckedState.value) {
                    painterResource(R.drawable.ic_checkbox_on)
                } else {
                    painterResource(R.drawable.ic_checkbox_off)
                }
                // remember keeps one action across recompositions and makes a new one only if a
                // keyed holder or the view model is replaced; the trailing 0 is what tells it
                // apart from the terms row's action, which passes 1.
                val onConsentClick = remember(consentCheckedState, viewModel, passwordState, confirmPasswordState) {
                    CheckboxToggleAction(viewModel, consentCheckedState, passwordState, confirmPasswordState, 0)
                }
                // Only the image is clickable, so a tap on the text goes to the link handler, not
                // the toggle.
                Image(
                    painter = consentPainter,
                    contentDescription = "setup_password_consent_checkBox",
                    modifier = Modifier.clickable(onClick = onConsentClick)
                )
                val consentStyle = MaterialTheme.typography.body2.copy(color = AppColors.Surface)
                // The action is given the same consentText it is attached to, plus linkClickState,
                // which both rows share.
                val onConsentTextClick = remember(consentText, viewModel, context) {
                    AnnotatedLinkClickAction(consentText, viewModel, context, linkClickState, 0)
                }
                // With Int.MAX_VALUE lines the consent text wraps as far as it needs; onClick
                // receives the offset of the tapped character.
                ClickableText(
                    text = consentText,
                    style = consentStyle,
                    maxLines = Int.MAX_VALUE,
                    onClick = onConsentTextClick
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimens.rowSpacing)
            ) {
                // Same icon choice as the consent row, driven by termsCheckedState.
                val termsPainter = if (termsCheckedState.value) {
                    painterResource(R.drawable.ic_checkbox_on)
                } else {
                    painterResource(R.drawable.ic_checkbox_off)
                }
                // Terms toggle, passing 1 where the consent row passes 0; both rows are handed the
                // same two password states.
                val onTermsClick = remember(termsCheckedState, viewModel, passwordState, confirmPasswordState) {
                    CheckboxToggleAction(viewModel, termsCheckedState, passwordState, confirmPasswordState, 1)
                }
                Image(
                    painter = termsPainter,
                    contentDescription = "setup_Password_T&C_checkBox",
                    modifier = Modifier.clickable(onClick = onTermsClick)
                )
                // Same style as the consent text, built separately for this row.
                val termsStyle = MaterialTheme.typography.body2.copy(color = AppColors.Surface)
                val onTermsTextClick = remember(termsText, viewModel, context) {
                    AnnotatedLinkClickAction(termsText, viewModel, context, linkClickState, 1)
                }
                // Ellipsis applies only once maxLines is reached, so with Int.MAX_VALUE the terms
                // text wraps in full.
                ClickableText(
                    text = termsText,
                    style = termsStyle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = Int.MAX_VALUE,
                    onClick = onTermsTextClick
                )
            }
        }
    }
}
