/*
 * Shows the parking disclaimer as one body text in which the terms phrase and the
 * point-collection-conditions phrase are underlined and tappable. Each phrase is wrapped in its
 * own annotated string tagged "tnc" or "pic", and both are passed into the disclaimer resource. A
 * tap is then traced back to its tag to choose the callback. The two composables are built the
 * same way.
 */
package com.dalnenia.shkmalls.ui.component.parking.redeemByPoint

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
fun RedeemByPointTNCView(modifier: Modifier, onClickTnc: (String) -> Unit, onClickPic: (String) -> Unit) {
    // Each resolved phrase is both shown in the text and handed to its callback on tap.
    val tnc = stringResource(R.string.t_c)
    val pic = stringResource(id = R.string.parking_point_collection_conditions)
    val termsAnnotatedString = buildAnnotatedString {
        // This tag must match a branch in onClick below, or taps on the phrase are ignored.
        ClickableUnderlinedStyle(tnc, "tnc")
    }
    val picAnnotatedString = buildAnnotatedString {
        ClickableUnderlinedStyle(pic, "pic")
    }
    // Passed in this order, terms first, as the arguments of the disclaimer resource.
    val annotatedText = annotatedStringResource(
        R.string.parking_disclaimer,
        arrayOf(termsAnnotatedString, picAnnotatedString)
    )
    // A tap reads only the annotations covering that exact offset and acts on the first one; taps
    // on plain text do nothing.
    ClickableText(
        modifier = modifier,
        text = annotatedText,
        style = MaterialTheme.typography.body2.copy(
            color = AppColors.Background
        ),
        onClick = { offset ->
            annotatedText.getStringAnnotations(offset, offset).firstOrNull()?.also { span ->
                when (span.item) {
                    "tnc" -> onClickTnc(tnc)
                    "pic" -> onClickPic(pic)
                }
            }
        }
    )
}

/**
 * Identical to RedeemByPointTNCView, down to the resource and tags.
 */
@Composable
fun RedeemBySpendingTNCView(modifier: Modifier, onClickTnc: (String) -> Unit, onClickPic: (String) -> Unit) {
    val tnc = stringResource(R.string.t_c)
    val pic = stringResource(id = R.string.parking_point_collection_conditions)
    val termsAnnotatedString = buildAnnotatedString {
        ClickableUnderlinedStyle(tnc, "tnc")
    }
    val picAnnotatedString = buildAnnotatedString {
        ClickableUnderlinedStyle(pic, "pic")
    }
    val annotatedText = annotatedStringResource(
        R.string.parking_disclaimer,
        arrayOf(termsAnnotatedString, picAnnotatedString)
    )
    ClickableText(
        modifier = modifier,
        text = annotatedText,
        style = MaterialTheme.typography.body2.copy(
            color = AppColors.Background
        ),
        onClick = { offset ->
            annotatedText.getStringAnnotations(offset, offset).firstOrNull()?.also { span ->
                when (span.item) {
                    "tnc" -> onClickTnc(tnc)
                    "pic" -> onClickPic(pic)
                }
            }
        }
    )
}
