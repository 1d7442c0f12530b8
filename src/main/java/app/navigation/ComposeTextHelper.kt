/*
 * Formats a string resource with styled arguments, keeping each argument's span styles and string
 * annotations. The file also provides builder helpers that append text wrapped in a style and a
 * string annotation. rememberAnnotatedString formats using each argument's plain text, finds each
 * argument by its first occurrence in the result, and reapplies its spans shifted by that offset.
 * Each helper uses the appended text itself as the annotation value, so the text can be read back
 * by its tag.
 */
package app.navigation

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.ThemeColors

@Composable
fun rememberAnnotatedString(
    @StringRes id: Int,
    vararg args: AnnotatedString,
): AnnotatedString {
    val context = LocalContext.current
    val resources = context.resources

    // Compute the full formatted string and find arg positions
    return remember(id, *args) {
        val formatted = resources.getString(id, *args.map { it.text }.toTypedArray())

        val argPositions = mutableListOf<Pair<List<AnnotatedString.Range<SpanStyle>>, Int>>()
        for (arg in listOf(*args)) {
            // Takes the first match. With "Hi %1$s, see %2$s" and args "Ann" and "terms", the
            // result is "Hi Ann, see terms", and "terms" starts at 12. An argument whose text also
            // appears earlier gets its styles at that earlier spot.
            val startIndex = formatted.indexOf(arg.text)
            val annotations = arg.spanStyles
            argPositions.add(annotations to startIndex)
        }

        // Build a new AnnotatedString with the plain text plus each arg's styles moved to its position
        buildAnnotatedString {
            append(formatted)

            argPositions.forEachIndexed { index, (argSpanStyles, argStart) ->
                argSpanStyles.forEach { span ->
                    val tag = args[index].getStringAnnotations(span.start, span.end).firstOrNull()?.tag

                    addStyle(
                        style = span.item,
                        start = argStart + span.start,
                        end = argStart + span.end,
                    )
                    if (tag != null) {
                        addStringAnnotation(
                            tag = tag,
                            annotation = args[index].getStringAnnotations(span.start, span.end).first().item,
                            start = argStart + span.start,
                            end = argStart + span.end,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun AnnotatedString.Builder.addStyledText(
    string: String,
    tag: String,
) {
    withStyle(SpanStyle(color = AppColors.Error, textDecoration = TextDecoration.c)) {
        // The annotation is popped inside withStyle, so both cover exactly the appended text.
        pushStringAnnotation(tag = tag, annotation = string)
        append(string)
        pop()
    }
}

@Composable
fun AnnotatedString.Builder.addHourText(
    string: String,
) {
    withStyle(
        SpanStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.B,
            fontFamily = ThemeColors.tripleIcons,
        )
    ) {
        // Fixed tag, unlike the other helpers, which take the tag from the caller.
        pushStringAnnotation(tag = "hour", annotation = string)
        append(string)
        pop()
    }
}

@Composable
fun AnnotatedString.Builder.addStyledTextWithStyle(
    string: String,
    tag: String,
    fontWeight: FontWeight,
    fontSize: TextUnit,
) {
    withStyle(
        SpanStyle(
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = ThemeColors.tripleIcons,
        )
    ) {
        pushStringAnnotation(tag = tag, annotation = string)
        append(string)
        pop()
    }
}
