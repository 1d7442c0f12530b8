/*
 * Shows the back-arrow drawable as a plain image with no click handling, so callers must attach
 * any action themselves.
 */
package com.dalnenia.shkmalls.ui.component.restaurant

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dalnenia.shkmalls.R

@Composable
fun MallRestaurantBackButton() {
    Image(
        painter = painterResource(id = R.drawable.arrow_back_frame),
        contentDescription = "back_button")
}
