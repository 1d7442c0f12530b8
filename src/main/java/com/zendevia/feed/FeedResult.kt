package com.zendevia.feed

/**
 * Operation result of feed elements downloading
 */
interface FeedResult {

    /**
     * Success
     */
    object Success : FeedResult

    /**
     * Error
     */
    sealed interface Error : FeedResult {

        /**
         * General error
         *
         * @param e: Real cause of a problem
         */
        class GeneralError(val e: Exception? = null) : Error

        /**
         * User have no internet connection
         */
        object NoInternetConnectionError : Error
    }

    /**
     * End of feed is reached
     */
    object EndOfFeed : FeedResult
}
