/*
 * Holds the header offset that NestedScrollMeasurePolicy reads and the nested scroll callbacks
 * move. Upward scrolls shrink the offset both before and after the child scrolls. Downward
 * leftovers grow it until it passes offsetLimit, which marks the state expanded and reports true
 * through onSettleCallback. When a fling ends, an expanded state snaps to snapOffset, a positive
 * offset resets to 0 with a false callback, and otherwise the offset decays through
 * settleNestedScrollView.
 */
package com.dalnenia.shkmalls.ui.view

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * A state object that can be used to control and observe the state of a nested scroll view.
 *
 * @param initialOffset the initial offset
 * @param initialMinOffset the lower bound of the offset
 * @param flingSpec the decay animation spec used to settle after a fling
 */
@Stable
class NestedScrollViewState(
    initialOffset: Float = 0f,
    initialMinOffset: Float = 0f,
    internal val flingSpec: DecayAnimationSpec<Float>,
) {
    /**
     * The expansion threshold; twice this value is also the offset's upper bound.
     */
    private var offsetLimit = 300f

    private val offset = mutableStateOf(initialOffset)
    private val minOffset = mutableStateOf(initialMinOffset)
    internal val consumedState = mutableStateOf(false)

    internal val expandedState = mutableStateOf(false)
    private val snapOffset = mutableStateOf(0f)

    internal fun getOffset() = offset.value

    internal fun isExpanded() = expandedState.value

    internal fun setOffset(newOffset: Float) {
        // Every writer is clamped here. For example, 580 plus 50 stores 600, which is why callers
        // measure the real change as new minus old.
        offset.value = newOffset.coerceIn(minOffset.value, offsetLimit* 2)
    }

    internal val nestedScrollConnectionHolder = object : NestedScrollConnection {

        override fun onPostScroll(
            consumed: Offset,
            available: Offset,
            source: NestedScrollSource
        ): Offset {

            // A negative consumed.y means the child scrolled up; the header shrinks by the same
            // distance and reports the clamped change as consumed.
            return if (available.y < 0 || consumed.y < 0) {
                val scrollDistance = consumed.y
                val oldHeight = getOffset()
                setOffset(getOffset() + scrollDistance)
                val newHeight = getOffset()

                val consumedByHeader = newHeight - oldHeight
                Offset(0f, consumedByHeader)
            } else if (available.y > 0) {
                // Once expanded, further downward leftovers pass through unconsumed.
                if (isExpanded()) {
                    Offset.Zero
                } else {
                    val oldHeight = getOffset()
                    setOffset(getOffset() + available.y)
                    // Example: 250 plus 80 gives 330, which is past 300, so the state expands and
                    // the callback fires once.
                    if (!isExpanded() && getOffset() > offsetLimit) {
                        expandedState.value = true
                        onSettleCallback?.invoke(true)
                    }

                    val newHeight = getOffset()

                    val consumedByHeader = newHeight - oldHeight
                    Offset(0f, consumedByHeader)
                }
            } else {
                Offset.Zero
            }
        }

        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            return if (available.y < 0) {
                val oldHeight = getOffset()
                setOffset(getOffset() + available.y)
                val newHeight = getOffset()
                // At minOffset nothing is consumed, so the child takes the whole upward scroll.
                if (oldHeight == newHeight) {
                    Offset.Zero
                } else {
                    Offset(0f, newHeight - oldHeight)
                }
            } else {
                Offset.Zero
            }
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            super.onPostFling(consumed, available)
            val velocity = available.y
            return if (isExpanded()) {
                setOffset(snapOffset.value)
                Velocity.Zero
            } else if (getOffset() > 0) {
                setOffset(0f)
                onSettleCallback?.invoke(false)
                Velocity.Zero
            } else {
                // Only a collapsed state with an offset of zero or less reaches the decay.
                settleNestedScrollView(this@NestedScrollViewState, velocity = velocity, flingSpec = flingSpec)
            }
        }

        override suspend fun onPreFling(available: Velocity): Velocity {
            return super.onPreFling(available)
        }
    }

    internal var onSettleCallback: ((Boolean) -> Unit)? = null

    companion object
}

/**
 * Lets [state]'s offset decay from the fling [velocity] using [flingSpec].
 *
 * @param state The state whose offset is animated.
 * @param velocity The velocity of the fling gesture.
 * @param flingSpec The decay animation spec to use.
 */
internal suspend fun settleNestedScrollView(
    state: NestedScrollViewState,
    velocity: Float,
    flingSpec: DecayAnimationSpec<Float>
): Velocity {
    var remainingVelocity = velocity

    AnimationState(
        initialValue = state.getOffset(),
        initialVelocity = velocity,
    ).animateDecay(flingSpec) {
        // The offset stays clamped to its bounds while the animation runs
        state.setOffset(value)
        // Updated every frame, so the returned value is the velocity at the moment the animation
        // stopped.
        remainingVelocity = this.velocity
    }

    return Velocity(0f, remainingVelocity)
}
