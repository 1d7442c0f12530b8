/*
 * Returns a lambda with LazyListScope as receiver, so nothing is added until a lazy list invokes
 * it. The items are added in a fixed order, and the state passes through unread.
 */
package com.dalnenia.shkmalls.ui.screen.setting.tnc

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.SpacerUtils
import com.dalnenia.shkmalls.ui.base.text.H2Text
import app.theme.Dimens

// Items of the delete-account terms list: title, terms text and a bottom spacer.
fun LazyColumnContent(states: State<*>): LazyListScope.() -> Unit = {
    item {
        // stringResource has to run inside a composable, so the title is resolved in the item's
        // scope.
        H2Text(
            text = stringResource(R.string.delete_an_account),
            textAlign = TextAlign.Center
        )
    }

    item {
        // The State<*> type accepts any value type; reading and casting it is left to
        // FenlaTroTextItem.
        FenlaTroTextItem(
            states
        )
    }

    item {
        // The spacer is its own item, so the bottom gap scrolls with the list.
        SpacerUtils.addSpacerTraced(size = Dimens.bottomSpacing, modifier = Modifier)
    }
}
