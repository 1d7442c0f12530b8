/*
 * Gives a ConstraintLayout element a constraint block pinning it to the parent's top and end, with
 * its bottom held above another reference.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.hotKey

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowAndToParent(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
        // The element's bottom stops 15dp above the reference's top.
        scope.bottom.linkTo(reference.top, margin = 15.dp)
    }
}
