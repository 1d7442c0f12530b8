/*
 * Stateless constraint block that links an element's start and end to the parent and sets its
 * bottom 28.dp above the parent's bottom.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.hotKey

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstrainStartEndBottom : (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope,
    ) {
        // Linking both horizontal edges without setting a width centres the element horizontally.
        scope.start.linkTo(
            scope.parent.start,
        )

        scope.end.linkTo(
            scope.parent.end,
        )

        scope.bottom.linkTo(
            scope.parent.bottom,
            28.dp,
        )
    }
}
