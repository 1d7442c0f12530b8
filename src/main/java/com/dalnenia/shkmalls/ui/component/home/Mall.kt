/*
 * Draws circular white tiles for a home-screen mall row: FavouriteMalls shows a remote merchant
 * image, and EditMall shows a line of coloured text. In both, the caller's modifier sizes the
 * outer clickable Surface and the inner content fills it. Two previews render each tile at 80 dp
 * inside MaterialTheme.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.H4Text
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import app.theme.AppColors

@Composable
fun FavouriteMalls(
    modifier: Modifier,
    imageUrl: String,
    onClick: (String) -> Unit,
) {
    // The click hands back the same URL the image was loaded from, so callers tell tapped malls
    // apart by image URL.
    Surface(onClick = { onClick(imageUrl) }, modifier = modifier) {
        // Clip comes before background so the white fill is itself circular. ContentScale.Fit
        // scales the whole image within the tile, and the circle then trims its corners.
        RemoteImage(
            modifier = Modifier.fillMaxWidth().fillMaxHeight().clip(shape = CircleShape).background(color = AppColors.White),
            url = imageUrl,
            contentScale = ContentScale.Fit,
            imageSize = ImageConvertHelper.SHKImageSize.MERCHANT,
        )
    }
}

@Composable
fun EditMall(
    modifier: Modifier,
    text: String,
    color: Color,
    onClick: () -> Unit,
) {
    // Unlike FavouriteMalls, the click carries no value, so the caller must already know what this
    // tile stands for.
    Surface(onClick = { onClick() }, modifier = modifier) {
        // Centering on both axes keeps short or long text in the middle of the circle.
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight().clip(shape = CircleShape).background(color = AppColors.White),
            Arrangement.Center,
            Alignment.CenterHorizontally,
        ) {
            H4Text(
                Modifier.wrapContentHeight(),
                text,
                textAlign = TextAlign.Center,
                color = color,
            )
        }
    }
}

/**
 * Renders one preview for each string that TextPreviewProvider supplies, passed in as the image
 * URL.
 */
@Preview
@Composable
private fun PreviewFavouriteMalls(@PreviewParameter(TextPreviewProvider::class) text: String) {
    MaterialTheme {
        FavouriteMalls(Modifier.size(80.dp), text) {}
    }
}

@Preview
@Composable
private fun PreviewEditMall(@PreviewParameter(TextPreviewProvider::class) text: String) {
    MaterialTheme {
        EditMall(Modifier.size(80.dp), text, Color.Black) {}
    }
}
