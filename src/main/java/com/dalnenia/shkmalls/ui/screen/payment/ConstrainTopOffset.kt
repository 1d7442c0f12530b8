package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint binding that pins the entry's top edge to the parent at a
 * state-driven dp offset and aligns the start edge with the parent.
 */
class ConstrainTopOffset(
    private val offset: State<Float>,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        // The offset is read as a dp margin when constraints apply, so 12f places the top 12.dp
        // below the parent.
        constraints.top.linkTo(constraints.parent.top, margin = offset.value.dp)
        constraints.start.linkTo(constraints.parent.start)
    }
}
