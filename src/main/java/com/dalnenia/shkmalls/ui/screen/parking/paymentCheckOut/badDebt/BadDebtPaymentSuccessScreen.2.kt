package com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.badDebt

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import theme.Black
import app.theme.Dimens
import theme.White

/**
 * Black is set explicitly so the title stays readable on the White bar, whatever the theme's
 * default.
 */
private val successTextLambda: @Composable () -> Unit = {
    Body1Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.bad_debt_payment_success_top_bar_title),
        textAlign = TextAlign.Center,
        color = Black
    )
}

/**
 * Zero elevation removes the shadow, so the white bar blends into the content below.
 */
private val topAppBarLambda: @Composable () -> Unit = {
    /** top nav bar */
    TopAppBar(
        title = successTextLambda,
        backgroundColor = White,
        elevation = 0.dp
    )
}

/**
 * Same layout as the fail content, so spacing edits should be made in both. Only the icon and the
 * strings differ.
 */
private val successContentLambda: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(paddingValues)
            .padding(horizontal = Dimens.contentPadding, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Spacer(Modifier.size(Dimens.topSpacing))

        Image(
            painter = painterResource(id = R.drawable.theme_icon_tick_circle),
            contentDescription = ""
        )

        Spacer(Modifier.size(12.dp))

        H2RobotoText(Modifier.fillMaxWidth(), stringResource(R.string.bad_debt_payment_success_title), TextAlign.Center)

        Spacer(Modifier.size(Dimens.contentPadding))

        Body2Text(Modifier.fillMaxWidth(), stringResource(R.string.bad_debt_payment_success_desc), TextAlign.Center)
    }
}
