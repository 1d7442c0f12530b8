/*
 * Acts as one of two callbacks, chosen by constructor: a layout placer that stacks four children
 * vertically according to a NestedScrollViewState offset, or a writer that copies ByteBuffers into
 * a channel up to a fixed byte total. Only the secondary constructors are public, and each fixes
 * the mode, so the casts in invoke match what was stored. In layout mode, each call measures and
 * places the children, and it also writes consumedState, snapOffset and minOffset back into the
 * shared state. The settle logic reads snapOffset from there. In writer mode, the LongRef counter
 * is shared across calls and accumulates the bytes written.
 */
package com.dalnenia.shkmalls.ui.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * In layout mode (0) [length] holds the packed [Constraints] value; in writer mode (1) it is
 * the total number of bytes that may be written to the channel.
 */
class ScrollLayoutOrWriter private constructor(
    val mode: Int,
    val length: Long,
    val source: Any?,
    val target: Any?
) : (Any?) -> Any? {
    constructor(
        length: Long,
        source: Ref.LongRef,
        target: WritableByteChannel
    ) : this(1, length, source, target)

    constructor(
        source: List<Measurable>,
        length: Long,
        target: NestedScrollViewState
    ) : this(0, length, source, target)

    override fun invoke(input: Any?): Any? {
        when (mode) {
            0 -> {
                val scope = input as Placeable.PlacementScope
                val measurables = source as List<Measurable>
                val measurable = measurables[0]
                val constraints = length
                // Children 0 to 2 keep the incoming width limits but get unbounded height, so
                // their heights come out at their natural size.
                val placeable0 = measurable.measure(Constraints(constraints).copy(maxHeight = Int.MAX_VALUE))
                val placeable1 = measurables[1].measure(Constraints(constraints).copy(maxHeight = Int.MAX_VALUE))
                val placeable2 = measurables[2].measure(Constraints(constraints).copy(maxHeight = Int.MAX_VALUE))
                val height0 = placeable0.height
                val height2 = placeable2.height
                val height1 = placeable1.height
                // Child 3 gets what is left after children 0 and 2; for example, maxHeight 2000,
                // height0 300 and height2 100 give 1600.
                var remainingHeight = Constraints(constraints).maxHeight - height0 - height2
                val state = target as NestedScrollViewState
                val topLimit = -height0.toFloat()
                // A negative offset enlarges child 3's budget by the scrolled amount, capped at
                // maxHeight; continuing the example, offset -200 gives min(2000, 1800) = 1800.
                if (state.getOffset() < 0f) {
                    val limitedHeight = minOf(Constraints(constraints).maxHeight.toFloat(), remainingHeight.toFloat() - state.getOffset())
                    remainingHeight = limitedHeight.roundToInt()
                }
                val placeable3 = measurables[3].measure(
                    Constraints(constraints).copy(
                        maxHeight = if (remainingHeight < 0) 0 else remainingHeight
                    )
                )
                // Content counts as consumed once the offset has scrolled fully past child 0, that
                // is, offset <= -height0.
                val consumed = state.getOffset() <= topLimit
                val consumedState = state.consumedState
                // Writes the state only on a change, so an unchanged value causes no state write.
                if (consumedState.value != consumed) {
                    consumedState.value = consumed
                }
                // Child 1's height becomes the offset the settle logic snaps to on expansion.
                state.snapOffset.value = height1.toFloat()
                val stackedHeight = (height0 + height2).toFloat()
                state.minOffset.value = kotlin.ranges.a_2.c(-stackedHeight, 0f)
                with(scope) {
                    placeable0.place(0, 0)
                    placeable1.place(0, height0)
                    // Child 2 is pinned at the top once consumed, sits under children 0 and 1 when
                    // expanded, and otherwise follows the offset; for example, height0 300 and
                    // offset -100 put it at y = 200.
                    placeable2.place(
                        0,
                        (if (state.getOffset() <= topLimit) 0f else if (state.isExpanded()) height0.toFloat() + height1.toFloat() else height0.toFloat() + state.getOffset()).roundToInt()
                    )
                    // Child 3 sits directly under child 2: 300 + offset + 100 when collapsed, so
                    // offset -100 gives y = 300.
                    placeable3.place(
                        0,
                        (if (state.isExpanded()) height0.toFloat() + height1.toFloat() + height2.toFloat() else state.getOffset() + stackedHeight).roundToInt()
                    )
                }
                return Unit
            }
            else -> {
                val byteBuffer = input as ByteBuffer
                val written = source as Ref.LongRef
                val alreadyWritten = written.element
                // Bytes still permitted under the cap; for example, length 1000 with 900 already
                // written leaves 100.
                val allowed = length - alreadyWritten
                val available = byteBuffer.remaining().toLong()
                val channel = target as WritableByteChannel
                // When the buffer holds more than is permitted, its limit is shrunk temporarily so
                // only the permitted bytes are written. The original limit is then restored, and
                // the unwritten bytes stay in the buffer past the new position.
                if (allowed < available) {
                    val limit = byteBuffer.limit()
                    byteBuffer.limit(byteBuffer.position() + allowed.toInt())
                    // A single write may take only part of the buffer, so it loops until the
                    // buffer is drained.
                    while (byteBuffer.hasRemaining()) {
                        channel.write(byteBuffer)
                    }
                    byteBuffer.limit(limit)
                    written.element += allowed
                } else {
                    // Counts the bytes each write actually reports rather than assuming
                    // remaining().
                    var count = 0L
                    while (byteBuffer.hasRemaining()) {
                        count += channel.write(byteBuffer).toLong()
                    }
                    written.element += count
                }
                return Unit
            }
        }
    }
}
