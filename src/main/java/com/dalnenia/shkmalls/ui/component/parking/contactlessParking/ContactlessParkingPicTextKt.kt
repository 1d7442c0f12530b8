/*
 * Builds a clickable line of text from the cardButtonString resource with the pic string embedded
 * in it as an underlined span, and calls onClickPic when a tap lands on that span. The span is
 * built first and then passed into the formatted resource. The click handler then looks up the
 * "pic" annotation at the tapped offset in that final string.
 */
package com.dalnenia.shkmalls.ui.component.parking.contactlessParking

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.utils.annotatedStringResource
import com.dalnenia.shkmalls.utils.ClickableUnderlinedStyle
import app.theme.AppColors

@Composable
fun ContactlessParkingPicText(modifier: Modifier, onClickPic: () -> Unit) {
    val cardButtonColor = AppColors.Surface
    val cardButtonPrefixString = stringResource(R.string.pic)

    val annotatedCardButtonString = buildAnnotatedString {
        // The tag passed here must match the tag looked up in onClick below; if one is renamed
        // without the other, taps never reach onClickPic.
        ClickableUnderlinedStyle(cardButtonPrefixString, "pic")
    }
    val finalCardButtonString = annotatedStringResource(R.string.cardButtonString, arrayOf(annotatedCardButtonString))

    ClickableText(
        modifier = modifier,
        text = finalCardButtonString,
        style = MaterialTheme.typography.body2.copy(color = cardButtonColor),
        onClick = { offset ->
            // Only a click on the span tagged "pic" triggers the callback
            finalCardButtonString.getStringAnnotations(tag = "pic", start = offset, end = offset)
                .firstOrNull()
                ?.let { onClickPic() }
        }
    )
}
