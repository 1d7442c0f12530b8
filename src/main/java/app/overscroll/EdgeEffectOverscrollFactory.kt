/*
 * Creates an EdgeEffectOverscroll from the context, alignment, glow color and padding it holds,
 * and compares by those same four values.
 */
package app.overscroll

import android.content.Context
import app.graphics.ColorValue
import app.layout.box.ContentPadding
import app.ui.Alignment

class EdgeEffectOverscrollFactory(
    val context: Context,
    val topPadding: Alignment,
    val glowColor: Long,
    val drawPadding: ContentPadding
) : OverscrollFactory {

    /**
     * Every call builds a new overscroll instance, so callers wanting one shared instance must
     * keep the result themselves.
     */
    override fun create(): EdgeEffectOverscroll {
        return EdgeEffectOverscroll(context, topPadding, glowColor, drawPadding)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EdgeEffectOverscrollFactory) return false

        if (context != other.context) return false
        if (topPadding != other.topPadding) return false
        // The glow color is a raw Long, so it is compared through ColorValue.areEqual rather than
        // plain equality.
        if (!ColorValue.areEqual(glowColor, other.glowColor)) return false
        if (drawPadding != other.drawPadding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + topPadding.hashCode()
        // The hash uses the raw Long of the glow color, combined with the other fields by the
        // usual multiply-by-31 chain.
        result = 31 * result + glowColor.hashCode()
        result = 31 * result + drawPadding.hashCode()
        return result
    }
}
