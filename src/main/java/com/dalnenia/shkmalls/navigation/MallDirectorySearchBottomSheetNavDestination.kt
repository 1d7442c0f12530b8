/*
 * Holds the mallId argument for the mall directory search sheet.
 */
package com.dalnenia.shkmalls.navigation

class MallDirectorySearchBottomSheetNavDestination {
    data class MallDirectorySearchBottomSheetNavArgs(
        val mallId: Int,
    )
    companion object {}
}
