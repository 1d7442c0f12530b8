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
                // The selection already counts the typed digits, so the cursor stays at the new
                // selection start. Example: old "12", new "1a23" with the cursor at 4 is
                // coerced to 3.
                if (filtered.length <= 4) {
                    val cursor = field.selection.start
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
