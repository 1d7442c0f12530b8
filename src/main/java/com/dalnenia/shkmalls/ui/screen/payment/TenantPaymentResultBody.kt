/*
 * Draws the outcome of a tenant payment as an icon, a title and a description stacked and centred
 * in the area left after the caller's padding. The isSuccess flag alone picks each of the three
 * resources, success or failure, so all three always agree.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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

@Composable
fun TenantPaymentResultBody(isSuccess: Boolean, paddingValues: PaddingValues) {
    // The Box fills the padded area so the inner Column has the whole space to centre within.
    Box(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The Column's own align modifier overrides the Box's TopStart alignment, so the content
        // sits in the middle.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The top gap comes from the shared Dimens values, and the gap between title and
            // description does too, so they follow the app's spacing.
            Spacer(modifier = Modifier.size(Dimens.spacingTop))

            // The failure icon is shown for any false value, with no third state.
            Image(
                painter = painterResource(id = if (isSuccess) R.drawable.ic_cashier_success else R.drawable.ic_cashier_failed),
                contentDescription = ""
            )

            Spacer(modifier = Modifier.size(12.dp))
            H2RobotoText(
                text = stringResource(
                    id = if (isSuccess) R.string.tenant_payment_result_success_title
                    else R.string.tenant_payment_result_failure_title
                ),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.size(Dimens.spacingText))
            // The description uses the same isSuccess branch as the title above it.
            Body2Text(
                text = stringResource(
                    id = if (isSuccess) R.string.tenant_payment_result_success_description
                    else R.string.tenant_payment_result_failure_description
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}
