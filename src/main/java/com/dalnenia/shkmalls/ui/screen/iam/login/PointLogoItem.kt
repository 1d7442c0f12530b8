/*
 * Shows the logo as a lazy-list item, sized in proportion to the screen height.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R

@Composable
internal fun LazyItemScope.PointLogoItem(screenHeight: Int) {
    // The side length scales 96 dp against a height of 812, so screenHeight 406 gives 48 dp, and
    // aspectRatio(1f) keeps the image square.
    Image(
        painter = painterResource(R.drawable.svg_the_point),
        contentDescription = "the_point_logo",
        modifier = Modifier
            .size((96 * screenHeight / 812f).dp)
            .aspectRatio(1f),
    )
}
