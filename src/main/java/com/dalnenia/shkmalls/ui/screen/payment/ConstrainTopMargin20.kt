package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Same shape as [ConstrainTopMargin16] but with a 20.dp margin from
 * the reference's bottom edge.
 */
class ConstrainTopMargin20(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        // Only top and horizontal centering are set, so the entry keeps its own width and sits
        // 20.dp under the reference.
        constraints.top.linkTo(reference.bottom, margin = 20.dp)
        constraints.centerHorizontallyTo(constraints.parent)
    }
}
