/*
 * Holds a vertical offset, bounded by minOffsetState and twice maxOffset, and a
 * NestedScrollConnection that moves it as a nested child scrolls. Downward leftovers raise the
 * offset and, past maxOffset, set hasReachedMax and notify onFlingStateChanged. On release,
 * onPostFling restores or zeroes the offset, or otherwise hands the velocity to flingWithDecay.
 * Each write after construction goes through updateOffset.
 */
package app.scroll.nested

import D5.x0_2
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import fling.flingWithDecay

class NestedScrollViewState(offset: Float, minOffset: Float, private val flingDecay: DecayAnimationSpec<Float>) {
    private val offset = mutableStateOf(offset)
    val minOffsetState = mutableStateOf(minOffset)
    val isFlingEnabled = mutableStateOf(false)
    val hasReachedMax = mutableStateOf(false)
    var onFlingStateChanged: ((Boolean) -> Unit)? = null
    /**
     * The upper clamp is twice this value, so the default of 100 lets the offset reach 200.
     */
    var maxOffset = 100f
    /**
     * onPostFling uses this value as the offset to return to after hasReachedMax is set.
     */
    private val restoreValue = mutableStateOf(0f)
    val nestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            // Upward scroll shrinks the offset before the child scrolls. Only the clamped change
            // is claimed, so at minOffset the child receives the delta untouched.
            if (available.y < 0f) {
                val old = getOffset()
                // Example: offset 50, minOffsetState 0 and available.y -80 clamp to 0, so (0, -50)
                // is returned.
                updateOffset(getOffset() + available.y)
                if (old != getOffset()) return Offset(0f, getOffset() - old)
            }
            return Offset.Zero
        }

        override fun onPostScroll(
            consumed: Offset,
            available: Offset,
            source: NestedScrollSource
        ): Offset {
            // The offset moves by the amount the child consumed, and only the change left after
            // clamping is reported.
            if (available.y < 0f || consumed.y < 0f) {
                val old = getOffset()
                updateOffset(getOffset() + consumed.y)
                return Offset(0f, getOffset() - old)
            }
            if (available.y > 0) {
                val old = getOffset()
                updateOffset(getOffset() + available.y)
                // If we've reached the max offset, activate fling
                if (!hasReachedMax.value && getOffset() > maxOffset) {
                    hasReachedMax.value = true
                    onFlingStateChanged?.invoke(true)
                }
                // Report the consumed vertical scroll
                return Offset(0f, getOffset() - old)
            }
            return Offset.Zero
        }

        override suspend fun onPreFling(available: Velocity): Velocity {
            return x0_2.a()
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            super.onPostFling(consumed, available)
            // Snap back after an overscroll instead of flinging
            if(hasReachedMax.value) {
                // Returning Velocity.Zero claims none of the velocity in this branch, and no decay
                // fling runs.
                updateOffset(restoreValue.value)
                return Velocity.Zero
            } else if (getOffset() > 0) {
                updateOffset(0f)
                onFlingStateChanged?.invoke(false)
                return Velocity.Zero
            }
            // Reached only when the offset is at or below zero and hasReachedMax is false.
            return flingWithDecay(
                this@NestedScrollViewState,
                available.y,
                flingDecay
            )
        }
    }

    fun getOffset(): Float {
        return offset.value
    }

    fun updateOffset(value: Float) {
        // Example: minOffsetState -300 and maxOffset 100 turn 250 into 200 and -400 into -300;
        // coerceIn throws when the minimum exceeds maxOffset * 2.
        offset.value = value.coerceIn(
            minOffsetState.value,
            maxOffset * 2
        )
    }

}
