package com.dalnenia.shkmalls.navigation

class PribeZaScreenNavDestination {
    data class PribeZaScreenNavArgs(
        val mallId: Int,
    )
    companion object {
        /**
         * Fills the mallId into the route path. For example, mallId 5 gives PribeZaScreenNav/5.
         */
        fun buildRoute(
            mallId: Int,
        ): String {
            val builder: StringBuilder = StringBuilder()
            builder.append("PribeZaScreenNav/")
            builder.append("${mallId}")

            return builder.toString()
        }
    }
}
