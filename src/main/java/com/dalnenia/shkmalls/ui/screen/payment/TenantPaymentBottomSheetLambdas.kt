/*
 * Provides composable slot lambdas for the tenant payment bottom sheet: a centered header column
 * for a lazy list item and a text label for a button. The header shows the same resources in the
 * same order as the item image block of the select-payment sheet. The only difference is that here
 * a Column holds the children and sets how they are laid out.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.SpacerUtils
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import app.theme.Dimens

internal object TenantPaymentBottomSheetLambdas {
    /**
     * Top arrangement stacks the children from the top edge. Horizontal centering only centers
     * children narrower than the column, such as the image and spacers.
     */
    val itemColumnLambda: @Composable (LazyItemScope.() -> Unit) = {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier.size(Dimens.sectionSpacing)
            )
            // A null contentDescription marks the image as decorative for accessibility.
            Image(
                painter = painterResource(R.drawable.img_reminder),
                contentDescription = null
            )
            // Passes a bare Modifier, so the spacer's size and direction come entirely from
            // SpacerUtils and its argument 12.
            SpacerUtils.addSpacer(12, Modifier)
            // fillMaxWidth plus TextAlign.Center is needed to center wrapped lines. The column's
            // alignment would only center the text box itself.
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
    }

    /**
     * BoxScope receiver lets this be passed as a button's content slot.
     */
    val buttonLabelLambda: @Composable BoxScope.() -> Unit = {
        Body2Text(
            text = stringResource(R.string.remind_me_later)
        )
    }
}
