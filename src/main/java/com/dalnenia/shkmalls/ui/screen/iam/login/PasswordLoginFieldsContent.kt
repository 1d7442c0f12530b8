/*
 * Draws the password step of the login screen as box content: a cropped background image with a
 * column on top holding a heading, a description, the user's mobile number, a password field and
 * an underlined link. Reading .value from the passed State holders inside invoke ties
 * recomposition to them, so a new warning, mobile number or visibility flag redraws the affected
 * rows. The field and the link do not handle input here. They pass it to wrapper objects built
 * from passwordText, passwordVisible, focusManager and viewModel, and these write back into the
 * caller's state or reach the view model.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.usermobiledata.UserMobileDataDisplayable
import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModel
import com.dalnenia.shkmalls.ui.base.PasswordInputField
import com.dalnenia.shkmalls.ui.base.nestedscroll.NestedScrollCallback
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import app.theme.AppColors
import app.theme.Dimens

internal class PasswordLoginFieldsContent(
    val userMobileState: State<UserMobileDataDisplayable?>,
    val loginWarningState: State<LoginViewModel.LoginOutput.LoginWarning?>,
    val viewModel: LoginViewModel,
    val interactionSource: MutableInteractionSource,
    val focusRequester: FocusRequester,
    val passwordVisible: MutableState<Boolean>,
    val passwordText: MutableState<String>,
    val focusManager: Int,
) : @Composable BoxScope.() -> Unit {
    @Composable
    public override fun invoke(scope: BoxScope) {
        // The image is composed before the Column, so inside the enclosing Box it is drawn
        // underneath. The 96 dp top padding leaves a strip above it, and clipToBounds keeps the
        // cropped image inside its own area.
        Image(
            painter = painterResource(R.drawable.iam_backgroud),
            contentDescription = "background",
            contentScale = ContentScale.Crop,
            alignment = Alignment.TopCenter,
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 96 .dp)
                .clipToBounds(),
        )
        // These Dimens values are read once here so that every row uses the same margins.
        val appMargin = Dimens.AppMargin
        val appSpacing = Dimens.AppSpacing
        val appMarginLarge = Dimens.AppMarginLarge

        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            val loginEnterPasswordLabel = stringResource(R.string.login_enter_password_label)
            H2Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = appMargin, top = appMargin, end = appMargin),
                text = loginEnterPasswordLabel,
                maxLines = 1,
            )
            val loginPasswordDesc = stringResource(R.string.login_password_desc)
            Body1Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = appMargin, top = appMargin, end = appMargin, bottom = appSpacing),
                text = loginPasswordDesc,
                maxLines = 1,
            )
            // When no user data is loaded, the number falls back to an empty string so the
            // formatted label still gets its argument.
            val mobileNumber = userMobileState.value?.mobileNumber ?: ""
            val loginEnterPasswordFor = stringResource(R.string.login_enter_password_for, mobileNumber)
            Body2Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = appMargin, top = 0.dp, end = appMargin, bottom = appMarginLarge),
                text = loginEnterPasswordFor,
                maxLines = 1,
                textColor = AppColors.Background,
            )
            // Top padding is zero because the row above already ends with appMarginLarge of bottom
            // padding, which sets the gap above the field.
            val modifier5 = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = appMargin, top = 0.dp, end = appMargin, bottom = appSpacing)
            val loginPasswordTitle = stringResource(R.string.login_password_title)
            val passwordVisibleValue = passwordVisible.value
            // Any non-null warning switches on the field's error display.
            val loginWarning = loginWarningState.value != null
            // Only InvalidMemberWarning selects the incorrect number or password message, and
            // every other warning shows the generic login input error.
            val loginTextFileError = if (loginWarningState.value is LoginViewModel.LoginOutput.LoginWarning.InvalidMemberWarning) {
                stringResource(R.string.err_msg_incorrect_number_password)
            } else {
                stringResource(R.string.login_input_error)
            }
            val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
            // Text edits and the visibility toggle go to wrappers around passwordText and
            // passwordVisible, so the field updates the caller's MutableState instead of holding
            // its own. ImeAction.Done sets the keyboard's action key.
            PasswordInputField(
                onValueChange = LoginDialogResetLambda(passwordText, 4),
                onTextChange = NestedScrollCallback(focusManager, viewModel, passwordText, 3),
                modifier = modifier5,
                error = "",
                label = loginPasswordTitle,
                textFieldError = loginTextFileError,
                enableError = loginWarning,
                passwordVisible = passwordVisibleValue,
                onPasswordVisibilityChange = PhoneNumberChangeHandler(passwordVisible, 1),
                keyboardOption = keyboardOptions,
                interactionSource = interactionSource,
                focusRequester = focusRequester,
            )
            val loginForgotPassword = stringResource(R.string.login_forgot_password)
            // align(Alignment.End) overrides the column's start alignment for this row only, which
            // pushes the link to the right edge.
            val modifier6 = Modifier
                .align(Alignment.End)
                .padding(end = appMargin)
                .wrapContentHeight()
            // A tap on the link runs a handler built from the view model.
            val modifier7 = modifier6.clickable(onClick = LoginViewModelActions(viewModel, 2))
            val body2 = MaterialTheme.typography.body2
            Text(text = loginForgotPassword, color = AppColors.Warning, style = body2, modifier = modifier7, textDecoration = TextDecoration.Underline, maxLines = 1)
        }
    }
}
