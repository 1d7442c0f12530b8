/*
 * Shows a centered gray bold or semibold text built from an order number and content, and paints a
 * 1dp gradient line along its bottom edge. The init block computes the line height before
 * setupTextStyle, which needs it to enlarge the bottom padding. onSizeChanged rebuilds the
 * gradient shader for the current width and height, and onDraw fills the bottom strip with that
 * paint after the text is drawn.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.presentation

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zendevia.uikit.R

/**
 * A custom TextView that displays text with an ordered number and has a gradient border at the bottom.
 */
internal class OrderedTextView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderHeight: Float

    init {
        // 1dp in pixels; at density 1.5 this is 1.5f, and the padding added later truncates it to
        // 1 px.
        borderHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            context.resources.displayMetrics
        )
        setupTextStyle()
        setupBorderPaint()
    }

    private fun setupTextStyle() {
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.fw__gray))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.fw__font_size_16))
        // API 28 and up uses the semibold helper; older versions fall back to plain bold.
        typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            GiveawayWindowStyles.createSemiBoldTypeface(typeface)
        } else {
            Typeface.create(typeface, Typeface.BOLD)
        }
        // add some padding to the bottom to account for the gradient border
        setPadding(
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom + borderHeight.toInt()
        )
    }

    private fun setupBorderPaint() {
        borderPaint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        // The text goes first so the strip is painted over the bottom area that the padding keeps
        // clear.
        super.onDraw(canvas)
        // draw the gradient border at the bottom of the view
        canvas.drawRect(
            0f,
            height.toFloat() - borderHeight,
            width.toFloat(),
            height.toFloat(),
            borderPaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val endColor =
            androidx.core.content.ContextCompat.getColor(context, R.color.fw__bg_toolbar_end)
        val colors = intArrayOf(
            endColor,
            androidx.core.content.ContextCompat.getColor(
                context,
                R.color.fw__gnt_white_border
            ),
            endColor
        )
        // The horizontal gradient runs across the full width at the line's height: the end color
        // at both edges and the border color at the midpoint, from stops 0, 0.5 and 1.
        val shader = LinearGradient(
            0f,
            h.toFloat() - borderHeight,
            w.toFloat(),
            h.toFloat() - borderHeight,
            colors,
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
        borderPaint.shader = shader
    }

    // Fills the format resource with order and content, so the resource's first argument must take
    // an integer.
    fun setOrderedText(order: Int, content: String) {
        text = context.getString(
            com.zendevia.player.pager.livestreamplayer.R.string.fw_livestream_player__ordered_text_format,
            order,
            content
        )
    }
}
