/*
 * Builds a pager-item lambda that draws each banner as a followingCard and sends its three
 * interactions to the given callbacks; the Int index argument is ignored.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.extensions.shkpClickable
import app.config.PersonalisedBanner

private fun homeHorizontalPagerItem(
    startContent: (PersonalisedBanner) -> Unit,
    centerContent: (PersonalisedBanner) -> Unit,
    endContent: (PersonalisedBanner) -> Unit,
): @Composable RowScope.(PersonalisedBanner, Modifier, Int) -> Unit = { contentFollowing, modifier, _ ->
    followingCard(
        modifier = modifier.shkpClickable {
            // A click anywhere on the card passes the banner to startContent.
            startContent(contentFollowing)
        },
        personalisedBanner = contentFollowing,
        onInfoClick = centerContent,
    ) {
        // The card's trailing action forwards the same banner to endContent.
        endContent(contentFollowing)
    }
}
