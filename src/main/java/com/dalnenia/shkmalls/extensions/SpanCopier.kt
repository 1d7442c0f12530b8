/*
 * Copies one android.text span's formatting onto an AnnotatedString.Builder over the same start
 * and end range. Each constant names the span class it handles and overrides copy, which casts the
 * span to that class. A span must therefore go to the constant whose spanClass it is an instance
 * of, or the cast throws ClassCastException.
 */
package com.dalnenia.shkmalls.extensions

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * The android.text spans that toAnnotatedString carries over, each with the Compose style it
 * becomes. Links take the context's primary colour, are underlined and keep their address as a
 * "URL" annotation.
 */
enum class SpanCopier(val spanClass: Class<out Any>) {
    STYLE(StyleSpan::class.java) {
        override fun copy(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            // The style is a bit mask tested one bit at a time. BOLD_ITALIC (3) sets both weight
            // and style, while NORMAL (0) adds a SpanStyle with both fields null, which changes
            // nothing.
            val style = (span as StyleSpan).style
            builder.addStyle(
                SpanStyle(
                    fontWeight = if (style and Typeface.BOLD != 0) FontWeight.Bold else null,
                    fontStyle = if (style and Typeface.ITALIC != 0) FontStyle.Italic else null,
                ),
                start, end,
            )
        }
    },
    UNDERLINE(UnderlineSpan::class.java) {
        override fun copy(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) =
            builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
    },
    STRIKETHROUGH(StrikethroughSpan::class.java) {
        override fun copy(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) =
            builder.addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
    },
    FOREGROUND_COLOR(ForegroundColorSpan::class.java) {
        // The ARGB int goes straight into Color, so the span's alpha is kept.
        override fun copy(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) =
            builder.addStyle(SpanStyle(color = Color((span as ForegroundColorSpan).foregroundColor)), start, end)
    },
    URL(URLSpan::class.java) {
        override fun copy(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext) {
            builder.addStyle(SpanStyle(color = context.primaryColor, textDecoration = TextDecoration.Underline), start, end)
            // The annotation covers the same range as the style, so looking up the tag "URL" at
            // any offset inside the link returns its address.
            builder.addStringAnnotation("URL", (span as URLSpan).url, start, end)
        }
    };

    /**
     * start and end are offsets into the builder's text.
     */
    abstract fun copy(span: Any, start: Int, end: Int, builder: AnnotatedString.Builder, context: CopierContext)
}
