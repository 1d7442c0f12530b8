/*
 * Standalone Compose and Android helpers: scroll extensions that report how far a ScrollableState
 * really moved, setup and linking of constraint-layout measure objects, drawing a Drawable into a
 * sized Bitmap, and hashing, printing and byte searching for serialization-related types. The
 * functions share no state and work only on their arguments or receiver.
 */
package app.ui.layout

import B.t_2
import G1.A_2
import G1.k_2
import G1.o_2
import G1.r_2
import G1.z_2
import K5.G_2
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.p0_2
import androidx.compose.runtime.remember
import androidx.core.graphics.createBitmap
import b1.J_2
import com.google.android.gms.internal.measurement.K5_2
import com.google.android.gms.internal.measurement.N5_2
import com.google.android.gms.internal.measurement.Q3_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.y4_2
import kotlin.math.roundToInt
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * kind is fixed at construction and checked on each zza call: 2 reads through u4_2, and any other
 * value reads through K5_2.
 */
open class MeasurementValueSupplier(@JvmField val kind: Int) : G_2, Q3_2 {

    // Reads the value from the supplier selected by kind
    override fun zza(): Any? {
        return when (kind) {
            2 -> (u4_2.u.get() as y4_2).Z()
            else -> (K5_2.u.get() as N5_2).b()
        }
    }
}

/**
 * animate reports absolute positions from 0 to value, so each frame scrolls by the gap from what
 * was already consumed: frames at 30, 70 and 100 give deltas of 30, 40 and 30. If scrollBy falls
 * short at an edge, the shortfall rolls into the next delta, and the return is the total actually
 * consumed.
 */
suspend fun ScrollableState.animateScrollByValue(
    value: Float,
    animationSpec: AnimationSpec<Float>
): Float {
    var previousValue = 0f
    scroll(MutatePriority.Default) {
        animate(0f, value, animationSpec = animationSpec) { currentValue, _ ->
            previousValue += scrollBy(currentValue - previousValue)
        }
    }
    return previousValue
}

/**
 * Returns what scrollBy consumed, which is less than value at a scroll bound.
 */
suspend fun ScrollableState.scrollByValue(value: Float): Float {
    var consumed = 0f
    scroll(MutatePriority.Default) {
        consumed = scrollBy(value)
    }
    return consumed
}

@Composable
fun rememberConstraintSet(
    scope: G1.n_2,
    remeasureRequesterState: p0_2,
    measurer: z_2
    ): Pair<k_2, G1.l_2> {
        val remeasureRequester =
            remember { r_2(scope) }

        // Constant key: the pair is created once and then reused
        return remember(257) {
            val measurePolicy = k_2(
                measurer,
                remeasureRequester,
                remeasureRequesterState,
            )
            val remeasureListener =
                G1.l_2(remeasureRequesterState, remeasureRequester)
            measurePolicy to remeasureListener
        }
    }

fun linkMeasurables(
        state: A_2,
        measurables: List<J_2>
    ) {
        // The id is the first non-null of the measurable's own layout id, b() when z() is an o_2,
        // and D5.o_2(2), so every measurable gets one.
        for (measurable in measurables) {
            val layoutId = androidx.compose.ui.layout.a_2.a(measurable)
                ?: (measurable.z() as? o_2)?.b()
                ?: D5.o_2(2)

            val constraint = state.a(layoutId)

            if (constraint is K1.a_2) {
                constraint.K = measurable
                constraint.L?.i0 = measurable
            }

            // String ids that carry a tag are also listed under that tag
            val tag = (measurable.z() as? o_2)?.a()
            // A non-String id is never tagged. Each tag's list is created on first use and only
            // appended to, so an id met twice is listed twice.
            if (tag != null && layoutId is String) {
                val tagged = state.a(layoutId)
                if (tagged is K1.a_2) {
                    val tags = state.c
                    val ids = if (!tags.containsKey(tag)) {
                        ArrayList<String>().also { tags[tag] = it }
                    } else {
                        tags[tag]!!
                    }
                    ids.add(layoutId)
                }
            }
        }
    }

infix fun Int.sameInt(other: Int) = this == other

/**
 * Returns a readable name for a text overflow value.
 */
fun overflowToString(overflow: Int): String {
    // Only codes 1 to 5 have names, so 5 gives "MiddleEllipsis", and 0, negatives or 6 give
    // "Invalid".
    return when {
        overflow sameInt 1 -> "Clip"
        overflow sameInt 2 -> "Ellipsis"
        overflow sameInt 5 -> "MiddleEllipsis"
        overflow sameInt 3 -> "Visible"
        overflow sameInt 4 -> "StartEllipsis"
        else -> "Invalid"
    }
}

