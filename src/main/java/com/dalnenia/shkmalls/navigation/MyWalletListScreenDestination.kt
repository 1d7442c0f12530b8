/*
 * Builds the wallet list route, writing the flag directly as its true or false path segment.
 */
package com.dalnenia.shkmalls.navigation

class MyWalletListScreenDestination {
    data class MyWalletListScreenArgs (
        val isOpenAddCard: Boolean
    )

    companion object {
        fun getDestination(isOpenAddCard: Boolean): String {
            return "MyWalletListScreen/$isOpenAddCard"
        }
    }
}
