/*
 * Builds a lazy list's sticky header: a full-width ShadowCard that holds a CampaignHeaderBanner,
 * is lifted above other items and is shifted down by headerOffset. During layout, a remembered
 * PositionListener gets the card's coordinates together with the headerHeight and headerWidth
 * float states. The banner gets the height and the three shared states unchanged.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.dalnenia.shkmalls.ui.component.global.ShadowCard

class StickyHeader(
    private val density: Density,
    private val headerOffset: State<Int>,
    private val headerHeight: MutableFloatState,
    private val headerWidth: MutableFloatState,
    private val height: Int,
    private val selectedId: MutableState<Long>,
    private val showAllRewards: MutableState<Boolean>,
    private val showRedeemOptions: MutableState<Boolean>,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        p1: LazyItemScope,
        p2: Int
    ) {
        ShadowCard(
            Modifier
                .fillMaxWidth()
                .zIndex(2f)
                .offset(
                    // pixel offset converted to dp
                    y = (headerOffset.value / density.density).dp
                )
                .onGloballyPositioned(
                    remember {
                        // Remembered, so the same listener instance is reused across
                        // recompositions.
                        PositionListener(headerHeight, headerWidth)
                    }
                ),
            elevation = 10.dp,
            Color.Black.copy(alpha = .05f),
            0f,
            content = CampaignHeaderBanner(height, selectedId, showAllRewards, showRedeemOptions)
        )
    }
}
