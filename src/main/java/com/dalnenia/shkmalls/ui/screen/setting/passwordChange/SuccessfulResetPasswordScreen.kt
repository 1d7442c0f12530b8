/*
 * Shows the screen that follows a successful password reset: a Scaffold with a title bar, content
 * that receives the Scaffold's inner padding, and a bottom button. The button runs
 * ResetPasswordButtonAction code 0, which launches navigation to the main Home destination in the
 * coroutine scope remembered here.
 */
package com.dalnenia.shkmalls.ui.screen.setting.passwordChange

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButton
import app.theme.Dimens

@Composable
public fun SuccessfulResetPasswordScreen(navController: NavController) {
    val scope = rememberCoroutineScope()
    val paddingValues = Modifier.fillMaxSize().systemBarsPadding().navigationBarsPadding()
    Scaffold(
        modifier = paddingValues,
        topBar = { SuccessfulResetPasswordTitle() },
        bottomBar = {
            val text = stringResource(2131953336)
            val bottomPadding = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)
            val onClick = remember(scope) { ResetPasswordButtonAction<Unit>(scope, 0) }
            PrimaryLargeButton(bottomPadding, onClick, text)
        },
        content = { SuccessfulResetPasswordContent(it) }
    )
}
