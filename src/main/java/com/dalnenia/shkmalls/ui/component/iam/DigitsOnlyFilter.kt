package com.dalnenia.shkmalls.ui.component.iam

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class DigitsOnlyFilter(
    private val kind: Int,
    private val state: MutableState<Any>,
    private val onChange: (String) -> Unit,
) : (Any) -> Unit {
    override fun invoke(filter: Any) {
        when (kind) {
            0 -> {
                // If more than 4 digits remain after filtering, the edit is dropped and state
                // keeps its old value.
                val filtered = (filter as String).filter { it.isDigit() }
                if (filtered.length <= 4) {
                    state.value = filtered
                    onChange(state.value as String)
                }
            }
            else -> {
                val field = filter as TextFieldValue
                val filtered = field.text.filter { it.isDigit() }

                // Non-digits are stripped, so the cursor can sit past the end of the text.
                // Example: old "12", new "123" with the cursor at 3: addition 1 gives 4, which is
                // coerced to 3.
                if (filtered.length <= 4) {
                    val addition =
                        filtered.length - (state.value as TextFieldValue).text.length
                    val base = field.selection.start
                    // On deletion or same length, the cursor stays at the new selection start.
                    val cursor = if (addition > 0) base + addition else base
                    state.value = field.copy(
                        text = filtered,
                        selection = TextRange(cursor.coerceIn(0, filtered.length))
                    )
                    onChange(filtered)
                }
            }
        }
    }
}
