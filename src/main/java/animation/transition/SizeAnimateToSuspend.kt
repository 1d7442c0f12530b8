package animation.transition

import androidx.compose.animation.SizeAnimationModifierNode
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.ui.unit.IntSize

/** Suspends and updates the animation toward [targetSize]. */
internal suspend fun SizeAnimateToSuspend(
    targetSize: Long,
    animation: SizeAnimationModifierNode.a_2,
    scope: SizeAnimationModifierNode
) {
    val targetIntSize = IntSize(targetSize)
    // Suspends until the animation stops. An interrupted run ends with another reason and skips
    // the callback below.
    val animateToResult = animation.a.animateTo(targetIntSize, scope.H)

    // Only a finished animation reports its start size and end value.
    if (animateToResult.endReason == AnimationEndReason.Finished) {
        val startSize = animation.b
        scope.J?.invoke(IntSize(startSize), animateToResult.endState.value)
    }
}
