/*
 * Shows the close-dialog drawable as an image whose content description, exit_icon, is what
 * accessibility services read.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dalnenia.shkmalls.R

@Composable
private fun exitIconLambda() {
    Image(
        painter = painterResource(R.drawable.ic_bt_close_dialog),
        contentDescription = "exit_icon",
    )
}
