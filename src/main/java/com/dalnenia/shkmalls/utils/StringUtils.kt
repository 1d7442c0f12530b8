/*
 * Builds styled AnnotatedStrings for Compose text. The builder extensions wrap a string in a span
 * style and push an annotation tagged with the given tag. annotatedStringResource formats a string
 * resource with its arguments' plain text, then restores each argument's styles and tag at its
 * position in the result.
 */
package com.dalnenia.shkmalls.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedString.Builder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.TextThemeFonts

@Composable
fun Builder.RobotoCondensedStyle(
    string: String,
    tag: String,
    fontWeight: FontWeight,
    fontSize: TextUnit
) {
    withStyle(
        style = SpanStyle(
            fontWeight = fontWeight,
            fontSize = fontSize,
            fontFamily = TextThemeFonts.RobotoCondensedRegular
        )
    ) {
        // The annotation's value is the displayed string itself, so a handler reading annotations
        // under this tag gets back the visible text.
        pushStringAnnotation(tag = tag, annotation = string)
        append(string)
        pop()
    }
}

@Composable
fun Builder.H4RobotoBoldStyle(
    string: String
) {
    RobotoCondensedStyle(string, "hour", FontWeight.Bold, 14.sp)
}

// Function to handle the annotated string formatting
@Composable
fun annotatedStringResource(
    stringId: Int,
    replaceAnnotatedStrings: Array<AnnotatedString>
): AnnotatedString {
    val resources = LocalContext.current.resources
    // Keyed on the id and every argument, so formatting reruns only when one of them changes.
    return remember(stringId, *replaceAnnotatedStrings) {
        // Arguments enter getString as plain strings, which drops their styles; the loop below
        // puts them back.
        val format = resources.getString(
            stringId, *replaceAnnotatedStrings.map { replaceAnnotatedString -> replaceAnnotatedString.toString() }
                .toTypedArray()
        )
        buildAnnotatedString {
            this.append(format)
            // Re-apply each argument's span styles and annotation tags at its position in the formatted text
            for (replaceAnnotatedString in replaceAnnotatedStrings) {
                val index: Int = format.indexOf(replaceAnnotatedString.toString())
                for (range in replaceAnnotatedString.spanStyles) {
                    // Span offsets relative to the argument are shifted by its position in the
                    // formatted text; for example, an argument found at 10 with a span 0..4 is
                    // styled 10..14.
                    val start: Int = index + range.start
                    val end: Int = index + range.end
                    val tag: String? = replaceAnnotatedString.getStringAnnotations(
                        range.start, range.end
                    ).firstOrNull()?.tag
                    this.addStyle(range.item, start, end)
                    if (tag != null) {
                        // Only the tag is carried over; the annotation's value is left empty.
                        this.addStringAnnotation(tag, "", start, end)
                    }
                }
            }
        }
    }
}

@Composable
fun Builder.ClickableUnderlinedStyle(string: String, tag: String) {
    withStyle(
        style = SpanStyle(
            color = AppColors.Warning,
            textDecoration = TextDecoration.Underline
        )
    ) {
        pushStringAnnotation(tag = tag, annotation = string)
        append(string)
        pop()
    }
}
