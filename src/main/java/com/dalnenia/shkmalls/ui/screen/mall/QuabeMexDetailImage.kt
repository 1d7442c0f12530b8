/*
 * Draws the R.drawable.ic_info resource with no modifier, so the Image takes the painter's
 * intrinsic size.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dalnenia.shkmalls.R

@Composable
fun QuabeMexDetailImage() {
    Image(
        painter = painterResource(id = R.drawable.ic_info),
        contentDescription = ""
    )
}
