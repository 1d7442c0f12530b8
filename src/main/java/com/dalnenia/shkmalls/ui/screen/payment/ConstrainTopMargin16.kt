package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraint binding that links the entry's top edge to the
 * reference's bottom anchor with a 16.dp margin and horizontally
 * centers the entry inside the parent.
 */
class ConstrainTopMargin16(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        // Centering to the parent ignores the reference's horizontal position; only its bottom
        // edge affects placement.
        constraints.top.linkTo(reference.bottom, margin = 16.dp)
        constraints.centerHorizontallyTo(constraints.parent)
    }
}
