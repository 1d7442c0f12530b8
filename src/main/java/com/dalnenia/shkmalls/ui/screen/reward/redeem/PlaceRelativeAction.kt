package com.dalnenia.shkmalls.ui.screen.reward.redeem

import androidx.compose.ui.layout.Placeable

/** Places [placeable] relative to the layout direction at the origin. */
class PlaceRelativeAction(
    @JvmField val placeable: Placeable,
    @JvmField val variant: Int
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        when (variant) {
            // placeRelative mirrors x in right-to-left layouts, so 0 is the leading edge; both
            // branches place alike.
            0 -> with(scope) { placeable.placeRelative(0, 0) }
            else -> with(scope) { placeable.placeRelative(0, 0) }
        }
    }
}
