/*
 * Provides the fixed body of the payment PIN setup result screen. It is a padded, centered column
 * that stacks a top gap, an image, a heading and a body text, each separated by a set gap.
 */
package com.dalnenia.shkmalls.ui.screen.setting.auth

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import app.theme.Dimens

import com.dalnenia.shkmalls.ui.base.SpacerUtils
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText

object ComposableSingletonsPaymentPinSetupResultScreenKt {
    /**
     * Has a BoxScope receiver, so it must run inside a Box.
     */
    @JvmField
    val resultScreenLambda: @Composable BoxScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(horizontal = Dimens.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The top gap uses the same Dimens.topSpacing as the PIN setup headers.
            Spacer(Modifier.size(Dimens.topSpacing))
            Image(painter = painterResource(2131231521), contentDescription = "")
            // 12 goes to SpacerUtils.VerticalSpacer, so its unit is set by that helper, unlike the
            // Dimens-based spacers around it.
            SpacerUtils.VerticalSpacer(Modifier, 12)
            // The heading and body fill the width, so TextAlign.Center centers them across the
            // whole column.
            H2RobotoText(Modifier.fillMaxWidth(), stringResource(2131953135), TextAlign.Center)
            Spacer(Modifier.size(Dimens.contentPadding))
            Body2Text(Modifier.fillMaxWidth(), stringResource(2131953137), TextAlign.Center)
        }
    }
}
