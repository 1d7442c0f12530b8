package com.dalnenia.shkmalls.ui.component.home

import androidx.constraintlayout.compose.ConstrainScope

/** Links all four edges of the ring canvas to the parent's edges. */
internal object RewardIconFillConstraints : Function1<ConstrainScope, Unit> {
    /**
     * Same links as the reward image, so the 57dp ring is centered over it.
     */
    override fun invoke(c: ConstrainScope) {
        c.start.linkTo(c.parent.start)
        c.top.linkTo(c.parent.top)
        c.end.linkTo(c.parent.end)
        c.bottom.linkTo(c.parent.bottom)
    }
}