fun drawableToBitmap(
    drawable: Drawable,
    bitmapConfig: Bitmap.Config?,
    size: q3.g_2,
    scale: q3.f_2,
    allowInexactSize: Boolean
): Bitmap {
    // A BitmapDrawable whose bitmap already has the resolved config is returned as the same object
    // when allowInexactSize is set or dstScale is exactly 1.0. Every other case redraws below.
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        // A null config, or one for which t_2.s is true, becomes ARGB_8888.
        val safeConfig = bitmapConfig?.takeIf { !t_2.s(it) } ?: Bitmap.Config.ARGB_8888
        if (bitmap.config == safeConfig) {
            if (allowInexactSize) return bitmap
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height
            val dstWidth = if (size == q3.g_2.c) bitmap.width else t3.e_2.e(size.a, scale)
            val dstHeight = if (size == q3.g_2.c) bitmap.height else t3.e_2.e(size.b, scale)
            val dstScale = t_2.c(bitmapWidth, bitmapHeight, dstWidth, dstHeight, scale)
            if (dstScale == 1.0) {
                return bitmap
            }
        }
    }

    val safeDrawable = drawable.mutate()
    // The bitmap's size is used before the intrinsic size. A zero or negative size, as for
    // drawables with no intrinsic size, falls back to 512.
    val intrinsicWidth = ((safeDrawable as? BitmapDrawable)?.bitmap?.width ?: safeDrawable.intrinsicWidth)
        .takeIf { it > 0 } ?: 512
    val intrinsicHeight = ((safeDrawable as? BitmapDrawable)?.bitmap?.height ?: safeDrawable.intrinsicHeight)
        .takeIf { it > 0 } ?: 512
    val dstWidth = if (size == q3.g_2.c) intrinsicWidth else t3.e_2.e(size.a, scale)
    val dstHeight = if (size == q3.g_2.c) intrinsicHeight else t3.e_2.e(size.b, scale)

    // Resolve the destination bitmap config.
    val safeConfig = bitmapConfig?.takeIf { !t_2.s(it) } ?: Bitmap.Config.ARGB_8888

    // Scale the image while maintaining its aspect ratio.
    val dstScale = t_2.c(intrinsicWidth, intrinsicHeight, dstWidth, dstHeight, scale)
    // One dstScale for both sides keeps the aspect ratio, so 200 by 100 at 0.5 gives a 100 by 50
    // bitmap.
    val scaledWidth = (intrinsicWidth * dstScale).roundToInt()
    val scaledHeight = (dstScale * intrinsicHeight).roundToInt()

    val output = createBitmap(scaledWidth, scaledHeight, safeConfig)
    val bounds = safeDrawable.bounds

    // Draw the drawable onto the bitmap at the new size, then restore its bounds.
    val oldLeft = bounds.left
    val oldTop = bounds.top
    val oldRight = bounds.right
    val oldBottom = bounds.bottom
    safeDrawable.setBounds(0, 0, scaledWidth, scaledHeight)
    safeDrawable.draw(Canvas(output))
    safeDrawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)

    return output
}

// Combines the serial name, the type parameters, the element names and the element kinds
fun SerialDescriptor.descriptorHashCode(typeParams: Array<SerialDescriptor>): Int {
    val result = serialName.hashCode() * 31 + typeParams.contentHashCode()
    var namesHash = 1
    // Counting remaining down walks indexes 0 to elementsCount - 1, so with two elements namesHash
    // is (31 + h0) * 31 + h1. Null names or kinds add 0, and with no elements both hashes stay 1.
    var remaining = elementsCount
    while (remaining > 0) {
        val element = getElementDescriptor(elementsCount - remaining)
        remaining--
        val name: String? = element.serialName
        namesHash = namesHash * 31 + (name?.hashCode() ?: 0)
    }
    var kindsHash = 1
    remaining = elementsCount
    while (remaining > 0) {
        val kind: Any? = getElementDescriptor(elementsCount - remaining).kind
        remaining--
        kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
    }
    return (result * 31 + namesHash) * 31 + kindsHash
}

fun Sf.g_2.indexOf(byte: Byte, startIndex: Int, endIndex: Int): Int {
    // Requires 0 <= startIndex < b() and startIndex <= endIndex <= b(), so an empty receiver
    // always throws IllegalArgumentException.
    require(startIndex >= 0 && startIndex < b()) { startIndex.toString() }
    require(startIndex <= endIndex && endIndex <= b()) { endIndex.toString() }
    val offset = b
    // Reads a at offset + index but returns index, so results are relative to offset, and -1 means
    // no match in [startIndex, endIndex).
    for (index in startIndex until endIndex) {
        if (a[offset + index] == byte) {
            return index
        }
    }
    return -1
}

fun Sf.g_2.isEmpty() = this.b() == 0

/**
 * For example "Point(x: kotlin.Int, y: kotlin.Int)", while a descriptor with no elements gives
 * "Point()".
 */
fun SerialDescriptor.descriptorToString(): String =
    (0 until elementsCount).joinToString(", ", "$serialName(", ")") {
        "${getElementName(it)}: ${getElementDescriptor(it).serialName}"
    }
