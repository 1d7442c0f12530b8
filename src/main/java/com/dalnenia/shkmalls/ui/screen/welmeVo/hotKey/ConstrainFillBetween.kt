/*
 * ConstraintLayout constraint block, passed where a (ConstrainScope) -> Unit is expected, such as
 * constrainAs, that stretches an element between two other references.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.hotKey

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Fills the space between the bottom of one reference and the top of another.
class ConstrainFillBetween(
    aboveReference: ConstrainedLayoutReference,
    belowReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope,
    ) {
        // Horizontally the element is inset 24.dp from both parent edges. Vertically it starts
        // right at the upper reference and stops 25.dp above the lower one.
        scope.start.linkTo(
            scope.parent.start,
            24.dp,
        )

        scope.end.linkTo(
            scope.parent.end,
            24.dp,
        )

        scope.top.linkTo(
            above.bottom,
        )

        scope.bottom.linkTo(
            below.top,
            25.dp,
        )

        // fillToConstraints makes both sizes take the space left between the links, so a 400.dp
        // wide parent gives a width of 400 - 2 × 24 = 352.dp.
        scope.width = Dimension.fillToConstraints

        scope.height = Dimension.fillToConstraints
    }

    /**
     * Set from the constructor arguments in init and read only by invoke.
     */
    private val above: ConstrainedLayoutReference

    private val below: ConstrainedLayoutReference

    init {
        above = aboveReference

        below = belowReference
    }
}
