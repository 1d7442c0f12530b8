/*
 * Previews the home component with mall lists from MallListPreviewParameter, shown over a cropped
 * tutorial background on a white, full-screen box padded for the system bars. The page index
 * starts at 0 and is passed to HomeComponent, which is called inside the LazyColumn's list scope.
 * The background image writes its measured size into containerSize after each layout.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.IntSize
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.Mall
import app.theme.AppColors

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun HomeComponentPreview(
    @PreviewParameter(provider = MallListPreviewParameter::class) malls: List<Mall>,
) {
    // Remembered across recompositions, so a page index that HomeComponent changes is kept; it
    // starts at page 0.
    val pageIndex: MutableIntState = remember { mutableIntStateOf(value = 0) }


    // Stays IntSize.Zero until the image is first laid out.
    val containerSize = remember { mutableStateOf(IntSize.Zero) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(color = AppColors.White),
        contentAlignment = Alignment.TopStart,
    ) {
        // Drawn first, so it sits beneath the list in the Box; Crop fills the width and trims any
        // overflow, anchored at the top.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    containerSize.value = coordinates.size
                },
            painter = painterResource(id = R.drawable.bg_tutorial_page),
            contentDescription = "tutorial page bg",
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop,
        )

        // HomeComponent is called in this LazyListScope lambda rather than as a composable, so it
        // must add the list items itself.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HomeComponent(
                malls,
                pageIndex,
            )
        }
    }
}
