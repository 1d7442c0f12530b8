package com.dalnenia.shkmalls.ui.component.home

import androidx.constraintlayout.compose.ConstrainScope

/** Links all four edges of the reward image to the parent's edges. */
internal object RewardBoxFillConstraints : Function1<ConstrainScope, Unit> {
    /**
     * Linking opposite edges in pairs centers the image inside the ConstraintLayout's bounds.
     */
    override fun invoke(c: ConstrainScope) {
        c.start.linkTo(c.parent.start)
        c.top.linkTo(c.parent.top)
        c.end.linkTo(c.parent.end)
        c.bottom.linkTo(c.parent.bottom)
    }
}
