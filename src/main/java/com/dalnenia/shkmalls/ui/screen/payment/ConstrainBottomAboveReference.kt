package com.dalnenia.shkmalls.ui.screen.payment

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint lambda that fills the parent width and links the
 * entry's bottom edge to the top of the reference layout.
 */
class ConstrainBottomAboveReference(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.width = Dimension.fillToConstraints
        constraints.start.linkTo(constraints.parent.start)
        constraints.end.linkTo(constraints.parent.end)
        // Only the bottom is linked, so the entry sits directly above the reference and its height
        // follows its content.
        constraints.bottom.linkTo(reference.top)
    }
}
