/*
 * Provides an item content block that composes nothing when invoked inside a lazy list item.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.wallet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object WalletListLambda1 {
    // Intentionally renders nothing
    @Composable
    operator fun LazyItemScope.invoke() {
    }
}
