package com.dalnenia.shkmalls.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import app.theme.AppColors

/**
 * Appends mainText as an underlined link: its span carries the annotation tagged URLAnnotationKey,
 * which annotatedStringResource keeps and a click on the text reads back.
 */
fun appendUrlAnnotation(append: AnnotatedString.Builder, mainText: String, URLAnnotationKey: String) {
    append.pushStringAnnotation(tag = URLAnnotationKey, annotation = mainText)
    append.withStyle(SpanStyle(color = AppColors.Primary, textDecoration = TextDecoration.Underline)) { append(mainText) }
    append.pop()
}
