/*
 * Shows the launcher foreground drawable as an image labelled back_button for accessibility, with
 * no click handling attached.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dalnenia.shkmalls.R

@Composable
private fun backButtonLambda() {
    Image(
        painter = painterResource(R.drawable.ic_launcher_foreground),
        contentDescription = "back_button",
    )
}
