package app.ui.base

import app.ui.layout.LayoutHelper

// Animates the scroll by the distance from the current position to index.
suspend fun ScrollToTabEffect(tabData: ScrollStateHolder, index: Int) {
    val scrollState = tabData.scrollState
    // Index difference: 2 to 5 gives 3f, 5 to 2 gives -3f.
    val spanPx = (index - scrollState.currentIndex.intValue).toFloat()
    LayoutHelper.awaitFloatAnimation(
        scrollState,
        spanPx,
        PagerTransitions.defaultAnimationSpec
    )
}
