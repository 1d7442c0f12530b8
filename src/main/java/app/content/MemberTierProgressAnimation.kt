/*
 * Suspends while a float progress value animates to its target, using a tween that waits one
 * second before it starts.
 */
package app.content

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

suspend fun MemberTierProgressAnimation(progressAnimatable: Animatable<Float, AnimationVector1D>,
                                        targetProgress: Float,
                                        visibleState: MutableState<Boolean>){
    // When not visible, the call returns at once and leaves the value unchanged.
    if(visibleState.value){
        progressAnimatable.animateTo(targetValue = targetProgress,
            animationSpec = tween(
                delayMillis = 1000
            )
        )
    }
}
