/*
 * Supplies composable lambdas for the SMS result screen's top bar, which uses the centred black
 * body text as its title on a white background with no elevation.
 */
package com.dalnenia.shkmalls.ui.screen.iam.forgotPassword

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import theme.Black
import theme.White

val smsResultTextLambda: @Composable () -> Unit
    /**
     * Each read of this getter builds a fresh lambda rather than returning a stored one.
     */
    @Composable get() = {
        Body1Text(
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            text = stringResource(id = R.string.return_to_apps_login_section),
            color = Black
        )
    }
val topAppBarLambda: @Composable () -> Unit
    @Composable get() = {
        TopAppBar(
            title = smsResultTextLambda,
            backgroundColor = White,
            elevation = 0.dp,
        )
    }
