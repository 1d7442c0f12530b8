/*
 * Typed holder for the result route's two arguments, which the nav graph builds before showing the
 * screen.
 */
package com.dalnenia.shkmalls.navigation

import card.CardType2 as LogEventCardType

public class AddCardResultScreenNavDestination {
    public companion object

    public data class AddCardResultScreenNavArgs(
        public val isSuccess: Boolean,
        public val cardType: LogEventCardType,
    )
}
