/*
 * Builds Material alert dialogs with one or two text buttons, each a Body1Text in the primary
 * colour under an H3Text title and Body1Text message. Neither dialog hides itself: each exit only
 * runs a callback, so the caller must remove the dialog from composition there, or it stays on
 * screen.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H3Text

/**
 * A dialog with one button; the button, an outside tap and back all call onPositive.
 */
@Composable
fun OneButtonAlertDialog(title: String, message: String, positiveTitle: String, onPositive: () -> Unit) {
    // With clickable placed before padding, the tappable area spans the padded box and not just
    // the label text; both dialogs build their buttons this way.
    AlertDialog(
        onDismissRequest = onPositive,
        confirmButton = {
            Body1Text(
                modifier = Modifier.clickable { onPositive() }.padding(Dimens.DialogButtonPadding),
                text = positiveTitle,
                color = AppColors.Primary,
            )
        },
        title = { H3Text(text = title) },
        text = { Body1Text(text = message) }
    )
}

/**
 * A dialog with a positive and a negative button; an outside tap and back call onNegative.
 */
@Composable
fun TwoButtonAlertDialog(
    title: String,
    message: String,
    positiveTitle: String,
    negativeTitle: String,
    onPositive: () -> Unit,
    onNegative: () -> Unit,
) {
    // Dismissal reuses onNegative, so the caller cannot tell the negative button apart from a back
    // press or outside tap.
    AlertDialog(
        onDismissRequest = onNegative,
        confirmButton = {
            Body1Text(
                modifier = Modifier.clickable { onPositive() }.padding(Dimens.DialogButtonPadding),
                text = positiveTitle,
                color = AppColors.Primary,
            )
        },
        dismissButton = {
            Body1Text(
                modifier = Modifier.clickable { onNegative() }.padding(Dimens.DialogButtonPadding),
                text = negativeTitle,
                color = AppColors.Primary,
            )
        },
        title = { H3Text(text = title) },
        text = { Body1Text(text = message) }
    )
}
