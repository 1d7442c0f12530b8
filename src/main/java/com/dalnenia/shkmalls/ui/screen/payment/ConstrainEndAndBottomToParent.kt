package com.dalnenia.shkmalls.ui.screen.payment

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Pins end and bottom edges to the parent.
 */
object ConstrainEndAndBottomToParent : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        // With no start or top link, the entry sits in the bottom-end corner.
        constraints.end.linkTo(constraints.parent.end)
        constraints.bottom.linkTo(constraints.parent.bottom)
    }
}
