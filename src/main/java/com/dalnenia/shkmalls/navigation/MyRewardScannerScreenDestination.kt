/*
 * Builds the scanner route, passing requestId as an optional query parameter rather than as a path
 * segment.
 */
package com.dalnenia.shkmalls.navigation

class MyRewardScannerScreenDestination {
    data class MyRewardScannerScreenArgs (
        val requestId: String?
    )

    companion object {
        fun getDestination(requestId: String? = null): String {
            return "MyRewardScannerScreen?requestId=$requestId,"
        }
    }
}
