package com.dalnenia.shkmalls.extensions

import android.text.SpannableString
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

/**
 * Spans that no copier handles are dropped. The text is always kept.
 */
fun SpannableString.toAnnotatedString(primaryColor: Color): AnnotatedString {
    val builder = AnnotatedString.Builder(this.toString())
    val context = CopierContext(primaryColor)
    // Collect the spans handled by each copier, in copier order
    val spans = SpanCopier.values().flatMap { span -> getSpans(0, length, span.spanClass).map { it to span } }
    // Copy each span's style onto the same range of the builder
    with(builder) {
        // Builder text equals toString(), so the span offsets apply to it unchanged.
        spans.forEach { (style, handler) ->
            val start = getSpanStart(style)
            val end = getSpanEnd(style)
            handler.copy(style, start, end, this, context)
        }
    }
    return builder.toAnnotatedString()
}
