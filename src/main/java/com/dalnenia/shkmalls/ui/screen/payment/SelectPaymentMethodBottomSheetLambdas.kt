/*
 * Holds composable slot lambdas for the payment-method bottom sheet: a preview-style entry that
 * renders the sheet, a header block with image, title and description, and two full-width section
 * headers. Each lambda only reads string and drawable resources and shared dimensions, so the
 * lambdas keep no state between calls and can be invoked in any order.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.SpacerUtils
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.component.payment.SelectPaymentBottomSheetHeader
import com.dalnenia.shkmalls.utils.MallUtils
import app.theme.Dimens

internal object SelectPaymentMethodBottomSheetLambdas {
    /**
     * Builds a new NavController from the application context on every composition, so it shares
     * no back stack with any other controller; the second argument is passed positionally as 1.
     */
    val navigationLambda: @Composable () -> Unit = {
        SelectPaymentMethodBottomSheet(
            navController = NavController(MallUtils.requireAppContext()),
            1
        )
    }

    /**
     * Emits its seven children straight into the lazy item with no wrapping Column.
     * TenantPaymentBottomSheetLambdas shows the same sequence inside a centered Column. The null
     * contentDescription leaves the image out of accessibility announcements.
     */
    val itemImageLambda: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(
            modifier = Modifier.size(Dimens.sectionSpacing)
        )
        Image(
            painter = painterResource(R.drawable.img_reminder),
            contentDescription = null
        )
        SpacerUtils.addSpacer(12, Modifier)
        H2Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.select_payment_method_bottom_title),
            textAlign = TextAlign.Center
        )
        Spacer(
            modifier = Modifier.size(Dimens.sectionSpacing)
        )
        Body2Text(
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            text = stringResource(R.string.select_payment_method_desc)
        )
        Spacer(
            modifier = Modifier.size(Dimens.sectionSpacing)
        )
    }

    /**
     * Full-width header placed above the payment-method choices.
     */
    val itemTextLambda: @Composable (LazyItemScope.() -> Unit) = {
        SelectPaymentBottomSheetHeader(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.select_payment_method_bottom_select_payment_method)
        )
    }

    /**
     * Same header component with the last-payment text, so both section headers look alike.
     */
    val itemDescriptionLambda: @Composable (LazyItemScope.() -> Unit) = {
        SelectPaymentBottomSheetHeader(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.select_payment_method_bottom_last_payment),
        )
    }
}
