/*
 * Holds the mallId argument for the mall directory screen.
 */
package com.dalnenia.shkmalls.navigation

class MallDirectoryScreenNavDestination {
    data class MallDirectoryScreenNavArgs(
        val mallId: Int,
    )
    companion object {}
}
