/*
 * Builds a tutorial card whose grid of gift icons appears one by one and then reports that all of
 * them have appeared. VIPTutorialCard lays out a background, header text chosen by isVip, and a
 * surface that holds TutorialGiftView. The grid passes each item its index.
 * TutorialAnimatedGiftItem waits in proportion to that index before it scales its icon and fades
 * its text in. When an icon's scale animation ends, the item writes its index into the grid's
 * shared lastShownIndex state, and the grid calls onAllShown once that value equals the last
 * position.
 */
package com.dalnenia.shkmalls.ui.component.affluent

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dalnenia.shkmalls.R
import kotlinx.coroutines.delay
import app.theme.AppColors
import app.theme.AppFonts

@Composable
fun TutorialAnimatedGiftItem(
    item: TutorialGridItem,
    index: Int,
    onShown: () -> Unit
) {
    // Starts false, so both animations begin at 0 and run forward only after the delay below flips
    // it. It is held in remember, so it survives recomposition but resets if the item leaves
    // composition.
    val isTextVisible = remember {
        mutableStateOf(false)
    }
    // Keyed on Unit, so the delay runs once each time the item enters composition. For index 2 the
    // icon starts growing at 1600 ms and finishes at about 2100 ms.
    LaunchedEffect(Unit) {
        delay(index * 800L) // Stagger timing
        isTextVisible.value = true
    }
    val scale by animateFloatAsState(
        targetValue = if (isTextVisible.value) 1f else 0f,
        animationSpec = tween(500),
        label = "iconScale",
        // Notify once the icon has finished appearing
        finishedListener = {
            if (isTextVisible.value) {
                // The guard limits the call to the end of the grow animation toward 1, not to an
                // animation toward 0.
                onShown()
            }
        }
    )
    val alpha by animateFloatAsState(
        targetValue = if (isTextVisible.value) 1f else 0f,
        animationSpec = tween(500),
        label = "textAlpha"
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon keeps a 48 dp layout size, and scale only changes how it is drawn, so the grid
        // cell does not resize while it grows.
        Image(
            painter = painterResource(id = item.iconRes),
            contentDescription = "",
            modifier = Modifier
                .size(48.dp)
                .scale(scale)
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = item.text,
            modifier = Modifier.alpha(alpha),
            color = Color(0xFF282828),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.regular,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun TutorialGiftView(items: List<TutorialGridItem>, onAllShown: () -> Unit) {
    // Shared by every item. Each item overwrites it with its own index when its icon finishes, so
    // it holds the most recently finished index, or -1 before any item has finished.
    val lastShownIndex = remember {
        mutableStateOf(-1)
    }
    // Relaunches whenever the value changes, so with five items onAllShown fires when index 4
    // finishes, at about 3700 ms. With an empty list, items.size - 1 is -1, which equals the start
    // value, so onAllShown runs on the first composition.
    LaunchedEffect(lastShownIndex.value) {
        if (lastShownIndex.value == items.size - 1) {
            onAllShown()
        }
    }
    // Three fixed columns, so index 4 lands in the second row, second column. Items are composed
    // lazily, so each item's delay counts from when that item is first composed.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier,
    ) {
        itemsIndexed(items) { index, item ->
            TutorialAnimatedGiftItem(
                item = item,
                index = index,
                onShown = {
                    lastShownIndex.value = index // Mark as "can show next"
                }
            )
        }
    }
}

@Composable
fun VIPTutorialCard(
    modifier: Modifier,
    isVip :Boolean,
    items: List<TutorialGridItem>,
    onAllShown: () -> Unit = {},
) {
    ConstraintLayout(modifier) {
        // One reference per child below. The box is an empty spacer whose bottom edge anchors the
        // tag, the title and the subtitle.
        val (
            bg,
            box,
            tag,
            imageRef,
            title,
            subtitle,
            content
        ) = createRefs()
        // Stretches over the whole card and ignores the image's own proportions, so it follows the
        // card's size.
        Image(
            painter = painterResource(id = R.drawable.bg_vip_tour),
            contentDescription = "bg",
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .constrainAs(bg) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
        )
        // Height follows width / 1.7301587, so a card 346 dp wide gives a box about 200 dp tall.
        Box(
            modifier = Modifier
                .aspectRatio(1.7301587f)
                .constrainAs(box) {
                    top.linkTo(bg.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
        )
        Image(
            painter = painterResource(id = R.drawable.img_vip_tag_2),
            contentDescription = "tag",
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .aspectRatio(104f / 20f)
                .constrainAs(tag) {
                    // Tag width is the card width minus 70 dp, its height is 20/104 of that width,
                    // and its bottom sits 40 dp above the box's bottom.
                    start.linkTo(parent.start, 35.dp)
                    end.linkTo(parent.end, 35.dp)
                    bottom.linkTo(box.bottom, 40.dp)
                    width = Dimension.fillToConstraints
                }
        )
        // isVip picks both the title and the body string. The title has no top constraint, so it
        // sits directly on top of the tag and extends upward.
        Text(text = stringResource(if(isVip) R.string.vip_tutorial_titile_vip else R.string.vip_tutorial_titile), modifier = Modifier.constrainAs(title) {
            start.linkTo(parent.start, 33.dp)
            end.linkTo(parent.end, 33.dp)
            bottom.linkTo(tag.top)
        },
            color = AppColors.White,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.regular,
            textAlign = TextAlign.Center
        )
        Text(text = stringResource(if(isVip) R.string.vip_tutorial_txt_vip else R.string.vip_tutorial_txt), modifier = Modifier.constrainAs(subtitle) {
            start.linkTo(parent.start, 16.dp)
            end.linkTo(parent.end, 16.dp)
            top.linkTo(box.bottom, 14.dp)
        },
            color = Color(0xFF907546),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.regular
        )

        // Width fills the space between the 25 dp and 21 dp insets. The grid's height wraps its
        // content between the subtitle's bottom and the card's 21 dp bottom margin.
        Surface(
            color = Color.Transparent, modifier = Modifier.constrainAs(content) {
            top.linkTo(subtitle.bottom, 17.dp)
            start.linkTo(parent.start, 25.dp)
            end.linkTo(parent.end, 21.dp)
            bottom.linkTo(parent.bottom, 21.dp)
            width = Dimension.fillToConstraints
        }) {
            TutorialGiftView(items, onAllShown)
        }
    }
}
