/*
 * Draws a read-only amount row: an icon and a large label on the left, a formatted caption on the
 * right, and a divider beneath. It holds no state and takes no input. The caller supplies the text
 * and the amount, and the outer modifier sets the overall size and placement.
 */
package com.dalnenia.shkmalls.ui.component.welmeVo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import app.theme.AppColors
import app.theme.AppFonts
import app.theme.Dimens

/**
 * @param modifier Modifier for the Composable for layout
 * @param amount Point $ Amount
 * @param label Input Field Text
 */
@Composable
fun WelmeVoPaymentInputField(
    modifier : Modifier,
    amount : Long,
    label : String,
) {
    // Only this outer column uses the caller's modifier; inner elements build fresh modifiers, so
    // the caller's size or padding is applied once.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            // Weighted children are measured after the unweighted spacer and caption, so this
            // group gets only the leftover width; fill = false lets it be narrower than that.
            Row(
                modifier = Modifier.weight(1f, false),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                Image(
                    painter = painterResource(id = R.drawable.point_dollar_icon),
                    contentDescription = "point_dollar_icon"
                )

                Spacer(modifier = Modifier.size(Dimens.AppSpacing))

                // fillMaxWidth stretches the label across the width the weighted row allows, so a
                // long label is held to that space instead of pushing the caption out.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = label,
                    color = AppColors.Surface,
                    style = TextStyle(
                        fontSize = 42.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppFonts.primary
                    ),
                )
            }

            // Keeps a minimum gap before the caption, whose text uses the label_pd_amount string
            // as a format pattern with amount as its only argument.
            Spacer(modifier = Modifier.size(Dimens.AppSpacing))
            //Amount
            CaptionText(
                modifier = Modifier
                    .padding(
                        top = Dimens.Padding,
                    ),
                text = String.format(stringResource(R.string.label_pd_amount), amount),
                color = AppColors.Background,
            )
        }

        // Spans the full column width under the row and uses the same colour as the caption.
        Divider(
            modifier = Modifier
                .fillMaxWidth(),
            color = AppColors.Background
        )
    }
}
