/*
 * Declares an empty state class whose companion object can host extension members.
 */
package com.dalnenia.shkmalls

internal class HomeActivityState {
    companion object
}
