package com.zendevia.network.http.internal

import okhttp3.Call

/**
 *  A function object that cancels the given OkHttp [Call] when invoked.
 */
internal class CallCancelHandler(private val call: Call) : (Throwable?) -> Unit {
    /**
     * Cancels for any cause, null included. The cause itself is ignored.
     */
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
