/*
 * Holds the screen's single argument, the mall id as Int.
 */
package com.dalnenia.shkmalls.navigation

class QuabeMexScreenNavDestination {

    companion object

    data class QuabeMexScreenNavArgs(
        val mallId: Int,
    )
}
