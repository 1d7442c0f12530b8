package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.share.data.mywallet.LogEventCardType

public class AddCardResultScreenNavDestination {
    public companion object

    /**
     * Both fields are non-null, matching nullable = false on the graph's arguments.
     */
    public data class AddCardResultScreenNavArgs(
        public val isSuccess: Boolean,
        public val cardType: LogEventCardType,
    )
}
