/*
 * Stateless constraint block that centres an element horizontally in the parent and puts its
 * bottom on the parent's bottom with no margin.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.hotKey

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainToParentBottom : (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope,
    ) {
        scope.start.linkTo(
            scope.parent.start,
        )

        scope.end.linkTo(
            scope.parent.end,
        )

        scope.bottom.linkTo(
            scope.parent.bottom,
        )
    }
}
