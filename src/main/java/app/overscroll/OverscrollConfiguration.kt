/*
 * Holds a glow color and draw padding that are fixed at construction, and defines equality,
 * hashing and text output over those two values.
 */
package app.overscroll

import app.core.toHash
import app.graphics.ColorValue
import app.layout.box.ContentPadding
import app.logic.DeviceTokenLogic

class OverscrollConfiguration {
    val glowColor: Long = DeviceTokenLogic.colorOf(0xFF666666L)
    val drawPadding: ContentPadding = androidx.compose.foundation.layout.g_2.a(0f, 0f, 3)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OverscrollConfiguration) return false

        // The color is a raw Long, so equality goes through ColorValue.areEqual, while hashCode
        // uses toHash on the same value.
        if (!ColorValue.areEqual(glowColor, other.glowColor)) return false
        if (drawPadding != other.drawPadding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = glowColor.toHash()
        result = 31 * result + drawPadding.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        // ColorText.appendColor writes the color together with the ", drawPadding=" separator into
        // the builder, before the padding and closing parenthesis are added.
        ColorText.appendColor(glowColor, ", drawPadding=", builder)
        return builder.append(drawPadding).append(')').toString()
    }
}
