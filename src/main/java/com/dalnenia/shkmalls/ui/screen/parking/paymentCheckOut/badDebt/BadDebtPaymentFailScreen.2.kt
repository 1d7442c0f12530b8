package com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.badDebt

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2RobotoText
import app.theme.Dimens

/**
 * Scaffold insets are applied before the horizontal padding, so the side padding is added inside
 * the bars rather than overlapping them.
 */
private val failContentLambda: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(paddingValues)
            .padding(horizontal = Dimens.contentPadding, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Fixed gap from the top; the Column uses Arrangement.Top, so nothing else pushes the icon
        // down.
        Spacer(Modifier.size(Dimens.topSpacing))

        Image(
            painter = painterResource(id = R.drawable.ic_fail_circle),
            contentDescription = ""
        )

        Spacer(Modifier.size(12.dp))

        H2RobotoText(Modifier.fillMaxWidth(), stringResource(R.string.bad_debt_payment_fail_title), TextAlign.Center)

        Spacer(Modifier.size(Dimens.contentPadding))

        Body2Text(Modifier.fillMaxWidth(), stringResource(R.string.bad_debt_payment_fail_desc), TextAlign.Center)
    }
}
