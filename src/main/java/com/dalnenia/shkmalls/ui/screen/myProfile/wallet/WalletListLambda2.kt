/*
 * Supplies a second, equally empty item content block, callable only within a LazyItemScope.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.wallet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object WalletListLambda2 {
    // Intentionally renders nothing
    @Composable
    operator fun LazyItemScope.invoke() {
    }
}
