/*
 * Builds two flat, circular, clickable cards for the home screen. One shows text in a colour
 * passed as a Long, and the other shows an image from a URL. Each adds its click handler onto the
 * caller's modifier, so size and placement come from the caller.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.clickable
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape

@Composable
fun EditMall(
    modifier: Modifier,
    content: String,
    color: Long,
    onClickEditMall: () -> Unit,
) {
    Card(
        modifier =
            modifier
                .clickable(onClick = onClickEditMall),
        elevation = 0.dp,
        shape = CircleShape,
    ) {
        EditMallContent(
            text = content,
            color = color,
        )
    }
}

@Composable
fun FavouriteMalls(
    modifier: Modifier,
    imageUrl: String,
    onClickFavouriteMall: (Int) -> Unit,
) {
    Card(
        modifier =
            modifier
                .clickable { onClickFavouriteMall(1) },
        elevation = 0.dp,
        shape = CircleShape,
    ) {
        FavouriteMallsContent(
            imageUrl = imageUrl,
        )
    }
}
