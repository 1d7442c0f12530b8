/*
 * Adds a placeholder to a text field's inner content: while query is empty it emits a hint string
 * in the placeholder color, then in every case emits the inner field inside a top-start Box. Both
 * are emitted one after the other into the caller's layout, so where the hint sits relative to the
 * field depends on that parent.
 */
package com.dalnenia.shkmalls.ui.screen.mall.directory

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.theme.AppColors

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body2Text

fun interface SearchInnerTextFieldDecorator {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit)
}

private class SearchInnerTextFieldDecoratorImpl(private val query: MutableState<String>) : SearchInnerTextFieldDecorator {
    @Composable
    override operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Hint is only shown while the query is empty
        if (query.value.isEmpty()) {
            Body2Text(
                text = stringResource(R.string.mob_mall_directory_search_box_hint),
                color = AppColors.Placeholder
            )
        }
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // query.value is read above, so this recomposes on each edit: the hint goes away after
            // the first character and comes back when the text is cleared.
            innerTextField()
        }
    }

}

fun SearchInnerTextFieldDecorator(query: MutableState<String>): SearchInnerTextFieldDecorator =
    SearchInnerTextFieldDecoratorImpl(query)
