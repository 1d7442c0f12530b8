package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places the entry below the reference with a 32.dp margin, fills
 * the parent width, and applies a 32.dp margin on both horizontal
 * sides.
 */
class ConstrainTopBelowReference(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        // Width spans the start and end anchors, so the 32.dp side margins narrow the entry.
        constraints.width = Dimension.fillToConstraints
        // The gap is measured from the reference's bottom, so the entry moves with it.
        constraints.top.linkTo(reference.bottom, margin = 32.dp)
        constraints.start.linkTo(constraints.parent.start, margin = 32.dp)
        constraints.end.linkTo(constraints.parent.end, margin = 32.dp)
    }
}
