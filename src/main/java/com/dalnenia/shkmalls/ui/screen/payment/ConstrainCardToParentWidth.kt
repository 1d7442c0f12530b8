package com.dalnenia.shkmalls.ui.screen.payment

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Constraint lambda that fills the parent width, sets the height to
 * `271 / divisor` of the parent, and pins start, end and bottom to
 * the parent.
 */
class ConstrainCardToParentWidth(
    private val divisor: Float,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.width = Dimension.fillToConstraints
        // Percent takes a fraction of the parent height: divisor 1000 gives 0.271, so the card is
        // about 27% as tall.
        constraints.height = Dimension.percent(271f / divisor)
        constraints.start.linkTo(constraints.parent.start)
        constraints.end.linkTo(constraints.parent.end)
        constraints.bottom.linkTo(constraints.parent.bottom)
    }
}
