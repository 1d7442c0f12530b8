package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Structurally identical to [ConstrainTopMargin16] (linkTo top to
 * reference bottom with 16.dp margin and horizontally center to
 * parent), used at a separate call site.
 */
class ConstrainTopMargin16Again(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Changing this margin leaves ConstrainTopMargin16 unchanged, so edit both if the two entries
     * should stay aligned.
     */
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(reference.bottom, margin = 16.dp)
        constraints.centerHorizontallyTo(constraints.parent)
    }
}
